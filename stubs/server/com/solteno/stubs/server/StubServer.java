// Stand-in for the app's HTTP JSON server (POST <host>/renren-fast/app/<module>/<action>, /api_retrospect/...,
// answers {code,msg,data}), which cannot be had. It keeps what the app sends, per module, and answers from what
// it kept: no canned records. Accounts, companies, SMS codes (printed, since the SMS gateway is a stand-in too),
// tokens and uploaded files are kept the same way. Runs on the JDK's HTTP server with Gson.
package com.solteno.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class StubServer {
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    /** The keys the app encrypts passwords with (login/reset, register); see tool/util/AESEncryptUtil. */
    static final String[] PASSWORD_KEYS = {"YOUR_AES_KEY_16B", "YOUR_AES_KEY"};
    /** The demo account the login screen's tourist button signs in with. */
    static final String TOURIST = "12345678912";
    /** Record fields that name another record: id key prefix -> module and its name field. */
    static final String[][] NAMES = {{"device", "sfdevice", "deviceName"}, {"d", "sfdevice", "deviceName"},
            {"product", "sfproduct", "productName"}, {"station", "sfdevicestation", "stationName"},
            {"facility", "sfdevicefacility", "facilityName"}, {"project", "sfproject", "projectName"},
            {"client", "sfclient", "clientName"}, {"toolingMold", "sftoolingmold", "moldName"},
            {"sparePart", "sfsparepart", "sparePartName"}, {"qualityWall", "sfqualitywall", "qualityWallName"},
            {"companyClass", "sfcompanyclass", "className"}, {"area", "sfdevicearea", "area"},
            {"customReport", "sfcustomreport", "name"}, {"train", "sftrain", "name"}};
    /** Fields joined from the record an id key names: id key prefix -> module, its field, the field it is answered as. */
    static final String[][] JOINED = {{"container", "sfcontainer", "name", "containerName"},
            {"material", "sfproduct", "productName", "materialName"}, {"sparePart", "sfsparepart", "unit", "unit"},
            {"sparePart", "sfsparepart", "modelType", "modelType"},
            {"product", "sfproduct", "productNo", "productNo"}, {"supplier", "sfsupplier", "supplierName", "supplierName"},
            {"supplier", "sfsupplier", "supplierCode", "supplierCode"}, {"toolingMold", "sftoolingmold", "moldName", "toolingMoldName"}};
    /** Records a deviation names by comma-separated ids: ids field -> module, the list it is answered as. */
    static final String[][] ENTITIES = {{"productIds", "sfproduct", "productEntities"}, {"productLineIds", "sfdevice", "deviceEntities"},
            {"stationIds", "sfdevicestation", "deviceStationEntities"}, {"clientIds", "sfclient", "clientEntities"},
            {"projectIds", "sfproject", "projectEntities"}};
    /** Counters the record screens unbox from a page's "parameter" (those the records carry are summed over them). */
    static final String[] COUNTERS = ("countNumber executing closed exceed punctuality complete waitReply promptReply "
            + "adoptionRate finishCount unFinishCount runningTime lifeFrequency useLifeFrequency courseNum countNum "
            + "trainTime presentTime avgPresentRate avgAchievingRate purchasePrice "
            + "totalPrice riskNumber notRiskNumber notFillNumber quarantineNumber notDisposedNumber returnWorkNumber "
            + "canWorkNumber noPlan inVerification verificationOK verificationNOK submitClose confirmed unconfirmed notFill "
            + "qualifiedNum scrapNum reworkNum repairNum recycleNum unDisposedNum loanPrice reusePrice leasePrice importPrice "
            + "returnPrice scrapPrice sendBackPrice usePrice totalNumber total useTime sumYieldNum sumAvailableNum "
            + "sumTwiceAvailableNum sumUnusableNum").split(" ");
    /** Counters that count a module's records in one state, as its screens name the states. */
    static final Map<String, Map<String, Integer>> STATE_COUNTERS = Map.of(
            "sfchangepoint", Map.of("noPlan", 0, "inVerification", 1, "verificationOK", 2, "verificationNOK", 3, "executing", 4,
                    "submitClose", 5, "closed", 6),
            "sfshiftingduty", Map.of("notFill", 0, "unconfirmed", 1, "confirmed", 2),
            "sfrationalizationproposal", Map.of("waitReply", 0, "executing", 1, "closed", 2));
    /** Reads that answer one object (by action, or module/action), unless asked for a page. */
    static final Set<String> OBJECT_READS = Set.of("info", "queryScore", "queryConfig", "queryTeamwork",
            "identifyCode", "companyInfoByCId", "queryOrderPayInfo", "selectProductById", "selectByDid", "selectByDId",
            "infoOfBox", "isToolingMoldAndFacilityMatch", "queryClassEndSummarize",
            "queryInvoiceInfoByDefault", "queryInvoiceInfoById", "queryUserInvoiceAddress",
            "queryUserInvoiceAddressById", "sfstandardizedoperationtime/list",
            "sfclientorderproductext/listWithBox", "sftimer/queryList");
    /** Reads that answer a page although they carry no page (then all records in one page). */
    static final Set<String> PAGE_READS = Set.of("sfmaintainassign/queryList");
    /** The dictionary types of departments and of positions (the system's and the company's). */
    static final long[] BRANCH_TYPES = {10, 41}, POSITION_TYPES = {2, 42};
    /** Fields that hold a code picked from the company's codes (sfcompanydicdata) and that screens show by name. */
    static final List<String> CODE_FIELDS = List.of("faultType", "findWay", "checkReason", "createCause", "sparePartType",
            "causeDeficiency", "spotCheckReason");
    /** Request keys that filter nothing. */
    static final String UNFILTERED = "page|limit|cid|companyId|orderAsc|.*Time|.*Date.*";
    /** Filters naming a part of a record's parent (a line's sub-device, a check's item): a record of the parent alone is none of its parts'. */
    static final String PARTS = "facilityId|auditId";
    /**
     * Modules whose info, looked up by other keys than the id, finds only a record that has them: none answers null
     * (NULL_INFOS, whose callers check for it) or 记录不存在 (a mould looked up by its scanned sign code).
     */
    static final Set<String> NULL_INFOS = Set.of("sfclassinfo", "sfjobqualificationuser"),
            FAIL_INFOS = Set.of("sftoolingmold");
    /**
     * The kinds of record (relevanceType, as the app's relevance screens number them) whose add may name the record it
     * was raised from (relevanceId, relevanceType): the add links the two (sfrelevancemodule).
     */
    static final Map<String, Integer> RELEVANCE_TYPES = new HashMap<>(Map.of("sfrationalizationproposal", 5, "sfunqualifiedproducts", 6,
            "sfchangepoint", 7, "sfqualityinspection", 8, "sffieldmanage", 13, "sftoolingmoldtrouble", 14, "sfdeviceexception", 15,
            "sfsecurityrisk", 16, "sfeventwaste", 17, "sfclientquality", 18));
    static { RELEVANCE_TYPES.putAll(Map.of("sfqualitywall", 11, "sftrain", 32)); }
    /** An answer whose data is null (a read that found nothing to answer). */
    static final Object NO_DATA = new Object();
    /** Reads that answer a list although they are named info, or a list although they carry page/limit. */
    static final Set<String> LIST_READS = Set.of("sfpdcaconfig/info#moduleId", "getProductStep",
            "sfdeviationmanage/queryListByUid");

    final Map<String, Map<Long, Map<String, Object>>> db = new HashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Path files;
    long nextId = 1;
    /**
     * The app version the update check reports (no newer version than this), whether it is forced (1), its APK's address
     * (none set: the package the stand-in serves itself, see downloadLink(base)).
     */
    public float currentVersion = Float.parseFloat(System.getProperty("solteno.server.version", "1"));
    public int forced = Integer.parseInt(System.getProperty("solteno.server.forced", "0"));
    public String downloadLink = "";
    /** The service code `appdatabaseservice/isExist` knows (the cloud's own one); requests with another serverCode fail. */
    public String serverCode = System.getProperty("solteno.server.code", "001");
    private HttpServer http;
    private final java.util.concurrent.atomic.AtomicInteger received = new java.util.concurrent.atomic.AtomicInteger(),
            answered = new java.util.concurrent.atomic.AtomicInteger();

    /** A failed request: answered as HTTP 200 with this code and msg. */
    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
        Fail(String msg) { this(500, msg); }
    }

    StubServer() throws IOException { files = Files.createTempDirectory("stub-server-files"); }

    public static StubServer start(int port) throws IOException {
        return start("127.0.0.1", port);
    }

    public static StubServer start(String host, int port) throws IOException {
        StubServer s = new StubServer();
        s.http = HttpServer.create(new InetSocketAddress(host, port), 0);
        s.http.createContext("/", s::exchange);
        s.http.setExecutor(Executors.newFixedThreadPool(4));
        s.http.start();
        // the system dictionaries that a server ships with (industries, positions, departments): no screen enters them
        try (var in = StubServer.class.getResourceAsStream("dictionaries.json")) {
            s.load(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // its module catalogue: the modules whose authority the app checks (AuthorityKey), under their own ids
        try (var in = StubServer.class.getResourceAsStream("modules.json")) {
            Map<String, List<Map<String, Object>>> m = GSON.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8),
                    new TypeToken<Map<String, List<Map<String, Object>>>>() {}.getType());
            for (Map<String, Object> module : m.get("sfmodule")) s.table("sfmodule").put(num(module.get("id")), module);
        }
        String data = System.getProperty("solteno.server.data");
        if (data != null && !data.isEmpty()) s.load(Path.of(data));
        return s;
    }

    /**
     * Stores the records of a JSON file {"module": [record, ...], ...} as if the app had added them: for data no
     * screen enters, such as the system dictionaries (sfdicdata: industries, typeId 11 and one type per industry).
     */
    public synchronized void load(Path file) throws IOException {
        load(Files.readString(file));
    }

    synchronized void load(String json) {
        Map<String, List<Map<String, Object>>> m = GSON.fromJson(json,
                new TypeToken<Map<String, List<Map<String, Object>>>>() {}.getType());
        m.forEach((module, records) -> records.forEach(r -> put(module, r)));
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() { http.stop(0); }

    /** Counts requests received and answered, so a caller can tell when the traffic has settled. */
    public int events() { return received.get() + answered.get(); }

    /** True while a request is being answered. */
    public boolean busy() { return received.get() != answered.get(); }

    /** The last SMS code sent to this mobile, or null. */
    public synchronized String lastSmsCode(String mobile) { return smsCodes.get(mobile); }

    /** Stores a record in a module as if the app had added it (for data the app itself has no screen to enter). */
    public synchronized Map<String, Object> put(String module, Map<String, Object> record) {
        Map<String, Object> r = new LinkedHashMap<>(record);
        long id = nextId++;
        r.putIfAbsent("id", id);
        table(module).put(id, r);
        return r;
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start("0.0.0.0", args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("server stand-in on port " + s.port());
    }

    // ---------------------------------------------------------------- HTTP

    void exchange(HttpExchange ex) throws IOException {
        received.incrementAndGet();
        try {
            answer(ex);
        } finally {
            answered.incrementAndGet();
        }
    }

    void answer(HttpExchange ex) throws IOException {
        String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8);
        byte[] in = ex.getRequestBody().readAllBytes();
        if (ex.getRequestMethod().equals("GET")) { // the app's calls are POSTs; a GET fetches a file (none kept: 404)
            serveFile(ex, path);
            return;
        }
        String base = "http://" + ex.getRequestHeaders().getFirst("Host");
        Map<String, Object> answer = new LinkedHashMap<>();
        try {
            Object data;
            synchronized (this) {
                String code = ex.getRequestHeaders().getFirst("serverCode");
                if (code != null && !code.isEmpty() && !code.equals("001") && !code.equals(serverCode))
                    throw new Fail("服务代码不存在");
                data = handle(path, ex.getRequestHeaders().getFirst("token"),
                        ex.getRequestHeaders().getFirst("Content-Type"), in, base);
            }
            answer.put("code", 200);
            answer.put("msg", "success");
            answer.put("data", data == null ? Map.of() : data == NO_DATA ? null : data);
        } catch (Fail f) {
            answer.put("code", f.code);
            answer.put("msg", f.getMessage());
            answer.put("data", Map.of());
        } catch (RuntimeException e) {
            answer.put("code", 500);
            answer.put("msg", String.valueOf(e));
            answer.put("data", Map.of());
        }
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    void serveFile(HttpExchange ex, String path) throws IOException {
        String[] p = path.split("/");
        if (p.length > 3 && p[2].equals("apk")) { // the update's package: the stand-in has no build of it, an empty archive
            byte[] zip = new byte[22];
            System.arraycopy(new byte[]{'P', 'K', 5, 6}, 0, zip, 0, 4);
            ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            ex.sendResponseHeaders(200, zip.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(zip); }
            return;
        }
        Map<String, Object> f = p.length > 2 ? table("file").get(num(p[2])) : null;
        if (f == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] b = Files.readAllBytes(Path.of((String) f.get("path")));
        String type = Files.probeContentType(Path.of((String) f.get("fileName")));
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(b); }
    }

    /** Routes one POST: path after any prefix -> module + action. */
    Object handle(String path, String token, String contentType, byte[] in, String base) throws IOException {
        List<String> seg = new ArrayList<>();
        for (String s : path.split("/")) if (!s.trim().isEmpty()) seg.add(s.trim());
        int root = Math.max(seg.indexOf("renren-fast"), seg.indexOf("api_retrospect"));
        seg = seg.subList(root + 1, seg.size());
        if (seg.isEmpty()) throw new Fail(404, "没有找到该接口");
        String action = seg.get(seg.size() - 1);
        List<String> mod = seg.subList(0, seg.size() - 1);
        if (mod.size() > 1 && mod.get(0).equals("app")) mod = mod.subList(1, mod.size());
        String module = String.join("/", mod);
        Map<String, Object> user = null;
        if (token != null && !token.isEmpty()) {
            Long uid = tokens.get(token);
            if (uid == null || (user = table("user").get(uid)) == null) throw new Fail(401, "401");
        }
        if (contentType != null && contentType.startsWith("multipart/")) {
            List<Map<String, Object>> up = upload(contentType, in, base);
            if (action.equals("getFaceFeature")) return faceFeature(up.get(0));
            return up;
        }
        String text = new String(in, StandardCharsets.UTF_8).trim();
        Map<String, Object> body = new LinkedHashMap<>();
        if (text.startsWith("[")) body.put("list", GSON.fromJson(text, List.class));
        else if (!text.isEmpty()) body = GSON.fromJson(text, new TypeToken<LinkedHashMap<String, Object>>() {}.getType());
        Object r = account(module, action, body, user, token, base);
        if (r == null && (module.equals("sfdevicehelp") || module.equals("sftimer"))) r = event(action, body, user, base);
        if (r == null && user != null) r = logistics(module + "/" + action, body, user, base);
        return r != null ? r : generic(module, action, body, user, base);
    }

    List<Map<String, Object>> upload(String contentType, byte[] in, String base) throws IOException {
        byte[] boundary = ("--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"))
                .getBytes(StandardCharsets.ISO_8859_1);
        List<Map<String, Object>> out = new ArrayList<>();
        int at = indexOf(in, boundary, 0);
        while (at >= 0) {
            int start = at + boundary.length + 2, next = indexOf(in, boundary, start);
            if (next < 0) break;
            int headEnd = indexOf(in, "\r\n\r\n".getBytes(), start);
            String head = new String(in, start, headEnd - start, StandardCharsets.UTF_8);
            String name = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                Map<String, Object> f = put("file", Map.of());
                String fileName = name.isEmpty() ? "file" + f.get("id") : Path.of(name).getFileName().toString();
                Path p = files.resolve(f.get("id") + "-" + fileName);
                Files.write(p, Arrays.copyOfRange(in, headEnd + 4, next - 2));
                f.put("fileName", fileName);
                f.put("path", p.toString());
                f.put("url", base + "/files/" + f.get("id") + "/" + fileName);
                out.add(imageOut(f));
            }
            at = next;
        }
        return out;
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** The face feature of an uploaded photo: a digest of its bytes, Base64 as the app reads it. */
    Map<String, Object> faceFeature(Map<String, Object> img) throws IOException {
        Map<String, Object> f = table("file").get(num(img.get("id")));
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(Path.of((String) f.get("path"))));
            Map<String, Object> r = new LinkedHashMap<>(img);
            r.put("faceFeature", Base64.getEncoder().encodeToString(d));
            return r;
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- accounts and companies

    Object account(String module, String action, Map<String, Object> b, Map<String, Object> user, String token,
                   String base) {
        switch (action) {
            case "login":
            case "autoLogin": {
                if (b.get("mobile") == null && user != null) return loginBean(user, token, base);
                Map<String, Object> u = userByMobile(str(b.get("mobile")));
                String pw = password(b.get("password"));
                // the tourist button (LoginActivity) sends the demo account's password as typed, not encrypted
                if (pw == null && TOURIST.equals(b.get("mobile"))) pw = str(b.get("password"));
                if (u == null || !Objects.equals(u.get("password"), pw))
                    throw new Fail("账号或密码错误");
                String t = UUID.randomUUID().toString().replace("-", "");
                tokens.put(t, id(u));
                return loginBean(u, t, base);
            }
            case "sendCode": {
                String mobile = str(b.get("mobile"));
                boolean known = userByMobile(mobile) != null;
                if (num(b.get("type")) == 0 && known) throw new Fail("该手机号已注册");
                if (num(b.get("type")) != 0 && !known) throw new Fail("该手机号未注册");
                String code = String.format("%06d", new Random().nextInt(1_000_000));
                smsCodes.put(mobile, code);
                System.out.println("[SMS] " + mobile + ": " + code);
                return Map.of("BizId", UUID.randomUUID().toString());
            }
            case "register": {
                String mobile = str(b.get("mobile"));
                checkCode(mobile, b.get("smsCode"));
                if (userByMobile(mobile) != null) throw new Fail("该手机号已注册");
                Map<String, Object> u = new LinkedHashMap<>();
                u.put("mobile", mobile);
                u.put("password", password(b.get("password")));
                u.put("userName", "");
                u.put("cid", 0L);
                u = put("user", u);
                u.put("uid", u.get("id"));
                return Map.of("uid", u.get("uid"));
            }
            case "forgetPassword":
            case "updatePassword": {
                Map<String, Object> u = user;
                if (b.get("mobile") != null) {
                    checkCode(str(b.get("mobile")), b.get("smsCode"));
                    u = userByMobile(str(b.get("mobile")));
                }
                if (u == null) throw new Fail("该手机号未注册");
                u.put("password", password(b.get("password")));
                return Map.of();
            }
            case "queryVersion":
                return Map.of("version", currentVersion, "remark", "", "downloadLink", downloadLink(base), "isForced", forced);
            case "isExist":
                if (!serverCode.equals(str(b.get("serviceCode")))) throw new Fail("服务代码不存在");
                return Map.of("serviceCode", serverCode);
        }
        if (action.equals("getFaceFeature") || action.equals("upload")) throw new Fail("没有上传文件");
        if (user == null) {
            if (module.equals("app") || module.equals("userManger") || module.equals("sfcompany")) throw new Fail(401, "401");
            return null;
        }
        long uid = id(user), cid = num(user.get("cid"));
        // a chart's periods (by queryDateType: years, halves, quarters, months, days) of the year asked for; the sort and
        // Pareto reads (queryReport, queryReportOrderBy...) rank one range instead (startMonth..endMonth of the year, by
        // year all of it), by minutes (orderByType 0) and by count (1), each with its running sum (pareto). Faults
        // (sfdeviceexception) give MTTR (mean minutes to their end, or to now), MTBF (mean minutes from one fault to the
        // next) and the ranking by fault type; downtime events (sfevent: help calls and timers, not the cancelled) the
        // minutes and counts by eventType (queryType) and line. Only the lines asked for (dids) count. The production
        // and training figures, and the OEE/TRS loss Paretos, come from the shift summaries and trainings (production())
        if (module.equals("sfReport") && b.containsKey("queryYear")) {
            long y = num(b.get("queryYear")), type = num(b.get("queryDateType")), q = num(b.get("queryMonth"));
            int n = new int[]{5, 2, 4, 12, 31}[(int) Math.min(4, Math.max(0, type))];
            boolean range = action.matches("queryReport(OrderBy.*|\\w+Pareto\\w+)?");
            String from = action.contains("Fault") ? "sfdeviceexception"
                    : action.matches("queryReport(ByType|OrderByDevice)?") ? "sfevent" : null;
            Map<String, Map<String, Object>> groups = new LinkedHashMap<>(); // by period, or by type, line or fault type
            java.util.function.ToLongFunction<Date> slot = t -> { // a time's period (1..n), or 1 in the range (and the day) asked
                Calendar c = Calendar.getInstance();
                c.setTime(t);
                int yr = c.get(Calendar.YEAR), m = c.get(Calendar.MONTH);
                return range ? (yr == y && (type == 0 || m >= num(b.get("startMonth")) && m <= num(b.get("endMonth"))
                        && (type != 4 || !b.containsKey("queryDay") || c.get(Calendar.DAY_OF_MONTH) == num(b.get("queryDay")))) ? 1 : 0)
                        : type == 0 ? yr - y + n : yr != y ? 0 : type == 4 ? (m + 1 == q ? c.get(Calendar.DAY_OF_MONTH) : 0)
                        : type == 3 ? m + 1 : m / (type == 1 ? 6 : 3) + 1;
            };
            if (from == null) production(action, b, user, slot, groups);
            for (Map<String, Object> r : from == null ? List.<Map<String, Object>>of() : scoped(from, user)) {
                Object did = line(r);
                Date t = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(r.get("createTime")), new java.text.ParsePosition(0));
                if (t == null || !inList(b.get("dids"), did) || from.equals("sfevent") && num(r.get("status")) == 6
                        || b.containsKey("queryType") && !same(b.get("queryType"), r.get("eventType"))) continue;
                long at = slot.applyAsLong(t);
                if (at < 1 || at > n) continue;
                Map<String, Object> g = groups.computeIfAbsent(str(!range ? at : action.endsWith("Device") ? did
                        : action.endsWith("Cause") ? r.get("faultType") : r.get("eventType")), k -> new LinkedHashMap<>(Map.of(
                        "type", num(r.get("eventType")), "faultTypeName", dicName(cid, r.get("faultType")),
                        "deviceName", str(table("sfdevice").getOrDefault(num(did), Map.of()).get("deviceName")))));
                g.merge("useTime", minutes(str(r.get("createTime")), r.get("endTime")), (u, v) -> num(u) + num(v));
                g.merge("frequency", 1L, (u, v) -> num(u) + 1);
                g.merge("first", t.getTime(), (u, v) -> Math.min(num(u), num(v)));
                g.merge("last", t.getTime(), (u, v) -> Math.max(num(u), num(v)));
            }
            if (range) {
                List<Object> ranks = new ArrayList<>();
                for (String by : from == null ? List.of("useTime") : List.of("useTime", "frequency")) { // (losses: by minutes)
                    List<Map<String, Object>> l = groups.values().stream().map(StubServer::map)
                            .sorted(Comparator.comparingLong(g -> -num(g.get(by)))).collect(Collectors.toList());
                    long sum = 0;
                    for (Map<String, Object> g : l) g.put("pareto", sum += num(g.get(by)));
                    ranks.add(Map.of("year", y, "orderByType", ranks.size(), "reports", l));
                }
                return ranks;
            }
            List<Map<String, Object>> periods = new ArrayList<>();
            for (int i = 1; i <= n; i++) {
                Map<String, Object> p = new LinkedHashMap<>(Map.of("reportYear", type == 0 ? y - n + i : y, "reportTime",
                        String.valueOf(i), "reportMonth", type == 3 ? i : num(b.get("queryMonth")), "reportDay", i));
                for (String f : ("sumOeeTime sumTRSTime avgTime useTime dleTime frequency achievingProducts trainTime "
                        + "sumAvailableProducts sumPassPercent sumUnusableProducts partsPerMillion").split(" ")) p.put(f, 0);
                Map<String, Object> g = groups.getOrDefault(String.valueOf(i), Map.of());
                long k = num(g.get("frequency")), u = num(g.get("useTime"));
                p.put("useTime", u);
                p.put("frequency", k);
                p.put("avgTime", k == 0 ? 0 : !action.contains("Interval") ? (double) u / k
                        : k == 1 ? 0 : (num(g.get("last")) - num(g.get("first"))) / 60000.0 / (k - 1));
                if (from == null) p.putAll(g);
                periods.add(p);
            }
            return List.of(Map.of("year", y, "reports", periods));
        }
        Map<Long, Map<String, Object>> rel = table("sfcompanystaffrelations");
        switch (module + "/" + action) {
            case "app/changeLogin": {
                long c = num(b.get("companyId"));
                if (relation(uid, c) == null) throw new Fail("您不是该公司的成员");
                user.put("cid", c);
                return loginBean(user, token, base);
            }
            case "app/setDefaultCompany":
                for (Map<String, Object> r : rel.values())
                    if (num(r.get("uid")) == uid) r.put("isDefaultFlag", num(r.get("companyId")) == num(b.get("defaultCompanyId")) ? 1 : 0);
                return Map.of();
            case "sfcompany/createcompany": {
                Map<String, Object> c = new LinkedHashMap<>(b);
                c.put("createUid", uid);
                c.put("createTime", now());
                c = put("sfcompany", c);
                c.put("cid", c.get("id"));
                c.put("inviteCode", String.format("%06d", id(c)));
                c.put("industryCategoriesName", dicName(null, b.get("industryCategories")));
                c.put("industrySubdivisionName", dicName(null, b.get("industrySubdivision")));
                // its proposals' feedback time (提案反馈时限, code type 20): a week until the company changes it; kept under the
                // company's id, so that it takes none of the ids the records made after it get
                table("sfcompanydicdata").put(id(c), new LinkedHashMap<>(Map.of("id", id(c), "typeId", 20, "dicName", "提案反馈时限",
                        "dicValue", "7", "cid", c.get("id"), "status", 0)));
                Map<String, Object> member = join(user, id(c), 2, 1, 1); // a position is held in one company: kept on the membership
                if (b.get("position") != null) member.put("position", dicName(id(c), b.get("position"), POSITION_TYPES));
                user.put("cid", c.get("id"));
                return company(c);
            }
            case "sfcompany/companyInfoByName":
                return table("sfcompany").values().stream().filter(c -> str(c.get("name")).contains(str(b.get("name"))))
                        .map(this::company).collect(Collectors.toList());
            case "sfcompany/queryByInviteCode":
                return company(table("sfcompany").values().stream().filter(c -> c.get("inviteCode").equals(str(b.get("inviteCode"))))
                        .findFirst().orElseThrow(() -> new Fail("未找到该公司")));
            case "sfcompany/companyInfoByUid":
            case "sfcompany/companyInfoByCId":
                return company(find("sfcompany", b.containsKey("cid") ? num(b.get("cid")) : cid));
            case "sfcompany/updateCompany":
                find("sfcompany", num(b.get("cid"))).putAll(b);
                return Map.of();
            case "sfcompany/cancelCompany": {
                long c = num(b.get("cid"));
                table("sfcompany").remove(c);
                rel.values().removeIf(r -> num(r.get("companyId")) == c);
                for (Map<String, Object> u : table("user").values()) if (num(u.get("cid")) == c) u.put("cid", 0L);
                return Map.of();
            }
            case "userManger/queryLoginUserList":
                return rel.values().stream().filter(r -> num(r.get("uid")) == uid && num(r.get("status")) == 1)
                        .map(this::relationOut).collect(Collectors.toList());
            case "sfinviteuser/queryListByUid":
            case "sfcompanystaffrelations/queryList":
                return rel.values().stream().filter(r -> num(r.get("uid")) == uid && inList(b.get("queryStatusList"), r.get("status")))
                        .map(this::relationOut).collect(Collectors.toList());
            case "sfinviteuser/list":
            case "sfcompanystaffrelations/list":
                return rel.values().stream().filter(r -> num(r.get("companyId")) == cid && inList(b.get("queryStatusList"), r.get("status")))
                        .map(this::relationOut).collect(Collectors.toList());
            case "sfinviteuser/add": {
                Map<String, Object> c = find("sfcompany", num(b.get("companyId")));
                if (relation(uid, id(c)) != null) throw new Fail("您已是该公司的成员");
                Map<String, Object> r = join(user, id(c), num(b.get("type")), 0, 0);
                r.put("remark", b.get("remark"));
                return relationOut(r);
            }
            case "sfinviteuser/done":
            case "sfcompanystaffrelations/revocation":
            case "sfcompanystaffrelations/delete": {
                Map<String, Object> r = find("sfcompanystaffrelations", num(b.get("id")));
                long status = action.equals("done") ? num(b.get("status")) : action.equals("delete") ? 4 : 3;
                r.put("status", status);
                r.put("handleUid", uid);
                if (status == 4) rel.remove(id(r));
                Map<String, Object> u = table("user").get(num(r.get("uid")));
                if (status == 1 && u != null && num(u.get("cid")) == 0) u.put("cid", r.get("companyId"));
                return relationOut(r);
            }
            case "userManger/quitCompany":
            case "userManger/kickOutCompany": {
                Map<String, Object> u = find("user", action.equals("quitCompany") ? uid : num(b.get("uid")));
                Map<String, Object> r = relation(id(u), cid);
                if (r != null) rel.remove(id(r));
                u.put("cid", 0L);
                return Map.of();
            }
            case "userManger/setAdmin": {
                Map<String, Object> r = relation(num(b.get("uid")), cid);
                if (r == null) throw new Fail("该用户不是公司成员");
                r.put("privilege", b.get("privilege"));
                return Map.of();
            }
            case "userManger/list": {
                List<Map<String, Object>> l = new ArrayList<>();
                long of = b.get("cid") != null ? num(b.get("cid")) : cid; // the approvers of the company applied to
                for (Map<String, Object> r : rel.values()) {
                    Map<String, Object> u = table("user").get(num(r.get("uid")));
                    if (num(r.get("companyId")) != of || num(r.get("status")) != 1 || u == null) continue;
                    Map<String, Object> p = person(u);
                    p.put("privilege", r.get("privilege"));
                    p.put("position", str(r.get("position")));
                    p.putIfAbsent("status", 1); // on duty (4: away) and not on leave, unless the user set otherwise
                    p.putIfAbsent("isRest", 0);
                    if (b.get("privilege") != null && num(b.get("privilege")) != num(r.get("privilege"))) continue;
                    if (matches(b, p)) l.add(p);
                }
                return page(b, l);
            }
            case "userManger/queryUserInfoByUid":
                return person(find("user", b.containsKey("uid") ? num(b.get("uid")) : uid));
            case "userManger/updateUserInfo":
            case "userManger/changeStaff":
            case "userManger/cancelUser": {
                b.remove("cid");
                Object position = b.remove("position");
                user.putAll(b);
                if (b.get("branch") != null) { // kept as read: the department's name, its code in branchValue
                    user.put("branchValue", b.get("branch"));
                    user.put("branch", dicName(cid, b.get("branch"), BRANCH_TYPES));
                }
                Map<String, Object> membership = relation(uid, cid);
                if (position != null && membership != null) membership.put("position", dicName(cid, position, POSITION_TYPES));
                if (action.equals("cancelUser")) {
                    table("user").remove(uid);
                    tokens.values().removeIf(v -> v == uid);
                }
                return Map.of();
            }
            case "userManger/changeLeaders":
                user.put("leadersUId", b.get("leadersUId"));
                Map<String, Object> leader = table("user").get(num(b.get("leadersUId")));
                user.put("leadersName", leader == null ? "" : leader.get("userName"));
                return Map.of();
            case "userManger/addUserList": {
                for (Object o : (List<?>) b.get("userList")) {
                    Map<String, Object> a = map(o);
                    Map<String, Object> u = userByMobile(str(a.get("mobile")));
                    if (u == null) {
                        u = put("user", new LinkedHashMap<>(Map.of("mobile", str(a.get("mobile")), "cid", cid)));
                        u.put("uid", u.get("id"));
                        u.put("userName", str(a.get("userName")));
                        String pw = password(a.get("password"));
                        u.put("password", pw == null ? str(a.get("password")) : pw);
                    }
                    if (relation(id(u), cid) == null) join(u, cid, 1, 1, 0);
                }
                return Map.of();
            }
            case "sfdicdata/queryDicDataByType": {
                long type = num(b.get("typeId"));
                long t = type == 10 ? 41 : type == 2 ? 42 : type;
                List<Object> l = new ArrayList<>();
                for (String m : List.of("sfdicdata", "sfcompanydicdata"))
                    for (Map<String, Object> d : table(m).values())
                        if ((num(d.get("typeId")) == t || num(d.get("typeId")) == type)
                                && (num(d.get("cid")) == 0 || num(d.get("cid")) == cid)) l.add(d);
                if (type == 10 && l.stream().anyMatch(d -> num(map(d).get("cid")) == cid && cid != 0)) // a company's own departments
                    l.removeIf(d -> num(map(d).get("cid")) == 0); // replace the system's
                return l;
            }
            case "sfcompanyaddress/queryByCompanyId":
                return Map.of("id", cid, "ip", base + "/api_retrospect/", "type", 0, "companyId", cid);
            case "sfmodule/queryListByUid": {
                long who = b.get("queryUid") == null ? uid : num(b.get("queryUid"));
                Set<Long> ids = new LinkedHashSet<>();
                for (Map<String, Object> role : scoped("sfrole", user))
                    if (role.get("relevanceUidList") instanceof List<?> u && u.stream().anyMatch(x -> num(x) == who) && role.get("moduleIdList") instanceof List<?> l)
                        for (Object m : l) ids.add(num(m));
                return ids.stream().map(i -> Map.of("id", i)).collect(Collectors.toList());
            }
            case "sfrole/info": { // a role with its modules (sfmodule, by their own ids) and people
                Map<String, Object> o = out(find("sfrole", num(b.get("id"))), base);
                List<?> m = (List<?>) o.getOrDefault("moduleIdList", List.of()), p = (List<?>) o.getOrDefault("relevanceUidList", List.of());
                o.put("moduleList", table("sfmodule").values().stream().filter(x -> m.stream().anyMatch(i -> same(i, x.get("id")))).collect(Collectors.toList()));
                o.put("userList", p.stream().map(u -> person(find("user", num(u)))).collect(Collectors.toList()));
                return o;
            }
            case "sfimgManageController/delete":
                return Map.of();
            case "shop/generateToken":   // the shop's sign-in token for this user
                return UUID.randomUUID().toString().replace("-", "");
            case "sfannouncement/info": {   // with its readers (sfannouncementuser)
                Map<String, Object> o = out(find("sfannouncement", num(b.get("id"))), base);
                Map<Object, Map<String, Object>> read = readers(b.get("id"));
                o.put("userList", new ArrayList<>(read.values()));
                o.put("countNum", read.size());
                o.putIfAbsent("createBranch", o.get("createUserBranch")); // its writer's department
                return o;
            }
            // messages (pushes the server made, module sfmessage): the inbox, the types new since the
            // last look, and the count per type
            case "app/sfmessage": {
                List<Map<String, Object>> l = scoped("sfmessage", user).stream().filter(r -> same(r.get("uid"), uid))
                        .map(r -> out(r, base)).collect(Collectors.toList());
                Collections.reverse(l);
                return page(b, l);
            }
            case "sfmessage/queryUserCache":
                return scoped("sfmessage", user).stream().filter(r -> same(r.get("uid"), uid) && r.put("cached", 1) == null)
                        .map(r -> num(r.get("type"))).distinct().collect(Collectors.toList());
            case "sfmessage/queryUserTypeData":
                return ((List<?>) b.getOrDefault("typeList", List.of())).stream().map(t -> Map.of("type", num(t), "num",
                        scoped("sfmessage", user).stream().filter(r -> same(r.get("uid"), uid) && same(r.get("type"), t)).count()))
                        .collect(Collectors.toList());
            case "sfcompanyclass/addSupportUser": {
                // a class's support people of one kind (userType) are replaced by the ones sent
                Map<String, Object> c = find("sfcompanyclass", num(b.get("id")));
                List<Object> users = new ArrayList<>(c.get("userList") instanceof List<?> l ? l : List.of());
                users.removeIf(u -> same(map(u).get("userType"), b.get("userType")));
                for (Object u : (List<?>) b.getOrDefault("uidList", List.of())) users.add(Map.of("uid", u, "userType", b.get("userType")));
                c.put("userList", users);
                return Map.of();
            }
            case "sftoolingmoldoperate/update": { // dismounting a mould ends its operate record
                Map<String, Object> r = find("sftoolingmoldoperate", num(b.get("id")));
                r.put("status", 1);
                r.put("finishTime", now());
                r.put("runningTime", minutes(str(r.get("createTime")), r.get("finishTime"))); // minutes from mounting to dismounting
                r.put("finishUid", uid);
                return out(r, base);
            }
            case "sfmaintainaudit/list": { // a plan version's checklist, each item with this task's results (none: null)
                List<Object> l = new ArrayList<>();
                for (Map<String, Object> a : scoped("sfmaintainaudit", user))
                    if (same(a.get("versionId"), b.get("versionId"))) {
                        Map<String, Object> o = out(a, base);
                        List<Object> logs = scoped("sfmaintainauditlog", user).stream().filter(x -> same(x.get("auditId"), a.get("id"))
                                && same(x.get("assignId"), b.get("assignId"))).map(x -> out(x, base)).collect(Collectors.toList());
                        o.put("logList", logs.isEmpty() ? null : logs);
                        l.add(o);
                    }
                return l;
            }
            // quality gates: submitted (audit 12) it waits for its reviewer (1) and approver (2); in force (3) a delay (13) or
            // a revocation (14) waits the same way (4-5, 6-7); approve 0-5 moves it on, repulse 6-11 sends it back
            case "sfqualitywall/addUser": { // people of the types sent replace those of the same types
                Map<String, Object> w = find("sfqualitywall", num(b.get("id")));
                List<Object> people = new ArrayList<>((List<?>) w.getOrDefault("userList", List.of()));
                for (Object o : (List<?>) b.get("userList")) {
                    Map<String, Object> m = new LinkedHashMap<>(map(o));
                    if (b.get("userType") != null) m.put("type", b.get("userType"));
                    people.removeIf(x -> same(map(x).get("type"), m.get("type")) && (num(m.get("type")) != 0 || same(map(x).get("uid"), m.get("uid"))));
                    people.add(m);
                }
                w.put("userList", people);
                return out(w, base);
            }
            case "sfqualitywall/audit":
            case "sfqualitywall/approve":
            case "sfqualitywall/repulse": {
                Map<String, Object> w = find("sfqualitywall", num(b.get("id")));
                int t = (int) num(b.get("approveType"));
                if (t == 13) w.put("postponeTime", b.get("postponeTime"));
                if (action.equals("approve") && t == 3) w.put("deadlineTime", w.get("postponeTime"));
                w.put("status", action.equals("audit") ? new int[]{1, 4, 6}[t - 12] : action.equals("approve")
                        ? new int[]{2, 3, 5, 3, 7, 8}[t] : t < 8 ? 0 : 3);
                // each step is a log of its type; a request (12-14) names its reviewer and approver (types 1-2, 3-4, 5-6)
                Map<String, Object> log = new LinkedHashMap<>(Map.of("logType", t, "remark", str(b.get("logRemark")), "createUid", uid,
                        "createUserName", str(user.get("userName")), "createTime", now()));
                for (Object p : t < 12 ? List.of() : (List<?>) w.getOrDefault("userList", List.of()))
                    if (num(map(p).get("type")) == 2 * t - 23 || num(map(p).get("type")) == 2 * t - 22)
                        log.put(num(map(p).get("type")) % 2 == 1 ? "auditorUserName" : "approveUserName", str(withUser(map(p)).get("userName")));
                List<Object> logs = new ArrayList<>((List<?>) w.getOrDefault("logList", List.of()));
                logs.add(log);
                w.put("logList", logs);
                return out(w, base);
            }
            case "sfqualitywall/relevance": // its photos of one kind (imgType 0 作业指导书, 2 客户认可): those sent
                find("sfqualitywall", num(b.get("id"))).put(num(b.get("imgType")) == 2 ? "customerApprovalImgList" : "instructorImgList",
                        ((List<?>) b.getOrDefault("imgList", List.of())).stream().map(x -> image(map(x))).collect(Collectors.toList()));
                return Map.of();
            // quality attention points: a request (status 1 open, 2 delay, 3 change of type, 4 close) to an approver logs type
            // 3s-2; agreed (log +1) it runs (5), closes (6 for 4), takes the new deadline or type; refused (log +2) it goes back
            case "sfqualityfollow/commitAudit": {
                Map<String, Object> f = find("sfqualityfollow", num(b.get("id"))), log = new LinkedHashMap<>(b);
                log.remove("id");
                log.put("relevanceId", f.get("id"));
                log.put("logType", 3 * num(b.get("status")) - 2);
                log.put("changeType", b.get("type"));
                f.put("status", b.get("status"));
                return out(create("sfqualityfollowlog", log, user), base);
            }
            case "sfqualityfollow/audit": {
                Map<String, Object> f = find("sfqualityfollow", num(b.get("id")));
                long st = num(f.get("status")), no = num(b.get("auditResults"));
                Map<String, Object> req = table("sfqualityfollowlog").values().stream().filter(l -> same(l.get("relevanceId"), f.get("id"))
                        && num(l.get("logType")) == 3 * st - 2).reduce((a, c) -> c).orElseThrow(() -> new Fail("记录不存在"));
                create("sfqualityfollowlog", Map.of("relevanceId", f.get("id"), "logType", 3 * st - 1 + no), user);
                if (no == 0 && st == 2) f.put("auditDeadline", req.get("auditDeadline"));
                if (no == 0 && st == 3) f.put("type", req.get("type"));
                f.put("status", no == 0 ? (st == 4 ? 6 : 5) : st == 1 ? 0 : 5);
                return out(f, base);
            }
            case "sfqualityfollow/info": {
                Map<String, Object> f = out(find("sfqualityfollow", num(b.get("id"))), base);
                f.put("logList", table("sfqualityfollowlog").values().stream().filter(l -> same(l.get("relevanceId"), f.get("id")))
                        .map(l -> out(l, base)).collect(Collectors.toList()));
                // its ratings in audits (in the audit asked for, if one is), each with the task it raised
                f.put("auditResultList", scoped("sfqualityfollowauditresult", user).stream().filter(x -> same(x.get("qualityFollowId"), f.get("id"))
                        && (b.get("assignId") == null || same(x.get("assignId"), b.get("assignId")))).map(x -> {
                    Map<String, Object> o = out(x, base);
                    scoped("sflayeredprocesstask", user).stream().filter(t -> same(t.get("auditLogId"), x.get("id"))).findFirst()
                            .ifPresent(t -> o.putAll(Map.of("taskId", t.get("id"), "taskStatus", t.get("status"))));
                    return o;
                }).collect(Collectors.toList()));
                return f;
            }
            case "sfqualityfollowauditresult/add": // a point rated in an audit: reviewed now
                find("sfqualityfollow", num(b.get("qualityFollowId"))).put("reviewTime", now());
                return null;
            case "sfqualityfollowconfig/info": // the last patrol: when the newest layered audit was made (none before the first)
                return scoped("sflayeredprocessassign", user).stream().map(a -> str(a.get("createTime"))).max(Comparator.naturalOrder())
                        .map(t -> (Object) Map.of("lastTime", t)).orElse(Map.of());
            case "sfsparepartdetail/putStorage": { // stock in (status 1) or an inventory's surplus (3): one detail a unit, and its log
                Map<String, Object> d = new LinkedHashMap<>(b), log = new LinkedHashMap<>(b);
                d.remove("putStorageNumber");
                for (long i = num(b.get("putStorageNumber")); i > 0; i--) create("sfsparepartdetail", d, user);
                log.put("logType", num(b.get("status")) == 3 ? 5 : 3); // as the record screens number them: 盘盈 (盘点+), 入库
                log.put("status", 1);
                log.put("storageNumber", num(b.get("putStorageNumber")));
                log.put("totalPrice", num(b.get("putStorageNumber")) * decimal(b.get("price"))); // the money moved
                return out(create("sfsparepartlog", log, user), base);
            }
            case "sfsparepart/list":
            case "sfsparepart/info": { // a part's stock: its units in store
                for (Map<String, Object> p : scoped("sfsparepart", user)) { // and their mean price
                    List<Map<String, Object>> units = table("sfsparepartdetail").values().stream().filter(x -> same(x.get("sparePartId"), p.get("id"))
                            && (num(x.get("status")) == 1 || num(x.get("status")) == 3)).collect(Collectors.toList());
                    p.put("inventoryStock", units.size());
                    DoubleSummaryStatistics prices = units.stream().mapToDouble(x -> decimal(x.get("price"))).summaryStatistics();
                    p.put("averagePrice", prices.getAverage());
                    p.put("totalPrice", prices.getSum());
                    p.put("totalNumber", units.size()); // (the list's header sums totalNumber and totalPrice over the parts)
                }
                if (action.equals("list")) return null;
                Map<String, Object> part = coded("sfsparepart", out(find("sfsparepart", num(b.get("id"))), base)); // its links, named, as it reads them
                List<Object> links = new ArrayList<>();
                for (Object x : (List<?>) part.get("relevanceList")) {
                    Map<String, Object> m = new LinkedHashMap<>(map(x));
                    named(m, m.get("relevanceId"));
                    links.add(m);
                }
                part.put("responseCommonRelevanceList", links);
                return part;
            }
            // a requisition of picked stock: a log waiting for its approver; an inventory's loss (status 2) is done (盘亏)
            case "sfsparepartdetail/deliveryStorage": {
                List<?> ids = (List<?>) b.getOrDefault("idList", List.of());
                Map<String, Object> log = new LinkedHashMap<>(b);
                log.remove("idList");
                log.put("status", num(b.get("status")) == 2 ? 1 : 0);
                log.put("logType", num(b.get("status")) == 2 ? 4 : 0); // 盘亏 (盘点-), 出库
                log.put("storageNumber", ids.size());
                log.put("totalPrice", ids.stream().mapToDouble(d -> decimal(find("sfsparepartdetail", num(d)).get("price"))).sum());
                log.put("relevanceId", ids.stream().map(StubServer::str).collect(Collectors.joining(",")));
                for (Object d : ids) find("sfsparepartdetail", num(d)).put("status", b.get("status"));
                return out(create("sfsparepartlog", log, user), base);
            }
            case "sfsparepartdetail/audit": { // the approver's answer: 1 agreed (stock issued), 2 refused (stock back)
                Map<String, Object> log = find("sfsparepartlog", num(b.get("auditLogId")));
                log.put("status", b.get("auditResult"));
                log.put("auditTime", now());
                for (String d : str(log.get("relevanceId")).split(","))
                    if (!d.isEmpty()) find("sfsparepartdetail", num(d)).put("status", num(b.get("auditResult")) == 1 ? 2 : 1);
                return out(log, base);
            }
            case "sfspotcheckassign/add": { // a start-up check from a plan: the plan's line, name and version, then what was sent
                Map<String, Object> plan = find("sfspotcheckplan", num(b.get("planId")));
                Map<String, Object> a = new LinkedHashMap<>();
                for (String k : List.of("relevanceId", "relevanceType", "planName", "periodType", "periodInterval", "checkType", "checkTypeText"))
                    if (plan.get(k) != null) a.put(k, plan.get(k));
                a.put("spotCheckId", plan.get("versionId"));
                a.putAll(b);
                return out(create("sfspotcheckassign", a, user), base);
            }
            case "sfspotcheckassign/info": // each standard with the state of the rectification made from its log in this check
            case "sfqualitycheckassign/info": {
                Map<String, Object> o = coded(module, out(find(module, num(b.get("id"))), base));
                List<Object> items = GSON.fromJson(GSON.toJson(o.getOrDefault("auditList", List.of())), List.class);
                for (Object i : items)
                    for (Object st : (List<?>) map(i).getOrDefault("standardList", List.of()))
                        for (Map<String, Object> t : scoped(module.replace("assign", "task"), user))
                            if (same(t.get("assignId"), o.get("id")) && same(table(module.replace("assign", "auditlog"))
                                    .getOrDefault(num(t.get("auditLogId")), Map.of()).get("standardId"), map(st).get("id")))
                                ((Map<String, Object>) st).put("taskStatus", t.get("status"));
                o.put("auditList", items);
                return o;
            }
            case "sfspotcheckplan/info": // a plan with its checks (state, plan and finish time), which its calendar marks
            case "sfqualitycheckplan/info": {
                Map<String, Object> o = coded(module, out(find(module, num(b.get("id"))), base));
                o.put("assignList", scoped(module.replace("plan", "assign"), user).stream().filter(a -> same(a.get("planId"), o.get("id")))
                        .map(a -> out(a, base)).collect(Collectors.toList()));
                return o;
            }
            // an audit with the attention points to rate in it (those in force, 2-5, or rated in it), each with its rating there
            case "sflayeredprocessassign/info": {
                Map<String, Object> o = coded(module, out(find(module, num(b.get("id"))), base));
                List<Object> points = new ArrayList<>();
                for (Map<String, Object> f : scoped("sfqualityfollow", user)) {
                    Optional<Map<String, Object>> rated = scoped("sfqualityfollowauditresult", user).stream().filter(r -> same(r.get("assignId"),
                            o.get("id")) && same(r.get("qualityFollowId"), f.get("id"))).reduce((x, y) -> y);
                    if (rated.isEmpty() && (num(f.get("status")) < 2 || num(f.get("status")) > 5)) continue;
                    Map<String, Object> p = out(f, base);
                    rated.ifPresent(r -> p.put("auditResult", r.get("auditResult")));
                    points.add(p);
                }
                o.put("qualityFollowList", points);
                return o;
            }
            case "sfqualitycheckassign/add": // a quality check from a plan, which the store joins (see create): none without its plan
                find("sfqualitycheckplan", num(b.get("planId")));
                return null;
            case "sfspotcheckassign/auditDone": // a check or audit closed (in the state sent) ends now: its finish time
            case "sfqualitycheckassign/auditDone":
            case "sflayeredprocessassign/auditDone":
                find(module, num(b.get("id"))).putIfAbsent("endTime", now());
                return null;
            case "sfspotcheckassign/querySpotCheckAssignReport": { // the start-up board: today's checks per line by state and per reason,
                // the rectifications (made from NOK items) per cause, and the open ones
                Map<String, Map<String, Object>> lines = new LinkedHashMap<>();
                Map<String, Object> reasons = new LinkedHashMap<>(), causes = new LinkedHashMap<>();
                for (Map<String, Object> c : scoped("sfspotcheckassign", user))
                    if (str(c.get("createTime")).startsWith(now().substring(0, 10))) {
                        String line = str(out(c, base).get("relevanceName"));
                        Map<String, Object> l = lines.computeIfAbsent(line, k -> new LinkedHashMap<>(Map.of("deviceName", k, "list", new LinkedHashMap<>())));
                        ((Map<String, Object>) l.get("list")).merge(str(c.get("status")), 1L, (u, v) -> num(u) + 1);
                        if (c.get("spotCheckReason") != null) reasons.merge(codeName(c.get("spotCheckReason")), 1L, (u, v) -> num(u) + 1);
                    }
                List<Map<String, Object>> tasks = scoped("sfspotchecktask", user);
                for (Map<String, Object> t : tasks) if (t.get("causeType") != null) causes.merge(codeName(t.get("causeType")), 1L, (u, v) -> num(u) + 1);
                return Map.of("taskList", tasks.stream().filter(t -> num(t.get("status")) == 0).map(t -> out(t, base)).collect(Collectors.toList()),
                        "reportMonthList", List.of(), "deviceList", new ArrayList<>(lines.values()),
                        "spotCheckReasonList", reasons.isEmpty() ? List.of() : List.of(reasons), "causeTypeList", causes.isEmpty() ? List.of() : List.of(causes));
            }
            case "sfchangepointplan/addConfig": // the company's 4M change elements, one record each
                return create("sfchangepointconfig", Map.of("changeElement", b.get("changeElement")), user);
            case "sfchangepointplan/delConfig":
                table("sfchangepointconfig").values().removeIf(r -> same(r.get("changeElement"), b.get("changeElement")) && same(r.get("cid"), cid));
                return Map.of();
            case "sfchangepointplan/list": // control points (by changeElement) and their plans (by changePointPlanId) share the module
                return scoped("sfchangepointplan", user).stream().filter(r -> matches(b, r) && b.entrySet().stream()
                        .allMatch(e -> e.getValue() == null || r.containsKey(e.getKey()))).map(r -> out(r, base)).collect(Collectors.toList());
            case "sfchangepointplan/queryConfig":
                return Map.of("changeElementList", scoped("sfchangepointconfig", user).stream().map(r -> r.get("changeElement")).collect(Collectors.toList()));
            // 4M change points: each step is a log (sfchangepointlog, of the logType the detail reads) and moves the state: the
            // plan (0) starts the verification (1); its verdict OK (3) or NOK (4) gives 2 or 3; the check confirmation (12)
            // waits for its confirmer (7), whose agreement (5) gives 4; the close (7, 8 or 13) waits for its confirmer (5),
            // whose agreement (11) closes it (6). Check records (1, 2) and breakpoints (6, 9) are logs only.
            case "sfchangepoint/fillPlan":
            case "sfchangepoint/addVerification":
            case "sfchangepoint/addBreakpoint":
            case "sfchangepoint/closeVerification":
            case "sfchangepoint/addCheckConfirm":
            case "sfchangepoint/normalizationPrincipalVerify":
            case "sfchangepoint/closeChangePoint":
            case "sfchangepoint/closePrincipalVerify": {
                Map<String, Object> c = find("sfchangepoint", num(b.getOrDefault("changePointId", b.get("id"))));
                long type = b.containsKey("logType") ? num(b.get("logType")) : b.containsKey("closeLogType") ? num(b.get("closeLogType"))
                        : Map.of("fillPlan", 0L, "addCheckConfirm", 12L, "normalizationPrincipalVerify", 5L, "closePrincipalVerify", 11L).get(action);
                Map<String, Object> log = new LinkedHashMap<>(Map.of("changePointId", c.get("id"), "logType", type, "remark", str(b.get("remark"))));
                log.put("imgList", b.getOrDefault("imgList", List.of()));
                create("sfchangepointlog", log, user);
                if (b.get("userList") instanceof List<?> sent) { // the verifiers (0), check confirmer (3) or close confirmer (4)
                    List<Object> people = new ArrayList<>((List<?>) c.getOrDefault("userList", List.of()));
                    people.removeIf(p -> sent.stream().anyMatch(s -> same(map(s).get("userType"), map(p).get("userType"))));
                    people.addAll(sent);
                    c.put("userList", people);
                    c.put("receiverUserName", sent.stream().map(u -> str(withUser(map(u)).get("userName"))).collect(Collectors.joining(",")));
                }
                if (action.equals("fillPlan")) {
                    for (String k : List.of("changePoint", "changeProof", "riskLevel", "stationType")) c.put(k, b.get(k));
                    List<Object> vos = new ArrayList<>(); // each department's plan, by the department's name
                    for (Object p : (List<?>) b.getOrDefault("changeProofs", List.of())) {
                        Map<String, Object> v = map(p);
                        v.put("branchId", v.get("branch"));
                        v.put("branch", dicName(cid, v.get("branch")));
                        vos.add(v);
                    }
                    c.put("changePointVos", vos);
                }
                long state = new long[]{1, -1, -1, 2, 3, 4, -1, 5, 5, -1, -1, 6, 7, 5}[(int) type];
                if (state >= 0) c.put("status", state);
                if (state == 6) c.put("endTime", now());
                return Map.of();
            }
            case "sfchangepoint/info": { // with the logs of its steps
                Map<String, Object> o = out(find("sfchangepoint", num(b.get("id"))), base);
                o.put("logList", table("sfchangepointlog").values().stream().filter(l -> same(l.get("changePointId"), o.get("id"))).map(l -> {
                    Map<String, Object> x = out(l, base);
                    x.put("branch", l.get("createUserBranch"));
                    return x;
                }).collect(Collectors.toList()));
                return o;
            }
            case "sfrelevanceuser/queryTeamwork": // a record's team (see team): before anyone is asked, no one and no asks
                return table("sfrelevanceuser").values().stream().filter(t -> same(t.get("relevanceId"), b.get("relevanceId"))).findFirst()
                        .map(t -> out(t, base)).orElse(Map.of("userList", List.of(), "logList", List.of()));
            case "sfspotcheckauditlog/add": // a check item's standards (start-up or quality check): a log each (for the standard sent by
            case "sfqualitycheckauditlog/add": { // standardId or its id, with its photos), its result also the standard's in the check; answered as made
                if (!(b.get("standardLogs") instanceof List<?> sent)) return null;
                List<Object> logs = new ArrayList<>();
                Map<String, Object> check = table(module.replace("auditlog", "assign")).getOrDefault(num(b.get("assignId")), Map.of());
                for (Object o : sent) {
                    Map<String, Object> l = new LinkedHashMap<>(b);
                    l.remove("standardLogs");
                    l.putAll(map(o));
                    if (num(l.get("standardId")) == 0) l.put("standardId", map(o).get("id"));
                    l.put("auditId", b.get("auditId"));
                    l.put("imgList", map(o).getOrDefault("logImgList", List.of()));
                    for (Object i : (List<?>) check.getOrDefault("auditList", List.of()))
                        for (Object st : (List<?>) map(i).getOrDefault("standardList", List.of()))
                            if (same(map(st).get("id"), l.get("standardId"))) ((Map<String, Object>) st).put("auditResult", l.get("auditResult"));
                    logs.add(out(create(module, l, user), base));
                }
                return logs;
            }
            case "sfspotcheckauditlog/list": // a check's logs of a type (3 confirmations, 4-10 signatures): its answers have none
            case "sfqualitycheckauditlog/list":
                if (b.get("relevanceType") == null && b.get("queryRelevanceTypeList") == null) return null;
                return scoped(module, user).stream().filter(r -> r.containsKey("relevanceType") && matches(b, r)).map(r -> out(r, base))
                        .collect(Collectors.toList());
            // from a check item's not-OK logs (start-up or quality check): a rectification each, of its check, to its reviewer,
            // for its reason, with its description and photos
            case "sfspotchecktask/add":
            case "sfqualitychecktask/add": {
                if (!(b.get("auditLogIds") instanceof List<?> ids)) return null;
                Map<String, Object> t = new LinkedHashMap<>(b);
                t.remove("auditLogIds");
                for (Map<String, Object> l : scoped(module.replace("task", "auditlog"), user))
                    if (ids.stream().anyMatch(i -> same(i, l.get("id")))) {
                        t.putAll(Map.of("auditLogId", l.get("id"), "why", str(l.get("remark")), "remark", str(l.get("remark"))));
                        for (String k : List.of("assignId", "recipientUid", "recipientUserBranch", "imgList")) t.put(k, l.get(k));
                        create(module, t, user);
                    }
                return Map.of();
            }
            case "sflayeredprocesstask/add": // a task planned from an audit item's log is of the log's audit
                b.putIfAbsent("assignId", table("sflayeredprocessauditlog").getOrDefault(num(b.get("auditLogId")), Map.of()).get("assignId"));
                return null;
            case "sflayeredprocessauditlog/add": // an audit item's answer is also its result in the audit; the log is stored as sent
                for (Object i : (List<?>) table("sflayeredprocessassign").getOrDefault(num(b.get("assignId")), Map.of()).getOrDefault("auditList", List.of()))
                    if (same(map(i).get("id"), b.get("auditId"))) ((Map<String, Object>) i).put("auditResult", b.get("auditResult"));
                return null;
            case "sflayeredprocessaudit/info": { // an audit item with its answers in this audit (assignId)
                Map<String, Object> o = out(find("sflayeredprocessaudit", num(b.get("id"))), base);
                o.put("auditLogList", scoped("sflayeredprocessauditlog", user).stream().filter(l -> same(l.get("auditId"), b.get("id"))
                        && same(l.get("assignId"), b.get("assignId"))).map(l -> out(l, base)).collect(Collectors.toList()));
                return o;
            }
            case "sftoolingmoldstorehouselocation/info": { // a mould storage location with the moulds stored in it
                Map<String, Object> o = out(find("sftoolingmoldstorehouselocation", num(b.get("id"))), base);
                o.put("moldList", storedMoulds("locationId", b.get("id"), user, base));
                o.put("moldCount", ((List<?>) o.get("moldList")).size());
                return o;
            }
            case "sftoolingmoldstorehouselocationlog/queryListInStorehouse": // the locations a mould is stored in
                return page(b, storedMoulds("toolingMoldId", b.get("toolingMoldId"), user, base));
            case "sftoolingmoldstorehouselocationlog/queryListOutStorehouse": // the moulds out of storage: their last storage log took them out (2)
                return page(b, lastMouldLogs(user).stream().filter(x -> num(x.get("logType")) == 2).map(x -> mouldLog(x, base))
                        .filter(o -> matches(b, o)).collect(Collectors.toList()));
            case "sftoolingmoldstorehouselocationlog/queryList": // the storage log
                return page(b, scoped("sftoolingmoldstorehouselocationlog", user).stream().map(x -> mouldLog(x, base)).filter(o -> matches(b, o))
                        .collect(Collectors.toList()));
            case "sfclassendsummarize/tianNaKeQueryClassEndSummarizeCalendar": { // each day of the month with the shifts summarised on the line
                String[] ym = str(b.get("classDate")).split("-");
                java.time.YearMonth m = java.time.YearMonth.of((int) num(ym[0]), (int) num(ym[1]));
                List<Object> days = new ArrayList<>();
                for (int d = 1; d <= m.lengthOfMonth(); d++) {
                    String date = m.atDay(d).toString();
                    days.add(Map.of("classDate", date + " 00:00:00", "classTypeList", scoped("sfclassendsummarize", user).stream()
                            .filter(r -> same(r.get("deviceId"), b.get("deviceId")) && str(r.get("workStartTime")).startsWith(date))
                            .map(r -> str(r.get("classType"))).collect(Collectors.toList())));
                }
                return days;
            }
            case "sfclassendsummarize/addClassEndSummarize": { // a shift's summary (shift: work start to end), answered with its id
                Map<String, Object> r = new LinkedHashMap<>(b);
                r.put("classStartTime", b.get("workStartTime"));
                r.put("classEndTime", b.get("workEndTime"));
                r = out(create("sfclassendsummarize", r, user), base);
                r.put("classEndSummarizeId", r.get("id"));
                return r;
            }
            case "sfclassendsummarize/deleteClassEndSummarizeList": // the summary with that id, and its yields (kept on it)
                table("sfclassendsummarize").remove(num(b.get("classEndSummarizeId")));
                return Map.of();
            case "sfclassendsummarize/addProductYield": { // a summary's output per product (named), kept on the summary with its sums
                Map<String, Object> s = find("sfclassendsummarize", num(b.get("classEndSummarizeId")));
                List<Map<String, Object>> yields = new ArrayList<>();
                for (Object o : (List<?>) b.getOrDefault("productYields", List.of())) {
                    Map<String, Object> y = map(o), p = table("sfproduct").getOrDefault(num(y.get("productId")), Map.of());
                    y.putIfAbsent("productName", p.get("productName"));
                    y.putIfAbsent("productNo", p.get("productNo"));
                    y.putIfAbsent("productPrickleName", p.get("productPrickleName"));
                    y.putIfAbsent("toolingMoldName", table("sftoolingmold").getOrDefault(num(y.get("toolingMoldId")), Map.of()).get("moldName"));
                    yields.add(y);
                }
                s.put("productYields", yields);
                for (String k : List.of("YieldNum", "AvailableNum", "TwiceAvailableNum", "UnusableNum")) // sumYieldNum, ...: the records' totals
                    s.put("sum" + k, yields.stream().mapToLong(y -> num(y.get(lower(k)))).sum());
                long ok = num(s.get("sumAvailableNum")) + num(s.get("sumTwiceAvailableNum")), made = ok + num(s.get("sumUnusableNum"));
                s.put("sumPercentPass", made == 0 ? 0 : (double) ok / made); // first and second pass among all judged
                Map<String, Object> f = figures(terms(s, null, user)); // its DLE and OEE rates (as the charts compute them)
                s.put("dleTime", f.get("dleTime"));
                s.put("percentOeeTime", f.get("sumOeeTime"));
                return Map.of();
            }
            case "sfclassendsummarize/queryProductYield": { // 产量报表: the output of the summaries asked for (from..to), by product
                Map<String, Map<String, Object>> products = new LinkedHashMap<>();
                for (Map<String, Object> s : scoped("sfclassendsummarize", user))
                    if (matches(b, s) && str(s.get("workStartTime")).compareTo(str(b.get("workStartTime"))) >= 0
                            && (b.get("workEndTime") == null || str(s.get("workStartTime")).compareTo(str(b.get("workEndTime"))) <= 0))
                        for (Object o : (List<?>) s.getOrDefault("productYields", List.of())) {
                            Map<String, Object> y = map(o), g = products.computeIfAbsent(str(y.get("productId")), k -> new LinkedHashMap<>());
                            g.putIfAbsent("productName", y.get("productName"));
                            g.putIfAbsent("productNo", y.get("productNo"));
                            for (String k : List.of("YieldNum", "AvailableNum", "TwiceAvailableNum", "UnusableNum"))
                                g.merge("sum" + k, num(y.get(lower(k))), (u, v) -> num(u) + num(v));
                        }
                return new ArrayList<>(products.values());
            }
            case "sfkpiconfig/list": { // a KPI's targets, newest first; isQueryNew 1: the newest of each type
                List<Map<String, Object>> l = scoped("sfkpiconfig", user).stream().filter(r -> matches(b, r)).map(r -> out(r, base)).collect(Collectors.toList());
                Collections.reverse(l);
                Set<String> seen = new HashSet<>();
                if (num(b.get("isQueryNew")) == 1) {
                    l.removeIf(r -> !seen.add(str(r.get("type"))));
                    // every type the app reads (0-20) has a current target: 0 until one is set
                    for (int t = 0; t <= 20; t++)
                        if (matches(b, Map.of("type", t)) && seen.add(String.valueOf(t))) l.add(new LinkedHashMap<>(Map.of("type", t, "kpiValue", 0)));
                }
                return l;
            }
            case "sfalarmrules/list": // the escalation rules of one kind, kept in sfalarm by alarmType
                return scoped("sfalarm", user).stream().filter(r -> matches(b, r) && same(r.get("alarmType"), b.get("triggerType")))
                        .map(r -> out(r, base)).collect(Collectors.toList());
            case "sfalarm/relevance": { // the records sent (lines) are added to the rule's (unRelevance 0) or taken off them (1)
                Map<String, Object> a = find("sfalarm", num(b.get("id")));
                List<?> sent = (List<?>) b.getOrDefault("relevanceIdList", List.of());
                List<Object> linked = new ArrayList<>((List<?>) a.getOrDefault("relevanceIdList", List.of()));
                linked.removeIf(i -> sent.stream().anyMatch(x -> same(x, i)));
                if (num(b.get("unRelevance")) == 0) linked.addAll(sent);
                a.put("relevanceIdList", linked);
                return Map.of();
            }
            case "sfalarm/queryByRelevanceId": // the rules linked to a record (none is on a record it does not list)
                return scoped("sfalarm", user).stream().filter(a -> links(a, "relevanceId", b.get("queryRelevanceId"))).map(a -> out(a, base))
                        .collect(Collectors.toList());
            case "sfalarm/info": { // with the people told at each level
                Map<String, Object> o = out(find("sfalarm", num(b.get("id"))), base);
                for (String k : List.of("first", "second", "final")) o.putIfAbsent(k + "UserList", List.of());
                return o;
            }
            case "sfalarm/relevanceUid": // levelAlarm 1, 2, 3: the first, second, final level's people
                find("sfalarm", num(b.get("id"))).put(List.of("first", "second", "final").get((int) num(b.get("levelAlarm")) - 1) + "UserList",
                        ((List<?>) b.get("uidList")).stream().map(u -> withUser(new LinkedHashMap<>(Map.of("uid", u)))).collect(Collectors.toList()));
                return Map.of();
            case "sfcompanyclass/querySupportUser": {
                List<Map<String, Object>> l = new ArrayList<>();
                for (Map<String, Object> c : scoped("sfcompanyclass", user))
                    for (Object o : (List<?>) c.getOrDefault("userList", List.of()))
                        if (same(map(o).get("userType"), b.get("userType")) && table("user").get(num(map(o).get("uid"))) != null)
                            l.add(person(table("user").get(num(map(o).get("uid")))));
                return Map.of("list", l);
            }
        }
        return null;
    }

    /** The line a downtime event or fault is on: the line it names in relevanceList, else its deviceId. */
    static Object line(Map<String, Object> r) {
        return ((List<?>) r.getOrDefault("relevanceList", List.of())).stream().map(StubServer::map)
                .filter(x -> num(x.get("relevanceType")) == 0).map(x -> x.get("relevanceId")).findFirst().orElse(r.get("deviceId"));
    }

    /**
     * The sfReport production charts by period (slot), from the shift summaries whose shift starts in it on the lines
     * asked (dids, queryAreaId, queryDeviceId; OEE and TRS only lines set to count OEE, isOee 1), or the training chart's
     * minutes of the sessions starting in it, of the trainings asked. A Pareto answers the range's losses by type instead.
     */
    void production(String action, Map<String, Object> b, Map<String, Object> user, java.util.function.ToLongFunction<Date> slot,
                    Map<String, Map<String, Object>> groups) {
        boolean train = action.contains("Train"), oee = action.matches(".*(Oee|TRS).*");
        Map<String, Map<String, Double>> sums = new LinkedHashMap<>();
        for (Map<String, Object> r : scoped(train ? "sftraintime" : "sfclassendsummarize", user)) {
            Date t = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(r.get(train ? "startTime" : "workStartTime")), new java.text.ParsePosition(0));
            Map<String, Object> tr = table("sftrain").getOrDefault(num(r.get("trainId")), Map.of()),
                    area = table("sfdevicearea").getOrDefault(num(b.get("queryAreaId")), Map.of());
            Object branch = b.get("queryRelevanceUserBranch"); // a trainee's department
            if (t == null || (train ? tr.isEmpty() || !matches(b, tr) || branch != null && table("sftrainuser").values().stream()
                    .noneMatch(u -> same(u.get("trainId"), tr.get("id")) && same(table("user").getOrDefault(num(u.get("uid")), Map.of()).get("branch"), branch))
                    : !inList(b.get("dids"), r.get("deviceId")) || !matches(b, r) || b.get("queryAreaId") != null && !links(area, "deviceId", r.get("deviceId"))
                    || oee && num(table("sfdevice").getOrDefault(num(r.get("deviceId")), Map.of()).get("isOee")) != 1)) continue;
            Map<String, Double> s = train ? Map.of("trainTime", (double) minutes(str(r.get("startTime")), r.get("endTime")))
                    : terms(r, b.get("queryProductId"), user);
            s.forEach((k, v) -> sums.computeIfAbsent(str(slot.applyAsLong(t)), x -> new LinkedHashMap<>()).merge(k, v, Double::sum));
        }
        if (action.contains("Pareto")) // losses by type: events (0..), planned stops (-1..-5, TRS only), speed (-6), quality (-7)
            sums.getOrDefault("1", Map.of()).forEach((k, v) -> {
                if (k.matches("-?\\d+") && Math.round(v) != 0 && (action.contains("TRS") || num(k) >= 0 || num(k) < -5))
                    groups.put(k, new LinkedHashMap<>(Map.of("type", num(k), "useTime", Math.round(v))));
            });
        else sums.forEach((k, s) -> groups.put(k, train ? new LinkedHashMap<>(s) : figures(s)));
    }

    /**
     * A shift summary's terms (minutes, pieces): T its shift, planned stops by their Pareto type (-1 littleRest, -2 mealtime,
     * -3 morningMeeting, -4 fiveS, -5 tpmTime), its line's downtime events (not cancelled) inside it by eventType, planned
     * (T-P), attended (workers x planned), and over its product rows (of productId, if one is asked): valuable (ct x G, ct
     * the CT in minutes), earned (standard time manHour x G), pieces A, G, N, U, estimate E and G where one is set (EG),
     * speed loss -6 (planned - events - ct x N) and quality loss -7 (ct x (N-G)).
     */
    Map<String, Double> terms(Map<String, Object> s, Object productId, Map<String, Object> user) {
        Map<String, Double> t = new LinkedHashMap<>();
        String from = str(s.get("workStartTime"));
        long shift = minutes(from, s.get("workEndTime")), stops = 0;
        Map<String, Object> w = map(s.getOrDefault("workPeriodJSONEntity", Map.of()));
        List<String> planned = List.of("littleRest", "mealtime", "morningMeeting", "fiveS", "tpmTime");
        for (int i = 0; i < planned.size(); i++) {
            t.put(String.valueOf(-1 - i), (double) num(w.get(planned.get(i))));
            stops += num(w.get(planned.get(i)));
        }
        double down = 0;
        for (Map<String, Object> e : scoped("sfevent", user)) {
            long d = Math.min(minutes(from, e.get("endTime")), shift) - Math.min(minutes(from, e.get("createTime")), shift);
            if (num(e.get("status")) == 6 || !same(line(e), s.get("deviceId")) || d <= 0) continue;
            t.merge(str(num(e.get("eventType"))), (double) d, Double::sum);
            down += d;
        }
        for (Object o : (List<?>) s.getOrDefault("productYields", List.of())) {
            Map<String, Object> y = map(o);
            if (productId != null && !same(productId, y.get("productId"))) continue;
            double ct = decimal(y.get("productCT")) * new double[]{1 / 60.0, 1, 60}[(int) Math.min(2, Math.max(0, num(y.get("productPrickleTime"))))];
            long a = num(y.get("availableNum")), g = a + num(y.get("twiceAvailableNum")), u = num(y.get("unusableNum")), e = num(y.get("estimatedOutput"));
            Map.of("valuable", ct * g, "made", ct * (g + u), "earned", decimal(y.get("manHour")) * g, "A", (double) a, "G", (double) g,
                    "N", (double) g + u, "U", (double) u, "E", (double) e, "EG", e > 0 ? (double) g : 0).forEach((k, v) -> t.merge(k, v, Double::sum));
        }
        t.put("T", (double) shift);
        t.put("planned", (double) shift - stops);
        t.put("attended", decimal(s.get("workersNumber")) * (shift - stops));
        t.put("-6", shift - stops - down - t.getOrDefault("made", 0.0));
        t.put("-7", t.getOrDefault("made", 0.0) - t.getOrDefault("valuable", 0.0));
        return t;
    }

    /** The production figures (fractions) of summed summary terms, as the charts read them; a zero denominator gives 0. */
    static Map<String, Object> figures(Map<String, Double> s) {
        java.util.function.BiFunction<String, String, Double> r = (a, c) -> s.getOrDefault(c, 0.0) == 0 ? 0 : s.getOrDefault(a, 0.0) / s.get(c);
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("sumOeeTime", r.apply("valuable", "planned")); // valuable time over planned time
        f.put("sumTRSTime", r.apply("valuable", "T")); // over the whole shift
        f.put("achievingProducts", r.apply("EG", "E"));
        f.put("sumAvailableProducts", r.apply("A", "N"));
        f.put("sumPassPercent", r.apply("G", "N"));
        f.put("sumUnusableProducts", r.apply("U", "N"));
        f.put("partsPerMillion", r.apply("U", "N") * 1e6);
        f.put("dleTime", r.apply("earned", "attended")); // earned standard time over attended time
        return f;
    }

    /** Moulds in storage (by location or by mould): each mould's last storage log, if it put the mould in (1; out is 2). */
    List<Map<String, Object>> storedMoulds(String key, Object value, Map<String, Object> user, String base) {
        return lastMouldLogs(user).stream().filter(x -> num(x.get("logType")) == 1 && same(x.get(key), value)).map(x -> mouldLog(x, base))
                .collect(Collectors.toList());
    }

    /** Each mould's last storage log. */
    Collection<Map<String, Object>> lastMouldLogs(Map<String, Object> user) {
        Map<String, Map<String, Object>> last = new LinkedHashMap<>();
        for (Map<String, Object> l : scoped("sftoolingmoldstorehouselocationlog", user)) last.put(str(l.get("toolingMoldId")), l);
        return last.values();
    }

    /** A mould storage log as the screens read it: with its location's and its mould's names. */
    Map<String, Object> mouldLog(Map<String, Object> x, String base) {
        Map<String, Object> o = out(x, base);
        Map<String, Object> loc = table("sftoolingmoldstorehouselocation").getOrDefault(num(x.get("locationId")), Map.of()),
                mould = table("sftoolingmold").getOrDefault(num(x.get("toolingMoldId")), Map.of());
        for (String k : List.of("locationName", "storehouseName", "storehouseId")) o.put(k, loc.get(k));
        for (String k : List.of("identificationCode", "assetsTag", "batchCode", "moldType")) if (mould.get(k) != null) o.put(k, mould.get(k));
        return o;
    }

    Map<String, Object> userByMobile(String mobile) {
        return table("user").values().stream().filter(u -> mobile.equals(u.get("mobile"))).findFirst().orElse(null);
    }

    void checkCode(String mobile, Object code) {
        if (code == null || !str(code).equals(smsCodes.get(mobile))) throw new Fail("验证码错误");
        smsCodes.remove(mobile);
    }

    /** The password as typed: the app sends AES(password) + "_" + a suffix (see AESEncryptUtil). */
    static String password(Object sent) {
        String s = str(sent);
        int cut = s.lastIndexOf('_');
        byte[] enc;
        try {
            enc = Base64.getMimeDecoder().decode(cut < 0 ? s : s.substring(0, cut));
        } catch (IllegalArgumentException e) {
            return null;
        }
        for (String key : PASSWORD_KEYS) {
            try {
                Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
                byte[] k = (key + "0".repeat(Math.max(0, 16 - key.length()))).getBytes(StandardCharsets.UTF_8);
                c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(k, "AES"), new IvParameterSpec("FQMZWMHXZYPDGZFZ".getBytes()));
                return new String(c.doFinal(enc), StandardCharsets.UTF_8);
            } catch (Exception ignored) {
                // another key
            }
        }
        return null;
    }

    Map<String, Object> relation(long uid, long cid) {
        return table("sfcompanystaffrelations").values().stream()
                .filter(r -> num(r.get("uid")) == uid && num(r.get("companyId")) == cid && num(r.get("status")) == 1)
                .findFirst().orElse(null);
    }

    Map<String, Object> join(Map<String, Object> u, long cid, long type, long status, long privilege) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("uid", id(u));
        r.put("companyId", cid);
        r.put("type", type);
        r.put("status", status);
        r.put("privilege", privilege);
        r.put("createTime", now());
        return put("sfcompanystaffrelations", r);
    }

    /** A membership or join request, with the names the switch and approval lists show. */
    Map<String, Object> relationOut(Map<String, Object> r) {
        Map<String, Object> o = new LinkedHashMap<>(r);
        Map<String, Object> u = table("user").getOrDefault(num(r.get("uid")), Map.of());
        Map<String, Object> c = table("sfcompany").getOrDefault(num(r.get("companyId")), Map.of());
        o.put("cid", r.get("companyId"));
        o.put("companyName", str(c.get("name")));
        o.put("name", str(c.get("name")));
        o.put("acceptUid", r.get("uid"));
        o.put("acceptUserName", str(u.get("userName")));
        o.put("acceptUserMobile", str(u.get("mobile")));
        o.put("mobile", str(u.get("mobile")));
        o.put("userName", str(u.get("userName")));
        if (!str(u.get("branch")).isEmpty()) o.put("branch", u.get("branch"));
        o.put("position", str(r.get("position")));
        o.putIfAbsent("isDefaultFlag", 0);
        o.putIfAbsent("remark", "");
        return o;
    }

    Map<String, Object> company(Map<String, Object> c) {
        Map<String, Object> o = new LinkedHashMap<>(c);
        o.put("cid", c.get("id"));
        Map<String, Object> creator = table("user").get(num(c.get("createUid")));
        o.put("createUserName", creator == null ? "" : str(creator.get("userName")));
        o.put("countNum", table("sfcompanystaffrelations").values().stream()
                .filter(r -> num(r.get("companyId")) == id(c) && num(r.get("status")) == 1).count());
        return o;
    }

    Map<String, Object> person(Map<String, Object> u) {
        Map<String, Object> p = new LinkedHashMap<>(u);
        p.remove("password");
        p.put("uid", u.get("id"));
        Map<String, Object> c = table("sfcompany").get(num(u.get("cid")));
        p.put("companyName", c == null ? "" : str(c.get("name")));
        Map<String, Object> r = relation(id(u), num(u.get("cid")));
        p.put("privilege", r == null ? 0 : r.get("privilege"));
        p.put("leadersUserName", str(u.get("leadersName")));
        p.putIfAbsent("status", 1); // at work (4: away on business)
        p.putIfAbsent("isRest", 0);
        for (String k : List.of("userName", "mobile", "portrait", "email", "no", "branch", "branchValue"))
            p.put(k, str(u.get(k)));
        if (str(u.get("branch")).isEmpty()) { // no department: none (nor its code), which screens show as their 无部门
            p.remove("branch");
            p.remove("branchValue");
        }
        p.put("position", r == null ? "" : str(r.get("position"))); // the position held in this company
        return p;
    }

    /** The address of the offered version's APK, on the address the app reached this stand-in at. */
    String downloadLink(String base) {
        return downloadLink.isEmpty() ? base + "/files/apk/PlantKit_" + (int) currentVersion + ".apk" : downloadLink;
    }

    /** What login, auto-login and change-login answer (bean/LoginBean). */
    Map<String, Object> loginBean(Map<String, Object> u, String token, String base) {
        long uid = id(u), cid = num(u.get("cid"));
        Map<String, Object> c = table("sfcompany").get(cid), rel = c == null ? null : relation(uid, cid);
        Map<String, Object> pending = table("sfcompanystaffrelations").values().stream()
                .filter(r -> num(r.get("uid")) == uid && num(r.get("status")) == 0).reduce((a, b) -> b).orElse(null);
        Map<String, Object> o = person(u);
        o.put("token", token);
        o.put("cid", rel == null ? 0 : cid);
        o.put("isAllow", rel != null ? 1 : pending != null ? 0 : 2);
        o.put("privilege", rel == null ? 0 : rel.get("privilege"));
        o.put("isRest", u.getOrDefault("isRest", 0));
        o.put("isWhole", 0);
        Object face = u.get("faceFeature");
        o.put("isFaceFeature", face instanceof List<?> l && !l.isEmpty() ? 1 : 0);
        o.remove("faceFeature");
        o.put("version", currentVersion);
        o.put("generalizeCode", c == null ? "" : c.get("inviteCode"));
        o.put("companyName", c == null ? "" : str(c.get("name")));
        o.put("companyAddress", c == null ? "" : str(c.get("address")));
        o.put("leadersName", str(u.get("leadersName")));
        o.put("downloadLink", downloadLink(base));
        o.put("remark", "");
        o.put("isForced", forced);
        Map<String, Object> pc = pending == null ? Map.of() : table("sfcompany").getOrDefault(num(pending.get("companyId")), Map.of());
        o.put("companyStaffRelations", Map.of("companyId", pending == null ? 0 : pending.get("companyId"),
                "name", str(pc.get("name")), "id", pending == null ? 0 : pending.get("id")));
        return o;
    }

    /** The name of a dictionary value (of one of these types, if any are given); the value itself if none has it. */
    String dicName(Long cid, Object value, long... types) {
        for (String m : List.of("sfdicdata", "sfcompanydicdata"))
            for (Map<String, Object> d : table(m).values())
                if (str(d.get("dicValue")).equals(str(value)) && (cid == null || num(d.get("cid")) == 0 || num(d.get("cid")) == cid)
                        && (types.length == 0 || Arrays.stream(types).anyMatch(t -> t == num(d.get("typeId")))))
                    return str(d.get("dicName"));
        return str(value);
    }

    // ---------------------------------------------------------------- help calls and timers (kept as sfevent)

    /**
     * The state a help call or timer takes after each step, logged as it (HelpDataActivity: 0 open, 5 answered, 8 arrived,
     * 7 finished, 1 done); a helper added (-1) and the repair done (16) are logged only.
     */
    static final Map<String, Integer> EVENT_STATES = Map.of("answerHelp", 5, "arriveHelp", 8, "addHelpUser", -1,
            "reportHelp", 1, "repairDone", 16, "finishHelp", 7, "finishTimer", 1);

    Object event(String action, Map<String, Object> b, Map<String, Object> user, String base) {
        if (user == null) throw new Fail(401, "401");
        if (action.equals("addHelp") || action.equals("addTimer")) {
            List<Object> made = new ArrayList<>();
            for (Object did : (List<?>) b.getOrDefault("dids", List.of())) {
                Map<String, Object> e = new LinkedHashMap<>(b);
                e.remove("dids");
                e.remove("ids");
                e.put("deviceId", did);
                e.put("eventType", b.get("type"));
                if (num(b.get("type")) == 8 && b.get("quickChangeToolingMoldForm") instanceof Map<?, ?> q) { // a changeover (换模, 8): its products and principal, named
                    Map<String, Object> m = map(q);
                    m.put("principalUserName", str(table("user").getOrDefault(num(m.get("principalUid")), Map.of()).get("userName")));
                    for (String k : List.of("from", "to"))
                        m.put(k + "ProductName", table("sfproduct").getOrDefault(num(m.get(k + "ProductId")), Map.of()).get("productName"));
                    e.put("responseQuickChangeToolingMold", m);
                }
                e.put("answerUserList", new ArrayList<>(((List<?>) b.getOrDefault("ids", List.of())).stream()
                        .map(u -> withUser(new LinkedHashMap<>(Map.of("uid", u)))).collect(Collectors.toList())));
                e.put("eventLogList", new ArrayList<>());
                e.put("textInfoList", new ArrayList<>());
                e = create("sfevent", e, user);
                e.put("relevanceId", e.get("id")); // lists name a call by relevanceId; a new call is not escalated
                e.put("levelAlarm", 0);
                log(e, user, 0, b);
                made.add(out(e, base));
            }
            return made;
        }
        if (action.equals("queryList")) {   // the changeover report: timers with a tooling change, least/most/mean time
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> x : scoped("sfevent", user))
                if (x.get("responseQuickChangeToolingMold") instanceof Map<?, ?> q) {
                    Map<String, Object> m = new LinkedHashMap<>(x);
                    m.putAll(map(q));
                    if (matches(b, m)) l.add(out(x, base));
                }
            DoubleSummaryStatistics st = l.stream().mapToDouble(x -> num(x.get("useTime"))).summaryStatistics();
            return Map.of("list", l, "min", l.isEmpty() ? 0 : st.getMin(), "max", l.isEmpty() ? 0 : st.getMax(), "average", st.getAverage());
        }
        Map<String, Object> e = find("sfevent", num(b.containsKey("relevanceId") ? b.get("relevanceId") : b.get("id")));
        if (action.equals("info")) { // its people (the detail's): the one who started it
            Map<String, Object> o = out(e, base);
            o.putIfAbsent("userName", str(table("user").getOrDefault(num(e.get("createUid")), Map.of()).get("userName")));
            return o;
        }
        if (action.equals("addHelpUser") && b.get("ids") instanceof List<?> ids)
            for (Object u : ids) ((List<Object>) e.get("answerUserList")).add(withUser(new LinkedHashMap<>(Map.of("uid", u))));
        if (action.equals("answerHelp") && !involves(e, id(user)))
            ((List<Object>) e.get("answerUserList")).add(withUser(new LinkedHashMap<>(Map.of("uid", id(user)))));
        int state = b.containsKey("status") ? (int) num(b.get("status")) : EVENT_STATES.getOrDefault(action, (int) num(e.get("status")));
        if (state != 16 && state != -1) e.put("status", state);
        for (String k : List.of("faultType", "endTime", "eventCreateTime", "eventEndTime"))
            if (b.containsKey(k)) e.put(k, b.get(k));
        if (b.containsKey("faultType")) // the report's code
            companyCode(b.get("faultType")).ifPresent(d -> e.putAll(Map.of("faultTypeCode", str(d.get("dataCode")), "faultTypeName", str(d.get("dicName")))));
        if (state == 1 || state == 7) e.putIfAbsent("endTime", now()); // the call ended (reported or finished)
        log(e, user, state, b);
        return Map.of();
    }

    @SuppressWarnings("unchecked")
    void log(Map<String, Object> e, Map<String, Object> user, int state, Map<String, Object> b) {
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("createUid", id(user));
        l.put("createUserName", str(user.get("userName")));
        l.put("createTime", now());
        l.put("status", state);
        l.put("type", e.get("type"));
        l.put("info", str(b.get("remark")));
        l.put("faultType", str(b.get("faultType")));
        l.put("imgList", b.getOrDefault("imgList", List.of()));
        if (b.get("ids") instanceof List<?> ids) // the people asked (by the call, or as helpers): named
            l.put("logText", ids.stream().map(u -> str(withUser(new LinkedHashMap<>(Map.of("uid", u))).get("userName"))).collect(Collectors.joining(",")));
        ((List<Object>) e.get("eventLogList")).add(l);
        if (b.get("remark") != null || b.get("imgList") instanceof List<?> i && !i.isEmpty())
            ((List<Object>) e.get("textInfoList")).add(new LinkedHashMap<>(Map.of("type", state, "info", str(b.get("remark")),
                    "createUid", id(user), "createTime", l.get("createTime"), "imgList", l.get("imgList"))));
    }

    // ---------------------------------------------------------------- the generic per-module store

    @SuppressWarnings("unchecked")
    Object generic(String module, String action, Map<String, Object> b, Map<String, Object> user, String base) {
        if (action.endsWith("ProductCT")) module = "sfproductct"; // a product's CTs, kept apart from the products
        String key = module + "/" + action;
        boolean read = action.matches("(list|info|query|select|get|identify|confirmList|monthList|homeList|isTooling|companyInfo|"
                + "tianNaKe|workDetails|productDelivery|sfmessage).*") || action.endsWith("List") && !action.startsWith("add")
                && !action.startsWith("delete");
        if (read) {
            List<Map<String, Object>> rows = new ArrayList<>(), all = scoped(module, user);
            for (Map<String, Object> r : all)
                if (matches(b, r) && (user == null || !action.equals("queryListByUid") || involves(r, id(user)))) rows.add(coded(module, out(r, base)));
            rows.removeIf(o -> b.get("isTimeout") != null && !same(o.get("isTimeout"), b.get("isTimeout"))); // 超时 as read (see late)
            for (Map.Entry<String, Object> e : b.entrySet()) // by a record others list links to (a line's products, none before any is linked to it):
                // once some list such links, the rest are not linked to it
                if (e.getValue() != null && !(e.getValue() instanceof Collection) && (module.equals("sfproduct") && e.getKey().equals("deviceId")
                        || all.stream().anyMatch(r -> r.get(e.getKey() + "List") instanceof List<?> l && !l.isEmpty())))
                    rows.removeIf(o -> !links(o, e.getKey(), e.getValue()));
            if (module.equals("sfproduct") && b.get("workersNumber") != null) // each product's CT for that many workers (sfproductct)
                for (Map<String, Object> o : rows) scoped("sfproductct", user).stream().filter(c -> same(c.get("productId"), o.get("id"))
                        && same(c.get("workersNumber"), b.get("workersNumber"))).findFirst().ifPresent(c -> o.put("productCT", c.get("productNeededTime")));
            if (module.equals("sfproduct") && b.get("queryProjectIdList") instanceof List<?> pl && !pl.isEmpty()) // the projects' products
                rows.removeIf(o -> pl.stream().noneMatch(p -> links(table("sfproject").getOrDefault(num(p), Map.of()), "productId", o.get("id"))));
            if (module.equals("sfannouncement")) { // newest first (the Home bar shows the first), each with its readers' count
                Collections.reverse(rows);
                for (Map<String, Object> o : rows) o.put("countNum", readers(o.get("id")).size());
            }
            if (LIST_READS.contains(action) || LIST_READS.contains(key)
                    || b.containsKey("moduleId") && LIST_READS.contains(key + "#moduleId")) return rows;
            if ((OBJECT_READS.contains(key) || OBJECT_READS.contains(action)) && !b.containsKey("page")) {
                Long id = idOf(module, b, true);
                if (id != null) return coded(module, out(find(module, id), base));
                if (action.equals("info") && (NULL_INFOS.contains(module) || FAIL_INFOS.contains(module))) {
                    // a lookup by other keys finds a record that has them; none is null to callers that check for it, else 记录不存在
                    rows.removeIf(o -> b.entrySet().stream().anyMatch(e -> e.getValue() != null && !e.getKey().matches(UNFILTERED) && !o.containsKey(e.getKey())));
                    if (rows.isEmpty() && NULL_INFOS.contains(module)) return NO_DATA;
                    if (rows.isEmpty()) throw new Fail("记录不存在");
                }
                return rows.isEmpty() ? Map.of() : rows.get(0);
            }
            if (b.containsKey("page") || PAGE_READS.contains(key)) return page(b, rows, module);
            return rows;
        }
        if (module.equals("sfcommonexamine") || module.equals("sfcommonexaminetask")) return examine(action, b, user, base);
        if (module.equals("sfrelevanceuser") || action.equals("updateUser") && b.containsKey("relevanceId")) return team(module, action, b, user);
        if (action.equals("addRelevanceProcedure")) {
            Map<String, Object> p = table(module).get(num(b.get("relevanceId")));
            if (num(b.get("type")) == 6 && p != null) { // adopting a proposal (1) or not (2, which ends it)
                p.put("isAdopt", b.get("status"));
                p.put("status", b.get("status"));
            }
            module = "sfrelevanceprocedure";
            action = "add";
        }
        if (module.equals("sfcompanyclass") && action.matches("addRelevanceUser|addSupportUser")) return classTeam(b, base);
        Map<Long, Map<String, Object>> t = table(module);
        if (b.get("list") instanceof List<?> l && b.size() == 1 || action.matches("add(List|Batch)")) {
            List<Map<String, Object>> made = new ArrayList<>();
            Map<String, Object> shared = new LinkedHashMap<>(b);
            shared.values().removeIf(v -> v instanceof List);
            Object items = b.values().stream().filter(v -> v instanceof List).findFirst().orElse(List.of());
            for (Object o : (List<?>) items) {
                Map<String, Object> item = new LinkedHashMap<>(shared);
                item.putAll(map(o));
                Map<String, Object> was = t.get(num(item.get("id"))); // a row with an id is updated, the others are created
                if (was != null) was.putAll(item);
                made.add(out(was != null ? was : create(module, item, user), base));
            }
            return made;
        }
        Long id = idOf(module, b, !action.matches("(add|create|save).*"));
        Map<String, Object> r = id == null ? null : t.get(id);
        if (action.startsWith("del") && (!b.containsKey("status") || key.equals("sfproduct/delProduct"))) {
            if (r != null) { // a record cancelled: the links that name it go with it
                t.remove(id);
                table("sfrelevancemodule").values().removeIf(x -> same(x.get("inRelevanceId"), id) || same(x.get("outRelevanceId"), id));
            } else if (id == null && !b.isEmpty())
                t.values().removeIf(x -> b.entrySet().stream().allMatch(e -> same(x.get(e.getKey()), e.getValue())));
            return Map.of();
        }
        if (r == null && b.get("id") != null && !action.matches("(add|create|save).*")) throw new Fail("记录不存在");
        if (r == null) return out(create(module, b, user), base);
        b.forEach((k, v) -> { if (!k.equals("id")) r.put(k, v); });
        if (!str(b.get("deadline")).isEmpty()) r.putIfAbsent("initialDeadline", b.get("deadline")); // the first deadline set is kept
        if (!b.containsKey("status") && action.matches("done|.*[Dd]one|finish.*|close.*|confirm.*|arrive|complete")) {
            // a proposal's 1 is adopted, closing it ends it (2, which its finished tab and records ask for); a weighing's 1
            // awaits its confirmation
            r.put("status", module.equals("sfrationalizationproposal") || key.equals("sfcontainertaskdetail/confirm") ? 2 : 1);
            r.putIfAbsent("endTime", now());
        }
        if (key.equals("sfreceivegoods/update") && num(b.get("status")) == 1) r.putIfAbsent("arriveTime", now()); // a receipt's arrival
        if (user != null && action.matches("done|.*Done")) r.putIfAbsent("endUid", id(user)); // its finisher (named, with the department, by out)
        r.put("updateTime", now());
        return out(r, base);
    }

    /** A team's lines (relevanceType 0), shift leaders (1, sfclassinfo ids) or support people of one userType, as info reads them. */
    Map<String, Object> classTeam(Map<String, Object> b, String base) {
        Map<String, Object> c = find("sfcompanyclass", num(b.get("id")));
        List<Map<String, Object>> l = new ArrayList<>();
        if (b.containsKey("userType")) {
            for (Object u : (List<?>) c.getOrDefault("userList", List.of())) if (!same(map(u).get("userType"), b.get("userType"))) l.add(map(u));
            for (Object u : (List<?>) b.get("uidList")) l.add(new LinkedHashMap<>(Map.of("uid", u, "userType", b.get("userType"))));
            c.put("userList", l);
            return out(c, base);
        }
        boolean lines = num(b.get("relevanceType")) == 0;
        for (Object i : (List<?>) b.get("relevanceIdList")) {
            Map<String, Object> x = new LinkedHashMap<>(table(lines ? "sfdevice" : "sfclassinfo").getOrDefault(num(i), Map.of()));
            x.put("relevanceId", i);
            l.add(x);
        }
        c.put(lines ? "deviceList" : "classInfoList", l);
        return out(c, base);
    }

    /**
     * A record's team (one sfrelevanceuser entry per record): the people asked to help (type 0) or to take it over
     * (type 1), each pending (0) until they agree (1) or refuse (2), and the log of the asks. Taking over makes the
     * new person the record's recipient.
     */
    @SuppressWarnings("unchecked")
    Object team(String module, String action, Map<String, Object> b, Map<String, Object> user) {
        Map<String, Object> t = table("sfrelevanceuser").values().stream().filter(x -> same(x.get("relevanceId"), b.get("relevanceId")))
                .findFirst().orElseGet(() -> create("sfrelevanceuser", new LinkedHashMap<>(Map.of("relevanceId", b.get("relevanceId"),
                        "userList", new ArrayList<>(), "logList", new ArrayList<>())), user));
        List<Map<String, Object>> people = (List<Map<String, Object>>) t.get("userList");
        if (action.equals("updateUser")) {
            for (Map<String, Object> m : people)
                if (same(m.get("id"), b.get("id"))) {
                    m.put("status", b.get("status"));
                    Map<String, Object> r = table(module).get(num(b.get("relevanceId")));
                    if (r != null && num(m.get("type")) == 1 && num(b.get("status")) == 1) r.put("recipientUid", m.get("uid"));
                }
            return Map.of();
        }
        String at = now();
        List<?> asked = action.equals("transfer") ? List.of(Map.of("uid", b.get("recipientUid"), "type", 1)) : (List<?>) b.get("userList");
        for (Object o : asked) {
            Map<String, Object> m = withUser(map(o));
            m.put("id", nextId++);
            m.put("status", 0);
            m.put("createTime", at);
            people.add(m);
        }
        ((List<Object>) t.get("logList")).add(new LinkedHashMap<>(Map.of("createTime", at, "createUserName", str(user.get("userName")),
                "createUserBranch", str(user.get("branch")), "remark", str(b.get("remark")))));
        return Map.of();
    }

    /** The records approvals concern, by relevanceType. */
    static final Map<Long, String> EXAMINED = Map.of(43L, "sfdeviationmanage");

    /**
     * An approval of template type t (0 apply, 1 close) holds a task per approver. While it runs its record is in state
     * 2t+1; all approvers agreeing puts it in 2t+2; a refusal or a cancel puts it back in 2t.
     */
    @SuppressWarnings("unchecked")
    Object examine(String action, Map<String, Object> b, Map<String, Object> user, String base) {
        Map<String, Object> e;
        long step = 0;
        if (action.equals("add")) {
            e = new LinkedHashMap<>(b);
            e.put("templateType", find("sfcommonexaminetemplate", num(b.get("templateId"))).get("type"));
            List<Object> tasks = new ArrayList<>();
            for (Object o : (List<?>) e.remove("taskEntityList")) {
                Map<String, Object> k = map(o);
                k.put("id", nextId++);
                k.put("status", 0);
                tasks.add(k);
            }
            e.put("taskList", tasks);
            e = create("sfcommonexamine", e, user);
            step = 1;
        } else if (action.equals("cancel")) {
            e = find("sfcommonexamine", num(b.get("id")));
            e.put("status", 3);
        } else {
            long id = num(b.get("id"));
            e = table("sfcommonexamine").values().stream().filter(x -> ((List<?>) x.get("taskList")).stream()
                    .anyMatch(k -> num(map(k).get("id")) == id)).findFirst().orElseThrow(() -> new Fail("记录不存在"));
            List<Map<String, Object>> tasks = (List<Map<String, Object>>) e.get("taskList");
            for (Map<String, Object> k : tasks)
                if (num(k.get("id")) == id) {
                    k.put("status", b.get("status"));
                    k.put("endTime", now());
                }
            if (num(b.get("status")) == 2) e.put("status", 2);
            else if (tasks.stream().allMatch(k -> num(k.get("status")) == 1)) e.put("status", step = 1);
            else return Map.of();
            step *= 2;
        }
        Map<String, Object> r = table(EXAMINED.getOrDefault(num(e.get("relevanceType")), "")).get(num(e.get("relevanceId")));
        if (r != null) r.put("status", 2 * num(e.get("templateType")) + step);
        return out(e, base);
    }

    Map<String, Object> create(String module, Map<String, Object> b, Map<String, Object> user) {
        Map<String, Object> r = new LinkedHashMap<>(b);
        r.remove("id");
        // numbers sent as "" (an empty field) are kept as the server's number columns keep them: none
        r.entrySet().removeIf(e -> "".equals(e.getValue()) && e.getKey().matches(".*(Id|Num|Frequency|Level)"));
        r.putIfAbsent("status", 0);
        Map<String, Object> plan = module.endsWith("assign") ? table(module.replace("assign", "plan")).get(num(b.get("planId"))) : null;
        if (plan != null) // a check made from a plan takes its object, items and people
            for (Map.Entry<String, Object> e : GSON.<Map<String, Object>>fromJson(GSON.toJson(plan), Map.class).entrySet())
                if (!e.getKey().equals("id")) r.putIfAbsent(e.getKey(), e.getValue());
        r.put("createTime", now());
        // the deadline the server gives a new record, shown until someone sets one: the hours the company set for its kind
        // (完成时间, sftaskdeadlineconfig by relevanceType), else a week
        Object company = r.getOrDefault("cid", user == null ? null : user.get("cid"));
        long hours = table("sftaskdeadlineconfig").values().stream().filter(c -> same(c.get("relevanceType"), RELEVANCE_TYPES.get(module))
                && same(c.get("cid"), company)).reduce((x, y) -> y).map(c -> num(c.get("deadlineHour"))).orElse(7 * 24L);
        r.putIfAbsent("defaultDeadline", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + hours * 3600000L)));
        if (!str(r.get("deadline")).isEmpty()) r.putIfAbsent("initialDeadline", r.get("deadline")); // and the first one set, kept
        if (user != null) {
            r.put("createUid", id(user));
            r.put("createUserName", str(user.get("userName")));
            r.put("createUserBranch", str(user.get("branch")));
            r.putIfAbsent("cid", user.get("cid"));
        }
        if (r.containsKey("what")) { // a proposal: its state and plan, answered within the days the company set (its code of type 20)
            r.put("procedureList", List.of(r.remove("what"), r.remove("how")));
            r.put("deadlineDays", table("sfcompanydicdata").values().stream().filter(d -> num(d.get("typeId")) == 20 && same(d.get("cid"), company))
                    .findFirst().map(d -> num(d.get("dicValue"))).orElse(7L));
        }
        if (module.equals("sftrain")) r.putIfAbsent("isQualification", b.containsKey("qualificationId") ? 0 : 1); // skill or staff
        r = put(module, r);
        if (RELEVANCE_TYPES.containsKey(module) && b.get("relevanceId") != null && b.get("relevanceType") != null) // raised from that record
            table("sfrelevancemodule").put(id(r), new LinkedHashMap<>(Map.of("inRelevanceId", b.get("relevanceId"), "inRelevanceType",
                    b.get("relevanceType"), "outRelevanceId", r.get("id"), "outRelevanceType", RELEVANCE_TYPES.get(module))));
        if (module.equals("sfdevice")) r.put("did", r.get("id"));
        if (module.equals("sfproducttoolingmold")) r.putIfAbsent("isCount", 0);
        if (module.equals("sfcompanyclass")) r.putAll(Map.of("deviceList", List.of(), "classInfoList", List.of()));
        if (module.endsWith("dicdata")) r.putIfAbsent("dicValue", String.valueOf(r.get("id")));
        return r;
    }

    /** The id a request names: id, did (devices), or (if the record is this module's) relevanceId. */
    Long idOf(String module, Map<String, Object> b, boolean relevance) {
        for (String k : relevance ? List.of("id", "did", "relevanceId") : List.of("id", "did"))
            if (b.get(k) != null && !(b.get(k) instanceof Collection) && (k.equals("id") || table(module).containsKey(num(b.get(k)))))
                return num(b.get(k));
        return null;
    }

    /** The records of a module in the user's company (lines but the deleted, deviceStatus -4). */
    List<Map<String, Object>> scoped(String module, Map<String, Object> user) {
        long cid = user == null ? 0 : num(user.get("cid"));
        return table(module).values().stream().filter(r -> (cid == 0 || !r.containsKey("cid") || num(r.get("cid")) == cid)
                && !(module.equals("sfdevice") && num(r.get("deviceStatus")) == -4)).collect(Collectors.toList());
    }

    /** A receipt's line that orderProductId names: its order product's, or (a supplier's line has none) its own id. */
    Map<String, Object> receiptLine(Object orderProductId, Map<String, Object> user) {
        return scoped("sfclientorderproductext", user).stream().filter(p -> p.containsKey("receiveId")
                && same(p.getOrDefault("orderProductId", p.get("id")), orderProductId)).findFirst().orElse(null);
    }

    /** Filters a read sends, applied to the fields the record has. */
    static boolean matches(Map<String, Object> b, Map<String, Object> r) {
        for (Map.Entry<String, Object> e : b.entrySet()) {
            String k = e.getKey();
            Object v = e.getValue();
            if (v == null || "".equals(v)) continue;
            if (k.matches("query(Plan)?(Start|End)Time")) { // a span: the records created (planned: planTime) in it
                String at = str(r.get(k.contains("Plan") && r.containsKey("planTime") ? "planTime" : "createTime"));
                if (!at.isEmpty() && (k.contains("Start") ? at.compareTo(str(v)) < 0 : at.compareTo(str(v)) > 0)) return false;
            }
            if (k.matches(UNFILTERED)) continue;
            if (v instanceof List<?> l) {
                if (l.isEmpty()) continue;
                String f = k.equals("queryStatusList") || k.equals("statusList") ? "status"
                        : lower(k.replaceFirst("^query", "").replaceFirst("List$", ""));
                if (r.containsKey(f) ? !inList(l, r.get(f)) : f.matches(PARTS)) return false;
                // a record that names its line or equipment in relevanceList (a fault, a hazard) matches by those
                if (f.equals("deviceId") && !r.containsKey(f) && r.get("relevanceList") instanceof List<?> named
                        && named.stream().noneMatch(x -> inList(l, map(x).get("relevanceId")))) return false;
            } else if (k.matches("relevanceId(List)?Str")) { // the records named (linked ones, a requisition's units)
                if (!Arrays.asList(str(v).split(",")).contains(str(r.get("id")))) return false;
            } else if (k.equals("queryFuzzy")) {
                if (r.values().stream().noneMatch(x -> x instanceof String s && s.contains(str(v)))) return false;
            } else {
                String f = k.startsWith("query") ? lower(k.substring(5)) : k;
                Object x = r.get(f);
                if (!r.containsKey(f) && f.matches(PARTS)) return false;
                // a record linked to several (a product's lines, deviceIdList) matches each of them
                if (r.get(f + "List") instanceof List<?> l && l.stream().noneMatch(i -> same(i, v))) return false;
                if (r.containsKey(f) && !same(x, v) && !(x instanceof String s && v instanceof String && s.contains((String) v))) return false;
            }
        }
        return true;
    }

    /** An announcement's readers (sfannouncementuser), one record each. */
    Map<Object, Map<String, Object>> readers(Object announcementId) {
        Map<Object, Map<String, Object>> read = new LinkedHashMap<>();
        for (Map<String, Object> r : table("sfannouncementuser").values())
            if (same(r.get("announcementId"), announcementId)) read.putIfAbsent(r.get("createUid"), r);
        return read;
    }

    /** Whether a record lists a link to this record (as a product lists its lines in deviceIdList). */
    static boolean links(Map<String, Object> r, String key, Object id) {
        return r.get(key + "List") instanceof List<?> l && l.stream().anyMatch(i -> same(i, id));
    }

    /** Whether a record names this user (as creator, recipient, member...); one that names no one else concerns all. */
    static boolean involves(Map<String, Object> r, long uid) {
        boolean others = false;
        for (Map.Entry<String, Object> e : r.entrySet()) {
            boolean ref = e.getKey().endsWith("Uid") || e.getKey().equals("uid");
            if (ref && same(e.getValue(), uid)) return true;
            others |= ref && !e.getKey().equals("createUid");
            if (e.getValue() instanceof List<?> l && e.getKey().matches("user.*|uid.*|answerUserList"))
                for (Object o : l) {
                    others = true;
                    if (same(o, uid) || o instanceof Map<?, ?> m && same(m.get("uid"), uid)) return true;
                }
        }
        return !others;
    }

    /** A record as screens read it: names for the ids and uids it holds, images with their URLs. */
    Map<String, Object> out(Map<String, Object> r, String base) {
        Map<String, Object> o = new LinkedHashMap<>(r);
        for (Map.Entry<String, Object> e : r.entrySet()) {
            String k = e.getKey();
            Object v = e.getValue();
            if (v == null || v instanceof Collection || v instanceof Map) {
                if (v instanceof List<?> l && (k.startsWith("img") || k.endsWith("imgList")))
                    o.put(k, l.stream().map(x -> image(map(x))).collect(Collectors.toList()));
                else if (v instanceof List<?> l && (k.equals("userList") || k.endsWith("LogList") || k.endsWith("InfoList")))
                    o.put(k, l.stream().map(x -> x instanceof Map ? out(withUser(map(x)), base) : x).collect(Collectors.toList()));
                else if (v instanceof List<?> l && k.equals("relevanceList"))
                    for (Object x : l) named(o, map(x).get("relevanceId"));
                else if (v instanceof List<?> l && k.endsWith("IdList"))
                    for (String[] n : NAMES)
                        if (k.equals(n[0] + "IdList")) o.putIfAbsent(n[0] + "List", l.stream().map(x -> table(n[1]).get(num(x)))
                                .filter(Objects::nonNull).map(x -> out(x, base)).collect(Collectors.toList()));
                continue;
            }
            if (k.equals("relevanceId")) named(o, v);
            if (k.equals("relevanceCompanyName")) o.putIfAbsent("companyName", v); // a client's linked company
            if (k.equals("client") && table("sfclient").containsKey(num(v))) { // a project's client: id and name
                o.put("clientValue", v);
                o.put("client", table("sfclient").get(num(v)).get("clientName"));
            }
            if (k.equals("uid")) {
                Map<String, Object> u = table("user").get(num(v));
                o.putIfAbsent("userName", u == null ? "" : str(u.get("userName")));
            } else if (k.endsWith("Uid") && !k.equals("createUid")) {
                Map<String, Object> u = table("user").get(num(v));
                o.putIfAbsent(k.substring(0, k.length() - 3) + "UserName", u == null ? "" : str(u.get("userName")));
                if (u != null && !str(u.get("branch")).isEmpty()) o.putIfAbsent(k.substring(0, k.length() - 3) + "UserBranch", dicName(null, u.get("branch"), BRANCH_TYPES));
                if (k.equals("relevanceUid")) o.putIfAbsent("userName", u == null ? "" : str(u.get("userName")));
            } else if (k.endsWith("Branch")) { // a department's code: its name
                String name = dicName(null, v, BRANCH_TYPES);
                if (!name.equals(str(v))) {
                    o.put(k, name);
                    o.putIfAbsent(k + "Value", v);
                }
            }
            for (String[] n : NAMES)
                if (k.equals(n[0] + "Id") || k.equals(n[0] + "id")) {
                    Map<String, Object> x = table(n[1]).get(num(v));
                    if (x != null) o.putIfAbsent(n[2], x.get(n[2]));
                }
            for (String[] n : JOINED)
                if (k.equals(n[0] + "Id")) {
                    Map<String, Object> x = table(n[1]).get(num(v));
                    if (x != null) o.putIfAbsent(n[3], x.get(n[2]));
                }
            if (k.equals("facilityId") && table("sfdevicefacility").get(num(v)) != null) // a sub-device's line
                o.putIfAbsent("deviceName", table("sfdevice").getOrDefault(num(table("sfdevicefacility").get(num(v)).get("deviceId")), Map.of()).get("deviceName"));
            for (String[] n : ENTITIES)
                if (k.equals(n[0])) o.putIfAbsent(n[2], Arrays.stream(str(v).split(",")).map(i -> table(n[1]).get(num(i)))
                        .filter(Objects::nonNull).map(x -> out(x, base)).collect(Collectors.toList()));
        }
        if (r.get("deviceIdList") instanceof List<?> l) o.putIfAbsent("deviceNum", l.size());
        else if (table("sfdevicearea").containsValue(r)) o.putIfAbsent("deviceNum", 0); // an area with no lines
        if (r.containsKey("qualityWallName")) qualityWall(r, o);
        if (r.containsKey("projectCode")) o.putIfAbsent("productNum", r.get("productIdList") instanceof List<?> l ? l.size() : 0);
        if (r.get("productList") instanceof List<?> l && r.containsKey("code")) // a packing: the pieces of its lines
            o.putIfAbsent("quantity", l.stream().mapToLong(x -> num(map(x).get("quantity"))).sum());
        if (r.containsKey("productNeededTime")) { // a CT: its product's time unit and unit, as the CT choice labels them
            Map<String, Object> p = table("sfproduct").getOrDefault(num(r.get("productId")), Map.of());
            String time = p.get("productPrickleTime") == null ? "" : List.of("秒", "分", "时").get((int) Math.min(2, Math.max(0, num(p.get("productPrickleTime"))))),
                    unit = str(p.get("productPrickleName"));
            o.putIfAbsent("unit", time.isEmpty() || unit.isEmpty() ? time + unit : time + "/" + unit);
        }
        if (table("sfdevice").containsValue(r)) // a line's set-up as its detail reads it: 1 its times, 4 its products (0 first: neither yet)
            o.put("isCompletion", "0" + (table("sfdeviceconfig").values().stream().anyMatch(c -> same(c.get("did"), r.get("id"))) ? ",1" : "")
                    + (table("sfproduct").values().stream().anyMatch(p -> p.get("deviceIdList") instanceof List<?> l && l.stream()
                    .anyMatch(d -> same(d, r.get("id")))) ? ",4" : ""));
        o.putIfAbsent("commentNum", table("sfcomment").values().stream().filter(c -> same(c.get("relevanceId"), r.get("id"))).count());
        checkJoins(r, o, base);
        for (String k : List.of("imgList", "userList", "relevanceList", "logList", "auditLogList", "auditResultList"))
            o.putIfAbsent(k, List.of());
        if (r.containsKey("trainAddress")) { // a training: its name (a skill's with its level), its type's code and name
            Map<String, Object> q = table("sfjobqualificationpackage").getOrDefault(num(r.get("qualificationId")), table("sfjobqualification").get(num(r.get("qualificationId"))));
            o.putIfAbsent("trainName", q == null ? r.get("name") : q.getOrDefault("name", q.get("qualificationName")) + ",," + str(r.get("targetLevel")));
            o.put("typeValue", r.get("type"));
            o.put("type", codeName(r.get("type")));
            o.putIfAbsent("timeList", table("sftraintime").values().stream().filter(t -> same(t.get("trainId"), r.get("id")))
                    .map(t -> out(t, base)).collect(Collectors.toList()));
            ((List<?>) o.get("timeList")).stream().map(t -> str(map(t).get("startTime"))).filter(t -> !t.isEmpty()).min(Comparator.naturalOrder())
                    .ifPresent(t -> o.putIfAbsent("startTime", t)); // it begins with its first session
            List<Object> people = new ArrayList<>(); // its lecturers (people of it, named as trainees are), then its trainees (sftrainuser)
            for (Object u : (List<?>) o.get("userList")) people.add(u instanceof Map ? trainee(map(u), base) : u);
            if (num(r.get("isInterior")) == 0 && !people.isEmpty()) // an internal lecturer's name, as an outside one's is sent
                o.put("userLecturerName", people.stream().map(u -> str(map(u).get("relevanceUserName"))).collect(Collectors.joining(",")));
            table("sftrainuser").values().stream().filter(u -> same(u.get("trainId"), r.get("id"))).forEach(u -> people.add(trainee(u, base)));
            o.put("userList", people);
            o.putIfAbsent("courseNum", 1); // a course, as long as its sessions (the records' summary sums both)
            o.put("trainTime", ((List<?>) o.get("timeList")).stream().mapToLong(t -> minutes(str(map(t).get("startTime")), map(t).get("endTime"))).sum());
            o.put("presentTime", table("sftrainuserclock").values().stream().filter(c -> same(c.get("trainId"), r.get("id")) // its trainees' sign-ins' sessions
                    && table("sftrainuser").values().stream().anyMatch(u -> same(u.get("trainId"), r.get("id")) && same(u.get("uid"), c.get("createUid"))))
                    .map(c -> table("sftraintime").get(num(c.get("trainTimeId")))).filter(Objects::nonNull)
                    .mapToLong(t -> minutes(str(t.get("startTime")), t.get("endTime"))).sum());
            stars(r.get("id"), 1).ifPresent(a -> o.putIfAbsent("avgCourseScore", a)); // once rated, as its 评价 tab reads them
            stars(r.get("id"), 2).ifPresent(a -> o.putIfAbsent("avgLecturerScore", a));
        }
        if (r.containsKey("trainTimeId")) { // a sign-in: its student, and its training's and session's title, place, times, lecturer
            Map<String, Object> train = table("sftrain").get(num(r.get("trainId"))), t = train == null ? Map.of() : out(train, base),
                    session = table("sftraintime").getOrDefault(num(r.get("trainTimeId")), Map.of());
            o.putIfAbsent("studentUserName", r.get("createUserName"));
            o.putIfAbsent("studentUserBranch", r.get("createUserBranch"));
            o.putIfAbsent("studentCreateTime", r.get("createTime"));
            for (String k : List.of("trainName", "trainAddress", "type", "typeValue")) o.putIfAbsent(k, t.get(k));
            o.putIfAbsent("userLecturerName", t.get("userLecturerName") != null ? t.get("userLecturerName") : ((List<?>) t.getOrDefault("userList", List.of())).stream()
                    .filter(u -> num(map(u).get("type")) == 0).map(u -> str(map(u).get("userName"))).collect(Collectors.joining(",")));
            o.putIfAbsent("startTime", session.get("startTime"));
            o.putIfAbsent("endTime", session.get("endTime"));
            o.putIfAbsent("trainTime", session.isEmpty() ? 0 : minutes(str(session.get("startTime")), session.get("endTime")));
        }
        if (r.containsKey("supplyId")) { // a receipt: the pieces its lines plan and confirm
            List<Map<String, Object>> lines = table("sfclientorderproductext").values().stream().filter(p -> same(p.get("receiveId"), r.get("id")))
                    .collect(Collectors.toList());
            o.putIfAbsent("planQuantity", lines.stream().mapToLong(p -> num(p.get("planQuantity"))).sum());
            o.putIfAbsent("confirmQuantity", lines.stream().mapToLong(p -> num(p.get("confirmQuantity"))).sum());
        }
        if (o.get("createTime") instanceof String c && o.containsKey("eventType")) o.put("useTime", minutes(c, o.get("endTime")));
        if (!due(r).isEmpty()) o.put("isTimeout", late(r) ? 1 : 0);
        if (r.containsKey("levelAlarm")) { // an escalated record: its level (and, without a log of its own, its alarms), and the manual alarms raised on it
            o.put("levelAlarm", level(r));
            if (!r.containsKey("logList")) o.put("logList", alarms(r));
            o.put("alarmLogNumber", table("sfmanualalarm").values().stream().filter(a -> same(a.get("relevanceId"), r.get("id"))).count());
        }
        if (o.get("createTime") instanceof String c && o.containsKey("deadlineDays")) o.put("feedbackDays", minutes(c, o.get("endTime")) / 1440);
        return o;
    }

    /** A quality gate as its list and detail read it: its projects' codes, its creator's department, its escalation rule's link. */
    void qualityWall(Map<String, Object> r, Map<String, Object> o) {
        o.putIfAbsent("projectName", ((List<?>) o.getOrDefault("projectList", List.of())).stream().map(p -> str(map(p).get("projectCode")))
                .collect(Collectors.joining("，")));
        o.putIfAbsent("branch", r.get("createUserBranch"));
        table("sfalarmrulesrelevance").values().stream().filter(x -> num(x.get("relevanceType")) == 1 && same(x.get("relevanceId"), r.get("id")))
                .reduce((x, y) -> y).ifPresent(x -> o.putAll(Map.of("alarmRulesId", x.get("alarmRulesId"), "alarmRulesRelevanceId", x.get("id"),
                        "alarmRulesName", str(table("sfalarm").getOrDefault(num(x.get("alarmRulesId")), Map.of()).get("remark")))));
    }

    /** A training's mean stars from its evaluations (sftrainlog) of its course (1) or lecturer (2); none before any. */
    OptionalDouble stars(Object trainId, long type) {
        return table("sftrainlog").values().stream().filter(l -> same(l.get("trainId"), trainId) && num(l.get("logType")) == type)
                .mapToDouble(l -> decimal(l.get("score"))).average();
    }

    /** A training's trainee (sftrainuser) as its lists and detail read one: the person (relevance...), and the sign-ins to it counted. */
    Map<String, Object> trainee(Map<String, Object> t, String base) {
        Map<String, Object> o = out(t, base), u = table("user").get(num(t.get("uid"))), p = u == null ? Map.of() : person(u);
        o.put("relevanceUid", t.get("uid"));
        for (String k : List.of("Name", "Branch", "Position", "Portrait")) { // as relevanceUserName, ...
            Object v = p.get(k.equals("Name") ? "userName" : lower(k));
            if (!str(v).isEmpty()) o.putIfAbsent("relevanceUser" + k, v);
        }
        o.put("presentNum", table("sftrainuserclock").values().stream().filter(c -> same(c.get("trainId"), t.get("trainId"))
                && same(c.get("createUid"), t.get("uid"))).count());
        o.put("auditList", table("sftrainaudit").values().stream().filter(a -> same(a.get("trainId"), t.get("trainId")) // its approvers
                && same(a.get("relevanceUid"), t.get("uid"))).map(a -> out(a, base)).collect(Collectors.toList()));
        return o;
    }

    /**
     * A record's codes as the screens show them: the name, a numeric code also in ...Value (beans keep it as a number;
     * the quality-issue screens index their own types by faultType, so there it stays a code).
     */
    Map<String, Object> coded(String module, Map<String, Object> o) {
        for (String k : CODE_FIELDS)
            if (o.get(k) != null && !(k.equals("faultType") && module.equals("sfqualityinspection"))) {
                if (str(o.get(k)).matches("\\d+")) o.putIfAbsent(k + "Value", o.get(k));
                o.put(k, codeName(o.get(k)));
            }
        if (o.get("unqualifiedInfo") instanceof Map<?, ?> i) o.put("unqualifiedInfo", coded(module, map(i)));
        return o;
    }

    /** The code the company set up (sfcompanydicdata) with this value, if any. */
    Optional<Map<String, Object>> companyCode(Object value) {
        return table("sfcompanydicdata").values().stream().filter(d -> same(d.get("dicValue"), value)).findFirst();
    }

    /** The name of a code the company set up; the value itself if it is none. */
    String codeName(Object value) {
        return companyCode(value).map(d -> str(d.get("dicName"))).orElse(str(value));
    }

    /**
     * A start-up check's, quality check's or layered audit's records as their screens read them: a check with its
     * confirmations (its logs of relevanceType 3) and who made them; a log with the rectification task raised from it.
     */
    void checkJoins(Map<String, Object> r, Map<String, Object> o, String base) {
        for (String m : List.of("sfspotcheck", "sfqualitycheck", "sflayeredprocess")) {
            if (table(m + "auditlog").get(num(r.get("id"))) == r)
                table(m + "task").values().stream().filter(t -> same(t.get("auditLogId"), r.get("id"))).reduce((x, y) -> y)
                        .ifPresent(t -> o.putAll(Map.of("taskId", t.get("id"), "taskStatus", t.get("status"))));
            if (table(m + "assign").get(num(r.get("id"))) == r) {
                List<Map<String, Object>> sure = table(m + "auditlog").values().stream().filter(l -> same(l.get("assignId"), r.get("id"))
                        && num(l.get("relevanceType")) == 3).map(l -> out(l, base)).collect(Collectors.toList());
                o.put("confirmList", sure);
                if (!sure.isEmpty()) o.put("confirmUserName", sure.stream().map(l -> str(l.get("createUserName"))).distinct().collect(Collectors.joining(",")));
            }
        }
    }

    /** Sets relevanceName, and deviceName/stationName/... by the kind of record, for a record an id names. */
    void named(Map<String, Object> o, Object id) {
        for (Map.Entry<String, Map<Long, Map<String, Object>>> t : db.entrySet()) {
            Map<String, Object> x = t.getValue().get(num(id));
            if (x == null || t.getKey().matches("file|user|sfmodule")) continue; // the module catalogue keeps ids of its own
            if (t.getKey().equals("sfsupplier")) o.putIfAbsent("clientName", x.get("supplierName")); // a complaint's supplier, where its customer reads
            if (t.getKey().equals("sfdevicefacility")) // a sub-device a record names: "line,sub-device", as the record screens split it
                o.putIfAbsent("facilityName", str(table("sfdevice").getOrDefault(num(x.get("deviceId")), Map.of()).get("deviceName")) + "," + str(x.get("facilityName")));
            if (t.getKey().equals("sfdevicearea")) o.putIfAbsent("areaName", x.get("area")); // an area a record names (a rectification's)
            for (String[] n : NAMES)
                if (n[1].equals(t.getKey()) && x.get(n[2]) != null) {
                    o.putIfAbsent(n[2], x.get(n[2]));
                    o.putIfAbsent("relevanceName", x.get(n[2]));
                }
            for (String f : List.of("name", "title", "className", "moldName"))
                if (x.get(f) != null) o.putIfAbsent("relevanceName", x.get(f));
        }
    }

    static long minutes(String from, Object to) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date end = to == null || str(to).isEmpty() ? new Date() : f.parse(str(to));
            return Math.max(0, (end.getTime() - f.parse(from).getTime()) / 60000);
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /**
     * A record's escalations: each level n whose n-th alarm time (minutes) of the rule for its kind (alarmType 0 help calls
     * and timers, 1 non-conforming products) on its line has passed between its creation and its end (or now), with its time
     * and the people of that level. Its level is the highest of them.
     */
    List<Map<String, Object>> alarms(Map<String, Object> r) {
        long kind = r.containsKey("eventType") ? 0 : 1, open = minutes(str(r.get("createTime")), r.get("endTime"));
        List<Map<String, Object>> l = new ArrayList<>();
        table("sfalarm").values().stream().filter(a -> num(a.get("alarmType")) == kind && links(a, "relevanceId", r.get("deviceId"))).findFirst().ifPresent(a -> {
            List<String> levels = List.of("first", "second", "final");
            for (int n = 0; n < levels.size(); n++) {
                double at = decimal(a.get(levels.get(n) + "AlarmTime"));
                if (a.get(levels.get(n) + "AlarmTime") == null || at > open) continue;
                Date t = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(r.get("createTime")), new java.text.ParsePosition(0));
                l.add(new LinkedHashMap<>(Map.of("levelAlarm", n + 1, "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        .format(new Date(t.getTime() + (long) (at * 60000))), "text", ((List<?>) a.getOrDefault(levels.get(n) + "UserList", List.of()))
                        .stream().map(u -> str(map(u).get("userName"))).collect(Collectors.joining(",")))));
            }
        });
        return l;
    }

    long level(Map<String, Object> r) { return alarms(r).stream().mapToLong(a -> num(a.get("levelAlarm"))).max().orElse(0); }

    /** A record's due time: its deadline, else its default one, else (checks and tasks) its planned time; a day alone ends at 23:59:59. */
    static String due(Map<String, Object> r) {
        String d = str(r.get("deadline") != null ? r.get("deadline") : r.get("defaultDeadline") != null ? r.get("defaultDeadline") : r.get("planTime"));
        return d.length() == 10 ? d + " 23:59:59" : d;
    }

    /** Whether a record is 超时: its end (or now, while open) is past its due time. */
    static boolean late(Map<String, Object> r) {
        String end = str(r.get("endTime"));
        return !due(r).isEmpty() && (end.isEmpty() ? now() : end).compareTo(due(r)) > 0;
    }

    Map<String, Object> withUser(Map<String, Object> m) {
        Map<String, Object> o = new LinkedHashMap<>(m);
        Map<String, Object> u = table("user").get(num(m.get("uid")));
        if (u != null) {
            o.putIfAbsent("userName", str(u.get("userName")));
            o.putIfAbsent("portrait", str(u.get("portrait")));
            o.putIfAbsent("mobile", str(u.get("mobile")));
        }
        return o;
    }

    Map<String, Object> image(Map<String, Object> m) {
        Map<String, Object> f = table("file").get(num(m.get("id")));
        Map<String, Object> o = new LinkedHashMap<>(m);
        if (f != null) imageOut(f).forEach(o::putIfAbsent);
        return o;
    }

    static Map<String, Object> imageOut(Map<String, Object> f) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", f.get("id"));
        o.put("url", f.get("url"));
        o.put("fileName", f.get("fileName"));
        return o;
    }

    /** A page object in both shapes the screens read, with the counters they unbox. */
    static Map<String, Object> page(Map<String, Object> b, List<Map<String, Object>> rows) { return page(b, rows, ""); }

    static Map<String, Object> page(Map<String, Object> b, List<Map<String, Object>> rows, String module) {
        long page = Math.max(1, num(b.get("page"))), limit = b.get("limit") != null ? Math.max(1, num(b.get("limit")))
                : b.get("page") != null ? 10 : Math.max(1, rows.size());
        Map<String, Object> p = new LinkedHashMap<>();
        Map<String, Object> param = new LinkedHashMap<>();
        for (String c : COUNTERS) { // (a non-conforming record keeps its disposal counts in unqualifiedInfo)
            double sum = rows.stream().map(r -> r.get("unqualifiedInfo") instanceof Map<?, ?> i && i.containsKey(c) ? i.get(c) : r.get(c))
                    .mapToDouble(StubServer::decimal).sum();
            param.put(c, sum == Math.rint(sum) ? (Object) (long) sum : sum);
        }
        for (String c : List.of("avgCourseScore", "avgLecturerScore")) // a training's mean stars: their mean over those rated
            param.put(c, rows.stream().filter(r -> r.get(c) != null).mapToDouble(r -> decimal(r.get(c))).average().orElse(0));
        if (module.equals("sftrain")) { // the trainings' trainees (sftrainuser): the share marked present (0) and achieved (status 2)
            List<Map<String, Object>> t = rows.stream().flatMap(r -> ((List<?>) r.getOrDefault("userList", List.of())).stream())
                    .map(StubServer::map).filter(u -> u.containsKey("trainId")).collect(Collectors.toList());
            param.put("avgPresentRate", t.isEmpty() ? 0 : (double) t.stream().filter(u -> u.get("present") != null && num(u.get("present")) == 0).count() / t.size());
            param.put("avgAchievingRate", t.isEmpty() ? 0 : (double) t.stream().filter(u -> num(u.get("status")) == 2).count() / t.size());
        }
        long open = rows.stream().filter(r -> num(r.get("status")) == 0).count();
        List<Map<String, Object>> closed = rows.stream().filter(r -> num(r.get("status")) != 0).collect(Collectors.toList());
        param.put("countNumber", rows.size());
        param.put("countNum", rows.size());
        param.put("total", rows.size());
        param.put("executing", open);
        param.put("unFinishCount", open);
        param.put("closed", rows.size() - open);
        param.put("complete", rows.isEmpty() ? 0 : (double) closed.size() / rows.size()); // rates are fractions, as the screens read them
        param.put("finishCount", rows.size() - open);
        param.put("exceed", rows.stream().filter(r -> num(r.get("isTimeout")) == 1).count());
        // closed by their due time (see due) among the closed
        param.put("punctuality", closed.isEmpty() ? 0 : (double) closed.stream().filter(r -> !str(r.get("endTime")).isEmpty()
                && !late(r)).count() / closed.size());
        // proposals: adopted, and answered (no longer waiting) within their days, among all
        param.put("adoptionRate", rows.isEmpty() ? 0 : (double) rows.stream().filter(r -> num(r.get("isAdopt")) == 1).count() / rows.size());
        param.put("promptReply", rows.isEmpty() ? 0 : (double) closed.stream().filter(r -> r.get("deadlineDays") != null
                && num(r.get("feedbackDays")) < num(r.get("deadlineDays"))).count() / rows.size());
        if (module.equals("sfsparepartlog")) { // the money of the done moves (1), in all and by their kind (useType, as goodsType numbers it)
            List<String> kinds = List.of("purchasePrice", "reusePrice", "leasePrice", "returnPrice", "usePrice", "loanPrice", "scrapPrice", "sendBackPrice");
            List<Map<String, Object>> done = rows.stream().filter(r -> num(r.get("status")) == 1).collect(Collectors.toList());
            param.put("totalPrice", done.stream().mapToDouble(r -> decimal(r.get("totalPrice"))).sum());
            for (int t = 0; t < kinds.size(); t++) {
                long kind = t;
                param.put(kinds.get(t), done.stream().filter(r -> num(r.get("useType")) == kind)
                        .mapToDouble(r -> decimal(r.get("totalPrice"))).sum());
            }
        }
        if (module.equals("sfstandardizedoperation")) { // a balance is closed (完成) once closed after its approval (4, 5), executing (进行中) till then
            param.put("closed", rows.stream().filter(r -> num(r.get("status")) >= 4).count());
            param.put("executing", rows.stream().filter(r -> num(r.get("status")) < 4).count());
        }
        STATE_COUNTERS.getOrDefault(module, Map.of()).forEach((c, st) -> param.put(c, rows.stream().filter(r -> num(r.get("status")) == st).count()));
        if (module.equals("sfunqualifiedproducts")) // the pieces of the records not yet disposed of (0), as the disposal counts count pieces
            param.put("unDisposedNum", rows.stream().filter(r -> num(r.get("status")) == 0).mapToLong(r -> num(r.get("number"))).sum());
        p.putAll(param);
        p.put("totalCount", rows.size());
        p.put("pageSize", limit);
        p.put("totalPage", (rows.size() + limit - 1) / limit);
        p.put("currPage", page);
        p.put("list", rows.subList((int) Math.min(rows.size(), (page - 1) * limit), (int) Math.min(rows.size(), page * limit)));
        p.put("parameter", param);
        return p;
    }

    // ---------------------------------------------------------------- quality and logistics steps

    /** Steps of the quality, handover and logistics modules that are more than a stored write; null: the generic store. */
    @SuppressWarnings("unchecked")
    Object logistics(String key, Map<String, Object> b, Map<String, Object> user, String base) {
        switch (key) {
            // maintenance plans: a new or changed plan (4) waits for a request to its auditor (5) to approve the rule (log
            // type 0), stop (1), start (2) or delete it (3); agreed it runs (0), stops (1) or ends (2); refused or withdrawn,
            // it goes back. Work instructions are logs of their own.
            case "sfpreventabilitymaintenance/add":
            case "sfpreventabilitymaintenance/updateRule":
                b.put("status", 4);
                return null;
            case "sfpreventabilitymaintenance/submitReview":
            case "sfpreventabilitymaintenance/addInstructor": {
                Map<String, Object> p = find("sfpreventabilitymaintenance", num(b.get("preventabilityMaintenanceId"))), l = new LinkedHashMap<>(b);
                l.put("kind", key.endsWith("submitReview") ? "logList" : "instructor");
                if (key.endsWith("submitReview")) l.put("planStatus", p.put("status", 5));
                return out(create("sfpreventabilitymaintenancelog", l, user), base);
            }
            case "sfpreventabilitymaintenance/audit":
            case "sfpreventabilitymaintenance/deleteLog": {
                Map<String, Object> l = find("sfpreventabilitymaintenancelog", num(b.get("id")));
                Map<String, Object> p = table("sfpreventabilitymaintenance").get(num(l.get("preventabilityMaintenanceId")));
                boolean pending = num(l.get("status")) == 0, agreed = num(b.get("status")) == 1;
                if (key.endsWith("deleteLog")) table("sfpreventabilitymaintenancelog").remove(id(l));
                else l.putAll(Map.of("status", b.get("status"), "endTime", now()));
                if (p != null && pending && l.containsKey("planStatus"))
                    p.put("status", agreed && key.endsWith("audit") ? new long[]{0, 1, 0, 2}[(int) num(l.get("logType"))] : l.get("planStatus"));
                if (p != null && (num(p.get("status")) == 1 || num(p.get("status")) == 2)) p.putIfAbsent("endTime", now()); // stopped or deleted: its finish
                else if (p != null && num(p.get("status")) == 0) p.remove("endTime"); // running again
                return Map.of();
            }
            case "sfpreventabilitymaintenance/info": {
                Map<String, Object> o = out(find("sfpreventabilitymaintenance", num(b.get("id"))), base);
                for (String k : List.of("logList", "instructor"))
                    o.put(k, scoped("sfpreventabilitymaintenancelog", user).stream().filter(l -> same(l.get("kind"), k)
                            && same(l.get("preventabilityMaintenanceId"), b.get("id"))).map(l -> out(l, base)).collect(Collectors.toList()));
                o.putIfAbsent("plannedList", List.of());
                return o;
            }
            case "sfshiftingduty/done": { // the taker confirms the handover
                Map<String, Object> r = find("sfshiftingduty", num(b.get("id")));
                r.put("status", 2);
                r.put("recipientUid", id(user));
                r.put("endTime", now());
                return out(r, base);
            }
            case "sfshiftingduty/info": { // a handover with its entries (sfshiftingdutylog), its incident level's number, and how many help
                // calls (0), non-conforming products (6), 4M changes (7), faults (15) and safety risks (16) were raised in its shift
                Map<String, Object> o = out(find("sfshiftingduty", num(b.get("id"))), base);
                o.put("logList", scoped("sfshiftingdutylog", user).stream().filter(l -> same(l.get("shiftingDutyId"), o.get("id")))
                        .map(l -> out(l, base)).collect(Collectors.toList()));
                Map<String, Object> level = table("sfsecurityincidentslevel").get(num(o.get("incidentsLevelId")));
                if (level != null) o.put("incidentsNo", level.get("incidentsNo"));
                String from = str(o.get("classStartTime")), to = str(o.get("classEndTime"));
                o.put("eventNumberList", Map.of(0, "sfevent", 6, "sfunqualifiedproducts", 7, "sfchangepoint", 15, "sfdeviceexception", 16, "sfsecurityrisk")
                        .entrySet().stream().map(e -> Map.of("type", e.getKey(), "num", scoped(e.getValue(), user).stream().filter(x ->
                                str(x.get("createTime")).compareTo(from) >= 0 && str(x.get("createTime")).compareTo(to) <= 0).count())).collect(Collectors.toList()));
                return o;
            }
            case "sfclientquality/add": // a complaint names a customer (7) or a supplier (16)
                b.put("clientType", ((List<?>) b.getOrDefault("relevanceList", List.of())).stream().anyMatch(x -> same(map(x).get("relevanceType"), 16)) ? 1 : 0);
                return null;
            case "sfqualityinspection/add": // not yet judged
                b.put("isQualified", 0);
                return null;
            case "sfcontainertaskdetail/confirm": // a material balance confirmed: when (its state as the generic store sets it)
                find("sfcontainertaskdetail", num(b.get("id"))).putIfAbsent("confirmTime", now());
                return null;
            case "sfdeviationmanage/info": { // the texts sent as JSON (content and photos) also as their objects (...Json), and its parts
                Map<String, Object> o = coded("sfdeviationmanage", out(find("sfdeviationmanage", num(b.get("id"))), base));
                for (String k : List.of("inconformityContent", "provisionalMeasures", "acceptableCause"))
                    if (str(o.get(k)).startsWith("{")) o.put(k + "Json", GSON.fromJson(str(o.get(k)), Map.class));
                o.put("responseSfDeviationParts", scoped("sfdeviationpart", user).stream().filter(p -> same(p.get("deviationManageId"), o.get("id")))
                        .map(p -> out(p, base)).collect(Collectors.toList()));
                return o;
            }
            case "sfcontainertaskdetail/info": { // a material balance's line: the one it names, else its container's (see container)
                Map<String, Object> o = out(find("sfcontainertaskdetail", num(b.get("id"))), base);
                o.putIfAbsent("commonRelevanceName", o.get("relevanceId") != null ? o.get("relevanceName") : ((List<?>) container(table("sfcontainer")
                        .getOrDefault(num(o.get("containerId")), Map.of()), base).get("relevanceList")).stream().filter(l -> num(map(l).get("relevanceType")) == 0)
                        .map(l -> str(map(l).get("commonRelevanceName"))).collect(Collectors.joining(",")));
                return o;
            }
            case "sfcontainer/info":
                return container(find("sfcontainer", num(b.get("id"))), base);
            case "sfcontainer/list":
                return scoped("sfcontainer", user).stream().filter(c -> matches(b, c)).map(c -> container(c, base)).collect(Collectors.toList());
            case "sftrainuser/info":
                return trainee(find("sftrainuser", num(b.get("id"))), base);
            case "sftrainaudit/audit": { // an approver agrees (1) or refuses (2); the trainee's result follows: all agreed 2, one refused 3
                Map<String, Object> a = find("sftrainaudit", num(b.get("id")));
                a.put("status", b.get("status"));
                List<Map<String, Object>> all = table("sftrainaudit").values().stream().filter(x -> same(x.get("trainId"), a.get("trainId"))
                        && same(x.get("relevanceUid"), a.get("relevanceUid"))).collect(Collectors.toList());
                long result = all.stream().anyMatch(x -> num(x.get("status")) == 2) ? 3 : all.stream().allMatch(x -> num(x.get("status")) == 1) ? 2 : 1;
                for (Map<String, Object> u : table("sftrainuser").values())
                    if (same(u.get("trainId"), a.get("trainId")) && same(u.get("uid"), a.get("relevanceUid"))) u.put("status", result);
                return out(a, base);
            }
            case "sftrainlog/queryScore": { // a training's evaluations: by how many people, the mean stars of its course (1) and lecturer (2)
                List<Map<String, Object>> logs = scoped("sftrainlog", user).stream().filter(l -> same(l.get("trainId"), b.get("trainId"))
                        && (num(l.get("logType")) == 1 || num(l.get("logType")) == 2)).collect(Collectors.toList());
                Map<String, Object> o = new LinkedHashMap<>(Map.of("trainId", b.get("trainId")));
                o.put("score_num", logs.stream().map(l -> str(l.get("createUid"))).distinct().count());
                o.put("course_score", stars(b.get("trainId"), 1).orElse(0));
                o.put("lecturer_score", stars(b.get("trainId"), 2).orElse(0));
                return o;
            }
            case "sfbonusroutines/add": // another processing asks the person sent (uid): its receiver, named as receiveUserName
                b.put("receiveUid", b.get("uid"));
                return null;
            case "sfunqualifiedproducts/add": { // what was found, how many and whether scrap are also read at the top
                Map<String, Object> info = map(b.get("unqualifiedInfo"));
                info.put("id", nextId++);
                b.put("unqualifiedInfo", info);
                b.put("isScrap", info.get("isScrap"));
                b.put("number", info.get("number"));
                b.put("defectType", ((List<?>) info.getOrDefault("defectType", List.of())).stream()
                        .map(v -> dicName(num(user.get("cid")), v)).collect(Collectors.joining(",")));
                b.putAll(Map.of("levelAlarm", 0, "alarmLogNumber", 0));
                b.putIfAbsent("type", 0); // reported on a line (1: at a quality gate)
                return out(create("sfunqualifiedproducts", b, user), base);
            }
            // disposed of (the counts or codes join what was found), it waits for its summary (4); summed up it is
            // done (5); closed (3)
            case "sfunqualifiedproducts/disposal": {
                Map<String, Object> r = find("sfunqualifiedproducts", num(b.get("id")));
                Map<String, Object> info = (Map<String, Object>) r.get("unqualifiedInfo");
                info.putAll(map(b.get("unqualifiedInfo")));
                if (info.get("codeList") instanceof List<?> codes) { // by barcode: each code its id, the counts per disposalMethod
                    List<Object> l = codes.stream().map(c -> { Map<String, Object> m = map(c); m.putIfAbsent("id", nextId++); return m; })
                            .collect(Collectors.toList());
                    info.put("codeList", l);
                    List<String> counts = List.of("qualifiedNum", "scrapNum", "reworkNum", "repairNum", "recycleNum");
                    for (int i = 0; i < counts.size(); i++) {
                        long way = i;
                        info.put(counts.get(i), l.stream().filter(c -> num(map(c).get("disposalMethod")) == way).count());
                    }
                }
                info.putAll(Map.of("disposeTime", now(), "disposeUid", id(user), "disposeUserName", str(user.get("userName")),
                        "disposeUserBranch", str(user.get("branch"))));
                info.putIfAbsent("processingList", new ArrayList<>());
                r.put("status", 4);
                return out(r, base);
            }
            case "sfunqualifiedproducts/addProcessing": { // a disposal record joins the processingList of the unqualifiedInfo it names,
                // with its creator and time
                Map<String, Object> info = scoped("sfunqualifiedproducts", user).stream().map(r -> r.get("unqualifiedInfo"))
                        .filter(i -> i instanceof Map<?, ?> m && same(m.get("id"), b.get("relevanceId"))).map(i -> (Map<String, Object>) i)
                        .findFirst().orElseThrow(() -> new Fail("记录不存在"));
                Map<String, Object> p = new LinkedHashMap<>(Map.of("id", nextId++, "remark", str(b.get("remark")), "createUid", id(user),
                        "createUserName", str(user.get("userName")), "createUserBranch", str(user.get("branch")), "createTime", now()));
                p.put("imgList", ((List<?>) b.getOrDefault("imgList", List.of())).stream().map(x -> image(map(x))).collect(Collectors.toList()));
                ((List<Object>) info.computeIfAbsent("processingList", k -> new ArrayList<>())).add(p);
                return out(p, base);
            }
            case "sfunqualifiedproducts/deleteUnqualifiedProcessing": // and leaves it
                for (Map<String, Object> r : scoped("sfunqualifiedproducts", user))
                    if (r.get("unqualifiedInfo") instanceof Map<?, ?> i && i.get("processingList") instanceof List<?> l)
                        l.removeIf(x -> same(map(x).get("id"), b.get("id")));
                return Map.of();
            case "sfunqualifiedproducts/queryReport": { // 工位质量报表: a row per hour (day view, 0) or day (month view, 1), then one per cause in it
                boolean day = num(b.get("queryReportType")) == 0;
                Map<String, Map<String, Map<String, Object>>> periods = new TreeMap<>();
                for (Map<String, Object> r : scoped("sfunqualifiedproducts", user)) {
                    String at = str(r.get("createTime"));
                    if (!matches(b, r) || !inList(b.get("deviceIds"), r.get("deviceId"))) continue; // (matches keeps the span asked)
                    String period = day ? at.substring(11, 13) : at.substring(5, 10);
                    Map<String, Map<String, Object>> rows = periods.computeIfAbsent(period, k -> new LinkedHashMap<>());
                    rows.computeIfAbsent("", k -> new LinkedHashMap<>(Map.of("isSum", day ? 0 : 1, "reportTime", day ? str(num(period)) : period)));
                    Map<String, Object> o = coded("sfunqualifiedproducts", out(r, base)), info = map(o.getOrDefault("unqualifiedInfo", Map.of()));
                    for (String row : o.get("causeDeficiency") == null ? List.of("") : List.of("", str(o.get("causeDeficiency")))) {
                        Map<String, Object> g = rows.computeIfAbsent(row, k -> new LinkedHashMap<>(Map.of("causeDeficiency", k)));
                        g.merge("number", num(o.get("number")), (u, v) -> num(u) + num(v));
                        for (String k : List.of("qualifiedNum", "scrapNum", "reworkNum", "repairNum", "recycleNum"))
                            g.merge(k, num(info.get(k)), (u, v) -> num(u) + num(v));
                    }
                }
                return periods.values().stream().flatMap(rows -> rows.values().stream()).collect(Collectors.toList());
            }
            case "sfunqualifiedproducts/report":
            case "sfunqualifiedproducts/done": {
                Map<String, Object> r = find("sfunqualifiedproducts", num(b.get("id")));
                b.forEach((k, v) -> { if (!k.equals("id")) r.put(k, v); });
                if (key.endsWith("report"))
                    r.putAll(Map.of("endTime", now(), "endUid", id(user), "endUserName", str(user.get("userName")), "endUserBranch", str(user.get("branch"))));
                r.putIfAbsent("endTime", now());
                r.put("status", key.endsWith("report") ? 5 : 3);
                return out(r, base);
            }
            case "sfstandardizedoperation/add": { // one station per operator, the creator among the people
                Map<String, Object> r = create("sfstandardizedoperation", b, user);
                List<Object> stations = new ArrayList<>();
                for (int i = 1; i <= num(b.get("workNum")); i++) stations.add(new LinkedHashMap<>(Map.of("id", nextId++, "name", "工位" + i)));
                r.put("relevanceList", stations);
                r.put("userList", new ArrayList<>(List.of(Map.of("uid", id(user), "type", 0))));
                r.put("standardizedOperationTimeList", new ArrayList<>());
                return out(r, base);
            }
            case "sfstandardizedoperation/addUser":
            case "sfstandardizedoperation/deleteUserByUid":
            case "sfstandardizedoperation/commitAudit": { // people of type 0 operate, the one of type 1 approves
                Map<String, Object> r = find("sfstandardizedoperation", num(b.getOrDefault("id", b.get("standardizedOperationId"))));
                List<Object> users = (List<Object>) r.get("userList");
                List<?> uids = key.endsWith("commitAudit") ? List.of(b.get("auditUid")) : (List<?>) b.get("uidList");
                users.removeIf(u -> key.endsWith("commitAudit") ? same(map(u).get("type"), 1) : inList(uids, map(u).get("uid")));
                if (!key.endsWith("deleteUserByUid")) for (Object u : uids) users.add(Map.of("uid", u, "type", key.endsWith("commitAudit") ? 1 : 0));
                if (key.endsWith("commitAudit")) r.put("status", 1);
                return out(r, base);
            }
            case "sfstandardizedoperation/done": { // closed after the approver agreed (4) or refused (5)
                Map<String, Object> r = find("sfstandardizedoperation", num(b.get("id")));
                r.put("status", num(r.get("status")) == 3 ? 5 : 4);
                return out(r, base);
            }
            case "sfstandardizedoperationtime/use": // the measurement a station's standard time comes from
            case "sfstandardizedoperationtime/delete": { // a measurement deleted: no longer its station's standard
                Map<String, Object> r = find("sfstandardizedoperation", num(b.get("standardizedOperationId")));
                List<Object> times = (List<Object>) r.get("standardizedOperationTimeList");
                String by = key.endsWith("use") ? "relevanceId" : "id"; // the station's standard, or the measurement
                times.removeIf(t -> same(map(t).get(by), b.get(by)));
                if (key.endsWith("use")) times.add(find("sfstandardizedoperationtime", num(b.get("id"))));
                else table("sfstandardizedoperationtime").remove(num(b.get("id")));
                Map<String, Object> total = new LinkedHashMap<>(); // the record's time: each kind summed over its stations
                double slowest = 0; // the cycle the stations now give: the slowest station's time (minutes; the takt time is in seconds)
                for (Object t : times)
                    if (map(t).get("operationTime") instanceof Map<?, ?> m) {
                        m.forEach((k, v) -> total.merge(str(k), v, (x, y) -> ((Number) x).doubleValue() + ((Number) y).doubleValue()));
                        slowest = Math.max(slowest, m.values().stream().mapToDouble(v -> ((Number) v).doubleValue()).sum());
                    }
                r.put("operationTime", total);
                if (times.isEmpty()) r.remove("nowTaktTime");
                else r.put("nowTaktTime", Math.round(slowest * 60000) / 1000.0);
                return out(r, base);
            }
            case "sfstandardizedoperationrelevance/update": // a balance's station renamed (its entry in relevanceList)
                for (Map<String, Object> r : scoped("sfstandardizedoperation", user))
                    for (Object st : (List<?>) r.getOrDefault("relevanceList", List.of()))
                        if (same(map(st).get("id"), b.get("id"))) ((Map<String, Object>) st).put("name", b.get("name"));
                return Map.of();
            case "sfstandardizedoperationtime/list": { // a station's measurements, with the extremes and mean of their totals
                List<Map<String, Object>> l = new ArrayList<>();
                for (Map<String, Object> t : scoped("sfstandardizedoperationtime", user)) if (matches(b, t)) l.add(t);
                DoubleSummaryStatistics st = l.stream().mapToDouble(t -> map(t.get("operationTime")).values().stream()
                        .mapToDouble(v -> ((Number) v).doubleValue()).sum()).summaryStatistics();
                return Map.of("list", l, "max", l.isEmpty() ? 0 : st.getMax(), "min", l.isEmpty() ? 0 : st.getMin(), "average", st.getAverage());
            }
            case "sfchoochoo/getMyTrains": // the tugger trains (records named by trainName), bound or not
            case "sfchoochoo/getTrainProductList": { // the materials stations called for: 0 to deliver, 1 to take back
                boolean trains = key.endsWith("getMyTrains");
                List<Map<String, Object>> l = new ArrayList<>();
                for (Map<String, Object> r : scoped("sfchoochoo", user))
                    if (r.containsKey("trainName") == trains && (trains || same(r.get("type"), b.getOrDefault("selectType", r.get("type")))) && matches(b, r)) {
                        Map<String, Object> o = out(r, base);
                        o.put("trainId", r.get("id"));
                        l.add(o);
                    }
                return l;
            }
            case "sfchoochoo/bindingOrUnbind":
            case "sfchoochoo/unbindAll":
                for (Map<String, Object> r : scoped("sfchoochoo", user))
                    if (r.containsKey("trainName") && (b.get("trainId") == null || same(r.get("id"), b.get("trainId"))))
                        r.put("isBinding", b.get("trainId") != null && num(r.get("isBinding")) == 0 ? 1 : 0);
                return Map.of();
            case "sfchoochoo/updatePicking":
            case "sfchoochoo/updateTimeoutReason":
            case "sfchoochoo/lookingForHelp":
                for (Object o : (List<?>) b.getOrDefault("callIds", b.get("callMaterialsEntities"))) {
                    Map<String, Object> r = find("sfchoochoo", num(o instanceof Map<?, ?> m ? m.get("id") : o));
                    if (b.containsKey("status")) r.put("isPicking", b.get("status"));
                    if (b.containsKey("helperUserId")) r.put("helperUserId", b.get("helperUserId"));
                    if (b.containsKey("reason")) r.putAll(Map.of("timeoutReason", b.get("reason"), "timeoutReasonUid", id(user), "timeoutReasonDate", now()));
                }
                return Map.of();
            case "sfexpectedcapacity/queryEstimatedProductionList": { // 排产计划: a row per line asked and work period of its set-up (one
                // with its times) on each day asked: its minutes less its stops over the CT of the line's product (in minutes), the people
                // that output takes at the product's standard time, the CT's crew, and the shift's summary if made
                List<Map<String, Object>> l = new ArrayList<>();
                java.time.LocalDate from = java.time.LocalDate.parse(str(b.getOrDefault("queryStartTime", now())).substring(0, 10)),
                        to = java.time.LocalDate.parse(str(b.getOrDefault("queryEndTime", now())).substring(0, 10));
                for (Map<String, Object> d : scoped("sfdevice", user)) {
                    if (!inList(b.get("queryDeviceIdList"), d.get("id"))) continue;
                    Map<String, Object> p = scoped("sfproduct", user).stream().filter(x -> links(x, "deviceId", d.get("id"))).findFirst().orElse(Map.of()),
                            ct = table("sfproductct").values().stream().filter(c -> same(c.get("productId"), p.get("id"))).findFirst().orElse(Map.of());
                    double takt = decimal(ct.get("productNeededTime")) * new double[]{1 / 60.0, 1, 60}[(int) Math.min(2, Math.max(0, num(p.get("productPrickleTime"))))],
                            manHour = str(p.get("manHour")).matches("\\d+(\\.\\d+)?") ? Double.parseDouble(str(p.get("manHour"))) : 0;
                    List<?> periods = (List<?>) table("sfdeviceconfig").values().stream().filter(c -> same(c.get("did"), d.get("id"))).findFirst()
                            .map(c -> c.get("workPeriodJsonList")).orElse(List.of());
                    for (java.time.LocalDate day = from; !day.isAfter(to); day = day.plusDays(1))
                        for (int i = 0; i < periods.size(); i++) {
                            Map<String, Object> w = map(periods.get(i));
                            String a = str(w.get("workPeriodStart")), z = str(w.get("workPeriodEnd"));
                            if (a.isEmpty() || z.isEmpty() || !inList(b.get("queryClassTypeList"), i)) continue;
                            String start = day + " " + (a + ":00").substring(0, 8), end = (z.compareTo(a) > 0 ? day : day.plusDays(1)) + " " + (z + ":00").substring(0, 8);
                            long net = minutes(start, end) - List.of("morningMeeting", "fiveS", "tpmTime", "littleRest", "mealtime").stream().mapToLong(k -> num(w.get(k))).sum();
                            long output = takt > 0 && net > 0 ? (long) (net / takt) : 0;
                            Map<String, Object> row = new LinkedHashMap<>(Map.of("deviceId", d.get("id"), "deviceName", str(d.get("deviceName")), "classType", i,
                                    "workPeriodStartTime", start, "workPeriodEndTime", end, "estimatedOutput", output, "taktTime", takt,
                                    "theoreticalWorkersNum", net > 0 ? output * manHour / net : 0));
                            if (ct.get("workersNumber") != null) row.put("workerNum", ct.get("workersNumber"));
                            scoped("sfclassendsummarize", user).stream().filter(x -> same(x.get("deviceId"), d.get("id"))
                                    && str(x.get("workStartTime")).startsWith(start.substring(0, 16))).findFirst().ifPresent(x -> row.put("classEndSummarizeId", x.get("id")));
                            l.add(row);
                        }
                }
                return l;
            }
            case "sftoolingmoldlog/queryList": { // a mould's use counts; the page's 寿命 is the mould's life and its used life
                Map<String, Object> p = (Map<String, Object>) generic("sftoolingmoldlog", "queryList", b, user, base),
                        m = table("sftoolingmold").getOrDefault(num(b.get("toolingMoldId")), Map.of());
                for (Map<String, Object> c : List.of(p, (Map<String, Object>) p.get("parameter")))
                    for (String k : List.of("lifeFrequency", "useLifeFrequency")) c.put(k, num(m.get(k)));
                return p;
            }
            case "sftoolingmoldlog/add": { // a use count (by hand or at a dismounting) adds to the mould's used life
                Map<String, Object> m = find("sftoolingmold", num(b.get("toolingMoldId")));
                long used = num(m.get("useLifeFrequency")) + num(b.get("lifeFrequency"));
                m.put("useLifeFrequency", used);
                if (num(m.get("lifeFrequency")) > 0) m.put("useRate", (double) used / num(m.get("lifeFrequency")));
                return null;
            }
            case "sftoolingmoldlog/addBatch": { // one count for several moulds: per mould, what add does
                List<Object> made = new ArrayList<>();
                for (Object id : (List<?>) b.getOrDefault("toolingMoldIdList", List.of())) {
                    Map<String, Object> l = new LinkedHashMap<>(b);
                    l.remove("toolingMoldIdList");
                    l.put("toolingMoldId", id);
                    logistics("sftoolingmoldlog/add", l, user, base);
                    made.add(out(create("sftoolingmoldlog", l, user), base));
                }
                return made;
            }
            case "sftoolingmoldlog/delete": { // a deleted count is taken back off the mould
                Map<String, Object> l = find("sftoolingmoldlog", num(b.get("id")));
                if (table("sftoolingmold").containsKey(num(l.get("toolingMoldId"))))
                    logistics("sftoolingmoldlog/add", Map.of("toolingMoldId", l.get("toolingMoldId"), "lifeFrequency", -num(l.get("lifeFrequency"))), user, base);
                return null;
            }
            case "sftoolingmoldtrouble/add": // a repair report: the count its mould (relevanceType 8) has been used at
                ((List<?>) b.getOrDefault("relevanceList", List.of())).stream().filter(x -> num(map(x).get("relevanceType")) == 8).findFirst()
                        .ifPresent(x -> b.put("useLifeFrequency", num(table("sftoolingmold").getOrDefault(num(map(x).get("relevanceId")), Map.of())
                                .get("useLifeFrequency"))));
                return null;
            case "sfproduct/addORUpdateProduct": { // a standard time set (manHour) is also the product's KPI of type 21, with its reason:
                // one set with a reason (as the time screen sends it) is a target even when the time stays
                Object was = table("sfproduct").getOrDefault(num(b.get("id")), Map.of()).get("manHour");
                Map<String, Object> p = (Map<String, Object>) generic("sfproduct", "addORUpdateProduct", b, user, base);
                if (b.get("manHour") != null && (b.get("remark") != null || !same(b.get("manHour"), was))) {
                    Map<String, Object> kpi = new LinkedHashMap<>(Map.of("type", 21, "relevanceId", p.get("id"), "kpiValue", b.get("manHour")));
                    kpi.put("remark", b.get("remark"));
                    kpi.put("imgList", b.getOrDefault("imgList", List.of()));
                    create("sfkpiconfig", kpi, user);
                }
                return p;
            }
            case "sfrelevancemodule/list": { // the records raised from this one, by kind: how many, and which
                Map<Long, List<String>> kinds = new LinkedHashMap<>();
                for (Map<String, Object> l : table("sfrelevancemodule").values())
                    if (same(l.get("inRelevanceId"), b.get("inRelevanceId")) && same(l.get("inRelevanceType"), b.get("inRelevanceType")))
                        kinds.computeIfAbsent(num(l.get("outRelevanceType")), k -> new ArrayList<>()).add(str(l.get("outRelevanceId")));
                return kinds.entrySet().stream().map(k -> Map.of("outRelevanceType", k.getKey(), "relevanceNum", k.getValue().size(),
                        "relevanceIdListStr", String.join(",", k.getValue()))).collect(Collectors.toList());
            }
            case "sfrelevancemodule/info": // the record this one was raised from, if any
                return table("sfrelevancemodule").values().stream().filter(l -> same(l.get("outRelevanceId"), b.get("outRelevanceId"))
                        && same(l.get("outRelevanceType"), b.get("outRelevanceType"))).findFirst().map(l -> (Object) l).orElse(NO_DATA);
            case "sfworkorder/affirmReceiveProduct": // the returns taken back: their material calls confirmed (2)
                for (Object o : (List<?>) b.getOrDefault("list", List.of()))
                    find("sfchoochoo", num(map(o).get("id"))).put("logisticsStatus", 2);
                return Map.of();
            case "sforderdelivertask/info": { // a delivery with its products (those entered with it, each a line with an id of its
                // own, which its serials name as orderProductId), each with the pieces of its serials entered
                Map<String, Object> r = find("sforderdelivertask", num(b.get("id")));
                List<Object> products = new ArrayList<>();
                for (Object o : (List<?>) r.getOrDefault("extList", List.of())) {
                    ((Map<String, Object>) o).putIfAbsent("id", nextId++);
                    Map<String, Object> p = map(o);
                    p.putIfAbsent("productNum", p.get("quantity"));
                    p.put("recordedQuantity", deliverySerials(p.get("id"), user, base).stream().mapToLong(x -> num(x.get("quantity"))).sum());
                    products.add(p);
                }
                return Map.of("deliverTask", out(r, base), "productList", products, "extList", r.getOrDefault("extList", List.of()));
            }
            case "sforderdelivertask/done": // sent off (3), then delivered (5)
            case "sforderdelivertask/arrive": {
                Map<String, Object> r = find("sforderdelivertask", num(b.get("id")));
                b.forEach((k, v) -> { if (!k.equals("id")) r.put(k, v); });
                r.put("status", key.endsWith("done") ? 3 : 5);
                r.put(key.endsWith("done") ? "departureTime" : "arriveTime", now());
                return out(r, base);
            }
            case "sfreceivegoods/addWithOrder": { // a receipt from a supplier; each product is a line to confirm
                Map<String, Object> r = create("sfreceivegoods", b, user);
                Map<String, Object> supplier = table("sfsupplier").getOrDefault(num(b.get("supplyId")), Map.of());
                r.put("supplierName", supplier.get("supplierName"));
                for (Object o : (List<?>) b.getOrDefault("productList", List.of())) {
                    Map<String, Object> p = map(o);
                    p.put("receiveId", r.get("id"));
                    p.put("planQuantity", p.get("quantity")); // the pieces planned: those sent
                    create("sfclientorderproductext", p, user);
                }
                return out(r, base);
            }
            case "sfreceivegoods/info": { // its lines (see receiptLine) and its boxes, whose content reads as its lines do
                Map<String, Object> o = out(find("sfreceivegoods", num(b.get("id"))), base);
                Map<Long, Map<String, Object>> lines = table("sfclientorderproductext");
                o.put("extList", lines.values().stream().filter(p -> same(p.get("receiveId"), o.get("id"))).map(p -> {
                    Map<String, Object> x = out(p, base);
                    x.putIfAbsent("orderProductId", p.get("id"));
                    return x;
                }).collect(Collectors.toList()));
                List<Object> boxes = GSON.fromJson(GSON.toJson(o.getOrDefault("boxList", List.of())), List.class);
                for (Object x : boxes)
                    for (Object i : (List<?>) map(x).getOrDefault("list", List.of()))
                        if (lines.containsKey(num(map(i).get("id")))) ((Map<String, Object>) i).put("status", lines.get(num(map(i).get("id"))).get("status"));
                o.put("boxList", boxes);
                return o;
            }
            case "sfclientorderproductext/listWithBox": { // a delivery line's serials outside a box, and the boxes of its product in
                // this delivery (addBox) with their serials of the line
                List<Map<String, Object>> serials = deliverySerials(b.get("orderProductId"), user, base);
                List<Object> boxes = new ArrayList<>();
                for (Map<String, Object> x : scoped("sfclientorderproductext", user))
                    if (x.containsKey("packageAmount") && List.of("deliverAddress", "deliveryTime", "orderId", "systemType", "productId").stream().allMatch(k -> same(x.get(k), b.get(k)))) {
                        Map<String, Object> box = out(x, base);
                        List<Map<String, Object>> in = serials.stream().filter(s -> same(s.get("deliverBoxCode"), x.get("code"))).collect(Collectors.toList());
                        box.putAll(Map.of("boxId", x.get("id"), "list", in, "productQuantity", in.stream().mapToLong(s -> num(s.get("quantity"))).sum()));
                        boxes.add(box);
                    }
                serials.removeIf(s -> !str(s.get("deliverBoxCode")).isEmpty());
                return Map.of("list", serials, "boxList", boxes);
            }
            case "sfclientorderproductext/deleteBox": // the box addBox stored goes with its serials (which the generic delete takes)
                table("sfclientorderproductext").values().removeIf(x -> x.containsKey("packageAmount") && same(x.get("code"), b.get("deliverBoxCode")));
                return null;
            case "sfclientorderproductext/confirmBox": // a box's content confirmed (1), with the reason of any shortage
                for (Map<String, Object> g : scoped("sfreceivegoods", user))
                    for (Object x : (List<?>) g.getOrDefault("boxList", List.of()))
                        if (same(map(x).get("boxId"), b.get("deliverBoxId")))
                            for (Object i : (List<?>) map(x).getOrDefault("list", List.of())) {
                                Map<String, Object> line = table("sfclientorderproductext").getOrDefault(num(map(i).get("id")), new HashMap<>());
                                for (Map<String, Object> l : List.of((Map<String, Object>) i, line)) {
                                    l.put("status", 1);
                                    l.put("shortageReason", b.get("shortageReason"));
                                    l.putIfAbsent("confirmQuantity", l.get("quantity"));
                                }
                            }
                return Map.of();
            case "sfclientorderproductext/addConfirmList": { // a line's serials confirmed (1), as a confirm of the line by its id
                Map<String, Object> l = receiptLine(b.get("orderProductId"), user);
                if (l == null) return null;
                b.forEach((k, v) -> { if (!k.equals("orderProductId")) l.put(k, v); });
                l.put("status", 1);
                l.putIfAbsent("endTime", now());
                return out(l, base);
            }
            case "sfclientorderproductext/confirmList": { // a line's serials, each its quantity confirmed
                Map<String, Object> l = receiptLine(b.get("orderProductId"), user);
                return l == null ? List.of() : ((List<?>) l.getOrDefault("productSnList", List.of())).stream().map(o -> {
                    Map<String, Object> sn = map(o);
                    sn.put("confirmQuantity", sn.get("quantity"));
                    return sn;
                }).collect(Collectors.toList());
            }
            case "sfincominginspection/info":
                return incoming(find("sfincominginspection", num(b.get("id"))), base);
            case "sfincominginspection/list":
                return page(b, scoped("sfincominginspection", user).stream().filter(r -> matches(b, r)).map(r -> incoming(r, base))
                        .collect(Collectors.toList()), "sfincominginspection");
            case "sfincominginspection/listWithBox": // the boxes the inspections name (deliverBoxCode), as infoOfBox reads one
                return scoped("sfincominginspection", user).stream().map(r -> str(r.get("deliverBoxCode"))).filter(c -> !c.isEmpty()).distinct()
                        .map(c -> incomingBox(c, user, base)).filter(x -> b.get("boxStatus") == null || same(x.get("boxStatus"), b.get("boxStatus")))
                        .collect(Collectors.toList());
            case "sfincominginspection/infoOfBox":
                return incomingBox(str(b.get("deliverBoxCode")), user, base);
            case "sfincominginspection/inspectByExt": { // a line's result (2 inspected), summed on the inspection; it ends with its last line
                Map<String, Object> r = find("sfincominginspection", num(b.get("id")));
                List<Map<String, Object>> ext = (List<Map<String, Object>>) r.get("extList");
                for (Map<String, Object> e : ext)
                    if (same(e.get("id"), b.get("extId"))) {
                        e.putAll(Map.of("status", 2, "qualifiedQuantity", num(b.get("qualifiNumber")), "unqualifiedQuantity", num(b.get("unqualifiedNumber"))));
                        if (b.get("unqualifiedList") != null) e.put("unqualifiedList", b.get("unqualifiedList"));
                    }
                r.put("qualifiNumber", ext.stream().mapToLong(e -> num(e.get("qualifiedQuantity"))).sum());
                r.put("unqualifiedNumber", ext.stream().mapToLong(e -> num(e.get("unqualifiedQuantity"))).sum());
                if (ext.stream().allMatch(e -> num(e.get("status")) == 2))
                    r.putAll(Map.of("status", 1, "endTime", now(), "endUid", id(user), "endUserBranch", str(user.get("branch"))));
                return out(r, base);
            }
            case "sfproduct/addORUpdateDeviceProduct": // a line's products (did): those sent, no longer the others
                for (Map<String, Object> p : scoped("sfproduct", user)) {
                    List<Object> lines = new ArrayList<>((List<?>) p.getOrDefault("deviceIdList", List.of()));
                    lines.removeIf(d -> same(d, b.get("did")));
                    if (((List<?>) b.getOrDefault("ids", List.of())).stream().anyMatch(i -> same(i, p.get("id")))) lines.add(b.get("did"));
                    if (lines.isEmpty()) p.remove("deviceIdList");
                    else p.put("deviceIdList", lines);
                }
                return Map.of();
            case "sfdevice/selectDeviceList": // the status board: a line's state is the type of its open call or timer (the latest, which
                // a tap opens), else as Admin set it (-2 idle, -3 scrapped) or -1 normal
                return scoped("sfdevice", user).stream().map(d -> {
                    Map<String, Object> o = out(d, base);
                    if (num(o.get("deviceStatus")) != -2 && num(o.get("deviceStatus")) != -3) o.put("deviceStatus", -1);
                    scoped("sfevent", user).stream().filter(x -> same(x.get("deviceId"), d.get("id")) && x.get("endTime") == null).reduce((x, y) -> y)
                            .ifPresent(e -> {
                                o.put("deviceStatus", e.get("eventType"));
                                o.put("relevanceId", e.get("id"));
                                o.put("eventCreateTime", e.get("createTime"));
                                o.put("levelAlarm", level(e));
                            });
                    return o;
                }).collect(Collectors.toList());
            case "sfdevice/deleteDevice": // a line deleted keeps its record (its calls and timers still name it), as deviceStatus -4
                find("sfdevice", num(b.get("did"))).put("deviceStatus", -4);
                return Map.of();
            // the lines of the teams that list the user (as a shift leader or support person); a user in no team: every line
            case "sfdevice/selectDeviceListByClassID": {
                Set<String> lines = new HashSet<>();
                for (Map<String, Object> c : scoped("sfcompanyclass", user))
                    if (((List<?>) c.getOrDefault("classInfoList", List.of())).stream().anyMatch(i -> same(table("sfclassinfo").getOrDefault(num(map(i)
                            .get("relevanceId")), Map.of()).get("squadLeaderUid"), b.getOrDefault("uid", id(user))))
                            || ((List<?>) c.getOrDefault("userList", List.of())).stream().anyMatch(u -> same(map(u).get("uid"), b.getOrDefault("uid", id(user)))))
                        for (Object d : (List<?>) c.getOrDefault("deviceList", List.of())) lines.add(str(map(d).get("relevanceId")));
                return scoped("sfdevice", user).stream().filter(d -> lines.isEmpty() || lines.contains(str(d.get("id")))).map(d -> out(d, base))
                        .collect(Collectors.toList());
            }
            case "sfdevice/selectDeviceListByPID": { // a product's lines
                List<?> lines = (List<?>) find("sfproduct", num(b.get("pid"))).getOrDefault("deviceIdList", List.of());
                return scoped("sfdevice", user).stream().filter(d -> lines.stream().anyMatch(i -> same(i, d.get("id"))))
                        .map(d -> out(d, base)).collect(Collectors.toList());
            }
            case "sfproduct/identifyCode": // the product a scanned code names (its number or identification code); none: nothing
                for (Map<String, Object> p : scoped("sfproduct", user))
                    if (same(p.get("productNo"), b.get("code")) || same(p.get("identificationCode"), b.get("code"))) return out(p, base);
                return Map.of();
            case "sfstoragelocation/queryEntryRecommend": // the locations set aside for the product (a return's as a put-away's)
            case "sfstoragelocation/queryReturnRecommend": {
                List<Map<String, Object>> l = new ArrayList<>();
                for (Map<String, Object> r : scoped("sfstoragelocation", user))
                    if (((List<?>) r.getOrDefault("relevanceList", List.of())).stream().anyMatch(x -> same(map(x).get("productId"), b.get("productId"))))
                        l.add(location(r, base));
                return l;
            }
            case "sfstoragelocation/queryDeliveryRecommend": // the locations holding the product's stock, with what they hold
                return scoped("sfstoragelocation", user).stream().map(r -> location(r, base)).filter(o -> ((List<Map<String, Object>>) o.get("repertoryList"))
                        .stream().anyMatch(x -> same(x.get("productId"), b.get("productId")) && num(x.get("enterNumber")) > num(x.get("deliverNumber"))))
                        .collect(Collectors.toList());
            case "sfstoragelocation/info": { // in a stock check (inventoryTaskId): with its marks in it
                Map<String, Object> o = location(find("sfstoragelocation", num(b.get("id"))), base);
                if (b.get("inventoryTaskId") != null) checked(o, b.get("inventoryTaskId"));
                return o;
            }
            case "sfstoragelocation/fullStorage": // set full (2) or empty (3)
            case "sfstoragelocation/emptyStorage":
                find("sfstoragelocation", num(b.get("id"))).put("status", key.endsWith("fullStorage") ? 2 : 3);
                return Map.of();
            case "sfstoragelocation/entryStorage": { // a put-away is a stock line of the location, in its pack's unit (entryType): the pack
                // sent, else its product's (by which the app counted the pieces; it sends none)
                Map<String, Object> line = map(b.get("storageRepertoryForm"));
                line.putAll(Map.of("locationId", b.get("id"), "productId", b.get("productId"), "deliverNumber", 0));
                // 入库; 盘点 when put in by a stock check, 退货 from the return screen (relevanceType 2)
                line.put("entryLogType", num(line.get("isInventory")) == 1 ? 2 : num(line.get("relevanceType")) == 2 ? 3 : 0);
                scoped("sfstoragepack", user).stream().filter(p -> b.get("packId") != null ? same(p.get("id"), b.get("packId")) : same(p.get("productId"), b.get("productId")))
                        .findFirst().ifPresent(p -> line.put("entryType", p.get("entryType")));
                return out(create("sfstoragerepertory", line, user), base);
            }
            case "sfstoragelocation/deliveryStorage": { // a pick-out is taken off its stock line
                Map<String, Object> form = map(b.get("storageRepertoryForm")), line = find("sfstoragerepertory", num(form.get("id")));
                line.put("deliverNumber", num(line.get("deliverNumber")) + num(form.get("deliverNumber")));
                return out(line, base);
            }
            case "sfstoragerepertory/updateQuantity": // a stock line's count changed (入库, 出库, 退货, 盘点): the numbers sent add to it
            case "sfstoragerepertory/inventory": {
                Map<String, Object> line = find("sfstoragerepertory", num(b.get("id")));
                for (String k : List.of("enterNumber", "deliverNumber")) line.put(k, num(line.get(k)) + num(b.get(k)));
                return out(line, base);
            }
            case "sfstoragerepertory/sort": // the lines' order in their location
                for (Object o : (List<?>) b.getOrDefault("list", List.of())) find("sfstoragerepertory", num(map(o).get("id"))).put("sort", map(o).get("sort"));
                return Map.of();
            case "sfstorageinventorytask/add": // a stock check of the warehouses chosen (ids joined by commas), by their names
                b.put("warehouseName", Arrays.stream(str(b.get("warehouseId")).split(",")).map(w -> str(find("sfstoragewarehouse", num(w)).get("name")))
                        .collect(Collectors.joining(",")));
                return null;
            case "sfstorageinventorytask/activate": // started (1) now; done (2) now
            case "sfstorageinventorytask/done": {
                Map<String, Object> t = find("sfstorageinventorytask", num(b.get("id")));
                t.put("status", key.endsWith("activate") ? 1 : 2);
                t.putIfAbsent(key.endsWith("activate") ? "startTime" : "endTime", now());
                return out(t, base);
            }
            case "sfstorageinventorytask/info": { // with its warehouses' locations (those naming one's id or name), each to check
                Map<String, Object> o = out(find("sfstorageinventorytask", num(b.get("id"))), base);
                o.put("locationList", scoped("sfstoragelocation", user).stream().filter(l -> checks(o, l))
                        .map(l -> location(l, base)).peek(l -> checked(l, o.get("id"))).collect(Collectors.toList()));
                return o;
            }
            // a stock line or a location checked, by whom and when, in the running check (1) of its location's warehouse
            case "sfstorageinventorytask/doneRepertory":
            case "sfstorageinventorytask/doneLocation": {
                Map<String, Object> loc = find("sfstoragelocation", num(b.containsKey("repertoryId")
                        ? find("sfstoragerepertory", num(b.get("repertoryId"))).get("locationId") : b.get("locationId")));
                Map<String, Object> mark = new LinkedHashMap<>(b);
                mark.put("taskId", scoped("sfstorageinventorytask", user).stream().filter(t -> num(t.get("status")) == 1 && checks(t, loc))
                        .reduce((x, y) -> y).orElseThrow(() -> new Fail("盘点任务未开始")).get("id"));
                create("sfstorageinventorylog", mark, user);
                return Map.of();
            }
            case "retrospect/equipmentRelevance/list": // a device's hand-held trace terminals, bound to this user or not
            case "retrospect/handHeldTerminal/getListByUid": { // the terminals bound to this user
                List<Map<String, Object>> l = new ArrayList<>();
                for (Map<String, Object> t : scoped("retrospect/handHeldTerminal", user)) {
                    Map<String, Object> o = out(t, base);
                    o.put("isBinding", same(t.get("uid"), id(user)) ? 1 : 0);
                    if (key.endsWith("getListByUid") ? num(o.get("isBinding")) == 1 : same(t.get("deviceId"), b.get("deviceId"))) l.add(o);
                }
                return l;
            }
            case "retrospect/equipmentRelevance/binding": { // type 0 binds the terminal to the user, 1 frees it
                Map<String, Object> t = find("retrospect/handHeldTerminal", num(b.get("terminalId")));
                if (num(b.get("type")) == 0) t.put("uid", id(user));
                else t.remove("uid");
                return Map.of();
            }
            case "retrospect/retrospectConfig/list": // the devices set up for tracing (one list, though paged)
                return scoped("retrospect/retrospectConfig", user).stream().map(x -> out(x, base)).collect(Collectors.toList());
            case "retrospect/handHeldTerminal/getProductStep": // the trace steps set up for a product
                return scoped("retrospect/retrospectStep", user).stream().filter(x -> same(x.get("productId"), b.get("productId")))
                        .map(x -> out(x, base)).collect(Collectors.toList());
            case "retrospect/handHeldTerminal/putProduct": // a traced product with what its steps recorded
                return out(create("retrospect/productTrace", b, user), base);
        }
        return null;
    }

    /**
     * An inspection as its list and detail read it: its product's number and way of checking, the minutes it has waited (to
     * its end, or now); its lines get ids.
     */
    Map<String, Object> incoming(Map<String, Object> r, String base) {
        List<Object> ext = new ArrayList<>();
        for (Object o : (List<?>) r.getOrDefault("extList", List.of())) {
            Map<String, Object> e = map(o);
            e.putIfAbsent("id", nextId++);
            e.putIfAbsent("confirmQuantity", e.get("quantity"));
            ext.add(e);
        }
        r.put("extList", ext);
        Map<String, Object> o = out(r, base), p = table("sfproduct").getOrDefault(num(r.get("productId")), Map.of());
        o.put("productNo", p.get("productNo"));
        o.put("productCheckType", p.getOrDefault("checkType", 0));
        o.put("waitingTime", minutes(str(r.get("createTime")), r.get("endTime")));
        return o;
    }

    /**
     * A box of incoming material: the inspections naming its code, their pieces in all, inspected (1) once all of them
     * are, the longest wait, and their lines (each with its inspection's id, the line's as extId).
     */
    Map<String, Object> incomingBox(String code, Map<String, Object> user, String base) {
        List<Map<String, Object>> checks = scoped("sfincominginspection", user).stream().filter(r -> same(r.get("deliverBoxCode"), code))
                .map(r -> incoming(r, base)).collect(Collectors.toList());
        Map<String, Object> o = new LinkedHashMap<>(Map.of("deliverBoxCode", code, "totalQuantity", checks.stream().mapToLong(r -> num(r.get("checkNumber"))).sum(),
                "boxStatus", checks.stream().allMatch(r -> num(r.get("status")) == 1) ? 1 : 0,
                "waitingTime", checks.stream().mapToLong(r -> num(r.get("waitingTime"))).max().orElse(0)));
        if (!checks.isEmpty()) o.putAll(Map.of("id", checks.get(0).get("id"), "deliverBoxId", checks.get(0).get("id"), "orderNo", str(checks.get(0).get("orderNo"))));
        List<Object> lines = new ArrayList<>();
        for (Map<String, Object> r : checks)
            for (Object e : (List<?>) r.get("extList")) {
                Map<String, Object> l = map(e);
                l.put("extId", l.get("id"));
                l.put("id", r.get("id"));
                for (String k : List.of("productNo", "productName", "productCheckType", "supplierName", "supplierCode", "deliverBoxCode"))
                    if (r.get(k) != null) l.putIfAbsent(k, r.get(k));
                lines.add(l);
            }
        o.put("list", lines);
        return o;
    }

    /** A container with its links (sfcontainerrelevance: lines 0, materials 5), each with the name of what it links to. */
    Map<String, Object> container(Map<String, Object> c, String base) {
        Map<String, Object> o = out(c, base);
        o.put("relevanceList", table("sfcontainerrelevance").values().stream().filter(x -> same(x.get("containerId"), c.get("id")))
                .map(x -> out(x, base)).peek(l -> l.put("commonRelevanceName", l.get("relevanceName"))).collect(Collectors.toList()));
        return o;
    }

    /** The serials entered for a delivery's line (orderProductId; a receipt's lines are none). */
    List<Map<String, Object>> deliverySerials(Object orderProductId, Map<String, Object> user, String base) {
        return scoped("sfclientorderproductext", user).stream().filter(x -> !x.containsKey("receiveId") && same(x.get("orderProductId"), orderProductId))
                .map(x -> out(x, base)).collect(Collectors.toList());
    }

    /**
     * A storage location with its stock lines (in their sort; backwards when first in, last out: directionType 0), how many
     * pieces it holds, and its product's packing.
     */
    Map<String, Object> location(Map<String, Object> r, String base) {
        Map<String, Object> o = out(r, base);
        Comparator<Map<String, Object>> order = Comparator.comparingLong(x -> num(x.get("sort")));
        List<Map<String, Object>> stock = table("sfstoragerepertory").values().stream().filter(x -> same(x.get("locationId"), r.get("id")))
                .sorted(r.get("directionType") != null && num(r.get("directionType")) == 0 ? order.reversed() : order)
                .map(x -> out(x, base)).collect(Collectors.toList());
        o.put("repertoryList", stock);
        // the pieces in all (a put-away enters pieces: a scanned box, its box's pieces); in the packs' unit, a line holding any is one
        // box (tray, batch), unless its unit is pieces
        o.put("reserveNumber", stock.stream().mapToLong(x -> num(x.get("enterNumber")) - num(x.get("deliverNumber"))).sum());
        o.put("currentNumber", stock.stream().filter(x -> num(x.get("enterNumber")) > num(x.get("deliverNumber")))
                .mapToLong(x -> num(x.get("entryType")) == 0 ? num(x.get("enterNumber")) - num(x.get("deliverNumber")) : 1).sum());
        o.putIfAbsent("pack", table("sfstoragepack").get(num(r.get("packId"))));
        return o;
    }

    /** Whether a stock check covers a location: one of its warehouses (ids, names joined by commas) is the location's. */
    static boolean checks(Map<String, Object> task, Map<String, Object> l) {
        return l.get("warehouseId") != null ? List.of(str(task.get("warehouseId")).split(",")).contains(str(l.get("warehouseId")))
                : List.of(str(task.get("warehouseName")).split(",")).contains(str(l.get("warehouseName")));
    }

    /** A location (with its lines) as a stock check (sfstorageinventorytask) sees it: each checked in it (1, by whom, when) or not (0). */
    @SuppressWarnings("unchecked")
    void checked(Map<String, Object> o, Object taskId) {
        List<Map<String, Object>> marks = table("sfstorageinventorylog").values().stream().filter(m -> same(m.get("taskId"), taskId))
                .collect(Collectors.toList());
        o.put("inventoryStatus", marks.stream().anyMatch(m -> same(m.get("locationId"), o.get("id"))) ? 1 : 0);
        for (Map<String, Object> line : (List<Map<String, Object>>) o.get("repertoryList")) {
            line.put("inventoryStatus", 0);
            marks.stream().filter(m -> same(m.get("repertoryId"), line.get("id"))).findFirst().ifPresent(m -> line.putAll(Map.of("inventoryStatus", 1,
                    "inventoryUser", m.get("createUserName"), "inventoryTime", m.get("createTime"))));
        }
    }

    // ---------------------------------------------------------------- small helpers

    Map<Long, Map<String, Object>> table(String module) { return db.computeIfAbsent(module, m -> new LinkedHashMap<>()); }

    Map<String, Object> find(String module, long id) {
        Map<String, Object> r = table(module).get(id);
        if (r == null) throw new Fail("记录不存在");
        return r;
    }

    static long id(Map<String, Object> r) { return num(r.get("id")); }

    static long num(Object o) {
        if (o instanceof Number n) return n.longValue();
        try {
            return o == null ? 0 : (long) Double.parseDouble(o.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A number as sent (prices, counts), 0 for anything else. */
    static double decimal(Object o) { return o instanceof Number n ? n.doubleValue() : 0; }

    static String str(Object o) {
        if (o == null) return "";
        if (o instanceof Double d && d == Math.rint(d)) return String.valueOf(d.longValue());
        return o.toString();
    }

    static boolean same(Object a, Object b) { return str(a).equals(str(b)); }

    static boolean inList(Object list, Object v) {
        if (!(list instanceof List<?> l) || l.isEmpty()) return true;
        return l.stream().anyMatch(x -> same(x, v));
    }

    static String lower(String s) { return s.isEmpty() ? s : Character.toLowerCase(s.charAt(0)) + s.substring(1); }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return o instanceof Map ? new LinkedHashMap<>((Map<String, Object>) o) : new LinkedHashMap<>(Map.of("value", o));
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }
}
