/*
 * Pops up a centred list of JoinCarBean entries and reports the one the user taps. The adapter is
 * built empty when the field is initialised and gets this popup as its item listener in the
 * constructor. The list reaches the adapter only in onCreate, once the layout's RecyclerView
 * exists. A tap passes the bean to OnClickCarListener and closes the popup, while the close icon
 * only closes it.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.JoinCarBean;
import com.jalvotec.catl.exelectricity.android.mvp.ui.adapter.JoinCarChooseAdapter;

import java.util.List;

public class JoinCarChooseDialog extends CenterPopupView implements OnItemClickListener {
    private List<JoinCarBean> joinCarBeanList;
    private ImageView imageClose;
    private RecyclerView rvCar;
    /**
     * Starts with no data; setList in initView fills it from joinCarBeanList.
     */
    private JoinCarChooseAdapter joinCarChooseAdapter = new JoinCarChooseAdapter(null);
    private OnClickCarListener onClickCarListener;

    public JoinCarChooseDialog(Activity activity, List<JoinCarBean> joinCarBeanList,OnClickCarListener onClickCarListener) {
        super(activity);
        joinCarChooseAdapter.setOnItemClickListener(this);
        this.joinCarBeanList = joinCarBeanList;
        this.onClickCarListener = onClickCarListener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_car_choose;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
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
        // Lets the popup grow up to the full window height.
        return XPopupUtils.getWindowHeight(getContext());
    }

    private void initView() {
        imageClose = findViewById(R.id.iv_close);
        rvCar = findViewById(R.id.rv_car);
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        rvCar.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCar.setAdapter(joinCarChooseAdapter);
        joinCarChooseAdapter.setList(joinCarBeanList);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The instanceof check guards the cast of getItem to JoinCarBean.
        if (adapter instanceof JoinCarChooseAdapter) {
            JoinCarBean joinCarBean = (JoinCarBean) adapter.getItem(position);
            // With no listener the tap is ignored and the popup stays open. With a listener, the
            // listener runs before dismiss.
            if (onClickCarListener!=null){
                onClickCarListener.onClickCar(joinCarBean);
                dismiss();
            }


        }
    }

    public interface OnClickCarListener {
        void onClickCar(JoinCarBean joinCarBean);
    }
}
