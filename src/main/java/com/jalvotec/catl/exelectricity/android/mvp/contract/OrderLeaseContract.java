/*
 * Pages through battery rental orders. The View is generic and gets its list callbacks from
 * IListView, and the model emits one ListItem of LeaseOrderBean per request.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.app.base.IListView;
import com.jalvotec.catl.exelectricity.android.app.base.ListItem;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.LeaseOrderBean;

import io.reactivex.Observable;

public interface OrderLeaseContract {

    interface View<T> extends IListView<T> {


    }

    interface Model extends IModel {

        /**
         * Takes the page number, a battery status filter and a page size, all as plain ints.
         */
        Observable<BaseResponse<ListItem<LeaseOrderBean>>> findBatteryRentalOrderPage(int currentPage, int batteryStatus, int pageSize);


    }
}
