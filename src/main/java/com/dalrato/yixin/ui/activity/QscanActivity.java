/*
 * Scans a QR code or barcode from the camera, or decodes one from a single picture chosen in the
 * album, and acts on the query string it carries. Both paths meet in dealMessage, which stores the
 * parsed type and id in fields and then finishes the screen. goactivity reads those fields: type 1
 * looks up a user and opens a profile screen, and type 2 looks up a group and applies to join it.
 * Its lookups are asynchronous, so their callbacks run after finish() has already been requested.
 */
package com.dalrato.yixin.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.dalrato.yixin.R;
import com.dalrato.yixin.ui.activity.add.SearchFriendActivity;
import com.dalrato.yixin.ui.activity.selfinfo.SelfInfoActivity;
import com.dalrato.yixin.uikit.DemoCache;
import com.king.zxing.CaptureActivity;
import com.king.zxing.camera.FrontLightMode;
import com.king.zxing.util.CodeUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.helper.GroupExtension;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher;
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.common.media.model.GLImage;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.cyrenix.project_base.utils.SystemBarTintManager;
import com.cyrenix.project_base.utils.TitleModule;
import com.cyrenix.project_base.utils.YLog;

import java.util.ArrayList;

public class QscanActivity extends CaptureActivity {

    private static final String TAG = "QscanActivity";
    /**
     * Request code for the album picker, matched again in onActivityResult.
     */
    public static final int REQ_PIC = 20002;
    /**
     * Set by dealMessage from the second query pair and read by goactivity and inviteMembers.
     */
    private String id;
    /**
     * Set by dealMessage from the first query pair: 1 means a user and 2 means a group; any other
     * value does nothing.
     */
    private int type;
    private TitleModule titlemodule;
    /**
     * Filled by the user lookup; goactivity starts a new lookup only while it is still null.
     */
    NimUserInfo userInfo;
    /**
     * Filled by the group search; goactivity searches only while it is still null.
     */
    Team t;


