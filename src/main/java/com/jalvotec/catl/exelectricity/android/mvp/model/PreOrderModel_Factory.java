/*
 * Builds a PreOrderModel: it constructs the model with the repository manager, whose constructor
 * sets the base URL, then fills Gson and Application through PreOrderModel_MembersInjector's
 * static setters. Each get() reads all three providers again and returns a new model, leaving
 * reuse to the component's scope.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreOrderModel_Factory implements Factory<PreOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PreOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PreOrderModel get() {
    PreOrderModel instance = newInstance(repositoryManagerProvider.get());
    PreOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PreOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * This only wraps the providers; none is read until get() is called, so creating the factory
   * touches neither RetrofitUrlManager nor MMKV.
   */
  public static PreOrderModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PreOrderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PreOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new PreOrderModel(repositoryManager);
  }
}
