package com.cyrenix.project_base.permission;

/**
 * 向用户说明理由后：resume 继续申请，cancel 放弃申请。
 */
public interface Rationale {
    /**
     * Request.cancel reports the current state instead of asking the system.
     */
    void cancel();

    void resume();
}
