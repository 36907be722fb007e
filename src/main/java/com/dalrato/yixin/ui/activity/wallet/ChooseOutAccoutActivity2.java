/*
 * Lists the user's bank cards for cash-out and returns the chosen card to the caller through the
 * result intent. The list is fetched from HttpClient on every onResume, so a card added through
 * the title bar's add action shows up on return. Each fetched card is tagged with mode "1" and
 * marked isWarn when bank cash-out is closed in AppConfig; such cards ignore taps.
 */
package com.dalrato.yixin.ui.activity.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrato.yixin.R;
import com.dalrato.yixin.adpter.PaymentModeAdapter;
import com.dalrato.yixin.adpter.bean.BankBean;
import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.bean.YxUserInfo;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.http.request.BankRequest;
import com.cyrenix.project_base.utils.AppConfig;
import com.cyrenix.project_base.utils.TitleModule;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 选择银行卡
 */
public class ChooseOutAccoutActivity2 extends BaseActivity {
    /**
     * Request code passed to startActivityForResult; it has the same value as the one in
     * ChooseOutAccoutActivity.
     */
    public static final int CHOOSE_ACCOUNT = 5001;
    private TitleModule titlemodule;
    private LinearLayout llNo;
    private RecyclerView recyclerView;
    /**
     * Shared with paymentModeAdapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    public List<BankBean> mData;
    public PaymentModeAdapter paymentModeAdapter;

    /**
     * Needs an Activity context, since the launch goes through startActivityForResult.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ChooseOutAccoutActivity2.class);
        ((Activity) context).startActivityForResult(intent, CHOOSE_ACCOUNT);
    }

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("选择提现到账账户");
        titlemodule.setLeftEvent(v -> finish());
        titlemodule.setActionRightText("添加");
        titlemodule.setRightEvent(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BindBankActivity2.start(ChooseOutAccoutActivity2.this);
            }
        });
    }

    @Override
    public void initView() {
        llNo = findViewById(R.id.ll_no);
        recyclerView = findViewById(R.id.rv);
        mData = new ArrayList<>();
        paymentModeAdapter = new PaymentModeAdapter(R.layout.item_payment_mode, mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(paymentModeAdapter);
        paymentModeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BankBean item = mData.get(position);
                if (item != null) {
                    // Tapping a warned card does nothing and leaves the screen open.
                    if (item.isWarn()) return;
                    // The result reuses this activity's own intent, so any extras it was started
                    // with are returned too.
                    Intent intent = getIntent();
                    intent.putExtra("cardId", "" + item.getId());
                    // aliname is the bank name plus the last four card digits; for example, a card
                    // number ending 5678 gives bankname(5678).
                    String startStr = item.getCardno().substring((item.getCardno().length() - 4), item.getCardno().length());
                    intent.putExtra("aliname", item.getBankname() + (TextUtils.isEmpty(startStr) ? "" : "(" + startStr + ")"));
                    intent.putExtra("bankName", item.getBankname());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_choose_out2;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in initView picks up cards bound in BindBankActivity2.
        getBankList();
    }

    private void getBankList() {
        YxUserInfo.YxuserBean bean = AppClient.getYxuser();
        BankRequest request = new BankRequest();
        request.yxuserid = "" + bean.getId();
        HttpClient.getInstance().getBankList(request, new HttpCallBack<List<BankBean>>() {
            @Override
            public void onSuccess(List<BankBean> resultResponse, int id) {
                if (resultResponse != null) {
                    // With three or more cards, the add label in the title bar is blanked.
                    if (resultResponse.size() >= 3) {
                        titlemodule.setActionRightText("");
                    }
                    for (BankBean item : resultResponse) {
                        item.mode = "1";
                        if (AppConfig.isOpenBankCashOut()) {
                            item.isWarn = false;
                        } else {
                            item.isWarn = true;
                        }
                    }
                    // A null response leaves the current list untouched; otherwise the list is
                    // replaced wholesale.
                    mData.clear();
                    mData.addAll(resultResponse);
                    paymentModeAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                dismissLoading();
            }
        });
    }
}
