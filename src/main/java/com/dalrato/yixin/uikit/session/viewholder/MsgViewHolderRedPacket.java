/*
 * Renders a red-packet chat message and runs the tap-to-open flow. Binding reads the packet's
 * locally stored status and uses it to pick the bubble background, the status text and a shortened
 * caption. A tap first checks real-name verification, which is cached in preferences after one
 * successful check. It then builds the packet dialog and branches on the stored status. Unclaimed
 * packets trigger an encrypted status query whose decrypted code goes to dealStatus, which can
 * offer a claim button. A claim calls the P2P, personal or share endpoint, stores the new status,
 * posts a UI notification with the message uuid and opens the detail screen.
 */
package com.dalrato.yixin.uikit.session.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.dalrato.yixin.R;
import com.dalrato.yixin.adpter.bean.RedPacketDetail;
import com.dalrato.yixin.ui.activity.redpacket.P2pRedDetailActivity;
import com.dalrato.yixin.ui.activity.redpacket.RedPacketDetailActivity;
import com.dalrato.yixin.ui.activity.selfinfo.NameAuthenticationActivity;
import com.dalrato.yixin.uikit.DemoCache;
import com.dalrato.yixin.uikit.redpacket.NIMOpenRpCallback;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.params.ButtonParams;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.extension.RedPacketAttachment;
import com.netease.nim.uikit.business.chatroom.adapter.ChatRoomMsgAdapter;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.zhy.http.okhttp.callback.StringCallback;
import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.dao.RedPacketStatusDao;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.bean.RedPacketStatus;
import com.cyrenix.project_base.http.bean.RedPacketType;
import com.cyrenix.project_base.http.bean.YxUserInfo;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.http.callback.NO200Exception;
import com.cyrenix.project_base.http.request.RealNameAuthRequest;
import com.cyrenix.project_base.http.result.RealNameAuthResult;
import com.cyrenix.project_base.notify.NotifyUtil;
import com.cyrenix.project_base.utils.AESUtils;
import com.cyrenix.project_base.utils.DialogUtils;
import com.cyrenix.project_base.notify.HandlerUtil;
import com.cyrenix.project_base.utils.SPUtils;
import com.cyrenix.project_base.utils.ToastUtils;
import com.cyrenix.project_base.utils.YLog;
import com.cyrenix.project_base.witget.ReceiveRedDialog;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holder state is filled in two stages: bindContentView sets the session flags and cached status,
 * and onItemClick sets attachment, type, userInfo and dialog. The status, claim and detail methods
 * read these fields, so they are only meaningful after a bind and a tap on the same message.
 */
public class MsgViewHolderRedPacket extends MsgViewHolderBase {
    /**
     * Assigned only in onItemClick and read by the status, claim and detail methods;
     * bindContentView works with its own local copy instead.
     */
    private RedPacketAttachment attachment;
    private TextView sendContentText, sendTitleText,tvStatus;
    /**
     * Created on each tap by DialogUtils.showRedPacketDialog and then reused by dealStatus and the
     * claim callbacks through setInfo, show and listener updates.
     */
    private ReceiveRedDialog dialog;
    /**
     * Chosen on tap with P2P first, then personal, then share, and passed to every dialog setInfo
     * call.
     */
    private RedPacketType type;
    private NimUserInfo userInfo;
    /**
     * Set on each bind: true when the sender is the current account.
     */
    private boolean isSelf;
    /**
     * Set on each bind from the session type; a P2P chat takes precedence over the personal and
     * share routes everywhere it is tested.
     */
    private boolean isP2P;
    /**
     * Set on each bind: true when the attachment carries a non-empty receive id, which marks a
     * packet meant for one member rather than a shared group packet.
     */
    private boolean isPersonnal;
    private RelativeLayout sendView;
    /**
     * Status read from the local store at bind time; onItemClick branches on this cached value,
     * not on a fresh server answer.
     */
    private RedPacketStatus packetStatus;
    /**
     * Claim result parsed from a successful claim response; it is handed to the group detail
     * screen once and then cleared in startRedDetail.
     */
    private RedPacketDetail redPacketDetail;

