/*
 * Lets the user find another account by number or phone, and offers shortcuts to their own QR
 * code, the scanner, a WeChat invite and phone contacts. A search starts from the title's right
 * button or the keyboard's search action, shows a loading state and calls
 * AddFriendPresenter.reqSearchFriend. The presenter answers through handleSearch, which sends the
 * user's own account to SelfInfoActivity, friends to FriendInfoActivity and anyone else, after an
 * async profile fetch, to SearchFriendActivity. complete() closes the loading state on every one
 * of these paths. Contact access needs a permission, and the grant arrives through
 * permissionListener.
 */
package com.dalrato.yixin.ui.activity.add;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.dalrato.yixin.R;
import com.dalrato.yixin.contract.AddFriendContract;
import com.dalrato.yixin.presenter.AddFriendPresenter;
import com.dalrato.yixin.ui.activity.FriendInfoActivity;
import com.dalrato.yixin.ui.activity.QscanActivity;
import com.dalrato.yixin.ui.activity.selfinfo.SelfInfoActivity;
import com.dalrato.yixin.ui.activity.set.My2CodeActivity;
import com.dalrato.yixin.uikit.DemoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.permission.AndPermission;
import com.cyrenix.project_base.permission.PermissionListener;
import com.cyrenix.project_base.permission.ReqPermission;
import com.cyrenix.project_base.permission.SettingDialog;
import com.cyrenix.project_base.utils.TitleModule;
import com.cyrenix.project_base.utils.YLog;
import com.cyrenix.project_base.utils.YxConstants;

import java.util.List;

