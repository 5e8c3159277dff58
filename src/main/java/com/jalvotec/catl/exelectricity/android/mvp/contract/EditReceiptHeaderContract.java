/*
 * Edits an existing receipt header. Updating sends the whole header as a map, while deleting needs
 * only its id string. Both responses are untyped, and each has its own no-data success callback on
 * the View.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

/**
 * <pre>
 *     desc   : 编辑发票抬头
 * </pre>
 */
public interface EditReceiptHeaderContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {

        void onUpdateSuccess();

        void onDeleteSuccess();
    }

    //Model层定义接口,外部只需关心model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<Object>> updateReceiptHeader(Map<String, Object> data);

        Observable<BaseResponse<Object>> deleteReceiptHeader(String id);
    }
}
