/*
 * Shows a list of strings as rows of the item_pop layout, putting each string into the tv_bottom
 * text view of its row.
 */
package com.netease.nim.uikit.business.session.module.list;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;

import java.util.List;

public class PopItemAdapter extends BaseQuickAdapter<String, BaseViewHolder>{
    public PopItemAdapter(@Nullable List<String> data) {
        super(R.layout.item_pop,  data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String str) {
       holder.setText(R.id.tv_bottom,str);
    }
}
