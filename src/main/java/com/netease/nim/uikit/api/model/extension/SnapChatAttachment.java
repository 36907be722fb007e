/*
 * Represents a burn-after-reading file message on top of the SDK's FileAttachment, reusing its
 * path, md5, url and size fields. The parser builds it from the data object through the JSON
 * constructor. toJson writes those fields back inside the SnapChat envelope, without the local
 * path while the message is being sent.
 */
package com.netease.nim.uikit.api.model.extension;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

public class SnapChatAttachment extends FileAttachment {
    private static final String KEY_PATH = "path";
    private static final String KEY_MD5 = "md5";
    private static final String KEY_URL = "url";
    private static final String KEY_SIZE = "size";

    public SnapChatAttachment() {
    }

    /**
     * Used by CustomAttachParser, which passes the envelope's data object; a null object makes
     * load throw.
     */
    public SnapChatAttachment(JSONObject data) {
        load(data);
    }


    /**
     * path, md5 and url become null when their keys are absent.
     */
    private void load(JSONObject data) {
        this.path = data.getString(KEY_PATH);
        this.md5 = data.getString(KEY_MD5);
        this.url = data.getString(KEY_URL);

        // size falls back to 0 when the key is missing.
        if (data.containsKey(KEY_SIZE)) {
            this.size = data.getLong(KEY_SIZE);
        } else {
            this.size = 0;
        }

    }


    @Override
    public String toJson(boolean send) {
        JSONObject data = new JSONObject();
        try {

            // the local path is only included when not sending
            if (!send && !TextUtils.isEmpty(path)) {
                data.put(KEY_PATH, path);
            }

            // md5 is left out when empty, while url and size are written every time.
            if (!TextUtils.isEmpty(md5)) {
                data.put(KEY_MD5, md5);
            }

            data.put(KEY_URL, url);
            data.put(KEY_SIZE, size);

        } catch (Exception e) {
            // After a failure the envelope is still built from whatever was put before it.
            e.printStackTrace();
        }
        return CustomAttachParser.packData(CustomAttachmentType.SnapChat, data);
    }
}
