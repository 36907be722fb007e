/*
 * Reads a payment assistant notice from a custom message. The data object is mapped onto
 * PayHelperInfo. Its msgBody string, which is itself JSON, is then parsed into a Content object
 * and attached. packData returns an empty object, so none of these fields survive toJson.
 */
package com.netease.nim.uikit.api.model.extension;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.api.model.extension.bean.PayHelperInfo;

//支付助手消息
public class PayHelperAttachment extends CustomAttachment {

    private PayHelperInfo payHelperInfo;

    private Gson gson;

    public PayHelperAttachment() {
        super(CustomAttachmentType.pay_helper);
    }

    @Override
    protected void parseData(JSONObject data) {
        if (data == null) {
            return;
        }
        payHelperInfo = JSONObject.parseObject(data.toJSONString(), PayHelperInfo.class);

        if (payHelperInfo != null && !TextUtils.isEmpty(payHelperInfo.getMsgBody())) {
            // Strips every backslash before parsing, so an escaped body such as {\"a\":1} becomes
            // {"a":1}. The four backslashes in the source form a regex that matches one literal
            // backslash.
            String msgBody = payHelperInfo.getMsgBody().replaceAll("\\\\", "");
            PayHelperInfo.Content content = JSONObject.parseObject(msgBody, PayHelperInfo.Content.class);
            payHelperInfo.setContent(content);
        }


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
