/*
 * Fallback for unrecognised type codes. It keeps the whole data object as text and turns that text
 * back into an object when packed, returning null if it cannot be parsed. Its type is 0, so a
 * repacked message carries type 0 instead of the code it arrived with.
 */
package com.netease.nim.uikit.api.model.extension;

import com.alibaba.fastjson.JSONObject;

public class DefaultCustomAttachment extends CustomAttachment {

    private String content;

    public DefaultCustomAttachment() {
        super(0);
    }

    public String getContent() {
        return content;
    }

    @Override
    protected void parseData(JSONObject data) {
        content = data.toJSONString();
    }

    @Override
    protected JSONObject packData() {
        try {
            return JSONObject.parseObject(content);
        } catch (Exception e) {
            return null;
        }
    }
}
