/** Stand-in for the afinal HTTP library, not the real library: request parameters. */
package com.belvazo.afinal.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/** Request parameters, kept in insertion order. */
public class AjaxParams {

    private final Map<String, String> params = new LinkedHashMap<String, String>();

    /** Adds or replaces a parameter. */
    public void put(String key, String value) {
        params.put(key, value);
    }

    /** Returns the url-encoded form {@code k1=v1&k2=v2} (UTF-8, null value as empty). */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(encode(e.getKey())).append('=').append(encode(e.getValue()));
        }
        return sb.toString();
    }

    private static String encode(String s) {
        if (s == null) {
            return "";
        }
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
