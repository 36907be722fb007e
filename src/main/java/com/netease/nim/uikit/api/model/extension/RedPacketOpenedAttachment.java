/*
 * Carries who sent a red packet, who opened it and whether it is now empty, under the JSON keys
 * sendPacketId, openPacketId and isGetDone. obtain builds an outgoing notice, parseData and
 * packData convert between the fields and JSON, belongTo tests whether an account took part, and
 * getDesc builds the text shown by RedPacketOpenedHolder for the current account.
 */
package com.netease.nim.uikit.api.model.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

//红包被领取的通知: who sent the packet, who opened it, and whether it is now empty
public class RedPacketOpenedAttachment extends CustomAttachment {
    private static final String KEY_SEND = "sendPacketId";
    private static final String KEY_OPEN = "openPacketId";
    private static final String KEY_DONE = "isGetDone";

    private String sendAccount;
    private String openAccount;
    private boolean isGetDone;

    public RedPacketOpenedAttachment() {
        super(CustomAttachmentType.OpenedRedPacket);
    }

    /**
     * Factory for an outgoing notice. The fields are set directly because the class has no
     * setters.
     */
    public static RedPacketOpenedAttachment obtain(String sendAccount, String openAccount, boolean isGetDone) {
        RedPacketOpenedAttachment attachment = new RedPacketOpenedAttachment();
        attachment.sendAccount = sendAccount;
        attachment.openAccount = openAccount;
        attachment.isGetDone = isGetDone;
        return attachment;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A missing key leaves the account as null; a missing isGetDone reads as false.
        sendAccount = data.getString(KEY_SEND);
        openAccount = data.getString(KEY_OPEN);
        isGetDone = data.getBooleanValue(KEY_DONE);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_SEND, sendAccount);
        data.put(KEY_OPEN, openAccount);
        data.put(KEY_DONE, isGetDone);
        return data;
    }

    /**
     * Only the sender and the opener of the packet see this notice.
     */
    public boolean belongTo(String account) {
        // A null account is never a participant. A null stored account just fails equals, and that
        // is not an error.
        return account != null && (account.equals(sendAccount) || account.equals(openAccount));
    }

    public String getDesc(SessionTypeEnum sessionType, String contactId) {
        String me = NimUIKit.getAccount();
        // The opener is shown as "你" when the current account opened the packet, and by display
        // name otherwise.
        String opener = me != null && me.equals(openAccount) ? "你" : displayName(sessionType, contactId, openAccount);
        String sender;
        // Opening your own packet reads "自己" for every viewer. If A opens A's packet, A sees
        // "你领取了自己的红包" and others see A's name followed by "领取了自己的红包".
        if (sendAccount != null && sendAccount.equals(openAccount)) {
            sender = "自己";
        } else {
            sender = me != null && me.equals(sendAccount) ? "你" : displayName(sessionType, contactId, sendAccount);
        }
        String desc = opener + "领取了" + sender + "的红包";
        // The "已被领完" suffix is added only for the sender, and only when isGetDone is true. If B
        // takes the last share of A's packet, A sees B's name, then "领取了你的红包，你的红包已被领完".
        if (isGetDone && me != null && me.equals(sendAccount)) {
            desc += "，你的红包已被领完";
        }
        return desc;
    }

    private static String displayName(SessionTypeEnum sessionType, String contactId, String account) {
        // In a team session contactId is the team id, so the name is looked up as a member of that
        // team; any other session uses the user's display name.
        if (sessionType == SessionTypeEnum.Team) {
            return TeamHelper.getTeamMemberDisplayNameYou(contactId, account);
        }
        return UserInfoHelper.getUserDisplayName(account);
    }
}
