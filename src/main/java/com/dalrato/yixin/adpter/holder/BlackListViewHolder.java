/*
 * Binds one BlackListAdapter row in the TViewHolder lifecycle. inflate caches the avatar, name and
 * remove-button views from black_list_item. refresh then shows a user's display name and avatar
 * and sends taps on the row and on the remove button to the adapter's event listener.
 */
package com.dalrato.yixin.adpter.holder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalrato.yixin.R;
import com.dalrato.yixin.adpter.BlackListAdapter;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.adapter.TViewHolder;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class BlackListViewHolder extends TViewHolder {

    private HeadImageView headImageView;

    private TextView accountText;

    private Button removeBtn;

    /**
     * Set on each refresh; both click listeners read this field when tapped, so they report the
     * user most recently bound to this holder.
     */
    private UserInfo user;

    @Override
    protected void inflate() {
        headImageView = (HeadImageView) findView(R.id.head_image);
        accountText = (TextView) findView(R.id.account);
        removeBtn = (Button) findView(R.id.remove);
    }

    @Override
    protected int getResId() {
        return R.layout.black_list_item;
    }

    @Override
    protected final BlackListAdapter getAdapter() {
        return (BlackListAdapter) adapter;
    }

    @Override
    protected void refresh(Object item) {
        // Every list item must be a NimUserInfo, or this cast throws ClassCastException.
        user = (NimUserInfo) item;
        accountText.setText(UserInfoHelper.getUserDisplayName(user.getAccount()));
        headImageView.loadBuddyAvatar(user.getAccount());

        // 列表项事件处理
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAdapter().getEventListener().onItemClick(user);
            }
        });

        // 删除按钮事件处理
        removeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAdapter().getEventListener().onRemove(user);
            }
        });
    }
}
