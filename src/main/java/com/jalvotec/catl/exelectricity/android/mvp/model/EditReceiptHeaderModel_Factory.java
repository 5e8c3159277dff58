/*
 * Produces an EditReceiptHeaderModel by calling its constructor with the repository manager and
 * then assigning Gson and Application through EditReceiptHeaderModel_MembersInjector's static
 * setters. Constructing the model also registers the "domain" mapping from MMKV, so every get
 * refreshes that mapping. The providers are held as given and are only asked for values inside
 * get.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditReceiptHeaderModel_Factory implements Factory<EditReceiptHeaderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditReceiptHeaderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EditReceiptHeaderModel get() {
    // The constructor, and with it the domain registration, runs before field injection, so the
    // constructor must not depend on mGson or mApplication.
    EditReceiptHeaderModel instance = newInstance(repositoryManagerProvider.get());
    EditReceiptHeaderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EditReceiptHeaderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EditReceiptHeaderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Wraps the three providers without reading them; MMKV is not touched until an instance is
    // built.
    return new EditReceiptHeaderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor only, so the domain is registered but the injected fields stay null
   * until a caller sets them.
   */
  public static EditReceiptHeaderModel newInstance(IRepositoryManager repositoryManager) {
    return new EditReceiptHeaderModel(repositoryManager);
  }
}
