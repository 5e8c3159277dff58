/*
 * Fills the injectable fields of an already constructed ReceiptThirdModel: injectMembers takes a
 * Gson and an Application from its providers and passes them to the two static setters, which
 * ReceiptThirdModel_Factory also calls directly. The setters write package-visible fields, so this
 * class has to stay in the model's package.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptThirdModel_MembersInjector implements MembersInjector<ReceiptThirdModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReceiptThirdModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReceiptThirdModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReceiptThirdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ReceiptThirdModel instance) {
    // Each injection calls get() on the providers again, so an instance receives whatever they
    // return at that moment.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the value as given, null included, and overwrites any earlier value.
   */
  public static void injectMGson(ReceiptThirdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ReceiptThirdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
