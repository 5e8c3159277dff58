/*
 * listMyPackages takes a user id string and emits a list of MyPackageBean. The view callback
 * onListOnSalePackages takes that same list type, so the result can be passed straight through.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.MyPackageBean;

import io.reactivex.Observable;

import java.util.List;

public interface MyComboListContract {

    interface View extends IView {

        void onListOnSalePackages(List<MyPackageBean> data);


    }

    interface Model extends IModel {

        Observable<BaseResponse<List<MyPackageBean>>> listMyPackages(String userId);


    }
}
