// Stand-in for the NIM SDK's FriendFieldEnum.
package com.netease.nimlib.sdk.friend.constant;

public enum FriendFieldEnum {
    ALIAS
}
