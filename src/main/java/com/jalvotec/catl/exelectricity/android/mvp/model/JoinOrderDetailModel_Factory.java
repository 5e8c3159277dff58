/*
 * Produces JoinOrderDetailModel objects by constructing one with the repository manager and then
 * setting its Gson and Application fields through JoinOrderDetailModel_MembersInjector. The three
 * providers are only stored at creation. Each get call asks all of them for values again, so
 * nothing is fetched ahead of use.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinOrderDetailModel_Factory implements Factory<JoinOrderDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JoinOrderDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public JoinOrderDetailModel get() {
    JoinOrderDetailModel instance =
        newInstance(repositoryManagerProvider.get());
    // Field injection follows construction, so the model's constructor cannot rely on these two
    // fields.
    JoinOrderDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    JoinOrderDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static JoinOrderDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JoinOrderDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor's work happens here, including the domain registration. The returned
   * object has no Gson or Application until the injector's setters run.
   */
  public static JoinOrderDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new JoinOrderDetailModel(repositoryManager);
  }
}
