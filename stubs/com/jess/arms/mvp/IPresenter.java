// Stand-in for MVPArms (com.jess.arms): presenter type held by BaseActivity / BaseFragment.
package com.jess.arms.mvp;

/**
 * Only onDestroy is declared here, while MVPArms's IPresenter also declares onStart.
 */
public interface IPresenter {
    /**
     * Called by the view's onDestroy.
     */
    void onDestroy();
}
