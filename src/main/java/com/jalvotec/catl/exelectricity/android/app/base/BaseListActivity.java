/*
 * Base screen for a paged list that pairs a SmartRefreshLayout with a BaseQuickAdapter, both
 * supplied by the subclass in initData. A pull-to-refresh sets the page back to 1 and blocks load
 * more, and a load more advances the page and blocks refresh. The subclass then calls one of the
 * refresh or load-more result methods, which end the gesture and turn the other gesture back on. A
 * failed or empty load more moves the page back one step. Tapping the empty or error view starts a
 * new refresh.
 */
package com.jalvotec.catl.exelectricity.android.app.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.jalvotec.catl.exelectricity.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public abstract class BaseListActivity<P extends IPresenter> extends BaseActivity<P> implements OnRefreshLoadMoreListener {

    protected SmartRefreshLayout refreshLayout;
    protected BaseQuickAdapter baseQuickAdapter;

    /**
     * 1-based page number, shared with subclasses: onRefresh sets it to 1, onLoadMore adds one,
     * and loadMoreFailure and loadMoreSuccessNoData take one away.
     */
    protected int mPage = 1;
    protected int mPageSize = 10;

    protected abstract SmartRefreshLayout initRefreshLayout();

    protected abstract BaseQuickAdapter initBaseQuickAdapter();


    @Override
    public void initData(Bundle savedInstanceState) {

        // The two subclass hooks run once here. Either may return null, and every later method
        // checks for null before using the result.
        refreshLayout = initRefreshLayout();
        baseQuickAdapter = initBaseQuickAdapter();

        if (refreshLayout != null) {
            refreshLayout.setEnableAutoLoadMore(true);
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setOnRefreshLoadMoreListener(this);
        }
    }


    protected void refresh() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    protected void refreshSuccess() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            // Turns load more back on, since onRefresh turned it off while the refresh ran.
            refreshLayout.setEnableLoadMore(true);
        }
    }

    protected void refreshSuccessNoData(String noDataTip) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            // After an empty first page, marking no more data keeps load more from firing.
            // Clearing the list lets the empty view show.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        if (baseQuickAdapter != null) {
            baseQuickAdapter.setList(null);
            baseQuickAdapter.setEmptyView(initEmptyView(noDataTip));
        }
    }

    protected void refreshFailure(String errorTip) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (baseQuickAdapter != null) {
            // Unlike refreshSuccessNoData, this leaves the current list and load-more state as
            // they are.
            baseQuickAdapter.setEmptyView(initErrorView(errorTip));
        }
    }

    protected void loadMoreSuccess() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            // Turns refresh back on, since onLoadMore turned it off.
            refreshLayout.setEnableRefresh(true);
        }
    }

    protected void loadMoreFailure() {
        // Undoes the increment from onLoadMore so a retry asks for the same page. For example, if
        // page 3 fails, mPage goes back to 2, and the next load more makes it 3 again.
        --mPage;
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore(false);
            refreshLayout.setEnableRefresh(true);
        }
    }

    protected void loadMoreSuccessNoData() {
        // The page had no rows, so mPage goes back to the last page that did. For example, an
        // empty page 4 leaves mPage at 3.
        --mPage;
        if (refreshLayout != null) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setEnableRefresh(true);
        }
    }

    public View initEmptyView(String noDataTip) {
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty, null, false);
        // With a null tip, the layout's own text stays.
        if (noDataTip != null) {
            ((TextView) emptyView.findViewById(R.id.tv_empty)).setText(noDataTip);
        }
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }
        });
        return emptyView;
    }

    public View initErrorView(String errorTip) {
        View errorView = getLayoutInflater().inflate(R.layout.layout_error, null, false);
        if (errorTip != null) {
            ((TextView) errorView.findViewById(R.id.tv_error)).setText(errorTip);
        }
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }
        });
        return errorView;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Starts again from the first page. Load more stays off until refreshSuccess turns it on.
        // The shown body only changes state and starts no request.
        mPage = 1;
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Refresh stays off until loadMoreSuccess, loadMoreFailure or loadMoreSuccessNoData turns
        // it back on.
        ++mPage;
        refreshLayout.setEnableRefresh(false);
    }


}
