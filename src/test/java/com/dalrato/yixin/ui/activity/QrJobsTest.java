/*
 * Drives the QR code screens under Robolectric with native graphics, so code bitmaps hold real
 * pixels that ZXing can read back. The own-code screen is checked three ways: by decoding the
 * image it shows, the image it hands to WeChat and the file it saves. The scan screen is fed
 * generated codes, either through its capture helper or as a gallery picture, and is judged by the
 * activity it starts next or the toast it shows. Each test signs in its own users first, and
 * tearDown closes what they opened.
 */
package com.dalrato.yixin.ui.activity;

import static com.dalrato.yixin.YixinTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrenix.project_base.AppClient;
import com.dalrato.yixin.R;
import com.dalrato.yixin.ui.activity.add.SearchFriendActivity;
import com.dalrato.yixin.ui.activity.selfinfo.SelfInfoActivity;
import com.dalrato.yixin.ui.activity.set.My2CodeActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.king.zxing.util.CodeUtils;
import com.netease.nim.uikit.common.media.imagepicker.ui.ImageGridActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.team.TeamService;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Collections;

/**
 * Native graphics give Bitmap real pixel storage; decode needs that to locate a code in the
 * generated and saved images.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrJobsTest {

    @After
    public void tearDown() {
        closeAll();
    }
    /**
     * Prefix of every code link in these tests: type=1 followed by &id=<account> points at a user,
     * and type=2 followed by &id=<team id> points at a group.
     */
    private static final String LINK = "https://api.sample.example/static/codelink/index.html?type=";

    /**
     * Copies the ARGB pixels row by row (stride w), then lets ZXing turn them into luminance,
     * threshold them with HybridBinarizer and try each known format; a bitmap with no readable
     * code throws, which fails the calling test.
     */
    private static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    /**
     * Opens the share sheet, then clicks one of its rows; the row is looked up on
     * ShadowDialog.getLatestDialog, so the sheet must be the newest dialog at that point.
     */
    private static void share(Activity screen, int row) {
        screen.findViewById(R.id.tv_share).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
        idle();
    }

    @Test
    public void myCodeCarriesOwnLinkSharesToWechatAndSavesToGallery() throws Exception {
        registerAndLogin("小码", "secret1");
        // For an account abc this is ...index.html?type=1&id=abc, the exact text the shown code,
        // the WeChat image and the saved file must each decode to.
        String link = LINK + "1&id=" + AppClient.getAccount();
        My2CodeActivity screen = open(My2CodeActivity.class);
        assertEquals("小码", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
        ImageView code = screen.findViewById(R.id.iv_2code);
        assertEquals(link, decode(((BitmapDrawable) code.getDrawable()).getBitmap()));

        // The first WeChat share runs before installWeChat, so it must end in a toast rather than
        // an intent.
        share(screen, R.id.ll_share_wx);
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());
        installWeChat();
        share(screen, R.id.ll_share_wx);
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        // The request is rebuilt from the intent's extras through fromBundle, which reads what the
        // app actually packed, including the scene and the image bytes.
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.fromBundle(sent.getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        byte[] image = ((WXImageObject) req.message.mediaObject).imageData;
        // The shared image is decoded from its raw bytes, proving the WeChat copy carries the same
        // link as the one on screen.
        assertEquals(link, decode(BitmapFactory.decodeByteArray(image, 0, image.length)));

        // Saving is tried once before external storage is marked mounted and must fail with a
        // toast; only the second try, after the state change, may write a file.
        share(screen, R.id.ll_save);
        assertEquals("请至权限中心打开应用权限", ShadowToast.getTextOfLatestToast());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        share(screen, R.id.ll_save);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The path is joined with no separator, so it names a sibling of the files directory, for
        // example /x/files plus BarcodeBitmap gives /x/filesBarcodeBitmap; exactly one picture
        // must be there.
        File[] saved = new File(screen.getExternalFilesDir(null).getPath() + "BarcodeBitmap").listFiles();
        assertEquals(1, saved.length);
        try (FileInputStream in = new FileInputStream(saved[0])) {
            assertEquals(link, decode(BitmapFactory.decodeStream(in)));
        }
        // A media-scanner broadcast must have been sent after the save, so the picture is
        // announced to the gallery.
        assertTrue(shadowOf(app()).getBroadcastIntents().stream()
                .anyMatch(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())));
    }

    /** The camera's part: a preview frame showing a QR code of this text. */
    private static Intent scan(String text) {
        QscanActivity scan = open(QscanActivity.class);
        // A 400-pixel black code of the text is handed over as a preview frame; true means the
        // helper accepted it, after which the scan screen must be finishing and must have started
        // something within the wait.
        assertTrue(scan.getCaptureHelper().onPreviewFrame(CodeUtils.createQRCode(text, 400, Color.BLACK)));
        assertTrue(scan.isFinishing());
        return nextStarted(5);
    }

    @Test
    public void scannedCodesOpenProfilesAndJoinTeams() throws Exception {
        String phoneB = newPhone();
        register(phoneB, "小乙", "secret1");
        login(phoneB, "secret1");
        String b = AppClient.getAccount();
        registerAndLogin("小甲", "secret1");
        String a = AppClient.getAccount();

        // B is not yet A's friend, so B's code leads to the search card with B's account in
        // search_accid.
        Intent next = scan(LINK + "1&id=" + b);
        assertEquals(SearchFriendActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(b, next.getStringExtra("search_accid"));
        // After a direct add, the same code must lead to the friend profile instead.
        NIMClient.getService(FriendService.class).addFriend(new AddFriendData(b, VerifyType.DIRECT_ADD));
        idle();
        next = scan(LINK + "1&id=" + b);
        assertEquals(FriendInfoActivity.class.getName(), next.getComponent().getClassName());
        // A's own code opens A's self-info screen rather than a card or profile.
        assertEquals(SelfInfoActivity.class.getName(), scan(LINK + "1&id=" + a).getComponent().getClassName());

        // The group is created with B as owner and no other members, so A starts outside it.
        String tid = NimStore.createTeam(b, "扫码群", "", Collections.emptyList());
        scan(LINK + "2&id=" + tid);
        // The join result is polled with waitFor instead of read once; the toast must be the
        // join-success text, and A must then have a member record.
        assertTrue(waitFor(() -> "进群成功".equals(ShadowToast.getTextOfLatestToast()), 5));
        assertNotNull(NIMClient.getService(TeamService.class).queryTeamMemberBlock(tid, a));
        // A second scan of the same group code must report that A is already a member.
        scan(LINK + "2&id=" + tid);
        assertTrue(waitFor(() -> "您已在该群组".equals(ShadowToast.getTextOfLatestToast()), 5));

        // A type value that is neither 1 nor 2 must end in the data-error toast; no finishing
        // check is made for this screen.
        QscanActivity bad = open(QscanActivity.class);
        bad.getCaptureHelper().onPreviewFrame(CodeUtils.createQRCode(LINK + "x&id=" + b, 400, Color.BLACK));
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void codePictureFromAlbumIsRead() throws Exception {
        String phoneB = newPhone();
        register(phoneB, "小丙", "secret1");
        login(phoneB, "secret1");
        String b = AppClient.getAccount();
        registerAndLogin("小丁", "secret1");
        // the gallery's part: a saved picture of B's code
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "code.png"))) {
            CodeUtils.createQRCode(LINK + "1&id=" + b, 500, Color.BLACK).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        QscanActivity scan = open(QscanActivity.class);
        assertEquals("相册", ((TextView) scan.findViewById(R.id.txt_right)).getText().toString());
        // The right-hand album button starts the picker; follow builds that picker from the
        // recorded intent.
        scan.findViewById(R.id.ll_right).performClick();
        Intent start = shadowOf(scan).getNextStartedActivity();
        ImageGridActivity grid = follow(start);
        GridView cells = findGrid(grid.getWindow().getDecorView());
        // Waits until the grid lists exactly one picture, the file written above, before clicking
        // position 0.
        assertTrue(waitFor(() -> cells.getAdapter().getCount() == 1, 10));
        cells.performItemClick(null, 0, 0);
        // The picker's result code and intent are handed back to the scan screen by hand, as the
        // answer to the intent that started it.
        shadowOf(scan).receiveResult(start, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        Intent next = nextStarted(5);
        assertEquals(SearchFriendActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(b, next.getStringExtra("search_accid"));
    }

    /**
     * Depth-first search of the view tree that returns the first GridView in pre-order, or null
     * when the tree holds none.
     */
    private static GridView findGrid(View v) {
        if (v instanceof GridView) {
            return (GridView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                GridView g = findGrid(((ViewGroup) v).getChildAt(i));
                if (g != null) {
                    return g;
                }
            }
        }
        return null;
    }
}
