// Stand-in for the NIM SDK's NotificationAttachment: a team event (type and the accounts it concerns).
package com.netease.nimlib.sdk.msg.attachment;

import com.netease.nimlib.sdk.msg.constant.NotificationType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class NotificationAttachment implements MsgAttachment {
    private final NotificationType type;
    private final ArrayList<String> targets;

    public NotificationAttachment(NotificationType type, List<String> targets) {
        this.type = type;
        this.targets = new ArrayList<>(targets);
    }

    public NotificationType getType() {
        return type;
    }

    /**
     * In the SDK, getTargets belongs to the MemberChangeAttachment subclass; this stub puts it on
     * every notification.
     */
    public ArrayList<String> getTargets() {
        return targets;
    }

    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject().put("type", type.name()).put("targets", new JSONArray(targets)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static NotificationAttachment fromJson(String json) {
        try {
            JSONObject o = new JSONObject(json);
            JSONArray a = o.getJSONArray("targets");
            List<String> targets = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) {
                targets.add(a.getString(i));
            }
            return new NotificationAttachment(NotificationType.valueOf(o.getString("type")), targets);
        } catch (JSONException e) {
            return null;
        }
    }
}
