/*
 * Turns the JSON text of a custom message into an attachment object, and builds that text for
 * outgoing messages. Every payload is an envelope holding an integer type and an optional data
 * object. parse reads the type, creates the matching class and lets it fill itself from data.
 * packData writes the envelope that each attachment's toJson returns.
 */
package com.netease.nim.uikit.api.model.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.cyrenix.project_base.utils.YLog;

public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    /**
     * Returns null whenever something throws, because the exception is caught and only logged. A
     * missing type key is one such case, since unboxing a null Integer throws.
     */
    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        try {
            JSONObject object = JSON.parseObject(json);
            int type = object.getInteger(KEY_TYPE);
            JSONObject data = object.getJSONObject(KEY_DATA);
            YLog.e("CustomAttachParser", type + "");
            switch (type) {
                // This class is not a CustomAttachment, so it is built straight from data and
                // returned without fromJson. If data is absent, load throws and the catch makes
                // the result null.
                case CustomAttachmentType.SnapChat:
                    return new SnapChatAttachment(data);
                case CustomAttachmentType.Sticker:
                    attachment = new StickerAttachment();
                    break;
                case CustomAttachmentType.OpenedRedPacket:
                    attachment = new RedPacketOpenedAttachment();
                    break;
                case CustomAttachmentType.RedPacket:
                    attachment = new RedPacketAttachment();
                    break;
                case CustomAttachmentType.RedPacket2:
                    attachment = new RedPacketAttachment2();
                    break;
                case CustomAttachmentType.pay_helper:
                    attachment = new PayHelperAttachment();
                    break;
                case CustomAttachmentType.yixin_helper:
                    attachment = new YixinHelperAttachment();
                    break;
                case CustomAttachmentType.calling_card:
                    attachment = new CardUserAttachment();
                    break;
                case CustomAttachmentType.Guess:
                    attachment = new GuessAttachment();
                    break;
                case CustomAttachmentType.MultiRetweet:
                    attachment = new MultiRetweetAttachment();
                    break;
                // Codes without a case, such as RTS or OpenedRedPacket2, keep their raw data in a
                // DefaultCustomAttachment.
                default:
                    attachment = new DefaultCustomAttachment();
                    break;
            }

            // fromJson skips parsing when data is absent, so the attachment keeps its default
            // field values.
            attachment.fromJson(data);
        } catch (Exception e) {
            YLog.e("CustomAttachParser", e.getMessage());
        }

        return attachment;
    }

    /**
     * For type 20 and a card object, the text holds type 20 and the object under data. When data
     * is null, the data key is left out.
     */
    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        if (data != null) {
            object.put(KEY_DATA, data);
        }

        return object.toJSONString();
    }
}
