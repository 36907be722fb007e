/*
 * Read-only envelope whose data is left untyped, so callers must cast or convert it themselves.
 */
package com.cyrenix.project_base.http.bean;

/**
 * 通用返回外壳 {status, data}。
 */
public class DataBaseBean {
    private boolean status;
    private Object data;

    public boolean isStatus() {
        return status;
    }

    public Object getData() {
        return data;
    }
}
