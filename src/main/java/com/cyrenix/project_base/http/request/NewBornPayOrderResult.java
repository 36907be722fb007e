/*
 * Holds the trade number and recharge id returned when an order is created.
 */
package com.cyrenix.project_base.http.request;

public class NewBornPayOrderResult {
    public String tradeno;
    public String rechargeid;

}
