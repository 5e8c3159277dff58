/*
 * Supports the invoice request form. queryByType looks up saved headers that match the user's
 * input, and addInvoice submits the request. A successful submit broadcasts a CommonEvent over the
 * default EventBus so other screens can react, then closes the page. Requests run on an IO thread
 * and results come back on the main thread.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.app.data.event.CommonEvent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.FillReceiptInfoContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ReceiptHeaderBean;

import org.simple.eventbus.EventBus;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <pre>
 *     desc   : 填写发票信息
 * </pre>
 */
@ActivityScope
public class FillReceiptInfoPresenter extends BasePresenter<FillReceiptInfoContract.Model, FillReceiptInfoContract.View> {
    /**
     * Set by field injection after construction and handed to both subscribers.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public FillReceiptInfoPresenter(FillReceiptInfoContract.Model model, FillReceiptInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 按发票类型、抬头类型和名称查已保存的抬头（输入时联想）
     */
    public void queryByType(Map<String, Object> params) {
        // No loading indicator is shown. On 200 the list goes to the view as is, even when null or
        // empty.
        mModel.queryByType(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ReceiptHeaderBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ReceiptHeaderBean>> response) {
                        if (response.getCode() == 200) {
                            mRootView.onQueryByType(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 申请开票成功后通知待开票订单列表刷新（CommonEvent 3）并关闭本页
     */
    public void addInvoice(Map<String, Object> params) {
        mRootView.showLoading();
        mModel.addInvoice(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // The server message is shown on both outcomes. The loading indicator is
                        // cleared by hand here and in onError.
                        mRootView.hideLoading();
                        mRootView.showMessage(response.getMsg());
                        if (response.getCode() == 200) {
                            // Posted before killMyself, so the event goes out while this page is
                            // still alive. A non-200 code posts nothing and keeps the form open.
                            EventBus.getDefault().post(new CommonEvent(3));
                            mRootView.killMyself();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler reports first, then the indicator is cleared.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
