/*
 * Binds JoinActivity's header views, calendar, join-type button, date-condition text, live
 * TextClock and address text as fields. It also attaches click listeners to four views that are
 * found by literal numeric ids and have no field of their own. All four clicks go to the
 * activity's onViewClicked. iv_back is bound only as a field, so this binder gives it no listener.
 * unbind nulls the nine fields and detaches the four listeners, and may be called once.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.haibin.calendarview.CalendarView;
import com.jalvotec.catl.exelectricity.android.R;

public class JoinActivity_ViewBinding implements Unbinder {
  private JoinActivity target;

  /**
   * Named after the literal id it was looked up with. It is kept only so unbind can remove that
   * view's listener, and the other three view* fields do the same.
   */
  private View view2131298252View;

  private View view2131300249View;

  private View view2131298338View;

  private View view2131298339View;

  @UiThread
  public JoinActivity_ViewBinding(JoinActivity target) {
    // Uses the decor view as the lookup root, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinActivity_ViewBinding(final JoinActivity target, View source) {
    this.target = target;

    View view;
    // Each field lookup throws IllegalStateException naming the field when the view is missing or
    // of another type. For example, join_tv_current_time must be a TextClock, and
    // join_tv_join_type must be a Button even though its name reads like a text.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.joinTvJoinType = Utils.findRequiredViewAsType(source, R.id.join_tv_join_type, "field 'joinTvJoinType'", Button.class);
    target.joinTvDateCondition = Utils.findRequiredViewAsType(source, R.id.join_tv_date_condition, "field 'joinTvDateCondition'", TextView.class);
    target.joinTvCurrentTime = Utils.findRequiredViewAsType(source, R.id.join_tv_current_time, "field 'joinTvCurrentTime'", TextClock.class);
    target.joinTvCurrentAddress = Utils.findRequiredViewAsType(source, R.id.join_tv_current_address, "field 'joinTvCurrentAddress'", TextView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    // This lookup uses a literal id instead of an R.id name. It has to match a view in the
    // inflated layout, or the bind fails with the "method 'onViewClicked'" description.
    view = Utils.findRequiredView(source, 2131298252, "method 'onViewClicked'");
    view2131298252View = view;
    // The debouncing listener ignores a second tap that arrives before it re-enables on the main
    // thread. The activity must then tell the four views apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131300249, "method 'onViewClicked'");
    view2131300249View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298338, "method 'onViewClicked'");
    view2131298338View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298339, "method 'onViewClicked'");
    view2131298339View = view;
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
    JoinActivity target = this.target;
    // target is cleared first, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.calendarView = null;
    target.joinTvJoinType = null;
    target.joinTvDateCondition = null;
    target.joinTvCurrentTime = null;
    target.joinTvCurrentAddress = null;
    target.tvRightText = null;

    // Removing the listeners releases the activity, which the anonymous classes captured as the
    // final constructor argument.
    view2131298252View.setOnClickListener(null);
    view2131298252View = null;
    view2131300249View.setOnClickListener(null);
    view2131300249View = null;
    view2131298338View.setOnClickListener(null);
    view2131298338View = null;
    view2131298339View.setOnClickListener(null);
    view2131298339View = null;
  }
}
