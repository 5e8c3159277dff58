/*
 * Declares a class with no fields or methods, so instances carry no data.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model.bean;

public class JoinOrderBean {

}
