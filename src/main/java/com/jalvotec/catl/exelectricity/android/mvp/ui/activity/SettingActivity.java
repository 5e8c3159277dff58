/*
 * Runs the settings screen: it shows the cache size, opens the account and password screens,
 * clears the cache, checks for app updates and logs the user out. initData fills the cache label
 * and builds the update request's params and headers once, and queryAppVersion reads them later
 * when the user taps the update row. Each onResume asks the presenter for the pay password status;
 * the presenter answers through onCheckPayPwdStatus, which decides which pay-password rows are
 * visible. Logout calls the presenter, removes the stored login flag, then restarts the task at
 * LoginActivity.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.allenliu.versionchecklib.core.http.HttpHeaders;
import com.allenliu.versionchecklib.core.http.HttpParams;
import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.data.bean.AppUpdateBean;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.app.utils.CommonUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.DataCleanManager;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerSettingComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.SettingContract;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.SettingPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.WebActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.BaseDialog;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.CommonDialog;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.set_ll_account_and_safety)
    LinearLayout setLlAccountAndSafety;
    @BindView(R.id.set_ll_clear_cache)
    LinearLayout setLlClearCache;
    @BindView(R.id.set_ll_user_guide)
    LinearLayout setLlUserGuide;
    @BindView(R.id.set_ll_check_update)
    LinearLayout setLlCheckUpdate;
    @BindView(R.id.set_btn_login_out)
    Button setBtnLoginOut;
    @BindView(R.id.set_tv_cache)
    TextView setTvCache;
    @BindView(R.id.set_tv_version)
    TextView setTvVersion;
    @BindView(R.id.set_ll_contract)
    LinearLayout setLlContract;
    @BindView(R.id.set_ll_feedback)
    LinearLayout setLlFeedback;
    @BindView(R.id.set_ll_modify_password)
    LinearLayout setLlModifyPassword;
    @BindView(R.id.set_ll_common_address)
    LinearLayout setLlCommonAddress;
    @BindView(R.id.set_ll_set_pay_password)
    LinearLayout setLlSetPayPassword;
    @BindView(R.id.set_ll_forgot_pay_password)
    LinearLayout setLlForgotPayPassword;
    @BindView(R.id.set_ll_modify_pay_password)
    LinearLayout setLlModifyPayPassword;

    /**
     * Filled once by initParams from initData and reused by every update check, so the version and
     * token sent are the ones read when the screen opened.
     */
    private HttpParams httpParams = new HttpParams();
    private HttpHeaders httpHeaders = new HttpHeaders();
    /**
     * Replaced on every update check; it holds the request built by the latest queryAppVersion
     * call.
     */
    private DownloadBuilder builder;
    /**
     * Holds the last parsed update response and is kept across checks, so a later response without
     * a "data" key is judged by the previous bean.
     */
    private AppUpdateBean appUpdateBean;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        return R.layout.activity_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("设置");
        // Computing the cache size may throw; the error is only printed and the label keeps its
        // layout text.
        try {
            setTvCache.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Must run before any update check, because queryAppVersion hands httpParams and
        // httpHeaders to the request builder.
        initParams();
    }

    private void initParams() {
        httpParams.put("type", "1");
        httpParams.put("version", CommonUtil.getVersionName(this));
        // The token is read here only once, so a token stored after this screen opened is not sent
        // until the activity is created again.
        httpHeaders.put("Authorization", MmkvHelper.getInstance().getMmkv().decodeString("token", ""));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only at creation, so the pay-password rows are correct again
        // after the user returns from setting or changing that password.
        mPresenter.checkPayPwdStatus();
    }

    /**
     * Builds a GET request to the stored domain plus the upgrade path, parses the reply into
     * appUpdateBean, and shows the custom dialog from createCustomDialogTwo when the reply has a
     * positive currentFlag. Failures are ignored, so nothing is shown.
     */
    private void queryAppVersion() {
        //设置联网版本检查
        builder = AllenVersionChecker
                .getInstance()
                .requestVersion()
                .setRequestUrl(MmkvHelper.getInstance().getMmkv().decodeString("domain", "http://swap.example/v1/") + "admin/appUpgrade/queryRecord")
                .setRequestParams(httpParams)
                .setHttpHeaders(httpHeaders)
                .setRequestMethod(HttpRequestMethod.GET)
                .request(new RequestVersionListener() {
                    @Nullable
                    @Override
                    public UIData onRequestVersionSuccess(DownloadBuilder downloadBuilder, String result) {
                        Log.e("tag", result);
                        // The raw result is parsed, serialized back to a string and parsed again,
                        // so the "data" object can be read as a fastjson JSONObject and passed to
                        // Gson as text.
                        JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(JSON.parse(result)));
                        if (jsonObject.containsKey("data")) {
                            JSONObject dataStr = jsonObject.getJSONObject("data");
                            Gson gson = new Gson();
                            appUpdateBean = gson.fromJson(dataStr.toJSONString(), AppUpdateBean.class);
                        }
                        // Only a positive currentFlag produces UIData; a flag of zero or less, or
                        // no bean at all, returns null and no update content is supplied.
                        if (appUpdateBean != null && appUpdateBean.getCurrentFlag() > 0) {
                            return crateUIData();
                        }
                        return null;
                    }

                    @Override
                    public void onRequestVersionFailure(String message) {
                    }
                });
        // These settings are applied after request() has returned the builder but before
        // executeMission, which starts the check, so they are in place for both the dialog and the
        // download.
        builder.setCustomVersionDialogListener(createCustomDialogTwo())
                .setShowDownloadingDialog(false)
                .setForceRedownload(true)
                .setDownloadAPKPath(Environment.getExternalStorageDirectory() + "/ExApp/APKPATH/");
        builder.executeMission(this);
    }

    /**
     * Builds the dialog data from appUpdateBean; the title uses the installed version name, so
     * version name 2.1.0 gives "V2.1.0", not the new version.
     */
    private UIData crateUIData() {
        UIData uiData = UIData.create();
        uiData.setTitle("V" + CommonUtil.getVersionName(this));
        uiData.setDownloadUrl(appUpdateBean.getApkUrl());
        // The regex matches a literal backslash followed by n, so server text such as a\nb, sent
        // with a real backslash, is shown on two lines.
        uiData.setContent(appUpdateBean.getUpdateInfo().replaceAll("\\\\n", "\n"));
        return uiData;
    }

    /**
     * Picks the dialog layout from appUpdateBean. A currentFlag of 2 uses the one-layout dialog
     * and makes it non-cancelable, so it can't be dismissed with back or an outside tap. Any other
     * flag uses the two-layout dialog with default cancel behavior. Both show the UIData content
     * in tv_msg.
     */
    private CustomVersionDialogListener createCustomDialogTwo() {
        return (context, versionBundle) -> {
            BaseDialog baseDialog;
            if (appUpdateBean.getCurrentFlag() == 2) {
                baseDialog = new BaseDialog(context, R.style.dialogTransparent, R.layout.custom_dialog_one_layout);
                TextView textView = baseDialog.findViewById(R.id.tv_msg);
                textView.setText(versionBundle.getContent());
                baseDialog.setCancelable(false);
            } else {
                baseDialog = new BaseDialog(context, R.style.dialogTransparent, R.layout.custom_dialog_two_layout);
                TextView textView = baseDialog.findViewById(R.id.tv_msg);
                textView.setText(versionBundle.getContent());
            }
            baseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
            return baseDialog;
        };
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.normal(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Handles every row and button on the screen; the user-guide row is bound as a view but is not
     * in this click list.
     */
    @OnClick({R.id.iv_back, R.id.set_ll_account_and_safety, R.id.set_ll_common_address, R.id.set_ll_set_pay_password, R.id.set_ll_modify_password, R.id.set_ll_forgot_pay_password, R.id.set_ll_modify_pay_password, R.id.set_ll_clear_cache, R.id.set_ll_feedback, R.id.set_ll_check_update, R.id.set_ll_contract, R.id.set_btn_login_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://退出当前页面
                killMyself();
                break;
            case R.id.set_ll_account_and_safety://账户与安全
                launchActivity(new Intent(this, AccountSafetyActivity.class));
                break;
            case R.id.set_ll_common_address://常用地址
                showMessage("敬请期待...");
                break;
            case R.id.set_ll_set_pay_password://设置支付密码
                launchActivity(new Intent(this, SetPayPwdActivity.class));
                break;
            case R.id.set_ll_forgot_pay_password://忘记支付密码
                launchActivity(new Intent(this, AuthenticationActivity.class));
                break;
            case R.id.set_ll_modify_pay_password://修改支付密码
                launchActivity(new Intent(this, ModifyPayPwdActivity.class));
                break;
            case R.id.set_ll_modify_password://修改密码
                launchActivity(new Intent(this, ResetPwdActivity.class));
                break;
            case R.id.set_ll_clear_cache://清除缓存
                new CommonDialog(this, "清除缓存", "确定要清除缓存吗？", "取消", "确定", new CommonDialog.OnCancelClick() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                    }
                }, new CommonDialog.OnOKClick() {
                    @Override
                    public void onClick(Dialog dialog) {
                        // The cache is cleared and the label is set to a fixed text instead of
                        // measuring the size again.
                        DataCleanManager.clearAllCache(SettingActivity.this);
                        setTvCache.setText("0k");
                        dialog.dismiss();
                    }
                }).show();
                break;
            case R.id.set_ll_feedback://意见反馈
                showMessage("敬请期待...");
                break;
            case R.id.set_ll_check_update://检查更新
                queryAppVersion();
                break;
            case R.id.set_ll_contract://服务协议
                // Opens a page bundled in the app's assets; it calls startActivity directly
                // instead of launchActivity.
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("webUrl", "file:///android_asset/h5/index.html#/pages/termsAgreement/termsAgreement");
                startActivity(intent);
                break;
            case R.id.set_btn_login_out://退出登录
                new CommonDialog(this, "退出确认", "确定要退出当前账号么？", "取消", "确定", new CommonDialog.OnCancelClick() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                    }
                }, new CommonDialog.OnOKClick() {
                    @Override
                    public void onClick(Dialog dialog) {
                        // The presenter is called before the stored login flag is removed. The
                        // intent flags below then clear the whole task, so LoginActivity becomes
                        // its only activity and back cannot return to the logged-in screens.
                        mPresenter.loginOut();
                        dialog.dismiss();
                        MmkvHelper.getInstance().getMmkv().remove("login");//token 由 presenter 在请求带上它之后清除
                        Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        killMyself();
                    }
                }).show();
                break;
        }
    }

    @Override
    public void onCheckPayPwdStatus(boolean isSet) {
        if (isSet) {
            setLlForgotPayPassword.setVisibility(View.VISIBLE);
            setLlModifyPayPassword.setVisibility(View.VISIBLE);
            setLlSetPayPassword.setVisibility(View.GONE);
        } else {
            setLlForgotPayPassword.setVisibility(View.GONE);
            setLlModifyPayPassword.setVisibility(View.GONE);
            setLlSetPayPassword.setVisibility(View.VISIBLE);
        }
    }
}
