/*
 * Connects a HomeFragment to the views of an inflated layout. The constructor looks up each
 * required view by id in source, casts it to the field's declared type and writes it into the
 * fragment. For tv_city and home_rl_no_pay_hint it also attaches a debounced click listener that
 * forwards to the fragment's onViewClicked. Those two views are kept in fields so unbind can later
 * detach their listeners. unbind may run only once after construction: it nulls every field the
 * constructor set, removes the listeners, and throws on any later call.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jalvotec.catl.exelectricity.android.R;
import com.stx.xhb.xbanner.XBanner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment whose fields get filled. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private HomeFragment target;

  /**
   * Holds the tv_city view only so that unbind can remove its click listener.
   */
  private View view7f090f1b;

  /**
   * Holds the home_rl_no_pay_hint view only so that unbind can remove its click listener.
   */
  private View view7f090728;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string names
    // the field and method in that error. The raw view is kept in a local because the cast, the
    // retained field and the listener all need it.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view7f090f1b = view;
    // The debouncing listener drops clicks that arrive in quick succession and passes the clicked
    // view to the fragment's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler use findRequiredViewAsType, which looks up and casts in one
    // step. A missing id or a wrong view class throws here at bind time, not later when the field
    // is used.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.homeRvMidMenuPlace = Utils.findRequiredViewAsType(source, R.id.home_rv_mid_menu_place, "field 'homeRvMidMenuPlace'", RecyclerView.class);
    target.xbMid = Utils.findRequiredViewAsType(source, R.id.xb_mid, "field 'xbMid'", XBanner.class);
    target.llHomeBanner = Utils.findRequiredViewAsType(source, R.id.ll_home_banner, "field 'llHomeBanner'", LinearLayout.class);
    target.homeRvMidMenu = Utils.findRequiredViewAsType(source, R.id.home_rv_mid_menu, "field 'homeRvMidMenu'", RecyclerView.class);
    target.homeTvOrderNum = Utils.findRequiredViewAsType(source, R.id.home_tv_order_num, "field 'homeTvOrderNum'", TextView.class);
    target.homeTvOrderDesc1 = Utils.findRequiredViewAsType(source, R.id.home_tv_order_desc1, "field 'homeTvOrderDesc1'", TextView.class);
    target.homeTvOrderDesc = Utils.findRequiredViewAsType(source, R.id.home_tv_order_desc, "field 'homeTvOrderDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_rl_no_pay_hint, "field 'homeRlNoPayHint' and method 'onViewClicked'");
    // The view is cast to LinearLayout, so the layout element behind this id must be that class or
    // the cast throws.
    target.homeRlNoPayHint = Utils.castView(view, R.id.home_rl_no_pay_hint, "field 'homeRlNoPayHint'", LinearLayout.class);
    view7f090728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.homeRvBottom = Utils.findRequiredViewAsType(source, R.id.home_rv_bottom, "field 'homeRvBottom'", RecyclerView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoDataDesc = Utils.findRequiredViewAsType(source, R.id.tv_no_data_desc, "field 'tvNoDataDesc'", TextView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local so the field can be cleared at once. A second unbind then finds
    // null and throws instead of clearing the fields twice.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the fragment from holding on to a view hierarchy that has been
    // torn down.
    target.tvCity = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.toolbar = null;
    target.homeRvMidMenuPlace = null;
    target.xbMid = null;
    target.llHomeBanner = null;
    target.homeRvMidMenu = null;
    target.homeTvOrderNum = null;
    target.homeTvOrderDesc1 = null;
    target.homeTvOrderDesc = null;
    target.homeRlNoPayHint = null;
    target.tab = null;
    target.homeRvBottom = null;
    target.ivNoData = null;
    target.tvNoDataDesc = null;
    target.rlNoData = null;
    target.scrollView = null;

    // The anonymous listeners capture target. Removing them means the views no longer keep the
    // fragment reachable. These fields are non-null here because only the constructor sets them,
    // and the guard above stops a second pass.
    view7f090f1b.setOnClickListener(null);
    view7f090f1b = null;
    view7f090728.setOnClickListener(null);
    view7f090728 = null;
  }
}
