/**
 * Stand-in for the afinal HTTP library, not the real library: a small client over
 * HttpURLConnection.
 */
package com.belvazo.afinal;

import android.os.Handler;
import android.os.Looper;

import com.belvazo.afinal.http.AjaxCallBack;
import com.belvazo.afinal.http.AjaxParams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** HTTP client: GET and form POST, async (answers on the main looper) or blocking. */
public class FinalHttp {

    private static final int TIMEOUT_MS = 15000;

    /** Outcome of one request: status, body and any exception. */
    private static final class Result {
        int code;
        String message;
        String body;
        Exception error;
    }

    /** Sends a GET on a background thread; the answer goes to the main looper. */
    public void get(String url, AjaxParams params, AjaxCallBack<Object> callBack) {
        async("GET", url, params, callBack);
    }

    /** Sends a form POST on a background thread; the answer goes to the main looper. */
    public void post(String url, AjaxParams params, AjaxCallBack<Object> callBack) {
        async("POST", url, params, callBack);
    }

    /** Sends a form POST on the calling thread; returns the body on HTTP 200, else null. */
    public Object postSync(String url, AjaxParams params) {
        Result r = request("POST", url, params);
        return r.error == null && r.code == 200 ? r.body : null;
    }

    private void async(final String method, final String url, final AjaxParams params,
            final AjaxCallBack<Object> callBack) {
        // Each async request starts its own new thread in this stub, unlike afinal, which runs
        // requests on a shared fixed-size thread pool.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Result r = request(method, url, params);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack == null) {
                            return;
                        }
                        if (r.error != null) {
                            callBack.onFailure(r.error, 0, r.error.toString());
                        } else if (r.code == 200) {
                            callBack.onSuccess(r.body);
                        } else {
                            IOException e = new IOException("HTTP " + r.code);
                            callBack.onFailure(e, r.code, r.message);
                        }
                    }
                });
            }
        }).start();
    }

    private static Result request(String method, String url, AjaxParams params) {
        Result r = new Result();
        String query = params == null ? "" : params.toString();
        boolean post = "POST".equals(method);
        HttpURLConnection conn = null;
        try {
            String target = !post && query.length() > 0 ? url + "?" + query : url;
            conn = (HttpURLConnection) new URL(target).openConnection();
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setRequestMethod(method);
            if (post) {
                byte[] body = query.getBytes("UTF-8");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                conn.setFixedLengthStreamingMode(body.length);
                OutputStream out = conn.getOutputStream();
                try {
                    out.write(body);
                } finally {
                    out.close();
                }
            }
            r.code = conn.getResponseCode();
            r.message = conn.getResponseMessage();
            boolean ok = r.code >= 200 && r.code < 300;
            InputStream in = ok ? conn.getInputStream() : conn.getErrorStream();
            r.body = read(in);
        } catch (Exception e) {
            r.error = e;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return r;
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buf.write(chunk, 0, n);
            }
            return new String(buf.toByteArray(), "UTF-8");
        } finally {
            in.close();
        }
    }
}
