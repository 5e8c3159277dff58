/*
 * Produces ManageVerifyModel instances. get() constructs the model with a repository manager,
 * which also registers its RetrofitUrlManager domains, then sets Gson and Application through
 * ManageVerifyModel_MembersInjector. Every get() call reads each of the three providers once.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageVerifyModel_Factory implements Factory<ManageVerifyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ManageVerifyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ManageVerifyModel get() {
    // The domain registration inside the constructor runs here, before the fields below are set.
    ManageVerifyModel instance = newInstance(repositoryManagerProvider.get());
    ManageVerifyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ManageVerifyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ManageVerifyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Keeps the providers as given; none is resolved until get().
    return new ManageVerifyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Always creates a new model, so the constructor's domain registration repeats on every call.
   */
  public static ManageVerifyModel newInstance(IRepositoryManager repositoryManager) {
    return new ManageVerifyModel(repositoryManager);
  }
}
