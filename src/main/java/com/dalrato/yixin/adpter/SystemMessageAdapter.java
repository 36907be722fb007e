/*
 * Lets every system-message row reach one shared callback. The base TAdapter creates or reuses the
 * row view, and this subclass then passes the listener to that row's holder.
 */
package com.dalrato.yixin.adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalrato.yixin.adpter.holder.SystemMessageViewHolder;
import com.dalrato.yixin.adpter.holder.SystemMessageViewHolder.SystemMessageListener;
import com.netease.nim.uikit.common.adapter.TAdapter;
import com.netease.nim.uikit.common.adapter.TAdapterDelegate;

import java.util.List;

public class SystemMessageAdapter extends TAdapter {

    private SystemMessageListener systemMessageListener;

    public SystemMessageAdapter(Context context, List<?> items, TAdapterDelegate actions, SystemMessageListener systemMessageListener) {
        super(context, items, actions);
        this.systemMessageListener = systemMessageListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base getView must run first because it sets the holder as the view's tag. The cast
        // requires every row's tag to be a SystemMessageViewHolder.
        convertView = super.getView(position, convertView, parent);
        // With no listener, rows come back exactly as the base adapter built them; recycled rows
        // are simply given the same listener again.
        if(systemMessageListener != null) {
            SystemMessageViewHolder holder = (SystemMessageViewHolder) convertView.getTag();
            holder.setListener(systemMessageListener);
        }
        return convertView;
    }


}
