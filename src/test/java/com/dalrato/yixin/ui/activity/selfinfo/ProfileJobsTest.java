/*
 * Robolectric tests of the user's own profile: the Me tab, the profile screen and its editors, the
 * region picker, an avatar from the album and WeChat authorisation. Each test registers and signs
 * in a fresh user, drives views by id, follows the activities they start and hands their results
 * back to the profile with receiveResult. Outcomes are checked against toasts, the profile labels
 * and the IM user record read through UserService. Small private helpers find the Me fragment, run
 * one edit round trip, feed a NumberPicker and walk a view tree by type.
 */
package com.dalrato.yixin.ui.activity.selfinfo;

import static com.dalrato.yixin.YixinTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.cyrenix.project_base.AppClient;
import com.dalrato.yixin.R;
import com.dalrato.yixin.ui.activity.MainActivity;
import com.dalrato.yixin.ui.activity.ShowImageActivity;
import com.dalrato.yixin.ui.fragment.MyselfFragment;
import com.dalrato.yixin.utils.Extensionutils;
import com.dalrato.yixin.wxapi.WXEntryActivity;
import com.github.chrisbanes.photoview.PhotoView;
import com.netease.nim.uikit.common.media.imagepicker.ui.ImageGridActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    @After
    public void tearDown() {
        closeAll();
    }

    /**
     * Clicking the tab button makes the fragment present, which is then looked up in the fragment
     * manager; an AssertionError follows if no MyselfFragment is there.
     */
    private static MyselfFragment me(MainActivity main) {
        main.findViewById(R.id.rl_self).performClick();
        idle();
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyselfFragment) {
                return (MyselfFragment) f;
            }
        }
        throw new AssertionError("no Me tab");
    }

    /**
     * The IM user record of the signed-in account, which the tests compare with what the screens
     * show.
     */
    private static NimUserInfo self() {
        return NIMClient.getService(UserService.class).getUserInfo(AppClient.getAccount());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens the editor the row starts, types the value and confirms; hands its result back to the profile. */
    private static Activity edit(SelfInfoActivity info, int row, String value) throws Exception {
        // The click records the started intent, read next and later paired with the editor's
        // result.
        info.findViewById(row).performClick();
        Intent start = shadowOf(info).getNextStartedActivity();
        Activity editor = follow(start);
        // A null value leaves the editor's text as it opened.
        if (value != null) {
            ((EditText) editor.findViewById(R.id.et_remark)).setText(value);
        }
        editor.findViewById(R.id.ll_right).performClick();
        // The result goes back only if the editor finished, so a refused value leaves the profile
        // as it was; callers check isFinishing on the returned editor.
        if (editor.isFinishing()) {
            shadowOf(info).receiveResult(start, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        }
        return editor;
    }

    @Test
    public void meTabShowsProfileCopiesNumberAndOpensOwnProfile() throws Exception {
        String phone = newPhone();
        register(phone, "小张", "secret1");
        MainActivity main = login(phone, "secret1");
        MyselfFragment me = me(main);
        TextView name = me.getView().findViewById(R.id.tv_name);
        TextView yx = me.getView().findViewById(R.id.tv_yx_num);
        assertTrue(waitFor(() -> "小张".equals(name.getText().toString()), 5));
        assertTrue(yx.getText().toString().startsWith("亿信号："));
        yx.performClick();
        ClipboardManager cm = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard gets the whole label, prefix included, while the profile screen below
        // shows the number without the prefix.
        assertEquals(yx.getText().toString(), cm.getText().toString());
        assertEquals("已复制亿信号", ShadowToast.getTextOfLatestToast());

        me.getView().findViewById(R.id.rl_top).performClick();
        SelfInfoActivity info = followNext(SelfInfoActivity.class, 5);
        assertTrue(waitFor(() -> "未认证".equals(text(info, R.id.tv_certification)), 5));
        assertEquals("小张", text(info, R.id.tv_name));
        assertEquals(yx.getText().toString(), "亿信号：" + text(info, R.id.tv_yx_num));
    }

    @Test
    public void editNicknameGenderAndYixinNumberOnce() throws Exception {
        registerAndLogin("小李", "secret1");
        SelfInfoActivity info = open(SelfInfoActivity.class);

        // A value of spaces only counts as empty, so the editor stays open.
        assertFalse(edit(info, R.id.ll_nick, "  ").isFinishing());
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        edit(info, R.id.ll_nick, "李四");
        assertTrue(waitFor(() -> "李四".equals(text(info, R.id.tv_name)), 10));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("李四", self().getName());

        info.findViewById(R.id.ll_sex).performClick();
        Intent start = shadowOf(info).getNextStartedActivity();
        Activity sex = follow(start);
        sex.findViewById(R.id.radioButton1).performClick();
        sex.findViewById(R.id.ll_right).performClick();
        // The gender editor is driven by hand because it uses radio buttons, not the text field
        // that edit() types into.
        shadowOf(info).receiveResult(start, shadowOf(sex).getResultCode(), shadowOf(sex).getResultIntent());
        assertTrue(waitFor(() -> "男".equals(text(info, R.id.tv_sex)), 10));

        // Five characters are refused with the minimum-length toast; the nine-character value
        // below is accepted.
        assertFalse(edit(info, R.id.ll_yx_num, "ab123").isFinishing());
        assertEquals("至少六位", ShadowToast.getTextOfLatestToast());
        edit(info, R.id.ll_yx_num, "lisi_2024");
        assertTrue(waitFor(() -> "lisi_2024".equals(text(info, R.id.tv_yx_num)), 10));
        assertEquals(1, AppClient.getYxUserInfo().getYxuser().getYx_no_status());
        // the number is set once: the row no longer opens the editor, here or after a restart
        info.findViewById(R.id.ll_yx_num).performClick();
        assertNull(shadowOf(info).getNextStartedActivity());
        // A new profile screen shows the lock comes from the saved state and not only from the
        // first screen.
        SelfInfoActivity again = open(SelfInfoActivity.class);
        again.findViewById(R.id.ll_yx_num).performClick();
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void regionPickerSetsLocationAndKeepsSearchSwitches() throws Exception {
        registerAndLogin("小周", "secret1");
        // The extension is treated as a JSON object: its closing brace is cut off and two fields
        // appended, which needs at least one existing field because the appended text starts with
        // a comma.
        String ext = self().getExtension();
        // the security screen's switches live in the same extension (asPhone 1: no search by phone)
        com.dalrato.yixin.utils.UserUpdateHelper.update(UserInfoFieldEnum.EXTEND,
                ext.substring(0, ext.length() - 1) + ",\"asPhone\":1,\"allowAdd\":1}", null);
        idle();
        SelfInfoActivity info = open(SelfInfoActivity.class);
        info.findViewById(R.id.ll_location).performClick();
        idle();
        // The region dialog's NumberPickers are collected in tree order and the first three are
        // set in turn.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> pickers = new java.util.ArrayList<>();
        collect(dialog.getWindow().getDecorView(), NumberPicker.class, pickers);
        // The values 2, 1 and 2 on the three pickers are expected to give the location asserted
        // below.
        pick(pickers.get(0), 2);
        pick(pickers.get(1), 1);
        pick(pickers.get(2), 2);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("广东省-深圳市-南山区", text(info, R.id.tv_location));
        assertTrue(waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()), 10));
        // The saved extension still holds the switches written at the start and the number, so
        // setting the location merges into the extension instead of replacing it.
        Extensionutils.Extension saved = Extensionutils.opt(self().getExtension());
        assertEquals("广东省-深圳市-南山区", saved.getLocation());
        assertEquals(1, saved.getAsPhone());
        assertEquals(1, saved.getAllowAdd());
        assertEquals(text(info, R.id.tv_yx_num), saved.getYxh());
    }

    @Test
    public void avatarFromAlbumIsUploadedSavedAndShownFullScreen() throws Exception {
        String phone = newPhone();
        register(phone, "小吴", "secret1");
        MainActivity main = login(phone, "secret1");
        // the gallery's part: a picture on the device storage
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // A 120 by 80 red JPEG is written so the album grid has exactly one picture to list.
        Bitmap picture = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "me.jpg"))) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        SelfInfoActivity info = open(SelfInfoActivity.class);
        info.findViewById(R.id.user_head).performClick();
        idle();
        clickText("从相册选择");
        Intent start = shadowOf(info).getNextStartedActivity();
        ImageGridActivity grid = follow(start);
        GridView cells = findFirst(grid.getWindow().getDecorView(), GridView.class);
        // The grid loads asynchronously, and the count of 1 relies on this being the only picture
        // in storage.
        assertTrue(waitFor(() -> cells.getAdapter().getCount() == 1, 10));
        cells.performItemClick(null, 0, 0);
        shadowOf(info).receiveResult(start, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        assertTrue(waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()), 10));
        String avatar = self().getAvatar();
        // The avatar is saved as a file URI that points at an existing file; the value itself is
        // the assertion message.
        assertTrue(avatar, avatar.startsWith("file:") && new File(android.net.Uri.parse(avatar).getPath()).isFile());
        // leaving before a second upload answers: its answer is dropped
        shadowOf(info).receiveResult(start, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        leave(info);
        idle();

        me(main).getView().findViewById(R.id.iv_head).performClick();
        ShowImageActivity show = followNext(ShowImageActivity.class, 5);
        // The Me tab hands the saved avatar to the full-screen viewer in the url extra, and a tap
        // on the photo closes the viewer.
        assertEquals(avatar, show.getIntent().getStringExtra("url"));
        PhotoView photo = show.findViewById(R.id.photo_view);
        assertTrue(waitFor(() -> photo.getDrawable() != null, 10));
        photo.performClick();
        assertTrue(show.isFinishing());
    }

    @Test
    public void copyWechatNicknameAfterAuthorisation() throws Exception {
        registerAndLogin("小郑", "secret1");
        SelfInfoActivity info = open(SelfInfoActivity.class);
        info.findViewById(R.id.ll_wx_empower).performClick();
        idle();
        clickText("去授权");
        // Without WeChat installed the authorisation stops at this toast; after installWeChat the
        // same steps send an intent to the WeChat package.
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());
        installWeChat();
        info.findViewById(R.id.ll_wx_empower).performClick();
        idle();
        clickText("去授权");
        Intent sent = shadowOf(info).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());

        // WeChat's part: the user agrees and WeChat answers WXEntryActivity with a sign-in code
        SendAuth.Resp resp = new SendAuth.Resp();
        // The backend issues a sign-in code tied to this nickname and avatar, which the profile is
        // expected to take over.
        resp.code = backend().wechatAuthorize("微信小郑", 2, "https://wx.example/head/xiaozheng.png");
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The WeChat SDK checks this token key on the incoming intent before reading the response.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        // MMessageActV2.send starts WXEntryActivity with the bundle as extras, the way WeChat
        // would; followNext then runs it.
        MMessageActV2.send(app(), args);
        followNext(WXEntryActivity.class, 2);
        assertTrue(waitFor(() -> "微信小郑".equals(text(info, R.id.tv_name)), 10));
        // showedToast looks through every toast shown, not only the latest.
        assertTrue(ShadowToast.showedToast("修改成功"));
        assertEquals("微信小郑", self().getName());
        assertEquals("https://wx.example/head/xiaozheng.png", self().getAvatar());
    }

    /**
     * NumberPicker.setValue does not call the change listener, so the helper calls it with the old
     * and new value, letting dependent pickers refresh as a user's scroll would.
     */
    private static void pick(NumberPicker picker, int value) {
        int old = picker.getValue();
        picker.setValue(value);
        NumberPicker.OnValueChangeListener l = shadowOf(picker).getOnValueChangeListener();
        if (l != null) {
            l.onValueChange(picker, old, value);
        }
    }

    /**
     * Depth-first with the parent before its children, so matches keep top-down tree order; nested
     * matches are added too.
     */
    static <T extends View> void collect(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }

    /**
     * Throws IndexOutOfBoundsException when the tree holds no view of the type.
     */
    static <T extends View> T findFirst(View root, Class<T> type) {
        List<T> out = new java.util.ArrayList<>();
        collect(root, type, out);
        return out.get(0);
    }
}
