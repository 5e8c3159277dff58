/*
 * Finds the search screen's input, clear icon, search action, result list and empty-state views in
 * a root view and stores them in SearchStationActivity's fields. It throws if an id is missing or
 * its view has the wrong type. The clear icon and the search action both reach the activity's
 * @OnClick method onViewClicked through debouncing listeners. unbind nulls the fields and detaches
 * both listeners.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvotec.catl.exelectricity.android.R;

public class SearchStationActivity_ViewBinding implements Unbinder {
  private SearchStationActivity target;

  private View ivDelView;

  private View tvRightOperationView;

  @UiThread
  public SearchStationActivity_ViewBinding(SearchStationActivity target) {
    // Uses the decor view as the search root, so the layout returned by initView must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchStationActivity_ViewBinding(final SearchStationActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The plain View is kept in ivDelView so that unbind can detach its listener after the typed
    // field is cleared.
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners share this method, which switches on the id of the tapped view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_operation, "field 'tvRightOperation' and method 'onViewClicked'");
    target.tvRightOperation = Utils.castView(view, R.id.tv_right_operation, "field 'tvRightOperation'", TextView.class);
    tvRightOperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchRvStationList = Utils.findRequiredViewAsType(source, R.id.search_rv_station_list, "field 'searchRvStationList'", RecyclerView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoDataDesc = Utils.findRequiredViewAsType(source, R.id.tv_no_data_desc, "field 'tvNoDataDesc'", TextView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchStationActivity target = this.target;
    // target is nulled just below, so a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivDel = null;
    target.tvRightOperation = null;
    target.searchRvStationList = null;
    target.ivNoData = null;
    target.tvNoDataDesc = null;
    target.rlNoData = null;

    // Detaching these listeners drops the anonymous classes' reference to the activity.
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    tvRightOperationView.setOnClickListener(null);
    tvRightOperationView = null;
  }
}
