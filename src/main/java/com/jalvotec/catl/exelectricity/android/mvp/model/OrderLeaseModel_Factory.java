/*
 * Creates OrderLeaseModel instances. get() constructs one with a repository manager drawn from its
 * provider, then fills Gson and Application through OrderLeaseModel_MembersInjector's static
 * setters. create wraps the three providers, and newInstance skips field injection entirely.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderLeaseModel_Factory implements Factory<OrderLeaseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderLeaseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction precedes field assignment, so the domain registration in the constructor cannot
   * depend on mGson or mApplication; every call yields a distinct model.
   */
  @Override
  public OrderLeaseModel get() {
    OrderLeaseModel instance = newInstance(repositoryManagerProvider.get());
    OrderLeaseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderLeaseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderLeaseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderLeaseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OrderLeaseModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderLeaseModel(repositoryManager);
  }
}
