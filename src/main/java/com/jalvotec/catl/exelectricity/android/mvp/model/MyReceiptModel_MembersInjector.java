/*
 * Fills the Gson and Application fields of an already constructed MyReceiptModel. injectMembers
 * draws one value from each stored provider and hands it to a static setter, and
 * MyReceiptModel_Factory calls the same setters right after it runs the constructor.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyReceiptModel_MembersInjector implements MembersInjector<MyReceiptModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyReceiptModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyReceiptModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyReceiptModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Pulls each dependency from its provider at the moment of injection, with Gson first, then
   * Application; a null from a provider is stored as is.
   */
  @Override
  public void injectMembers(MyReceiptModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyReceiptModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyReceiptModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
