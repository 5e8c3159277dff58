/*
 * Bottom sheet that lists NormalDataBean items and announces the tapped one on the default
 * EventBus as a NormalSelectedBottomEvent, instead of through a callback. The type passed to the
 * constructor is echoed in every event, so subscribers can tell which selection a result belongs
 * to. initView builds the adapter and the vertical list during onCreate. A tap posts the event and
 * then closes the sheet.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.data.event.NormalSelectedBottomEvent;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.NormalDataBean;
import com.jalvotec.catl.exelectricity.android.mvp.ui.adapter.NormalAdapter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.widgets.GridItemDecoration;
import com.jalvotec.catl.exelectricity.android.mvp.ui.widgets.MaxHeightRecyclerView;

import java.util.List;

import org.simple.eventbus.EventBus;

public class NormalBottomSelectedDialog extends BottomPopupView {

    private List<NormalDataBean> dataBeans;
    private MaxHeightRecyclerView recyclerView;

    /**
     * Copied unchanged into each posted event; this class reads it nowhere else.
     */
    private int selectedType;
    private NormalAdapter<NormalDataBean> normalAdapter;
    private Context context;

    public NormalBottomSelectedDialog(@NonNull Context context, int type, List<NormalDataBean> dataBeans) {
        super(context);
        this.context = context;
        this.dataBeans = dataBeans;
        selectedType = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_normal_selected;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        normalAdapter = new NormalAdapter<NormalDataBean>(context, R.layout.pop_list_center_item, dataBeans);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        GridItemDecoration gridItemDecoration = new GridItemDecoration(context, 1);
        recyclerView.addItemDecoration(gridItemDecoration);
        recyclerView.setAdapter(normalAdapter);
        normalAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes dataBeans directly, the same list given to the adapter, so the
                // posted bean is the tapped row.
                EventBus.getDefault().post(new NormalSelectedBottomEvent(selectedType, dataBeans.get(position)));
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {

    }

    @Override
    protected int getMaxHeight() {
        // Lets the sheet grow up to the whole window height.
        return XPopupUtils.getWindowHeight(getContext());
    }
}
