/*
 * Sets the Gson and Application fields on a MyTrafficModel that already exists. injectMembers
 * takes one value from each stored provider and passes it to a static setter, and
 * MyTrafficModel_Factory reuses the same setters after construction.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTrafficModel_MembersInjector implements MembersInjector<MyTrafficModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyTrafficModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyTrafficModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyTrafficModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Resolves both providers at call time, Gson before Application; injecting the same instance
   * twice simply overwrites the fields with fresh provider results.
   */
  @Override
  public void injectMembers(MyTrafficModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MyTrafficModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyTrafficModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
