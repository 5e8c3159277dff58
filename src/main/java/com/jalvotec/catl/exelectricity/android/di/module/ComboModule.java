/*
 * Tells Dagger to satisfy requests for ComboContract.Model with a ComboModel instance.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.ComboContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.ComboModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ComboModule {

    /**
     * ComboModel needs its own binding, such as an injectable constructor.
     */
    @Binds
    abstract ComboContract.Model bindComboModel(ComboModel model);
}
