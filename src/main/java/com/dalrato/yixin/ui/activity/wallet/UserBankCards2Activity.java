/*
 * Shows the signed-in user's bank cards in a vertical list, reloads them from the server on every
 * resume, and lets the user unbind a card or open the add-card and supported-banks screens.
 * queryBankcards fills mUserCardList in place. The add-card footer reads the same list to enforce
 * a three-card limit. An unbind request reloads the list once it succeeds. queryBankcards depends
 * on the adapter that initViews creates, since it calls notifyDataSetChanged on it.
 */
package com.dalrato.yixin.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.batman.ui.widget.UINavigationView;
import com.dalrato.yixin.R;
import com.dalrato.yixin.adpter.BankCard2Adapter;
import com.dalrato.yixin.adpter.bean.BankBean;
import com.dalrato.yixin.utils.LoadMoreSpaceItemDecoration;
import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.NewBaseActivity;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.bean.YxUserInfo;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.http.request.BankRequest;
import com.cyrenix.project_base.http.request.NewBornPayUnbindRequest;
import com.cyrenix.project_base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 描述：银行卡界面2
 */
public class UserBankCards2Activity extends NewBaseActivity {

    public static final String KEY_DATA = "KEY_DATA";
    @BindView(R.id.uinv)
    UINavigationView mUinv;
    @BindView(R.id.rv_bankCard)
    RecyclerView rv_bankCrad;
    @BindView(R.id.txt_see_banks)
    TextView txt_see_banks;
    /**
     * The adapter and the add-card check both use this list. It is cleared and refilled rather
     * than reassigned, so the instance handed to the adapter is always the one that gets updated.
     */
    public List<BankBean> mUserCardList = new ArrayList<>();
    private BankCard2Adapter mBankCardAdapter;

    /**
     * Opens this screen with no extras.
     */
    public static void startAction(Context context) {
        Intent i = new Intent(context, UserBankCards2Activity.class);
        context.startActivity(i);
    }
    @Override
    public int getLayoutId() {
        return R.layout.act_my_bankcard;
    }

    @Override
    public void loadData(Bundle savedInstanceState) {

    }
    @Override
    public void initViews() {

        mUinv.setNavigationTitle("我的银行卡");

        txt_see_banks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SuportBankListActivity.start(UserBankCards2Activity.this);
            }
        });

        // The adapter is built on mUserCardList itself, so the clear/addAll in queryBankcards
        // followed by notifyDataSetChanged is what refreshes the rows.
        mBankCardAdapter = new BankCard2Adapter(this, mUserCardList);

        View footerView = getLayoutInflater().inflate(R.layout.view_add_bank_foot, null);

        TextView tv_add_bank=footerView.findViewById(R.id.tv_add_bank);
        tv_add_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The limit counts cards from the last successful query. With 3 cards loaded, the
                // toast shows and nothing opens; with 2, the bind screen starts. A newly bound
                // card appears only after the next reload in onResume.
                if(mUserCardList != null){
                    if (mUserCardList.size() >= 3) {
                        ToastUtils.showMessage("最多支持3张银行卡,如需添加请先解绑");
                        return;
                    }else{
                        BindBankActivity2.start(UserBankCards2Activity.this);
                    }

                }

            }
        });
        mBankCardAdapter.addFooterView(footerView);

        rv_bankCrad.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_bankCrad.addItemDecoration(new LoadMoreSpaceItemDecoration());
        rv_bankCrad.setAdapter(mBankCardAdapter);


        // A null bean is ignored and no request is sent. Otherwise the card id is turned into a
        // string by concatenation.
        mBankCardAdapter.setOnUnBindClickListener(new BankCard2Adapter.OnUnBindClick() {
            @Override
            public void onClick(BankBean bean) {
                if(bean!=null){
                    untyingBankCard(bean.id + "");
                }
            }
        });
    }

    /**
     * Reloading here refreshes the list each time the screen comes back to the foreground,
     * including after the bind or supported-banks screens close.
     */
    @Override
    protected void onResume() {
        super.onResume();
        queryBankcards();
    }

    /**
     * 查询银行卡列表
     */
    private void queryBankcards() {
        YxUserInfo.YxuserBean mUser = AppClient.getYxuser();
        BankRequest request = new BankRequest();
        // The user id from AppClient is sent as a string.
        request.yxuserid = mUser.getId() + "";
        HttpClient.getInstance().getBankList(request, new HttpCallBack<List<BankBean>>() {
            @Override
            public void onSuccess(List<BankBean> list, int id) {
                // A null response leaves the current rows as they are. An empty list clears them.
                if (list != null) {
                    mUserCardList.clear();
                    mUserCardList.addAll(list);
                    mBankCardAdapter.notifyDataSetChanged();
                }
            }
        });
    }


     /**
     * 解除绑定银行卡
     *
     * @param cardid 银行卡id
     */
    private void untyingBankCard(String cardid) {
        YxUserInfo.YxuserBean mUser = AppClient.getYxuser();
        NewBornPayUnbindRequest request = new NewBornPayUnbindRequest();
        request.yxuserid = mUser.getId() + "";
        request.cardid = cardid;

        // The loading indicator is dismissed on both success and error. Only success reloads the
        // list, so the unbound card disappears; after an error the rows stay unchanged.
        showLoading();
        HttpClient.getInstance().unBindBank(request, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result, int id) {
                dismissLoading();
                queryBankcards();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                dismissLoading();
            }
        });

    }
}
