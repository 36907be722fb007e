/*
 * Plain mutable record of one saved login, with getters and setters only.
 */
package com.cyrenix.project_base.http.bean;

/**
 * 本地保存的登录账号（login_user 表）；微信账号的 password 存 openid。
 */
public class LoginUserInfo {
    private String accid;
    private String phone;
    private String password;
    /**
     * Tells readers how to read password: a typed password when false, an openid when true.
     */
    private boolean wxLogin;

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isWxLogin() {
        return wxLogin;
    }

    public void setWxLogin(boolean wxLogin) {
        this.wxLogin = wxLogin;
    }
}
