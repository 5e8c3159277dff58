/*
 * Lists orders that can be invoiced in a paged, pull-to-refresh list. The user ticks orders and
 * can narrow the list by order type and date range in a filter panel, then opens the
 * receipt-details screen with the orders they picked. Each request goes from getReceiptOrderList,
 * which builds a query from page, sourceType, startTime and endTime, to the presenter, and the
 * reply comes back through onListInvoiceOrder. That method fills the adapter and calls doCompute
 * to recount the selection totals. The filter buttons only set orderType and the picker texts;
 * nothing reaches the query until confirm copies them into the fields and starts a refresh.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LoadingDialog;
import com.jalvotec.catl.exelectricity.android.app.data.event.CommonEvent;
import com.jalvotec.catl.exelectricity.android.app.data.event.FragmentRefreshEvent;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.app.utils.BigDecimalUtils;
import com.jalvotec.catl.exelectricity.android.app.utils.CommonUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.SimpleDateUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerReceiptFirstComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.ReceiptFirstContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ReceiptOrderBean;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.ReceiptFirstPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.FillReceiptInfoActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.adapter.ReceiptOrderAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * The page counter, filter fields and selection totals are shared by the list callbacks, the click
 * handler and doCompute, so every reload has to go through getReceiptOrderList to pick up the
 * current filters.
 */