public class AddFriendActivity extends BaseActivity implements AddFriendContract.View, View.OnClickListener {
    private EditText etSearch;
    private TextView tv2code;
    private LinearLayout llScan;
    private LinearLayout llContact;
    private LinearLayout llWechat;
    private LinearLayout llPhoneContact;
    private TitleModule titlemodule;
    /**
     * Created in initView, which must run before either search trigger can fire.
     */
    private AddFriendPresenter presenter;

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("添加好友");
        titlemodule.setLeftEvent(view -> finish());
        titlemodule.setActionRightText("搜索");
        // Empty input shows a tip and sends nothing; otherwise the raw text goes to the presenter,
        // which calls back handleSearch.
        titlemodule.setRightEvent(view -> {
            String accid = etSearch.getText().toString();
            if (TextUtils.isEmpty(accid)) {
                showTip("请输入亿信号或者手机号");
            } else {
                showLoading();
                presenter.reqSearchFriend(accid);
            }
        });
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_add_friend;
    }


    @Override
    public void initView() {
        presenter = new AddFriendPresenter(this);
        etSearch = (EditText) findViewById(R.id.et_search);
        tv2code = (TextView) findViewById(R.id.tv_2code);
        llScan = (LinearLayout) findViewById(R.id.ll_scan);
        llContact = (LinearLayout) findViewById(R.id.ll_contact);
        llWechat = (LinearLayout) findViewById(R.id.ll_wechat);
        llPhoneContact = (LinearLayout) findViewById(R.id.ll_phone_contact);


        tv2code.setOnClickListener(this);
        llScan.setOnClickListener(this);
        llWechat.setOnClickListener(this);
        llPhoneContact.setOnClickListener(this);

        //处理软件盘完成事件
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //软键盘搜索事件
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Unlike the title button, an empty field here is ignored without a tip. The
                    // search action is still consumed by returning true, while other keyboard
                    // actions return false so their default handling runs.
                    String accid = etSearch.getText().toString();
                    if (!TextUtils.isEmpty(accid)) {
                        showLoading();
                        //查询好友信息
                        presenter.reqSearchFriend(accid);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Last account passed to handleSearch by the presenter.
     */
    private String accid;

    /**
     * Called by the presenter with the resolved account; an empty value means no match. The checks
     * run in the order self, friend, stranger, and every path calls complete() once before
     * leaving, so the loading state never stays open.
     */
    @Override
    public void handleSearch(String accid) {
        this.accid = accid;
        if (TextUtils.isEmpty(accid)) {
            complete();
            showTip("账号不存在!");
            return;
        }

        if (DemoCache.getAccount().equals(accid)) {
            //操作自己
            complete();
            SelfInfoActivity.start(this);
            return;
        }

        boolean isFriend = NIMClient.getService(FriendService.class).isMyFriend(accid);
        if (isFriend) {
            complete();
            FriendInfoActivity.start(this, accid);
            return;
        }
        // Someone who is not a friend needs a profile before SearchFriendActivity can show them,
        // so it is fetched asynchronously; complete() runs first in the callback whatever the
        // outcome.
        NimUIKit.getUserInfoProvider().getUserInfoAsync(accid, new SimpleCallback<NimUserInfo>() {
            @Override
            public void onResult(boolean success, NimUserInfo result, int code) {
                complete();
                YLog.e("AppLog", "" + success);
                if (success) {
                    if (result != null) {
                        YLog.e("AppLog", result.getName() + "__" + "性别:" + result.getGenderEnum().getValue() + "__"
                                + "手机号:" + result.getMobile() + "__" + "Signature:" + result.getSignature()
                                + "__" + "Extension:" + result.getExtension() + "---ExtensionMap:" + result.getExtensionMap().toString());
                        // The "搜索" tag marks this entry as coming from search, next to "网页" and
                        // "通讯录" used by the other screens.
                        SearchFriendActivity.start(AddFriendActivity.this, result, accid, "搜索");
                    } else {
                        showTip("用户不存在");
                    }

                } else {
                    // Failure codes 408, 1000 and 10001 each get their own tip; any other failure
                    // code shows nothing.
                    if (code == 408) {
                        AddFriendActivity.this.showTip(R.string.network_is_not_available);
                    } else if (code == 1000) {
                        AddFriendActivity.this.showTip("on exception");
                    } else if (code == 10001) {
                        AddFriendActivity.this.showTip("正在请求中,请勿重复操作");
                    }
                }
            }
        });

    }


    @Override
    public void complete() {
        dismissLoading();
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.tv_2code) {
            //我的二维码
            My2CodeActivity.start(this);
        } else if (vid == R.id.ll_scan) {
            //扫描二维码
            QscanActivity.start(this);
        } else if (vid == R.id.ll_wechat) {
            //微信分享
            wechatShare(0);
        } else if (vid == R.id.ll_phone_contact) {
            //手机通讯录
            if (ReqPermission.isHasContactPermission(this)) {
                ContactsActivity.start(this);
            } else {
                // Without contact permission it asks for it; the grant is handled in
                // permissionListener, which then opens ContactsActivity.
                ReqPermission.reqContactPermission(this);
            }


        }
    }

    //0:会话1:朋友圈
    private void wechatShare(int flag) {
        // Builds a WeChat web-page share of the invite link, with a title, a description and the
        // app logo as thumbnail. flag 0 sends it to a chat and any other value to Moments; this
        // screen only passes 0. The API is registered on each call, and nothing is sent when
        // WeChat is not installed.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, YxConstants.WX_APP_ID);
        wxApi.registerApp(YxConstants.WX_APP_ID);//将应用的app_id注册到微信
        if (!wxApi.isWXAppInstalled()) {
            //提醒用户没有安装微信
            Toast.makeText(this, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
        } else {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = "https://share.example/static/codelink/index.html";//分享url地址

            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = "我正在使用亿信,快来加入我们吧";//标题
            msg.description = "最安全便捷的同城交友软件,赶紧下载吧";//描述
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.yixin_logo);
            msg.setThumbImage(thumb);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction id is the current time in milliseconds as text.
            req.transaction = String.valueOf(System.currentTimeMillis());//transaction字段用于唯一标识一个请求
            req.message = msg;
            req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
            //SendMessageToWX.Req.WXSceneSession是分享到好友会话,SendMessageToWX.Req.WXSceneTimeline是分享到朋友圈
            wxApi.sendReq(req);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Sends the result to permissionListener rather than to annotated handlers.
        AndPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, permissionListener);
    }

    /**
     * Only a grant with request code 10004 does anything, opening ContactsActivity. On denial, the
     * settings dialog with code 300 appears only when a permission was denied with "don't ask
     * again"; a plain denial leaves the screen as it is.
     */
    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantedPermissions) {
            // 权限申请成功回调。

            // 这里的requestCode就是申请时设置的requestCode。
            // 和onActivityResult()的requestCode一样，用来区分多个不同的请求。
            if (requestCode == 10004) {
                //手机通讯录
                ContactsActivity.start(AddFriendActivity.this);
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // 权限申请失败回调。
            if (AndPermission.hasAlwaysDeniedPermission(AddFriendActivity.this, deniedPermissions)) {
                // 用AndPermission默认的提示语。
                SettingDialog mDialog = AndPermission.defaultSettingDialog(AddFriendActivity.this, 300);
                mDialog.show();
            }
        }
    };

}
