/*
 * Wallet screen that loads the balance through WalletPresenter and routes its five entries to
 * top-up, withdrawal, bills, and changing or resetting the pay password. The presenter delivers
 * the balance to handleBalance. It stores the balance for the top-up and withdrawal screens and
 * animates the whole and fractional parts counting up from zero in two separate text views.
 * updateBalance just asks the presenter again.
 */
package com.dalrato.yixin.ui.activity.wallet;

import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.dalrato.yixin.R;
import com.dalrato.yixin.contract.WalletContract;
import com.dalrato.yixin.presenter.WalletPresenter;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.utils.BigDecimalUtils;
import com.cyrenix.project_base.utils.TitleModule;

/**
 * Wallet screen (Alipay side): balance, top-up, withdrawal, bills and the pay password.
 */
public class MyWalletActivity extends BaseActivity implements View.OnClickListener, WalletContract.View {

    private WalletPresenter presenter;
    private TextView tvMoney;
    private TextView tvMoney2;
    /**
     * Latest balance from handleBalance; it is 0 until that arrives and is passed on to top-up and
     * withdrawal.
     */
    private double balance;

    @Override
    protected void initTitle() {
        TitleModule titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("钱包");
        titlemodule.setLeftEvent((View v) -> finish());
    }

    @Override
    public void initView() {
        presenter = new WalletPresenter(this);
        tvMoney = findViewById(R.id.tv_money);
        tvMoney2 = findViewById(R.id.tv_money_2);
        findViewById(R.id.rl_invest).setOnClickListener(this);
        findViewById(R.id.rl_cash_out).setOnClickListener(this);
        findViewById(R.id.ll_bill).setOnClickListener(this);
        findViewById(R.id.ll_change).setOnClickListener(this);
        findViewById(R.id.ll_forget).setOnClickListener(this);
        presenter.reqBalance();
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_invest) {//充值
            InvestMoneyActivity.start(this, balance);
        } else if (v.getId() == R.id.rl_cash_out) {//提现
            CashOutActivity.start(this, balance);
        } else if (v.getId() == R.id.ll_bill) {//账单
            // Type "1" selects the wallet's bills in MyBillListActivity.
            MyBillListActivity.start(this, "1");
        } else if (v.getId() == R.id.ll_change) {//修改密码
            ChangePayPwdActivity.start(this);
        } else if (v.getId() == R.id.ll_forget) {//忘记密码
            ForgetPayPwdActivity.start(this);
        }
    }

    @Override
    public void handleBalance(double b) {
        this.balance = b;
        // split takes a regex, so the dot is escaped; e.g. "123.45" gives a whole part of 123 and
        // a fractional part of 45.
        String[] split = BigDecimalUtils.format(b).split("\\.");
        if (!TextUtils.isEmpty(split[0])) {
            int yuan = Integer.parseInt(split[0]);
            // Zero is set directly, since counting from 0 to 0 has nothing to animate.
            if (yuan == 0) {
                tvMoney.setText("0");
            } else {
                startAni(yuan, false);
            }
        }
        // The fractional part is handled only when the formatted text has one; a zero fraction
        // shows as "00".
        if (split.length > 1 && !TextUtils.isEmpty(split[1])) {
            int mao = Integer.parseInt(split[1]);
            if (mao == 0) {
                tvMoney2.setText("00");
            } else {
                startAni(mao, true);
            }
        }
    }

    @Override
    public void updateBalance() {
        presenter.reqBalance();
    }

    @Override
    public void complete() {
        dismissLoading();
    }

    /**
     * Counts an int from 0 to end in one of the two views; the fraction view pads values under 10
     * with a leading zero, e.g. 5 becomes "05".
     */
    private void startAni(final int end, final boolean isMao) {
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            if (isMao) {
                tvMoney2.setText(value < 10 ? ("0" + value) : String.valueOf(value));
            } else {
                tvMoney.setText(String.valueOf(value));
            }
        });
        // Targets of 10 or less finish in 200 ms, larger ones in 1 s.
        valueAnimator.setDuration(end <= 10 ? 200 : 1000);
        valueAnimator.setIntValues(0, end);
        valueAnimator.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.recycle();
    }
}
