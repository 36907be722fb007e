// Stand-in for the NIM UIKit's TeamChangedObservable: hands the SDK's team and member changes to the app's observers.
package com.netease.nim.uikit.api.model.team;

import com.netease.nim.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;

public class TeamChangedObservable {

    private final List<TeamDataChangedObserver> teamObservers = new ArrayList<>();
    private final List<TeamMemberDataChangedObserver> memberObservers = new ArrayList<>();

    public TeamChangedObservable() {
        TeamServiceObserver service = NIMClient.getService(TeamServiceObserver.class);
        service.observeTeamUpdate((Observer<List<Team>>) teams -> {
            for (TeamDataChangedObserver o : new ArrayList<>(teamObservers)) {
                o.onUpdateTeams(teams);
            }
        }, true);
        service.observeTeamRemove((Observer<Team>) team -> {
            for (TeamDataChangedObserver o : new ArrayList<>(teamObservers)) {
                o.onRemoveTeam(team);
            }
        }, true);
        service.observeMemberUpdate((Observer<List<TeamMember>>) members -> {
            TeamDataCache.getInstance().updateMembers(members);
            for (TeamMemberDataChangedObserver o : new ArrayList<>(memberObservers)) {
                o.onUpdateTeamMember(members);
            }
        }, true);
        service.observeMemberRemove((Observer<List<TeamMember>>) members -> {
            TeamDataCache.getInstance().removeMembers(members);
            for (TeamMemberDataChangedObserver o : new ArrayList<>(memberObservers)) {
                o.onRemoveTeamMember(members);
            }
        }, true);
    }

    public void registerTeamDataChangedObserver(TeamDataChangedObserver observer, boolean register) {
        if (observer == null) {
            return;
        }
        teamObservers.remove(observer);
        if (register) {
            teamObservers.add(observer);
        }
    }

    public void registerTeamMemberDataChangedObserver(TeamMemberDataChangedObserver observer, boolean register) {
        if (observer == null) {
            return;
        }
        memberObservers.remove(observer);
        if (register) {
            memberObservers.add(observer);
        }
    }
}
