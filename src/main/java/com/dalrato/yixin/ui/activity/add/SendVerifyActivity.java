/*
 * Composes and sends a friend request, with a verification message, to the account passed in the
 * intent. initView prefills the message with the current user's display name, and mentions the
 * group name when one is given. The title bar's send action passes the edited text to doAddFriend.
 * doAddFriend calls FriendService.addFriend with VERIFY_REQUEST and reports the outcome through
 * tips. On success it starts MainActivity; this code does not finish this screen.
 */
package com.dalrato.yixin.ui.activity.add;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.EditText;

import com.dalrato.yixin.R;
import com.dalrato.yixin.ui.activity.MainActivity;
import com.dalrato.yixin.uikit.DemoCache;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.utils.TitleModule;

public class SendVerifyActivity extends BaseActivity {
    private TitleModule titlemodule;
    private NimUserInfo userInfo;
    private String accid;
    private String teamName;

    private EditText etMsg;
    /**
     * An empty or null teamName selects the plain greeting in initView; any other value selects
     * the group greeting.
     */
    public static void start(Context context,NimUserInfo result,String accid,String teamName) {
        Intent intent = new Intent();
        intent.setClass(context, SendVerifyActivity.class);
        intent.putExtra("search_userinfo",result);
        intent.putExtra("search_accid",accid);
        intent.putExtra("teamName",teamName);
        context.startActivity(intent);
    }

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.initActionMode(true,false,true,true,false);
        titlemodule.setActionTitle("验证申请");
        titlemodule.setActionRightText("发送",Color.parseColor("#ffff8e5d"));
        titlemodule.setLeftEvent(view -> finish());
        titlemodule.setRightEvent(view -> {
            // The text is passed untrimmed, so whitespace-only input counts as a message.
            doAddFriend(etMsg.getText().toString());
        });
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        userInfo = (NimUserInfo)intent.getSerializableExtra("search_userinfo");
        accid = intent.getStringExtra("search_accid");
        accid = intent.getStringExtra("search_accid");
        teamName = intent.getStringExtra("teamName");

        etMsg = findViewById(R.id.et_msg);
        if (TextUtils.isEmpty(teamName)){
            etMsg.setText("我是" + UserInfoHelper.getUserDisplayName(DemoCache.getAccount()));
        }else{
            // For example, teamName "T" and display name "N" give "我是群聊    T   里的N".
            etMsg.setText("我是群聊    "+teamName+"   里的" + UserInfoHelper.getUserDisplayName(DemoCache.getAccount()));
        }
        // Moves the cursor to the end of the prefilled text, so typing appends to it.
        etMsg.setSelection(etMsg.getText().length());
    }

    private void doAddFriend(String msg) {
        // The loading indicator opened here is dismissed in every callback branch.
        showLoading();
        AddFriendData empty = new AddFriendData(accid, VerifyType.VERIFY_REQUEST);
        // Only an exactly empty string falls back to the request without a message; any other
        // text, spaces included, is sent as the verification message.
        AddFriendData request = !TextUtils.isEmpty(msg)
                ? new AddFriendData(accid, VerifyType.VERIFY_REQUEST, msg)
                : empty;
        NIMClient.getService(FriendService.class).addFriend(request).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                dismissLoading();
                showTip("添加好友请求发送成功");
                startActivity(new Intent(SendVerifyActivity.this,MainActivity.class));
            }

            @Override
            public void onFailed(int code) {
                dismissLoading();
                // A timeout gets a network hint; any other code is shown raw.
                if (code == ResponseCode.RES_ETIMEOUT) {
                    showTip("网络连接失败，请检查你的网络设置");
                } else {
                    showTip("on failed:" + code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                // An exception only removes the loading indicator, with no tip, so the screen
                // stays open for another try.
                dismissLoading();
            }
        });
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_send_verify;
    }
}
