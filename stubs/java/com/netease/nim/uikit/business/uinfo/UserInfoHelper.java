// Stand-in for the NIM UIKit's UserInfoHelper: display names from the friend alias and the profile.
package com.netease.nim.uikit.business.uinfo;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public class UserInfoHelper {

    /**
     * The friend alias if set, else the profile name, else the account itself.
     */
    public static String getUserDisplayName(String account) {
        String alias = NimUIKit.getContactProvider().getAlias(account);
        if (!TextUtils.isEmpty(alias)) {
            return alias;
        }
        NimUserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(account);
        if (info != null && !TextUtils.isEmpty(info.getName())) {
            return info.getName();
        }
        return account;
    }

    /**
     * As getUserDisplayName, but the logged-in account shows as selfName.
     */
    public static String getUserDisplayNameEx(String account, String selfName) {
        if (account != null && account.equals(NimUIKit.getAccount())) {
            return selfName;
        }
        return getUserDisplayName(account);
    }

    /**
     * The title of a session: "我的电脑" for a P2P session with oneself, the team name for a team.
     */
    public static String getUserTitleName(String id, SessionTypeEnum sessionType) {
        if (sessionType == SessionTypeEnum.P2P) {
            if (id != null && id.equals(NimUIKit.getAccount())) {
                return "我的电脑";
            }
            return getUserDisplayName(id);
        }
        Team team = TeamDataCache.getInstance().getTeamById(id);
        return team == null || TextUtils.isEmpty(team.getName()) ? id : team.getName();
    }
}
