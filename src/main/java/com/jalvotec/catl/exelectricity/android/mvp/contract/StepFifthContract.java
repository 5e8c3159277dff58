/*
 * Declares an empty view and model pair that adds nothing beyond the framework's IView and IModel.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface StepFifthContract {
    interface View extends IView {

    }
    //使用 Model 层统一执行网络请求
     interface Model extends IModel {

    }
}
