// Stand-in for the NIM SDK's SuperTeam (the store keeps no super teams).
package com.netease.nimlib.sdk.superteam;

import java.io.Serializable;

public interface SuperTeam extends Serializable {
    String getIcon();
}
