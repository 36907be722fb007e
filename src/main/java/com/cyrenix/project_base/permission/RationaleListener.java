/*
 * Called by Request.send before it asks the system; if neither resume nor cancel is called, no
 * result is delivered.
 */
package com.cyrenix.project_base.permission;

public interface RationaleListener {
    void showRequestPermissionRationale(int requestCode, Rationale rationale);
}
