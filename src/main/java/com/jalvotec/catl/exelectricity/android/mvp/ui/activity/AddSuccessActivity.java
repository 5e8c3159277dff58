/*
 * Confirmation screen shown after a submission. Its message and back-button label are picked from
 * the add_type string in the launching intent. initLayout styles the status bar and returns the
 * layout, and initView reads add_type and applies the matching texts. The continue button reopens
 * AddTrafficActivity with the same add_type and closes this screen, while the back arrow and back
 * button only finish.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.Intent;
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

public class AddSuccessActivity extends LzBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_commit_desc)
    TextView tvCommitDesc;
    @BindView(R.id.add_btn_back)
    Button addBtnBack;
    @BindView(R.id.add_btn_continue)
    Button addBtnContinue;
    @BindView(R.id.pay_success_type)
    TextView paySuccessType;
    /**
     * Read once in initView; it selects the texts and is forwarded when the user continues.
     */
    private String addType;

    @Override
    protected int initLayout() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        return R.layout.activity_add_success;
    }

    @Override
    protected void initView() {
        tvTitle.setText("添加车辆");
        addType = getIntent().getStringExtra("add_type");
        setUIStyle();
    }

    private void setUIStyle(){
        // add_type must be present, because switching on a null String throws
        // NullPointerException. Any value other than 0, 1 or 2 leaves the layout's default texts.
        switch (addType){
            case "0"://车主
                tvCommitDesc.setText("车主信息提交成功");
                addBtnBack.setText("我的车辆");
                break;
            case "1"://车辆
                tvCommitDesc.setText("车辆信息提交成功");
                addBtnBack.setText("我的车辆");
                break;
            case "2"://司机
                tvCommitDesc.setText("司机信息提交成功");
                addBtnBack.setText("我的司机");
                break;
        }
    }

    @Override
    protected void initData() {

    }

    private void toHomePage() {
        Intent intent = new Intent(this,MainActivity.class);
        intent.putExtra("index",0);
        startActivity(intent);
    }

    @OnClick({R.id.iv_back, R.id.add_btn_back, R.id.add_btn_continue})
    public void onViewClicked(View view) {
        // The intent is built on every click, but only the continue branch uses it.
        Intent intent = new Intent(AddSuccessActivity.this,AddTrafficActivity.class);
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.add_btn_back:
                finish();
                break;
            // Forwards add_type so the next form opens in the same mode, then finishes so this
            // screen is not left in the back stack.
            case R.id.add_btn_continue:
                intent.putExtra("add_type",addType);
                startActivity(intent);
                this.finish();
                break;
        }
    }

}
