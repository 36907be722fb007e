// Stand-in for the NIM UIKit's TeamNotificationHelper: the text of a team notification message.
package com.netease.nim.uikit.business.session.helper;

import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;

import java.util.List;

public class TeamNotificationHelper {

    public static String getTeamNotificationText(String tid, String fromAccount, NotificationAttachment attachment) {
        if (attachment == null) {
            return "[群通知]";
        }
        String from = TeamHelper.getTeamMemberDisplayNameYou(tid, fromAccount);
        String targets = names(tid, attachment.getTargets());
        switch (attachment.getType()) {
            case InviteMember:
                return from + "邀请" + targets + "加入群聊";
            case KickMember:
                return targets + "已被移出群聊";
            case LeaveTeam:
                return targets + "离开了群聊";
            case UpdateTeam:
                return from + "更新了群资料";
            case DismissTeam:
                return "群聊已被解散";
            case PassTeamApply:
            case AcceptInvite:
                return targets + "加入了群聊";
            case TransferOwner:
                return from + "将群主转让给" + targets;
            case AddTeamManager:
                return targets + "被设为管理员";
            case RemoveTeamManager:
                return targets + "被取消管理员";
            case MuteTeamMember:
                return targets.isEmpty() ? from + "修改了全员禁言设置" : targets + "的禁言状态已修改";
            default:
                return "[群通知]";
        }
    }

    private static String names(String tid, List<String> accounts) {
        StringBuilder sb = new StringBuilder();
        if (accounts != null) {
            for (String account : accounts) {
                if (sb.length() > 0) {
                    sb.append("、");
                }
                sb.append(TeamHelper.getTeamMemberDisplayNameYou(tid, account));
            }
        }
        return sb.toString();
    }
}
