/*
 * Builds AddReceiptHeaderModel for Dagger. The model is constructed with the repository manager,
 * then Gson and Application are set through the static setters of
 * AddReceiptHeaderModel_MembersInjector. Each get() reads the providers again and returns a new
 * model.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddReceiptHeaderModel_Factory implements Factory<AddReceiptHeaderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddReceiptHeaderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddReceiptHeaderModel get() {
    // Constructing the model here also runs its domain registration in RetrofitUrlManager, so
    // every get() refreshes that mapping from MMKV before any field is injected.
    AddReceiptHeaderModel instance = newInstance(repositoryManagerProvider.get());
    AddReceiptHeaderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddReceiptHeaderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddReceiptHeaderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddReceiptHeaderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Still runs the constructor's domain registration, but leaves mGson and mApplication null.
   */
  public static AddReceiptHeaderModel newInstance(IRepositoryManager repositoryManager) {
    return new AddReceiptHeaderModel(repositoryManager);
  }
}
