/*
 * Declares no fields, so an instance of it carries no data.
 */
package com.cyrenix.project_base.http.request;

public class NewBornPayUnbindResult {
}
