/*
 * Binds MyComboListActivity's views with ButterKnife. The back arrow and the right-hand title text
 * are stored as typed fields and also get click listeners that forward to onViewClicked. The
 * toolbar, the title, the RecyclerView and the no-data image, text and container are only looked
 * up and stored. unbind clears every field and detaches both listeners, and refuses to run twice.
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

public class MyComboListActivity_ViewBinding implements Unbinder {
  private MyComboListActivity target;

  private View ivBackView;

  private View tvRightTextView;

  @UiThread
  public MyComboListActivity_ViewBinding(MyComboListActivity target) {
    // Uses the window decor view as the search root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyComboListActivity_ViewBinding(final MyComboListActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once untyped, and castView then
    // checks its type. The quoted string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept apart from target.ivBack because unbind nulls the activity field before it detaches the
    // listener.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Same find-then-cast pattern as the back arrow, with its untyped reference kept in
    // tvRightTextView for unbind.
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
    // The list and the three no-data views get no listeners here. Any switching between the list
    // and its empty state is left to the activity.
    target.myComboRvList = Utils.findRequiredViewAsType(source, R.id.myCombo_rv_list, "field 'myComboRvList'", RecyclerView.class);
    target.tvNoDataDesc = Utils.findRequiredViewAsType(source, R.id.tv_no_data_desc, "field 'tvNoDataDesc'", TextView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyComboListActivity target = this.target;
    // A null target means bindings were already released, and the guard makes a repeated unbind
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightText = null;
    target.toolbar = null;
    target.myComboRvList = null;
    target.tvNoDataDesc = null;
    target.ivNoData = null;
    target.rlNoData = null;

    // Runs after the activity fields are nulled, which is why the binding holds its own references
    // to the two clickable views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
  }
}
