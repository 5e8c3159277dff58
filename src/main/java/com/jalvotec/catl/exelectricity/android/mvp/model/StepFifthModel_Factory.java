/*
 * Dagger factory for StepFifthModel. get() constructs the model with the repository manager, then
 * injects Gson and Application through StepFifthModel_MembersInjector. Each call returns a new
 * instance built from fresh provider values. create is the static way to supply the three
 * providers.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StepFifthModel_Factory implements Factory<StepFifthModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StepFifthModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StepFifthModel get() {
    // The constructor runs before field injection, so anything it does cannot use the Gson or
    // Application fields.
    StepFifthModel instance = newInstance(repositoryManagerProvider.get());
    StepFifthModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StepFifthModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StepFifthModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StepFifthModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Provides construction only. Field injection must follow separately, or both fields stay null.
   */
  public static StepFifthModel newInstance(IRepositoryManager repositoryManager) {
    return new StepFifthModel(repositoryManager);
  }
}
