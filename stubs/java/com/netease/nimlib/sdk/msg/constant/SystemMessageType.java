// Stand-in for the NIM SDK's SystemMessageType.
package com.netease.nimlib.sdk.msg.constant;

public enum SystemMessageType {
    ApplyJoinTeam, TeamInvite, AddFriend, SuperTeamApply, SuperTeamInvite
}
