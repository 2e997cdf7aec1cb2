package com.calroria.pms.core.update;

/**
 * The answer of an update check, handed to IUpdateListener. Nothing checks for updates and no
 * member of it is read, so it holds no fields.
 */
public class Update {
}
