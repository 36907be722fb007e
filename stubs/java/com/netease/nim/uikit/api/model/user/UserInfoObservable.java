// Stand-in for the NIM UIKit's UserInfoObservable: profile and alias changes of the SDK, as changed accounts.
package com.netease.nim.uikit.api.model.user;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

public class UserInfoObservable {

    private final List<UserInfoObserver> observers = new ArrayList<>();

    public UserInfoObservable() {
        NIMClient.getService(UserServiceObserve.class).observeUserInfoUpdate((Observer<List<NimUserInfo>>) users -> {
            List<String> accounts = new ArrayList<>();
            for (NimUserInfo u : users) {
                accounts.add(u.getAccount());
            }
            notifyObservers(accounts);
        }, true);
        NIMClient.getService(FriendServiceObserve.class).observeFriendChangedNotify((Observer<List<String>>) this::notifyObservers, true);
    }

    public void registerObserver(UserInfoObserver observer, boolean register) {
        if (observer == null) {
            return;
        }
        observers.remove(observer);
        if (register) {
            observers.add(observer);
        }
    }

    private void notifyObservers(List<String> accounts) {
        for (UserInfoObserver o : new ArrayList<>(observers)) {
            o.onUserInfoChanged(accounts);
        }
    }
}
