/*
 * Adds a red-packet button to the chat input panel that opens the team or one-to-one packet screen
 * for the current session. A stored flag under Key_isIntRenZheng decides whether the real-name
 * status is checked with the server first. While the flag is 0, each click sends a request, and
 * only a non-null reply sets it to 1 and opens the screen. Once it is 1, clicks open the screen
 * directly. A server error code of 40000 shows a dialog leading to the real-name authentication
 * screen.
 */
package com.dalrato.yixin.uikit.session.action;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrato.yixin.R;
import com.dalrato.yixin.ui.activity.redpacket.GroupRedPacketActivity;
import com.dalrato.yixin.ui.activity.redpacket.P2pRedPacketActivity;
import com.dalrato.yixin.ui.activity.selfinfo.NameAuthenticationActivity;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.params.ButtonParams;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.bean.YxUserInfo;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.http.callback.NO200Exception;
import com.cyrenix.project_base.http.request.RealNameAuthRequest;
import com.cyrenix.project_base.http.result.RealNameAuthResult;
import com.cyrenix.project_base.utils.DialogUtils;
import com.cyrenix.project_base.utils.SPUtils;

import okhttp3.Call;

//红包
public class RedPacketAction extends BaseAction {

    /**
     * Request code registered through makeRequestCode before the one-to-one packet screen opens.
     */
    private static final int CREATE_SINGLE_RED_PACKET = 10;

    /**
     * Request code registered before the team packet screen opens.
     */
    private static final int CREATE_GROUP_RED_PACKET = 51;

    public RedPacketAction() {
        super(R.drawable.message_plus_rp_selector, R.string.red_packet);
    }

    @Override
    public void onClick() {
        // True while the stored flag is still at its default 0, meaning no successful real-name
        // check has been recorded yet.
        boolean isIntRenZheng = (Integer) SPUtils.getParam("Key_isIntRenZheng", 0) == 0;
        if (isIntRenZheng) {
            YxUserInfo.YxuserBean yxuser = AppClient.getYxuser();
            RealNameAuthRequest request = new RealNameAuthRequest();
            // The user id is sent as a string, built by concatenating it with an empty string.
            request.yxuserid = yxuser.getId() + "";
            HttpClient.getInstance().getRealnameInfo(request, new HttpCallBack<RealNameAuthResult>() {
                @Override
                public void onSuccess(RealNameAuthResult authResult, int id) {
                    if (authResult != null) {
                        // Storing 1 makes later clicks take the direct branch and skip the
                        // request.
                        SPUtils.putParam("Key_isIntRenZheng", 1);
                        // Sessions that are neither Team nor P2P open nothing here or in the
                        // direct branch.
                        if (getContainer().sessionType == SessionTypeEnum.Team) {
                            GroupRedPacketActivity.start(getActivity(), getAccount());
                        } else if (getContainer().sessionType == SessionTypeEnum.P2P) {
                            P2pRedPacketActivity.start(getActivity(), getAccount());
                        }
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    if (e instanceof NO200Exception) {
                        int code = ((NO200Exception) e).getCode().intValue();
                        // Only code 40000 shows the dialog; other non-200 codes reach neither the
                        // dialog nor the default handler, while other exceptions go to the default
                        // handler below.
                        if (40000 == code) {
                            new CircleDialog.Builder()
                                    .setWidth(0.8f)
                                    .setTitle("实名认证")
                                    .setTitleColor(0xff000000)
                                    .setText("您尚未实名认证")
                                    .setTextColor(DialogUtils.contentColor)
                                    .setNegative("取消", null)
                                    .setPositive("去认证", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            NameAuthenticationActivity.start(getActivity());
                                        }
                                    })
                                    .configPositive(new ConfigButton() {
                                        @Override
                                        public void onConfig(ButtonParams params) {
                                            params.textColor = DialogUtils.buttonColor;
                                        }
                                    })
                                    .show(((AppCompatActivity) getActivity()).getSupportFragmentManager());
                        }
                    } else {
                        super.onError(call, e, id);
                    }
                }
            });
        } else {
            if (getContainer().sessionType == SessionTypeEnum.Team) {
                makeRequestCode(CREATE_GROUP_RED_PACKET);
                GroupRedPacketActivity.start(getActivity(), getAccount());
            } else if (getContainer().sessionType == SessionTypeEnum.P2P) {
                makeRequestCode(CREATE_SINGLE_RED_PACKET);
                P2pRedPacketActivity.start(getActivity(), getAccount());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            default:
                // The switch has only a default case, so every request code takes this path: any
                // result other than RESULT_OK stops here, and only RESULT_OK passes the data on.
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                sendRpMessage(data);
                break;
        }
    }

    private void sendRpMessage(Intent data) {
    }
}
