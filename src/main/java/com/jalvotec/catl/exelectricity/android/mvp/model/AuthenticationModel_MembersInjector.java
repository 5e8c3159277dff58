/*
 * Fills the Gson and Application fields of AuthenticationModel from providers, writing the
 * package-private fields directly. AuthenticationModel_Factory.get() uses the same static setters
 * right after construction.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationModel_MembersInjector implements MembersInjector<AuthenticationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AuthenticationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AuthenticationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AuthenticationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * The instance already exists when this runs, so its constructor has already registered the
   * domain mapping; only the two fields change here.
   */
  @Override
  public void injectMembers(AuthenticationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AuthenticationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AuthenticationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
