// Stand-in for MVPArms (com.jess.arms): base interface of every Contract.Model.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
