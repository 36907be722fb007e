// Stand-in for the NIM SDK's services: NIMClient.getService answers with this one in-process object,
// which acts on NimStore as the logged-in account.
package com.netease.nimlib.sdk;

import android.net.Uri;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.friend.model.AddFriendNotify;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.lifecycle.SdkLifecycleObserver;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.IMMessageFilter;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.nos.NosService;
import com.netease.nimlib.sdk.superteam.SuperTeamService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.constant.TeamAllMuteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.netease.nimlib.sdk.NimStore.*;

final class NimServices implements AuthService, AuthServiceObserver, SdkLifecycleObserver, FriendService,
        FriendServiceObserve, MsgService, MsgServiceObserve, SystemMessageService, SystemMessageObserver,
        NosService, TeamService, TeamServiceObserver, UserService, UserServiceObserve {
    static final NimServices INSTANCE = new NimServices();
    static final SuperTeamService SUPER_TEAM = new SuperTeams();

    // ---- auth and lifecycle ----

    @Override
    public synchronized AbortableFuture<LoginInfo> login(LoginInfo info) {
        Account a = accounts.get(info.getAccount());
        if (a == null || a.token == null || !a.token.equals(info.getToken())) {
            return fail(ResponseCode.RES_EUIDPASS);
        }
        if (NIMClient.account != null && !NIMClient.account.equals(a.accid)) {
            offlineSince.put(NIMClient.account, now());
        }
        NIMClient.account = a.accid;
        // The status goes straight to LOGINED, where the SDK first passes through CONNECTING,
        // LOGINING and SYNC.
        setStatus(StatusCode.LOGINED);
        // the login sync brings the system messages and the messages received while offline
        emit("systemUnread", systemUnread(a.accid));
        Long since = offlineSince.remove(a.accid);
        List<IMMessage> missed = new ArrayList<>();
        for (Msg m : messages) {
            if (since != null && m.time > since && !a.accid.equals(m.from) && m.localOwner == null && visible(m, a.accid)) {
                missed.add(m);
            }
        }
        if (!missed.isEmpty()) {
            List<RecentContact> changed = new ArrayList<>();
            for (Recent r : recentsOf(a.accid).values()) {
                changed.add(r.copy());
            }
            emit("recent", changed);
            emit("receive", missed);
        }
        return ok(info);
    }

    @Override
    public synchronized void logout() {
        if (NIMClient.account != null) {
            offlineSince.put(NIMClient.account, now());
        }
        NIMClient.account = null;
        setStatus(StatusCode.UNLOGIN);
    }

    private void setStatus(StatusCode status) {
        NIMClient.status = status;
        emit("status", status);
    }

    synchronized void initComplete() {
        NIMClient.initDone = true;
        emit("init", Boolean.TRUE);
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        observe("status", observer, register);
    }

    @Override
    public synchronized void observeMainProcessInitCompleteResult(final Observer<Boolean> observer, boolean register) {
        observe("init", observer, register);
        if (register && NIMClient.initDone) {
            post(new Runnable() {
                @Override
                public void run() {
                    observer.onEvent(Boolean.TRUE);
                }
            });
        }
    }

    // ---- users ----

    @Override
    public synchronized NimUserInfo getUserInfo(String account) {
        return userSnapshot(account);
    }

    @Override
    public synchronized List<NimUserInfo> getUserInfoList(List<String> accounts) {
        List<NimUserInfo> out = new ArrayList<>();
        for (String acc : accounts) {
            NimUserInfo u = userSnapshot(acc);
            if (u != null) {
                out.add(u);
            }
        }
        return out;
    }

    @Override
    public synchronized InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        return ok(getUserInfoList(accounts));
    }

    @Override
    public synchronized InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        return updateUser(me(), fields) ? ok((Void) null) : fail(ResponseCode.RES_FORBIDDEN);
    }

    @Override
    public void observeUserInfoUpdate(Observer<List<NimUserInfo>> observer, boolean register) {
        observe("userInfo", observer, register);
    }

    // ---- friends and black list ----

    @Override
    public synchronized boolean isMyFriend(String account) {
        return me() != null && friendsOf(me()).contains(account);
    }

    @Override
    public synchronized List<String> getFriendAccounts() {
        return me() == null ? new ArrayList<String>() : new ArrayList<>(friendsOf(me()));
    }

    @Override
    public synchronized Friend getFriendByAccount(String account) {
        return isMyFriend(account) ? new Friend(account, aliasesOf(me()).get(account)) : null;
    }

    @Override
    public synchronized boolean isInBlackList(String account) {
        return me() != null && blackListOf(me()).contains(account);
    }

    @Override
    public synchronized List<String> getBlackList() {
        return me() == null ? new ArrayList<String>() : new ArrayList<>(blackListOf(me()));
    }

    @Override
    public synchronized InvocationFuture<Void> addToBlackList(String account) {
        if (me() == null || !accounts.containsKey(account)) {
            return fail(me() == null ? ResponseCode.RES_FORBIDDEN : ResponseCode.RES_ENONEXIST);
        }
        blackListOf(me()).add(account);
        emit("friend", Collections.singletonList(account));
        return ok(null);
    }

    @Override
    public synchronized InvocationFuture<Void> removeFromBlackList(String account) {
        if (me() == null) {
            return fail(ResponseCode.RES_FORBIDDEN);
        }
        blackListOf(me()).remove(account);
        emit("friend", Collections.singletonList(account));
        return ok(null);
    }

    @Override
    public synchronized InvocationFuture<Void> deleteFriend(String account, boolean deleteAlias) {
        if (me() == null) {
            return fail(ResponseCode.RES_FORBIDDEN);
        }
        if (!friendsOf(me()).remove(account)) {
            return fail(ResponseCode.RES_ENONEXIST);
        }
        friendsOf(account).remove(me());
        if (deleteAlias) {
            aliasesOf(me()).remove(account);
        }
        emit("friend", Collections.singletonList(account));
        return ok(null);
    }

    @Override
    public synchronized InvocationFuture<Void> addFriend(AddFriendData data) {
        String me = me();
        String target = data.getAccount();
        if (me == null) {
            return fail(ResponseCode.RES_FORBIDDEN);
        }
        if (!accounts.containsKey(target)) {
            return fail(ResponseCode.RES_ENONEXIST);
        }
        if (target.equals(me)) {
            return fail(ResponseCode.RES_EPARAM);
        }
        AddFriendNotify.Event event = AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST;
        if (data.getVerifyType() == VerifyType.DIRECT_ADD) {
            makeFriends(me, target);
            event = AddFriendNotify.Event.RECV_ADD_FRIEND_DIRECT;
        }
        addSystemMessage(target, new SystemMessage(nextId++, SystemMessageType.AddFriend, me, target,
                data.getMsg(), new AddFriendNotify(me, event, data.getMsg())));
        return ok(null);
    }

    @Override
    public synchronized InvocationFuture<Void> ackAddFriendRequest(String account, boolean agree) {
        String me = me();
        if (me == null) {
            return fail(ResponseCode.RES_FORBIDDEN);
        }
        if (!accounts.containsKey(account)) {
            return fail(ResponseCode.RES_ENONEXIST);
        }
        if (agree) {
            makeFriends(me, account);
        }
        AddFriendNotify.Event event = agree ? AddFriendNotify.Event.RECV_AGREE_ADD_FRIEND
                : AddFriendNotify.Event.RECV_REJECT_ADD_FRIEND;
        addSystemMessage(account, new SystemMessage(nextId++, SystemMessageType.AddFriend, me, account,
                null, new AddFriendNotify(me, event, null)));
        return ok(null);
    }

    private void makeFriends(String a, String b) {
        friendsOf(a).add(b);
        friendsOf(b).add(a);
        if (a.equals(me()) || b.equals(me())) {
            emit("friend", Collections.singletonList(a.equals(me()) ? b : a));
        }
    }

    @Override
    public synchronized InvocationFuture<Void> updateFriendFields(String account, Map<FriendFieldEnum, Object> fields) {
        if (me() == null || !accounts.containsKey(account)) {
            return fail(me() == null ? ResponseCode.RES_FORBIDDEN : ResponseCode.RES_ENONEXIST);
        }
        Object alias = fields.get(FriendFieldEnum.ALIAS);
        if (fields.containsKey(FriendFieldEnum.ALIAS)) {
            if (alias == null || alias.toString().isEmpty()) {
                aliasesOf(me()).remove(account);
            } else {
                aliasesOf(me()).put(account, alias.toString());
            }
        }
        emit("friend", Collections.singletonList(account));
        return ok(null);
    }

    @Override
    public void observeFriendChangedNotify(Observer<List<String>> observer, boolean register) {
        observe("friend", observer, register);
    }

    // ---- messages ----

    @Override
    public synchronized void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        NimStore.parser = parser;
    }

    @Override
    public synchronized void registerIMMessageFilter(IMMessageFilter filter) {
        if (!filters.contains(filter)) {
            filters.add(filter);
        }
    }

    @Override
    public synchronized InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        Msg m = (Msg) message;
        // The resend flag is ignored here, though the SDK uses it to send a failed message again.
        // A uuid already stored answers success and sends nothing. A message that failed earlier
        // was never stored, so it goes out as new.
        for (Msg stored : messages) {
            if (stored.uuid.equals(m.uuid)) {
                return ok(null);
            }
        }
        String me = me();
        int code = ResponseCode.RES_SUCCESS;
        if (me == null) {
            code = ResponseCode.RES_FORBIDDEN;
        } else if (m.sessionType == SessionTypeEnum.P2P) {
            if (!accounts.containsKey(m.to)) {
                code = ResponseCode.RES_ENONEXIST;
            } else if (blackListOf(m.to).contains(me)) {
                code = ResponseCode.RES_IN_BLACK_LIST;
            }
        } else {
            TeamData t = teams.get(m.to);
            MemberData self = t == null ? null : t.members.get(me);
            if (t == null) {
                code = ResponseCode.RES_TEAM_ENOTEXIST;
            } else if (self == null) {
                code = ResponseCode.RES_TEAM_EMEMBER_NOTEXIST;
            } else if (self.mute || (t.muteMode == TeamAllMuteModeEnum.MuteNormal && self.type == TeamMemberType.Normal)) {
                code = ResponseCode.RES_TEAM_ENACCESS;
            }
        }
        m.from = me;
        if (code != ResponseCode.RES_SUCCESS) {
            m.status = MsgStatusEnum.fail;
            emit("msgStatus", m);
            return fail(code);
        }
        if (m.attachment != null) {
            m.attachJson = m.attachment.toJson(true);
        }
        deliver(m);
        emit("msgStatus", m);
        return ok(null);
    }

    @Override
    public synchronized InvocationFuture<Void> insertLocalMessage(IMMessage message, String fromAccount) {
        Msg m = (Msg) message;
        String me = me();
        if (me == null) {
            return fail(ResponseCode.RES_FORBIDDEN);
        }
        if (m.sessionType == SessionTypeEnum.P2P && !me.equals(fromAccount)) {
            m.to = me;
        }
        m.from = fromAccount;
        m.localOwner = me;
        if (m.attachment != null) {
            m.attachJson = m.attachment.toJson(false);
        }
        deliver(m);
        return ok(null);
    }

    /** Messages of the anchor's session older (or newer) than the anchor; an anchor at time 0 means "now". */
    @Override
    public synchronized InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        String me = me();
        if (me == null) {
            return fail(ResponseCode.RES_FORBIDDEN);
        }
        String k = key(anchor.getSessionType(), anchor.getSessionId());
        boolean old = direction == QueryDirectionEnum.QUERY_OLD;
        long at = anchor.getTime() == 0 && old ? Long.MAX_VALUE : anchor.getTime();
        List<IMMessage> out = new ArrayList<>();
        for (int i = old ? messages.size() - 1 : 0; i >= 0 && i < messages.size() && out.size() < limit; i += old ? -1 : 1) {
            Msg m = messages.get(i);
            if ((old ? m.time < at : m.time > at) && !m.uuid.equals(anchor.getUuid())
                    && visible(m, me) && keyFor(m, me).equals(k)) {
                out.add(m);
            }
        }
        if (old == asc) {
            Collections.reverse(out);
        }
        return ok(out);
    }

    @Override
    public synchronized List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> out = new ArrayList<>();
        for (Msg m : messages) {
            if (uuids.contains(m.uuid) && visible(m, me())) {
                out.add(m);
            }
        }
        return out;
    }

    @Override
    public synchronized InvocationFuture<List<RecentContact>> queryRecentContacts() {
        if (me() == null) {
            return fail(ResponseCode.RES_FORBIDDEN);
        }
        List<RecentContact> out = new ArrayList<>();
        for (Recent r : recentsOf(me()).values()) {
            out.add(r.copy());
        }
        Collections.sort(out, new Comparator<RecentContact>() {
            @Override
            public int compare(RecentContact a, RecentContact b) {
                return Long.compare(b.getTime(), a.getTime());
            }
        });
        return ok(out);
    }

    @Override
    public synchronized int getTotalUnreadCount() {
        int n = 0;
        if (me() != null) {
            for (Recent r : recentsOf(me()).values()) {
                n += r.unread;
            }
        }
        return n;
    }

    @Override
    public synchronized void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        Recent r = me() == null ? null : recentsOf(me()).get(key(sessionType, account));
        if (r != null && r.unread > 0) {
            r.unread = 0;
            emit("recent", Collections.<RecentContact>singletonList(r.copy()));
        }
    }

    @Override
    public synchronized void clearMsgDatabase(boolean clearRecent) {
        if (me() == null) {
            return;
        }
        // The SDK deletes the local messages; this stub only records, for the account, when the
        // clear happened.
        of(clearedUntil, me(), new HashMap<String, Long>()).put("*", now());
        if (clearRecent) {
            recentsOf(me()).clear();
        }
    }

    @Override
    public synchronized void clearServerHistory(String sessionId, SessionTypeEnum sessionType, boolean sync) {
        if (me() != null) {
            // The sync flag is ignored. Unlike the SDK, which deletes the history on the server,
            // this only records a per-session clear time.
            of(clearedUntil, me(), new HashMap<String, Long>()).put(key(sessionType, sessionId), now());
        }
    }

    @Override
    public synchronized boolean isStickTopSession(String sessionId, SessionTypeEnum sessionType) {
        return me() != null && stickTopsOf(me()).containsKey(key(sessionType, sessionId));
    }

    @Override
    public synchronized InvocationFuture<StickTopSessionInfo> addStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
        if (me() == null) {
            return fail(ResponseCode.RES_FORBIDDEN);
        }
        // The ext argument is dropped, where the SDK keeps it on the returned StickTopSessionInfo.
        StickTopSessionInfo info = new StickTopSessionInfo(sessionId, sessionType);
        stickTopsOf(me()).put(key(sessionType, sessionId), info);
        return ok(info);
    }

    @Override
    public synchronized InvocationFuture<Void> removeStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
        if (me() == null) {
            return fail(ResponseCode.RES_FORBIDDEN);
        }
        return stickTopsOf(me()).remove(key(sessionType, sessionId)) != null ? ok((Void) null) : fail(ResponseCode.RES_ENONEXIST);
    }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        observe("receive", observer, register);
    }

    @Override
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        observe("msgStatus", observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        observe("recent", observer, register);
    }

    @Override
    public void observeBroadcastMessage(Observer<BroadcastMessage> observer, boolean register) {
        observe("broadcast", observer, register);
    }

    // ---- system messages ----

    @Override
    public synchronized List<SystemMessage> querySystemMessagesBlock(int offset, int limit) {
        if (me() == null) {
            return new ArrayList<>();
        }
        List<SystemMessage> all = systemMessagesOf(me());
        int from = Math.min(offset, all.size());
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    @Override
    public synchronized void setSystemMessageStatus(long messageId, SystemMessageStatus status) {
        if (me() == null) {
            return;
        }
        for (SystemMessage sm : systemMessagesOf(me())) {
            if (sm.getMessageId() == messageId) {
                sm.setStatus(status);
            }
        }
    }

    @Override
    public synchronized void resetSystemMessageUnreadCount() {
        if (me() == null) {
            return;
        }
        for (SystemMessage sm : systemMessagesOf(me())) {
            sm.setUnread(false);
        }
        emit("systemUnread", 0);
    }

    @Override
    public void observeReceiveSystemMsg(Observer<SystemMessage> observer, boolean register) {
        observe("systemMessage", observer, register);
    }

    @Override
    public void observeUnreadCountChange(Observer<Integer> observer, boolean register) {
        observe("systemUnread", observer, register);
    }

    // ---- files ----

    @Override
    public synchronized AbortableFuture<String> upload(File file, String mimeType) {
        // The SDK uploads to NOS cloud storage and answers with the file's URL. This stub copies
        // the file into a local folder and answers with a file URI.
        if (file == null || !file.isFile() || NIMClient.context == null) {
            return fail(ResponseCode.RES_ENONEXIST);
        }
        String root = NIMClient.options.sdkStorageRootPath;
        File dir = root != null ? new File(root, "nos") : new File(NIMClient.context.getFilesDir(), "nim/nos");
        File dest = new File(dir, UUID.randomUUID() + "-" + file.getName());
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(dest)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            }
        } catch (IOException e) {
            return fail(ResponseCode.RES_EXCEPTION);
        }
        return ok(Uri.fromFile(dest).toString());
    }

    // ---- teams ----

    /** The team, if the logged-in account may act on it as a member; otherwise the failure code. */
    private Object memberTeam(String tid) {
        TeamData t = teams.get(tid);
        if (me() == null) {
            return ResponseCode.RES_FORBIDDEN;
        }
        if (t == null) {
            return ResponseCode.RES_TEAM_ENOTEXIST;
        }
        return t.members.containsKey(me()) ? t : (Object) ResponseCode.RES_TEAM_EMEMBER_NOTEXIST;
    }

    @Override
    public synchronized Team queryTeamBlock(String teamId) {
        TeamData t = teams.get(teamId);
        return t == null ? null : t.snapshot(me());
    }

    @Override
    public synchronized InvocationFuture<Team> queryTeam(String teamId) {
        Team t = queryTeamBlock(teamId);
        return t == null ? NimStore.<Team>fail(ResponseCode.RES_TEAM_ENOTEXIST) : ok(t);
    }

    @Override
    public synchronized List<Team> queryTeamListBlock() {
        List<Team> out = new ArrayList<>();
        for (TeamData t : teams.values()) {
            if (me() != null && t.members.containsKey(me())) {
                out.add(t.snapshot(me()));
            }
        }
        return out;
    }

    @Override
    public synchronized InvocationFuture<List<TeamMember>> queryMemberList(String teamId) {
        TeamData t = teams.get(teamId);
        if (t == null) {
            return fail(ResponseCode.RES_TEAM_ENOTEXIST);
        }
        return ok(t.snapshots(new ArrayList<>(t.members.values())));
    }

    @Override
    public synchronized TeamMember queryTeamMemberBlock(String teamId, String account) {
        TeamData t = teams.get(teamId);
        MemberData m = t == null ? null : t.members.get(account);
        return m == null ? null : t.snapshots(Collections.singletonList(m)).get(0);
    }

    @Override
    public synchronized InvocationFuture<Team> searchTeam(String teamId) {
        return queryTeam(teamId);
    }

    @Override
    public synchronized InvocationFuture<Team> applyJoinTeam(String teamId, String postscript) {
        Object r = memberTeam(teamId);
        if (r instanceof TeamData) {
            return fail(ResponseCode.RES_TEAM_ALREADY_IN);
        }
        if ((Integer) r != ResponseCode.RES_TEAM_EMEMBER_NOTEXIST) {
            return fail((Integer) r);
        }
        TeamData t = teams.get(teamId);
        // Joins at once whatever the team's verify type, where the SDK sends a join request to the
        // managers when the team requires approval.
        join(t, me(), null, NotificationType.PassTeamApply);
        return ok((Team) t.snapshot(me()));
    }

    private void join(TeamData t, String account, String invitor, NotificationType type) {
        MemberData m = t.addMember(account, TeamMemberType.Normal, invitor);
        teamChanged(t, Collections.singletonList(m), Collections.<MemberData>emptyList());
        postNotification(t, invitor == null ? account : invitor, type, Collections.singletonList(account));
    }

    @Override
    public synchronized InvocationFuture<Void> acceptInvite(String teamId, String inviter) {
        TeamData t = teams.get(teamId);
        if (me() == null || t == null) {
            return fail(me() == null ? ResponseCode.RES_FORBIDDEN : ResponseCode.RES_TEAM_ENOTEXIST);
        }
        if (t.members.containsKey(me())) {
            return fail(ResponseCode.RES_TEAM_ALREADY_IN);
        }
        if (!t.members.containsKey(inviter)) {
            return fail(ResponseCode.RES_TEAM_EMEMBER_NOTEXIST);
        }
        join(t, me(), inviter, NotificationType.AcceptInvite);
        return ok(null);
    }

    @Override
    public synchronized InvocationFuture<Void> declineInvite(String teamId, String inviter, String reason) {
        if (me() == null) {
            return fail(ResponseCode.RES_FORBIDDEN);
        }
        // Only checks that the team exists. The inviter gets no DeclineTeamInvite system message,
        // as the SDK would send.
        return teams.containsKey(teamId) ? ok((Void) null) : fail(ResponseCode.RES_TEAM_ENOTEXIST);
    }

    @Override
    public synchronized InvocationFuture<Void> passApply(String teamId, String account) {
        Object r = memberTeam(teamId);
        if (!(r instanceof TeamData)) {
            return fail((Integer) r);
        }
        TeamData t = (TeamData) r;
        if (!t.isAdmin(me())) {
            return fail(ResponseCode.RES_TEAM_ENACCESS);
        }
        if (!accounts.containsKey(account)) {
            return fail(ResponseCode.RES_ENONEXIST);
        }
        if (t.members.containsKey(account)) {
            return fail(ResponseCode.RES_TEAM_ALREADY_IN);
        }
        join(t, account, me(), NotificationType.PassTeamApply);
        return ok(null);
    }

    @Override
    public synchronized InvocationFuture<Void> rejectApply(String teamId, String account, String reason) {
        Object r = memberTeam(teamId);
        if (!(r instanceof TeamData)) {
            return fail((Integer) r);
        }
        // Answers success without telling the applicant, where the SDK sends a RejectTeamApply
        // system message.
        return ((TeamData) r).isAdmin(me()) ? ok((Void) null) : fail(ResponseCode.RES_TEAM_ENACCESS);
    }

    /**
     * Invites the known accounts: teams the backend makes want the invitee's consent, so each gets a
     * TeamInvite system message and the call answers 810 (invitations sent); acceptInvite joins.
     * With nobody to invite the answer lists the accounts that could not be invited.
     */
    @Override
    public synchronized InvocationFuture<List<String>> addMembersEx(String teamId, List<String> accounts, String msg, String customInfo) {
        Object r = memberTeam(teamId);
        if (!(r instanceof TeamData)) {
            return fail((Integer) r);
        }
        TeamData t = (TeamData) r;
        if (t.inviteMode != TeamInviteModeEnum.All && !t.isAdmin(me())) {
            return fail(ResponseCode.RES_TEAM_ENACCESS);
        }
        List<String> failed = new ArrayList<>();
        boolean invited = false;
        for (String acc : accounts) {
            if (!NimStore.accounts.containsKey(acc)) {
                failed.add(acc);
            } else if (!t.members.containsKey(acc)) {
                addSystemMessage(acc, new SystemMessage(nextId++, SystemMessageType.TeamInvite, me(), teamId, msg, null));
                invited = true;
            }
        }
        return invited ? NimStore.<List<String>>fail(810) : ok(failed);
    }

    @Override
    public synchronized InvocationFuture<Void> removeMembers(String teamId, List<String> accounts) {
        Object r = memberTeam(teamId);
        if (!(r instanceof TeamData)) {
            return fail((Integer) r);
        }
        TeamData t = (TeamData) r;
        MemberData self = t.members.get(me());
        for (String acc : accounts) {
            MemberData m = t.members.get(acc);
            if (m == null) {
                return fail(ResponseCode.RES_TEAM_EMEMBER_NOTEXIST);
            }
            boolean allowed = self.type == TeamMemberType.Owner ? m != self
                    : self.type == TeamMemberType.Manager && m.type == TeamMemberType.Normal;
            if (!allowed) {
                return fail(ResponseCode.RES_TEAM_ENACCESS);
            }
        }
        postNotification(t, me(), NotificationType.KickMember, accounts);
        List<MemberData> removed = new ArrayList<>();
        for (String acc : accounts) {
            removed.add(t.members.remove(acc));
        }
        teamChanged(t, Collections.<MemberData>emptyList(), removed);
        return ok(null);
    }

    private InvocationFuture<List<TeamMember>> setManagers(String teamId, List<String> accounts, boolean add) {
        Object r = memberTeam(teamId);
        if (!(r instanceof TeamData)) {
            return fail((Integer) r);
        }
        TeamData t = (TeamData) r;
        if (t.members.get(me()).type != TeamMemberType.Owner) {
            return fail(ResponseCode.RES_TEAM_ENACCESS);
        }
        List<MemberData> changed = new ArrayList<>();
        for (String acc : accounts) {
            MemberData m = t.members.get(acc);
            if (m == null) {
                return fail(ResponseCode.RES_TEAM_EMEMBER_NOTEXIST);
            }
            if (m.type == TeamMemberType.Owner) {
                return fail(ResponseCode.RES_TEAM_ENACCESS);
            }
            changed.add(m);
        }
        for (MemberData m : changed) {
            m.type = add ? TeamMemberType.Manager : TeamMemberType.Normal;
        }
        teamChanged(t, changed, Collections.<MemberData>emptyList());
        postNotification(t, me(), add ? NotificationType.AddTeamManager : NotificationType.RemoveTeamManager, accounts);
        return ok(t.snapshots(changed));
    }

    @Override
    public synchronized InvocationFuture<List<TeamMember>> addManagers(String teamId, List<String> accounts) {
        return setManagers(teamId, accounts, true);
    }

    @Override
    public synchronized InvocationFuture<List<TeamMember>> removeManagers(String teamId, List<String> accounts) {
        return setManagers(teamId, accounts, false);
    }

    @Override
    public synchronized InvocationFuture<List<TeamMember>> transferTeam(String teamId, String account, boolean quit) {
        Object r = memberTeam(teamId);
        if (!(r instanceof TeamData)) {
            return fail((Integer) r);
        }
        TeamData t = (TeamData) r;
        if (!me().equals(t.creator)) {
            return fail(ResponseCode.RES_TEAM_ENACCESS);
        }
        if (!t.members.containsKey(account) || account.equals(me())) {
            return fail(ResponseCode.RES_TEAM_EMEMBER_NOTEXIST);
        }
        String old = me();
        transfer(t, account, quit);
        List<MemberData> changed = new ArrayList<>();
        changed.add(t.members.get(account));
        if (!quit) {
            changed.add(t.members.get(old));
        }
        return ok(t.snapshots(changed));
    }

    @Override
    public synchronized InvocationFuture<Void> quitTeam(String teamId) {
        Object r = memberTeam(teamId);
        if (!(r instanceof TeamData)) {
            return fail((Integer) r);
        }
        TeamData t = (TeamData) r;
        if (me().equals(t.creator)) {
            return fail(ResponseCode.RES_TEAM_ENACCESS);
        }
        postNotification(t, me(), NotificationType.LeaveTeam, Collections.singletonList(me()));
        MemberData m = t.members.remove(me());
        teamChanged(t, Collections.<MemberData>emptyList(), Collections.singletonList(m));
        emit("teamRemove", t.snapshot(me()));
        return ok(null);
    }

    @Override
    public synchronized InvocationFuture<Void> updateMemberNick(String teamId, String account, String nick) {
        Object r = memberTeam(teamId);
        if (!(r instanceof TeamData)) {
            return fail((Integer) r);
        }
        TeamData t = (TeamData) r;
        MemberData m = t.members.get(account);
        if (m == null) {
            return fail(ResponseCode.RES_TEAM_EMEMBER_NOTEXIST);
        }
        if (!account.equals(me()) && !t.isAdmin(me())) {
            return fail(ResponseCode.RES_TEAM_ENACCESS);
        }
        m.nick = nick;
        teamChanged(t, Collections.singletonList(m), Collections.<MemberData>emptyList());
        return ok(null);
    }

    @Override
    public synchronized InvocationFuture<Void> updateTeam(String teamId, TeamFieldEnum field, Serializable value) {
        Object r = memberTeam(teamId);
        if (!(r instanceof TeamData)) {
            return fail((Integer) r);
        }
        TeamData t = (TeamData) r;
        if (!t.isAdmin(me())) {
            return fail(ResponseCode.RES_TEAM_ENACCESS);
        }
        String s = value == null ? null : value.toString();
        // Only these four fields are stored; any other TeamFieldEnum still answers success, where
        // the SDK also applies fields such as Introduce and VerifyType.
        switch (field) {
            case Name:
                t.name = s;
                break;
            case ICON:
                t.icon = s;
                break;
            case Announcement:
                t.announcement = s;
                break;
            case Extension:
                t.extension = s;
                break;
        }
        teamChanged(t, Collections.<MemberData>emptyList(), Collections.<MemberData>emptyList());
        postNotification(t, me(), NotificationType.UpdateTeam, Collections.<String>emptyList());
        return ok(null);
    }

    @Override
    public synchronized InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
        Object r = memberTeam(teamId);
        if (!(r instanceof TeamData)) {
            return fail((Integer) r);
        }
        TeamData t = (TeamData) r;
        t.members.get(me()).notify = notifyType;
        teamChanged(t, Collections.<MemberData>emptyList(), Collections.<MemberData>emptyList());
        return ok(null);
    }

    @Override
    public synchronized InvocationFuture<Void> muteAllTeamMember(String teamId, boolean mute) {
        Object r = memberTeam(teamId);
        if (!(r instanceof TeamData)) {
            return fail((Integer) r);
        }
        TeamData t = (TeamData) r;
        if (!t.isAdmin(me())) {
            return fail(ResponseCode.RES_TEAM_ENACCESS);
        }
        t.muteMode = mute ? TeamAllMuteModeEnum.MuteNormal : TeamAllMuteModeEnum.Cancel;
        teamChanged(t, Collections.<MemberData>emptyList(), Collections.<MemberData>emptyList());
        postNotification(t, me(), NotificationType.MuteTeamMember, Collections.<String>emptyList());
        return ok(null);
    }

    @Override
    public synchronized InvocationFuture<Map<String, String>> getMemberInvitor(String teamId, List<String> accounts) {
        TeamData t = teams.get(teamId);
        if (t == null) {
            return fail(ResponseCode.RES_TEAM_ENOTEXIST);
        }
        Map<String, String> out = new HashMap<>();
        for (String acc : accounts) {
            MemberData m = t.members.get(acc);
            if (m != null && m.invitor != null) {
                out.put(acc, m.invitor);
            }
        }
        return ok(out);
    }

    @Override
    public synchronized void sendTeamMessageReceipt(IMMessage message) {
        Msg m = (Msg) message;
        // the sender's session screen draws the message again with the new count
        if (m.unacked.remove(me())) {
            emit("msgStatus", m);
        }
    }

    @Override
    public void observeTeamUpdate(Observer<List<Team>> observer, boolean register) {
        observe("teamUpdate", observer, register);
    }

    @Override
    public void observeTeamRemove(Observer<Team> observer, boolean register) {
        observe("teamRemove", observer, register);
    }

    @Override
    public void observeMemberUpdate(Observer<List<TeamMember>> observer, boolean register) {
        observe("memberUpdate", observer, register);
    }

    @Override
    public void observeMemberRemove(Observer<List<TeamMember>> observer, boolean register) {
        observe("memberRemove", observer, register);
    }

    /** The store keeps no super teams, so every call answers that the team does not exist. */
    static final class SuperTeams implements SuperTeamService {
        @Override
        public InvocationFuture<Void> acceptInvite(String teamId, String inviter) {
            return fail(ResponseCode.RES_TEAM_ENOTEXIST);
        }

        @Override
        public InvocationFuture<Void> declineInvite(String teamId, String inviter, String reason) {
            return fail(ResponseCode.RES_TEAM_ENOTEXIST);
        }

        @Override
        public InvocationFuture<Void> passApply(String teamId, String account) {
            return fail(ResponseCode.RES_TEAM_ENOTEXIST);
        }

        @Override
        public InvocationFuture<Void> rejectApply(String teamId, String account, String reason) {
            return fail(ResponseCode.RES_TEAM_ENOTEXIST);
        }
    }
}
