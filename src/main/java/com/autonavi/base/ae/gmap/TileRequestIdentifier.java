/*
 * Builds a short label for a request: a prefix for the recognized URL path, then a tile id and an
 * optional tileType. Any other URL, or a null URL, gives "non_tile". For "…/vmap?x=3&y=5&z=10"
 * with no params, the result is "vmap:10_3_5".
 */
package com.autonavi.base.ae.gmap;

import java.nio.charset.Charset;
import java.util.Map;
import java.util.TreeMap;

final class TileRequestIdentifier {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private TileRequestIdentifier() {}

    static String create(String url, Map<String, String> params) {
        if (url == null) return "non_tile";
        String prefix = interfaceName(url);
        if (prefix == null) return "non_tile";

        // When tileId is absent, any of x, y or z produces "z_x_y", with missing parts left empty.
        // When none are present, a hash of the whole request is used instead.
        String tileId = queryValue(params, url, "tileId");
        if (tileId.length() == 0) {
            String x = queryValue(params, url, "x");
            String y = queryValue(params, url, "y");
            String z = queryValue(params, url, "z");
            if (x.length() > 0 || y.length() > 0 || z.length() > 0) {
                tileId = z + "_" + x + "_" + y;
            }
        }

        String tileType = queryValue(params, url, "tileType");
        String identifier = prefix + ":" + (tileId.length() == 0
                ? "hash_" + stableHash(stableRequestIdentity(url, params))
                : tileId);
        return tileType.length() == 0 ? identifier : identifier + ":" + tileType;
    }

    /**
     * Checks run in order and the first substring match wins.
     */
    private static String interfaceName(String url) {
        if (url.contains("/bmd/tile")) return "bmd_tile";
        if (url.contains("/ws/render/lnds/tile")) return "lnds_tile";
        if (url.contains("/vmap")) return "vmap";
        if (url.contains("/rtt")) return "rtt";
        if (url.contains("/smap")) return "smap";
        return null;
    }

    /**
     * A map entry wins over the URL. The URL match requires the key to start the string or follow
     * "?" or "&", so "x=" does not match inside "xx=". The value runs to the next "&" without
     * decoding. Absent keys and empty values both give "".
     */
    private static String queryValue(Map<String, String> params, String url, String key) {
        if (params != null) {
            String value = params.get(key);
            if (value != null) return value;
        }

        String token = key + "=";
        int index = url.indexOf("?" + token);
        if (index < 0) index = url.indexOf("&" + token);
        int valueStart = index >= 0
                ? index + 1 + token.length()
                : (url.startsWith(token) ? token.length() : -1);
        if (valueStart < 0) return "";
        int valueEnd = url.indexOf('&', valueStart);
        return valueEnd >= 0 ? url.substring(valueStart, valueEnd) : url.substring(valueStart);
    }

    /**
     * A 32-bit FNV-1a hash over the UTF-8 bytes, masked after every byte, so the same input yields
     * the same value in every run.
     */
    private static long stableHash(String input) {
        long hash = 2166136261L;
        for (byte value : input.getBytes(UTF_8)) {
            hash ^= value & 0xff;
            hash *= 16777619L;
            hash &= 0xffffffffL;
        }
        return hash;
    }

    private static String stableRequestIdentity(
            String url, Map<String, String> params) {
        StringBuilder identity = new StringBuilder(url);
        if (params != null) {
            // Sorting the parameters by key keeps the identity, and therefore the hash,
            // independent of the map's iteration order.
            for (Map.Entry<String, String> entry : new TreeMap<String, String>(params).entrySet()) {
                identity.append('&').append(entry.getKey()).append('=').append(entry.getValue());
            }
        }
        return identity.toString();
    }
}
