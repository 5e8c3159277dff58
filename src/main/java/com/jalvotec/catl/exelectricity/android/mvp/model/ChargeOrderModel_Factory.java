/*
 * Builds ChargeOrderModel objects from Providers for the repository manager, Gson and Application.
 * The get method calls the constructor first and then assigns the two fields through
 * ChargeOrderModel_MembersInjector, Gson before Application. Every call makes a new model and
 * resolves each Provider again.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargeOrderModel_Factory implements Factory<ChargeOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChargeOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChargeOrderModel get() {
    // Building the model here also runs its domain registration with RetrofitUrlManager.
    ChargeOrderModel instance = newInstance(repositoryManagerProvider.get());
    ChargeOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // The model is fully set up only after this line, and only then is it returned.
    ChargeOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChargeOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The static factory method and the constructor do the same thing, recording the three
    // providers.
    return new ChargeOrderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ChargeOrderModel newInstance(IRepositoryManager repositoryManager) {
    // The model returned here skips field injection.
    return new ChargeOrderModel(repositoryManager);
  }
}
