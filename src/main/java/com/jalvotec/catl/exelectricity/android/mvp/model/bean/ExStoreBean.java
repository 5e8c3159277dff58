package com.jalvotec.catl.exelectricity.android.mvp.model.bean;

/**
 * Station list item (findSimpleList). No property is read by the app yet.
 */
public class ExStoreBean {
}
