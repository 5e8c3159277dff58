/*
 * Supplies JoinOrderBean rows using the item_join_order_list layout; convert binds no item fields,
 * so each row shows the layout exactly as inflated.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.JoinOrderBean;

import java.util.List;

public class JoinOrderAdapter extends BaseQuickAdapter<JoinOrderBean, BaseViewHolder> {

    public JoinOrderAdapter(List<JoinOrderBean> list) {
        super(R.layout.item_join_order_list, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, JoinOrderBean item) {

    }

}
