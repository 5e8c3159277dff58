/*
 * Builds a MyReceiptModel in two stages. get() constructs it with a repository manager from the
 * first provider, then fills the Gson and Application fields through the static setters of
 * MyReceiptModel_MembersInjector. create wraps three providers in a factory. newInstance runs the
 * constructor alone and leaves both fields null.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyReceiptModel_Factory implements Factory<MyReceiptModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyReceiptModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Fields are set only after construction, so the constructor body cannot read mGson or
   * mApplication; every call builds a new model.
   */
  @Override
  public MyReceiptModel get() {
    MyReceiptModel instance = newInstance(repositoryManagerProvider.get());
    MyReceiptModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyReceiptModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyReceiptModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyReceiptModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyReceiptModel newInstance(IRepositoryManager repositoryManager) {
    return new MyReceiptModel(repositoryManager);
  }
}
