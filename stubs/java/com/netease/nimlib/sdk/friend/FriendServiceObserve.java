// Stand-in for the NIM SDK's FriendServiceObserve: tells of friend and black-list changes of the logged-in account.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.Observer;

import java.util.List;

public interface FriendServiceObserve {
    /** The event is the accounts whose friendship, alias or black-list state changed. */
    void observeFriendChangedNotify(Observer<List<String>> observer, boolean register);
}
