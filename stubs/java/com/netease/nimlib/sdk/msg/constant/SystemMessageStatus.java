// Stand-in for the NIM SDK's SystemMessageStatus.
package com.netease.nimlib.sdk.msg.constant;

public enum SystemMessageStatus {
    init, passed, declined, ignored, expired
}
