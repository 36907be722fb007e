/*
 * Read-only holder for an update-check response; it has getters only.
 */
package com.cyrenix.project_base.http.bean;

/**
 * 版本检查结果：flag 为 1 有新版本，isFocus 为 1 强制更新。
 */
public class CheckUpdate {
    private int flag;
    private int isFocus;
    private String description = "";
    private String url;

    public int getFlag() {
        return flag;
    }

    public int getIsFocus() {
        return isFocus;
    }

    public String getDescription() {
        // Returns "" when the field ends up null, so callers can display it directly.
        return description == null ? "" : description;
    }

    public String getUrl() {
        return url;
    }
}
