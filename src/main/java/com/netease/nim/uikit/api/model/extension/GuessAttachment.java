package com.netease.nim.uikit.api.model.extension;

import com.alibaba.fastjson.JSONObject;

//猜拳消息: keeps its data as received, so it is packed again unchanged
public class GuessAttachment extends CustomAttachment {

    private JSONObject data;

    public GuessAttachment() {
        super(CustomAttachmentType.Guess);
    }

    @Override
    protected void parseData(JSONObject data) {
        this.data = data;
    }

    @Override
    protected JSONObject packData() {
        return data;
    }
}
