// Stand-in for the NIM SDK's IM cloud: one in-memory IM store shared by every account in this JVM.
//
// The app reaches it through NIMClient.getService(...) (NimServices, acting as the logged-in account).
// A backend reaches it through these static, thread-safe calls (what a server does through its IM provider):
//   boolean createAccount(String accid, String token, String name, String avatar)  false if the accid exists;
//                                                                 AuthService.login checks the token
//   boolean updateUser(String accid, Map<UserInfoFieldEnum, Object> fields)   profile fields (Name, AVATAR,
//                                                                 SIGNATURE, GENDER as GenderEnum or its int, MOBILE,
//                                                                 EXTEND as a JSON string or Map); tells the observers
//   String  createTeam(String owner, String name, String icon, List<String> members)  the new tid, or null
//                                                                 when the owner or a member is unknown
//   boolean dismissTeam(String tid)
//   boolean transferTeam(String tid, String newOwner)            newOwner must be a member; the old owner stays
//   String  sendCustomMessage(String from, String to, SessionTypeEnum type, String attachJson)
//                                                                 the message uuid, or null when from/to is unknown;
//                                                                 the attachment is parsed back with the parser the
//                                                                 app registered (MsgService.registerCustomAttachmentParser)
//   void    broadcast(String from, String content)               to MsgServiceObserve.observeBroadcastMessage
//   void    kickOut(String accid)                                the account signed in on another device: this
//                                                                 client goes offline with KICKOUT
// Observers and future callbacks run on the main looper.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.IMMessageFilter;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.team.constant.TeamAllMuteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Keeps all IM state in static maps guarded by one lock, instead of on a server with a local
 * database as the SDK does, so nothing outlives the process. Backend calls and the service methods
 * change these maps under the lock. deliver stamps each message with a strictly increasing time
 * from now(), stores it, updates each viewer's recent contact and unread count, and tells the
 * logged-in account's observers. Observers get snapshots taken at that moment. Msg objects are
 * shared by every viewer, and direction and session id are read from whoever is logged in when
 * they are queried. emit posts each observer call to the main looper, so the calls run after the
 * lock is released.
 */
public final class NimStore {
    /** The one lock: the service methods are synchronized on NimServices.INSTANCE. */
    static final Object LOCK = NimServices.INSTANCE;

    static final Map<String, Account> accounts = new LinkedHashMap<>();
    static final Map<String, Set<String>> friends = new HashMap<>();
    static final Map<String, Map<String, String>> aliases = new HashMap<>();
    static final Map<String, Set<String>> blackLists = new HashMap<>();
    static final Map<String, TeamData> teams = new LinkedHashMap<>();
    static final List<Msg> messages = new ArrayList<>();
    static final Map<String, Map<String, Recent>> recents = new HashMap<>();
    static final Map<String, Map<String, Long>> clearedUntil = new HashMap<>();
    static final Map<String, Map<String, StickTopSessionInfo>> stickTops = new HashMap<>();
    static final Map<String, List<SystemMessage>> systemMessages = new HashMap<>();
    // when each account last left this client (another account signed in, or it signed out)
    static final Map<String, Long> offlineSince = new HashMap<>();
    static final Map<String, List<Observer<?>>> observers = new HashMap<>();
    static MsgAttachmentParser parser;
    static final List<IMMessageFilter> filters = new ArrayList<>();
    static long lastTime;
    static long nextId = 1;
    static long nextTid = 100000;

    private NimStore() {
    }

    // ---- backend API ----

    public static boolean createAccount(String accid, String token, String name, String avatar) {
        synchronized (LOCK) {
            if (accid == null || accounts.containsKey(accid)) {
                return false;
            }
            Account a = new Account();
            a.accid = accid;
            a.token = token;
            a.name = name;
            a.avatar = avatar;
            accounts.put(accid, a);
            return true;
        }
    }

