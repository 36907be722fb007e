// Stand-in for the app's backend: its IM provider, i.e. the NIM stand-in's store, used the way a server uses the NIM server API.
package com.dalrato.yixin.backend;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

class ImProvider {

    void createAccount(String accid, String token, String name, String avatar) {
        NimStore.createAccount(accid, token, name, avatar);
    }

    boolean hasAccount(String accid) {
        return user(accid) != null;
    }

    /** Sets the given profile fields (null leaves a field as it is); gender 1 male, 2 female. */
    void updateUser(String accid, String name, String avatar, Integer gender, String extension) {
        Map<UserInfoFieldEnum, Object> fields = new EnumMap<>(UserInfoFieldEnum.class);
        if (name != null) {
            fields.put(UserInfoFieldEnum.Name, name);
        }
        if (avatar != null) {
            fields.put(UserInfoFieldEnum.AVATAR, avatar);
        }
        if (gender != null) {
            fields.put(UserInfoFieldEnum.GENDER, gender);
        }
        if (extension != null) {
            fields.put(UserInfoFieldEnum.EXTEND, extension);
        }
        NimStore.updateUser(accid, fields);
    }

    private NimUserInfo user(String accid) {
        return NIMClient.getService(UserService.class).getUserInfo(accid);
    }

    String name(String accid) {
        NimUserInfo u = user(accid);
        return u == null ? "" : u.getName();
    }

    String avatar(String accid) {
        NimUserInfo u = user(accid);
        return u == null || u.getAvatar() == null ? "" : u.getAvatar();
    }

    String extension(String accid) {
        NimUserInfo u = user(accid);
        return u == null ? null : u.getExtension();
    }

    String createTeam(String owner, String name, String icon, List<String> members) {
        return NimStore.createTeam(owner, name, icon, members);
    }

    String teamOwner(String tid) {
        Team t = NIMClient.getService(TeamService.class).queryTeamBlock(tid);
        return t == null ? null : t.getCreator();
    }

    boolean isTeamMember(String tid, String accid) {
        return NIMClient.getService(TeamService.class).queryTeamMemberBlock(tid, accid) != null;
    }

    void transferTeam(String tid, String newOwner) {
        NimStore.transferTeam(tid, newOwner);
    }

    void dismissTeam(String tid) {
        NimStore.dismissTeam(tid);
    }

    void sendCustom(String from, String to, boolean team, String attachJson) {
        NimStore.sendCustomMessage(from, to, team ? SessionTypeEnum.Team : SessionTypeEnum.P2P, attachJson);
    }
}
