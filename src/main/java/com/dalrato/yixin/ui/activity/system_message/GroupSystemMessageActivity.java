/*
 * Group-notice variant of SystemMessageActivity: only the title and the accept filter change, so
 * loading, paging and live updates are inherited.
 */
package com.dalrato.yixin.ui.activity.system_message;

import android.content.Context;
import android.content.Intent;

import com.netease.nimlib.sdk.msg.model.SystemMessage;

/**
 * 群通知：入群邀请与入群申请
 */
public class GroupSystemMessageActivity extends SystemMessageActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, GroupSystemMessageActivity.class));
    }

    @Override
    protected String getTitleText() {
        return "群通知";
    }

    @Override
    protected boolean accept(SystemMessage message) {
        // Invitations and join applications for both normal and super teams pass; every other type
        // is dropped.
        switch (message.getType()) {
            case TeamInvite:
            case ApplyJoinTeam:
            case SuperTeamInvite:
            case SuperTeamApply:
                return true;
            default:
                return false;
        }
    }
}
