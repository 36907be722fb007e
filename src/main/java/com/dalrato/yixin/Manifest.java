/*
 * Holds the full custom RECEIVE_MSG permission string inside a nested permission class.
 */
package com.dalrato.yixin;

public final class Manifest {
    public static final class permission {
        public static final String RECEIVE_MSG = "com.dalrato.yixin.permission.RECEIVE_MSG";
    }
}
