// A working replacement of the shop's backend for local runs and tests, not the real one.
// This file: small JSON helpers and the request and answer types that the handlers share.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Json {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");

    private Json() {
    }

    /** obj("a", 1, "b", "x") gives {"a":1,"b":"x"}. */
    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], el(keysAndValues[i + 1]));
        }
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Iterable<?> items) return arr(items);
        return new JsonPrimitive(v.toString());
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) a.add(el(item));
        return a;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The first of the keys that has a non-blank value. */
    static String first(JsonObject o, String... keys) {
        for (String k : keys) {
            String v = s(o, k);
            if (v != null && !v.isBlank()) return v;
        }
        return null;
    }

    static Integer iOrNull(JsonObject o, String key) {
        String v = s(o, key);
        if (v == null || v.isBlank() || v.equals("null")) return null;
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static int i(JsonObject o, String key, int def) {
        Integer v = iOrNull(o, key);
        return v == null ? def : v;
    }

    static double d(JsonObject o, String key, double def) {
        String v = s(o, key);
        if (v == null || v.isBlank()) return def;
        try {
            return Double.parseDouble(v.trim().replace(",", "."));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static boolean b(JsonObject o, String key, boolean def) {
        String v = s(o, key);
        return v == null ? def : v.equalsIgnoreCase("true") || v.equals("1");
    }

    static JsonObject o(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray a(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    static List<Integer> ints(JsonArray a) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : a) {
            try {
                out.add(e.getAsInt());
            } catch (RuntimeException ignored) {
                // not a number
            }
        }
        return out;
    }

    /** "3,7,9" gives [3, 7, 9]; blanks and words are skipped. */
    static List<Integer> idList(String csv) {
        List<Integer> out = new ArrayList<>();
        if (csv == null) return out;
        for (String part : csv.split(",")) {
            try {
                out.add(Integer.parseInt(part.trim()));
            } catch (NumberFormatException ignored) {
                // not an id
            }
        }
        return out;
    }

    /** A deep copy without the server-only keys (those starting with "_"). */
    static JsonElement pub(JsonElement e) {
        if (e == null) return JsonNull.INSTANCE;
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                if (!en.getKey().startsWith("_")) out.add(en.getKey(), pub(en.getValue()));
            }
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) out.add(pub(item));
            return out;
        }
        return e.deepCopy();
    }

    static JsonObject pubObj(JsonObject o) {
        return pub(o).getAsJsonObject();
    }

    /** Looks for the first of the keys anywhere in the tree (for bodies whose layout is not fixed). */
    static String find(JsonElement root, String... keys) {
        if (root == null || root.isJsonNull()) return null;
        if (root.isJsonObject()) {
            JsonObject o = root.getAsJsonObject();
            String here = first(o, keys);
            if (here != null) return here;
            for (Map.Entry<String, JsonElement> en : o.entrySet()) {
                String v = find(en.getValue(), keys);
                if (v != null) return v;
            }
        } else if (root.isJsonArray()) {
            for (JsonElement e : root.getAsJsonArray()) {
                String v = find(e, keys);
                if (v != null) return v;
            }
        }
        return null;
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    /** A phone as digits without the country code: "+55 (11) 99999-0000" gives "11999990000". */
    static String phone(String s) {
        String d = digits(s);
        return d.length() > 11 && d.startsWith("55") ? d.substring(2) : d;
    }

    /** Lower case without accents, for matching typed text: "Açúcar" gives "acucar". */
    static String norm(String s) {
        if (s == null) return "";
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }

    static double money(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    static String brl(double v) {
        return "R$ " + String.format(new Locale("pt", "BR"), "%,.2f", v);
    }

    static String iso(ZonedDateTime t) {
        return t.format(ISO);
    }

    /** Reads a time the app sends (ISO, "yyyy-MM-dd HH:mm[:ss][ Z]" or "dd/MM/yyyy HH:mm"); null if unreadable. */
    static ZonedDateTime time(String text, ZoneId zone) {
        if (text == null || text.isBlank()) return null;
        String t = text.trim();
        try {
            return OffsetDateTime.parse(t).atZoneSameInstant(zone);
        } catch (RuntimeException ignored) {
            // other layouts below
        }
        try {
            return ZonedDateTime.parse(t).withZoneSameInstant(zone);
        } catch (RuntimeException ignored) {
            // other layouts below
        }
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd HH:mm:ss Z", "yyyy-MM-dd HH:mm:ssZ", "yyyy-MM-dd HH:mm Z", "yyyy-MM-dd'T'HH:mm:ss.SSSZ"};
        for (String p : patterns) {
            try {
                return ZonedDateTime.parse(t, DateTimeFormatter.ofPattern(p)).withZoneSameInstant(zone);
            } catch (RuntimeException ignored) {
                // next layout
            }
        }
        String[] local = {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm",
                "dd/MM/yyyy HH:mm:ss", "dd/MM/yyyy HH:mm"};
        for (String p : local) {
            try {
                return LocalDateTime.parse(t, DateTimeFormatter.ofPattern(p)).atZone(zone);
            } catch (RuntimeException ignored) {
                // next layout
            }
        }
        return null;
    }

    /** A birth date as yyyy-MM-dd from "yyyy-MM-dd" or "dd/MM/yyyy"; other text is kept. */
    static String isoDate(String text) {
        if (text == null || text.isBlank()) return null;
        try {
            return LocalDate.parse(text.trim(), DateTimeFormatter.ofPattern("dd/MM/yyyy")).toString();
        } catch (RuntimeException e) {
            return text.trim();
        }
    }

    /** yyyy-MM-dd as dd/MM/yyyy; other text is kept. */
    static String brDate(String iso) {
        if (iso == null || iso.isBlank()) return iso;
        try {
            return LocalDate.parse(iso.trim()).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        } catch (RuntimeException e) {
            return iso;
        }
    }

    /** One request: method (X-HTTP-Method-Override wins), path, host, query, JSON body. */
    static final class Req {
        final String method;
        final String path;
        final String host;
        final Map<String, String> q = new LinkedHashMap<>();
        final JsonObject body;
        final JsonElement bodyTree;
        final String rawBody;
        final HttpExchange exchange;

        Req(HttpExchange ex) throws IOException {
            exchange = ex;
            String override = ex.getRequestHeaders().getFirst("X-HTTP-Method-Override");
            method = (override != null && !override.isBlank() ? override : ex.getRequestMethod()).toUpperCase(Locale.ROOT);
            path = ex.getRequestURI().getRawPath() == null ? "/" : decode(ex.getRequestURI().getRawPath());
            String forwarded = ex.getRequestHeaders().getFirst("X-Forwarded-Host");
            String h = forwarded != null && !forwarded.isBlank() ? forwarded : ex.getRequestHeaders().getFirst("Host");
            host = h == null ? "" : h.replaceAll(":\\d+$", "").toLowerCase(Locale.ROOT);
            parseForm(ex.getRequestURI().getRawQuery());
            rawBody = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement tree = null;
            String trimmed = rawBody.trim();
            if (trimmed.startsWith("{") || trimmed.startsWith("[")) {
                try {
                    tree = JsonParser.parseString(trimmed);
                } catch (RuntimeException ignored) {
                    // not JSON after all
                }
            } else if (trimmed.contains("=")) {
                parseForm(trimmed);
            }
            bodyTree = tree;
            body = tree != null && tree.isJsonObject() ? tree.getAsJsonObject() : new JsonObject();
        }

        private void parseForm(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                if (!k.isEmpty() && !q.containsKey(k)) q.put(k, v);
            }
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return s;
            }
        }

        String q(String key) {
            String v = q.get(key);
            return v == null || v.isEmpty() || v.equals("null") ? null : v;
        }

        Integer qInt(String key) {
            try {
                String v = q(key);
                return v == null ? null : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return null;
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String bearer() {
            String a = header("Authorization");
            return a == null ? "" : a.replaceFirst("(?i)^bearer\\s*", "").trim();
        }

        boolean is(String m) {
            return method.equals(m);
        }
    }

    /** One answer: a status and a JSON tree, or raw bytes of a given type. */
    static final class Resp {
        final int status;
        final JsonElement json;
        final byte[] bytes;
        final String type;

        private Resp(int status, JsonElement json, byte[] bytes, String type) {
            this.status = status;
            this.json = json;
            this.bytes = bytes;
            this.type = type;
        }

        static Resp ok(JsonElement json) {
            return new Resp(200, json, null, "application/json; charset=utf-8");
        }

        static Resp of(int status, JsonElement json) {
            return new Resp(status, json, null, "application/json; charset=utf-8");
        }

        /** An error whose message is readable under "message", "error" and Izio's "errors". */
        static Resp error(int status, String message) {
            JsonObject o = obj("message", message, "error", message);
            o.add("errors", arr(List.of(Json.obj("message", message))));
            return of(status, o);
        }

        static Resp raw(int status, byte[] bytes, String type) {
            return new Resp(status, null, bytes, type);
        }
    }
}
