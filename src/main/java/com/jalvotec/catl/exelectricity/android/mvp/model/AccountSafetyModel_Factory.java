/*
 * Builds AccountSafetyModel for Dagger. get() constructs the model through newInstance with the
 * repository manager, then fills the Gson and Application fields through the static setters of
 * AccountSafetyModel_MembersInjector. The factory holds providers, not values, so each get() reads
 * from them again and returns a new model.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSafetyModel_Factory implements Factory<AccountSafetyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountSafetyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AccountSafetyModel get() {
    // Construction has to come first because the injected fields exist only once the instance
    // does, so the constructor cannot rely on mGson or mApplication.
    AccountSafetyModel instance = newInstance(repositoryManagerProvider.get());
    AccountSafetyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AccountSafetyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that wires the three providers into a factory; it is the same as calling
   * the constructor.
   */
  public static AccountSafetyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccountSafetyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so mGson and mApplication stay null until they are
   * injected afterwards.
   */
  public static AccountSafetyModel newInstance(IRepositoryManager repositoryManager) {
    return new AccountSafetyModel(repositoryManager);
  }
}
