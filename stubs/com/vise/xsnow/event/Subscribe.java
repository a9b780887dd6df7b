// Stand-in for XSnow's @Subscribe (com.vise.xsnow.event, not served by any registry): marks a
// public one-parameter method of a registered object that receives posted events of its
// parameter's type.
package com.vise.xsnow.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
}
