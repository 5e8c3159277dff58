/*
 * Binds MapActivity's toolbar, map view and bottom detail panel. Clicks from seven views,
 * including the locate and navigation icons and the scan and battery-quantity rows, go to the
 * activity's onViewClicked. Everything is resolved once in the constructor, which throws on the
 * first missing or mistyped id. unbind, allowed once, nulls the nineteen activity fields and then
 * detaches the seven listeners through the view references stored here. The battery-quantity row
 * has no activity field and lives only in its saved reference.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.baidu.mapapi.map.MapView;
import com.jalvotec.catl.exelectricity.android.R;

public class MapActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null marks the binding as cleared.
   */
  private MapActivity target;

  private View ivBackView;

  private View amLocationView;

  private View llNavigationView;

  private View ivPhoneView;

  private View ivNavigationView;

  private View llScanView;

  /**
   * Held only here, since the battery-quantity row has no matching activity field.
   */
  private View llBatteryQuantityView;

  @UiThread
  public MapActivity_ViewBinding(MapActivity target) {
    // Resolves ids under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run top to bottom, so when several ids are missing, only the first one's error is
    // raised.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each clickable view is found untyped, cast to the field's type, saved for unbind and given a
    // debouncing listener.
    view = Utils.findRequiredView(source, R.id.am_location, "field 'amLocation' and method 'onViewClicked'");
    target.amLocation = Utils.castView(view, R.id.am_location, "field 'amLocation'", ImageView.class);
    amLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The map SDK's MapView is stored like any other view; this binding does not manage its
    // lifecycle.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.findRlScan = Utils.findRequiredViewAsType(source, R.id.find_rl_scan, "field 'findRlScan'", RelativeLayout.class);
    target.tvChargeSpotName = Utils.findRequiredViewAsType(source, R.id.tv_charge_spot_name, "field 'tvChargeSpotName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvManageTime = Utils.findRequiredViewAsType(source, R.id.tv_manage_time, "field 'tvManageTime'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    // The navigation row and, below, the navigation icon both feed onViewClicked, so the activity
    // must branch on the View argument to tell them apart.
    view = Utils.findRequiredView(source, R.id.ll_navigation, "field 'llNavigation' and method 'onViewClicked'");
    target.llNavigation = Utils.castView(view, R.id.ll_navigation, "field 'llNavigation'", LinearLayout.class);
    llNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivPhone takes clicks like the other icons; it must be an ImageView or castView throws.
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onViewClicked'");
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    ivPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBatteryQuantity = Utils.findRequiredViewAsType(source, R.id.tv_battery_quantity, "field 'tvBatteryQuantity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_navigation, "field 'ivNavigation' and method 'onViewClicked'");
    target.ivNavigation = Utils.castView(view, R.id.iv_navigation, "field 'ivNavigation'", ImageView.class);
    ivNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scan, "field 'llScan' and method 'onViewClicked'");
    target.llScan = Utils.castView(view, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    llScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottomDetail = Utils.findRequiredViewAsType(source, R.id.rl_bottom_detail, "field 'rlBottomDetail'", RelativeLayout.class);
    // View.class accepts any view type at v_line.
    target.vLine = Utils.findRequiredViewAsType(source, R.id.v_line, "field 'vLine'", View.class);
    target.ivChargeSpotTag = Utils.findRequiredViewAsType(source, R.id.iv_charge_spot_tag, "field 'ivChargeSpotTag'", ImageView.class);
    // The description names only the method because no field receives this view.
    view = Utils.findRequiredView(source, R.id.ll_battery_quantity, "method 'onViewClicked'");
    llBatteryQuantityView = view;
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
    MapActivity target = this.target;
    // Throws on a second call, since target and the saved views were nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released with the layout; later access from the
    // activity sees null.
    target.toolbar = null;
    target.ivBack = null;
    target.amLocation = null;
    target.tvTitle = null;
    target.mapView = null;
    target.findRlScan = null;
    target.tvChargeSpotName = null;
    target.tvStatus = null;
    target.tvAddress = null;
    target.tvManageTime = null;
    target.tvDistance = null;
    target.llNavigation = null;
    target.ivPhone = null;
    target.tvBatteryQuantity = null;
    target.ivNavigation = null;
    target.llScan = null;
    target.rlBottomDetail = null;
    target.vLine = null;
    target.ivChargeSpotTag = null;

    // Removing the listeners drops the activity reference each anonymous listener captured.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    amLocationView.setOnClickListener(null);
    amLocationView = null;
    llNavigationView.setOnClickListener(null);
    llNavigationView = null;
    ivPhoneView.setOnClickListener(null);
    ivPhoneView = null;
    ivNavigationView.setOnClickListener(null);
    ivNavigationView = null;
    llScanView.setOnClickListener(null);
    llScanView = null;
    // The battery-quantity row is detached too, even though no activity field pointed at it.
    llBatteryQuantityView.setOnClickListener(null);
    llBatteryQuantityView = null;
  }
}
