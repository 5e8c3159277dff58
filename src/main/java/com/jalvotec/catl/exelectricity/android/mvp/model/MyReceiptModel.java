/*
 * Receipt model with no requests of its own; it keeps only the repository manager handed to
 * BaseModel plus a field-injected Gson and Application, and drops both on destroy.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalvotec.catl.exelectricity.android.mvp.contract.MyReceiptContract;

import javax.inject.Inject;

@ActivityScope
public class MyReceiptModel extends BaseModel implements MyReceiptContract.Model {
  @Inject Gson mGson;
  @Inject Application mApplication;

  @Inject
  public MyReceiptModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  /**
   * Clears the injected references after the base teardown so the model stops holding the
   * Application once its activity scope ends.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }
}
