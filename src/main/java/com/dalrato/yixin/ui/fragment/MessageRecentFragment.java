/*
 * Runs the messages tab. Its title reflects the connection state reported by the messaging SDK,
 * and a pop-up menu on the title bar opens scan, add-friend, my-code and create-group actions. A
 * kick-out or a state that won't auto-login clears local data and returns to login. Creating a
 * group takes several steps: the contact selector returns members and names, and a background
 * thread loads up to nine avatars with Glide. CombineBitmap then merges them into one image on the
 * UI thread, the image is saved and uploaded, and the returned URL goes to the presenter to create
 * the group. groupName and selected carry data between these steps, and complete() ends the
 * loading shown at the start.
 */
package com.dalrato.yixin.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.dalrato.yixin.R;
import com.dalrato.yixin.contract.MessageRecentContract;
import com.dalrato.yixin.presenter.MessagerecentPresenter;
import com.dalrato.yixin.ui.activity.QscanActivity;
import com.dalrato.yixin.ui.activity.add.AddFriendActivity;
import com.dalrato.yixin.ui.activity.login.LoginActivity;
import com.dalrato.yixin.ui.activity.set.My2CodeActivity;
import com.dalrato.yixin.uikit.DemoCache;
import com.dalrato.yixin.uikit.search.GlobalSearchActivity;
import com.dalrato.yixin.utils.LogoutHelper;
import com.dalrato.yixin.witget.MorePopWindow;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.core.item.ContactIdFilter;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.nos.NosService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.othershe.combinebitmap.CombineBitmap;
import com.othershe.combinebitmap.layout.WechatLayoutManager;
import com.othershe.combinebitmap.listener.OnProgressListener;
import com.cyrenix.project_base.BaseFragment;
import com.cyrenix.project_base.utils.AppConfig;
import com.cyrenix.project_base.utils.GlideEngine;
import com.cyrenix.project_base.utils.SPUtils;
import com.cyrenix.project_base.utils.TitleModule;
import com.cyrenix.project_base.utils.YFileHelper;
import com.cyrenix.project_base.utils.YLog;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

/**
 * 描述：消息页面
 */

public class MessageRecentFragment extends BaseFragment implements View.OnClickListener, MessageRecentContract.View
{
    private TitleModule titlemodule;
    private ImageView ivHH;
    private RelativeLayout rlSearch;
    /**
     * Request code used to match the contact selector's result in onActivityResult.
     */
    private static final int REQUEST_CODE_ADVANCED = 2;
    /**
     * Accounts picked in the selector. Kept in a field because both fixHead and the final
     * group-creation call read it.
     */
    private ArrayList<String> selected;
    private String local = "";
    private MessagerecentPresenter presenter;
    /**
     * Future of the latest avatar upload; its callback continues the group creation.
     */
    private AbortableFuture<String> uploadAvatarFuture;
    /**
     * Built in onActivityResult and read later, when the upload succeeds.
     */
    private String groupName = "";

    @Override
    public int initLayout() {
        return R.layout.fragment_message_recent;
    }

    @Override
    public void initTitle(View conentView) {
        View titleContainer = conentView.findViewById(R.id.title_container);
        View img_right = titleContainer.findViewById(R.id.img_right);
        titlemodule = new TitleModule(titleContainer);
        titlemodule.setActionTitle("消息");
        titlemodule.showActionLeftIcon(false);
        titlemodule.setActionRightIcon(R.drawable.icon_add);
        // The pop-up is created on the first tap and reused after that. This fragment is its click
        // handler, so menu items arrive in onClick.
        titlemodule.setRightEvent(v -> {
            if (popWindow == null) {
                popWindow = new MorePopWindow(getActivity());
                popWindow.setOnClickEvent(this);
            }
            popWindow.showAs(img_right);
        });
    }

    @Override
    public void initView(View conentView) {
        registerObservers(true);
        presenter = new MessagerecentPresenter(this);

        rlSearch = conentView.findViewById(R.id.rl_search);
        ivHH = conentView.findViewById(R.id.iv_hh);
        rlSearch.setOnClickListener(this);
    }

