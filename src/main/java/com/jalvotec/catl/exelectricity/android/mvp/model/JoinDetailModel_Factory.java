/*
 * Returns a new JoinDetailModel per get call. newInstance calls the constructor with the
 * repository manager, and the static setters of JoinDetailModel_MembersInjector then assign Gson
 * and Application, so those fields are null for the whole of the constructor. create simply stores
 * the three providers; each get call asks all of them again, and whether values are shared depends
 * on the provider bindings.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinDetailModel_Factory implements Factory<JoinDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JoinDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public JoinDetailModel get() {
    JoinDetailModel instance = newInstance(repositoryManagerProvider.get());
    // Field injection follows construction because the setters write into an existing object.
    JoinDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    JoinDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static JoinDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JoinDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static JoinDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new JoinDetailModel(repositoryManager);
  }
}
