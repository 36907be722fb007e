/*
 * Shows which outside accounts, WeChat for login and Alipay for withdrawal, are linked to the
 * signed-in user, and lets the user unlink WeChat or link and unlink Alipay. loadData reads the
 * cached user from AppClient and sets the visibility of each row and of the empty-state label. The
 * click handler routes taps by view id, either to a confirmation dialog or straight into Alipay
 * linking. Linking fetches an auth string from the server, runs it through AlipayUtil, pulls an
 * auth code out of the result and sends that code back to the server. Successful WeChat unlinking
 * and Alipay linking update the cached user, persist it through SPUtils and close the screen,
 * while Alipay unlinking goes through ConfirmPayPwdActivity first.
 */
package com.dalrato.yixin.ui.activity.selfinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.batman.ui.widget.UINavigationView;
import com.dalrato.yixin.R;
import com.dalrato.yixin.ui.activity.wallet.ConfirmPayPwdActivity;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.params.ButtonParams;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.NewBaseActivity;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.bean.YxUserInfo;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.http.request.WXRequest;
import com.cyrenix.project_base.utils.AlipayUtil;
import com.cyrenix.project_base.utils.AppConfig;
import com.cyrenix.project_base.utils.DialogUtils;
import com.cyrenix.project_base.utils.SPUtils;
import com.cyrenix.project_base.utils.ToastUtils;
import com.cyrenix.project_base.utils.YLog;
import com.cyrenix.project_base.utils.YxConstants;

import okhttp3.Call;

public class ThreeAccountBindActivity extends NewBaseActivity {

