/*
 * Writes the Gson and Application fields of an existing ChargeOrderModel. injectMembers resolves
 * each stored Provider when it is called and assigns the values through the static setters, Gson
 * first. The factory uses the same setters directly after construction.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargeOrderModel_MembersInjector implements MembersInjector<ChargeOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChargeOrderModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only the providers are kept here; no values are resolved yet.
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChargeOrderModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChargeOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChargeOrderModel instance) {
    // Calling this again re-resolves the Providers and overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ChargeOrderModel instance, Gson mGson) {
    // This is a plain assignment to a package-private field, with no check on the value.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChargeOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
