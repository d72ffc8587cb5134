/*
 * Records each request with its merged query and form parameters, then answers it by URL: a
 * matching entry in answers is removed and used, otherwise body() builds JSON by path, and a
 * JSONException gives a 500. The https server accepts CONNECT, and peek() then switches the tunnel
 * to TLS using a certificate signed by a CA made at startup. listen() sets the default
 * HttpsURLConnection socket factory to trust that CA. start() sets the proxy properties, so it has
 * to run before the code under test connects. Later calls return the same instance, so requests
 * and answers are shared by all tests in one JVM.
 */
package com.sy37.vivo.server;

import com.ralrotia.utils.Util;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the game's servers (SQ init, channel refer, login verify, orders, order check,
 * track, and the SJ test channel's verify server), not the real ones. It runs in-process on
 * 127.0.0.1 and is reached through the JVM's http(s).proxyHost/Port settings, so the code's own
 * URLs stay as they are. Every answer is computed from the request.
 */
public class GameServer {

    /** One request as the server saw it: the full URL and its form or query parameters. */
    public static class Request {
        public final String url;
        public final Map<String, String> params;

        Request(String url, Map<String, String> params) {
            this.url = url;
            this.params = params;
        }
    }

    private static GameServer instance;

    public final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());

    /** A test's own answer for the next request whose URL holds the key (used once). */
    public final Map<String, MockResponse> answers = new ConcurrentHashMap<String, MockResponse>();

    private final MockWebServer http = new MockWebServer();
    private final MockWebServer https = new MockWebServer();
    private final AtomicInteger orders = new AtomicInteger();

    /** Starts the server once per JVM and points the proxy settings at it. */
    public static synchronized GameServer start() throws IOException {
        if (instance == null) {
            instance = new GameServer();
            instance.listen();
        }
        return instance;
    }

    private void listen() throws IOException {
        HeldCertificate ca = new HeldCertificate.Builder().certificateAuthority(0).build();
        HeldCertificate cert = new HeldCertificate.Builder().signedBy(ca)
                .addSubjectAlternativeName("*.sdk.example")
                .addSubjectAlternativeName("*.sdk-vendor.example").build();
        HandshakeCertificates serverCerts = new HandshakeCertificates.Builder()
                .heldCertificate(cert, ca.certificate()).build();
        HandshakeCertificates clientCerts = new HandshakeCertificates.Builder()
                .addTrustedCertificate(ca.certificate()).build();
        HttpsURLConnection.setDefaultSSLSocketFactory(clientCerts.sslSocketFactory());

        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
        https.useHttps(serverCerts.sslSocketFactory(), true);
        https.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }

            @Override
            public MockResponse peek() {
                return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
            }
        });
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        http.start(loopback, 0);
        https.start(loopback, 0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(http.getPort()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(https.getPort()));
    }

    /** The last request whose URL holds the given part, or null. */
    public Request last(String urlPart) {
        synchronized (requests) {
            for (int i = requests.size() - 1; i >= 0; i--) {
                if (requests.get(i).url.contains(urlPart)) {
                    return requests.get(i);
                }
            }
        }
        return null;
    }

    private MockResponse answer(RecordedRequest recorded) {
        if ("CONNECT".equals(recorded.getMethod())) {
            return new MockResponse(); // the https tunnel opens; peek() upgrades it to TLS
        }
        String url = recorded.getRequestLine().split(" ")[1];
        if (!url.startsWith("http")) {
            // a request through the https tunnel names only its path
            url = "https://" + recorded.getHeader("Host") + url;
        }
        Map<String, String> params = parse(URI.create(url).getRawQuery());
        params.putAll(parse(recorded.getBody().readUtf8()));
        requests.add(new Request(url, params));
        MockResponse response = null;
        for (String part : answers.keySet()) {
            if (url.contains(part)) {
                response = answers.remove(part);
            }
        }
        try {
            if (response == null) {
                response = new MockResponse().setBody(body(url, params));
            }
        } catch (JSONException e) {
            response = new MockResponse().setResponseCode(500);
        }
        // no kept-alive connections: each https request comes through a fresh tunnel
        return response.setHeader("Connection", "close");
    }

    private String body(String url, Map<String, String> p) throws JSONException {
        JSONObject json = new JSONObject();
        if (url.contains("/getReferByChannel")) {
            json.put("state", 1).put("data", new JSONObject().put("REFER", "vivo_" + p.get("adid")));
        } else if (url.contains("/sdk/init/")) {
            JSONObject config = new JSONObject()
                    .put("oauth", new JSONObject().put("weixin", "0").put("qq", "0"))
                    .put("gg", new JSONObject().put("n", "公告").put("u", "http://www.sdk.example/notice/" + p.get("gid")))
                    .put("dl", new JSONObject().put("n", "下载").put("u", "http://www.sdk.example/down/" + p.get("gid"))
                            .put("dpgn", "com.sy37.vivo"))
                    .put("wtip", "钱包").put("stip", "安全中心").put("bptip", "绑定手机")
                    .put("gn", "game" + p.get("gid")).put("smst", "60").put("aid", p.get("pid")).put("brand", "37")
                    .put("tt", new JSONObject().put("img", "/sdcard/37/exit_" + p.get("gid") + ".png")
                            .put("u", "http://www.sdk.example/recommend/" + p.get("gid")).put("dpgn", "com.sy37.recommend"))
                    .put("scode", "0");
            JSONObject data = new JSONObject().put("u", "http://s.api.sdk.example/sdk/init/").put("c", config.toString());
            json.put("state", 1).put("data", data.toString());
        } else if (url.contains("/verify/token/")) {
            String puid = new JSONObject(p.get("pduid")).optString("puid");
            if (isEmpty(p.get("token")) || isEmpty(puid)) {
                json.put("state", 0).put("msg", "token invalid");
            } else {
                json.put("state", 1).put("data", new JSONObject().put("uid", "sq_" + puid)
                        .put("token", Util.Md5(puid + p.get("token"))));
            }
        } else if (url.contains("/sdk/order/")) {
            float money = Float.parseFloat(p.get("money"));
            if (money <= 0) {
                json.put("state", 0).put("msg", "money invalid");
            } else {
                String moid = "SQ" + p.get("gid") + "_" + orders.incrementAndGet();
                String amount = String.valueOf((int) (money * 100));
                JSONObject pparam = new JSONObject().put("appId", "105566781").put("cpOrderNumber", moid)
                        .put("orderAmount", amount).put("productDesc", p.get("productDesc"))
                        .put("productName", p.get("productName"))
                        .put("vivoSignature", Util.Md5(moid + amount))
                        .put("extuid", new JSONObject(p.get("pdata")).optString("openid"))
                        .put("notifyUrl", "http://mpay.api.sdk-vendor.example/notify/vivo/");
                json.put("state", 1).put("data", new JSONObject().put("moid", moid).put("sign", Util.Md5(moid))
                        .put("pparam", pparam));
            }
        } else if (url.contains("/game/verifyOrder/")) {
            boolean known = !isEmpty(p.get("cpOrderNumber")) && !isEmpty(p.get("orderNumber"));
            json.put("code", known ? "200" : "400");
        } else if (url.contains("/sdk/track/")) {
            json.put("state", 1);
        } else if (url.contains("/user/verify/")) {
            if (isEmpty(p.get("username")) || isEmpty(p.get("password"))) {
                json.put("state", 2).put("msg", "bad account");
            } else {
                json.put("state", 1).put("data", new JSONObject().put("userID", p.get("username"))
                        .put("token", Util.Md5(p.get("username") + p.get("password"))));
            }
        } else if (url.contains("/pay/verify/")) {
            boolean paid = Float.parseFloat(p.get("money")) > 0;
            json.put("msg_code", paid ? 200 : 400).put("msg_content", paid ? "ok" : "money invalid");
        } else {
            json.put("state", 0).put("msg", "unknown");
        }
        return json.toString();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> params = new HashMap<String, String>();
        if (isEmpty(form)) {
            return params;
        }
        try {
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return params;
    }
}
