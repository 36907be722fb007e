/*
 * Shows the profile of the friend whose account arrives in the "account" intent extra, using the
 * UI kit's cached user info, alias and the friend service's blacklist state. initView fills the
 * views, and onClick sends the user to the note, card-forwarding, chat and avatar screens. The
 * note and card screens report back through onActivityResult. The blacklist switch goes through
 * updateBlack, which sets the switch back when the change cannot be made. Deleting the friend
 * needs a network check and a confirming dialog, and it closes the screen when it succeeds.
 */
package com.dalrato.yixin.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalrato.yixin.R;
import com.dalrato.yixin.contract.InfoContract;
import com.dalrato.yixin.ui.activity.add.FriendNoteActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.extension.CardUserAttachment;
import com.netease.nim.uikit.business.session.module.list.TransmitActivity;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.utils.DialogUtils;
import com.cyrenix.project_base.utils.GlideUtil;
import com.cyrenix.project_base.utils.TitleModule;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the profile view of InfoContract, as a click listener for the rows and buttons, and as
 * the change listener for both switches; handleInfo does nothing here.
 */
public class FriendInfoActivity extends BaseActivity implements InfoContract.View, View.OnClickListener, SwitchButton.OnChangedListener {
    private static final String TAG = "FriendInfoActivity";
    /**
     * Friend account taken from the intent in initView; every lookup, service call and started
     * screen uses it.
     */
    private String account;
    private TitleModule titlemodule;
    private TextView tvLoca;
    private TextView tvNick;
    private TextView tvName;
    private ImageView ivSex;
    private ImageView ivLoca;
    private TextView tvYixin;
    private HeadImageView ivHead;
    private LinearLayout llSetNick;
    private LinearLayout llCard;
    private LinearLayout llStar;
    private SwitchButton sbStart;
    private LinearLayout llBlank;
    private SwitchButton sbBlank;
    private TextView tvSendMsg;
    private TextView tvDelete;

    /**
     * Starts this screen for one account; with FLAG_ACTIVITY_SINGLE_TOP an instance already on top
     * of the task is reused rather than stacked again.
     */
    public static void start(Context context, String account) {
        Intent intent = new Intent();
        intent.setClass(context, FriendInfoActivity.class);
        intent.putExtra("account", account);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("详细资料");
        titlemodule.setLeftEvent(v -> finish());
    }

    @Override
    public void handleInfo(String mInfo) {

    }

