/*
 * Binds cars into the item_jiaojieban_car layout, showing each car's plate number and VIN, with no
 * click targets or selection state.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.JoinCarBean;

import java.util.List;

public class JoinCarChooseAdapter extends BaseQuickAdapter<JoinCarBean, BaseViewHolder> {

    public JoinCarChooseAdapter(List<JoinCarBean> list) {
        super(R.layout.item_jiaojieban_car, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, JoinCarBean item) {

        // The bean values are passed straight to setText without empty checks.
        helper.setText(R.id.tv_carNo,item.getCarNo());
        helper.setText(R.id.tv_vin,item.getVin());
    }

}
