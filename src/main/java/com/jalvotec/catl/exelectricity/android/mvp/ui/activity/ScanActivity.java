/*
 * Reads camera frames while the screen is in the foreground and decodes the first QR code whose
 * text starts with Constants.SCAN_RULE and carries a platformKey query parameter. It then asks the
 * presenter for the swap details tied to that key. The answer arrives in
 * onGetCertainInfoByPlatformKey, which checks the station, stores the scan content in MMKV, and
 * opens the next step before finishing. The waiting flag links the two halves: it is set when a
 * request is sent and cleared when the answer comes, and frames are ignored in between.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import camera.CameraFrameSource;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LoadingDialog;
import com.jalvotec.catl.exelectricity.android.app.data.Constants;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerScanComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.ScanContract;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.ScanPresenter;

/**
 * 扫码换电。换电站二维码内容为 {@link Constants#SCAN_RULE} + "?platformKey=站点平台 key"。
 * 扫到后按 platformKey 查询本次换电信息，保存 "scanString" = platformKey:carNo:vin:orderId，再进入下一步：
 * 未识别到车辆 → 添加车牌号（StepFirst）；from = "1"（已选电池包后再次扫码）→ 确认开始换电（StepForth）；
 * 否则 → 车辆到位 / 确认车牌号（StepThird）。
 * Extras："from"（"0" / "1"），可选 "station_id"（只认该换电站的二维码）。
 */
public class ScanActivity extends BaseActivity<ScanPresenter> implements ScanContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.scan_iv_preview)
    ImageView scanIvPreview;

    /**
     * from and stationId are read once from the launching intent in initData. platformKey is the
     * key of the last accepted code and is read again when the answer arrives.
     */
    private String from;
    private String stationId;
    private String platformKey;
    /**
     * 已扫到有效二维码、正在等待应答时不再处理新的画面
     */
    private boolean waiting;
    private LoadingDialog loadingDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerScanComponent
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
        return R.layout.activity_scan_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("扫码换电");
        loadingDialog = new LoadingDialog(this);
        from = getIntent().getStringExtra(Constants.FROM);
        stationId = getIntent().getStringExtra(Constants.STATIONID);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera runs only between onResume and onPause, so frames stop arriving while another
        // screen covers this one.
        CameraFrameSource.open(this::onFrame);
    }

    @Override
    protected void onPause() {
        // The frame source is closed before calling super, so no new frame is requested once the
        // activity is pausing.
        CameraFrameSource.close();
        super.onPause();
    }

    private void onFrame(Bitmap frame) {
        if (waiting) {
            return;
        }
        // Every frame that is processed is shown, even one without a code, so the preview keeps
        // following the camera.
        scanIvPreview.setImageBitmap(frame);
        String text = decode(frame);
        if (text == null) {
            // 画面里没有二维码，等下一帧
            return;
        }
        // A code without the SCAN_RULE prefix, or with no or an empty platformKey, yields an empty
        // key and a prompt. waiting stays false, so the next frame is tried.
        platformKey = text.startsWith(Constants.SCAN_RULE) ? Uri.parse(text).getQueryParameter("platformKey") : null;
        if (TextUtils.isEmpty(platformKey)) {
            showMessage("请扫描换电站的二维码");
            return;
        }
        // Set before the request so later frames are skipped until the answer resets it.
        waiting = true;
        mPresenter.getCertainInfoByPlatformKey(platformKey);
    }

    private static String decode(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        // Holds one ARGB int per pixel, with a row stride equal to width; a 640×480 frame needs
        // 307200 ints.
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            // HybridBinarizer turns the luminance into black and white. Any ReaderException, such
            // as no code found, a bad checksum or a bad format, becomes null, and onFrame then
            // just waits for the next frame.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    @Override
    public void onGetCertainInfoByPlatformKey(JSONObject json) {
        // Cleared first so that a null answer or a station mismatch lets scanning resume with the
        // next frame.
        waiting = false;
        if (json == null) {
            return;
        }
        // The station check applies only when the caller passed a station id; without one, any
        // station's code is accepted.
        if (!TextUtils.isEmpty(stationId) && !TextUtils.equals(stationId, json.getString("stationId"))) {
            showMessage("请扫描当前换电站的二维码");
            return;
        }
        String carNo = json.getString("carNo");
        // Stored as platformKey:carNo:vin:orderId for the following steps. It is written before
        // routing, so the no-car branch gets it too.
        MmkvHelper.getInstance().getMmkv().encode(Constants.SCAN_CONTENT, platformKey + ":" + carNo
                + ":" + json.getString("vin") + ":" + json.getString("orderId"));
        // getBooleanValue gives false when hasCapture is absent.
        boolean hasCapture = json.getBooleanValue("hasCapture");
        Intent intent;
        // For example, an empty carNo goes to StepFirstActivity whatever from is. A non-empty
        // carNo with from "1" goes to StepForthActivity. A non-empty carNo with from "0" or null
        // goes to StepThirdActivity, carrying from, hasCapture and carNo.
        if (TextUtils.isEmpty(carNo)) {
            intent = new Intent(this, StepFirstActivity.class);
        } else if (TextUtils.equals(from, "1")) {
            intent = new Intent(this, StepForthActivity.class);
            intent.putExtra(Constants.HAS_CAPTURE, hasCapture);
        } else {
            intent = new Intent(this, StepThirdActivity.class);
            intent.putExtra(Constants.FROM, from);
            intent.putExtra(Constants.HAS_CAPTURE, hasCapture);
            intent.putExtra(Constants.CAR_NO, carNo);
        }
        // This screen finishes after launching, so pressing back from the next step does not
        // return to scanning.
        launchActivity(intent);
        killMyself();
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

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        killMyself();
    }
}
