/*
 * Binds saved login accounts to item_account rows. Avatar and name come from the NIM user info
 * cache, or from an async fetch when the account is not cached. Each row keeps its account id as a
 * tag, so a late fetch result is dropped if the recycled row now shows another account. The active
 * account gets a current marker and never a delete button; setShowDel shows or hides delete
 * buttons on the other rows.
 */
package com.dalrato.yixin.adpter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrato.yixin.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.http.bean.LoginUserInfo;
import com.cyrenix.project_base.utils.GlideUtil;

import java.util.List;

public class AccountAdapter extends BaseQuickAdapter<LoginUserInfo, BaseViewHolder> {

    private boolean isShowDel = false;

    public AccountAdapter(@Nullable List<LoginUserInfo> data) {
        super(R.layout.item_account, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LoginUserInfo item) {
        NimUserInfo userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(item.getAccid());
        // The tag keyed by R.id.tv_name records which account this row shows, and the async
        // callback below checks it.
        holder.itemView.setTag(R.id.tv_name, item.getAccid());
        if (userInfo != null) {
            GlideUtil.loadCircleImage(mContext, userInfo.getAvatar(), (ImageView) holder.getView(R.id.iv_head));
            holder.setText(R.id.tv_name, userInfo.getName());
        } else {
            NimUIKit.getUserInfoProvider().getUserInfoAsync(item.getAccid(), (success, user, code) -> {
                // Writes only when the fetch worked and the holder was not rebound to another
                // account in the meantime; the info is then read back from the cache.
                if (success && item.getAccid().equals(holder.itemView.getTag(R.id.tv_name))) {
                    NimUserInfo loadedInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(item.getAccid());
                    if (loadedInfo == null) {
                        return;
                    }
                    GlideUtil.loadCircleImage(mContext, loadedInfo.getAvatar(), (ImageView) holder.getView(R.id.iv_head));
                    holder.setText(R.id.tv_name, loadedInfo.getName());
                }
            });
        }
        // An entry counts as current if its accid equals the logged-in account or the current
        // user's WeChat open id.
        boolean isCurrent = item.getAccid().equals(AppClient.getAccount()) ||item.getAccid().equals(AppClient.getYxuser().getWx_openid());
        holder.setText(R.id.tv_phone, item.getPhone());
        holder.setGone(R.id.tv_delete, isShowDel && !isCurrent);
        holder.setGone(R.id.tv_current, isCurrent);
        // Taps on delete go to the adapter's child click listener, which has to handle the
        // removal.
        holder.addOnClickListener(R.id.tv_delete);
    }

    /**
     * Rebinds every row so that each non-current row shows or hides its delete button.
     */
    public void setShowDel(boolean showDel) {
        isShowDel = showDel;
        notifyDataSetChanged();
    }

    public boolean isShowDel() {
        return isShowDel;
    }
}
