// Part of the NIM UIKit stand-in: a centred line for tips, team notifications and messages no holder is registered for.
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.helper.TeamNotificationHelper;
import com.netease.nim.uikit.common.ui.UI;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

public class MsgViewHolderTip extends MsgViewHolderBase {

    private TextView textView;

    public MsgViewHolderTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return 0;
    }

    @Override
    protected View createContentView(ViewGroup parent) {
        textView = UI.text(context, "", 12, Color.parseColor("#666666"));
        int p = UI.dp(context, 6);
        textView.setPadding(p, p / 2, p, p / 2);
        return textView;
    }

    @Override
    protected void inflateContentView() {
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected void bindContentView() {
        String text;
        if (message.getMsgType() == MsgTypeEnum.tip) {
            text = message.getContent();
        } else if (message.getMsgType() == MsgTypeEnum.notification) {
            text = TeamNotificationHelper.getTeamNotificationText(message.getSessionId(), message.getFromAccount(),
                    (NotificationAttachment) message.getAttachment());
        } else if (message.getMsgType() == MsgTypeEnum.custom) {
            text = "[自定义消息]";
        } else {
            text = "[暂不支持的消息]";
        }
        textView.setText(text);
    }
}
