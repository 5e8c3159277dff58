/*
 * Fills the view fields of a JoinRecordListActivity from its layout and routes clicks on the back
 * icon and the date-condition text to the activity's onViewClicked. The constructor does all
 * lookups in one pass and throws if any required id is missing or has the wrong type. unbind
 * reverses that work by nulling the activity's fields and detaching both listeners. The two
 * clickable views are also held here, because unbind still needs them after the activity's own
 * fields have been cleared.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JoinRecordListActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null in unbind, which is how a repeated unbind is detected.
   */
  private JoinRecordListActivity target;

  private View ivBackView;

  private View joinTvDateConditionView;

  @UiThread
  public JoinRecordListActivity_ViewBinding(JoinRecordListActivity target) {
    // Searches the window's decor view, so the layout must already be set as content or the first
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinRecordListActivity_ViewBinding(final JoinRecordListActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only feeds the error message raised when the id is absent or is not a
    // TextView, so a layout change fails here at bind time rather than later as a null.
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The listener captures target, so it keeps the activity reachable until unbind removes it;
    // debouncing lets a rapid double tap reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.join_tv_date_condition, "field 'joinTvDateCondition' and method 'onViewClicked'");
    target.joinTvDateCondition = Utils.castView(view, R.id.join_tv_date_condition, "field 'joinTvDateCondition'", TextView.class);
    joinTvDateConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.joinRvRecord = Utils.findRequiredViewAsType(source, R.id.join_rv_record, "field 'joinRvRecord'", RecyclerView.class);
    target.smrList = Utils.findRequiredViewAsType(source, R.id.smr_list, "field 'smrList'", SmartRefreshLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoDataDesc = Utils.findRequiredViewAsType(source, R.id.tv_no_data_desc, "field 'tvNoDataDesc'", TextView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinRecordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRightText = null;
    target.ivBack = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.joinTvDateCondition = null;
    target.joinRvRecord = null;
    target.smrList = null;
    target.ivNoData = null;
    target.tvNoDataDesc = null;
    target.rlNoData = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    joinTvDateConditionView.setOnClickListener(null);
    joinTvDateConditionView = null;
  }
}
