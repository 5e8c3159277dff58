/*
 * Model layer of the login-password change. The constructor registers two RetrofitUrlManager
 * domains from base URLs stored in MMKV. doModifyLoginPwd() forwards the caller's map to the
 * LuZSpareServices proxy and returns its Observable. onDestroy() drops the injected Gson and
 * Application.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.app.data.services.LuZSpareServices;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.contract.ModifyLoginPwdContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

@ActivityScope
public class ModifyLoginPwdModel extends BaseModel implements ModifyLoginPwdContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ModifyLoginPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        final String domain = "domain";
        final String v2_domain = "domain2";
        RetrofitUrlManager.getInstance().putDomain(domain, MmkvHelper.getInstance().getMmkv().decodeString("domain", "http://service.example/v1/"));
        // The domain name is "domain2" but the storage key read is "domain_2". Because the two
        // strings differ, anything saving this URL must use the key shown here; otherwise the
        // default is used.
        RetrofitUrlManager.getInstance().putDomain(v2_domain, MmkvHelper.getInstance().getMmkv().decodeString("domain_2", "http://service.example/"));
    }

    @Override
    public Observable<BaseResponse<Object>> doModifyLoginPwd(Map<String, Object> map) {
        // The map is passed through untouched; no entries are checked or added here.
        return mRepositoryManager.obtainRetrofitService(LuZSpareServices.class).doModifyLoginPwd(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
