/*
 * Data source for the personal-info screen: it reads and edits the profile, uploads an image as
 * multipart, and fetches upload signing info. The first method uses LuZServices and the rest use
 * LuZSpareServices. The constructor registers two named base URLs, "domain" and "domain2", which
 * requests can select by name. Each method returns the service's Observable with no
 * transformation.
 */
package com.jalvotec.catl.exelectricity.android.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.app.data.bean.SignInfo;
import com.jalvotec.catl.exelectricity.android.app.data.services.LuZServices;
import com.jalvotec.catl.exelectricity.android.app.data.services.LuZSpareServices;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.contract.PersonalInfoContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.UserInfo;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class PersonalInfoModel extends BaseModel implements PersonalInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PersonalInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        RetrofitUrlManager.getInstance().putDomain("domain", MmkvHelper.getInstance().getMmkv().decodeString("domain", "http://api.example/v1/"));
        // The stored key is domain_2 while the registered name is domain2; both strings must stay
        // as they are, or the stored value and the routing stop lining up.
        RetrofitUrlManager.getInstance().putDomain("domain2", MmkvHelper.getInstance().getMmkv().decodeString("domain_2", "http://api.example/"));
    }

    @Override
    public Observable<BaseResponse<Object>> getPersonalInfo() {
        return mRepositoryManager.obtainRetrofitService(LuZServices.class).getPersonalInfo();
    }

    @Override
    public Observable<BaseResponse<Object>> editPersonalInfo(RequestBody requestBody) {
        return mRepositoryManager.obtainRetrofitService(LuZSpareServices.class).editPersonalInfo(requestBody);
    }

    @Override
    public Observable<BaseResponse<UserInfo>> getNewPersonalInfo() {
        return mRepositoryManager.obtainRetrofitService(LuZSpareServices.class).getNewPersonalInfo();
    }

    @Override
    public Observable<BaseResponse<Object>> upLoadImage(Map<String, RequestBody> partMap, MultipartBody.Part file) {
        // partMap carries the text parts keyed by form field name, and file carries the binary
        // part; both go to the service unchanged.
        return mRepositoryManager.obtainRetrofitService(LuZSpareServices.class).upLoadImage(partMap, file);

    }

    @Override
    public Observable<BaseResponse<SignInfo>> getUploadSignInfo() {
        // Always requests signing info with the fixed argument "READ"; callers cannot pass another
        // value through this method.
        return mRepositoryManager.obtainRetrofitService(LuZSpareServices.class).getUploadSignInfo("READ");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
