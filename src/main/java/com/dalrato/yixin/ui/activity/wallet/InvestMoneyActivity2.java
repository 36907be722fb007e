/*
 * Lets the user top up the cloud wallet from a bank card. The confirm button checks the typed
 * amount and fetches the user's cards. Those cards fill a bottom sheet that ends with an extra
 * add-card entry. Tapping an entry, or pressing the sheet's own confirm, goes to onCardChosen,
 * which either opens card binding or creates the recharge order. The checked amount is kept in
 * moneyStr between these steps, and a created order hands off to PayBankCodeActivity and closes
 * this screen.
 */
package com.dalrato.yixin.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrato.yixin.R;
import com.dalrato.yixin.adpter.bean.BankBean;
import com.dalrato.yixin.witget.PayBankBottomDialog;
import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.http.request.BankRequest;
import com.cyrenix.project_base.http.request.NewBornPayOrderRequest;
import com.cyrenix.project_base.http.request.NewBornPayOrderResult;
import com.cyrenix.project_base.utils.AppConfig;
import com.cyrenix.project_base.utils.BigDecimalUtils;
import com.cyrenix.project_base.utils.EtPointWatcher;
import com.cyrenix.project_base.utils.TitleModule;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Cloud-wallet top-up by bank card: the amount, then a card from the bottom sheet (or adding one);
 * the recharge order is created here and confirmed with an SMS code in PayBankCodeActivity.
 */
public class InvestMoneyActivity2 extends BaseActivity {

    private EditText etMoney;
    /**
     * Built once in initView and refilled on every confirm press, so its item-click and confirm
     * listeners are set only once.
     */
    private PayBankBottomDialog dialog;
    /**
     * Formatted amount fixed when the card list is requested; the sheet shows it and the order
     * request sends it.
     */
    private String moneyStr;

    public static void start(Context context, double balance) {
        Intent intent = new Intent();
        intent.setClass(context, InvestMoneyActivity2.class);
        intent.putExtra("balance", balance);
        context.startActivity(intent);
    }

    @Override
    protected void initTitle() {
        TitleModule titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("充值");
        titlemodule.setLeftEvent((View v) -> finish());
    }

    @Override
    public void initView() {
        // Balance passed by start(); it is 0 when the extra is missing.
        double balance = getIntent().getDoubleExtra("balance", 0);
        TextView tvBalance = findViewById(R.id.tv_balance);
        tvBalance.setText("云钱包余额 " + BigDecimalUtils.format(balance) + "元");
        etMoney = findViewById(R.id.et_money);
        etMoney.addTextChangedListener(new EtPointWatcher(-1, 2));
        findViewById(R.id.tv_confirm).setOnClickListener(v -> chooseCard());
        dialog = new PayBankBottomDialog(this);
        dialog.paymentModeAdapter.setOnItemClickListener((adapter, view, position) -> onCardChosen(dialog.mData.get(position)));
        // 确认: 用列表中第一张可用的卡
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            for (BankBean item : dialog.mData) {
                if (!"0".equals(item.getMode()) && !item.isWarn()) {
                    onCardChosen(item);
                    return;
                }
            }
            showTip("请先添加银行卡");
        });
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_invest_money2;
    }

    private void chooseCard() {
        String input = etMoney.getText().toString().trim();
        // Empty text, or text starting with ".", counts as 0 and lands on the prompt below instead
        // of reaching parseDouble.
        double amount = TextUtils.isEmpty(input) || input.startsWith(".") ? 0 : Double.parseDouble(input);
        if (amount <= 0) {
            showTip("请输入充值金额");
            return;
        }
        // The per-top-up limit comes from AppConfig; e.g. with a limit of 5000, 5000.01 is refused
        // and 5000 goes through.
        if (amount > AppConfig.getCard_recharge_max()) {
            showTip("单笔充值最高" + AppConfig.getCard_recharge_max() + "元");
            return;
        }
        moneyStr = BigDecimalUtils.format(amount);
        BankRequest request = new BankRequest();
        request.yxuserid = AppClient.getYxuser().getId() + "";
        showLoading();
        HttpClient.getInstance().getBankList(request, new HttpCallBack<List<BankBean>>() {
            @Override
            public void onSuccess(List<BankBean> cards, int id) {
                dismissLoading();
                // Every returned card becomes mode "1" and is marked warned when bank pay is off.
                // The add-card entry (mode "0") is appended last, so the sheet is never empty,
                // even for a null list.
                List<BankBean> list = new ArrayList<>();
                if (cards != null) {
                    for (BankBean item : cards) {
                        item.mode = "1";
                        item.isWarn = !AppConfig.isOpenBankPay();
                        list.add(item);
                    }
                }
                BankBean add = new BankBean();
                add.mode = "0";
                list.add(add);
                dialog.initData(moneyStr, list);
                dialog.show();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                dismissLoading();
            }
        });
    }

    private void onCardChosen(BankBean item) {
        // Mode "0" is the add-card entry built in chooseCard.
        if ("0".equals(item.getMode())) {
            dialog.dismiss();
            BindBankActivity2.start(this);
            return;
        }
        if (item.isWarn()) {
            showTip("银行卡充值暂未开放");
            return;
        }
        dialog.dismiss();
        NewBornPayOrderRequest request = new NewBornPayOrderRequest();
        request.yxuserid = AppClient.getYxuser().getId() + "";
        request.money = moneyStr;
        request.busitype = "1";
        request.phonetype = "1";
        request.bankcardid = item.getId();
        // Request tag made of the current milliseconds followed by a six-digit random number,
        // since (random*9+1)*100000 lies in [100000, 1000000); e.g. random 0.5 gives 550000.
        request.variate = System.currentTimeMillis() + String.valueOf((int) ((Math.random() * 9 + 1) * 100000));
        showLoading();
        HttpClient.getInstance().prePayBank(request, new HttpCallBack<NewBornPayOrderResult>() {
            @Override
            public void onSuccess(NewBornPayOrderResult result, int id) {
                dismissLoading();
                // The code screen gets the amount, the card, the server's rechargeid and the
                // card's phone; finish() removes this screen, so going back from the code screen
                // skips it.
                PayBankCodeActivity.start(InvestMoneyActivity2.this, moneyStr, item.getId(), result.rechargeid, item.getPhone());
                finish();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                dismissLoading();
            }
        });
    }
}
