/*
 * Fills the Gson and Application fields of an existing InviteModel. injectMembers draws one value
 * from each provider per call and passes it to the matching static setter. That setter assigns the
 * package-visible field without checks, so a null from a provider is stored as null.
 * InviteModel_Factory uses the static setters directly after construction.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteModel_MembersInjector implements MembersInjector<InviteModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InviteModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InviteModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InviteModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InviteModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(InviteModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InviteModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
