/*
 * Activity-scoped model for the join record list screen. Constructing it registers the stored base
 * URL under the domain name with RetrofitUrlManager. Both query methods fetch the LuZServices
 * Retrofit interface through the repository manager and return its Observable without transforming
 * it. onDestroy releases the injected Gson and Application.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.app.data.services.LuZServices;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.contract.JoinRecordListContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.JoinDetailBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.JoinRecordListBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

@ActivityScope
public class JoinRecordListModel extends BaseModel implements JoinRecordListContract.Model {
	@Inject
	Gson mGson;
	@Inject
	Application mApplication;

	/**
	 * mGson and mApplication are injected only after this body finishes, so they are null here.
	 * The stored URL is reread on each construction.
	 */
	@Inject
	public JoinRecordListModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
		// Point the "domain" header at the base URL stored in MMKV, falling back to the default
		RetrofitUrlManager.getInstance().putDomain("domain", MmkvHelper.getInstance().getMmkv().decodeString("domain", "http://api.example/v1/"));
	}

	@Override
	public Observable<BaseResponse<JoinRecordListBean>> getHandoverRecords(Map<String, Object> map) {
		// The map is handed to the service as is; its keys and values are not checked or copied
		// here. The request starts when the Observable is subscribed.
		return mRepositoryManager.obtainRetrofitService(LuZServices.class).getHandoverRecords(map);
	}

	@Override
	public Observable<BaseResponse<JoinDetailBean>> getHandoverDetail(String vin, int handoverType) {
		// vin and handoverType are forwarded unchanged, so any value range for handoverType is
		// left to the service call.
		return mRepositoryManager.obtainRetrofitService(LuZServices.class).getHandoverDetail(vin, handoverType);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}
}
