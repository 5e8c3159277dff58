/*
 * Resolves the LeaseBatteryActivity layout into the activity's m-prefixed view fields and forwards
 * clicks on the back icon and the car card to one onViewClicked method. Binding happens once in
 * the constructor. unbind must follow exactly once, clearing every field and removing both
 * listeners so the views stop referencing the activity.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalvotec.catl.exelectricity.android.R;

public class LeaseBatteryActivity_ViewBinding implements Unbinder {
  private LeaseBatteryActivity target;

  private View ivBackView;

  private View cvCarView;

  @UiThread
  public LeaseBatteryActivity_ViewBinding(LeaseBatteryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaseBatteryActivity_ViewBinding(final LeaseBatteryActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched as plain View first, so the same object can be cast into the
    // field, remembered for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvVin = Utils.findRequiredViewAsType(source, R.id.tv_vin, "field 'mTvVin'", TextView.class);
    target.mTvCarType = Utils.findRequiredViewAsType(source, R.id.tv_carType, "field 'mTvCarType'", TextView.class);
    target.mTvCarSpecial = Utils.findRequiredViewAsType(source, R.id.tv_carSpecial, "field 'mTvCarSpecial'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_car, "field 'mCvCar' and method 'onViewClicked'");
    // castView throws IllegalStateException if cv_car is not a CardView, so a layout type change
    // fails here rather than as a ClassCastException later.
    target.mCvCar = Utils.castView(view, R.id.cv_car, "field 'mCvCar'", CardView.class);
    cvCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back icon and the card share this handler, so onViewClicked must tell them apart
        // from the View it receives.
        target.onViewClicked(p0);
      }
    });
    target.mRvBattery = Utils.findRequiredViewAsType(source, R.id.rv_battery, "field 'mRvBattery'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseBatteryActivity target = this.target;
    // A second unbind throws instead of silently reusing cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvRightText = null;
    target.mToolbar = null;
    target.mTvVin = null;
    target.mTvCarType = null;
    target.mTvCarSpecial = null;
    target.mTvTime = null;
    target.mCvCar = null;
    target.mRvBattery = null;

    // Listeners are removed after the fields because only these saved references still point at
    // the clickable views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    cvCarView.setOnClickListener(null);
    cvCarView = null;
  }
}
