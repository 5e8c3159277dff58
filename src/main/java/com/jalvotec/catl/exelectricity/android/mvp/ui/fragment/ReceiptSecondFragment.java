/*
 * Shows a paged, pull-to-refresh list of receipt history rows filtered by invoice type, and lets
 * the user select rows to send together. initData builds the adapter and listeners, then
 * getReceiptHisList asks the presenter for a page. The presenter answers through
 * onQueryReceiptHis, which replaces or extends receiptHisBeans and hands it to the adapter.
 * Selection changes flip each row's selected flag and rerun doCompute, which rebuilds the count,
 * the total and the comma-joined outTradeNos that the send button passes to batchSend. The filter
 * panel sets type, and confirming it maps type to invoiceType and refreshes from page 1.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LoadingDialog;
import com.jalvotec.catl.exelectricity.android.app.data.event.FragmentRefreshEvent;
import com.jalvotec.catl.exelectricity.android.app.utils.BigDecimalUtils;
import com.jalvotec.catl.exelectricity.android.app.utils.CommonUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerReceiptSecondComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.ReceiptSecondContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ReceiptHisBean;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.ReceiptSecondPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.ReceiptRecordDetailActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.adapter.ReceiptHisAdapter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.widgets.GridItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * Acts as the presenter's view and as the refresh layout's refresh and load-more listener, so page
 * and the list are driven both by user gestures and by presenter callbacks.
 */
