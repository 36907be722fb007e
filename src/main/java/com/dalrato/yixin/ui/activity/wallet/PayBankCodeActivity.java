/*
 * Confirms a bank-card top-up with an SMS code. The screen is opened with the amount, card id,
 * recharge id and reserved phone. The get-code button restarts a one-minute countdown and sends a
 * new pre-pay request, and the reply to that request replaces the stored recharge id. The confirm
 * button sends the current recharge id with a six-digit code. On success the screen posts a
 * balance-update notice, opens the result screen with the returned trade number and closes itself.
 */
package com.dalrato.yixin.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrato.yixin.R;
import com.dalrato.yixin.witget.MyUIClearEditText;
import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.NewBaseActivity;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.bean.YxUserInfo;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.http.request.NewBornPayOrderRequest;
import com.cyrenix.project_base.http.request.NewBornPayOrderResult;
import com.cyrenix.project_base.http.request.NewBornPayOrderVerifyRequest;
import com.cyrenix.project_base.notify.NotifyUtil;
import com.cyrenix.project_base.utils.TitleModule;
import com.cyrenix.project_base.utils.ToastUtils;
import com.cyrenix.project_base.utils.YxCode;

import okhttp3.Call;

public class PayBankCodeActivity extends NewBaseActivity {


    private TitleModule titlemodule;

    /**
     * These extra keys must match the ones read back in loadData.
     */
    public static void start(Context context, String money, String bankcardid, String rechargeid, String phone) {
        Intent intent = new Intent();
        intent.setClass(context, PayBankCodeActivity.class);
        intent.putExtra("money", money);
        intent.putExtra("bankcardid", bankcardid);
        intent.putExtra("rechargeid", rechargeid);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {

        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("确认支付");
        titlemodule.setLeftEvent((View v) -> {
            finish();
        });

    }

    private LinearLayout llCode;
    private MyUIClearEditText etVerifyCode;
    private TextView tvGetCode;
    private TextView tvConfirm;
    private TextView tvPhone;


    @Override
    public void loadData(Bundle savedInstanceState) {
        // timer is assigned by its field initializer before this method runs, so the countdown
        // starts as soon as the screen loads and the get-code button is locked for the first
        // minute.
        if (timer != null) {
            timer.start();
        }
        mMoney = getIntent().getStringExtra("money");//元
        mBankcardid = getIntent().getStringExtra("bankcardid");//银行卡id
        mRechargeid = getIntent().getStringExtra("rechargeid");//充值流水
        mPhone = getIntent().getStringExtra("phone");//银行预留手机号
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        llCode = (LinearLayout) findViewById(R.id.ll_code);
        etVerifyCode = (MyUIClearEditText) findViewById(R.id.et_verify_code);
        tvGetCode = (TextView) findViewById(R.id.tv_get_code);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmBornPay();

            }
        });

        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown is restarted before the request is sent. Every tick makes the
                // button unclickable, so it cannot be tapped again until onFinish.
                timer.start();
                newBornPay(mMoney, mBankcardid);
            }
        });
        YxUserInfo.YxuserBean yxuserBean = AppClient.getYxuser();
        // The prompt text is filled only when a cached user exists, but the number shown comes
        // from the intent, not from that user.
        if (yxuserBean != null) {
            tvPhone.setText("请输入" + mPhone + "收到的短信验证码");
        }

    }

    private String mMoney;
    private String mBankcardid;
    private String mRechargeid;
    private String mPhone;

    /**
     * 60030 ms with 1000 ms ticks. The extra 30 ms keeps the first tick at 60 seconds, for example
     * 60012 / 1000 = 60, which is shown as "60s".
     */
    private CountDownTimer timer = new CountDownTimer(60030, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvGetCode.setClickable(false);
            tvGetCode.setText(String.format("%ds", millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // This restores the button that every tick disabled.
            tvGetCode.setClickable(true);
            tvGetCode.setText("重新获取");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the button after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_card_code;
    }


    /**
     * Sends a new pre-pay request for the same amount and card. Only success is handled, and its
     * recharge id replaces the one received at start, so a later confirm uses the newest order.
     */
    private void newBornPay(String money, String bankcardid) {
        YxUserInfo.YxuserBean yxuser = AppClient.getYxuser();
        NewBornPayOrderRequest request = new NewBornPayOrderRequest();
        request.yxuserid = yxuser.getId() + "";
        request.money = money;
        request.busitype = "1";
        request.phonetype = "1";
        request.bankcardid = bankcardid;
        // This is the current time in milliseconds followed by a six-digit random number.
        // (Math.random() * 9 + 1) lies in [1, 10), and times 100000 gives 100000 to 999999 after
        // the cast.
        request.variate = System.currentTimeMillis() + String.valueOf((int) ((Math.random() * 9 + 1) * 100000));
        HttpClient.getInstance().prePayBank(request, new HttpCallBack<NewBornPayOrderResult>() {
            @Override
            public void onSuccess(NewBornPayOrderResult result, int id) {
                mRechargeid = result.rechargeid;
            }

        });
    }


    /**
     * The entry must be non-empty and exactly six characters long before the request goes out. The
     * length is checked on the untrimmed text, while the code that is sent is trimmed.
     */
    private void confirmBornPay() {
        if (TextUtils.isEmpty(etVerifyCode.getText().toString())) {
            ToastUtils.showMessage("请输入验证码");
            return;
        }
        if (etVerifyCode.getText().toString().length() != 6) {
            ToastUtils.showMessage("请输入正确的验证码");
            return;
        }
        showLoading();
        YxUserInfo.YxuserBean yxuser = AppClient.getYxuser();
        NewBornPayOrderVerifyRequest request = new NewBornPayOrderVerifyRequest();
        request.yxuserid = yxuser.getId() + "";
        request.rechargeid = mRechargeid;
        request.smsCode = etVerifyCode.getText().toString().trim();
        HttpClient.getInstance().confirmPayBank(request, new HttpCallBack<NewBornPayOrderResult>() {
            @Override
            public void onSuccess(NewBornPayOrderResult result, int id) {
                dismissLoading();
                // The notice lets listeners that watch YxCode.UPDATE_BALANCE reload, such as a
                // wallet screen that calls updateBalance.
                NotifyUtil.getInstance().notifyUI(YxCode.UPDATE_BALANCE);
                PayResultActivity.start(PayBankCodeActivity.this, mMoney, result.tradeno);
                finish();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure only the loading indicator is hidden, and the screen stays open so
                // the user can retry.
                super.onError(call, e, id);
                dismissLoading();
            }
        });
    }

}