public class ReceiptFirstFragment extends BaseFragment<ReceiptFirstPresenter> implements ReceiptFirstContract.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.receipt_rv_first)
    RecyclerView receiptRvFirst;
    @BindView(R.id.smr_list)
    SmartRefreshLayout smrList;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;
    @BindView(R.id.receipt_tv_order_desc)
    TextView receiptTvOrderDesc;
    @BindView(R.id.receipt_tv_amount)
    TextView receiptTvAmount;
    @BindView(R.id.receipt_tv_selected)
    TextView receiptTvSelected;

    @BindView(R.id.ll_receipt_by_order)
    LinearLayout llReceiptByOrder;

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.btn_lease)
    Button btnLease;
    @BindView(R.id.btn_ex)
    Button btnEx;
    @BindView(R.id.btn_join)
    Button btnJoin;
    @BindView(R.id.tv_lease)
    TextView tvLease;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.btn_apply)
    Button btnApply;

    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data_desc)
    TextView tvNoDataDesc;
    @BindView(R.id.receipt_ll_top)
    LinearLayout receiptLlTop;
    @BindView(R.id.v_trans)
    View vTrans;
    @BindView(R.id.receipt_tv_amount_unit)
    TextView receiptTvAmountUnit;
    private TimePickerView pvTimePicker;
    private LoadingDialog loadingDialog;
    private ReceiptOrderAdapter receiptOrderAdapter;

    /**
     * The query map is reused for every request and cleared each time, so a filter that is now
     * empty does not linger from an earlier call.
     */
    private Map<String, Object> map = new HashMap<>();
    /**
     * The page number is 1-based: refresh and the event handler set it to 1, and load-more
     * increments it before each request.
     */
    private int page = 1;

    private List<ReceiptOrderBean.RowsBean> receiptOrderBeans = new ArrayList<>();
    /**
     * orderNum, amount and outTradeNos are rebuilt by doCompute on every change, and the apply
     * button reads them as they stand.
     */
    private int orderNum;
    private double amount;
    private String outTradeNos;
    /**
     * The value -1 means no type is chosen; the buttons set 0, 1 or 2, and confirm maps that to
     * sourceType 5, 1 or 6.
     */
    private int orderType = -1;
    /**
     * The value "-1" is the start and reset value; it is not empty, so it is still sent with each
     * query.
     */
    private String sourceType = "-1";  //1:交流  5:租赁 6:联建
    /**
     * startTime and endTime hold yyyy-MM-dd text copied from the picker views on confirm; an empty
     * value leaves the key out of the query.
     */
    private String startTime;
    private String endTime;


    public static ReceiptFirstFragment newInstance() {
        ReceiptFirstFragment fragment = new ReceiptFirstFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerReceiptFirstComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_receipt_first, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The dialog is created before the first request, because the presenter may call
        // showLoading during it.
        loadingDialog = new LoadingDialog(mContext);
        initAdapter();
        smrList.setOnLoadMoreListener(this);
        smrList.setOnRefreshListener(this);

        // When the stored user_type is 2, the lease button and its label are hidden; any other
        // value shows them.
        if (MmkvHelper.getInstance().getMmkv().decodeInt("user_type") == 2) {
            btnLease.setVisibility(View.GONE);
            tvLease.setVisibility(View.GONE);
        } else {
            btnLease.setVisibility(View.VISIBLE);
            tvLease.setVisibility(View.VISIBLE);
        }
        // The first load runs page 1 with no date filters, and only if a presenter was injected.
        if (mPresenter != null) {
            getReceiptOrderList();
        }
    }

    private void initAdapter() {
        receiptOrderAdapter = new ReceiptOrderAdapter();
        receiptRvFirst.setLayoutManager(new LinearLayoutManager(mContext));
        receiptRvFirst.setAdapter(receiptOrderAdapter);
        // A tap flips the selected flag of the row at that position, redraws the list and recounts
        // the totals.
        receiptOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                receiptOrderBeans.get(position).setSelected(!receiptOrderBeans.get(position).isSelected());
                receiptOrderAdapter.notifyDataSetChanged();
                doCompute();
            }
        });
    }

    //执行计算
    private void doCompute() {
        // The totals are zeroed first, so they reflect only the rows selected now and do not add
        // up across calls.
        orderNum = 0;
        amount = 0;
        outTradeNos = "";
        for (int i = 0; i < receiptOrderAdapter.getData().size(); i++) {
            // A row counts only if it is selected and its total is above zero. For example,
            // selected rows A at 10.5, B at 20 and C at 0 give orderNum 2, amount 30.5 and
            // outTradeNos "A,B".
            if (receiptOrderAdapter.getData().get(i).isSelected() && receiptOrderAdapter.getData().get(i).getTotalAmount() > 0) {
                if (TextUtils.isEmpty(outTradeNos)) {
                    outTradeNos = receiptOrderAdapter.getData().get(i).getOutTradeNo();
                } else {
                    outTradeNos = outTradeNos + "," + receiptOrderAdapter.getData().get(i).getOutTradeNo();
                }
                orderNum++;
                amount = BigDecimalUtils.add(amount, receiptOrderAdapter.getData().get(i).getTotalAmount());

            }
        }
        receiptTvOrderDesc.setText(orderNum + "个订单，共");
        // The amount is shown rounded to two decimals, and the same rounding goes into the apply
        // intent.
        receiptTvAmount.setText(BigDecimalUtils.roundByScale(amount, 2));
    }


    @Override
    public void setData(Object data) {

    }

    /**
     * 时间选择器
     */
    private void initTimePicker(final String type) {//在底部弹出
        Calendar selectedDate = CommonUtil.stringTime2Calendar("", "yyyy-MM-dd");

        // The picker range runs from a fixed start date up to the current moment, so future dates
        // cannot be chosen.
        Calendar startDate = Calendar.getInstance();
        startDate.set(1999, 1, 23);
        Calendar endDate = Calendar.getInstance();
        //时间选择器
        pvTimePicker = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (TextUtils.equals(type, "start")) {
                    tvStartTime.setText(SimpleDateUtil.getDate(date, "yyyy-MM-dd"));
                } else if (TextUtils.equals(type, "end")) {
                    tvEndTime.setText(SimpleDateUtil.getDate(date, "yyyy-MM-dd"));
                }

            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onTimeSelect with the wheel's current date;
                                // dismiss must come after it, and the cancel icon only dismisses,
                                // writing nothing.
                                pvTimePicker.returnData();
                                pvTimePicker.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvTimePicker.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setGravity(Gravity.BOTTOM)
                .setDividerColor(Color.RED)
                .build();
        pvTimePicker.show();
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


    @Override
    public void onListInvoiceOrder(ReceiptOrderBean receiptOrderBeans) {
        // Page 1 replaces the whole list with the new rows; later pages are appended to it.
        if (page == 1) {
            if (this.receiptOrderBeans != null) {
                this.receiptOrderBeans.clear();
            }
            this.receiptOrderBeans = receiptOrderBeans.getRows();
            if (smrList != null) {
                smrList.finishRefresh();
            } else {
                // When the refresh layout is already gone, the method returns before touching the
                // adapter or the empty-state views.
                return;
            }
        } else {
            // An empty later page marks the end of the data and leaves the list and totals as they
            // were; the page counter keeps its increased value.
            if (receiptOrderBeans.getRows() == null || receiptOrderBeans.getRows().size() == 0) {
                smrList.setNoMoreData(true);
                return;
            } else {
                this.receiptOrderBeans.addAll(receiptOrderBeans.getRows());
                smrList.finishLoadMore();
            }
        }

        // The totals and the orders to apply for follow the rows now listed, so orders picked
        // before a reload (or already invoiced) are not submitted again.
        receiptOrderAdapter.setList(this.receiptOrderBeans);
        doCompute();
        // The empty-state view and the list swap visibility, depending on whether any rows remain
        // after the update.
        if (this.receiptOrderBeans != null && this.receiptOrderBeans.size() > 0) {
            rlNoData.setVisibility(View.GONE);
            receiptRvFirst.setVisibility(View.VISIBLE);
            receiptOrderAdapter.notifyDataSetChanged();
        } else {
            rlNoData.setVisibility(View.VISIBLE);
            receiptRvFirst.setVisibility(View.GONE);
        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request, so getReceiptOrderList asks for the next page.
        page++;
        getReceiptOrderList();
    }

    private void getReceiptOrderList() {
        map.clear();
        // A fixed page size of 10 is sent with pageNum, so page n covers rows 10(n-1)+1 to 10n.
        map.put("pageSize", 10);
        map.put("pageNum", page);
        if (!TextUtils.isEmpty(sourceType)) {
            map.put("sourceType", sourceType); //1:交流  5:租赁 6:联建
        }
        if (!TextUtils.isEmpty(startTime)) {
            map.put("startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            map.put("endTime", endTime);
        }
        // The result comes back asynchronously through onListInvoiceOrder, which reads page to
        // decide between replacing and appending.
        mPresenter.listInvoiceOrder(map);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 makes the next reply replace the list instead of appending to it.
        page = 1;
        getReceiptOrderList();
    }


    /**
     * The subscriber takes any posted object and reacts only to the two event types checked below.
     */
    @Subscriber
    public void onEvent(Object obj) {
        if (obj instanceof CommonEvent) {
            CommonEvent commonEvent = (CommonEvent) obj;
            // Type 3 goes through autoRefresh, which triggers onRefresh and resets to page 1.
            // FragmentRefreshEvent index 0 reloads from page 1 directly, without autoRefresh.
            if (commonEvent.type == 3) {
                smrList.autoRefresh();
            }

        } else if (obj instanceof FragmentRefreshEvent) {
            FragmentRefreshEvent fragmentRefreshEvent = (FragmentRefreshEvent) obj;
            if (fragmentRefreshEvent.index == 0) {
                page = 1;
                getReceiptOrderList();
            }
        }
    }


    @OnClick({R.id.receipt_tv_selected, R.id.tv_start_time, R.id.tv_end_time, R.id.btn_reset, R.id.btn_sure, R.id.v_trans,
            R.id.btn_lease, R.id.btn_ex, R.id.btn_join, R.id.btn_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.receipt_tv_selected:
                // This toggles the filter panel open or closed.
                llReceiptByOrder.setVisibility(llReceiptByOrder.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_start_time:
                initTimePicker("start");
                break;
            case R.id.tv_end_time:
                initTimePicker("end");
                break;
            case R.id.btn_reset:
                // Reset clears the filters, dates and type highlight but does not reload; the
                // cleared values take effect on the next confirm.
                sourceType = "-1";
                startTime = "";
                endTime = "";
                orderType = -1;
                tvStartTime.setText("");
                tvEndTime.setText("");
                tvStartTime.setHint("起始时间");
                tvEndTime.setHint("终止时间");
                setOrderTypeUI();
                break;
            case R.id.btn_sure:
            // Tapping the overlay acts like confirm. If no type is chosen (orderType -1),
            // sourceType keeps its current value.
            case R.id.v_trans:
                if (orderType == 0) {
                    sourceType = "5"; // 租赁：5
                } else if (orderType == 1) {
                    sourceType = "1";
                } else if (orderType == 2) {
                    sourceType = "6"; //联建：6
                }

                // The views are read even when empty; empty strings are later left out of the
                // query.
                startTime = tvStartTime.getText().toString();
                endTime = tvEndTime.getText().toString();
                tvStartTime.setHint("起始时间");
                tvEndTime.setHint("终止时间");
                llReceiptByOrder.setVisibility(View.GONE);
                // autoRefresh triggers onRefresh, which reloads from page 1 with the new filters.
                smrList.autoRefresh();

                break;
            case R.id.btn_lease:
                orderType = 0;
                setOrderTypeUI();

                break;
            case R.id.btn_ex:
                orderType = 1;
                setOrderTypeUI();
                break;
            case R.id.btn_join:
                orderType = 2;
                setOrderTypeUI();
                break;
            case R.id.btn_apply:
                // Between 1 and 5 orders must be selected; only selected rows with a positive
                // amount count.
                if (orderNum == 0) {
                    showMessage("请选择需要开票的订单");
                    return;
                }
                if (orderNum > 5) {
                    showMessage("⼀次最多选择5笔订单开票");
                    return;
                }
                Intent intent = new Intent(mContext, FillReceiptInfoActivity.class);
                // The next screen receives the rounded total as text and the order numbers joined
                // by commas.
                intent.putExtra("amount", BigDecimalUtils.roundByScale(amount, 2));
                intent.putExtra("outTradeNos", outTradeNos);
                launchActivity(intent);


                break;
            default:
                break;
        }
    }

    /**
     * All three buttons are set back to the unselected look first, and then only the current
     * orderType is highlighted; -1 leaves all three unselected.
     */
    private void setOrderTypeUI() {
        btnLease.setBackground(ArmsUtils.getDrawablebyResource(mContext, R.drawable.shape_gray_stroke5));
        btnEx.setBackground(ArmsUtils.getDrawablebyResource(mContext, R.drawable.shape_gray_stroke5));
        btnJoin.setBackground(ArmsUtils.getDrawablebyResource(mContext, R.drawable.shape_gray_stroke5));
        btnLease.setTextColor(ArmsUtils.getColor(mContext, R.color.text_light_color));
        btnEx.setTextColor(ArmsUtils.getColor(mContext, R.color.text_light_color));
        btnJoin.setTextColor(ArmsUtils.getColor(mContext, R.color.text_light_color));
        switch (orderType) {
            case 0:
                btnLease.setBackground(ArmsUtils.getDrawablebyResource(mContext, R.drawable.shape_brown_btn));
                btnLease.setTextColor(ArmsUtils.getColor(mContext, R.color.white));
                break;
            case 1:
                btnEx.setBackground(ArmsUtils.getDrawablebyResource(mContext, R.drawable.shape_brown_btn));
                btnEx.setTextColor(ArmsUtils.getColor(mContext, R.color.white));
                break;
            case 2:
                btnJoin.setBackground(ArmsUtils.getDrawablebyResource(mContext, R.drawable.shape_brown_btn));
                btnJoin.setTextColor(ArmsUtils.getColor(mContext, R.color.white));
                break;
            default:
                break;
        }

    }
}
