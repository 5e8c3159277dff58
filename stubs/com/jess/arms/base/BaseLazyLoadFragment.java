// Stand-in for MVPArms (com.jess.arms): fragment that loads its data on its first onResume.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

import javax.inject.Inject;

/**
 * ViewPager2 pages are only resumed while shown, so the first onResume counts as the first time visible.
 */
public abstract class BaseLazyLoadFragment<P extends IPresenter> extends BaseFragment<P> {
    @Inject
    Unused mUnused;
    private boolean mDataLoaded;

    @Override
    public void onResume() {
        super.onResume();
        if (!mDataLoaded) {
            mDataLoaded = true;
            lazyLoadData();
        }
    }

    protected abstract void lazyLoadData();
}
