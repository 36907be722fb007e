// Stand-in for the app authors' GroupExtension of their UIKit: the team switches kept as JSON in the team's extension.
package com.netease.nim.uikit.business.session.helper;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupExtension {

    private static final String MEMBERS_PROTECT = "membersProtect";
    private static final String GROUP_CODE = "groupCode";

    /**
     * The switch stored under key; false when the extension is empty, not JSON, or lacks it.
     */
    public static boolean optStatus(String extension, String key) {
        if (TextUtils.isEmpty(extension)) {
            return false;
        }
        try {
            return new JSONObject(extension).optBoolean(key, false);
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * The extension holding both switches; changedProtect tells which one the user changed, which
     * does not change the stored value.
     */
    public static String buildStatusString(boolean membersProtect, boolean groupCode, boolean changedProtect) {
        try {
            return new JSONObject().put(MEMBERS_PROTECT, membersProtect).put(GROUP_CODE, groupCode).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
