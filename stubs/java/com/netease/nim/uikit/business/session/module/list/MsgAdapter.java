// Stand-in for the NIM UIKit's MsgAdapter: the message list of a P2P or team session.
package com.netease.nim.uikit.business.session.module.list;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class MsgAdapter extends BaseMultiItemFetchLoadAdapter {
    public MsgAdapter(List<IMMessage> data, Container container) {
        super(data, container);
    }
}
