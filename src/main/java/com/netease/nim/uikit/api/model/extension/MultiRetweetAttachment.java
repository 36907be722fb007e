package com.netease.nim.uikit.api.model.extension;

import com.alibaba.fastjson.JSONObject;

//转发: keeps its data as received, so it is packed again unchanged
public class MultiRetweetAttachment extends CustomAttachment {

    private JSONObject data;

    public MultiRetweetAttachment() {
        super(CustomAttachmentType.MultiRetweet);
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
