// Stand-in for the Baidu location SDK (com.baidu.location): the listener base class of newer SDKs.
package com.baidu.location;

public abstract class BDAbstractLocationListener implements BDLocationListener {

    @Override
    public abstract void onReceiveLocation(BDLocation location);
}
