/*
 * Shows who sent an incoming system message and lets the user accept or refuse it. The message can
 * be a friend request, a team or super-team invite, or a join application. initView reads the
 * serialized SystemMessage from the intent, fetches the sender's profile asynchronously for the
 * header, and wires the two buttons to onSystemNotificationDeal. That method picks the service
 * call for the message type and routes the reply to onProcessSuccess or onProcessFailed. Those two
 * store the new status both in the system message store and on the in-memory message, then close
 * the screen. Accepting also sends a chat text to the sender.
 */
package com.dalrato.yixin.ui.activity.add;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrato.yixin.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.superteam.SuperTeamService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.utils.GlideUtil;
import com.cyrenix.project_base.utils.TitleModule;
import com.cyrenix.project_base.utils.YLog;

public class NewFriendMsgActivity extends BaseActivity {
    private TitleModule titlemodule;
    private SystemMessage systemMessage;
    private String accid;
    private ImageView ivHead;
    private TextView tvName;
    private TextView tvYxNum;
    private TextView tvLocation;
    private TextView tvSource;
    private TextView tvAccept, tvRefuse;

    private NimUserInfo userInfo;
    /**
     * The message travels as a serializable extra under "system_message", the same key initView
     * reads back.
     */
    public static void start(Context context, SystemMessage message) {
        Intent intent = new Intent();
        intent.setClass(context, NewFriendMsgActivity.class);
        intent.putExtra("system_message", message);
        context.startActivity(intent);
    }

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("详细资料");
        titlemodule.setLeftEvent(view -> finish());
    }

    @Override
    public void initView() {
        systemMessage = (SystemMessage)getIntent().getSerializableExtra("system_message");
        // Without the extra the screen shows a tip and closes before any view is looked up or
        // listener attached.
        if (systemMessage == null) {
            showTip("消息异常!");
            finish();
            return;
        }
        accid = systemMessage.getFromAccount();

        // updateInfo writes to view fields that are assigned further down this method, so it
        // depends on this callback arriving after those assignments.
        NimUIKit.getUserInfoProvider().getUserInfoAsync(accid, new SimpleCallback<NimUserInfo>() {
            @Override
            public void onResult(boolean success, NimUserInfo userInfo, int code) {
                YLog.e("zkw", success + "");
                if (success) {
                    if (userInfo != null) {
                        updateInfo(userInfo);
                    } else {
                        showTip("用户不存在");

                    }
                } else {
                    switch (code) {
                        case ResponseCode.RES_ETIMEOUT:
                            showTip(R.string.network_is_not_available);
                            break;
                        case ResponseCode.RES_EXCEPTION:
                            showTip("on exception");
                            break;
                        // This code is reported to the user as a request already in progress.
                        case 10001:
                            showTip("正在请求中,请勿重复操作");
                            break;
                        default:
                            showTip("on failed:" + code);
                            break;
                    }

                }
            }
        });

        ivHead = findViewById(R.id.iv_head);
        tvName = findViewById(R.id.tv_name);
        tvYxNum = findViewById(R.id.tv_yx_num);
        tvLocation = findViewById(R.id.tv_location);
        tvSource = findViewById(R.id.tv_source);
        tvAccept = findViewById(R.id.tv_accept);
        tvRefuse = findViewById(R.id.tv_refuse);

        // Both buttons act on the same message, and each tap starts a new request.
        tvAccept.setOnClickListener(view -> onAgree(systemMessage));

        tvRefuse.setOnClickListener(view -> onReject(systemMessage));
    }

    private void updateInfo(NimUserInfo userInfo) {
        this.userInfo = userInfo;
        tvName.setText(this.userInfo.getName());
        // An unknown gender shows no icon; any other value that is not MALE gets the women icon.
        if (this.userInfo.getGenderEnum()!= GenderEnum.UNKNOWN) tvName.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(this.userInfo.getGenderEnum()== GenderEnum.MALE?R.drawable.icon_man:R.drawable.icon_women),null);
        // The "yxh" and "location" extension values are cast to String. A missing key gives null,
        // which the isEmpty checks below show as 未知.
        String yxh = (String)this.userInfo.getExtensionMap().get("yxh");
        String location = (String)this.userInfo.getExtensionMap().get("location");
        tvYxNum.setText("亿信号："+(TextUtils.isEmpty(yxh)?"未知":yxh));
        tvLocation.setText("地区："+(TextUtils.isEmpty(location)?"未知":location));
        GlideUtil.loadCircleImage(this,this.userInfo.getAvatar(),ivHead);

    }

    public void onAgree(SystemMessage message) {
        onSystemNotificationDeal(message, true);
    }

    public void onReject(SystemMessage message) {
        onSystemNotificationDeal(message, false);
    }

    /**
     * The team calls take targetId together with the sender account, while the friend call uses
     * only the sender account. pass selects accept or refuse in every branch.
     */
    private void onSystemNotificationDeal(final SystemMessage message, final boolean pass) {
        // 处理请求
        final String targetId = message.getTargetId();
        final String account = message.getFromAccount();

        RequestCallback<Void> callback = new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                onProcessSuccess(pass, message);
            }

            @Override
            public void onFailed(int code) {
                onProcessFailed(code, message);
            }

            // Left empty, so an exception closes nothing, shows nothing and changes no status.
            @Override
            public void onException(Throwable exception) {
            }
        };

        InvocationFuture<Void> future = null;

        TeamService teamService = NIMClient.getService(TeamService.class);
        SuperTeamService superTeamService = NIMClient.getService(SuperTeamService.class);

        // A message type not listed here leaves future null, so no callback is attached and a tap
        // has no visible effect.
        switch (message.getType()) {
            case TeamInvite:
                // 正常入群
                if (pass) {
                    future = teamService.acceptInvite(targetId, account);
                    break;
                }

                // 拒绝入群邀请，直接发送拒绝消息即可
                future = teamService.declineInvite(targetId, account, "");
                break;
            case ApplyJoinTeam:
                if (pass) {
                    future = teamService.passApply(targetId, account);
                    break;
                }

                // 拒绝申请，直接发送拒绝消息即可
                future = teamService.rejectApply(targetId, account, "");
                break;
            case SuperTeamInvite:
                // 正常入群
                if (pass) {
                    future = superTeamService.acceptInvite(targetId, account);
                    break;
                }

                // 拒绝入群邀请，直接发送拒绝消息即可
                future = superTeamService.declineInvite(targetId, account, "");
                break;
            case SuperTeamApply:
                if (pass) {
                    future = superTeamService.passApply(targetId, account);
                    break;
                }

                // 拒绝申请，直接发送拒绝消息即可
                future = superTeamService.rejectApply(targetId, account, "");
                break;
            case AddFriend:
                // For friend requests one call covers both outcomes; pass decides between
                // accepting and refusing.
                future = NIMClient.getService(FriendService.class).ackAddFriendRequest(account, pass);
                break;
        }

        if (future != null) {
            future.setCallback(callback);
        }
    }

    /**
     * The greeting goes out for every accepted type, team invites and applications included,
     * because sendMessages always writes to the sender's account.
     */
    private void onProcessSuccess(boolean pass, SystemMessage message) {
        if (pass) {
            sendMessages(message);
        }

        SystemMessageStatus status;
        if (pass) {
            status = SystemMessageStatus.passed;
        } else {
            status = SystemMessageStatus.declined;
        }
        // The status is saved under the message id and mirrored on the in-memory object, so both
        // the store and this instance agree.
        NIMClient.getService(SystemMessageService.class).setSystemMessageStatus(message.getMessageId(), status);
        message.setStatus(status);
        showTip(pass ? "已添加" : "已拒绝");
        finish();
    }

    private void onProcessFailed(int code, SystemMessage message) {
        ToastHelper.showToastLong(this, "failed, error code=" + code);
        // A timeout only shows the long toast and keeps the screen open so the user can retry.
        if (code == ResponseCode.RES_ETIMEOUT) {
            return;
        }

        // Any other failure marks the message expired and closes the screen. The tip says 已拒绝, the
        // same as a real refusal.
        SystemMessageStatus status = SystemMessageStatus.expired;
        NIMClient.getService(SystemMessageService.class).setSystemMessageStatus(message.getMessageId(), status);
        message.setStatus(status);
        showTip("已拒绝");
        finish();
    }

    private void sendMessages(SystemMessage msg) {
        String msgContent = "我通过了你的朋友验证请求，现在我们可以聊天了";

        // A P2P text to the sender; no callback is attached, so a send failure is not reported
        // here.
        IMMessage message = MessageBuilder.createTextMessage(msg.getFromAccount(),SessionTypeEnum.P2P,msgContent);
        NIMClient.getService(MsgService.class).sendMessage(message,false);
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_new_friend_msg;
    }
}
