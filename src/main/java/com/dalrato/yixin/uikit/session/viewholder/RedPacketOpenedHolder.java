/*
 * Shows an opened red packet notice as one centred line of text. bindContentView casts the
 * message's attachment to RedPacketOpenedAttachment and displays its getDesc text for this
 * message's session. The overrides that return false switch off the bubble, the avatar and the
 * read receipt for this item.
 */
package com.dalrato.yixin.uikit.session.viewholder;

import android.widget.TextView;

import com.dalrato.yixin.R;
import com.netease.nim.uikit.api.model.extension.RedPacketOpenedAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 红包被领取的通知：居中的一行，没有气泡、头像和已读回执
 */
public class RedPacketOpenedHolder extends MsgViewHolderBase {
    private TextView tvContent;

    public RedPacketOpenedHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.holder_red_packet_opened;
    }

    @Override
    public void inflateContentView() {
        tvContent = findViewById(R.id.tv_content);
    }

    @Override
    public void bindContentView() {
        // The cast relies on SessionHelper binding this holder only to RedPacketOpenedAttachment.
        RedPacketOpenedAttachment attachment = (RedPacketOpenedAttachment) message.getAttachment();
        // The session type and id are passed so that names resolve as team member names in a group
        // and as user names otherwise.
        tvContent.setText(attachment.getDesc(message.getSessionType(), message.getSessionId()));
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
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }
}
