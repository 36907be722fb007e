// Stand-in for the NIM SDK's VerifyType: how a friend request is made.
package com.netease.nimlib.sdk.friend.constant;

public enum VerifyType {
    DIRECT_ADD,
    VERIFY_REQUEST
}
