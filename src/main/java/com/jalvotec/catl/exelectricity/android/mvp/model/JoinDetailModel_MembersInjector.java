/*
 * Sets the Gson and Application fields of an existing JoinDetailModel. injectMembers takes one
 * value from each provider per call and passes it to the matching static setter. That setter
 * writes the package-visible field directly, storing whatever the provider returns, including
 * null. JoinDetailModel_Factory calls the setters itself right after the constructor, so both
 * routes set the same two fields.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinDetailModel_MembersInjector implements MembersInjector<JoinDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JoinDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<JoinDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JoinDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(JoinDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(JoinDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(JoinDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
