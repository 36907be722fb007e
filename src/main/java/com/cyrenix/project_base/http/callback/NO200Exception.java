package com.cyrenix.project_base.http.callback;

/**
 * 服务端返回 code 不为 200 时交给 onError 的异常，message 为服务端 msg。
 */
public class NO200Exception extends Exception {
    /**
     * Boxed Integer, but always set from an int, so it is never null.
     */
    private final Integer code;

    public NO200Exception(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
