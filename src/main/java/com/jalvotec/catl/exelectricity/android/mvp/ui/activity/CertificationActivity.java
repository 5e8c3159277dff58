/*
 * Runs a real-name identity check screen. Flags in MMKV storage decide whether the user is already
 * verified and whether the ID card has expired, and these control whether the submit button and
 * the photo pickers show. For verified users the presenter fetches the stored details, which come
 * back through onGetVerifyInfo. Picking front and back photos goes through PictureSelector, and
 * once both are chosen they are uploaded, with onIdentityResult filling in the name and number.
 * Submitting sends the name and number, and onCertifyResult stores the status and opens the result
 * screen.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LoadingDialog;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.app.utils.BitmapUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.CountDownTimerUtils;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerCertificationComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.CertificationContract;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.CertificationPresenter;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;

import java.util.HashMap;
import java.util.Map;

/**
 * Description：实名认证
 */
public class CertificationActivity extends BaseActivity<CertificationPresenter> implements CertificationContract.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.certify_et_IDCard)
    TextView certifyEtIDCard;
    @BindView(R.id.certify_iv_negative)
    ImageView certifyIvNegative;
    @BindView(R.id.certify_iv_negative_show)
    ImageView certifyIvNegativeShow;

    @BindView(R.id.certify_iv_positive)
    ImageView certifyIvPositive;
    @BindView(R.id.certify_iv_positive_show)
    ImageView certifyIvPositiveShow;
    @BindView(R.id.certify_rl_negative)
    RelativeLayout certifyRlNegative;
    @BindView(R.id.certify_rl_positive)
    RelativeLayout certifyRlPositive;
    @BindView(R.id.certify_tv_idCard)
    TextView certifyTvIdCard;
    @BindView(R.id.certify_tv_name)
    TextView certifyTvName;
    @BindView(R.id.certify_tv_negative)
    TextView certifyTvNegative;
    @BindView(R.id.certify_tv_negative_desc)
    TextView certifyTvNegativeDesc;
    @BindView(R.id.certify_tv_positive)
    TextView certifyTvPositive;
    @BindView(R.id.certify_tv_positive_desc)
    TextView certifyTvPositiveDesc;
    @BindView(R.id.certify_tv_real_name)
    TextView certifyTvRealName;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.personal_tv_hint)
    TextView personalTvHint;
    @BindView(R.id.personal_tv_hint_out_date)
    TextView personalTvHintOutDate;

    /**
     * Created in initData, so showLoading and hideLoading work only after initData has run.
     */
    private LoadingDialog loadingDialog;
    private CountDownTimerUtils timerUtils;
    /**
     * One request body shared by doCertify and the photo upload in showImage; each caller clears
     * it first so keys from one request never ride along with the other.
     */
    private Map<String, Object> map = new HashMap<>();
    /**
     * Which card side the next picker result belongs to: 0 front, 1 back, -1 before any picker was
     * opened, in which case showImage does nothing.
     */
    private int imageType = -1;
    /**
     * Kept across picker rounds, so the upload fires only when both paths are set; picking one
     * side again later re-uploads both.
     */
    private String positivePath;
    private String negativePath;

    /**
     * Builds the Dagger component from the app component and this view, then injects, which sets
     * mPresenter through CertificationActivity_MembersInjector.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCertificationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    /**
     * Applies a white status bar with dark icons and returns the layout ID for the base class to
     * inflate.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        return R.layout.activity_certification;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("实名认证");
        // decodeBool returns false when the key is absent, so a missing flag hides the
        // expired-card hint.
        if (MmkvHelper.getInstance().getMmkv().decodeBool("isIdCardExpired")) {
            personalTvHintOutDate.setVisibility(View.VISIBLE);
        } else {
            personalTvHintOutDate.setVisibility(View.GONE);
        }
        loadingDialog = new LoadingDialog(this);
        //这里判断是重新选择还是 你本身已经实名认证了
        int status = MmkvHelper.getInstance().getMmkv().decodeInt("verify_status", 0);
        // verify_status defaults to 0, so a missing key counts as unverified; onCertifyResult
        // writes 1 on success.
        if (status == 1) {
            //已经认证
            mPresenter.getVerifyInfo("1");
            // A verified user gets the submit button and picker icons back only when the card has
            // expired, so they can re-submit; otherwise the screen is read-only.
            if (MmkvHelper.getInstance().getMmkv().decodeBool("isIdCardExpired")) {
                btnNext.setVisibility(View.VISIBLE);
                certifyIvPositive.setVisibility(View.VISIBLE);
                certifyIvNegative.setVisibility(View.VISIBLE);
            } else {
                btnNext.setVisibility(View.GONE);
                certifyIvPositive.setVisibility(View.GONE);
                certifyIvNegative.setVisibility(View.GONE);
            }
        } else {
            //未认证
            btnNext.setVisibility(View.VISIBLE);
            certifyIvPositive.setVisibility(View.VISIBLE);
            certifyIvNegative.setVisibility(View.VISIBLE);
        }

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

    /**
     * Rejects a null intent before starting the activity through ArmsUtils.
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Sends the name and ID number from the two text views, which are filled by onIdentityResult
     * or onGetVerifyInfo rather than typed here.
     */
    private void doCertify() {
        map.clear();
        map.put("name", certifyTvRealName.getText().toString());
        map.put("idNumber", certifyEtIDCard.getText().toString());
        mPresenter.doCertificate(map);
    }

    /**
     * Stores 1 or 0, maps success to "0" and failure to "1" for the result screen, then finishes
     * so going back from the result does not return here.
     */
    @Override
    public void onCertifyResult(boolean success) {
        MmkvHelper.getInstance().getMmkv().encode("verify_status", success ? 1 : 0);
        // 结果页："0" 成功，其他为失败（可重新认证）
        launchActivity(new Intent(this, CertificationResultActivity.class).putExtra("result", success ? "0" : "1"));
        killMyself();
    }

    @OnClick({R.id.iv_back, R.id.btn_next, R.id.certify_iv_positive, R.id.certify_iv_negative, R.id.certify_tv_positive,
            R.id.certify_tv_negative, R.id.certify_tv_positive_desc, R.id.certify_tv_negative_desc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.btn_next:
                // Both fields must be non-empty; with either one blank, a toast is shown and
                // nothing is sent.
                if (TextUtils.isEmpty(certifyTvRealName.getText().toString())
                        || TextUtils.isEmpty(certifyEtIDCard.getText().toString())) {
                    showMessage("数据不完整，请完善!");
                } else {
                    doCertify();
                }

                break;
            case R.id.certify_iv_positive:
                // Set before opening the picker, because the result arrives later in
                // onActivityResult and does not say which side was picked; both sides use request
                // code 21.
                imageType = 0;
                PictureSelector.create(this, 21)
                        .selectPicture(false, 200, 200, 1, 1);
                break;
            case R.id.certify_iv_negative:
                imageType = 1;
                PictureSelector.create(this, 21)
                        .selectPicture(false, 200, 200, 1, 1);
                break;
            default:
                break;
        }
    }

    private void showImage(PictureBean data) {
        // Both the picked photos and the stored images use corners rounded to a radius of 10
        // pixels.
        RoundedCorners roundedCorners = new RoundedCorners(10);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
        switch (imageType) {
            case 0:
                certifyIvPositiveShow.setVisibility(View.VISIBLE);
                // A cropped result is decoded from its file path into a Bitmap, otherwise it is
                // loaded from its URI; either way, getPath is what gets stored and uploaded.
                if (data.isCut()) {
                    Bitmap bm = BitmapFactory.decodeFile(data.getPath());
                    Glide.with(this).load(bm).apply(options).into(certifyIvPositiveShow);
                } else {
                    Glide.with(this).load(data.getUri()).apply(options).into(certifyIvPositiveShow);
                }
                positivePath = data.getPath();
                // Example: the front is picked first, so negativePath is still null and nothing is
                // sent; when the back is picked, both paths are set and both images are uploaded
                // together.
                if (!TextUtils.isEmpty(positivePath) && !TextUtils.isEmpty(negativePath)) {
                    map.clear();
                    // Each image is compressed from its path and then Base64-encoded, under
                    // frontFile and backFile.
                    map.put("frontFile", BitmapUtil.imageToBase64(BitmapUtil.compressImage(positivePath)));
                    map.put("backFile", BitmapUtil.imageToBase64(BitmapUtil.compressImage(negativePath)));
                    mPresenter.doVerifyIdentityImage(map);
                }
                break;
            case 1:
                certifyIvNegativeShow.setVisibility(View.VISIBLE);
                if (data.isCut()) {
                    Bitmap bm = BitmapFactory.decodeFile(data.getPath());
                    Glide.with(this).load(bm).apply(options).into(certifyIvNegativeShow);
                } else {
                    Glide.with(this).load(data.getUri()).apply(options).into(certifyIvNegativeShow);
                }
                negativePath = data.getPath();
                if (!TextUtils.isEmpty(positivePath) && !TextUtils.isEmpty(negativePath)) {
                    map.clear();
                    map.put("frontFile", BitmapUtil.imageToBase64(BitmapUtil.compressImage(positivePath)));
                    map.put("backFile", BitmapUtil.imageToBase64(BitmapUtil.compressImage(negativePath)));
                    mPresenter.doVerifyIdentityImage(map);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 21, the photo picker, is handled; resultCode is not checked, and the
        // result is skipped only when no intent data comes back.
        if (requestCode == 21) {
            if (data != null) {
                if (data != null) {
                    PictureBean bean = data.getParcelableExtra("picture_result");
                    showImage(bean);
                }

            }
        }
    }

    /**
     * A null result is ignored, and each field is overwritten only when its key is present, so
     * earlier text stays otherwise.
     */
    @Override
    public void onIdentityResult(JSONObject result) {
        if (result != null) {
            if (result.containsKey("realName")) {
                certifyTvRealName.setText(result.getString("realName"));
            }
            if (result.containsKey("idCardNo")) {
                certifyEtIDCard.setText(result.getString("idCardNo"));
            }

        }
    }

    /**
     * Uses the keys cardId, cardFrontImage and cardBackImage, unlike onIdentityResult; each field
     * changes only when its value is present and non-empty.
     */
    @Override
    public void onGetVerifyInfo(JSONObject result) {
        RoundedCorners roundedCorners = new RoundedCorners(10);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
        if (result.containsKey("realName") && !TextUtils.isEmpty(result.getString("realName"))) {
            certifyTvRealName.setText(result.getString("realName"));
        }
        if (result.containsKey("cardId") && !TextUtils.isEmpty(result.getString("cardId"))) {
            certifyEtIDCard.setText(result.getString("cardId"));
        }
        if (result.containsKey("cardFrontImage") && !TextUtils.isEmpty(result.getString("cardFrontImage"))) {
            certifyIvPositiveShow.setVisibility(View.VISIBLE);
            // Disabling the picker icon stops the stored image from being replaced while it is
            // shown.
            certifyIvPositive.setEnabled(false);
            Glide.with(this).load("" + result.getString("cardFrontImage")).apply(options).into(certifyIvPositiveShow);
        }
        if (result.containsKey("cardBackImage") && !TextUtils.isEmpty(result.getString("cardBackImage"))) {
            certifyIvNegativeShow.setVisibility(View.VISIBLE);
            certifyIvNegative.setEnabled(false);
            Glide.with(this).load("" + result.getString("cardBackImage")).apply(options).into(certifyIvNegativeShow);

        }
    }

}
