/*
 * Carries a contact card inside a custom chat message, made of the card's account id and a sender
 * id. Both are written under cardUser and fromId and read back from the same keys. Its
 * calling_card type code is what the parser uses to pick this class.
 */
package com.netease.nim.uikit.api.model.extension;

import com.alibaba.fastjson.JSONObject;

//个人名片
public class CardUserAttachment extends CustomAttachment {

    private String accid;       //名片的accid
    private String fromid;

    public CardUserAttachment() {
        super(CustomAttachmentType.calling_card);
    }

    @Override
    protected void parseData(JSONObject data) {
        if (data == null) {
            return;
        }
        // fastjson returns null for a missing key, so an absent key leaves the field null.
        accid = data.getString("cardUser");
        fromid = data.getString("fromId");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("cardUser", accid);
        data.put("fromId", fromid);
        return data;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getFromid() {
        return fromid;
    }

    public void setFromid(String fromid) {
        this.fromid = fromid;
    }
}
