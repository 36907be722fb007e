/*
 * Lists supported banks read from the bank.txt asset. The screen is opened for a result with
 * CHOOSE_ACCOUNT, so the context passed to start must be an Activity. initView attaches an adapter
 * to mData and then parses the asset. parse adds one BankBean per line to that same list and
 * refreshes the adapter.
 */
package com.dalrato.yixin.ui.activity.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrato.yixin.R;
import com.dalrato.yixin.adpter.BankAdapter;
import com.dalrato.yixin.adpter.bean.BankBean;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.utils.TitleModule;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class SuportBankListActivity extends BaseActivity {
    /**
     * This is the request code a caller can match in onActivityResult.
     */
    public static final int CHOOSE_ACCOUNT = 5001;
    private RecyclerView recyclerView;
    private TitleModule titlemodule;

    /**
     * Any context that is not an Activity fails with a ClassCastException at the cast below.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SuportBankListActivity.class);
        ((Activity) context).startActivityForResult(intent, CHOOSE_ACCOUNT);
    }

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("支持银行");
        titlemodule.setLeftEvent((View v) -> {
            finish();
        });
    }


    public BankAdapter paymentModeAdapter;
    public List<BankBean> mData;
    private LinearLayout llNo;

    @Override
    public void initView() {
        llNo = (LinearLayout) findViewById(R.id.ll_no);
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        // The adapter shares this list, so parse can add to it and only needs to notify the
        // adapter afterwards.
        mData = new ArrayList<>();
        paymentModeAdapter = new BankAdapter(R.layout.item_bank_item, mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(paymentModeAdapter);
        try {
            // If the asset cannot be opened, the list stays empty.
            parse(getAssets().open("bank.txt"));
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_choose_out2;
    }

    public void parse(InputStream input) {
        // Reads the stream as UTF-8.
        parse(input, "utf-8");
    }

    public void parse(InputStream input, String encoding) {
        try {
            BufferedReader reader = null;
            reader = new BufferedReader(new InputStreamReader(input, encoding));
            String line = null;
            // Tab-separated lines: column 0 is the bank name, column 2 the card name
            while ((line = reader.readLine()) != null) {
                // Trimming also strips leading and trailing tabs. For "A\tB\tC", bankname is "A",
                // cardname is "C", and "B" is ignored. A line with fewer than three columns leaves
                // cardname unset. A blank line still adds an entry with an empty name.
                String item[] = line.trim().split("\t");
                BankBean bankBean = new BankBean();
                // Every parsed entry gets the same mode of "1".
                bankBean.mode = "1";
                bankBean.bankname = item[0];
                if (item.length > 2) {
                    bankBean.cardname = item[2];
                }
                mData.add(bankBean);
            }
            reader.close();
            input.close();
        } catch (IOException e) {

        }
        // This also runs after a read error, so the lines parsed before the error are still shown.
        paymentModeAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }
}
