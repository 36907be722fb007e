/*
 * Runs the sign-up screen: it gathers a nickname, phone number, SMS code and password, validates
 * them in order, and hands them to a RegistPresenter, which reports back through the
 * RegistContract.View callbacks. An agreement checkbox must be ticked before a code can be
 * requested or the form submitted. When the screen is opened with WeChat user data, the name and
 * phone are prefilled and locked. After registration the screen then logs in with the WeChat
 * openid, uploads the avatar and updates the profile icon. Otherwise it broadcasts a success
 * notice carrying the phone and closes.
 */
package com.dalrato.yixin.ui.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrato.yixin.R;
import com.dalrato.yixin.contract.RegistContract;
import com.dalrato.yixin.presenter.RegistPresenter;
import com.dalrato.yixin.ui.activity.MainActivity;
import com.dalrato.yixin.witget.MyUIClearEditText;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.nos.NosService;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.http.bean.WxUserData;
import com.cyrenix.project_base.notify.NotifyUtil;
import com.cyrenix.project_base.utils.PhoneFormatCheckUtils;
import com.cyrenix.project_base.utils.TitleModule;
import com.cyrenix.project_base.utils.YxCode;

import java.io.File;
import java.net.URLEncoder;

/**
 * 注册页面
 */
public class RegistActivity extends BaseActivity implements RegistContract.View, View.OnClickListener {

    private MyUIClearEditText etName, etPhone, etVerifyCode, etPwd;
    private ImageView ivCheck;
    private TextView tvAgree, tvGetCode, tvRegist;
    private boolean isAgree = false;
    private RegistPresenter presenter;
    private LinearLayout ll_name, ll_phone, ll_code, ll_pwd;
    /**
     * Non-null selects the WeChat path in initView, goRegist, handleRegist and
     * handleWxloginResult; null means a plain phone registration.
     */
    private WxUserData wxUserData;
    private String phoneFromWx;
    private AbortableFuture<String> uploadAvatarFuture;

    private TitleModule titlemodule;
    private LinearLayout titleContainer;

