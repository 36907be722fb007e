// Stand-in for the NIM UIKit's LoginSyncDataStatusObserver: the in-process store has nothing to sync, so data counts as synced once the account is logged in.
package com.netease.nim.uikit.api.model.main;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;

import java.util.ArrayList;
import java.util.List;

public class LoginSyncDataStatusObserver {

    private static final LoginSyncDataStatusObserver instance = new LoginSyncDataStatusObserver();

    public static LoginSyncDataStatusObserver getInstance() {
        return instance;
    }

    private final List<Observer<Void>> observers = new ArrayList<>();

    private final Observer<StatusCode> statusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode code) {
            if (code != StatusCode.LOGINED) {
                return;
            }
            NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(this, false);
            List<Observer<Void>> list = new ArrayList<>(observers);
            observers.clear();
            for (Observer<Void> o : list) {
                o.onEvent(null);
            }
        }
    };

    /**
     * Returns true when the data is already there; otherwise the observer is called once it is.
     */
    public boolean observeSyncDataCompletedEvent(Observer<Void> observer) {
        if (NIMClient.getStatus() == StatusCode.LOGINED) {
            return true;
        }
        if (observers.isEmpty()) {
            NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(statusObserver, true);
        }
        observers.add(observer);
        return false;
    }
}
