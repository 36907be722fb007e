/*
 * Lets the user pick Alipay as the cash-out account and returns RESULT_OK once an Alipay binding
 * exists. If the user is not yet bound, tapping the row asks the presenter for auth info and hands
 * it to AlipayUtil. A non-empty reply from AlipayUtil triggers a bind request, and handleAliBind
 * then updates the cached and stored user info before finishing. complete hides the loading
 * indicator shown before each request.
 */
package com.dalrato.yixin.ui.activity.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrato.yixin.R;
import com.dalrato.yixin.contract.ChooseOutContract;
import com.dalrato.yixin.presenter.ChooseOutPresenter;
import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.http.bean.YxUserInfo;
import com.cyrenix.project_base.utils.AlipayUtil;
import com.cyrenix.project_base.utils.AppConfig;
import com.cyrenix.project_base.utils.SPUtils;
import com.cyrenix.project_base.utils.TitleModule;

public class ChooseOutAccoutActivity extends BaseActivity implements ChooseOutContract.View, View.OnClickListener {
    /**
     * Request code used by start; ChooseOutAccoutActivity2 declares the same value.
     */
    public static final int CHOOSE_ACCOUNT = 5001;
    private TitleModule titlemodule;
    private ChooseOutPresenter presenter;
    private LinearLayout llOut;
    private LinearLayout llNo;
    private TextView tvAliname;

    /**
     * The context is cast to Activity because the result comes back through
     * startActivityForResult, so callers must pass an Activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ChooseOutAccoutActivity.class);
        ((Activity) context).startActivityForResult(intent, CHOOSE_ACCOUNT);
    }

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("选择提现到账账户");
        titlemodule.setLeftEvent(v -> finish());
    }

    @Override
    public void initView() {
        presenter = new ChooseOutPresenter(this);
        llOut = findViewById(R.id.ll_out);
        llNo = findViewById(R.id.ll_no);
        tvAliname = findViewById(R.id.tv_aliname);
        String nickName = AppClient.getYxuser().getAlinickname();
        // The nickname is wrapped in parentheses, or the label is left blank when none is cached.
        tvAliname.setText(TextUtils.isEmpty(nickName) ? "" : "(" + nickName + ")");
        // When Alipay cash-out is closed, ll_out never gets a click listener, so the row cannot be
        // chosen and ll_no is shown instead.
        if (AppConfig.isOpenAliCashOut()) {
            llOut.setOnClickListener(this);
            llNo.setVisibility(View.GONE);
        } else {
            llNo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_choose_out;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_out) {
            // An already bound user is returned straight away with no extras; otherwise the auth
            // flow starts.
            if (AppClient.getYxuser().getIsBindingAli() == 1) {
                setResult(RESULT_OK);
                finish();
            } else {
                showLoading();
                presenter.reqAliAuth();
            }
        }
    }

    @Override
    public void handleAliAuth(String info) {
        goAliAuth(info);
    }

    private void goAliAuth(String info) {
        AlipayUtil.getInstance().out(this, info, true, new AlipayUtil.AlipayCallBack() {
            @Override
            public void callBack(AlipayUtil.PayResult result) {
                if (!TextUtils.isEmpty(result.getResult())) {
                    // The Alipay result is an &-separated list of key=value pairs, and the value
                    // of the fourth pair is sent as the bind name.
                    String[] arr = result.getResult().split("&");
                    String name = arr[3].split("=")[1];
                    showLoading();
                    presenter.reqAliBind(name);
                }
            }
        });
    }

    @Override
    public void handleAliBind(String result) {
        YxUserInfo userInfo = AppClient.getYxUserInfo();
        YxUserInfo.YxuserBean bean = userInfo.getYxuser();
        bean.setIsBindingAli(1);
        Intent intent = new Intent();
        // A blank or literal "null" reply still marks the account bound, but keeps the old
        // nickname and adds no aliname extra.
        if (!TextUtils.isEmpty(result) && !"null".equals(result)) {
            bean.setAlinickname(result);
            intent.putExtra("aliname", result);
        }
        // Writes the changed user info back to shared storage under "yx_user_info"; the in-memory
        // bean was already updated above.
        SPUtils.setObjectToShare("yx_user_info", userInfo);
        showTip("绑定成功");
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public void complete() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.recycle();
    }
}
