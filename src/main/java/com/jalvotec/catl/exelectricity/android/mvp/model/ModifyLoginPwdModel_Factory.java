/*
 * Produces ModifyLoginPwdModel for Dagger. get() calls the constructor with the repository
 * manager, then fills mGson and mApplication through ModifyLoginPwdModel_MembersInjector's static
 * setters. create() wraps the three providers, and newInstance() is the shared constructor call.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyLoginPwdModel_Factory implements Factory<ModifyLoginPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only keeps the providers; nothing is requested from them until get() runs.
   */
  public ModifyLoginPwdModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ModifyLoginPwdModel get() {
    // Constructing here registers both base URLs with RetrofitUrlManager before any field
    // injection, so the constructor cannot rely on mGson or mApplication. Each get() yields a new
    // model and rereads storage.
    ModifyLoginPwdModel instance = newInstance(repositoryManagerProvider.get());
    ModifyLoginPwdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ModifyLoginPwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ModifyLoginPwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ModifyLoginPwdModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ModifyLoginPwdModel newInstance(IRepositoryManager repositoryManager) {
    return new ModifyLoginPwdModel(repositoryManager);
  }
}
