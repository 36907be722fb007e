/*
 * Runs the launch screen: it fetches the app configuration, asks for storage permissions, waits
 * 1.5 seconds and then sends the user on. Whether the config request succeeds or fails, an
 * AppConfigInfo is stored under "app_config" (the server copy, or one parsed from the bundled
 * question.json) and the permission request starts. Every permission outcome ends in jumpDelay,
 * which posts mRunnable to the main handler. jump() then reads the saved token and the launch URI:
 * no token goes to login, a link launch hands control to goactivity for a user or team lookup, and
 * anything else opens MainActivity. The activity finishes itself right after routing, while any
 * link lookups complete in their async callbacks.
 */
package com.dalrato.yixin.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.dalrato.yixin.R;
import com.dalrato.yixin.ui.activity.add.SearchFriendActivity;
import com.dalrato.yixin.ui.activity.login.LoginActivity;
import com.dalrato.yixin.ui.activity.selfinfo.SelfInfoActivity;
import com.dalrato.yixin.uikit.DemoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.helper.GroupExtension;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.http.HttpClient;
import com.cyrenix.project_base.http.bean.AppConfigInfo;
import com.cyrenix.project_base.http.callback.HttpCallBack;
import com.cyrenix.project_base.permission.AndPermission;
import com.cyrenix.project_base.permission.PermissionNo;
import com.cyrenix.project_base.permission.PermissionYes;
import com.cyrenix.project_base.permission.Rationale;
import com.cyrenix.project_base.permission.RationaleListener;
import com.cyrenix.project_base.permission.SettingDialog;
import com.cyrenix.project_base.notify.HandlerUtil;
import com.cyrenix.project_base.utils.SPUtils;
import com.cyrenix.project_base.utils.ToastUtils;
import com.cyrenix.project_base.utils.YLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import okhttp3.Call;

/**
 * 启动页
 *
 */
public class WelcomeActivity extends AppCompatActivity {

