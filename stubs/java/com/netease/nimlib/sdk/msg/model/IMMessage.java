// Stand-in for the NIM SDK's IMMessage (Serializable: passed in intents). Direction and session id are seen from the logged-in account.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

public interface IMMessage extends Serializable {
    String getUuid();

    String getSessionId();

    SessionTypeEnum getSessionType();

    String getFromAccount();

    MsgTypeEnum getMsgType();

    String getContent();

    MsgAttachment getAttachment();

    long getTime();

    MsgDirectionEnum getDirect();

    MsgStatusEnum getStatus();

    void setMsgAck();

    boolean needMsgAck();

    /** Of a team message that asks for a receipt: how many members have not read it yet. */
    int getTeamMsgUnAckCount();
}
