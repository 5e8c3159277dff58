/*
 * Screen where the user picks one of their cars, sees whether that car already has license images
 * on record, and if not, picks front and back photos and submits them for verification. initData
 * asks the presenter for the car list. onCarList selects the car flagged as default, and
 * setCarView fills the card and requests that car's license images. onGetVehicleLicense then
 * either shows the stored images or resets the upload form. Picking another car in the popup asks
 * the presenter to change the default, and onChangeDefaultSuccess moves the flag and redraws the
 * card.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.Intent;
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
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LoadingDialog;
import com.jalvotec.catl.exelectricity.android.app.utils.BitmapUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerLicenseVerifyComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.LicenseVerifyContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.CarChooseBean;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.LicenseVerifyPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.adapter.LicenseCarChooseAdapter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.LicenseChooseCarDialog;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gets its presenter from Dagger in setupActivityComponent; the presenter answers through the
 * LicenseVerifyContract.View callbacks further down.
 */
public class LicenseVerifyActivity extends BaseActivity<LicenseVerifyPresenter> implements LicenseVerifyContract.View {


    @BindView(R.id.cv_car)
    CardView cvCar;
    @BindView(R.id.traffic_iv_confirm_status)
    ImageView trafficIvConfirmStatus;
    @BindView(R.id.tv_vin)
    TextView tvVin;
    @BindView(R.id.tv_carType)
    TextView tvCarType;
    @BindView(R.id.tv_carSpecial)
    TextView tvCarSpecial;
    @BindView(R.id.tv_time)
    TextView tvTime;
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
    @BindView(R.id.certify_rl_positive)
    RelativeLayout certifyRlPositive;
    @BindView(R.id.certify_ll_positive)
    LinearLayout certifyLlPositive;
    @BindView(R.id.certify_iv_negative_show)
    ImageView certifyIvNegativeShow;
    @BindView(R.id.certify_rl_negative)
    RelativeLayout certifyRlNegative;
    @BindView(R.id.certify_ll_negative)
    LinearLayout certifyLlNegative;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Popup showing the car list; kept so an item click can dismiss it, and replaced each time the
     * car card is tapped.
     */
    private BasePopupView basePopupView;




    //==========data
    private List<CarChooseBean> chooseBeanList;
    private LicenseCarChooseAdapter carChooseAdapter;
    /**
     * Car shown on the card, whose VIN is sent with a submission; null until onCarList finds a car
     * flagged as default.
     */
    private CarChooseBean chooseBean;
    /**
     * Car tapped in the popup, held until the presenter confirms the default change; only then
     * does it replace chooseBean.
     */
    private CarChooseBean temporaryChooseBean;
    /**
     * Request body reused for every submission; it is cleared before each fill so no earlier keys
     * remain.
     */
    private Map<String, Object> map = new HashMap<>();

    /**
     * Set by the upload taps before the picker opens, so showImage knows which side the returned
     * picture belongs to; at -1 showImage matches no case and does nothing.
     */
    private int imageType = -1;// 0:positive ;1:negative
    /**
     * Local file paths of the picked front and back photos; both must be non-empty to submit, and
     * setCarView clears them.
     */
    private String positivePath;
    private String negativePath;
    private LoadingDialog loadingDialog;


