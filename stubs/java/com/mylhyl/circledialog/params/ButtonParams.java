// Stand-in for circledialog's ButtonParams: written from this app's calls.
package com.mylhyl.circledialog.params;

/**
 * Only the text colour here; circledialog's ButtonParams has more settings.
 */
public class ButtonParams {
    public int textColor = 0xFF007AFF;
}
