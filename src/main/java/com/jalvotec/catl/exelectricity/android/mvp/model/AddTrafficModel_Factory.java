/*
 * Builds AddTrafficModel for Dagger. get() constructs the model through newInstance with the
 * repository manager, then sets Gson and Application through the static setters of
 * AddTrafficModel_MembersInjector. Because the factory holds providers, each get() reads them
 * again and yields a separate model.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTrafficModel_Factory implements Factory<AddTrafficModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddTrafficModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddTrafficModel get() {
    // Construction precedes injection, so during the constructor both injected fields are still
    // null.
    AddTrafficModel instance = newInstance(repositoryManagerProvider.get());
    AddTrafficModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddTrafficModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddTrafficModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddTrafficModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the model with its repository manager only; the injected fields remain null unless
   * they are set afterwards.
   */
  public static AddTrafficModel newInstance(IRepositoryManager repositoryManager) {
    return new AddTrafficModel(repositoryManager);
  }
}
