/*
 * Connects the activity's fields to the views in its layout. The constructor finds each view by id
 * under the source view, checks its type and stores it on the activity. iv_back also gets a click
 * listener that calls onViewClicked. unbind nulls every field and removes that listener, and it
 * may run only once per binding.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvotec.catl.exelectricity.android.R;

public class TrafficDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is what makes a second unbind
   * fail.
   */
  private TrafficDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back button.
   */
  private View ivBackView;

  @UiThread
  public TrafficDetailActivity_ViewBinding(TrafficDetailActivity target) {
    // The decor view is the window's root, so lookups cover the whole content layout; the content
    // view must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrafficDetailActivity_ViewBinding(final TrafficDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing view throws IllegalStateException, and the description string names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops taps that come in quick succession, so a double tap calls
    // onViewClicked, and finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Looks up and casts in one step; a missing id or a view of another type throws instead of
    // leaving the field null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bannerTvCarNo = Utils.findRequiredViewAsType(source, R.id.banner_tv_carNo, "field 'bannerTvCarNo'", TextView.class);
    target.bannerTvDesc = Utils.findRequiredViewAsType(source, R.id.banner_tv_desc, "field 'bannerTvDesc'", TextView.class);
    target.bannerTvLeftMiles = Utils.findRequiredViewAsType(source, R.id.banner_tv_left_miles, "field 'bannerTvLeftMiles'", TextView.class);
    target.bannerTvLeftMilesUnit = Utils.findRequiredViewAsType(source, R.id.banner_tv_left_miles_unit, "field 'bannerTvLeftMilesUnit'", TextView.class);
    target.bannerPb = Utils.findRequiredViewAsType(source, R.id.banner_pb, "field 'bannerPb'", ProgressBar.class);
    target.bannerIv = Utils.findRequiredViewAsType(source, R.id.banner_iv, "field 'bannerIv'", ImageView.class);
    target.trafficTvVin = Utils.findRequiredViewAsType(source, R.id.traffic_tv_vin, "field 'trafficTvVin'", TextView.class);
    target.trafficTvCarNo = Utils.findRequiredViewAsType(source, R.id.traffic_tv_carNo, "field 'trafficTvCarNo'", TextView.class);
    target.trafficTvCarKind = Utils.findRequiredViewAsType(source, R.id.traffic_tv_car_kind, "field 'trafficTvCarKind'", TextView.class);
    target.trafficTvCarType = Utils.findRequiredViewAsType(source, R.id.traffic_tv_car_type, "field 'trafficTvCarType'", TextView.class);
    target.trafficTvMacAddress = Utils.findRequiredViewAsType(source, R.id.traffic_tv_mac_address, "field 'trafficTvMacAddress'", TextView.class);
    target.trafficTvBatteryCode = Utils.findRequiredViewAsType(source, R.id.traffic_tv_batteryCode, "field 'trafficTvBatteryCode'", TextView.class);
    target.trafficTvScene = Utils.findRequiredViewAsType(source, R.id.traffic_tv_scene, "field 'trafficTvScene'", TextView.class);
    target.trafficRvList = Utils.findRequiredViewAsType(source, R.id.traffic_rv_list, "field 'trafficRvList'", RecyclerView.class);
    target.trafficLlDrivers = Utils.findRequiredViewAsType(source, R.id.traffic_ll_drivers, "field 'trafficLlDrivers'", LinearLayout.class);
    target.ivLicenseFront = Utils.findRequiredViewAsType(source, R.id.iv_license_front, "field 'ivLicenseFront'", ImageView.class);
    target.ivLicenseBack = Utils.findRequiredViewAsType(source, R.id.iv_license_back, "field 'ivLicenseBack'", ImageView.class);
    target.trafficLlLicense = Utils.findRequiredViewAsType(source, R.id.traffic_ll_license, "field 'trafficLlLicense'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrafficDetailActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so the binding stops referring to the
    // activity even if a later step fails.
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the bindings are
    // released.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.toolbar = null;
    target.bannerTvCarNo = null;
    target.bannerTvDesc = null;
    target.bannerTvLeftMiles = null;
    target.bannerTvLeftMilesUnit = null;
    target.bannerPb = null;
    target.bannerIv = null;
    target.trafficTvVin = null;
    target.trafficTvCarNo = null;
    target.trafficTvCarKind = null;
    target.trafficTvCarType = null;
    target.trafficTvMacAddress = null;
    target.trafficTvBatteryCode = null;
    target.trafficTvScene = null;
    target.trafficRvList = null;
    target.trafficLlDrivers = null;
    target.ivLicenseFront = null;
    target.ivLicenseBack = null;
    target.trafficLlLicense = null;

    // The anonymous listener holds the activity, so removing it from the view breaks that
    // reference as well.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
