/*
 * Shows preset amounts in item_money rows and outlines the selected one. The value -1 stands for a
 * custom-amount entry, and setCheckValue changes the selection.
 */
package com.dalrato.yixin.adpter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrato.yixin.R;

import java.util.List;

public class MoneyAdapter extends BaseQuickAdapter<Double, BaseViewHolder> {

    /**
     * The selected amount; it is 0 until setCheckValue is called, so no entry is outlined unless
     * the list holds 0.
     */
    private double value;

    public MoneyAdapter(@Nullable List<Double> data) {
        super(R.layout.item_money, data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Double money) {
        holder.setBackgroundRes(R.id.tv_money, money == value ? R.drawable.bg_ff8e5d_stroke_solid : R.drawable.bg_999999_stroke);
        // -1 表示自定义金额入口
        holder.setText(R.id.tv_money, money == -1 ? "其他金额" : doubleTrans(money) + "元");
        holder.addOnClickListener(R.id.tv_money);
    }

    public void setCheckValue(Double value) {
        this.value = value;
        notifyDataSetChanged();
    }

    /**
     * E.g. 50.0 rounds to 50 with no difference, giving "50"; 0.5 rounds to 1, so it gives "0.5".
     */
    public String doubleTrans(double d) {
        if (Math.round(d) - d == 0) {
            return String.valueOf((long) d);
        }
        return String.valueOf(d);
    }


}
