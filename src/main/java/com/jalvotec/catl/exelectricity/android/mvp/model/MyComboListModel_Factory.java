/*
 * Creates MyComboListModel for Dagger. get() calls the constructor with the repository manager,
 * then sets mGson and mApplication through MyComboListModel_MembersInjector's static setters.
 * create() wraps the providers, and newInstance() is the bare constructor call.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyComboListModel_Factory implements Factory<MyComboListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only keeps the providers; none is asked for a value until get() runs.
   */
  public MyComboListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyComboListModel get() {
    // Constructor injection comes first and field injection second, so both fields are null while
    // the constructor runs. Each get() yields a fresh model.
    MyComboListModel instance = newInstance(repositoryManagerProvider.get());
    MyComboListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyComboListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyComboListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyComboListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyComboListModel newInstance(IRepositoryManager repositoryManager) {
    return new MyComboListModel(repositoryManager);
  }
}
