/*
 * Builds StepFirstModel instances. Each get() takes a repository manager from its provider,
 * constructs the model, then fills the Gson and Application fields through
 * StepFirstModel_MembersInjector. The three providers are held from construction and asked again
 * on every get(), so every call yields a new model.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StepFirstModel_Factory implements Factory<StepFirstModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StepFirstModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StepFirstModel get() {
    // Construction comes before field injection, so the model constructor cannot see mGson or
    // mApplication; they are set only on the next two lines.
    StepFirstModel instance = newInstance(repositoryManagerProvider.get());
    StepFirstModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StepFirstModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StepFirstModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StepFirstModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so a model made here keeps null mGson and mApplication unless they are
   * set separately.
   */
  public static StepFirstModel newInstance(IRepositoryManager repositoryManager) {
    return new StepFirstModel(repositoryManager);
  }
}
