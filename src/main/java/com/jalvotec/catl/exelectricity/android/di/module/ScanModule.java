/*
 * Tells Dagger to return ScanModel whenever ScanContract.Model is requested; @Binds only aliases,
 * so ScanModel must be injectable.
 */
package com.jalvotec.catl.exelectricity.android.di.module;

import com.jalvotec.catl.exelectricity.android.mvp.contract.ScanContract;
import com.jalvotec.catl.exelectricity.android.mvp.model.ScanModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ScanModule {

    @Binds
    abstract ScanContract.Model bindScanModel(ScanModel model);
}
