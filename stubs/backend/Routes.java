// Part of the stand-in for the app's REST backend (see ReplacementServer): the handler of each
// path, grouped by area, each computing its answer from what Store holds.
package backend;

import backend.ReplacementServer.Call;
import backend.ReplacementServer.Fail;
import backend.ReplacementServer.Raw;
import backend.Store.Account;
import backend.Store.Invite;
import backend.Store.Link;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

final class Routes {

    /** Object-storage bucket that getOOSData names; uploads go to <server>/<bucket>/<key>. */
    static final String BUCKET = "vmed-public";
    /** Page types the app sends as columns/dataType → the record field holding the value. */
    private static final Map<String, String> FIELDS = new HashMap<>();

    static {
        FIELDS.put("heart_rate", "heartRate");
        FIELDS.put("respirator_rate", "respiratorRate");
        FIELDS.put("temperatrue", "temperature");
    }

    private final ReplacementServer server;
    private final Store s;
    private final ImEndpoints im;

    Routes(ReplacementServer server, Store store, ImEndpoints im) {
        this.server = server;
        this.s = store;
        this.im = im;
    }

    void register() {
        // accounts
        server.route("GET", "/v1/auth/register/info", false, this::registerInfo);
        server.route("POST", "/v1/auth/register", false, this::register);
        server.route("POST", "/v1/auth/login", false, this::login);
        server.route("POST", "/v1/auth/guest", false, this::guest);
        server.route("GET", "/v1/auth/token/refresh", false, this::refresh);
        server.route("POST", "/v1/auth/upgrade", true, c -> screening(c, true));
        server.route("POST", "/v1/auth/downgrade", true, c -> screening(c, false));
        server.route("POST", "/v1/password/sms/code", false, c -> sendCode(c, true));
        server.route("POST", "/v1/password/email/code", false, c -> sendCode(c, false));
        server.route("POST", "/v1/password/sms/verify", false, c -> verifyCode(c, true));
        server.route("POST", "/v1/password/email/verify", false, c -> verifyCode(c, false));
        server.route("POST", "/v1/password/sms/update", false, c -> updatePassword(c, true));
        server.route("POST", "/v1/password/email/update", false, c -> updatePassword(c, false));
        server.route("POST", "/v1/password/edit", false, this::editPassword);
        server.route("POST", "/v1/password/reset", true, this::resetPassword);
        server.route("POST", "/v1/user/mobile/code", true, this::sendBindCode);
        server.route("POST", "/v1/user/mobile", true, this::bindPhone);
        server.route("DELETE", "/v1/user", true, this::deleteAccount);
        // profile, settings, uploads
        server.route("GET", "/v1/profile", true, c -> profile(c.me));
        server.route("PUT", "/v1/profile", true, this::updateProfile);
        server.route("GET", "/v1/profile/([^/]+)/calibration", true, this::calibration);
        server.route("PUT", "/v1/profile/([^/]+)/calibration", true, this::setCalibration);
        server.route("DELETE", "/v1/profile/([^/]+)/calibration", true, this::deleteCalibration);
        server.route("GET", "/v1/push/config", true, c -> obj("pushSwitchOn", c.me.pushOn));
        server.route("PUT", "/v1/push/config", true, c -> { c.me.pushOn = c.bool("pushSwitchOn"); return obj(); });
        server.route("POST", "/v1/feedback", true, c -> keep(s.feedback, c));
        server.route("POST", "/v1/users/([^/]+)/report", true, c -> keep(s.reports, c));
        server.route("GET", "/v1/banners", true, c -> s.banners);
        server.route("GET", "/policy/([^/]+)", false, this::policyPage);
        server.route("GET", "/v1/oss/token", true, this::ossToken);
        server.route("PUT", "/" + BUCKET + "/(.+)", false, this::putObject);
        server.route("POST", "/" + BUCKET + "/(.+)", false, this::putObject);
        server.route("GET", "/" + BUCKET + "/(.+)", false, this::getObject);
        // friends
        server.route("GET", "/v1/users/search", true, this::searchUsers);
        server.route("GET", "/v1/users/im/([^/]+)", true, this::userByIm);
        server.route("GET", "/v1/friends", true, this::friendList);
        server.route("POST", "/v1/friends/invites", true, this::invite);
        server.route("GET", "/v1/friends/invites/first", true, this::inviteSummary);
        server.route("GET", "/v1/friends/invites", true, this::inviteList);
        server.route("POST", "/v1/friends/invites/(\\d+)/accept", true, c -> answerInvite(c, 1));
        server.route("POST", "/v1/friends/invites/(\\d+)/refuse", true, c -> answerInvite(c, 2));
        server.route("DELETE", "/v1/friends/invites/(\\d+)", true, this::deleteInvite);
        server.route("DELETE", "/v1/friends/([^/]+)", true, this::deleteFriend);
        server.route("PUT", "/v1/friends/([^/]+)", true, this::updateFriend);
        // measurements
        server.route("POST", "/v1/measurements", true, this::createMeasurement);
        server.route("POST", "/v1/measurements/(\\d+)/raw", true, this::uploadRaw);
        server.route("GET", "/v1/measurements/(\\d+)/(?:raw|single)", true, this::downloadRaw);
        server.route("GET", "/v1/measurements/(\\d+)", true, c -> recordOut(visibleRecord(c, c.group(1))));
        server.route("GET", "/v1/measurements", true, this::recordList);
        server.route("GET", "/v1/screenings", true, this::screenings);
        server.route("GET", "/v1/vmedw/ecg", true, c -> recordOut(visibleRecord(c, c.q("measurementId"))));
        server.route("GET", "/v1/vmedw/ecg/last", true, this::lastEcg);
        server.route("POST", "/v1/measure-data/batch", true, this::reportBatch);
        server.route("POST", "/v1/measure-data", true, c -> { addRecord(c.me, c.json()); return obj(); });
        server.route("POST", "/v1/temperatures", true,
                c -> obj("temperatureId", addRecord(c.me, c.json()).get("measurementId").getAsInt()));
        server.route("GET", "/v1/firmware", true, this::firmware);
        server.route("GET", "/v1/firmware/files/(.+)", true, this::firmwareFile);
        server.route("GET", "/v1/charts", true, this::chart);
        server.route("GET", "/v1/vmedw/home", true, this::watchHome);
        server.route("GET", "/v1/vmeds/home", true, this::sensorHome);
        server.route("GET", "/v1/vmedr/home", true, this::ringHome);
        server.route("GET", "/v1/sports", true, this::sportList);
        // sleep
        server.route("POST", "/v1/vmedw/sleep", true, c -> reportSleep(c, false));
        server.route("POST", "/v1/vmedr/sleep", true, c -> reportSleep(c, true));
        server.route("GET", "/v1/vmedw/sleep", true, c -> sleepList(c, false));
        server.route("GET", "/v1/vmedr/sleep", true, c -> sleepList(c, true));
        // blood sugar
        server.route("POST", "/v1/blood-glucose/user", false, this::glucoseUser);
        server.route("POST", "/v1/blood-glucose/data", false, this::glucoseData);
        server.route("POST", "/v1/blood-sugar", true, this::submitBloodSugar);
        server.route("GET", "/v1/blood-sugar/chart", true, this::bloodSugarChart);
        server.route("GET", "/v1/blood-sugar/([^/]+)", true, this::bloodSugarResult);
        server.route("GET", "/v1/blood-sugar", true, this::bloodSugarList);
        // device configs
        server.route("POST", "/v1/vmedw/devices", true, c -> addDevice(c, s.watchConfigs, watchDefaults()));
        server.route("POST", "/v1/vmedr/devices", true, c -> addDevice(c, s.ringConfigs, ringDefaults()));
        server.route("GET", "/v1/vmedw/config", true, c -> config(c, s.watchConfigs));
        server.route("GET", "/v1/vmedr/config", true, c -> config(c, s.ringConfigs));
        server.route("PUT", "/v1/vmedw/config/([a-z-]+)", true, this::updateWatchConfig);
    }

