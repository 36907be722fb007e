// Stand-in for the NIM SDK's Team (Serializable: passed in intents): a snapshot seen from the logged-in account.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamAllMuteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

import java.io.Serializable;

public interface Team extends Serializable {
    String getId();

    String getName();

    String getIcon();

    String getAnnouncement();

    String getExtension();

    String getCreator();

    int getMemberCount();

    TeamMessageNotifyTypeEnum getMessageNotifyType();

    TeamInviteModeEnum getTeamInviteMode();

    TeamAllMuteModeEnum getMuteMode();

    boolean isMyTeam();
}
