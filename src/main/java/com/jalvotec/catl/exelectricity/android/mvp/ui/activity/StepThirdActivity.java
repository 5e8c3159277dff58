/*
 * Shows a confirmation step where the user either checks a captured plate number or confirms the
 * vehicle is in position, then goes on or leaves. initData reads the intent extras and the stored
 * scan string, builds the exit dialog and asks the presenter for the car type, which comes back in
 * onGetCarTypeByCarNo to pick the vehicle image. The shared field allow is set to 1 by the sure
 * button or to 0 by the exit dialog's confirm. It is sent with the scan-to-charge request and
 * checked again in onScanToCharge, so only the sure path moves on to StepFifthActivity.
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
import com.jalvotec.catl.exelectricity.android.app.utils.CommonUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerStepThirdComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.StepThirdContract;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.StepThirdPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.CommonDialog;

import java.util.HashMap;
import java.util.Map;

public class StepThirdActivity extends BaseActivity<StepThirdPresenter> implements StepThirdContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.step_third_tv_state_desc)
    TextView stepThirdTvStateDesc;
    @BindView(R.id.step_third_tv_top)
    TextView stepThirdTvTop;
    @BindView(R.id.step_third_iv_car_type)
    ImageView stepThirdIvCarType;
    @BindView(R.id.step_third_btn_cancel)
    Button stepThirdBtnCancel;
    @BindView(R.id.step_third_btn_sure)
    Button stepThirdBtnSure;
    /**
     * Colon-separated parts of the value stored under "scanString"; only index 0 is read, as
     * platformKey.
     */
    private String[] scanString;
    private CommonDialog commonDialog;
    /**
     * Intent extra that chooses where the sure button leads: "0" opens BatteryPackageActivity, "1"
     * sends the scan-to-charge request, and any other value or null does nothing.
     */
    private String from;
    private boolean hasCapture;
    private String carNo;
    /**
     * Request body reused on every call; doScanToCharge clears it before filling it.
     */
    private Map<String, Object> map = new HashMap<>();

    /**
     * 1 after sure is pressed, 0 after the exit dialog is confirmed, and 0 until either happens;
     * its value is both put in the request and checked by onScanToCharge.
     */
    private int allow;
    private LoadingDialog loadingDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStepThirdComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        return R.layout.activity_step_third;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(this);
        from = getIntent().getStringExtra("from");
        hasCapture = getIntent().getBooleanExtra("has_capture", false);
        carNo = getIntent().getStringExtra("car_no");

        // With a captured plate, the plate itself is shown for confirmation and the top text is
        // visible; otherwise a fixed prompt is shown and INVISIBLE hides the top text while
        // keeping its space in the layout.
        if (hasCapture) {
            tvTitle.setText("确认车牌号");
            stepThirdTvStateDesc.setText(carNo);
            stepThirdTvTop.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("车辆到位");
            stepThirdTvStateDesc.setText("请确认车辆行驶到指定位置");
            stepThirdTvTop.setVisibility(View.INVISIBLE);
        }
        initCommonDialog();
        // Only the first part is used later, e.g. a stored value "k1:k2" splits into ["k1", "k2"]
        // and platformKey becomes "k1".
        scanString = MmkvHelper.getInstance().getMmkv().decodeString("scanString").split(":");
        getCarTypeByCarNo(carNo);
    }

    private void getCarTypeByCarNo(String carNo) {
        mPresenter.getCarTypeByCarNo(carNo);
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

    private void initCommonDialog() {
        commonDialog = new CommonDialog(this, "取消确认", "确定要退出当前换电么？", "取消", "确定", new CommonDialog.OnCancelClick() {
            @Override
            public void onClick(Dialog dialog) {
                commonDialog.dismiss();
            }
        }, new CommonDialog.OnOKClick() {
            @Override
            public void onClick(Dialog dialog) {
                dialog.dismiss();
                // allow must be 0 before doScanToCharge so the request carries a refusal and
                // onScanToCharge does not move on to StepFifthActivity.
                allow = 0;
                // Without a capture no request is sent; in both cases the user is taken to
                // MainActivity with index 0.
                if (hasCapture) {
                    doScanToCharge();
                }
                Intent intent = new Intent(StepThirdActivity.this, MainActivity.class);
                intent.putExtra("index", 0);
                launchActivity(intent);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.step_third_btn_cancel, R.id.step_third_btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.step_third_btn_cancel:
                commonDialog.show();
                break;
            case R.id.step_third_btn_sure:
                // Set before doJump because doScanToCharge copies allow into the request at call
                // time.
                allow = 1;
                doJump();
                break;
        }
    }


    private void doJump() {
        if (TextUtils.equals(from, "0")) {
            Intent intent = new Intent(this, BatteryPackageActivity.class);
            intent.putExtra("car_no", carNo);
            intent.putExtra("has_capture", hasCapture);
            launchActivity(intent);
        } else if (TextUtils.equals(from, "1")) {
            doScanToCharge();
        }
    }

    private void doScanToCharge() {
        map.clear();
        map.put("platformKey", scanString[0]);
        map.put("carNo", carNo);
        // The battery count is fixed at 2 for every request.
        map.put("batteryNum", 2);
        map.put("allow", allow);
        // allow is passed separately as well as inside the body.
        mPresenter.scanToCharge(CommonUtil.toRequestBody(false, map), allow);
    }

    @Override
    public void onGetCarTypeByCarNo(int carType) {
        // Types 3 and 4 share one image; any other value leaves the ImageView as it was.
        switch (carType) {
            case 1:
                Glide.with(this).load(R.mipmap.car_zhongka).into(stepThirdIvCarType);
                break;
            case 2:
                Glide.with(this).load(R.mipmap.car_weimian).into(stepThirdIvCarType);
                break;
            case 3:
            case 4:
                Glide.with(this).load(R.mipmap.icon_no_person_car).into(stepThirdIvCarType);
                break;
        }
    }

    private void startPushNewsService() {
        // The ex_finish flag is stored before the service is started.
        MmkvHelper.getInstance().getMmkv().encode("ex_finish", 1);
        Intent intent = new Intent(this, PushNewsService.class);
        startService(intent);
    }

    @Override
    public void onScanToCharge() {
        // A reply to the request sent with allow 0 from the exit dialog is ignored here, so only
        // the sure path reaches StepFifthActivity.
        if (allow == 1) {
            startPushNewsService();
            launchActivity(new Intent(this, StepFifthActivity.class));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key goes through the cancel button, so it opens the exit dialog instead of
            // leaving directly; returning false reports the key as not handled.
            stepThirdBtnCancel.performClick();
        }
        return false;
    }
}
