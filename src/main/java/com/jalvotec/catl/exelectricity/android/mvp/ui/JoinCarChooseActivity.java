/*
 * Lets the user pick one vehicle from a list passed in through the "list" intent extra. The list
 * is shown through JoinCarAdapter. Tapping a row stores its index here and passes it to the
 * adapter. Confirm returns the entry at the stored index as the "bean" extra with result code 200,
 * while cancel and back close the screen without a result.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.base.LzBaseActivity;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.JoinCarBean;
import com.jalvotec.catl.exelectricity.android.mvp.ui.adapter.JoinCarAdapter;

import java.util.List;

/**
 * Describe: 接班车辆选择界面
 */

public class JoinCarChooseActivity extends LzBaseActivity implements OnItemClickListener {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_car)
    RecyclerView mRvCar;
    /**
     * Comes from the intent and can be null when the extra is missing; confirm checks for this.
     */
    private List<JoinCarBean> joinCarBeanList;
    private JoinCarAdapter joinCarAdapter;
    /**
     * Defaults to 0, so pressing confirm without tapping a row returns the first entry.
     */
    private int position;
    private JoinCarBean joinCarBean;

    @Override
    protected int initLayout() {
        // The status bar is set up here, before the layout is returned, giving a white bar with
        // dark icons.
        ImmersionBar.with(this).fitsSystemWindows(true).
                statusBarColor(R.color.white).
                statusBarDarkFont(true).init();
        return R.layout.activity_join_car_choose;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("请选择接班车辆");
    }

    @Override
    protected void initData() {
        // Unchecked cast of the serialized extra; the caller must put a List of JoinCarBean under
        // "list".
        joinCarBeanList = (List<JoinCarBean>) getIntent().getSerializableExtra("list");
        // The adapter starts with no data and receives the list through setList after it is
        // attached to the RecyclerView.
        joinCarAdapter = new JoinCarAdapter(null);
        joinCarAdapter.setOnItemClickListener(this);
        mRvCar.setLayoutManager(new LinearLayoutManager(this));
        mRvCar.setAdapter(joinCarAdapter);
        joinCarAdapter.setList(joinCarBeanList);
    }

    @OnClick({R.id.iv_back, R.id.btn_cancel, R.id.btn_confirm})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_confirm:
                // An empty list or a null entry returns without setting a result or finishing.
                if (joinCarBeanList == null || joinCarBeanList.isEmpty()) return;
                joinCarBean = joinCarBeanList.get(position);
                if (joinCarBean == null) return;
                Intent intent = new Intent();
                intent.putExtra("bean", joinCarBean);
                // The result code is 200, not RESULT_OK, so the calling screen has to test for
                // 200.
                setResult(200, intent);
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The instanceof check guards the cast; taps from any other adapter type are ignored.
        if (adapter instanceof JoinCarAdapter) {
            JoinCarAdapter adapter1 = (JoinCarAdapter) adapter;
            this.position = position;
            adapter1.setPosition(position);
            joinCarBean = adapter1.getItem(position);
        }
    }
}
