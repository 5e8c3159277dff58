/*
 * Creates LicenseVerifyModel objects. get() calls the constructor with the repository manager,
 * then assigns Gson and Application through LicenseVerifyModel_MembersInjector. Because no result
 * is stored, each get() yields a distinct model and each provider is asked again every time.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LicenseVerifyModel_Factory implements Factory<LicenseVerifyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LicenseVerifyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LicenseVerifyModel get() {
    // The model exists before its fields are set, so its constructor must not depend on mGson or
    // mApplication.
    LicenseVerifyModel instance = newInstance(repositoryManagerProvider.get());
    LicenseVerifyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LicenseVerifyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LicenseVerifyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LicenseVerifyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives a model with only the repository manager set; mGson and mApplication remain null unless
   * injected afterwards.
   */
  public static LicenseVerifyModel newInstance(IRepositoryManager repositoryManager) {
    return new LicenseVerifyModel(repositoryManager);
  }
}
