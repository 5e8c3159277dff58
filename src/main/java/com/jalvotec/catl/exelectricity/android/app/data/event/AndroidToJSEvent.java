/*
 * Event with two public mutable fields set by the constructor: a numeric type and a string payload
 * that is stored as passed, even if null.
 */
package com.jalvotec.catl.exelectricity.android.app.data.event;

/**
 * Native-to-H5 notification. type 1 = payment succeeded, 4 = payment sheet closed.
 */
public class AndroidToJSEvent {
    public int type;

    public String data;

    public AndroidToJSEvent(int type, String data) {
        this.type = type;
        this.data = data;
    }
}
