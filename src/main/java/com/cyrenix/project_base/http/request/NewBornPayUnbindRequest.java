/*
 * Names the user and the card id for an unbind request.
 */
package com.cyrenix.project_base.http.request;

/**
 * description： 综合新生解绑 </br>
 */
public class NewBornPayUnbindRequest {
    public String yxuserid;
    public String cardid;
}
