/*
 * Holds only the user id for a real-name status query.
 */
package com.cyrenix.project_base.http.request;

public class RealNameAuthRequest {

    public String yxuserid;
}
