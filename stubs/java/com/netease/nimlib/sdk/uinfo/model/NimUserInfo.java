// Stand-in for the NIM SDK's NimUserInfo (Serializable: passed in intents): a snapshot of one account's profile.
package com.netease.nimlib.sdk.uinfo.model;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;

import java.io.Serializable;
import java.util.Map;

public interface NimUserInfo extends UserInfo, Serializable {
    String getSignature();

    GenderEnum getGenderEnum();

    String getMobile();

    String getExtension();

    Map<String, Object> getExtensionMap();
}
