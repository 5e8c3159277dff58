/*
 * Shows the battery lease packages for the user's selected vehicle and runs the purchase flow for
 * them. On start the presenter loads the user's cars; onCarList picks the car flagged as default,
 * fills the car card, and setCarView requests the battery list for it. Tapping a package stores it
 * in item and checks the deposit for the car's VIN; if the check passes, a quantity dialog sets
 * totalPrice and mLeaseNumber and requests an order, and onDoBuyBatteryRentalFirst opens payment
 * with the returned code. A type 1 CommonEvent then opens the success page. The callbacks share
 * chooseBean, item, totalPrice and mLeaseNumber, so each step relies on the earlier one having set
 * them.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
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
import com.jalvotec.catl.exelectricity.android.app.utils.BigDecimalUtils;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerLeaseBatteryComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.LeaseBatteryContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.CarChooseBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.LeaseBatteryBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.LeaseBatteryBean.Item;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.LeaseBatteryPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.adapter.CarChooseAdapter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.adapter.LeaseBatteryAdapter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.AddCarAlertDialog;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.ChooseCarDialog;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.LeaseBatteryBottomDialog;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.LeaseBatteryRuleDialog;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.PayDepositAlertDialog;
import com.jalvotec.catl.exelectricity.android.mvp.ui.dialog.PayWithoutWalletDialog;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * @Desc 电池租赁页
 */
