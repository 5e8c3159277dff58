/*
 * Supports buying a package. The Model reads the wallet by user id, lists packages on sale by a
 * type string, and starts a first buying step from a map. Three View callbacks receive these
 * results.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.PackageBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.WalletBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     desc   : 购买套餐
 * </pre>
 */
public interface ComboContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {

        /**
         * Takes a double rather than the WalletBean that getWalletAmount's response carries, so
         * the amount must be read out of the bean first.
         */
        void onGetWalletAmount(double amount);

        void onListOnSalePackages(List<PackageBean> packages);

        void onDoBuyComboStepFirst(String orderNo);
    }

    //Model层定义接口,外部只需关心model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<WalletBean>> getWalletAmount(String userId);

        Observable<BaseResponse<Object>> doBuyComboStepFirst(Map<String, Object> data);

        Observable<BaseResponse<List<PackageBean>>> listOnSalePackages(String type);
    }
}
