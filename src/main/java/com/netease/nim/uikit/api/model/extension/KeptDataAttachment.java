package com.netease.nim.uikit.api.model.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * Base for the attachments that keep their data as received, so it is packed again unchanged.
 */
abstract class KeptDataAttachment extends CustomAttachment {

    private JSONObject data;

    KeptDataAttachment(int type) {
        super(type);
    }

    @Override
    protected void parseData(JSONObject data) {
        // The same object is kept and returned by packData. An instance that was never parsed
        // packs null.
        this.data = data;
    }

    @Override
    protected JSONObject packData() {
        return data;
    }
}
