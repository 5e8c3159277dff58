/*
 * Builds ScoreModel objects: get() constructs one with the repository manager through newInstance.
 * It then sets mGson and mApplication through ScoreModel_MembersInjector's static setters. All
 * providers are read anew on each get(), so sharing depends on their scoping. Field values are not
 * available while the constructor runs.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoreModel_Factory implements Factory<ScoreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScoreModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ScoreModel get() {
    // The instance must exist before the two field setters below can write to it.
    ScoreModel instance = newInstance(repositoryManagerProvider.get());
    ScoreModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ScoreModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ScoreModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ScoreModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without its injected fields; they stay null until set.
   */
  public static ScoreModel newInstance(IRepositoryManager repositoryManager) {
    return new ScoreModel(repositoryManager);
  }
}
