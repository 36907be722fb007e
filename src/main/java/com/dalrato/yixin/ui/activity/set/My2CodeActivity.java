/*
 * Shows the signed-in user's avatar, name and a QR code built from their account, and lets them
 * share an image of the screen to a WeChat chat or save the QR bitmap to the gallery. initView
 * binds the views and calls initViewData. That method fills the views at once from the NIM
 * user-info cache, or waits for an async fetch first. updateInfoView stores userInfo and qrCode,
 * which the share and save paths read later. The share button opens a ShareDialog: one button
 * feeds drawMeasureView(rlMain) to sharePicture, the other passes qrCode to saveImageToGallery.
 */
package com.dalrato.yixin.ui.activity.set;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dalrato.yixin.R;
import com.dalrato.yixin.uikit.DemoCache;
import com.king.zxing.util.CodeUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cyrenix.project_base.BaseActivity;
import com.cyrenix.project_base.utils.DialogUtils;
import com.cyrenix.project_base.utils.GlideUtil;
import com.cyrenix.project_base.utils.ScreenUtils;
import com.cyrenix.project_base.utils.TitleModule;
import com.cyrenix.project_base.utils.YxConstants;
import com.cyrenix.project_base.witget.ShareDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class My2CodeActivity extends BaseActivity implements View.OnClickListener {
    private TitleModule titlemodule;
    private TextView tvName;
    private ImageView iv2code;
    private TextView tvShare;
    private ImageView ivHead;
    private RelativeLayout rlMain;

    /**
     * Launches with a bare explicit intent; the screen reads no extras and takes the account from
     * DemoCache instead.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, My2CodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("我的二维码");
        titlemodule.setLeftEvent(view -> finish());
    }


    @Override
    public void initView() {
        tvName = (TextView) findViewById(R.id.tv_name);
        iv2code = (ImageView) findViewById(R.id.iv_2code);
        tvShare = (TextView) findViewById(R.id.tv_share);
        ivHead = (ImageView) findViewById(R.id.iv_head);
        rlMain = (RelativeLayout) findViewById(R.id.rl_main);
        tvShare.setOnClickListener(this);

        // Runs last so that tvName, ivHead and iv2code are bound before updateInfoView may write
        // to them synchronously.
        initViewData();
    }

    private void initViewData() {
        // The cache lookup picks the path. A hit fills the views now; a miss asks the provider to
        // fetch. The callback ignores result and re-reads the cache, so after a failed fetch
        // updateInfoView finds null and leaves the views empty.
        if (NimUIKit.getUserInfoProvider().getUserInfo(DemoCache.getAccount()) != null) {
            updateInfoView();
        } else {
            NimUIKit.getUserInfoProvider().getUserInfoAsync(DemoCache.getAccount(), new SimpleCallback() {
                @Override
                public void onResult(boolean success, Object result, int code) {
                    updateInfoView();
                }
            });
        }

    }

    /**
     * Set only by updateInfoView; wechatShare reads its account when building the link.
     */
    private NimUserInfo userInfo;

    private void updateInfoView() {
        userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(DemoCache.getAccount());
        if (userInfo == null) {
            return;
        }
        GlideUtil.loadCircleImage(this, userInfo.getAvatar(), ivHead);
        tvName.setText(userInfo.getName());
        // Encodes a fixed web address carrying type=1 and the account as id into a black QR bitmap
        // 200dp on a side; dp2px converts that size to pixels for the current screen.
        qrCode = CodeUtils.createQRCode("https://api.sample.example/static/codelink/index.html?type=1&id=" + userInfo.getAccount(), ScreenUtils.dp2px(200), Color.BLACK);
        iv2code.setImageBitmap(qrCode);
    }

    /**
     * Holds the bare QR code so the save option writes just the code, not the whole layout; null
     * until updateInfoView finds the profile.
     */
    private Bitmap qrCode;
    private Bitmap qrCode2;

    /**
     * 绘制定制View
     */
    private static Bitmap drawMeasureView(View measureView) {
        // Uses the view's current laid-out size, so rlMain must already be laid out; a zero width
        // or height makes createBitmap throw. RGB_565 has no alpha channel, so a fresh bitmap
        // starts black.
        Bitmap bitmap = Bitmap.createBitmap(measureView.getWidth(), measureView.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Painted before the view so that transparent parts of the layout come out light grey
        // instead of black.
        canvas.drawColor(Color.parseColor("#fffbfbfb"));// 绘制背景颜色
        measureView.draw(canvas);
        return bitmap;
    }

    /**
     * Forces its own measure and layout pass with AT_MOST screen bounds, so v takes its wrap size
     * capped at the screen, then draws into a bitmap of that size. Unlike drawMeasureView, it
     * works on a view that was never shown, but it re-lays out v and paints no background.
     */
    public Bitmap getBitmap(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(), View.MeasureSpec.AT_MOST)
                , View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenHeight(), View.MeasureSpec.AT_MOST));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        int width = v.getWidth();
        int height = v.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas c = new Canvas(bitmap);
        v.draw(c);

        return bitmap;
    }

    @Override
    public void onClick(View v) {
        // Only the two dialog buttons below act, and each one dismisses the dialog first; any
        // other id leaves the dialog open.
        if (v.getId() == R.id.tv_share) {
            ShareDialog shareDialog = DialogUtils.showShareDialog(this);
            shareDialog.show();
            shareDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view.getId() == R.id.ll_share_wx) {
                        shareDialog.dismiss();
                        // Shares a rendering of the whole rlMain layout (avatar, name and code) to
                        // a one-to-one chat, not the bare qrCode.
                        sharePicture(drawMeasureView(rlMain), SendMessageToWX.Req.WXSceneSession);
                    } else if (view.getId() == R.id.ll_save) {
                        shareDialog.dismiss();
                        // Saves only the bare QR bitmap produced by updateInfoView.
                        saveImageToGallery(qrCode);
                    }
                }
            });
        }
    }

    /**
     * Builds an image message with a small thumbnail from appImage and sends it to the given
     * scene; if the client is missing it only shows a toast. appImage is recycled inside, so
     * callers must not reuse that bitmap afterwards.
     */
    private void sharePicture(Bitmap appImage, int scene) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, YxConstants.WX_APP_ID);
        // This second handle, created with the signature-check flag, is used only for the install
        // test; the request itself goes through wxApi.
        IWXAPI isApi = WXAPIFactory.createWXAPI(this, YxConstants.WX_APP_ID, true);
        if (!isApi.isWXAppInstalled()) {
            Toast.makeText(this, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        } else {
            // The app id is registered before sendReq so that the client accepts the request.
            wxApi.registerApp(YxConstants.WX_APP_ID);
            WXImageObject imgObj = new WXImageObject(appImage);

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;

            //设置缩略图
            Bitmap thumbBmp = Bitmap.createScaledBitmap(appImage, 150, 150, true);
            // The thumbnail is scaled before recycling, and createScaledBitmap ignores aspect
            // ratio, so a 720x1000 capture becomes a square 150x150 thumbnail. The full capture is
            // freed once both the image object and the thumbnail have been made from it.
            appImage.recycle();
            msg.thumbData = bmpToByteArray(thumbBmp); // 设置缩略图

            SendMessageToWX.Req req = new SendMessageToWX.Req();

            // Gives "imgshareappdata" followed by the millisecond clock, so requests sent in
            // different milliseconds get different ids.
            req.transaction = buildTransaction("imgshareappdata");
            req.message = msg;

            req.scene = scene;//场景
            wxApi.sendReq(req);
        }
    }

    /**
     * 压缩图片
     */
    public static byte[] bmpToByteArray(final Bitmap bmp) {
        // PNG ignores the quality value and stays lossless; the 150x150 thumbnail size is what
        // keeps the byte count small.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        return output.toByteArray();
    }

    /**
     * 生成请求的唯一标识
     */
    private String buildTransaction(final String type) {
        // A null type yields only the clock value; two calls in the same millisecond with the same
        // type return equal ids.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * Sends a web-page card rather than an image: the title, description and the bundled logo
     * thumbnail are fixed, and only the account and the flag vary.
     */
    private void wechatShare(int flag) {
        String url = "https://api.sample.example/static/codelink/index.html?id=1&type=" + userInfo.getAccount();
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, YxConstants.WX_APP_ID);
        // 将应用的appid注册到微信
        wxapi.registerApp(YxConstants.WX_APP_ID);
        //建立Webpage对象
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;
        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage wxMediaMessage = new WXMediaMessage(webpageObject);
        //设置消息标题
        wxMediaMessage.title = "我正在使用亿信,快来加我好友吧";
        //设置消息内容
        wxMediaMessage.description = "最安全便捷的同城交友软件,赶紧下载吧";
        //设置消息图标
        wxMediaMessage.setThumbImage(BitmapFactory.decodeResource(getResources(), R.drawable.yixin_logo));
        //构造一个Req
        SendMessageToWX.Req req=new SendMessageToWX.Req();
        //transaction 字段用于唯一标识一个请求
        req.transaction = String.valueOf(System.currentTimeMillis());
        //添加消息
        req.message = wxMediaMessage;
        //flag 为 0 时发送给微信好友(WXSceneSession), 否则发送到朋友圈(WXSceneTimeline)
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession :SendMessageToWX.Req.WXSceneTimeline;
        //调用IWXAPI对象发送到微信
        wxapi.sendReq(req);

    }

    /**
     * Writes bmp as a JPEG named by the millisecond clock under a directory built from the app's
     * external files path. It then inserts the file into MediaStore and broadcasts a media scan.
     * Write and insert exceptions are only printed, and the tip at the end is shown whichever way
     * the try blocks end.
     */
    public void saveImageToGallery(Bitmap bmp) {
        // Storage that is not mounted is the only case that skips saving; in that case the user is
        // pointed to the permission centre.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, "请至权限中心打开应用权限", Toast.LENGTH_SHORT).show();
        } else {
            File appDir = new File(this.getExternalFilesDir(null).getPath() + "BarcodeBitmap");
            if (!appDir.exists()) {
                appDir.mkdir();
            }
            String fileName = System.currentTimeMillis() + ".jpg";
            File file = new File(appDir, fileName);
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos); // 参数100表示不压缩
                fos.flush();
                fos.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                // insertImage copies the file into the system image store as its own entry, titled
                // with the file name.
                MediaStore.Images.Media.insertImage(this.getContentResolver(), file.getAbsolutePath(), fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            showTip("\u4fdd\u5b58\u6210\u529f");

            // The scan broadcast asks the media scanner to index the file just written in the app
            // directory.
            this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));   // 通知更新相册图片库

        }
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_my_2code;
    }


}
