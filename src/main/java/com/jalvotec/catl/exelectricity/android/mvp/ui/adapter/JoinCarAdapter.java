/*
 * Lists cars as single-choice rows showing VIN, model, brand and plate. The row whose position
 * equals the stored index shows the checked icon and every other row shows the unchecked one. The
 * first row starts selected, and the host moves the choice with setPosition.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.JoinCarBean;

import java.util.List;

public class JoinCarAdapter extends BaseQuickAdapter<JoinCarBean, BaseViewHolder> {
    /**
     * 点击的选中的item
     */
    private int position = 0;

    public JoinCarAdapter(List<JoinCarBean> list) {
        super(R.layout.item_join_car, list);


    }

    @Override
    protected void convert(BaseViewHolder helper, JoinCarBean carBean) {

        helper.setText(R.id.traffic_tv_vin, carBean.getVin());
        helper.setText(R.id.traffic_tv_carType, carBean.getCarCategory());
        helper.setText(R.id.traffic_tv_carSpecial, carBean.getBrand());
        helper.setText(R.id.traffic_tv_carNo, carBean.getCarNo());

        // getItemPosition finds the bean's index in the data, so the comparison is by row
        // position.
        if (this.getItemPosition(carBean) == position) {//选中的条目显示
            helper.setImageResource(R.id.traffic_tv_unbind, R.mipmap.yuangougou);
        } else {
            helper.setImageResource(R.id.traffic_tv_unbind, R.mipmap.yuanhuigougou);
        }
    }

    /**
     * 设置传入的POS为选中的位置
     *
     */
    public void setPosition(int newPosition) {
        // A full refresh is needed so the previously checked row reverts to the unchecked icon.
        this.position = newPosition;
        notifyDataSetChanged();
    }
}
