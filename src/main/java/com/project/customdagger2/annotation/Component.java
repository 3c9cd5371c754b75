/*
 * Runtime-visible type annotation whose modules element lists module classes, empty by default.
 */
package com.project.customdagger2.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Component {
    Class<?>[] modules() default {}; //定义包含Module的列表
}
