/*
 * Shows FAQ entries as an expandable list: each row numbers its question, holds the answer, and
 * shows or hides the answer according to the item's open flag. The adapter handles its own item
 * clicks: it flips that flag on the tapped bean and redraws just that row. The open state
 * therefore lives in the beans and survives view reuse.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.OnLineServiceBean;

import java.util.List;

/**
 * 在线客服
 */
public class OnLineServiceAdapter extends BaseQuickAdapter<OnLineServiceBean.Item, BaseViewHolder> implements OnItemClickListener {
    public OnLineServiceAdapter(List<OnLineServiceBean.Item> data) {
        super(R.layout.item_online_service, data);
        // Because the adapter registers itself here, a host that later calls
        // setOnItemClickListener replaces the toggle behaviour.
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder holder, OnLineServiceBean.Item item) {
        // getItemPosition looks the item up in the data, so the third entry reads "3." followed by
        // its question.
        holder.setText(R.id.tv_title, (getItemPosition(item) + 1) + "." + item.getQuestion());
        holder.setText(R.id.tv_content, item.getAnswer());
        if (item.isOpen()) {
            holder.setImageResource(R.id.iv_status, R.mipmap.ic_open);
            holder.setGone(R.id.tv_content, false);
        } else {
            holder.setImageResource(R.id.iv_status, R.mipmap.ic_fold);
            holder.setGone(R.id.tv_content, true);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        OnLineServiceBean.Item item = (OnLineServiceBean.Item) adapter.getItem(position);
        if (item.isOpen()) {
            item.setOpen(false);
        } else {
            item.setOpen(true);
        }
        // Only the tapped row is rebound, not the whole list.
        adapter.notifyItemChanged(position);
    }
}
