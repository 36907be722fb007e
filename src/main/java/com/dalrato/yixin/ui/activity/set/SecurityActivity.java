/*
 * Shows three privacy switches (allow being added, searchable by phone, searchable by the sbYixin
 * number) and opens the change-password and cancellation screens. Switch states come from the
 * current user's IM extension string. A field value of 0 shows as checked and any other value as
 * unchecked. Each change writes the whole extension back through UserUpdateHelper. For the two
 * search switches this happens only after the HttpClient call succeeds, and any failure flips the
 * switch back. The parsed extension is kept in one field, which every switch handler edits.
 */
package com.dalrato.yixin.ui.activity.set;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.dalrato.yixin.R;
import com.dalrato.yixin.uikit.DemoCache;
import com.dalrato.yixin.utils.Extensionutils;
import com.dalrato.yixin.utils.UserUpdateHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.utils.TitleModule;

import okhttp3.Call;

/**
 * 安全与隐私,包含修改密码和注销
 */
public class SecurityActivity extends BaseActivity implements View.OnClickListener, SwitchButton.OnChangedListener {
    private TitleModule titlemodule;
    private LinearLayout llChangePwd, ll_cancellation;
    private SwitchButton sbAdd,sbPhone,sbYixin;
    private NimUserInfo userInfo;
    /**
     * The parsed extension is cached here so each switch change can edit one flag and write back
     * the whole object with the other flags kept.
     */
    private Extensionutils.Extension extension;


    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("安全与隐私");
        titlemodule.setLeftEvent(v -> finish());
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_security;
    }

    @Override
    public void initView() {
        llChangePwd = findViewById(R.id.ll_change_pwd);
        ll_cancellation = findViewById(R.id.ll_cancellation);
        sbAdd = findViewById(R.id.sb_allow_add);
        sbPhone = findViewById(R.id.sb_allow_phone);
        sbYixin = findViewById(R.id.sb_allow_yixin);
        ll_cancellation.setOnClickListener(this);
        llChangePwd.setOnClickListener(this);
        sbAdd.setOnChangedListener(this);
        sbPhone.setOnChangedListener(this);
        sbYixin.setOnChangedListener(this);
        initViewData();
    }

    /**
     * Uses the cached user info when the provider already has it. Otherwise it fetches the info
     * from the cloud first, then fills the switches.
     */
    private void initViewData() {
        if (NimUIKit.getUserInfoProvider().getUserInfo(DemoCache.getAccount()) != null) {
            updateInfoView();
        } else {
            /**
             *  网易接口，请求自己的信息，从云端读取，然后 updateInfoView()
             */
            NimUIKit.getUserInfoProvider().getUserInfoAsync(DemoCache.getAccount(), new SimpleCallback() {
                @Override
                public void onResult(boolean success, Object result, int code) {
                    // Runs even when success is false; updateInfoView then finds no info and shows
                    // every switch checked.
                    updateInfoView();
                }
            });
        }

    }

    private void updateInfoView() {
        // Read again from the provider so that info fetched by getUserInfoAsync is picked up.
        userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(DemoCache.getAccount());//重新selfInfo的值，保证重新获取数据
        extension = userInfo == null ? null : Extensionutils.opt(userInfo.getExtension());
        // With no user info or no parseable extension, all three switches default to checked.
        if (extension == null) {
            sbAdd.setCheck(true);
            sbPhone.setCheck(true);
            sbYixin.setCheck(true);
        } else {
            // For example, getAllowAdd() == 1 leaves the add switch unchecked, and 0 checks it.
            sbAdd.setCheck(extension.getAllowAdd() == 0);
            sbPhone.setCheck(extension.getAsPhone() == 0);
            sbYixin.setCheck(extension.getAsYxNo() == 0);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_change_pwd) {
            startActivity(new Intent(this, ChangePwdActivity.class));
        } else if (v.getId() == R.id.ll_cancellation) {
            startActivity(new Intent(this, CancellationActivity.class));
        }
    }

    /**
     * checkState is the switch's new state; the stored flag becomes 0 when it is checked and 1
     * when it is unchecked.
     */
    @Override
    public void OnChanged(View v, final boolean checkState) {
        // With no extension data yet, start from all allowed, as the switches show.
        if (extension == null) {
            extension = Extensionutils.opt("{}");
        }
        if (v.getId() == R.id.sb_allow_add) {
            // Only the add switch skips the server call and writes the extension directly;
            // unchecking stores 1.
            extension.setAllowAdd(!checkState ? 1 : 0);
            // The whole extension is serialised, so the phone and sbYixin flags are sent unchanged
            // alongside this one.
            String ext = Extensionutils.build(extension);
            UserUpdateHelper.update(UserInfoFieldEnum.EXTEND, ext, new RequestCallbackWrapper<Void>() {
                @Override
                public void onResult(int code, Void result, Throwable exception) {
                    if (code == ResponseCode.RES_SUCCESS) {
                        showTip("设置成功");
                    } else {
                        // On failure the switch is set back to its previous state.
                        sbAdd.setCheck(!checkState);
                        showTip("设置失败");
                    }
                }
            });
        } else if (v.getId() == R.id.sb_allow_phone) {
            //允许通过手机搜索
            HttpClient.getInstance().allowPhone(checkState, new HttpCallBack() {
                @Override
                public void onSuccess(Object result, int code) {
                    // The extension is changed only after the server accepts the search setting,
                    // so a server error leaves the cached flag as it was.
                    extension.setAsPhone(!checkState ? 1 : 0);
                    String ext = Extensionutils.build(extension);
                    UserUpdateHelper.update(UserInfoFieldEnum.EXTEND, ext, new RequestCallbackWrapper<Void>() {
                        @Override
                        public void onResult(int code, Void result, Throwable exception) {
                            if (code == ResponseCode.RES_SUCCESS) {
                                showTip("设置成功");
                            } else {
                                sbPhone.setCheck(!checkState);
                                showTip("设置失败");
                            }
                        }
                    });
                }

                @Override
                public void onError(Call call, Exception e, int code) {
                    // A server error flips the switch back and skips the extension update.
                    sbPhone.setCheck(!checkState);
                    showTip("设置失败");
                }
            });
        } else if (v.getId() == R.id.sb_allow_yixin) {
            //允许通过易心号搜索
            HttpClient.getInstance().allowYx(checkState, new HttpCallBack() {
                @Override
                public void onSuccess(Object result, int code) {
                    // As with the phone switch, the flag is written only after allowYx succeeds:
                    // unchecked stores 1, checked stores 0.
                    extension.setAsYxNo(!checkState ? 1 : 0);
                    String ext = Extensionutils.build(extension);
                    UserUpdateHelper.update(UserInfoFieldEnum.EXTEND, ext, new RequestCallbackWrapper<Void>() {
                        @Override
                        public void onResult(int code, Void result, Throwable exception) {
                            if (code == ResponseCode.RES_SUCCESS) {
                                showTip("设置成功");
                            } else {
                                sbYixin.setCheck(!checkState);
                                showTip("设置失败");
                            }
                        }
                    });
                }

                @Override
                public void onError(Call call, Exception e, int code) {
                    // A server error flips the switch back and skips the extension update.
                    sbYixin.setCheck(!checkState);
                    showTip("设置失败");
                }
            });
        }
    }
}
