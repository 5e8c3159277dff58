/*
 * Method annotation kept at runtime so it can be read by reflection; its value is a repeat-click
 * interval, defaulting to 1000.
 */
package com.jalvotec.catl.exelectricity.android.app.utils.click;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SingleClick {
    /**
     * 重复点击的频率时间
     */
    long value() default 1000;
}
