/*
 * Both nested interfaces are empty, adding nothing to IView and IModel.
 */
package com.jalvotec.catl.exelectricity.android.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SetReceiptContract {

    interface View extends IView {


    }

    interface Model extends IModel {


    }
}
