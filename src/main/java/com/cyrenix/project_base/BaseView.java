package com.cyrenix.project_base;

/**
 * MVP 视图基接口：请求结束（成功或失败）时由 Presenter 调用 complete。
 */
public interface BaseView {
    /**
     * Called after both success and failure, so it suits hiding loading indicators.
     */
    void complete();
}
