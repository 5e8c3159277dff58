/*
 * Creates MyTrafficModel instances on demand. get() runs the constructor with a repository manager
 * from its provider, then sets Gson and Application through MyTrafficModel_MembersInjector's
 * static setters. create wraps the three providers, and newInstance gives a bare model with both
 * fields unset.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTrafficModel_Factory implements Factory<MyTrafficModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyTrafficModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyTrafficModel get() {
    // Because construction comes first, the RetrofitUrlManager domain registration in the
    // constructor runs before Gson and Application are assigned.
    MyTrafficModel instance = newInstance(repositoryManagerProvider.get());
    MyTrafficModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyTrafficModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyTrafficModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyTrafficModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyTrafficModel newInstance(IRepositoryManager repositoryManager) {
    return new MyTrafficModel(repositoryManager);
  }
}
