/*
 * Renders a red-packet chat message and runs the tap flow that checks, claims and shows the
 * packet. bindContentView reads the attachment and the status cached in RedPacketStatusDao for the
 * message uuid, then picks colors, background and label from that status and the packet kind (P2P
 * session, personal when a receiveId is set, otherwise shared). onItemClick may first run a
 * real-name check, then builds the packet dialog and branches on the cached status: it shows the
 * dialog, opens a detail screen, or asks the server for a fresh status. Server status codes go
 * through dealStatus, whose receive button calls receive and one of three claim requests; each
 * claim persists the new status, notifies the UI and opens the detail screen. The fields type,
 * userInfo, attachment and dialog are filled in onItemClick, and the later callbacks read them, so
 * a click must come first.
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
import com.dalrato.yixin.ui.activity.redpacket.P2pRedDetailActivity2;
import com.dalrato.yixin.ui.activity.redpacket.RedPacketDetailActivity2;
import com.dalrato.yixin.ui.activity.selfinfo.NameAuthenticationActivity;
import com.dalrato.yixin.uikit.DemoCache;
import com.dalrato.yixin.uikit.redpacket.NIMOpenRpCallback;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.params.ButtonParams;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.extension.RedPacketAttachment2;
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
 * 红包消息展示ViewHolder
 *
 */
public class MsgViewHolderRedPacket2 extends MsgViewHolderBase {
    private RelativeLayout sendView;
    private TextView sendContentText, sendTitleText, tvStatus;
    /**
     * Set only in onItemClick; bindContentView declares a local of the same name, so the server
     * callbacks rely on the click having filled this field.
     */
    private RedPacketAttachment2 attachment;
    /**
     * Status read from RedPacketStatusDao on every bind; onItemClick branches on this cached value
     * rather than asking the server first.
     */
    private RedPacketStatus packetStatus;
    private boolean isSelf;
    /**
     * Packet kind passed to the dialog, chosen in onItemClick with P2P taking priority over
     * personal, and personal over shared.
     */
    private RedPacketType type;
    private NimUserInfo userInfo;
    /**
     * Created in onItemClick and reused by dealStatus and the claim callbacks, which refill it
     * with setInfo rather than building a new one.
     */
    private ReceiveRedDialog dialog;
    /**
     * Both flags are recomputed in bindContentView; isPersonnal is true whenever the attachment
     * carries a non-empty receiveId, even in a P2P session.
     */
    private boolean isP2P, isPersonnal;
    /**
     * Filled from a successful claim response and handed once to RedPacketDetailActivity2;
     * startRedDetail resets it to null after that call.
     */
    private RedPacketDetail redPacketDetail;

    public MsgViewHolderRedPacket2(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        // Looks up the views of the layout returned by getContentResId; bindContentView writes
        // text, colors or background to all four.
        sendContentText = (TextView) findViewById(R.id.tv_bri_mess_send);
        sendTitleText = (TextView) findViewById(R.id.tv_bri_name_send);
        tvStatus = (TextView) findViewById(R.id.tv_bri_target_send);
        sendView = (RelativeLayout) findViewById(R.id.bri_send);
    }

    /**
     * P2P sessions use the user display name with a fixed fallback label; team sessions resolve
     * the member name from the session id, which here is the team id.
     */
    private String getDisplayName(String sid, String account) {
        if (isP2P)
            return UserInfoHelper.getUserDisplayNameEx(account, "你");
        return TeamHelper.getTeamMemberDisplayNameYou(sid,account);
    }

