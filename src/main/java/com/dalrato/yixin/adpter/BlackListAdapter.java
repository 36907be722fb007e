/*
 * Feeds a list of NIM user infos to rows through TAdapter and its delegate. It holds a listener
 * that view holders get from getEventListener to report remove taps and item taps.
 */
package com.dalrato.yixin.adpter;

import android.content.Context;

import com.netease.nim.uikit.common.adapter.TAdapter;
import com.netease.nim.uikit.common.adapter.TAdapterDelegate;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.List;

public class BlackListAdapter extends TAdapter<UserInfo> {

    /**
     * Fixed at construction; it stays null if the caller passes null.
     */
    private ViewHolderEventListener viewHolderEventListener;

    public BlackListAdapter(Context cxt, List<UserInfo> datas, TAdapterDelegate delegate,
                            ViewHolderEventListener viewHolderEventListener) {
        super(cxt, datas, delegate);
        this.viewHolderEventListener = viewHolderEventListener;
    }

    public ViewHolderEventListener getEventListener() {
        return viewHolderEventListener;
    }

    public interface ViewHolderEventListener {

        /**
         * 移除黑名单
         */
        void onRemove(UserInfo userInfo);

        /**
         * 列表item的点击事件
         */
        void onItemClick(UserInfo userInfo);
    }
}
