/*
 * Runs the driving-licence verification screen: the user picks a front and a back photo and
 * submits both, or, if already verified, sees the stored photos. A stored verify_driver value of 1
 * switches the screen to view mode and asks the presenter for the saved info, which comes back in
 * onGetVerifyInfo. In upload mode each tap records the side in imageType and opens the picture
 * selector. onActivityResult then passes the result to showImage, which previews it and keeps its
 * file path. The next button needs both paths; it compresses and Base64-encodes each image and
 * sends them through the presenter.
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
import android.widget.LinearLayout;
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
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerDriveVerifyComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.DriveVerifyContract;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.DriveVerifyPresenter;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;

import java.util.HashMap;
import java.util.Map;

public class DriveVerifyActivity extends BaseActivity<DriveVerifyPresenter> implements DriveVerifyContract.View {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.certify_ll_positive)
    LinearLayout certifyLlPositive;
    @BindView(R.id.certify_ll_negative)
    LinearLayout certifyLlNegative;
    @BindView(R.id.certify_iv_positive_show)
    ImageView certifyIvPositiveShow;
    @BindView(R.id.certify_rl_positive)
    RelativeLayout certifyRlPositive;
    @BindView(R.id.certify_iv_negative_show)
    ImageView certifyIvNegativeShow;
    @BindView(R.id.certify_rl_negative)
    RelativeLayout certifyRlNegative;
    @BindView(R.id.btn_next)
    Button btnNext;


    private LoadingDialog loadingDialog;

    private Map<String, Object> map = new HashMap<>();
    /**
     * The side the picker is open for: 0 is front, 1 is back. It stays -1 until the first tap, and
     * showImage ignores results for any other value.
     */
    private int imageType = -1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDriveVerifyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)  //使用该属性,必须指定状态栏颜色
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .init();
        return R.layout.activity_drive_verify;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("驾驶证认证");
        loadingDialog = new LoadingDialog(this);

        //判断 定义verify_driver 标记正负代表是否认证过
        int anInt = MmkvHelper.getInstance().getMmkv().decodeInt("verify_driver", 0);
        // Already verified: the upload areas and the button are hidden, and "2" is the type passed
        // when fetching the saved verification data.
        if (anInt == 1) {
            //查询认证信息
            mPresenter.getVerifyInfo("2");
            btnNext.setVisibility(View.GONE);
            certifyLlPositive.setVisibility(View.GONE);
            certifyLlNegative.setVisibility(View.GONE);
        } else {
            //正常申请
            btnNext.setVisibility(View.VISIBLE);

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
     * Set only by showImage; both must be non-empty before the next button sends anything.
     */
    private String positivePath;
    private String negativePath;

    @OnClick({R.id.iv_back, R.id.certify_ll_positive, R.id.certify_ll_negative, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.certify_ll_positive:
                imageType = 0;
                // Request code 21 must match the check in onActivityResult, or the chosen picture
                // is never shown.
                PictureSelector.create(this, 21)
                        .selectPicture(false, 200, 200, 1, 1);
                break;
            case R.id.certify_ll_negative:
                imageType = 1;
                PictureSelector.create(this, 21)
                        .selectPicture(false, 200, 200, 1, 1);
                break;
            case R.id.btn_next:
                // If either side is still missing, the upload stops with a toast.
                if (TextUtils.isEmpty(positivePath)||TextUtils.isEmpty(negativePath)){
                    showMessage("数据不完整，请完善!");
                    return;
                }

                /*相片进行Base64编码*/
                map.clear();
                // Each path is compressed and then Base64-encoded; the two strings go out as
                // frontFile and backFile in one request.
                map.put("frontFile", BitmapUtil.imageToBase64(BitmapUtil.compressImage(positivePath)));
                map.put("backFile", BitmapUtil.imageToBase64(BitmapUtil.compressImage(negativePath)));
                mPresenter.doVerifyDriverImage(map);

                break;
            default:
                break;
        }
    }

    private void showImage(PictureBean pictureBean) {
        RoundedCorners rco = new RoundedCorners(10);
        RequestOptions options = RequestOptions.bitmapTransform(rco);



        switch (imageType) {
            case 0:
                certifyIvPositiveShow.setVisibility(View.VISIBLE);
                // A cropped result is read from its file path and shown as a bitmap; an uncropped
                // one is loaded from its Uri. The path is stored in both cases.
                if (pictureBean.isCut()) {
                    Bitmap bitmap = BitmapFactory.decodeFile(pictureBean.getPath());
                    Glide.with(this).load(bitmap).apply(options).into(certifyIvPositiveShow);
                } else {
                    Glide.with(this).load(pictureBean.getUri()).apply(options).into(certifyIvPositiveShow);
                }
                positivePath = pictureBean.getPath();
                break;
            case 1:
                certifyIvNegativeShow.setVisibility(View.VISIBLE);
                if (pictureBean.isCut()) {
                    Bitmap bitmap = BitmapFactory.decodeFile(pictureBean.getPath());
                    Glide.with(this).load(bitmap).apply(options).into(certifyIvNegativeShow);
                } else {
                    Glide.with(this).load(pictureBean.getUri()).apply(options).into(certifyIvNegativeShow);
                }
                negativePath = pictureBean.getPath();
                break;
        }

    }

    //图片裁剪所需代码，重写 onActivityResult（）方法及对应数据返回实体方法
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes and a null Intent, such as a picker closed without a result, are
        // ignored.
        if (requestCode == 21 && data != null) {
            //获取选择器返回的数据
            PictureBean pictureBean = data.getParcelableExtra("picture_result");

            showImage(pictureBean);
        }
    }

    @Override
    public void onGetVerifyInfo(JSONObject data) {
        RoundedCorners rco = new RoundedCorners(10);
        RequestOptions options = RequestOptions.bitmapTransform(rco);

        // Each side is shown only when its key holds a non-empty value. Showing it also disables
        // the matching tap area, so the saved photo cannot be replaced from this screen.
        if (data.containsKey("cardFrontImage") && !TextUtils.isEmpty(data.getString("cardFrontImage"))) {
            certifyIvPositiveShow.setVisibility(View.VISIBLE);
            certifyLlPositive.setEnabled(false);
            Glide.with(this)
                    .load("" + data.getString("cardFrontImage"))
                    .apply(options).into(certifyIvPositiveShow);
        }

        if (data.containsKey("cardBackImage") && !TextUtils.isEmpty(data.getString("cardBackImage"))) {
            certifyIvNegativeShow.setVisibility(View.VISIBLE);
            certifyLlNegative.setEnabled(false);
            Glide.with(this)
                    .load("" + data.getString("cardBackImage"))
                    .apply(options).into(certifyIvNegativeShow);
        }

    }
}
