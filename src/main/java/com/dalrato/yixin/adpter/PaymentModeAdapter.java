/*
 * Lists payment options built from BankBean: bank cards, plus an add-card entry marked by mode
 * "0". A warned entry gets a framed background and a visible warning text. Other entries have
 * their background cleared, which also removes a frame left on a recycled row. Card rows show the
 * bank name with the last four digits in brackets.
 */
package com.dalrato.yixin.adpter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrato.yixin.R;
import com.dalrato.yixin.adpter.bean.BankBean;
import com.dalrato.yixin.utils.AndroidUtils;

import java.util.List;

public class PaymentModeAdapter extends BaseQuickAdapter<BankBean, BaseViewHolder> {
    public PaymentModeAdapter(int layoutResId, List<BankBean> data) {
        super(layoutResId, data);
    }

    public PaymentModeAdapter(List<BankBean> data) {
        super(data);
    }

    public PaymentModeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankBean item) {
        if (item == null) {
            return;
        }
        if (helper == null) {
            return;
        }
        if(item.isWarn) {
            helper.getView(R.id.ll).setBackgroundResource(R.drawable.bg_50000000_stroke_solid);
        }else {
            helper.getView(R.id.ll).setBackground(null);
        }
        helper.setVisible(R.id.txt_warn,item.isWarn());
        helper.setImageResource(R.id.img_icon, getRes(item.getMode(), item.getBankname()));

        // mode 为 "0" 表示添加银行卡入口
        if(!item.getMode().equals("0")){
            // Card numbers need at least four characters; e.g. bank "ABC" with a card ending in
            // 5678 shows "ABC（5678）".
            String lastFour =  item.getCardno().substring(item.getCardno().length()-4,item.getCardno().length());
            helper.setText(R.id.txt_name,item.getBankname()+(!TextUtils.isEmpty(lastFour)?"（"+lastFour+"）":""));
        }else{
            helper.setText(R.id.txt_name,"添加银行卡");
        }
    }

    /**
     * An empty mode gives 0, mode "0" gives the add icon, and any other mode gives the bank's
     * icon, or the generic card icon when getBankIcon returns 0.
     */
    private int getRes(String type, String bankName) {
        if (TextUtils.isEmpty(type)) {
            return 0;
        }
        if (type.equals("0")) {
            return R.drawable.ic_bank_add;
        }
        return AndroidUtils.getBankIcon(bankName) == 0 ? R.drawable.ic_bank_card : AndroidUtils.getBankIcon(bankName);
    }
}
