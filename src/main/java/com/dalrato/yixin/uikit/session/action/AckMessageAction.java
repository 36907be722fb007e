/*
 * Adds an input-panel button that sends a team text message marked for read receipts, after the
 * user types its content on a separate screen.
 */
package com.dalrato.yixin.uikit.session.action;

import android.content.Intent;

import com.dalrato.yixin.R;
import com.dalrato.yixin.uikit.session.activity.SendAckMsgActivity;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;

//已读回执
public class AckMessageAction extends BaseAction {

    public AckMessageAction() {
        super(R.drawable.message_plus_ack_selector, R.string.input_panel_ack_msg);
    }

    @Override
    public void onClick() {
        // A team missing from the local cache skips the size check and goes on; a cached team of
        // 101 members is refused with a toast, while one of 100 passes.
        Team team = TeamDataCache.getInstance().getTeamById(getContainer().account);
        if (team != null && team.getMemberCount() > 100) {
            ToastHelper.showToast(getContainer().activity, "已读回执适用于小于100人的群");
            return;
        }

        SendAckMsgActivity.startActivity(getContainer().activity, getContainer().account, makeRequestCode(8));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results tagged 8, the code passed to makeRequestCode in onClick, become a message;
        // the typed text comes back under the extra_content key.
        if (requestCode == 8) {
            String content = data.getStringExtra("extra_content");
            IMMessage message = MessageBuilder.createTextMessage(getContainer().account, SessionTypeEnum.Team, content);
            // setMsgAck marks the message as needing read receipts, so it must run before
            // sendMessage.
            message.setMsgAck();
            sendMessage(message);
        }
    }
}
