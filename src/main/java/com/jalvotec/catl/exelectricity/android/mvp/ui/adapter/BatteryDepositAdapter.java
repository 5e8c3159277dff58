/*
 * Renders battery deposit options as cards that show the deposit price, with at most one card
 * drawn as selected. The host passes a row index to setSelectedPosition, and each card is then
 * redrawn. For each card, convert compares the item's list position with that index and picks the
 * selected or unselected icon, text colors and background. The icon also depends on the item type:
 * 1 gets the single-battery image and any other value gets the double-battery image.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.BatteryDepositBean;

import java.util.List;

public class BatteryDepositAdapter extends BaseQuickAdapter<BatteryDepositBean, BaseViewHolder> {

    /**
     * Index of the highlighted row; -1 matches no row position, so every card starts unselected.
     */
    private int mSelectedPosition=-1;//默认为-1

    public BatteryDepositAdapter(List<BatteryDepositBean> list) {
        super(R.layout.item_battery_deposit, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BatteryDepositBean item) {
        helper.setText(R.id.tv_deposit_price, item.getDepositMoney());//价格

        ImageView battery_type = helper.getView(R.id.iv_battery_type);
        // Both branches set every styled view because recycled holders keep the previous row's
        // look; e.g. with mSelectedPosition 2, only the third row gets the checked background and
        // blue price.
        if (mSelectedPosition ==getItemPosition(item)){
            if (item.getType()==1){
                battery_type.setImageResource(R.mipmap.ic_single_battery_selected);//单电型电池图标
            }else{
                battery_type.setImageResource(R.mipmap.ic_double_battery_selected);//双电型电池图标
            }
            helper.setTextColorRes(R.id.tv_deposit_price, R.color.color_0028AA);//押金价格颜色
            helper.setTextColorRes(R.id.view_1, R.color.text_deep_color);
            helper.setTextColorRes(R.id.view_2, R.color.color_0028AA);
            helper.itemView.setBackgroundResource(R.drawable.shape_battery_deposit_checked);//背景
        }else{
            if (item.getType()==1){
                battery_type.setImageResource(R.mipmap.ic_single_battery_unselected);//单电型电池图标
            }else{
                battery_type.setImageResource(R.mipmap.ic_double_battery_unselected);//双电型电池图标
            }
            helper.setTextColorRes(R.id.tv_deposit_price, R.color.text_deep_color);//押金价格颜色
            helper.setTextColorRes(R.id.view_1, R.color.text_light_color);
            helper.setTextColorRes(R.id.view_2, R.color.text_deep_color);
            helper.itemView.setBackgroundResource(R.drawable.shape_battery_deposit_unchecked);
        }
    }

    /**
     * Redraws the whole list because the previously selected card must also revert; passing -1
     * clears the selection.
     */
    public void setSelectedPosition(int selectedPosition){
        this.mSelectedPosition=selectedPosition;
        notifyDataSetChanged();
    }
}
