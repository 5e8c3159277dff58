/*
 * Builds AuthenticationModel for Dagger. The model is constructed with the repository manager,
 * which also runs its domain registration. Then Gson and Application are set through the static
 * setters of AuthenticationModel_MembersInjector. Each get() reads the providers again and returns
 * a new model.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationModel_Factory implements Factory<AuthenticationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AuthenticationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AuthenticationModel get() {
    // Constructing here refreshes the "domain" mapping from MMKV on every get() call, before any
    // field is injected.
    AuthenticationModel instance = newInstance(repositoryManagerProvider.get());
    AuthenticationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AuthenticationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AuthenticationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AuthenticationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor, including its domain registration, but leaves mGson and mApplication
   * null.
   */
  public static AuthenticationModel newInstance(IRepositoryManager repositoryManager) {
    return new AuthenticationModel(repositoryManager);
  }
}
