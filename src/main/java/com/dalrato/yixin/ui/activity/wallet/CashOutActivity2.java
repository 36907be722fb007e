/*
 * Runs a bank-card cash-out screen with the same flow as the other cash-out activity, but it uses
 * the card fee settings and requires a chosen card. The amount's watcher trims it to two decimals,
 * caps it at the passed-in balance, and shows the net amount after AppConfig's card base fee plus
 * card rate. A card picked through ChooseOutAccoutActivity2 comes back in onActivityResult, which
 * stores mCardId and sets the bank icon; goPay refuses to continue until mCardId is set. After the
 * password dialog completes, CashoutPresenter2 receives the amount, password and card id, and a
 * success callback shows the result panel.
 */
package com.dalrato.yixin.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalrato.yixin.R;
import com.dalrato.yixin.contract.CashoutContract2;
import com.dalrato.yixin.presenter.CashoutPresenter2;
import com.dalrato.yixin.utils.AndroidUtils;
import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.notify.NotifyUtil;
import com.cyrenix.project_base.utils.AppConfig;
import com.cyrenix.project_base.utils.BigDecimalUtils;
import com.cyrenix.project_base.utils.DialogUtils;
import com.cyrenix.project_base.utils.TitleModule;
import com.cyrenix.project_base.witget.InputPwdDialog;
import com.cyrenix.project_base.witget.VerifyCodeView;
import com.cyrenix.project_base.utils.YxCode;

import java.util.Locale;

public class CashOutActivity2 extends BaseActivity implements CashoutContract2.View, View.OnClickListener {
    private TitleModule titlemodule;
    private CashoutPresenter2 presenter;
    private LinearLayout llMain;
    private LinearLayout llOut;
    private EditText etMoney;
    private TextView tvAll;
    private TextView tvBalance;
    private TextView tvRateDesc;
    private TextView tvConfirm;
    private EditText etGetMoney;
    private LinearLayout llResult;
    private ImageView ivResult;
    private TextView tvResultDesc;
    private TextView tvResultDesc2;
    private TextView tvMoney;
    private TextView tvSure;
    private TextView tvDesc;
    private TextView tvChoose;

    /**
     * Last parsed amount, written by the watcher and again by goPay; completeListener sends this
     * value.
     */
    private double money;
    private double balance;
    private InputPwdDialog dialog;
    /**
     * Net amount after card fees; a negative value blocks goPay without a tip.
     */
    private double getMoney;
    /**
     * Shows the selected bank's icon once a card is chosen.
     */
    private ImageView iv_ali;
    /**
     * Card id from the picker result; stays null until a result with a non-empty "aliname"
     * arrives, and goPay requires it.
     */
    private String mCardId;

