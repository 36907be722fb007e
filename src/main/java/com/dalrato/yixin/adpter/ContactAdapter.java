/*
 * Binds NIM account ids to item_contact rows with an avatar, a name and a friend-status button.
 * User info comes from the UIKit cache, or from an async fetch whose result is used only if the
 * row still shows that account. Friends get a plain black "added" label, and others get an orange
 * "add" button whose taps go to the child click listener.
 */
package com.dalrato.yixin.adpter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrato.yixin.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.cyrenix.project_base.utils.GlideUtil;

import java.util.List;

public class ContactAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private double value;

    public ContactAdapter(@Nullable List<String> data) {
        super(R.layout.item_contact, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        NimUserInfo userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(item);
        // Records the account this row shows, so a late async result for a recycled row can be
        // ignored.
        holder.itemView.setTag(R.id.tv_name, item);
        if (userInfo != null) {
                GlideUtil.loadCircleImage(mContext, userInfo.getAvatar(), (ImageView) holder.getView(R.id.iv_head));
                holder.setText(R.id.tv_name, userInfo.getName());
            } else {
                NimUIKit.getUserInfoProvider().getUserInfoAsync(item, (success, user, code) -> {
                    // Skips failed fetches and rows that were rebound in the meantime; on success
                    // the info is read back from the cache.
                    if (success && item.equals(holder.itemView.getTag(R.id.tv_name))) {
                        NimUserInfo loadedInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(item);
                        GlideUtil.loadCircleImage(mContext, loadedInfo.getAvatar(), (ImageView) holder.getView(R.id.iv_head));
                        holder.setText(R.id.tv_name, loadedInfo.getName());
                    }
                });
            }
        // Friend status is read from FriendService on each bind, so calling notifyDataSetChanged
        // after adding a friend updates the label.
        if (NIMClient.getService(FriendService.class).isMyFriend(item)) {
            holder.setText(R.id.tv_desc, "已添加");
            holder.setBackgroundRes(R.id.tv_desc, R.drawable.bg_00000000_solid);
            holder.setTextColor(R.id.tv_desc, Color.BLACK);
        } else {
            holder.setText(R.id.tv_desc, "添加");
            holder.setBackgroundRes(R.id.tv_desc, R.drawable.bg_ff8e5d_solid);
            holder.setTextColor(R.id.tv_desc, Color.WHITE);
        }


        holder.addOnClickListener(R.id.tv_desc);
    }

    public void setCheckValue(Double value) {
        this.value = value;
        notifyDataSetChanged();
    }
}
