// Stand-in for the app's backend behind HttpClient.url: an in-process HTTP server on 127.0.0.1, written from this app's calls.
package com.dalrato.yixin.backend;

import com.cyrenix.project_base.utils.AESUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Serves the /apis/... and /complain/... paths. Requests arrive as the {cer,data,sign} form made by
 * AESUtils.encryptTradeInfo; answers are {code,msg,resultData} in the same envelope. Start it with
 * start(port) and point the app at it with -Dyixin.api.url=http://127.0.0.1:port.
 */
public class BackendStandIn {
    // the keys the app encrypts requests with and decrypts answers with (HttpClient, HttpCallBack, red-packet holders)
    static final String REQUEST_KEY = "YOUR_AES_KEY";
    static final String ANSWER_KEY = "YOUR_AES_KEY_16B";
    static final String REPORT_SIGN_KEY = "YOUR_SIGN_KEY";

    private static BackendStandIn running;

    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    final String baseUrl;
    final Store store;
    private final WalletApi wallet;
    private final RedPacketApi redPackets;
    private final WeChatSignIn weChat = new WeChatSignIn();

    interface Endpoint {
        Object handle(Params p) throws ApiError, JSONException;
    }

    // Test sandboxes (Robolectric class loaders) each load this class: the latest start in the JVM owns the port.
    private static final String OWNER = "yixin.backend.owner";
    private final Runnable stopper = this::stop;

    public static synchronized BackendStandIn start(int port) throws IOException {
        Object owner = System.getProperties().get(OWNER);
        if (running != null && owner == running.stopper && (port == 0 || running.getPort() == port)) {
            return running;
        }
        if (owner instanceof Runnable) {
            ((Runnable) owner).run();
        }
        if (running != null) {
            running.stop();
        }
        running = new BackendStandIn(port);
        System.getProperties().put(OWNER, running.stopper);
        return running;
    }

    private BackendStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        store = new Store(new ImProvider());
        new AccountApi(store).register(this);
        wallet = new WalletApi(store);
        wallet.register(this);
        redPackets = new RedPacketApi(store);
        redPackets.register(this);
        executor = Executors.newSingleThreadExecutor();
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.createContext("/sns/", weChat::serve);
        server.createContext("/download/", this::download);
        server.start();
        System.out.println("[backend] listening on " + baseUrl);
    }

    public void stop() {
        if (executor.isShutdown()) {
            return;
        }
        server.stop(0);
        executor.shutdownNow();
        synchronized (BackendStandIn.class) {
            if (running == this) {
                running = null;
            }
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getUrl() {
        return baseUrl;
    }

    /** The last SMS code sent to this phone (any business type), or null. */
    public String lastSmsCode(String phone) {
        return store.lastSmsCode(phone);
    }

    /** WeChat's part: signs this WeChat user (sex 1 male, 2 female, 0 unknown) in and gives the code its SendAuth response carries. */
    public String wechatAuthorize(String nickname, int sex, String headimgurl) {
        return weChat.authorize(nickname, sex, headimgurl);
    }

    /** Alipay's notice that an order from /apis/pay/alipayprecharge was paid (a test plays Alipay). */
    public boolean alipayPaid(String tradeno) {
        return call(() -> wallet.alipayPaid(tradeno));
    }

    /** An order placed on the shop web page, for /apis/consume/pay (a test plays the shop). */
    public void addShopOrder(String tradeno, double money) {
        call(() -> {
            Store.Order o = new Store.Order();
            o.tradeno = tradeno;
            o.money = new BigDecimal(String.valueOf(money)).setScale(2, BigDecimal.ROUND_HALF_UP);
            o.kind = "shop";
            o.status = WalletApi.PENDING;
            o.createtime = Store.now();
            store.orders.put(tradeno, o);
            return true;
        });
    }

    /** Moves the server's clock ahead (SMS code and red-packet expiry). */
    public void passTime(long millis) {
        Store.offset += millis;
        call(() -> {
            redPackets.expireAll();
            return true;
        });
    }

    // runs on the server's own thread, so it never races a request
    private <T> T call(Callable<T> task) {
        try {
            return executor.submit(task).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int at = path.indexOf("/apis/");
        if (at < 0) {
            at = path.indexOf("/complain/");
        }
        String route = at < 0 ? path : path.substring(at);
        Endpoint endpoint = endpoints.get(route);
        if (endpoint == null) {
            send(ex, 404, "text/plain", "not found");
            return;
        }
        try {
            if (route.startsWith("/complain/")) {
                Params p = Multipart.parse(ex);
                JSONObject answer = new JSONObject();
                try {
                    endpoint.handle(p);
                    answer.put("code", 200).put("msg", "提交成功");
                } catch (ApiError e) {
                    answer.put("code", e.code).put("msg", e.getMessage());
                }
                send(ex, 200, "application/json", answer.toString());
                return;
            }
            Map<String, String> form = parseQuery(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), true);
            String plain = AESUtils.decryptTradeInfo(form.get("cer"), form.get("data"), form.get("sign"), REQUEST_KEY);
            JSONObject answer = new JSONObject();
            if (plain.isEmpty()) {
                answer.put("code", 400).put("msg", "请求数据异常");
            } else {
                redPackets.expireAll();
                store.serviceAccounts();
                Params p = new Params(parseQuery(plain, false));
                System.out.println("[backend] " + route + " " + plain);
                try {
                    Object data = endpoint.handle(p);
                    answer.put("code", 200).put("msg", "成功");
                    if (data != null) {
                        answer.put("resultData", data);
                    }
                } catch (ApiError e) {
                    answer.put("code", e.code).put("msg", e.getMessage());
                    if (e.data != null) {
                        answer.put("resultData", e.data);
                    }
                }
            }
            Map<String, String> sealed = AESUtils.encryptTradeInfo(answer.toString(), ANSWER_KEY);
            send(ex, 200, "application/json", new JSONObject(sealed).toString());
        } catch (Exception | Error e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e));
        }
    }

    // the installation package of the latest version, as getAppVersion's url names it
    private void download(HttpExchange ex) throws IOException {
        if (!ex.getRequestURI().getPath().equals("/download/yixin.apk")) {
            send(ex, 404, "text/plain", "not found");
            return;
        }
        ByteArrayOutputStream apk = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(apk)) {
            zip.putNextEntry(new ZipEntry("assets/version.txt"));
            zip.write(AccountApi.LATEST_VERSION.getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        ex.sendResponseHeaders(200, apk.size());
        try (OutputStream out = ex.getResponseBody()) {
            apk.writeTo(out);
        }
    }

    static Map<String, String> parseQuery(String text, boolean urlEncoded) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(urlEncoded ? decode(name) : name, urlEncoded ? decode(value) : value);
        }
        return map;
    }

    static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        start(port);
    }
}
