/*
 * Builds JoinModel instances in two steps: newInstance runs the constructor with the repository
 * manager, then the static setters of JoinModel_MembersInjector fill the Gson and Application
 * fields. The public constructor and create only store the three providers. No value is fetched
 * until get runs, and each call to get asks every provider again.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinModel_Factory implements Factory<JoinModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JoinModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public JoinModel get() {
    JoinModel instance = newInstance(repositoryManagerProvider.get());
    // The fields are set only after construction, so they are still null while the JoinModel
    // constructor body runs.
    JoinModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    JoinModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static JoinModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JoinModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor and leaves the two injected fields unset; get is the path that also
   * fills them.
   */
  public static JoinModel newInstance(IRepositoryManager repositoryManager) {
    return new JoinModel(repositoryManager);
  }
}
