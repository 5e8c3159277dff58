/*
 * Binds JoinOrderDetailActivity's views and its back-button click, and later releases them. The
 * constructor looks up each bound id in the source view, stores the view in the matching activity
 * field, and routes back-button clicks to onViewClicked. unbind reverses all of this and may run
 * only once per binding.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvotec.catl.exelectricity.android.R;

public class JoinOrderDetailActivity_ViewBinding implements Unbinder {
  private JoinOrderDetailActivity target;

  private View view7f0907cc;

  @UiThread
  public JoinOrderDetailActivity_ViewBinding(JoinOrderDetailActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinOrderDetailActivity_ViewBinding(JoinOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mJoinDetailRecyclerview = Utils.findRequiredViewAsType(source, R.id.join_detail_recyclerview, "field 'mJoinDetailRecyclerview'", RecyclerView.class);
    target.mTvJiebanTime = Utils.findRequiredViewAsType(source, R.id.tv_jieban_time, "field 'mTvJiebanTime'", TextView.class);
    target.mTvJiaobanTime = Utils.findRequiredViewAsType(source, R.id.tv_jiaoban_time, "field 'mTvJiaobanTime'", TextView.class);
    target.mTvJiaobanUser = Utils.findRequiredViewAsType(source, R.id.tv_jiaoban_user, "field 'mTvJiaobanUser'", TextView.class);
    target.mTvJiaobanSurplusPower = Utils.findRequiredViewAsType(source, R.id.tv_jiaoban_surplus_power, "field 'mTvJiaobanSurplusPower'", TextView.class);
    target.mTvJiebanUser = Utils.findRequiredViewAsType(source, R.id.tv_jieban_user, "field 'mTvJiebanUser'", TextView.class);
    target.mTvJiebanSurplusPower = Utils.findRequiredViewAsType(source, R.id.tv_jieban_surplus_power, "field 'mTvJiebanSurplusPower'", TextView.class);
    target.mTvKoufeiDriver = Utils.findRequiredViewAsType(source, R.id.tv_koufei_driver, "field 'mTvKoufeiDriver'", TextView.class);
    target.mTvTaocan = Utils.findRequiredViewAsType(source, R.id.tv_taocan, "field 'mTvTaocan'", TextView.class);
    target.mTvKoukuanTime = Utils.findRequiredViewAsType(source, R.id.tv_koukuan_time, "field 'mTvKoukuanTime'", TextView.class);
    target.mTvTaocanShengyu = Utils.findRequiredViewAsType(source, R.id.tv_taocan_shengyu, "field 'mTvTaocanShengyu'", TextView.class);
    // Kept in a field so unbind can detach the listener from the same view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0907cc = view;
    // The debouncing listener ignores clicks that come too close behind one already being handled,
    // so a quick double tap on back calls onViewClicked once.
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
    JoinOrderDetailActivity target = this.target;
    // Because target is cleared below, a second unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.mTvTitle = null;
    target.mTvRightText = null;
    target.mToolbar = null;
    target.mJoinDetailRecyclerview = null;
    target.mTvJiebanTime = null;
    target.mTvJiaobanTime = null;
    target.mTvJiaobanUser = null;
    target.mTvJiaobanSurplusPower = null;
    target.mTvJiebanUser = null;
    target.mTvJiebanSurplusPower = null;
    target.mTvKoufeiDriver = null;
    target.mTvTaocan = null;
    target.mTvKoukuanTime = null;
    target.mTvTaocanShengyu = null;

    // Removing the listener frees the anonymous listener, which holds a reference to target.
    view7f0907cc.setOnClickListener(null);
    view7f0907cc = null;
  }
}
