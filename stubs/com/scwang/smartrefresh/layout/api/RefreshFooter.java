// Stand-in for SmartRefreshLayout 1.x: the 1.x footer interface, the 2.x one under its old name.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends com.scwang.smart.refresh.layout.api.RefreshFooter {
}
