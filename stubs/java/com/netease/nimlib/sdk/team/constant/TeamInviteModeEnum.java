// Stand-in for the NIM SDK's TeamInviteModeEnum: who may invite (owner and managers, or all members).
package com.netease.nimlib.sdk.team.constant;

public enum TeamInviteModeEnum {
    Manager, All
}
