/*
 * Builds PayDepositModel in two steps: constructor injection with the repository manager, then
 * field injection of Gson and Application through PayDepositModel_MembersInjector's static
 * setters. The providers are stored once and queried on each get(), so each call yields a new
 * model unless an outer scope caches it.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayDepositModel_Factory implements Factory<PayDepositModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PayDepositModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PayDepositModel get() {
    // The constructor runs before the fields are set, so its body cannot rely on mGson or
    // mApplication; they are still null at that point.
    PayDepositModel instance = newInstance(repositoryManagerProvider.get());
    PayDepositModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PayDepositModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PayDepositModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PayDepositModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PayDepositModel newInstance(IRepositoryManager repositoryManager) {
    return new PayDepositModel(repositoryManager);
  }
}
