// Stand-in for the NIM SDK's FriendService: friends, aliases and the black list of the in-process IM store.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.friend.model.Friend;

import java.util.List;
import java.util.Map;

public interface FriendService {
    boolean isMyFriend(String account);

    List<String> getFriendAccounts();

    Friend getFriendByAccount(String account);

    boolean isInBlackList(String account);

    List<String> getBlackList();

    InvocationFuture<Void> addToBlackList(String account);

    InvocationFuture<Void> removeFromBlackList(String account);

    InvocationFuture<Void> deleteFriend(String account, boolean deleteAlias);

    InvocationFuture<Void> addFriend(AddFriendData data);

    InvocationFuture<Void> ackAddFriendRequest(String account, boolean agree);

    InvocationFuture<Void> updateFriendFields(String account, Map<FriendFieldEnum, Object> fields);
}
