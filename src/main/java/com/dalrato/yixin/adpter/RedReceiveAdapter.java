/*
 * Fills one item_receive row per red-packet claim record with the claimer's round avatar, name,
 * end time and amount (via MathUtil.parseMoney, followed by 元). A best badge shows only on the row
 * whose taccid equals the id given to setBestId. Avatar taps go to the adapter's child-click
 * listener.
 */
package com.dalrato.yixin.adpter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrato.yixin.R;
import com.dalrato.yixin.adpter.bean.RedPacketDetail;
import com.cyrenix.project_base.utils.GlideUtil;
import com.cyrenix.project_base.utils.MathUtil;

import java.util.ArrayList;
import java.util.List;

public class RedReceiveAdapter extends BaseQuickAdapter<RedPacketDetail.YxuserredpackagelistBean, BaseViewHolder> {
    private ArrayList<RedPacketDetail> data = new ArrayList<>();
    /**
     * Starts as an empty string, so convert can call equals before setBestId has ever run.
     */
    private String best = "";
    public RedReceiveAdapter(@Nullable List<RedPacketDetail.YxuserredpackagelistBean> data) {
        super(R.layout.item_receive, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RedPacketDetail.YxuserredpackagelistBean item) {
        GlideUtil.loadCircleImage(mContext, item.getTicon(), (ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.getTname());
        helper.setText(R.id.tv_time, item.getEndtime());
        helper.setText(R.id.tv_money, MathUtil.parseMoney(item.getMoney()) + "元");
        helper.setVisible(R.id.tv_best, best.equals(item.getTaccid()));
        helper.addOnClickListener(R.id.iv_head);
    }

    /**
     * Does not refresh the list; rows already bound keep their badge until they are bound again,
     * for example after notifyDataSetChanged.
     */
    public void setBestId(String bestId) {
        this.best = bestId;
    }
}
