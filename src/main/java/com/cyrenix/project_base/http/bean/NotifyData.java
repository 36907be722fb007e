/*
 * Pairs a boolean flag with a string id in a Serializable holder that has no JSON key annotations.
 */
package com.cyrenix.project_base.http.bean;

import java.io.Serializable;

public class NotifyData implements Serializable {
    /**
     * The false initializer is always overwritten, because the only constructor assigns this
     * field.
     */
    private boolean isDis = false;
    private String rid;

    public NotifyData(boolean isDis, String rid) {
        this.isDis = isDis;
        this.rid = rid;
    }

    public boolean isDis() {
        return isDis;
    }

    public void setDis(boolean dis) {
        isDis = dis;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }
}
