/*
 * Binds TransparentCommonDialog's title and message texts, bottom LinearLayout and three buttons
 * to its fields. Taps on the OK, cancel and btnKonwn buttons go to one onViewClicked, which must
 * branch on the view. Each id must be present in the root view with the stated type, or binding
 * fails with an error naming the field. unbind() nulls the fields, detaches the listeners and may
 * run only once.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jalvotec.catl.exelectricity.android.R;

public class TransparentCommonDialog_ViewBinding implements Unbinder {
  private TransparentCommonDialog target;

  private View btnOKView;

  private View btnCancelView;

  private View btnKonwnView;

  @UiThread
  public TransparentCommonDialog_ViewBinding(TransparentCommonDialog target) {
    // Roots lookups at the dialog window's decor view, so the dialog's content must be set before
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransparentCommonDialog_ViewBinding(final TransparentCommonDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnOK, "field 'btnOK' and method 'onViewClicked'");
    target.btnOK = Utils.castView(view, R.id.btnOK, "field 'btnOK'", Button.class);
    btnOKView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llbottom is bound without a listener, so it needs no saved view and no cleanup beyond
    // nulling the field.
    target.llbottom = Utils.findRequiredViewAsType(source, R.id.llbottom, "field 'llbottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_konwn, "field 'btnKonwn' and method 'onViewClicked'");
    target.btnKonwn = Utils.castView(view, R.id.btn_konwn, "field 'btnKonwn'", Button.class);
    btnKonwnView = view;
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
    TransparentCommonDialog target = this.target;
    // A cleared target marks the binding as released; a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.btnOK = null;
    target.btnCancel = null;
    target.llbottom = null;
    target.btnKonwn = null;

    // The listeners captured the dialog, so they are removed to keep the released views from
    // holding it.
    btnOKView.setOnClickListener(null);
    btnOKView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnKonwnView.setOnClickListener(null);
    btnKonwnView = null;
  }
}
