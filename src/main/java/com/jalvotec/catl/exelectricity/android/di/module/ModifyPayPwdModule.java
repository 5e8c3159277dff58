/*
 * Tells Dagger to satisfy requests for ModifyPayPwdContract.Model with a ModifyPayPwdModel
 * instance.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.ModifyPayPwdContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.ModifyPayPwdModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ModifyPayPwdModule {

    /**
     * ModifyPayPwdModel needs its own binding, such as an injectable constructor.
     */
    @Binds
    abstract ModifyPayPwdContract.Model bindModifyPayPwdModel(ModifyPayPwdModel model);
}
