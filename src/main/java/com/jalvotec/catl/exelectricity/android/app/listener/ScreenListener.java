package com.jalvotec.catl.exelectricity.android.app.listener;

/**
 * Screen on/off watcher slot of the push service; nothing constructs or uses it yet.
 */
public class ScreenListener {
}
