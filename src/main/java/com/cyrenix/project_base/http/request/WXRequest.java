/*
 * Holds only the user id for this request.
 */
package com.cyrenix.project_base.http.request;

public class WXRequest {
    public String yxuserid;

}
