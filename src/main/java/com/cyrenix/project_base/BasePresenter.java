package com.cyrenix.project_base;

/**
 * MVP Presenter 基接口。
 */
public interface BasePresenter {
}
