// Stand-in for the NIM SDK's SessionTypeEnum (an enum, so Serializable in intent extras).
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    P2P, Team, SUPER_TEAM
}
