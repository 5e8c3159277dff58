/*
 * Builds ResetPwdModel objects in two steps: newInstance runs the constructor, which registers the
 * "domain" and "domain2" base URLs. Then get() sets mGson and mApplication through
 * ResetPwdModel_MembersInjector's static setters. All three providers are read anew on every
 * get(), so whether anything is shared depends on how they are scoped. Field values are not yet
 * present while the constructor runs.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPwdModel_Factory implements Factory<ResetPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ResetPwdModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ResetPwdModel get() {
    // The instance has to exist before the two field setters below can write to it.
    ResetPwdModel instance = newInstance(repositoryManagerProvider.get());
    ResetPwdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ResetPwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ResetPwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ResetPwdModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives a model without its injected fields; mGson and mApplication stay null until set.
   */
  public static ResetPwdModel newInstance(IRepositoryManager repositoryManager) {
    return new ResetPwdModel(repositoryManager);
  }
}
