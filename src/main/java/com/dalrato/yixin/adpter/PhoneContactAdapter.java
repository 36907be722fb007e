/*
 * Adapts Double values to item_money rows; convert changes no views, so each row shows the layout
 * just as inflated.
 */
package com.dalrato.yixin.adpter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrato.yixin.R;

import java.util.List;

public class PhoneContactAdapter extends BaseQuickAdapter<Double, BaseViewHolder> {

    public PhoneContactAdapter(@Nullable List<Double> data) {
        super(R.layout.item_money, data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Double item) {

    }
}
