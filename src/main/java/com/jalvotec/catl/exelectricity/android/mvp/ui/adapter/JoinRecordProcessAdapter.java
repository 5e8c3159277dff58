/*
 * Binds one entry of a handover timeline from JoinRecordDetailBean.HandoverRecordsBean. The first
 * line joins the handover type and the hour-minute, another field holds the date, and the address
 * fills its own field. The valid flag picks between an emphasised look and a muted look with a
 * hint. The connector line is dropped on the last entry, so the timeline ends at its final dot.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.JoinRecordDetailBean;

import java.util.List;

public class JoinRecordProcessAdapter extends BaseQuickAdapter<JoinRecordDetailBean.HandoverRecordsBean, BaseViewHolder> {
    private Context context;
    public JoinRecordProcessAdapter(Context context, List<JoinRecordDetailBean.HandoverRecordsBean> data) {
        super(R.layout.item_join_process, data);
        this.context = context;
    }


    /**
     * Implement this method and use the helper to adapt the view to the given item.
     *
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    @Override
    protected void convert(BaseViewHolder helper, JoinRecordDetailBean.HandoverRecordsBean item) {
        // All views are fetched up front because both valid-flag branches restyle several of them.
        ImageView iv_dot = helper.getView(R.id.image_dot);
        View v_line = helper.getView(R.id.v_line);
        TextView hand_over_first_time = helper.getView(R.id.join_record_hand_over_first_time);
        TextView hand_over_invalid_time = helper.getView(R.id.join_record_hand_over_invalid_time_extra);
        TextView hand_over_hint = helper.getView(R.id.join_record_hand_over_hint);
        TextView hand_over_address = helper.getView(R.id.join_record_hand_over_address);

        // For type "A" and time "08:30" this shows "A 08:30"; string concatenation turns a null
        // part into the text "null".
        hand_over_first_time.setText(item.getHandoverType() +" "+item.getHourMinute());
        hand_over_invalid_time.setText(item.getYearMonthDay());
        hand_over_address.setText(item.getChangeAddr());
        // Flag 0 hides the hint and uses the deep ring with the deep text colour; any other value
        // shows the hint with the light ring and the lightest text colour.
        if (item.getValidFlag() == 0){
            hand_over_hint.setVisibility(View.GONE);
            Glide.with(context).load(R.mipmap.icon_deep_ring).into(iv_dot);
            hand_over_first_time.setTextColor(ArmsUtils.getColor(context, R.color.text_deep_color));
        }else{
            hand_over_hint.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.mipmap.icon_light_ring).into(iv_dot);
            hand_over_first_time.setTextColor(ArmsUtils.getColor(context,R.color.text_lightest_color));
        }
        // Only the last position hides the connector line; every other row shows it.
        if (helper.getAdapterPosition() == getData().size() - 1){
            v_line.setVisibility(View.GONE);
        }else {
            v_line.setVisibility(View.VISIBLE);
        }
    }
}
