// Stand-in for the NIM SDK's SystemMessageService: the logged-in account's friend and team requests, newest first.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

import java.util.List;

public interface SystemMessageService {
    List<SystemMessage> querySystemMessagesBlock(int offset, int limit);

    void setSystemMessageStatus(long messageId, SystemMessageStatus status);

    void resetSystemMessageUnreadCount();
}
