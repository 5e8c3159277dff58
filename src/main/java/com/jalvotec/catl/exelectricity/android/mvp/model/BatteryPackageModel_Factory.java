/*
 * Creates BatteryPackageModel objects. It stores a Provider for the repository manager, one for
 * Gson and one for Application. The get method builds the model through its constructor and then
 * writes Gson and then Application into its fields with BatteryPackageModel_MembersInjector. No
 * instance is cached here, so every call to get returns a new model built from fresh Provider
 * values.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatteryPackageModel_Factory implements Factory<BatteryPackageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BatteryPackageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BatteryPackageModel get() {
    // The constructor already registers the domain with RetrofitUrlManager, so every get call
    // repeats that side effect.
    BatteryPackageModel instance = newInstance(repositoryManagerProvider.get());
    BatteryPackageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Application is set last, so it is the final field to become non-null before the model is
    // returned.
    BatteryPackageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BatteryPackageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Both this and the constructor only record the providers; nothing is resolved until get runs.
    return new BatteryPackageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BatteryPackageModel newInstance(IRepositoryManager repositoryManager) {
    // This builds the model without setting either injected field.
    return new BatteryPackageModel(repositoryManager);
  }
}
