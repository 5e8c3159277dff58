/*
 * Builds ReceiptSecondModel instances for the graph: the repository manager goes in through the
 * constructor, then Gson and Application are set by ReceiptSecondModel_MembersInjector's static
 * setters. get reads all three providers each time it is called and returns a new model each time.
 * The static create and newInstance methods are the outside entry points.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptSecondModel_Factory implements Factory<ReceiptSecondModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReceiptSecondModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReceiptSecondModel get() {
    // The object is constructed before field injection, so the model's constructor sees mGson and
    // mApplication as null.
    ReceiptSecondModel instance = newInstance(repositoryManagerProvider.get());
    ReceiptSecondModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReceiptSecondModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReceiptSecondModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReceiptSecondModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only constructor injection happens here, and the caller must set the two injected fields.
   */
  public static ReceiptSecondModel newInstance(IRepositoryManager repositoryManager) {
    return new ReceiptSecondModel(repositoryManager);
  }
}
