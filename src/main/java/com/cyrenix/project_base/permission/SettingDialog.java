/*
 * Wraps a dialog that cannot be cancelled, whose positive button opens this app's system settings
 * page with startActivityForResult. The activity therefore gets requestCode back in
 * onActivityResult and can check the permissions again. The default negative button only closes
 * the dialog, and setNegativeButton replaces it.
 */
package com.cyrenix.project_base.permission;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 权限被永久拒绝后引导用户去应用设置页授权；从设置页返回时在 onActivityResult 收到 requestCode。
 */
public class SettingDialog {
    private final android.app.AlertDialog.Builder builder;

    /**
     * Package-private, so instances are obtained through AndPermission.defaultSettingDialog.
     */
    SettingDialog(final Activity activity, final int requestCode) {
        builder = AlertDialog.build(activity)
                .setCancelable(false)
                .setTitle("权限申请失败")
                .setMessage("我们需要的一些权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package URI selects this app's details page rather than the general
                        // settings list.
                        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivityForResult(intent, requestCode);
                    }
                })
                .setNegativeButton("取消", null);
    }

    public SettingDialog setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(textId, listener);
        return this;
    }

    public void show() {
        builder.show();
    }
}
