/*
 * Twin of RedPacketAttachment under the RedPacket2 code (11). It moves title, content, the
 * specified receiver id and red_info between fields and the data object using the same four keys.
 * The parser creates this class only for type 11, so the two kinds stay apart by type code alone.
 */
package com.netease.nim.uikit.api.model.extension;

import com.alibaba.fastjson.JSONObject;

public class RedPacketAttachment2 extends CustomAttachment {
    /**
     * These keys are identical to RedPacketAttachment's, so the data objects of both kinds have
     * the same shape.
     */
    private static final String KEY_TITLE = "title";
    private static final String KEY_CONTENT = "content";
    private static final String SPECIFIED = "specified";
    private static final String RED_INFO = "red_info";

    private String content;
    private String title;
    private String receiveId;
    private String redInfo;

    public RedPacketAttachment2() {
        super(CustomAttachmentType.RedPacket2);
    }

    @Override
    protected void parseData(JSONObject data) {
        if (data == null) {
            return;
        }
        // Absent keys make the matching fields null, because fastjson returns null for a missing
        // key.
        receiveId = data.getString(SPECIFIED);
        redInfo = data.getString(RED_INFO);
        content = data.getString(KEY_CONTENT);
        title = data.getString(KEY_TITLE);
    }

    /**
     * Keys must match those read in parseData for the round trip to hold.
     */
    @Override
    protected JSONObject packData() {
        // Writes back the keys parseData reads. Null values are left out of the final text, since
        // fastjson skips nulls by default.
        JSONObject data = new JSONObject();
        data.put(KEY_CONTENT, content);
        data.put(KEY_TITLE, title);
        data.put(SPECIFIED, receiveId);
        data.put(RED_INFO, redInfo);
        return data;
    }

    /**
     * Getters and setters below only expose fields, and nothing is validated.
     */
    public String getRpContent() {
        return content;
    }

    public String getRpTitle() {
        return title;
    }

    public void setRpContent(String content) {
        this.content = content;
    }

    public void setRpTitle(String title) {
        this.title = title;
    }

    public String getRedInfo() {
        return redInfo;
    }

    public void setRedInfo(String redInfo) {
        this.redInfo = redInfo;
    }

    public String getReceiveId() {
        return receiveId;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }
}
