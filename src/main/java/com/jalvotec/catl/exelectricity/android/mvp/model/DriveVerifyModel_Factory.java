/*
 * Creates a DriveVerifyModel through its constructor, which registers both URL domains, and then
 * sets Gson and Application using DriveVerifyModel_MembersInjector. Every call to get reads each
 * provider once and produces a new instance. Any reuse comes from scoping outside this factory.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriveVerifyModel_Factory implements Factory<DriveVerifyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DriveVerifyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DriveVerifyModel get() {
    // Both domain registrations run here, inside construction, before the fields below are
    // assigned.
    DriveVerifyModel instance = newInstance(repositoryManagerProvider.get());
    DriveVerifyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DriveVerifyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DriveVerifyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only the providers are captured here, so nothing is read from MMKV until get or newInstance
    // runs.
    return new DriveVerifyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs only the constructor step, so it registers the domains but leaves Gson and
   * Application null.
   */
  public static DriveVerifyModel newInstance(IRepositoryManager repositoryManager) {
    return new DriveVerifyModel(repositoryManager);
  }
}
