/*
 * Runs the first step of account cancellation: the user enters a real name and an ID card number,
 * which are sent with the current user's id to HttpClient.unsubscribe. On success the phone number
 * from the reply, the name and the number are passed to CancellCodeActivity, and this screen
 * closes. Views are bound by the generated ViewBinding class and the button click reaches
 * onViewClicked through it. One text watcher serves both fields and enables the button only when
 * both hold non-blank text. Focus listeners highlight the row around the focused field, and an
 * input filter keeps only text that RegexUtils.isZh accepts in the name field.
 */
package com.dalrato.yixin.ui.activity.set;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.batman.ui.widget.UINavigationView;
import com.dalrato.yixin.R;
import com.dalrato.yixin.witget.MyUIClearEditText;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.NewBaseActivity;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.bean.YxUserInfo;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.http.request.RealAuthRequest;
import com.cyrenix.project_base.http.result.RealAuthResult;
import com.cyrenix.project_base.utils.RegexUtils;
import com.cyrenix.project_base.utils.ToastUtils;

import okhttp3.Call;

public class AuthenticationCancellActivity extends NewBaseActivity implements TextWatcher {
    /**
     * These fields are package-visible because AuthenticationCancellActivity_ViewBinding assigns
     * them directly.
     */
    @BindView(R.id.uinv)
    UINavigationView mUinv;
    @BindView(R.id.et_name)
    MyUIClearEditText mEtName;
    @BindView(R.id.et_id_number)
    MyUIClearEditText mEtIdNumber;
    @BindView(R.id.btn_pay)
    Button mBtn;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.ll_number)
    LinearLayout llNumber;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AuthenticationCancellActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void initViews() {
        mUinv.setNavigationTitle("身份验证");
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        // The activity itself is the watcher for both fields, so an edit in either one
        // re-evaluates the button in afterTextChanged.
        mEtName.addTextChangedListener(this);
        mEtIdNumber.addTextChangedListener(this);
        // setFilters replaces the field's filter array, so MyInputFilter becomes the only filter
        // on the name field.
        mEtName.setFilters(new InputFilter[]{new MyInputFilter()});
        // Gives the name row its edit background while the field has focus and removes it when
        // focus leaves; the ID row below behaves the same way.
        mEtName.setOnMyFocusChangeListener(new MyUIClearEditText.MyFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    llName.setBackgroundResource(R.drawable.bg_edit_normal);
                } else {
                    llName.setBackground(null);
                }
            }
        });
        mEtIdNumber.setOnMyFocusChangeListener(new MyUIClearEditText.MyFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    llNumber.setBackgroundResource(R.drawable.bg_edit_normal);
                } else {
                    llNumber.setBackground(null);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication_cancelll;
    }

    /**
     * Tests only the inserted chunk, not the resulting text: the chunk is kept if
     * RegexUtils.isIDCard18 accepts it on its own and replaced by an empty string otherwise.
     */
    public class NumberInputFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Logs every filter argument, including the inserted text and the replaced range in
            // the existing text.
            LogUtil.d("InputFilter", "source  ==" + source + "  start=====" + start + "   end======" + end + "   dest====" + dest + "  dstart===" + dstart + "  dend==" + dend);
            if (RegexUtils.isIDCard18(source.toString())) {
                return source;
            } else {
                return "";
            }
        }
    }

    /**
     * Checks only the newly inserted chunk with RegexUtils.isZh; returning the source keeps it and
     * returning "" drops the whole insertion, while text already in the field is never re-checked.
     */
    public class MyInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            LogUtil.d("InputFilter", "source  ==" + source + "  start=====" + start + "   end======" + end + "   dest====" + dest + "  dstart===" + dstart + "  dend==" + dend);
            if (RegexUtils.isZh(source.toString())) {
                return source;
            } else {
                return "";
            }
        }
    }

    /**
     * Only the ID number is validated here; the name has to be non-blank only because the button
     * stays disabled otherwise.
     */
    @OnClick(R.id.btn_pay)
    public void onViewClicked() {
        String name = mEtName.getText().toString().trim();
        String number = mEtIdNumber.getText().toString().trim();

        if (!RegexUtils.isIDCard18(number)) {
            ToastUtils.showMessage("请填写有效的身份证哦");
            return;
        }
        unsubscribe(name, number);
    }

    /**
     * Builds the request from the stored user's id, converted to a string, plus the name and
     * number. Loading is dismissed in both callbacks. On success the screen closes after opening
     * the code screen, so back does not return here.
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
                CancellCodeActivity.start(AuthenticationCancellActivity.this, result.phone, name, number);
                finish();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // The base callback's error handling runs first, then the loading shown above is
                // dismissed.
                super.onError(call, e, id);
                dismissLoading();
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


    }

    /**
     * Reads both fields whatever field changed, because the same watcher is attached to both; e.g.
     * name "张三" with a number of only spaces trims to empty and disables the button.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String name = mEtName.getText().toString().trim();
        String number = mEtIdNumber.getText().toString().trim();

        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(number)) {
            mBtn.setEnabled(false);
        } else {
            mBtn.setEnabled(true);
        }
    }
}
