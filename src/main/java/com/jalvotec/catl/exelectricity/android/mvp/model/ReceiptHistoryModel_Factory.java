/*
 * Produces ReceiptHistoryModel instances in two steps: constructor injection of the repository
 * manager, then field injection of Gson and Application through
 * ReceiptHistoryModel_MembersInjector's static setters. The three providers are fixed when the
 * factory is made, but get queries them anew each time, so repeated calls create separate models.
 * Only newInstance skips field injection.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptHistoryModel_Factory implements Factory<ReceiptHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReceiptHistoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReceiptHistoryModel get() {
    // Creating the object comes before field injection, so the model's constructor cannot use
    // mGson or mApplication.
    ReceiptHistoryModel instance = newInstance(repositoryManagerProvider.get());
    ReceiptHistoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReceiptHistoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReceiptHistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReceiptHistoryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor argument is supplied here. Both injected fields stay null until someone
   * sets them.
   */
  public static ReceiptHistoryModel newInstance(IRepositoryManager repositoryManager) {
    return new ReceiptHistoryModel(repositoryManager);
  }
}
