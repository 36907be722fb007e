/*
 * Shows the result of a top-up. The screen is opened with the amount and the trade number. It
 * binds its views and asks the server for the pay status of that trade number. The answer decides
 * the icon and texts in the result panel, which is then made visible.
 */
package com.dalrato.yixin.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrato.yixin.R;
import com.cyrenix.project_base.NewBaseActivity;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.bean.PayStatusResult;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.utils.TitleModule;

import okhttp3.Call;

public class PayResultActivity extends NewBaseActivity {


    private TitleModule titlemodule;

    /**
     * orderInfo carries the trade number. PayBankCodeActivity passes result.tradeno here.
     */
    public static void start(Context context, String money, String orderInfo) {
        Intent intent = new Intent();
        intent.setClass(context, PayResultActivity.class);
        intent.putExtra("money", money);
        intent.putExtra("orderInfo", orderInfo);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        mMoney = getIntent().getStringExtra("money");//元
        mOrderInfo = getIntent().getStringExtra("orderInfo");
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("支付结果");
        titlemodule.setLeftEvent((View v) -> {
            finish();
        });

    }

    private String mMoney;
    private String mOrderInfo;
    private ImageView ivResult;
    private TextView tvResultDesc;
    private LinearLayout llResult;
    private TextView tvResultDesc2;
    private TextView tvMoney;
    private TextView tvSure;


    @Override
    public void loadData(Bundle savedInstanceState) {

        llResult = (LinearLayout) findViewById(R.id.ll_result);
        ivResult = (ImageView) findViewById(R.id.iv_result);
        tvResultDesc = (TextView) findViewById(R.id.tv_result_desc);
        tvResultDesc2 = (TextView) findViewById(R.id.tv_result_desc2);
        tvMoney = (TextView) findViewById(R.id.tv_money);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The status query uses the trade number read from the intent in initViews.
        reqPayStatus(mOrderInfo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_restult;
    }


    public void reqPayStatus(String tradeno) {
        showLoading();
        HttpClient.getInstance().reqPayStatus(tradeno, new HttpCallBack<PayStatusResult>() {
            @Override
            public void onSuccess(PayStatusResult result, int id) {
                dismissLoading();
                // The screen shows success only when the order status is 900 or 504. A null result
                // or any other status shows the failure view.
                showPayView(result != null && (result.getOrderstatus() == 900 || result.getOrderstatus() == 504));
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // On error showPayView is not called, so the result panel is not made visible
                // here.
                dismissLoading();
            }
        });
    }

    private void showPayView(boolean isSuccess) {
        llResult.setVisibility(View.VISIBLE);
        //显示支付页面状态
        ivResult.setBackgroundResource(isSuccess ? R.drawable.icon_pay_success : R.drawable.icon_failed);
        tvResultDesc.setText(isSuccess ? "支付成功" : "支付失败");
        // The success text includes the amount from the intent, and the failure text gives no
        // amount.
        tvMoney.setText(isSuccess ? ("成功充值" + mMoney + "元") : "如已经充值,请联系官方客服");
    }

}
