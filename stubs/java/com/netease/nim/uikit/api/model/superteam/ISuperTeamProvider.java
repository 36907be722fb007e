// Stand-in for the NIM UIKit's ISuperTeamProvider: in-process, written from this app's calls.
package com.netease.nim.uikit.api.model.superteam;

import com.netease.nimlib.sdk.superteam.SuperTeam;

public interface ISuperTeamProvider {
    SuperTeam getTeamById(String teamId);
}
