/*
 * Shows the group red-packet screen as two tabs. It first fetches the account balance, and only in
 * the success callback binds the views and builds a ViewPager. The pager holds a group-wide
 * fragment and a personal fragment, and both receive the group id and the fetched balance. A
 * SlidingTabLayout mirrors the pager, and the three-argument start opens the screen on the
 * personal tab for a given account.
 */
package com.dalrato.yixin.ui.activity.redpacket;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalrato.yixin.R;
import com.dalrato.yixin.adpter.AdapterViewPager;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.utils.SystemBarTintManager;
import com.cyrenix.project_base.utils.TitleModule;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 群红包
 */
public class GroupRedPacketActivity extends BaseActivity {
    private TitleModule titlemodule;
    private ViewPager viewContent;
    private AdapterViewPager adapter;
    private SlidingTabLayout tips;
    /**
     * Tab order must match the list built in getFragments: index 0 is the group-wide fragment and
     * index 1 is the personal one.
     */
    private String[] titles = new String[]{"普照红包", "专属红包"};

    /**
     * Set from the balance response just before getFragments runs, so each fragment is created
     * with the fetched value.
     */
    private double balance;

    private List<Fragment> list;

    private String tid, accid;

    /**
     * Without an accid extra the pager stays on its default first tab.
     */
    public static void start(Context context, String tid) {
        Intent intent = new Intent();
        intent.setClass(context, GroupRedPacketActivity.class);
        intent.putExtra("tid", tid);
        context.startActivity(intent);
    }

    /**
     * A non-empty accid selects the second tab in initView and is handed to the personal fragment
     * through setWho.
     */
    public static void start(Context context, String tid, String accid) {
        Intent intent = new Intent();
        intent.setClass(context, GroupRedPacketActivity.class);
        intent.putExtra("tid", tid);
        intent.putExtra("accid", accid);
        context.startActivity(intent);
    }

    @Override
    protected void setStatusBarColor() {
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.changStatusIconCollor(this, true);
        // On KitKat the bar is tinted through SystemBarTintManager, because
        // Window.setStatusBarColor exists only from Lollipop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.color_grey_eaeaea);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor("#eaeaea"));
        }
    }


    @Override
    protected void initTitle() {
        // title_container must be present in the layout returned by initLayoutId.
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setMainBackgroud(R.color.color_grey_eaeaea);
        titlemodule.setActionTitle("红包");
        titlemodule.setLeftEvent((View v) -> finish());
    }



    @Override
    public void initView() {
        accid = getIntent().getStringExtra("accid");
        tid = getIntent().getStringExtra("tid");
        if (TextUtils.isEmpty(tid)) {
            showTip("群组信息异常");
            finish();
        }
        // The tabs, pager and adapter are set up inside this callback, so the fragments never see
        // a balance that has not been fetched yet.
        HttpClient.getInstance().getBalance(new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // org.json's optDouble yields NaN when the key is missing or not numeric, and
                    // that value is passed on to both fragments.
                    balance = jsonObject.optDouble("balance");
                    tips = findViewById(R.id.tlay_tip);
                    viewContent = findViewById(R.id.view_content);
                    adapter = new AdapterViewPager(getSupportFragmentManager(), getFragments());
                    // With two pages, a limit of 1 keeps the page that is not shown alive while
                    // the user switches tabs.
                    viewContent.setOffscreenPageLimit(1);
                    adapter.setTitles(titles);
                    viewContent.setAdapter(adapter);
                    tips.setViewPager(viewContent);
                    // Index 1 is the personal fragment added second in getFragments.
                    if (!TextUtils.isEmpty(accid))
                        viewContent.setCurrentItem(1);
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (TextUtils.isEmpty(tid)) {
                        showTip("群组信息异常");
                        finish();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request gets only the base callback's handling, and no pager or tabs
                // are built.
                super.onError(call, e, id);
            }
        });
    }


    /**
     * Rebuilds the list field on each call; tid, balance and accid must already be set when this
     * runs.
     */
    private List<Fragment> getFragments() {
        list = new ArrayList<>();
        list.add(GroupShareRedFragment.getInstance(tid,balance));

        PersonalRedFragment personalRedPacketFragment = PersonalRedFragment.getInstance(tid,balance);
        personalRedPacketFragment.setWho(accid);
        personalRedPacketFragment.setWho(accid);
        list.add(personalRedPacketFragment);
        return list;
    }


    @Override
    public int initLayoutId() {
        return R.layout.activity_group_redpacket;
    }
}
