/*
 * Creates MapStationModel instances. The repository manager goes to the constructor, which
 * registers the domain. The Gson and Application values are then applied with
 * MapStationModel_MembersInjector's static setters. Each get() call reads all three providers once
 * and returns a new model.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapStationModel_Factory implements Factory<MapStationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MapStationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MapStationModel get() {
    // Must come before the setters: it creates the instance they write into and runs the domain
    // registration.
    MapStationModel instance = newInstance(repositoryManagerProvider.get());
    MapStationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MapStationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MapStationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers, without resolving any of them.
    return new MapStationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MapStationModel newInstance(IRepositoryManager repositoryManager) {
    return new MapStationModel(repositoryManager);
  }
}
