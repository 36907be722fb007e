/*
 * Holds one lazily created Handler bound to the main looper. Runnables posted through it from any
 * thread run on the UI thread. The synchronized getter ensures only one instance is built.
 */
package com.cyrenix.project_base.notify;

import android.os.Handler;
import android.os.Looper;

public class HandlerUtil extends Handler {
    private static HandlerUtil instance;

    public synchronized static Handler getMainHandler() {
        if (instance == null) {
            instance = new HandlerUtil();
        }
        return instance;
    }

    private HandlerUtil() {
        super(Looper.getMainLooper());
    }
}
