// Stands in for SmartRefreshLayout 1.x's RefreshLayout: the calls that end a refresh or a load-more.
package com.scwang.smartrefresh.layout.api;

/**
 * Declares only three of the many methods on the library's RefreshLayout.
 */
public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMoreWithNoMoreData();
}