    @Override
    public void bindContentView() {
        RedPacketAttachment2 attachment = (RedPacketAttachment2) message.getAttachment();
        // The insert runs before the query on the next line, keyed by message uuid and flagged
        // with whether the session is P2P.
        RedPacketStatusDao.getInstance().insert(message.getUuid(), message.getSessionType() == SessionTypeEnum.P2P);
        packetStatus = RedPacketStatusDao.getInstance().queryStatus(message.getUuid());
        // True when the sender is the account held in DemoCache; passed to the dialog and never
        // used to branch in this class.
        isSelf = message.getFromAccount().equals(DemoCache.getAccount());
        isP2P = message.getSessionType() == SessionTypeEnum.P2P;
        // TextUtils.isEmpty treats both null and "" as empty, so a missing receiveId marks the
        // packet as shared.
        isPersonnal = !TextUtils.isEmpty(attachment.getReceiveId());
        // Personal packets get one text color and all others another, for both the message text
        // and the status line.
        if (isPersonnal) {
            sendContentText.setTextColor(Color.parseColor("#CFAD86"));
            tvStatus.setTextColor(Color.parseColor("#CFAD86"));
        } else {
            sendContentText.setTextColor(Color.parseColor("#fffddfbf"));
            tvStatus.setTextColor(Color.parseColor("#fffddfbf"));
        }
        // Finished or unavailable states (NONE, EXPIRE, EXPIRE2, RECEIVE, RECEIVE2) use the opened
        // backgrounds, and the UNRECEIVE states use the unopened ones. Inside each group P2P is
        // checked first, so a P2P packet with a receiveId still gets the P2P drawable.
        switch (packetStatus) {
            case NONE:
            case EXPIRE:
            case EXPIRE2:
            case RECEIVE:
            case RECEIVE2:
                if (isP2P) {
                    sendView.setBackgroundResource(R.drawable.p2p_red_yun);
                } else if (isPersonnal) {
                    sendView.setBackgroundResource(R.drawable.personal_red_yun);
                } else {
                    sendView.setBackgroundResource(R.drawable.red_bg_read_yun);
                }
                break;
            case UNRECEIVE:
            case UNRECEIVE2:
                if (isP2P) {
                    sendView.setBackgroundResource(R.drawable.un_p2p_red_yun);
                } else if (isPersonnal) {
                    sendView.setBackgroundResource(R.drawable.un_personal_red_yun);
                } else {
                    sendView.setBackgroundResource(R.drawable.red_bg_un_yun);
                }
                break;
        }
        // The status line shows the enum's own description, so its wording follows the cached
        // status.
        tvStatus.setText(packetStatus.getDesc());
        String rpContent = attachment.getRpContent();
        // An empty content falls back to a fixed label. Longer text is cut to 9 characters plus an
        // ellipsis, so 12 characters display as 10, while text of exactly 9 characters stays
        // unchanged.
        if (TextUtils.isEmpty(rpContent)) {
            rpContent = "红包";
        } else {
            if (rpContent.length() > 9)
                rpContent = rpContent.substring(0, 9) + "…";
        }
        sendContentText.setText(rpContent);
    }

