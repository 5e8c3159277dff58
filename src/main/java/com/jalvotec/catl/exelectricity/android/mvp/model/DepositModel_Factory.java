/*
 * Creates a DepositModel by running its constructor with the repository manager and then setting
 * Gson and Application through DepositModel_MembersInjector. Because the constructor registers the
 * "domain" mapping, each call to get also re-registers that mapping from whatever is currently
 * saved in MMKV. The providers are asked for values only inside get.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositModel_Factory implements Factory<DepositModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DepositModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DepositModel get() {
    // Constructing the instance here triggers the RetrofitUrlManager registration, before either
    // injected field has been set.
    DepositModel instance = newInstance(repositoryManagerProvider.get());
    DepositModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DepositModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DepositModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DepositModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection but still runs the constructor, so it still registers the domain.
   */
  public static DepositModel newInstance(IRepositoryManager repositoryManager) {
    return new DepositModel(repositoryManager);
  }
}