    /**
     * Passes the balance as a double extra that initView reads back with a default of 0.
     */
    public static void start(Context context, double balance) {
        Intent intent = new Intent();
        intent.setClass(context, CashOutActivity2.class);
        intent.putExtra("balance", balance);
        context.startActivity(intent);
    }

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("提现");
        titlemodule.setLeftEvent(view -> {
            finish();
        });
    }

    @Override
    public void initView() {
        presenter = new CashoutPresenter2(this);
        iv_ali = findViewById(R.id.iv_ali);
        llMain = (LinearLayout) findViewById(R.id.ll_main);
        llOut = (LinearLayout) findViewById(R.id.ll_out);
        etMoney = (EditText) findViewById(R.id.et_money);
        tvBalance = (TextView) findViewById(R.id.tv_balance);
        tvAll = (TextView) findViewById(R.id.tv_all);
        etGetMoney = (EditText) findViewById(R.id.et_get_money);
        tvRateDesc = (TextView) findViewById(R.id.tv_rate_desc);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        llResult = (LinearLayout) findViewById(R.id.ll_result);
        ivResult = (ImageView) findViewById(R.id.iv_result);
        tvResultDesc = (TextView) findViewById(R.id.tv_result_desc);
        tvResultDesc2 = (TextView) findViewById(R.id.tv_result_desc2);
        tvMoney = (TextView) findViewById(R.id.tv_money);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        tvDesc = (TextView) findViewById(R.id.tv_desc);
        tvChoose = (TextView) findViewById(R.id.tv_choose);
        llMain.setVisibility(View.VISIBLE);
        llResult.setVisibility(View.GONE);
        // Without the extra, the balance is 0 and any typed amount is capped to 0.
        balance = getIntent().getDoubleExtra("balance", 0);
        tvBalance.setText("账户余额: ¥" + BigDecimalUtils.format(balance));
        tvConfirm.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        llOut.setOnClickListener(this);
        tvDesc.setOnClickListener(this);
        tvAll.setOnClickListener(this);
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Deleting from the Editable re-enters this watcher, so "5.678" (index 1, three
                // decimals) becomes "5.67" through delete(4,5).
                String etEditable = editable.toString();
                if (etEditable.contains(".")) {
                    int index = etEditable.indexOf(".");
                    // Text that starts with "." returns before parsing, so the previous money and
                    // net values stay in place.
                    if (index <= 0) {
                        return;
                    } else {
                        if (etEditable.length() - index - 1 > 2) {
                            // 若.后面是保留两位小数
                            editable.delete(index + 3, index + 4);
                        }
                    }
                }

                if (!TextUtils.isEmpty(etMoney.getText().toString())) {
                    money = Double.parseDouble(etMoney.getText().toString());
                    // Caps at the balance, rewrites the text, and puts the cursor at its end.
                    if (money > balance) {
                        money = balance;
                        etMoney.setText(String.valueOf(money));
                        etMoney.setSelection(String.valueOf(money).length());
                    }
                    // With amount 200, cardRate 0.01 and cardBaseTax 1: rate 2, out 3, net 197,
                    // shown as "197.00".
                    double rate = BigDecimalUtils.multiply(money, AppConfig.cardRate());
                    double out = BigDecimalUtils.add(AppConfig.cardBaseTax(), rate);
                    getMoney = BigDecimalUtils.subtract(money, out);
                    // A negative net is shown as "0", while getMoney keeps the negative number for
                    // goPay.
                    etGetMoney.setText(getMoney < 0 ? "0" : String.format(Locale.getDefault(), "%.2f", getMoney));
                } else {
                    etGetMoney.setText("");
                }
            }
        });
        // The card rate times 100 is shown as a percentage next to the fixed fee; "%%" is a
        // literal percent.
        String format = String.format(Locale.getDefault(), "提现手续费%s元+%s%%，预计30分钟内到账",
                BigDecimalUtils.doubleTrans(AppConfig.cardBaseTax()),
                BigDecimalUtils.doubleTrans(BigDecimalUtils.multiply(AppConfig.cardRate(), 100)));
        tvRateDesc.setText(format);

        // Always starts with the prompt; a chosen card replaces it in onActivityResult.
        tvChoose.setText("选择到账用户");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            // Without a payment password set, a dialog offers SetPayPwdActivity instead of
            // starting the cash-out.
            if (AppClient.getYxuser().isSetPayPwd()) {
                goPay();
            } else {
                DialogUtils.goSetPayDialog(getSupportFragmentManager(), view1 -> SetPayPwdActivity.start(CashOutActivity2.this));
            }
        } else if (view.getId() == R.id.tv_sure) {
            // Asks listeners to refresh the balance before leaving the result panel.
            NotifyUtil.getInstance().notifyUI(YxCode.UPDATE_BALANCE);
            finish();
        } else if (view.getId() == R.id.ll_out) {
            // Opens the card picker, whose result is handled in onActivityResult.
            ChooseOutAccoutActivity2.start(CashOutActivity2.this);
        } else if (view.getId() == R.id.tv_desc) {
            CashoutShowActivity.start(this);
        } else if (view.getId() == R.id.tv_all) {
            // Setting the text runs the watcher, so the net amount updates; a zero balance does
            // nothing.
            if (balance != 0) {
                etMoney.setText(String.valueOf(balance));
                etMoney.setSelection(String.valueOf(balance).length());
            }
        }
    }

    private void goPay() {
        // A card must be chosen first; then come non-empty text, a parseable number, inclusive min
        // and max bounds, and a non-negative net.
        if (TextUtils.isEmpty(mCardId)) {
            showTip("请选择到账用户");
            return;
        }
        String moneynum = etMoney.getText().toString();
        if (TextUtils.isEmpty(moneynum)) {
            showTip("请输入提现金额");
            return;
        }
        // A lone "." does not parse; the empty check alone does not exclude it.
        try {
            money = Double.parseDouble(etMoney.getText().toString());
        } catch (NumberFormatException e) {
            showTip("请输入提现金额");
            return;
        }
        if (money < AppConfig.cashOutMin()) {
            showTip("每次最低提现金额" + AppConfig.cashOutMin() + "元");
            return;
        }
        if (money > AppConfig.cashOutMax()) {
            showTip("每次最高提现金额" + AppConfig.cashOutMax() + "元");
            return;
        }
        // Fees larger than the amount end the flow here with no tip.
        if (getMoney < 0) {
            return;
        }
        // The dialog is kept in a field so inputComplete can read the password after dismissing
        // it.
        dialog = DialogUtils.showInputPwdDialog(this, money);
        dialog.setDesc("");
        dialog.show();
        dialog.setInputCompleteListener(completeListener);
    }

    private VerifyCodeView.InputCompleteListener completeListener = new VerifyCodeView.InputCompleteListener() {
        @Override
        public void inputComplete() {
            if (dialog != null) {
                dialog.dismiss();
            }
            showLoading();
            // Sends the amount parsed by goPay, the entered password and the card id stored from
            // the picker.
            presenter.reqAliout(money, dialog.getPwd(), mCardId);
        }

        @Override
        public void invalidContent() {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; other results leave the current selection unchanged.
        if (resultCode != -1) {
            return;
        }
        if (requestCode == 5001) {
            // Only request 5001 with a non-empty "aliname" updates the name, card id and icon
            // together.
            if (data != null && !TextUtils.isEmpty(data.getStringExtra("aliname"))) {
                tvChoose.setText(data.getStringExtra("aliname"));
                mCardId = data.getStringExtra("cardId");
                String bankName = data.getStringExtra("bankName");
                int bankIcon = AndroidUtils.getBankIcon(bankName);
                // A 0 from getBankIcon means no matching icon, so the generic card drawable is
                // used.
                if (bankIcon == 0) {
                    bankIcon = R.drawable.ic_bank_card;
                }
                iv_ali.setImageResource(bankIcon);
            }
        }
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_cash_out2;
    }

    @Override
    public void handleAliout() {
        showPayView();
    }

    private void showPayView() {
        llMain.setVisibility(View.GONE);
        llResult.setVisibility(View.VISIBLE);
        ivResult.setBackgroundResource(R.drawable.icon_pay_success);
        tvResultDesc.setText("提现申请已提交");
        tvMoney.setText("提现申请成功,预计30分钟到账");
    }

    @Override
    public void complete() {
        dismissLoading();
    }

}
