/*
 * Creates ReceiptThirdModel objects in two steps: get() builds one through newInstance with the
 * repository manager, then fills its Gson and Application fields through the static setters of
 * ReceiptThirdModel_MembersInjector. Each get() asks all three providers again, so whether models
 * or dependencies are shared depends on the providers handed to create or the constructor. The
 * fields are set only after the constructor returns, so the model's constructor cannot use mGson
 * or mApplication.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptThirdModel_Factory implements Factory<ReceiptThirdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReceiptThirdModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReceiptThirdModel get() {
    // Constructor injection must come first; the two field setters below need an existing instance
    // to write into.
    ReceiptThirdModel instance = newInstance(repositoryManagerProvider.get());
    ReceiptThirdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReceiptThirdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReceiptThirdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReceiptThirdModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with only the repository manager, leaving mGson and mApplication null until
   * they are injected.
   */
  public static ReceiptThirdModel newInstance(IRepositoryManager repositoryManager) {
    return new ReceiptThirdModel(repositoryManager);
  }
}
