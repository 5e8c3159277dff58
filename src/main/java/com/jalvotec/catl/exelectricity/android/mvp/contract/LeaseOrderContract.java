/*
 * Lists rental orders page by page. The View adds nothing to the generic IListView. The only Model
 * call takes an int orderType, a page and a pageSize, and it wraps the LeaseOrderBean results in a
 * ListItem.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;
import com.jalvotec.catl.exelectricity.android.app.base.IListView;
import com.jalvotec.catl.exelectricity.android.app.base.ListItem;
import com.jalvotec.catl.exelectricity.android.mvp.model.bean.LeaseOrderBean;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 订单记录
 * </pre>
 */
public interface LeaseOrderContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View<T> extends IListView<T> {
        
    }

    //Model层定义接口,外部只需关心model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<ListItem<LeaseOrderBean>>> findBatteryRentalOrderPage(int orderType, int page, int pageSize);
    }
}
