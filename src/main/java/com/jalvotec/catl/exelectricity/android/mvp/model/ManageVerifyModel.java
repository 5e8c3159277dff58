/*
 * Network data source for the manage-verify screen. Each contract method gets the LuZSpareServices
 * Retrofit interface from the repository manager, passes its argument to it and returns that
 * Observable unchanged. The constructor also registers two base URLs with RetrofitUrlManager; each
 * URL is read from MMKV, with a built-in default, and the registration happens before any request
 * can be built. Gson and Application are assigned after construction and released in onDestroy().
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
import com.jalvotec.catl.exelectricity.android.mvp.contract.ManageVerifyContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

@ActivityScope
public class ManageVerifyModel extends BaseModel implements ManageVerifyContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ManageVerifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // Reads the value stored under the key "domain". Because registration runs on every
        // construction, a URL saved to MMKV since the last model was built replaces the earlier
        // mapping.
        RetrofitUrlManager.getInstance().putDomain("domain",MmkvHelper.getInstance().getMmkv().decodeString("domain", "http://api.example/v1/"));
        // The name registered here is "domain2", but the MMKV key read is "domain_2". Changing one
        // string does not change the other.
        RetrofitUrlManager.getInstance().putDomain("domain2",MmkvHelper.getInstance().getMmkv().decodeString("domain_2", "http://api.example/"));
    }

    @Override
    public Observable<BaseResponse<Object>> doVerifyManageImage(Map<String, Object> map) {
        // The map is forwarded unchanged, so its keys and value types must already match what the
        // service expects. Retrofit sends nothing until the caller subscribes.
        return mRepositoryManager.obtainRetrofitService(LuZSpareServices.class)
                .doVerifyManageImage(map);
    }

    @Override
    public Observable<BaseResponse<Object>> getVerifyInfo(String type) {
        // The type string goes straight to the service, and the result is left as an untyped
        // Object inside BaseResponse.
        return mRepositoryManager.obtainRetrofitService(LuZSpareServices.class)
                .getVerifyInfo(type);
    }

    @Override
    public void onDestroy() {
        // Nulling the fields after super.onDestroy() releases this model's references to Gson and
        // Application. Neither request method reads these fields.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
