/*
 * Stand-in for the app's backend (stubs/backend): not part of the app. The in-memory data:
 * loaded from stubs/backend/data.json, whose top level holds one array per table (rows are plain
 * JSON objects with a numeric "id") and objects for settings. Handlers read and change the rows
 * here, so the next read shows a write. Requests are served one at a time (see BackendServer).
 */
package com.renvolix.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class Store {

    /** What the app calls the rows of a table, for "<name>不存在"; other tables are "数据". */
    private static final Map<String, String> NAMES = Map.ofEntries(
            Map.entry("collections", "收款单"), Map.entry("declarations", "报单"),
            Map.entry("deliverySlips", "配送单"), Map.entry("psOrders", "配送单"), Map.entry("dis", "公司"),
            Map.entry("inOrders", "回库单"), Map.entry("mallOrders", "商城订单"), Map.entry("moneyOrders", "交款单"),
            Map.entry("notices", "公告"), Map.entry("outOrders", "出库单"), Map.entry("restContacts", "联系人"),
            Map.entry("restGroups", "配送路线"), Map.entry("restLabelLinks", "标签"), Map.entry("restLabels", "标签"),
            Map.entry("restWxUsers", "微信用户"), Map.entry("restaurants", "门店"), Map.entry("routes", "路线"),
            Map.entry("settlementOrders", "结算单"), Map.entry("stocktakes", "盘点单"), Map.entry("tbOrders", "门店订单"));

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, JsonObject> objects = new LinkedHashMap<>();

    static Store load(Path file) {
        Store s = new Store();
        JsonObject root;
        try {
            root = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file, e);
        }
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement r : e.getValue().getAsJsonArray()) {
                    rows.add(r.getAsJsonObject());
                }
                s.tables.put(e.getKey(), rows);
            } else if (e.getValue().isJsonObject()) {
                s.objects.put(e.getKey(), e.getValue().getAsJsonObject());
            }
        }
        return s;
    }

    /** The rows of a table, live (an unknown table is created empty). */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** A top-level settings object of the data file, live (created empty if absent). */
    public JsonObject object(String name) {
        return objects.computeIfAbsent(name, k -> new JsonObject());
    }

    /** The row with this id, or null. */
    public JsonObject find(String table, long id) {
        for (JsonObject r : table(table)) {
            if (r.has("id") && !r.get("id").isJsonNull() && r.get("id").getAsLong() == id) {
                return r;
            }
        }
        return null;
    }

    /** The row with this id; a missing one answers a failure "<name of the rows>不存在". */
    public JsonObject get(String table, long id) {
        JsonObject r = find(table, id);
        if (r == null) {
            throw ApiError.notFound(NAMES.getOrDefault(table, "数据"));
        }
        return r;
    }

    /** The first row whose field equals value (compared as text), or null. */
    public JsonObject first(String table, String field, Object value) {
        for (JsonObject r : table(table)) {
            if (Rows.eq(r, field, value)) {
                return r;
            }
        }
        return null;
    }

    /** The rows whose field equals value (compared as text). */
    public List<JsonObject> where(String table, String field, Object value) {
        return filter(table, r -> Rows.eq(r, field, value));
    }

    public List<JsonObject> filter(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : table(table)) {
            if (test.test(r)) {
                out.add(r);
            }
        }
        return out;
    }

    /** One more than the largest id of the table. */
    public long nextId(String table) {
        long max = 0;
        for (JsonObject r : table(table)) {
            if (r.has("id") && !r.get("id").isJsonNull()) {
                max = Math.max(max, r.get("id").getAsLong());
            }
        }
        return max + 1;
    }

    /** Adds the row (giving it the next id when it has none) and returns it. */
    public JsonObject insert(String table, JsonObject row) {
        if (!row.has("id") || row.get("id").isJsonNull()) {
            row.addProperty("id", nextId(table));
        }
        table(table).add(row);
        return row;
    }

    /** Copies every member of changes onto the row with this id and returns the row. */
    public JsonObject update(String table, long id, JsonObject changes) {
        JsonObject r = get(table, id);
        for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
            if (!"id".equals(e.getKey())) {
                r.add(e.getKey(), e.getValue());
            }
        }
        return r;
    }

    public boolean delete(String table, long id) {
        return table(table).removeIf(r -> r.has("id") && !r.get("id").isJsonNull() && r.get("id").getAsLong() == id);
    }

    public Iterable<String> tableNames() {
        return tables.keySet();
    }
}
