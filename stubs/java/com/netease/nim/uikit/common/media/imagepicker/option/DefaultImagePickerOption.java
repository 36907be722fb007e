// Stand-in for the NIM UIKit's DefaultImagePickerOption: the shared option that callers adjust before picking.
package com.netease.nim.uikit.common.media.imagepicker.option;

public class DefaultImagePickerOption extends ImagePickerOption {

    private static final DefaultImagePickerOption instance = new DefaultImagePickerOption();

    public static DefaultImagePickerOption getInstance() {
        return instance;
    }
}
