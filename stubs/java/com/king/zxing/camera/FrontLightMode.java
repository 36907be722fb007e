// Stand-in for zxing-lite 1.x's FrontLightMode: the torch setting (this machine has no camera or torch).
package com.king.zxing.camera;

/**
 * Only AUTO here; zxing-lite also has ON and OFF.
 */
public enum FrontLightMode {
    AUTO
}
