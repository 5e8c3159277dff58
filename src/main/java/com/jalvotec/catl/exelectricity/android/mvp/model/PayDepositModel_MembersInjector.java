/*
 * Sets the Gson and Application fields of an existing PayDepositModel from the two providers held
 * since construction. The static setters write the package-visible fields directly, which is why
 * this class sits in the model's package; PayDepositModel_Factory calls them right after
 * constructing the model.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayDepositModel_MembersInjector implements MembersInjector<PayDepositModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PayDepositModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PayDepositModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PayDepositModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PayDepositModel instance) {
    // Gson is set before Application, but neither setter depends on the other, so the order does
    // not change the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PayDepositModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PayDepositModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