public class ReceiptSecondFragment extends BaseFragment<ReceiptSecondPresenter> implements ReceiptSecondContract.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.tv_selected_all)
    TextView tvSelectedAll;
    @BindView(R.id.v_trans)
    View vTrans;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_common)
    Button btnCommon;
    @BindView(R.id.btn_special)
    Button btnSpecial;
    @BindView(R.id.tv_no_data_desc)
    TextView tvNoDataDesc;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;
    @BindView(R.id.receipt_rv_second)
    RecyclerView receiptRvSecond;
    @BindView(R.id.receipt_ll_top_second)
    LinearLayout receiptLlTopSecond;
    @BindView(R.id.receipt_tv_selected_second)
    TextView receiptTvSelectedSecond;
    @BindView(R.id.receipt_tv_send_all)
    TextView receiptTvSendAll;
    @BindView(R.id.tv_selected_content)
    TextView tvSelectedContent;
    @BindView(R.id.tv_send_all_desc)
    TextView tvSendAllDesc;
    @BindView(R.id.btn_send_email)
    Button btnSendEmail;
    @BindView(R.id.ll_selected_all)
    LinearLayout llSelectedAll;
    @BindView(R.id.smr_list_second)
    SmartRefreshLayout smrListSecond;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_receipt_by_type)
    LinearLayout llReceiptByType;
    private LoadingDialog loadingDialog;//等待对话框
    private boolean selectedAll;//是否全选
    private int orderNum; //已选订单
    private int canOrderNum; //可选中订单
    private double amount; //发票金额
    private String outTradeNos; //批量发送网络传的流水号 逗号分隔
    private int type = -1;//电子发票格式的显示 0 普票 1专票 默认显示-1
    /**
     * Request parameters, reused for every query and cleared before being filled again.
     */
    private Map<String, Object> map = new HashMap<>();
    /**
     * One-based page sent as pageNum; onRefresh and the refresh event reset it to 1, and
     * onLoadMore increments it.
     */
    private int page = 1;
    private ReceiptHisAdapter receiptHisAdapter;
    /**
     * Rows currently shown: after page 1 this becomes the response's own rows list, and later
     * pages are appended to it.
     */
    private List<ReceiptHisBean.RowsBean> receiptHisBeans = new ArrayList<>();
    /**
     * Changed only when the filter is confirmed, so tapping a filter button alone does not affect
     * the next request.
     */
    private String invoiceType = "3";//1.普票 2.专票.3.全部

    public static ReceiptSecondFragment newInstance() {
        ReceiptSecondFragment fragment = new ReceiptSecondFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerReceiptSecondComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_receipt_second, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Created before the first request so showLoading and hideLoading always have a dialog to
        // act on.
        loadingDialog = new LoadingDialog(mContext);
        initAdapter();
        smrListSecond.setOnLoadMoreListener(this);
        smrListSecond.setOnRefreshListener(this);
        // The list is only fetched once the presenter has been injected.
        if (mPresenter != null) {
            getReceiptHisList();
        }
    }

    private void initAdapter() {
        receiptHisAdapter = new ReceiptHisAdapter();
        receiptRvSecond.setLayoutManager(new LinearLayoutManager(mContext));
        GridItemDecoration gridItemDecoration = new GridItemDecoration(mContext, 1);
        gridItemDecoration.setDrawable(ArmsUtils.getDrawablebyResource(mContext, R.drawable.stroke_divider_10));
        receiptRvSecond.addItemDecoration(gridItemDecoration);
        receiptRvSecond.setAdapter(receiptHisAdapter);
        // Taps open the detail screen only outside selection mode; in selection mode rows are
        // toggled through the child-click listener instead.
        receiptHisAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (!receiptHisAdapter.isShowSelected()) {
                    Intent intent = new Intent(mContext, ReceiptRecordDetailActivity.class);
                    // The row is cast to Serializable for the extra, so the row class must
                    // implement it or the cast throws.
                    intent.putExtra("ReceiptHisBean",
                            (Serializable) receiptHisAdapter.getData().get(position));
                    launchActivity(intent);
                }
            }
        });
        receiptHisAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Toggles the row at the adapter position in receiptHisBeans, then redraws and
                // recomputes the totals.
                receiptHisBeans.get(position).setSelected(!receiptHisBeans.get(position).isSelected());
                receiptHisAdapter.notifyDataSetChanged();
                doCompute();
            }
        });
    }

    /**
     * Recounts everything from the adapter data on each call. Example: rows A (type 1, selected,
     * 10.5), B (type 1, unselected, 3) and C (type 2, selected, 7) give canOrderNum 2, orderNum 1,
     * outTradeNos "A's trade number" and amount 10.5, and the icon stays unchecked because 2
     * differs from 1.
     */
    private void doCompute() {
        orderNum = 0;
        canOrderNum = 0;
        amount = 0;
        outTradeNos = "";
        for (int i = 0; i < receiptHisAdapter.getData().size(); i++) {
            // Only rows whose invoiceType is 1 are selectable; other rows are ignored even when
            // flagged selected.
            if (receiptHisAdapter.getData().get(i).getInvoiceType() == 1) {
                canOrderNum++;
            }
            if (receiptHisAdapter.getData().get(i).getInvoiceType() == 1 && receiptHisAdapter.getData().get(i).isSelected()) {
                // The first number is taken as is, so the joined string has no leading comma.
                if (TextUtils.isEmpty(outTradeNos)) {
                    outTradeNos = receiptHisAdapter.getData().get(i).getOutTradeNo();
                } else {
                    outTradeNos = outTradeNos + "," + receiptHisAdapter.getData().get(i).getOutTradeNo();
                }
                orderNum++;
                // Sums through BigDecimalUtils rather than plain double addition.
                amount = BigDecimalUtils.add(amount, receiptHisAdapter.getData().get(i).getTotalAmount());
            }
        }
        // Checked only when every type-1 row is selected and there is at least one; with no type-1
        // rows the icon stays unchecked.
        if (canOrderNum == orderNum && orderNum != 0) {
            CommonUtil.setLeftIcon(tvSelectedAll, ArmsUtils.getDrawablebyResource(mContext, R.mipmap.ic_checked));
        } else {
            CommonUtil.setLeftIcon(tvSelectedAll, ArmsUtils.getDrawablebyResource(mContext, R.mipmap.ic_unchecked));
        }
        // The total is rounded to two decimal places for display.
        tvSelectedContent.setText("已选" + orderNum + "张，发票金额共¥" + BigDecimalUtils.roundByScale(amount, 2));
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.normal(mContext, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @OnClick({R.id.tv_selected_all, R.id.receipt_tv_send_all, R.id.receipt_tv_selected_second, R.id.btn_special, R.id.btn_common, R.id.btn_reset, R.id.btn_sure, R.id.btn_send_email, R.id.v_trans})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The filter buttons only record type and restyle; the request uses invoiceType, which
            // is set when the filter is confirmed.
            case R.id.btn_common:
                type = 0;
                setTypeUI();
                break;
            case R.id.btn_reset:
                type = -1;
                setTypeUI();
                break;
            case R.id.btn_send_email:
                // outTradeNos is empty until doCompute finds a selected type-1 row, and
                // onQueryReceiptHis empties it whenever a non-empty list arrives.
                if (!TextUtils.isEmpty(outTradeNos)) {
                    mPresenter.batchSend(outTradeNos);
                } else {
                    showMessage("请先选择发票记录");
                }
                break;
            case R.id.btn_special:
                type = 1;
                setTypeUI();
                break;
            case R.id.btn_sure:
            // Tapping the translucent backdrop applies the filter the same way as the confirm
            // button.
            case R.id.v_trans:
                // Maps type 0 to "1", type 1 to "2", and -1 or anything else to "3".
                if (type == 0) {
                    invoiceType = "1";
                } else if (type == 1) {
                    invoiceType = "2";
                } else {
                    invoiceType = "3";
                }
                llReceiptByType.setVisibility(View.GONE);
                // Starts the layout's refresh, which reaches onRefresh through the listener set in
                // initData, resetting page to 1 and reloading.
                smrListSecond.autoRefresh();
                break;
            case R.id.receipt_tv_selected_second:
                // Raised above its siblings so the panel draws over the list when shown.
                llReceiptByType.bringToFront();
                llReceiptByType.setVisibility(llReceiptByType.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.receipt_tv_send_all:
                // The mode is read from the label's current text, so the two labels set below
                // serve as the selection-mode state.
                if (TextUtils.equals(receiptTvSendAll.getText().toString(), "批量发送")) {
                    receiptHisAdapter.setShowSelected(true);
                    receiptTvSendAll.setText("取消");
                    tvSendAllDesc.setVisibility(View.VISIBLE);
                    llBottom.setVisibility(View.VISIBLE);
                } else {
                    receiptHisAdapter.setShowSelected(false);
                    receiptTvSendAll.setText("批量发送");
                    tvSendAllDesc.setVisibility(View.GONE);
                    llBottom.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_selected_all:
                // selectedAll follows only this toggle; it flags every row in receiptHisBeans,
                // while doCompute counts only the type-1 ones.
                if (selectedAll) {
                    selectedAll = false;
                    CommonUtil.setLeftIcon(tvSelectedAll, ArmsUtils.getDrawablebyResource(mContext, R.mipmap.ic_unchecked));
                    for (int i = 0; i < receiptHisBeans.size(); i++) {
                        receiptHisBeans.get(i).setSelected(false);
                    }
                } else {
                    selectedAll = true;
                    CommonUtil.setLeftIcon(tvSelectedAll, ArmsUtils.getDrawablebyResource(mContext, R.mipmap.ic_checked));
                    for (int i = 0; i < receiptHisBeans.size(); i++) {
                        receiptHisBeans.get(i).setSelected(true);
                    }
                }
                receiptHisAdapter.notifyDataSetChanged();
                doCompute();
                break;
        }
    }

    /**
     * Resets both buttons to the plain style, then highlights the one matching type; -1 leaves
     * both plain.
     */
    private void setTypeUI() {
        btnCommon.setBackground(ArmsUtils.getDrawablebyResource(mContext, R.drawable.shape_gray_stroke5));
        btnCommon.setTextColor(ArmsUtils.getColor(mContext, R.color.text_light_color));
        btnSpecial.setBackground(ArmsUtils.getDrawablebyResource(mContext, R.drawable.shape_gray_stroke5));
        btnSpecial.setTextColor(ArmsUtils.getColor(mContext, R.color.text_light_color));
        switch (type) {
            case -1:
                break;
            case 0:
                btnCommon.setBackground(ArmsUtils.getDrawablebyResource(mContext, R.drawable.shape_brown_btn));
                btnCommon.setTextColor(ArmsUtils.getColor(mContext, R.color.white));
                break;
            case 1:
                btnSpecial.setBackground(ArmsUtils.getDrawablebyResource(mContext, R.drawable.shape_brown_btn));
                btnSpecial.setTextColor(ArmsUtils.getColor(mContext, R.color.white));
                break;
        }
    }

    /**
     * Always asks for ten rows of the current page with the current invoiceType.
     */
    private void getReceiptHisList() {
        map.clear();
        map.put("pageSize", 10);
        map.put("pageNum", page);
        map.put("invoiceType", invoiceType);
        mPresenter.queryReceiptHis(map);
    }

    @Override
    public void onQueryReceiptHis(ReceiptHisBean receiptHisBeans1) {
        // Page 1 replaces the list with the response rows, or an empty list when there are none.
        // Later pages append.
        if (page == 1) {
            if (receiptHisBeans != null) {
                receiptHisBeans.clear();
            }
            // A null rows list becomes an empty one, so the size check below shows the empty
            // state.
            receiptHisBeans = receiptHisBeans1.getRows() != null ? receiptHisBeans1.getRows() : new ArrayList<>();
            if (smrListSecond != null) {
                smrListSecond.finishRefresh();
            } else {
                // Stops when the refresh layout is gone, so no views are touched after they are
                // unbound.
                return;
            }
        } else {
            // An empty later page marks the end of data and leaves the shown list and summary
            // unchanged.
            if (receiptHisBeans1.getRows() == null || receiptHisBeans1.getRows().size() == 0) {
                smrListSecond.setNoMoreData(true);
                return;
            } else {
                receiptHisBeans.addAll(receiptHisBeans1.getRows());
                smrListSecond.finishLoadMore();
            }

        }
        // A non-empty result clears the summary text, icon and outTradeNos, so sending needs a
        // fresh selection.
        if (receiptHisBeans != null && receiptHisBeans.size() > 0) {
            rlNoData.setVisibility(View.GONE);
            CommonUtil.setLeftIcon(tvSelectedAll, ArmsUtils.getDrawablebyResource(mContext, R.mipmap.ic_unchecked));
            outTradeNos = "";
            tvSelectedContent.setText("已选0张，发票金额共¥0.00");
            receiptRvSecond.setVisibility(View.VISIBLE);
            receiptHisAdapter.setList(receiptHisBeans);
            receiptHisAdapter.notifyDataSetChanged();
        } else {
            rlNoData.setVisibility(View.VISIBLE);
            receiptRvSecond.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances to the next page before requesting it; the presenter's answer appends through
        // onQueryReceiptHis.
        page++;
        getReceiptHisList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarting at page 1 makes onQueryReceiptHis replace the list rather than append.
        page = 1;
        getReceiptHisList();
    }

    @Subscriber
    public void onEvent(Object event) {
        // Only index 1 reloads this list, from the first page with the current filter.
        if (event instanceof FragmentRefreshEvent && ((FragmentRefreshEvent) event).index == 1) {
            page = 1;
            getReceiptHisList();
        }
    }
}
