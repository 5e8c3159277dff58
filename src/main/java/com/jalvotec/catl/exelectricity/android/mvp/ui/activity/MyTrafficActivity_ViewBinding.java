/*
 * Binds MyTrafficActivity's views with ButterKnife. Three clickable views (back arrow, right-hand
 * title text and add button) are stored as typed fields and given debouncing listeners that all
 * call onViewClicked. The rest are found and stored without listeners: the toolbar, the traffic
 * and driver rows, the RecyclerView inside a SmartRefreshLayout and the empty-state views. unbind
 * releases all fifteen fields and the three listeners once, and throws if called again.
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
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalvotec.catl.exelectricity.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyTrafficActivity_ViewBinding implements Unbinder {
  private MyTrafficActivity target;

  private View ivBackView;

  private View tvRightTextView;

  private View btnAddView;

  @UiThread
  public MyTrafficActivity_ViewBinding(MyTrafficActivity target) {
    // Uses the window decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTrafficActivity_ViewBinding(final MyTrafficActivity target, View source) {
    this.target = target;

    View view;
    // A clickable field is found untyped first and then castView checks its type. Keeping the
    // untyped reference lets unbind detach the listener after the field is nulled.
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
    // The right-hand text follows the same find, cast and listen pattern as the back arrow.
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText' and method 'onViewClicked'");
    target.tvRightText = Utils.castView(view, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    tvRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.trafficLlTraffic = Utils.findRequiredViewAsType(source, R.id.traffic_ll_traffic, "field 'trafficLlTraffic'", LinearLayout.class);
    // trafficVTraffic and trafficVDriver are bound as plain View, so any view type at these ids
    // passes the type check.
    target.trafficVTraffic = Utils.findRequiredViewAsType(source, R.id.traffic_v_traffic, "field 'trafficVTraffic'", View.class);
    target.trafficLlDriver = Utils.findRequiredViewAsType(source, R.id.traffic_ll_driver, "field 'trafficLlDriver'", LinearLayout.class);
    target.trafficVDriver = Utils.findRequiredViewAsType(source, R.id.traffic_v_driver, "field 'trafficVDriver'", View.class);
    // The traffic list and the three text views are looked up only, and the activity decides what
    // they show.
    target.trafficRvList = Utils.findRequiredViewAsType(source, R.id.traffic_rv_list, "field 'trafficRvList'", RecyclerView.class);
    target.trafficTvDriver = Utils.findRequiredViewAsType(source, R.id.traffic_tv_driver, "field 'trafficTvDriver'", TextView.class);
    target.trafficTvTraffic = Utils.findRequiredViewAsType(source, R.id.traffic_tv_traffic, "field 'trafficTvTraffic'", TextView.class);
    target.trafficTvNoData = Utils.findRequiredViewAsType(source, R.id.traffic_tv_no_data, "field 'trafficTvNoData'", TextView.class);
    // The add button also routes to onViewClicked, so that one handler has to tell three ids
    // apart.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlDefault = Utils.findRequiredViewAsType(source, R.id.rl_default, "field 'rlDefault'", RelativeLayout.class);
    // The type check requires a SmartRefreshLayout at smr_list, and any other class there fails at
    // bind time.
    target.smrList = Utils.findRequiredViewAsType(source, R.id.smr_list, "field 'smrList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTrafficActivity target = this.target;
    // A null target means bindings were already cleared, and the guard makes a second unbind
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.toolbar = null;
    target.trafficLlTraffic = null;
    target.trafficVTraffic = null;
    target.trafficLlDriver = null;
    target.trafficVDriver = null;
    target.trafficRvList = null;
    target.trafficTvDriver = null;
    target.trafficTvTraffic = null;
    target.trafficTvNoData = null;
    target.btnAdd = null;
    target.rlDefault = null;
    target.smrList = null;

    // The listeners are detached after the fields are cleared, using the binding's own references
    // to the three clickable views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
