package com.jalvotec.catl.exelectricity.android.app.utils.citypicker.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The type Locate state.
 */
public class LocateState {
    /**
     * The constant LOCATING.
     */
    public static final int LOCATING = 123;
    /**
     * The constant SUCCESS.
     */
    public static final int SUCCESS = 132;
    /**
     * The constant FAILURE.
     */
    public static final int FAILURE = 321;

    /**
     * Source retention only: the annotation is dropped from class files and cannot be read through
     * reflection at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {

    }
}
