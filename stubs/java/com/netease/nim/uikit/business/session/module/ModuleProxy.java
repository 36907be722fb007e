// Stand-in for the NIM UIKit's ModuleProxy: what a session screen offers to its parts.
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ModuleProxy {
    /**
     * Sends the message in the session and shows it in the list.
     */
    boolean sendMessage(IMMessage message);
}
