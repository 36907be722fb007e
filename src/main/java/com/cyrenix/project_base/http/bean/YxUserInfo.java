/*
 * Logged-in user profile as received from the server, stored as one serialised object in local
 * storage; AppClient reads it back and exposes the nested YxuserBean. The outer object carries two
 * account lists. The nested bean holds identity, token and account-status fields, a few of which
 * have setters.
 */
package com.cyrenix.project_base.http.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 登录/注册返回的用户信息，序列化保存在本地（yx_user_info）。
 */
public class YxUserInfo implements Serializable {
    /**
     * Every class in the stored object graph is Serializable with a fixed id, so saved objects
     * load after compatible class changes; changing an id makes previously saved user data
     * unreadable.
     */
    private static final long serialVersionUID = 1L;

    private YxuserBean yxuser;
    //客服账号
    private List<String> serviceList;
    //支付助手账号
    private List<String> assistantList;

    public YxuserBean getYxuser() {
        return yxuser;
    }

    public void setYxuser(YxuserBean yxuser) {
        this.yxuser = yxuser;
    }

    /**
     * Null unless filled during deserialisation, since no setter exists; callers should check
     * before iterating.
     */
    public List<String> getServiceList() {
        return serviceList;
    }

    public List<String> getAssistantList() {
        return assistantList;
    }

    /**
     * Must stay Serializable because it is stored inside YxUserInfo.
     */
    public static class YxuserBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private int id;
        private String accid;
        private String token;
        //支付密码盐值，也用作签名密钥
        private String salt;
        private String phone;
        /**
         * Has a setter, unlike id, accid, token, salt and phone, which are read-only here.
         */
        private String wx_openid;
        //1：已修改过易信号
        private int yx_no_status;
        /**
         * The boolean's getter is isSetPayPwd() and its setter is setIsSetPayPwd, both keeping the
         * field's own name.
         */
        private boolean isSetPayPwd;
        //1：已绑定支付宝
        private int isBindingAli;
        private String alinickname;
        private String encryptAccid;

        public int getId() {
            return id;
        }

        public String getAccid() {
            return accid;
        }

        public String getToken() {
            return token;
        }

        public String getSalt() {
            return salt;
        }

        public String getPhone() {
            return phone;
        }

        public String getWx_openid() {
            return wx_openid;
        }

        public void setWx_openid(String wx_openid) {
            this.wx_openid = wx_openid;
        }

        public int getYx_no_status() {
            return yx_no_status;
        }

        public void setYx_no_status(int yx_no_status) {
            this.yx_no_status = yx_no_status;
        }

        public boolean isSetPayPwd() {
            return isSetPayPwd;
        }

        public void setIsSetPayPwd(boolean isSetPayPwd) {
            this.isSetPayPwd = isSetPayPwd;
        }

        public int getIsBindingAli() {
            return isBindingAli;
        }

        public void setIsBindingAli(int isBindingAli) {
            this.isBindingAli = isBindingAli;
        }

        public String getAlinickname() {
            return alinickname;
        }

        public void setAlinickname(String alinickname) {
            this.alinickname = alinickname;
        }

        public String getEncryptAccid() {
            return encryptAccid;
        }
    }
}
