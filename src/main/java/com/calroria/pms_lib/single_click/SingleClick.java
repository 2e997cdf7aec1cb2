package com.calroria.pms_lib.single_click;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a click handler whose quick repeat calls an aspect should drop. Nothing here weaves
 * aspects (no AspectJ in the build), so the annotation is inert: every call runs.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface SingleClick {
}
