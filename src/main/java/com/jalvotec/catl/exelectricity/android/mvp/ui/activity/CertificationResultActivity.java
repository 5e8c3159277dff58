/*
 * Shows the outcome of identity verification from the "result" extra. initView stores the extra
 * and initData reads it: "0" shows success, while any other value, or no extra at all, shows
 * failure with a retry button. Retrying reopens the certification screen and closes this one.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LzBaseActivity;

/**
 * Description：实名认证结果
 */
public class CertificationResultActivity extends LzBaseActivity {


    @BindView(R.id.certify_result_type)
    TextView certifyResultType;
    @BindView(R.id.certify_image)
    ImageView certifyImage;
    @BindView(R.id.tv_certify_desc)
    TextView tvCertifyDesc;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_certify_again)
    Button btnCertifyAgain;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    /**
     * Read from the intent in initView; it may be null when the launching intent has no "result"
     * extra.
     */
    private String result;


    @Override
    protected int initLayout() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        return R.layout.activity_certificate_result;
    }


    @Override
    protected void initView() {
        tvTitle.setText("认证结果");
        result = getIntent().getStringExtra("result");
    }

    @Override
    protected void initData() {
        // TextUtils.equals is null-tolerant, so a missing extra falls into the failure branch
        // instead of throwing.
        if (TextUtils.equals(result, "0")) {
            certifyResultType.setText("认证成功");
            Glide.with(this).load(R.mipmap.icon_add_success).into(certifyImage);
            btnCertifyAgain.setVisibility(View.GONE);
            // Cleared on success so only the failure branch shows explanatory text.
            tvCertifyDesc.setText("");
        } else {
            certifyResultType.setText("认证失败");
            Glide.with(this).load(R.mipmap.icon_green_failed).into(certifyImage);
            btnCertifyAgain.setVisibility(View.VISIBLE);
            tvCertifyDesc.setText("你提交的实名信息暂未通过，请重新认证");
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_certify_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_certify_again:
                // Starts a fresh certification screen, then finishes so this result screen does
                // not stay on the back stack.
                startActivity(new Intent(this, CertificationActivity.class));
                finish();
                break;
            default:
                break;
        }
    }


}
