/*
 * Builds ModifyPayPwdModel for Dagger. get() runs the constructor with the repository manager,
 * then sets mGson and mApplication via ModifyPayPwdModel_MembersInjector's static setters.
 * create() bundles the providers, and newInstance() is the plain constructor call.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPayPwdModel_Factory implements Factory<ModifyPayPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Stores the providers only; nothing is fetched until get() is called.
   */
  public ModifyPayPwdModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ModifyPayPwdModel get() {
    // The constructor's "domain" registration runs before field injection, so it cannot use the
    // injected fields. Every get() returns a new model and asks each provider again.
    ModifyPayPwdModel instance = newInstance(repositoryManagerProvider.get());
    ModifyPayPwdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ModifyPayPwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ModifyPayPwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ModifyPayPwdModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ModifyPayPwdModel newInstance(IRepositoryManager repositoryManager) {
    return new ModifyPayPwdModel(repositoryManager);
  }
}
