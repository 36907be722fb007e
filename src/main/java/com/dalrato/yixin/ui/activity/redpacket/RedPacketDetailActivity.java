/*
 * Shows the breakdown of one red packet: who sent it, what the current user received, and a list
 * of every claim. The detail arrives either serialized in the launching Intent or, when absent, is
 * fetched over HTTP using the session id and packet info and parsed with Gson. Both paths end in
 * initTop, which fills the header, the title line and the claim list from that one object. Tapping
 * a claimer's avatar leads to that member's profile, or to a popup with more choices when the
 * group red packet flag is on. The isPersonnal extra switches the header to a gold theme and
 * changes the sold-out wording.
 */
package com.dalrato.yixin.ui.activity.redpacket;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dalrato.yixin.R;
import com.dalrato.yixin.adpter.RedReceiveAdapter;
import com.dalrato.yixin.adpter.bean.RedPacketDetail;
import com.dalrato.yixin.ui.activity.FriendInfoActivity;
import com.dalrato.yixin.uikit.DemoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.bean.RedPacketStatus;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.utils.AppConfig;
import com.cyrenix.project_base.utils.BigDecimalUtils;
import com.cyrenix.project_base.utils.GlideUtil;
import com.cyrenix.project_base.utils.MathUtil;
import com.cyrenix.project_base.utils.SystemBarTintManager;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class RedPacketDetailActivity extends BaseActivity {
    private ImageView ivFinish;
    private View ivLine;
    private TextView tvContent;
    private TextView tvSubContent;
    private TextView tvMoney;
    private TextView tvMoneyDesc;
    private ImageView ivHead;
    private TextView tvSender;
    private View viewCenter;
    private TextView tvTitle;
    private RecyclerView rv;
    private RedReceiveAdapter adapter;
    /**
     * The list handed to the adapter at construction; initTop later points this field at the claim
     * list from the detail.
     */
    private List<RedPacketDetail.YxuserredpackagelistBean> data = new ArrayList<>();
    private RedPacketDetail redPacketDetail;
    /**
     * The current user's own claim, found in initTop by account match; it stays null when the user
     * has no entry, which selects the "all claimed" header branch.
     */
    private RedPacketDetail.YxuserredpackagelistBean self;
    private String content;
    /**
     * Chooses which header branch initTop shows: expired, all claimed, or the received amount.
     */
    private RedPacketStatus status;
    /**
     * sessionId and redinfo are only needed when no detail was passed in and reqDetail must fetch
     * it; sessionId is also forwarded from the popup.
     */
    private String sessionId;
    private TextView tvTip;
    private View viewTop;
    private String redinfo;
    /**
     * True switches initTop to the gold colours and the "红包已被领取" wording instead of "红包已被抢完".
     */
    private boolean isPersonnal;

    /**
     * The extra keys here must match those initView reads. redPacketDetail may be null, in which
     * case the screen loads it itself; it is read back with getSerializableExtra, so it travels as
     * a Serializable.
     */
    public static void start(Context context, String content, boolean isPersonnal,int status, String sessionId, String redinfo, RedPacketDetail redPacketDetail) {
        Intent intent = new Intent();
        intent.setClass(context, RedPacketDetailActivity.class);
        intent.putExtra("redPacketDetail", redPacketDetail);
        intent.putExtra("content", content);
        intent.putExtra("status", status);
        intent.putExtra("sessionId", sessionId);
        intent.putExtra("redinfo", redinfo);
        intent.putExtra("isPersonnal",isPersonnal);
        context.startActivity(intent);
    }

    @Override
    protected void setStatusBarColor() {
        SystemBarTintManager systemBarTintManager = new SystemBarTintManager(this);
        systemBarTintManager.changStatusIconCollor(this,true);
        // Window.setStatusBarColor only exists from API 21, so KitKat devices get a tinted view
        // from SystemBarTintManager instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {//4.4到5.0
            systemBarTintManager.setStatusBarTintEnabled(true);
            systemBarTintManager.setStatusBarTintResource(R.color.color_red_packet);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0及以上
            //设置状态栏颜色
            getWindow().setStatusBarColor(Color.parseColor("#F04A3D"));
        }
    }

    @Override
    public void initView() {
        // Extras are read before any view lookup because initTop, reached at the end of this
        // method, depends on all of them.
        redPacketDetail = (RedPacketDetail) getIntent().getSerializableExtra("redPacketDetail");
        content = getIntent().getStringExtra("content");
        sessionId = getIntent().getStringExtra("sessionId");
        redinfo = getIntent().getStringExtra("redinfo");
        // When the status extra is missing, the status for 902 is used.
        status = RedPacketStatus.valueOf(getIntent().getIntExtra("status", 902));
        isPersonnal = getIntent().getBooleanExtra("isPersonnal",false);

        viewTop = findViewById(R.id.view_top);
        ivFinish = findViewById(R.id.iv_finish);
        ivLine = findViewById(R.id.iv_line);
        tvContent = findViewById(R.id.tv_content);
        tvSubContent = findViewById(R.id.tv_sub_content);
        tvMoney = findViewById(R.id.tv_money);
        tvMoneyDesc = findViewById(R.id.tv_money_desc);
        ivHead = findViewById(R.id.iv_head);
        tvSender = findViewById(R.id.tv_sender);
        viewCenter = findViewById(R.id.view_center);
        tvTitle = findViewById(R.id.tv_title);
        tvTip = findViewById(R.id.tv_tip);
        rv = findViewById(R.id.rv);
        ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        // The adapter starts over the empty list; rows only appear when initTop calls addData.
        adapter = new RedReceiveAdapter(data);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only avatar taps are handled; other child clicks in a row are ignored.
                if (view.getId() == R.id.iv_head) {
                    showPop(view,position);
                }
            }
        });
        rv.setAdapter(adapter);
        // A passed-in detail renders at once; otherwise a loading indicator stays up until
        // reqDetail's callback runs.
        if (redPacketDetail != null) {
            initTop();
        } else {
            showLoading();
            reqDetail();
        }


    }

    /**
     * Created on the first avatar tap and reused for every later tap.
     */
    private EasyPopup mCirclePop;
    private void showPop(View view,int position) {
        RedPacketDetail.YxuserredpackagelistBean redPacketDetail =adapter.getItem(position);
        // Tapping your own row does nothing.
        if (redPacketDetail.getTaccid().equals(DemoCache.getAccount())) return;
        // With the group red packet flag off there is no popup: the tap goes straight to that
        // member's profile.
        if (!AppConfig.isOpenGroupRed()) {
            FriendInfoActivity.start(this,redPacketDetail.getTaccid());
            return;
        }
        if (mCirclePop == null) {
            mCirclePop = EasyPopup.create()
                    .setContentView(this, R.layout.popup_red_detail_more)
                    .setFocusAndOutsideEnable(true)
                    .setBackgroundDimEnable(true)
                    .setDimValue(0.4f)
                    .apply();
        }
        // Click listeners are set again on each show so the lambdas capture the account of the row
        // just tapped, not the one from the first show.
        mCirclePop.showAtAnchorView(view, 0, 2, 0,0);
        mCirclePop.findViewById(R.id.ll_info).setOnClickListener(view1 -> {
            FriendInfoActivity.start(this,redPacketDetail.getTaccid());
            mCirclePop.dismiss();
        });
        mCirclePop.findViewById(R.id.ll_personnal).setOnClickListener(view1 -> {
            GroupRedPacketActivity.start(this,sessionId, redPacketDetail.getTaccid());
            mCirclePop.dismiss();
        });
    }


    private void reqDetail() {
        // Both callbacks dismiss the loading indicator before anything else, so it never stays up
        // after a reply or an error.
        HttpClient.getInstance().getShareRedDetail(sessionId, redinfo, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String response, int id) {
                dismissLoading();
                // A response that does not parse to a detail shows the same tip as a failed
                // request, and initTop is not run.
                try {
                    redPacketDetail = new Gson().fromJson(response, RedPacketDetail.class);
                } catch (JsonParseException e) {
                    redPacketDetail = null;
                }
                if (redPacketDetail == null) {
                    showTip("获取数据失败");
                    return;
                }
                initTop();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request leaves the screen with empty views and only the tip shown.
                super.onError(call, e, id);
                dismissLoading();
                showTip("获取数据失败");
            }
        });
    }


    @Override
    public int initLayoutId() {
        return R.layout.activity_red_packet_detail;
    }

    /**
     * Needs redPacketDetail to be non-null; it is reached only after initView has read the extras
     * and found every view.
     */
    private void initTop() {
        if(isPersonnal) {
            setStatusBarColor2();
            ivLine.setVisibility(View.GONE);
            ivFinish.setImageResource(R.drawable.icon_finish_gold2);
            viewTop.setBackgroundResource(R.drawable.bg_redpacket_detail_gold);
            tvContent.setTextColor(Color.parseColor("#AF773A"));
            tvMoneyDesc.setTextColor(Color.parseColor("#AF773A"));
            tvMoney.setTextColor(Color.parseColor("#AF773A"));
        }
        // Only the sender of the packet sees the tip line.
        if (redPacketDetail.getFaccid().equals(DemoCache.getAccount())) {
            tvTip.setVisibility(View.VISIBLE);
        }
        // The claims are appended to the adapter, whose list started empty, and the field now
        // refers to the detail's own list.
        data = redPacketDetail.getYxuserredpackagelist();
        adapter.addData(data);
        adapter.notifyDataSetChanged();
        // One pass sums all claims, finds the user's own claim and picks the largest one. With
        // claims of 1.20, 3.50 and 3.50, count ends at 8.20 and bestId is the first 3.50 claimer,
        // since the later equal amount fails the strict greater-than test.
        double count = 0;
        String bestId= "";
        double self2Money = 0;
        for (RedPacketDetail.YxuserredpackagelistBean bean : data) {
            count = BigDecimalUtils.add(count, bean.getMoney());
            if (bean.getTaccid().equals(DemoCache.getAccount())) {
                self = bean;
            }
            if (bean.getMoney() > self2Money){
                self2Money = bean.getMoney();
                bestId =  bean.getTaccid();
            }
        }
        // The best claim is marked only once every share is taken, i.e. the total count equals the
        // number of claims listed; while shares remain, no row is marked.
        if (redPacketDetail.getTotalnum() == data.size()){
            adapter.setBestId(bestId);
        }
        // Expired takes priority over everything; NONE only hides the amount when the user has no
        // claim of their own, otherwise the received fee is shown.
        if ( status == RedPacketStatus.EXPIRE) {
            tvMoney.setVisibility(View.INVISIBLE);
            tvMoneyDesc.setVisibility(View.INVISIBLE);
            tvContent.setText("红包已过期");
        } else  if (status == RedPacketStatus.NONE && self == null) {
            tvMoney.setVisibility(View.INVISIBLE);
            tvMoneyDesc.setVisibility(View.INVISIBLE);
            tvContent.setText(content);
            tvSubContent.setText(isPersonnal ?  "红包已被领取":"红包已被抢完");
            tvSubContent.setVisibility(View.VISIBLE);
        } else {
            tvMoney.setVisibility(View.VISIBLE);
            tvMoneyDesc.setVisibility(View.VISIBLE);
            tvContent.setText(content);
            tvMoney.setText(MathUtil.parseMoney(redPacketDetail.getReceivefee()));
            // A received fee of exactly 0 hides the amount even in the normal branch.
            if (redPacketDetail.getReceivefee() == 0) {
                tvMoney.setVisibility(View.INVISIBLE);
                tvMoneyDesc.setVisibility(View.INVISIBLE);
            }
        }
        // The sender's avatar and name come from the NIM UIKit user info provider, looked up by
        // the sender account.
        NimUserInfo userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(redPacketDetail.getFaccid());
        GlideUtil.loadCircleImage(this, userInfo.getAvatar(), ivHead);
        tvSender.setText(userInfo.getName()+"的红包");
        // The claimed total is the local sum of the listed amounts, while the counts come from the
        // server. For example receivenum 2, totalnum 5, count 8.2 and totalfee 10 gives "领取2/5个
        // ，共" followed by the two amounts formatted by MathUtil.parseMoney.
        tvTitle.setText(String.format("领取%s/%s个 ，共%s/%s元", redPacketDetail.getReceivenum(), redPacketDetail.getTotalnum(), MathUtil.parseMoney(count), MathUtil.parseMoney(redPacketDetail.getTotalfee())));
    }

    /**
     * Gold counterpart of setStatusBarColor, called from initTop for personal packets to replace
     * the red colouring.
     */
    protected void setStatusBarColor2() {
        SystemBarTintManager systemBarTintManager = new SystemBarTintManager(this);
        systemBarTintManager.changStatusIconCollor(this,true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {//4.4到5.0
            systemBarTintManager.setStatusBarTintEnabled(true);
            systemBarTintManager.setStatusBarTintResource(R.color.color_gold_packet);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0及以上
            //设置状态栏颜色
            getWindow().setStatusBarColor(Color.parseColor("#FFE8CF"));
        }
    }

}
