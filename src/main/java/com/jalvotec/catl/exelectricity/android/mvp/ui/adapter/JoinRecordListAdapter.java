/*
 * Binds handover-record rows into a list item. For each item that is a
 * JoinRecordListBean.RowsBean, convert turns the numeric handover status into a label and colour,
 * turns the shift type into a name and icon, and shows the receive time. The divider under each
 * row is hidden only on the row whose adapter position equals the last data index.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.JoinRecordListBean;

import java.util.List;

/**
 * Generic over T, so any list can be passed in, but only RowsBean items get their fields bound;
 * other items only have their divider toggled.
 */
public class JoinRecordListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private Context context;
    public JoinRecordListAdapter(Context context, List<T> data) {
        super(R.layout.item_join_record_list, data);
        this.context = context;
    }

    /**
     * Implement this method and use the helper to adapt the view to the given item.
     *
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    @Override
    protected void convert(BaseViewHolder helper, T item) {
        TextView tvStatus = helper.getView(R.id.tv_state);
        if (item instanceof JoinRecordListBean.RowsBean){
            // Status 1 (已交接) uses the lightest text colour, while 2 (待交接) and 3 (交接中) use the
            // primary text colour.
            if (((JoinRecordListBean.RowsBean) item).getHandoverStatus() == 1){
                tvStatus.setText("已交接");
                tvStatus.setTextColor(ArmsUtils.getColor(context,R.color.text_lightest_color));
            }else if (((JoinRecordListBean.RowsBean) item).getHandoverStatus() == 2){
                tvStatus.setText("待交接");
                tvStatus.setTextColor(ArmsUtils.getColor(context,R.color.primary_text_color));
            }else if (((JoinRecordListBean.RowsBean) item).getHandoverStatus() == 3){
                tvStatus.setText("交接中");
                tvStatus.setTextColor(ArmsUtils.getColor(context,R.color.primary_text_color));
            }

            // Shift type 1 shows 早班 with the morning icon, and 2 shows 晚班 with the night icon.
            if (((JoinRecordListBean.RowsBean) item).getFrequencyType() == 1){
                helper.setText(R.id.tv_exchange_electricity_name,"早班");
                helper.setImageResource(R.id.iv_status,R.mipmap.ic_join_morning);
            }else if (((JoinRecordListBean.RowsBean) item).getFrequencyType() == 2){
                helper.setText(R.id.tv_exchange_electricity_name,"晚班");
                helper.setImageResource(R.id.iv_status,R.mipmap.ic_join_night);
            }
            helper.setText(R.id.tv_order_time, ((JoinRecordListBean.RowsBean) item).getReceiveTime());
        }
        // With 4 items, only position 3 equals size minus 1, so only that row hides v_line; both
        // branches set it, so a reused holder shows the correct state.
        if (helper.getAdapterPosition() == getData().size() - 1){
            helper.setGone(R.id.v_line, true);
        }else {
            helper.setGone(R.id.v_line, false);
        }
    }
}
