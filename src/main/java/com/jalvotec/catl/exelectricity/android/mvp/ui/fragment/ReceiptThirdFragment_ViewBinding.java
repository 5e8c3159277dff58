/*
 * Wires ReceiptThirdFragment to its views. The constructor finds the receipt RecyclerView and the
 * add_header view in the source tree, stores the list into the fragment and sends debounced clicks
 * on add_header to target.onViewClicked(). unbind() runs once, after the views are gone, and
 * clears the fragment's field and the click listener.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalvotec.catl.exelectricity.android.R;

public class ReceiptThirdFragment_ViewBinding implements Unbinder {
  private ReceiptThirdFragment target;

  /**
   * Kept only so unbind() can detach the click listener from the same view it was set on.
   */
  private View addHeaderView;

  @UiThread
  public ReceiptThirdFragment_ViewBinding(final ReceiptThirdFragment target, View source) {
    this.target = target;

    View view;
    target.mReceiptRvList = Utils.findRequiredViewAsType(source, R.id.receipt_rv_list, "field 'mReceiptRvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_header, "method 'onViewClicked'");
    addHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptThirdFragment target = this.target;
    // A second unbind() throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReceiptRvList = null;

    addHeaderView.setOnClickListener(null);
    addHeaderView = null;
  }
}
