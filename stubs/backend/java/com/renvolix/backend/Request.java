/*
 * Stand-in for the app's backend (stubs/backend): not part of the app. One parsed request:
 * path, headers, query, form fields, JSON body and multipart parts, and the logged-in user
 * when the token header names a live session.
 */
package com.renvolix.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Request {

    /** One part of a multipart body; fileName is null for a plain field. */
    public static final class Part {
        public final String name;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Part(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        public String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    private final String method;
    private final String path;
    private final Map<String, String> headers;
    private final Map<String, List<String>> query = new LinkedHashMap<>();
    private final Map<String, List<String>> form = new LinkedHashMap<>();
    private final List<Part> parts = new ArrayList<>();
    private final byte[] body;
    private JsonElement json;
    Auth.Session session;
    final BackendServer server;

    Request(BackendServer server, String method, String path, String rawQuery, Map<String, String> headers, byte[] body) {
        this.server = server;
        this.method = method.toUpperCase(Locale.ROOT);
        this.path = Router.normalize(path);
        this.headers = headers;
        this.body = body == null ? new byte[0] : body;
        parseUrlEncoded(rawQuery, query);
        parseBody();
    }

    public String method() {
        return method;
    }

    public String path() {
        return path;
    }

    /** Header by name, any case; null when absent. */
    public String header(String name) {
        return headers.get(name.toLowerCase(Locale.ROOT));
    }

    public String token() {
        String t = header("token");
        return t == null || t.isEmpty() ? null : t;
    }

    public Store store() {
        return server.store();
    }

    public Auth auth() {
        return server.auth();
    }

    // ------------------------------------------------------------------ parameters

    /**
     * A named value from the query, then the form fields, the multipart fields and the top level
     * of a JSON object body. Null when absent; an empty string counts as absent.
     */
    public String param(String name) {
        String v = first(query.get(name));
        if (v == null) {
            v = first(form.get(name));
        }
        if (v == null) {
            for (Part p : parts) {
                if (p.fileName == null && name.equals(p.name)) {
                    v = p.text();
                    break;
                }
            }
        }
        if (v == null && json != null && json.isJsonObject()) {
            JsonElement e = json.getAsJsonObject().get(name);
            if (e != null && !e.isJsonNull()) {
                v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
        }
        return v == null || v.isEmpty() ? null : v;
    }

    /** The first of several names that is present (the app names one thing differently in places). */
    public String param(String... names) {
        for (String n : names) {
            String v = param(n);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    public boolean has(String name) {
        return param(name) != null;
    }

    public String param(String name, String def) {
        String v = param(name);
        return v == null ? def : v;
    }

    /** A required value: a missing one answers a failure naming it. */
    public String require(String name) {
        String v = param(name);
        if (v == null) {
            throw new ApiError(400, "缺少参数" + name);
        }
        return v;
    }

    public Integer intParam(String name) {
        String v = param(name);
        if (v == null) {
            return null;
        }
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, "参数" + name + "不是数字：" + v);
        }
    }

    public int intParam(String name, int def) {
        Integer v = intParam(name);
        return v == null ? def : v;
    }

    public int requireInt(String name) {
        require(name);
        return intParam(name);
    }

    public Double doubleParam(String name) {
        String v = param(name);
        if (v == null) {
            return null;
        }
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, "参数" + name + "不是数字：" + v);
        }
    }

    /** Every value of a repeated query/form key; a comma list ("1,2,3") or JSON array is split. */
    public List<String> list(String name) {
        List<String> out = new ArrayList<>();
        List<String> raw = new ArrayList<>();
        if (query.containsKey(name)) {
            raw.addAll(query.get(name));
        } else if (form.containsKey(name)) {
            raw.addAll(form.get(name));
        } else if (json != null && json.isJsonObject() && json.getAsJsonObject().has(name)) {
            JsonElement e = json.getAsJsonObject().get(name);
            if (e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) {
                    raw.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
                }
            } else if (!e.isJsonNull()) {
                raw.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
            }
        }
        for (String r : raw) {
            String s = r.trim();
            if (s.startsWith("[") && s.endsWith("]")) {
                s = s.substring(1, s.length() - 1);
            }
            for (String piece : s.split(",")) {
                String p = piece.trim();
                if (p.startsWith("\"") && p.endsWith("\"") && p.length() >= 2) {
                    p = p.substring(1, p.length() - 1);
                }
                if (!p.isEmpty()) {
                    out.add(p);
                }
            }
        }
        return out;
    }

    /** All simple parameters in one map (query, then form, then JSON top level). */
    public Map<String, String> params() {
        Map<String, String> all = new LinkedHashMap<>();
        if (json != null && json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonPrimitive()) {
                    all.put(e.getKey(), e.getValue().getAsString());
                }
            }
        }
        for (Map.Entry<String, List<String>> e : form.entrySet()) {
            all.put(e.getKey(), first(e.getValue()));
        }
        for (Map.Entry<String, List<String>> e : query.entrySet()) {
            all.put(e.getKey(), first(e.getValue()));
        }
        return all;
    }

    // ------------------------------------------------------------------ bodies

    /** The JSON body, or null when the body is not JSON. */
    public JsonElement json() {
        return json;
    }

    /** The JSON body as an object; a body that is not a JSON object answers a failure. */
    public JsonObject body() {
        if (json == null || !json.isJsonObject()) {
            throw new ApiError(400, "请求内容须为JSON对象");
        }
        return json.getAsJsonObject();
    }

    /** The JSON body as an object, or an empty object. */
    public JsonObject bodyOrEmpty() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    public byte[] rawBody() {
        return body;
    }

    /** Uploaded files (multipart parts with a file name). */
    public List<Part> files() {
        List<Part> out = new ArrayList<>();
        for (Part p : parts) {
            if (p.fileName != null) {
                out.add(p);
            }
        }
        return out;
    }

    /** Keeps an uploaded part on the server and returns the URL it is served at. */
    public String saveFile(Part part) {
        return server.saveFile(part.fileName, part.contentType, part.bytes);
    }

    /** The URL of the QR code of text, served as files/qrcode/<name>.png. */
    public String qrCode(String name, String text) {
        return server.qrCode(name, text);
    }

    // ------------------------------------------------------------------ the caller

    /** The logged-in user's row; without a live session this answers 401. */
    public JsonObject user() {
        if (session == null) {
            throw new ApiError(ApiError.UNAUTHORIZED, "请先登录");
        }
        JsonObject u = store().find("users", session.userId);
        if (u == null) {
            throw new ApiError(ApiError.UNAUTHORIZED, "账号不存在");
        }
        return u;
    }

    public boolean loggedIn() {
        return session != null;
    }

    public long userId() {
        return user().get("id").getAsLong();
    }

    /** The company (dis row id) of the logged-in user: most data is scoped by it. */
    public long disId() {
        return user().get("disId").getAsLong();
    }

    /** The company row of the logged-in user. */
    public JsonObject dis() {
        return store().get("dis", disId());
    }

    // ------------------------------------------------------------------ parsing

    private void parseBody() {
        if (body.length == 0) {
            return;
        }
        String type = header("content-type");
        String lower = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (lower.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), form);
        } else if (lower.startsWith("multipart/")) {
            parseMultipart(type);
        } else {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (lower.contains("json") || text.startsWith("{") || text.startsWith("[")) {
                try {
                    json = JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    throw new ApiError(400, "请求内容不是JSON：" + e.getMessage());
                }
            }
        }
    }

    private static void parseUrlEncoded(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void parseMultipart(String contentType) {
        String boundary = null;
        for (String piece : contentType.split(";")) {
            String p = piece.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = p.substring("boundary=".length());
                if (boundary.startsWith("\"") && boundary.endsWith("\"")) {
                    boundary = boundary.substring(1, boundary.length() - 1);
                }
            }
        }
        if (boundary == null) {
            throw new ApiError(400, "上传内容缺少boundary");
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            if (start < body.length && body[start] == '\r') {
                start += 2;
            } else if (start < body.length && body[start] == '\n') {
                start += 1;
            }
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') {
                end -= 2;
            }
            int h = indexOf(body, headEnd, start);
            if (h < 0 || h > end) {
                pos = next;
                continue;
            }
            String head = new String(body, start, h - start, StandardCharsets.UTF_8);
            byte[] content = new byte[Math.max(0, end - (h + 4))];
            System.arraycopy(body, h + 4, content, 0, content.length);
            String name = null;
            String fileName = null;
            String partType = null;
            for (String line : head.split("\r\n")) {
                String l = line.toLowerCase(Locale.ROOT);
                if (l.startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    fileName = attribute(line, "filename");
                } else if (l.startsWith("content-type:")) {
                    partType = line.substring("content-type:".length()).trim();
                }
            }
            parts.add(new Part(name, fileName, partType, content));
            pos = next;
        }
    }

    private static String attribute(String line, String attr) {
        for (String piece : line.split(";")) {
            String p = piece.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith(attr + "=")) {
                String v = p.substring(attr.length() + 1).trim();
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String first(List<String> values) {
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    @Override
    public String toString() {
        return method + " " + path + (query.isEmpty() ? "" : " " + query) + (form.isEmpty() ? "" : " form" + form)
                + (json == null ? "" : " json" + json) + (parts.isEmpty() ? "" : " parts=" + parts.size());
    }
}
