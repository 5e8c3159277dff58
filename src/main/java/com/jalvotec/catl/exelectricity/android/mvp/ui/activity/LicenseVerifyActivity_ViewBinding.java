/*
 * Connects a LicenseVerifyActivity to its layout. It looks up the vehicle card, the vehicle detail
 * texts, the toolbar pieces, the two certificate panels and the next button, and sends clicks on
 * five of them to the activity's onViewClicked. All lookups happen in the constructor and fail
 * fast on a missing or mistyped id. unbind, allowed only once, nulls each activity field and then
 * strips the five listeners using the views saved here.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalvotec.catl.exelectricity.android.R;

public class LicenseVerifyActivity_ViewBinding implements Unbinder {
  private LicenseVerifyActivity target;

  /**
   * Each of these five fields keeps a clickable view so unbind can detach its listener; they stay
   * non-null from construction until unbind.
   */
  private View cvCarView;

  private View ivBackView;

  private View certifyLlPositiveView;

  private View certifyLlNegativeView;

  private View btnNextView;

  @UiThread
  public LicenseVerifyActivity_ViewBinding(LicenseVerifyActivity target) {
    // Uses the decor view of the activity's window, so call it only after the content layout has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LicenseVerifyActivity_ViewBinding(final LicenseVerifyActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names both the field and the handler, so an error for a missing
    // cv_car says which binding failed.
    view = Utils.findRequiredView(source, R.id.cv_car, "field 'cvCar' and method 'onViewClicked'");
    target.cvCar = Utils.castView(view, R.id.cv_car, "field 'cvCar'", CardView.class);
    cvCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view funnels into this one method with itself as the argument; the
        // activity has to distinguish the source from that View.
        target.onViewClicked(p0);
      }
    });
    target.trafficIvConfirmStatus = Utils.findRequiredViewAsType(source, R.id.traffic_iv_confirm_status, "field 'trafficIvConfirmStatus'", ImageView.class);
    target.tvVin = Utils.findRequiredViewAsType(source, R.id.tv_vin, "field 'tvVin'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_carType, "field 'tvCarType'", TextView.class);
    target.tvCarSpecial = Utils.findRequiredViewAsType(source, R.id.tv_carSpecial, "field 'tvCarSpecial'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.certifyIvPositiveShow = Utils.findRequiredViewAsType(source, R.id.certify_iv_positive_show, "field 'certifyIvPositiveShow'", ImageView.class);
    // The positive panel's RelativeLayout is only stored, while the LinearLayout bound below
    // carries the click.
    target.certifyRlPositive = Utils.findRequiredViewAsType(source, R.id.certify_rl_positive, "field 'certifyRlPositive'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.certify_ll_positive, "field 'certifyLlPositive' and method 'onViewClicked'");
    target.certifyLlPositive = Utils.castView(view, R.id.certify_ll_positive, "field 'certifyLlPositive'", LinearLayout.class);
    certifyLlPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.certifyIvNegativeShow = Utils.findRequiredViewAsType(source, R.id.certify_iv_negative_show, "field 'certifyIvNegativeShow'", ImageView.class);
    target.certifyRlNegative = Utils.findRequiredViewAsType(source, R.id.certify_rl_negative, "field 'certifyRlNegative'", RelativeLayout.class);
    // Same pattern as the positive side: the view must exist and be a LinearLayout, otherwise
    // castView throws at bind time.
    view = Utils.findRequiredView(source, R.id.certify_ll_negative, "field 'certifyLlNegative' and method 'onViewClicked'");
    target.certifyLlNegative = Utils.castView(view, R.id.certify_ll_negative, "field 'certifyLlNegative'", LinearLayout.class);
    certifyLlNegativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // The debouncing listener drops a second tap that arrives before the first is handled, so a
    // double tap on next triggers one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LicenseVerifyActivity target = this.target;
    // Throws on a second call, since target is nulled right below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop the views; any later access through them sees
    // null.
    target.cvCar = null;
    target.trafficIvConfirmStatus = null;
    target.tvVin = null;
    target.tvCarType = null;
    target.tvCarSpecial = null;
    target.tvTime = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.toolbar = null;
    target.certifyIvPositiveShow = null;
    target.certifyRlPositive = null;
    target.certifyLlPositive = null;
    target.certifyIvNegativeShow = null;
    target.certifyRlNegative = null;
    target.certifyLlNegative = null;
    target.btnNext = null;

    // Removing each listener drops the reference from the view back to the activity captured in
    // the anonymous class.
    cvCarView.setOnClickListener(null);
    cvCarView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    certifyLlPositiveView.setOnClickListener(null);
    certifyLlPositiveView = null;
    certifyLlNegativeView.setOnClickListener(null);
    certifyLlNegativeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
