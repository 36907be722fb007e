// Stand-in for circledialog's ItemsParams: written from this app's calls.
package com.mylhyl.circledialog.params;

/**
 * Only the divider height here; circledialog's ItemsParams has more settings.
 */
public class ItemsParams {
    public int dividerHeight = 0;
}
