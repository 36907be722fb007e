/*
 * Shows bank entries in a layout the caller chooses, setting the bank name and the card name text
 * on each row.
 */
package com.dalrato.yixin.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrato.yixin.R;
import com.dalrato.yixin.adpter.bean.BankBean;

import java.util.List;

public class BankAdapter extends BaseQuickAdapter<BankBean, BaseViewHolder> {
    public BankAdapter(int layoutResId, List<BankBean> data) {
        super(layoutResId, data);
    }

    public BankAdapter(List<BankBean> data) {
        super(data);
    }

    public BankAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankBean item) {
        // A null item or holder leaves the row as it is instead of throwing.
        if (item == null) {
            return;
        }
        if (helper == null) {
            return;
        }

        helper.setText(R.id.txt_name, item.getBankname());
        helper.setText(R.id.tv_code, item.getCardname());
    }
}