    @Override
    public void initView() {
        tvName = findViewById(R.id.tv_name);
        ivSex = findViewById(R.id.iv_sex);
        tvLoca = findViewById(R.id.tv_loc);

        ivLoca = findViewById(R.id.iv_loca);
        tvNick = findViewById(R.id.tv_nick);
        tvYixin = findViewById(R.id.tv_yixin);

        ivHead = findViewById(R.id.iv_head);
        llSetNick = findViewById(R.id.ll_set_nick);
        llCard = findViewById(R.id.ll_card);

        llStar = findViewById(R.id.ll_star);
        sbStart = findViewById(R.id.sb_start);
        llBlank = findViewById(R.id.ll_blank);
        sbBlank = findViewById(R.id.sb_blank);
        tvSendMsg = findViewById(R.id.tv_send_msg);
        tvDelete = findViewById(R.id.tv_delete);
        ivHead.setOnClickListener(this);
        llSetNick.setOnClickListener(this);
        llCard.setOnClickListener(this);
        tvSendMsg.setOnClickListener(this);
        tvSendMsg.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        sbStart.setOnChangedListener(this);
        sbBlank.setOnChangedListener(this);

        // Read after the listeners are set but before any lookup, because every branch below needs
        // it.
        account = getIntent().getStringExtra("account");

        // Without cached info for this account only the account itself is shown; a missing
        // extension map reads as empty.
        NimUserInfo userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(account);
        if (userInfo == null) {
            tvName.setText(account);
            tvNick.setVisibility(View.GONE);
            ivSex.setVisibility(View.GONE);
            // The switch still shows the blacklist state, even when no profile is cached.
            sbBlank.setCheck(NIMClient.getService(FriendService.class).isInBlackList(account));
            return;
        }
        // Only UNKNOWN hides the icon; MALE gets icon_man and any other known gender gets
        // icon_women.
        if (userInfo.getGenderEnum() == GenderEnum.UNKNOWN) {
            ivSex.setVisibility(View.GONE);
        } else {
            ivSex.setVisibility(View.VISIBLE);
            ivSex.setBackgroundResource(userInfo.getGenderEnum() == GenderEnum.MALE ? R.drawable.icon_man : R.drawable.icon_women);
        }
        Map ext = userInfo.getExtensionMap() != null ? userInfo.getExtensionMap() : new HashMap();

        // A non-empty alias takes the main name line and pushes the real name to the "昵称：" line;
        // with no alias the nickname line is hidden.
        String alise = NimUIKit.getContactProvider().getAlias(account);
        if (TextUtils.isEmpty(alise)) {
            tvName.setText(userInfo.getName());
            tvNick.setVisibility(View.GONE);
        } else {
            tvName.setText(alise);
            tvNick.setText("昵称：" + userInfo.getName());
            tvNick.setVisibility(View.VISIBLE);
        }
        // String.valueOf turns a missing key into the text "null", so that text is treated as
        // empty; with no "yxh" entry the line reads "亿信号：未知".
        String s = String.valueOf(ext.get("yxh"));
        tvYixin.setText(TextUtils.isEmpty(s) || s.equals("null") ? "亿信号：未知" : "亿信号：" + s);
        // The same "null" check applies to location; when it is missing, the pin icon and the text
        // are hidden together.
        s = String.valueOf(ext.get("location"));
        if (TextUtils.isEmpty(s) || s.equals("null")) {
            ivLoca.setVisibility(View.GONE);
            tvLoca.setVisibility(View.GONE);
        } else {
            ivLoca.setVisibility(View.VISIBLE);
            tvLoca.setVisibility(View.VISIBLE);
            tvLoca.setText(s);
        }
        GlideUtil.loadCircleImage(FriendInfoActivity.this, userInfo.getAvatar(), ivHead);

        // The switch starts from the friend service's current blacklist answer.
        sbBlank.setCheck(NIMClient.getService(FriendService.class).isInBlackList(account));
    }

    @Override
    public void complete() {
        // Contract callback that hides the loading indicator.
        dismissLoading();
    }

