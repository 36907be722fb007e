/*
 * Holds the single trade id returned by a card-binding step.
 */
package com.cyrenix.project_base.http.request;

public class NewBornPayBindCardResult {
    public String bankauthtradeid;
}
