// Stand-in for the NIM UIKit's TeamDataCache: reads teams and members from the NIM SDK stand-in's TeamService.
package com.netease.nim.uikit.impl.cache;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TeamDataCache {

    private static final TeamDataCache instance = new TeamDataCache();

    public static TeamDataCache getInstance() {
        return instance;
    }

    // members seen through fetchTeamMemberList and the SDK's member observers, per team
    private final Map<String, Map<String, TeamMember>> members = new HashMap<>();

    /**
     * Reads TeamService on every call; the UIKit class answers from its team cache.
     */
    public Team getTeamById(String teamId) {
        if (teamId == null) {
            return null;
        }
        return NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
    }

    public void fetchTeamById(String teamId, final SimpleCallback<Team> callback) {
        NIMClient.getService(TeamService.class).queryTeam(teamId).setCallback(new RequestCallbackWrapper<Team>() {
            @Override
            public void onResult(int code, Team result, Throwable exception) {
                if (callback != null) {
                    callback.onResult(code == 200 && result != null, result, code);
                }
            }
        });
    }

    public void fetchTeamMemberList(final String teamId, final SimpleCallback<List<TeamMember>> callback) {
        NIMClient.getService(TeamService.class).queryMemberList(teamId).setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
            @Override
            public void onResult(int code, List<TeamMember> result, Throwable exception) {
                if (code == 200 && result != null) {
                    synchronized (members) {
                        members.remove(teamId);
                    }
                    updateMembers(result);
                }
                if (callback != null) {
                    callback.onResult(code == 200 && result != null, result, code);
                }
            }
        });
    }

    /**
     * Asks TeamService directly, not the members map, where the UIKit class answers from its
     * member cache.
     */
    public TeamMember getTeamMember(String teamId, String account) {
        if (teamId == null || account == null) {
            return null;
        }
        return NIMClient.getService(TeamService.class).queryTeamMemberBlock(teamId, account);
    }

    public List<TeamMember> getTeamMemberList(String teamId) {
        synchronized (members) {
            Map<String, TeamMember> map = members.get(teamId);
            return map == null ? new ArrayList<TeamMember>() : new ArrayList<>(map.values());
        }
    }

    public void updateMembers(List<TeamMember> list) {
        synchronized (members) {
            for (TeamMember m : list) {
                Map<String, TeamMember> map = members.get(m.getTid());
                if (map == null) {
                    map = new LinkedHashMap<>();
                    members.put(m.getTid(), map);
                }
                map.put(m.getAccount(), m);
            }
        }
    }

    public void removeMembers(List<TeamMember> list) {
        synchronized (members) {
            for (TeamMember m : list) {
                Map<String, TeamMember> map = members.get(m.getTid());
                if (map != null) {
                    map.remove(m.getAccount());
                }
            }
        }
    }
}