    // ---------------------------------------------------------------- accounts

    private Object registerInfo(Call c) {
        return obj("managers", s.managers, "regions", s.regions);
    }

    private Object register(Call c) {
        String username = c.str("username").trim();
        if (username.isEmpty() || c.str("password").isEmpty()) throw new Fail(400, "username and password are required");
        if (!c.str("password").equals(c.str("repeatPassword"))) throw new Fail(400, "the passwords differ");
        if (findByUsername(username) != null) throw new Fail(400, "account already exists");
        JsonObject manager = null;
        for (JsonElement m : s.managers) {
            if (m.getAsJsonObject().get("managerId").getAsString().equals(c.str("managerId"))) manager = m.getAsJsonObject();
        }
        if (manager == null && !c.str("managerId").isEmpty()) throw new Fail(400, "unknown provider");
        Account a = newAccount(username, c.str("password"));
        if (manager != null) {
            a.profile.addProperty("group", str(manager, "groupName"));
            a.profile.addProperty("region", str(manager, "regionName"));
        }
        return auth(a);
    }

    private Object login(Call c) {
        Account a = findByUsername(c.str("username").trim());
        if (a == null || a.guest || !a.password.equals(c.str("password"))) throw new Fail(400, "wrong account or password");
        return auth(a);
    }

    private Object guest(Call c) {
        String deviceId = c.str("username");
        if (deviceId.isEmpty()) throw new Fail(400, "device id is required");
        for (Account a : s.accounts.values()) {
            if (a.guest && deviceId.equals(a.deviceId)) return auth(a);
        }
        Account a = newAccount("guest_" + deviceId, "");
        a.guest = true;
        a.deviceId = deviceId;
        return auth(a);
    }

    private Object refresh(Call c) {
        Integer id = s.refreshTokens.get(c.token());
        if (id == null) id = s.accessTokens.get(c.token());
        if (id == null) throw new Fail(401, "token missing or unknown");
        return auth(s.accounts.get(id));
    }

    /** Upgrading is refused (402) unless the account paid for screening. */
    private Object screening(Call c, boolean on) {
        if (on && !s.paidScreening.contains(c.me.username)) throw new Fail(402, "screening not purchased");
        c.me.screening = on;
        return auth(c.me);
    }

    /** SMS (mobile + countryCode) or e-mail (username): makes a code for the account and logs it. */
    private Object sendCode(Call c, boolean sms) {
        Account a = sms ? findByMobile(c.str("countryCode"), c.str("mobile")) : findByEmail(c.str("username"));
        if (a == null) return Raw.json(obj("code", 404, "message", "no account with this " + (sms ? "mobile" : "e-mail")));
        String code = s.code();
        String key = sms ? "sms:" + c.str("countryCode") + c.str("mobile") : "email:" + c.str("username");
        s.codes.put(key, code);
        ReplacementServer.log((sms ? "SMS code for +" + c.str("countryCode") + " " + c.str("mobile") : "e-mail code for " + c.str("username")) + ": " + code);
        return Raw.json(obj("account", a.username, "userId", a.id, "code", 200, "message", "code sent"));
    }

    private Object verifyCode(Call c, boolean sms) {
        String key = sms ? "sms:" + c.str("countryCode") + c.str("mobile") : "email:" + c.str("username");
        Account a = sms ? findByMobile(c.str("countryCode"), c.str("mobile")) : findByEmail(c.str("username"));
        if (a == null || !c.str("code").equals(s.codes.get(key))) {
            return Raw.json(obj("code", 400, "message", "wrong verification code"));
        }
        // The code stays until the password is updated with it (the app's reset screen sends it).
        s.verified.add(a.id);
        return Raw.json(obj("account", a.username, "userId", a.id, "code", 200, "message", "verified"));
    }

    private Object updatePassword(Call c, boolean sms) {
        String key = sms ? "sms:" + c.str("countryCode") + c.str("mobile") : "email:" + c.str("username");
        Account a = sms ? findByMobile(c.str("countryCode"), c.str("mobile")) : findByEmail(c.str("username"));
        if (a == null || !c.str("code").equals(s.codes.get(key))) throw new Fail(400, "wrong verification code");
        setPassword(a, c.str("password"), c.str("repeatPassword"));
        s.codes.remove(key);
        return auth(a);
    }

    /** {userid, password}: allowed once after the account proved a code. */
    private Object editPassword(Call c) {
        int id = Integer.parseInt(c.str("userid"));
        if (c.str("password").isEmpty() || !s.verified.remove(id)) throw new Fail(403, 403, "verify a code first");
        s.accounts.get(id).password = c.str("password");
        return null;
    }

    private Object resetPassword(Call c) {
        if (!c.me.password.equals(c.str("oldPassword"))) throw new Fail(400, "wrong old password");
        setPassword(c.me, c.str("password"), c.str("repeatPassword"));
        return auth(c.me);
    }

    private Object sendBindCode(Call c) {
        if (findByMobile(c.str("countryCode"), c.str("mobile")) != null) throw new Fail(400, "mobile already bound");
        String code = s.code();
        s.codes.put("bind:" + c.me.id + ":" + c.str("countryCode") + c.str("mobile"), code);
        ReplacementServer.log("SMS code for +" + c.str("countryCode") + " " + c.str("mobile") + ": " + code);
        return obj();
    }

