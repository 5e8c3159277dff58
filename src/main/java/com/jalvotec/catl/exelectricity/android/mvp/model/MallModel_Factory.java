/*
 * Creates MallModel objects. The repository manager is passed to the constructor, then the Gson
 * and Application values are set through MallModel_MembersInjector's static setters. Anything in
 * the MallModel constructor therefore cannot use those two fields, because they are assigned only
 * after it returns.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MallModel_Factory implements Factory<MallModel> {
  /**
   * Read on every get(). Whether the manager is shared across models depends on the binding behind
   * this provider.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MallModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MallModel get() {
    // Construction must come before the two setters, because the setters need an instance to write
    // into.
    MallModel instance = newInstance(repositoryManagerProvider.get());
    MallModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MallModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MallModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Stores the providers without reading any of them.
    return new MallModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MallModel newInstance(IRepositoryManager repositoryManager) {
    return new MallModel(repositoryManager);
  }
}
