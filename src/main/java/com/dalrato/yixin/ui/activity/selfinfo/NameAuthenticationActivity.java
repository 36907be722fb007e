/*
 * Collects a real name, phone number and 18-digit ID number and sends them for real-name
 * authentication. loadData makes the activity the text watcher of all three inputs, so the submit
 * button is enabled only while none of them is blank. It also restricts what the name field
 * accepts and highlights the row of whichever input has focus. A click checks the phone and ID
 * formats, then newBornPay sends a RealAuthRequest for the current user. On success it stores a
 * flag, reports RESULT_OK and closes; on failure the form stays open.
 */
package com.dalrato.yixin.ui.activity.selfinfo;

import android.app.Activity;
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
import com.cyrenix.project_base.utils.RegexUtils;
import com.cyrenix.project_base.utils.SPUtils;
import com.cyrenix.project_base.utils.ToastUtils;

import okhttp3.Call;

/**
 * One afterTextChanged serves all three inputs because the activity itself is the watcher.
 */
public class NameAuthenticationActivity extends NewBaseActivity implements TextWatcher {

    @BindView(R.id.uinv)
    UINavigationView mUinv;
    @BindView(R.id.et_name)
    MyUIClearEditText mEtName;
    @BindView(R.id.et_phone)
    MyUIClearEditText mEtPhone;
    @BindView(R.id.et_id_number)
    MyUIClearEditText mEtIdNumber;
    @BindView(R.id.btn_pay)
    Button mBtn;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_number)
    LinearLayout llNumber;

    /**
     * Uses plain startActivity, so the RESULT_OK set on success reaches only a caller that starts
     * this screen for a result some other way.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, NameAuthenticationActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        mUinv.setNavigationTitle("实名认证");
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        mEtName.addTextChangedListener(this);
        mEtPhone.addTextChangedListener(this);
        mEtIdNumber.addTextChangedListener(this);
        // Every inserted chunk of text in the name field passes through MyInputFilter before it is
        // added.
        mEtName.setFilters(new InputFilter[]{new MyInputFilter()});
        // While an input has focus, its row gets the bg_edit_normal background; when focus leaves,
        // the background is removed.
        mEtName.setOnMyFocusChangeListener(new MyUIClearEditText.MyFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    llName.setBackgroundResource(R.drawable.bg_edit_normal);
                else
                    llName.setBackground(null);
            }
        });
        mEtPhone.setOnMyFocusChangeListener(new MyUIClearEditText.MyFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    llPhone.setBackgroundResource(R.drawable.bg_edit_normal);
                else
                    llPhone.setBackground(null);
            }
        });
        mEtIdNumber.setOnMyFocusChangeListener(new MyUIClearEditText.MyFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    llNumber.setBackgroundResource(R.drawable.bg_edit_normal);
                else
                    llNumber.setBackground(null);

            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_name_authentication;
    }

    @OnClick(R.id.btn_pay)
    public void onViewClicked() {
        String name = mEtName.getText().toString().trim();
        String idNumber = mEtIdNumber.getText().toString().trim();
        String phone = mEtPhone.getText().toString().trim();
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showMessage("请填写有效的手机号");
            return;
        }
        if (!RegexUtils.isIDCard18(idNumber)) {
            ToastUtils.showMessage("请填写有效的身份证哦");
            return;
        }
        newBornPay(name, idNumber, phone);
    }

    /**
     * showLoading is paired with dismissLoading in both callbacks, and the user id is sent as a
     * string.
     */
    private void newBornPay(String realname, String idcard, String phone) {
        showLoading();
        YxUserInfo.YxuserBean yxuser = AppClient.getYxuser();
        RealAuthRequest request = new RealAuthRequest();
        request.yxuserid = yxuser.getId() + "";
        request.realname = realname;
        request.idcard = idcard;
        request.phone = phone;
        HttpClient.getInstance().realInfoAuth(request, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data, int id) {
                dismissLoading();
                // Records 1 under "Key_isIntRenZheng" through SPUtils before the result is set and
                // the screen closes.
                SPUtils.putParam("Key_isIntRenZheng", 1);
                ToastUtils.showMessage("认证成功");
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // After the base handling, only the loading state is removed, so the entries stay
                // for another try.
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

    @Override
    public void afterTextChanged(Editable s) {
        // Reads all three fields, whichever one changed, because s only holds the edited text. For
        // example, with a name and an ID filled in but the phone empty, the button stays disabled.
        String name = mEtName.getText().toString().trim();
        String idNumber = mEtIdNumber.getText().toString().trim();
        String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idNumber) || TextUtils.isEmpty(phone)) {
            mBtn.setEnabled(false);
        } else mBtn.setEnabled(true);
    }

    /**
     * Keeps an inserted chunk only if that chunk on its own matches RegexUtils.isIDCard18;
     * returning "" drops the insertion.
     */
    public class NumberInputFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            LogUtil.d("InputFilter", "source  ==" + source + "  start=====" + start + "   end======" + end + "   dest====" + dest + "  dstart===" + dstart + "  dend==" + dend);
            if (RegexUtils.isIDCard18(source.toString())) {
                return source;
            }
            return "";
        }
    }

    /**
     * Keeps an inserted chunk only if RegexUtils.isZh accepts it, and otherwise drops the whole
     * chunk. For example, if "Tom" fails that check, it is not inserted at all.
     */
    public class MyInputFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            LogUtil.d("InputFilter", "source  ==" + source + "  start=====" + start + "   end======" + end + "   dest====" + dest + "  dstart===" + dstart + "  dend==" + dend);
            if (RegexUtils.isZh(source.toString())) {
                return source;
            }
            return "";
        }
    }

}
