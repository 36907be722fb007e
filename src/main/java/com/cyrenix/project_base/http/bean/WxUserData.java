/*
 * Read-only WeChat profile; being Serializable lets it travel as an Intent extra.
 */
package com.cyrenix.project_base.http.bean;

import java.io.Serializable;

/**
 * 微信授权后取得的用户资料，随 Intent 传递。
 */
public class WxUserData implements Serializable {
    /**
     * A fixed id keeps serialised copies readable across compatible class changes.
     */
    private static final long serialVersionUID = 1L;

    private String openid;
    private String nikename;
    private String headurl;

    public String getOpenid() {
        return openid;
    }

    public String getNikename() {
        return nikename;
    }

    public String getHeadurl() {
        return headurl;
    }
}
