// Stand-in for the NIM SDK's MsgAttachmentParser: turns a custom message's stored JSON back into its attachment.
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachmentParser {
    MsgAttachment parse(String attach);
}
