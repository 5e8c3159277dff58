/*
 * Binds the views of AddSuccessActivity. The back icon and two buttons are stored and given
 * listeners that pass the tapped view to onViewClicked(View). The title, right text, toolbar,
 * commit description and pay-success-type text are only stored. unbind clears all eight fields and
 * the three listeners, and a second call throws.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalvotec.catl.exelectricity.android.R;

public class AddSuccessActivity_ViewBinding implements Unbinder {
  private AddSuccessActivity target;

  /**
   * These three references mirror the clickable fields so unbind can still reach the views after
   * target's fields are nulled.
   */
  private View ivBackView;

  private View addBtnBackView;

  private View addBtnContinueView;

  @UiThread
  public AddSuccessActivity_ViewBinding(AddSuccessActivity target) {
    // Searches the whole window, so this only works once the activity's content layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSuccessActivity_ViewBinding(final AddSuccessActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws at binding time with this description,
    // rather than failing later at first use.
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
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCommitDesc = Utils.findRequiredViewAsType(source, R.id.tv_commit_desc, "field 'tvCommitDesc'", TextView.class);
    // The back and continue buttons share onViewClicked with the back icon. The handler receives
    // the tapped view as p0, which is the only thing that tells the three apart.
    view = Utils.findRequiredView(source, R.id.add_btn_back, "field 'addBtnBack' and method 'onViewClicked'");
    target.addBtnBack = Utils.castView(view, R.id.add_btn_back, "field 'addBtnBack'", Button.class);
    addBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_btn_continue, "field 'addBtnContinue' and method 'onViewClicked'");
    target.addBtnContinue = Utils.castView(view, R.id.add_btn_continue, "field 'addBtnContinue'", Button.class);
    addBtnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.paySuccessType = Utils.findRequiredViewAsType(source, R.id.pay_success_type, "field 'paySuccessType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSuccessActivity target = this.target;
    // Nulling target before the fields are cleared makes any second unbind fail fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.toolbar = null;
    target.tvCommitDesc = null;
    target.addBtnBack = null;
    target.addBtnContinue = null;
    target.paySuccessType = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    addBtnBackView.setOnClickListener(null);
    addBtnBackView = null;
    addBtnContinueView.setOnClickListener(null);
    addBtnContinueView = null;
  }
}
