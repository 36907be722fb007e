/*
 * Shows a full-width dialog pinned to the bottom of the screen, with an amount label, a confirm
 * label and a list of payment methods. The constructor sets the layout, stretches the window to
 * the screen width and anchors it at the bottom, then initView wires the close icon and binds the
 * adapter to mData. Callers refill the list through initData, which also shows the amount, or
 * through changeData, which leaves the amount as it is.
 */
package com.dalrato.yixin.witget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrato.yixin.R;
import com.dalrato.yixin.adpter.PaymentModeAdapter;
import com.dalrato.yixin.adpter.bean.BankBean;

import java.util.ArrayList;
import java.util.List;

public class PayBankBottomDialog extends Dialog {


    private final Context context;
    private ImageView ivDismiss;
    private TextView tvMoney, tvConfirm;
    private RecyclerView recyclerView;
    public List<BankBean> mData;
    public PaymentModeAdapter paymentModeAdapter;

    public PayBankBottomDialog(@NonNull Context context1) {
        super(context1, R.style.BottomDialog);
        // This must run before initView, because its findViewById calls look up views in this
        // layout.
        setContentView(R.layout.dialog_pay_bank);
        context = context1;

        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);

        initView();
    }

    public void initView(){
        ivDismiss = findViewById(R.id.iv_dismiss);
        ivDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tvMoney = findViewById(R.id.tv_money);
        tvConfirm = findViewById(R.id.tv_confirm);


        recyclerView = findViewById(R.id.rv);
        // The adapter receives this exact list instance, so later updates must change mData's
        // contents rather than reassign the field.
        mData = new ArrayList<>();
        paymentModeAdapter = new PaymentModeAdapter(R.layout.item_payment_mode,mData);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(paymentModeAdapter);

    }

    public void initData(String money,List<BankBean> list){
        // Prefixes the yuan sign and a space, so "12.50" is shown as "¥ 12.50".
        tvMoney.setText("¥ " + money);
        // Clearing first leaves exactly the new items in the list, and an empty list empties the
        // view.
        mData.clear();
        mData.addAll(list);
        paymentModeAdapter.notifyDataSetChanged();
    }

    /**
     * Does the same replacement as initData but never touches tvMoney, so the money argument has
     * no effect.
     */
    public void changeData(String money,List<BankBean> list){
        mData.clear();
        mData.addAll(list);
        paymentModeAdapter.notifyDataSetChanged();
    }

}
