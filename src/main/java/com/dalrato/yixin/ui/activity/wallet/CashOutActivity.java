/*
 * Runs a cash-out screen that turns a typed amount into a withdrawal request. The amount's
 * TextWatcher trims it to two decimals, caps it at the balance passed in by start, and shows the
 * net amount after a fixed fee plus a percentage fee, both taken from AppConfig. Confirming runs
 * goPay's checks and opens a payment-password dialog, and completeListener sends the amount and
 * password through CashoutPresenter. The fields money and getMoney are shared by the watcher,
 * goPay and the listener. A successful callback swaps the input panel for a result panel.
 */
package com.dalrato.yixin.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalrato.yixin.R;
import com.dalrato.yixin.contract.CashoutContract;
import com.dalrato.yixin.presenter.CashoutPresenter;
import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.notify.NotifyUtil;
import com.cyrenix.project_base.utils.AppConfig;
import com.cyrenix.project_base.utils.BigDecimalUtils;
import com.cyrenix.project_base.utils.DialogUtils;
import com.cyrenix.project_base.utils.TitleModule;
import com.cyrenix.project_base.witget.InputPwdDialog;
import com.cyrenix.project_base.witget.VerifyCodeView;
import com.cyrenix.project_base.utils.YxCode;

import java.util.Locale;

public class CashOutActivity extends BaseActivity implements CashoutContract.View,View.OnClickListener{
    private TitleModule titlemodule;
    private CashoutPresenter presenter;
    private LinearLayout llMain;
    private LinearLayout llOut;
    private EditText etMoney;
    private TextView tvAll;
    private TextView tvBalance;
    private TextView tvRateDesc;
    private TextView tvConfirm;
    private EditText etGetMoney;
    private LinearLayout llResult;
    private ImageView ivResult;
    private ImageView ivAli;
    private TextView tvResultDesc;
    private TextView tvResultDesc2;
    private TextView tvMoney;
    private TextView tvSure;
    private TextView tvDesc;
    private TextView tvChoose;

