/*
 * Event carrying one operation name as a public string, stored as passed and not checked against
 * any set of names.
 */
package com.jalvotec.catl.exelectricity.android.app.data.event;

/**
 * Asks the push service to perform an operation, e.g. "appReConnection".
 */
public class OperationRequestEvent {
    public String operation;

    public OperationRequestEvent(String operation) {
        this.operation = operation;
    }
}
