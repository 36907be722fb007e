// Stand-in for the NIM SDK's TeamMessageNotifyTypeEnum: a member's notify setting for a team.
package com.netease.nimlib.sdk.team.constant;

public enum TeamMessageNotifyTypeEnum {
    All, Manager, Mute
}
