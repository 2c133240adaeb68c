package com.vellevia.cg.app.lib.util.SharedPreferences.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class that SPUtil stores; the value names its preferences file (empty: "SPUtil").
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PrefModel {
    String value() default "";
}