    @Override
    public void onItemClick() {
        // The stored flag defaults to 0, and 0 means the real-name check runs before any packet
        // handling; any other value goes straight to the branch below.
        int intRenZhengInt = (int) SPUtils.getParam("Key_isIntRenZheng", 0);
        if (intRenZhengInt == 0) {
            YxUserInfo.YxuserBean yxuser = AppClient.getYxuser();
            RealNameAuthRequest request = new RealNameAuthRequest();
            // The request carries the current user's numeric id converted to a string.
            request.yxuserid = yxuser.getId() + "";
            HttpClient.getInstance().getRealnameInfo(request, new HttpCallBack<RealNameAuthResult>() {
                @Override
                public void onSuccess(RealNameAuthResult result, int code) {
                    if (result != null) {
                        // Any non-null result counts as passing; storing 1 makes later clicks skip
                        // this request entirely.
                        SPUtils.putParam("Key_isIntRenZheng", 1);

                        attachment = (RedPacketAttachment2) message.getAttachment();
                        BaseMultiItemFetchLoadAdapter adapter = (BaseMultiItemFetchLoadAdapter) getAdapter();
                        // Same priority as the backgrounds in bindContentView: P2P first, then
                        // personal, then shared.
                        type = isP2P ? RedPacketType.P2P : isPersonnal ? RedPacketType.PERSONNAL : RedPacketType.SHARE;

                        // The sender's user info is cast to NimUserInfo, and its avatar goes into
                        // the dialog.
                        userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(message.getFromAccount());
                        // The dialog is kept in the field so dealStatus and the claim callbacks
                        // can refill and reuse it; only the branches that call show() display it
                        // here.
                        dialog = DialogUtils.showRedPacketDialog(context, packetStatus, type, getDisplayName(message.getSessionId(), message.getFromAccount()), userInfo.getAvatar(), attachment.getRpContent(), isSelf);
                        // The sender of a P2P packet only ever sees the detail screen, built from
                        // the attachment's redInfo and the message uuid, with no status request.
                        if (isP2P && message.getFromAccount().equals(DemoCache.getAccount())) {
                            //单聊的发送红包只需要显示详情

                            P2pRedDetailActivity2.start(context, message.getFromAccount(), attachment.getRpContent(), attachment.getRedInfo(), message.getUuid());
                        } else {
                            // Branches on the cached status. Finished states show the dialog with
                            // a detail link, received states open the detail screen, UNRECEIVE
                            // asks the server for personal or shared status, and UNRECEIVE2 always
                            // takes the P2P status request.
                            switch (packetStatus) {
                                case NONE:
                                case EXPIRE:
                                case EXPIRE2:
                                    dialog.show();
                                    dialog.setOnDetailListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            startRedDetail(packetStatus);
                                        }
                                    });
                                    break;
                                case RECEIVE:
                                case RECEIVE2:
                                    startRedDetail(packetStatus);
                                    break;
                                case UNRECEIVE:
                                    if (isPersonnal)
                                        getPersonnalRedStatus();
                                    else
                                        getShareRedStatus();
                                    break;
                                case UNRECEIVE2:
                                    getP2pRedStatus();
                                    break;
                            }
                        }
                    }
                }

                @Override
                public void onError(Call call, Exception e, int code) {
                    if (e instanceof NO200Exception) {
                        if (40000 == ((NO200Exception) e).getCode()) {
                            // The positive button opens NameAuthenticationActivity. show() needs
                            // the holder's context to be an AppCompatActivity, because the cast
                            // supplies the fragment manager.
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
                                    }).configPositive(new ConfigButton() {
                                @Override
                                public void onConfig(ButtonParams params) {
                                    params.textColor = DialogUtils.buttonColor;
                                }
                            }).show(((AppCompatActivity) context).getSupportFragmentManager());
                        }
                    } else {
                        super.onError(call, e, code);
                    }
                }
            });
        } else {
            // Same flow as the onSuccess branch above, minus the real-name request; a change to
            // either branch has to be made in both.
            attachment = (RedPacketAttachment2) message.getAttachment();
            BaseMultiItemFetchLoadAdapter adapter = (BaseMultiItemFetchLoadAdapter) getAdapter();
            type = isP2P ? RedPacketType.P2P : isPersonnal ? RedPacketType.PERSONNAL : RedPacketType.SHARE;

            userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(message.getFromAccount());
            dialog = DialogUtils.showRedPacketDialog(context, packetStatus, type, getDisplayName(message.getSessionId(), message.getFromAccount()), userInfo.getAvatar(), attachment.getRpContent(), isSelf);
            if (isP2P && message.getFromAccount().equals(DemoCache.getAccount())) {
                //单聊的发送红包只需要显示详情
                P2pRedDetailActivity2.start(context, message.getFromAccount(), attachment.getRpContent(), attachment.getRedInfo(), message.getUuid());
            } else {
                switch (packetStatus) {
                    case NONE:
                    case EXPIRE:
                    case EXPIRE2:
                        dialog.show();
                        dialog.setOnDetailListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startRedDetail(packetStatus);
                            }
                        });
                        break;
                    case RECEIVE:
                    case RECEIVE2:
                        startRedDetail(packetStatus);
                        break;
                    case UNRECEIVE:
                        if (isPersonnal)
                            getPersonnalRedStatus();
                        else
                            getShareRedStatus();
                        break;
                    case UNRECEIVE2:
                        getP2pRedStatus();
                        break;
                }
            }
        }
    }

    /**
     * Accepts the code only when it equals one of the seven listed statuses; any other code shows
     * the server's msg as a toast. json is the decrypted response, used only for the RECEIVE2
     * detail screen.
     */
    private void dealStatus(int code, String msg, final String json) {
        if (code == RedPacketStatus.EXPIRE.getValue()
                || code == RedPacketStatus.EXPIRE2.getValue()
                || code == RedPacketStatus.NONE.getValue()
                || code == RedPacketStatus.RECEIVE.getValue()
                || code == RedPacketStatus.RECEIVE2.getValue()
                || code == RedPacketStatus.UNRECEIVE2.getValue()
                || code == RedPacketStatus.UNRECEIVE.getValue()) {
            // The int-to-enum lookup is safe here because the check above has already limited code
            // to known values.
            final RedPacketStatus status = RedPacketStatus.valueOf(code);
            switch (status) {
                // Finished states are persisted and announced with notifyUI, so the list can
                // redraw this message. The dialog is then refilled with the server's status and
                // shown, with a link to details.
                case NONE:
                case EXPIRE:
                case EXPIRE2:
                    RedPacketStatusDao.getInstance().updateStatus(message.getUuid(), status);
                    NotifyUtil.getInstance().notifyUI(10001, message.getUuid());
                    dialog.setInfo(status, type, getDisplayName(message.getSessionId(), message.getFromAccount()), userInfo.getAvatar(), attachment.getRpContent(), isSelf);
                    dialog.show();
                    dialog.setOnDetailListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startRedDetail(status);
                        }
                    });
                    break;
                // A received shared or personal packet is persisted and goes straight to the
                // detail screen through startRedDetail.
                case RECEIVE:
                    RedPacketStatusDao.getInstance().updateStatus(message.getUuid(), status);
                    NotifyUtil.getInstance().notifyUI(10001, message.getUuid());
                    //详情
                    startRedDetail(status);
                    break;
                // A received P2P packet opens the P2P detail screen from the decrypted json
                // instead of the attachment's redInfo.
                case RECEIVE2:
                    RedPacketStatusDao.getInstance().updateStatus(message.getUuid(), status);
                    NotifyUtil.getInstance().notifyUI(10001, message.getUuid());
                    //单聊详情
                    P2pRedDetailActivity2.start(context, message.getFromAccount(), json);
                    break;
                // Unopened states are not persisted here. The dialog shows a receive button that
                // starts the gif and calls receive with the status the server returned.
                case UNRECEIVE:
                case UNRECEIVE2:
                    //抢
                    dialog.setInfo(status, type, getDisplayName(message.getSessionId(), message.getFromAccount()), userInfo.getAvatar(), attachment.getRpContent(), isSelf);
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
            }
        } else {
            ToastUtils.showMessage(msg);
        }
    }

    private void receive(RedPacketStatus status) {
        // The proxy comes from the chat container when the adapter is a MsgAdapter or
        // ChatRoomMsgAdapter; for any other adapter it stays null and goes into the callback as
        // null.
        ModuleProxy moduleProxy = null;
        if (adapter instanceof MsgAdapter)
            moduleProxy = ((MsgAdapter) adapter).getContainer().proxy;
        else if (adapter instanceof ChatRoomMsgAdapter)
            moduleProxy = ((ChatRoomMsgAdapter) adapter).getContainer().proxy;
        // The claim methods use this callback's sendMessage on success, passing the current
        // account.
        NIMOpenRpCallback callback = new NIMOpenRpCallback(message.getFromAccount(), message.getSessionId(), message.getSessionType(), moduleProxy);
        // Same kind priority as type: P2P, then personal, then shared.
        if (isP2P)
            getP2pRed(status, callback);
        else if (isPersonnal)
            getPersonnalRed(status, callback);
        else
            getShareRed(status, callback);
    }

    private void startRedDetail(RedPacketStatus status) {
        // P2P details use the attachment's redInfo and the uuid. Other packets pass isPersonnal,
        // the numeric status, the session id and any detail parsed from a claim.
        if (isP2P)
            P2pRedDetailActivity2.start(context, message.getFromAccount(), attachment.getRpContent(), attachment.getRedInfo(), message.getUuid());
        else {
            RedPacketDetailActivity2.start(context, attachment.getRpContent(), isPersonnal, status.getValue(), message.getSessionId(), attachment.getRedInfo(),redPacketDetail);
            // Clearing the field means a detail parsed from one claim reaches only the next detail
            // screen, and not ones opened later from the dialog's detail link.
            redPacketDetail = null;
        }
        // Opening a detail screen always closes the packet dialog if it exists.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 单聊红包状态
     */
    public void getP2pRedStatus() {
        // The response is a JSON object whose cer, data and sign fields go to
        // AESUtils.decryptTradeInfo. The decrypted text is JSON again, and its code and msg drive
        // dealStatus.
        HttpClient.getInstance().getP2pYunRedStatus(attachment.getRedInfo(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showMessage("红包状态异常");
            }

            @Override
            public void onResponse(String response, int id) {
                // An empty body, a request error and a JSON parse failure all end with the same
                // toast, and the dialog is not shown.
                if (TextUtils.isEmpty(response)) {
                    ToastUtils.showMessage("红包状态异常");
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optString yields "" for a missing field, so a partial response still reaches
                    // the decrypt call instead of throwing here.
                    String cer = jsonObject.optString("cer");
                    String data = jsonObject.optString("data");
                    String sign = jsonObject.optString("sign");
                    String decryptTradeInfo = AESUtils.decryptTradeInfo(cer, data, sign, "YOUR_AES_KEY_16B");
                    YLog.e("okhttp", decryptTradeInfo);
                    JSONObject jsonObject1 = new JSONObject(decryptTradeInfo);
                    // optInt yields 0 when code is absent, and dealStatus then treats that 0 like
                    // any other value outside its list.
                    int code = jsonObject1.optInt("code");
                    String msg = jsonObject1.optString("msg");
                    //详情数据
                    dealStatus(code, msg, decryptTradeInfo);
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    ToastUtils.showMessage("红包状态异常");
                }
            }
        });
    }

    /**
     * 单聊领取红包
     */
    public void getP2pRed(final RedPacketStatus status, final NIMOpenRpCallback cb) {
        // Claims the P2P packet for the sender's account using the attachment's redInfo.
        HttpClient.getInstance().getP2pYunRed(message.getFromAccount(), attachment.getRedInfo(), new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data, int id) {
                dialog.showGif(false);
                cb.sendMessage(DemoCache.getAccount(), false);
                // A successful P2P claim is stored as RECEIVE2, the P2P received state, before the
                // UI is notified and the detail screen opens.
                RedPacketStatusDao.getInstance().updateStatus(message.getUuid(), RedPacketStatus.RECEIVE2);
                NotifyUtil.getInstance().notifyUI(10001, message.getUuid());
                //领取成功
                redPacketDetail = new Gson().fromJson(data, RedPacketDetail.class);
                startRedDetail(status);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Base error handling runs first, then the loading gif stops whatever the error.
                super.onError(call, e, id);
                dialog.showGif(false);
                if (e instanceof NO200Exception) {
                    NO200Exception exception = (NO200Exception) e;
                    int code = exception.getCode();
                    // Only codes 10112 and 10114 are mapped to a status, persisted and shown in
                    // the dialog; any other failure toasts and closes the dialog.
                    if (code == 10112 || code == 10114) {
                        // This local packetStatus shadows the field, so the field keeps the value
                        // read at bind time.
                        RedPacketStatus packetStatus = RedPacketStatus.valueOf(((NO200Exception) e).getCode());

                        RedPacketStatusDao.getInstance().updateStatus(message.getUuid(), packetStatus);
                        NotifyUtil.getInstance().notifyUI(10001, message.getUuid());
                        //再查询红包列表刷新
                        //显示领取失败
                        dialog.setInfo(packetStatus, type, getDisplayName(message.getSessionId(), message.getFromAccount()), userInfo.getAvatar(), attachment.getRpContent(), isSelf);
                        dialog.show();
                        // The detail link passes the status from before the claim, not the failure
                        // status just stored.
                        dialog.setOnDetailListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startRedDetail(status);
                            }
                        });
                    } else {
                        ToastUtils.showMessage("红包领取失败");
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                } else {
                    ToastUtils.showMessage("红包领取失败");
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            }
        });
    }

    ///////////////////////////群红包/////////////////////////////
    /**
     * 群红包状态
     */
    public void getShareRedStatus() {
        // Same decrypt-and-dispatch steps as getP2pRedStatus, but this request also sends the
        // session id.
        HttpClient.getInstance().getShareYunRedStatus(message.getSessionId(), attachment.getRedInfo(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showMessage("红包状态异常");
            }

            @Override
            public void onResponse(String response, int id) {
                if (TextUtils.isEmpty(response)) {
                    ToastUtils.showMessage("红包状态异常");
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String cer = jsonObject.optString("cer");
                    String data = jsonObject.optString("data");
                    String sign = jsonObject.optString("sign");
                    String decryptTradeInfo = AESUtils.decryptTradeInfo(cer, data, sign, "YOUR_AES_KEY_16B");
                    YLog.e("okhttp", decryptTradeInfo);
                    JSONObject jsonObject1 = new JSONObject(decryptTradeInfo);
                    int code = jsonObject1.optInt("code");
                    String msg = jsonObject1.optString("msg");
                    //详情数据
                    dealStatus(code, msg, decryptTradeInfo);
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    ToastUtils.showMessage("红包状态异常");
                }
            }
        });
    }

    /**
     * 群红包领取
     */
    public void getShareRed(final RedPacketStatus status, final NIMOpenRpCallback cb) {
        // Claims a shared packet with the sender, session id and redInfo.
        HttpClient.getInstance().getShareYunRed(message.getFromAccount(), message.getSessionId(), attachment.getRedInfo(), new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data, int id) {
                YLog.e("getShareRed", data);
                //领取成功
                dialog.showGif(false);
                cb.sendMessage(DemoCache.getAccount(), false);
                // Shared claims are stored as RECEIVE, unlike the RECEIVE2 used for P2P claims.
                RedPacketStatusDao.getInstance().updateStatus(message.getUuid(), RedPacketStatus.RECEIVE);
                NotifyUtil.getInstance().notifyUI(10001, message.getUuid());
                redPacketDetail = new Gson().fromJson(data, RedPacketDetail.class);
                startRedDetail(status);
            }

            @Override
            public void onError(final Call call, final Exception e, int id) {
                super.onError(call, e, id);
                // The error handling is posted to the main handler, because the dialog and toasts
                // it touches are views.
                HandlerUtil.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        dialog.showGif(false);
                        if (e instanceof NO200Exception) {
                            int code = ((NO200Exception) e).getCode();
                            // For shared claims only 901 and 10119 become a stored status shown in
                            // the dialog; any other code toasts and dismisses.
                            if (code == 901 || code == 10119) {
                                RedPacketStatus packetStatus = RedPacketStatus.valueOf(((NO200Exception) e).getCode());

                                RedPacketStatusDao.getInstance().updateStatus(message.getUuid(), packetStatus);
                                NotifyUtil.getInstance().notifyUI(10001, message.getUuid());
                                //再查询红包列表刷新
                                //显示领取失败
                                dialog.setInfo(packetStatus, type, getDisplayName(message.getSessionId(), message.getFromAccount()), userInfo.getAvatar(), attachment.getRpContent(), isSelf);
                                dialog.show();
                                dialog.setOnDetailListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startRedDetail(status);
                                    }
                                });
                            } else {
                                ToastUtils.showMessage("红包领取失败");
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        } else {
                            ToastUtils.showMessage("红包领取失败");
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    }
                });
            }
        });
    }

    ///////////////////////////个人红包/////////////////////////////

    /**
     * 个人红包状态
     */
    public void getPersonnalRedStatus() {
        // Personal status uses its own endpoint, but its request arguments and decryption steps
        // match the shared status request.
        HttpClient.getInstance().getPersonnalYunRedStatus(message.getSessionId(), attachment.getRedInfo(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showMessage("红包状态异常");
            }

            @Override
            public void onResponse(String response, int id) {
                if (TextUtils.isEmpty(response)) {
                    ToastUtils.showMessage("红包状态异常");
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String cer = jsonObject.optString("cer");
                    String data = jsonObject.optString("data");
                    String sign = jsonObject.optString("sign");
                    String decryptTradeInfo = AESUtils.decryptTradeInfo(cer, data, sign, "YOUR_AES_KEY_16B");
                    YLog.e("okhttp", decryptTradeInfo);
                    JSONObject jsonObject1 = new JSONObject(decryptTradeInfo);
                    int code = jsonObject1.optInt("code");
                    String msg = jsonObject1.optString("msg");
                    //详情数据
                    dealStatus(code, msg, decryptTradeInfo);
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    ToastUtils.showMessage("红包状态异常");
                }
            }
        });
    }

    /**
     * 个人红包领取
     */
    public void getPersonnalRed(final RedPacketStatus status, final NIMOpenRpCallback cb) {
        // Personal claims send the same arguments as shared claims to a separate endpoint and
        // store RECEIVE on success.
        HttpClient.getInstance().getPersonnalYunRed(message.getFromAccount(), message.getSessionId(), attachment.getRedInfo(), new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data, int id) {
                YLog.e("getShareRed", data);
                //领取成功
                dialog.showGif(false);
                cb.sendMessage(DemoCache.getAccount(), false);
                RedPacketStatusDao.getInstance().updateStatus(message.getUuid(), RedPacketStatus.RECEIVE);
                NotifyUtil.getInstance().notifyUI(10001, message.getUuid());
                redPacketDetail = new Gson().fromJson(data, RedPacketDetail.class);
                startRedDetail(status);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                dialog.showGif(false);
                if (e instanceof NO200Exception) {
                    int code = ((NO200Exception) e).getCode();
                    // The same two codes as the shared claim are turned into a stored status; here
                    // the handling runs on the callback's thread without posting.
                    if (code == 901 || code == 10119) {
                        RedPacketStatus packetStatus = RedPacketStatus.valueOf(((NO200Exception) e).getCode());

                        RedPacketStatusDao.getInstance().updateStatus(message.getUuid(), packetStatus);
                        NotifyUtil.getInstance().notifyUI(10001, message.getUuid());
                        //再查询红包列表刷新
                        //显示领取失败
                        dialog.setInfo(packetStatus, type, getDisplayName(message.getSessionId(), message.getFromAccount()), userInfo.getAvatar(), attachment.getRpContent(), isSelf);
                        dialog.show();
                        dialog.setOnDetailListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startRedDetail(status);
                            }
                        });
                    } else {
                        ToastUtils.showMessage("红包领取失败");
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                } else {
                    ToastUtils.showMessage("红包领取失败");
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            }
        });
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        // Red-packet messages never show a read receipt.
        return false;
    }

    @Override
    public int getContentResId() {
        // The layout whose views inflateContentView looks up.
        return R.layout.red_packet_item2;
    }

    @Override
    protected int leftBackground() {
        // Both bubble sides are transparent, so only the status drawable chosen in bindContentView
        // shows behind the packet.
        return R.color.transparent;

    }

    @Override
    protected int rightBackground() {
        return R.color.transparent;
    }

}
