/*
 * Makes ReceiptRecordDetailModel instances by calling the constructor with the repository manager
 * and then assigning Gson and Application through ReceiptRecordDetailModel_MembersInjector. The
 * providers are stored when the factory is created and read again on each get, so every call
 * builds a fresh model. create is the static way to build the factory, and newInstance builds a
 * model without field injection.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptRecordDetailModel_Factory implements Factory<ReceiptRecordDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReceiptRecordDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReceiptRecordDetailModel get() {
    // The model has to be constructed before its fields are set. Until these injections run, mGson
    // and mApplication are null.
    ReceiptRecordDetailModel instance = newInstance(repositoryManagerProvider.get());
    ReceiptRecordDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReceiptRecordDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReceiptRecordDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReceiptRecordDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives back a model with only the repository manager set, so its two injected fields still need
   * values.
   */
  public static ReceiptRecordDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new ReceiptRecordDetailModel(repositoryManager);
  }
}
