/*
 * Fills item_payhelper rows from two parallel lists: the adapter data gives each label, shown with
 * a full-width colon, and content, set by setContent, gives the value at the same position.
 */
package com.dalrato.yixin.uikit.session.viewholder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrato.yixin.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterPayhelper extends BaseQuickAdapter<String, BaseViewHolder> {
    private List<String> content = new ArrayList<>();

    public AdapterPayhelper(@Nullable List<String> data) {
        super(R.layout.item_payhelper, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // Position -1 means no adapter slot, so there is no index for content.
        if (helper.getAdapterPosition() == -1) return;
        helper.setText(R.id.tv_desc, item + "：");
        helper.setText(R.id.tv_content, content.get(helper.getAdapterPosition()));
    }

    public void setContent(List<String> content) {
        this.content = content;
    }
}
