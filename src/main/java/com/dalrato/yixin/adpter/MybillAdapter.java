/*
 * Binds bill records to item_mybill rows, showing an icon chosen by record type, the trade
 * description, the creation time and a signed amount.
 */
package com.dalrato.yixin.adpter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrato.yixin.R;
import com.cyrenix.project_base.http.bean.MybillBean;

import java.util.List;

public class MybillAdapter extends BaseQuickAdapter<MybillBean.DataListDTO, BaseViewHolder> {
    public MybillAdapter(@Nullable List<MybillBean.DataListDTO> data) {
        super(R.layout.item_mybill, data);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, MybillBean.DataListDTO item) {
        // Types 1 and 2 each get their own icon, 3 and 4 share one, and so do 7 and 8; other types
        // set no icon here.
        if ( item.getType()==1){
            helper.setImageResource(R.id.iv_img,R.drawable.icon_bill_chongzhi);
        }else if ( item.getType()==2){
            helper.setImageResource(R.id.iv_img,R.drawable.icon_bill_tixian);
        }else if ( item.getType()==3||item.getType()==4){
            helper.setImageResource(R.id.iv_img,R.drawable.icon_bill_hongbao);
        }else if ( item.getType()==7||item.getType()==8){
            helper.setImageResource(R.id.iv_img,R.drawable.icon_bill_gouwu);
        }
        helper.setText(R.id.tv_type, item.getTradedec());
        helper.setText(R.id.tv_date, item.getCreatetime());
        // Operatetype 1 gets "+" and any other value gets "-"; e.g. balance 20 with operatetype 1
        // shows "+20元".
        helper.setText(R.id.tv_money, (item.getOperatetype()==1?"+":"-")+item.getBalance()+"元");
    }
}
