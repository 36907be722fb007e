/*
 * Runs the second step of binding a bank card. It receives the phone, card number and
 * bankauthtradeid from the previous screen and starts a countdown that blocks the resend button on
 * load. A resend calls preBindCard again and, on a non-null result, replaces bankauthtradeid.
 * Confirm checks for a 6-character SMS code and sends confirmBindCard with the current trade id,
 * closing the screen on success.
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

import butterknife.BindView;

import com.dalrato.yixin.R;
import com.dalrato.yixin.witget.MyUIClearEditText;
import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.NewBaseActivity;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.bean.YxUserInfo;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.http.request.NewBornPayBindCardRequest;
import com.cyrenix.project_base.http.request.NewBornPayBindCardResult;
import com.cyrenix.project_base.utils.TitleModule;
import com.cyrenix.project_base.utils.ToastUtils;

import okhttp3.Call;

public class BindBankCodeActivity extends NewBaseActivity {

    private TitleModule titlemodule;
    private TextView tvPhone;
    private LinearLayout llCode;
    private MyUIClearEditText etVerifyCode;
    private TextView tvGetCode;
    private TextView tvConfirm;
    /**
     * Only this view is bound by Butter Knife; the others are looked up with findViewById in
     * loadData().
     */
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_card_code;
    }

    public static void start(Context context, String phone, String cardNo, String bankauthtradeid) {
        Intent intent = new Intent();
        intent.setClass(context, BindBankCodeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("cardNo", cardNo);
        intent.putExtra("bankauthtradeid", bankauthtradeid);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));

        titlemodule.setActionTitle("确认绑卡");
        titlemodule.setLeftEvent(view -> {
            finish();
        });
    }

    /**
     * Filled from the intent in loadData(); bankauthtradeid can later be overwritten by a
     * successful resend.
     */
    private String mPhone, mCardNo, bankauthtradeid;

    @Override
    public void loadData(Bundle savedInstanceState) {
        if (timer != null) {
            timer.start();
        }
        mPhone = getIntent().getStringExtra("phone");
        mCardNo = getIntent().getStringExtra("cardNo");
        bankauthtradeid = getIntent().getStringExtra("bankauthtradeid");
        tvPhone = findViewById(R.id.tv_phone);
        llCode = findViewById(R.id.ll_code);
        etVerifyCode = findViewById(R.id.et_verify_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmBornPay();
            }
        });
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resending restarts the countdown before the request; confirmation then uses the
                // new request's trade id.
                timer.start();
                newBornPay(mPhone, mCardNo);
            }
        });
        YxUserInfo.YxuserBean user = AppClient.getYxuser();
        if (null != user) {
            // Masks the middle of the phone number, so "13812345678" is shown as "138****5678".
            // substring(7) requires mPhone to have at least 7 characters, and the null check
            // covers only the user, not mPhone.
            tvPhone.setText(String.format("请输入%s****%s收到的短信验证码", mPhone.substring(0, 3), mPhone.substring(7)));
        }
    }

    /**
     * Cancelling the timer stops later ticks from updating tvGetCode after the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Counts down for 60030 ms with a tick every 1000 ms. The extra 30 ms makes the first tick
     * read 60030 / 1000 = 60 and show "60s" instead of "59s". The button stays unclickable during
     * ticks, and onFinish makes it clickable again with the resend text.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000 + 30, 1000) {
        @Override
        public void onTick(long l) {
            tvGetCode.setClickable(false);
            tvGetCode.setText(String.format("%ds", l / 1000));
        }

        @Override
        public void onFinish() {
            tvGetCode.setClickable(true);
            tvGetCode.setText("重新获取");
        }
    };

    /**
     * Unlike the first screen, this resend shows no loading indicator and adds no error handling.
     * Until the response arrives, a confirmation still uses the previous trade id.
     */
    private void newBornPay(String phone, String cardno) {
        YxUserInfo.YxuserBean yxuser = AppClient.getYxuser();
        NewBornPayBindCardRequest request = new NewBornPayBindCardRequest();
        request.yxuserid = yxuser.getId() + "";
        request.phone = phone;
        request.cardno = cardno;
        HttpClient.getInstance().preBindCard(request, new HttpCallBack<NewBornPayBindCardResult>() {
            @Override
            public void onSuccess(NewBornPayBindCardResult data, int liveState) {
                if (null != data) {
                    bankauthtradeid = data.bankauthtradeid;
                }
            }
        });
    }

    /**
     * The code must be non-empty and exactly 6 characters long before trimming; the trimmed text
     * is what gets sent.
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
        NewBornPayBindCardRequest request = new NewBornPayBindCardRequest();
        request.yxuserid = yxuser.getId() + "";
        request.bankauthtradeid = bankauthtradeid;
        request.smsCode = etVerifyCode.getText().toString().trim();
        HttpClient.getInstance().confirmBindCard(request, new HttpCallBack<NewBornPayBindCardResult>() {
            @Override
            public void onSuccess(NewBornPayBindCardResult data, int liveState) {
                // Any success callback closes the screen, whatever the returned data contains.
                dismissLoading();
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
