// Stand-in for the batman UI library's UIDisplayHelper: written from this app's calls.
package com.batman.ui.util;

import android.content.Context;

public class UIDisplayHelper {

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
