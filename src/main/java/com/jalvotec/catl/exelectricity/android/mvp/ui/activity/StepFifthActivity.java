/*
 * Shows a battery swap in progress and then its result. Started without a "params" extra, it shows
 * a waiting state with an animated image. A result JSON, given at launch or delivered later
 * through onNewIntent, is stored in response and json and drawn by finishEx, which also stops
 * PushNewsService. Whether json is null, and its changeResult, decide whether leaving goes
 * straight to MainActivity at index 0 or first asks for confirmation. The pay button passes the
 * raw response on to PayActivity.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LoadingDialog;
import com.jalvotec.catl.exelectricity.android.app.data.webSocket.PushNewsService;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerStepFifthComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.StepFifthContract;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.StepFifthPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.CommonDialog;
import com.jalvotec.catl.exelectricity.android.mvp.ui.widgets.CompletedView;

public class StepFifthActivity extends BaseActivity<StepFifthPresenter> implements StepFifthContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.tv_mid_hint)
    TextView tvMidHint;
    @BindView(R.id.step_second_tv_state_desc)
    TextView tvDesc;
    @BindView(R.id.show_image)
    ImageView showImage;
    @BindView(R.id.step_fifth_btn_back)
    Button stepFifthBtnBack;
    @BindView(R.id.step_fifth_btn_next)
    Button btnPay;
    @BindView(R.id.complete_view)
    CompletedView completeView;

    /**
     * Created only on the waiting path of initData; when the activity starts with a result, it is
     * never created.
     */
    private LoadingDialog loadingDialog;
    /**
     * Null until a result arrives; onViewClicked treats null as "no result yet".
     */
    private JSONObject json;
    private CommonDialog commonDialog;
    /**
     * The raw result string, kept so it can be forwarded unchanged to PayActivity.
     */
    private String response;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStepFifthComponent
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
        return R.layout.activity_step_fifth;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // An empty or missing "params" extra selects the waiting state; any other text is parsed
        // as the result JSON.
        if (TextUtils.isEmpty(getIntent().getStringExtra("params"))) {
            tvTitle.setText("换电中");
            tvDesc.setText("请耐心等待");
            tvMidHint.setText("换电中");
            stepFifthBtnBack.setVisibility(View.VISIBLE);
            btnPay.setVisibility(View.GONE);
            loadingDialog = new LoadingDialog(this);
            Glide.with(this).asGif().load(R.mipmap.charge).into(showImage);
        } else {
            response = getIntent().getStringExtra("params");
            json = JSONObject.parseObject(response);
            finishEx();
        }
        initDialog();
    }

    /**
     * Draws the outcome from json. With swapOrderType 1, changeResult 1 shows completion with only
     * the pay button, and changeResult 2 shows failure with only the back button. Any other
     * changeResult there leaves the title and buttons as they were. Any other swapOrderType shows
     * completion with the back button. For example, {"swapOrderType":1,"changeResult":1} leads to
     * payment.
     */
    private void finishEx() {
        if (json.getIntValue("swapOrderType") == 1) {
            if (json.getInteger("changeResult") == 1) {
                tvTitle.setText("换电完成");
                tvMidHint.setText("换电完成");
                stepFifthBtnBack.setVisibility(View.GONE);
                btnPay.setVisibility(View.VISIBLE);
            } else if (json.getInteger("changeResult") == 2) {
                tvTitle.setText("换电失败");
                tvMidHint.setText("换电失败");
                stepFifthBtnBack.setVisibility(View.VISIBLE);
                btnPay.setVisibility(View.GONE);
            }
        } else {
            tvTitle.setText("换电完成");
            tvMidHint.setText("换电完成");
            stepFifthBtnBack.setVisibility(View.VISIBLE);
            btnPay.setVisibility(View.GONE);
        }
        tvDesc.setText("本次换电结束,欢迎下次光临");
        Glide.with(this).asBitmap().load(R.mipmap.icon_charge_finish).into(showImage);
        // Also runs from onDestroy, so the flag write and the service stop can happen twice for
        // one swap.
        stopPushNewsService();
    }

    /**
     * Built once per activity and shown only when back is pressed with a result whose changeResult
     * is neither 1 nor 2.
     */
    private void initDialog() {
        commonDialog = new CommonDialog(this, "", "正在换电中，确认返回吗？", "取消", "确认", new CommonDialog.OnCancelClick() {
            @Override
            public void onClick(Dialog dialog) {
                dialog.dismiss();
            }
        }, new CommonDialog.OnOKClick() {
            @Override
            public void onClick(Dialog dialog) {
                dialog.dismiss();
                Intent homeIntent = new Intent(StepFifthActivity.this, MainActivity.class);
                homeIntent.putExtra("index", 0);
                launchActivity(homeIntent);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A result delivered to the running instance replaces response and json and is drawn
        // again, moving the screen from waiting to finished.
        super.onNewIntent(intent);
        response = intent.getStringExtra("params");
        json = JSONObject.parseObject(response);
        finishEx();
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.normal(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.iv_back, R.id.step_fifth_btn_back, R.id.step_fifth_btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // No result yet: leave at once, without confirmation.
                if (json == null) {
                    Intent homeIntent = new Intent(this, MainActivity.class);
                    homeIntent.putExtra("index", 0);
                    launchActivity(homeIntent);
                } else {
                    // A final result (1 or 2) leaves directly; any other value asks for
                    // confirmation through commonDialog.
                    if (json.getInteger("changeResult") == 1 || json.getInteger("changeResult") == 2) {
                        Intent homeIntent = new Intent(this, MainActivity.class);
                        homeIntent.putExtra("index", 0);
                        launchActivity(homeIntent);
                    } else {
                        commonDialog.show();
                    }
                }
                break;
            case R.id.step_fifth_btn_back:
                Intent homeIntent = new Intent(this, MainActivity.class);
                homeIntent.putExtra("index", 0);
                launchActivity(homeIntent);
                break;
            case R.id.step_fifth_btn_next:
                //跳转到支付页面支付
                Intent payIntent = new Intent(this, PayActivity.class);
                // operationType 1 and the unchanged response string are what PayActivity receives
                // for this payment.
                payIntent.putExtra("operationType", 1);
                payIntent.putExtra("params", response);
                launchActivity(payIntent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        stopPushNewsService();
        super.onDestroy();
    }

    /**
     * Writes ex_finish as 2 to MMKV before stopping PushNewsService.
     */
    private void stopPushNewsService() {//退出当前页面时停止服务
        MmkvHelper.getInstance().getMmkv().encode("ex_finish", 2);
        Intent intent = new Intent(this, PushNewsService.class);
        stopService(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed through the back icon's click logic; super is not called and
        // false is always returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ivBack.performClick();
        }
        return false;
    }
}
