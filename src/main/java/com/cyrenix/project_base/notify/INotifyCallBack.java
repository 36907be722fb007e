/*
 * Declares the single-method notification callback, plus abstract adapters that split results into
 * success and error methods.
 */
package com.cyrenix.project_base.notify;

public interface INotifyCallBack<T> {
    void notifyCallBack(T object);

    /**
     * 用简易的方法
     */
    public abstract class CommonCallback extends CommonAbsCallback {
        //因为是子类 所以要转化一下
        @Override
        public final void callbackSucc(Object data) {
            // Discards the data and forwards to the no-argument success method, for receivers that
            // need only the signal.
            callbackSucc();
        }

        //暴露给子类继承
        public abstract void callbackSucc();
    }

    /**
     * 需要返回数据的，就继承这个
     */
    public abstract class CommonAbsCallback<T> implements INotifyCallBack<Object> {
        //失败回调
        public abstract void callbackErr(int code);

        /**
         * It is final with an empty body, so subclasses cannot override it, and a notifyCallBack
         * call on these adapters has no effect.
         */
        @Override
        public final void notifyCallBack(Object nt) {
        }

        public abstract void callbackSucc(T data);
    }
}
