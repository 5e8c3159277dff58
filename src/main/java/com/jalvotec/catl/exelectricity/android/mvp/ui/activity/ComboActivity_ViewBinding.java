/*
 * Binds ComboActivity's back icon, title, toolbar, right-hand text, list and empty-state views to
 * its fields. The back icon and the right-hand text both forward taps to onViewClicked through
 * debounced listeners, so the activity tells them apart by id. A missing or mistyped id throws an
 * IllegalStateException naming the field. unbind clears the fields and listeners and throws if
 * called twice.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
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

public class ComboActivity_ViewBinding implements Unbinder {
  private ComboActivity target;

  private View ivBackView;

  private View tvRightTextView;

  @UiThread
  public ComboActivity_ViewBinding(ComboActivity target) {
    // Lookups run under the window's decor view, which holds the layout only once the content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComboActivity_ViewBinding(final ComboActivity target, View source) {
    this.target = target;

    View view;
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
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText' and method 'onViewClicked'");
    target.tvRightText = Utils.castView(view, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    tvRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the no-data image, text and container are bound without listeners, so taps on
    // them never reach onViewClicked.
    target.comboRvList = Utils.findRequiredViewAsType(source, R.id.combo_rv_list, "field 'comboRvList'", RecyclerView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoDataDesc = Utils.findRequiredViewAsType(source, R.id.tv_no_data_desc, "field 'tvNoDataDesc'", TextView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComboActivity target = this.target;
    // target doubles as the live-binding marker: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.tvRightText = null;
    target.comboRvList = null;
    target.ivNoData = null;
    target.tvNoDataDesc = null;
    target.rlNoData = null;

    // The listeners captured the activity, so they are removed before the stored views are
    // dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
  }
}
