/*
 * Binds JoinRecordDetailActivity's header, a RecyclerView, four time and SOC texts for jieban and
 * jiaoban, and a cancel control. Only the back icon and the cancel control get click listeners,
 * and both go to the activity's onViewClicked. unbind nulls the ten fields and detaches both
 * listeners, and may be called only once.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalvotec.catl.exelectricity.android.R;

public class JoinRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. A second unbind throws because of it.
   */
  private JoinRecordDetailActivity target;

  /**
   * Held only so unbind can remove its listener. btnCancelJiaobanView plays the same role for the
   * cancel control.
   */
  private View ivBackView;

  private View btnCancelJiaobanView;

  @UiThread
  public JoinRecordDetailActivity_ViewBinding(JoinRecordDetailActivity target) {
    // The decor view is the search root, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinRecordDetailActivity_ViewBinding(final JoinRecordDetailActivity target, View source) {
    this.target = target;

    View view;
    // Fails with IllegalStateException naming ivBack if the view is missing, or if it is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    // joinDetailRecyclerview is bound only as a field. Setting its adapter and layout manager is
    // left to the activity.
    target.joinDetailRecyclerview = Utils.findRequiredViewAsType(source, R.id.join_detail_recyclerview, "field 'joinDetailRecyclerview'", RecyclerView.class);
    target.mTvJiebanTime = Utils.findRequiredViewAsType(source, R.id.tv_jieban_time, "field 'mTvJiebanTime'", TextView.class);
    target.mTvJiebanSoc = Utils.findRequiredViewAsType(source, R.id.tv_jieban_soc, "field 'mTvJiebanSoc'", TextView.class);
    target.mTvJiaobanTime = Utils.findRequiredViewAsType(source, R.id.tv_jiaoban_time, "field 'mTvJiaobanTime'", TextView.class);
    target.mTvJiaobanSoc = Utils.findRequiredViewAsType(source, R.id.tv_jiaoban_soc, "field 'mTvJiaobanSoc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel_jiaoban, "field 'mBtnCancelJiaoban' and method 'onViewClicked'");
    // The cast is to TextView, which also accepts a Button, since Button extends TextView.
    target.mBtnCancelJiaoban = Utils.castView(view, R.id.btn_cancel_jiaoban, "field 'mBtnCancelJiaoban'", TextView.class);
    btnCancelJiaobanView = view;
    // Debounced, so a rapid double tap on cancel reaches onViewClicked once, with this view as the
    // argument.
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
    JoinRecordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.joinDetailRecyclerview = null;
    target.mTvJiebanTime = null;
    target.mTvJiebanSoc = null;
    target.mTvJiaobanTime = null;
    target.mTvJiaobanSoc = null;
    target.mBtnCancelJiaoban = null;

    // Detaching the listeners drops the anonymous classes that still hold the activity through the
    // captured constructor argument.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnCancelJiaobanView.setOnClickListener(null);
    btnCancelJiaobanView = null;
  }
}