    public static boolean updateUser(String accid, Map<UserInfoFieldEnum, Object> fields) {
        synchronized (LOCK) {
            Account a = accid == null ? null : accounts.get(accid);
            if (a == null) {
                return false;
            }
            for (Map.Entry<UserInfoFieldEnum, Object> e : fields.entrySet()) {
                Object v = e.getValue();
                String s = v == null ? null : v instanceof Map ? new JSONObject((Map<?, ?>) v).toString() : v.toString();
                switch (e.getKey()) {
                    case Name:
                        a.name = s;
                        break;
                    case AVATAR:
                        a.avatar = s;
                        break;
                    case SIGNATURE:
                        a.signature = s;
                        break;
                    case MOBILE:
                        a.mobile = s;
                        break;
                    case EXTEND:
                        a.extension = s;
                        break;
                    case GENDER:
                        a.gender = v instanceof GenderEnum ? (GenderEnum) v
                                : GenderEnum.typeOfValue(v == null ? null : Integer.valueOf(s));
                        break;
                }
            }
            emit("userInfo", Collections.singletonList(userSnapshot(accid)));
            return true;
        }
    }

    public static String createTeam(String owner, String name, String icon, List<String> members) {
        synchronized (LOCK) {
            if (!accounts.containsKey(owner)) {
                return null;
            }
            for (String m : members) {
                if (!accounts.containsKey(m)) {
                    return null;
                }
            }
            TeamData t = new TeamData();
            t.id = String.valueOf(nextTid++);
            t.name = name;
            t.icon = icon;
            t.creator = owner;
            teams.put(t.id, t);
            t.addMember(owner, TeamMemberType.Owner, null);
            List<String> invited = new ArrayList<>();
            for (String m : members) {
                if (!t.members.containsKey(m)) {
                    t.addMember(m, TeamMemberType.Normal, owner);
                    invited.add(m);
                }
            }
            teamChanged(t, new ArrayList<>(t.members.values()), Collections.<MemberData>emptyList());
            postNotification(t, owner, NotificationType.InviteMember, invited);
            return t.id;
        }
    }

    public static boolean dismissTeam(String tid) {
        synchronized (LOCK) {
            TeamData t = teams.get(tid);
            if (t == null) {
                return false;
            }
            postNotification(t, t.creator, NotificationType.DismissTeam, Collections.<String>emptyList());
            removeTeam(t);
            return true;
        }
    }

    public static boolean transferTeam(String tid, String newOwner) {
        synchronized (LOCK) {
            TeamData t = teams.get(tid);
            if (t == null || !t.members.containsKey(newOwner)) {
                return false;
            }
            transfer(t, newOwner, false);
            return true;
        }
    }

    public static String sendCustomMessage(String from, String to, SessionTypeEnum type, String attachJson) {
        synchronized (LOCK) {
            if (!accounts.containsKey(from)) {
                return null;
            }
            if (type == SessionTypeEnum.Team ? !teams.containsKey(to) : !accounts.containsKey(to)) {
                return null;
            }
            Msg m = new Msg(to, type, MsgTypeEnum.custom, null, null);
            m.from = from;
            m.attachJson = attachJson;
            deliver(m);
            // sent by the server in the sender's name: the sender's own client is told of it like another device's message
            if (from.equals(me())) {
                emit("receive", Collections.<IMMessage>singletonList(m));
            }
            return m.uuid;
        }
    }

    public static void broadcast(String from, String content) {
        synchronized (LOCK) {
            emit("broadcast", new BroadcastMessage(from, content));
        }
    }

    public static void kickOut(String accid) {
        synchronized (LOCK) {
            if (accid.equals(NIMClient.account)) {
                NIMClient.account = null;
                NIMClient.status = StatusCode.KICKOUT;
                emit("status", StatusCode.KICKOUT);
            }
        }
    }

    // ---- shared helpers (callers hold LOCK) ----

    static String me() {
        return NIMClient.account;
    }

    static long now() {
        lastTime = Math.max(lastTime + 1, System.currentTimeMillis());
        return lastTime;
    }

    static <V> V of(Map<String, V> map, String key, V empty) {
        V v = map.get(key);
        if (v == null) {
            v = empty;
            map.put(key, v);
        }
        return v;
    }

