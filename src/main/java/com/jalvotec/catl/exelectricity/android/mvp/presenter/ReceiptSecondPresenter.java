/*
 * Backs the invoice history fragment: queryReceiptHis loads history records, and batchSend asks
 * the server to email the selected invoices. Both show the loading indicator first, run on the IO
 * scheduler and are registered with the base presenter for disposal. They hide the indicator on
 * the main thread in onNext and again in onError. The two calls share no state.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.mvp.contract.ReceiptSecondContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ReceiptHisBean;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * <pre>
 *     desc   : 开票历史、批量发送到邮箱
 * </pre>
 */
@FragmentScope
public class ReceiptSecondPresenter extends BasePresenter<ReceiptSecondContract.Model, ReceiptSecondContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ReceiptSecondPresenter(ReceiptSecondContract.Model model, ReceiptSecondContract.View rootView) {
        super(model, rootView);
    }

    /**
     * params goes to the model as given; onQueryReceiptHis runs only for a 200 code with data, and
     * otherwise the server message is shown.
     */
    public void queryReceiptHis(Map<String, Object> params) {
        mRootView.showLoading();
        mModel.queryReceiptHis(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ReceiptHisBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ReceiptHisBean> response) {
                        mRootView.hideLoading();
                        if (response.getCode() == 200 && response.getData() != null) {
                            mRootView.onQueryReceiptHis(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * @param outTradeNos 选中记录的流水号，逗号分隔
     */
    public void batchSend(String outTradeNos) {
        mRootView.showLoading();
        // The comma-joined string goes to the model as one value; for example, two selected
        // records give "A1,B2".
        mModel.batchSend(outTradeNos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        mRootView.hideLoading();
                        // Both outcomes end in a message only: a fixed sent-successfully text for
                        // 200, otherwise the server message. No view callback follows, so the list
                        // is not reloaded here.
                        mRootView.showMessage(response.getCode() == 200 ? "发送成功" : response.getMsg());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The failure reaches the injected handler before the indicator is hidden.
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
