// Stand-in of the com.mx.zalderio app's backend (in-memory state and every endpoint the app calls), for tests and local runs.
package stubserver;

import com.google.gson.*;

import java.io.IOException;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;

/** All state the stand-in keeps (seeded from seed.json, then changed by requests) and the endpoint logic. */
final class Backend {

    /** A business error: answered as {succeed:false, error_code, error_message}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String message) { super(message); this.code = code; }
    }

    /** One uploaded multipart file part. */
    record FilePart(String filename, byte[] data) {}

    /** What a request carries, whatever its style (query string, JSON body or multipart form). */
    record Req(String token, Map<String, String> params, Map<String, FilePart> files) {
        String opt(String key) {
            String v = params.get(key);
            return v == null || v.isEmpty() ? null : v.trim();
        }

        String need(String key) {
            String v = opt(key);
            if (v == null) throw new ApiError(1003, "缺少访问参数: " + key);
            return v;
        }

        int needInt(String key) { return toInt(key, need(key)); }

        int optInt(String key, int def) { return opt(key) == null ? def : toInt(key, opt(key)); }

        private static int toInt(String key, String v) {
            try {
                return new BigDecimal(v).intValueExact();
            } catch (ArithmeticException | NumberFormatException e) {
                throw new ApiError(1003, "参数格式错误: " + key);
            }
        }
    }

    // ---------------------------------------------------------------- state

    static final class User {
        int id, status = 1, balance, inviter, kycStatus;
        String mobile, nickname = "", avatar = "", inviteCode = "", deviceToken = "";
        final Map<String, String> kyc = new LinkedHashMap<>(); // KYC_KEYS -> submitted value ("" when none)
        Instant createdAt;
        boolean deleted;
    }

    /** A lead for sale; the applicant's profile fields are kept as given in the seed. */
    static final class Good {
        int id, type, goodType, price, originPrice, isRush, buyer;
        Instant applyTime;
        JsonObject profile;
    }

    static final class Order {
        final int id, userId, couponId, couponMoney, payment;
        final String sn;
        final Good good;
        final Instant createdAt;
        int status = 11, isLend;
        Instant cancelApplyAt;

        Order(int id, int userId, Good good, int couponId, int couponMoney, int payment, Instant createdAt) {
            this.id = id; this.userId = userId; this.good = good; this.couponId = couponId;
            this.couponMoney = couponMoney; this.payment = payment; this.createdAt = createdAt;
            this.sn = "O" + COMPACT.format(createdAt) + String.format("%04d", id);
        }
    }

    static final class Coupon {
        int id, userId, type, valueId;
        String name, remarks;
        double money, full;
        Instant createdAt, endAt, usedAt;

        int status(Instant now) {
            return usedAt != null ? 2 : endAt.isBefore(now) ? 3 : 1;
        }
    }

    static final class Message {
        final int id, userId, type;
        final String title, content, action, actionData;
        final Instant createdAt = Instant.now();
        boolean read;

        Message(int id, int userId, int type, String title, String content, String action, String actionData) {
            this.id = id; this.userId = userId; this.type = type; this.title = title; this.content = content;
            this.action = action; this.actionData = actionData;
        }
    }

    record Trade(int userId, String type, int amount, String remark, Instant createdAt) {}

    record Deposit(int id, String sn, int userId, int priceId, int payConfigId, int couponId, double payment,
                   String status, Instant createdAt) {}

    record SmsCode(String code, Instant expiresAt) {}

    record Session(int userId, boolean revoked) {}

    record Upload(String name, int userId, int type, byte[] data) {}

    private static final ZoneId CHINA = ZoneId.of("Asia/Shanghai");
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter COMPACT = DateTimeFormatter.ofPattern("yyyyMMddHHmmss").withZone(CHINA);
    private static final DateTimeFormatter ALIPAY_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(CHINA);
    /** Applicant profile keys whose JSON value is a string; every other profile key is an int. */
    private static final Set<String> STRING_KEYS = Set.of("nickname", "province", "city", "id_card", "id_card_name",
            "mobile", "company", "order_source", "channel_source", "good_sn");
    private static final List<String> PROFILE_KEYS = List.of("good_sn", "nickname", "is_realname", "province", "city",
            "id_card", "id_card_name", "gender", "age", "zhima", "amount", "loan_length", "loan_use", "mobile", "weilidai",
            "weilidai_amount", "car", "house", "company", "work_duration", "income_type", "income", "occupation",
            "social_insurance", "housing_fund", "insurance_information", "credit_situation", "household",
            "order_source", "channel_source");
    private static final List<String> KYC_KEYS = List.of("fullname", "card_num", "kyc_city", "kyc_organization",
            "kyc_address", "card_photo1", "card_photo2", "card_photo3", "card_photo4", "card_photo5", "card_photo6",
            "card_photo7");
    private static final List<String> HOME_LOAN_KEYS = List.of("nickname", "amount", "city", "income", "income_type",
            "house", "social_insurance", "housing_fund", "car", "zhima", "weilidai", "insurance_information");

    private final PrintStream log;
    private final SecureRandom random = new SecureRandom();
    private final JsonObject settings, home, deposit, version;
    private final JsonArray provinces, navTabs, newUserCoupons;
    private final Map<Integer, User> users = new TreeMap<>();
    private final Map<Integer, Good> goods = new TreeMap<>();
    private final Map<Integer, Order> orders = new TreeMap<>();
    private final Map<Integer, Coupon> coupons = new TreeMap<>();
    private final Map<Integer, Message> messages = new TreeMap<>();
    private final List<Trade> trades = new ArrayList<>();
    private final List<Deposit> deposits = new ArrayList<>();
    private final Map<Integer, JsonObject> pushConfigs = new HashMap<>(); // user id -> OrderPushInfo as answered
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private final Map<String, byte[]> seedPictures = new HashMap<>(); // each picture name the seed gives -> its file
    private int nextUserId = 1, nextOrderId = 1, nextCouponId = 1, nextMessageId = 1, nextDepositId = 1, nextPushId = 1;

