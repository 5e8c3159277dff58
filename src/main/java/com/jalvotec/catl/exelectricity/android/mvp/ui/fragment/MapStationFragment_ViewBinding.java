package com.jalvotec.catl.exelectricity.android.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.baidu.mapapi.map.MapView;
import com.jalvotec.catl.exelectricity.android.R;

public class MapStationFragment_ViewBinding implements Unbinder {
  private MapStationFragment target;

  private View ivPhoneView;

  private View ivNavigationView;

  private View llNavigationView;

  private View amLocationView;

  private View tvButtonView;

  @UiThread
  public MapStationFragment_ViewBinding(final MapStationFragment target, View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'mIvPhone' and method 'onViewClicked'");
    target.mIvPhone = Utils.castView(view, R.id.iv_phone, "field 'mIvPhone'", ImageView.class);
    ivPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_navigation, "field 'mIvNavigation' and method 'onViewClicked'");
    target.mIvNavigation = Utils.castView(view, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
    ivNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvChargeSpotName = Utils.findRequiredViewAsType(source, R.id.tv_charge_spot_name, "field 'mTvChargeSpotName'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    target.mIvChargeSpotTag = Utils.findRequiredViewAsType(source, R.id.iv_charge_spot_tag, "field 'mIvChargeSpotTag'", ImageView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mVLine = Utils.findRequiredViewAsType(source, R.id.v_line, "field 'mVLine'", View.class);
    view = Utils.findRequiredView(source, R.id.ll_navigation, "field 'mLlNavigation' and method 'onViewClicked'");
    target.mLlNavigation = Utils.castView(view, R.id.ll_navigation, "field 'mLlNavigation'", LinearLayout.class);
    llNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvManageTime = Utils.findRequiredViewAsType(source, R.id.tv_manage_time, "field 'mTvManageTime'", TextView.class);
    target.mLlScan = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'mLlScan'", LinearLayout.class);
    target.mTvBatteryQuantity = Utils.findRequiredViewAsType(source, R.id.tv_battery_quantity, "field 'mTvBatteryQuantity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.am_location, "field 'mAmLocation' and method 'onViewClicked'");
    target.mAmLocation = Utils.castView(view, R.id.am_location, "field 'mAmLocation'", ImageView.class);
    amLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlBatteryQuantity = Utils.findRequiredViewAsType(source, R.id.ll_battery_quantity, "field 'mLlBatteryQuantity'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_button, "method 'onViewClicked'");
    tvButtonView = view;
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
    MapStationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mIvPhone = null;
    target.mIvNavigation = null;
    target.mTvChargeSpotName = null;
    target.mTvDistance = null;
    target.mIvChargeSpotTag = null;
    target.mTvAddress = null;
    target.mVLine = null;
    target.mLlNavigation = null;
    target.mTvStatus = null;
    target.mTvManageTime = null;
    target.mLlScan = null;
    target.mTvBatteryQuantity = null;
    target.mAmLocation = null;
    target.mLlBatteryQuantity = null;

    ivPhoneView.setOnClickListener(null);
    ivPhoneView = null;
    ivNavigationView.setOnClickListener(null);
    ivNavigationView = null;
    llNavigationView.setOnClickListener(null);
    llNavigationView = null;
    amLocationView.setOnClickListener(null);
    amLocationView = null;
    tvButtonView.setOnClickListener(null);
    tvButtonView = null;
  }
}
