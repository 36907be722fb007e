/*
 * Binds one system notification into a row: a friend request or its result, or a group invite or
 * join request. The row shows the sender's avatar and display name, a text chosen by notification
 * type and event, and a status label. refresh stores the bound message in a field, and the click
 * handler registered once in inflate reads that field, so a reused row always acts on its current
 * item. Clicks reach the listener only while isPending holds, which is the same test that makes
 * the status label read 查看.
 */
package com.dalrato.yixin.adpter.holder;

import android.widget.TextView;

import com.dalrato.yixin.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.adapter.TViewHolder;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.friend.model.AddFriendNotify;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.team.model.Team;

/**
 * 系统通知（好友请求、入群邀请与申请）的一行；待处理的通知点击后交给监听者处理
 */
public class SystemMessageViewHolder extends TViewHolder {

    private HeadImageView headImageView;
    private TextView tvName;
    private TextView tvContent;
    private TextView tvStatus;
    /**
     * The item last bound by refresh. It is null until the first bind, which the click handler
     * checks.
     */
    private SystemMessage message;
    private SystemMessageListener listener;

    public interface SystemMessageListener {
        void onItemClick(SystemMessage message);
    }

    public void setListener(SystemMessageListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getResId() {
        return R.layout.item_system_message;
    }

    @Override
    protected void inflate() {
        headImageView = (HeadImageView) findView(R.id.head_image);
        tvName = (TextView) findView(R.id.tv_name);
        tvContent = (TextView) findView(R.id.tv_content);
        tvStatus = (TextView) findView(R.id.tv_status);
        view.setOnClickListener(v -> {
            if (listener != null && message != null && isPending(message)) {
                listener.onItemClick(message);
            }
        });
    }

    @Override
    protected void refresh(Object item) {
        message = (SystemMessage) item;
        headImageView.loadBuddyAvatar(message.getFromAccount());
        tvName.setText(UserInfoHelper.getUserDisplayName(message.getFromAccount()));
        tvContent.setText(getContent(message));
        tvStatus.setText(getStatusText(message));
    }

    /**
     * 只有好友验证请求与入群邀请/申请需要处理
     */
    private static boolean isPending(SystemMessage message) {
        // Any status other than init (passed, declined, ignored, expired or another) ends pending,
        // whatever the type.
        if (message.getStatus() != SystemMessageStatus.init) {
            return false;
        }
        switch (message.getType()) {
            case AddFriend:
                // For friend notifications, only an incoming verify request needs an answer, and a
                // missing attachment counts as not pending.
                AddFriendNotify notify = (AddFriendNotify) message.getAttachObject();
                return notify != null && notify.getEvent() == AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST;
            // Group and super-group invites and join applications are pending whenever the status
            // is init.
            case TeamInvite:
            case ApplyJoinTeam:
            case SuperTeamInvite:
            case SuperTeamApply:
                return true;
            default:
                return false;
        }
    }

    private static String getContent(SystemMessage message) {
        switch (message.getType()) {
            case AddFriend:
                AddFriendNotify notify = (AddFriendNotify) message.getAttachObject();
                if (notify == null) {
                    return "";
                }
                switch (notify.getEvent()) {
                    case RECV_ADD_FRIEND_DIRECT:
                        return "已添加你为好友";
                    case RECV_AGREE_ADD_FRIEND:
                        return "通过了你的好友请求";
                    case RECV_REJECT_ADD_FRIEND:
                        return "拒绝了你的好友请求";
                    default:
                        // Verify requests and any unlisted event land here. The requester's note
                        // is shown, or the default request text when the note is null or empty.
                        return notify.getMsg() == null || notify.getMsg().isEmpty() ? "请求添加你为好友" : notify.getMsg();
                }
            case TeamInvite:
            case SuperTeamInvite:
                return "邀请你加入群 " + getTeamName(message.getTargetId());
            case ApplyJoinTeam:
            case SuperTeamApply:
                return "申请加入群 " + getTeamName(message.getTargetId());
            default:
                // Other types show the message's own content.
                return message.getContent();
        }
    }

    private static String getTeamName(String tid) {
        // Looks the group up in the UI kit's team provider. When it is not found, the raw group id
        // is shown instead of a name.
        Team team = NimUIKit.getTeamProvider().getTeamById(tid);
        return team == null ? tid : team.getName();
    }

    private static String getStatusText(SystemMessage message) {
        switch (message.getStatus()) {
            case passed:
                return "已同意";
            case declined:
                return "已拒绝";
            case ignored:
                return "已忽略";
            case expired:
                return "已过期";
            default:
                // Reached for init and any other unlisted status. For example, an init TeamInvite
                // shows 查看, while an init AddFriend with RECV_AGREE_ADD_FRIEND shows nothing.
                return isPending(message) ? "查看" : "";
        }
    }
}
