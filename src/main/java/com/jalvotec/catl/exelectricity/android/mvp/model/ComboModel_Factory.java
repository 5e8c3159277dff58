/*
 * Builds a ComboModel in two steps. It first calls the constructor with the repository manager,
 * then sets the Gson and Application fields through ComboModel_MembersInjector's static setters.
 * The three providers are stored and only asked for values inside get, so every get call reads
 * them afresh.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComboModel_Factory implements Factory<ComboModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ComboModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ComboModel get() {
    // The constructor runs before either field is set, so mGson and mApplication are still null
    // for the whole constructor body.
    ComboModel instance = newInstance(repositoryManagerProvider.get());
    ComboModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ComboModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * This is a static creation point that only wraps the providers; no provider is asked for a
   * value until get runs.
   */
  public static ComboModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ComboModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor and skips field injection, so the result has null Gson and
   * Application fields.
   */
  public static ComboModel newInstance(IRepositoryManager repositoryManager) {
    return new ComboModel(repositoryManager);
  }
}
