/*
 * Asks for the pay password twice and, when both entries match, sends an Alipay unbind request
 * signed with it. On success the cached user info is marked unbound with an empty nickname and
 * saved under "yx_user_info", and RESULT_OK is returned. On a mismatch or a failed request, reset
 * clears the entries so the user starts over.
 */
package com.dalrato.yixin.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.dalrato.yixin.R;
import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.bean.YxUserInfo;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.http.request.AliPayRequest;
import com.cyrenix.project_base.utils.AESUtils;
import com.cyrenix.project_base.utils.SPUtils;
import com.cyrenix.project_base.utils.TitleModule;
import com.cyrenix.project_base.witget.VerifyCodeView;

import java.util.ArrayList;
import java.util.Collections;

import okhttp3.Call;

/**
 * 解绑支付宝输入支付密码
 */
public class ConfirmPayPwdActivity extends BaseActivity {
    private TitleModule titlemodule;
    private TextView tvDesc;

    private VerifyCodeView verifyCodeView;
    private String payPwd;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ConfirmPayPwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("设置支付密码");
        titlemodule.setLeftEvent(v -> finish());
    }

    @Override
    public void initView() {
        tvDesc = findViewById(R.id.tv_desc);
        verifyCodeView = findViewById(R.id.verify_code_view);
        verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void invalidContent() {

            }

            @Override
            public void inputComplete() {
                // The first completion stores the password and asks for it again; any later
                // completion is treated as the confirmation.
                if (TextUtils.isEmpty(payPwd)) {
                    payPwd = verifyCodeView.getEditContent();
                    verifyCodeView.getEdit().setText("");
                    tvDesc.setText("请再次确认支付密码");
                } else {
                    unBindAliPay(verifyCodeView.getEditContent());
                }
            }
        });
    }

    /**
     * reset
     */
    public void reset() {
        // Emptying payPwd makes the next completed input count as the first entry again.
        payPwd = "";
        tvDesc.setText("请输入支付密码");
        verifyCodeView.getEdit().setText("");
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_set_pay_pwd;
    }

    /**
     * 解绑支付宝
     *
     * @param paypwd 支付密码
     */
    public void unBindAliPay(String paypwd) {
        // Compared against the stored first entry; a mismatch resets before anything is sent.
        if (!paypwd.equals(payPwd)) {
            reset();
            showTip("两次输入不一致,请重新设置");
            return;
        }
        showLoading();
        YxUserInfo.YxuserBean bean1 = AppClient.getYxuser();
        AliPayRequest raliPayRequest = new AliPayRequest();
        raliPayRequest.yxuserid = "" + bean1.getId();

        StringBuilder sb = new StringBuilder();
        StringBuilder sb1 = new StringBuilder();
        ArrayList<String> list = new ArrayList<>();
        // Each field carries a trailing & so the sorted pieces join directly. Sorting orders them
        // yx_useraccid, yx_usertoken, yxuserid because '_' sorts before 'u', and key=salt is
        // appended after the sort so it always comes last.
        list.add("yxuserid=" + bean1.getId() + "&");
        list.add("yx_useraccid=" + bean1.getAccid() + "&");
        list.add("yx_usertoken=" + bean1.getToken() + "&");
        Collections.sort(list);
        list.add("key=" + bean1.getSalt());
        for (String temp : list) {
            sb.append(temp);
        }
        // Drops the key entry so the second string can be rebuilt: paypwd sorts first, then the
        // same three fields follow, and key=salt again goes at the end.
        list.remove(list.size() - 1);
        // The password is combined with the salt and hashed before it joins the signed string.
        list.add("paypwd=" + AESUtils.md5(payPwd + bean1.getSalt()) + "&");
        Collections.sort(list);
        list.add("key=" + bean1.getSalt());
        for (String temp : list) {
            sb1.append(temp);
        }

        // sign covers only the identity fields, while sign2 also covers the salted password hash;
        // both joined strings go through AESUtils.md5.
        raliPayRequest.sign = AESUtils.md5(sb.toString());
        raliPayRequest.sign2 = AESUtils.md5(sb1.toString());

        HttpClient.getInstance().unBindAliPay(raliPayRequest, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String resultResponse, int id) {
                // Updates the cached user info so later screens see the account as unbound.
                YxUserInfo userInfo1 = AppClient.getYxUserInfo();
                userInfo1.getYxuser().setIsBindingAli(0);
                userInfo1.getYxuser().setAlinickname("");
                SPUtils.setObjectToShare("yx_user_info", userInfo1);
                dismissLoading();
                showTip("解绑成功");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                dismissLoading();
                // A failed request also clears both entries, so the user must type the password
                // twice again.
                reset();
            }
        });
    }
}
