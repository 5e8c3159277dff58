/*
 * Activity-scoped model for the join order detail screen. Its constructor registers the stored
 * base URL under the name domain with RetrofitUrlManager. onDestroy drops the injected Gson and
 * Application references.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.contract.JoinOrderDetailContract;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

@ActivityScope
public class JoinOrderDetailModel extends BaseModel implements JoinOrderDetailContract.Model {
	@Inject
	Gson mGson;
	@Inject
	Application mApplication;

	/**
	 * Runs before field injection, so mGson and mApplication are still null inside this body. The
	 * stored URL is read again each time a model is built, so a changed stored value takes effect
	 * with the next model.
	 */
	@Inject
	public JoinOrderDetailModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
		// Point the "domain" header at the base URL stored in MMKV, falling back to the default
		RetrofitUrlManager.getInstance().putDomain("domain", MmkvHelper.getInstance().getMmkv().decodeString("domain", "http://api.example/v1/"));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}
}
