// Stand-in for the NIM UIKit's Badger: the launcher badge; the host has no launcher, so the count is only kept.
package com.netease.nim.uikit.common.badger;

public class Badger {

    private static int count;

    public static void updateBadgerCount(int unreadCount) {
        count = Math.max(0, Math.min(unreadCount, 99));
    }
}
