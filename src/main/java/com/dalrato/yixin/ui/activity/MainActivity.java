package com.dalrato.yixin.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.dalrato.yixin.R;
import com.dalrato.yixin.adpter.AdapterViewPager;
import com.dalrato.yixin.ui.fragment.ContactsYixinFragment;
import com.dalrato.yixin.ui.fragment.MessageRecentFragment;
import com.dalrato.yixin.ui.fragment.MyselfFragment;
import com.dalrato.yixin.ui.fragment.ShoppingFragment;
import com.dalrato.yixin.witget.NoScrollViewPage;
import com.mylhyl.circledialog.CircleDialog;
import com.netease.nim.uikit.api.model.extension.YixinHelperAttachment;
import com.netease.nim.uikit.api.model.main.LoginSyncDataStatusObserver;
import com.netease.nim.uikit.common.badger.Badger;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.bean.CheckUpdate;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.utils.AppConfig;
import com.cyrenix.project_base.utils.DialogUtils;
import com.cyrenix.project_base.utils.YFileHelper;
import com.cyrenix.project_base.utils.YLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    public static MainActivity instance;
    private RelativeLayout rlMessage, rlContact, rlChoice, rlSelf;
    private ImageView ivMessage, ivContact, ivChoice, ivSelf;
    private TextView tvMessage, tvContact, tvChoice, tvSelf, tvUnread, tvUnread2;
    private AdapterViewPager adapter;
    private NoScrollViewPage vpMain;
    private ArrayList<Fragment> fragments;
    private int id;
    private String type;

    private LinearLayout llBottom;

    private Observer<Integer> sysMsgUnreadCountChangedObserver = integer -> {
        tvUnread2.setVisibility(integer == 0 ? View.GONE : View.VISIBLE);
        tvUnread2.setText(String.valueOf(integer));
    };

    Observer<List<RecentContact>> messageObserver = new Observer<List<RecentContact>>() {

        @Override
        public void onEvent(List<RecentContact> messages) {
            int unreadNum = 0;
            for (RecentContact m : messages) {
                unreadNum = unreadNum + m.getUnreadCount();
            }
            tvUnread.setVisibility(unreadNum == 0 ? View.GONE : View.VISIBLE);
            tvUnread.setText(String.valueOf(unreadNum));
            Badger.updateBadgerCount(unreadNum);
        }
    };
    private Observer<BroadcastMessage> observerBroadcast = new Observer<BroadcastMessage>() {
        @Override
        public void onEvent(BroadcastMessage broadcastMessage) {
            YLog.e("BroadcastMessage", broadcastMessage.getContent());
            saveLocal(broadcastMessage);
        }
    };

    private void saveLocal(BroadcastMessage broadcastMessage) {
        try {
            JSONObject object = new JSONObject(broadcastMessage.getContent());
            JSONObject data = new JSONObject(object.optString("data"));
            YixinHelperAttachment helperAttachment = new YixinHelperAttachment();
            helperAttachment.setContent(data.optString("KEY_YX_APP_CONTENT"));
            YLog.e("BroadcastMessage", data.optString("KEY_YX_APP_CONTENT"));
            helperAttachment.setTime(data.optString("KEY_YX_APP_TIME"));
            helperAttachment.setTitle(data.optString("KEY_YX_APP_TITLE"));
            IMMessage imMessage = MessageBuilder.createCustomMessage(broadcastMessage.getFromAccount(), SessionTypeEnum.P2P, helperAttachment);
            NIMClient.getService(MsgService.class).insertLocalMessage(imMessage, broadcastMessage.getFromAccount());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        instance = this;
        observerSyncDataComplete();
        registerObservers(true);
        vpMain = findViewById(R.id.vp_main);
        tvUnread = findViewById(R.id.tv_unread);
        tvUnread2 = findViewById(R.id.tv_unread2);

        ivMessage = findViewById(R.id.iv_message);
        ivContact = findViewById(R.id.iv_contact);
        ivChoice = findViewById(R.id.iv_choice);
        ivSelf = findViewById(R.id.iv_self);
        tvMessage = findViewById(R.id.tv_message);
        tvContact = findViewById(R.id.tv_contact);
        tvChoice = findViewById(R.id.tv_choice);
        tvSelf = findViewById(R.id.tv_self);
        llBottom = findViewById(R.id.ll_bottom);

        rlMessage = findViewById(R.id.rl_message);
        rlContact = findViewById(R.id.rl_contact);
        rlChoice = findViewById(R.id.rl_choice);
        rlSelf = findViewById(R.id.rl_self);

        rlMessage.setOnClickListener(this);
        rlContact.setOnClickListener(this);
        rlChoice.setOnClickListener(this);
        rlSelf.setOnClickListener(this);

        adapter = new AdapterViewPager(getSupportFragmentManager(), getFragments());
        vpMain.setOffscreenPageLimit(fragments.size());
        vpMain.setAdapter(adapter);

        ivMessage.setImageResource(R.drawable.icon_message);

        int totalUnreadCount = NIMClient.getService(MsgService.class).getTotalUnreadCount();
        tvUnread.setVisibility(totalUnreadCount == 0 ? View.GONE : View.VISIBLE);
        tvUnread.setText(String.valueOf(totalUnreadCount));
        Badger.updateBadgerCount(totalUnreadCount);

        checkUpDate();
    }


    private void checkUpDate() {
        HttpClient.getInstance().checkUpdate(new HttpCallBack<CheckUpdate>() {
            @Override
            public void onSuccess(CheckUpdate result, int code) {
                if (result != null) {
                    if (result.getFlag() == 1) {
                        DialogUtils.showUpdate(MainActivity.this, getSupportFragmentManager(), result.getIsFocus() == 1, result.getDescription(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                downLoadApk(result.getUrl(), result.getIsFocus() == 1);
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_main;
    }


    private boolean isValid(String url) {
        try {
            return URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches();
        } catch (Exception e) {
            return false;
        }
    }

    private void downLoadApk(String url, boolean force) {
        if (!isValid(url)) {
            showTip("地址不合法");
            return;
        }
        CircleDialog.Builder dialog = DialogUtils.showDownLoadProgress(getSupportFragmentManager());
        HttpClient.getInstance().downloadApk(url, new FileCallBack(YFileHelper.getDocDir(), "yixin.apk") {

            /**
             * 下载失败回调
             * @param call
             * @param e
             */
            @Override
            public void onError(Call call, Exception e, int id) {
                dialog.dismiss();
                showTip("下载异常");
                if (force) {
                    finish();
                }
            }

            /**
             * 下载成功回调
             * @param response 下载成功的文件
             */
            @Override
            public void onResponse(File response, int id) {
                dialog.dismiss();
                if (response == null || TextUtils.isEmpty(response.getAbsolutePath())) {
                    showTip("下载异常");
                    if (force) {
                        finish();
                    }
                } else {
                    installApk(response.getAbsolutePath());
                }
            }

            /**
             * 下载进度
             * @param progress   已下载进度
             * @param total      总大小
             * @param id
             */
            @Override
            public void inProgress(float progress, long total, int id) {
                super.inProgress(progress, total, id);
                dialog.setProgress((int) (progress * 100), 100).refresh();
            }
        });
    }

    public void installApk(String filePath) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            File apkFile = new File(filePath);
            if (Build.VERSION.SDK_INT >= 24) {
                Uri contentUri = FileProvider.getUriForFile(this, "com.dalrato.yixin.fileprovider", apkFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            }
            startActivity(intent);
        } catch (IllegalArgumentException ignored) {
        }
    }


    private ArrayList<Fragment> getFragments() {
        fragments = new ArrayList<>();
        fragments.add(new MessageRecentFragment());
        fragments.add(new ContactsYixinFragment());
        if (AppConfig.isOpenFind()) {
            fragments.add(new ShoppingFragment());
            rlChoice.setVisibility(View.VISIBLE);
        }
        fragments.add(new MyselfFragment());
        return fragments;
    }

    @Override
    public void onClick(View v) {
        resettTab();
        switch (v.getId()) {
            case R.id.rl_message://消息
                ivMessage.setImageResource(R.drawable.icon_message);
                tvMessage.setTextColor(Color.parseColor("#ffff8e5d"));
                vpMain.setCurrentItem(0);
                break;
            case R.id.rl_contact://联系人
                ivContact.setImageResource(R.drawable.icon_contact);
                tvContact.setTextColor(Color.parseColor("#ffff8e5d"));
                vpMain.setCurrentItem(1);
                break;
            case R.id.rl_choice://精选
                ivChoice.setImageResource(R.drawable.icon_choice);
                tvChoice.setTextColor(Color.parseColor("#ffff8e5d"));
                vpMain.setCurrentItem(2);
                break;
            case R.id.rl_self://我的
                ivSelf.setImageResource(R.drawable.icon_self);
                tvSelf.setTextColor(Color.parseColor("#ffff8e5d"));
                vpMain.setCurrentItem(3);
                break;
            default:
                break;
        }
    }

    private void resettTab() {
        ivMessage.setImageResource(R.drawable.icon_message_gray);
        ivContact.setImageResource(R.drawable.icon_contact_gray);
        ivChoice.setImageResource(R.drawable.icon_choice_gray);
        ivSelf.setImageResource(R.drawable.icon_self_gray);
        tvMessage.setTextColor(Color.parseColor("#FF999999"));
        tvContact.setTextColor(Color.parseColor("#FF999999"));
        tvChoice.setTextColor(Color.parseColor("#FF999999"));
        tvSelf.setTextColor(Color.parseColor("#FF999999"));
    }

    private void registerObservers(boolean register) {
        NIMClient.getService(SystemMessageObserver.class).observeUnreadCountChange(sysMsgUnreadCountChangedObserver, register);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(messageObserver, register);
        NIMClient.getService(MsgServiceObserve.class).observeBroadcastMessage(observerBroadcast, register);//监听官方信息
    }

    private void observerSyncDataComplete() {
        boolean syncCompleted = LoginSyncDataStatusObserver.getInstance().observeSyncDataCompletedEvent(new Observer<Void>() {
            @Override
            public void onEvent(Void v) {
                dismissLoading();
            }
        });

        if (!syncCompleted) {
            showLoading("准备数据中...");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        registerObservers(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                moveTaskToBack(true);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
