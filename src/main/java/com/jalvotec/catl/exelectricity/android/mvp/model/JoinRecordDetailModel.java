/*
 * Activity-scoped model for the join record detail screen. Its constructor registers the stored
 * base URL under the domain name with RetrofitUrlManager. Its two request methods each obtain the
 * LuZServices Retrofit interface from the repository manager and return that service's Observable
 * unchanged. onDestroy clears the injected Gson and Application fields.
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
import com.jalvotec.catl.exelectricity.android.mvp.contract.JoinRecordDetailContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.JoinRecordDetailBean;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

@ActivityScope
public class JoinRecordDetailModel extends BaseModel implements JoinRecordDetailContract.Model {
	@Inject
	Gson mGson;
	@Inject
	Application mApplication;

	/**
	 * Runs before field injection, so mGson and mApplication are null here. The stored URL is read
	 * again for every new model.
	 */
	@Inject
	public JoinRecordDetailModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
		// Point the "domain" header at the base URL stored in MMKV, falling back to the default
		RetrofitUrlManager.getInstance().putDomain("domain", MmkvHelper.getInstance().getMmkv().decodeString("domain", "http://api.example/v1/"));
	}

	/**
	 * Looks up the service on every call and forwards handoverId unchanged with no check for null
	 * or empty. The request is made only when the caller subscribes.
	 */
	@Override
	public Observable<BaseResponse<JoinRecordDetailBean>> getHandoverRecordsInfo(String handoverId) {
		return mRepositoryManager.obtainRetrofitService(LuZServices.class).getHandoverRecordsInfo(handoverId);
	}

	@Override
	public Observable<BaseResponse<Object>> cancelJiaoBan(String handoverId) {
		// Same lookup and pass-through as the info call. The payload type is Object, so any result
		// data reaches the caller untyped.
		return mRepositoryManager.obtainRetrofitService(LuZServices.class).cancelJiaoBan(handoverId);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}
}
