/*
 * Binds JoinDetailActivity's header, its editable total-miles and left-SOC fields, the
 * left-electricity and time texts, the confirm button, the mLlJieban row and the remark input.
 * Clicks on five views go to the one onViewClicked: back, the right-hand title text, confirm,
 * agree and refuse. Agree and refuse have listeners but no field, so the activity can reach them
 * only through the view passed to the handler. unbind clears the eleven fields and then the five
 * listeners, and may run once.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalvotec.catl.exelectricity.android.R;

public class JoinDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and a later unbind uses that to reject the call.
   */
  private JoinDetailActivity target;

  /**
   * The five *View fields exist so unbind can detach listeners. Two of them, agree and refuse, are
   * the only references this binder keeps to those buttons.
   */
  private View ivBackView;

  private View tvRightTextView;

  private View btnConfirmJiaobanView;

  private View btnAgreeJiebanView;

  private View btnRefuseJiebanView;

  @UiThread
  public JoinDetailActivity_ViewBinding(JoinDetailActivity target) {
    // Looks up views from the decor view, so the whole window hierarchy must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinDetailActivity_ViewBinding(final JoinDetailActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup throws IllegalStateException naming the field if iv_back is missing.
    // castView then throws if it is not an ImageView.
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
    // tv_right_text is clickable on this screen, unlike the text fields bound without a listener.
    // A tap on it reaches onViewClicked with this view.
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tvRightText' and method 'onViewClicked'");
    target.tvRightText = Utils.castView(view, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    tvRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mJoinDetailTvTotalMiles and mJoinDetailTvLeftSoc must be EditText despite their Tv prefix. A
    // plain TextView under either id fails the bind.
    target.mJoinDetailTvTotalMiles = Utils.findRequiredViewAsType(source, R.id.join_detail_tv_total_miles, "field 'mJoinDetailTvTotalMiles'", EditText.class);
    target.mJoinDetailTvLeftSoc = Utils.findRequiredViewAsType(source, R.id.join_detail_tv_left_soc, "field 'mJoinDetailTvLeftSoc'", EditText.class);
    target.mJoinDetailTvLeftElectricity = Utils.findRequiredViewAsType(source, R.id.join_detail_tv_left_electricity, "field 'mJoinDetailTvLeftElectricity'", TextView.class);
    target.mJoinDetailTvTime = Utils.findRequiredViewAsType(source, R.id.join_detail_tv_time, "field 'mJoinDetailTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_jiaoban, "field 'mBtnConfirmJiaoban' and method 'onViewClicked'");
    target.mBtnConfirmJiaoban = Utils.castView(view, R.id.btn_confirm_jiaoban, "field 'mBtnConfirmJiaoban'", Button.class);
    btnConfirmJiaobanView = view;
    // The debouncing listener drops a click that comes before it re-enables on the main thread, so
    // a double tap on confirm triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlJieban = Utils.findRequiredViewAsType(source, R.id.ll_jieban, "field 'mLlJieban'", LinearLayout.class);
    target.mEditRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'mEditRemark'", EditText.class);
    // Bound for its click only. The activity can distinguish agree from refuse only by the view id
    // it receives.
    view = Utils.findRequiredView(source, R.id.btn_agree_jieban, "method 'onViewClicked'");
    btnAgreeJiebanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refuse_jieban, "method 'onViewClicked'");
    btnRefuseJiebanView = view;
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
    JoinDetailActivity target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.tvRightText = null;
    target.mJoinDetailTvTotalMiles = null;
    target.mJoinDetailTvLeftSoc = null;
    target.mJoinDetailTvLeftElectricity = null;
    target.mJoinDetailTvTime = null;
    target.mBtnConfirmJiaoban = null;
    target.mLlJieban = null;
    target.mEditRemark = null;

    // Removing each listener releases the captured activity reference, since the listeners hold
    // the final constructor argument and not this.target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
    btnConfirmJiaobanView.setOnClickListener(null);
    btnConfirmJiaobanView = null;
    btnAgreeJiebanView.setOnClickListener(null);
    btnAgreeJiebanView = null;
    btnRefuseJiebanView.setOnClickListener(null);
    btnRefuseJiebanView = null;
  }
}