    /**
     * Request code given to the settings dialog; onActivityResult matches it to resume the launch
     * when the user comes back from system settings.
     */
    private static final int REQUEST_CODE_SETTING = 300;
    private static final int REQ_CODE_BASIC_PERMISSION = 100;
    private ImageView imageView;
    /**
     * Link target kind read from the URI "type" parameter: 1 is looked up as a user account and 2
     * as a team; goactivity ignores any other value.
     */
    private int type;
    /**
     * Account or team id from the URI "id" parameter, used by goactivity and inviteMembers.
     */
    private String id;
    /**
     * Both fields start null, and goactivity only starts a lookup while the matching field is
     * still null; a successful lookup fills it.
     */
    NimUserInfo userInfo;
    Team team;
    /**
     * True when the launch came from a link with a numeric type; jump() then skips opening
     * MainActivity so the link's target screen is the one the user sees.
     */
    private boolean isFromSheme = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        HandlerUtil.getMainHandler();
        imageView = findViewById(R.id.imageView);
        // Permissions are not requested here but from loadConfig's callbacks, so the request waits
        // until the config call has answered one way or the other.
        loadConfig();
    }

    private void loadConfig() {
        HttpClient
                .getInstance()
                .getAppConfig(new HttpCallBack<AppConfigInfo>() {
                    @Override
                    public void onSuccess(AppConfigInfo data, int id) {
                        // Saves the server config under the same key the offline fallback uses, so
                        // readers of "app_config" get the same type either way.
                        SPUtils.setObjectToShare("app_config", data);
                        requestBaiscPermission();
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        super.onError(call, e, i);
                        //兼容没网或者请求失败情况
                        try {
                            // On failure the bundled asset question.json is parsed into
                            // AppConfigInfo instead. An empty read leaves the stored config
                            // untouched, and a missing asset or bad JSON is caught so startup
                            // still goes on.
                            String jsonString = toInString(getAssets().open("question.json"));
                            if (!TextUtils.isEmpty(jsonString)) {
                                SPUtils.setObjectToShare("app_config", new Gson().fromJson(jsonString, AppConfigInfo.class));
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        // Runs after the fallback whatever its outcome, so a failed config request
                        // never blocks the launch.
                        requestBaiscPermission();

                    }
                });
    }

    /**
     * Reads the launch URI and, for a link, starts the lookup in goactivity. jump() calls it
     * before routing, so isFromSheme is set by the time jump() checks it. Example: a URI with
     * type=2 and id=123 sets type to 2 and id to "123" and asks the team service for that team.
     */
    private void dealData() {

        Uri uri = getIntent().getData();

        if (uri != null) {
            try {
                // A non-empty data URI with a readable type marks the launch as coming from a link,
                // and that suppresses the normal start of MainActivity in jump().
                isFromSheme = !TextUtils.isEmpty(uri.toString());
                // A missing or non-numeric "type" parameter makes parseInt throw; the catch then
                // clears isFromSheme so that jump() starts the app as usual.
                type = Integer.parseInt(uri.getQueryParameter("type"));
                id = uri.getQueryParameter("id");
                goactivity();
            } catch (Exception e) {
                isFromSheme = false;
            }

        }
    }

    /**
     * Requests write and read access to external storage under REQ_CODE_BASIC_PERMISSION, showing
     * the library's rationale dialog first when one is needed. The outcome comes back through
     * onRequestPermissionsResult to getMultiYes or getMultiNo.
     */
    private void requestBaiscPermission() {
        YLog.e("AppLog", "requestBaiscPermission");
        AndPermission.
                with(this).
                requestCode(REQ_CODE_BASIC_PERMISSION).
                permission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        AndPermission.rationaleDialog(WelcomeActivity.this, rationale).show();
                        YLog.e("AppLog", "showRequestPermissionRationale");

                    }
                })
                .send();
    }

    /**
     * Grant path: goes on to the delayed jump.
     */
    @PermissionYes(REQ_CODE_BASIC_PERMISSION)
    private void getMultiYes(List<String> grantedPermissions) {
        YLog.e("AppLog", "getMultiYes");
        jumpDelay();
    }


    /**
     * Delays routing by 1500 ms on the main handler so the splash image stays visible. It is
     * reached from the grant, the denial, the settings-dialog cancel and the return from settings.
     */
    private void jumpDelay() {
        HandlerUtil.getMainHandler().postDelayed(mRunnable, 1500);
    }

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            jump();
        }
    };

    /**
     * The link is parsed first, then the token decides. An empty token always opens LoginActivity,
     * even for a link launch. A token with a link opens nothing here and leaves the link's lookup
     * to open its target. A token without a link opens MainActivity, or login when AppClient holds
     * no user.
     */
    private void jump() {
        dealData();
        String token = (String) SPUtils.getParam("token", "");
        if (TextUtils.isEmpty(token)) {
            startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
        } else if (!isFromSheme) {
            if (AppClient.getYxuser() == null) {
                goLogin();
            } else {
                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
            }
        }

        // Ends the splash whichever branch ran, so pressing back on the next screen does not
        // return here.
        finish();
    }


    /**
     * Used when a token exists but no user object is held: it tells the user their info has
     * expired and sends them to login.
     */
    private void goLogin() {
        ToastUtils.showMessage("用户信息已失效,请重新登入");
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /**
     * The app continues without the permissions in every case: a "don't ask again" denial first
     * offers the settings dialog, whose cancel button resumes the launch, and any other denial
     * resumes it directly after the delay.
     */
    @PermissionNo(REQ_CODE_BASIC_PERMISSION)
    private void getMultiNo(List<String> deniedPermissions) {
        // 权限获取失败
        // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            //跳转到应用设置界面，可以直接跳转到本应用的权限设置位置。
            SettingDialog dialog = AndPermission.defaultSettingDialog(this, REQUEST_CODE_SETTING);
            dialog.setNegativeButton(R.string.permission_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    YLog.e("AppLog", "onClick");
                    jumpDelay();
                }
            });
            dialog.show();

        } else {
            YLog.e("AppLog", "else");
            jumpDelay();
        }
    }



    // 只需要调用AndPermission.onRequestPermissionsResult()方法。
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Hands the raw result to AndPermission, which matches the request code to the handlers
        // tagged with REQ_CODE_BASIC_PERMISSION.
        AndPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    // 从设置页面返回时接收回调。
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the settings round trip is handled; other request codes do nothing.
        switch (requestCode) {
            case REQUEST_CODE_SETTING: {
                YLog.e("AppLog", "onActivityResult");
                jumpDelay();
                break;
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Link dispatch. For type 1 it fetches the user asynchronously, then opens the self page when
     * the id is the logged-in account, the friend page for a friend, or SearchFriendActivity
     * tagged "网页" for anyone else; a failed fetch does nothing. For type 2 it searches for the
     * team and then either warns that QR joining is disabled, applies to join, or reports that the
     * user is already a member; failures are silent.
     */
    private void goactivity() {
        if (type == 1) {

            if (userInfo == null) {
                NimUIKit.getUserInfoProvider().getUserInfoAsync(id, (b, o, i) -> {
                    if (b) {
                        // The async call only signals success; the profile is then read back by id
                        // from the provider.
                        userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(id);

                        boolean isFriend = NIMClient.getService(FriendService.class).isMyFriend(id);
                        if (id.equals(DemoCache.getAccount())) {
                            //操作自己
                            SelfInfoActivity.start(WelcomeActivity.this);
                        } else {
                            if (isFriend) {
                                FriendInfoActivity.start(WelcomeActivity.this, id);
                            } else {
                                SearchFriendActivity.start(WelcomeActivity.this, userInfo, id, "网页");
                            }
                        }
                    }
                });
            }
        } else if (type == 2) {
            if (team == null) {
                NIMClient.getService(TeamService.class).searchTeam(id)
                        .setCallback(new RequestCallback<Team>() {
                            @Override
                            public void onSuccess(Team team) {
                                WelcomeActivity.this.team = team;
                                // The team extension's "groupCode" flag is checked before
                                // membership; when it is set, joining through the link is refused
                                // with a toast.
                                if (GroupExtension.optStatus(WelcomeActivity.this.team.getExtension(), "groupCode")) {
                                    ToastHelper.showToast(WelcomeActivity.this, "群主禁用了二维码功能");
                                } else {
                                    if (WelcomeActivity.this.team != null && !WelcomeActivity.this.team.isMyTeam()) {
                                        inviteMembers();
                                    } else {
                                        if(WelcomeActivity.this.team.isMyTeam()){
                                            ToastHelper.showToast(WelcomeActivity.this,"您已在该群组");
                                        }else {
                                            ToastHelper.showToast(WelcomeActivity.this, getString(R.string.team_not_exist));
                                        }

                                    }
                                }
                            }

                            @Override
                            public void onFailed(int i) {

                            }

                            @Override
                            public void onException(Throwable throwable) {

                            }
                        });
            }

        }
    }

    /**
     * Sends a join application for id with an empty message and reports the result by toast. Code
     * 810 is shown with the invite-success string, and any other failure code is shown with its
     * number.
     */
    private void inviteMembers() {
        NIMClient.getService(TeamService.class).applyJoinTeam(id, "")
                .setCallback(new RequestCallback<Team>() {
                    @Override
                    public void onSuccess(Team team) {
                        ToastHelper.showToast(WelcomeActivity.this, "进群成功");
                    }

                    @Override
                    public void onFailed(int code) {
                        if (code == 810) {
                            ToastHelper.showToast(WelcomeActivity.this, R.string.team_invite_members_success);
                        } else {
                            ToastHelper.showToast(WelcomeActivity.this, "invite members failed, code=" + code);
                        }

                    }

                    @Override
                    public void onException(Throwable throwable) {
                        ToastHelper.showToast(WelcomeActivity.this, "群组异常");
                    }
                });
    }

    /**
     * Reads a stream as UTF-8 text through toString.
     */
    public static String toInString(InputStream is) {
        return toString(is, "utf-8");
    }

    /**
     * Reads line by line and appends "\n" after each line, so the result ends with a newline
     * whenever any line was read; for example, bytes "a\r\nb" give "a\nb\n". An IOException is
     * swallowed and whatever was read so far is returned, possibly the empty string.
     */
    public static String toString(InputStream is, String encoding) {
        StringBuilder sb = new StringBuilder();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, encoding));
            String str;
            while ((str = reader.readLine()) != null) {
                sb.append(str).append("\n");
            }
            reader.close();
            is.close();

        } catch (IOException e1) {
        }
        return sb.toString();
    }
}
