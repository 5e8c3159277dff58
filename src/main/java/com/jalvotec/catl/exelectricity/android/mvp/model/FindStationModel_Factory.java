/*
 * Produces a new FindStationModel on each get call. The constructor runs first through newInstance
 * with the repository manager, and only then do the injector's static setters write Gson and
 * Application, so the model's constructor sees both fields as null. Every get call asks all three
 * providers again; whether those return shared objects depends on how the providers were bound.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindStationModel_Factory implements Factory<FindStationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FindStationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FindStationModel get() {
    // Construction must come before field injection, since the setters need an existing instance
    // to write into.
    FindStationModel instance = newInstance(repositoryManagerProvider.get());
    FindStationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FindStationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FindStationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FindStationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FindStationModel newInstance(IRepositoryManager repositoryManager) {
    return new FindStationModel(repositoryManager);
  }
}
