/*
 * Declares a class with no fields or methods of its own.
 */
package com.calroria.workbench.approval.adapter;

public class ConcreteOperateNodeAdapter {
}
