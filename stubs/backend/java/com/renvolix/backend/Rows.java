/*
 * Stand-in for the app's backend (stubs/backend): not part of the app. Helpers over store rows
 * (JsonObjects): reading fields, filtering and searching by request values, paging, sums.
 * A filter value that is null or empty does not filter (the app sends empty fields for "all").
 */
package com.renvolix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class Rows {

    private Rows() {
    }

    // ------------------------------------------------------------------ fields

    public static String str(JsonObject row, String field) {
        JsonElement e = row.get(field);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static double num(JsonObject row, String field) {
        String s = str(row, field);
        if (s == null || s.isEmpty()) {
            return 0;
        }
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long lng(JsonObject row, String field) {
        return (long) num(row, field);
    }

    public static int integer(JsonObject row, String field) {
        return (int) num(row, field);
    }

    /** true, 1 and "1" are true. */
    public static boolean bool(JsonObject row, String field) {
        String s = str(row, field);
        return "true".equalsIgnoreCase(s) || "1".equals(s) || "1.0".equals(s);
    }

    /** Field equals value, compared as text (1 equals "1" and 1.0). */
    public static boolean eq(JsonObject row, String field, Object value) {
        String s = str(row, field);
        if (s == null || value == null) {
            return s == null && value == null;
        }
        String v = String.valueOf(value);
        if (s.equals(v)) {
            return true;
        }
        try {
            return Double.parseDouble(s) == Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // ------------------------------------------------------------------ filters

    /** Rows whose field equals value; all rows when value is null or empty. */
    public static List<JsonObject> where(List<JsonObject> rows, String field, Object value) {
        if (value == null || String.valueOf(value).isEmpty()) {
            return new ArrayList<>(rows);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            if (eq(r, field, value)) {
                out.add(r);
            }
        }
        return out;
    }

    /** Rows whose field is one of values; all rows when values is null or empty. */
    public static List<JsonObject> in(List<JsonObject> rows, String field, Collection<String> values) {
        if (values == null || values.isEmpty()) {
            return new ArrayList<>(rows);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            for (String v : values) {
                if (eq(r, field, v)) {
                    out.add(r);
                    break;
                }
            }
        }
        return out;
    }

    /** Rows where any of the fields contains key (any case); all rows when key is null or empty. */
    public static List<JsonObject> search(List<JsonObject> rows, String key, String... fields) {
        if (key == null || key.trim().isEmpty()) {
            return new ArrayList<>(rows);
        }
        String k = key.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            for (String f : fields) {
                String s = str(r, f);
                if (s != null && s.toLowerCase(Locale.ROOT).contains(k)) {
                    out.add(r);
                    break;
                }
            }
        }
        return out;
    }

    /**
     * Rows whose date/time text field lies in [start, end]; both bounds are optional and compared
     * as text on the bound's length, so "2024-05-01" matches "2024-05-01 10:00:00".
     */
    public static List<JsonObject> between(List<JsonObject> rows, String field, String start, String end) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            String s = str(r, field);
            if (s == null) {
                if (empty(start) && empty(end)) {
                    out.add(r);
                }
                continue;
            }
            if (!empty(start) && s.substring(0, Math.min(s.length(), start.length())).compareTo(start) < 0) {
                continue;
            }
            if (!empty(end) && s.substring(0, Math.min(s.length(), end.length())).compareTo(end) > 0) {
                continue;
            }
            out.add(r);
        }
        return out;
    }

    // ------------------------------------------------------------------ sums, order

    public static double sum(List<JsonObject> rows, String field) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject r : rows) {
            total = total.add(BigDecimal.valueOf(num(r, field)));
        }
        return total.doubleValue();
    }

    /** Rounded to 2 decimals, as money is shown. */
    public static double money(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** A sorted copy by a field (numbers as numbers, else text). */
    public static List<JsonObject> sorted(List<JsonObject> rows, String field, boolean descending) {
        List<JsonObject> out = new ArrayList<>(rows);
        Comparator<JsonObject> c = (a, b) -> {
            String x = str(a, field);
            String y = str(b, field);
            if (x == null || y == null) {
                return x == null ? (y == null ? 0 : -1) : 1;
            }
            try {
                return Double.compare(Double.parseDouble(x), Double.parseDouble(y));
            } catch (NumberFormatException e) {
                return x.compareTo(y);
            }
        };
        out.sort(descending ? c.reversed() : c);
        return out;
    }

    // ------------------------------------------------------------------ paging

    /** The page number the request asks for (currPage, page, pageNum or pageNo), from 1. */
    public static int pageNo(Request req) {
        String v = req.param("currPage", "page", "pageNum", "pageNo");
        return v == null ? 1 : Math.max(1, (int) Double.parseDouble(v));
    }

    /** The page size the request asks for (pageSize, limit, size or rows); 0 means no paging. */
    public static int pageSize(Request req) {
        String v = req.param("pageSize", "limit", "size", "rows");
        return v == null ? 0 : Math.max(0, (int) Double.parseDouble(v));
    }

    /** The rows of the requested page (all rows when the request gives no page size). */
    public static List<JsonObject> page(List<JsonObject> rows, Request req) {
        int size = pageSize(req);
        if (size <= 0) {
            return new ArrayList<>(rows);
        }
        int from = (pageNo(req) - 1) * size;
        if (from >= rows.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /**
     * The usual list answer: {"list": [page rows], "totalCount", "currPage", "pageSize",
     * "totalPage"}; add the screen's own sums to it as needed.
     */
    public static JsonObject listPage(List<JsonObject> rows, Request req) {
        JsonObject o = new JsonObject();
        o.add("list", array(page(rows, req)));
        int size = pageSize(req);
        o.addProperty("totalCount", rows.size());
        o.addProperty("currPage", pageNo(req));
        o.addProperty("pageSize", size);
        o.addProperty("totalPage", size <= 0 ? 1 : (rows.size() + size - 1) / size);
        return o;
    }

    // ------------------------------------------------------------------ building answers

    public static JsonArray array(Collection<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) {
            a.add(r);
        }
        return a;
    }

    /** A new object with only the named fields of row (absent ones left out). */
    public static JsonObject pick(JsonObject row, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            if (row.has(f)) {
                o.add(f, row.get(f).deepCopy());
            }
        }
        return o;
    }

    /** A deep copy, to answer with extra or renamed fields without changing the stored row. */
    public static JsonObject copy(JsonObject row) {
        return row.deepCopy();
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
