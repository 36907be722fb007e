package com.netease.nim.uikit.api.model.extension;

import com.alibaba.fastjson.JSONObject;

//贴图表情: keeps its data as received, so it is packed again unchanged
public class StickerAttachment extends CustomAttachment {

    private JSONObject data;

    public StickerAttachment() {
        super(CustomAttachmentType.Sticker);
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
