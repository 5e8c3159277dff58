/*
 * Generic menu adapter that shows the name and loads the icon through Glide for NormalMenuBean
 * items; items of other types are left unbound. setPos stores an index in pos and triggers a full
 * redraw.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.data.bean.NormalMenuBean;

import java.util.List;

public class NormalMenuAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    private Context context;
    private int layoutId;
    /**
     * -1 means no index has been set.
     */
    private int pos = -1;
    public NormalMenuAdapter(Context context, int layoutId, List<T> data) {
        super(layoutId, data);
        this.layoutId = layoutId;
        this.context = context;
    }

    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        if (item instanceof NormalMenuBean) {
            helper.setText(R.id.tv_name,((NormalMenuBean) item).getName());
            // Glide loads whatever getIcon returns into iv_icon, scoped to the context passed at
            // construction.
            Glide.with(context).load(((NormalMenuBean) item).getIcon()).into((ImageView) helper.getView(R.id.iv_icon));
        }
    }



}
