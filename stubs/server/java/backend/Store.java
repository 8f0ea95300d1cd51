/*
 * Part of the stand-in for the app's own backend (which can't be had): the data it keeps, in memory.
 * Tables of rows (maps) that requests add to, change and read back; the content the app only reads
 * (plans, quizzes, news, voices, ...) is loaded from the seed file seed.json beside this server.
 */
package backend;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

final class Store {
    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(100);
    final Map<String, Object> seed;

    Store() {
        try (InputStream in = Store.class.getResourceAsStream("/backend/seed.json")) {
            String json = new String(Http.readAll(in), StandardCharsets.UTF_8);
            seed = Http.GSON.fromJson(json, new TypeToken<LinkedHashMap<String, Object>>() {}.getType());
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("seed.json missing from the class path", e);
        }
    }

    /** The time now as the app reads it (TimeUtils.utcToTimestamp): UTC, to the millisecond. */
    static String now() {
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.now());
    }

    int nextId() {
        return ids.incrementAndGet();
    }

    synchronized List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Adds a row under a new id, kept both as "_id" and as idKey when given. */
    synchronized Map<String, Object> insert(String table, Map<String, Object> row, String idKey) {
        int id = nextId();
        row.put("_id", id);
        if (idKey != null) {
            row.put(idKey, id);
        }
        row.put("createdAt", now());
        table(table).add(row);
        return row;
    }

    synchronized List<Map<String, Object>> find(String table, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : table(table)) {
            if (test.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    synchronized Map<String, Object> first(String table, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> rows = find(table, test);
        return rows.isEmpty() ? null : rows.get(0);
    }

    synchronized boolean remove(String table, Predicate<Map<String, Object>> test) {
        return table(table).removeIf(test);
    }

    static boolean same(Object a, Object b) {
        return a != null && b != null && text(a).equals(text(b));
    }

    static String text(Object v) {
        if (v instanceof Double && ((Double) v) == Math.floor((Double) v)) {
            return String.valueOf(((Double) v).longValue());
        }
        return String.valueOf(v);
    }

    @SuppressWarnings("unchecked")
    List<Object> seedList(String key) {
        Object v = seed.get(key);
        return v == null ? new ArrayList<>() : (List<Object>) v;
    }
}
