// Stand-in for the NIM SDK's RequestCallback: in-process, written from this app's calls.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
