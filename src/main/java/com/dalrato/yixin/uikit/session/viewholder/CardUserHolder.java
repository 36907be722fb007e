/*
 * Renders a message whose attachment is a user card. Binding reads the card's account id, looks up
 * that user through the UIKit user info provider, and shows the name and a circular avatar.
 * Clicking opens a different screen depending on whether the card is the current user, a friend or
 * neither. The attachment and user info are kept in fields by binding for the click handler to
 * reuse.
 */
package com.dalrato.yixin.uikit.session.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.dalrato.yixin.R;
import com.dalrato.yixin.ui.activity.FriendInfoActivity;
import com.dalrato.yixin.ui.activity.add.SearchFriendActivity;
import com.dalrato.yixin.ui.activity.selfinfo.SelfInfoActivity;
import com.dalrato.yixin.uikit.DemoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.extension.CardUserAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.cyrenix.project_base.utils.GlideUtil;

public class CardUserHolder extends MsgViewHolderBase {

    private TextView tvName;
    private ImageView ivhead;
    private NimUserInfo userInfo;
    private CardUserAttachment attachment;


    public CardUserHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        tvName = findViewById(R.id.tv_name);
        ivhead = findViewById(R.id.iv_head);
    }

    @Override
    public void bindContentView() {
        // Stored so onItemClick sees the same card that was last bound.
        attachment = (CardUserAttachment) message.getAttachment();
        userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(attachment.getAccid());
        tvName.setText(userInfo.getName());
        GlideUtil.loadCircleImage(context, userInfo.getAvatar(), ivhead);
    }
    @Override
    public void onItemClick() {
        boolean isMyFriend = NIMClient.getService(FriendService.class)
                .isMyFriend(attachment.getAccid()); // 判断是否是好友
        // Own account is tested first, so it wins over the friend check.
        if (attachment.getAccid().equals(DemoCache.getAccount())) {
            SelfInfoActivity.start(context);
        } else if (isMyFriend) {
            FriendInfoActivity.start(context, attachment.getAccid());
        } else {
            // Non-friends get the looked-up user info, with the account id passed in both id
            // arguments.
            SearchFriendActivity.start(context, userInfo, attachment.getAccid(), attachment.getAccid());
        }
    }

    @Override
    protected int leftBackground() {
        return R.color.transparent;
    }

    @Override
    protected int rightBackground() {
        return R.color.transparent;
    }

    @Override
    public int getContentResId() {
        return R.layout.holder_card_holder;
    }
}
