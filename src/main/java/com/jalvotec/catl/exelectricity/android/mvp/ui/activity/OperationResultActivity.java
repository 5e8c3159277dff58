/*
 * Shows the result screen of an invoice operation, with a back arrow and one action button. The
 * title is set in initView, and initData does nothing. Back only finishes the screen. The action
 * button posts a CommonEvent with code 2 on the default simple EventBus and then finishes, so
 * subscribers elsewhere can react to the completed operation.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LzBaseActivity;
import com.jalvotec.catl.exelectricity.android.app.data.event.CommonEvent;

import org.simple.eventbus.EventBus;

public class OperationResultActivity extends LzBaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pay_success_type)
    TextView paySuccessType;
    @BindView(R.id.tv_ex_desc)
    TextView tvExDesc;
    @BindView(R.id.btn_operation)
    Button btnOperation;

    @Override
    protected int initLayout() {
        // Configures a white status bar with dark icons and keeps content below it before
        // returning the layout to inflate.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        return R.layout.activity_operation_result;
    }

    @Override
    protected void initView() {
        tvTitle.setText("开具发票");
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_back, R.id.btn_operation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.btn_operation:
                // The event is posted before finish, so it goes out while this screen still
                // exists. Code 2 is interpreted by whichever subscribers handle CommonEvent.
                EventBus.getDefault().post(new CommonEvent(2));
                finish();
                break;
        }

    }
}
