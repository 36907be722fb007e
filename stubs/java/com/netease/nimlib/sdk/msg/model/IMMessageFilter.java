// Stand-in for the NIM SDK's IMMessageFilter: says which incoming messages the logged-in account keeps out.
package com.netease.nimlib.sdk.msg.model;

public interface IMMessageFilter {
    boolean shouldIgnore(IMMessage message);
}
