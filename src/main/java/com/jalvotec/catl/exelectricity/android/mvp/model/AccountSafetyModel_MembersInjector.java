/*
 * Sets the two @Inject fields of AccountSafetyModel from providers. injectMembers takes one value
 * from each provider and writes the package-private fields directly, which is why this class sits
 * in the model's package.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSafetyModel_MembersInjector implements MembersInjector<AccountSafetyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountSafetyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AccountSafetyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AccountSafetyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application. The two writes are independent, so their order does not change
   * the result.
   */
  @Override
  public void injectMembers(AccountSafetyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * These static setters are also called by AccountSafetyModel_Factory.get() right after it
   * constructs the model.
   */
  public static void injectMGson(AccountSafetyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AccountSafetyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
