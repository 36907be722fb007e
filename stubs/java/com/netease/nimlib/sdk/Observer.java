// Stand-in for the NIM SDK's Observer: in-process, written from this app's calls.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
