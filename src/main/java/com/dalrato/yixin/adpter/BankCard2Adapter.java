/*
 * Lists bound bank cards in item_bank_card2 with the bank name, the last four digits and a bank
 * icon. A tap on a row's delete button opens a confirmation dialog. Confirming passes that card to
 * the OnUnBindClick listener, which performs the unbinding. The dialog is shown through the
 * support FragmentManager, so the Activity passed in must be an AppCompatActivity.
 */
package com.dalrato.yixin.adpter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrato.yixin.R;
import com.dalrato.yixin.adpter.bean.BankBean;
import com.dalrato.yixin.utils.AndroidUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.params.ButtonParams;
import com.cyrenix.project_base.utils.DialogUtils;

import java.util.List;

public class BankCard2Adapter extends BaseQuickAdapter<BankBean, BaseViewHolder> {

    public static final int CODE_PAYPSD_VERIFY = 4120;
    /**
     * Host for the dialog; when it is null or finishing, delete taps do nothing.
     */
    Activity mActivity;
    private OnUnBindClick onUnBindClick;

    public BankCard2Adapter(Activity activity, List<BankBean> data) {
        super(R.layout.item_bank_card2, data);
        this.mActivity = activity;
    }

    /**
     * Receives the card whose deletion the user has confirmed.
     */
    public interface OnUnBindClick{
        void onClick(BankBean bean);
    }

    public void setOnUnBindClickListener(OnUnBindClick onUnBindClick){
        this.onUnBindClick = onUnBindClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, BankBean item) {
        // The card number needs at least four characters; e.g. "6222021234" has length 10, and
        // substring(6,10) gives "1234".
        int length = item.getCardno().length();
        String lastFour = item.getCardno().substring(length-4,length);
        helper.setText(R.id.tv_bank_name, item.getBankname());
        helper.setText(R.id.tv_bank_number, lastFour);
        if (!TextUtils.isEmpty(item.getBankname())) {
            // getBankIcon returns 0 for a bank name it has no icon for, and an empty name skips
            // the lookup; both cases use the generic card icon.
            if (AndroidUtils.getBankIcon(item.getBankname()) == 0) {
                helper.setImageResource(R.id.img_bank, R.drawable.ic_bank_card);
            } else {
                helper.setImageResource(R.id.img_bank, AndroidUtils.getBankIcon(item.getBankname()));
            }
        } else {
            helper.setImageResource(R.id.img_bank, R.drawable.ic_bank_card);
        }
        // A new listener is made on each bind and captures this row's item, so a recycled row
        // confirms deleting the card it currently shows.
        helper.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUntyingDialog(item);
            }
        });
    }

    /**
     * Builds a dialog at 80% width with a title, a message and a cancel button that has no
     * listener.
     */
    private void showUntyingDialog(BankBean item) {
        if (mActivity == null) {
            return;
        }
        if (mActivity.isFinishing()) {
            return;
        }
        new CircleDialog.Builder()
                .setWidth(0.8f)
                .setTitle("提示")
                .setTitleColor(Color.BLACK)
                .setText("确定删除该银行卡")
                .setTextColor(DialogUtils.contentColor)
                .setNegative("取消", null)
                .setPositive("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is optional; without one, confirming has no further effect.
                        if(onUnBindClick!=null){
                            onUnBindClick.onClick(item);
                        }
                    }
                })
                .configPositive(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        params.textColor = DialogUtils.buttonColor;
                    }
                })
                .show(((AppCompatActivity) mActivity).getSupportFragmentManager());
    }
}
