/*
 * Runs sign-up and the automatic sign-in after it, persisting the session through the MmkvHelper
 * singleton. sendMsgCode requests an SMS code, and doRegister saves the phone number on success
 * before calling onRegister. login stores the token and credentials, then chains into getUserInfo,
 * which stores the user record and login flag and then opens MainActivity on a cleared task and
 * closes this screen. The loading indicator stays up from login through getUserInfo, because login
 * hides it only on failure.
 */
package com.jalvotec.catl.exelectricity.android.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.app.data.Constants;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.mvp.contract.RegisterContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.UserInfo;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.MainActivity;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.RequestBody;

/**
 * <pre>
 *     desc   : 注册，注册成功后直接登录
 * </pre>
 */
@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Serves as the context for the Intent that opens MainActivity; onDestroy clears it along with
     * the error handler.
     */
    @Inject
    Application mApplication;

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The server message is shown whatever the response code, so success and failure both reach
     * the user only as text.
     */
    public void sendMsgCode(String phone) {
        mModel.sendMsgCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        mRootView.showMessage(response.getMsg());
                    }
                });
    }

    /**
     * 注册成功后记下手机号（登录页回填），再由 onRegister 发起登录
     */
    public void doRegister(RequestBody body, String phone) {
        mRootView.showLoading();
        mModel.doRegister(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        mRootView.hideLoading();
                        if (response.getCode() == 200) {
                            // The caller's phone, not anything from the response, is saved under
                            // LOGINMOBILE, and this happens before onRegister so the value is
                            // already stored when the view reacts.
                            MmkvHelper.getInstance().getMmkv().encode(Constants.LOGINMOBILE, phone);
                            mRootView.onRegister();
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
     * 同 LoginPresenter.login：保存会话，取用户信息后进入首页（来源为注册）
     */
    public void login(RequestBody body, String account, String pwd) {
        mRootView.showLoading();
        mModel.login(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // The token can only be read when data is a Map; any other shape,
                        // including null, takes the failure branch.
                        if (response.getCode() == 200 && response.getData() instanceof Map) {
                            Object token = ((Map<?, ?>) response.getData()).get("token");
                            // String.valueOf stores the text "null" if the map has no token entry;
                            // account and pwd are saved exactly as passed in.
                            MmkvHelper.getInstance().getMmkv().encode(Constants.TOKEN, String.valueOf(token));
                            MmkvHelper.getInstance().getMmkv().encode(Constants.LOGINMOBILE, account);
                            MmkvHelper.getInstance().getMmkv().encode(Constants.LOGINPWD, pwd);
                            // The loading indicator is deliberately left showing on this path;
                            // getUserInfo hides it when its own response arrives.
                            getUserInfo();
                        } else {
                            mRootView.hideLoading();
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

    private void getUserInfo() {
        mModel.getNewPersonalInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> addDispose(d))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInfo> response) {
                        mRootView.hideLoading();
                        if (response.getCode() == 200 && response.getData() != null) {
                            // USERID, the stored user record and the LOGIN flag are all written
                            // before MainActivity is launched, so they are in place when it
                            // starts.
                            MmkvHelper.getInstance().getMmkv().encode(Constants.USERID, response.getData().getUserId());
                            MmkvHelper.getInstance().putObject(Constants.USERINFO, response.getData());
                            MmkvHelper.getInstance().getMmkv().encode(Constants.LOGIN, true);
                            Intent intent = new Intent(mApplication, MainActivity.class);
                            // Marks this launch of MainActivity as coming from registration.
                            intent.putExtra(Constants.LOGIN_FROM, Constants.LOGIN_FROM_REGISTER);
                            // 登录页还在栈中，进入首页时一并清掉
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            mRootView.launchActivity(intent);
                            // With the new-task and clear-task flags, MainActivity replaces the
                            // whole back stack, and killMyself then finishes this screen.
                            mRootView.killMyself();
                        } else {
                            // On this branch the token saved by login remains stored, while LOGIN
                            // is not set to true.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
