// Stand-in for the NIM SDK's NosService: "uploads" a file by copying it into the app's storage; the answer is its file URL.
package com.netease.nimlib.sdk.nos;

import com.netease.nimlib.sdk.AbortableFuture;

import java.io.File;

public interface NosService {
    AbortableFuture<String> upload(File file, String mimeType);
}
