/*
 * Sets the payment password by asking for it twice in a code-entry view. The first complete entry
 * is stored and the field is cleared. The second entry is compared with the first, and a match is
 * sent to the server. On success the cached user is marked as having a pay password and saved back
 * to shared preferences. A mismatch or a failed request returns to the first step.
 */
package com.dalrato.yixin.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalrato.yixin.R;
import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.bean.YxUserInfo;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.utils.SPUtils;
import com.cyrenix.project_base.utils.TitleModule;
import com.cyrenix.project_base.witget.VerifyCodeView;

import okhttp3.Call;

public class SetPayPwdActivity extends BaseActivity {

    private TitleModule titlemodule;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SetPayPwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("设置支付密码");
        titlemodule.setLeftEvent((View v) -> {
            finish();
        });
    }


    private TextView tvDesc;
    private VerifyCodeView verifyCodeView;
    /**
     * This holds the first entry. While it is null or empty, the next complete entry is treated as
     * the first one.
     */
    private String payPwd;

    @Override
    public void initView() {
        tvDesc = (TextView) findViewById(R.id.tv_desc);
        verifyCodeView = (VerifyCodeView) findViewById(R.id.verify_code_view);
        verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // isEmpty covers both the initial null and the "" left by reset.
                if (TextUtils.isEmpty(payPwd)) {
                    payPwd = verifyCodeView.getEditContent();
                    // The field is cleared so the confirmation is typed from scratch.
                    verifyCodeView.getEdit().setText("");
                    tvDesc.setText("请再次确认支付密码");
                } else {
                    //开始请求
                    String content = verifyCodeView.getEditContent();
                    setPay(content);
                }
            }

            @Override
            public void invalidContent() {

            }
        });
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_set_pay_pwd;
    }

    /**
     * Returns to the first step by dropping the stored entry, restoring the prompt and clearing
     * the field.
     */
    public void reset() {
        payPwd = "";
        tvDesc.setText("请输入支付密码");
        verifyCodeView.getEdit().setText("");
    }


    public void setPay(String confPwd) {
        // payPwd is non-empty here because this method is reached only from the second-entry
        // branch. A mismatch discards both entries.
        if (!confPwd.equals(payPwd)) {
            reset();
            showTip("两次输入不一致,请重新设置");
            return;
        }
        showLoading();
        HttpClient.getInstance().setPaypwd(payPwd, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result, int id) {
                // The flag is set on the cached user object and then written back under
                // "yx_user_info", so later reads of the stored user see that a password is set.
                YxUserInfo userInfo = AppClient.getYxUserInfo();
                if (userInfo != null) {
                    YxUserInfo.YxuserBean yxuser = userInfo.getYxuser();
                    if (yxuser != null) {
                        yxuser.setIsSetPayPwd(true);
                        SPUtils.setObjectToShare("yx_user_info", userInfo);
                    }
                }
                dismissLoading();
                showTip("设置成功");
                finish();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                dismissLoading();
                // After a failed request both entries have to be typed again.
                reset();
            }
        });

    }


}
