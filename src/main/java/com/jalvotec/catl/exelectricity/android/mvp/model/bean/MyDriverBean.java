package com.jalvotec.catl.exelectricity.android.mvp.model.bean;

/**
 * Driver list item (listMyDrivers). No property is read by the app yet.
 */
public class MyDriverBean {
}
