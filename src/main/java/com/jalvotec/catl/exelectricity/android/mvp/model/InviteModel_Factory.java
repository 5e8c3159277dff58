/*
 * Builds a new InviteModel on each get call by first running its constructor with the repository
 * manager, then setting Gson and Application through InviteModel_MembersInjector's static setters.
 * Because the setters run only after the constructor returns, the constructor cannot rely on
 * either field. All three providers are asked again per call; whether the returned objects are
 * shared is decided by their bindings.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteModel_Factory implements Factory<InviteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InviteModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InviteModel get() {
    // Step one of two: the instance must exist before its fields can be written.
    InviteModel instance = newInstance(repositoryManagerProvider.get());
    InviteModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InviteModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InviteModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InviteModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static InviteModel newInstance(IRepositoryManager repositoryManager) {
    return new InviteModel(repositoryManager);
  }
}
