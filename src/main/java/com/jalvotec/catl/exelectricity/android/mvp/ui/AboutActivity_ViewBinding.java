/*
 * Connects AboutActivity to its layout. The constructor looks up the title and version text views
 * and the three clickable views by id, and points every click at onViewClicked through a
 * debouncing listener. The clickable views are kept in fields so unbind can detach their
 * listeners, and unbind may run only once.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalvotec.catl.exelectricity.android.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View ivBackView;

  private View aboutLlAgreementView;

  private View aboutLlPrivacyView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // With no explicit root view, lookups start from the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups: if an id is missing or the view has the wrong type, binding fails at once
    // and names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.aboutTvVersion = Utils.findRequiredViewAsType(source, R.id.about_tv_version, "field 'aboutTvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // does not open WebActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_ll_agreement, "method 'onViewClicked'");
    aboutLlAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_ll_privacy, "method 'onViewClicked'");
    aboutLlPrivacyView = view;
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
    AboutActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.aboutTvVersion = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    aboutLlAgreementView.setOnClickListener(null);
    aboutLlAgreementView = null;
    aboutLlPrivacyView.setOnClickListener(null);
    aboutLlPrivacyView = null;
  }
}
