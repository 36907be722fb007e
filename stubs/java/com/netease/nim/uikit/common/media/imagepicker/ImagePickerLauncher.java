// Stand-in for the NIM UIKit's ImagePickerLauncher: opens the picker over the image files on the device storage.
package com.netease.nim.uikit.common.media.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.ui.ImageGridActivity;

public class ImagePickerLauncher {

    public static void selectImage(Activity activity, int requestCode, ImagePickerOption option) {
        ImagePicker.getInstance().setOption(option);
        activity.startActivityForResult(new Intent(activity, ImageGridActivity.class), requestCode);
    }
}
