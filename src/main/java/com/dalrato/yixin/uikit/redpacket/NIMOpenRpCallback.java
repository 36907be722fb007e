package com.dalrato.yixin.uikit.redpacket;

import com.netease.nim.uikit.api.model.extension.RedPacketOpenedAttachment;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * After a red packet is opened, posts the "X领取了Y的红包" notice into the packet's session:
 * through the session's proxy when the holder has one, else straight through the MsgService.
 */
public class NIMOpenRpCallback {
    private final String sendAccount;
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final ModuleProxy proxy;

    public NIMOpenRpCallback(String sendAccount, String sessionId, SessionTypeEnum sessionType, ModuleProxy proxy) {
        this.sendAccount = sendAccount;
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.proxy = proxy;
    }

    /**
     * getDone is passed into the attachment unchanged. The opener is openAccount, and the packet's
     * sender is the account given at construction.
     */
    public void sendMessage(String openAccount, boolean getDone) {
        RedPacketOpenedAttachment attachment = RedPacketOpenedAttachment.obtain(sendAccount, openAccount, getDone);
        IMMessage message = MessageBuilder.createCustomMessage(sessionId, sessionType, attachment);
        // The proxy sends through the open session. Otherwise the message goes directly through
        // MsgService, with false meaning it is not a resend.
        if (proxy != null) {
            proxy.sendMessage(message);
        } else {
            NIMClient.getService(MsgService.class).sendMessage(message, false);
        }
    }
}