    public static void start(Context context) {
        Intent mainIntent = new Intent();
        mainIntent.setClass(context, QscanActivity.class);
        context.startActivity(mainIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qsacn;
    }

    /**
     * The status bar is made white with dark icons; below KitKat only the icon colour call runs,
     * KitKat uses the tint manager, and Lollipop and later set the window colour directly.
     */
    protected void setStatusBarColor() {
        SystemBarTintManager systemBarTintManager = new SystemBarTintManager(this);
        systemBarTintManager.changStatusIconCollor(this, true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            systemBarTintManager.setStatusBarTintEnabled(true);
            systemBarTintManager.setStatusBarTintResource(Color.WHITE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.WHITE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        initTitle();
        initCapture();
    }

    private void initCapture() {
        // Automatic front light switches on below 45 lux and off above 100 lux.
        getCaptureHelper().playBeep(false)
                .vibrate(true)
                .supportVerticalCode(true) // 支持扫垂直条码
                .frontLightMode(FrontLightMode.AUTO) // 设置闪光灯模式
                .tooDarkLux(45f) // 设置最小阈值(单位lux)
                .brightEnoughLux(100f) // 设置较亮阈值(单位lux)
                .supportLuminanceInvert(true); // 支持识别浅底黑码
    }

    @Override
    public boolean onResultCallback(String result) {
        // Each decoded result is handled here before the capture helper's own handling decides the
        // return value.
        dealMessage(result);
        return super.onResultCallback(result);
    }

    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("扫一扫");
        titlemodule.setActionRightText("相册");
        titlemodule.setLeftEvent(v -> finish());
        // The right-hand title action opens the album instead of scanning.
        titlemodule.setRightEvent(v -> selectImageFromAlbum(REQ_PIC));
    }


    protected void selectImageFromAlbum(int requsetCode) {
        ImagePickerOption option = DefaultImagePickerOption.getInstance();
        // Single-image mode, with no camera entry, so the result holds one picked item.
        option.setPickType(ImagePickerOption.PickType.Image)
                .setMultiMode(false)
                .setShowCamera(false);
        ImagePickerLauncher.selectImage(this, requsetCode, option);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_PIC && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            // Only the first picked image is decoded; a null from parseQRCode means no code was
            // found and shows an error toast.
            ArrayList<GLImage> path = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
            String picPath = path.get(0).getPath();
            String string = CodeUtils.parseQRCode(picPath);
            if (string == null) {
                Toast.makeText(QscanActivity.this, "数据异常", Toast.LENGTH_SHORT).show();
                return;
            }
            dealMessage(string);
        }
    }

    /**
     * Expects a query such as type=2&id=123, which gives type 2 and id "123". Only the first two
     * pairs are read, by position, so their names are ignored. A missing second pair or a
     * non-numeric type throws, and the catch shows an error toast. An empty query does nothing,
     * and the scanner stays open.
     */
    private void dealMessage(String url) {
        YLog.e(TAG, url);
        Uri parse = Uri.parse(url);
        String encodedQuery = parse.getEncodedQuery();
        try {
            if (!TextUtils.isEmpty(encodedQuery)) {
                // query 形如 type=..&id=..
                String[] split = encodedQuery.split("&");
                String[] split1 = split[0].split("=");
                String[] split2 = split[1].split("=");
                type = Integer.parseInt(split1[1]);
                id = split2[1];
                goactivity();
                finish();
            }
        } catch (Exception e) {
            Toast.makeText(QscanActivity.this, "数据异常", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * For type 1 the user info is fetched first, and then the cached copy is read. Your own
     * account opens your profile, a friend opens the friend page, and anyone else opens the
     * add-friend page with the "网页" label.
     */
    private void goactivity() {
        if (type == 1) {
            if (userInfo == null) {
                NimUIKit.getUserInfoProvider().getUserInfoAsync(id, ((success, result, code) -> {
                    if (success) {
                        userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(id);
                        boolean isFriend = NIMClient.getService(FriendService.class).isMyFriend(id);
                        if (id.equals(DemoCache.getAccount())) {
                            SelfInfoActivity.start(this);
                        } else {
                            if (isFriend) {
                                FriendInfoActivity.start(this, id);
                            } else {
                                SearchFriendActivity.start(this, userInfo, id, "网页");
                            }
                        }
                    }
                }));
            }
        } else if (type == 2) {
            if (t == null) {
                // Failures and exceptions from the search are ignored without any message.
                NIMClient.getService(TeamService.class).searchTeam(id)
                        .setCallback(new RequestCallback<Team>() {

                            @Override
                            public void onSuccess(Team team) {
                                t = team;
                                String exsName = "groupCode";
                                // When the group's extension has the "groupCode" flag set, no join
                                // is tried.
                                if (GroupExtension.optStatus(t.getExtension(), exsName)) {
                                    ToastHelper.showToast(QscanActivity.this, "群主禁用了二维码功能");
                                } else {
                                    // Only a group the user is not in leads to a join request; if
                                    // the user is already a member, a toast says so.
                                    if (t != null && !t.isMyTeam()) {
                                        inviteMembers();
                                    } else
                                        if (t.isMyTeam()) {
                                            ToastHelper.showToast(QscanActivity.this, "您已在该群组");
                                        } else {
                                            ToastHelper.showToast(QscanActivity.this, getString(R.string.team_not_exist));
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
     * Applies to join group id with an empty message. Failure code 810 shows the invite-success
     * string instead of the generic failure text with its code.
     */
    private void inviteMembers() {
        NIMClient.getService(TeamService.class).applyJoinTeam(id, "")
                .setCallback(new RequestCallback<Team>() {
                    @Override
                    public void onSuccess(Team team) {
                        ToastHelper.showToast(QscanActivity.this, "进群成功");
                    }

                    @Override
                    public void onFailed(int code) {
                        if (code == 810) {
                            ToastHelper.showToast(QscanActivity.this, R.string.team_invite_members_success);
                        } else {
                            ToastHelper.showToast(QscanActivity.this, "invite members failed, code=" + code);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        ToastHelper.showToast(QscanActivity.this, "群组异常");
                    }
                });
    }


}
