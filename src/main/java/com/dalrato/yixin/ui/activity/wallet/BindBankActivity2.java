/*
 * Runs the first step of adding a bank card: the user enters a card number and a phone number, and
 * the holder's real name is filled in from getIsReal(). Pressing the button checks the input and
 * sends preBindCard. A non-null result opens BindBankCodeActivity with the phone, the space-free
 * card number and the returned bankauthtradeid, then finishes this screen. The button is enabled
 * only while the card text is at least 19 characters long.
 */
package com.dalrato.yixin.ui.activity.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.batman.ui.util.UIKeyboardHelper;
import com.batman.ui.widget.UINavigationView;
import com.dalrato.yixin.R;
import com.dalrato.yixin.utils.NumSpaceTextWatcher;
import com.dalrato.yixin.witget.MyUIClearEditText;
import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.NewBaseActivity;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.bean.YxUserInfo;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.http.request.NewBornPayBindCardRequest;
import com.cyrenix.project_base.http.request.NewBornPayBindCardResult;
import com.cyrenix.project_base.http.request.RealNameAuthRequest;
import com.cyrenix.project_base.http.result.RealNameAuthResult;
import com.cyrenix.project_base.utils.ToastUtils;

import okhttp3.Call;

public class BindBankActivity2 extends NewBaseActivity {
    @BindView(R.id.uinv)
    UINavigationView mUinv;
    @BindView(R.id.bt_login)
    Button bt_login;
    @BindView(R.id.cet_bank)
    MyUIClearEditText cet_bank;
    @BindView(R.id.txt_see_banks)
    TextView txt_see_banks;
    @BindView(R.id.cet_name)
    TextView cet_name;
    @BindView(R.id.cet_phone)
    MyUIClearEditText cet_phone;
    @BindView(R.id.ll_bank)
    LinearLayout ll_bank;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;

    /**
     * Opened for a result with request code 100, so the caller's onActivityResult receives that
     * code.
     */
    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, BindBankActivity2.class), 100);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_bind_bankcard2;
    }

    @Override
    public void initViews() {
        mUinv.setNavigationTitle("添加银行卡");
        txt_see_banks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SuportBankListActivity.start(BindBankActivity2.this);
            }
        });
        // super.afterTextChanged runs first so the watcher's own handling of the text happens
        // before the length check. The count is taken on the trimmed text, so any inner spaces
        // still count; for example, 16 digits in four groups with three spaces make 19 characters
        // and enable the button.
        cet_bank.addTextChangedListener(new NumSpaceTextWatcher(cet_bank) {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                String bank = cet_bank.getText().toString().trim();
                int length = bank.length();
                if (length >= 19) {
                    bt_login.setEnabled(true);
                } else {
                    bt_login.setEnabled(false);
                }
            }
        });
        // The field's container is outlined while it has focus, and the background is cleared when
        // focus leaves.
        cet_bank.setOnMyFocusChangeListener(new MyUIClearEditText.MyFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    ll_bank.setBackgroundResource(R.drawable.bg_edit_normal);
                } else {
                    ll_bank.setBackground(null);
                }
            }
        });
        cet_phone.setOnMyFocusChangeListener(new MyUIClearEditText.MyFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    ll_phone.setBackgroundResource(R.drawable.bg_edit_normal);
                } else {
                    ll_phone.setBackground(null);
                }
            }
        });
        bt_login.setOnClickListener(v -> {

            String cardNo = "";
            if (null != cet_bank) {
                // All spaces are removed before the number is checked and sent, so "6222 0000"
                // becomes "62220000".
                cardNo = cet_bank.getText().toString().trim().replaceAll(" ", "");
            }
            if (TextUtils.isEmpty(cardNo)) {
                ToastUtils.showMessage("请输入正确的银行卡号");
                cet_bank.setText("");
                return;
            }
            // The phone check uses the field's raw length, which must be exactly 11; on failure
            // the field is cleared and nothing is sent.
            if (null != cet_phone && cet_phone.length() != 11) {
                ToastUtils.showMessage("请输入正确的手机号");
                cet_phone.setText("");
                return;
            }
            // The phone is trimmed only after the check, which was made on the untrimmed length.
            String phone = cet_phone.getText().toString().trim();
            newBornPay(phone, cardNo);

        });
        UIKeyboardHelper.showKeyboard(cet_bank, true);
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        getIsReal();
    }

    /**
     * Sends the pre-bind request behind a loading indicator, which is dismissed on both success
     * and error. A null result leaves the user on this screen with no message. The two final
     * copies are what the callback passes on to the next screen.
     */
    private void newBornPay(String phone, final String cardNo) {
        showLoading();
        YxUserInfo.YxuserBean yxuser = AppClient.getYxuser();
        NewBornPayBindCardRequest request = new NewBornPayBindCardRequest();
        request.yxuserid = yxuser.getId() + "";
        request.phone = phone;
        request.cardno = cardNo;
        final String bankphone = phone;
        final String bankcardno = cardNo;
        HttpClient.getInstance().preBindCard(request, new HttpCallBack<NewBornPayBindCardResult>() {
            @Override
            public void onSuccess(NewBornPayBindCardResult data, int liveState) {
                dismissLoading();
                if (null != data) {
                    BindBankCodeActivity.start(BindBankActivity2.this, bankphone, bankcardno, data.bankauthtradeid);
                    finish();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                dismissLoading();
            }
        });
    }

    /**
     * Fetches the user's real-name record and shows its realname in cet_name. Errors are ignored,
     * so on failure the name field keeps its layout content.
     */
    private void getIsReal() {
        YxUserInfo.YxuserBean yxuser = AppClient.getYxuser();
        RealNameAuthRequest request = new RealNameAuthRequest();
        request.yxuserid = yxuser.getId() + "";
        HttpClient.getInstance().getRealnameInfo(request, new HttpCallBack<RealNameAuthResult>() {
            @Override
            public void onSuccess(RealNameAuthResult data, int liveState) {
                if (null != data) {
                    cet_name.setText(data.realname);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }
}
