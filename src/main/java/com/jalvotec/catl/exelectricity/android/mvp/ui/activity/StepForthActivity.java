/*
 * Fourth step of the battery swap, a prompt where the user agrees to start the swap or cancels it.
 * When the has_capture extra is true, either choice sends scanToCharge with an allow flag (1 to
 * agree, 0 to cancel) plus the platform key, plate, VIN and order id taken from the
 * colon-separated scan string in MMKV. Without a capture, agreeing opens the scanner and
 * cancelling sends nothing. After an agreed request, onScanToCharge marks the swap in MMKV, starts
 * the push-news service and opens the fifth step.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LoadingDialog;
import com.jalvotec.catl.exelectricity.android.app.data.webSocket.PushNewsService;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.app.utils.CommonUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerStepForthComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.StepForthContract;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.StepForthPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.CommonDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 换电第四步
 */

public class StepForthActivity extends BaseActivity<StepForthPresenter> implements StepForthContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.step_forth_btn_cancel)
    Button stepForthBtnCancel;
    @BindView(R.id.step_forth_btn_sure)
    Button stepForthBtnSure;

    private CommonDialog commonDialog;
    /**
     * 1 after agreeing, 0 after confirming the cancel; sent in the request and checked again when
     * onScanToCharge fires.
     */
    private int allow;
    /**
     * From the has_capture extra, false when absent; decides whether either choice sends the
     * charge request.
     */
    private boolean hasCapture;
    private Map<String,Object> map = new HashMap<>();
    private LoadingDialog loadingDialog;
    private String[] scanString;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStepForthComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .init();
        return R.layout.activity_step_forth;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("温馨提示");
        loadingDialog = new LoadingDialog(this);
        hasCapture = getIntent().getBooleanExtra("has_capture",false);

        initCommonDialog();

        // Read once here and indexed 0 to 3 in doScanToCharge, so the stored value needs at least
        // four colon-separated parts.
        scanString = MmkvHelper.getInstance().getMmkv().decodeString("scanString").split(":");
    }

    private void initCommonDialog() {
        commonDialog = new CommonDialog(this, "取消确认", "确定要退出当前换电么？", "取消",
                "确定", new CommonDialog.OnCancelClick() {
            @Override
            public void onClick(Dialog dialog) {
                commonDialog.dismiss();
            }
        }, new CommonDialog.OnOKClick() {
            @Override
            public void onClick(Dialog dialog) {
                dialog.dismiss();
                // Set before doScanToCharge so the request carries 0; the main screen opens at
                // once without waiting, and onScanToCharge does nothing while allow is 0.
                allow = 0;
                if (hasCapture)
                    doScanToCharge();
                Intent intent = new Intent(StepForthActivity.this,MainActivity.class);
                intent.putExtra("index",0);
                launchActivity(intent);
            }
        });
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


    @OnClick({R.id.step_forth_btn_cancel, R.id.step_forth_btn_sure, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.step_forth_btn_cancel:
                commonDialog.show();
                break;
            case R.id.step_forth_btn_sure:
                allow = 1;
                if (hasCapture){
                    doScanToCharge();
                } else {
                    // With no capture no request is sent; the scanner opens with from set to "1",
                    // while the second step opens it with "0".
                    Intent intent = new Intent(this, ScanActivity.class);
                    intent.putExtra("from","1");
                    launchActivity(intent);
                }
                break;
            case R.id.iv_back:
                killMyself();
                break;
        }
    }

    private void doScanToCharge() {


        map.clear();
        map.put("platformKey",scanString[0]);
        map.put("carNo",scanString[1]);
        map.put("vin",scanString[2]);
        map.put("orderId",scanString[3]);
        // The battery count is fixed at 2 for every request from this screen.
        map.put("batteryNum",2);
        map.put("allow",allow);
        mPresenter.scanToCharge(CommonUtil.toRequestBody(false,map),allow);
    }

    private void startPushNewsService(){
        // Stores 1 under "ex_finish" in MMKV before the service starts.
        MmkvHelper.getInstance().getMmkv().encode("ex_finish",1);
        Intent intent = new Intent(this, PushNewsService.class);
        startService(intent);
    }

    @Override
    public void onScanToCharge() {
        // Only an agreed request moves on; after a cancel, the dialog handler has already opened
        // the main screen.
        if (allow == 1) {

            startPushNewsService();
            //进入换电进行界面
            launchActivity(new Intent(this, StepFifthActivity.class));
        }
    }
}
