/*
 * Produces LeaseOrderModel instances. get() first builds the model through the one-argument
 * constructor, then sets Gson and Application through LeaseOrderModel_MembersInjector. Each get()
 * creates a fresh model and calls every provider once more, because this factory keeps no
 * instance.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaseOrderModel_Factory implements Factory<LeaseOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LeaseOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LeaseOrderModel get() {
    // Order matters: the constructor runs before mGson and mApplication are set, so code inside it
    // sees them as null.
    LeaseOrderModel instance = newInstance(repositoryManagerProvider.get());
    LeaseOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LeaseOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LeaseOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LeaseOrderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection; a model built this way keeps null Gson and Application until
   * injected separately.
   */
  public static LeaseOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new LeaseOrderModel(repositoryManager);
  }
}
