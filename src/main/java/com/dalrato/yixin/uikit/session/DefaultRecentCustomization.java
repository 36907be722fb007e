/*
 * Builds the one-line preview text shown for a conversation in the recent-contacts list, choosing
 * it by the type of the latest message. Most media types map to a fixed bracketed label. Text,
 * tip, team notification and custom messages take their text from the message itself, its stored
 * copy, a team notification helper or the attachment class.
 */
package com.dalrato.yixin.uikit.session;

import com.netease.nim.uikit.api.model.extension.CardUserAttachment;
import com.netease.nim.uikit.api.model.extension.PayHelperAttachment;
import com.netease.nim.uikit.api.model.extension.RedPacketAttachment;
import com.netease.nim.uikit.api.model.extension.RedPacketAttachment2;
import com.netease.nim.uikit.api.model.extension.RedPacketOpenedAttachment;
import com.netease.nim.uikit.api.model.extension.YixinHelperAttachment;
import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nim.uikit.business.session.helper.TeamNotificationHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

public class DefaultRecentCustomization extends RecentCustomization {

    @Override
    public String getDefaultDigest(RecentContact recent) {
        // Starting empty means any branch that sets nothing, such as a custom attachment of an
        // unlisted class, yields an empty preview.
        String digest = "";
        switch (recent.getMsgType()) {
            case text:
                // Plain text is shown as the raw content, with no label in front.
                digest = recent.getContent();
                break;
            case image:
                digest = "[图片]";
                break;
            case video:
                digest = "[视频]";
                break;
            case audio:
                digest = "[语音消息]";
                break;
            case location:
                digest = "[位置]";
                break;
            case file:
                digest = "[文件]";
                break;
            case tip:
                digest = "[通知提醒]";
                // The label is only a fallback: the tip message is looked up by its id, and its
                // content replaces the label when the query returns at least one match.
                List<String> uuids = new ArrayList<String>();
                uuids.add(recent.getRecentMessageId());
                // The Block variant returns synchronously, so the lookup runs on whatever thread
                // asks for the digest.
                List<IMMessage> msgs = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
                if (msgs != null && msgs.size() > 0) {
                    digest = msgs.get(0).getContent();
                }
                break;
            case notification:
                // The attachment is cast without a type check, so this branch relies on
                // notification messages carrying a NotificationAttachment; the team id and sender
                // are passed so the helper can word the text.
                digest = TeamNotificationHelper.getTeamNotificationText(recent.getContactId(), recent.getFromAccount(), (NotificationAttachment) recent.getAttachment());
                break;
            case robot:
                digest = "[机器人消息]";
                break;
            case custom:
                digest = "";
                // Attachment classes are tested in this order and the first match wins; a custom
                // attachment that matches none leaves the digest empty.
                if (recent.getAttachment() instanceof RedPacketAttachment) {
                    digest = "[亿信红包]" + ((RedPacketAttachment) recent.getAttachment()).getRpContent();
                } else if (recent.getAttachment() instanceof RedPacketAttachment2) {
                    digest = "[亿信云红包]" + ((RedPacketAttachment2) recent.getAttachment()).getRpContent();
                } else if (recent.getAttachment() instanceof RedPacketOpenedAttachment) {
                    RedPacketOpenedAttachment attachment = (RedPacketOpenedAttachment) recent.getAttachment();
                    // The opened-packet text depends on session type and contact, so the
                    // attachment builds it itself.
                    digest = attachment.getDesc(recent.getSessionType(), recent.getContactId());
                } else if (recent.getAttachment() instanceof PayHelperAttachment) {
                    PayHelperAttachment attachment = (PayHelperAttachment) recent.getAttachment();
                    // A missing info object or missing content leaves the digest empty instead of
                    // throwing.
                    boolean isEmpty = attachment.getPayHelperInfo() == null || attachment.getPayHelperInfo().getContent() == null;
                    if (!isEmpty) {
                        digest = attachment.getPayHelperInfo().getContent().getTitle();
                    }
                } else if (recent.getAttachment() instanceof YixinHelperAttachment) {
                    digest = ((YixinHelperAttachment) recent.getAttachment()).getTitle();
                } else if (recent.getAttachment() instanceof CardUserAttachment) {
                    digest = "个人名片";
                }
                break;
            default:
                // Every other message type gets a generic label, which ends with a trailing space.
                digest = "[消息] ";
        }

        return digest;
    }
}
