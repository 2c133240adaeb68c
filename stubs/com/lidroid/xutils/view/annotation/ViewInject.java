// Stand-in for xUtils 2's com.lidroid.xutils.view.annotation.ViewInject: marks a field filled with the view of this id (read by ViewUtils.inject).
package com.lidroid.xutils.view.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ViewInject {
    int value();
}
