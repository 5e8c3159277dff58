/*
 * Backs the station-detail map page by checking, before a scan, whether the user has an unpaid
 * order, and by querying an order's parameters. Both requests run on the IO scheduler, deliver on
 * the main thread, are tracked through addDispose and report failures through the injected
 * mErrorHandler, which onDestroy clears. Neither method shows a loading indicator.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.contract.MapContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.NoPaidBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.WalletBean;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <pre>
 *     desc   : 换电站详情（地图）：扫码前查待支付订单
 * </pre>
 */
@ActivityScope
public class MapPresenter extends BasePresenter<MapContract.Model, MapContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MapPresenter(MapContract.Model model, MapContract.View rootView) {
        super(model, rootView);
    }

    /**
     * existsWaitPayOrder == 1 表示有待支付订单
     */
    public void getWalletAmount(String userId) {
        mModel.getWalletAmount(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WalletBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WalletBean> response) {
                        // With code 200 but null data, the server message is shown rather than
                        // calling hasNoPaidOrder, so the view only ever gets a definite answer.
                        if (response.getCode() == 200 && response.getData() != null) {
                            // Only an exact value of 1 counts as true, so 0 or any other number
                            // reports that there is no unpaid order.
                            mRootView.hasNoPaidOrder(response.getData().getExistsWaitPayOrder() == 1);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void queryOrderParam(Map<String, Object> map) {
        mModel.queryOrderParam(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<NoPaidBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<NoPaidBean> response) {
                        // Unlike getWalletAmount, only the code is checked here, so the view may
                        // receive null data on success and has to handle it.
                        if (response.getCode() == 200) {
                            mRootView.onQueryOrderParam(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
