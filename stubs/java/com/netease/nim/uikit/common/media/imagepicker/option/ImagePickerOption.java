// Stand-in for the NIM UIKit's ImagePickerOption: how the image picker behaves.
package com.netease.nim.uikit.common.media.imagepicker.option;

import java.io.Serializable;

public class ImagePickerOption implements Serializable {

    public enum PickType {
        Image
    }

    private PickType pickType = PickType.Image;
    private boolean showCamera = true;
    private boolean multiMode = true;
    private int selectMax = 9;
    private boolean crop;

    /**
     * The stub stores the pick type but never reads it, so only images are listed; the UIKit
     * option can also pick videos.
     */
    public ImagePickerOption setPickType(PickType pickType) {
        this.pickType = pickType;
        return this;
    }

    public ImagePickerOption setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public ImagePickerOption setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
        return this;
    }

    public ImagePickerOption setSelectMax(int selectMax) {
        this.selectMax = selectMax;
        return this;
    }

    public ImagePickerOption setCrop(boolean crop) {
        this.crop = crop;
        return this;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public boolean isCrop() {
        return crop;
    }
}
