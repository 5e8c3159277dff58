/*
 * Connects a ScanActivity to its layout. The constructor finds the back icon, the title and the
 * preview image by id, stores them in the activity's fields, and sends back-icon taps to the
 * activity's no-argument onViewClicked. unbind reverses this once, clearing those fields and the
 * listener so the views no longer point back into the activity.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalvotec.catl.exelectricity.android.R;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  /**
   * Kept only so unbind can detach the click listener from the same view it was set on.
   */
  private View ivBackView;

  @UiThread
  public ScanActivity_ViewBinding(ScanActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks iv_back. The message names both the field and the handler that
    // depend on that id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.scanIvPreview = Utils.findRequiredViewAsType(source, R.id.scan_iv_preview, "field 'scanIvPreview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanActivity target = this.target;
    // A second unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.scanIvPreview = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
