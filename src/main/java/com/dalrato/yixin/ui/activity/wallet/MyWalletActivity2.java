/*
 * Shows the wallet balance and sends taps to the top-up, cash-out, bill, bank-card and
 * pay-password screens. initView binds the views and then asks the presenter for the balance. The
 * presenter answers through handleBalance, which splits the formatted amount at the decimal point
 * and counts each part up from zero in its own TextView. The amount is also kept in a field so the
 * top-up and cash-out screens receive the latest value. updateBalance asks for the balance again,
 * and onDestroy releases the presenter.
 */
package com.dalrato.yixin.ui.activity.wallet;

import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrato.yixin.R;
import com.dalrato.yixin.contract.WalletContract2;
import com.dalrato.yixin.presenter.WalletPresenter2;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.utils.BigDecimalUtils;
import com.cyrenix.project_base.utils.TitleModule;

public class MyWalletActivity2 extends BaseActivity implements View.OnClickListener, WalletContract2.View {

    private WalletPresenter2 presenter;
    private TextView tvMoney;
    private TextView tvMoney2;
    private RelativeLayout rlInvest;
    private RelativeLayout rlCashOut;
    private LinearLayout llBill;
    private LinearLayout llBank;
    private LinearLayout llChange;
    private LinearLayout llForget;
    private TitleModule titlemodule;

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("云钱包");
        titlemodule.setLeftEvent((View v) -> {
            finish();
        });
    }


    @Override
    public void initView() {
        presenter = new WalletPresenter2(this);
        tvMoney = (TextView) findViewById(R.id.tv_money);
        tvMoney2 = (TextView) findViewById(R.id.tv_money_2);
        rlInvest = (RelativeLayout) findViewById(R.id.rl_invest);
        rlCashOut = (RelativeLayout) findViewById(R.id.rl_cash_out);
        llBill = (LinearLayout) findViewById(R.id.ll_bill);
        llBank = (LinearLayout) findViewById(R.id.ll_bank);
        llChange = (LinearLayout) findViewById(R.id.ll_change);
        llForget = (LinearLayout) findViewById(R.id.ll_forget);

        rlInvest.setOnClickListener(this);
        rlCashOut.setOnClickListener(this);
        llBill.setOnClickListener(this);
        llBank.setOnClickListener(this);
        llChange.setOnClickListener(this);
        llForget.setOnClickListener(this);

        // This request comes after the views are found because the answer arrives in
        // handleBalance, which writes into tvMoney and tvMoney2.
        presenter.reqBalance();

    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_my_wallet2;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_invest) {//充值
            // balance stays at its default of 0 until handleBalance has run, so a tap before the
            // first answer passes zero to this screen and to the cash-out screen.
            InvestMoneyActivity2.start(this, balance);
        } else if (v.getId() == R.id.rl_cash_out) {//提现
            CashOutActivity2.start(this, balance);
        } else if (v.getId() == R.id.ll_bill) {//账单
            MyBillListActivity.start(this, "2");
        } else if (v.getId() == R.id.ll_bank) {//银行卡
            UserBankCards2Activity.startAction(this);
        } else if (v.getId() == R.id.ll_change) {//修改密码
            ChangePayPwdActivity.start(this);
        } else if (v.getId() == R.id.ll_forget) {//忘记密码
            ForgetPayPwdActivity.start(this);
        }
    }

    /**
     * This is the raw amount from the last handleBalance call. It is forwarded unchanged to the
     * top-up and cash-out screens, while the displayed digits come from the formatted string.
     */
    private double balance;
    private int startYuan;
    private int startMao;
    private int endYuan;
    private int endMao;

    @Override
    public void handleBalance(double b) {
        this.balance = b;
        // If the formatted string is "1234.05", the split gives "1234" and "05". The whole part
        // then counts from 0 to 1234 over 1000 ms, and the fraction counts from 0 to 5 over 200 ms
        // and is shown as "05".
        String str = BigDecimalUtils.format(b);
        String[] split = str.split("\\.");
        if (!TextUtils.isEmpty(split[0])) {
            endYuan = Integer.parseInt(split[0]);
            // A zero part is written directly instead of being animated, so the view shows "0" at
            // once.
            if (endYuan == 0) {
                tvMoney.setText("0");
            } else {
                startAni(0, endYuan, false);
            }
        }
        if (!TextUtils.isEmpty(split[1])) {
            endMao = Integer.parseInt(split[1]);
            // The fraction view always shows two digits, so zero is written as "00" to match the
            // padding that startAni applies.
            if (endMao == 0) {
                tvMoney2.setText("00");
            } else {
                startAni(0, endMao, true);
            }
        }
    }

    /**
     * The answer comes back through handleBalance, which restarts both counters from zero.
     */
    @Override
    public void updateBalance() {
        presenter.reqBalance();
    }

    @Override
    public void complete() {
        dismissLoading();
    }

    /**
     * Counts an integer from start to end at a slowing pace. isMao picks the fraction view, where
     * values below 10 get a leading zero so that 5 reads "05".
     */
    private void startAni(final int start, final int end, final boolean isMao) {
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Object animatedValue = animation.getAnimatedValue();
                // getAnimatedValue returns Object. With setIntValues the values are Integers, and
                // the check guards the cast.
                if (animatedValue instanceof Integer) {
                    int value = (int) animatedValue;
                    if (isMao) {
                        tvMoney2.setText(value < 10 ? ("0" + value) : String.valueOf(value));
                    } else {
                        tvMoney.setText(String.valueOf(value));
                    }
                }
            }
        });
        // A span of 10 or less runs for 200 ms, and anything larger runs for 1000 ms. For example,
        // 0→5 is short and 0→1234 is long.
        valueAnimator.setDuration(end - start <= 10 ? 200 : 1000);
        valueAnimator.setIntValues(start, end);
        valueAnimator.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is still null if the activity is destroyed before initView has run.
        if (presenter != null)
            presenter.recycle();
    }

}
