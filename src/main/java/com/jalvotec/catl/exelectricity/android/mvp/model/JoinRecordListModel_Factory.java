/*
 * Creates JoinRecordListModel objects by running the constructor with the repository manager and
 * then setting its Gson and Application fields via JoinRecordListModel_MembersInjector. Creating
 * the factory only stores the providers. Each get call requests a value from every provider again.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinRecordListModel_Factory implements Factory<JoinRecordListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JoinRecordListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public JoinRecordListModel get() {
    JoinRecordListModel instance =
        newInstance(repositoryManagerProvider.get());
    // Runs after construction, so the constructor sees both fields as null. The two setters run in
    // this order: Gson first, then Application.
    JoinRecordListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    JoinRecordListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static JoinRecordListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JoinRecordListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only constructs the model, which includes registering the domain. The Gson and Application
   * fields remain null unless the setters are applied.
   */
  public static JoinRecordListModel newInstance(IRepositoryManager repositoryManager) {
    return new JoinRecordListModel(repositoryManager);
  }
}
