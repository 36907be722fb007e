/*
 * Detail screen for a one-to-one red packet: the header shows the sender, and the bottom area
 * shows the amount and the receiver according to the packet's status. It is entered in one of two
 * ways. With redinfo and uuid, it fetches the status over HTTP, decrypts the reply, stores the
 * status under uuid and broadcasts a UI notification before rendering. With a JSON string already
 * in hand, it renders straight from that. Both paths end in initBottom, which maps the "code"
 * field to RedPacketStatus and parses "resultData" into P2pRedDetail.
 */
package com.dalrato.yixin.ui.activity.redpacket;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dalrato.yixin.R;
import com.dalrato.yixin.adpter.bean.P2pRedDetail;
import com.dalrato.yixin.uikit.DemoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.zhy.http.okhttp.callback.StringCallback;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.dao.RedPacketStatusDao;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.bean.RedPacketStatus;
import com.cyrenix.project_base.notify.NotifyUtil;
import com.cyrenix.project_base.utils.AESUtils;
import com.cyrenix.project_base.utils.GlideUtil;
import com.cyrenix.project_base.utils.SystemBarTintManager;
import com.cyrenix.project_base.utils.ToastUtils;
import com.cyrenix.project_base.utils.YLog;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class P2pRedDetailActivity extends BaseActivity {
    private View viewTop;
    private ImageView ivFinish;
    private TextView tvContent;
    private TextView tvMoney;
    private ImageView ivHead;
    private ImageView ivHead2;
    private TextView tvSender;
    private View viewCenter;
    private TextView tvTitle;
    private TextView tvName;
    private TextView tvTime;
    private TextView tvTip;

    private String content;
    private String redinfo;
    private String sendId;
    private String uuid;
    private String json;
    private P2pRedDetail p2pRedDetail;

    /**
     * Entry point for the network path: no jsonObject extra is set, so initView calls reqDetail
     * using redinfo and uuid.
     */
    public static void start(Context context, String sendId, String content, String redinfo,String uuid) {
        Intent intent = new Intent();
        intent.setClass(context, P2pRedDetailActivity.class);
        intent.putExtra("sendId", sendId);
        intent.putExtra("content", content);
        intent.putExtra("redinfo", redinfo);
        intent.putExtra("uuid", uuid);
        context.startActivity(intent);
    }

    /**
     * Entry point for the already-fetched path: only sendId and the JSON string are passed, so
     * content, redinfo and uuid stay null and the message line is left without text.
     */
    public static void start(Context context, String sendId, String jsonObject) {
        Intent intent = new Intent();
        intent.setClass(context, P2pRedDetailActivity.class);
        intent.putExtra("sendId", sendId);
        intent.putExtra("jsonObject", jsonObject);
        context.startActivity(intent);
    }

    @Override
    protected void setStatusBarColor() {
        // On KitKat, which has no status bar colour API, a tint view is used; Lollipop and later
        // colour the window's status bar directly, and older versions only get the icon colour
        // change.
        SystemBarTintManager manager = new SystemBarTintManager(this);
        manager.changStatusIconCollor(this, true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            manager.setStatusBarTintEnabled(true);
            manager.setStatusBarTintResource(R.color.color_red_packet);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor("#F04A3D"));
        }
    }

    @Override
    public void initView() {
        content = getIntent().getStringExtra("content");
        redinfo = getIntent().getStringExtra("redinfo");
        sendId = getIntent().getStringExtra("sendId");
        uuid= getIntent().getStringExtra("uuid");
        json= getIntent().getStringExtra("jsonObject");

        viewTop = findViewById(R.id.view_top);
        ivFinish=findViewById(R.id.iv_finish);
        tvContent=findViewById(R.id.tv_content);
        tvMoney=findViewById(R.id.tv_money);
        ivHead=findViewById(R.id.iv_head);
        ivHead2=findViewById(R.id.iv_head2);
        tvSender=findViewById(R.id.tv_sender);

        viewCenter=findViewById(R.id.view_center);
        tvTitle=findViewById(R.id.tv_title);
        tvName=findViewById(R.id.tv_name);
        tvTime=findViewById(R.id.tv_time);
        tvTip=findViewById(R.id.tv_tip);

        // The close button is wired before the sendId check, so the screen can still be closed
        // when it stops early.
        ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if(TextUtils.isEmpty(sendId)){
            showTip("数据异常");
            return;
        }
        // The sender's avatar and name come from the local user-info provider, not from the packet
        // data.
        NimUserInfo sender= (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(sendId);
        GlideUtil.loadCircleImage(this,sender.getAvatar(),ivHead);
        tvSender.setText(sender.getName()+"的红包");
        tvContent.setText(content);
        // The tip line is shown only when the current account is the sender.
        if(sendId.equals(DemoCache.getAccount())){
            tvTip.setVisibility(View.VISIBLE);
        }
        // A missing JSON string selects the network request; a JSON string that fails to parse is
        // only logged and leaves the bottom area empty.
        if(TextUtils.isEmpty(json)){
            showLoading();
            reqDetail();
        }else{
            try {
                initBottom(new JSONObject(json));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void reqDetail(){
        // Loading is dismissed on both error and response, so every exit clears the indicator
        // shown in initView.
        reqStatus(redinfo, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoading();
                ToastUtils.showMessage("红包状态异常");
            }

            @Override
            public void onResponse(String response, int id) {
                dismissLoading();
                if(TextUtils.isEmpty(response)){
                    ToastUtils.showMessage("红包状态异常");
                    return;
                }
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    // The reply carries the cer, data and sign fields, which are decrypted
                    // together into the JSON string that holds the code and the result data.
                    String data=AESUtils.decryptTradeInfo(jsonObject.optString("cer"),
                            jsonObject.optString("data"),jsonObject.optString("sign"),
                            "YOUR_AES_KEY_16B");
                    YLog.e("okhttp",data);
                    JSONObject obj=new JSONObject(data);
                    int statusCode=obj.optInt("code");
                    // Code 10138 only shows a toast; any other code is saved as the packet's
                    // status under uuid, and notification 10001 with that uuid is sent before
                    // rendering, so other screens showing this packet can update.
                    if(statusCode==10138){
                        ToastUtils.showMessage("红包状态异常");
                    }else{
                        RedPacketStatus status=RedPacketStatus.valueOf(statusCode);
                        RedPacketStatusDao.getInstance().updateStatus(uuid,status);
                        NotifyUtil.getInstance().notifyUI(10001,uuid);

                        initBottom(obj);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showMessage("红包状态异常");
                }
            }
        });

    }

    /**
     * Protected so that a subclass can replace how the status is fetched while keeping reqDetail's
     * handling of the reply.
     */
    protected void reqStatus(String redinfo, StringCallback callback) {
        HttpClient.getInstance().getP2pRedStatus(redinfo, callback);
    }

    /**
     * Statuses other than the three handled below leave the bottom area untouched; a resultData
     * that Gson cannot turn into an object stops with a tip.
     */
    private void initBottom(JSONObject jsonObject) {
        RedPacketStatus status=RedPacketStatus.valueOf(jsonObject.optInt("code"));

        p2pRedDetail=new Gson().fromJson(jsonObject.optString("resultData"),P2pRedDetail.class);
        if(p2pRedDetail==null){
            showTip("红包数据异常");
            return;
        }
        // For a received packet, the receiver row and the amount are filled in; the title text is
        // set but then hidden.
        if(status==RedPacketStatus.RECEIVE2){
            tvTitle.setText(String.format("红包共%s元",p2pRedDetail.getMoney()));
            tvTitle.setVisibility(View.GONE);
            NimUserInfo receiver= (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(p2pRedDetail.getTaccid());
            GlideUtil.loadCircleImage(this,receiver.getAvatar(),ivHead2);
            tvName.setText(receiver.getName());
            tvTime.setText(p2pRedDetail.getEndtime());
            tvMoney.setText(p2pRedDetail.getMoney()+"元");
        }else if(status==RedPacketStatus.UNRECEIVE2){
            // For an unclaimed packet, only the title is shown: the total in its string form
            // followed by a waiting-for-the-recipient suffix.
            tvTitle.setText(String.format("红包共%s元",p2pRedDetail.getMoney())+"   等待对方领取");
        }else if(status==RedPacketStatus.EXPIRE2){
            tvTitle.setText(String.format("红包共%s元",p2pRedDetail.getMoney())+"   红包已过期");
            // For an expired packet, the receiver row is also filled in when the amount is above
            // zero; otherwise only the expired title is shown.
            if(p2pRedDetail.getMoney()>0){
                NimUserInfo receiver= (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(p2pRedDetail.getTaccid());
                GlideUtil.loadCircleImage(this,receiver.getAvatar(),ivHead2);
                tvName.setText(receiver.getName());
                tvTime.setText(p2pRedDetail.getEndtime());
                tvMoney.setText(p2pRedDetail.getMoney()+"元");
            }
        }
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_red_p2p_detail;
    }
}