    @Override
    public int initLayoutId() {
        // Layout resource that the base activity uses for this screen.
        return R.layout.activity_info;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result from FriendNoteActivity, which is started with request code 1000. Result code
        // 10001 carries the new name in "nick". This check runs before the RESULT_OK check, so the
        // result is handled even though 10001 is not RESULT_OK. As in initView, the alias takes the
        // name line and the real name moves to the "昵称：" line.
        if (requestCode == 1000 && resultCode == 10001) {
            // data is read without a null check because this branch needs result code 10001 from
            // the note screen; the real name is looked up again from the user info provider.
            tvName.setText(data.getStringExtra("nick"));
            tvNick.setText("昵称：" + NimUIKit.getUserInfoProvider().getUserInfo(account).getName());
            tvNick.setVisibility(View.VISIBLE);
        }
        // Every branch below needs RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // contact picked in TransmitActivity: send this friend's card to it
            case 5:
                // The picked target arrives as "contactId" plus a serializable "sessionType",
                // which together address the message.
                String sessionId = data.getStringExtra("contactId");
                SessionTypeEnum sessionType = (SessionTypeEnum) data.getSerializableExtra("sessionType");
                CardUserAttachment attachment = new CardUserAttachment();
                attachment.setAccid(account);
                // The card carries only this friend's account, wrapped in a custom message for the
                // picked session.
                IMMessage msg = MessageBuilder.createCustomMessage(sessionId, sessionType, attachment);
                NIMClient.getService(MsgService.class).sendMessage(msg, false);
                // The tip appears right after the send call, without waiting for the send to
                // finish.
                showTip("发送成功");
                break;
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_set_nick) {
            // Request code 1000 is the code onActivityResult checks for the new note.
            FriendNoteActivity.start(this, account, 1000);
        } else if (v.getId() == R.id.ll_card) {
            // Opens a contact picker; its pick comes back through onActivityResult.
            TransmitActivity.start(this);
        } else if (v.getId() == R.id.tv_send_msg) {
            NimUIKit.startP2PSession(this, account);
        } else if (v.getId() == R.id.tv_delete) {
            onRemoveFriend();
        } else if (v.getId() == R.id.iv_head) {
            // The avatar URL comes from the cached user info and goes to ShowImageActivity as
            // "url".
            UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(account);
            Intent intent = new Intent(this, ShowImageActivity.class);
            intent.putExtra("url", userInfo.getAvatar());
            startActivity(intent);
        }
    }

    /**
     * Switch changes are routed by view id; the blacklist switch passes its new state to
     * updateBlack.
     */
    @Override
    public void OnChanged(View v, boolean checkState) {
        if (v.getId() == R.id.sb_start) {

        } else if (v.getId() == R.id.sb_blank) {
            updateBlack(checkState);
        }
    }

    /**
     * isAddToBlack is the switch's new state; true asks to add the account to the blacklist and
     * false asks to remove it.
     */
    private void updateBlack(final boolean isAddToBlack) {
        // Offline, the switch goes back to its previous state at once, so it never shows a change
        // that was not sent.
        if (!NetworkUtil.isNetAvailable(this)) {
            ToastHelper.showToast(this, R.string.network_is_not_available);
            sbBlank.setCheck(!isAddToBlack);
            return;
        }

        if (isAddToBlack) {
            // The request is asynchronous; the switch keeps its new state unless onFailed sets it
            // back.
            NIMClient.getService(FriendService.class).addToBlackList(account).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    ToastHelper.showToast(FriendInfoActivity.this, "加入黑名单成功");
                }

                @Override
                public void onFailed(int i) {
                    // Code 408 is shown as the network-unavailable message; any other code is
                    // shown raw, for example "on failed：500".
                    if (i == 408) {
                        ToastHelper.showToast(FriendInfoActivity.this, R.string.network_is_not_available);
                    } else {
                        ToastHelper.showToast(FriendInfoActivity.this, "on failed：" + i);
                    }
                    // A failed add leaves the account off the blacklist, so the switch goes back
                    // to unchecked.
                    sbBlank.setCheck(false);
                }

                @Override
                public void onException(Throwable throwable) {

                }
            });
        } else {
            // Mirror of the add path, with the switch restored to checked if removal fails.
            NIMClient.getService(FriendService.class).removeFromBlackList(account).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    ToastHelper.showToast(FriendInfoActivity.this, "移除黑名单成功");
                }

                @Override
                public void onFailed(int i) {
                    // Same code handling as the add path: 408 gives the network message and other
                    // codes are shown as numbers.
                    if (i == 408) {
                        ToastHelper.showToast(FriendInfoActivity.this, R.string.network_is_not_available);
                    } else {
                        ToastHelper.showToast(FriendInfoActivity.this, "on failed:" + i);
                    }
                    sbBlank.setCheck(true);
                }

                @Override
                public void onException(Throwable throwable) {

                }
            });
        }
    }

    /**
     * Checks the network before asking, so no confirmation is shown when the request could not be
     * sent.
     */
    private void onRemoveFriend() {
        Log.i(TAG, "onRemoveFriend");
        if (!NetworkUtil.isNetAvailable(this)) {
            ToastHelper.showToast(this, R.string.network_is_not_available);
            return;
        }

        // The deletion runs only when the dialog's confirm listener fires; dismissing the dialog
        // leaves the friend in place.
        DialogUtils.showDeleteFriend(getSupportFragmentManager(), getString(R.string.remove_friend_tip), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NIMClient.getService(FriendService.class).deleteFriend(account, true).setCallback(new RequestCallback<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {
                                // Each of the three callbacks closes the progress dialog, so it
                                // cannot be left on screen whatever the outcome.
                                DialogMaker.dismissProgressDialog();
                                ToastHelper.showToast(FriendInfoActivity.this, "移除成功!");
                                // The screen closes once the friend is deleted, since its profile
                                // no longer matches a friend.
                                finish();
                            }

                            @Override
                            public void onFailed(int i) {
                                // On failure the screen stays open and shows 408 as the network
                                // message or the raw code otherwise.
                                DialogMaker.dismissProgressDialog();
                                if (i == 408) {
                                    ToastHelper.showToast(FriendInfoActivity.this, R.string.network_is_not_available);
                                } else {
                                    ToastHelper.showToast(FriendInfoActivity.this, "on failed:" + i);
                                }
                            }

                            @Override
                            public void onException(Throwable throwable) {
                                DialogMaker.dismissProgressDialog();
                            }
                        });
                    }
                }
        );
    }
}
