/*
 * Turns the profile extension JSON string into an Extension object and back using Gson, with a
 * fresh Gson instance per call.
 */
package com.dalrato.yixin.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * 扩展字段处理工具
 */
public class Extensionutils {

    /**
     * Null or empty input gives null rather than an empty Extension; malformed JSON makes Gson
     * throw instead of returning null.
     */
    public static Extension opt(String str) {
        if (TextUtils.isEmpty(str)) return null;
        Gson gson = new Gson();
        Extension extension = gson.fromJson(str, Extension.class);
        return extension;
    }

    /**
     * A null extension gives "" rather than the text "null", and opt("") maps that back to null.
     */
    public static String build(Extension extension) {
        if (extension == null) return "";
        Gson gson = new Gson();
        return gson.toJson(extension);
    }

    /**
     * Gson matches JSON keys to these field names; keys missing from the JSON leave the int flags
     * at 0 and the strings at null.
     */
    public class Extension{
        //定位
        private String location;
        //悦享号
        private String yxh;
        //是否允许加好友
        private int allowAdd;
        //是否支持电话号码查找
        private int asPhone;
        //是否支持悦享号查找
        private int asYxNo;

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getYxh() {
            return yxh;
        }

        public void setYxh(String yxh) {
            this.yxh = yxh;
        }

        public int getAllowAdd() {
            return allowAdd;
        }

        public void setAllowAdd(int allowAdd) {
            this.allowAdd = allowAdd;
        }

        public int getAsPhone() {
            return asPhone;
        }

        public void setAsPhone(int asPhone) {
            this.asPhone = asPhone;
        }

        public int getAsYxNo() {
            return asYxNo;
        }

        public void setAsYxNo(int asYxNo) {
            this.asYxNo = asYxNo;
        }
    }
}
