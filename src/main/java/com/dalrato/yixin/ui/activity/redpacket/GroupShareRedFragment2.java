/*
 * Screen for composing a group red packet: the user enters a total amount, a packet count and an
 * optional message, and the fragment checks them against configured limits and the cached balance
 * before asking for the pay password. Two text watchers keep the money and count fields in step
 * with the inputs, and sendRed reads those fields. getInstance must supply tid and balance before
 * the view is built, because initdata needs tid. Once the password is entered,
 * GroupShareRedPresenter2 sends the packet and calls back through handleBalance, handleShareRed
 * and complete.
 */
package com.dalrato.yixin.ui.activity.redpacket;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrato.yixin.R;
import com.dalrato.yixin.contract.GroupShareRedContract2;
import com.dalrato.yixin.presenter.GroupShareRedPresenter2;
import com.dalrato.yixin.ui.activity.wallet.InvestMoneyActivity2;
import com.dalrato.yixin.ui.activity.wallet.SetPayPwdActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.team.model.Team;
import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.BaseFragment;
import com.cyrenix.project_base.http.bean.YxUserInfo;
import com.cyrenix.project_base.utils.AppConfig;
import com.cyrenix.project_base.utils.BigDecimalUtils;
import com.cyrenix.project_base.utils.DialogUtils;
import com.cyrenix.project_base.witget.InputPwdDialog;
import com.cyrenix.project_base.witget.VerifyCodeView;

/**
 * description:   群组红包
 */
public class GroupShareRedFragment2 extends BaseFragment implements View.OnClickListener, GroupShareRedContract2.View {
    private EditText etMoney;
    private EditText etCount;
    private EditText etContent;
    private TextView tvMoney;
    private TextView tvMember;
    private TextView tvConfirm;
    private GroupShareRedPresenter2 presenter;
    private YxUserInfo.YxuserBean yxuser;
    private double money;
    private int count;
    private String tid;
    private double balance;
    private String content;
    private InputPwdDialog dialog;

