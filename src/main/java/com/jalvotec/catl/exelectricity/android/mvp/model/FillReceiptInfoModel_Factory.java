/*
 * Builds a FillReceiptInfoModel in two steps: it constructs the model with the repository manager,
 * then sets the Gson and Application fields through the model's members injector. Its constructor
 * registers no domain, so get has no effect on URL mappings. Each get reads every provider once
 * and returns a new instance.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FillReceiptInfoModel_Factory implements Factory<FillReceiptInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FillReceiptInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FillReceiptInfoModel get() {
    // The constructor runs first and the fields are assigned afterwards, so the fields are null
    // inside the constructor.
    FillReceiptInfoModel instance = newInstance(repositoryManagerProvider.get());
    FillReceiptInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FillReceiptInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FillReceiptInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; none is asked for a value until get is called.
    return new FillReceiptInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so callers of this method get an instance whose Gson and Application
   * stay null unless they set them.
   */
  public static FillReceiptInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new FillReceiptInfoModel(repositoryManager);
  }
}
