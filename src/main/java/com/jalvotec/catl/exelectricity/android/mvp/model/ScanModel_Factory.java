/*
 * Builds ScanModel objects: get() runs the constructor through newInstance, which registers the
 * "domain" base URL. It then fills mGson and mApplication through ScanModel_MembersInjector's
 * static setters. Every get() reads all three providers again, so sharing follows their scoping.
 * The injected fields are still null while the constructor runs.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanModel_Factory implements Factory<ScanModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScanModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ScanModel get() {
    // Construction comes first because the field setters below need an existing instance.
    ScanModel instance = newInstance(repositoryManagerProvider.get());
    ScanModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ScanModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ScanModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ScanModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication are still null.
   */
  public static ScanModel newInstance(IRepositoryManager repositoryManager) {
    return new ScanModel(repositoryManager);
  }
}