    /**
     * Builds the Dagger component with this activity as the view, which injects mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLicenseVerifyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Sets a white status bar with dark icons and returns the layout id for the base class to
     * inflate.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        return R.layout.activity_license_verify;
    }

    /**
     * Starts the data chain; the car list comes back through onCarList.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        tvTitle.setText("行驶证认证");
        loadingDialog = new LoadingDialog(this);
        if (mPresenter != null){
            mPresenter.getMyCars();
        }

    }

    @Override
    public void showLoading() {
        // loadingDialog is created in initData, so these two calls depend on initData having run.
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


    /**
     * One handler for submit, both upload areas, the car card and the back arrow, chosen by view
     * id.
     */
    @OnClick({R.id.btn_next, R.id.certify_ll_positive, R.id.certify_ll_negative, R.id.cv_car, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:// auth launcher
                // Both photos are required; if either path is empty, a message is shown and
                // nothing is sent.
                if (TextUtils.isEmpty(positivePath) || TextUtils.isEmpty(negativePath)){
                    showMessage("数据不完整，请完善!");
                    return;
                }
                map.clear();
                // Each photo is compressed from its file path and Base64-encoded, then sent with
                // the selected car's VIN.
                map.put("frontFile", BitmapUtil.imageToBase64(BitmapUtil.compressImage(positivePath)));
                map.put("backFile", BitmapUtil.imageToBase64(BitmapUtil.compressImage(negativePath)));
                map.put("vin", chooseBean.getVin());
                mPresenter.doVerifyLicenseImage(map);
                break;
            case R.id.certify_ll_positive:// 上传正面
                // Request code 21 is the one onActivityResult checks to route the picked picture
                // to showImage.
                imageType = 0;
                PictureSelector
                        .create(this, 21)
                        .selectPicture(false, 200, 200, 1, 1);
                break;
            case R.id.certify_ll_negative:// 上传反面

                imageType = 1;
                PictureSelector
                        .create(this, 21)
                        .selectPicture(false, 200, 200, 1, 1);
                break;
            case R.id.cv_car:// 选择汽车
                // The adapter and its listener are built once and reused; the popup itself is
                // rebuilt on every tap because it is destroyed on dismiss.
                if (carChooseAdapter == null) {
                    carChooseAdapter = new LicenseCarChooseAdapter(chooseBeanList);
                    carChooseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                            // The tapped car is not applied yet; the presenter must succeed with
                            // doSetDefaultCar, which leads to onChangeDefaultSuccess.
                            temporaryChooseBean = ((LicenseCarChooseAdapter) adapter).getItem(position);

                            if (basePopupView != null) {
                                basePopupView.dismiss();
                            }

                            if (mPresenter != null) {
                                mPresenter.doSetDefaultCar(temporaryChooseBean.getVin());
                            }

                        }
                    });
                }


                basePopupView = new XPopup.Builder(this)
                        .enableDrag(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(new LicenseChooseCarDialog(this, carChooseAdapter)).show();

                break;

            case R.id.iv_back:
                killMyself();
                break;
            default:
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 21 that carry data are shown; the side is decided by
        // imageType.
        if (requestCode == 21) {
            if (data != null) {
                if (data != null) {
                    PictureBean pictureBean = data.getParcelableExtra("picture_result");// for show

                    showImage(pictureBean);

                }
            }
        }
    }

    private void showImage(PictureBean pictureBean) {
        // Both previews are drawn with 10-pixel rounded corners.
        RoundedCorners roundedCorners = new RoundedCorners(10);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
        switch (imageType) {
            case 0:
                certifyIvPositiveShow.setVisibility(View.VISIBLE);
                // A cropped picture is decoded from its file path, and an uncropped one is loaded
                // from its URI; in both cases the path is kept for upload.
                if (pictureBean.isCut()) {
                    Glide.with(this)
                            .load(BitmapFactory.decodeFile(pictureBean.getPath()))
                            .apply(options)
                            .into(certifyIvPositiveShow);
                } else {
                    Glide.with(this)
                            .load(pictureBean.getUri())
                            .apply(options)
                            .into(certifyIvPositiveShow);
                }
                positivePath = pictureBean.getPath();
                break;
            case 1:
                certifyIvNegativeShow.setVisibility(View.VISIBLE);
                if (pictureBean.isCut()) {
                    Glide.with(this)
                            .load(BitmapFactory.decodeFile(pictureBean.getPath()))
                            .apply(options)
                            .into(certifyIvNegativeShow);
                } else {
                    Glide.with(this)
                            .load(pictureBean.getUri())
                            .apply(options)
                            .into(certifyIvNegativeShow);
                }
                negativePath = pictureBean.getPath();
                break;
        }


    }

    /*=================================bridge for presenter========================================*/

    @Override
    public void onCarList(List<CarChooseBean> result) {
        // With no cars, a message is shown and the screen closes after 1500 ms, slept on a
        // separate thread so the UI is not blocked.
        chooseBeanList = result;
        if (chooseBeanList == null || chooseBeanList.isEmpty()) {
            showMessage("暂无可认证车辆，请先添加车辆");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(1500);
                        killMyself();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
            return;
        }

        cvCar.setVisibility(View.VISIBLE);
        /*遍历找到默认车辆*/
        for (CarChooseBean tmepBean : result) {
            if (tmepBean.isDefaultFlag()) {
                chooseBean = tmepBean;
                break;
            }
        }
        setCarView();


    }

    @Override
    public void onGetVehicleLicense(Object licenseObject) {
        // A non-null answer means images are on file, so submitting and picking are hidden and
        // each stored image with a non-empty URL is shown; null resets the form for a new pick.
        if (licenseObject != null) {
            btnNext.setVisibility(View.GONE);
            certifyLlPositive.setVisibility(View.GONE);
            certifyLlNegative.setVisibility(View.GONE);
            // The response is turned into JSON text and parsed back, so its fields can be read by
            // key whatever its runtime type.
            JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(licenseObject));
            RoundedCorners roundedCorners = new RoundedCorners(10);
            RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
            if (jsonObject.containsKey("vehicleFrontPic") && !TextUtils.isEmpty(jsonObject.getString("vehicleFrontPic"))) {
                certifyIvPositiveShow.setVisibility(View.VISIBLE);
                certifyLlPositive.setEnabled(false);
                Glide.with(this)
                        .load("" + jsonObject.getString("vehicleFrontPic"))
                        .apply(options)
                        .into(certifyIvPositiveShow);
            }

            if (jsonObject.containsKey("vehicleBackPic") && !TextUtils.isEmpty(jsonObject.getString("vehicleBackPic"))) {
                certifyIvNegativeShow.setVisibility(View.VISIBLE);
                certifyLlNegative.setEnabled(false);
                Glide.with(this)
                        .load("" + jsonObject.getString("vehicleBackPic"))
                        .apply(options)
                        .into(certifyIvNegativeShow);
            }

        } else {
            btnNext.setVisibility(View.VISIBLE);
            certifyIvPositiveShow.setVisibility(View.GONE);
            certifyIvNegativeShow.setVisibility(View.GONE);
            certifyLlPositive.setVisibility(View.VISIBLE);
            certifyLlNegative.setVisibility(View.VISIBLE);
            certifyLlPositive.setEnabled(true);
            certifyLlNegative.setEnabled(true);
        }

    }

    @Override
    public void onChangeDefaultSuccess() {

        // Matches by reference within the same list: with A as the old default and B tapped, A's
        // flag becomes false and B's true. If A itself is tapped, it is cleared and then set
        // again, so it stays true.
        for (CarChooseBean tempBean : chooseBeanList) {
            if (tempBean == chooseBean) {
                tempBean.setDefaultFlag(false);
            }
            if (tempBean == temporaryChooseBean) {
                tempBean.setDefaultFlag(true);
            }
        }


        /*替换*/
        chooseBean = temporaryChooseBean;
        /*切换view*/
        setCarView();

        // The adapter exists only once the popup has been opened; refreshing it redraws the moved
        // default flag.
        if (carChooseAdapter != null) {
            carChooseAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Shows the confirmed or unconfirmed tag according to isVehicleFlag; an empty field shows only
     * its label.
     */
    private void setCarView() {

        if (chooseBean != null) {
            if (chooseBean.isVehicleFlag()) {
                Glide.with(this).load(R.mipmap.tag_confirmed).into(trafficIvConfirmStatus);
            } else {
                Glide.with(this).load(R.mipmap.tag_unconfirmed).into(trafficIvConfirmStatus);
            }
            tvVin.setText("车辆VIN码：" + (TextUtils.isEmpty(chooseBean.getVin()) ? "" : chooseBean.getVin()));
            tvCarType.setText("车型：" + (TextUtils.isEmpty(chooseBean.getCarCategory()) ? "" : chooseBean.getCarCategory()));
            tvCarSpecial.setText("品牌：" + (TextUtils.isEmpty(chooseBean.getBrand()) ? "" : chooseBean.getBrand()));
            tvTime.setText("添加时间：" + (!TextUtils.isEmpty(chooseBean.getCreateTime()) ? chooseBean.getCreateTime() : ""));

            // Photos picked for the previous car are not uploaded under this one.
            positivePath = null;
            negativePath = null;
            /*获取行驶证图片信息*/
            mPresenter.getVehicleLicense(chooseBean.getVin());
        }
    }
}
