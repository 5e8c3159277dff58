/*
 * Shows the user's receipt headers in a list and reloads them from the presenter whenever they may
 * have changed. setupFragmentComponent injects the presenter and initData builds the adapter. The
 * first load starts in lazyLoadData, and the results come back through onGetReceiptHeaders.
 * Tapping the add control or a list row opens the add or edit screen with request code 1000, and
 * onActivityResult reloads after result codes 1001, 1002 or 1003. A FragmentRefreshEvent with
 * index 2, or a tap on the empty or error view, also triggers a reload.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.data.event.FragmentRefreshEvent;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerReceiptThirdComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.ReceiptThirdContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.ReceiptHeaderBean;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.ReceiptThirdPresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.AddReceiptHeaderActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.activity.EditReceiptHeaderActivity;
import com.jalvotec.catl.exelectricity.android.mvp.ui.adapter.ReceiptHeadAdapter;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class ReceiptThirdFragment extends BaseLazyLoadFragment<ReceiptThirdPresenter> implements ReceiptThirdContract.View, OnItemClickListener {
    @BindView(R.id.receipt_rv_list)
    RecyclerView mReceiptRvList;
    /**
     * Created in initData. onGetReceiptHeaders writes into it, so results must not arrive before
     * initData has run.
     */
    private ReceiptHeadAdapter receiptHeadAdapter;

    public static ReceiptThirdFragment newInstance() {
        ReceiptThirdFragment fragment = new ReceiptThirdFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this fragment as the view and injects mPresenter. Every method
        // that later uses mPresenter checks it for null first.
        DaggerReceiptThirdComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the caller adds the returned view to the container itself.
        return inflater.inflate(R.layout.fragment_receipt_third, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        receiptHeadAdapter = new ReceiptHeadAdapter();
        // Row taps come back to onItemClick on this fragment.
        receiptHeadAdapter.setOnItemClickListener(this);
        mReceiptRvList.setAdapter(receiptHeadAdapter);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        ToastUtil.normal(getActivity().getApplicationContext(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @OnClick(R.id.add_header)
    public void onViewClicked() {
        Intent intent = new Intent(getActivity(), AddReceiptHeaderActivity.class);
        // Request code 1000 is sent, but onActivityResult checks only the result code.
        startActivityForResult(intent,1000);

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The instanceof check guards the cast. position indexes the adapter's current data list.
        if (adapter instanceof ReceiptHeadAdapter) {
            ReceiptHeaderBean receiptHeaderBean = ((ReceiptHeadAdapter) adapter).getItem(position);
            Intent intent = new Intent(getActivity(), EditReceiptHeaderActivity.class);
            // The selected header is passed under the key "bean", which requires ReceiptHeaderBean
            // to be Parcelable or Serializable.
            intent.putExtra("bean", receiptHeaderBean);
            startActivityForResult(intent,1000);
        }
    }

    @Override
    public void onGetReceiptHeaders(List<ReceiptHeaderBean> beanList) {
        // The new list replaces the old one. For null or empty input an empty view is also
        // installed, and it keeps its default text because message is null.
        receiptHeadAdapter.setList(beanList);
        if (beanList == null || beanList.isEmpty()) {
            receiptHeadAdapter.setEmptyView(initEmptyView(null));
        }
    }

    /**
     * Inflated with no parent, so the root's layout params are not applied. A null message keeps
     * the layout's own text, and tapping anywhere on the view requests the headers again.
     */
    public View initEmptyView(String message) {
        View view = getLayoutInflater().inflate(R.layout.layout_empty_receipt, null, false);
        if (message != null) {
            TextView tvEmpty = view.findViewById(R.id.tv_empty);
            tvEmpty.setText(message);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter != null) {
                    mPresenter.getReceiptHeaders();
                }
            }
        });
        return view;
    }

    /**
     * Built the same way as initEmptyView but with the error layout. Both views retry the same
     * request.
     */
    public View initErrorView(String message) {
        View view = getLayoutInflater().inflate(R.layout.layout_error, null, false);
        if (message != null) {
            TextView tvError = view.findViewById(R.id.tv_error);
            tvError.setText(message);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter != null) {
                    mPresenter.getReceiptHeaders();
                }
            }
        });
        return view;
    }

    @Override
    protected void lazyLoadData() {
        // With no injected presenter, nothing is loaded and no error is shown.
        if (mPresenter != null) {
            mPresenter.getReceiptHeaders();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is examined, so any activity started from here that returns 1001,
        // 1002 or 1003 shows that branch's message and reloads. Any other code, including a
        // cancel, does nothing.
        if(resultCode == 1001){
            showMessage("成功设置发票抬头");
            if (mPresenter != null) {
                mPresenter.getReceiptHeaders();
            }
        }else if(resultCode == 1002){
            showMessage("修改成功");
            if (mPresenter != null) {
                mPresenter.getReceiptHeaders();
            }
        }else if(resultCode == 1003){
            showMessage("删除成功");
            if (mPresenter != null) {
                mPresenter.getReceiptHeaders();
            }
        }

    }

    /**
     * Receives any posted object and filters for FragmentRefreshEvent. Only index 2 triggers a
     * reload here, and events with other indexes are ignored.
     */
    @Subscriber
    public void onEvent(Object obj) {
        if (obj instanceof FragmentRefreshEvent) {
            FragmentRefreshEvent event = (FragmentRefreshEvent) obj;
            if (event.index == 2) {
                if (mPresenter != null) {
                    mPresenter.getReceiptHeaders();
                }
            }
        }
    }
}
