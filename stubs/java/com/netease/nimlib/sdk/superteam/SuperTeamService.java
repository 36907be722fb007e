// Stand-in for the NIM SDK's SuperTeamService (the store keeps no super teams, so each call answers that the team does not exist).
package com.netease.nimlib.sdk.superteam;

import com.netease.nimlib.sdk.InvocationFuture;

public interface SuperTeamService {
    InvocationFuture<Void> acceptInvite(String teamId, String inviter);

    InvocationFuture<Void> declineInvite(String teamId, String inviter, String reason);

    InvocationFuture<Void> passApply(String teamId, String account);

    InvocationFuture<Void> rejectApply(String teamId, String account, String reason);
}
