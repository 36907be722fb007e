/*
 * Collects an amount, a count and a message for a red packet shared across a group team, and sends
 * it through GroupShareRedPresenter. Two text watchers turn the amount and count fields into the
 * money and count fields. The amount is limited to two decimal places and the count to the team's
 * member count. Confirm first requires a pay password to be set. sendRed then checks AppConfig
 * limits and the balance, and opens a password dialog whose completion calls the presenter.
 * Results come back through handleBalance, handleShareRed and complete, and getInstance must set
 * tid and balance before initView runs.
 */
package com.dalrato.yixin.ui.activity.redpacket;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrato.yixin.R;
import com.dalrato.yixin.contract.GroupShareRedContract;
import com.dalrato.yixin.presenter.GroupShareRedPresenter;
import com.dalrato.yixin.ui.activity.wallet.InvestMoneyActivity;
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

public class GroupShareRedFragment extends BaseFragment implements View.OnClickListener, GroupShareRedContract.View {
    private EditText etMoney, etCount, etContent;
    private TextView tvMoney, tvMember, tvConfirm;
    /**
     * Created in initView with this fragment as its view, so presenter callbacks land on the
     * handle methods below.
     */
    private GroupShareRedPresenter presenter;
    /**
     * Read from AppClient in initdata; a null user ends the host activity before any listener is
     * attached.
     */
    private YxUserInfo.YxuserBean yxuser;
    private String tid;
    /**
     * money and count keep their last parsed values; clearing a field resets them to zero.
     */
    private double money;
    private int count;
    /**
     * Kept as a field so completeListener can read the entered password from the same dialog
     * sendRed opened.
     */
    private InputPwdDialog dialog;
    /**
     * Fixed when sendRed passes validation, and sent unchanged once the password is entered.
     */
    private String content;
    /**
     * Comes from getInstance, is replaced by handleBalance, and is compared with money in sendRed.
     */
    private double balance;

    /**
     * Sets tid and balance on a new instance; initdata reads tid later and closes the activity if
     * it is empty.
     */
    public static GroupShareRedFragment getInstance(String tid,double balance) {
        GroupShareRedFragment groupRedPacketFragment = new GroupShareRedFragment();
        groupRedPacketFragment.setTid(tid);
        groupRedPacketFragment.setBalance(balance);
        return groupRedPacketFragment;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }


    public void setBalance(double balance) {
        this.balance = balance;
    }

    @Override
    public void initView(View view) {
        presenter = new GroupShareRedPresenter(this);
        etMoney = view.findViewById(R.id.et_money);
        etCount = view.findViewById(R.id.et_count);
        etContent = view.findViewById(R.id.et_content);
        tvMoney = view.findViewById(R.id.tv_money);
        tvMember = view.findViewById(R.id.tv_member);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(this);
        initdata();
    }

    private void initdata() {
        yxuser = AppClient.getYxuser();
        // Returns early so the watchers are not attached and t is not looked up without a group
        // id.
        if (yxuser == null || TextUtils.isEmpty(tid)) {
            showTip("数据异常");
            getActivity().finish();
            return;
        }
        // The team t is captured by the count watcher, which caps the count at its member count.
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
                String money = s.toString();
                // keep at most two decimal places
                if (money.contains(".")) {
                    int index = money.indexOf(".");
                    // A leading dot such as ".5" returns here and leaves money at its previous
                    // value.
                    if (index <= 0) return;
                    int len = money.length() - index - 1;
                    // Removes one character past the second decimal. Deleting from the Editable
                    // runs this watcher again, so pasted "1.2345" becomes "1.235" and then "1.23".
                    if (len > 2) {
                        s.delete(index + 3, index + 4);
                    }
                }
                // An empty field hides the preview and resets money to zero.
                if (TextUtils.isEmpty(s.toString())) {
                    GroupShareRedFragment.this.money = 0;
                    tvMoney.setVisibility(View.INVISIBLE);
                } else {
                    // Java's parseDouble accepts a trailing dot, so "12." sets money to 12.0.
                    GroupShareRedFragment.this.money = Double.parseDouble(s.toString());
                    tvMoney.setVisibility(View.VISIBLE);
                    tvMoney.setText("¥ " + BigDecimalUtils.format(GroupShareRedFragment.this.money));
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
                String tempCount = s.toString();
                // cap the count at the team's member count
                if (!TextUtils.isEmpty(tempCount)) {
                    GroupShareRedFragment.this.count = Integer.parseInt(tempCount);
                    // With 50 members, typing 60 rewrites the field to "50", which re-enters this
                    // watcher and sets count to 50.
                    if (GroupShareRedFragment.this.count > t.getMemberCount()) {
                        String str = String.valueOf(t.getMemberCount());
                        etCount.setText(str);
                        etCount.setSelection(str.length());
                    }
                } else {
                    GroupShareRedFragment.this.count = 0;
                }
            }
        });
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_everyone_red;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case (R.id.tv_confirm):
                // Without a pay password set, the user is sent to set one and no amount checks
                // run.
                if (AppClient.getYxuser().isSetPayPwd()) {
                    sendRed();
                } else {
                    DialogUtils.goSetPayDialog(getChildFragmentManager(), v1 -> SetPayPwdActivity.start(getContext()));
                }
                break;
        }
    }

    private void sendRed() {
        // Checks run in order and stop at the first failure. The per-packet check divides money by
        // count: if the minimum were 0.01, 0.05 split 10 ways gives 0.005 and is rejected.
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

        // An amount above the balance opens the top-up dialog with the current balance, and no
        // password is asked for.
        if (balance < money) {
            DialogUtils.goInvestDialog(getChildFragmentManager(), v -> InvestMoneyActivity.start(getContext(), balance));
            return;
        }
        // An empty message falls back to the field's hint text.
        content = TextUtils.isEmpty(etContent.getText().toString()) ? etContent.getHint().toString() : etContent.getText().toString();
        dialog = DialogUtils.showInputPwdDialog(getContext(), money);
        dialog.show();
        // The listener is attached after show and fires once the dialog's code input is full.
        dialog.setInputCompleteListener(completeListener);
    }

    private VerifyCodeView.InputCompleteListener completeListener = new VerifyCodeView.InputCompleteListener() {
        @Override
        public void inputComplete() {
            // The password is still read from the dismissed dialog object; money, count and
            // content are the values fixed in sendRed.
            if (dialog != null) dialog.dismiss();
            showLoading();
            presenter.sendShareRed(money, count, content, tid, dialog.getPwd());
        }

        @Override
        public void invalidContent() {
        }
    };

    @Override
    public void handleBalance(double balance) {
        // Replaces the balance used by the next sendRed comparison.
        this.balance = balance;
    }

    @Override
    public void handleShareRed() {
        // A successful send closes the host activity, which removes both tabs.
        getActivity().finish();
    }

    @Override
    public void complete() {
        // Hides the loading indicator shown in inputComplete.
        dismissLoading();
    }


}
