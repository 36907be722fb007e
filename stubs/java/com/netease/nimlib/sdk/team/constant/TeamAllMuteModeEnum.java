// Stand-in for the NIM SDK's TeamAllMuteModeEnum.
package com.netease.nimlib.sdk.team.constant;

public enum TeamAllMuteModeEnum {
    Cancel, MuteNormal
}
