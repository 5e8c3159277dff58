/*
 * Shows the detail screen for one order whose layout and actions depend on a status code read from
 * the launching Intent. initData reads the extras, setViewStyle shows or hides sections for that
 * status, and getOrderDetail sends the query through the injected presenter. The reply arrives in
 * onQueryOrderDetail, which fills the text views and keeps the bean for the pay button. The
 * orderStatus field is shared by layout, filling and the bottom-button action. The back icon and
 * the hardware back key both end in the same click branch, so the from extra decides whether the
 * screen finishes or opens MainActivity.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LoadingDialog;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerOrderDetailComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.OrderDetailContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.OrderDetailBean;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.OrderDetailPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.order_ll_cheap_amount)
    LinearLayout orderLlCheapAmount;
    @BindView(R.id.order_tv_car_manage_type)
    TextView orderTvCarManageType;
    @BindView(R.id.order_tv_car_type)
    TextView orderTvCarType;
    @BindView(R.id.order_tv_organization)
    TextView orderTvOrganization;
    @BindView(R.id.order_tv_cheap_amount)
    TextView orderTvCheapAmount;
    @BindView(R.id.order_ll_payMethod)
    LinearLayout orderLlPayMethod;
    @BindView(R.id.order_ll_pay_time)
    LinearLayout orderLlPayTime;
    @BindView(R.id.order_ll_trade_no)
    LinearLayout orderLlTradeNo;
    @BindView(R.id.order_tv_car_no)
    TextView orderTvCarNo;
    @BindView(R.id.order_tv_car_vin)
    TextView orderTvCarVin;
    @BindView(R.id.order_tv_payMethod)
    TextView orderTvPayMethod;
    @BindView(R.id.order_tv_station_name)
    TextView orderTvStationName;
    @BindView(R.id.order_tv_pay_time)
    TextView orderTvPayTime;
    @BindView(R.id.order_tv_pay_trade_no)
    TextView orderTvPayTradeNo;
    @BindView(R.id.order_tv_order_no)
    TextView orderTvOrderNo;
    @BindView(R.id.order_tv_orter_time)
    TextView orderTvOrterTime;
    @BindView(R.id.order_tv_order_money)
    TextView orderTvOrderMoney;
    @BindView(R.id.order_tv_pay_amount)
    TextView orderTvPayAmount;
    @BindView(R.id.order_tv_before_info)
    TextView orderTvBeforeInfo;
    @BindView(R.id.order_tv_after_info)
    TextView orderTvAfterInfo;
    @BindView(R.id.order_tv_consume_electricity)
    TextView orderTvConsumeElectricity;
    @BindView(R.id.order_tv_last_distance)
    TextView orderTvLastDistance;
    @BindView(R.id.order_tv_current_distance)
    TextView orderTvCurrentDistance;
    @BindView(R.id.order_tv_diff_distance)
    TextView orderTvDiffDistance;

    @BindView(R.id.order_tv_before_info2)
    TextView orderTvBeforeInfo2;
    @BindView(R.id.order_tv_after_info2)
    TextView orderTvAfterInfo2;
    @BindView(R.id.order_tv_consume_electricity2)
    TextView orderTvConsumeElectricity2;
    @BindView(R.id.order_tv_last_distance2)
    TextView orderTvLastDistance2;
    @BindView(R.id.order_tv_current_distance2)
    TextView orderTvCurrentDistance2;
    @BindView(R.id.order_tv_diff_distance2)
    TextView orderTvDiffDistance2;
    @BindView(R.id.order_tv_order_cancel_time)
    TextView orderTvOrderCancelTime;
    @BindView(R.id.order_rl_bottom_option)
    RelativeLayout orderRlBottomOption;
    @BindView(R.id.order_btn_operation)
    Button orderBtnOperation;
    @BindView(R.id.order_rl_actual_pay_info)
    RelativeLayout orderRlActualPayInfo;
    @BindView(R.id.order_tv_actual_pay_money)
    TextView orderTvActualPayMoney;
    @BindView(R.id.order_ll_ex_info)
    LinearLayout orderLlExInfo;
    @BindView(R.id.order_ll_traffic_info)
    LinearLayout orderLlTrafficInfo;
    @BindView(R.id.order_ll_order_info)
    LinearLayout orderLlOrderInfo;
    @BindView(R.id.order_ll_money)
    LinearLayout orderLlMoney;
    @BindView(R.id.order_ll_cancel_time)
    LinearLayout orderLlCancelTime;
    @BindView(R.id.order_tv_status)
    TextView orderTvStatus;
    @BindView(R.id.order_tv_desc)
    TextView orderTvDesc;
    @BindView(R.id.order_ll_need_pay_money)
    LinearLayout orderLlNeedPayMoney;
    @BindView(R.id.order_tv_unpay_desc)
    TextView orderTvUnpayDesc;
    @BindView(R.id.order_rl_top_bg)
    LinearLayout orderRlTopBg;
    @BindView(R.id.order_ll_ex_info2)
    LinearLayout orderLlExInfo2;
    @BindView(R.id.order_tv_ex_info1)
    TextView orderTvExInfo1;
    @BindView(R.id.order_tv_time)
    TextView orderTvTime;
    private String orderId;
    /**
     * Defaults to 1 when the Intent has no orderStatus extra; 1 matches no branch in setViewStyle,
     * so views keep their layout defaults, and onQueryOrderDetail treats it like any status other
     * than 5.
     */
    private int orderStatus = 1;//2:换电中 3待支付 4已完成 5已取消
    /**
     * Request parameters reused for every query, which is why getOrderDetail clears the map before
     * filling it.
     */
    private Map<String, Object> map = new HashMap<>();
    private LoadingDialog loadingDialog;
    /**
     * Last non-null reply from the presenter; it stays null until the first reply, and the pay
     * button checks for that.
     */
    private OrderDetailBean orderDetailBean;
    /**
     * When null or empty, back finishes this activity; otherwise back opens MainActivity instead.
     */
    private String from;


    /**
     * Builds the Dagger component from the app component and this view, then injects this activity
     * so mPresenter is set before getOrderDetail uses it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Applies a white status bar with dark icons and fits content to system windows; the
        // returned id is the layout for this screen.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        return R.layout.activity_order_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The dialog is created here, so showLoading and hideLoading rely on initData having run.
        loadingDialog = new LoadingDialog(this);
        tvTitle.setText("订单详情");
        orderStatus = getIntent().getIntExtra("orderStatus", 1);
        orderId = getIntent().getStringExtra("orderId");
        from = getIntent().getStringExtra("from");
        // Section visibility is set from the status before the query is sent, so the layout is
        // already in place when onQueryOrderDetail fills in the values.
        setViewStyle();
        getOrderDetail();
    }

    /**
     * 获取订单详情
     */
    private void getOrderDetail() {
        // Cleared first because the map is a shared field; the query always carries exactly the
        // two keys cloudOrderId and orderStatus.
        map.clear();
        map.put("cloudOrderId", orderId);
        map.put("orderStatus", orderStatus);
        mPresenter.queryOrderDetail(map);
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
        // Throws if the intent is null, before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.iv_back, R.id.order_btn_operation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // TextUtils.isEmpty is true for both null and "", so only a non-empty from value
                // routes back to MainActivity, with index 0 as an extra.
                if(TextUtils.isEmpty(from)){
                    killMyself();
                }else{
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("index", 0);
                    launchActivity(intent);
                }
                break;
            //立即支付 / 删除订单
            case R.id.order_btn_operation:
                // Only status 3 leads to payment, and only if a reply with a non-empty total
                // amount has already arrived; a tap before the reply shows the amount error and
                // stops. PayActivity receives only the operationType extra of 1.
                if (orderStatus == 3) {
                    if (orderDetailBean == null || orderDetailBean.getOrderInfo() == null
                            || TextUtils.isEmpty(orderDetailBean.getOrderInfo().getTotalAmount())) {
                        showMessage("订单金额异常");
                        return;
                    }
                    Intent intent = new Intent(this, PayActivity.class);
                    intent.putExtra("operationType", 1);
                    launchActivity(intent);
                } else {
                    // For every status other than 3 this branch only shows a toast.
                    showMessage("点击删除订单");
                }
                break;
        }
    }

    /**
     * 根据状态设置样式
     */
    private void setViewStyle() {
        // Only statuses 2 to 5 change anything here. Each branch touches only some views, so a
        // view not named in a branch keeps whatever state the layout gave it.
        if (orderStatus == 2) {//换电中
            orderTvStatus.setText("换电中");
            orderTvDesc.setText("车辆正在换电");
            orderLlExInfo.setVisibility(View.VISIBLE);
            orderLlTrafficInfo.setVisibility(View.VISIBLE);
            orderLlOrderInfo.setVisibility(View.GONE);
            orderRlBottomOption.setVisibility(View.GONE);
        } else if (orderStatus == 3) {
            // Pending payment: the payment-method, discount and amount sections are shown, and the
            // bottom button becomes the pay action with white text on the brown shape.
            orderLlPayMethod.setVisibility(View.VISIBLE);
            orderTvStatus.setText("待支付");
            orderTvDesc.setText("请尽快支付哦，以防影响下次换电");
            orderLlExInfo.setVisibility(View.VISIBLE);
            orderLlTrafficInfo.setVisibility(View.VISIBLE);
            orderLlOrderInfo.setVisibility(View.VISIBLE);
            orderLlCheapAmount.setVisibility(View.VISIBLE);
            orderRlActualPayInfo.setVisibility(View.VISIBLE);
            orderBtnOperation.setText("立即支付");
            orderTvUnpayDesc.setText("需付款");
            orderLlNeedPayMoney.setVisibility(View.VISIBLE);
            orderBtnOperation.setTextColor(ArmsUtils.getColor(this, R.color.white));
            orderBtnOperation.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.shape_brown_btn));
        } else if (orderStatus == 4) {
            // Completed: the bottom option bar is hidden and the amount-due row is replaced by the
            // actual-payment label. The money, payment-method, pay-time and trade-number views are
            // all shown.
            orderRlBottomOption.setVisibility(View.GONE);
            orderTvStatus.setText("已完成");
            orderTvDesc.setText("换电完成,请尽快支付订单");
            orderTvUnpayDesc.setText("实际付款");
            orderLlNeedPayMoney.setVisibility(View.GONE);
            orderLlExInfo.setVisibility(View.VISIBLE);
            orderLlTrafficInfo.setVisibility(View.VISIBLE);
            orderLlOrderInfo.setVisibility(View.VISIBLE);
            orderLlMoney.setVisibility(View.VISIBLE);
            orderLlCheapAmount.setVisibility(View.VISIBLE);
            orderLlPayMethod.setVisibility(View.VISIBLE);
            orderLlPayTime.setVisibility(View.VISIBLE);
            orderTvPayTradeNo.setVisibility(View.VISIBLE);
            orderRlActualPayInfo.setVisibility(View.VISIBLE);
            orderBtnOperation.setText("删除订单");
            orderBtnOperation.setTextColor(ArmsUtils.getColor(this, R.color.text_lightest_color));
            orderBtnOperation.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.shape_corn_white4_with_stroke));
        } else if (orderStatus == 5) {
            // Cancelled: both exchange blocks and the payment rows are hidden, and the cancel-time
            // row is shown. onQueryOrderDetail also skips its exchange visibility step for this
            // status.
            orderRlBottomOption.setVisibility(View.GONE);
            orderTvStatus.setText("已取消");
            orderTvDesc.setText("换电已取消，欢迎下次光临");
            orderLlNeedPayMoney.setVisibility(View.GONE);
            orderLlExInfo.setVisibility(View.GONE);
            orderLlExInfo2.setVisibility(View.GONE);
            orderRlActualPayInfo.setVisibility(View.GONE);
            orderLlTrafficInfo.setVisibility(View.VISIBLE);
            orderLlOrderInfo.setVisibility(View.VISIBLE);
            orderLlCancelTime.setVisibility(View.VISIBLE);
            orderRlActualPayInfo.setVisibility(View.GONE);
            orderBtnOperation.setText("删除订单");
            orderBtnOperation.setTextColor(ArmsUtils.getColor(this, R.color.text_lightest_color));
            orderBtnOperation.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.shape_corn_white4_with_stroke));
        }
    }

    @Override
    public void onQueryOrderDetail(OrderDetailBean orderDetailBean) {
        // A null reply is ignored, so the views and the stored bean keep what they had from any
        // earlier reply.
        if (orderDetailBean == null) {
            return;
        }
        // Stored so the pay button can later check the order's total amount.
        this.orderDetailBean = orderDetailBean;
        //换电信息
        if (orderDetailBean != null) {
            // For every status except 5, the second exchange block is made visible unless the
            // list has exactly one entry. The title is "换电信息" for one entry and "换电信息1" for
            // two. Any other size leaves the title text unchanged.
            if (orderStatus != 5) {
                if (orderDetailBean.getExchangeInfos() != null) {
                    if (orderDetailBean.getExchangeInfos().size() == 1) {
                        orderTvExInfo1.setText("换电信息");
                    } else if (orderDetailBean.getExchangeInfos().size() == 2) {
                        orderTvExInfo1.setText("换电信息1");
                    }
                }
                orderLlExInfo2.setVisibility(orderDetailBean.getExchangeInfos() != null
                        && orderDetailBean.getExchangeInfos().size() == 1 ? View.GONE : View.VISIBLE);

            }
        }
        // Filled for every status, including 5, whose blocks are hidden. A list of size 1 fills
        // only the first block; size 2 fills both; an empty list or one with more than two entries
        // leaves every exchange field unchanged.
        if (orderDetailBean.getExchangeInfos() != null) {
            if (orderDetailBean.getExchangeInfos().size() == 1) {
                orderTvBeforeInfo.setText(orderDetailBean.getExchangeInfos().get(0).getDownBatteryNo());
                orderTvAfterInfo.setText(orderDetailBean.getExchangeInfos().get(0).getUpBatteryNo());
                // Each view receives exactly the getter on its line, whatever the view's name
                // suggests; for example, the consumed-electricity view shows getDownUseableSoc.
                orderTvConsumeElectricity.setText(orderDetailBean.getExchangeInfos().get(0).getDownUseableSoc());
                orderTvLastDistance.setText(orderDetailBean.getExchangeInfos().get(0).getUpUseableSoc());
                orderTvCurrentDistance.setText(orderDetailBean.getExchangeInfos().get(0).getUpBatteryPower());
                orderTvDiffDistance.setText(orderDetailBean.getExchangeInfos().get(0).getSingleOutputEnergy());
            } else if (orderDetailBean.getExchangeInfos().size() == 2) {
                orderTvBeforeInfo.setText(orderDetailBean.getExchangeInfos().get(0).getDownBatteryNo());
                orderTvAfterInfo.setText(orderDetailBean.getExchangeInfos().get(0).getUpBatteryNo());
                orderTvConsumeElectricity.setText(orderDetailBean.getExchangeInfos().get(0).getDownUseableSoc());
                orderTvLastDistance.setText(orderDetailBean.getExchangeInfos().get(0).getUpUseableSoc());
                orderTvCurrentDistance.setText(orderDetailBean.getExchangeInfos().get(0).getUpBatteryPower());
                orderTvDiffDistance.setText(orderDetailBean.getExchangeInfos().get(0).getSingleOutputEnergy());
                orderTvBeforeInfo2.setText(orderDetailBean.getExchangeInfos().get(1).getDownBatteryNo());
                orderTvAfterInfo2.setText(orderDetailBean.getExchangeInfos().get(1).getUpBatteryNo());
                orderTvConsumeElectricity2.setText(orderDetailBean.getExchangeInfos().get(1).getDownUseableSoc());
                orderTvLastDistance2.setText(orderDetailBean.getExchangeInfos().get(1).getUpUseableSoc());
                orderTvCurrentDistance2.setText(orderDetailBean.getExchangeInfos().get(1).getUpBatteryPower());
                orderTvDiffDistance2.setText(orderDetailBean.getExchangeInfos().get(1).getSingleOutputEnergy());
            }
        }

        if (orderDetailBean.getCarInfo() != null) {
            orderTvCarNo.setText(orderDetailBean.getCarInfo().getCarNo());
            orderTvCarVin.setText(orderDetailBean.getCarInfo().getVin());
            // Operation type "0", "1" and "2" map to the three labels; any other value, including
            // null, leaves the label as it was. The car type label is always fixed to the same
            // text.
            if (TextUtils.equals(orderDetailBean.getCarInfo().getCarOperationType(), "0")) {
                orderTvCarManageType.setText("网约车");
            } else if (TextUtils.equals(orderDetailBean.getCarInfo().getCarOperationType(), "1")) {
                orderTvCarManageType.setText("出租车");
            } else if (TextUtils.equals(orderDetailBean.getCarInfo().getCarOperationType(), "2")) {
                orderTvCarManageType.setText("其他");
            }
            orderTvCarType.setText("乘用车");
            orderTvOrganization.setText(orderDetailBean.getCarInfo().getCompanyName());
            orderTvStationName.setText(orderDetailBean.getCarInfo().getStationName());
        }
        if (orderDetailBean.getOrderInfo() != null) {
            orderTvOrderNo.setText(orderDetailBean.getOrderInfo().getOutTradeNo());
            orderTvOrterTime.setText(orderDetailBean.getOrderInfo().getOrderTime());
            orderTvOrderMoney.setText(orderDetailBean.getOrderInfo().getTotalAmount());
            orderTvCheapAmount.setText(orderDetailBean.getOrderInfo().getDiscountAmount());
            // Shows the part of the order time before the first space, so "A B" becomes "A"; a
            // time with no space is shown whole.
            if (!TextUtils.isEmpty(orderDetailBean.getOrderInfo().getOrderTime())) {
                orderTvTime.setText(orderDetailBean.getOrderInfo().getOrderTime().split(" ")[0]);
            }
            // Pay type codes "1" to "5" each map to a label, and an empty or null code shows the
            // online-payment label. A non-empty code outside 1 to 5 leaves the text unchanged.
            if (!TextUtils.isEmpty(orderDetailBean.getOrderInfo().getPayType())) {
                if (TextUtils.equals(orderDetailBean.getOrderInfo().getPayType(), "1")) {
                    orderTvPayMethod.setText("支付宝");
                } else if (TextUtils.equals(orderDetailBean.getOrderInfo().getPayType(), "2")) {
                    orderTvPayMethod.setText("微信");
                } else if (TextUtils.equals(orderDetailBean.getOrderInfo().getPayType(), "3")) {
                    orderTvPayMethod.setText("钱包余额支付");
                } else if (TextUtils.equals(orderDetailBean.getOrderInfo().getPayType(), "4")) {
                    orderTvPayMethod.setText("套餐支付");
                } else if (TextUtils.equals(orderDetailBean.getOrderInfo().getPayType(), "5")) {
                    orderTvPayMethod.setText("其他");
                }
            } else {
                orderTvPayMethod.setText("在线支付");
            }
            // For completed orders this replaces the description set by setViewStyle with the
            // reward points from the reply.
            if (orderStatus == 4) {
                orderTvDesc.setText("本次订单获得" + orderDetailBean.getOrderInfo().getRewardPoints() + "积分");
            }
            // Both amount views use the same format, "¥" + total + "(" + swap power + "kwh)"; a
            // total of "30.00" with power "40" gives "¥30.00(40kwh)". A null part is concatenated
            // as "null".
            orderTvPayAmount.setText("¥" + orderDetailBean.getOrderInfo().getTotalAmount() + "(" + orderDetailBean.getOrderInfo().getSwapPower() + "kwh)");
            orderTvActualPayMoney.setText("¥" + orderDetailBean.getOrderInfo().getTotalAmount() + "(" + orderDetailBean.getOrderInfo().getSwapPower() + "kwh)");
            orderTvPayTime.setText(orderDetailBean.getOrderInfo().getPayTime());
            // Cancel time and trade number are set for every status, and only their rows'
            // visibility decides whether they are seen.
            orderTvOrderCancelTime.setText(orderDetailBean.getOrderInfo().getCancelTime());
            orderTvPayTradeNo.setText(orderDetailBean.getOrderInfo().getTradeNo());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through the back icon's click branch, so it follows the same
        // from-based rule as the icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ivBack.performClick();
        }
        // Returns false for every key without calling the superclass.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to this activity after super.onCreate has run.
        ButterKnife.bind(this);
    }
}
