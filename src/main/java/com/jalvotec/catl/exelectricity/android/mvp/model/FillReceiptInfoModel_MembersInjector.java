/*
 * Sets the Gson and Application fields of an already built FillReceiptInfoModel. injectMembers
 * asks each stored provider for one value per call and passes it to the matching static setter,
 * which assigns the package-visible field directly. The static setters can also be called on their
 * own with ready values, which lets a factory fill the fields right after running the constructor.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FillReceiptInfoModel_MembersInjector implements MembersInjector<FillReceiptInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FillReceiptInfoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FillReceiptInfoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FillReceiptInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FillReceiptInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FillReceiptInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(FillReceiptInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
