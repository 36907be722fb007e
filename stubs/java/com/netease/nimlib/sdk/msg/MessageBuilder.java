// Stand-in for the NIM SDK's MessageBuilder: new messages from the logged-in account, not yet sent.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageBuilder {
    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return new NimStore.Msg(sessionId, sessionType, MsgTypeEnum.text, text, null);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, MsgAttachment attachment) {
        return new NimStore.Msg(sessionId, sessionType, MsgTypeEnum.custom, null, attachment);
    }

    /** An anchor for queryMessageListEx: a message that is never sent, at the given time. */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        NimStore.Msg m = new NimStore.Msg(sessionId, sessionType, MsgTypeEnum.text, null, null);
        m.time = time;
        return m;
    }
}
