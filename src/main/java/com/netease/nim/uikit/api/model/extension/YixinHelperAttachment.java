/*
 * Helper notice carrying title, time and content strings under the three KEY_YX_APP_* keys.
 * packData writes the same keys that parseData reads, so a parsed notice packs back to the same
 * three values. The setters let the sender fill in the fields before packing.
 */
package com.netease.nim.uikit.api.model.extension;

import com.alibaba.fastjson.JSONObject;

//易鑫助手消息: the keys are those of the app's broadcast data
public class YixinHelperAttachment extends CustomAttachment {
    private static final String KEY_TITLE = "KEY_YX_APP_TITLE";
    private static final String KEY_TIME = "KEY_YX_APP_TIME";
    private static final String KEY_CONTENT = "KEY_YX_APP_CONTENT";

    private String title;
    private String time;
    private String content;

    public YixinHelperAttachment() {
        super(CustomAttachmentType.yixin_helper);
    }

    @Override
    protected void parseData(JSONObject data) {
        // fastjson's getString returns null for an absent key, so a missing field stays null and
        // is packed as null.
        title = data.getString(KEY_TITLE);
        time = data.getString(KEY_TIME);
        content = data.getString(KEY_CONTENT);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_TITLE, title);
        data.put(KEY_TIME, time);
        data.put(KEY_CONTENT, content);
        return data;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
