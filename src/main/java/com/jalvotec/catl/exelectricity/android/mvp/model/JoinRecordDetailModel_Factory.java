/*
 * Produces JoinRecordDetailModel objects by constructing one with the repository manager and then
 * setting its Gson and Application fields through JoinRecordDetailModel_MembersInjector. The three
 * providers are only stored at creation. Each get call fetches new values from all of them.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinRecordDetailModel_Factory implements Factory<JoinRecordDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JoinRecordDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public JoinRecordDetailModel get() {
    JoinRecordDetailModel instance =
        newInstance(repositoryManagerProvider.get());
    // Set after construction, so the model constructor and its domain registration run while these
    // fields are still null.
    JoinRecordDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    JoinRecordDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static JoinRecordDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JoinRecordDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Construction only: the domain is registered, but Gson and Application stay unset until the
   * injector's setters are called.
   */
  public static JoinRecordDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new JoinRecordDetailModel(repositoryManager);
  }
}
