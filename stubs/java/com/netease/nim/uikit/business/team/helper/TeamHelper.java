// Stand-in for the NIM UIKit's TeamHelper: selector options and member names for teams.
package com.netease.nim.uikit.business.team.helper;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.core.item.ContactIdFilter;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TeamHelper {

    /**
     * Owner first, then managers, then the other members; in each group by join time.
     */
    public static Comparator<TeamMember> teamMemberComparator = (a, b) -> {
        int c = Integer.compare(rank(a.getType()), rank(b.getType()));
        return c != 0 ? c : Long.compare(a.getJoinTime(), b.getJoinTime());
    };

    private static int rank(TeamMemberType type) {
        return type == TeamMemberType.Owner ? 0 : type == TeamMemberType.Manager ? 1 : 2;
    }

    /**
     * Friends to invite into a team; its present members are left out.
     */
    public static ContactSelectActivity.Option getContactSelectOption(List<String> memberAccounts) {
        ContactSelectActivity.Option option = new ContactSelectActivity.Option();
        option.title = "邀请成员";
        option.type = ContactSelectActivity.ContactSelectType.BUDDY;
        option.itemFilter = new ContactIdFilter(memberAccounts);
        return option;
    }

    /**
     * Friends for a new team of at most teamCapacity members, the creator included.
     */
    public static ContactSelectActivity.Option getCreateContactSelectOption(ArrayList<String> memberAccounts, int teamCapacity) {
        ContactSelectActivity.Option option = new ContactSelectActivity.Option();
        option.title = "选择联系人";
        option.type = ContactSelectActivity.ContactSelectType.BUDDY;
        option.maxSelectNum = teamCapacity - 1;
        if (memberAccounts != null) {
            option.itemFilter = new ContactIdFilter(memberAccounts);
        }
        return option;
    }

    /**
     * Members of the team, the logged-in account left out.
     */
    public static ContactSelectActivity.Option getGroupSelectOption(String teamId) {
        ContactSelectActivity.Option option = new ContactSelectActivity.Option();
        option.title = "选择群成员";
        option.type = ContactSelectActivity.ContactSelectType.TEAM_MEMBER;
        option.teamId = teamId;
        option.itemFilter = new ContactIdFilter(Collections.singletonList(NimUIKit.getAccount()));
        return option;
    }

    /**
     * The team nickname if set, else the user's display name.
     */
    public static String getTeamMemberDisplayName(String teamId, String account) {
        TeamMember member = TeamDataCache.getInstance().getTeamMember(teamId, account);
        if (member != null && !TextUtils.isEmpty(member.getTeamNick())) {
            return member.getTeamNick();
        }
        return UserInfoHelper.getUserDisplayName(account);
    }

    public static String getTeamMemberDisplayNameYou(String teamId, String account) {
        if (account != null && account.equals(NimUIKit.getAccount())) {
            return "你";
        }
        return getTeamMemberDisplayName(teamId, account);
    }

    /**
     * Tells which accounts could not be added to the team.
     */
    public static void onMemberTeamNumOverrun(List<String> failedAccounts, Context context) {
        StringBuilder names = new StringBuilder();
        for (String account : failedAccounts) {
            if (names.length() > 0) {
                names.append("、");
            }
            names.append(UserInfoHelper.getUserDisplayName(account));
        }
        ToastHelper.showToastLong(context, "以下成员未能加入：" + names);
    }
}
