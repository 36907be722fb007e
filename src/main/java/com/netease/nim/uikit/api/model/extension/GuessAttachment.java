/*
 * Attachment of type Guess; KeptDataAttachment stores its data when parsed and returns it
 * unchanged when packed.
 */
package com.netease.nim.uikit.api.model.extension;

//猜拳消息
public class GuessAttachment extends KeptDataAttachment {

    public GuessAttachment() {
        super(CustomAttachmentType.Guess);
    }
}