    /**
     * Stores tid and balance on the new instance through the setters; the view does not exist yet,
     * so both are only read later from initView onward.
     */
    public static GroupShareRedFragment2 getInstance(String tid, double balance) {
        GroupShareRedFragment2 fragment = new GroupShareRedFragment2();
        fragment.setTid(tid);
        fragment.setBalance(balance);
        return fragment;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setBalance(double balance){
        this.balance=balance;
    }
    @Override
    public int initLayout() {
        return R.layout.fragment_everyone_red;
    }

    @Override
    public void initView(View v) {
        presenter=new GroupShareRedPresenter2(this);
        etMoney = v.findViewById(R.id.et_money);
        etCount = v.findViewById(R.id.et_count);
        etContent = v.findViewById(R.id.et_content);
        tvMoney = v.findViewById(R.id.tv_money);
        tvMember = v.findViewById(R.id.tv_member);
        tvConfirm = v.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(this);
        initdata();
    }
    /**
     * Looks up the logged-in user and the team; if either the user or tid is missing, the host
     * activity is closed and no watchers are attached, so money and count stay 0.
     */
    private void initdata() {
        yxuser = AppClient.getYxuser();
        if(yxuser==null|| TextUtils.isEmpty(tid)){
            showTip("数据异常");
            getActivity().finish();
            return;
        }
        Team t = NimUIKit.getTeamProvider().getTeamById(tid);
        tvMember.setText("本群共" + t.getMemberCount() + "人");
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                // 金额最多保留两位小数
                if (temp.contains(".")) {
                    int index = temp.indexOf(".");
                    // A leading dot such as ".5" gives index 0 and returns early, so money keeps
                    // whatever value the previous edit left.
                    if (index <= 0) {
                        return;
                    }
                    // Example: "12.345" has length 6 and index 2, so 6-2-1 = 3 > 2 and the
                    // character at 5 is deleted, giving "12.34"; the delete re-runs this watcher
                    // with the shortened text.
                    if (s.length() - index - 1 > 2) {
                        s.delete(index + 3, index + 4);
                    }
                }
                // An empty field resets money to 0 so that sendRed reports a missing amount
                // instead of using a stale value.
                if (TextUtils.isEmpty(s.toString())) {
                    money = 0;
                    tvMoney.setVisibility(View.INVISIBLE);
                } else {
                    money = Double.parseDouble(s.toString());
                    tvMoney.setVisibility(View.VISIBLE);
                    tvMoney.setText("¥ " + BigDecimalUtils.format(money));
                }
            }
        });
        etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                if (!TextUtils.isEmpty(temp)) {
                    // count always mirrors the field, so sendRed never reads the EditText
                    // directly.
                    count = Integer.parseInt(temp);
                    // 红包个数不超过群成员数
                    if (count > t.getMemberCount()) {
                        String counts = String.valueOf(t.getMemberCount());
                        // Writing the capped text re-fires this watcher, which sets count to the
                        // member count; for example, with 50 members, typing 60 leaves "50" and
                        // count 50, and the cursor moves to the end.
                        etCount.setText(counts);
                        etCount.setSelection(counts.length());
                    }
                } else {
                    count = 0;
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Sending requires a pay password; without one, the user is offered a dialog that opens
        // SetPayPwdActivity, and nothing is sent.
        if(v.getId()==R.id.tv_confirm){
            if (AppClient.getYxuser().isSetPayPwd()) {
                sendRed();
            } else {
                DialogUtils.goSetPayDialog(getChildFragmentManager(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SetPayPwdActivity.start(getContext());
                    }
                });
            }
        }
    }


    /**
     * Checks run in a fixed order and the first failure shows a tip and stops. The per-packet
     * check divides the total by the count, so a total above the minimum can still fail: with a
     * minimum of 0.01, 0.05 split into 10 gives 0.005 and is rejected.
     */
    private void sendRed() {
        if (money == 0) {
            showTip("请输入红包金额");
            return;
        }
        if (count == 0) {
            showTip("请输入红包个数");
            return;
        }
        if (money < AppConfig.redFeeMin()) {
            showTip("单个红包不低于" + AppConfig.redFeeMin() + "元");
            return;
        }
        if (money > AppConfig.groupRedFeeMax()) {
            showTip("红包最高" + AppConfig.groupRedFeeMax() + "元");
            return;
        }
        if (count > AppConfig.groupRedPersonMax()) {
            showTip("红包个数最多" + AppConfig.groupRedPersonMax() + "个");
            return;
        }
        if (BigDecimalUtils.divide(money, count) < AppConfig.redFeeMin()) {
            showTip("单个红包不低于" + AppConfig.redFeeMin() + "元");
            return;
        }
        // An amount above the cached balance opens a recharge prompt that passes the current
        // balance on, and the password dialog is not shown.
        if (balance < money) {
            DialogUtils.goYunInvestDialog(getChildFragmentManager(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InvestMoneyActivity2.start(getContext(),balance);
                }
            });
            return;
        }
        // An empty message falls back to the field's hint text, so content is never blank when the
        // hint is set.
        content = TextUtils.isEmpty(etContent.getText().toString()) ? etContent.getHint().toString() : etContent.getText().toString();
        // The dialog is kept in a field because completeListener reads the entered password from
        // it after it is dismissed.
        dialog= DialogUtils.showInputPwdDialog(getContext(),money);
        dialog.show();
        dialog.setInputCompleteListener(completeListener);
    }

    private VerifyCodeView.InputCompleteListener completeListener=new VerifyCodeView.InputCompleteListener() {
        @Override
        public void inputComplete() {
            // The password is read from the dialog after it is dismissed, using the current money,
            // count and content values at that moment.
            if(dialog!=null){
                dialog.dismiss();
            }
            showLoading();
            presenter.sendShareRed(money,count,content,tid,dialog.getPwd());
        }

        @Override
        public void invalidContent() {

        }
    };

    @Override
    public void handleBalance(double data) {
        // Replaces the cached balance, so the next sendRed compares against the value the
        // presenter reported.
        balance=data;
    }

    @Override
    public void handleShareRed() {
        // A successful send closes the whole host activity rather than only this fragment.
        getActivity().finish();

    }

    @Override
    public void complete() {
        // Hides the loading indicator that inputComplete showed, whichever way the request ended.
        dismissLoading();
    }
}
