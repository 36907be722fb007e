/*
 * Base presenter holding a view reference; the constructor runs initNotify before registNotify,
 * and recycle unregisters and then drops the view.
 */
package com.cyrenix.project_base;

/**
 * Presenter 基类：构造时保存视图，先 initNotify 建立监听，再 registNotify 注册；recycle 时注销并释放视图。
 */
public abstract class BaseAbsPresenter<V extends BaseView> {
    protected V view;

    public BaseAbsPresenter(V view) {
        this.view = view;
        initNotify();
        registNotify();
    }

    /**
     * Returns false after recycle, so late callbacks can check it before touching the view.
     */
    protected boolean checkView() {
        return view != null;
    }

    protected void initNotify() {
    }

    protected void registNotify() {
    }

    protected void unRegistNotify() {
    }

    public void recycle() {
        unRegistNotify();
        view = null;
    }
}
