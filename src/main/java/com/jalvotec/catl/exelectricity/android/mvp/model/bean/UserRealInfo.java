package com.jalvotec.catl.exelectricity.android.mvp.model.bean;

/**
 * Identity record (getUsersIdentities). No property is read by the app yet.
 */
public class UserRealInfo {
}
