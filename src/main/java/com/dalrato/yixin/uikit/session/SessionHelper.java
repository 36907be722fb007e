/*
 * Sets up the chat screens once at startup. init registers the custom attachment parser with the
 * message service, so incoming custom messages are decoded into attachment classes. It then maps
 * each of those classes to the view holder that draws it, and installs one customization for
 * one-to-one sessions, one for team sessions and one for recent contacts. The two session
 * customizations build their input-panel actions from AppConfig switches. The team one also adds a
 * title-bar button that opens GroupDetailActivity for a result, and closes the session when that
 * result reports a quit or a dismissal.
 */
package com.dalrato.yixin.uikit.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dalrato.yixin.R;
import com.dalrato.yixin.ui.activity.group.GroupDetailActivity;
import com.dalrato.yixin.uikit.session.action.AckMessageAction;
import com.dalrato.yixin.uikit.session.action.RedPacketAction;
import com.dalrato.yixin.uikit.session.action.RedPacketAction2;
import com.dalrato.yixin.uikit.session.viewholder.CardUserHolder;
import com.dalrato.yixin.uikit.session.viewholder.MsgViewHolderRedPacket;
import com.dalrato.yixin.uikit.session.viewholder.MsgViewHolderRedPacket2;
import com.dalrato.yixin.uikit.session.viewholder.PayHelperHolder;
import com.dalrato.yixin.uikit.session.viewholder.PayHelperHolder2;
import com.dalrato.yixin.uikit.session.viewholder.RedPacketOpenedHolder;
import com.dalrato.yixin.uikit.session.viewholder.YixinHelperHolder;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.extension.CardUserAttachment;
import com.netease.nim.uikit.api.model.extension.CustomAttachParser;
import com.netease.nim.uikit.api.model.extension.PayHelperAttachment;
import com.netease.nim.uikit.api.model.extension.PayHelperAttachment2;
import com.netease.nim.uikit.api.model.extension.RedPacketAttachment;
import com.netease.nim.uikit.api.model.extension.RedPacketAttachment2;
import com.netease.nim.uikit.api.model.extension.RedPacketOpenedAttachment;
import com.netease.nim.uikit.api.model.extension.YixinHelperAttachment;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.cyrenix.project_base.utils.AppConfig;

import java.util.ArrayList;

/**
 * 会话窗口的定制：自定义消息解析、消息视图、输入面板按钮、最近会话摘要、群聊详情入口
 */
public class SessionHelper {

    /**
     * The info button launches with this code and TeamSessionCustomization.onActivityResult checks
     * for it. If the two values differed, the detail page's result would be ignored.
     */
    private static final int REQUEST_CODE_TEAM_INFO = 0x61;

    public static void init() {
        // The parser is registered before the holders because it produces the attachment classes;
        // the holder mapping in registerViewHolders matches on those classes.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        registerViewHolders();
        // These are the common customizations, so every one-to-one and every team session gets the
        // same action list and buttons.
        NimUIKit.setCommonP2PSessionCustomization(getP2pCustomization());
        NimUIKit.setCommonTeamSessionCustomization(getTeamCustomization());
        NimUIKit.setRecentCustomization(new DefaultRecentCustomization());
    }

    /**
     * Each attachment class is bound to one holder class, which the UIKit creates when a message
     * carries that attachment type.
     */
    private static void registerViewHolders() {
        NimUIKit.registerMsgItemViewHolder(RedPacketAttachment.class, MsgViewHolderRedPacket.class);
        NimUIKit.registerMsgItemViewHolder(RedPacketAttachment2.class, MsgViewHolderRedPacket2.class);
        NimUIKit.registerMsgItemViewHolder(CardUserAttachment.class, CardUserHolder.class);
        NimUIKit.registerMsgItemViewHolder(PayHelperAttachment.class, PayHelperHolder.class);
        NimUIKit.registerMsgItemViewHolder(PayHelperAttachment2.class, PayHelperHolder2.class);
        NimUIKit.registerMsgItemViewHolder(YixinHelperAttachment.class, YixinHelperHolder.class);
        NimUIKit.registerMsgItemViewHolder(RedPacketOpenedAttachment.class, RedPacketOpenedHolder.class);
    }

    /**
     * With both switches off, the action list is empty and the panel gets no extra actions. When
     * both are on, the first red packet action comes before the second.
     */
    private static SessionCustomization getP2pCustomization() {
        SessionCustomization customization = new SessionCustomization();
        ArrayList<BaseAction> actions = new ArrayList<>();
        // Each red packet type has its own switch. For example, isOpenP2pRed true and
        // isOpenYunP2pRed false gives just [RedPacketAction].
        if (AppConfig.isOpenP2pRed()) {
            actions.add(new RedPacketAction());
        }
        if (AppConfig.isOpenYunP2pRed()) {
            actions.add(new RedPacketAction2());
        }
        customization.actions = actions;
        return customization;
    }

    private static SessionCustomization getTeamCustomization() {
        // Created as TeamSessionCustomization so that its onActivityResult receives the group
        // detail page's result.
        SessionCustomization customization = new TeamSessionCustomization();
        ArrayList<BaseAction> actions = new ArrayList<>();
        if (AppConfig.isOpenGroupRed()) {
            actions.add(new RedPacketAction());
        }
        if (AppConfig.isOpenYunGroupRed()) {
            actions.add(new RedPacketAction2());
        }
        // The ack action is added unconditionally but only for team sessions, after any red packet
        // actions.
        actions.add(new AckMessageAction());
        customization.actions = actions;

        // 标题栏按钮：打开群聊详情
        SessionCustomization.OptionsButton infoButton = new SessionCustomization.OptionsButton() {
            @Override
            public void onClick(Context context, View view, String sessionId) {
                Intent intent = new Intent(context, GroupDetailActivity.class);
                // In a team session the sessionId is the team id, and it is handed to the detail
                // page as "group_id".
                intent.putExtra("group_id", sessionId);
                // Only an Activity can receive a result. From any other context the page starts in
                // a new task (the flag Android requires outside an Activity) with no result, so
                // the session stays open after a quit.
                if (context instanceof Activity) {
                    ((Activity) context).startActivityForResult(intent, REQUEST_CODE_TEAM_INFO);
                } else {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        };
        infoButton.iconId = R.drawable.icon_contact;
        ArrayList<SessionCustomization.OptionsButton> buttons = new ArrayList<>();
        buttons.add(infoButton);
        customization.buttons = buttons;
        return customization;
    }

    /**
     * 在群聊详情里退出或解散群后，关闭该群的会话窗口
     */
    private static class TeamSessionCustomization extends SessionCustomization {
        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
            // A result with no Intent is ignored. Calling equals on the constants means a missing
            // reason extra simply compares false.
            if (requestCode == REQUEST_CODE_TEAM_INFO && resultCode == Activity.RESULT_OK && data != null) {
                String reason = data.getStringExtra(GroupDetailActivity.RESULT_EXTRA_REASON);
                if (GroupDetailActivity.RESULT_EXTRA_REASON_QUIT.equals(reason)
                        || GroupDetailActivity.RESULT_EXTRA_REASON_DISMISS.equals(reason)) {
                    // Closes the team session screen, because the user is no longer in that group.
                    activity.finish();
                }
            }
        }
    }
}
