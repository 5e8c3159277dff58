/*
 * Drives the shift hand-over screen in three steps: read the driver's current hand-over status,
 * fetch the vehicles for the chosen hand-over type, then load the detail for one vehicle. Each
 * step is a separate model request run on an IO thread, with results delivered on the main thread.
 * Each answers the view through its own callback, so the view decides the next call. The status
 * query is shared by two public entry points that differ only in which view callback receives the
 * number.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.contract.JoinContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.JoinCarBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.JoinDetailBean;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <pre>
 *     desc   : 交接班（状态：1 交班 / 2 接班 / 3 等待对方接班 / 4 名下无车）
 * </pre>
 */
@ActivityScope
public class JoinPresenter extends BasePresenter<JoinContract.Model, JoinContract.View> {
    /**
     * Shared by all three requests to handle transport and parse errors.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public JoinPresenter(JoinContract.Model model, JoinContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 刷新按钮状态
     */
    public void queryJoinStatus() {
        queryJoinStatus(false);
    }

    /**
     * 点击打卡按钮时查询状态，由 onQueryJoinStatusByButton 决定下一步
     */
    public void queryJoinStatus2() {
        queryJoinStatus(true);
    }

    /**
     * No loading indicator is shown here, so the status query runs without blocking the screen.
     */
    private void queryJoinStatus(boolean byButton) {
        mModel.queryJoinStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // The data must be numeric; a 200 with null or non-numeric data falls to
                        // the message branch. Reading it as double accepts both integer and
                        // decimal JSON numbers, e.g. 2 and 2.0 both give 2.0.
                        if (response.getCode() == 200 && response.getData() instanceof Number) {
                            double status = ((Number) response.getData()).doubleValue();
                            // Only the routing differs between the two entry points; the status
                            // value passed on is the same.
                            if (byButton) {
                                mRootView.onQueryJoinStatusByButton(status);
                            } else {
                                mRootView.onQueryJoinStatus(status);
                            }
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 交班(1)：取名下在班的车直接进入交班；接班：列出可接班车辆供选择
     */
    public void getJoinCarList(int handoverType) {
        mRootView.showLoading();
        mModel.getJoinCarList(handoverType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(mRootView::hideLoading)
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<JoinCarBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<JoinCarBean>> response) {
                        List<JoinCarBean> cars = response.getData();
                        // A 200 with null data is treated as a failure and shows the server
                        // message.
                        if (response.getCode() != 200 || cars == null) {
                            mRootView.showMessage(response.getMsg());
                        } else if (handoverType == 1 && !cars.isEmpty()) {
                            mRootView.onGetJiaobanCar(cars.get(0));
                        } else {
                            // Every other type receives the full list, which may be empty.
                            mRootView.onGetJiebanCarList(cars);
                        }
                    }
                });
    }

    public void getHandoverDetail(String vin, int handoverType) {
        mRootView.showLoading();
        mModel.getHandoverDetail(vin, handoverType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(mRootView::hideLoading)
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JoinDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<JoinDetailBean> response) {
                        // On 200 the detail is passed even if data is null, so the view must
                        // accept null.
                        if (response.getCode() == 200) {
                            mRootView.onGetHandoverDetail(response.getData());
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
