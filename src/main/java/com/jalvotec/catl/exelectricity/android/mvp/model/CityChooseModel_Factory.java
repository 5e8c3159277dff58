package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies CityChooseModel instances. The get method passes the repository manager to the
 * constructor and then uses CityChooseModel_MembersInjector to set Gson and then Application.
 * Every get call creates a separate model with values freshly pulled from each Provider; this
 * class keeps no instance of its own.
 */
public final class CityChooseModel_Factory implements Factory<CityChooseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CityChooseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CityChooseModel get() {
    // Here the constructor only stores the repository manager, so building the model has no
    // RetrofitUrlManager side effect.
    CityChooseModel instance = newInstance(repositoryManagerProvider.get());
    CityChooseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // The fields are set in a fixed order, and the model is returned only after both are assigned.
    CityChooseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CityChooseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // This stores the three providers and builds nothing.
    return new CityChooseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CityChooseModel newInstance(IRepositoryManager repositoryManager) {
    // This model gets only its repository manager; both injected fields stay null.
    return new CityChooseModel(repositoryManager);
  }
}
