/*
 * Runs the final step of account cancellation. It receives the phone number, real name and ID
 * number from the previous screen and shows the phone partly masked. A 60-second countdown blocks
 * the "get code" button, and each press resends the unsubscribe request with the same name and ID.
 * Confirming opens a warning dialog, and only its positive button sends the entered 6-digit code
 * to confirmUnsubscribe. On success the stored login users are deleted, the session is logged out,
 * every activity is finished and the login screen opens. The timer field is shared by loadData,
 * the resend click and onDestroy.
 */
package com.dalrato.yixin.ui.activity.set;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrato.yixin.R;
import com.dalrato.yixin.ui.activity.login.LoginActivity;
import com.dalrato.yixin.utils.LogoutHelper;
import com.dalrato.yixin.witget.MyUIClearEditText;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.params.ButtonParams;
import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.AppManager;
import com.cyrenix.project_base.NewBaseActivity;
import com.cyrenix.project_base.dao.LoginUserDao;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.bean.YxUserInfo;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.http.request.RealAuthRequest;
import com.cyrenix.project_base.http.result.RealAuthResult;
import com.cyrenix.project_base.utils.TitleModule;
import com.cyrenix.project_base.utils.ToastUtils;

import okhttp3.Call;

public class CancellCodeActivity extends NewBaseActivity {
    private TitleModule titlemodule;
    private LinearLayout llCode;
    private MyUIClearEditText etVerifyCode;
    private TextView tvPhone;
    private TextView tvGetCode;
    private TextView tvConfirm;
    /**
     * Only this view is bound by CancellCodeActivity_ViewBinding; the others are looked up with
     * findViewById in loadData.
     */
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    /**
     * Text color of the dialog body; buttonColor below colors both dialog buttons.
     */
    public static final int contentColor = Color.parseColor("#999999");

    public static final int buttonColor = Color.parseColor("#ff8e5d");
    private String mPhone;
    private String realname;
    private String idcard;


    /**
     * The extra keys must match the ones read in loadData.
     */
    public static void start(Context context, String phone, String realname, String idcard) {
        Intent in = new Intent();
        in.setClass(context, CancellCodeActivity.class);
        in.putExtra("phone", phone);
        in.putExtra("realname", realname);
        in.putExtra("idcard", idcard);
        context.startActivity(in);
    }

    @Override
    public void initViews() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("账号注销");
        titlemodule.setLeftEvent(view -> finish());
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        // The countdown starts on entry because the previous screen's unsubscribe request has just
        // succeeded. tvGetCode is assigned below before the first tick, since the timer posts its
        // ticks to the main thread's handler.
        if (timer != null) {
            timer.start();
        }
        mPhone = getIntent().getStringExtra("phone");
        realname = getIntent().getStringExtra("realname");
        idcard = getIntent().getStringExtra("idcard");
        tvPhone = findViewById(R.id.tv_phone);
        llCode = findViewById(R.id.ll_code);
        etVerifyCode = findViewById(R.id.et_verify_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The dialog is 80% of the screen width and warns that cancellation cannot be
                // undone. Nothing is sent until its positive button runs confirmUnsubscribe.
                new CircleDialog.Builder()
                        .setWidth(0.8f)
                        .setTitle("账号注销")
                        .setTitleColor(Color.BLACK)
                        .setText("注销账号行为不可恢复")
                        .setTextColor(contentColor)
                        .setNegative("取消", null)
                        //实现 ConfigButton接口即可
                        .configNegative(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                //取消按钮字体颜色
                                params.textColor = buttonColor;
                            }
                        })
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                               confirmUnsubscribe();
                            }
                        })
                        //实现 ConfigButton接口即可
                        .configPositive(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                //确定按钮字体颜色
                                params.textColor = buttonColor;
                            }
                        })
                        .show(getSupportFragmentManager());
            }
        });
        // Restarts the countdown and repeats the unsubscribe request with the name and ID from the
        // intent; onTick keeps the button unclickable until the countdown finishes.
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timer.start();
                unsubscribe(realname, idcard);
            }
        });
        if (AppClient.getYxuser() != null) {
            // Keeps the first 3 characters and everything from index 7, e.g. "13812345678" shows
            // as "138****5678". The phone must have at least 7 characters or substring throws; the
            // guard checks only the stored user.
            tvPhone.setText(String.format("请输入%s****%s收到的短信验证码", mPhone.substring(0, 3), mPhone.substring(7)));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_card_code;
    }

    /**
     * Runs 60030 ms with 1000 ms ticks. The extra 30 ms lets the integer division show "60s" on
     * the first tick instead of 59 once a few milliseconds have passed.
     */
    private CountDownTimer timer = new CountDownTimer(60030, 1000) {
        public void onTick(long millisUntilFinished) {
            tvGetCode.setClickable(false);
            tvGetCode.setText(String.format("%ds", millisUntilFinished / 1000));
        }

        public void onFinish() {
            tvGetCode.setClickable(true);
            tvGetCode.setText("重新获取");
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops later ticks from touching the button after the activity is
        // destroyed.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Used here only to resend the code: on success it just dismisses loading and ignores the
     * reply.
     */
    private void unsubscribe(String name, String number) {
        showLoading();
        YxUserInfo.YxuserBean user = AppClient.getYxuser();
        RealAuthRequest request = new RealAuthRequest();
        request.yxuserid = user.getId() + "";
        request.realname = name;
        request.idcard = number;

        HttpClient.getInstance().unsubscribe(request, new HttpCallBack<RealAuthResult>() {
            @Override
            public void onSuccess(RealAuthResult result, int id) {
                dismissLoading();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                dismissLoading();
            }
        });
    }

    /**
     * Rejects an empty code first, then any length other than 6 (e.g. "12345"). Only then does it
     * send the user id with the code in the message field.
     */
    private void confirmUnsubscribe(){
        if (TextUtils.isEmpty(etVerifyCode.getText().toString())) {
            ToastUtils.showMessage("请输入验证码");
            return;
        }
        if (etVerifyCode.getText().toString().length() != 6) {
            ToastUtils.showMessage("请输入正确的验证码");
            return;
        }
        showLoading();
        YxUserInfo.YxuserBean user = AppClient.getYxuser();
        RealAuthRequest request = new RealAuthRequest();
        request.yxuserid = user.getId() + "";
        request.message = etVerifyCode.getText().toString();
        HttpClient.getInstance().confirmUnsubscribe(request, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result, int id) {
                dismissLoading();

                // Clears the stored login users, logs out, finishes every activity and then starts
                // the login screen; this screen is finished last.
                LoginUserDao.getInstance().deleteAll();
                LogoutHelper.logout(CancellCodeActivity.this);
                AppManager.getAppManager().finishAllActivity();
                LoginActivity.start(CancellCodeActivity.this, false, "");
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
