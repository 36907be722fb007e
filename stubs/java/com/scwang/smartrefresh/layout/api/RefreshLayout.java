// Stand-in for SmartRefreshLayout 1.x's RefreshLayout: only a type in this app.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
