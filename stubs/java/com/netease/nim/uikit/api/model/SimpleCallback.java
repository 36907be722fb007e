// Stand-in for the NIM UIKit's SimpleCallback: in-process, written from this app's calls.
package com.netease.nim.uikit.api.model;

public interface SimpleCallback<T> {
    void onResult(boolean success, T result, int code);
}
