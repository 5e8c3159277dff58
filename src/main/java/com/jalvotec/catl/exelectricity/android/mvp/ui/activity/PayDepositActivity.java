/*
 * Screen where a user picks a car and a contract deposit option, then creates a deposit order and
 * pays for it. initData asks the presenter for the car list and the deposit options, which come
 * back through onCarList and onBatteryDeposit. Choosing a car in the popup asks the presenter to
 * change the default car, and the choice takes effect only in onChangeDefaultSuccess. The pay
 * button needs both a car and a deposit option. buyBatteryDeposit leads to onDepositOderSuccess,
 * which opens the payment dialog and hands parameters to PayManager. Completion arrives as an
 * event-bus CommonEvent of type 8, which opens the success screen and closes this one.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LoadingDialog;
import com.jalvotec.catl.exelectricity.android.app.data.event.CommonEvent;
import com.jalvotec.catl.exelectricity.android.app.listener.OnSimpleClickListener;
import com.jalvotec.catl.exelectricity.android.app.pay.PayManager;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerPayDepositComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.PayDepositContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.BatteryDepositBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.CarChooseBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.DepositOrderBean;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.PayDepositPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.adapter.BatteryDepositAdapter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.adapter.CarChooseAdapter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.AddCarAlertDialog;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.ChooseCarDialog;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.PayWithoutWalletDialog;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Acts as the item click listener for both the deposit adapter and the car adapter, and
 * onItemClick tells them apart by adapter type.
 */