    /**
     * The context is cast to Activity, so callers must pass an Activity; the extra keys
     * "WxUserData" and "phone" must match the ones read back in initView.
     */
    public static final void start(Context context, WxUserData wxUserData, String phone) {
        Intent starter = new Intent();
        starter.setClass(context, RegistActivity.class);
        starter.putExtra("WxUserData", wxUserData);
        starter.putExtra("phone", phone);
        ((Activity) context).startActivity(starter);
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    public void initView() {
        presenter = new RegistPresenter(this);
        // Either extra may be absent, leaving wxUserData or phoneFromWx null; only wxUserData is
        // checked before use.
        wxUserData = (WxUserData) getIntent().getSerializableExtra("WxUserData");
        phoneFromWx = getIntent().getStringExtra("phone");
        etName = (MyUIClearEditText) findViewById(R.id.et_name);
        etPhone = (MyUIClearEditText) findViewById(R.id.et_phone);
        etVerifyCode = (MyUIClearEditText) findViewById(R.id.et_verify_code);
        tvGetCode = (TextView) findViewById(R.id.tv_get_code);
        etPwd = (MyUIClearEditText) findViewById(R.id.et_pwd);
        tvRegist = (TextView) findViewById(R.id.tv_regist);
        tvAgree = (TextView) findViewById(R.id.tv_agree);
        ivCheck = (ImageView) findViewById(R.id.iv_check);
        ll_name = (LinearLayout) findViewById(R.id.ll_name);
        ll_phone = (LinearLayout) findViewById(R.id.ll_phone);
        ll_code = (LinearLayout) findViewById(R.id.ll_code);
        ll_pwd = (LinearLayout) findViewById(R.id.ll_pwd);

        // Each of the four inputs highlights its surrounding row with the edit background while
        // focused and clears it when focus leaves.
        etName.setOnMyFocusChangeListener(new MyUIClearEditText.MyFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ll_name.setBackgroundResource(R.drawable.bg_edit_normal);
                } else {
                    ll_name.setBackground(null);
                }
            }
        });
        etPhone.setOnMyFocusChangeListener(new MyUIClearEditText.MyFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ll_phone.setBackgroundResource(R.drawable.bg_edit_normal);
                } else {
                    ll_phone.setBackground(null);
                }
            }
        });
        etVerifyCode.setOnMyFocusChangeListener(new MyUIClearEditText.MyFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ll_code.setBackgroundResource(R.drawable.bg_edit_normal);
                } else {
                    ll_code.setBackground(null);
                }
            }
        });
        etPwd.setOnMyFocusChangeListener(new MyUIClearEditText.MyFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ll_pwd.setBackgroundResource(R.drawable.bg_edit_normal);
                } else {
                    ll_pwd.setBackground(null);
                }
            }
        });

        ivCheck.setOnClickListener(this);
        tvRegist.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);

        // On the WeChat path the nickname and phone come from the caller and are disabled, so
        // goRegist validates and sends these prefilled values unchanged.
        if (wxUserData != null) {
            etName.setText(wxUserData.getNikename());
            etPhone.setText(phoneFromWx);
            etName.setEnabled(false);
            etPhone.setEnabled(false);
        }
        initBottomView();
    }

    private void initBottomView() {
        String source = "已阅读并同意《用户使用协议》及《隐私政策》";
        SpannableStringBuilder style = new SpannableStringBuilder(source);
        // Span offsets are character indices into source: 《 at index 6 through 》 at 13 is
        // 《用户使用协议》, so the end of 14 is exclusive; editing the text requires recomputing both
        // ranges.
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ProtocolActivity.start(RegistActivity.this, "https://api.messenger.example/static/fuwuxieyi.html", "用户使用协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);//设置文字颜色
                ds.setColor(Color.parseColor("#00A1FF"));
                ds.setUnderlineText(false); //去掉下划线
            }
        }, 6, 14, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // Indices 15 to 20 hold 《隐私政策》, the last six characters of the 21-character string, giving
        // the range 15 to 21.
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ProtocolActivity.start(RegistActivity.this, "https://api.messenger.example/static/yinsi.html", "隐私政策");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);//设置文字颜色
                ds.setColor(Color.parseColor("#00A1FF"));
                ds.setUnderlineText(false); //去掉下划线
            }
        }, 15, 21, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // Without LinkMovementMethod the ClickableSpans draw but never receive taps.
        tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgree.setText(style);
    }

    /**
     * 初始化标题栏
     */
    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("注册");
        titlemodule.setLeftEvent(view -> finish());
    }

    /**
     * The countdown shows whole seconds by integer division, so a first tick near 60030 ms
     * displays "60s" and the label counts down to 1s before reverting. The button stays
     * unclickable for the whole run.
     */
    private CountDownTimer timer = new CountDownTimer(60000 + 30, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvGetCode.setClickable(false);
            tvGetCode.setText(String.format("%ds", millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            tvGetCode.setClickable(true);
            tvGetCode.setText("重新获取");
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_code:   //发送短信验证码
                // Both the code request and submission check the agreement flag first and stop
                // with a tip if it is unset.
                if (!isAgree) {
                    showTip("请先阅读并同意《用户使用协议》及《隐私政策》");
                    break;
                }
                String phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showTip("请输入您的手机号!");
                    break;
                }
                // The countdown starts before the request is sent, so it runs even if the
                // presenter later reports an error.
                timer.start();
                presenter.getVerifyCode(phone);
                break;
            case R.id.tv_regist:
                if (!isAgree) {
                    showTip("请先阅读并同意《用户使用协议》及《隐私政策》");
                    break;
                }
                goRegist();
                break;
            case R.id.iv_check:
                // Toggles the agreement flag and swaps the checkbox image to match.
                isAgree = !isAgree;
                ivCheck.setImageResource(isAgree ? R.drawable.yixin_checked : R.drawable.yixin_unchecked);
                break;
        }
    }

    //注册
    private void goRegist() {
        // Checks run in a fixed order and the first failure shows its tip and returns. Name,
        // phone, phone format, code and password must each be non-empty, and the password must be
        // at least six characters.
        String name = etName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showTip("请输入您的昵称!");
            return;
        }
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showTip("请输入您的手机号!");
            return;
        }
        if (!PhoneFormatCheckUtils.isPhonenum(phone)) {
            showTip("请正确输入您的手机号!");
            return;
        }
        String verifyCode = etVerifyCode.getText().toString();
        if (TextUtils.isEmpty(verifyCode)) {
            showTip("请输入手机验证码!");
            return;
        }
        String pwd = etPwd.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            showTip("请输入您的密码!");
            return;
        }
        if (pwd.length() < 6) {
            showTip("密码至少六位!");
            return;
        }
        // The loading indicator shown here is dismissed in complete().
        showLoading();
        // The SMS code is sent as an int parsed from the text. A plain registration sends an empty
        // string in place of the openid.
        presenter.reqRegist(name, phone, Integer.parseInt(verifyCode), etPwd.getText().toString(), wxUserData == null ? "" : wxUserData.getOpenid());
    }

    @Override
    public void handleChangeInfo(String result) {

    }

    @Override
    public void handleVerifyCode() {
        //验证码
    }

    @Override
    public void handleRegist() {
        // A plain registration broadcasts REGIST_SUCCESS with the entered phone and closes the
        // screen. A WeChat registration instead logs in immediately with the openid, and the login
        // result arrives in handleWxloginResult.
        if (wxUserData == null) {
            NotifyUtil.getInstance().notifyUI(YxCode.REGIST_SUCCESS, etPhone.getText().toString());
            finish();
        } else {
            showLoading();
            presenter.reqWxLogin(wxUserData.getOpenid(), false);  //微信注册后直接登录
        }
    }

    @Override
    public void handleWxloginResult(int resultcode) {
        // Only result code 200 continues to the avatar upload and the main screen; any other code
        // leaves the user on this screen with no action here.
        if (resultcode == 200) {
            // The WeChat head URL is passed as the file path for the upload; the upload finishes
            // in its callback, which may fire after this activity has finished.
            updateAvatar(wxUserData.getHeadurl());
            showTip("登录成功");
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    public void handleError(String message) {
        showTip(message);
    }

    @Override
    public void complete() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops any pending ticks that would otherwise update tvGetCode after the
        // activity is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    /**
     * 上传头像
     */
    private void updateAvatar(String filePath) {
        // An empty or null path skips the upload entirely.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        // The future is stored in a field so the pending upload stays reachable from the activity.
        uploadAvatarFuture = NIMClient.getService(NosService.class).upload(file, "image/jpeg");
        uploadAvatarFuture.setCallback(new RequestCallbackWrapper<String>() {
            @Override
            public void onResult(int code, String url, Throwable exception) {
                // The profile icon is changed only when the upload reports 200 and returns a
                // non-empty URL, which is URL-encoded before it is sent.
                if (code == 200 && !TextUtils.isEmpty(url)) {
                    presenter.changeInfo("icon", toURLEncoded(url));
                }
            }
        });
    }

    public String toURLEncoded(String paramString) {
        // Null or empty input yields an empty string without encoding.
        if (paramString == null || paramString.equals("")) {
            return "";
        }
        try {
            String str = new String(paramString.getBytes(), "UTF-8");
            // Encodes with the form-encoding rules of URLEncoder, so for example "a b/c" becomes
            // "a+b%2Fc". Any exception falls through to the empty-string return below.
            str = URLEncoder.encode(str, "UTF-8");
            return str;
        } catch (Exception localException) {
            // 编码失败时返回空串
        }
        return "";
    }
}
