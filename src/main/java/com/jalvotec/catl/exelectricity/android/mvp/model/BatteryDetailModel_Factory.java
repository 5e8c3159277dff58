/*
 * Builds BatteryDetailModel instances from three Providers. The get method calls the constructor
 * with the repository manager and then sets the Gson and Application fields through
 * BatteryDetailModel_MembersInjector, in that order. Each call to get makes a new model and asks
 * every Provider again, so any reuse of a single model has to be arranged outside this class.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatteryDetailModel_Factory implements Factory<BatteryDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BatteryDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BatteryDetailModel get() {
    // The constructor runs first, so it still sees both injected fields as null.
    BatteryDetailModel instance = newInstance(repositoryManagerProvider.get());
    // The Gson field is assigned before the Application field, directly through the static helpers
    // rather than through an injector instance.
    BatteryDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BatteryDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BatteryDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // This only stores the providers; no model is built until get is called.
    return new BatteryDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Kept apart from get so a caller can build the model with just a repository manager and leave
   * the fields unset.
   */
  public static BatteryDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new BatteryDetailModel(repositoryManager);
  }
}
