/*
 * Lets the user pick one or two battery packs for a swap and then start it. The launching intent
 * says whether a scan was already captured ("has_capture") and which car is involved. On confirm,
 * a captured scan sends the scan-to-charge request directly, while an uncaptured one opens
 * ScanActivity first. A cancel dialog sends the same request with allow = 0 and returns to the
 * main screen. The presenter calls onScanToCharge when the request completes, and only a confirm
 * (allow = 1) then starts the push service and moves on to the fifth step.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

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
import com.jalvotec.catl.exelectricity.android.di.component.DaggerBatteryPackageComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.BatteryPackageContract;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.BatteryPackagePresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.CommonDialog;

import java.util.HashMap;
import java.util.Map;

public class BatteryPackageActivity extends BaseActivity<BatteryPackagePresenter> implements BatteryPackageContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.check_box_one)
    CheckBox checkBoxOne;
    @BindView(R.id.rl_one_battery)
    RelativeLayout rlOneBattery;
    @BindView(R.id.check_box_two)
    CheckBox checkBoxTwo;
    @BindView(R.id.rl_two_battery)
    RelativeLayout rlTwoBattery;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    /**
     * Defaults to two packs; initData calls setBatteryNum so the highlighted row matches this
     * value before any click.
     */
    private int batteryNum = 2;
    private boolean hasCapture;
    private String carNo;
    private LoadingDialog loadingDialog;
    private CommonDialog commonDialog;
    private Map<String, Object> map = new HashMap<>();
    /**
     * Set to 1 by the confirm button and to 0 by the dialog's OK action; it is sent in the request
     * and read again in onScanToCharge to choose what happens after the response.
     */
    private int allow;
    /**
     * The stored "scanString" split on ':'; only its first segment is used, as platformKey. For
     * example "A:B" gives ["A", "B"] and platformKey "A".
     */
    private String[] scanString;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBatteryPackageComponent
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
        return R.layout.activity_battery_package;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("默认电池包数量");
        loadingDialog = new LoadingDialog(this);
        hasCapture = getIntent().getBooleanExtra("has_capture", false);
        carNo = getIntent().getStringExtra("car_no");
        initCommonDialog();
        setBatteryNum(batteryNum);
        scanString = MmkvHelper.getInstance().getMmkv().decodeString("scanString").split(":");
    }

    private void initCommonDialog() {
        // The OK button also sends a request (when a scan was captured) and then opens
        // MainActivity at index 0 straight away, without waiting for the response.
        commonDialog = new CommonDialog(this, "取消确认", "确定要退出当前换电么？", "取消", "确定", new CommonDialog.OnCancelClick() {
            @Override
            public void onClick(Dialog dialog) {
                commonDialog.dismiss();
            }
        }, new CommonDialog.OnOKClick() {
            @Override
            public void onClick(Dialog dialog) {
                dialog.dismiss();
                // Setting allow to 0 before the request makes onScanToCharge skip the push service
                // and the step-five screen for this cancellation.
                allow = 0;
                if (hasCapture) {
                    doScanToCharge();
                }
                Intent intent = new Intent(BatteryPackageActivity.this, MainActivity.class);
                intent.putExtra("index", 0);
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

    @OnClick({R.id.iv_back, R.id.rl_one_battery, R.id.rl_two_battery, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.rl_one_battery:
                // The assignment expression updates the field and passes the same value, so the
                // request later sends the batteryNum that is highlighted.
                setBatteryNum(batteryNum = 1);
                break;
            case R.id.rl_two_battery:
                setBatteryNum(batteryNum = 2);
                break;
            case R.id.btn_sure:
                // allow must be set before doScanToCharge reads it into the map.
                allow = 1;
                if (hasCapture) {
                    doScanToCharge();
                } else {
                    Intent intent = new Intent(this, ScanActivity.class);
                    // Without a captured scan the user is sent to ScanActivity with the "from"
                    // extra set to "1" instead of sending the request here.
                    intent.putExtra("from", "1");
                    launchActivity(intent);
                }
                break;
        }
    }

    /**
     * The parameter shadows the field; any value other than 1 shows the two-pack row as selected,
     * so a stray 0 or 3 looks like 2.
     */
    private void setBatteryNum(int batteryNum) {
        if (batteryNum == 1) {
            rlOneBattery.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.shape_brown_btn_with_stroke));
            checkBoxOne.setChecked(true);
            rlTwoBattery.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.shape_btn_with_whiteee_stroke));
            checkBoxTwo.setChecked(false);
        } else {
            rlOneBattery.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.shape_btn_with_whiteee_stroke));
            checkBoxOne.setChecked(false);
            rlTwoBattery.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.shape_brown_btn_with_stroke));
            checkBoxTwo.setChecked(true);
        }
    }

    private void doScanToCharge() {
        map.clear();
        // Depends on scanString having been set in initData; the map is cleared first so it holds
        // only these four keys.
        map.put("platformKey", scanString[0]);
        map.put("carNo", carNo);
        map.put("batteryNum", batteryNum);
        map.put("allow", allow);
        // allow goes both into the body and as a separate argument, so the presenter can hand it
        // back through the view without reading the body.
        mPresenter.scanToCharge(CommonUtil.toRequestBody(false, map), allow);
    }

    /**
     * 开启消息推送
     */
    private void startPushNewsService() {
        // The "ex_finish" flag is stored as 1 in MMKV before the service starts.
        MmkvHelper.getInstance().getMmkv().encode("ex_finish", 1);
        Intent pushService = new Intent(this, PushNewsService.class);
        startService(pushService);
    }

    @Override
    public void onScanToCharge() {
        // A response to a cancellation (allow 0) is ignored here, since the dialog has already
        // sent the user to the main screen.
        if (allow == 1) {
            //开启推送
            startPushNewsService();
            //跳转第五步
            Intent intent = new Intent(this, StepFifthActivity.class);
            launchActivity(intent);
        }
    }
}
