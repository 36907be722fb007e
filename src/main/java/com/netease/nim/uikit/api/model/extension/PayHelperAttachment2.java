/*
 * Shares the pay_helper type code with PayHelperAttachment but reads nothing from data and packs
 * an empty object, so payHelperInfo is set only through its setter. CustomAttachParser maps
 * pay_helper to PayHelperAttachment, not to this class.
 */
package com.netease.nim.uikit.api.model.extension;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.api.model.extension.bean.PayHelperInfo;

//支付助手消息
public class PayHelperAttachment2 extends CustomAttachment {

    private PayHelperInfo payHelperInfo;

    private Gson gson;

    public PayHelperAttachment2() {
        super(CustomAttachmentType.pay_helper);
    }

    @Override
    protected void parseData(JSONObject data) {

    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        return data;
    }

    public PayHelperInfo getPayHelperInfo() {
        return payHelperInfo;
    }

    public void setPayHelperInfo(PayHelperInfo payHelperInfo) {
        this.payHelperInfo = payHelperInfo;
    }
}