public class PayDepositActivity extends BaseActivity<PayDepositPresenter> implements PayDepositContract.View, OnItemClickListener {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_vin)
    TextView mTvVin;
    @BindView(R.id.tv_carType)
    TextView mTvCarType;
    @BindView(R.id.tv_carSpecial)
    TextView mTvCarSpecial;
    @BindView(R.id.rv_deposit)
    RecyclerView mRvReposit;
    @BindView(R.id.btn_pay)
    Button mBtnPay;
    @BindView(R.id.cv_car)
    CardView mCvCar;
    @BindView(R.id.tv_time)
    TextView mTvTime;

    private LoadingDialog loadingDialog;
    private BatteryDepositAdapter batteryDepositAdapter;
    /**
     * Deposit option last tapped in the list. It stays null until a tap, and while it is null
     * payment is refused.
     */
    private BatteryDepositBean batteryDepositBean;
    /**
     * Current default car, taken from the loaded list's default flag or set after a confirmed
     * change. While it is null, the pay button prompts the user to add a car.
     */
    private CarChooseBean chooseBean;
    /**
     * Car tapped in the chooser. It stays pending until the server confirms it as the new default.
     */
    private CarChooseBean temporaryChooseBean;
    /**
     * Latest car list from the presenter. The car adapter is built around it, and
     * onChangeDefaultSuccess edits flags in it.
     */
    List<CarChooseBean> chooseBeanList;
    private CarChooseAdapter carChooseAdapter;
    /**
     * Kept so that a car item click can dismiss the chooser popup.
     */
    private BasePopupView basePopupView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view and injects the presenter into
        // mPresenter.
        DaggerPayDepositComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        return R.layout.activity_pay_deposit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTvTitle.setText("合同保证金");
        loadingDialog = new LoadingDialog(this);
        // Without an injected presenter nothing loads and the screen stays empty.
        if (mPresenter != null) {
            // The two requests are independent, so their callbacks may arrive in either order.
            mPresenter.getMyCars();
            mPresenter.getBatteryDeposit();
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.normal(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @OnClick({R.id.cv_car, R.id.iv_back, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;

            case R.id.cv_car:
                // The car adapter is built on the first tap after each list load, and reused. The
                // popup is destroyed on dismiss, so each tap wraps it in a new dialog.
                if (carChooseAdapter == null) {
                    carChooseAdapter = new CarChooseAdapter(chooseBeanList);
                    carChooseAdapter.setOnItemClickListener(this);
                }
                basePopupView = new XPopup.Builder(this).enableDrag(false).
                        isDestroyOnDismiss(true).asCustom(new ChooseCarDialog(this, carChooseAdapter)).show();
                break;

            case R.id.btn_pay:
                // No default car yet, so the user is sent to add one. Request code 1000 makes
                // onActivityResult reload the list when they return.
                if (chooseBean == null) {
                    new XPopup.Builder(this).enableDrag(false).
                            isDestroyOnDismiss(true).asCustom(new AddCarAlertDialog(this, new OnSimpleClickListener() {
                        @Override
                        public void onClick() {
                            Intent intent = new Intent(PayDepositActivity.this, MyTrafficActivity.class);
                            startActivityForResult(intent, 1000);
                        }
                    })).show();
                    return;
                }
                // The car is checked before the deposit, so a user with neither is prompted to add
                // a car first.
                if (batteryDepositBean == null) {
                    ToastUtil.normal(this, "请选择合同保证金");
                    return;
                }
                if (mPresenter != null) {
                    // Sends the car VIN and the deposit code. A created order comes back through
                    // onDepositOderSuccess.
                    mPresenter.buyBatteryDeposit(chooseBean.getVin(), batteryDepositBean.getDepositCode());
                }
                break;
        }
    }

    @Override
    public void onCarList(List<CarChooseBean> list) {
        chooseBeanList = list;
        // Drops the old adapter so the next card tap rebuilds it around the new list.
        carChooseAdapter = null;
        // A null or empty list returns early and leaves chooseBean and the card as they were.
        if (chooseBeanList == null || chooseBeanList.isEmpty()) return;
        mCvCar.setVisibility(View.VISIBLE);
        // The first car flagged as default wins. If none is flagged, chooseBean keeps its previous
        // value, which is null on the first load.
        for (CarChooseBean bean : list) {
            if (bean.isDefaultFlag()) {
                chooseBean = bean;
                break;
            }
        }
        setCarView();
    }

    @Override
    public void onChangeDefaultSuccess() {
        // Matches by reference, so only objects in this list that are the same instances as
        // chooseBean and temporaryChooseBean get their flags changed. If chooseBean was null, only
        // the new car gets the flag set.
        for (CarChooseBean bean : chooseBeanList) {
            if (bean == chooseBean) {
                bean.setDefaultFlag(false);
            }
            if (bean == temporaryChooseBean) {
                bean.setDefaultFlag(true);
            }
        }
        chooseBean = temporaryChooseBean;
        setCarView();
        if (carChooseAdapter != null) {
            carChooseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBatteryDeposit(List<BatteryDepositBean> list) {
        // Each load replaces the adapter and attaches the click listener again.
        batteryDepositAdapter = new BatteryDepositAdapter(list);
        batteryDepositAdapter.setOnItemClickListener(this);
        mRvReposit.setAdapter(batteryDepositAdapter);
    }

    @Override
    public void onDepositOderSuccess(DepositOrderBean orderBean) {
        // chooseBean and batteryDepositBean are read when onPay runs, not when the dialog is
        // built.
        new XPopup.Builder(this).enableDrag(false).
                isDestroyOnDismiss(true).asCustom(new PayWithoutWalletDialog(this, false, batteryDepositBean.getDepositMoney(), new PayWithoutWalletDialog.OnPayListener() {
            @Override
            public void onPay(int payMethod) {
                JSONObject payParams = new JSONObject();
                payParams.put("outTradeNo", orderBean.getOutTradeNo());
                payParams.put("tenantId", orderBean.getTenantId());
                // No reward points are used, the total is the selected deposit amount, and the
                // numeric codes are passed as they are.
                payParams.put("rewardPoints", 0);
                payParams.put("totalAmount", batteryDepositBean.getDepositMoney());
                payParams.put("payMethod", payMethod);
                payParams.put("sourceType", 7);
                payParams.put("orderType", 8);
                payParams.put("vin", chooseBean.getVin());
                // Payment completion is not returned here and is handled in onEvent.
                PayManager.getInstance(payParams).pay();
            }
        })).show();
    }

    private void setCarView() {
        if (chooseBean != null) {
            // Empty or null fields show just the label rather than the text "null".
            mTvVin.setText("车辆VIN码：" + (TextUtils.isEmpty(chooseBean.getVin()) ? "" : chooseBean.getVin()));
            mTvCarType.setText("车型：" + (TextUtils.isEmpty(chooseBean.getCarCategory()) ? "" : chooseBean.getCarCategory()));
            mTvCarSpecial.setText("品牌：" + (TextUtils.isEmpty(chooseBean.getBrand()) ? "" : chooseBean.getBrand()));
            mTvTime.setText("添加时间：" + (TextUtils.isEmpty(chooseBean.getCreateTime()) ? "" : chooseBean.getCreateTime()));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof BatteryDepositAdapter) {
            batteryDepositBean = ((BatteryDepositAdapter) adapter).getItem(position);
            ((BatteryDepositAdapter) adapter).setSelectedPosition(position);
            mBtnPay.setText(String.format("缴纳保证金%s元", batteryDepositBean.getDepositMoney()));
        } else if (adapter instanceof CarChooseAdapter) {
            // Kept pending, because chooseBean changes only when the presenter confirms. A failed
            // change leaves the old car shown.
            temporaryChooseBean = ((CarChooseAdapter) adapter).getItem(position);
            if (basePopupView != null) {
                basePopupView.dismiss();
            }
            if (mPresenter != null) {
                mPresenter.changeDefaultCar(temporaryChooseBean.getVin());
            }
        }
    }

    @Subscriber
    public void onEvent(Object message) {
        if (message instanceof CommonEvent) {
            if (((CommonEvent) message).type == 8) {
                Intent intent = new Intent(this, PaySuccessActivity.class);
                intent.putExtra("operationType", 5);
                launchActivity(intent);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reload the car list after returning from the add-car screen
        if (requestCode == 1000) {
            // resultCode is not checked, so the list reloads even when the user backs out without
            // adding a car.
            if (mPresenter != null) {
                mPresenter.getMyCars();
            }
        }
    }
}