    static Set<String> friendsOf(String acc) {
        return of(friends, acc, new LinkedHashSet<String>());
    }

    static Set<String> blackListOf(String acc) {
        return of(blackLists, acc, new LinkedHashSet<String>());
    }

    static Map<String, String> aliasesOf(String acc) {
        return of(aliases, acc, new HashMap<String, String>());
    }

    static Map<String, Recent> recentsOf(String acc) {
        return of(recents, acc, new LinkedHashMap<String, Recent>());
    }

    static Map<String, StickTopSessionInfo> stickTopsOf(String acc) {
        return of(stickTops, acc, new LinkedHashMap<String, StickTopSessionInfo>());
    }

    static List<SystemMessage> systemMessagesOf(String acc) {
        return of(systemMessages, acc, new ArrayList<SystemMessage>());
    }

    static String key(SessionTypeEnum type, String contactId) {
        return type + "/" + contactId;
    }

    /** The session key of a message as the account sees it. */
    static String keyFor(Msg m, String acc) {
        if (m.sessionType == SessionTypeEnum.P2P) {
            return key(m.sessionType, acc.equals(m.from) ? m.to : m.from);
        }
        return key(m.sessionType, m.to);
    }

    /** The app's filters run for the logged-in account only, on messages from others. */
    static boolean ignored(Msg m, String acc) {
        if (acc.equals(me()) && !acc.equals(m.from)) {
            for (IMMessageFilter f : filters) {
                if (f.shouldIgnore(m)) {
                    return true;
                }
            }
        }
        return false;
    }

    static boolean visible(Msg m, String acc) {
        if (acc == null || (m.localOwner != null && !m.localOwner.equals(acc)) || ignored(m, acc)) {
            return false;
        }
        if (m.sessionType == SessionTypeEnum.P2P) {
            if (!acc.equals(m.from) && !acc.equals(m.to)) {
                return false;
            }
        } else {
            TeamData t = teams.get(m.to);
            if (t == null || !t.members.containsKey(acc)) {
                return false;
            }
        }
        Map<String, Long> cleared = clearedUntil.get(acc);
        if (cleared != null) {
            Long all = cleared.get("*");
            Long session = cleared.get(keyFor(m, acc));
            if ((all != null && m.time <= all) || (session != null && m.time <= session)) {
                return false;
            }
        }
        return true;
    }

    /** Stores a message and puts it into the recent contacts of everyone in its session. */
    static void deliver(Msg m) {
        m.time = now();
        m.status = MsgStatusEnum.success;
        messages.add(m);
        List<String> viewers = new ArrayList<>();
        if (m.localOwner != null) {
            viewers.add(m.localOwner);
        } else if (m.sessionType == SessionTypeEnum.P2P) {
            viewers.add(m.from);
            if (!m.to.equals(m.from)) {
                viewers.add(m.to);
            }
        } else {
            viewers.addAll(teams.get(m.to).members.keySet());
            if (m.ack) {
                m.unacked.addAll(viewers);
                m.unacked.remove(m.from);
            }
        }
        String me = me();
        if (me != null && viewers.contains(me) && ignored(m, me)) {
            viewers.remove(me);
        }
        for (String v : viewers) {
            String k = keyFor(m, v);
            Map<String, Recent> rs = recentsOf(v);
            Recent r = rs.get(k);
            if (r == null) {
                r = new Recent();
                r.sessionType = m.sessionType;
                r.contactId = k.substring(k.indexOf('/') + 1);
                rs.put(k, r);
            }
            r.last = m;
            r.time = m.time;
            if (!v.equals(m.from)) {
                r.unread++;
            }
            if (v.equals(me)) {
                emit("recent", Collections.<RecentContact>singletonList(r.copy()));
            }
        }
        if (me != null && viewers.contains(me) && !me.equals(m.from) && m.localOwner == null) {
            emit("receive", Collections.<IMMessage>singletonList(m));
        }
    }

    static void postNotification(TeamData t, String operator, NotificationType type, List<String> targets) {
        Msg m = new Msg(t.id, SessionTypeEnum.Team, MsgTypeEnum.notification, null, null);
        m.from = operator;
        m.attachJson = new NotificationAttachment(type, targets).toJson(true);
        deliver(m);
    }

