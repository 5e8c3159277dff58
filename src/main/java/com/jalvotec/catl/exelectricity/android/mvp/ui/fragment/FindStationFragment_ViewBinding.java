/*
 * Connects the find-station fragment to its layout. It stores each view in the fragment's fields
 * and sends clicks on seven of them to the fragment's onViewClicked, and unbind undoes all of
 * this. The constructor looks up every view by resource id and throws at once if one is missing or
 * has the wrong type. For each clickable view it also keeps the View in its own field so unbind
 * can detach the listener. A binding can be released only once.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.baidu.mapapi.map.MapView;
import com.google.android.material.tabs.TabLayout;
import com.jalvotec.catl.exelectricity.android.R;

public class FindStationFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind. Null afterwards marks the binding as
   * released.
   */
  private FindStationFragment target;

  /**
   * Held only so unbind can remove the click listener, independently of the fragment field it
   * clears earlier.
   */
  private View llNavigationView;

  private View llScanView;

  private View findRlScanView;

  private View amLocationView;

  private View ivRightOperationView;

  private View tvRightOperationView;

  private View tvSearchView;

  @UiThread
  public FindStationFragment_ViewBinding(final FindStationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source; the
    // description string only feeds that error message.
    view = Utils.findRequiredView(source, R.id.ll_navigation, "field 'llNavigation' and method 'onViewClicked'");
    // castView then checks the class, so a layout that changes this view's type fails here rather
    // than at first use.
    target.llNavigation = Utils.castView(view, R.id.ll_navigation, "field 'llNavigation'", LinearLayout.class);
    llNavigationView = view;
    // Rapid repeat clicks are filtered out before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views share one handler, which tells them apart by p0, the clicked
        // view.
        target.onViewClicked(p0);
      }
    });
    // A view without a listener needs only a lookup with a type check, and no extra field here.
    target.ivNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'ivNavigation'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_scan, "field 'llScan' and method 'onViewClicked'");
    target.llScan = Utils.castView(view, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    llScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.findRvList = Utils.findRequiredViewAsType(source, R.id.find_rv_list, "field 'findRvList'", RecyclerView.class);
    target.findListLayout = Utils.findRequiredViewAsType(source, R.id.find_list_layout, "field 'findListLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.find_rl_scan, "field 'findRlScan' and method 'onViewClicked'");
    target.findRlScan = Utils.castView(view, R.id.find_rl_scan, "field 'findRlScan'", RelativeLayout.class);
    findRlScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the reference is stored; nothing here forwards lifecycle calls to the map view.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.am_location, "field 'amLocation' and method 'onViewClicked'");
    target.amLocation = Utils.castView(view, R.id.am_location, "field 'amLocation'", ImageView.class);
    amLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.findMapLayout = Utils.findRequiredViewAsType(source, R.id.find_map_layout, "field 'findMapLayout'", RelativeLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    // The icon and text variants of the right-hand top-bar action are bound separately, each with
    // its own listener.
    view = Utils.findRequiredView(source, R.id.iv_right_operation, "field 'ivRightOperation' and method 'onViewClicked'");
    target.ivRightOperation = Utils.castView(view, R.id.iv_right_operation, "field 'ivRightOperation'", ImageView.class);
    ivRightOperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_operation, "field 'tvRightOperation' and method 'onViewClicked'");
    target.tvRightOperation = Utils.castView(view, R.id.tv_right_operation, "field 'tvRightOperation'", TextView.class);
    tvRightOperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTopBar = Utils.findRequiredViewAsType(source, R.id.ll_top_bar, "field 'llTopBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views fill the bottom detail card and are bound for display only, with no
    // listeners.
    target.tvChargeSpotName = Utils.findRequiredViewAsType(source, R.id.tv_charge_spot_name, "field 'tvChargeSpotName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvBatteryQuantity = Utils.findRequiredViewAsType(source, R.id.tv_battery_quantity, "field 'tvBatteryQuantity'", TextView.class);
    target.vLine = Utils.findRequiredViewAsType(source, R.id.v_line, "field 'vLine'", View.class);
    target.tvManageTime = Utils.findRequiredViewAsType(source, R.id.tv_manage_time, "field 'tvManageTime'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.rlBottomDetail = Utils.findRequiredViewAsType(source, R.id.rl_bottom_detail, "field 'rlBottomDetail'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindStationFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later call fail the check above, even if the
    // rest of this method throws.
    this.target = null;

    // Dropping the fragment's view references lets the view tree be collected while the fragment
    // object lives on.
    target.llNavigation = null;
    target.ivNavigation = null;
    target.llScan = null;
    target.findRvList = null;
    target.findListLayout = null;
    target.findRlScan = null;
    target.mapView = null;
    target.amLocation = null;
    target.findMapLayout = null;
    target.tab = null;
    target.ivRightOperation = null;
    target.tvRightOperation = null;
    target.llTopBar = null;
    target.tvSearch = null;
    target.tvChargeSpotName = null;
    target.tvStatus = null;
    target.tvAddress = null;
    target.tvDistance = null;
    target.tvBatteryQuantity = null;
    target.vLine = null;
    target.tvManageTime = null;
    target.ivPhone = null;
    target.rlBottomDetail = null;

    // Each listener is detached before its field is cleared, because the anonymous listeners hold
    // the fragment.
    llNavigationView.setOnClickListener(null);
    llNavigationView = null;
    llScanView.setOnClickListener(null);
    llScanView = null;
    findRlScanView.setOnClickListener(null);
    findRlScanView = null;
    amLocationView.setOnClickListener(null);
    amLocationView = null;
    ivRightOperationView.setOnClickListener(null);
    ivRightOperationView = null;
    tvRightOperationView.setOnClickListener(null);
    tvRightOperationView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
