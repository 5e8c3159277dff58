/*
 * Builds LeaseBatteryModel instances for injection in two steps. get() calls the constructor with
 * a repository manager from its provider, then fills the Gson and Application fields through
 * LeaseBatteryModel_MembersInjector. Nothing is cached here, so each get() returns a new model and
 * asks every provider again; any reuse of one model has to come from outside this class.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaseBatteryModel_Factory implements Factory<LeaseBatteryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LeaseBatteryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LeaseBatteryModel get() {
    // The constructor runs before mGson and mApplication are set, so it must not read them; they
    // are non-null only once both inject calls return.
    LeaseBatteryModel instance = newInstance(repositoryManagerProvider.get());
    LeaseBatteryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LeaseBatteryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LeaseBatteryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LeaseBatteryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection: a model built this way keeps mGson and mApplication null until they are
   * injected separately.
   */
  public static LeaseBatteryModel newInstance(IRepositoryManager repositoryManager) {
    return new LeaseBatteryModel(repositoryManager);
  }
}
