/*
 * Binds MyReceiptActivity's title, tab layout and ViewPager2 by id with type checks. It wires both
 * the back arrow and the right-hand title text to onViewClicked through debouncing listeners.
 * unbind clears the fields and both listeners once, and throws on a second call.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.jalvotec.catl.exelectricity.android.R;

public class MyReceiptActivity_ViewBinding implements Unbinder {
  private MyReceiptActivity target;

  private View ivBackView;

  private View tvRightTextView;

  @UiThread
  public MyReceiptActivity_ViewBinding(MyReceiptActivity target) {
    // Searches the window decor view, so the activity layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReceiptActivity_ViewBinding(final MyReceiptActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabReceipt = Utils.findRequiredViewAsType(source, R.id.tab_receipt, "field 'tabReceipt'", TabLayout.class);
    target.vpReceipt = Utils.findRequiredViewAsType(source, R.id.vp_receipt, "field 'vpReceipt'", ViewPager2.class);
    // Neither iv_back nor tv_right_text has a field in the activity, so both are kept only here
    // for unbind to detach their listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both listeners call the same onViewClicked, which tells the two views apart by their id.
    view = Utils.findRequiredView(source, R.id.tv_right_text, "method 'onViewClicked'");
    tvRightTextView = view;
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
    MyReceiptActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabReceipt = null;
    target.vpReceipt = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
  }
}
