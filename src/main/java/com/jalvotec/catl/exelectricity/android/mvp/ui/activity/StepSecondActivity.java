/*
 * Second step of the swap, showing the plate verification result sent by the first step. initData
 * picks the icon, texts and button style from the verify_success extra. The single button then
 * opens the scanner with from set to "0" after a success, or finishes this screen after a failure.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerStepSecondComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.StepSecondContract;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.StepSecondPresenter;

/**
 * 换电第二步
 */

public class StepSecondActivity extends BaseActivity<StepSecondPresenter> implements StepSecondContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.step_second_iv_logo)
    ImageView stepSecondIvLogo;
    @BindView(R.id.step_second_tv_state)
    TextView stepSecondTvState;
    @BindView(R.id.step_second_tv_state_desc)
    TextView stepSecondTvStateDesc;
    @BindView(R.id.step_second_btn_next)
    Button stepSecondBtnNext;
    /**
     * From verify_success; the click handler reads it again to choose the button's action.
     */
    private boolean success;
    private String carNo;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStepSecondComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        return R.layout.activity_step_second;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("认证结果");
        // The default of true means a launch without this extra is shown as a success.
        success = getIntent().getBooleanExtra("verify_success",true);
        carNo = getIntent().getStringExtra("car_no");
        if (success){
            // Success uses the outlined brown button with the primary text colour; failure below
            // uses the filled brown button with white text.
            Glide.with(this).load(R.mipmap.icon_carno_success).into(stepSecondIvLogo);
            stepSecondTvState.setText("认证成功");
            stepSecondTvStateDesc.setText("车辆信息认证成功，请继续操作");
            stepSecondBtnNext.setText("下一步");
            stepSecondBtnNext.setTextColor(ArmsUtils.getColor(this,R.color.primary_text_color));
            stepSecondBtnNext.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.shape_brown_btn_with_stroke));
        }else {
            Glide.with(this).load(R.mipmap.icon_carno_failed).into(stepSecondIvLogo);
            stepSecondTvState.setText("认证失败");
            stepSecondTvStateDesc.setText("车辆信息认证失败，本次换电结束");
            stepSecondBtnNext.setText("重新输入车牌号");
            stepSecondBtnNext.setTextColor(ArmsUtils.getColor(this,R.color.white));
            stepSecondBtnNext.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.shape_brown_btn));
        }
    }

    /**
     * This screen shows no loading indicator; both loading callbacks do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        ToastUtil.normal(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.step_second_btn_next,R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.step_second_btn_next:
                if (success){
                    Intent intent = new Intent(this, ScanActivity.class);
                    // "0" marks the scanner as opened from this step; the fourth step passes "1".
                    intent.putExtra("from","0");
                    launchActivity(intent);
                }else {
                    // On failure the button, labelled for entering the plate again, only finishes
                    // this screen.
                    killMyself();
                }
                break;
            case R.id.iv_back:
                killMyself();
                break;
        }
    }


}
