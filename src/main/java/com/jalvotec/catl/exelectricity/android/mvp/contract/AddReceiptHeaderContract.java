/*
 * Pairs a Model call that submits a new receipt header as a key-value map with a View callback for
 * success. The response payload is untyped and the callback takes no argument, so success carries
 * no data back to the screen.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jalvotec.catl.exelectricity.android.app.base.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

/**
 * <pre>
 *     desc   : 新增发票抬头
 * </pre>
 */
public interface AddReceiptHeaderContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        void onAddSuccess();
    }

    //Model层定义接口,外部只需关心model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<Object>> addReceiptHeader(Map<String, Object> data);
        
    }
}
