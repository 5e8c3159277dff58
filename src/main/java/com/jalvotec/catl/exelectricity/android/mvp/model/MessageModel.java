/*
 * Data source for the message screen. It offers two calls with no arguments: one reads unread
 * messages and one marks every message as read. Both are forwarded to LuZServices through the
 * repository manager. The constructor registers the "domain" base URL, read from MMKV with a
 * default, with RetrofitUrlManager. Gson and Application arrive after construction and are cleared
 * in onDestroy().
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
import com.jalvotec.catl.exelectricity.android.mvp.contract.MessageContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

@ActivityScope
public class MessageModel extends BaseModel implements MessageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // Registering again on each construction means a URL stored since the last MessageModel
        // was built replaces the earlier one.
        RetrofitUrlManager.getInstance().putDomain("domain",MmkvHelper.getInstance().getMmkv().decodeString("domain", "http://api.example/v1/"));
    }

    @Override
    public Observable<BaseResponse<Object>> getUnReadMsg() {
        // Returns the service Observable unchanged. Nothing is requested until a subscriber
        // attaches.
        return mRepositoryManager.obtainRetrofitService(LuZServices.class)
                .getUnReadMsg();
    }

    @Override
    public Observable<BaseResponse<Object>> setAllMsgRead() {
        // Has no parameters, so what counts as "all" is decided entirely by the service. The
        // response is untyped Object.
        return mRepositoryManager.obtainRetrofitService(LuZServices.class)
                .setAllMsgRead();
    }

    @Override
    public void onDestroy() {
        // Drops the Gson and Application references after the parent's own cleanup. Neither
        // request method reads these fields.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
