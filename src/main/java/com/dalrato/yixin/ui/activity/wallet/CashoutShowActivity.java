/*
 * Fills the cash-out rules screen from values in AppConfig: one fee line and one limit line for
 * Alipay, and the same pair for bank cards. Each line is built once in initView with String.format
 * and doubleTrans, so the text reflects AppConfig only as it stood when the screen was created.
 */
package com.dalrato.yixin.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.dalrato.yixin.R;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.utils.AppConfig;
import com.cyrenix.project_base.utils.BigDecimalUtils;
import com.cyrenix.project_base.utils.TitleModule;

import java.util.Locale;

/**
 * 现金提现 说明页面显示
 */
public class CashoutShowActivity extends BaseActivity {
    private TitleModule titlemodule;
    private TextView tvDesc1;
    private TextView tvDesc2;
    private TextView tvDesc3;
    private TextView tvDesc4;
    private TextView tvDesc5;
    private TextView tvDesc6;


    /**
     * Plain launch with no extras and no result expected.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, CashoutShowActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        tvDesc1 = findViewById(R.id.tv_desc1);
        tvDesc2 = findViewById(R.id.tv_desc2);
        tvDesc3 = findViewById(R.id.tv_desc3);
        tvDesc4 = findViewById(R.id.tv_desc4);
        tvDesc5 = findViewById(R.id.tv_desc5);
        tvDesc6 = findViewById(R.id.tv_desc6);
        // The rate is multiplied by 100 so it prints as a percentage, and %% emits a literal
        // percent sign. The base tax follows as a fixed yuan amount per transaction.
        String str1 = String.format(Locale.getDefault(),
                "手续费：%s%%+%s元/笔",
                doubleTrans(BigDecimalUtils.multiply(AppConfig.aliRate(), 100.0).doubleValue()),
                doubleTrans(AppConfig.aliBaseTax()));
        tvDesc1.setText(str1);
        // The per-transaction maximum comes from cashOutMax for both channels, while the daily
        // count and daily total come from channel-specific values (ali here, card below).
        String str2 = String.format(Locale.getDefault(), "金额限制:单笔最高%s元，单日最多提现%d次，单日总金额不超过%s元",
                doubleTrans(AppConfig.cashOutMax()),
                AppConfig.aliCashOutNum(),
                doubleTrans(AppConfig.aliCashOutMax()));
        tvDesc2.setText(str2);

        // Same fee layout as the Alipay line, fed from the card rate and the card base tax.
        String str5 = String.format(Locale.getDefault(),
                "手续费：%s%%+%s元/笔",
                doubleTrans(BigDecimalUtils.multiply(AppConfig.cardRate(), 100.0).doubleValue()),
                doubleTrans(AppConfig.cardBaseTax()));
        tvDesc5.setText(str5);
        String str6 = String.format(Locale.getDefault(), "金额限制:单笔最高%s元，单日最多提现%d次，单日总金额不超过%s元",
                doubleTrans(AppConfig.cashOutMax()),
                AppConfig.cardCashOutNum(),
                doubleTrans(AppConfig.cardCashOutMax()));
        tvDesc6.setText(str6);
    }

    /**
     * double 转换
     */
    public static String doubleTrans(double num) {
        // Drops the fraction only when the value is whole: 60.0 rounds to 60 with a difference of
        // 0, giving "60"; 0.6 rounds to 1, so it falls through and prints "0.6".
        if (Math.round(num) - num == 0) {
            return String.valueOf((long) num);
        }
        return String.valueOf(num);
    }

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("提现说明");
        titlemodule.setLeftEvent(v -> finish());
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_cashout_show;
    }
}
