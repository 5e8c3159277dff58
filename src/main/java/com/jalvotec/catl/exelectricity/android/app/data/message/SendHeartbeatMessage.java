/*
 * Two-string bean for a push-connection message, holding a controller and an action, each with a
 * getter and setter. Both start null, and nothing here fills them in or serialises them.
 */
package com.jalvotec.catl.exelectricity.android.app.data.message;

/**
 * Heartbeat message for the push connection, e.g. controller "index", action "heartbeat".
 */
public class SendHeartbeatMessage {
    private String controller;

    private String action;

    public String getController() {
        return controller;
    }

    public void setController(String controller) {
        this.controller = controller;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
