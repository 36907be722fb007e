/*
 * Tops up the wallet through Alipay in three server-backed steps. pay resolves the amount and asks
 * the presenter for an order string. handleOrderInfo saves the trade number found in that string
 * and opens Alipay with it. handleAliPayReslut then asks the server for that trade's status, and
 * the answer reaching handlePayStatus decides success. tradeNo ties the steps together; it is set
 * before the Alipay request starts.
 */
package com.dalrato.yixin.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrato.yixin.R;
import com.dalrato.yixin.adpter.MoneyAdapter;
import com.dalrato.yixin.contract.InvestMoneyContract;
import com.dalrato.yixin.presenter.InvestMoneyPresenter;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.http.bean.PayStatusResult;
import com.cyrenix.project_base.notify.NotifyUtil;
import com.cyrenix.project_base.utils.AlipayUtil;
import com.cyrenix.project_base.utils.AppConfig;
import com.cyrenix.project_base.utils.BigDecimalUtils;
import com.cyrenix.project_base.utils.EtPointWatcher;
import com.cyrenix.project_base.utils.TitleModule;
import com.cyrenix.project_base.utils.YxCode;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Wallet top-up by Alipay: order info from the server, the Alipay cashier, then the server-side
 * order status decides the outcome.
 */
public class InvestMoneyActivity extends BaseActivity implements InvestMoneyContract.View {

    private InvestMoneyPresenter presenter;
    private MoneyAdapter moneyAdapter;
    private EditText etMoney;
    /**
     * The last tapped preset amount, -1 for a typed amount, or 0 if nothing has been tapped yet.
     */
    private double money;
    private String tradeNo;

    public static void start(Context context, double balance) {
        Intent intent = new Intent();
        intent.setClass(context, InvestMoneyActivity.class);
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
        presenter = new InvestMoneyPresenter(this);
        // Only shown; no check here uses the balance.
        double balance = getIntent().getDoubleExtra("balance", 0);
        TextView tvBalance = findViewById(R.id.tv_balance);
        tvBalance.setText("当前余额 " + BigDecimalUtils.format(balance) + "元");
        etMoney = findViewById(R.id.et_money);
        etMoney.addTextChangedListener(new EtPointWatcher(-1, 2));
        RecyclerView rv = findViewById(R.id.rv);
        // -1 是"其他金额"入口
        List<Double> amounts = new ArrayList<>(Arrays.asList(50d, 100d, 200d, 500d, 1000d, -1d));
        moneyAdapter = new MoneyAdapter(amounts);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        rv.setAdapter(moneyAdapter);
        // A tap marks the value in the adapter and shows the input field only for the -1 entry.
        moneyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            double value = amounts.get(position);
            moneyAdapter.setCheckValue(value);
            money = value;
            etMoney.setVisibility(value == -1 ? View.VISIBLE : View.GONE);
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> pay());
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_invest_money;
    }

    private void pay() {
        // Amount resolution: preset 100 gives 100; -1 with "25.5" typed gives 25.5; -1 with ".5"
        // or nothing typed gives 0, which the next check rejects.
        double amount = money;
        if (amount == -1) {
            String input = etMoney.getText().toString().trim();
            amount = TextUtils.isEmpty(input) || input.startsWith(".") ? 0 : Double.parseDouble(input);
        }
        // The checks stop at the first failure: a positive amount, Alipay top-up switched on, then
        // the per-order maximum from AppConfig.
        if (amount <= 0) {
            showTip("请选择或输入充值金额");
            return;
        }
        if (!AppConfig.isOpenAliInvest()) {
            showTip("支付宝充值暂未开放");
            return;
        }
        if (amount > AppConfig.getAli_recharge_max()) {
            showTip("单笔充值最高" + AppConfig.getAli_recharge_max() + "元");
            return;
        }
        showLoading();
        presenter.reqPay(amount);
    }

    @Override
    public void handleOrderInfo(String orderInfo) {
        // Read before Alipay opens, so the status query has the trade number whatever the client
        // reports.
        tradeNo = findTradeNo(orderInfo);
        presenter.reqAlipay(this, orderInfo);
    }

    @Override
    public void handleAliPayReslut(AlipayUtil.PayResult result) {
        // The Alipay client answer is not trusted: the server's order status decides.
        if (TextUtils.isEmpty(tradeNo)) {
            showTip("充值失败");
            return;
        }
        showLoading();
        presenter.reqPayStatus(tradeNo);
    }

    @Override
    public void handlePayStatus(PayStatusResult info) {
        // Order status 900 or 504 counts as success; a null result or any other status leaves the
        // screen open with a tip.
        if (info != null && (info.getOrderstatus() == 900 || info.getOrderstatus() == 504)) {
            // Broadcasts UPDATE_BALANCE through NotifyUtil before closing.
            NotifyUtil.getInstance().notifyUI(YxCode.UPDATE_BALANCE);
            showTip("充值成功");
            finish();
        } else {
            showTip("充值未完成");
        }
    }

    @Override
    public void complete() {
        dismissLoading();
    }

    /**
     * The trade number is the order string's out_trade_no (a plain parameter or inside
     * biz_content).
     */
    static String findTradeNo(String orderInfo) {
        if (orderInfo == null) {
            return null;
        }
        // If decoding throws, matching runs on the raw string.
        String s = orderInfo;
        try {
            s = URLDecoder.decode(orderInfo, "UTF-8");
        } catch (Exception ignored) {
        }
        // Matches the key, an optional quote, '=' or ':', and another optional quote, then
        // captures up to a quote, '&', ',', '}' or whitespace. So "a=1&out_trade_no=T1&b=2" gives
        // T1, and biz_content={"out_trade_no":"T2",...} gives T2.
        Matcher m = Pattern.compile("out_trade_no\"?\\s*[=:]\\s*\"?([^\"&,}\\s]+)").matcher(s);
        // No match gives null, which handleAliPayReslut turns into a failure tip.
        return m.find() ? m.group(1) : null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.recycle();
    }
}
