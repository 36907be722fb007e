// Stand-in for the NIM SDK's AbortableFuture: in-process, written from this app's calls.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
