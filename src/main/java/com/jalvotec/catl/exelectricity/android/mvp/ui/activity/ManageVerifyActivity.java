/*
 * Runs the operator verification screen, where the user supplies front and back images of a card.
 * Tapping a side records which slot is being filled in imageType and opens PictureSelector with
 * request code 21. onActivityResult passes the chosen picture to showImage, which previews it and
 * stores its path. Submitting needs both paths; it sends them Base64-encoded through the
 * presenter. When MMKV's verify_manage is 1, the screen is read-only: it hides the submit button
 * and pickers, and shows the images the server returns through onGetVerifyInfo.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.jalvotec.catl.exelectricity.android.di.component.DaggerManageVerifyComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.ManageVerifyContract;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.ManageVerifyPresenter;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;

import java.util.HashMap;
import java.util.Map;

public class ManageVerifyActivity extends BaseActivity<ManageVerifyPresenter> implements ManageVerifyContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.certify_iv_positive_show)
    ImageView certifyIvPositiveShow;
    @BindView(R.id.certify_ll_positive)
    LinearLayout certifyLlPositive;
    @BindView(R.id.certify_rl_positive)
    RelativeLayout certifyRlPositive;
    @BindView(R.id.certify_iv_negative_show)
    ImageView certifyIvNegativeShow;
    @BindView(R.id.certify_ll_negative)
    LinearLayout certifyLlNegative;
    @BindView(R.id.certify_rl_negative)
    RelativeLayout certifyRlNegative;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Created in initData; showLoading and hideLoading use it.
     */
    private LoadingDialog loadingDialog;

    /**
     * Reused request body for submission, cleared before each fill so only frontFile and backFile
     * are sent.
     */
    private Map<String,Object> map=new HashMap<>();
    /**
     * Tells showImage which slot the next picture result is for: 0 front, 1 back, -1 before any
     * picker tap (then the result is ignored).
     */
    private int imageType=-1;
    /**
     * Local file paths of the chosen images, read when submitting; each stays null until a picture
     * for that side comes back.
     */
    private String positivePath;
    private String negativePath;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerManageVerifyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();

        return R.layout.activity_manage_verify;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        loadingDialog = new LoadingDialog(this);
        tvTitle.setText("运营认证");

        // A stored verify_manage of 1 means verification has been submitted, so existing info is
        // requested with type "3" and the inputs are hidden; any other value, including absent
        // (0), allows a new submission.
        if(MmkvHelper.getInstance().getMmkv().decodeInt("verify_manage",0)==1){
            mPresenter.getVerifyInfo("3");
            btnNext.setVisibility(View.GONE);

            certifyLlPositive.setVisibility(View.GONE);
            certifyLlNegative.setVisibility(View.GONE);
        }else{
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

    @OnClick({R.id.btn_next, R.id.certify_ll_negative, R.id.certify_ll_positive,R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Both sides must have a picture; otherwise the "incomplete data" toast is shown
                // and nothing is sent.
                if(!TextUtils.isEmpty(positivePath)&&!TextUtils.isEmpty(negativePath)){
                    map.clear();
                    map.put("frontFile",BitmapUtil.imageToBase64(positivePath));
                    map.put("backFile",BitmapUtil.imageToBase64(negativePath));
                    mPresenter.doVerifyManageImage(map);
                }else{
                    showMessage("数据不完整，请完善!");
                }
                break;
            case R.id.certify_ll_negative:
                // imageType is set before launching the picker, so the result that comes back to
                // onActivityResult fills the back slot.
                imageType=1;
                PictureSelector.create(this, 21).selectPicture(false, 200, 200, 1, 1);
                break;
            case R.id.certify_ll_positive:
                // Same request code as the back side; only imageType tells the two results apart.
                imageType=0;
                PictureSelector.create(this, 21).selectPicture(false, 200, 200, 1, 1);
                break;
            case R.id.iv_back:
                killMyself();
                break;
        }
    }

    /**
     * Shows the picked image in the slot chosen by imageType with 10-pixel rounded corners. A
     * cropped picture is decoded from its file path, and an uncropped one is loaded from its URI.
     * Either way the file path is stored for submission.
     */
    private void showImage(PictureBean pictureBean) {

        RoundedCorners roundedCorners = new RoundedCorners(10);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);

        switch (imageType){
            case 0:
                certifyIvPositiveShow.setVisibility(View.VISIBLE);
                if(pictureBean.isCut()){
                    Bitmap bitmap= BitmapFactory.decodeFile(pictureBean.getPath());
                    Glide.with(this).load(bitmap).apply(options).into(certifyIvPositiveShow);
                }else{
                    Glide.with(this).load(pictureBean.getUri()).apply(options).into(certifyIvPositiveShow);
                }
                positivePath=pictureBean.getPath();
                break;
            case 1:
                certifyIvNegativeShow.setVisibility(View.VISIBLE);
                if(pictureBean.isCut()){
                    Bitmap bitmap= BitmapFactory.decodeFile(pictureBean.getPath());
                    Glide.with(this).load(bitmap).apply(options).into(certifyIvNegativeShow);
                }else{
                    Glide.with(this).load(pictureBean.getUri()).apply(options).into(certifyIvNegativeShow);
                }
                negativePath=pictureBean.getPath();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 21 that carry data are handled; a result without data
        // leaves both the preview and the stored path as they were.
        if (requestCode == 21&&data!=null) {

            if(data != null){
                PictureBean pictureBean = data.getParcelableExtra("picture_result");
                showImage(pictureBean);
            }
        }
    }

    /**
     * Fills the previews from the server's verification record. Each side is shown, and its picker
     * disabled, only when its key is present with a non-empty URL; a missing side keeps its
     * preview hidden.
     */
    @Override
    public void onGetVerifyInfo(JSONObject jsonObject) {

        RoundedCorners roundedCorners = new RoundedCorners(10);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);

        if(jsonObject.containsKey("cardFrontImage") && !TextUtils.isEmpty(jsonObject.getString("cardFrontImage"))){
            certifyIvPositiveShow.setVisibility(View.VISIBLE);
            certifyLlPositive.setEnabled(false);
            Glide.with(this).load(""+jsonObject.getString("cardFrontImage")).apply(options).into(certifyIvPositiveShow);
        }
        if(jsonObject.containsKey("cardBackImage") && !TextUtils.isEmpty(jsonObject.getString("cardBackImage"))){
            certifyIvNegativeShow.setVisibility(View.VISIBLE);
            certifyLlNegative.setEnabled(false);
            Glide.with(this).load(""+jsonObject.getString("cardBackImage")).apply(options).into(certifyIvNegativeShow);
        }
    }
}
