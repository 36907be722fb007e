// Stand-in for the NIM SDK's UserInfoFieldEnum: the profile fields updateUserInfo changes.
package com.netease.nimlib.sdk.uinfo.constant;

public enum UserInfoFieldEnum {
    Name, AVATAR, SIGNATURE, GENDER, MOBILE, EXTEND
}