    static void addSystemMessage(String to, SystemMessage sm) {
        systemMessagesOf(to).add(0, sm);
        if (to.equals(me())) {
            emit("systemMessage", sm);
            emit("systemUnread", systemUnread(to));
        }
    }

    static int systemUnread(String acc) {
        int n = 0;
        for (SystemMessage sm : systemMessagesOf(acc)) {
            if (sm.isUnread()) {
                n++;
            }
        }
        return n;
    }

    static void transfer(TeamData t, String newOwner, boolean quit) {
        String old = t.creator;
        MemberData oldOwner = t.members.get(old);
        MemberData owner = t.members.get(newOwner);
        oldOwner.type = TeamMemberType.Normal;
        owner.type = TeamMemberType.Owner;
        t.creator = newOwner;
        List<MemberData> changed = new ArrayList<>();
        changed.add(owner);
        List<MemberData> removed = new ArrayList<>();
        if (quit) {
            t.members.remove(old);
            removed.add(oldOwner);
        } else {
            changed.add(oldOwner);
        }
        postNotification(t, old, NotificationType.TransferOwner, Collections.singletonList(newOwner));
        if (quit) {
            postNotification(t, old, NotificationType.LeaveTeam, Collections.singletonList(old));
        }
        teamChanged(t, changed, removed);
        if (quit && old.equals(me())) {
            emit("teamRemove", t.snapshot(old));
        }
    }

    static void removeTeam(TeamData t) {
        teams.remove(t.id);
        String me = me();
        if (me != null && t.members.containsKey(me)) {
            emit("memberRemove", t.snapshots(new ArrayList<>(t.members.values())));
            emit("teamRemove", t.snapshot(me));
        }
    }

    /** Tells the logged-in account's observers about a change to a team it is (or was) in. */
    static void teamChanged(TeamData t, List<MemberData> changed, List<MemberData> removed) {
        String me = me();
        if (me == null) {
            return;
        }
        boolean wasMember = false;
        for (MemberData m : removed) {
            wasMember |= m.account.equals(me);
        }
        if (!t.members.containsKey(me) && !wasMember) {
            return;
        }
        if (t.members.containsKey(me)) {
            emit("teamUpdate", Collections.<Team>singletonList(t.snapshot(me)));
        }
        if (!changed.isEmpty()) {
            emit("memberUpdate", t.snapshots(changed));
        }
        if (!removed.isEmpty()) {
            emit("memberRemove", t.snapshots(removed));
        }
    }

    static NimUserInfo userSnapshot(String acc) {
        Account a = accounts.get(acc);
        return a == null ? null : new UserSnap(a);
    }

    // ---- observers and callbacks ----