    private Object bindPhone(Call c) {
        String key = "bind:" + c.me.id + ":" + c.str("countryCode") + c.str("mobile");
        if (!c.str("code").equals(s.codes.get(key))) throw new Fail(400, "wrong verification code");
        s.codes.remove(key);
        c.me.profile.addProperty("mobile", c.str("mobile"));
        c.me.profile.addProperty("countryCode", c.str("countryCode"));
        return obj();
    }

    private Object deleteAccount(Call c) {
        int id = c.me.id;
        s.accounts.remove(id);
        s.accessTokens.values().removeIf(v -> v == id);
        s.refreshTokens.values().removeIf(v -> v == id);
        s.links.remove(id);
        for (Map<Integer, Link> m : s.links.values()) m.remove(id);
        s.invites.values().removeIf(i -> i.from == id || i.to == id);
        s.records.values().removeIf(r -> r.get("userId").getAsInt() == id);
        return obj();
    }

    // ---------------------------------------------------------------- profile, settings, uploads

    private JsonObject profile(Account a) {
        JsonObject p = a.profile.deepCopy();
        p.addProperty("calibrated", a.calibration != null);
        return p;
    }

    /** UpdateProfileRequest: copies the fields it carries into the profile. */
    private Object updateProfile(Call c) {
        JsonObject p = c.me.profile;
        for (Map.Entry<String, JsonElement> e : c.json().entrySet()) {
            String k = e.getKey();
            if (k.equals("profileId") || e.getValue().isJsonNull()) continue;
            if (Arrays.asList("gender", "birthday", "personalStatus").contains(k)) {
                if (!e.getValue().getAsString().isEmpty()) p.addProperty(k, Long.parseLong(e.getValue().getAsString()));
            } else if (k.equals("name")) {
                p.add("nickName", e.getValue());
            } else if (!k.equals("calibrated")) {
                p.add(k, e.getValue());
            }
        }
        return profile(c.me);
    }

    private Account ownProfile(Call c) {
        if (!c.group(1).equals(str(c.me.profile, "profileId"))) throw new Fail(404, 404, "no such profile");
        return c.me;
    }

    private Object calibration(Call c) {
        Account a = ownProfile(c);
        if (a.calibration == null) throw new Fail(404, 404, "not calibrated");
        return obj("data", a.calibration);
    }

    /** {data: [int]}: the calibration values of the profile. */
    private Object setCalibration(Call c) {
        ownProfile(c).calibration = c.json().getAsJsonArray("data");
        return obj("data", c.me.calibration);
    }

    private Object deleteCalibration(Call c) {
        Account a = ownProfile(c);
        a.calibration = null;
        a.profile.remove("calibrationSystolic");
        a.profile.remove("calibrationDiastolic");
        return null;
    }

    private Object keep(List<JsonObject> list, Call c) {
        JsonObject item = c.json().deepCopy();
        item.addProperty("from", c.me.id);
        if (c.path.groupCount() > 0) item.addProperty("userId", c.group(1));
        item.addProperty("time", System.currentTimeMillis());
        list.add(item);
        return obj();
    }

    /** Upload credentials for the bucket on this server; uploads must carry the key id or token. */
    private Object ossToken(Call c) {
        String key = s.token();
        String token = s.token();
        s.ossKeys.add(key);
        s.ossKeys.add(token);
        // The reply says the credentials expire in an hour, but the key and token stay in ossKeys
        // for as long as the store lives. Temporary credentials from an object-storage service
        // stop working at their expiration. The accessKeySecret is generated fresh and is not kept
        // anywhere.
        return obj("accessKeyId", key, "accessKeySecret", s.token(), "securityToken", token,
                "expiration", Instant.now().plusSeconds(3600).toString(), "bucketName", BUCKET,
                "endPoints", server.url().substring(0, server.url().length() - 1));
    }

