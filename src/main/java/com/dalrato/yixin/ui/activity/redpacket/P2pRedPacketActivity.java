/*
 * Sends a red packet in a one-to-one chat. initView loads the wallet balance through the
 * presenter, and the amount field keeps money and the displayed total current. The confirm button
 * runs sendRed, which checks the amount against the configured limits and the balance before
 * asking for the pay password. Once the password dialog reports completion, the request goes out
 * through sendP2pRed, and handleP2pRed closes the screen. actionTitle, reqBalance, sendP2pRed and
 * goInvest are protected hooks that a subclass can replace.
 */
package com.dalrato.yixin.ui.activity.redpacket;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrato.yixin.R;
import com.dalrato.yixin.contract.P2pRedpacketContract;
import com.dalrato.yixin.presenter.P2pRedpacketPresenter;
import com.dalrato.yixin.ui.activity.wallet.InvestMoneyActivity;
import com.dalrato.yixin.ui.activity.wallet.SetPayPwdActivity;
import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.utils.AppConfig;
import com.cyrenix.project_base.utils.BigDecimalUtils;
import com.cyrenix.project_base.utils.DialogUtils;
import com.cyrenix.project_base.utils.EtPointWatcher;
import com.cyrenix.project_base.utils.SystemBarTintManager;
import com.cyrenix.project_base.utils.TitleModule;
import com.cyrenix.project_base.witget.InputPwdDialog;
import com.cyrenix.project_base.witget.VerifyCodeView;

/**
 * 单聊红包: amount and blessing, checked against the limits and the wallet balance, paid with the
 * pay password; the server posts the packet message into the chat.
 */
public class P2pRedPacketActivity extends BaseActivity implements P2pRedpacketContract.View {
    private P2pRedpacketPresenter presenter;
    private EditText etMoney, etContent;
    private TextView tvMoney;
    private InputPwdDialog dialog;
    private String account;
    private String content;
    /**
     * The parsed amount from etMoney, updated on every edit.
     */
    private double money;
    /**
     * Stays 0 until handleBalance runs, so until then any amount within the limits leads to the
     * top-up dialog.
     */
    private double balance;

    public static void start(Context context, String account) {
        Intent intent = new Intent();
        intent.setClass(context, P2pRedPacketActivity.class);
        intent.putExtra("account", account);
        context.startActivity(intent);
    }

    @Override
    protected void setStatusBarColor() {
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.changStatusIconCollor(this, true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor("#eaeaea"));
        }
    }

    @Override
    protected void initTitle() {
        TitleModule titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setMainBackgroud(R.color.color_grey_eaeaea);
        titlemodule.setActionTitle(actionTitle());
        titlemodule.setLeftEvent((View v) -> finish());
    }

    @Override
    public void initView() {
        account = getIntent().getStringExtra("account");
        // The user is checked here because the confirm handler reads its pay-password flag.
        if (TextUtils.isEmpty(account) || AppClient.getYxuser() == null) {
            showTip("数据异常");
            finish();
            return;
        }
        etMoney = findViewById(R.id.et_money);
        etContent = findViewById(R.id.et_content);
        tvMoney = findViewById(R.id.tv_money);
        etMoney.addTextChangedListener(new EtPointWatcher(-1, 2));
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // For example, "12.5" gives 12.5. An empty string or ".5" gives 0, which also
                // avoids parsing a lone ".".
                money = TextUtils.isEmpty(text) || text.startsWith(".") ? 0 : Double.parseDouble(text);
                tvMoney.setText("¥ " + BigDecimalUtils.format(money));
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // With no pay password yet, the user is offered a way to set one instead of sending.
            if (AppClient.getYxuser().isSetPayPwd()) {
                sendRed();
            } else {
                DialogUtils.goSetPayDialog(getSupportFragmentManager(), v1 -> SetPayPwdActivity.start(this));
            }
        });
        // The loading dialog stays until complete is called.
        showLoading();
        reqBalance();
    }

    protected String actionTitle() {
        return "发红包";
    }

    /**
     * The presenter is created here rather than in initView, and sendP2pRed and onDestroy both use
     * it.
     */
    protected void reqBalance() {
        presenter = new P2pRedpacketPresenter(this);
        presenter.reqBalance();
    }

    protected void sendP2pRed(double money, String account, String content, String pwd) {
        presenter.sendP2pRed(money, account, content, pwd);
    }

    protected void goInvest(double balance) {
        DialogUtils.goInvestDialog(getSupportFragmentManager(), v -> InvestMoneyActivity.start(this, balance));
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_p2p_redpacket;
    }

    private void sendRed() {
        // Checks run in the order zero, minimum, maximum, balance. For example, with balance 5 and
        // amount 10 within the limits, the top-up dialog opens.
        if (money == 0) {
            showTip("请输入红包金额");
            return;
        }
        if (money < AppConfig.redFeeMin()) {
            showTip("单个红包不低于" + AppConfig.redFeeMin() + "元");
            return;
        }
        if (money > AppConfig.redFeeMax()) {
            showTip("红包最高" + AppConfig.redFeeMax() + "元");
            return;
        }
        if (balance < money) {
            goInvest(balance);
            return;
        }
        // An empty blessing falls back to the field's hint text.
        content = TextUtils.isEmpty(etContent.getText().toString()) ? etContent.getHint().toString() : etContent.getText().toString();
        dialog = DialogUtils.showInputPwdDialog(this, money);
        dialog.show();
        // The listener is attached after show. inputComplete closes the dialog and sends with the
        // entered password, while incomplete input does nothing.
        dialog.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                dialog.dismiss();
                showLoading();
                // 参数按 HttpClient.sendP2pRed 的顺序: 金额, 对方账号, 祝福语, 支付密码
                sendP2pRed(money, account, content, dialog.getPwd());
            }

            @Override
            public void invalidContent() {
            }
        });
    }

    @Override
    public void handleBalance(double coins) {
        balance = coins;
    }

    @Override
    public void handleP2pRed() {
        finish();
    }

    @Override
    public void complete() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is null when initView exited early, because it is only created in
        // reqBalance.
        if (presenter != null)
            presenter.recycle();
    }
}
