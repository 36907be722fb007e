/*
 * Shows the signed-in user's profile page (name, avatar, gender icon and the number read from the
 * user's extension JSON) plus rows that open the profile, QR code, wallet, order, feedback and
 * settings screens. initView binds the views, registers an update observer with the IM SDK's user
 * service and fills the header through initViewData. initViewData falls back to an async fetch
 * when the user isn't cached; updateInfoView re-reads the cache on each call, so both paths render
 * the same way. The observer stays registered until onDestroy. Both wallet rows go through
 * getIsReal, which checks a real-name flag kept in SPUtils and asks the server while that flag is
 * unset; only after that does it check for a payment password before opening a wallet screen.
 */
package com.dalrato.yixin.ui.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrato.yixin.R;
import com.dalrato.yixin.ui.activity.ShowImageActivity;
import com.dalrato.yixin.ui.activity.selfinfo.NameAuthenticationActivity;
import com.dalrato.yixin.ui.activity.selfinfo.OrderCenterActivity;
import com.dalrato.yixin.ui.activity.selfinfo.SelfInfoActivity;
import com.dalrato.yixin.ui.activity.set.FeedbackActivity;
import com.dalrato.yixin.ui.activity.set.My2CodeActivity;
import com.dalrato.yixin.ui.activity.set.SettingActivity;
import com.dalrato.yixin.ui.activity.wallet.MyWalletActivity;
import com.dalrato.yixin.ui.activity.wallet.MyWalletActivity2;
import com.dalrato.yixin.ui.activity.wallet.SetPayPwdActivity;
import com.dalrato.yixin.uikit.DemoCache;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.params.ButtonParams;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.BaseFragment;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.bean.YxUserInfo;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.http.callback.NO200Exception;
import com.cyrenix.project_base.http.request.RealNameAuthRequest;
import com.cyrenix.project_base.http.result.RealNameAuthResult;
import com.cyrenix.project_base.utils.AppConfig;
import com.cyrenix.project_base.utils.DialogUtils;
import com.cyrenix.project_base.utils.SPUtils;
import com.cyrenix.project_base.utils.TitleModule;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class MyselfFragment extends BaseFragment implements View.OnClickListener {

    private TitleModule titlemodule;

    /**
     * Receives batches of updated user profiles and redraws the header if any entry's account
     * equals the current account; the return ends the loop at the first match, so the header is
     * redrawn at most once per batch. Null or empty batches are ignored.
     */
    private Observer<List<NimUserInfo>> userInfoUpdateObserver = new Observer<List<NimUserInfo>>() {
        @Override
        public void onEvent(List<NimUserInfo> users) {
            if (users != null && users.size() > 0) {
                for (NimUserInfo user : users) {
                    if (user.getAccount().equals(DemoCache.getAccount())) {
                        initViewData();
                        return;
                    }
                }
            }
        }
    };
    private RelativeLayout rlTop;
    private HeadImageView ivHead;
    private ImageView ivSex;
    private TextView tvName;
    private TextView tvYxNum;
    private TextView tvYxDesc;
    private LinearLayout ll2code;
    private LinearLayout llWallet;
    private LinearLayout llWallet2;
    private LinearLayout llOrder;
    private LinearLayout llInfo;
    private LinearLayout llHelp;
    private LinearLayout llSetting;

    @Override
    public int initLayout() {
        return R.layout.fragment_myself;
    }

    @Override
    public void initTitle(View view) {
        titlemodule = new TitleModule(view.findViewById(R.id.title_container));
        titlemodule.setActionTitle("我的");
        titlemodule.showActionLeftIcon(false);
    }

    @Override
    public void initView(View view) {
        rlTop = (RelativeLayout) view.findViewById(R.id.rl_top);
        ivHead = (HeadImageView) view.findViewById(R.id.iv_head);
        ivSex = (ImageView) view.findViewById(R.id.iv_sex);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        tvYxNum = (TextView) view.findViewById(R.id.tv_yx_num);
        tvYxDesc = (TextView) view.findViewById(R.id.tv_yx_desc);
        ll2code = (LinearLayout) view.findViewById(R.id.ll_2code);
        llWallet = (LinearLayout) view.findViewById(R.id.ll_wallet);
        llWallet2 = (LinearLayout) view.findViewById(R.id.ll_wallet2);
        llOrder = (LinearLayout) view.findViewById(R.id.ll_order);
        llInfo = (LinearLayout) view.findViewById(R.id.ll_info);
        llHelp = (LinearLayout) view.findViewById(R.id.ll_help);
        llSetting = (LinearLayout) view.findViewById(R.id.ll_setting);
        // Every clickable view routes to onClick, which switches on the view id.
        rlTop.setOnClickListener(this);
        tvYxNum.setOnClickListener(this);
        tvName.setOnClickListener(this);
        ivHead.setOnClickListener(this);
        ll2code.setOnClickListener(this);
        llWallet.setOnClickListener(this);
        llWallet2.setOnClickListener(this);
        llOrder.setOnClickListener(this);
        llInfo.setOnClickListener(this);
        llHelp.setOnClickListener(this);
        llSetting.setOnClickListener(this);

        // The order row is hidden when AppConfig.isOpenFind() is false, so the ll_order case in
        // onClick is reachable only when it returns true.
        if (!AppConfig.isOpenFind()){
            llOrder.setVisibility(View.GONE);
        }

        // Registered with true here and matched by the false call in onDestroy; without that
        // unregister the SDK would keep calling this fragment's observer after the fragment is
        // gone.
        NIMClient.getService(UserServiceObserve.class).observeUserInfoUpdate(userInfoUpdateObserver,
                true);
        initViewData();
    }

    /**
     * Number parsed from the extension JSON by updateInfoView; it is an empty string when the key
     * is absent, since optString returns "" for a missing key.
     */
    private String yxh;

    private void initViewData() {
        NimUserInfo userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider()
                .getUserInfo(DemoCache.getAccount());
        // On a cache miss the profile is fetched asynchronously and the callback renders whatever
        // the outcome, because updateInfoView checks the cache again and returns early if the user
        // is still unknown.
        if (userInfo == null) {
            NimUIKit.getUserInfoProvider().getUserInfoAsync(DemoCache.getAccount(),
                    (isSuccess, user, code) -> {
                        updateInfoView();
                    });
        } else {
            updateInfoView();
        }
    }

    private void updateInfoView() {
        NimUserInfo userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider()
                .getUserInfo(DemoCache.getAccount());
        if (userInfo == null) {
            return;
        }
        tvName.setText(userInfo.getName());
        ivHead.loadBuddyAvatar(DemoCache.getAccount());
        // The extension is parsed as a JSON object string; on a JSONException the number label
        // keeps its previous text, while name and avatar are already set and gender is still
        // applied below.
        String ext = userInfo.getExtension();
        try {
            JSONObject jsonObject = new JSONObject(ext);
            yxh = jsonObject.optString("yxh");
            tvYxNum.setText("亿信号：" + yxh);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // UNKNOWN hides the icon; any other value shows it, with MALE mapped to icon_man and every
        // other gender to icon_women.
        if (userInfo.getGenderEnum() == GenderEnum.UNKNOWN) {
            ivSex.setVisibility(View.GONE);
        } else {
            ivSex.setVisibility(View.VISIBLE);
            ivSex.setBackgroundResource(
                    userInfo.getGenderEnum() == GenderEnum.MALE ? R.drawable.icon_man :
                            R.drawable.icon_women);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the full-screen image viewer with the cached user's avatar; nothing happens if
            // the profile isn't cached yet.
            case R.id.iv_head:

                UserInfo userInfo = NimUIKit.getUserInfoProvider()
                        .getUserInfo(DemoCache.getAccount());
                if (userInfo != null) {
                    ShowImageActivity.start(getContext(), userInfo.getAvatar());
                }
                break;
            case R.id.rl_top:
            case R.id.ll_info:
                SelfInfoActivity.start(getContext());
                break;
            // Copies the label's full text, so the clipboard gets the prefix together with the
            // number, not yxh alone.
            case R.id.tv_yx_num:
            case R.id.tv_yx_desc:
                ClipboardManager cmb = (ClipboardManager) getContext()
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(tvYxNum.getText());
                showTip("已复制亿信号");

                break;
            case R.id.ll_2code:
                My2CodeActivity.start(getContext());
                break;
            // Both wallet rows share the real-name and payment-password checks; the argument only
            // picks which wallet screen opens at the end.
            case R.id.ll_wallet:
                getIsReal(1);

                break;
            case R.id.ll_wallet2:
                getIsReal(2);
                break;
            case R.id.ll_order:
                // Opens the order page in OrderCenterActivity with a fixed address and title.
                OrderCenterActivity.start(getContext(), "https://shop.app.example/shop/center", "我的订单");
                break;
            case R.id.ll_help:
                startActivity(new Intent(getContext(), FeedbackActivity.class));
                break;
            case R.id.ll_setting:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Counterpart of the registration in initView, so the observer is removed once the
        // fragment is destroyed.
        NIMClient.getService(UserServiceObserve.class).observeUserInfoUpdate(userInfoUpdateObserver,
                false);
    }

    /**
     * Gate for the two wallet screens: type 1 opens MyWalletActivity and any other value opens
     * MyWalletActivity2. A stored Key_isIntRenZheng of 0, which is also the default when nothing
     * was saved, triggers a server lookup. Any other value goes straight to the payment-password
     * check, so after one successful lookup later taps make no network call.
     */
    private void getIsReal(int type) {
        int isInt = (int) SPUtils.getParam("Key_isIntRenZheng", 0);
        if (isInt == 0) {
            YxUserInfo.YxuserBean yxuserBean = AppClient.getYxuser();
            RealNameAuthRequest request = new RealNameAuthRequest();
            // The request carries the cached user's id, turned into a string by concatenation.
            request.yxuserid = yxuserBean.getId() + "";
            HttpClient.getInstance().getRealnameInfo(request,
                    new HttpCallBack<RealNameAuthResult>() {
                        @Override
                        public void onSuccess(RealNameAuthResult response, int id) {
                            // A non-null result counts as verified: the flag is saved as 1 so
                            // later calls take the local branch, then the same password check as
                            // the else branch runs. A null result does nothing.
                            if (response != null) {
                                SPUtils.putParam("Key_isIntRenZheng", 1);
                                if (AppClient.getYxuser().isSetPayPwd()) {
                                    if (type == 1) {
                                        startActivity(new Intent(getContext(), MyWalletActivity.class));
                                    } else {
                                        startActivity(new Intent(getContext(), MyWalletActivity2.class));
                                    }
                                } else {
                                    // Without a payment password, a dialog offers to open
                                    // SetPayPwdActivity instead of the wallet.
                                    DialogUtils.goSetPayDialog(getChildFragmentManager(), v -> SetPayPwdActivity.start(getContext()));
                                }
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Non-200 replies end here: code 40000 shows a dialog whose positive
                            // button opens NameAuthenticationActivity, and any other code shows
                            // nothing. In both cases the flag stays 0, so the next tap asks the
                            // server again. Other exceptions go to the base callback's onError.
                            if (e instanceof NO200Exception) {
                                int code = ((NO200Exception) e).getCode();
                                // 40000: user has not completed real-name authentication
                                if (40000 == code) {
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
                                            .show(getChildFragmentManager());
                                }
                            } else {
                                super.onError(call, e, id);
                            }
                        }
                    });
        } else {
            // Flag already set: the same password check as the success path runs without
            // contacting the server.
            if (AppClient.getYxuser().isSetPayPwd()) {
                if (type == 1) {
                    startActivity(new Intent(getContext(), MyWalletActivity.class));
                } else {
                    startActivity(new Intent(getContext(), MyWalletActivity2.class));
                }
            } else {
                DialogUtils.goSetPayDialog(getChildFragmentManager(), v -> SetPayPwdActivity.start(getContext()));
            }
        }
    }
}
