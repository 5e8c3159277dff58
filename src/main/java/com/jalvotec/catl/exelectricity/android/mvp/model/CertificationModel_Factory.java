/*
 * Produces CertificationModel instances. It calls the constructor with the repository manager,
 * which also registers both base URLs, and then sets Gson and Application through
 * CertificationModel_MembersInjector. A new model is built on every get, with values pulled again
 * from each Provider, so any single-instance behaviour has to come from elsewhere.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificationModel_Factory implements Factory<CertificationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CertificationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CertificationModel get() {
    // The constructor runs before any field injection, so its RetrofitUrlManager setup cannot rely
    // on the Gson or Application fields.
    CertificationModel instance = newInstance(repositoryManagerProvider.get());
    // Fields are set one at a time through the static helpers, first Gson and then Application.
    CertificationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CertificationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CertificationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // This only stores the providers; no model is built until get is called.
    return new CertificationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CertificationModel newInstance(IRepositoryManager repositoryManager) {
    // A model built this way has null Gson and Application until something injects them.
    return new CertificationModel(repositoryManager);
  }
}
