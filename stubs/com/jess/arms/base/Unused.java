// Stand-in for MVPArms (com.jess.arms): empty injectable type for BaseLazyLoadFragment.mUnused.
package com.jess.arms.base;

import javax.inject.Inject;

/**
 * Carries no data. Unscoped, so any component can build it.
 */
public class Unused {
    @Inject
    public Unused() {
    }
}
