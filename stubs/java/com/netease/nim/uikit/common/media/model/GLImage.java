// Stand-in for the NIM UIKit's GLImage: one picked image file.
package com.netease.nim.uikit.common.media.model;

import java.io.Serializable;

public class GLImage implements Serializable {

    private final String path;
    private final long size;

    public GLImage(String path, long size) {
        this.path = path;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }
}
