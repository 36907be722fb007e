package com.netease.nim.uikit.api.model.extension;

//贴图表情
public class StickerAttachment extends KeptDataAttachment {

    /**
     * Only the type is set here. The sticker data is stored and repacked exactly as received.
     */
    public StickerAttachment() {
        super(CustomAttachmentType.Sticker);
    }
}
