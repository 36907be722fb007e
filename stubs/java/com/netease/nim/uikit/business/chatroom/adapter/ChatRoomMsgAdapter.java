// Stand-in for the NIM UIKit's ChatRoomMsgAdapter: the message list of a chat room; the app has no chat rooms, so only its type is used.
package com.netease.nim.uikit.business.chatroom.adapter;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class ChatRoomMsgAdapter extends BaseMultiItemFetchLoadAdapter {
    public ChatRoomMsgAdapter(List<IMMessage> data, Container container) {
        super(data, container);
    }
}
