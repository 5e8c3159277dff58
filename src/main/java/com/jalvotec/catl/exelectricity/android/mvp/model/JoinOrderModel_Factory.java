/*
 * Creates JoinOrderModel objects by calling the constructor with the repository manager and then
 * filling its Gson and Application fields via JoinOrderModel_MembersInjector. The factory only
 * keeps its three providers. Every get call pulls a value from each provider anew.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinOrderModel_Factory implements Factory<JoinOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JoinOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public JoinOrderModel get() {
    JoinOrderModel instance =
        newInstance(repositoryManagerProvider.get());
    // Injection happens only after the constructor has returned, so the constructor sees both
    // fields as null.
    JoinOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    JoinOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static JoinOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JoinOrderModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs construction alone, domain registration included. Callers using this instead of get
   * must set the two fields themselves.
   */
  public static JoinOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new JoinOrderModel(repositoryManager);
  }
}