public class LeaseBatteryActivity extends BaseActivity<LeaseBatteryPresenter> implements LeaseBatteryContract.View, OnItemClickListener, OnItemChildClickListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_vin)
    TextView mTvVin;
    @BindView(R.id.tv_carType)
    TextView mTvCarType;
    @BindView(R.id.tv_carSpecial)
    TextView mTvCarSpecial;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.cv_car)
    CardView mCvCar;
    @BindView(R.id.rv_battery)
    RecyclerView mRvBattery;

    /**
     * Set in the quantity callback as unit price times quantity and read later by the payment
     * dialog, so a quantity must be chosen before onDoBuyBatteryRentalFirst runs.
     */
    private Double totalPrice;
    /**
     * Non-zero only between a quantity choice and the next type 1 event; onEvent ignores events
     * while it is zero and resets it after use.
     */
    private int mLeaseNumber;  // 购买电池数量
    private LoadingDialog loadingDialog;
    private LeaseBatteryAdapter leaseBatteryAdapter;
    private CarChooseAdapter carChooseAdapter;
    /**
     * Last car-choice dialog shown, kept so that picking a car can dismiss it.
     */
    private BasePopupView basePopupView;

    /**
     * chooseBean is the current car whose VIN is sent for the deposit check, the order and the
     * payment; temporaryChooseBean holds a car picked in the dialog until the server confirms it
     * as the new default.
     */
    private CarChooseBean chooseBean, temporaryChooseBean;
    /**
     * Last list from onCarList, shared by the car-choice adapter and onChangeDefaultSuccess.
     */
    private List<CarChooseBean> chooseBeanList;
    /**
     * Package last tapped; read by the deposit callback, the quantity dialog and the success-page
     * extras.
     */
    private LeaseBatteryBean.Item item;

    /**
     * Builds the Dagger component with this activity as the view and injects the presenter; later
     * code still checks mPresenter for null before using it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLeaseBatteryComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Sets a white status bar with dark text and returns the layout id for the base class to
     * inflate.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        return R.layout.activity_lease_battery;
    }

    /**
     * The battery adapter starts with no data and is filled only after the car list arrives,
     * because the battery request needs a chosen car.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTvTitle.setText("电池租赁");
        loadingDialog = new LoadingDialog(this);
        leaseBatteryAdapter = new LeaseBatteryAdapter(null);
        leaseBatteryAdapter.setOnItemClickListener(this);
        leaseBatteryAdapter.setOnItemChildClickListener(this);
        mRvBattery.setAdapter(leaseBatteryAdapter);
        if (mPresenter != null) {
            mPresenter.getMyCars();
        }
    }

    /**
     * Runs each time the chosen car changes. It refetches the battery list with the fixed argument
     * 2 and the car's in-car battery count. Missing fields show only their label. It does nothing
     * when no car is chosen.
     */
    private void setCarView() {
        if (chooseBean != null) {
            if (mPresenter != null) {
                mPresenter.getLeaseBatteryList(2, chooseBean.getInCarBatteryCount());
            }
            mTvVin.setText("车辆VIN码：" + (TextUtils.isEmpty(chooseBean.getVin()) ? "" : chooseBean.getVin()));
            mTvCarType.setText("车型：" + (TextUtils.isEmpty(chooseBean.getCarCategory()) ? "" : chooseBean.getCarCategory()));
            mTvCarSpecial.setText("品牌：" + (TextUtils.isEmpty(chooseBean.getBrand()) ? "" : chooseBean.getBrand()));
            mTvTime.setText("添加时间：" + (!TextUtils.isEmpty(chooseBean.getCreateTime()) ? chooseBean.getCreateTime() : ""));
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.normal(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * setList replaces the shown items. The empty view is attached only for a null or empty
     * result, and tapping it reloads the cars, which leads back here through setCarView.
     */
    @Override
    public void onLeaseBatteryList(List<Item> itemList) {
        leaseBatteryAdapter.setList(itemList);
        if (itemList == null || itemList.isEmpty()) {
            leaseBatteryAdapter.setEmptyView(initEmptyView(null));
        }
    }

    /**
     * The error view's retry tap also reloads the car list rather than only the battery list.
     */
    @Override
    public void onLeaseBatteryListError() {
        leaseBatteryAdapter.setEmptyView(initErrorView(null));
    }

    /**
     * The order code becomes outTradeNo. sourceType 5, orderType 6 and rewardPoints 0 are fixed,
     * and payMethod comes from the dialog. For example, a buyMoney of 99.5 and a quantity of 2
     * give a totalPrice of 199.0, shown as "199.0" and sent as totalAmount.
     */
    @Override
    public void onDoBuyBatteryRentalFirst(String code) {
        new XPopup.Builder(this)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .asCustom(new PayWithoutWalletDialog(this, false, totalPrice.toString(), new PayWithoutWalletDialog.OnPayListener() {
                    @Override
                    public void onPay(int payMethod) {
                        JSONObject payParams = new JSONObject();
                        payParams.put("outTradeNo", code);
                        payParams.put("rewardPoints", 0);
                        payParams.put("totalAmount", totalPrice);
                        payParams.put("payMethod", payMethod);
                        payParams.put("sourceType", 5);
                        payParams.put("orderType", 6);
                        payParams.put("vin", chooseBean.getVin());
                        PayManager.getInstance(payParams).pay();
                    }
                }))
                .show();
    }

    /**
     * Clearing the adapter makes the next car-card tap build a dialog over this new list. With no
     * cars, the add-car alert opens MyTrafficActivity with request 1000 so the list reloads on
     * return.
     */
    @Override
    public void onCarList(List<CarChooseBean> list) {
        this.chooseBeanList = list;
        carChooseAdapter = null;
        if (chooseBeanList == null || chooseBeanList.isEmpty()) {
            new XPopup.Builder(this)
                    .enableDrag(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(new AddCarAlertDialog(this, new OnSimpleClickListener() {
                        @Override
                        public void onClick() {
                            Intent intent = new Intent(LeaseBatteryActivity.this, MyTrafficActivity.class);
                            startActivityForResult(intent, 1000);
                        }
                    }))
                    .show();
        } else {
            // 有车的情况下显示卡片
            mCvCar.setVisibility(View.VISIBLE);
            // The first car flagged as default wins. If none is flagged, chooseBean keeps its
            // previous value, and setCarView does nothing while that is null.
            for (CarChooseBean bean : list) {
                if (bean.isDefaultFlag()) {
                    chooseBean = bean;
                    break;
                }
            }
            setCarView();
        }
    }

    /**
     * Matches by object identity, which works because the dialog's items come from the same list
     * given to the adapter. The old default is cleared, the picked car is flagged, and setCarView
     * reloads the batteries for it.
     */
    @Override
    public void onChangeDefaultSuccess() {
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

    /**
     * isBuy false means the deposit is not in place: the alert leads to PayDepositActivity with
     * request 1000, and on return the cars and batteries reload.
     */
    @Override
    public void onCheckBuyBatteryDeposit(boolean isBuy) {
        if (isBuy) {
            // 走后续购买流程
            if (!item.isLimitQuantityFlag() || item.getLimitQuantity() != item.getTotalCount()) {
                // 不限购，或限购数量未达到总数量
                new XPopup.Builder(this)
                        .enableDrag(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(new LeaseBatteryBottomDialog(this, item, new LeaseBatteryBottomDialog.OnNumberListener() {
                            @Override
                            public void onNumber(int num) {
                                if (mPresenter != null) {
                                    // Price and quantity are stored before the order request
                                    // because the payment dialog and the success event read them
                                    // once the order comes back.
                                    totalPrice = BigDecimalUtils.format(BigDecimalUtils.multiply(item.getBuyMoney().doubleValue(), num), 2);
                                    mLeaseNumber = num;
                                    mPresenter.doBuyBatteryRentalFirst(item.getCode(), num, chooseBean.getVin());
                                }
                            }
                        }))
                        .show();
            } else {
                ToastUtil.normal(getApplicationContext(), "该电池已租完");
            }
        } else {
            // 弹出充押金提示
            new XPopup.Builder(this)
                    .enableDrag(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(new PayDepositAlertDialog(LeaseBatteryActivity.this, new OnSimpleClickListener() {
                        @Override
                        public void onClick() {
                            Intent intent = new Intent(LeaseBatteryActivity.this, PayDepositActivity.class);
                            startActivityForResult(intent, 1000);
                        }
                    }))
                    .show();
        }
    }

    /**
     * Serves both the battery adapter and the car-choice adapter, told apart with instanceof.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof LeaseBatteryAdapter) {
            // Stored before the deposit check because onCheckBuyBatteryDeposit reads it.
            item = ((LeaseBatteryAdapter) adapter).getItem(position);
            if (chooseBean != null) {
                if (mPresenter != null) {
                    mPresenter.checkBuyBatteryDeposit(chooseBean.getVin());
                }
            } else {
                new XPopup.Builder(this)
                        .enableDrag(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(new AddCarAlertDialog(this, new OnSimpleClickListener() {
                            @Override
                            public void onClick() {
                                Intent intent = new Intent(LeaseBatteryActivity.this, MyTrafficActivity.class);
                                startActivityForResult(intent, 1000);
                            }
                        }))
                        .show();
            }
        } else if (adapter instanceof CarChooseAdapter) {
            // 切换车辆
            temporaryChooseBean = ((CarChooseAdapter) adapter).getItem(position);
            // The chosen car becomes current only in onChangeDefaultSuccess; until then it waits
            // in temporaryChooseBean.
            if (basePopupView != null) {
                basePopupView.dismiss();
            }
            if (mPresenter != null) {
                mPresenter.changeDefaultCar(temporaryChooseBean.getVin());
            }
        }
    }

    /**
     * Builds HTML rule text for the tapped package. refundRule 0 means no refund, and any other
     * value means a refund is possible before use. Blank city limits show as unlimited. The local
     * item leaves the selected package field unchanged.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof LeaseBatteryAdapter) {
            // 购买规则
            Item item = ((LeaseBatteryAdapter) adapter).getItem(position);
            StringBuffer rule = new StringBuffer();
            rule.append("<font color = '#999999'>购买规则</font>");
            rule.append("<br>");
            rule.append(item.getRefundRule() == 0 ? "　<font color = '#666666'>购买后不可退款</font>"
                    : "　<font color = '#666666'>为购买后未消费支持退款</font>");
            rule.append("<br>");
            rule.append("　<font color = '#666666'>多次购买租赁套餐租期累加</font>");
            rule.append("<br><br>");

            rule.append("<font color = '#999999'>使用规则</font>");
            rule.append("<br>");
            rule.append("　<font color = '#666666'>限制城市：" + (TextUtils.isEmpty(item.getLimitCityNames()) ? "不限" : item.getLimitCityNames()) + "</font>");
            rule.append("<br>");
            rule.append(item.isSupportCouponFlag() ? "　<font color = '#666666'>使用优惠券：不限</font>"
                    : "　<font color = '#666666'>使用优惠券：不可使用优惠券</font>");
            rule.append("<br>");
            rule.append("　<font color = '#666666'>按日收费电池租赁最小收费单位为：日，不满一日为一日</font>");
            rule.append("<br><br>");

            rule.append("<font color = '#999999'>失效规则</font>");
            rule.append("<br>");
            rule.append("　<font color = '#666666'>1.若您当前无生效中的套餐，套餐在购买时立即生效，并于生效最后一日的23:59:59用尽后失效</font>");
            rule.append("<br>");
            rule.append("　<font color = '#666666'>2.若您当前有生效中的套餐，套餐将会在前一张卡失效后立即生效，并于生效日最后一日的23:59:59用尽后失效</font>");

            new XPopup.Builder(LeaseBatteryActivity.this)
                    .enableDrag(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(new LeaseBatteryRuleDialog(LeaseBatteryActivity.this, "使用规则", rule.toString()))
                    .show();
        }
    }

    /**
     * Receives every posted object and handles only type 1 CommonEvents. mLeaseNumber is cleared
     * before launching so a repeated event cannot open the success page twice. The page gets
     * operationType 3, the package as "bean" and the quantity as "leaseNum".
     */
    @Subscriber
    public void onEvent(Object obj) {
        if (obj instanceof CommonEvent) {
            switch (((CommonEvent) obj).type) {
                case 1:
                    // 只处理本页发起的租赁支付（押金流程会再开一个租赁页）
                    if (mLeaseNumber == 0) {
                        break;
                    }
                    Intent intent = new Intent(this, PaySuccessActivity.class);
                    intent.putExtra("operationType", 3);
                    intent.putExtra("bean", item);
                    intent.putExtra("leaseNum", mLeaseNumber);
                    mLeaseNumber = 0;
                    launchActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The layout is inflated without a parent. A null tip keeps the layout's own text, and tapping
     * reloads the car list.
     */
    @NonNull
    public View initEmptyView(String tip) {
        View view = getLayoutInflater().inflate(R.layout.layout_empty, null, false);
        if (tip != null) {
            TextView tv_empty = view.findViewById(R.id.tv_empty);
            tv_empty.setText(tip);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter != null) {
                    mPresenter.getMyCars();
                }
            }
        });
        return view;
    }

    /**
     * Same as initEmptyView but uses the error layout. Tapping it also restarts loading from the
     * car list.
     */
    @NonNull
    public View initErrorView(String tip) {
        View view = getLayoutInflater().inflate(R.layout.layout_error, null, false);
        if (tip != null) {
            TextView tv_error = view.findViewById(R.id.tv_error);
            tv_error.setText(tip);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter != null) {
                    mPresenter.getMyCars();
                }
            }
        });
        return view;
    }

    /**
     * The back icon finishes the activity. The car card opens the car-choice dialog over the last
     * loaded list.
     */
    @OnClick({R.id.iv_back, R.id.cv_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.cv_car:
                // The adapter is built on the first open after each list load and reused.
                // onChangeDefaultSuccess refreshes it after a switch.
                if (carChooseAdapter == null) {
                    carChooseAdapter = new CarChooseAdapter(chooseBeanList);
                    carChooseAdapter.setOnItemClickListener(this);
                }
                basePopupView = new XPopup.Builder(this)
                        .enableDrag(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(new ChooseCarDialog(this, carChooseAdapter))
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * Request 1000 is shared by the add-car and deposit flows. Any result code reloads the cars,
     * which refreshes the card and the battery list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            if (mPresenter != null) {
                mPresenter.getMyCars();
            }
        }
    }

}
