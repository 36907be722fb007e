/*
 * Adds a second red-packet button, with its own label, that opens the second pair of team and
 * one-to-one packet screens for the current session. It reads and writes the same
 * Key_isIntRenZheng flag as the first red-packet action, so a successful check from either button
 * lets both skip the server request afterwards. A 40000 error code leads to the same real-name
 * dialog.
 */
package com.dalrato.yixin.uikit.session.action;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrato.yixin.R;
import com.dalrato.yixin.ui.activity.redpacket.GroupRedPacketActivity2;
import com.dalrato.yixin.ui.activity.redpacket.P2pRedPacketActivity2;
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

//云红包
public class RedPacketAction2 extends BaseAction {

  /**
   * Request codes for the one-to-one and team screens; their values match those of the first
   * red-packet action.
   */
  private static final int CREATE_SINGLE_RED_PACKET = 10;

  private static final int CREATE_GROUP_RED_PACKET = 51;

  public RedPacketAction2() {
    super(R.drawable.message_plus_rp_selector, R.string.run_red_packet);
  }

  @Override
  public void onClick() {
    // The stored flag at 0 means the real-name status must be fetched before any packet screen
    // opens.
    boolean isIntRenZheng = (Integer) SPUtils.getParam("Key_isIntRenZheng", 0) == 0;
    if (isIntRenZheng) {
      YxUserInfo.YxuserBean yxuser = AppClient.getYxuser();
      RealNameAuthRequest request = new RealNameAuthRequest();
      request.yxuserid = yxuser.getId() + "";
      HttpClient.getInstance().getRealnameInfo(request, new HttpCallBack<RealNameAuthResult>() {
        @Override
        public void onSuccess(RealNameAuthResult authResult, int id) {
          // A null reply opens nothing and leaves the flag at 0, so the next click asks the server
          // again.
          if (authResult != null) {
            SPUtils.putParam("Key_isIntRenZheng", 1);
            // Sessions other than Team or P2P open no screen.
            if (getContainer().sessionType == SessionTypeEnum.Team) {
              GroupRedPacketActivity2.start(getActivity(), getAccount());
            } else if (getContainer().sessionType == SessionTypeEnum.P2P) {
              P2pRedPacketActivity2.start(getActivity(), getAccount());
            }
          }
        }

        @Override
        public void onError(Call call, Exception e, int id) {
          if (e instanceof NO200Exception) {
            int code = ((NO200Exception) e).getCode().intValue();
            // The dialog appears only for code 40000; other non-200 codes end silently here, and
            // other exceptions fall through to the inherited handler.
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
        // Once the flag is 1, the screen opens at once, after registering the request code for
        // this session type.
        makeRequestCode(CREATE_GROUP_RED_PACKET);
        GroupRedPacketActivity2.start(getActivity(), getAccount());
      } else if (getContainer().sessionType == SessionTypeEnum.P2P) {
        makeRequestCode(CREATE_SINGLE_RED_PACKET);
        P2pRedPacketActivity2.start(getActivity(), getAccount());
      }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      default:
        // Any request code reaches this check, and only RESULT_OK passes the returned data on.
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
