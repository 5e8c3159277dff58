/*
 * Creates SupplyReceiptModel instances. get() constructs one with the repository manager from its
 * provider, then sets Gson and Application through SupplyReceiptModel_MembersInjector. The
 * providers are stored once and asked again on every call, so each get() returns a new model.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupplyReceiptModel_Factory implements Factory<SupplyReceiptModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SupplyReceiptModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SupplyReceiptModel get() {
    // The constructor runs first and the fields are set second, so the model's constructor sees
    // both injected fields as null.
    SupplyReceiptModel instance = newInstance(repositoryManagerProvider.get());
    SupplyReceiptModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SupplyReceiptModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static builder matching the public constructor.
   */
  public static SupplyReceiptModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SupplyReceiptModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so mGson and mApplication stay null unless they are set
   * afterwards.
   */
  public static SupplyReceiptModel newInstance(IRepositoryManager repositoryManager) {
    return new SupplyReceiptModel(repositoryManager);
  }
}
