// Part of the stand-in for the app's REST backend (see ReplacementServer): everything the server
// holds, in memory. The server's own data (sign-up providers, regions, banners) comes from a JSON
// file (stubs/backend/server-data.json, or the file named by the system property vmed.server.data),
// the policy pages from the HTML files beside it, or is set by a run through ReplacementServer.store().
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** All state of the replacement server; callers hold its monitor while they read or change it. */
public class Store {

    static final class Account {
        int id;
        String username;
        String password;
        String deviceId;
        boolean guest;
        boolean screening;
        boolean pushOn = true;
        String imUsername;
        String imToken;
        JsonObject profile = new JsonObject();
        JsonArray calibration;
    }

    static final class Invite {
        int logId;
        int from;
        int to;
        String msg;
        String remark;
        boolean allow;
        /** 0 pending, 1 accepted, 2 refused. */
        int result;
        long createTime;
        boolean read;
        final Set<Integer> deletedBy = new HashSet<>();
    }

    /** One side of a friendship: what its owner calls the friend and lets the friend see. */
    static final class Link {
        String remark = "";
        boolean allowView;
    }

    static final class Upload {
        String contentType;
        byte[] bytes;
    }

    final SecureRandom random = new SecureRandom();

    // server data
    /** Sign-up providers (RegisterInfo.managers): [{managerId, groupId, groupName, regionId, regionName, username, nickName}]. */
    public JsonArray managers = new JsonArray();
    /** RegisterInfo.regions: {key: [{regionId, name}]}. */
    public JsonObject regions = new JsonObject();
    /** [{id, name, img, url}]. */
    public JsonArray banners = new JsonArray();
    /** Milliseconds a blood-sugar estimate takes after its submit (answered with 10003 until then). */
    public long bloodSugarDelayMs = 1500;
    /** Newest firmware by device type ("vmeds"): {version, fileName}; its bytes are in firmwareFiles. */
    public JsonObject firmware = new JsonObject();
    /** Firmware files by fileName. */
    public final Map<String, byte[]> firmwareFiles = new HashMap<>();
    /** Policy pages by file name (user-agreement.html, privacy.html), served at /policy/<name>. */
    public final Map<String, byte[]> policyPages = new HashMap<>();
    /** Usernames of the accounts that paid for screening; nothing but a test adds one. */
    public final Set<String> paidScreening = new HashSet<>();

    // accounts
    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final Map<String, Integer> accessTokens = new HashMap<>();
    final Map<String, Integer> refreshTokens = new HashMap<>();
    /** "sms:<countryCode><mobile>", "email:<address>", "bind:<id>:<countryCode><mobile>" → code. */
    final Map<String, String> codes = new HashMap<>();
    /** Accounts that proved a code and may set a new password once (editpwd). */
    final Set<Integer> verified = new HashSet<>();
    int nextId = 1;

    // friends
    final Map<Integer, Invite> invites = new LinkedHashMap<>();
    final Map<Integer, Map<Integer, Link>> links = new HashMap<>();
    final List<JsonObject> reports = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();

    // measurements, keyed by id; each record is a flat object
    // {measurementId, userId, deviceType, dataType, resourceType, deviceId, timestamp, <values>}
    final Map<Integer, JsonObject> records = new LinkedHashMap<>();
    final Map<Integer, byte[]> rawData = new HashMap<>();
    final Map<Integer, List<JsonObject>> watchSleep = new HashMap<>();
    final Map<Integer, List<JsonObject>> ringSleep = new HashMap<>();
    /** userId → body data sent by APIManager.saveUserInfo. */
    final Map<Integer, JsonObject> glucoseUsers = new HashMap<>();
    /** seq → {userId, samples, fasting, within2HrsMeal, submittedAt, result}. */
    final Map<String, JsonObject> bloodSugar = new LinkedHashMap<>();
    /** "<userId>:<deviceId>" → config. */
    final Map<String, JsonObject> watchConfigs = new HashMap<>();
    final Map<String, JsonObject> ringConfigs = new HashMap<>();

    // uploads (object storage)
    final Set<String> ossKeys = new HashSet<>();
    final Map<String, Upload> uploads = new HashMap<>();

    /** Reads managers, regions and banners from a JSON file {managers, regions, banners}; the policy pages beside it. */
    public synchronized void load(Path file) throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8))
                .getAsJsonObject();
        if (data.has("managers")) managers = data.getAsJsonArray("managers");
        if (data.has("regions")) regions = data.getAsJsonObject("regions");
        if (data.has("banners")) banners = data.getAsJsonArray("banners");
        for (String page : new String[]{"user-agreement.html", "privacy.html"}) {
            Path html = file.resolveSibling(page);
            if (Files.isRegularFile(html)) policyPages.put(page, Files.readAllBytes(html));
        }
    }

    /** The data file named by vmed.server.data, else stubs/backend/server-data.json if present. */
    static Store withDefaultData() throws IOException {
        Store store = new Store();
        Path file = Paths.get(System.getProperty("vmed.server.data", "stubs/backend/server-data.json"));
        if (Files.isRegularFile(file)) store.load(file);
        return store;
    }

    String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    String code() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    Link link(int owner, int friend) {
        Map<Integer, Link> mine = links.get(owner);
        return mine == null ? null : mine.get(friend);
    }
}
