/*
 * Form for an exclusive red packet in a group: the user picks one member, types an amount and a
 * message, and pays with the pay password. Each edit of the amount field updates money and the
 * preview. The member picker's result comes back through onActivityResult into setWho, and confirm
 * runs sendRed's checks before the password dialog hands everything to the presenter. Presenter
 * creation, sending and the top-up prompt are protected hooks, so a subclass can route the same
 * form to another wallet; handleBalance and handlePersonnalRed are the presenter's callbacks.
 */
package com.dalrato.yixin.ui.activity.redpacket;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalrato.yixin.R;
import com.dalrato.yixin.contract.PersonnalRedContract;
import com.dalrato.yixin.presenter.PersonnalRedPresenter;
import com.dalrato.yixin.ui.activity.wallet.InvestMoneyActivity;
import com.dalrato.yixin.ui.activity.wallet.SetPayPwdActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.BaseFragment;
import com.cyrenix.project_base.utils.AppConfig;
import com.cyrenix.project_base.utils.BigDecimalUtils;
import com.cyrenix.project_base.utils.DialogUtils;
import com.cyrenix.project_base.utils.EtPointWatcher;
import com.cyrenix.project_base.utils.GlideUtil;
import com.cyrenix.project_base.witget.InputPwdDialog;
import com.cyrenix.project_base.witget.VerifyCodeView;

import java.util.ArrayList;

/**
 * 专属红包: a packet in the group that only the chosen member can open.
 */
public class PersonalRedFragment extends BaseFragment implements View.OnClickListener, PersonnalRedContract.View {
    /**
     * Request code for the member picker; onActivityResult ignores results that carry any other
     * code.
     */
    private static final int REQUEST_CHOOSE = 7001;
    private PersonnalRedPresenter presenter;
    private EditText etMoney, etContent;
    private TextView tvMoney, tvWho;
    private ImageView ivHead;
    private InputPwdDialog dialog;
    /**
     * Package-private, like balance, so getInstance here and in PersonalRedFragment2 can set them
     * on the new instance directly.
     */
    String tid;
    private String accid;
    private String content;
    /**
     * Kept in step with the amount field by the watcher in initView; 0 means the field is empty or
     * starts with a dot.
     */
    private double money;
    /**
     * The value sendRed compares against; it starts at the value passed to getInstance and is
     * replaced by handleBalance.
     */
    double balance;

    public static PersonalRedFragment getInstance(String tid, double balance) {
        PersonalRedFragment fragment = new PersonalRedFragment();
        fragment.tid = tid;
        fragment.balance = balance;
        return fragment;
    }

    /**
     * The member the packet is for; may be set before the view exists.
     */
    public void setWho(String accid) {
        this.accid = accid;
        // Before initView the view is null, so only accid is stored, and the showWho call in
        // initView displays it later.
        if (tvWho != null) {
            showWho();
        }
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_personal_red;
    }

    @Override
    public void initView(View view) {
        // Runs before the views are looked up; a subclass override changes which presenter is
        // built, and the base field then stays null.
        initPresenter();
        etMoney = view.findViewById(R.id.et_money);
        etContent = view.findViewById(R.id.et_content);
        tvMoney = view.findViewById(R.id.tv_money);
        tvWho = view.findViewById(R.id.tv_who);
        ivHead = view.findViewById(R.id.iv_head);
        view.findViewById(R.id.ll_choose).setOnClickListener(this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
        etMoney.addTextChangedListener(new EtPointWatcher(-1, 2));
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Empty text or text starting with a dot counts as 0, so ".5" gives 0 while "12.5"
                // gives 12.5; the preview is rebuilt on each change.
                money = TextUtils.isEmpty(text) || text.startsWith(".") ? 0 : Double.parseDouble(text);
                tvMoney.setText("¥ " + BigDecimalUtils.format(money));
            }
        });
        showWho();
    }

    protected void initPresenter() {
        presenter = new PersonnalRedPresenter(this);
    }

    protected void sendPersonnalRed(double money, String accid, String content, String tid, String pwd) {
        presenter.sendPersonnalRed(money, accid, content, tid, pwd);
    }

    protected void goInvest() {
        DialogUtils.goInvestDialog(getChildFragmentManager(), v -> InvestMoneyActivity.start(getContext(), balance));
    }

    private void showWho() {
        if (TextUtils.isEmpty(accid)) {
            tvWho.setText("选择领取人");
            return;
        }
        // The name comes from the team member display; the avatar loads only if the user info
        // provider already has the user, otherwise ivHead keeps its current image.
        tvWho.setText(TeamHelper.getTeamMemberDisplayNameYou(tid, accid));
        NimUserInfo user = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(accid);
        if (user != null) {
            GlideUtil.loadCircleImage(getContext(), user.getAvatar(), ivHead);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_choose) {
            // Picker built from this group's selection options and capped at one selection.
            ContactSelectActivity.Option option = TeamHelper.getGroupSelectOption(tid);
            option.title = "选择领取人";
            option.maxSelectNum = 1;
            NimUIKit.startContactSelector(this, option, REQUEST_CHOOSE);
        } else if (v.getId() == R.id.tv_confirm) {
            // Without a pay password set, the user is sent to set one and sendRed's checks do not
            // run.
            if (AppClient.getYxuser().isSetPayPwd()) {
                sendRed();
            } else {
                DialogUtils.goSetPayDialog(getChildFragmentManager(), v1 -> SetPayPwdActivity.start(getContext()));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CHOOSE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<String> selected = data.getStringArrayListExtra("RESULT_DATA");
        // Only the first account is used; an empty or missing list leaves the current choice
        // unchanged.
        if (selected != null && !selected.isEmpty()) {
            setWho(selected.get(0));
        }
    }

    /**
     * The checks run in this order and stop at the first failure: recipient, nonzero amount,
     * minimum, maximum, then balance. For example, with balance 10 and an amount of 20 within the
     * limits, the top-up prompt is shown and nothing is sent.
     */
    private void sendRed() {
        if (TextUtils.isEmpty(accid)) {
            showTip("请选择领取人");
            return;
        }
        if (money == 0) {
            showTip("请输入红包金额");
            return;
        }
        if (money < AppConfig.redFeeMin()) {
            showTip("单个红包不低于" + AppConfig.redFeeMin() + "元");
            return;
        }
        if (money > AppConfig.personnalRedFeeMax()) {
            showTip("红包最高" + AppConfig.personnalRedFeeMax() + "元");
            return;
        }
        if (balance < money) {
            goInvest();
            return;
        }
        // An empty message falls back to the field's hint text.
        content = TextUtils.isEmpty(etContent.getText().toString()) ? etContent.getHint().toString() : etContent.getText().toString();
        dialog = DialogUtils.showInputPwdDialog(getContext(), money);
        dialog.show();
        dialog.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                dialog.dismiss();
                showLoading();
                // 参数按 HttpClient.sendPersonnalRed 的顺序: 金额, 领取人, 祝福语, 群id, 支付密码
                sendPersonnalRed(money, accid, content, tid, dialog.getPwd());
            }

            @Override
            public void invalidContent() {
            }
        });
    }

    @Override
    public void handleBalance(double coins) {
        // Updates only the field that sendRed checks; nothing on screen shows it.
        balance = coins;
    }

    @Override
    public void handlePersonnalRed() {
        // A successful send closes the host activity.
        getActivity().finish();
    }

    @Override
    public void complete() {
        dismissLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // In PersonalRedFragment2 this field stays null because initPresenter is overridden there,
        // so the check skips it.
        if (presenter != null)
            presenter.recycle();
    }
}
