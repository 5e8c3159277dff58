/*
 * Binds two kinds of rows with one layout, choosing the branch by each item's runtime type. For
 * OrderBean items, the order status becomes a label and colour, shown with the station name and
 * order time. For JoinRecordListBean.RowsBean items, the handover status and shift type fill the
 * same views, together with the receive time.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.JoinRecordListBean;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.OrderBean;

import java.util.List;

/**
 * 订单列表
 */
public class OrderListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private Context context;

    public OrderListAdapter(Context context, List<T> data) {
        super(R.layout.item_order_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, T item) {
        // tv_state is shared by both item kinds.
        TextView tvStatus = holder.getView(R.id.tv_state);
        if (item instanceof OrderBean) {
            // Statuses 5 and 6 both show 已取消 in the lightest colour. 4 shows 已完成 and 3 shows 待支付
            // in the primary colour, and 2 shows 换电中 in in_ex_color.
            if (((OrderBean) item).getOrderStatus() == 5 || ((OrderBean) item).getOrderStatus() == 6){
                tvStatus.setText("已取消");
                tvStatus.setTextColor(ArmsUtils.getColor(context, R.color.text_lightest_color));
            } else if (((OrderBean) item).getOrderStatus() == 4) {
                tvStatus.setText("已完成");
                tvStatus.setTextColor(ArmsUtils.getColor(context, R.color.primary_text_color));
            } else if (((OrderBean) item).getOrderStatus() == 3) {
                tvStatus.setText("待支付");
                tvStatus.setTextColor(ArmsUtils.getColor(context, R.color.primary_text_color));
            } else if (((OrderBean) item).getOrderStatus() == 2) {
                tvStatus.setText("换电中");
                tvStatus.setTextColor(ArmsUtils.getColor(context, R.color.in_ex_color));
            }
            // The station name goes into the same view that the handover branch fills with the
            // shift name.
            holder.setText(R.id.tv_exchange_electricity_name, ((OrderBean) item).getStationName());
            holder.setText(R.id.tv_order_time, ((OrderBean) item).getOrderTime());
        }else if (item instanceof JoinRecordListBean.RowsBean){
            // In this adapter only handover statuses 1 and 2 get a label.
            if (((JoinRecordListBean.RowsBean) item).getHandoverStatus() == 1){
                tvStatus.setText("已交接");
                tvStatus.setTextColor(ArmsUtils.getColor(context,R.color.text_lightest_color));
            }else if (((JoinRecordListBean.RowsBean) item).getHandoverStatus() == 2){
                tvStatus.setText("待交接");
                tvStatus.setTextColor(ArmsUtils.getColor(context,R.color.primary_text_color));
            }
            // Shift type 1 or 2 fills the name view with 早班 or 晚班; no icon is set here.
            if (((JoinRecordListBean.RowsBean) item).getFrequencyType() == 1){
                holder.setText(R.id.tv_exchange_electricity_name,"早班");
            }else if (((JoinRecordListBean.RowsBean) item).getFrequencyType() == 2){
                holder.setText(R.id.tv_exchange_electricity_name,"晚班");
            }
            holder.setText(R.id.tv_order_time, ((JoinRecordListBean.RowsBean) item).getReceiveTime());

        }
    }
}