    static void observe(String kind, Observer<?> observer, boolean register) {
        synchronized (LOCK) {
            List<Observer<?>> list = of(observers, kind, new ArrayList<Observer<?>>());
            if (register) {
                if (!list.contains(observer)) {
                    list.add(observer);
                }
            } else {
                list.remove(observer);
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void emit(String kind, final Object event) {
        List<Observer<?>> list = observers.get(kind);
        if (list == null) {
            return;
        }
        for (final Observer o : new ArrayList<>(list)) {
            post(new Runnable() {
                @Override
                public void run() {
                    o.onEvent(event);
                }
            });
        }
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static <T> Future<T> ok(T result) {
        return new Future<>(ResponseCode.RES_SUCCESS, result);
    }

    static <T> Future<T> fail(int code) {
        return new Future<>(code, null);
    }

    /** An already-decided answer; its callback runs on the main looper. */
    static final class Future<T> implements AbortableFuture<T> {
        final int code;
        final T result;
        volatile boolean aborted;

        Future(int code, T result) {
            this.code = code;
            this.result = result;
        }

        @Override
        public void setCallback(final RequestCallback<T> callback) {
            if (callback == null) {
                return;
            }
            post(new Runnable() {
                @Override
                public void run() {
                    if (aborted) {
                        return;
                    }
                    if (code == ResponseCode.RES_SUCCESS) {
                        callback.onSuccess(result);
                    } else {
                        callback.onFailed(code);
                    }
                }
            });
        }

        @Override
        public boolean abort() {
            aborted = true;
            return true;
        }
    }

    // ---- stored records and the snapshots handed out ----

    static final class Account {
        String accid;
        String token;
        String name;
        String avatar;
        String signature;
        String mobile;
        String extension;
        GenderEnum gender = GenderEnum.UNKNOWN;
    }

    static final class MemberData {
        String account;
        TeamMemberType type;
        String nick;
        boolean mute;
        String invitor;
        long joinTime;
        TeamMessageNotifyTypeEnum notify = TeamMessageNotifyTypeEnum.All;
    }

    static final class TeamData {
        String id;
        String name;
        String icon;
        String announcement;
        String extension;
        String creator;
        TeamInviteModeEnum inviteMode = TeamInviteModeEnum.Manager;
        TeamAllMuteModeEnum muteMode = TeamAllMuteModeEnum.Cancel;
        final Map<String, MemberData> members = new LinkedHashMap<>();

        MemberData addMember(String account, TeamMemberType type, String invitor) {
            MemberData m = new MemberData();
            m.account = account;
            m.type = type;
            m.invitor = invitor;
            m.joinTime = now();
            members.put(account, m);
            return m;
        }

        boolean isAdmin(String account) {
            MemberData m = members.get(account);
            return m != null && (m.type == TeamMemberType.Owner || m.type == TeamMemberType.Manager);
        }

        TeamSnap snapshot(String viewer) {
            return new TeamSnap(this, viewer);
        }

        List<TeamMember> snapshots(List<MemberData> list) {
            List<TeamMember> out = new ArrayList<>();
            for (MemberData m : list) {
                out.add(new MemberSnap(id, m));
            }
            return out;
        }
    }

    static final class TeamSnap implements Team {
        private final String id, name, icon, announcement, extension, creator;
        private final int memberCount;
        private final TeamMessageNotifyTypeEnum notifyType;
        private final TeamInviteModeEnum inviteMode;
        private final TeamAllMuteModeEnum muteMode;
        private final boolean myTeam;

        TeamSnap(TeamData t, String viewer) {
            id = t.id;
            name = t.name;
            icon = t.icon;
            announcement = t.announcement;
            extension = t.extension;
            creator = t.creator;
            memberCount = t.members.size();
            MemberData m = viewer == null ? null : t.members.get(viewer);
            notifyType = m == null ? TeamMessageNotifyTypeEnum.All : m.notify;
            inviteMode = t.inviteMode;
            muteMode = t.muteMode;
            myTeam = m != null && teams.containsKey(t.id);
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getAnnouncement() {
            return announcement;
        }

        public String getExtension() {
            return extension;
        }

        public String getCreator() {
            return creator;
        }

        public int getMemberCount() {
            return memberCount;
        }

        public TeamMessageNotifyTypeEnum getMessageNotifyType() {
            return notifyType;
        }

        public TeamInviteModeEnum getTeamInviteMode() {
            return inviteMode;
        }

        public TeamAllMuteModeEnum getMuteMode() {
            return muteMode;
        }

        public boolean isMyTeam() {
            return myTeam;
        }
    }

    static final class MemberSnap implements TeamMember {
        private final String tid, account, nick, invitor;
        private final TeamMemberType type;
        private final boolean mute;
        private final long joinTime;

        MemberSnap(String tid, MemberData m) {
            this.tid = tid;
            account = m.account;
            nick = m.nick;
            invitor = m.invitor;
            type = m.type;
            mute = m.mute;
            joinTime = m.joinTime;
        }

        public String getTid() {
            return tid;
        }

        public String getAccount() {
            return account;
        }

        public TeamMemberType getType() {
            return type;
        }

        public String getTeamNick() {
            return nick;
        }

        public boolean isMute() {
            return mute;
        }

        public String getInvitorAccid() {
            return invitor;
        }

        public long getJoinTime() {
            return joinTime;
        }
    }

    static final class UserSnap implements NimUserInfo {
        private final String account, name, avatar, signature, mobile, extension;
        private final GenderEnum gender;

        UserSnap(Account a) {
            account = a.accid;
            name = a.name;
            avatar = a.avatar;
            signature = a.signature;
            mobile = a.mobile;
            extension = a.extension;
            gender = a.gender;
        }

        public String getAccount() {
            return account;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getSignature() {
            return signature;
        }

        public GenderEnum getGenderEnum() {
            return gender;
        }

        public String getMobile() {
            return mobile;
        }

        public String getExtension() {
            return extension;
        }

        /** The extension read as a JSON object; empty when there is none or it is not JSON. */
        public Map<String, Object> getExtensionMap() {
            Map<String, Object> map = new HashMap<>();
            if (extension == null || extension.isEmpty()) {
                return map;
            }
            try {
                JSONObject o = new JSONObject(extension);
                for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                    String k = it.next();
                    map.put(k, o.get(k));
                }
            } catch (Exception e) {
                map.clear();
            }
            return map;
        }
    }

    static final class Recent implements RecentContact {
        String contactId;
        SessionTypeEnum sessionType;
        Msg last;
        long time;
        int unread;

        Recent copy() {
            Recent r = new Recent();
            r.contactId = contactId;
            r.sessionType = sessionType;
            r.last = last;
            r.time = time;
            r.unread = unread;
            return r;
        }

        public String getContactId() {
            return contactId;
        }

        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        public String getRecentMessageId() {
            return last.uuid;
        }

        public String getFromAccount() {
            return last.from;
        }

        public MsgTypeEnum getMsgType() {
            return last.msgType;
        }

        public String getContent() {
            return last.content;
        }

        public MsgAttachment getAttachment() {
            return last.getAttachment();
        }

        public long getTime() {
            return time;
        }

        public int getUnreadCount() {
            return unread;
        }
    }

    /** A message; the one object is shared by everyone in its session, so session id and direction are
     *  read from the logged-in account. Custom attachments are kept as JSON and parsed back on demand. */
    public static final class Msg implements IMMessage {
        final String uuid = UUID.randomUUID().toString();
        String from;
        String to;
        final SessionTypeEnum sessionType;
        final MsgTypeEnum msgType;
        String content;
        String attachJson;
        transient MsgAttachment attachment;
        public long time;
        MsgStatusEnum status = MsgStatusEnum.sending;
        boolean ack;
        // of a team message that asks for a receipt: the members who have not read it yet
        final Set<String> unacked = new LinkedHashSet<>();
        String localOwner;

        public Msg(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, String content, MsgAttachment attachment) {
            this.from = NIMClient.account;
            this.to = sessionId;
            this.sessionType = sessionType;
            this.msgType = msgType;
            this.content = content;
            this.attachment = attachment;
        }

        public String getUuid() {
            return uuid;
        }

        public String getSessionId() {
            if (sessionType == SessionTypeEnum.P2P && to != null && to.equals(NIMClient.account)) {
                return from;
            }
            return to;
        }

        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        public String getFromAccount() {
            return from;
        }

        public MsgTypeEnum getMsgType() {
            return msgType;
        }

        public String getContent() {
            return content;
        }

        public MsgAttachment getAttachment() {
            if (attachment == null && attachJson != null) {
                if (msgType == MsgTypeEnum.notification) {
                    attachment = NotificationAttachment.fromJson(attachJson);
                } else if (parser != null) {
                    attachment = parser.parse(attachJson);
                }
            }
            return attachment;
        }

        public long getTime() {
            return time;
        }

        public MsgDirectionEnum getDirect() {
            return from != null && from.equals(NIMClient.account) ? MsgDirectionEnum.Out : MsgDirectionEnum.In;
        }

        public MsgStatusEnum getStatus() {
            return status;
        }

        public void setMsgAck() {
            ack = true;
        }

        public boolean needMsgAck() {
            return ack;
        }

        public int getTeamMsgUnAckCount() {
            return unacked.size();
        }
    }
}
