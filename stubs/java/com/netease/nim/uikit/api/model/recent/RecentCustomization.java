// Stand-in for the NIM UIKit's RecentCustomization: the digest shown for a session in the recent-contacts list.
package com.netease.nim.uikit.api.model.recent;

import com.netease.nimlib.sdk.msg.model.RecentContact;

public class RecentCustomization {
    public String getDefaultDigest(RecentContact recent) {
        return recent.getContent();
    }
}
