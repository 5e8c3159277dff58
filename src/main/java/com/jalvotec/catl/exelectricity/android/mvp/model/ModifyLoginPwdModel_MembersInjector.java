/*
 * Injects Gson and Application into an already built ModifyLoginPwdModel. injectMembers() fetches
 * one value per provider and hands each to the static setters, which the factory also calls
 * directly.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyLoginPwdModel_MembersInjector implements MembersInjector<ModifyLoginPwdModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ModifyLoginPwdModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ModifyLoginPwdModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ModifyLoginPwdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ModifyLoginPwdModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This direct field write needs mGson to stay non-private in this package. The value, null
   * included, is stored without checks, and the model's onDestroy() clears it again.
   */
  public static void injectMGson(ModifyLoginPwdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ModifyLoginPwdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