    // ---------------------------------------------------------------- seed

    Backend(Path seedJson, PrintStream log) {
        this.log = log;
        JsonObject seed;
        try {
            seed = JsonParser.parseString(Files.readString(seedJson, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + seedJson, e);
        }
        settings = seed.getAsJsonObject("settings");
        home = seed.getAsJsonObject("home");
        deposit = seed.getAsJsonObject("deposit");
        version = seed.getAsJsonObject("version");
        provinces = seed.getAsJsonArray("provinces");
        navTabs = seed.getAsJsonArray("nav_tabs");
        newUserCoupons = seed.getAsJsonArray("new_user_coupons");
        for (JsonElement e : home.getAsJsonArray("list")) seedPicture(seedJson, str(e.getAsJsonObject(), "pic"));
        seedPicture(seedJson, str(home.getAsJsonObject("adinfo"), "pic"));
        Instant now = Instant.now();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = o.get("id").getAsInt();
            u.mobile = o.get("mobile").getAsString();
            u.nickname = str(o, "nickname");
            u.avatar = str(o, "avatar");
            u.status = o.has("status") ? o.get("status").getAsInt() : 1;
            u.balance = num(o, "balance");
            u.inviteCode = str(o, "invite_code");
            u.inviter = num(o, "inviter");
            u.createdAt = now.minus(Duration.ofDays(num(o, "created_days_ago")));
            u.kycStatus = num(o, "advanced_kyc_status");
            for (String k : KYC_KEYS) u.kyc.put(k, str(o, k));
            seedPicture(seedJson, u.avatar);
            for (int i = 1; i <= 7; i++) seedPicture(seedJson, u.kyc.get("card_photo" + i));
            users.put(u.id, u);
            nextUserId = Math.max(nextUserId, u.id + 1);
            if (o.has("coupons")) giveCoupons(u, o.getAsJsonArray("coupons"), now);
            if (o.has("orders")) {
                for (JsonElement oe : o.getAsJsonArray("orders")) seedOrder(u, oe.getAsJsonObject(), now);
            }
            if (o.has("messages")) {
                for (JsonElement me : o.getAsJsonArray("messages")) {
                    JsonObject m = me.getAsJsonObject();
                    addMessage(u.id, num(m, "type"), str(m, "title"), str(m, "content"), str(m, "action"), str(m, "action_data"));
                    messages.get(nextMessageId - 1).read = m.has("read") && m.get("read").getAsBoolean();
                }
            }
        }
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            Good g = good(e.getAsJsonObject(), now);
            goods.put(g.id, g);
        }
        registerRoutes();
    }

    /** A picture the seed names is the file of that name beside seed.json. */
    private void seedPicture(Path seedJson, String name) {
        if (name.isEmpty()) return;
        try {
            seedPictures.put(name, Files.readAllBytes(seedJson.resolveSibling(name)));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed picture " + name, e);
        }
    }

    private static Good good(JsonObject o, Instant now) {
        Good g = new Good();
        g.id = o.get("id").getAsInt();
        g.type = num(o, "type");
        g.goodType = num(o, "good_type");
        g.price = num(o, "good_price");
        g.originPrice = o.has("good_origin_price") ? num(o, "good_origin_price") : g.price;
        g.isRush = num(o, "is_rush");
        g.applyTime = now.minus(Duration.ofMinutes(num(o, "apply_minutes_ago")));
        g.profile = new JsonObject();
        for (String k : PROFILE_KEYS) {
            g.profile.add(k, o.has(k) ? o.get(k) : STRING_KEYS.contains(k) ? new JsonPrimitive("") : new JsonPrimitive(0));
        }
        return g;
    }

    /** A lead the user bought earlier; it is off the market (not in goods). */
    private void seedOrder(User u, JsonObject o, Instant now) {
        Good g = good(o, now);
        g.isRush = 1;
        g.buyer = u.id;
        Order order = new Order(nextOrderId++, u.id, g, 0, 0, g.price,
                now.minus(Duration.ofMinutes(num(o, "bought_minutes_ago"))));
        order.isLend = num(o, "is_lend");
        orders.put(order.id, order);
    }

    private void giveCoupons(User u, JsonArray templates, Instant now) {
        for (JsonElement e : templates) {
            JsonObject t = e.getAsJsonObject();
            Coupon c = new Coupon();
            c.id = nextCouponId++;
            c.userId = u.id;
            c.name = str(t, "name");
            c.remarks = str(t, "remarks");
            c.type = num(t, "type");
            c.valueId = num(t, "value_id");
            c.money = t.get("coupon_money").getAsDouble();
            c.full = t.has("full_money") ? t.get("full_money").getAsDouble() : 0;
            c.createdAt = now;
            c.endAt = now.plus(Duration.ofDays(t.get("valid_days").getAsLong()));
            if (t.has("used") && t.get("used").getAsBoolean()) c.usedAt = now;
            coupons.put(c.id, c);
        }
    }

    // ---------------------------------------------------------------- routing

    private interface Handler { JsonElement handle(User user, Req req); }

    private record Route(String method, boolean auth, Handler handler) {}

    private final Map<String, Route> routes = new LinkedHashMap<>();

    private void registerRoutes() {
        route("POST", "/vcode/sms", false, this::sendSms);
        route("POST", "/customer/login", false, this::login);
        route("POST", "/customer/bind/device", true, this::bindDevice);
        route("POST", "/customer/info", true, this::userInfo);
        route("POST", "/v2/upload", true, this::upload);
        route("POST", "/customer/auth/add", true, this::submitVerify);
        route("GET", "/check/version", true, this::checkVersion);
        route("GET", "/province/list", true, (u, r) -> provinceList());
        route("GET", "/city/list", true, (u, r) -> cityList(r));
        route("POST", "/v3/customer/coupon/list", true, this::couponList);
        route("GET", "/customer/goods/list", true, this::customerList);
        route("POST", "/customer/goods/detail", true, this::customerDetail);
        route("POST", "/customer/goods/lend", true, this::customerLend);
        route("POST", "/customer/goods/cancel", true, this::customerCancel);
        route("GET", "/v1/banner/list", true, (u, r) -> home.deepCopy());
        route("GET", "/new/order/nav/list", true, (u, r) -> obj("data", navTabs.deepCopy()));
        route("GET", "/goods/list", true, this::goodsList);
        route("POST", "/goods/detail", true, this::goodsDetail);
        route("POST", "/customer/goods/buy", true, this::buy);
        route("GET", "/customer/invite/list", true, this::inviteList);
        route("GET", "/v2/customer/message/list", true, this::messageList);
        route("POST", "/customer/message/read", true, this::readMessage);
        route("GET", "/customer/message/info", true, this::unreadCount);
        route("GET", "/customer/push/info", true, this::pushInfo);
        route("POST", "/customer/push/update", true, this::pushUpdate);
        route("POST", "/customer/push/save", true, this::pushSave);
        route("GET", "/v2/deposit/info", true, (u, r) -> depositInfo());
        route("POST", "/v2/deposit/add", true, this::depositAdd);
        route("POST", "/v1/cancel/account", true, this::cancelAccount);
        route("GET", "/customer/trade/list", true, this::tradeList);
    }

    private void route(String method, String path, boolean auth, Handler h) {
        routes.put(path, new Route(method, auth, h));
    }

    /** Answers one call; path is the part after /api/mobile. Returns the envelope's data (may be null). */
    synchronized JsonElement handle(String method, String path, Req req) {
        Route route = routes.get(path);
        if (route == null || !route.method().equals(method)) {
            throw new ApiError(404, "接口不存在: " + method + " " + path);
        }
        return route.handler().handle(route.auth() ? authenticate(req.token()) : null, req);
    }

    private User authenticate(String token) {
        if (token == null || token.isEmpty()) throw new ApiError(1002, "未登录");
        Session s = sessions.get(token);
        if (s == null) throw new ApiError(1002, "登录凭证无效");
        User u = users.get(s.userId());
        if (s.revoked() || u == null || u.deleted) throw new ApiError(1005, "登录已失效，请重新登录");
        return u;
    }

    // ---------------------------------------------------------------- login and profile

    private JsonElement sendSms(User none, Req r) {
        String mobile = r.need("mobile");
        if (!mobile.matches("1\\d{10}")) throw new ApiError(1001, "请检查手机号格式是否正确");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, new SmsCode(code, Instant.now().plusSeconds(settings.get("sms_code_ttl_seconds").getAsLong())));
        log.println("SMS code for " + mobile + ": " + code); // the SMS gateway stand-in
        log.flush();
        return null;
    }

    private JsonElement login(User none, Req r) {
        String mobile = r.need("account");
        String code = r.need("vcode");
        SmsCode sent = smsCodes.get(mobile);
        if (sent == null || sent.expiresAt().isBefore(Instant.now()) || !sent.code().equals(code)) {
            throw new ApiError(1001, "验证码未发送或已过期");
        }
        smsCodes.remove(mobile);
        User u = users.values().stream().filter(x -> !x.deleted && x.mobile.equals(mobile)).findFirst().orElse(null);
        if (u == null) u = register(mobile);
        if (r.opt("device_token") != null) u.deviceToken = r.opt("device_token");
        String token = HexFormat.of().formatHex(randomBytes(20));
        sessions.put(token, new Session(u.id, false));
        return obj("result", true, "jwt", token, "user_id", u.id, "mobile", u.mobile);
    }

    private User register(String mobile) {
        Instant now = Instant.now();
        User u = new User();
        u.id = nextUserId++;
        u.mobile = mobile;
        u.nickname = "用户" + mobile.substring(7);
        u.createdAt = now;
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        do {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
            u.inviteCode = sb.toString();
        } while (users.values().stream().anyMatch(x -> x.inviteCode.equals(u.inviteCode)));
        users.put(u.id, u);
        giveCoupons(u, newUserCoupons, now);
        addMessage(u.id, 1, "欢迎加入", "注册成功，新人优惠券已放入您的账户。", "", "");
        return u;
    }

    private JsonElement bindDevice(User u, Req r) {
        u.deviceToken = r.need("device_token");
        return null;
    }

    private JsonElement userInfo(User u, Req r) {
        String uid = r.opt("user_id");
        if (uid != null && !uid.equals(String.valueOf(u.id))) throw new ApiError(1001, "查询用户信息失败");
        JsonObject o = obj("user_id", u.id, "mobile", u.mobile, "nickname", u.nickname, "avatar", u.avatar,
                "status", u.status, "balance", u.balance, "invite_code", u.inviteCode,
                "advanced_kyc_status", u.kycStatus);
        for (String k : KYC_KEYS) o.addProperty(k, u.kyc.getOrDefault(k, ""));
        return o;
    }

    private JsonElement upload(User u, Req r) {
        int type = r.needInt("type");
        FilePart file = r.files().get("file");
        if (file == null || file.data().length == 0) throw new ApiError(1003, "缺少访问参数: file");
        if (type < 0 || type > 7) throw new ApiError(1000, "不支持的图片类型");
        String ext = "jpg";
        String fn = file.filename() == null ? "" : file.filename().toLowerCase();
        int dot = fn.lastIndexOf('.');
        if (dot >= 0 && fn.substring(dot + 1).matches("jpe?g|png|webp|gif")) ext = fn.substring(dot + 1);
        String name = HexFormat.of().formatHex(randomBytes(16)) + "." + ext;
        uploads.put(name, new Upload(name, u.id, type, file.data()));
        if (type == 0) u.avatar = name;
        return obj("filename", name);
    }

    /** What /static/<name> serves: an uploaded file or a seed picture; null for any other name. */
    synchronized byte[] staticFile(String name) {
        Upload up = uploads.get(name);
        return up != null ? up.data() : seedPictures.get(name);
    }

    private JsonElement submitVerify(User u, Req r) {
        String[] required = {"fullname", "card_num", "card_photo1", "card_photo2", "card_photo3", "kyc_city",
                "kyc_organization", "kyc_address"};
        for (String k : required) r.need(k);
        if (r.opt("card_photo4") == null && r.opt("card_photo5") == null && r.opt("card_photo6") == null
                && r.opt("card_photo7") == null) {
            throw new ApiError(1003, "缺少访问参数: card_photo4..7");
        }
        if (u.kycStatus == 1) throw new ApiError(1000, "您已通过认证");
        if (u.kycStatus == 2) throw new ApiError(1000, "认证信息审核中，请勿重复提交");
        for (int i = 1; i <= 7; i++) {
            String name = r.opt("card_photo" + i);
            Upload up = name == null ? null : uploads.get(name);
            if (name != null && (up == null || up.userId() != u.id)) throw new ApiError(1000, "图片不存在: " + name);
        }
        for (String k : KYC_KEYS) u.kyc.put(k, r.opt(k) == null ? "" : r.opt(k));
        u.kycStatus = 2;
        addMessage(u.id, 1, "认证资料已提交", "您的信贷经理认证资料已提交，正在审核中。", "", "");
        return null;
    }

    private JsonElement checkVersion(User u, Req r) {
        String client = settings.get("client_version").getAsString(); // the app sends no version of its own
        String latest = version.get("version_name").getAsString();
        return obj("is_update", compareVersions(latest, client) > 0 ? 1 : 0,
                "force_update", version.get("force_update").getAsInt(),
                "update_description", version.get("update_description").getAsString(),
                "apk_url", version.get("apk_url").getAsString());
    }

    private JsonElement cancelAccount(User u, Req r) {
        u.deleted = true;
        sessions.replaceAll((t, s) -> s.userId() == u.id ? new Session(s.userId(), true) : s);
        return null;
    }

    // ---------------------------------------------------------------- regions

    private JsonElement provinceList() {
        JsonArray list = new JsonArray();
        for (JsonElement e : provinces) {
            JsonObject p = e.getAsJsonObject();
            list.add(obj("province_id", p.get("province_id").getAsString(), "name", p.get("name").getAsString()));
        }
        return list;
    }

    private JsonElement cityList(Req r) {
        String pid = r.need("province_id");
        JsonArray list = new JsonArray();
        for (JsonElement e : provinces) {
            JsonObject p = e.getAsJsonObject();
            if (!p.get("province_id").getAsString().equals(pid)) continue;
            for (JsonElement c : p.getAsJsonArray("cities")) {
                JsonObject city = c.getAsJsonObject();
                list.add(obj("city_id", city.get("city_id").getAsString(), "name", city.get("name").getAsString(),
                        "province_id", pid));
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- market

    private JsonElement goodsList(User u, Req r) {
        int type = r.optInt("type", 0);
        String city = r.opt("city");
        Predicate<JsonObject> filter = profileFilter(r);
        List<JsonElement> rows = new ArrayList<>();
        goods.values().stream()
                .filter(g -> type == 0 || g.type == type)
                .filter(g -> city == null || city.equals(g.profile.get("city").getAsString()))
                .filter(g -> filter.test(g.profile))
                .sorted(Comparator.comparing((Good g) -> g.applyTime).reversed().thenComparing(g -> -g.id))
                .forEach(g -> {
                    JsonObject o = obj("id", g.id, "apply_time", ISO.format(g.applyTime), "is_rush", g.isRush,
                            "good_price", g.price, "good_origin_price", g.originPrice);
                    for (String k : HOME_LOAN_KEYS) o.add(k, g.profile.get(k));
                    rows.add(o);
                });
        return page(rows, r);
    }

    private JsonElement goodsDetail(User u, Req r) {
        Good g = goods.get(r.needInt("good_id"));
        if (g == null) throw new ApiError(1001, "查询订单详情失败");
        JsonObject o = obj("id", g.id);
        for (String k : PROFILE_KEYS) o.add(k, g.profile.get(k));
        if (g.buyer != u.id) { // the applicant's contact data is shown only to the buyer
            o.addProperty("mobile", maskMobile(o.get("mobile").getAsString()));
            o.addProperty("id_card", maskMiddle(o.get("id_card").getAsString(), 6, 4));
            o.addProperty("id_card_name", maskMiddle(o.get("id_card_name").getAsString(), 1, 0));
        }
        o.addProperty("apply_time", ISO.format(g.applyTime));
        o.addProperty("good_type", g.goodType);
        o.addProperty("good_price", g.price);
        o.addProperty("good_origin_price", g.originPrice);
        o.addProperty("is_rush", g.isRush);
        return o;
    }

    private JsonElement buy(User u, Req r) {
        Good g = goods.get(r.needInt("good_id"));
        if (g == null) throw new ApiError(1001, "订单不存在");
        String couponArg = r.opt("coupon_id");
        if (u.status != 1) throw new ApiError(2000, "账户被禁用，请联系客服");
        if (u.kycStatus != 1) throw new ApiError(1000, "请先完成信贷经理认证");
        if (g.isRush == 1 && g.buyer == u.id) throw new ApiError(1000, "您已抢到该订单");
        if (g.isRush == 1) throw new ApiError(2001, "订单已被他人抢走");
        if (g.isRush == 2) throw new ApiError(1000, "订单已锁定");
        if (g.isRush == 3) throw new ApiError(1000, "订单已下架");
        Instant now = Instant.now();
        Coupon c = null;
        if (couponArg != null) {
            c = coupons.get(r.needInt("coupon_id"));
            if (c == null || c.userId != u.id || !usable(c, goodCouponType(g), g.id, g.price, now)) {
                throw new ApiError(1000, "优惠券不可用");
            }
        }
        int couponMoney = c == null ? 0 : (int) Math.min(g.price, Math.floor(c.money));
        int pay = g.price - couponMoney;
        if (u.balance < pay) throw new ApiError(2002, "余额不足，请先充值");
        u.balance -= pay;
        if (c != null) c.usedAt = now;
        g.isRush = 1;
        g.buyer = u.id;
        Order o = new Order(nextOrderId++, u.id, g, c == null ? 0 : c.id, couponMoney, pay, now);
        orders.put(o.id, o);
        String name = g.profile.get("nickname").getAsString();
        trades.add(new Trade(u.id, "0", pay, "抢单 " + name, now));
        addMessage(u.id, 0, "抢单成功", "您已成功抢到客户" + name + "的订单，支付" + pay + "超人币，请尽快联系客户。",
                "good_detail", obj("good_id", String.valueOf(g.id)).toString());
        return null;
    }

    // ---------------------------------------------------------------- my customers (bought orders)

    private JsonElement customerList(User u, Req r) {
        int orderStatus = r.optInt("order_status", 0);
        int lend = r.optInt("status", -1);
        int rushTime = r.optInt("rush_time", -1);
        Predicate<JsonObject> filter = profileFilter(r);
        Instant now = Instant.now();
        LocalDate today = LocalDate.now(CHINA);
        List<JsonElement> rows = new ArrayList<>();
        orders.values().stream()
                .filter(o -> o.userId == u.id)
                .filter(o -> orderStatus == 0 || o.status == orderStatus)
                .filter(o -> lend == -1 || o.isLend == lend)
                .filter(o -> rushTime == -1 || switch (rushTime) {
                    case 1 -> !o.createdAt.isBefore(today.atStartOfDay(CHINA).toInstant());
                    case 2 -> o.createdAt.isAfter(now.minus(Duration.ofDays(7)));
                    case 3 -> o.createdAt.isAfter(now.minus(Duration.ofDays(30)));
                    default -> true;
                })
                .filter(o -> filter.test(o.good.profile))
                .sorted(Comparator.comparing((Order o) -> o.createdAt).reversed().thenComparing(o -> -o.id))
                .forEach(o -> rows.add(orderJson(o, now)));
        return page(rows, r);
    }

    private JsonElement customerDetail(User u, Req r) {
        Order o = ownOrder(u, r, "查询客户详情失败");
        Instant now = Instant.now();
        return obj("data", orderJson(o, now),
                "cancel_gt_time", ISO.format(o.createdAt),
                "cancel_lt_time", ISO.format(returnDeadline(o)),
                "cancal_coupon_valid_time",
                ISO.format(now.plus(Duration.ofDays(settings.get("return_coupon_valid_days").getAsLong()))));
    }

    private JsonElement customerLend(User u, Req r) {
        Order o = ownOrder(u, r, "订单不存在");
        if (o.status != 11) throw new ApiError(1000, "退单中或已退单的订单不能放款");
        o.isLend = 1;
        return null;
    }

    private JsonElement customerCancel(User u, Req r) {
        Order o = ownOrder(u, r, "订单不存在");
        if (o.isLend == 1) throw new ApiError(1000, "已放款不能退单");
        if (o.status != 11) throw new ApiError(1000, "该订单已申请退单");
        Instant now = Instant.now();
        if (now.isAfter(returnDeadline(o))) throw new ApiError(1000, "已超过退单时间");
        o.status = 20;
        o.cancelApplyAt = now;
        addMessage(u.id, 0, "退单申请已提交", "客户" + o.good.profile.get("nickname").getAsString()
                + "的退单申请已提交，等待审核。", "", "");
        return null;
    }

    private Order ownOrder(User u, Req r, String notFound) {
        Order o = orders.get(r.needInt("order_id"));
        if (o == null || o.userId != u.id) throw new ApiError(1001, notFound);
        return o;
    }

    private Instant returnDeadline(Order o) {
        return o.createdAt.plus(Duration.ofHours(settings.get("return_window_hours").getAsLong()));
    }

    private JsonObject orderJson(Order o, Instant now) {
        Good g = o.good;
        JsonObject j = obj("id", o.id, "order_sn", o.sn, "customer_id", o.userId, "good_id", g.id,
                "coupon_receive_id", o.couponId, "coupon_money", o.couponMoney, "status", o.status,
                "is_lend", o.isLend, "payment_time", ISO.format(o.createdAt), "apply_time", ISO.format(g.applyTime),
                "cancel_time", "", "cancel_apply_time", o.cancelApplyAt == null ? "" : ISO.format(o.cancelApplyAt),
                "created_at", ISO.format(o.createdAt), "payment", o.payment, "good_status", g.isRush,
                "good_price", g.price, "is_rush", g.isRush, "good_type", g.goodType);
        for (String k : PROFILE_KEYS) j.add(k, g.profile.get(k));
        boolean cancellable = o.status == 11 && o.isLend == 0 && !now.isAfter(returnDeadline(o));
        j.addProperty("cancel_flag", String.valueOf(cancellable));
        return j;
    }

    // ---------------------------------------------------------------- coupons

    private JsonElement couponList(User u, Req r) {
        int type = r.optInt("type", 0);
        int status = r.optInt("status", 1);
        String valueArg = r.opt("value_id");
        Instant now = Instant.now();
        Predicate<Coupon> keep;
        if (valueArg != null) { // a coupon picker: only coupons usable for that lead or deposit price
            int valueId = r.needInt("value_id");
            if (type == 3) {
                JsonObject price = depositPrice(valueId);
                keep = c -> price != null && usable(c, 3, valueId, price.get("final_amount").getAsDouble(), now);
            } else if (type == 1 || type == 2) {
                Good g = goods.get(valueId);
                keep = c -> g != null && goodCouponType(g) == type && usable(c, type, valueId, g.price, now);
            } else {
                keep = c -> c.status(now) == 1 && (c.valueId == 0 || c.valueId == valueId);
            }
        } else {
            keep = c -> (type == 0 || c.type == type) && switch (status) {
                case 2 -> c.status(now) == 1;
                case 3 -> c.status(now) != 1;
                default -> true;
            };
        }
        List<JsonElement> rows = new ArrayList<>();
        coupons.values().stream().filter(c -> c.userId == u.id).filter(keep)
                .sorted(Comparator.comparing((Coupon c) -> -c.id))
                .forEach(c -> rows.add(obj("coupon_id", String.valueOf(c.id), "name", c.name, "remarks", c.remarks,
                        "coupon_money", money(c.money), "full_money", money(c.full),
                        "create_time", ISO.format(c.createdAt), "end_time", ISO.format(c.endAt),
                        "status", String.valueOf(c.status(now)))));
        return page(rows, r);
    }

    private static int goodCouponType(Good g) {
        return g.goodType == 0 ? 1 : 2;
    }

    private static boolean usable(Coupon c, int type, int valueId, double amount, Instant now) {
        return c.status(now) == 1 && c.type == type && (c.valueId == 0 || c.valueId == valueId) && c.full <= amount + 1e-9;
    }

    // ---------------------------------------------------------------- recharge

    private JsonElement depositInfo() {
        JsonArray pays = new JsonArray();
        for (JsonElement e : deposit.getAsJsonArray("pays")) pays.add(obj("name", e.getAsJsonObject().get("name").getAsString()));
        JsonArray prices = new JsonArray();
        for (JsonElement e : deposit.getAsJsonArray("prices")) {
            JsonObject p = e.getAsJsonObject();
            prices.add(obj("id", p.get("id").getAsInt(), "original_amount", p.get("original_amount").getAsInt(),
                    "final_amount", p.get("final_amount").getAsDouble(), "remark", str(p, "remark")));
        }
        return obj("coupon_open", deposit.get("coupon_open").getAsString(), "pays", pays, "prices", prices);
    }

    private JsonObject depositPrice(int id) {
        return byId(deposit.getAsJsonArray("prices"), id);
    }

    private static JsonObject byId(JsonArray list, int id) {
        for (JsonElement e : list) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private JsonElement depositAdd(User u, Req r) {
        int priceId = r.needInt("deposit_info_id");
        int payId = r.needInt("pay_config_id");
        JsonObject price = depositPrice(priceId);
        if (price == null) throw new ApiError(1000, "充值金额不存在");
        JsonObject pay = byId(deposit.getAsJsonArray("pays"), payId);
        if (pay == null) throw new ApiError(1000, "不支持的支付方式");
        Instant now = Instant.now();
        double finalAmount = price.get("final_amount").getAsDouble();
        Coupon c = null;
        if (r.opt("coupon_id") != null) {
            c = coupons.get(r.needInt("coupon_id"));
            if (c == null || c.userId != u.id || !usable(c, 3, priceId, finalAmount, now)) {
                throw new ApiError(1000, "优惠券不可用");
            }
        }
        double payment = Math.max(0, finalAmount - (c == null ? 0 : c.money));
        payment = Math.round(payment * 100) / 100.0;
        String sent = r.opt("payment");
        if (sent != null) {
            try {
                if (Math.abs(Double.parseDouble(sent) - payment) > 0.01) throw new ApiError(1000, "支付金额有误，请刷新后重试");
            } catch (NumberFormatException e) {
                throw new ApiError(1003, "参数格式错误: payment");
            }
        }
        // A pending order: only the payment provider's notify (not part of this stand-in) would mark it paid.
        int depositId = nextDepositId++;
        Deposit d = new Deposit(depositId, "D" + COMPACT.format(now) + String.format("%04d", depositId), u.id, priceId,
                payId, c == null ? 0 : c.id, payment, "pending", now);
        deposits.add(d);
        String amount = String.format("%.2f", payment);
        String subject = "充值" + price.get("original_amount").getAsInt() + "超人币";
        if (pay.get("name").getAsString().equals("alipay")) {
            Map<String, String> p = new TreeMap<>(Map.of("app_id", settings.get("alipay_app_id").getAsString(),
                    "biz_content", obj("out_trade_no", d.sn(), "total_amount", amount, "subject", subject,
                            "product_code", "QUICK_MSECURITY_PAY").toString(),
                    "charset", "utf-8", "format", "JSON", "method", "alipay.trade.app.pay",
                    "notify_url", settings.get("alipay_notify_url").getAsString(), "sign_type", "RSA2",
                    "timestamp", ALIPAY_TIME.format(now), "version", "1.0"));
            StringJoiner content = new StringJoiner("&"), out = new StringJoiner("&");
            p.forEach((k, v) -> content.add(k + "=" + v));
            // Stand-in signature: a hash of the content (the real one is RSA2 with the merchant's private key).
            p.put("sign", Base64.getEncoder().encodeToString(digest("SHA-256", content.toString())));
            p.forEach((k, v) -> out.add(k + "=" + URLEncoder.encode(v, StandardCharsets.UTF_8)));
            return obj("payParam", out.toString());
        }
        String partner = settings.get("wechat_partner_id").getAsString();
        // The prepay id is made up locally here; in WeChat Pay it is issued by WeChat's unified
        // order API.
        String prepayId = "wx" + COMPACT.format(now) + HexFormat.of().formatHex(randomBytes(8));
        String nonce = HexFormat.of().formatHex(randomBytes(16));
        String timeStamp = String.valueOf(now.getEpochSecond());
        String toSign = "appid=" + settings.get("wechat_app_id").getAsString() + "&noncestr=" + nonce
                + "&package=Sign=WXPay&partnerid=" + partner + "&prepayid=" + prepayId + "&timestamp=" + timeStamp
                + "&key=" + settings.get("wechat_key").getAsString();
        String paySign = HexFormat.of().withUpperCase().formatHex(digest("MD5", toSign));
        return obj("partnerid", partner, "prepayId", prepayId, "nonceStr", nonce, "timeStamp", timeStamp,
                "paySign", paySign);
    }

    // ---------------------------------------------------------------- messages

    private void addMessage(int userId, int type, String title, String content, String action, String actionData) {
        Message m = new Message(nextMessageId++, userId, type, title, content, action, actionData);
        messages.put(m.id, m);
    }

    private JsonElement messageList(User u, Req r) {
        int type = r.optInt("type", 0);
        List<JsonElement> rows = new ArrayList<>();
        messages.values().stream().filter(m -> m.userId == u.id && m.type == type)
                .sorted(Comparator.comparing((Message m) -> -m.id))
                .forEach(m -> rows.add(obj("id", m.id, "type", m.type, "title", m.title, "content", m.content,
                        "created_at", ISO.format(m.createdAt), "status", m.read ? 1 : 0, "action", m.action,
                        "action_data", m.actionData)));
        return page(rows, r);
    }

    private JsonElement readMessage(User u, Req r) {
        Message m = messages.get(r.needInt("message_id"));
        if (m == null || m.userId != u.id) throw new ApiError(1001, "消息不存在");
        m.read = true;
        return null;
    }

    private JsonElement unreadCount(User u, Req r) {
        return obj("count", messages.values().stream().filter(m -> m.userId == u.id && !m.read).count());
    }

    // ---------------------------------------------------------------- records, invites, push settings

    private JsonElement inviteList(User u, Req r) {
        int type = r.optInt("type", 1);
        Instant monthStart = LocalDate.now(CHINA).withDayOfMonth(1).atStartOfDay(CHINA).toInstant();
        List<JsonElement> rows = new ArrayList<>();
        users.values().stream().filter(x -> x.inviter == u.id)
                .filter(x -> type == 1 ? !x.createdAt.isBefore(monthStart) : x.createdAt.isBefore(monthStart))
                .sorted(Comparator.comparing((User x) -> x.createdAt).reversed())
                .forEach(x -> rows.add(obj("mobile", maskMobile(x.mobile), "created_at", ISO.format(x.createdAt),
                        "status", x.deleted ? "已注销" : x.kycStatus == 1 ? "已认证" : "已注册")));
        return page(rows, r);
    }

    private JsonElement tradeList(User u, Req r) {
        String type = String.valueOf(r.optInt("type", 1));
        List<JsonElement> rows = new ArrayList<>();
        trades.stream().filter(t -> t.userId() == u.id && t.type().equals(type)).forEach(t -> rows.add(0,
                obj("remark", t.remark(), "created_at", ISO.format(t.createdAt()), "type", t.type(),
                        "amount", String.valueOf(t.amount())))); // newest first
        return page(rows, r);
    }

    private JsonElement pushInfo(User u, Req r) {
        JsonObject c = pushConfigs.get(u.id);
        return obj("config", c == null ? null : c.deepCopy());
    }

    private JsonElement pushUpdate(User u, Req r) {
        int status = r.needInt("status");
        if (status != 0 && status != 1) throw new ApiError(1000, "状态取值错误");
        pushConfigs.computeIfAbsent(u.id, k -> obj("id", nextPushId++, "status", 0, "city", "", "start_time", "08:00",
                "end_time", "22:00", "frequency", 30, "amount", "", "income_type", "", "age", "", "label", ""))
                .addProperty("status", status);
        return null;
    }

    private JsonElement pushSave(User u, Req r) {
        int status = r.needInt("status");
        String start = r.need("start_time");
        String end = r.need("end_time");
        int frequency = r.needInt("frequency");
        if (status != 0 && status != 1) throw new ApiError(1000, "状态取值错误");
        if (!start.matches("([01]\\d|2[0-3]):[0-5]\\d") || !end.matches("([01]\\d|2[0-3]):[0-5]\\d")
                || start.compareTo(end) > 0) {
            throw new ApiError(1000, "推送时段有误");
        }
        if (frequency != 10 && frequency != 30 && frequency != 60) throw new ApiError(1000, "推送频率有误");
        JsonObject old = pushConfigs.get(u.id);
        int id = r.optInt("id", 0);
        if (id != 0 && (old == null || old.get("id").getAsInt() != id)) throw new ApiError(1000, "推送设置不存在");
        pushConfigs.put(u.id, obj("id", old == null ? nextPushId++ : old.get("id").getAsInt(), "status", status,
                "city", r.opt("city") == null ? "" : r.opt("city"), "start_time", start, "end_time", end,
                "frequency", frequency, "amount", codes(r, "amount", 7), "income_type", codes(r, "income_type", 3),
                "age", codes(r, "age", 5), "label", codes(r, "label", 7)));
        return null;
    }

    /** A comma list of 1-based option codes ("" = none); anything else is refused (the app cannot show it). */
    private static String codes(Req r, String key, int max) {
        String v = r.opt(key);
        if (v == null) return "";
        for (String s : v.split(",")) {
            if (!s.trim().matches("\\d+") || Integer.parseInt(s.trim()) < 1 || Integer.parseInt(s.trim()) > max) {
                throw new ApiError(1000, "参数取值错误: " + key);
            }
        }
        return v.replace(" ", "");
    }

    // ---------------------------------------------------------------- filters and helpers

    /**
     * The drawer filters shared by goods/list and customer/goods/list: amount and age are "min,max" (either bound may
     * be empty, "-" also separates; amount in yuan, age in years, both inclusive); resource is a comma list of
     * qualification codes the applicant must all have (1 insurance policy, 2 house, 3 car, 4 social insurance,
     * 5 housing fund, 6 Weilidai, 7 Zhima credit).
     */
    private static Predicate<JsonObject> profileFilter(Req r) {
        long[] amount = range(r, "amount"), age = range(r, "age");
        List<Integer> quals = new ArrayList<>();
        if (r.opt("resource") != null) {
            for (String s : r.opt("resource").split(",")) {
                if (s.isBlank()) continue;
                if (!s.trim().matches("\\d+")) throw new ApiError(1003, "参数格式错误: resource");
                quals.add(Integer.parseInt(s.trim()));
            }
        }
        return p -> {
            long a = p.get("amount").getAsLong(), y = p.get("age").getAsLong();
            if (a < amount[0] || a > amount[1] || y < age[0] || y > age[1]) return false;
            for (int q : quals) {
                boolean has = switch (q) {
                    case 1 -> p.get("insurance_information").getAsInt() == 1;
                    case 2 -> p.get("house").getAsInt() > 1;
                    case 3 -> p.get("car").getAsInt() > 1;
                    case 4 -> p.get("social_insurance").getAsInt() > 1;
                    case 5 -> p.get("housing_fund").getAsInt() > 1;
                    case 6 -> p.get("weilidai").getAsInt() == 1;
                    case 7 -> p.get("zhima").getAsInt() > 0;
                    default -> true;
                };
                if (!has) return false;
            }
            return true;
        };
    }

    private static long[] range(Req r, String key) {
        long[] out = {Long.MIN_VALUE, Long.MAX_VALUE};
        String v = r.opt(key);
        if (v == null) return out;
        String[] parts = v.split("[,-]", -1);
        if (parts.length > 2) throw new ApiError(1003, "参数格式错误: " + key);
        try {
            if (!parts[0].isBlank()) out[0] = Long.parseLong(parts[0].trim());
            if (parts.length == 2 && !parts[1].isBlank()) out[1] = Long.parseLong(parts[1].trim());
        } catch (NumberFormatException e) {
            throw new ApiError(1003, "参数格式错误: " + key);
        }
        return out;
    }

    /** One page of a list, as {"list": [...]}; page is 1-based, size defaults to 10 (at most 1000). */
    private static JsonObject page(List<JsonElement> rows, Req r) {
        int page = Math.max(1, r.optInt("page", 1));
        int size = Math.min(1000, Math.max(1, r.optInt("size", 10)));
        JsonArray list = new JsonArray();
        long from = (long) (page - 1) * size;
        for (long i = from; i < Math.min(rows.size(), from + size); i++) list.add(rows.get((int) i));
        return obj("list", list);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v == null) o.add(k, JsonNull.INSTANCE);
            else if (v instanceof JsonElement e) o.add(k, e);
            else if (v instanceof Number n) o.addProperty(k, n);
            else if (v instanceof Boolean b) o.addProperty(k, b);
            else o.addProperty(k, v.toString());
        }
        return o;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    private static String money(double v) {
        return new BigDecimal(String.valueOf(v)).stripTrailingZeros().toPlainString();
    }

    private static String maskMobile(String m) {
        return m.length() == 11 ? m.substring(0, 3) + "****" + m.substring(7) : maskMiddle(m, 1, 1);
    }

    private static String maskMiddle(String s, int keepStart, int keepEnd) {
        if (s.length() <= keepStart + keepEnd) return s.isEmpty() ? s : "*".repeat(s.length());
        return s.substring(0, keepStart) + "*".repeat(s.length() - keepStart - keepEnd) + s.substring(s.length() - keepEnd);
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private byte[] randomBytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    private static byte[] digest(String algorithm, String text) {
        try {
            return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