    @BindView(R.id.uinv)
    UINavigationView mUinv;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_un_bind)
    TextView mTvUnBind;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.ll)
    LinearLayout mLl;
    @BindView(R.id.ll_ali)
    LinearLayout mLlAli;

    @BindView(R.id.tv_ali_ti_name)
    TextView tvAliTiName;

    @BindView(R.id.tv_alipay_bind)
    TextView mTvAlipayBind;

    /**
     * Snapshot of the cached user taken in loadData; unBindWX reads its id, so loadData must have
     * run before the unlink button can act.
     */
    private YxUserInfo.YxuserBean yxuser;

    public static final int CODE_PAYPSD_VERIFY = 0x1018;

    @Override
    public int getLayoutId() {
        return R.layout.activity_three_account_bind;
    }

    @Override
    public void initViews() {
        mUinv.setNavigationTitle("授权管理");
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        yxuser = AppClient.getYxuser();

        // The WeChat row, which holds the unlink button, is shown only when an openid is present,
        // so unlinking is reachable only while linked.
        String wx_openid = yxuser.getWx_openid();
        if (TextUtils.isEmpty(wx_openid)) {
            mLl.setVisibility(View.GONE);
        } else {
            mLl.setVisibility(View.VISIBLE);
        }

        // When withdrawal to Alipay is enabled the row is shown in both states; only its button
        // label changes, and onViewClicked later reads that label back to decide what a tap does.
        if (AppConfig.isOpenAliCashOut()) {
            // Any value other than 1 counts as not linked.
            boolean isBindingAli = AppClient.getYxuser().getIsBindingAli() == 1;
            if (isBindingAli) {
                mTvAlipayBind.setText("解除授权");
                String alinickname = AppClient.getYxuser().getAlinickname();
                // A nickname "Tom" is shown as "(Tom)"; a null or empty nickname leaves the label
                // blank.
                tvAliTiName.setText(TextUtils.isEmpty(alinickname) ? "" : "(" + alinickname + ")");
                mLlAli.setVisibility(View.VISIBLE);
            } else {
                mTvAlipayBind.setText("立即授权");
                mLlAli.setVisibility(View.VISIBLE);
            }
        } else {
            mLlAli.setVisibility(View.GONE);
        }


        // This must run after the Alipay block because it reads mLlAli's visibility; the
        // empty-state label appears only when WeChat is unlinked and the Alipay row is hidden.
        if (TextUtils.isEmpty(wx_openid) && mLlAli.getVisibility() != View.VISIBLE) {
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.GONE);
        }
    }

    /**
     * 启动微信授权
     */
    private void weChatAuth() {
        // If the WeChat client is missing, only a toast is shown and no request is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(this, YxConstants.WX_APP_ID, true);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(this, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
        } else {
            // Asks the WeChat client for user-info scope authorization; sendReq hands the request
            // off and nothing in this class receives the reply.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
        }
    }

    /**
     * Both buttons reach this method through the generated binding, so each tap passes the
     * debouncing listener first.
     */
    @OnClick({R.id.tv_un_bind,
            R.id.tv_alipay_bind
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Unlinking WeChat needs only this confirmation; the cancel button has no listener
            // attached.
            case R.id.tv_un_bind:
                new CircleDialog.Builder()
                        .setWidth(0.8f)
                        .setTitle("解绑")
                        .setText("解绑微信后，您将无法使用微信账户登录")
                        .setTextColor(DialogUtils.contentColor)
                        .setNegative("取消", null).configNegative(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                params.textColor = DialogUtils.buttonColor;
                            }
                        })
                        .setPositive("解绑",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        unBindWX();
                                    }
                                }).configPositive(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                params.textColor = DialogUtils.buttonColor;
                            }
                        }).show(getSupportFragmentManager());
                break;
            case R.id.tv_alipay_bind:
                // The state is taken from the label set in loadData: "立即授权" means not linked, so
                // the tap starts linking, and any other text is treated as linked and asks to
                // confirm unlinking.
                if (mTvAlipayBind.getText().toString().equals("立即授权")) {
                    bindAliPay();
                } else {
                    new CircleDialog.Builder()
                            .setWidth(0.8f)
                            .setTitle("解绑")
                            .setText("解绑支付宝提现后，您将无法使用支付宝账户提现")
                            .setTextColor(DialogUtils.contentColor)
                            .setNegative("取消", null).configNegative(new ConfigButton() {
                                @Override
                                public void onConfig(ButtonParams params) {
                                    params.textColor = DialogUtils.buttonColor;
                                }
                            })
                            .setPositive("解绑",
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Unlinking Alipay first opens the pay-password
                                            // screen; request code 999 is matched in
                                            // onActivityResult.
                                            Intent intent = new Intent();
                                            intent.setClass(ThreeAccountBindActivity.this, ConfirmPayPwdActivity.class);
                                            startActivityForResult(intent, 999);
                                        }
                                    }).configPositive(new ConfigButton() {
                                @Override
                                public void onConfig(ButtonParams params) {
                                    params.textColor = DialogUtils.buttonColor;
                                }
                            }).show(getSupportFragmentManager());
                }
                break;
        }
    }

    /**
     * 解绑微信
     */
    private void unBindWX() {
        WXRequest wxRequest = new WXRequest();
        // The numeric id is sent as text, so id 42 becomes "42".
        wxRequest.yxuserid = "" + yxuser.getId();
        // Only onSuccess is overridden, so a failed call leaves the view and the cache unchanged
        // apart from whatever HttpCallBack does by default.
        HttpClient.getInstance().unBindWx(wxRequest, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result, int id) {
                ToastUtils.showMessage("解绑成功");
                // Clearing the openid on the cached user means the next loadData hides the WeChat
                // row; the user is then saved under the key "yx_user_info".
                YxUserInfo yxUserInfo = AppClient.getYxUserInfo();
                yxUserInfo.getYxuser().setWx_openid("");
                SPUtils.setObjectToShare("yx_user_info", yxUserInfo);
                mLl.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
                finish();
            }
        });
    }

    /**
     * 绑定支付宝
     */
    private void bindAliPay() {
        //请求接口获取授权信息
        HttpClient.getInstance().aliAuth(new HttpCallBack<String>() {
            // The server reply is passed unchanged to goAliAuth as the info string the Alipay call
            // expects.
            @Override
            public void onSuccess(String result, int id) {
                goAliAuth(result);
            }

            // Errors are only passed to the base callback; no retry or message is added here.
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    /**
     * 支付宝授权绑定
     */
    private void goAliAuth(String orderInfo) {
        AlipayUtil.getInstance().out(this, orderInfo, true, new AlipayUtil.AlipayCallBack() {
            @Override
            public void callBack(AlipayUtil.PayResult result) {
                YLog.e("zkw", result.getResult());
                // An empty result, for example after the user backs out, ends the flow without
                // contacting the server.
                if (!TextUtils.isEmpty(result.getResult())) {
                    String resultS = result.getResult();
                    // The result is read as "&"-separated key=value pairs, and the value of the
                    // fourth pair is taken as the auth code by position, not by key:
                    // "a=1&b=2&c=3&code=XYZ" yields "XYZ".
                    String[] split = resultS.split("&");
                    String s = split[3];
                    String[] split1 = s.split("=");
                    String authCode = split1[1];
                    //请求授权绑定
                    HttpClient.getInstance().aliBind(authCode, new HttpCallBack<String>() {
                        @Override
                        public void onSuccess(String result, int id) {

                            // The cached user object is changed in place and then persisted, so
                            // later reads through AppClient see the linked state.
                            YxUserInfo yxUserInfo = AppClient.getYxUserInfo();
                            // This local variable shadows the activity field of the same name.
                            YxUserInfo.YxuserBean yxuser = yxUserInfo.getYxuser();
                            yxuser.setIsBindingAli(1);

                            Intent intent = new Intent();
                            // A reply of the literal text "null" is treated like an empty one and
                            // keeps the existing nickname.
                            if (!TextUtils.isEmpty(result) && !result.equals("null"))
                                yxuser.setAlinickname(result);
                            SPUtils.setObjectToShare("yx_user_info", yxUserInfo);
                            ToastUtils.showMessage("绑定成功");
                            // Closing here means the updated state shows the next time the screen
                            // is opened and loadData runs.
                            finish();
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            super.onError(call, e, id);
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pay-password result is handled; any result other than RESULT_OK leaves this
        // screen open.
        switch (requestCode) {
            case 999:
                if (resultCode == Activity.RESULT_OK) {
                    finish();
                }
                break;
        }
    }

    /**
     * Convenience launcher that carries no extras; everything the screen shows comes from
     * AppClient.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ThreeAccountBindActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
