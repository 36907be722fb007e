/*
 * Shows one month of bills of the type passed in the intent and loads further pages as the list
 * reaches its bottom. request() records the wanted page and sets loading. The presenter answers
 * through handleMybill, which commits the page and decides hasMore, and through complete(), which
 * clears loading. Changing the month with the twelve-month picker empties the list and restarts at
 * page 1. The scroll listener asks for more only when no request is running and the last answer
 * said more rows exist.
 */
package com.dalrato.yixin.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrato.yixin.R;
import com.dalrato.yixin.adpter.MybillAdapter;
import com.dalrato.yixin.contract.MybillContract;
import com.dalrato.yixin.presenter.MybillPresenter;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.http.bean.MybillBean;
import com.cyrenix.project_base.utils.TitleModule;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Bills of one month, page by page as the list is scrolled to its end. type "1" is the wallet,
 * "2" the cloud wallet.
 */
public class MyBillListActivity extends BaseActivity implements MybillContract.View {

    private MybillPresenter presenter;
    private MybillAdapter adapter;
    private TextView tvMonth;
    private View tvNo;
    private String type;
    private String month;
    /**
     * Last page whose answer arrived. reqPage is the one in flight and becomes page only in
     * handleMybill, so a request with no answer leaves page unchanged and the next scroll asks for
     * the same page again.
     */
    private int page;
    private int reqPage;
    /**
     * True from request() until complete(); it stops repeated scroll events from sending duplicate
     * requests.
     */
    private boolean loading;
    private boolean hasMore;

    public static void start(Context context, String type) {
        Intent intent = new Intent();
        intent.setClass(context, MyBillListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initTitle() {
        TitleModule titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("账单");
        titlemodule.setLeftEvent((View v) -> finish());
    }

    @Override
    public void initView() {
        presenter = new MybillPresenter(this);
        type = getIntent().getStringExtra("type");
        tvMonth = findViewById(R.id.tv_month);
        tvNo = findViewById(R.id.tv_no);
        RecyclerView rv = findViewById(R.id.rv);
        adapter = new MybillAdapter(new ArrayList<>());
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> BillDetailActivity.start(this, adapter.getItem(position)));
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) returns false once the list cannot move further down,
                // that is, when its end is visible.
                if (!loading && hasMore && !recyclerView.canScrollVertically(1)) {
                    request(page + 1);
                }
            }
        });
        tvMonth.setOnClickListener(v -> chooseMonth());
        selectMonth(monthOf(Calendar.getInstance()));
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_my_bill;
    }

    private static String monthOf(Calendar c) {
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(c.getTime());
    }

    private void chooseMonth() {
        // Holds the current month first, then each of the eleven before it, all in yyyy-MM form.
        final String[] months = new String[12];
        Calendar c = Calendar.getInstance();
        for (int i = 0; i < months.length; i++) {
            months[i] = monthOf(c);
            c.add(Calendar.MONTH, -1);
        }
        new AlertDialog.Builder(this)
                .setTitle("选择月份")
                .setItems(months, (d, which) -> selectMonth(months[which]))
                .show();
    }

    private void selectMonth(String m) {
        month = m;
        tvMonth.setText(m);
        // Clears the old rows at once, so the previous month's bills don't stay visible while page
        // 1 loads.
        adapter.setNewData(new ArrayList<>());
        request(1);
    }

    private void request(int p) {
        reqPage = p;
        loading = true;
        showLoading();
        presenter.reqMybill(month, p, type);
    }

    @Override
    public void handleMybill(MybillBean bill) {
        // A null bill or a null data list is treated as an empty page.
        List<MybillBean.DataListDTO> list = bill == null || bill.getDataList() == null
                ? new ArrayList<>() : bill.getDataList();
        page = reqPage;
        // Page 1 replaces the rows; later pages append to them.
        if (page == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        // More rows exist only if this page was not empty and fewer rows are shown than totalNum;
        // e.g. totalNum 25 with 20 shown gives true, and after 5 more are added it gives false. An
        // empty list short-circuits before bill is read, which covers a null bill.
        hasMore = !list.isEmpty() && bill.getTotalNum() != null && adapter.getData().size() < bill.getTotalNum();
        tvNo.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void complete() {
        loading = false;
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.recycle();
    }
}
