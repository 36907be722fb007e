/*
 * Registers a message filter with the IM SDK that ignores red-packet messages addressed to one
 * member, unless the current account is that member or the sender.
 */
package com.dalrato.yixin.uikit.redpacket;

import android.text.TextUtils;

import com.dalrato.yixin.uikit.DemoCache;
import com.netease.nim.uikit.api.model.extension.RedPacketAttachment;
import com.netease.nim.uikit.api.model.extension.RedPacketAttachment2;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

/**
 * 专属红包 messages are kept only for their sender and the member they are for.
 */
public class PersonnalRedFilter {

    public static void startFilter() {
        NIMClient.getService(MsgService.class).registerIMMessageFilter(message -> {
            String receiveId = null;
            if (message.getAttachment() instanceof RedPacketAttachment) {
                receiveId = ((RedPacketAttachment) message.getAttachment()).getReceiveId();
            } else if (message.getAttachment() instanceof RedPacketAttachment2) {
                receiveId = ((RedPacketAttachment2) message.getAttachment()).getReceiveId();
            }
            String me = DemoCache.getAccount();
            // Returning true makes the SDK ignore the message. That happens only when the packet
            // names a receiver, an account is logged in, and that account is neither the receiver
            // nor the sender; ordinary packets and all other messages pass.
            return !TextUtils.isEmpty(receiveId) && me != null
                    && !me.equals(receiveId) && !me.equals(message.getFromAccount());
        });
    }
}
