/*
 * Binds station entries into rows showing a status badge, name, address, distance, opening hours
 * and available battery count. The battery count area, phone icon and navigation icon are
 * registered as child-click targets, so the host handles those taps. The Context from the
 * constructor is used for the Glide image loads and the status backgrounds.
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
import com.jalvotec.catl.exelectricity.android.app.utils.BigDecimalUtils;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ChargeSpotsBean;

import java.util.List;

public class ChargeSpotsAdapter extends BaseQuickAdapter<ChargeSpotsBean, BaseViewHolder> {

    private Context context;

    public ChargeSpotsAdapter(Context context, List<ChargeSpotsBean> list) {
        super(R.layout.item_charge_spots, list);
        this.context = context;
        addChildClickViewIds(R.id.ll_battery_quantity,R.id.iv_phone, R.id.iv_navigation);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeSpotsBean item) {

        TextView tv_status = helper.getView(R.id.tv_status);
        ImageView iv_tag = helper.getView(R.id.iv_charge_spot_tag);

        // Status 0 is open and shows the busy/free tag, 1 shows 歇业 with the stop background, and 2
        // shows 维护 with the pause background. Any other value leaves the badge text, background
        // and tag visibility as the recycled view last had them.
        if (item.getStationStatus() == 0) {
            tv_status.setText("营业");
            iv_tag.setVisibility(View.VISIBLE);
            // A true busy flag loads the busy tag image and false loads the free one, both into
            // the same tag view.
            if (item.isBusyFlag()) {   //是否繁忙 true:是 false:否
                Glide.with(context).load(R.mipmap.bg_in_manage_busy).into(iv_tag);
            } else {
                Glide.with(context).load(R.mipmap.bg_in_manage_free).into(iv_tag);
            }
            tv_status.setBackground(ArmsUtils.getDrawablebyResource(context, R.mipmap.bg_in_manage));
        } else if (item.getStationStatus() == 1) {
            iv_tag.setVisibility(View.GONE);
            tv_status.setText("歇业");
            tv_status.setBackground(ArmsUtils.getDrawablebyResource(context, R.mipmap.bg_in_stop));
        } else if (item.getStationStatus() == 2) {
            iv_tag.setVisibility(View.GONE);
            tv_status.setText("维护");
            tv_status.setBackground(ArmsUtils.getDrawablebyResource(context, R.mipmap.bg_in_pause));
        }

        helper.setText(R.id.tv_charge_spot_name, item.getStationName());
        helper.setText(R.id.tv_address, "地址: " + item.getAreaLocation());
        // BigDecimalUtils rounds the distance to scale 0 before "km" is appended.
        helper.setText(R.id.tv_distance, BigDecimalUtils.roundByScale(item.getDistance(), 0) + "km");
        helper.setText(R.id.tv_manage_time, "营业时间: " + item.getRunStartTime() + "-" + item.getRunEndTime());
        // Prefixing "" makes the count a string; an int passed to setText would be taken as a
        // string resource id.
        helper.setText(R.id.tv_battery_quantity, "" + item.getSurplusBatteryCount() );   //充电电池可用数量
        // Hides the divider under the last row only; the else branch restores it on holders
        // recycled from that position.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setVisible(R.id.v_divider, false);
        } else {
            helper.setVisible(R.id.v_divider, true);
        }
    }
}
