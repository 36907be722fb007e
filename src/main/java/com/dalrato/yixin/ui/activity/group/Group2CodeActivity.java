/*
 * Shows a team's QR code card and lets the user share it to WeChat or save it. The Team arrives as
 * a serializable intent extra. updateInfoView fills in the header and builds the QR bitmap; when
 * the team's extension marks the code as disabled, it shows the code blurred and hides sharing.
 * Sharing snapshots the whole rlMain card into a bitmap and sends it through the WeChat SDK.
 * Saving writes only the QR bitmap to app storage and the system gallery.
 */
package com.dalrato.yixin.ui.activity.group;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalrato.yixin.R;
import com.king.zxing.util.CodeUtils;
import com.netease.nim.uikit.business.session.helper.GroupExtension;
import com.netease.nimlib.sdk.team.model.Team;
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

import jp.wasabeef.glide.transformations.BlurTransformation;

public class Group2CodeActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvName, tvShare, tvNo, tvDesc;
    private ImageView iv2code, ivHead;
    /**
     * Built once in updateInfoView and reused by the save action, so the saved image is the bare
     * code without name or avatar.
     */
    private Bitmap qrCode;
    private TitleModule titlemodule;
    private RelativeLayout rlMain;

    public static void start(Context context, Team team) {
        Intent intent = new Intent();
        intent.setClass(context, Group2CodeActivity.class);
        intent.putExtra("team", team);
        context.startActivity(intent);
    }

    @Override
    protected void initTitle() {
        titlemodule = new TitleModule(findViewById(R.id.title_container));
        titlemodule.setActionTitle("群二维码");
        titlemodule.setLeftEvent(v -> finish());
    }

    @Override
    public void initView() {
        tvName = findViewById(R.id.tv_name);
        iv2code = findViewById(R.id.iv_2code);
        tvShare = findViewById(R.id.tv_share);
        tvNo = findViewById(R.id.tv_no);
        tvDesc = findViewById(R.id.tv_desc);
        ivHead = findViewById(R.id.iv_head);
        rlMain = findViewById(R.id.rl_main);
        tvShare.setOnClickListener(this);
        updateInfoView();
    }

    private void updateInfoView() {
        // Requires the extra set by start; a missing team would fail on the next line.
        Team team = (Team) getIntent().getSerializableExtra("team");
        GlideUtil.loadCircleImage(this, team.getIcon(), ivHead);
        tvName.setText(team.getName());
        // Encodes a fixed link carrying type=2 and the team id, drawn black at 200dp converted to
        // pixels.
        qrCode = CodeUtils.createQRCode("https://qr.example/static/codelink/index.html?type=2&id=" + team.getId(), ScreenUtils.dp2px(200.0F), Color.BLACK);
        // When the groupCode status is set, the share button is hidden and the code is shown
        // blurred with radius 12 and sampling 1.
        if (GroupExtension.optStatus(team.getExtension(), "groupCode")) {
            tvShare.setVisibility(View.GONE);
            tvDesc.setText("群管理员已禁用群二维码");
            Glide.with(this).load(qrCode).apply(RequestOptions.bitmapTransform(new BlurTransformation(12, 1))).into(iv2code);
        } else {
            tvShare.setVisibility(View.VISIBLE);
            tvDesc.setText("扫描二维码，加入群聊");
            Glide.with(this).load(qrCode).into(iv2code);
        }
    }

    /**
     * Renders the view at its current laid-out size, so it must be called after layout; a zero
     * width or height makes createBitmap throw. RGB_565 has no alpha, so an opaque light
     * background is painted first and the view is drawn over it.
     */
    private static Bitmap drawMeasureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.parseColor("#fffbfbfb"));
        view.draw(canvas);
        return bitmap;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_share) {
            ShareDialog shareDialog = DialogUtils.showShareDialog(this);
            shareDialog.show();
            shareDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view.getId() == R.id.ll_share_wx) {
                        shareDialog.dismiss();
                        // Shares a snapshot of the full card, not just qrCode; the flag 0 is
                        // passed through as the WeChat scene.
                        sharePicture(drawMeasureView(rlMain), 0);
                    } else if (view.getId() == R.id.ll_save) {
                        shareDialog.dismiss();
                        saveImageToGallery(qrCode);
                    }
                }
            });
        }
    }

    //微信图片分享
    private void sharePicture(Bitmap bitmap, int flag) {
        // Without WeChat installed the method returns before touching the bitmap.
        IWXAPI api = WXAPIFactory.createWXAPI(this, YxConstants.WX_APP_ID);
        api.registerApp(YxConstants.WX_APP_ID);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(this, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        WXImageObject imgObj = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // The thumbnail must be scaled before the source is recycled, because a recycled bitmap
        // can no longer be read; the snapshot from drawMeasureView is not used after this.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        bitmap.recycle();
        msg.thumbData = bmpToByteArray(thumbBmp);  // 设置缩略图

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("imgshareappdata");
        req.message = msg;
        // The flag goes straight into req.scene; the only caller shown passes 0.
        req.scene = flag;
        api.sendReq(req);
    }

    /**
     * PNG is lossless, so compress ignores the quality argument 100.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        return output.toByteArray();
    }

    private String buildTransaction(final String type) {
        // Appends the current millisecond time to type, giving imgshareappdata followed by the
        // millis; a null type gives just the millis, which keeps transactions distinct per call.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Sends a link-card message with a fixed title, description and the app logo as thumbnail;
     * flag 0 targets a chat session, any other value the timeline.
     */
    private void wechatShare(int flag) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, YxConstants.WX_APP_ID);
        api.registerApp(YxConstants.WX_APP_ID);
        WXWebpageObject webpage = new WXWebpageObject();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "我正在使用亿信,快来加我好友吧";
        msg.description = "最安全便捷的同城交友软件,赶紧下载吧";
        msg.setThumbImage(BitmapFactory.decodeResource(getResources(), R.drawable.yixin_logo));

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }


    public void saveImageToGallery(Bitmap bitmap) {//保存二维码图片到本地
        // Proceeds only when external storage is mounted. Files go under BarcodeBitmap in the
        // app-specific external directory, named by the current millis with a .jpg extension.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            File sdDir = getExternalFilesDir(null);
            File appDir = new File(sdDir, "BarcodeBitmap");
            if (!appDir.exists()) {
                // The result is unchecked; a failed mkdir surfaces later as a
                // FileNotFoundException, which is only printed.
                appDir.mkdir();
            }
//            保存
            String fileName = System.currentTimeMillis() + ".jpg";
            File file = new File(appDir, fileName);
            FileOutputStream outputStream;
            try {
                outputStream = new FileOutputStream(file);
                // Writes JPEG at quality 100; stream errors are printed and the method carries on.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // 把文件插入到系统图库
            try {
                // Copies the file into MediaStore with fileName as title; if the write above
                // failed this throws FileNotFoundException, which is also just printed.
                MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            // Shown after both steps, whatever they reported.
            showTip( "保存成功");

            // 通知图库更新
            Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
            // Asks the media scanner to index the saved file as well.
            sendBroadcast(scannerIntent);
        } else {
            // Reached when external storage is not mounted.
            Toast.makeText(this, "请至权限中心打开应用权限", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_group_2code;
    }
}
