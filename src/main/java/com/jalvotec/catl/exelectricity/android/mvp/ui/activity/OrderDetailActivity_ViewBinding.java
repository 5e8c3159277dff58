/*
 * Binds the order detail screen's views to fields of OrderDetailActivity, wires two click
 * handlers, and later clears them all. The constructor finds each view by resource id under a root
 * view, casts it to the field's type and stores it on the activity. The back icon and the
 * operation button both send filtered clicks to the activity's one onViewClicked method, which
 * gets the clicked view and must tell the two apart. unbind is meant to be called once after
 * construction: it nulls every bound field and detaches both listeners, and a second call throws.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvotec.catl.exelectricity.android.R;

/**
 * Implements Unbinder, so whoever creates this object keeps it and calls unbind when the screen's
 * views are no longer needed.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private OrderDetailActivity target;

  /**
   * Kept apart from target.ivBack because unbind nulls the activity's fields first and still needs
   * this reference to remove the click listener.
   */
  private View ivBackView;
  /**
   * Same role as ivBackView, for the operation button's listener.
   */
  private View orderBtnOperationView;

  /**
   * Searches under the window's decor view, so it only works once the activity's layout has been
   * set; before that, every required lookup fails.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners below can capture it; they call the activity
   * directly, not through this.target.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source; the
    // description string is used only in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so the layout element's class must
    // match this type.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap on back does
    // not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view is passed through so onViewClicked can branch on its id, R.id.iv_back here
        // versus R.id.order_btn_operation below.
        target.onViewClicked(p0);
      }
    });
    // Each findRequiredViewAsType call looks up and casts in one step; the first missing or
    // mistyped view throws and ends binding, leaving earlier fields already set on the activity.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.orderTvStatus = Utils.findRequiredViewAsType(source, R.id.order_tv_status, "field 'orderTvStatus'", TextView.class);
    target.orderTvDesc = Utils.findRequiredViewAsType(source, R.id.order_tv_desc, "field 'orderTvDesc'", TextView.class);
    // The type that must match the layout is the class argument, LinearLayout here, not the Rl in
    // the field name.
    target.orderRlTopBg = Utils.findRequiredViewAsType(source, R.id.order_rl_top_bg, "field 'orderRlTopBg'", LinearLayout.class);
    target.orderTvStationName = Utils.findRequiredViewAsType(source, R.id.order_tv_station_name, "field 'orderTvStationName'", TextView.class);
    target.orderTvTime = Utils.findRequiredViewAsType(source, R.id.order_tv_time, "field 'orderTvTime'", TextView.class);
    target.orderTvExInfo1 = Utils.findRequiredViewAsType(source, R.id.order_tv_ex_info1, "field 'orderTvExInfo1'", TextView.class);
    target.orderTvBeforeInfo = Utils.findRequiredViewAsType(source, R.id.order_tv_before_info, "field 'orderTvBeforeInfo'", TextView.class);
    target.orderTvAfterInfo = Utils.findRequiredViewAsType(source, R.id.order_tv_after_info, "field 'orderTvAfterInfo'", TextView.class);
    target.orderTvConsumeElectricity = Utils.findRequiredViewAsType(source, R.id.order_tv_consume_electricity, "field 'orderTvConsumeElectricity'", TextView.class);
    target.orderTvLastDistance = Utils.findRequiredViewAsType(source, R.id.order_tv_last_distance, "field 'orderTvLastDistance'", TextView.class);
    target.orderTvCurrentDistance = Utils.findRequiredViewAsType(source, R.id.order_tv_current_distance, "field 'orderTvCurrentDistance'", TextView.class);
    target.orderTvDiffDistance = Utils.findRequiredViewAsType(source, R.id.order_tv_diff_distance, "field 'orderTvDiffDistance'", TextView.class);
    target.orderLlExInfo = Utils.findRequiredViewAsType(source, R.id.order_ll_ex_info, "field 'orderLlExInfo'", LinearLayout.class);
    // These second-block fields are bound with no condition, so the layout must contain both the
    // first and the second set of ids even if only one block is shown.
    target.orderTvBeforeInfo2 = Utils.findRequiredViewAsType(source, R.id.order_tv_before_info2, "field 'orderTvBeforeInfo2'", TextView.class);
    target.orderTvAfterInfo2 = Utils.findRequiredViewAsType(source, R.id.order_tv_after_info2, "field 'orderTvAfterInfo2'", TextView.class);
    target.orderTvConsumeElectricity2 = Utils.findRequiredViewAsType(source, R.id.order_tv_consume_electricity2, "field 'orderTvConsumeElectricity2'", TextView.class);
    target.orderTvLastDistance2 = Utils.findRequiredViewAsType(source, R.id.order_tv_last_distance2, "field 'orderTvLastDistance2'", TextView.class);
    target.orderTvCurrentDistance2 = Utils.findRequiredViewAsType(source, R.id.order_tv_current_distance2, "field 'orderTvCurrentDistance2'", TextView.class);
    target.orderTvDiffDistance2 = Utils.findRequiredViewAsType(source, R.id.order_tv_diff_distance2, "field 'orderTvDiffDistance2'", TextView.class);
    target.orderLlExInfo2 = Utils.findRequiredViewAsType(source, R.id.order_ll_ex_info2, "field 'orderLlExInfo2'", LinearLayout.class);
    target.orderTvCarNo = Utils.findRequiredViewAsType(source, R.id.order_tv_car_no, "field 'orderTvCarNo'", TextView.class);
    target.orderTvCarVin = Utils.findRequiredViewAsType(source, R.id.order_tv_car_vin, "field 'orderTvCarVin'", TextView.class);
    target.orderTvCarManageType = Utils.findRequiredViewAsType(source, R.id.order_tv_car_manage_type, "field 'orderTvCarManageType'", TextView.class);
    target.orderTvCarType = Utils.findRequiredViewAsType(source, R.id.order_tv_car_type, "field 'orderTvCarType'", TextView.class);
    target.orderTvOrganization = Utils.findRequiredViewAsType(source, R.id.order_tv_organization, "field 'orderTvOrganization'", TextView.class);
    target.orderLlTrafficInfo = Utils.findRequiredViewAsType(source, R.id.order_ll_traffic_info, "field 'orderLlTrafficInfo'", LinearLayout.class);
    target.orderTvOrderNo = Utils.findRequiredViewAsType(source, R.id.order_tv_order_no, "field 'orderTvOrderNo'", TextView.class);
    target.orderTvOrterTime = Utils.findRequiredViewAsType(source, R.id.order_tv_orter_time, "field 'orderTvOrterTime'", TextView.class);
    target.orderTvOrderCancelTime = Utils.findRequiredViewAsType(source, R.id.order_tv_order_cancel_time, "field 'orderTvOrderCancelTime'", TextView.class);
    target.orderLlCancelTime = Utils.findRequiredViewAsType(source, R.id.order_ll_cancel_time, "field 'orderLlCancelTime'", LinearLayout.class);
    target.orderTvOrderMoney = Utils.findRequiredViewAsType(source, R.id.order_tv_order_money, "field 'orderTvOrderMoney'", TextView.class);
    target.orderLlMoney = Utils.findRequiredViewAsType(source, R.id.order_ll_money, "field 'orderLlMoney'", LinearLayout.class);
    target.orderTvCheapAmount = Utils.findRequiredViewAsType(source, R.id.order_tv_cheap_amount, "field 'orderTvCheapAmount'", TextView.class);
    target.orderLlCheapAmount = Utils.findRequiredViewAsType(source, R.id.order_ll_cheap_amount, "field 'orderLlCheapAmount'", LinearLayout.class);
    target.orderTvPayMethod = Utils.findRequiredViewAsType(source, R.id.order_tv_payMethod, "field 'orderTvPayMethod'", TextView.class);
    target.orderLlPayMethod = Utils.findRequiredViewAsType(source, R.id.order_ll_payMethod, "field 'orderLlPayMethod'", LinearLayout.class);
    // Bound as a plain View with no cast, so any widget with id v_line satisfies it.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.orderTvUnpayDesc = Utils.findRequiredViewAsType(source, R.id.order_tv_unpay_desc, "field 'orderTvUnpayDesc'", TextView.class);
    target.orderTvActualPayMoney = Utils.findRequiredViewAsType(source, R.id.order_tv_actual_pay_money, "field 'orderTvActualPayMoney'", TextView.class);
    target.orderRlActualPayInfo = Utils.findRequiredViewAsType(source, R.id.order_rl_actual_pay_info, "field 'orderRlActualPayInfo'", RelativeLayout.class);
    target.orderTvPayTime = Utils.findRequiredViewAsType(source, R.id.order_tv_pay_time, "field 'orderTvPayTime'", TextView.class);
    target.orderLlPayTime = Utils.findRequiredViewAsType(source, R.id.order_ll_pay_time, "field 'orderLlPayTime'", LinearLayout.class);
    target.orderTvPayTradeNo = Utils.findRequiredViewAsType(source, R.id.order_tv_pay_trade_no, "field 'orderTvPayTradeNo'", TextView.class);
    target.orderLlTradeNo = Utils.findRequiredViewAsType(source, R.id.order_ll_trade_no, "field 'orderLlTradeNo'", LinearLayout.class);
    target.orderLlOrderInfo = Utils.findRequiredViewAsType(source, R.id.order_ll_order_info, "field 'orderLlOrderInfo'", LinearLayout.class);
    target.orderTvPayAmount = Utils.findRequiredViewAsType(source, R.id.order_tv_pay_amount, "field 'orderTvPayAmount'", TextView.class);
    target.orderLlNeedPayMoney = Utils.findRequiredViewAsType(source, R.id.order_ll_need_pay_money, "field 'orderLlNeedPayMoney'", LinearLayout.class);
    // The second clickable view follows the same pattern as the back icon: look up, cast to
    // Button, remember the raw view for unbind, attach a filtered listener.
    view = Utils.findRequiredView(source, R.id.order_btn_operation, "field 'orderBtnOperation' and method 'onViewClicked'");
    target.orderBtnOperation = Utils.castView(view, R.id.order_btn_operation, "field 'orderBtnOperation'", Button.class);
    orderBtnOperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding; a missing order_rl_bottom_option still throws after all earlier fields and
    // both listeners have been set.
    target.orderRlBottomOption = Utils.findRequiredViewAsType(source, R.id.order_rl_bottom_option, "field 'orderRlBottomOption'", RelativeLayout.class);
  }

  /**
   * Clears everything the constructor set, so the activity no longer holds these views after the
   * screen is torn down.
   */
  @Override
  public void unbind() {
    // Copying to a local and nulling the field first makes a second call see null and fail at the
    // next check instead of clearing twice.
    OrderDetailActivity target = this.target;
    // A repeated unbind is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads any bound field gets null, so it must not touch these
    // views once unbind has run.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.orderTvStatus = null;
    target.orderTvDesc = null;
    target.orderRlTopBg = null;
    target.orderTvStationName = null;
    target.orderTvTime = null;
    target.orderTvExInfo1 = null;
    target.orderTvBeforeInfo = null;
    target.orderTvAfterInfo = null;
    target.orderTvConsumeElectricity = null;
    target.orderTvLastDistance = null;
    target.orderTvCurrentDistance = null;
    target.orderTvDiffDistance = null;
    target.orderLlExInfo = null;
    target.orderTvBeforeInfo2 = null;
    target.orderTvAfterInfo2 = null;
    target.orderTvConsumeElectricity2 = null;
    target.orderTvLastDistance2 = null;
    target.orderTvCurrentDistance2 = null;
    target.orderTvDiffDistance2 = null;
    target.orderLlExInfo2 = null;
    target.orderTvCarNo = null;
    target.orderTvCarVin = null;
    target.orderTvCarManageType = null;
    target.orderTvCarType = null;
    target.orderTvOrganization = null;
    target.orderLlTrafficInfo = null;
    target.orderTvOrderNo = null;
    target.orderTvOrterTime = null;
    target.orderTvOrderCancelTime = null;
    target.orderLlCancelTime = null;
    target.orderTvOrderMoney = null;
    target.orderLlMoney = null;
    target.orderTvCheapAmount = null;
    target.orderLlCheapAmount = null;
    target.orderTvPayMethod = null;
    target.orderLlPayMethod = null;
    target.vLine = null;
    target.orderTvUnpayDesc = null;
    target.orderTvActualPayMoney = null;
    target.orderRlActualPayInfo = null;
    target.orderTvPayTime = null;
    target.orderLlPayTime = null;
    target.orderTvPayTradeNo = null;
    target.orderLlTradeNo = null;
    target.orderLlOrderInfo = null;
    target.orderTvPayAmount = null;
    target.orderLlNeedPayMoney = null;
    target.orderBtnOperation = null;
    target.orderRlBottomOption = null;

    // Removing the listeners drops the anonymous objects that captured target, so the views no
    // longer reach the activity through them.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    // Like the line above, this relies on the constructor having finished; orderBtnOperationView
    // is only set once its lookup and cast have succeeded.
    orderBtnOperationView.setOnClickListener(null);
    orderBtnOperationView = null;
  }
}
