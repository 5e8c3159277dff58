/*
 * Supplies StepSecondModel instances. Each get() constructs a new model with the repository
 * manager from its provider, then assigns Gson and Application through
 * StepSecondModel_MembersInjector. The providers are fixed at construction and read again on every
 * call.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StepSecondModel_Factory implements Factory<StepSecondModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StepSecondModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StepSecondModel get() {
    // The constructor runs first, including its domain registration; the two injected fields stay
    // null until the following lines.
    StepSecondModel instance = newInstance(repositoryManagerProvider.get());
    StepSecondModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StepSecondModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static builder equivalent to calling the public constructor with the same providers.
   */
  public static StepSecondModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StepSecondModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without setting mGson or mApplication.
   */
  public static StepSecondModel newInstance(IRepositoryManager repositoryManager) {
    return new StepSecondModel(repositoryManager);
  }
}