    /**
     * Last parsed amount, written by the watcher and again by goPay; completeListener sends this
     * value.
     */
    private double money;
    /**
     * Read once from the launching intent; it is the cap the watcher enforces and the value tv_all
     * fills in.
     */
    private double balance;
    /**
     * Kept in a field so completeListener can read the entered password after the dialog closes.
     */
    private InputPwdDialog dialog;
    /**
     * Net amount after fees, computed by the watcher; goPay stops without a tip while it is
     * negative.
     */
    private double getMoney;
    /**
     * Passes the balance as a double extra; initView reads it back with a default of 0.
     */
    public static void start(Context context,double balance){
        Intent intent=new Intent();
        intent.setClass(context,CashOutActivity.class);
        intent.putExtra("balance",balance);
        context.startActivity(intent);
    }
    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("提现");
        titlemodule.setLeftEvent(view -> {
            finish();
        });
    }

    @Override
    public void initView() {
        presenter=new CashoutPresenter(this);
        llMain = (LinearLayout) findViewById(R.id.ll_main);
        llOut = (LinearLayout) findViewById(R.id.ll_out);
        etMoney = (EditText) findViewById(R.id.et_money);
        tvBalance = (TextView) findViewById(R.id.tv_balance);
        tvAll = (TextView) findViewById(R.id.tv_all);
        etGetMoney = (EditText) findViewById(R.id.et_get_money);
        tvRateDesc = (TextView) findViewById(R.id.tv_rate_desc);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        llResult = (LinearLayout) findViewById(R.id.ll_result);
        ivResult = (ImageView) findViewById(R.id.iv_result);
        ivAli = (ImageView) findViewById(R.id.iv_ali);
        tvResultDesc = (TextView) findViewById(R.id.tv_result_desc);
        tvResultDesc2 = (TextView)findViewById(R.id.tv_result_desc2);
        tvMoney = (TextView) findViewById(R.id.tv_money);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        tvDesc = (TextView) findViewById(R.id.tv_desc);
        tvChoose = (TextView)findViewById(R.id.tv_choose);
        // The screen starts on the input panel; the result panel appears only through showPayView.
        llMain.setVisibility(View.VISIBLE);
        llResult.setVisibility(View.GONE);
        // A launch without the "balance" extra gives 0, so every positive amount is capped down to
        // 0.
        balance=getIntent().getDoubleExtra("balance",0);
        tvBalance.setText("账户余额: ¥" + BigDecimalUtils. format(balance));
        tvConfirm.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        llOut.setOnClickListener(this);
        tvDesc.setOnClickListener(this);
        tvAll.setOnClickListener(this);
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
               // Editing the Editable inside afterTextChanged runs the watcher again, so each pass
               // removes one extra digit; for "12.345", index is 2 and 6-2-1=3>2, so delete(5,6)
               // leaves "12.34".
               String etEditable=editable.toString();
               if (etEditable.contains(".")){
                   int index=etEditable.indexOf(".");
                   // Text that begins with "." returns here, leaving money and the net field at
                   // their previous values.
                   if (index<=0){
                       return;
                   }else {
                       if (etEditable.length()-index-1>2){
                           // 若.后面是保留两位小数
                           editable.delete(index+3, index+4);
                       }
                   }
               }

                if (!TextUtils.isEmpty(etMoney.getText().toString())){
                    money=Double.parseDouble(etMoney.getText().toString());
                    // Caps the amount at the balance; with a balance of 50, typing 80 resets the
                    // text to "50.0" and moves the cursor to its end.
                    if (money>balance){
                        money=balance;
                        etMoney.setText(String.valueOf(money));
                        etMoney.setSelection(String.valueOf(money).length());
                    }
                    // Fee is base fee plus amount times rate; e.g. amount 100, rate 0.006 and base
                    // 2 give rate 0.6, out 2.6, net 97.4, shown as "97.40".
                    double rate= BigDecimalUtils.multiply(money,AppConfig.aliRate());
                    double out= BigDecimalUtils.add(AppConfig.aliBaseTax(),rate);
                    getMoney= BigDecimalUtils.subtract(money,out);
                    // A negative net shows "0", but getMoney keeps the negative value for goPay's
                    // check.
                    etGetMoney.setText(getMoney<0?"0":String.format(Locale.getDefault(),"%.2f",getMoney));
                }else {
                    etGetMoney.setText("");
                }
            }
        });
        // The rate is multiplied by 100 to show it as a percentage; "%%" prints a literal percent
        // sign.
        String format = String.format(Locale.getDefault(), "提现手续费%s元+%s%%，预计30分钟内到账",
                BigDecimalUtils.doubleTrans(AppConfig.aliBaseTax()),
                BigDecimalUtils.doubleTrans(BigDecimalUtils.multiply(AppConfig.aliRate(),100)));
        tvRateDesc.setText(format);

        // The account icon and the nickname in parentheses show only when the user's binding flag
        // is 1 and AppConfig has this payout enabled; otherwise the prompt text is shown.
        boolean isBind=AppClient.getYxuser().getIsBindingAli()==1;
        String name=AppClient.getYxuser().getAlinickname();
        if (isBind&&AppConfig.isOpenAliCashOut()){
            ivAli.setVisibility(View.VISIBLE);
            tvChoose.setText(TextUtils.isEmpty(name)?"":"("+name+")");
        }else {
            ivAli.setVisibility(View.GONE);
            tvChoose.setText("选择到账用户");
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.tv_confirm){
            // Cash-out needs a payment password; without one, a dialog offers to open
            // SetPayPwdActivity instead.
            if (AppClient.getYxuser().isSetPayPwd()){
                goPay();
            }else {
                DialogUtils.goSetPayDialog(getSupportFragmentManager(),view1 -> SetPayPwdActivity.start(CashOutActivity.this));
            }
        }else if (view.getId()==R.id.tv_sure){
            // Broadcasts UPDATE_BALANCE before closing the result panel so listeners can refresh
            // the balance.
            NotifyUtil.getInstance().notifyUI(YxCode.UPDATE_BALANCE);
            finish();
        }else if (view.getId()==R.id.ll_out){
            ChooseOutAccoutActivity.start(CashOutActivity.this);
        }else if (view.getId()==R.id.tv_desc){
            CashoutShowActivity.start(this);
        }else if (view.getId()==R.id.tv_all){
            // Filling in the balance triggers the watcher, which recomputes the net amount; a zero
            // balance leaves the field untouched.
            if (balance!=0){
                etMoney.setText(String.valueOf(balance));
                etMoney.setSelection(String.valueOf(balance).length());
            }
        }
    }

    private void goPay() {
        // Checks run in order: payout enabled, non-empty text, parseable number, minimum, maximum,
        // then a non-negative net; the first failure stops the flow.
        if (!AppConfig.isOpenAliCashOut()){
            showTip("请选择到账用户");
            return;
        }
        String moneynum=etMoney.getText().toString();
        if (TextUtils.isEmpty(moneynum)){
            showTip("请输入提现金额");
            return;
        }
       // A lone "." passes the empty check, so text that does not parse is treated as empty.
       try {
           money= Double.parseDouble(etMoney.getText().toString());
       } catch (NumberFormatException e) {
           showTip("请输入提现金额");
           return;
       }
        // Bounds are inclusive: an amount equal to cashOutMin or cashOutMax passes.
        if (money<AppConfig.cashOutMin()){
            showTip("每次最低提现金额"+AppConfig.cashOutMin()+"元");
            return;
        }
        if (money>AppConfig.cashOutMax()){
            showTip("每次最高提现金额"+AppConfig.cashOutMax()+"元");
            return;
        }
        if (getMoney<0){
            return;
        }
        // The listener is set after show(), and the dialog is stored so inputComplete can read its
        // password.
        dialog=DialogUtils.showInputPwdDialog(this,money);
        dialog.setDesc("");
        dialog.show();
        dialog.setInputCompleteListener(completeListener);
    }

    /**
     * inputComplete sends the money field as goPay last parsed it, together with the dialog's
     * password.
     */
    private VerifyCodeView.InputCompleteListener completeListener=new VerifyCodeView.InputCompleteListener() {
        @Override
        public void inputComplete() {
            if (dialog!=null){
                dialog.dismiss();
            }
            // Loading stays visible until the contract's complete() callback dismisses it.
            showLoading();
            presenter.reqAliout(money,dialog.getPwd());
        }

        @Override
        public void invalidContent() {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so cancelled results are ignored.
        if (resultCode!=-1){
            return;
        }
        if (requestCode==5001){
            // Only request code 5001 with a non-empty "aliname" extra updates the icon and the
            // name shown.
            if (data!=null&&!TextUtils.isEmpty(data.getStringExtra("aliname"))){
                ivAli.setVisibility(View.VISIBLE);
                tvChoose.setText("("+data.getStringExtra("aliname")+")");
            }
        }
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_cash_out;
    }

    @Override
    public void handleAliout() {
        showPayView();
    }

    private void showPayView() {
        // Hides the input panel and fills the result panel; tv_sure on that panel closes the
        // screen.
        llMain.setVisibility(View.GONE);
        llResult.setVisibility(View.VISIBLE);
        ivResult.setBackgroundResource(R.drawable.icon_pay_success);
        tvResultDesc.setText("提现申请已提交");
        tvMoney.setText("提现申请成功,预计30分钟到账");
    }

    @Override
    public void complete() {
        dismissLoading();
    }

}