    public MsgViewHolderRedPacket(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.red_packet_item;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    /**
     * Looks up the caption, title, status label and background container that bindContentView
     * later fills in.
     */
    @Override
    public void inflateContentView() {
        sendContentText = (TextView) findViewById(R.id.tv_bri_mess_send);
        sendTitleText = (TextView) findViewById(R.id.tv_bri_name_send);
        tvStatus = (TextView) findViewById(R.id.tv_bri_target_send);
        sendView=(RelativeLayout)findViewById(R.id.bri_send);
    }

    /**
     * Both bubble backgrounds are transparent, so the packet drawable set on sendView during
     * binding is the only visible background.
     */
    @Override
    protected int leftBackground() {
        return R.color.transparent;
    }

    @Override
    protected int rightBackground() {
        return R.color.transparent;
    }

    /**
     * In a P2P chat the name comes from user info, with "你" given to getUserDisplayNameEx; in a
     * team chat it comes from the team member lookup for this session.
     */
    private String getDisplayName(String sessionId, String account) {
        if (isP2P)
            return UserInfoHelper.getUserDisplayNameEx(account,"你");
        else
            return TeamHelper.getTeamMemberDisplayNameYou(sessionId, account);
    }

    @Override
    public void bindContentView() {
        // This local shadows the attachment field, so binding never updates the field that the
        // click and claim paths read.
        RedPacketAttachment attachment = (RedPacketAttachment) message.getAttachment();
        // A record for this message uuid is inserted, together with whether it is a P2P packet,
        // before the status is queried; this happens on every bind.
        RedPacketStatusDao.getInstance().insert(message.getUuid(), message.getSessionType() == SessionTypeEnum.P2P);
        packetStatus = RedPacketStatusDao.getInstance().queryStatus(message.getUuid());
        isSelf = message.getFromAccount().equals(DemoCache.getAccount());
        isP2P = message.getSessionType() == SessionTypeEnum.P2P;
        // An empty or null receive id gives false, so the packet counts as a shared group packet.
        isPersonnal = !TextUtils.isEmpty(attachment.getReceiveId());

        // Personal packets get a different caption and status colour from P2P and share packets.
        if (isPersonnal) {
            sendContentText.setTextColor(Color.parseColor("#CFAD86"));
            tvStatus.setTextColor(Color.parseColor("#CFAD86"));
        }else{
            sendContentText.setTextColor(Color.parseColor("#fffddfbf"));
            tvStatus.setTextColor(Color.parseColor("#fffddfbf"));
        }


        // Both unreceived statuses use the "un" drawables, and the other five statuses use the
        // opened ones. The drawable is picked as P2P first, then personal, then the share default.
        switch (packetStatus) {
            case UNRECEIVE:
            case UNRECEIVE2:
                sendView.setBackgroundResource(isP2P ? R.drawable.un_p2p_red : (isPersonnal ? R.drawable.un_personal_red :R.drawable.red_bg_un));
                break;
            case EXPIRE:
            case EXPIRE2:
            case RECEIVE:
            case RECEIVE2:
            case NONE:
                sendView.setBackgroundResource(isP2P ? R.drawable.p2p_red : (isPersonnal ? R.drawable.personal_red :R.drawable.red_bg_read));
                break;
        }
        // The label always shows the description of the cached status, so it changes only after a
        // store update and a rebind.
        tvStatus.setText(packetStatus.getDesc());

        String rp_content = attachment.getRpContent();
        // An empty caption falls back to the literal "红包".
        if (TextUtils.isEmpty(rp_content)) {
            rp_content = "红包";
        } else {
            // Captions longer than nine characters are cut to nine plus an ellipsis; for example
            // "abcdefghijkl" (12) becomes "abcdefghi…", while a 9-character caption is kept whole.
            if (rp_content.length() > 9) {
                rp_content = rp_content.substring(0, 9) + "…";
            }
        }
        sendContentText.setText(rp_content);
    }



    /**
     * Verifies real-name status, then routes the tap by the cached status: an own P2P packet opens
     * its detail screen, received ones open details, expired or empty ones show the dialog, and
     * unreceived ones query the server first.
     */
    @Override
    public void onItemClick() {


        // A preference value of 0 means verification has not yet succeeded on this device, so the
        // server is asked before the packet can be opened.
        if ((int) SPUtils.getParam("Key_isIntRenZheng", 0) == 0) {
            YxUserInfo.YxuserBean yxuser = AppClient.getYxuser();
            final RealNameAuthRequest request = new RealNameAuthRequest();
            // The request carries the logged-in user's id converted to a string.
            request.yxuserid = yxuser.getId() + "";
            HttpClient.getInstance().getRealnameInfo(request, new HttpCallBack<RealNameAuthResult>() {

                @Override
                public void onSuccess(RealNameAuthResult realNameAuthResult, int id) {
                    // A null result ends the tap silently: the flag stays 0 and no dialog is
                    // built.
                    if (realNameAuthResult != null) {
                        // Caching the flag as 1 makes later taps take the else branch and skip
                        // this request.
                        SPUtils.putParam("Key_isIntRenZheng", 1);

                        attachment = (RedPacketAttachment) message.getAttachment();

                        BaseMultiItemFetchLoadAdapter adapter = (BaseMultiItemFetchLoadAdapter) getAdapter();
                        // Same choice as the background drawable in bindContentView: P2P wins,
                        // then personal, then share.
                        type = isP2P ? RedPacketType.P2P : (isPersonnal ? RedPacketType.PERSONNAL : RedPacketType.SHARE);
                        userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(message.getFromAccount());
                        // The dialog is built from the cached status; when no user info is
                        // available, null is passed in place of the avatar.
                        dialog = DialogUtils.showRedPacketDialog(context, packetStatus, type, getDisplayName(message.getSessionId(), message.getFromAccount()),
                                userInfo != null ? userInfo.getAvatar() : null, attachment.getRpContent(), isSelf);

                        // A sender opening their own P2P packet skips the status switch and goes
                        // straight to the P2P detail screen.
                        if (isP2P && message.getFromAccount().equals(DemoCache.getAccount())) {
                            P2pRedDetailActivity.start(context, message.getFromAccount(), attachment.getRpContent(),
                                    attachment.getRedInfo(), message.getUuid());
                            return;
                        }
                        // Only UNRECEIVE and UNRECEIVE2 contact the server again, through the
                        // personal, share or P2P status query. The other statuses act on the local
                        // value alone.
                        switch (packetStatus) {
                            case NONE:
                            case EXPIRE://已过期
                            case EXPIRE2://已过期
                                dialog.show();
                                dialog.setOnDetailListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startRedDetail(packetStatus);
                                    }
                                });
                                break;
                            case UNRECEIVE://拆红包
                                //获取个人红包状态
                                if (isPersonnal) {
                                    getPersonnalRedStatus();
                                } else {
                                    getShareRedStatus();
                                }
                                break;
                            case UNRECEIVE2:
                                //获取p2p的红包状态
                                getP2pRedStatus();
                                break;
                            case RECEIVE2:
                                startRedDetail(packetStatus);
                                break;
                            case RECEIVE://已领取
                                startRedDetail(packetStatus);
                                break;
                        }

                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // Only a non-200 error with code 40000 leads to the verification prompt; other
                    // non-200 codes are dropped here, and any other exception goes to the parent
                    // handler.
                    if (e instanceof NO200Exception) {
                        if (40000 == ((NO200Exception) e).getCode()) {
                            // The prompt's positive button opens NameAuthenticationActivity.
                            // Showing it casts context to AppCompatActivity to get the fragment
                            // manager, so the holder must be hosted in one.
                            new CircleDialog.Builder()
                                    .setWidth(0.8f)
                                    .setTitle("实名认证")
                                    .setTitleColor(Color.BLACK)
                                    .setText("您尚未实名认证")
                                    .setTextColor(DialogUtils.contentColor)
                                    .setNegative("取消", null)
                                    .setPositive("去认证", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            NameAuthenticationActivity.start(context);
                                        }
                                    })
                                    .configPositive(new ConfigButton() {
                                        @Override
                                        public void onConfig(ButtonParams params) {
                                            params.textColor = DialogUtils.buttonColor;
                                        }
                                    })
                                    .show(((AppCompatActivity) context).getSupportFragmentManager());
                        }
                    } else {
                        super.onError(call, e, id);
                    }
                }
            });

        } else {

            // Flag already set: the same dialog construction and status routing as the success
            // callback above, run at once without a network round trip.
            attachment = (RedPacketAttachment) message.getAttachment();

            BaseMultiItemFetchLoadAdapter adapter = (BaseMultiItemFetchLoadAdapter) getAdapter();
            type = isP2P ? RedPacketType.P2P : (isPersonnal ? RedPacketType.PERSONNAL : RedPacketType.SHARE);
            userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(message.getFromAccount());
            dialog = DialogUtils.showRedPacketDialog(context, packetStatus, type, getDisplayName(message.getSessionId(), message.getFromAccount()),
                    userInfo != null ? userInfo.getAvatar() : null, attachment.getRpContent(), isSelf);

            if (isP2P && message.getFromAccount().equals(DemoCache.getAccount())) {
                P2pRedDetailActivity.start(context, message.getFromAccount(), attachment.getRpContent(),
                        attachment.getRedInfo(), message.getUuid());
                return;
            }
            // The branches match the switch in the verification callback; only the order of the
            // RECEIVE cases differs.
            switch (packetStatus) {
                case NONE:
                case EXPIRE://已过期
                case EXPIRE2://已过期
                    dialog.show();
                    dialog.setOnDetailListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startRedDetail(packetStatus);
                        }
                    });
                    break;
                case RECEIVE://已领取
                case RECEIVE2:
                    startRedDetail(packetStatus);
                    break;
                case UNRECEIVE:
                    //获取个人红包状态
                    if (isPersonnal) {
                        getPersonnalRedStatus();
                    } else {
                        getShareRedStatus();
                    }
                    break;
                case UNRECEIVE2:
                    //获取p2p的红包状态
                    getP2pRedStatus();
                    break;
            }
        }
    }

    /**
     * Acts on a decrypted status reply: known codes update the dialog, the store and the screens,
     * and any other code shows the server's msg as a toast.
     */
    private void dealStatus(int code, String msg, final String json) {
        // The whitelist protects valueOf below from codes that are not one of these seven status
        // values.
        if (code == RedPacketStatus.EXPIRE.getValue() || code == RedPacketStatus.EXPIRE2.getValue()
                || code == RedPacketStatus.NONE.getValue() || code == RedPacketStatus.RECEIVE.getValue() ||
                code == RedPacketStatus.RECEIVE2.getValue() || code == RedPacketStatus.UNRECEIVE2.getValue() ||
                code == RedPacketStatus.UNRECEIVE.getValue()) {
            final RedPacketStatus status = RedPacketStatus.valueOf(code);
            switch (status) {
                case RECEIVE://已领取
                    // A claimed packet has its stored status updated and a UI notification posted
                    // with the uuid before the detail screen opens.
                    RedPacketStatusDao.getInstance().updateStatus(message.getUuid(), status);
                    NotifyUtil.getInstance().notifyUI(10001, message.getUuid());
                    startRedDetail(status);
                    break;
                case EXPIRE://已过期
                case EXPIRE2://已过期
                // Expired or empty packets update the store, then reuse the tap's dialog with the
                // fresh status and a details button.
                case NONE:
                    //更新红包状态
                    RedPacketStatusDao.getInstance().updateStatus(message.getUuid(), status);
                    NotifyUtil.getInstance().notifyUI(10001, message.getUuid());
                    // setInfo reuses the type, userInfo and attachment fields set during
                    // onItemClick, so this must run after a tap.
                    dialog.setInfo(status, type, getDisplayName(message.getSessionId(), message.getFromAccount()),
                            userInfo != null ? userInfo.getAvatar() : null, attachment.getRpContent(), isSelf);
                    dialog.show();
                    dialog.setOnDetailListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startRedDetail(status);
                        }
                    });
                    break;

                // Unreceived statuses are not written to the store; the dialog gets a claim button
                // that shows the loading animation and then calls receive with this status.
                case UNRECEIVE://拆红包
                case UNRECEIVE2://拆红包
                    dialog.setInfo(status, type, getDisplayName(message.getSessionId(), message.getFromAccount()),
                            userInfo != null ? userInfo.getAvatar() : null, attachment.getRpContent(), isSelf);
                    dialog.show();
                    dialog.setOnReceiveListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.showGif(true);
                            receive(status);
                        }
                    });

                    dialog.setOnDetailListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startRedDetail(status);
                        }
                    });
                    break;
                // A RECEIVE2 reply stores the status and opens the P2P detail screen with the
                // whole decrypted JSON, not the attachment fields.
                case RECEIVE2:
                    //更新红包状态
                    RedPacketStatusDao.getInstance().updateStatus(message.getUuid(), status);
                    NotifyUtil.getInstance().notifyUI(10001, message.getUuid());

                    P2pRedDetailActivity.start(context, message.getFromAccount(), json);
                    break;
            }

        } else {
            // An unknown code shows msg, which is empty when the reply has no msg field, because
            // optString returns an empty string then.
            ToastUtils.showMessage(msg);
        }
    }

    /**
     * Builds the open-packet callback and sends the claim to the P2P, personal or share endpoint,
     * using the same precedence as the type choice.
     */
    private void receive(final RedPacketStatus status) {
        ModuleProxy proxy = null;
        // The module proxy comes from whichever chat adapter hosts this holder; for any other
        // adapter type it stays null and the callback is built with null.
        if (adapter instanceof MsgAdapter) {
            proxy = ((MsgAdapter) adapter).getContainer().proxy;
        } else if (adapter instanceof ChatRoomMsgAdapter) {
            proxy = ((ChatRoomMsgAdapter) adapter).getContainer().proxy;
        }
        // The callback is built from the sender, session id and session type, and a successful
        // claim calls it with the current account.
        final NIMOpenRpCallback callback = new NIMOpenRpCallback(message.getFromAccount(), message.getSessionId(), message.getSessionType(), proxy);

        if (isP2P) {
            //p2p拆红包
            getP2pRed(status, callback);
        } else {
            if (isPersonnal) {
                //个人拆红包
                getPersonnalRed(status, callback);
            } else {
                //群拆红包
                getShareRed(status, callback);
            }
        }
    }

    /**
     * P2P packets open the P2P detail screen from the attachment and uuid, and the status argument
     * is not used there. Group packets pass the status value, the personal flag and any fresh
     * claim result to RedPacketDetailActivity.
     */
    private void startRedDetail(RedPacketStatus status) {
        if (isP2P) {
            P2pRedDetailActivity.start(context, message.getFromAccount(), attachment.getRpContent(),
                    attachment.getRedInfo(), message.getUuid());
        } else {
            RedPacketDetailActivity.start(context, attachment.getRpContent(), isPersonnal, status.getValue(),
                    message.getSessionId(), attachment.getRedInfo(), redPacketDetail);
            // Clearing the result after handing it over means a later detail opening without a new
            // claim passes null instead of a stale result.
            redPacketDetail = null;
        }
        // The dialog is dismissed after starting the screen; it is null only if no tap has built
        // one yet.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Asks the server for the state of a P2P packet identified by the attachment's redInfo, then
     * decrypts the reply and hands its code to dealStatus.
     */
    public void getP2pRedStatus() {

        String redInfo = attachment.getRedInfo();
        HttpClient.getInstance().getP2pRedStatus(redInfo, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int errorid) {
                ToastUtils.showMessage("红包状态异常");
            }

            @Override
            public void onResponse(String s, int i) {
                // An empty body is treated the same as a transport error: a toast and no dialog.
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showMessage("红包状态异常");
                    return;
                }

                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(s);
                    // The reply wraps its payload as cer, data and sign fields, which
                    // AESUtils.decryptTradeInfo turns back into a JSON string.
                    String cer = jsonObject.optString("cer");
                    String data = jsonObject.optString("data");
                    String sign = jsonObject.optString("sign");
                    String decryptTradeInfo = AESUtils.decryptTradeInfo(cer, data, sign, "YOUR_AES_KEY_16B");
                    YLog.e("okhttp", decryptTradeInfo);
                    JSONObject jsonObject1 = new JSONObject(decryptTradeInfo);
                    // Missing fields give defaults through org.json: code 0 and an empty msg,
                    // which dealStatus then checks against its status whitelist.
                    int code = jsonObject1.optInt("code");
                    String msg = jsonObject1.optString("msg");
                    dealStatus(code, msg, decryptTradeInfo);

                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showMessage("红包状态异常");
                }
            }

        });

    }

    /**
     * Claims a P2P packet; on success it stores RECEIVE2, and on the two recognised error codes it
     * stores the returned status instead.
     */
    public void getP2pRed(final RedPacketStatus status, final NIMOpenRpCallback callback) {
        HttpClient.getInstance().getP2pRed(message.getFromAccount(), attachment.getRedInfo(), new HttpCallBack<String>() {
            @Override
            public void onSuccess(String s, int id) {
                // The loading animation started by the claim button is stopped first on every
                // outcome.
                dialog.showGif(false);
                // The callback is told the current account opened the packet before the store is
                // updated to RECEIVE2 and the UI notification is posted.
                callback.sendMessage(DemoCache.getAccount(), false);

                //更新红包状态
                RedPacketStatusDao.getInstance().updateStatus(message.getUuid(), RedPacketStatus.RECEIVE2);
                NotifyUtil.getInstance().notifyUI(10001, message.getUuid());

                // Gson parses the raw success body into the detail object that startRedDetail
                // would pass on for group packets.
                redPacketDetail = new Gson().fromJson(s, RedPacketDetail.class);
                // The status forwarded here is the one passed to receive, not the stored RECEIVE2.
                startRedDetail(status);
            }

            @Override
            public void onError(Call call, Exception e, int errid) {
                // The parent error handling runs first, then the animation is stopped before the
                // code is examined.
                super.onError(call, e, errid);
                dialog.showGif(false);
                if (e instanceof NO200Exception) {

                    NO200Exception e1 = (NO200Exception) e;
                    int code = e1.getCode();
                    // Codes 10114 and 10112 are turned into a status by RedPacketStatus.valueOf,
                    // saved, and shown in the dialog with a details button.
                    if (code == 10114 || code == 10112) {
                        RedPacketStatus newStatus = RedPacketStatus.valueOf(e1.getCode());

                        RedPacketStatusDao.getInstance().updateStatus(message.getUuid(), newStatus);
                        NotifyUtil.getInstance().notifyUI(10001, message.getUuid());

                        dialog.setInfo(newStatus, type, getDisplayName(message.getSessionId(), message.getFromAccount()),
                                userInfo != null ? userInfo.getAvatar() : null, attachment.getRpContent(), isSelf);
                        dialog.show();
                        dialog.setOnDetailListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startRedDetail(status);
                            }
                        });
                    } else {
                        // Any other failure shows a claim-failed toast and closes the dialog.
                        ToastUtils.showMessage("红包领取失败");
                        if (dialog != null)
                            dialog.dismiss();
                    }
                } else {
                    ToastUtils.showMessage("红包领取失败");
                    if (dialog != null)
                        dialog.dismiss();
                }

            }
        });
    }


    /**
     * Same decrypt-and-dealStatus flow as getP2pRedStatus, but it queries a group share packet
     * with the session id and redInfo.
     */
    public void getShareRedStatus() {
        String redInfo = attachment.getRedInfo();
        HttpClient.getInstance().getShareRedStatus(message.getSessionId(), redInfo, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int errorid) {
                ToastUtils.showMessage("红包状态异常");
            }

            @Override
            public void onResponse(String s, int i) {
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showMessage("红包状态异常");
                    return;
                }

                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(s);
                    String cer = jsonObject.optString("cer");
                    String data = jsonObject.optString("data");
                    String sign = jsonObject.optString("sign");
                    String decryptTradeInfo = AESUtils.decryptTradeInfo(cer, data, sign, "YOUR_AES_KEY_16B");
                    YLog.e("okhttp", decryptTradeInfo);
                    JSONObject jsonObject1 = new JSONObject(decryptTradeInfo);
                    int code = jsonObject1.optInt("code");
                    String msg = jsonObject1.optString("msg");
                    dealStatus(code, msg, decryptTradeInfo);

                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showMessage("红包状态异常");
                }
            }

        });
    }

    /**
     * Claims a shared group packet; on success it stores RECEIVE, reports the opener through the
     * callback, parses the claim result and opens the group detail screen.
     */
    public void getShareRed(final RedPacketStatus status, final NIMOpenRpCallback callback) {
        HttpClient.getInstance().getShareRed(message.getFromAccount(), message.getSessionId(), attachment.getRedInfo(), new HttpCallBack<String>() {
            @Override
            public void onSuccess(String s, int id) {
                YLog.e("getShareRed", s);
                dialog.showGif(false);
                callback.sendMessage(DemoCache.getAccount(), false);
                //更新红包状态
                RedPacketStatusDao.getInstance().updateStatus(message.getUuid(), RedPacketStatus.RECEIVE);
                // Like the P2P claim, the store update and notification come before the detail
                // screen so that rebinding rows show the new state.
                NotifyUtil.getInstance().notifyUI(10001, message.getUuid());

                redPacketDetail = new Gson().fromJson(s, RedPacketDetail.class);
                startRedDetail(status);
            }

            @Override
            public void onError(final Call call, final Exception e, int errid) {
                super.onError(call, e, errid);
                // The error work is posted to the main handler, so the dialog, toast and store
                // updates run on the main thread.
                HandlerUtil.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        dialog.showGif(false);
                        if (e instanceof NO200Exception) {

                            NO200Exception e1 = (NO200Exception) e;
                            int code = e1.getCode();
                            // Codes 901 and 10119 become the packet's new status through
                            // RedPacketStatus.valueOf and are shown with a details button; other
                            // codes get a failure toast and close the dialog.
                            if (code == 901 || code == 10119) {
                                RedPacketStatus newStatus = RedPacketStatus.valueOf(e1.getCode());
                                //更新红包状态
                                RedPacketStatusDao.getInstance().updateStatus(message.getUuid(), newStatus);
                                NotifyUtil.getInstance().notifyUI(10001, message.getUuid());

                                dialog.setInfo(newStatus, type, getDisplayName(message.getSessionId(), message.getFromAccount()),
                                        userInfo != null ? userInfo.getAvatar() : null, attachment.getRpContent(), isSelf);
                                dialog.show();
                                dialog.setOnDetailListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startRedDetail(status);
                                    }
                                });
                            } else {
                                ToastUtils.showMessage("红包领取失败");
                                if (dialog != null)
                                    dialog.dismiss();
                            }
                        } else {
                            ToastUtils.showMessage("红包领取失败");
                            if (dialog != null)
                                dialog.dismiss();
                        }
                    }
                });

            }
        });
    }

    /**
     * Same decrypt-and-dealStatus flow as getShareRedStatus, but it uses the personal-packet
     * status endpoint with the session id and redInfo.
     */
    public void getPersonnalRedStatus() {
        String redInfo = attachment.getRedInfo();

        HttpClient.getInstance().getPersonnalRedStatus(message.getSessionId(), redInfo, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int errorid) {
                ToastUtils.showMessage("红包状态异常");
            }

            @Override
            public void onResponse(String s, int i) {
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showMessage("红包状态异常");
                    return;
                }

                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(s);
                    String cer = jsonObject.optString("cer");
                    String data = jsonObject.optString("data");
                    String sign = jsonObject.optString("sign");
                    String decryptTradeInfo = AESUtils.decryptTradeInfo(cer, data, sign, "YOUR_AES_KEY_16B");
                    YLog.e("okhttp", decryptTradeInfo);
                    JSONObject jsonObject1 = new JSONObject(decryptTradeInfo);
                    int code = jsonObject1.optInt("code");
                    String msg = jsonObject1.optString("msg");
                    dealStatus(code, msg, decryptTradeInfo);

                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showMessage("红包状态异常");
                }
            }

        });
    }

    /**
     * Claims a packet meant for one member, mirroring getShareRed on success by storing RECEIVE
     * and opening the group detail screen with the parsed result.
     */
    public void getPersonnalRed(final RedPacketStatus status, final NIMOpenRpCallback callback) {
        HttpClient.getInstance().getPersonnalRed(message.getFromAccount(), message.getSessionId(), attachment.getRedInfo(), new HttpCallBack<String>() {
            @Override
            public void onSuccess(String s, int id) {
                YLog.e("getShareRed", s);
                dialog.showGif(false);
                callback.sendMessage(DemoCache.getAccount(), false);
                //更新红包状态
                RedPacketStatusDao.getInstance().updateStatus(message.getUuid(), RedPacketStatus.RECEIVE);
                NotifyUtil.getInstance().notifyUI(10001, message.getUuid());

                redPacketDetail = new Gson().fromJson(s, RedPacketDetail.class);
                startRedDetail(status);
            }

            @Override
            public void onError(Call call, Exception e, int errid) {
                // Unlike getShareRed, this error path updates the dialog directly in the callback
                // instead of posting to the main handler.
                super.onError(call, e, errid);
                dialog.showGif(false);
                if (e instanceof NO200Exception) {

                    NO200Exception e1 = (NO200Exception) e;
                    int code = e1.getCode();
                    // The same two codes as the share claim, 901 and 10119, are turned into a
                    // stored status and shown; anything else gets a failure toast and closes the
                    // dialog.
                    if (code == 901 || code == 10119) {
                        RedPacketStatus newStatus = RedPacketStatus.valueOf(e1.getCode());
                        //更新红包状态
                        RedPacketStatusDao.getInstance().updateStatus(message.getUuid(), newStatus);
                        NotifyUtil.getInstance().notifyUI(10001, message.getUuid());

                        dialog.setInfo(newStatus, type, getDisplayName(message.getSessionId(), message.getFromAccount()),
                                userInfo != null ? userInfo.getAvatar() : null, attachment.getRpContent(), isSelf);
                        dialog.show();
                        dialog.setOnDetailListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startRedDetail(status);
                            }
                        });
                    } else {
                        ToastUtils.showMessage("红包领取失败");
                        if (dialog != null)
                            dialog.dismiss();
                    }
                } else {
                    ToastUtils.showMessage("红包领取失败");
                    if (dialog != null)
                        dialog.dismiss();
                }

            }
        });
    }
}
