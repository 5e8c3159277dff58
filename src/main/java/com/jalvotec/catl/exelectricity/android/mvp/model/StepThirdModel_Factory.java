/*
 * Produces StepThirdModel objects. get() builds one through the constructor with a repository
 * manager from its provider, then fills mGson and mApplication through
 * StepThirdModel_MembersInjector. Each call asks the providers again and returns a new model.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StepThirdModel_Factory implements Factory<StepThirdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StepThirdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StepThirdModel get() {
    // Field values are set only after the constructor returns, so the constructor's domain setup
    // cannot rely on them.
    StepThirdModel instance = newInstance(repositoryManagerProvider.get());
    StepThirdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StepThirdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the public constructor, taking the same three providers.
   */
  public static StepThirdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StepThirdModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose injected fields remain null.
   */
  public static StepThirdModel newInstance(IRepositoryManager repositoryManager) {
    return new StepThirdModel(repositoryManager);
  }
}
