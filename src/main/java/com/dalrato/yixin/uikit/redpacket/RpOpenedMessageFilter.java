/*
 * Registers an IM SDK message filter that ignores red-packet-opened notices not belonging to the
 * current account.
 */
package com.dalrato.yixin.uikit.redpacket;

import com.dalrato.yixin.uikit.DemoCache;
import com.netease.nim.uikit.api.model.extension.RedPacketOpenedAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

/**
 * "X领取了Y的红包" notices are kept only for the packet's sender and its opener.
 */
public class RpOpenedMessageFilter {

    public static void startFilter() {
        // Other message types always pass; the account is read for each message, so the filter
        // follows account changes.
        NIMClient.getService(MsgService.class).registerIMMessageFilter(message ->
                message.getAttachment() instanceof RedPacketOpenedAttachment
                        && !((RedPacketOpenedAttachment) message.getAttachment()).belongTo(DemoCache.getAccount()));
    }
}
