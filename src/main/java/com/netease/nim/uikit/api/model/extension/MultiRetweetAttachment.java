/*
 * Attachment of type MultiRetweet; KeptDataAttachment stores its data when parsed and returns it
 * unchanged when packed.
 */
package com.netease.nim.uikit.api.model.extension;

//转发
public class MultiRetweetAttachment extends KeptDataAttachment {

    public MultiRetweetAttachment() {
        super(CustomAttachmentType.MultiRetweet);
    }
}
