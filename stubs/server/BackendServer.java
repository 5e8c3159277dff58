/*
 * Stand-in for the app's backend server: the REST API of LuZServices / LuZSpareServices (both the
 * "domain" prefix /v1/ and the "domain2" root are accepted), the version check
 * admin/appUpgrade/queryRecord, the object storage a SignInfo points at (PUT stores bytes, GET
 * serves them) and the socket.io push channel PushNewsService opens at "tcpHost" (netty-socketio,
 * Engine.IO 3). All state is in memory; the starting data is read from seed.json beside this file.
 */
package server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jalvotec.catl.exelectricity.android.app.data.Api;
import com.jalvotec.catl.exelectricity.android.app.utils.DESUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * 后台服务替身。行数据都是 Map：以 "_" 开头的键只留在服务端，应答时由 {@link #pub} 去掉。
 * 订单状态：payOrderStatus 1 待支付 / 2 已支付 / 3 已退款；换电订单 orderStatus 2 换电中 / 3 待支付 / 4 已完成。
 */
public class BackendServer {

    /** LoginActivity / RegisterActivity 传给 DESUtils.desEncrypt 的密钥 */
    private static final String DES_KEY = "DES_KEY_PLACEHOLDER";
    private static final Gson GSON = new GsonBuilder().serializeNulls()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    private final Map<String, Object> seed;
    private final HttpServer http;
    private final ExecutorService httpPool = Executors.newCachedThreadPool();
    private final SocketIOServer socket;
    private final int socketPort;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    private final Map<String, Route> routes = new HashMap<>();
    private final AtomicLong seq = new AtomicLong(1000);
    private final Random random = new Random();

    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();   // userId → 用户
    private final Map<String, String> tokens = new HashMap<>();                     // token → userId
    private final Map<String, String> smsCodes = new HashMap<>();                   // 手机号 → 最近下发的验证码
    private final Map<String, byte[]> blobs = new ConcurrentHashMap<>();             // 路径 → 上传的文件
    private final List<Map<String, Object>> stations;
    private final List<Map<String, Object>> packages;
    private final List<Map<String, Object>> rentals;
    private final List<Map<String, Object>> cars = new ArrayList<>();
    private final List<Map<String, Object>> orders = new ArrayList<>();
    private final Map<String, String> platformCars = new HashMap<>();               // platformKey → 在该平台车牌核验通过的车架号
    private final List<Map<String, Object>> myPackages = new ArrayList<>();
    private final List<Map<String, Object>> leases = new ArrayList<>();
    private final List<Map<String, Object>> walletRecords = new ArrayList<>();
    private final List<Map<String, Object>> headers = new ArrayList<>();
    private final List<Map<String, Object>> invoices = new ArrayList<>();
    private final List<Map<String, Object>> handovers = new ArrayList<>();

    private interface Handler {
        Object handle(Req r);
    }

    private record Route(boolean login, Handler handler) {
    }

    private record FilePart(String filename, byte[] data) {
    }

    /** 一次请求：query、表单、JSON 体、multipart 文本字段都并入 p */
    private static final class Req {
        final Map<String, Object> p = new HashMap<>();
        final List<FilePart> files = new ArrayList<>();
        String token;
        Map<String, Object> user;

        String uid() {
            return (String) user.get("userId");
        }
    }

    /** 业务失败：以 code/msg 应答 */
    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static Fail fail(String msg) {
        return new Fail(500, msg);
    }

    // ------------------------------------------------------------------ 启停与测试钩子

    /** 端口传 0 时自动选空闲端口；起始数据取系统属性 backend.seed，默认 stubs/server/seed.json（相对工作目录） */
    public static BackendServer start(int httpPort, int socketPort) throws IOException {
        return start(httpPort, socketPort, Paths.get(System.getProperty("backend.seed", "stubs/server/seed.json")));
    }

    public static BackendServer start(int httpPort, int socketPort, Path seedFile) throws IOException {
        return new BackendServer(httpPort, socketPort, seedFile);
    }

    @SuppressWarnings("unchecked")
    private BackendServer(int httpPort, int socketPort, Path seedFile) throws IOException {
        seed = GSON.fromJson(Files.readString(seedFile), new TypeToken<Map<String, Object>>() { }.getType());
        stations = (List<Map<String, Object>>) seed.get("stations");
        packages = (List<Map<String, Object>>) seed.get("packages");
        rentals = (List<Map<String, Object>>) seed.get("batteryRentals");
        registerRoutes();

        http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        http.createContext("/", this::handle);
        http.setExecutor(httpPool);
        http.start();

        if (socketPort == 0) {
            try (ServerSocket probe = new ServerSocket(0)) {
                socketPort = probe.getLocalPort();
            }
        }
        this.socketPort = socketPort;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(socketPort);
        socket = new SocketIOServer(config);
        socket.addConnectListener(this::onSocketConnect);
        socket.addEventListener("appReConnection", String.class, (client, outTradeNo, ack) -> onReConnection(client, outTradeNo));
        socket.start();
    }

    public void stop() {
        timer.shutdownNow();
        socket.stop();
        http.stop(0);
        httpPool.shutdownNow();
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public int socketPort() {
        return socketPort;
    }

    /** 写入 MMKV "domain" */
    public String domainUrl() {
        return base() + "/v1/";
    }

    /** 写入 MMKV "domain_2" */
    public String domain2Url() {
        return base() + "/";
    }

    /** 写入 MMKV "tcpHost" */
    public String tcpHost() {
        return "http://127.0.0.1:" + socketPort;
    }

    /** 写入 MMKV "prefix"（H5 页面前缀；本替身不提供 H5 页面） */
    public String prefixUrl() {
        return base() + "/h5/#/pages";
    }

    /** 该手机号最近一次下发的短信验证码，没有时为 null */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** 测试确认第三方支付（微信/支付宝）已付款：按订单类型记账，订单不存在或已支付时返回 false */
    public synchronized boolean markPaid(String orderNo) {
        Map<String, Object> o = find(orders, "outTradeNo", orderNo);
        if (o == null || i(o, "payOrderStatus") != 1) {
            return false;
        }
        settle(o, "1");
        return true;
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("domain   = " + server.domainUrl());
        System.out.println("domain_2 = " + server.domain2Url());
        System.out.println("tcpHost  = " + server.tcpHost());
        System.out.println("prefix   = " + server.prefixUrl());
    }

    private String base() {
        return "http://127.0.0.1:" + httpPort();
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.equals("/v1") || path.startsWith("/v1/")) {
            path = path.substring(3);
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        String method = ex.getRequestMethod();
        Route route = routes.get(path);
        if (method.equals("PUT")) {                          // OssManager 上传对象
            // Every PUT is stored under its path with no signature or credential check, unlike
            // object storage reached with STS credentials, which checks each request's signature.
            blobs.put(path, body);
            reply(ex, 200, "text/plain", new byte[0]);
            return;
        }
        if (route == null) {
            byte[] file = blobs.get(path);
            if (file != null) {
                String type = URLConnection.guessContentTypeFromName(path);
                reply(ex, 200, type == null ? "application/octet-stream" : type, file);
            } else {
                reply(ex, 404, "application/json", envelope(404, "接口不存在", null));
            }
            return;
        }
        byte[] out;
        try {
            Req r = parse(ex, body);
            synchronized (this) {
                String uid = tokens.get(r.token);
                r.user = uid == null ? null : users.get(uid);
                if (route.login() && r.user == null) {
                    out = envelope(Api.TOKEN_INVALIDATE2, "登录已失效，请重新登录", null);
                } else {
                    out = envelope(200, "操作成功", route.handler().handle(r));
                }
            }
        } catch (Fail f) {
            out = envelope(f.code, f.getMessage(), null);
        } catch (RuntimeException e) {
            out = envelope(500, "服务异常：" + e, null);
        }
        reply(ex, 200, "application/json;charset=UTF-8", out);
    }

    private static byte[] envelope(int code, String msg, Object data) {
        return GSON.toJson(m("code", code, "msg", msg, "data", data)).getBytes(StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
        ex.close();
    }

    private static Req parse(HttpExchange ex, byte[] body) {
        Req r = new Req();
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        r.token = auth == null ? "" : auth.replaceFirst("^Bearer\\s+", "").trim();
        decodeForm(ex.getRequestURI().getRawQuery(), r.p);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.contains("json") && !text.isBlank()) {
            r.p.putAll(GSON.<Map<String, Object>>fromJson(text, new TypeToken<Map<String, Object>>() { }.getType()));
        } else if (type.contains("x-www-form-urlencoded")) {
            decodeForm(text, r.p);
        } else if (type.contains("multipart/")) {
            parseMultipart(body, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"), r);
        }
        return r;
    }

    private static void decodeForm(String raw, Map<String, Object> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** ISO-8859-1 逐字节对应，切分后再按原字节取回文件内容 */
    private static void parseMultipart(byte[] body, String boundary, Req r) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            byte[] data = content.getBytes(StandardCharsets.ISO_8859_1);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                r.files.add(new FilePart(file.group(1), data));
            } else if (name.find()) {
                r.p.put(name.group(1), new String(data, StandardCharsets.UTF_8));
            }
        }
    }

    private void open(String path, Handler h) {
        routes.put(path, new Route(false, h));
    }

    private void on(String path, Handler h) {
        routes.put(path, new Route(true, h));
    }

    // ------------------------------------------------------------------ 路由

    private void registerRoutes() {
        // 账号
        open("/upf/sendSms/getCode", r -> sendCode(s(r.p, "phone")));
        open("/upf/mobile/checkCode", r -> checkCode(s(r.p, "phoneNumber"), s(r.p, "code"), false));
        open("/upf/mobile/updateCodePwd", this::resetPwd);
        open("/upf/user/registerMember", this::register);
        open("/upf/user/common/login", this::login);
        open("/upf/user/login", this::login);
        open("/upf/user/logout", r -> {
            tokens.remove(r.token);
            return null;
        });
        open("/admin/appUpgrade/queryRecord", this::version);
        on("/upf/member/getMobilePlatformUserInfo", r -> pub(r.user));
        on("/upf/mobile/getInfo", r -> pub(r.user));
        on("/upf/mobile/editUserInfo", this::editUser);
        on("/upf/mobile/avatar", r -> {
            String url = storeFile(r, "avatar");
            r.user.put("avatar", url);
            r.user.put("avatarOss", url);
            return url;
        });
        on("/file/oss/sts", this::sts);
        on("/upf/file/oss/sts", this::sts);
        on("/pay/userExtend/getPersonalCenter", r -> m("walletBalance", d(r.user, "_wallet"), "coupons", "0",
                "totalRewardPoints", i(r.user, "_points"),
                "packageCards", String.valueOf(rows(myPackages, r).stream().filter(p -> d(p, "leftPower") > 0).count()),
                "verifiedFlag", i(r.user, "verifiedFlag"), "driverVerifiedFlag", i(r.user, "driverVerifiedFlag"),
                "operatingLicenseFlag", i(r.user, "operatingLicenseFlag"), "sourceType", i(r.user, "sourceType")));
        // 认证
        on("/upf/mobile/checkIdCardImg", this::checkIdCard);
        on("/upf/mobile/verified", this::certify);
        on("/upf/mobile/verifiedDriverLicense", r -> licence(r, "_drv", "driverVerifiedFlag"));
        on("/upf/mobile/uploadOperatingLicense", r -> licence(r, "_op", "operatingLicenseFlag"));
        on("/upf/mobile/getVerifyInfo", this::verifyInfo);
        on("/exchange/carBindRecord/verifiedVehicleLicense", r -> {
            Map<String, Object> car = myCar(r, s(r.p, "vin"));
            car.put("vehicleFrontPic", image(r, "frontFile", "vehicle"));
            car.put("vehicleBackPic", image(r, "backFile", "vehicle"));
            car.put("vehicleFlag", true);
            return null;
        });
        // 车辆与司机
        on("/exchange/carBindRecord/getByVin", r -> {
            Map<String, Object> v = find(list("vehicles"), "vin", s(r.p, "vin").toUpperCase());
            if (v == null) {
                throw fail("未查询到该车辆信息");
            }
            return m("vin", v.get("vin"), "brand", v.get("brand"), "carCategory", v.get("carCategory"), "carNo", v.get("carNo"),
                    "carType", s(v, "carType"), "inCarBatteryCount", v.get("inCarBatteryCount"));
        });
        on("/exchange/ypc/car/getCarInfoByNo", r -> {
            Map<String, Object> v = find(cars, "carNo", s(r.p, "carNo"));
            v = v != null ? v : find(list("vehicles"), "carNo", s(r.p, "carNo"));
            if (v == null) {
                throw fail("未查询到该车辆信息");
            }
            return m("carType", i(v, "carType"), "carNo", v.get("carNo"), "vin", v.get("vin"), "brand", v.get("brand"), "carCategory", v.get("carCategory"));
        });
        on("/exchange/carBindRecord/addCar", this::addCar);
        on("/exchange/carBindRecord/findMyCars", r -> page(myCars(r.user).stream().map(c -> carRow(c, r.user)).collect(Collectors.toList()), r));
        on("/exchange/carBindRecord/changeDefaultCar", r -> {
            r.user.put("_defaultVin", myCar(r, s(r.p, "vin")).get("vin"));
            return null;
        });
        on("/exchange/carBindRecord/unbindCar", this::unbindCar);
        on("/exchange/carBindRecord/getCarBindDetail", this::carDetail);
        on("/exchange/carBindRecord/getVehicleLicense", r -> {
            Map<String, Object> car = myCar(r, s(r.p, "vin"));
            return s(car, "vehicleFrontPic").isEmpty() ? null : m("vehicleFrontPic", car.get("vehicleFrontPic"), "vehicleBackPic", car.get("vehicleBackPic"));
        });
        on("/exchange/carBindRecord/unbindDriver", this::unbindDriver);
        on("/exchange/appUserDriver/apply", this::addDriver);
        on("/exchange/appUserCar/getNotSelfCar", r -> myCars(r.user).stream().filter(c -> !r.uid().equals(c.get("_owner"))).map(c -> carRow(c, r.user)).collect(Collectors.toList()));
        on("/exchange/dataStatistics/appHomePage/baseInfo", this::statistics);
        // 换电站
        on("/exchange/stationInfo/findStationInfoList", r -> stationRows(r));
        on("/exchange/stationInfo/findList", r -> {
            List<Map<String, Object>> all = stationRows(r);
            all.removeIf(st -> !s(st, "stationName").contains(s(r.p, "stationName"))
                    || r.p.containsKey("status") && i(st, "stationStatus") != i(r.p, "status"));
            return page(all, r);
        });
        on("/exchange/stationBatteryInfo/batteryCountGroupSoc", r -> {
            int[] c = new int[5];
            for (Map<String, Object> b : batteries(station(s(r.p, "stationId")))) {
                c[d(b, "soc") >= 100 ? 4 : (int) (d(b, "soc") / 25)]++;
            }
            return m("zeroUpPercent", c[0], "twentyFiveUpPercent", c[1], "fivetyUpPercent", c[2], "seventyFiveUpPercent", c[3], "hundredPercent", c[4]);
        });
        // 换电
        on("/exchange/scanCode/scanCanLetCarChangePower", r -> {
            Map<String, Object> st = stationByKey(s(r.p, "platformKey"));
            boolean capture = !Boolean.FALSE.equals(st.get("_readsPlates"));
            Map<String, Object> car = find(myCars(r.user), "vin", capture ? s(r.user, "_defaultVin") : platformCars.get(s(r.p, "platformKey")));
            return m("platformKey", s(r.p, "platformKey"), "stationId", st.get("stationId"), "stationName", st.get("stationName"),
                    "stationStatus", st.get("stationStatus"), "carNo", car == null ? "" : car.get("carNo"), "vin", car == null ? "" : car.get("vin"),
                    "orderId", reserveNo(r.user), "hasCapture", capture && car != null);
        });
        on("/exchange/scanCode/checkCarNo", r -> {
            stationByKey(s(r.p, "platformKey"));
            Map<String, Object> car = find(myCars(r.user), "carNo", s(r.p, "carNo"));
            if (car != null) {
                platformCars.put(s(r.p, "platformKey"), s(car, "vin"));
            }
            return car != null;
        });
        on("/exchange/scanCode/canLetCarChangePower", this::startSwap);
        on("/exchange/orderInfo/findOrderList", r -> {
            int status = r.p.containsKey("orderStatus") ? i(r.p, "orderStatus") : 1;
            return slice(newestFirst(rows(orders, r), "orderTime").stream().filter(o -> i(o, "orderType") == 1)
                    .filter(o -> status == 1 || i(o, "orderStatus") == status)
                    .filter(o -> s(o, "orderTime").startsWith(s(r.p, "orderTime"))).map(BackendServer::pub).collect(Collectors.toList()), r);
        });
        on("/exchange/orderInfo/exchangePowerOrderInfo", this::orderDetail);
        // 钱包与支付
        on("/pay/userExtend/selectOne", r -> walletBean(r.user));
        on("/exchange/orderInfo/checkUserOrderStatus", r -> walletBean(r.user));
        on("/pay/userTrade/getWaitPayOrder", this::waitPayOrder);
        on("/pay/pay/orderInfoWithSignCommon", this::sign);
        on("/pay/tradeOrder/selectTradeOrderStatus", r -> {
            Map<String, Object> o = myOrder(r, s(r.p, "outTradeNo"));
            return m("outTradeNo", o.get("outTradeNo"), "payOrderStatus", o.get("payOrderStatus"), "paid", i(o, "payOrderStatus") == 2);
        });
        on("/pay/userTrade/walletBalanceRecord", r -> page(newestFirst(rows(walletRecords, r), "updateTime").stream()
                .map(BackendServer::pub).collect(Collectors.toList()), r));
        on("/pay/userExtend/ifSetPayPassword", r -> !s(r.user, "_payPassword").isEmpty());
        on("/pay/userExtend/setPayPassword", this::setPayPassword);
        on("/pay/userExtend/updatePayPassword", r -> {
            if (!s(r.p, "oldPayPassword").equals(s(r.user, "_payPassword"))) {
                throw fail("原支付密码错误");
            }
            r.user.put("_payPassword", payPassword(s(r.p, "newPayPassword")));
            return null;
        });
        on("/pay/userExtend/checkPayPassword", r -> {
            boolean ok = !s(r.user, "_payPassword").isEmpty() && s(r.p, "payPassword").equals(r.user.get("_payPassword"));
            r.user.put("_payAuth", ok);                     // 下一次钱包支付凭此放行
            return ok;
        });
        on("/pay/userExtend/getCode", r -> sendCode(s(r.user, "phonenumber")));      // 只发到本人手机
        on("/pay/userExtend/checkCode", r -> {
            checkCode(s(r.user, "phonenumber"), s(r.p, "code"), true);
            r.user.put("_smsOk", true);                     // 忘记支付密码：凭此重设一次
            return true;
        });
        on("/pay/alipay/refund", this::refund);
        // 套餐、租赁、押金
        on("/market/package/listOnSalePackages", r -> packages.stream()
                .filter(p -> !b(p, "limitCitiesFlag") || ((List<?>) p.get("_cityCodes")).contains(s(r.p, "areaCity")))
                .map(BackendServer::pub).collect(Collectors.toList()));
        on("/market/package/buy", this::buyPackage);
        on("/market/package/listMyPackages", r -> rows(myPackages, r).stream().map(BackendServer::pub).collect(Collectors.toList()));
        on("/market/batteryRental/findPage", r -> m("rows", rentals.stream()
                .filter(x -> !r.p.containsKey("status") || i(x, "status") == i(r.p, "status"))
                .filter(x -> !r.p.containsKey("inCarBatteryCount") || i(x, "inCarBatteryCount") == i(r.p, "inCarBatteryCount"))
                .map(BackendServer::pub).collect(Collectors.toList())));
        on("/market/batteryRental/buy", this::buyRental);
        on("/market/batteryRental/findBatteryRentalOrderPage", r -> {
            String now = now();
            return page(newestFirst(rows(leases, r), "paymentTime").stream()
                    .filter(l -> i(r.p, "status") != 2 || s(l, "endTime").compareTo(now) > 0)   // OrderLeaseFragment: 1 全部 / 2 租赁中
                    .map(l -> {
                        Map<String, Object> row = pub(l);
                        long days = (long) Math.ceil(Duration.between(LocalDateTime.now(), LocalDateTime.parse(s(l, "endTime"), TIME)).toSeconds() / 86400.0);
                        row.put("lastRentDay", String.valueOf(Math.max(0, days)));
                        return row;
                    }).collect(Collectors.toList()), r);
        });
        on("/market/batteryDeposit/getEnabledBatteryDeposit", r -> list("deposits"));
        on("/market/batteryDeposit/checkBuyBatteryDeposit", r -> myCar(r, s(r.p, "vin")).get("_deposit") != null);
        on("/market/batteryDeposit/buyBatteryDeposit", this::buyDeposit);
        // 交接班
        on("/exchange/handoverRecord/getHandoverType", r -> handoverStatus(r.user));
        on("/exchange/handoverRecord/getMultiCarHandoverType", r -> myCars(r.user).stream()
                .filter(c -> i(r.p, "handoverType") == 1 ? r.uid().equals(c.get("_holder")) : c.get("_holder") == null)
                .map(c -> m("vin", c.get("vin"), "carNo", c.get("carNo"), "carCategory", c.get("carCategory"), "brand", c.get("brand")))
                .collect(Collectors.toList()));
        on("/exchange/handoverRecord/getHandoverDetail", this::handoverDetail);
        on("/exchange/handoverRecord/insertAccept", this::insertAccept);
        on("/exchange/handoverRecord/refuseReceive", r -> {
            Map<String, Object> h = waitingHandover(s(myCar(r, s(r.p, "vin")), "vin"));
            if (h == null || r.uid().equals(h.get("_giver"))) {
                throw fail("没有待接班的记录");
            }
            return closeHandover(h, "拒绝接班", s(r.p, "remark"));
        });
        on("/exchange/handoverRecord/cancelGive", r -> {
            Map<String, Object> h = find(handovers, "handoverId", s(r.p, "handoverId"));
            if (h == null || i(h, "handoverStatus") != 3 || !r.uid().equals(h.get("_giver"))) {
                throw fail("该交班记录不能取消");
            }
            return closeHandover(h, "取消交班", "");
        });
        on("/exchange/handoverRecord/getHandoverRecords", r -> {
            String prefix = datePrefix(s(r.p, "receiveTime"));
            return page(newestFirst(handovers.stream().filter(h -> r.uid().equals(h.get("_giver")) || r.uid().equals(h.get("_receiver")))
                    .filter(h -> s(h, "receiveTime").startsWith(prefix)).map(BackendServer::pub).collect(Collectors.toList()), "receiveTime"), r);
        });
        on("/exchange/handoverRecord/getHandoverRecordsInfo", r -> {
            Map<String, Object> h = find(handovers, "handoverId", s(r.p, "handoverId"));
            if (h == null || !r.uid().equals(h.get("_giver")) && !r.uid().equals(h.get("_receiver"))) {
                throw fail("记录不存在");
            }
            Map<String, Object> out = pub(h);
            out.put("handoverRecords", h.get("_events"));
            return out;
        });
        // 发票
        on("/pay/invoiceHeader/add", r -> {
            Map<String, Object> h = headerFields(r, m("id", no("IH"), "_userId", r.uid()));
            headers.add(h);
            return h.get("id");
        });
        on("/pay/invoiceHeader/update", r -> {
            headerFields(r, myRow(headers, r, "id", s(r.p, "id")));
            return null;
        });
        on("/pay/invoiceHeader/delete", r -> {
            headers.remove(myRow(headers, r, "id", s(r.p, "id")));
            return null;
        });
        on("/pay/invoiceHeader/queryAll", r -> rows(headers, r).stream().map(BackendServer::pub).collect(Collectors.toList()));
        on("/pay/invoiceHeader/queryByType", r -> rows(headers, r).stream()
                .filter(h -> !r.p.containsKey("invoiceType") || i(h, "invoiceType") == i(r.p, "invoiceType"))
                .filter(h -> !r.p.containsKey("type") || i(h, "type") == i(r.p, "type"))
                .filter(h -> s(h, "name").contains(s(r.p, "name"))).map(BackendServer::pub).collect(Collectors.toList()));
        on("/pay/tradeOrder/listInvoiceOrder", this::invoiceOrders);
        on("/pay/userInvoice/addInvoice", this::addInvoice);
        on("/pay/invoiceHistory/queryAll", r -> page(newestFirst(rows(invoices, r), "createTime").stream()
                .filter(v -> i(r.p, "invoiceType") != 1 && i(r.p, "invoiceType") != 2 || i(v, "invoiceType") == i(r.p, "invoiceType"))
                .map(BackendServer::pub).collect(Collectors.toList()), r));
        on("/pay/invoiceHistory/batchSend", r -> {             // 把这些订单所在的发票发到各自邮箱
            List<String> nos = List.of(s(r.p, "outTradeNos").replace(" ", "").split(","));
            List<Map<String, Object>> sent = rows(invoices, r).stream()
                    .filter(v -> List.of(s(v, "outTradeNo").split(",")).stream().anyMatch(nos::contains)).collect(Collectors.toList());
            if (sent.isEmpty()) {
                throw fail("未找到可发送的发票");
            }
            sent.forEach(v -> v.put("_sentAt", now()));
            return sent.size();
        });
    }

    // ------------------------------------------------------------------ 账号

    private Object sendCode(String phone) {
        if (!phone.matches("1\\d{10}")) {
            throw fail("手机号格式不正确");
        }
        // The code is only kept here for lastSmsCode to read back, and no SMS is ever sent to the
        // phone.
        smsCodes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
        return null;
    }

    private Object checkCode(String phone, String code, boolean consume) {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) {
            throw fail("验证码错误");
        }
        if (consume) {
            smsCodes.remove(phone);
        }
        return true;
    }

    private static String des(String cipherText) {
        try {
            return DESUtils.desDecrypt(cipherText, DES_KEY);
        } catch (IllegalArgumentException e) {
            throw fail("参数解密失败");
        }
    }

    private static String loginPassword(String pwd) {
        if (pwd.length() < 6) {
            throw fail("密码长度不能少于6位");
        }
        return pwd;
    }

    private Object register(Req r) {
        String phone = s(r.p, "phone");
        String pwd = loginPassword(des(s(r.p, "password")));
        if (userByPhone(phone) != null) {
            throw fail("该手机号已注册");
        }
        checkCode(phone, s(r.p, "captcha"), true);
        Map<String, Object> u = new LinkedHashMap<>(map("newUser"));
        String uid = String.valueOf(seq.incrementAndGet());
        u.putAll(m("userId", uid, "phonenumber", phone, "nickName", "用户" + phone.substring(phone.length() - 4), "avatar", "", "avatarOss", "",
                "birthDate", "", "companyName", "", "email", "", "referencePhone", "", "referenceName", "", "realName", "", "idCardNo", "",
                "verifiedFlag", 0, "driverVerifiedFlag", 0, "operatingLicenseFlag", 0, "_password", pwd, "_payPassword", "", "_createTime", now()));
        if (!s(r.p, "sourceType").isEmpty()) {
            u.put("sourceType", i(r.p, "sourceType"));
        }
        users.put(uid, u);
        return m("userId", uid);
    }

    private Object login(Req r) {
        String phone = des(s(r.p, "username"));
        Map<String, Object> u = userByPhone(phone);
        if (i(r.p, "loginType") == 2) {
            if (u == null) {
                throw fail("该手机号未注册");
            }
            checkCode(phone, s(r.p, "captcha"), true);
        } else if (u == null || !des(s(r.p, "password")).equals(u.get("_password"))) {
            throw fail("用户名或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, (String) u.get("userId"));
        return m("token", token, "userId", u.get("userId"), "phonenumber", phone, "nickName", u.get("nickName"));
    }

    private Object resetPwd(Req r) {
        String phone = s(r.p, "phoneNumber");
        Map<String, Object> u = userByPhone(phone);
        if (u == null) {
            throw fail("该手机号未注册");
        }
        String pwd = loginPassword(s(r.p, "newPassword"));
        checkCode(phone, s(r.p, "code"), true);
        u.put("_password", pwd);
        tokens.values().removeIf(u.get("userId")::equals);
        return null;
    }

    private Object editUser(Req r) {
        for (String k : List.of("nickName", "sex", "email", "birthDate", "companyName")) {
            if (r.p.containsKey(k)) {
                r.user.put(k, s(r.p, k));
            }
        }
        if (!s(r.p, "avatar").isEmpty()) {
            r.user.put("avatar", s(r.p, "avatar"));
            r.user.put("avatarOss", s(r.p, "avatar"));
        }
        return null;
    }

    private Object version(Req r) {
        Map<String, Object> v = map("version");
        int flag = compareVersion(s(r.p, "version"), s(v, "versionName")) < 0 ? (b(v, "force") ? 2 : 1) : 0;
        return m("currentFlag", flag, "versionName", v.get("versionName"), "apkUrl", base() + "/" + s(v, "apkUrl"), "updateInfo", v.get("updateInfo"));
    }

    private static int compareVersion(String a, String b) {
        String[] x = a.replaceAll("[^0-9.]", "").split("\\."), y = b.replaceAll("[^0-9.]", "").split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int p = k < x.length && !x[k].isEmpty() ? Integer.parseInt(x[k]) : 0;
            int q = k < y.length && !y[k].isEmpty() ? Integer.parseInt(y[k]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private Map<String, Object> sts(Req r) {
        Map<String, Object> oss = map("oss");
        return m("accessKeyId", oss.get("accessKeyId"), "accessKeySecret", oss.get("accessKeySecret"), "securityToken", oss.get("securityToken"),
                "host", base(), "dir", "upload/" + r.uid() + "/", "bucketName", oss.get("bucketName"));
    }

    // ------------------------------------------------------------------ 认证与文件

    /**
     * 身份证识别（替代 OCR 服务）：图片须是 JPEG/PNG；姓名与身份证号从人像面图片上的二维码读出（ZXing），
     * 二维码内容为 "姓名\n身份证号"（两行）；图片上没有二维码时两项为空。
     */
    private Object checkIdCard(Req r) {
        String front = image(r, "frontFile", "idcard");
        r.user.put("_idFront", front);
        r.user.put("_idBack", image(r, "backFile", "idcard"));
        String[] id = (qrText(blobs.get(front.substring(base().length()))) + "\n\n").split("\n", -1);
        return m("realName", id[0], "idCardNo", id[1]);
    }

    /** 图片上二维码的文字；读不出二维码时为空串 */
    private static String qrText(byte[] picture) {
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(picture));
            int[] pixels = img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(img.getWidth(), img.getHeight(), pixels)))).getText();
        } catch (IOException | ReaderException e) {
            return "";
        }
    }

    private Object certify(Req r) {
        String name = s(r.p, "name").trim();
        String idNo = s(r.p, "idNumber").trim().toUpperCase();
        if (s(r.user, "_idFront").isEmpty()) {
            throw fail("请先上传身份证照片");
        }
        if (name.isEmpty() || !idNumberValid(idNo)) {
            throw fail("姓名或身份证号码有误");
        }
        r.user.putAll(m("realName", name, "idCardNo", idNo, "verifiedFlag", 1));
        return true;
    }

    private static boolean idNumberValid(String id) {
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int k = 0; k < 17; k++) {
            sum += (id.charAt(k) - '0') * w[k];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    private Object licence(Req r, String key, String flag) {
        r.user.put(key + "Front", image(r, "frontFile", key.substring(1)));
        r.user.put(key + "Back", image(r, "backFile", key.substring(1)));
        r.user.put(flag, 1);
        return null;
    }

    private Object verifyInfo(Req r) {
        String key = switch (s(r.p, "type")) {
            case "1" -> "_id";
            case "2" -> "_drv";
            case "3" -> "_op";
            default -> throw fail("认证类型错误");
        };
        Map<String, Object> out = m("cardFrontImage", s(r.user, key + "Front"), "cardBackImage", s(r.user, key + "Back"));
        if (key.equals("_id")) {
            out.putAll(m("realName", s(r.user, "realName"), "cardId", s(r.user, "idCardNo"), "verifiedFlag", i(r.user, "verifiedFlag")));
        }
        return out;
    }

    /** Base64 图片（可带 data: 前缀）存为文件，返回其地址 */
    private String image(Req r, String key, String kind) {
        byte[] data;
        try {
            data = Base64.getMimeDecoder().decode(s(r.p, key).replaceFirst("^data:[^,]*,", ""));
        } catch (IllegalArgumentException e) {
            data = new byte[0];
        }
        boolean jpeg = data.length > 3 && (data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8;
        boolean png = data.length > 8 && (data[0] & 0xff) == 0x89 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G';
        if (!jpeg && !png) {
            throw fail("图片无法识别，请重新上传");
        }
        return putFile(kind, r.uid(), new FilePart(png ? "x.png" : "x.jpg", data));
    }

    private String storeFile(Req r, String kind) {
        if (r.files.isEmpty()) {
            throw fail("请选择文件");
        }
        return putFile(kind, r.uid(), r.files.get(0));
    }

    private String putFile(String kind, String uid, FilePart f) {
        int dot = f.filename().lastIndexOf('.');
        String path = "/files/" + kind + "/" + uid + "/" + seq.incrementAndGet() + (dot < 0 ? "" : f.filename().substring(dot));
        blobs.put(path, f.data());
        return base() + path;
    }

    // ------------------------------------------------------------------ 车辆

    private List<Map<String, Object>> myCars(Map<String, Object> user) {
        Object uid = user.get("userId");
        return cars.stream().filter(c -> uid.equals(c.get("_owner")) || ((List<?>) c.get("_drivers")).contains(uid)).collect(Collectors.toList());
    }

    private Map<String, Object> myCar(Req r, String vin) {
        Map<String, Object> car = find(myCars(r.user), "vin", vin);
        if (car == null) {
            throw fail("车辆不存在或未绑定");
        }
        return car;
    }

    private static Map<String, Object> carRow(Map<String, Object> car, Map<String, Object> user) {
        Map<String, Object> row = pub(car);
        row.put("defaultFlag", s(car, "vin").equals(s(user, "_defaultVin")));
        return row;
    }

    private Object addCar(Req r) {
        String vin = s(r.p, "vin").trim().toUpperCase();
        if (vin.length() != 17) {
            throw fail("请输入17位车架号");
        }
        if (find(cars, "vin", vin) != null) {
            throw fail("该车辆已被绑定");
        }
        Map<String, Object> known = find(list("vehicles"), "vin", vin);
        Map<String, Object> fresh = map("newCar");
        Map<String, Object> car = new LinkedHashMap<>();
        if (known != null) {
            car.putAll(copy(known));
        } else {
            List<Object> bs = new ArrayList<>();
            for (int k = 0; k < i(fresh, "inCarBatteryCount"); k++) {
                bs.add(m("batteryNo", "C" + seq.incrementAndGet(), "soc", d(fresh, "soc")));
            }
            car.putAll(m("vin", vin, "carType", i(fresh, "carType"), "carOperationType", s(fresh, "carOperationType"),
                    "inCarBatteryCount", i(fresh, "inCarBatteryCount"), "mac", "", "factoryBatteryNo", "", "_mileage", d(fresh, "mileage"), "_batteries", bs));
        }
        for (String k : List.of("brand", "carCategory", "carNo")) {
            if (!s(r.p, k).isEmpty()) {
                car.put(k, s(r.p, k).trim());
            }
        }
        // bindFlag：平台车辆库里有的车直接绑定("1")；库里没有的（如临牌车）待审核("0")，车辆列表只给它"解绑"
        car.putAll(m("createTime", now(), "bindFlag", known != null ? "1" : "0", "vehicleFlag", false, "vehicleFrontPic", "", "vehicleBackPic", "",
                "_owner", r.uid(), "_drivers", new ArrayList<>()));
        cars.add(car);
        if (s(r.user, "_defaultVin").isEmpty()) {
            r.user.put("_defaultVin", vin);
        }
        return null;
    }

    private Object unbindCar(Req r) {
        Map<String, Object> car = myCar(r, s(r.p, "vin"));
        if (r.uid().equals(car.get("_holder")) || waitingHandover(s(car, "vin")) != null) {
            throw fail("车辆交接班中，不能解绑");
        }
        if (r.uid().equals(car.get("_owner"))) {
            cars.remove(car);
        } else {
            ((List<?>) car.get("_drivers")).remove(r.uid());
        }
        if (s(car, "vin").equals(r.user.get("_defaultVin"))) {
            List<Map<String, Object>> left = myCars(r.user);
            r.user.put("_defaultVin", left.isEmpty() ? "" : left.get(0).get("vin"));
        }
        return null;
    }

    private Object carDetail(Req r) {
        Map<String, Object> car = myCar(r, s(r.p, "vin"));
        Map<String, Object> detail = pub(car);
        double soc = soc(car);
        detail.put("remainingBatteryPercentage", (int) Math.round(soc));
        detail.put("remainingBatteryLife", r2(soc * d(map("pricing"), "rangeKmPerSoc")));
        List<Object> drivers = new ArrayList<>();
        List<Object> ids = new ArrayList<>((List<?>) car.get("_drivers"));
        ids.add(0, car.get("_owner"));
        for (Object id : ids) {
            Map<String, Object> u = users.get(id);
            drivers.add(m("avatar", s(u, "avatarOss"), "realName", s(u, "realName"), "carNo", car.get("carNo"),
                    "createTime", s(u, "_createTime"), "phone", u.get("phonenumber"), "userId", id));
        }
        return m("carDetail", detail, "drivers", drivers);
    }

    private Object addDriver(Req r) {
        Map<String, Object> car = myCar(r, s(r.p, "vin"));
        Map<String, Object> driver = r.p.containsKey("userId") ? users.get(s(r.p, "userId")) : userByPhone(s(r.p, "phone"));
        if (!r.uid().equals(car.get("_owner"))) {
            throw fail("只有车主可以添加司机");
        }
        if (driver == null || myCars(driver).contains(car)) {
            throw fail(driver == null ? "用户不存在" : "该用户已是本车司机");
        }
        @SuppressWarnings("unchecked") List<Object> drivers = (List<Object>) car.get("_drivers");
        drivers.add(driver.get("userId"));
        return null;
    }

    private Object unbindDriver(Req r) {
        Map<String, Object> car = myCar(r, s(r.p, "vin"));
        String target = s(r.p, "userId");
        if (!target.equals(r.uid()) && !r.uid().equals(car.get("_owner")) || target.equals(car.get("_owner"))) {
            throw fail("无权解绑该司机");
        }
        if (!((List<?>) car.get("_drivers")).remove(target)) {
            throw fail("该用户不是本车司机");
        }
        return null;
    }

    private Object statistics(Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> car : myCars(r.user)) {
            List<Map<String, Object>> done = orders.stream().filter(o -> i(o, "orderType") == 1 && i(o, "orderStatus") >= 3
                    && car.get("vin").equals(o.get("_vin"))).collect(Collectors.toList());
            double used = r2(done.stream().mapToDouble(o -> d(o, "swapPower")).sum());
            double mileage = d(car, "_mileage");
            out.add(m("carNo", car.get("carNo"), "vin", car.get("vin"), "totalMileage", mileage, "usedPower", used,
                    "energyConsume", mileage > 0 ? r2(used / mileage * 100) : 0.0, "swapCount", String.valueOf(done.size())));
        }
        return out;
    }

    private static double soc(Map<String, Object> car) {
        return batteries(car).stream().mapToDouble(b -> d(b, "soc")).average().orElse(0);
    }

    // ------------------------------------------------------------------ 换电站与换电

    private List<Map<String, Object>> stationRows(Req r) {
        double lat = d(r.p, "userLatitude"), lon = d(r.p, "userLongitude");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> st : stations) {
            Map<String, Object> row = pub(st);
            row.put("distance", r2(km(lat, lon, d(st, "latitude"), d(st, "longitude"))));
            row.put("surplusBatteryCount", available(st).size());
            out.add(row);
        }
        out.sort(i(r.p, "busyBatteryNum") == 1
                ? Comparator.comparingInt((Map<String, Object> x) -> -i(x, "surplusBatteryCount"))
                : Comparator.comparingDouble((Map<String, Object> x) -> d(x, "distance")));
        return out;
    }

    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    /** 满足可换电量的电池，电量高的在前 */
    private List<Map<String, Object>> available(Map<String, Object> st) {
        double min = d(map("pricing"), "availableSoc");
        return batteries(st).stream().filter(b -> d(b, "soc") >= min)
                .sorted(Comparator.comparingDouble((Map<String, Object> b) -> -d(b, "soc"))).collect(Collectors.toList());
    }

    private Map<String, Object> station(String stationId) {
        Map<String, Object> st = find(stations, "stationId", stationId);
        if (st == null) {
            throw fail("换电站不存在");
        }
        return st;
    }

    private Map<String, Object> stationByKey(String platformKey) {
        for (Map<String, Object> st : stations) {
            if (((List<?>) st.get("_platformKeys")).contains(platformKey)) {
                return st;
            }
        }
        throw fail("无效的换电二维码");
    }

    /** 测试设定换电站的车牌识别相机此刻能否识别车牌（默认能）；不能时扫码应答 hasCapture false，车辆为在该平台车牌核验通过的车 */
    public synchronized void setPlateCamera(String stationId, boolean readsPlates) {
        station(stationId).put("_readsPlates", readsPlates);
    }

    private String reserveNo(Map<String, Object> user) {
        if (s(user, "_reservedNo").isEmpty()) {
            user.put("_reservedNo", no("HD"));
        }
        return s(user, "_reservedNo");
    }

    private Map<String, Object> swapOrder(Map<String, Object> user, int orderStatus) {
        return orders.stream().filter(o -> user.get("userId").equals(o.get("_userId")) && i(o, "orderType") == 1
                && i(o, "orderStatus") == orderStatus && (orderStatus != 3 || i(o, "payOrderStatus") == 1)).findFirst().orElse(null);
    }

    private Object startSwap(Req r) {
        if (i(r.p, "allow") != 1) {
            return null;                                    // 用户放弃本次换电
        }
        Map<String, Object> st = stationByKey(s(r.p, "platformKey"));
        if (i(st, "stationStatus") != 0) {
            throw fail("换电站暂停营业");
        }
        if (swapOrder(r.user, 3) != null || swapOrder(r.user, 2) != null) {
            throw fail("您有未完成的换电订单");
        }
        Map<String, Object> car = find(myCars(r.user), "carNo", s(r.p, "carNo"));
        car = car != null ? car : find(myCars(r.user), "vin", s(r.p, "vin"));
        if (car == null) {
            throw fail("车辆未绑定");
        }
        int packs = Math.min(i(r.p, "batteryNum"), batteries(car).size());
        if (available(st).size() < packs) {
            throw fail("换电站暂无可用电池");
        }
        String no = reserveNo(r.user);
        r.user.remove("_reservedNo");
        Map<String, Object> o = m("cloudOrderId", no, "outTradeNo", no, "orderStatus", 2, "stationName", st.get("stationName"),
                "orderTime", now(), "createTime", now(), "sourceType", 1, "orderType", 1, "subject", "换电交易", "totalAmount", 0.0,
                "payOrderStatus", 1, "rewardPoints", 0, "swapPower", "0", "_userId", r.uid(), "_vin", car.get("vin"),
                "_carNo", car.get("carNo"), "_stationId", st.get("stationId"), "_stage", 0, "_packs", packs);
        orders.add(o);
        scheduleStage(o, 1);
        return m("cloudOrderId", no, "outTradeNo", no);
    }

    private void scheduleStage(Map<String, Object> o, int stage) {
        // Each stage follows the previous one after the seed's pricing swapStepMillis, with no
        // station involved, whereas a real swap moves on as the station works.
        timer.schedule(() -> advance(o, stage), (long) d(map("pricing"), "swapStepMillis"), TimeUnit.MILLISECONDS);
    }

    /** 换电进度 1 进站 … 5 装电池 6 完成 7 驶离；第 6 步交换电池并算出应付金额 */
    private synchronized void advance(Map<String, Object> o, int stage) {
        o.put("_stage", stage);
        if (stage == 6) {
            exchange(o);
        }
        socket.getRoomOperations(s(o, "_userId")).sendEvent("SWAPSTATUSEVENT", pushPayload(o));
        if (stage < 7) {
            scheduleStage(o, stage + 1);
        }
    }

    private void exchange(Map<String, Object> o) {
        Map<String, Object> pricing = map("pricing");
        Map<String, Object> car = find(cars, "vin", s(o, "_vin"));
        Map<String, Object> st = station(s(o, "_stationId"));
        List<Map<String, Object>> carBs = batteries(car), stBs = batteries(st), ups = available(st);
        List<Object> infos = new ArrayList<>();
        double power = 0;
        for (int k = 0; k < i(o, "_packs") && k < ups.size(); k++) {
            Map<String, Object> down = carBs.get(k), up = ups.get(k);
            double energy = r2((d(up, "soc") - d(down, "soc")) / 100 * d(pricing, "batteryKwh"));
            power += energy;
            infos.add(m("downBatteryNo", s(down, "batteryNo"), "upBatteryNo", s(up, "batteryNo"), "downUseableSoc", s(down, "soc"),
                    "upUseableSoc", s(up, "soc"), "upBatteryPower", String.valueOf(r2(d(up, "soc") / 100 * d(pricing, "batteryKwh"))),
                    "singleOutputEnergy", String.valueOf(energy)));
            carBs.set(k, up);
            stBs.remove(up);
            down.put("soc", 100.0);                          // 换下的电池由站里充满，站内满电电池数不变
            stBs.add(down);
        }
        double amount = Math.max(0, r2(power * d(pricing, "pricePerKwh")));
        o.putAll(m("swapPower", String.valueOf(r2(power)), "totalAmount", amount, "rewardPoints", (int) amount, "orderStatus", 3, "_exchange", infos));
    }

    private static Map<String, Object> pushPayload(Map<String, Object> o) {
        int stage = i(o, "_stage");
        return m("swapStatus", String.valueOf(stage), "outTradeNo", o.get("outTradeNo"), "cloudOrderId", o.get("cloudOrderId"),
                "stationName", o.get("stationName"), "carNo", o.get("_carNo"), "swapOrderType", 1, "changeResult", stage >= 6 ? 1 : 0,
                "payMoney", o.get("totalAmount"), "totalAmount", o.get("totalAmount"), "swapPower", o.get("swapPower"), "rewardPoints", o.get("rewardPoints"));
    }

    private synchronized void onSocketConnect(SocketIOClient client) {
        String uid = client.getHandshakeData().getSingleUrlParam("userId");
        if (uid == null || !users.containsKey(uid)) {
            return;
        }
        client.joinRoom(uid);
        Map<String, Object> running = swapOrder(users.get(uid), 2);
        if (running != null && i(running, "_stage") > 0) {
            client.sendEvent("SWAPSTATUSEVENT", pushPayload(running));
        }
    }

    /** App 回到前台：重发该订单当前进度 */
    private synchronized void onReConnection(SocketIOClient client, String outTradeNo) {
        Map<String, Object> o = find(orders, "outTradeNo", outTradeNo);
        String uid = client.getHandshakeData().getSingleUrlParam("userId");
        if (o != null && o.get("_userId").equals(uid) && i(o, "_stage") > 0) {
            client.sendEvent("SWAPSTATUSEVENT", pushPayload(o));
        }
    }

    private Object orderDetail(Req r) {
        Map<String, Object> o = myRow(orders, r, "cloudOrderId", s(r.p, "cloudOrderId"));
        Map<String, Object> car = find(list("vehicles"), "vin", s(o, "_vin"));
        car = car != null ? car : find(cars, "vin", s(o, "_vin"));
        return m("orderInfo", m("totalAmount", String.format("%.2f", d(o, "totalAmount")), "outTradeNo", o.get("outTradeNo"),
                        "orderTime", o.get("orderTime"), "discountAmount", "0.00", "payType", s(o, "payType"), "payTime", s(o, "payTime"),
                        "cancelTime", "", "tradeNo", s(o, "tradeNo"), "rewardPoints", o.get("rewardPoints"), "swapPower", o.get("swapPower")),
                "exchangeInfos", o.containsKey("_exchange") ? o.get("_exchange") : List.of(),
                "carInfo", m("carNo", o.get("_carNo"), "vin", o.get("_vin"), "carOperationType", car == null ? "2" : s(car, "carOperationType"),
                        "companyName", s(r.user, "companyName"), "stationName", o.get("stationName")));
    }

    // ------------------------------------------------------------------ 钱包与支付

    private Map<String, Object> walletBean(Map<String, Object> user) {
        Map<String, Object> unpaid = swapOrder(user, 3), running = swapOrder(user, 2);
        return m("walletBalance", d(user, "_wallet"), "totalRewardPoints", i(user, "_points"), "existsWaitPayOrder", unpaid != null ? 1 : 0,
                "swapStatus", unpaid != null ? 1 : running != null ? 2 : 3, "cloudOrderId", running != null ? running.get("cloudOrderId") : "");
    }

    private Object waitPayOrder(Req r) {
        int sourceType = r.p.containsKey("sourceType") ? i(r.p, "sourceType") : 1;
        Map<String, Object> o = rows(orders, r).stream().filter(x -> i(x, "payOrderStatus") == 1 && i(x, "sourceType") == sourceType
                && (sourceType != 1 || i(x, "orderStatus") == 3)).findFirst().orElse(null);
        if (o == null) {
            return null;
        }
        double need = d(o, "swapPower");
        double left = rows(myPackages, r).stream().mapToDouble(p -> d(p, "leftPower")).sum();
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> p : rows(myPackages, r)) {
            double use = Math.min(need, d(p, "leftPower"));
            if (use > 0) {
                items.add(m("packageCode", p.get("code"), "resourceId", i(p, "_resourceId"), "payPower", String.valueOf(r2(use)),
                        "leftPower", String.valueOf(r2(d(p, "leftPower") - use)), "payMoney", "0"));
                need -= use;
            }
        }
        return m("id", orders.indexOf(o) + 1, "userId", r.uid(), "outTradeNo", o.get("outTradeNo"), "tradeNo", s(o, "tradeNo"),
                "totalAmount", d(o, "totalAmount"), "rewardPoints", i(o, "rewardPoints"), "sourceType", sourceType, "payOrderStatus", 1,
                "createTime", o.get("createTime"), "updateTime", o.get("createTime"), "remarks", "", "auditStatus", "", "packageCode", "",
                "swapPower", s(o, "swapPower"), "payType", "", "swapOrderType", 1, "walletBalance", d(r.user, "_wallet"), "packagePayType", 1,
                "packagePayInfoVo", m("buyFlag", left < d(o, "swapPower") || left == 0, "totalPower", String.valueOf(r2(left)), "packagePayItemInfos", items));
    }

    /** 取支付签名：支付宝/微信只给签名串（付款待 markPaid 确认）；钱包、套餐、0 元订单当场记账 */
    private Object sign(Req r) {
        Map<String, Object> o = find(rows(orders, r), "outTradeNo", s(r.p, "outTradeNo"));
        if (o == null && i(r.p, "orderType") == 3 && d(r.p, "totalAmount") > 0) {    // 钱包充值
            o = m("outTradeNo", no("CZ"), "orderType", 3, "sourceType", i(r.p, "sourceType"), "subject", "钱包充值",
                    "totalAmount", r2(d(r.p, "totalAmount")), "payOrderStatus", 1, "createTime", now(), "rewardPoints", 0, "_userId", r.uid());
            orders.add(o);
        }
        if (o == null) {
            throw fail("订单不存在");
        }
        if (i(o, "payOrderStatus") != 1 || i(o, "orderType") == 1 && i(o, "orderStatus") != 3) {
            throw fail("订单当前不能支付");
        }
        String no = s(o, "outTradeNo");
        double amount = d(o, "totalAmount");
        Map<String, Object> pay = map("payment");
        Map<String, Object> out = m("orderNo", no);
        if (amount <= 0) {
            settle(o, "0");
            out.put("zeroSign", no);
            return out;
        }
        switch (i(r.p, "payType")) {
            // The order string carries no sign or sign_type field, so it is not a signed order
            // that the Alipay SDK would accept.
            case 1 -> out.put("aliSign", "app_id=" + pay.get("aliAppId") + "&out_trade_no=" + no + "&total_amount=" + amount + "&subject=" + o.get("subject"));
            case 2 -> {
                String nonce = Long.toHexString(random.nextLong());
                String time = String.valueOf(System.currentTimeMillis() / 1000);
                // sign is only a hash of the order number, nonce, time and amount, not a WeChat
                // Pay signature computed with a merchant key.
                out.put("wxSign", m("appId", pay.get("wxAppId"), "partnerId", pay.get("wxPartnerId"), "prepayId", "wx" + no, "nonceStr", nonce,
                        "timestamp", time, "packageValue", "Sign=WXPay", "sign", Integer.toHexString(Objects.hash(no, nonce, time, amount))));
            }
            case 3 -> {
                boolean authorised = Boolean.TRUE.equals(r.user.remove("_payAuth"))
                        || !s(r.user, "_payPassword").isEmpty() && s(r.p, "payPassword").equals(r.user.get("_payPassword"));
                if (i(o, "orderType") == 3 || !authorised) {
                    throw fail(authorised ? "充值不能使用钱包支付" : "请先验证支付密码");
                }
                if (d(r.user, "_wallet") < amount) {
                    throw fail("钱包余额不足");
                }
                r.user.put("_wallet", r2(d(r.user, "_wallet") - amount));
                walletRecord(r.user, s(o, "subject"), 1, amount);
                settle(o, "3");
                out.put("walletSign", no);
            }
            case 4 -> {
                double need = d(o, "swapPower");
                if (i(o, "orderType") != 1 || rows(myPackages, r).stream().mapToDouble(p -> d(p, "leftPower")).sum() < need) {
                    throw fail("套餐余量不足");
                }
                for (Map<String, Object> p : rows(myPackages, r)) {
                    double use = Math.min(need, d(p, "leftPower"));
                    p.put("leftPower", r2(d(p, "leftPower") - use));
                    need -= use;
                }
                settle(o, "4");
                out.put("packageSign", no);
            }
            default -> throw fail("不支持的支付方式");
        }
        return out;
    }

    /** 订单记为已付，并按订单类型生效 */
    private void settle(Map<String, Object> o, String payType) {
        Map<String, Object> u = users.get(s(o, "_userId"));
        o.putAll(m("payOrderStatus", 2, "payType", payType, "payTime", now(), "tradeNo", "T" + o.get("outTradeNo")));
        switch (i(o, "orderType")) {
            case 1 -> {
                o.put("orderStatus", 4);
                u.put("_points", i(u, "_points") + i(o, "rewardPoints"));
            }
            case 3 -> {
                u.put("_wallet", r2(d(u, "_wallet") + d(o, "totalAmount")));
                walletRecord(u, "钱包充值", 2, d(o, "totalAmount"));
            }
            case 5 -> {
                Map<String, Object> p = find(packages, "code", s(o, "_code"));
                p.put("totalCount", i(p, "totalCount") + 1);
                Map<String, Object> mine = pub(p);
                mine.keySet().removeAll(List.of("price", "totalCount", "limitQuantity", "limitQuantityFlag", "purchaseLimit", "purchaseLimitFlag"));
                mine.putAll(m("leftPower", d(p, "totalPower"), "buyTime", now(), "outTradeNo", o.get("outTradeNo"),
                        "_userId", u.get("userId"), "_resourceId", seq.incrementAndGet()));
                myPackages.add(mine);
            }
            case 6 -> {
                Map<String, Object> x = find(rentals, "code", s(o, "_code"));
                x.put("totalCount", i(x, "totalCount") + i(o, "_num"));
                int days = switch (i(x, "type")) {
                    case 1 -> 1;
                    case 2 -> 30;
                    default -> 365;
                } * i(o, "_num");
                Map<String, Object> car = find(cars, "vin", s(o, "_vin"));
                leases.add(m("code", o.get("outTradeNo"), "name", x.get("name"), "type", x.get("type"), "inCarBatteryCount", x.get("inCarBatteryCount"),
                        "rentMoney", o.get("totalAmount"), "paymentTime", now(), "startTime", now(), "endTime", LocalDateTime.now().plusDays(days).format(TIME),
                        "batteryCode", car == null ? "" : batteries(car).stream().map(b -> s(b, "batteryNo")).collect(Collectors.joining(",")),
                        "userName", u.get("nickName"), "depositMoneyStatus", 1, "batteryReturnFlag", false, "refundRule", x.get("refundRule"),
                        "limitCityNames", x.get("limitCityNames"), "supportCouponFlag", x.get("supportCouponFlag"), "payTradeNo", o.get("tradeNo"),
                        "_userId", u.get("userId")));
            }
            case 8 -> find(cars, "vin", s(o, "_vin")).put("_deposit", o.get("outTradeNo"));
            default -> { }
        }
    }

    private void walletRecord(Map<String, Object> u, String subject, int sourceType, double amount) {
        walletRecords.add(m("subject", subject, "updateTime", now(), "sourceType", sourceType, "totalAmount", amount, "_userId", u.get("userId")));
    }

    private Object setPayPassword(Req r) {
        boolean reset = Boolean.TRUE.equals(r.user.get("_smsOk"));
        if (!s(r.user, "_payPassword").isEmpty() && !reset) {
            throw fail("已设置支付密码，请先验证短信");
        }
        r.user.put("_payPassword", payPassword(s(r.p, "payPassword")));
        r.user.remove("_smsOk");
        return null;
    }

    private static String payPassword(String pwd) {
        if (!pwd.matches("\\d{6}")) {
            throw fail("支付密码须为6位数字");
        }
        return pwd;
    }

    private Object refund(Req r) {
        Map<String, Object> o = myOrder(r, s(r.p, "outTradeNo"));
        if (i(o, "payOrderStatus") != 2 || i(o, "orderType") == 1) {
            throw fail("该订单不能退款");
        }
        o.put("payOrderStatus", 3);
        if (i(o, "orderType") == 8) {
            find(cars, "vin", s(o, "_vin")).remove("_deposit");
        }
        // Only wallet payments are credited back. For Alipay or WeChat payments the status
        // changes, but no refund request goes to those services.
        if (s(o, "payType").equals("3")) {
            r.user.put("_wallet", r2(d(r.user, "_wallet") + d(o, "totalAmount")));
            walletRecord(r.user, o.get("subject") + "退款", 2, d(o, "totalAmount"));
        }
        return null;
    }

    private Map<String, Object> myOrder(Req r, String outTradeNo) {
        return myRow(orders, r, "outTradeNo", outTradeNo);
    }

    private Map<String, Object> newOrder(Req r, String prefix, int sourceType, int orderType, String subject, double amount, Object... extra) {
        Map<String, Object> o = m("outTradeNo", no(prefix), "sourceType", sourceType, "orderType", orderType, "subject", subject,
                "totalAmount", r2(amount), "payOrderStatus", 1, "createTime", now(), "rewardPoints", 0, "_userId", r.uid());
        o.putAll(m(extra));
        orders.add(o);
        return o;
    }

    private Object buyPackage(Req r) {
        Map<String, Object> p = find(packages, "code", s(r.p, "packageCode"));
        if (p == null) {
            throw fail("套餐不存在");
        }
        long bought = rows(myPackages, r).stream().filter(x -> p.get("code").equals(x.get("code"))).count();
        if (b(p, "purchaseLimitFlag") && bought >= i(p, "purchaseLimit")) {
            throw fail("已达到限购数量");
        }
        if (b(p, "limitQuantityFlag") && i(p, "totalCount") >= i(p, "limitQuantity")) {
            throw fail("套餐已售罄");
        }
        return newOrder(r, "TC", 4, 5, s(p, "name"), d(p, "price"), "_code", p.get("code")).get("outTradeNo");
    }

    private Object buyRental(Req r) {
        Map<String, Object> x = find(rentals, "code", s(r.p, "code"));
        Map<String, Object> car = myCar(r, s(r.p, "vin"));
        int num = i(r.p, "num");
        if (x == null || num < 1) {
            throw fail("租赁套餐不存在");
        }
        if (car.get("_deposit") == null) {
            throw fail("请先缴纳电池押金");
        }
        if (b(x, "limitQuantityFlag") && i(x, "totalCount") + num > i(x, "limitQuantity")) {
            throw fail("该电池已租完");
        }
        return newOrder(r, "ZL", 5, 6, s(x, "name"), d(x, "buyMoney") * num, "_code", x.get("code"), "_num", num, "_vin", car.get("vin")).get("outTradeNo");
    }

    private Object buyDeposit(Req r) {
        Map<String, Object> car = myCar(r, s(r.p, "vin"));
        Map<String, Object> dep = find(list("deposits"), "depositCode", s(r.p, "depositCode"));
        if (dep == null) {
            throw fail("押金套餐不存在");
        }
        if (car.get("_deposit") != null) {
            throw fail("该车辆已缴纳押金");
        }
        Map<String, Object> o = newOrder(r, "YJ", 7, 8, "电池押金", d(dep, "depositMoney"), "_code", dep.get("depositCode"), "_vin", car.get("vin"));
        return m("outTradeNo", o.get("outTradeNo"), "tenantId", map("payment").get("tenantId"));
    }

    // ------------------------------------------------------------------ 交接班

    /** 1 可交班（在班）/ 2 可接班 / 3 已交班待对方接班 / 4 名下无车 */
    private int handoverStatus(Map<String, Object> user) {
        List<Map<String, Object>> mine = myCars(user);
        if (mine.isEmpty()) {
            return 4;
        }
        if (mine.stream().anyMatch(c -> user.get("userId").equals(c.get("_holder")))) {
            return 1;
        }
        return handovers.stream().anyMatch(h -> i(h, "handoverStatus") == 3 && user.get("userId").equals(h.get("_giver"))) ? 3 : 2;
    }

    private Map<String, Object> waitingHandover(String vin) {
        return handovers.stream().filter(h -> vin.equals(h.get("vin")) && i(h, "handoverStatus") == 3).findFirst().orElse(null);
    }

    private Object handoverDetail(Req r) {
        Map<String, Object> car = myCar(r, s(r.p, "vin"));
        Map<String, Object> waiting = waitingHandover(s(car, "vin"));
        double soc = soc(car);
        return m("vin", car.get("vin"), "carNo", car.get("carNo"),
                "changeUserId", i(r.p, "handoverType") != 1 && waiting != null ? waiting.get("_giver") : "",
                // JoinDetailActivity: carSurplusEndurance 是剩余 SOC(0-100)，carSurplusPower 是电量 = SOC × 2 × 1 × 26.5 / 100
                "carTotalMileage", String.valueOf(d(car, "_mileage")), "carSurplusEndurance", String.valueOf(Math.round(soc)),
                "carSurplusPower", String.valueOf(Math.round(soc) * 2 * 1 * 26.5 / 100));
    }

    @SuppressWarnings("unchecked")
    private Object insertAccept(Req r) {
        Map<String, Object> car = myCar(r, s(r.p, "vin"));
        String time = s(r.p, "changeTime").isEmpty() ? now() : s(r.p, "changeTime");
        String vin = s(car, "vin");
        if (!s(r.p, "carTotalMileage").isEmpty()) {         // 交接时填写的总里程即车辆当前里程
            car.put("_mileage", d(r.p, "carTotalMileage"));
        }
        Map<String, Object> state = m("ChangeTime", time, "CarTotalMileage", String.valueOf(d(car, "_mileage")),
                "CarSurplusEndurance", s(r.p, "carSurplusEndurance").isEmpty() ? String.valueOf(r2(soc(car) * d(map("pricing"), "rangeKmPerSoc")))
                        : s(r.p, "carSurplusEndurance"),
                "CarSurplusPower", String.valueOf(r2(soc(car))));
        int hour = LocalDateTime.now().getHour();
        int shift = hour >= 6 && hour < 18 ? 1 : 2;        // 1 白班 2 夜班
        Map<String, Object> h;
        if (i(r.p, "handoverType") == 1) {                 // 交班
            if (!r.uid().equals(car.get("_holder"))) {
                throw fail("您当前不在班，不能交班");
            }
            h = m("handoverId", no("JB"), "vin", vin, "carNo", car.get("carNo"), "handoverStatus", 3, "frequencyType", shift,
                    "receiveTime", time, "_giver", r.uid(), "_events", new ArrayList<>());
            state.forEach((k, v) -> h.put("give" + k, v));
            handovers.add(h);
            car.remove("_holder");
        } else {                                            // 接班
            if (car.get("_holder") != null) {
                throw fail("该车辆正在他人班上");
            }
            Map<String, Object> waiting = waitingHandover(vin);
            if (waiting != null && r.uid().equals(waiting.get("_giver"))) {
                throw fail("不能接自己交出的班");
            }
            h = waiting != null ? waiting : m("handoverId", no("JB"), "vin", vin, "carNo", car.get("carNo"), "frequencyType", shift,
                    "receiveTime", time, "_events", new ArrayList<>());
            if (waiting == null) {
                handovers.add(h);
            }
            state.forEach((k, v) -> h.put("receive" + k, v));
            h.put("handoverStatus", 1);
            h.put("_receiver", r.uid());
            car.put("_holder", r.uid());
        }
        ((List<Object>) h.get("_events")).add(m("handoverType", i(r.p, "handoverType") == 1 ? "交班" : "接班", "hourMinute", time.length() >= 16 ? time.substring(11, 16) : time,
                "yearMonthDay", time.length() >= 10 ? time.substring(0, 10) : time, "validFlag", 1, "changeAddr", s(r.p, "changeAddr")));
        return h.get("handoverId");
    }

    /** 拒绝接班 / 取消交班：车回到交班人手上 */
    @SuppressWarnings("unchecked")
    private Object closeHandover(Map<String, Object> h, String eventType, String remark) {
        h.put("handoverStatus", 2);
        find(cars, "vin", s(h, "vin")).put("_holder", h.get("_giver"));
        String time = now();
        ((List<Object>) h.get("_events")).add(m("handoverType", eventType, "hourMinute", time.substring(11, 16), "yearMonthDay", time.substring(0, 10),
                "validFlag", 0, "changeAddr", remark));
        return null;
    }

    // ------------------------------------------------------------------ 发票

    private Map<String, Object> headerFields(Req r, Map<String, Object> h) {
        if (s(r.p, "name").trim().isEmpty() || i(r.p, "type") == 1 && s(r.p, "taxNum").trim().isEmpty()) {
            throw fail("请填写抬头名称和税号");
        }
        for (String k : List.of("name", "taxNum", "address", "telephone", "bank", "account")) {
            h.put(k, s(r.p, k).trim());
        }
        h.put("invoiceType", i(r.p, "invoiceType"));
        h.put("type", i(r.p, "type"));
        return h;
    }

    private Object invoiceOrders(Req r) {
        String type = s(r.p, "sourceType");
        String from = datePrefix(s(r.p, "startTime")), to = datePrefix(s(r.p, "endTime"));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> o : newestFirst(rows(orders, r), "createTime")) {
            String day = s(o, "createTime").substring(0, 10);
            if (i(o, "payOrderStatus") == 2 && !b(o, "_invoiced") && d(o, "totalAmount") > 0 && i(o, "orderType") != 3
                    && (type.isEmpty() || type.equals("-1") || type.equals(s(o, "sourceType")))
                    && (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0)) {
                out.add(m("outTradeNo", o.get("outTradeNo"), "orderName", o.get("subject"), "totalAmount", d(o, "totalAmount"), "createDate", day,
                        "weekStr", WEEK[LocalDate.parse(day).getDayOfWeek().ordinal()], "createTime", s(o, "createTime").substring(11)));
            }
        }
        return page(out, r);
    }

    @SuppressWarnings("unchecked")
    private Object addInvoice(Req r) {
        Object raw = r.p.get("invoiceHeader");
        Map<String, Object> header = raw instanceof Map ? (Map<String, Object>) raw
                : GSON.fromJson(String.valueOf(raw), new TypeToken<Map<String, Object>>() { }.getType());
        if (header == null || s(header, "name").isEmpty()) {
            throw fail("请选择发票抬头");
        }
        List<Map<String, Object>> picked = new ArrayList<>();
        for (String no : s(r.p, "outTradeNos").split(",")) {
            Map<String, Object> o = myOrder(r, no.trim());
            if (i(o, "payOrderStatus") != 2 || b(o, "_invoiced")) {
                throw fail("订单 " + no + " 不能开票");
            }
            picked.add(o);
        }
        picked.forEach(o -> o.put("_invoiced", true));
        Map<String, Object> v = m("invoiceType", i(header, "invoiceType"), "name", s(header, "name"), "createTime", now(),
                "totalAmount", r2(picked.stream().mapToDouble(o -> d(o, "totalAmount")).sum()),
                "outTradeNo", picked.stream().map(o -> s(o, "outTradeNo")).collect(Collectors.joining(",")), "invoiceStatus", 1,
                "taxNum", s(header, "taxNum"), "address", s(header, "address"), "telephone", s(header, "telephone"),
                "bank", s(header, "bank"), "account", s(header, "account"),
                "email", s(r.p, "email"), "invoiceImgUrl", "", "_userId", r.uid());
        invoices.add(v);
        timer.schedule(() -> issue(v), (long) d(map("pricing"), "swapStepMillis"), TimeUnit.MILLISECONDS);
        return null;
    }

    /** 开票完成：状态 2 开票成功，发票图片放在对象存储路径下供 invoiceImgUrl 取 */
    private synchronized void issue(Map<String, Object> v) {
        String path = "/invoice/" + no("FP") + ".png";
        // The same fixed image is stored for every invoice, whatever its header and amount.
        blobs.put(path, Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAQAAAADCAIAAAA7ljmRAAAAEUlEQVR4nGP4/+MhHDHg5AAAmx0iIUeaLVQAAAAASUVORK5CYII="));
        v.put("invoiceStatus", 2);
        v.put("invoiceImgUrl", base() + path);
    }

    // ------------------------------------------------------------------ 小工具

    private Map<String, Object> userByPhone(String phone) {
        return find(new ArrayList<>(users.values()), "phonenumber", phone);
    }

    private String no(String prefix) {
        return prefix + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + seq.incrementAndGet();
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** "2024年3月" / "2024-03-05" → "2024-03" / "2024-03-05"；无年月时为 "" */
    private static String datePrefix(String label) {
        Matcher mt = Pattern.compile("\\d+").matcher(label);
        List<Integer> n = new ArrayList<>();
        while (mt.find() && n.size() < 3) {
            n.add(Integer.parseInt(mt.group()));
        }
        return n.size() < 2 ? "" : String.format("%04d-%02d", n.get(0), n.get(1)) + (n.size() > 2 ? String.format("-%02d", n.get(2)) : "");
    }

    private static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> map(String key) {
        return (Map<String, Object>) seed.get(key);
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> list(String key) {
        return (List<Map<String, Object>>) seed.get(key);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> batteries(Map<String, Object> row) {
        return (List<Map<String, Object>>) row.get("_batteries");
    }

    /** seed 行的深拷贝（车辆的电池列表会被修改） */
    private static Map<String, Object> copy(Map<String, Object> row) {
        return GSON.fromJson(GSON.toJson(row), new TypeToken<Map<String, Object>>() { }.getType());
    }

    private static List<Map<String, Object>> rows(List<Map<String, Object>> all, Req r) {
        return all.stream().filter(x -> r.uid().equals(x.get("_userId"))).collect(Collectors.toList());
    }

    private static Map<String, Object> myRow(List<Map<String, Object>> all, Req r, String key, String value) {
        Map<String, Object> row = find(rows(all, r), key, value);
        if (row == null) {
            throw fail("记录不存在");
        }
        return row;
    }

    private static Map<String, Object> find(List<Map<String, Object>> all, String key, Object value) {
        Predicate<Map<String, Object>> hit = x -> value != null && !String.valueOf(value).isEmpty() && String.valueOf(value).equals(s(x, key));
        return all.stream().filter(hit).findFirst().orElse(null);
    }

    private static <T extends Map<String, Object>> List<T> newestFirst(List<T> all, String timeKey) {
        List<T> out = new ArrayList<>(all);
        out.sort(Comparator.comparing((T x) -> s(x, timeKey)).reversed());
        return out;
    }

    private static List<Object> slice(List<?> all, Req r) {
        int size = i(r.p, "pageSize") > 0 ? i(r.p, "pageSize") : Math.max(1, all.size());
        int from = Math.min(all.size(), (Math.max(1, i(r.p, "pageNum")) - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static Map<String, Object> page(List<?> all, Req r) {
        return m("rows", slice(all, r), "total", all.size());
    }

    /** 去掉仅服务端使用的 "_" 键 */
    private static Map<String, Object> pub(Map<String, Object> row) {
        Map<String, Object> out = new LinkedHashMap<>();
        row.forEach((k, v) -> {
            if (!k.startsWith("_")) {
                out.put(k, v);
            }
        });
        return out;
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int k = 0; k + 1 < kv.length; k += 2) {
            out.put((String) kv[k], kv[k + 1]);
        }
        return out;
    }

    private static String s(Map<String, ?> row, String key) {
        Object v = row == null ? null : row.get(key);
        if (v instanceof Double x && x == Math.rint(x) && !x.isInfinite()) {
            return String.valueOf(x.longValue());
        }
        return v == null ? "" : String.valueOf(v);
    }

    private static double d(Map<String, ?> row, String key) {
        Object v = row.get(key);
        if (v instanceof Number n) {
            return n.doubleValue();
        }
        String t = s(row, key).trim();
        return t.isEmpty() ? 0 : Double.parseDouble(t);
    }

    private static int i(Map<String, ?> row, String key) {
        return (int) d(row, key);
    }

    private static boolean b(Map<String, ?> row, String key) {
        return Boolean.parseBoolean(s(row, key)) || s(row, key).equals("1");
    }
}
