/*
 * Binds recent contacts to rows of the item_recent layout, with an avatar and a title for each
 * row. The avatar loader depends on the session type. P2P rows load the buddy avatar by contact
 * id, while Team and SUPER_TEAM rows first look up the team through the matching provider. The
 * title comes from UserInfoHelper using the contact id and session type.
 */
package com.netease.nim.uikit.business.session.module.list;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public class TransmitAdapter extends BaseQuickAdapter<RecentContact, BaseViewHolder> {
    public TransmitAdapter(@Nullable List<RecentContact> items) {
        super(R.layout.item_recent,  items);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RecentContact contact) {
       HeadImageView ivHead =  holder.getView(R.id.img_head);
        // Only P2P, Team and SUPER_TEAM have a branch here; any other session type loads no avatar
        // in this method.
        if(contact.getSessionType()== SessionTypeEnum.P2P){
            ivHead.loadBuddyAvatar(contact.getContactId());
       }else if(contact.getSessionType()==SessionTypeEnum.Team){
            ivHead.loadTeamIconByTeam(NimUIKit.getTeamProvider().getTeamById(contact.getContactId()));
       }else if(contact.getSessionType()==SessionTypeEnum.SUPER_TEAM){
            ivHead.loadSuperTeamIconByTeam(NimUIKit.getSuperTeamProvider().getTeamById(contact.getContactId()));
       }
       holder.setText(R.id.tv_name, UserInfoHelper.getUserTitleName(contact.getContactId(),contact.getSessionType()));
    }
}
