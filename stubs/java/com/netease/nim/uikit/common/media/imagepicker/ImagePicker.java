// Stand-in for the NIM UIKit's ImagePicker: holds the option of the running pick and finishes picked files (square crop when asked).
package com.netease.nim.uikit.common.media.imagepicker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.common.media.model.GLImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ImagePicker {

    private static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private static final ImagePicker instance = new ImagePicker();

    public static ImagePicker getInstance() {
        return instance;
    }

    private ImagePickerOption option = DefaultImagePickerOption.getInstance();

    public void setOption(ImagePickerOption option) {
        this.option = option;
    }

    public ImagePickerOption getOption() {
        return option;
    }

    /**
     * The result intent for the picked files, cropped to a centred square when the option asks for it.
     */
    public Intent result(Context context, ArrayList<File> files) {
        ArrayList<GLImage> images = new ArrayList<>();
        for (File file : files) {
            // The stub crops each file to its centred square with no crop screen, unlike the UIKit
            // picker, which lets the user frame the crop. A 400×300 image gives a 300×300 square
            // taken from x=50, y=0.
            File out = option.isCrop() ? cropSquare(context, file) : file;
            images.add(new GLImage(out.getAbsolutePath(), out.length()));
        }
        return new Intent().putExtra(EXTRA_RESULT_ITEMS, images);
    }

    private static File cropSquare(Context context, File file) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            return file;
        }
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        File out = new File(context.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            square.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            return out;
        } catch (IOException e) {
            return file;
        }
    }
}
