// Stand-in for the NIM SDK's InvocationFuture: in-process, written from this app's calls.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