    /**
     * Any state for which wontAutoLogin is true ends the session through kickOut. Other states
     * only change the title; for example, NET_BROKEN shows "消息(未连接)", and any state not listed
     * resets it to "消息".
     */
    private Observer<StatusCode> observerLogin = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode code) {
            String msg = code.getDesc();

            YLog.e("observer","observerLogin: "+code.getValue());
            if (code.wontAutoLogin()) {
                kickOut(code);
            }else {
                if (code == StatusCode.NET_BROKEN) {
                    titlemodule.setActionTitle("消息(未连接)");
                }else if (code == StatusCode.UNLOGIN) {
                    titlemodule.setActionTitle("消息(未登入)");
                }else if (code == StatusCode.CONNECTING) {
                    titlemodule.setActionTitle("消息(连接中...)");
                }else if (code == StatusCode.LOGINING) {
                    titlemodule.setActionTitle("消息(登入中...)");
                }else {
                    titlemodule.setActionTitle("消息");
                }
            }
        }
    };

    /**
     * Reads the show_private flag before SPUtils.clear wipes local preferences, then writes it
     * back, so that one setting survives. PWD_ERROR also shows a login-failed toast. The message
     * passed to onLogout depends on the code: KICK_BY_OTHER_CLIENT and KICKOUT share the same
     * text, and codes not listed fall to the generic account-error text.
     */
    private void kickOut(StatusCode code) {
        //清除本地的账号
        Boolean show_switch = (Boolean) SPUtils.getParam("show_private", false);
        SPUtils.clear(context);
        SPUtils.putParam("show_private", show_switch);
        if (code == StatusCode.PWD_ERROR) {
            ToastHelper.showToast(getActivity(), R.string.login_failed);
        } else {
            LogUtil.i("Auth", "Kicked!");
        }
        if (code == StatusCode.DATA_UPGRADE) {
            onLogout(getString(R.string.kickout_encrypt_database));
        } else if (code == StatusCode.KICK_BY_OTHER_CLIENT) {
            // 清理缓存&注销监听
            onLogout("你的帐号已在其他设备登入，请注意帐号信息安全");
        } else if (code == StatusCode.KICKOUT) {
            // 清理缓存&注销监听
            onLogout("你的帐号已在其他设备登入，请注意帐号信息安全");
        } else {
            onLogout("您的账号异常,需要重新登入");
        }
    }

    /**
     * Logs out through LogoutHelper, starts LoginActivity with the message, then finishes the
     * hosting activity.
     */
    private void onLogout(String msg) {
        LogoutHelper.logout(getContext());
        LoginActivity.start(getActivity(), true, msg);
        getActivity().finish();
    }


    /**
     * Called with true in initView and false in onDestroy, so the online-status observer is paired
     * with the fragment's lifetime.
     */
    private void registerObservers(boolean register) {
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(observerLogin, register);
    }

    private MorePopWindow popWindow;

    @Override
    public void onClick(View v) {
        // Every click closes the pop-up first, including the search bar click, which does not come
        // from the pop-up.
        if (popWindow != null) popWindow.dismiss();
        if (v.getId() == R.id.ll_scan) {
            QscanActivity.start(getContext());
        } else if (v.getId() == R.id.ll_group) {
            // Opens the contact selector with options from TeamHelper (given 50) and a
            // ContactIdFilter built from the account returned by AppConfig.getKefuAcc(). The
            // result comes back to onActivityResult under REQUEST_CODE_ADVANCED.
            ContactSelectActivity.Option option = TeamHelper.getCreateContactSelectOption(null, 50);
            ArrayList<String> arr = new ArrayList<>();
            arr.add(AppConfig.getKefuAcc());
            option.itemFilter = new ContactIdFilter(arr);
            NimUIKit.startContactSelector(this, option, REQUEST_CODE_ADVANCED);
        } else if (v.getId() == R.id.ll_add_friend) {
            startActivity(new Intent(getContext(), AddFriendActivity.class));
        } else if (v.getId() == R.id.ll_my_2code) {//我的二维码
            My2CodeActivity.start(getContext());
        } else if (v.getId() == R.id.rl_search) {
            GlobalSearchActivity.start(getContext());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so no loading is shown and no group is created.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_ADVANCED:
                selected = data.getStringArrayListExtra("RESULT_DATA");
                ArrayList<String> name = data.getStringArrayListExtra("RESULT_NAME");
                // With no names the group is simply called "群聊". Otherwise it starts with the
                // current user's name and a "、", then appends the picked names joined by "、". The
                // length check runs before each append, so the result can exceed 20 characters by
                // one member's name. For example, own name "Al" with picks "Bob" and "Cy" gives
                // "Al、Bob、Cy".
                if (name == null || name.size() == 0) {
                    groupName = "群聊";
                } else {
                    groupName = ((NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(DemoCache.getAccount())).getName() + "、";
                    for (int i = 0; i < name.size(); i++) {
                        if (groupName.length() > 20) {
                            break;
                        }
                        if (i == name.size() - 1) {
                            groupName = groupName + name.get(i);
                        } else {
                            groupName = groupName + name.get(i) + "、";
                        }
                    }
                }
                //群组头像
                showLoading();
                // Avatar loading blocks on Glide futures, so it runs on a new thread. fixHead
                // posts the merge back to the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        fixHead(selected);
                    }
                }).start();

                break;
        }

    }

    /**
     * Builds the member list as the current account followed by at most 8 selected accounts, so up
     * to 9 avatars. Each avatar is loaded at 300 / count pixels square: 3 members give 100, and 9
     * give 33 after integer division. A member with no avatar gets the default drawable. A failed
     * or interrupted load is printed and skipped, leaving that member out of the merged image.
     */
    private void fixHead(ArrayList<String> selected) {
        if (selected == null || selected.size() == 0) {
            return;
        }
        ArrayList<String> list = new ArrayList<>();
        ArrayList<Bitmap> arrayBitmap = new ArrayList<>();
        list.add(DemoCache.getAccount());
        // The i != 8 condition stops after index 7, which caps the selected accounts at 8.
        for (int i = 0; i < selected.size() && i != 8; i++) {
            list.add(selected.get(i));
        }
        int size = 300 / list.size();
        for (int i = 0; i < list.size(); i++) {
            NimUserInfo userInfo = NimUserInfoCache.getInstance().getUserInfo(list.get(i));
            try {
                if (TextUtils.isEmpty(userInfo.getAvatar())) {
                    Bitmap image = Glide.with(context).asBitmap().load(R.drawable.nim_avatar_default).into(size, size).get();
                    arrayBitmap.add(image);
                } else {
                    Bitmap image = Glide.with(context).asBitmap().load(userInfo.getAvatar()).into(size, size).get();
                    arrayBitmap.add(image);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
        }
        // Building is posted to the UI thread because it writes into ivHH. When it finishes,
        // onComplete hands the combined bitmap to uploadHead, which continues the group creation.
        if (context != null) {
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CombineBitmap.init(context)
                            .setLayoutManager(new WechatLayoutManager())
                            .setSize(80) // 组合后Bitmap的尺寸，单位dp
                            .setGap(3) // 单个图片之间的距离，单位dp
                            .setGapColor(Color.parseColor("#eaeaea")) // 单个图片间距的颜色
                            .setBitmaps(arrayBitmap.toArray(new Bitmap[arrayBitmap.size()]))
                            .setImageView(ivHH)
                            .setOnProgressListener(new OnProgressListener() { // 组合完成后上传群头像
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onComplete(Bitmap bitmap) {
                                    uploadHead(bitmap);
                                }
                            })
                            .build();
                }
            });
        }
    }

    /**
     * Writes the bitmap to a JPEG named after the current time in milliseconds under
     * YFileHelper.getImageDir(), then uploads that file through NosService. A failed save
     * dismisses the loading and shows the failure toast. A null bitmap returns without any further
     * action.
     */
    private void uploadHead(Bitmap bitmap) {
        if (bitmap != null) {
            String fileDir = YFileHelper.getImageDir() + System.currentTimeMillis() + ".jpg";
            if (GlideEngine.saveFile(fileDir, bitmap)) {
                //上传
                uploadAvatarFuture = NIMClient.getService(NosService.class).upload(new File(fileDir), "image/jpeg");
                uploadAvatarFuture.setCallback(new RequestCallbackWrapper<String>() {
                    @Override
                    public void onResult(int code, String url, Throwable exception) {
                        // The group is created only when the upload returns code 200 with a
                        // non-empty URL; otherwise the loading dialog is dismissed.
                        if (code == 200 && !TextUtils.isEmpty(url)) {
                            // The encoded URL, the picked accounts and an empty last argument go
                            // to the presenter. The loading stays visible until complete() is
                            // called.
                            presenter.reqCreateGroup(groupName, toURLEncoded(url), selected, "");
                        } else {
                            dismissLoading();
                            ToastHelper.showToast(getActivity(), "创建群聊失败");
                        }
                    }
                });
            } else {
                dismissLoading();
                ToastHelper.showToast(getActivity(), "创建群聊失败");
            }
        }
    }

    /**
     * Returns "" for null or empty input, or if encoding throws. The string is turned into bytes
     * with the platform charset, read back as UTF-8, then form-encoded: spaces become "+" and "/"
     * becomes "%2F", so "a b/c" gives "a+b%2Fc".
     */
    public String toURLEncoded(String paramString) {
        if (paramString == null || paramString.equals("")) {
            return "";
        }

        try {
            String str = new String(paramString.getBytes(), "UTF-8");
            str = URLEncoder.encode(str, "UTF-8");
            return str;
        } catch (Exception localException) {
        }

        return "";
    }

    /**
     * Contract callback that ends the loading shown when the group flow started.
     */
    @Override
    public void complete() {
        dismissLoading();
    }

    /**
     * Releases the presenter and unregisters the online-status observer registered in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.recycle();
        }
        registerObservers(false);
    }

    @Override
    public void handleCreateGroup(String tid) {
    }
}