    private Object putObject(Call c) {
        String auth = String.valueOf(c.exchange.getRequestHeaders().getFirst("Authorization"));
        String token = c.exchange.getRequestHeaders().getFirst("x-oss-security-token");
        // An object-storage service checks a signature computed with the secret over the request.
        // This stub instead accepts a PUT or POST when the x-oss-security-token header equals, or
        // the Authorization header merely contains, any key id or token it has issued.
        boolean allowed = s.ossKeys.contains(token);
        for (String k : s.ossKeys) allowed |= auth.contains(k);
        if (!allowed) return new Raw(403, "text/plain", "no upload credentials".getBytes(StandardCharsets.UTF_8));
        Store.Upload u = new Store.Upload();
        u.bytes = c.body;
        u.contentType = String.valueOf(c.exchange.getRequestHeaders().getFirst("Content-Type"));
        s.uploads.put(c.group(1), u);
        // The ETag here is the hex of Java's Arrays.hashCode of the body. Object-storage services
        // return the MD5 digest of the content for a simple upload instead.
        c.exchange.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(Arrays.hashCode(c.body)) + "\"");
        return new Raw(200, "text/plain", new byte[0]);
    }

    private Object getObject(Call c) {
        Store.Upload u = s.uploads.get(c.group(1));
        if (u == null) return new Raw(404, "text/plain", "no such object".getBytes(StandardCharsets.UTF_8));
        return new Raw(200, u.contentType, u.bytes);
    }

    /** The policy pages that the app's links open (read beside the server data file). */
    private Object policyPage(Call c) {
        byte[] page = s.policyPages.get(c.group(1));
        if (page == null) return new Raw(404, "text/plain", "no such page".getBytes(StandardCharsets.UTF_8));
        return new Raw(200, "text/html; charset=utf-8", page);
    }

    // ---------------------------------------------------------------- friends

    private Object searchUsers(Call c) {
        String v = c.q("value").toLowerCase();
        List<JsonElement> found = new ArrayList<>();
        for (Account a : s.accounts.values()) {
            if (a == c.me || a.guest || v.isEmpty()) continue;
            if (a.username.toLowerCase().contains(v) || str(a.profile, "nickName").toLowerCase().contains(v)
                    || str(a.profile, "mobile").contains(v) || String.valueOf(a.id).equals(v)) {
                found.add(user(c.me, a));
            }
        }
        return page(found, c.qInt("page", 1), c.qInt("size", 10));
    }

    private Object userByIm(Call c) {
        for (Account a : s.accounts.values()) {
            if (a.imUsername.equals(c.group(1))) return user(c.me, a);
        }
        throw new Fail(404, "no such user");
    }

    private Object friendList(Call c) {
        List<JsonElement> list = new ArrayList<>();
        for (Integer id : s.links.getOrDefault(c.me.id, new LinkedHashMap<>()).keySet()) {
            list.add(user(c.me, s.accounts.get(id)));
        }
        return page(list, c.qInt("page", 1), c.qInt("size", 10));
    }

    /** {userId, remark, msg, isAllowViewMyData}. */
    private Object invite(Call c) {
        Account to = account(c.str("userId"));
        if (to == c.me) throw new Fail(400, "cannot invite yourself");
        if (s.link(c.me.id, to.id) != null) throw new Fail(400, "already friends");
        Invite i = new Invite();
        i.logId = s.nextId++;
        i.from = c.me.id;
        i.to = to.id;
        i.msg = c.str("msg");
        i.remark = c.str("remark");
        i.allow = c.bool("isAllowViewMyData");
        i.createTime = System.currentTimeMillis();
        s.invites.put(i.logId, i);
        im.notice(to.imUsername, mapOf("msgType", "newFriendRequest"));
        return obj("logId", String.valueOf(i.logId));
    }

    private List<Invite> invitesOf(Account me) {
        List<Invite> list = new ArrayList<>();
        for (Invite i : s.invites.values()) {
            if ((i.from == me.id || i.to == me.id) && !i.deletedBy.contains(me.id)) list.add(0, i);
        }
        return list;
    }

    private JsonObject inviteOut(Account me, Invite i) {
        Account other = s.accounts.get(i.from == me.id ? i.to : i.from);
        return obj("isSender", i.from == me.id, "result", i.result, "logId", String.valueOf(i.logId),
                "headImg", str(other.profile, "headImg"), "name", str(other.profile, "nickName"),
                "createTime", date(i.createTime));
    }

    private Object inviteSummary(Call c) {
        List<Invite> list = invitesOf(c.me);
        int unread = 0;
        for (Invite i : list) if (i.to == c.me.id && !i.read) unread++;
        JsonObject out = list.isEmpty() ? obj("isSender", false, "result", 0, "headImg", "", "name", "", "createTime", "")
                : inviteOut(c.me, list.get(0));
        out.remove("logId");
        out.addProperty("count", unread);
        return out;
    }

    /** Lists the invites sent and received, newest first; listing marks the received ones read. */
    private Object inviteList(Call c) {
        List<JsonElement> out = new ArrayList<>();
        for (Invite i : invitesOf(c.me)) {
            out.add(inviteOut(c.me, i));
            if (i.to == c.me.id) i.read = true;
        }
        return page(out, c.qInt("page", 1), c.qInt("size", 10));
    }

    private Invite receivedInvite(Call c) {
        Invite i = s.invites.get(Integer.parseInt(c.group(1)));
        if (i == null || i.to != c.me.id) throw new Fail(404, "no such invite");
        if (i.result != 0) throw new Fail(400, "invite already answered");
        return i;
    }

    /** result 1 accepts ({remark, isAllowViewMyData} of the invitee), 2 refuses. */
    private Object answerInvite(Call c, int result) {
        Invite i = receivedInvite(c);
        i.result = result;
        i.read = true;
        if (result == 1) {
            Link mine = new Link();
            mine.remark = c.str("remark");
            mine.allowView = c.bool("isAllowViewMyData");
            Link theirs = new Link();
            theirs.remark = i.remark;
            theirs.allowView = i.allow;
            s.links.computeIfAbsent(c.me.id, k -> new LinkedHashMap<>()).put(i.from, mine);
            s.links.computeIfAbsent(i.from, k -> new LinkedHashMap<>()).put(c.me.id, theirs);
        }
        return obj();
    }

    private Object deleteInvite(Call c) {
        Invite i = s.invites.get(Integer.parseInt(c.group(1)));
        if (i == null || (i.from != c.me.id && i.to != c.me.id)) throw new Fail(404, "no such invite");
        i.deletedBy.add(c.me.id);
        return obj();
    }

    private Object deleteFriend(Call c) {
        Account other = account(c.group(1));
        if (s.link(c.me.id, other.id) == null) throw new Fail(404, "not a friend");
        s.links.get(c.me.id).remove(other.id);
        s.links.get(other.id).remove(c.me.id);
        im.notice(other.imUsername, mapOf("msgType", "delFriend", "delUsername", c.me.imUsername, "delUserId", String.valueOf(c.me.id)));
        return obj();
    }

    /** id = the friend's IM user name; {remark, isAllowViewMyData}. */
    private Object updateFriend(Call c) {
        Account other = null;
        for (Account a : s.accounts.values()) if (a.imUsername.equals(c.group(1))) other = a;
        Link link = other == null ? null : s.link(c.me.id, other.id);
        if (link == null) throw new Fail(404, "not a friend");
        if (c.json().has("remark")) link.remark = c.str("remark");
        if (c.json().has("isAllowViewMyData")) link.allowView = c.bool("isAllowViewMyData");
        return obj();
    }

    private JsonObject user(Account me, Account a) {
        Link mine = s.link(me.id, a.id);
        Link theirs = s.link(a.id, me.id);
        boolean invited = false;
        for (Invite i : s.invites.values()) invited |= i.from == me.id && i.to == a.id && i.result == 0;
        return obj("userId", String.valueOf(a.id), "name", str(a.profile, "nickName"), "account", a.username,
                "imUsername", a.imUsername, "headImg", str(a.profile, "headImg"), "remark", mine == null ? "" : mine.remark,
                "relationStatus", mine != null ? 2 : invited ? 1 : 0, "isFriend", mine != null,
                "isAllowViewMyData", mine != null && mine.allowView, "hasPermissionLookData", theirs != null && theirs.allowView);
    }

    // ---------------------------------------------------------------- measurements

    /** MeasurementRequest: a record of its values; answers its id. */
    private Object createMeasurement(Call c) {
        return obj("measurementId", addRecord(c.me, c.json()).get("measurementId").getAsInt());
    }

    /** FirmwareResponse for ?deviceType= from Store.firmware; no files while none is stored. */
    private Object firmware(Call c) {
        JsonElement fw = s.firmware.get(c.q("deviceType"));
        JsonArray files = new JsonArray();
        if (fw == null || !s.firmwareFiles.containsKey(str(fw.getAsJsonObject(), "fileName"))) {
            return obj("version", "", "files", files);
        }
        String name = str(fw.getAsJsonObject(), "fileName");
        files.add(obj("filePath", "/v1/firmware/files/" + name, "fileName", name));
        return obj("version", str(fw.getAsJsonObject(), "version"), "files", files);
    }

    private Object firmwareFile(Call c) {
        byte[] data = s.firmwareFiles.get(c.group(1));
        if (data == null) throw new Fail(404, 404, "no such file");
        return new Raw(200, "application/octet-stream", data);
    }

    private Object uploadRaw(Call c) {
        JsonObject rec = ownRecord(c, c.group(1));
        byte[] data = multipartPart(c, "rawData");
        int id = rec.get("measurementId").getAsInt();
        s.rawData.put(id, data);
        int[] risk = risk(rec);
        return obj("riskLevel", risk[0], "riskProbability", risk[1], "confidenceLevel", data.length > 0 ? 1 : 0,
                "message", "stored " + data.length + " bytes");
    }

    /** Heart-rate risk of a measurement: 0 within 60–100 bpm, 1 within 40–150, else 2; and its probability. */
    private static int[] risk(JsonObject rec) {
        int hr = (int) value(rec, "heartRate");
        return new int[]{hr >= 60 && hr <= 100 ? 0 : hr >= 40 && hr <= 150 ? 1 : 2, Math.min(100, Math.abs(hr - 80) * 2)};
    }

    /** The caller's screenings (measurements with raw data), newest first, length of them from offset start. */
    private Object screenings(Call c) {
        List<JsonObject> found = records(c.me, "", "", "", r -> s.rawData.containsKey(r.get("measurementId").getAsInt()));
        Collections.reverse(found);
        JsonArray data = new JsonArray();
        int start = Math.max(0, c.qInt("start", 0));
        for (int i = start; i < Math.min(found.size(), start + Math.max(0, c.qInt("length", 10))); i++) {
            JsonObject r = found.get(i);
            int[] risk = risk(r);
            data.add(obj("measurementId", r.get("measurementId").getAsInt(), "timestamp", r.get("timestamp").getAsLong(),
                    "risklevel", risk[0], "riskprobability", risk[1]));
        }
        return data;
    }

    private Object downloadRaw(Call c) {
        visibleRecord(c, c.group(1));
        byte[] data = s.rawData.get(Integer.parseInt(c.group(1)));
        if (data == null) throw new Fail(404, 404, "no raw data");
        return new Raw(200, "application/gzip", data);
    }

    private Object recordList(Call c) {
        Account user = viewed(c, c.q("userId"));
        List<JsonObject> found = records(user, c.q("deviceType"), c.q("start"), c.q("end"), matchesType(c.q("dataType")));
        found.sort(Comparator.comparingLong((JsonObject r) -> r.get("timestamp").getAsLong()).reversed());
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject r : found) out.add(recordOut(r));
        return page(out, c.qInt("page", 1), c.qInt("pageSize", 10));
    }

    private Object lastEcg(Call c) {
        List<JsonObject> ecg = records(c.me, "vmedw", "", "", r -> "ecg".equals(str(r, "dataType")));
        return ecg.isEmpty() ? null : recordOut(ecg.get(ecg.size() - 1));
    }

    /** {datas: [{timestamp, dataType, resourceType, deviceId?, values or sport{...}}]}. */
    private Object reportBatch(Call c) {
        for (JsonElement e : c.json().getAsJsonArray("datas")) addRecord(c.me, e.getAsJsonObject());
        return obj();
    }

    /** One line per column: the column's values of the records in the range, oldest first. */
    private Object chart(Call c) {
        Account user = viewed(c, c.q("userId"));
        JsonArray lines = new JsonArray();
        for (String column : c.q("columns").split(",")) {
            if (column.isEmpty()) continue;
            String field = FIELDS.getOrDefault(column, column);
            JsonArray points = new JsonArray();
            for (JsonObject r : records(user, c.q("deviceType"), c.q("start"), c.q("end"), r -> value(r, field) != 0)) {
                points.add(obj("timestamp", r.get("timestamp").getAsLong(), "value", value(r, field)));
            }
            lines.add(obj("chartName", column, "value", points));
        }
        return obj("lines", lines);
    }

    private Object watchHome(Call c) {
        List<JsonObject> recs = records(c.me, "vmedw", "", "", r -> true);
        JsonObject out = latest(recs, "diastolic", "fatigue", "heartRate", "pressure", "respiratorRate", "sleep", "spo2", "systolic", "temperature");
        out.addProperty("uploadTime", recs.isEmpty() ? 0 : recs.get(recs.size() - 1).get("timestamp").getAsLong());
        return out;
    }

    private Object sensorHome(Call c) {
        List<JsonObject> recs = records(c.me, "vmeds", "", "", r -> true);
        JsonObject out = new JsonObject();
        for (int i = recs.size() - 1; i >= 0; i--) {
            JsonObject r = recs.get(i);
            if (!out.has("measurement") && (value(r, "heartRate") != 0 || value(r, "systolic") != 0)) {
                JsonObject m = latest(List.of(r), "diastolic", "fatigue", "heartRate", "pressure", "spo2", "systolic");
                m.addProperty("heartBeat", value(r, "heartRate"));
                m.add("timestamp", r.get("timestamp"));
                out.add("measurement", m);
            }
            if (!out.has("temperature") && value(r, "temperature") != 0) {
                out.add("temperature", obj("temperature", value(r, "temperature"), "timestamp", r.get("timestamp").getAsLong()));
            }
        }
        return out;
    }

    /** Latest readings of the ring; step, calorie and distance summed over today. */
    private Object ringHome(Call c) {
        List<JsonObject> recs = records(c.me, "vmedr", "", "", r -> true);
        JsonObject out = latest(recs, "sleep", "spo2", "temperature", "systolic", "diastolic", "pressure", "hrv", "heartRate");
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        for (String f : new String[]{"step", "calorie", "distance"}) {
            double sum = 0;
            for (JsonObject r : recs) if (r.get("timestamp").getAsLong() >= today) sum += value(r, f);
            out.addProperty(f, (int) sum);
        }
        int risk = 0;
        for (JsonObject b : s.bloodSugar.values()) {
            if (b.get("userId").getAsInt() == c.me.id && b.has("result")) risk = b.getAsJsonObject("result").get("riskLevel").getAsInt();
        }
        out.addProperty("riskLevel", risk);
        return out;
    }

    private Object sportList(Call c) {
        Account user = viewed(c, c.q("userId"));
        int type = c.qInt("sportType", 0);
        List<JsonObject> found = records(user, "", "", "", r -> "sport".equals(str(r, "dataType")) && (int) value(r, "sportMode") == type);
        List<JsonElement> out = new ArrayList<>();
        for (int i = found.size() - 1; i >= 0; i--) {
            JsonObject r = found.get(i);
            out.add(obj("startTime", (long) value(r, "startTime"), "runTime", (long) value(r, "runTime"),
                    "distance", (int) value(r, "distance"), "calorie", str(r, "calorie"), "step", (int) value(r, "step"),
                    "heartRate", (int) value(r, "heartRate"), "sportMode", type,
                    "pathList", r.has("pathList") ? r.get("pathList") : new JsonArray()));
        }
        return page(out, c.qInt("page", 1), c.qInt("size", 10));
    }

    // ---------------------------------------------------------------- sleep

    /**
     * Watch: {datas: [SleepModel]}; ring: {datas: [{arraySleepQuality, startTime_SleepData,
     * totalSleepTime, sleepUnitLength}]}. Kept per start time (a re-sync replaces), and each night
     * becomes a "sleep" record (minutes) for the charts and home screens.
     */
    private Object reportSleep(Call c, boolean ring) {
        List<JsonObject> nights = (ring ? s.ringSleep : s.watchSleep).computeIfAbsent(c.me.id, k -> new ArrayList<>());
        for (JsonElement e : c.json().getAsJsonArray("datas")) {
            JsonObject night = e.getAsJsonObject();
            long start = sleepStart(night, ring);
            nights.removeIf(n -> sleepStart(n, ring) == start);
            night.addProperty("id", String.valueOf(s.nextId++));
            nights.add(night);
            double minutes = ring ? value(night, "totalSleepTime")
                    : value(night, "keyDeepSleepTotal") + value(night, "keyLightSleepTotal");
            addRecord(c.me, obj("timestamp", start, "resourceType", ring ? "vmedr" : "vmedw", "dataType", "sleep", "sleep", (int) minutes));
        }
        return obj();
    }

    private Object sleepList(Call c, boolean ring) {
        long[] range = range(c.q("start"), c.q("end"));
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject n : (ring ? s.ringSleep : s.watchSleep).getOrDefault(c.me.id, new ArrayList<>())) {
            long t = sleepStart(n, ring);
            if (t >= range[0] && t <= range[1]) out.add(n);
        }
        out.sort(Comparator.comparingLong((JsonElement n) -> sleepStart(n.getAsJsonObject(), ring)));
        return page(out, c.qInt("page", 1), c.qInt("pageSize", 10));
    }

    private static long sleepStart(JsonObject night, boolean ring) {
        if (!ring) {
            long t = (long) value(night, night.has("keyStartTime") ? "keyStartTime" : "startTime");
            return t < 100_000_000_000L ? t * 1000 : t;
        }
        String text = str(night, "startTime_SleepData");
        for (String pattern : new String[]{"yyyy.MM.dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss"}) {
            try {
                return new SimpleDateFormat(pattern).parse(text).getTime();
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        throw new Fail(400, "bad startTime_SleepData: " + text);
    }

    // ---------------------------------------------------------------- blood sugar

    private Account bearerOr(Call c, String userId) {
        Integer id = s.accessTokens.get(c.token());
        return id != null ? s.accounts.get(id) : account(userId);
    }

    /** APIManager.saveUserInfo: body data of the user; raw reply {code, info, data}. */
    private Object glucoseUser(Call c) {
        Account a = bearerOr(c, c.str("userId"));
        s.glucoseUsers.put(a.id, c.json());
        return Raw.json(obj("code", 200, "info", "saved"));
    }

    /** APIManager.uploadBloodGlucoseData: the PPG samples; answers the seq of the estimate. */
    private Object glucoseData(Call c) {
        Account a = bearerOr(c, c.str("userId"));
        String seq = UUID.randomUUID().toString().replace("-", "");
        JsonObject job = c.json().deepCopy();
        job.addProperty("userId", a.id);
        job.addProperty("samples", c.json().has("ppgData") ? c.json().getAsJsonArray("ppgData").size() : 0);
        job.remove("ppgData");
        s.bloodSugar.put(seq, job);
        return Raw.json(obj("code", 200, "info", "received", "data", obj("seq", seq)));
    }

    /** VmedRBloodSugarRequest: starts the estimate of seq. */
    private Object submitBloodSugar(Call c) {
        JsonObject job = s.bloodSugar.get(c.str("seq"));
        if (job == null || job.get("userId").getAsInt() != c.me.id) throw new Fail(404, "unknown seq");
        job.addProperty("fasting", c.bool("fasting"));
        job.addProperty("within2HrsMeal", c.bool("within2HrsMeal"));
        job.addProperty("mac", c.str("mac"));
        job.addProperty("start", c.str("start"));
        job.addProperty("submittedAt", System.currentTimeMillis());
        return obj();
    }

    /** 10003 until the estimate is done (Store.bloodSugarDelayMs after the submit). */
    private Object bloodSugarResult(Call c) {
        JsonObject job = s.bloodSugar.get(c.group(1));
        if (job == null || job.get("userId").getAsInt() != c.me.id) throw new Fail(404, "unknown seq");
        if (!job.has("submittedAt") || System.currentTimeMillis() - job.get("submittedAt").getAsLong() < s.bloodSugarDelayMs) {
            throw new Fail(10003, "still computing");
        }
        if (!job.has("result")) job.add("result", estimate(c.group(1), job));
        return job.get("result");
    }

    /**
     * Risk points from the stored body data: BMI ≥ 25 and ≥ 30, age ≥ 45, familial disease, and a
     * non-fasting reading not tied to a meal. Classification "None" without samples, "Elevated"
     * from 2 points, else "Normal".
     */
    private JsonObject estimate(String seq, JsonObject job) {
        JsonObject body = s.glucoseUsers.getOrDefault(job.get("userId").getAsInt(), new JsonObject());
        double metres = value(body, "stature") / 100.0;
        double bmi = metres > 0 ? value(body, "weight") / (metres * metres) : 0;
        int points = (bmi >= 25 ? 1 : 0) + (bmi >= 30 ? 1 : 0) + (body.has("familialDisease") && body.get("familialDisease").getAsBoolean() ? 1 : 0);
        String birthday = str(body, "birthday");
        if (birthday.length() >= 4 && LocalDate.now().getYear() - Integer.parseInt(birthday.substring(0, 4)) >= 45) points++;
        boolean fasting = job.get("fasting").getAsBoolean();
        boolean meal = job.get("within2HrsMeal").getAsBoolean();
        if (!fasting && !meal) points++;
        int risk = Math.min(5, points);
        String classification = value(job, "samples") == 0 ? "None" : points >= 2 ? "Elevated" : "Normal";
        long at = job.get("submittedAt").getAsLong();
        return obj("id", seq, "seq", seq, "mac", str(job, "mac"), "userId", String.valueOf(job.get("userId").getAsInt()),
                "bgemType", fasting ? 1 : meal ? 2 : 0, "within2HrsMeal", meal, "fasting", fasting,
                "day", date(at).substring(0, 10), "completed", true, "time", date(at).substring(11, 16),
                "riskCode", "R" + risk, "riskLevel", risk, "useRiskLevel", true, "lowerBound", "3.9",
                "upperBound", fasting ? "6.1" : "7.8", "classification", classification, "startTime", at, "timestamp", at);
    }

    /** The finished estimates of a user in a range, oldest first; time null (list rows). */
    private List<JsonElement> bloodSugars(Call c) {
        Account user = viewed(c, c.q("userId"));
        long[] range = range(c.q("start"), c.q("end"));
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject job : s.bloodSugar.values()) {
            if (job.get("userId").getAsInt() != user.id || !job.has("result")) continue;
            JsonObject r = job.getAsJsonObject("result").deepCopy();
            long t = r.get("timestamp").getAsLong();
            if (t < range[0] || t > range[1]) continue;
            r.remove("time");
            out.add(r);
        }
        return out;
    }

    private Object bloodSugarList(Call c) {
        List<JsonElement> out = bloodSugars(c);
        Collections.reverse(out);
        return page(out, c.qInt("page", 1), c.qInt("pageSize", 10));
    }

    private Object bloodSugarChart(Call c) {
        JsonArray value = new JsonArray();
        for (JsonElement e : bloodSugars(c)) value.add(e);
        return obj("lines", List.of(obj("key", "riskLevel", "chartName", c.q("columns"), "value", value)));
    }

    // ---------------------------------------------------------------- device configs

    private Object addDevice(Call c, Map<String, JsonObject> configs, JsonObject config) {
        if (c.str("deviceId").isEmpty()) throw new Fail(400, "deviceId is required");
        merge(config, c.json());
        configs.put(c.me.id + ":" + c.str("deviceId"), config);
        return obj();
    }

    private Object config(Call c, Map<String, JsonObject> configs) {
        JsonObject config = configs.get(c.me.id + ":" + c.q("deviceId"));
        if (config == null) throw new Fail(10003, "device has no config");
        return config;
    }

    /** {deviceId, isOn} plus params, spaceTime or dangerousValue, into the setting the path names. */
    private Object updateWatchConfig(Call c) {
        JsonObject config = s.watchConfigs.get(c.me.id + ":" + c.str("deviceId"));
        if (config == null) throw new Fail(10003, "device has no config");
        String key = Map.of("push", "pushConfig", "long-sit", "longSittingReminder", "health-monitor", "healthMonitor",
                "anti-lose", "lossReminder", "temp-alarm", "dangerousTemperatureAlarm", "heart-alarm", "dangerousHeartBeatAlarm",
                "not-disturb", "doNotDisturbMode").get(c.group(1));
        if (key == null) throw new Fail(404, 404, "no such setting");
        if (key.equals("lossReminder")) {
            config.addProperty(key, c.bool("isOn"));
        } else {
            JsonObject setting = c.json().deepCopy();
            setting.remove("deviceId");
            merge(config.getAsJsonObject(key), setting);
        }
        return config;
    }

    private static JsonObject watchDefaults() {
        JsonObject sw = obj("isOn", false, "params", "");
        JsonObject alarm = obj("isOn", false, "dangerousValue", 0);
        return obj("theme", "", "lossReminder", false, "longSittingReminder", sw, "healthMonitor", obj("isOn", false, "spaceTime", 0),
                "dangerousTemperatureAlarm", alarm, "dangerousHeartBeatAlarm", alarm.deepCopy(),
                "doNotDisturbMode", sw.deepCopy(), "pushConfig", sw.deepCopy());
    }

    private static JsonObject ringDefaults() {
        JsonObject monitor = obj("isOn", false, "spaceTime", 0);
        return obj("mode", "", "version", "", "deviceId", "", "heartRateMonitor", monitor, "spO2Monitor", monitor.deepCopy(),
                "vitalMonitor", monitor.deepCopy(), "dangerousHeartBeatAlarm", obj("isOn", false, "dangerousValue", 0),
                "dangerousTemperatureAlarm", obj("isOn", false, "dangerousValue", 0.0));
    }

    // ---------------------------------------------------------------- records

    /** Stores one reading (a re-sent one, same device, type and time, replaces the first). */
    private JsonObject addRecord(Account me, JsonObject item) {
        JsonObject rec = new JsonObject();
        for (Map.Entry<String, JsonElement> e : item.entrySet()) {
            if (e.getValue().isJsonObject()) {
                for (Map.Entry<String, JsonElement> f : e.getValue().getAsJsonObject().entrySet()) rec.add(f.getKey(), f.getValue());
            } else if (!e.getValue().isJsonNull()) {
                rec.add(e.getKey(), e.getValue());
            }
        }
        String device = deviceType(str(item, "resourceType"));
        rec.addProperty("deviceType", device);
        rec.addProperty("userId", me.id);
        if (!rec.has("timestamp")) rec.addProperty("timestamp", System.currentTimeMillis());
        for (JsonObject old : s.records.values()) {
            if (old.get("userId").getAsInt() == me.id && str(old, "deviceType").equals(device)
                    && str(old, "dataType").equals(str(rec, "dataType")) && str(old, "deviceId").equals(str(rec, "deviceId"))
                    && old.get("timestamp").getAsLong() == rec.get("timestamp").getAsLong()) {
                rec.add("measurementId", old.get("measurementId"));
            }
        }
        if (!rec.has("measurementId")) rec.addProperty("measurementId", s.nextId++);
        s.records.put(rec.get("measurementId").getAsInt(), rec);
        return rec;
    }

    /** The records of a user on a device type ("" = all) in [start, end] ("" = open), oldest first. */
    private List<JsonObject> records(Account user, String deviceType, String start, String end, Predicate<JsonObject> test) {
        long[] range = range(start, end);
        String device = deviceType(deviceType);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : s.records.values()) {
            long t = r.get("timestamp").getAsLong();
            if (r.get("userId").getAsInt() == user.id && (device.isEmpty() || device.equals(str(r, "deviceType")))
                    && t >= range[0] && t <= range[1] && test.test(r)) {
                out.add(r);
            }
        }
        out.sort(Comparator.comparingLong(r -> r.get("timestamp").getAsLong()));
        return out;
    }

    /** A page type matches a record of that dataType or one holding a value of its columns. */
    private static Predicate<JsonObject> matchesType(String pageType) {
        return r -> {
            if (pageType.isEmpty() || pageType.equals(str(r, "dataType"))) return true;
            for (String column : pageType.split(",")) {
                if (value(r, FIELDS.getOrDefault(column, column)) != 0) return true;
            }
            return false;
        };
    }

    /** A record as the app reads it; no "date" (the record lists take a date as a day-header row). */
    private JsonObject recordOut(JsonObject r) {
        if (r == null) return null;
        JsonObject out = r.deepCopy();
        long t = r.get("timestamp").getAsLong();
        out.addProperty("measurementId", r.get("measurementId").getAsString());
        out.addProperty("userId", r.get("userId").getAsString());
        out.addProperty("time", t / 1000);
        out.addProperty("reportTime", t);
        out.addProperty("samplingTime", t);
        if (r.has("hrv")) out.add("heartRateVariability", r.get("hrv"));
        return out;
    }

    private JsonObject ownRecord(Call c, String id) {
        JsonObject r = s.records.get(Integer.parseInt(id));
        if (r == null || r.get("userId").getAsInt() != c.me.id) throw new Fail(404, "no such measurement");
        return r;
    }

    /** A record of the caller or of a friend who lets the caller see their data. */
    private JsonObject visibleRecord(Call c, String id) {
        JsonObject r = id.isEmpty() ? null : s.records.get(Integer.parseInt(id));
        if (r == null) throw new Fail(404, "no such measurement");
        viewed(c, r.get("userId").getAsString());
        return r;
    }

    /** userId "" or the caller = the caller; else a friend who allows the caller to view. */
    private Account viewed(Call c, String userId) {
        if (userId.isEmpty() || userId.equals(String.valueOf(c.me.id))) return c.me;
        Account a = account(userId);
        Link theirs = s.link(a.id, c.me.id);
        if (theirs == null || !theirs.allowView) throw new Fail(403, "not allowed to view this user's data");
        return a;
    }

    private static JsonObject latest(List<JsonObject> recs, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) {
            double v = 0;
            for (JsonObject r : recs) if (value(r, f) != 0) v = value(r, f);
            out.addProperty(f, f.equals("temperature") || v != Math.floor(v) ? (Number) v : (Number) (int) v);
        }
        return out;
    }

    // ---------------------------------------------------------------- helpers

    private Account newAccount(String username, String password) {
        Account a = new Account();
        a.id = s.nextId++;
        a.username = username;
        a.password = password;
        a.imUsername = "vmed" + a.id;
        boolean email = username.contains("@");
        a.profile = obj("profileId", "p" + a.id, "uniqueId", "u" + a.id, "userId", String.valueOf(a.id), "account", username,
                "nickName", username, "mobile", email ? "" : username, "email", email ? username : "", "countryCode", "",
                "heightUnit", "cm", "weightUnit", "kg", "headImg", "", "group", "", "region", "", "skin", 0);
        s.accounts.put(a.id, a);
        return a;
    }

    /** AuthResponse with fresh tokens and a fresh IM token. */
    private JsonObject auth(Account a) {
        String access = s.token();
        String refresh = s.token();
        s.accessTokens.put(access, a.id);
        s.refreshTokens.put(refresh, a.id);
        return obj("accessToken", access, "refreshToken", refresh, "isValid", true, "screeningsPermission", a.screening,
                "easemob", obj("username", a.imUsername, "accessToken", im.issueToken(a.imUsername)));
    }

    private static void setPassword(Account a, String password, String repeat) {
        if (password.isEmpty() || !password.equals(repeat)) throw new Fail(400, "the passwords differ or are empty");
        a.password = password;
    }

    private Account findByUsername(String username) {
        for (Account a : s.accounts.values()) if (a.username.equalsIgnoreCase(username)) return a;
        return null;
    }

    private Account findByMobile(String countryCode, String mobile) {
        for (Account a : s.accounts.values()) {
            if (!mobile.isEmpty() && mobile.equals(str(a.profile, "mobile"))
                    && (countryCode.isEmpty() || str(a.profile, "countryCode").isEmpty() || countryCode.equals(str(a.profile, "countryCode")))) {
                return a;
            }
        }
        return null;
    }

    private Account findByEmail(String email) {
        for (Account a : s.accounts.values()) if (!email.isEmpty() && email.equalsIgnoreCase(str(a.profile, "email"))) return a;
        return null;
    }

    private Account account(String userId) {
        Account a = userId.matches("\\d+") ? s.accounts.get(Integer.parseInt(userId)) : null;
        if (a == null) throw new Fail(404, "no such user");
        return a;
    }

    private static String deviceType(String type) {
        return "vmed".equals(type) ? "vmeds" : type == null ? "" : type;
    }

    /** [start, end] in ms; an empty bound is open. */
    private static long[] range(String start, String end) {
        return new long[]{start.isEmpty() ? Long.MIN_VALUE : Long.parseLong(start), end.isEmpty() ? Long.MAX_VALUE : Long.parseLong(end)};
    }

    /** A numeric value of the object (numbers or numeric text); 0 when absent. */
    static double value(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonPrimitive()) return 0;
        try {
            return e.getAsDouble();
        } catch (NumberFormatException | UnsupportedOperationException ex) {
            return 0;
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String date(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(ms);
    }

    /** PageResult {total_page, page, size, is_last_page, list}; pages start at 1. */
    static JsonObject page(List<JsonElement> all, int page, int size) {
        page = Math.max(1, page);
        size = Math.max(1, size);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) list.add(all.get(i));
        int pages = (all.size() + size - 1) / size;
        return obj("total_page", pages, "page", page, "size", size, "is_last_page", page >= pages, "list", list);
    }

    /** A JSON object from key, value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : ReplacementServer.GSON.toJsonTree(v));
        }
        return o;
    }

    private static Map<String, String> mapOf(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    /** Copies from into into, merging nested objects. */
    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            if (e.getValue().isJsonObject() && into.has(e.getKey()) && into.get(e.getKey()).isJsonObject()) {
                merge(into.getAsJsonObject(e.getKey()), e.getValue().getAsJsonObject());
            } else {
                into.add(e.getKey(), e.getValue());
            }
        }
    }

    /** The bytes of the named part of a multipart/form-data body. */
    private static byte[] multipartPart(Call c, String name) {
        String type = String.valueOf(c.exchange.getRequestHeaders().getFirst("Content-Type"));
        int b = type.indexOf("boundary=");
        if (b < 0) throw new Fail(400, "multipart body expected");
        byte[] boundary = ("--" + type.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = c.body;
        int at = indexOf(body, boundary, 0);
        while (at >= 0) {
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), at);
            int next = indexOf(body, boundary, at + boundary.length);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, at, headersEnd - at, StandardCharsets.ISO_8859_1);
            if (headers.contains("name=\"" + name + "\"")) return Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            at = next;
        }
        throw new Fail(400, "no part " + name);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
