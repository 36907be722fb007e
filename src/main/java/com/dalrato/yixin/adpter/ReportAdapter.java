/*
 * Lists report types with one item_report row each, showing only the type's description in
 * tv_content. Click handling comes from whatever listener the owner registers on the
 * BaseQuickAdapter.
 */
package com.dalrato.yixin.adpter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrato.yixin.R;
import com.cyrenix.project_base.http.bean.ReportType;

import java.util.List;

public class ReportAdapter extends BaseQuickAdapter<ReportType, BaseViewHolder> {

    public ReportAdapter(@Nullable List<ReportType> data) {
        super(R.layout.item_report, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ReportType item) {
        helper.setText(R.id.tv_content, item.getDesc());
    }
}
