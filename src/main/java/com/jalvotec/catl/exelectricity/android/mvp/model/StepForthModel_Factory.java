/*
 * Creates StepForthModel objects. get() obtains an IRepositoryManager, calls the constructor, then
 * sets Gson and Application with the StepForthModel_MembersInjector helpers. The providers are
 * stored once and queried on every get(), which always constructs a fresh model.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StepForthModel_Factory implements Factory<StepForthModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StepForthModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StepForthModel get() {
    // Order matters here: the constructor's domain registration runs before the fields are
    // assigned, so mGson and mApplication are null during construction.
    StepForthModel instance = newInstance(repositoryManagerProvider.get());
    StepForthModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StepForthModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static way to build the factory from the same three providers, equivalent to the public
   * constructor.
   */
  public static StepForthModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StepForthModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses constructor injection only, so the result has no Gson or Application until they are
   * injected separately.
   */
  public static StepForthModel newInstance(IRepositoryManager repositoryManager) {
    return new StepForthModel(repositoryManager);
  }
}
