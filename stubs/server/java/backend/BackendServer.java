/*
 * A stand-in for the app's own backend, which can't be had. It runs on this machine's loopback and
 * answers every endpoint the app calls (the request classes under api/request name them), storing
 * what the app sends in memory and returning it in later replies; read-only content comes from
 * seed.json. Start it in-process with BackendServer.start(0) and point the app at baseUrl() with the
 * system property api.base.url, or alone with main() (port from the first argument, default 8808).
 */
package backend;

import backend.Http.Reply;
import backend.Http.Req;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * A request is checked against uploaded avatar paths first, then against /files/, and then against
 * the routes in the order routes() registers them. The first route that matches answers it.
 * Handlers read and change the shared store and the guestDevice field. In every JSON reply, each
 * string that starts with /files/ is made into a full URL on this server.
 */
public final class BackendServer {
    private final HttpServer server;
    private final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    /** Avatars users upload, by the path given back for each. */
    private final Map<String, byte[]> avatars = new java.util.concurrent.ConcurrentHashMap<>();

    private static final class Route {
        final String method;
        final String[] pattern;
        final Function<Req, Reply> handler;

        Route(String method, String path, Function<Req, Reply> handler) {
            this.method = method;
            this.pattern = path.replaceAll("^/+|/+$", "").split("/+");
            this.handler = handler;
        }

        boolean matches(Req rq) {
            if (!method.equals(rq.method) || pattern.length != rq.segments.size()) {
                return false;
            }
            for (int i = 0; i < pattern.length; i++) {
                if (!pattern[i].equals("*") && !pattern[i].equals(rq.segments.get(i))) {
                    return false;
                }
            }
            return true;
        }
    }

    @SuppressWarnings("unchecked")
    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::handle);
        // The routes are registered here, before start() runs server.start(), so no request can
        // arrive while the route list is still being filled.
        routes();
        // Each seeded story is copied into the live stories table, where posted stories also go,
        // so the community routes serve both kinds together.
        for (Object s : store.seedList("stories")) {
            store.insert("stories", new LinkedHashMap<>((Map<String, Object>) s), "id");
        }
    }

    /** Starts the server on the loopback; port 0 takes a free one. */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        s.server.start();
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8808);
        System.out.println("backend stand-in listening on " + s.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (avatars.containsKey(path)) {
                Http.send(ex, 200, "image/jpeg", avatars.get(path));
                return;
            }
            if (path.startsWith("/files/")) {
                serveFile(ex, path);
                return;
            }
            Req rq = new Req(ex);
            Reply reply = null;
            for (Route r : routes) {
                if (r.matches(rq)) {
                    reply = r.handler.apply(rq);
                    break;
                }
            }
            if (reply == null) {
                Http.send(ex, 404, "application/json", Http.fail(404, "no such endpoint: " + ex.getRequestMethod() + " " + path)
                        .toJson().getBytes(StandardCharsets.UTF_8));
                return;
            }
            // content names its files by path; the app gets them as full URLs on this server
            String json = reply.toJson().replace("\"/files/", "\"" + baseUrl() + "/files/");
            Http.send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            Http.send(ex, 500, "application/json", Http.fail(500, String.valueOf(e)).toJson().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Pictures and audio the content names: a small PNG, or a second of silence as WAV. */
    private void serveFile(HttpExchange ex, String path) throws IOException {
        // files kept beside the seed (an edition's database) are sent as they are
        try (InputStream file = BackendServer.class.getResourceAsStream("/backend" + path)) {
            if (file != null) {
                Http.send(ex, 200, path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream", file.readAllBytes());
                return;
            }
        }
        if (path.endsWith(".mp3") || path.endsWith(".wav")) {
            Http.send(ex, 200, "audio/wav", silence());
        } else {
            Http.send(ex, 200, "image/png", java.util.Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        }
    }

    /**
     * At 8000 one-byte samples per second, 8000 samples make one second of mono 8-bit PCM. The
     * RIFF size is 36 + 8000, counting everything after its first 8 bytes. Every sample is 128,
     * which is the silent midpoint of unsigned 8-bit audio.
     */
    private static byte[] silence() {
        int rate = 8000;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + rate).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + rate).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(rate);
        for (int i = 0; i < rate; i++) {
            b.put((byte) 128);
        }
        return b.array();
    }

    private void on(String method, String path, Function<Req, Reply> handler) {
        routes.add(new Route(method, path, handler));
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** The user the request speaks for: the token's owner, else the user_id it sends. */
    private Map<String, Object> user(Req rq) {
        // If a token matches no user, the lookup falls back to the user_id parameter. The result
        // is null only when neither finds a user.
        if (rq.token != null && !rq.token.isEmpty()) {
            Map<String, Object> u = store.first("users", r -> rq.token.equals(r.get("token")));
            if (u != null) {
                return u;
            }
        }
        return store.first("users", r -> Store.same(r.get("user_id"), rq.str("user_id")));
    }

    /** The device a guest last asked for by its id: a guest's check-ins and points, which name no device, are that device's. */
    private volatile String guestDevice = "";

    /** Who a request naming a device id speaks for: the user, else that device, which is then the guest's. */
    private String byDevice(Req rq, String id) {
        // guestDevice is a single field for the whole server. When several guests call, the last
        // device named wins, and later guest check-ins and shares are stored under it.
        if (user(rq) == null) {
            guestDevice = id;
        }
        return owner(rq, id);
    }

    /** Who the counts belong to: the user, or the device when no one is logged in. */
    private String owner(Req rq, String fallback) {
        Map<String, Object> u = user(rq);
        return u != null ? Store.text(u.get("user_id")) : fallback;
    }

    private Map<String, Object> row(Req rq, String... keys) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (String k : keys) {
            if (rq.params.containsKey(k)) {
                row.put(k, rq.params.get(k));
            }
        }
        return row;
    }

    /** Keeps what the app reports (events, logs, counters) and answers plainly. */
    private Function<Req, Reply> record(String table) {
        return rq -> {
            Map<String, Object> row = new LinkedHashMap<>(rq.params);
            row.put("owner", owner(rq, rq.str("uuid")));
            store.insert(table, row, null);
            return Http.ok(null);
        };
    }

    private Function<Req, Reply> content(String key) {
        return rq -> Http.ok(store.seedList(key));
    }

    /** Paging for the community lists, whose callers count pages from 0. */
    private static List<Map<String, Object>> page0(List<Map<String, Object>> rows, Req rq) {
        long size = rq.num("size");
        // Pages count from 0 here. With size 10, page 2 and 25 rows, from is 20 and the slice is
        // rows 20 to 24. A page past the end gives an empty list, and a size of 0 or less returns
        // every row.
        int from = (int) Math.min(rows.size(), rq.num("page") * Math.max(size, 0));
        return size <= 0 ? rows : new ArrayList<>(rows.subList(from, (int) Math.min(rows.size(), from + size)));
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> rows, Req rq) {
        long size = rq.num("size");
        // Pages count from 1, and a page of 0 or less is read as 1. With size 10, page 3 and 25
        // rows, from is 20 and the slice is rows 20 to 24.
        long page = Math.max(1, rq.num("page"));
        if (size <= 0) {
            return rows;
        }
        int from = (int) Math.min(rows.size(), (page - 1) * size);
        return new ArrayList<>(rows.subList(from, (int) Math.min(rows.size(), from + size)));
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private Map<String, Object> withoutSecrets(Map<String, Object> user) {
        Map<String, Object> u = new LinkedHashMap<>(user);
        u.remove("password");
        u.remove("token");
        u.remove("verification_code");
        return u;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> seedById(String key, String idKey, String id) {
        for (Object o : store.seedList(key)) {
            Map<String, Object> m = (Map<String, Object>) o;
            if (Store.same(m.get(idKey), id)) {
                return m;
            }
        }
        // If no entry has the id, the first entry is returned instead. So null comes back only for
        // an empty list, and only then do the callers' 404 branches run.
        List<Object> all = store.seedList(key);
        return all.isEmpty() ? null : (Map<String, Object>) all.get(0);
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    // ---- the endpoints ---------------------------------------------------------------------------

    private void routes() {
        users();
        notes();
        home();
        moodAndCheckin();
        plans();
        voice();
        billing();
        team();
        community();
        misc();
    }

    private void users() {
        // one path for both: a user_name means registering, none means logging in
        on("POST", "/api/users/", rq -> {
            String email = rq.str("email");
            // For any login type other than email, the user is created on first sight, and no
            // password is checked.
            String loginType = rq.has("login_type") ? rq.str("login_type") : "email";
            Map<String, Object> existing = store.first("users", r -> Store.same(r.get("email"), email));
            Map<String, Object> u;
            if ("email".equals(loginType)) {
                if (email.isEmpty() || !rq.has("password")) {
                    return Http.fail(400, "email and password are required");
                }
                if (rq.has("user_name")) {
                    if (existing != null) {
                        return Http.fail(409, "this email is already registered");
                    }
                    u = store.insert("users", newUser(rq), "user_id");
                } else {
                    if (existing == null || !Store.same(existing.get("password"), rq.str("password"))) {
                        return Http.fail(401, "wrong email or password");
                    }
                    u = existing;
                }
            } else {
                u = existing != null ? existing : store.insert("users", newUser(rq), "user_id");
            }
            if (rq.has("firebase_token")) {
                u.put("firebase_token", rq.str("firebase_token"));
            }
            // Every successful call issues a new token, so the user's previous token stops
            // resolving in user().
            u.put("token", UUID.randomUUID().toString());
            return Http.ok(withoutSecrets(u)).with("token", u.get("token"));
        });
        on("PUT", "/api/users/*/", rq -> {
            Map<String, Object> u = store.first("users", r -> Store.same(r.get("user_id"), rq.last()));
            if (u == null) {
                return Http.fail(404, "no such user");
            }
            u.putAll(row(rq, "images", "firebase_token", "user_name", "remark"));
            if (rq.has("images")) {
                // a new avatar comes as base64: it is kept, and its path (which the app puts after its host) is the answer
                String path = "/avatars/" + rq.last() + "-" + store.nextId() + ".jpg";
                avatars.put(path, java.util.Base64.getDecoder().decode(rq.str("images")));
                u.put("images", path);
                return Http.ok(path);
            }
            return Http.ok(withoutSecrets(u));
        });
        on("POST", "/api/verifications/", rq -> {
            if (rq.has("verification_code")) {
                Map<String, Object> u = store.first("users", r -> Store.same(r.get("user_id"), rq.str("user_id")));
                if (u == null || !Store.same(u.get("verification_code"), rq.str("verification_code"))) {
                    return Http.fail(400, "wrong verification code");
                }
                return Http.ok(null);
            }
            Map<String, Object> u = store.first("users", r -> Store.same(r.get("email"), rq.str("email")));
            if (u == null) {
                return Http.fail(404, "no account with this email");
            }
            // no mail goes out from here: the code is printed for whoever runs the server
            u.put("verification_code", String.valueOf(100000 + store.nextId() % 900000));
            System.out.println("backend: verification code for " + u.get("email") + " is " + u.get("verification_code"));
            return Http.ok(withoutSecrets(u));
        });
        on("PUT", "/api/verifications/*/", rq -> {
            Map<String, Object> u = store.first("users", r -> Store.same(r.get("user_id"), rq.last()));
            if (u == null || !rq.has("password")) {
                return Http.fail(400, "no such user or no password");
            }
            u.put("password", rq.str("password"));
            return Http.ok(null);
        });
        on("POST", "/api/push_tokens/", rq -> {
            // Each user_id keeps one push-token row: the old row is removed before the new one is
            // inserted.
            store.remove("push_tokens", r -> Store.same(r.get("user_id"), rq.str("user_id")));
            store.insert("push_tokens", row(rq, "firebase_token", "user_id", "user_name"), null);
            return Http.ok(null);
        });
        on("GET", "/api/push_tokens/*/", rq -> Http.ok(store.seed.get("push_settings")));
    }

    private Map<String, Object> newUser(Req rq) {
        Map<String, Object> u = row(rq, "user_name", "email", "password", "images", "remark", "device_id", "login_type", "pid",
                "firebase_token");
        u.putIfAbsent("user_name", rq.str("email").replaceAll("@.*", ""));
        u.put("rank", 0);
        u.put("progress", 0);
        u.put("duration", 0);
        u.put("book_id", 0);
        return u;
    }

    private void notes() {
        String[][] kinds = {{"notebooks", "noteBookId", "note_book_id"}, {"highlights", "highlightId", "highlight_id"},
                {"marks", "markId", "mark_id"}};
        on("POST", "/api/notebooks/", rq -> {
            Map<String, Object> note = row(rq, "content", "user_id", "edition_id", "chapter", "space", "sentence", "is_private", "notebook");
            return Http.ok(store.insert("notebooks", note, "noteBookId"));
        });
        on("POST", "/api/highlights/v4/", rq -> Http.ok(store.insert("highlights",
                row(rq, "user_id", "edition_id", "space", "chapter", "sentence", "color", "content"), "highlightId")));
        on("POST", "/api/marks/", rq -> Http.ok(store.insert("marks",
                row(rq, "user_id", "edition_id", "space", "chapter", "content"), "markId")));
        on("GET", "/api/notebooks/hasNotes/", rq -> {
            List<String> lines = new ArrayList<>();
            for (Map<String, Object> n : store.find("notebooks", r -> Store.same(r.get("chapter"), rq.str("chapter"))
                    && Store.same(r.get("space"), rq.str("space")) && Store.same(r.get("edition_id"), rq.str("edition_id")))) {
                lines.add(Store.text(n.get("sentence")));
            }
            return Http.ok(map("conditions", map("chapter", rq.num("chapter"), "space", rq.num("space")), "lines", lines));
        });
        on("GET", "/api/notebooks/noteDetail", rq -> {
            List<Map<String, Object>> notes = new ArrayList<>();
            for (Map<String, Object> n : store.find("notebooks", r -> Store.same(r.get("chapter"), rq.str("chapter"))
                    && Store.same(r.get("space"), rq.str("space")) && Store.same(r.get("sentence"), rq.str("sentence"))
                    && (!Store.same(r.get("is_private"), 1) || Store.same(r.get("user_id"), rq.str("user_id"))))) {
                Map<String, Object> u = store.first("users", r -> Store.same(r.get("user_id"), n.get("user_id")));
                notes.add(map("id", n.get("noteBookId"), "noteBookId", n.get("noteBookId"), "userId", n.get("user_id"),
                        "nickname", u == null ? "" : u.get("user_name"), "avatar", u == null ? "" : u.get("images"),
                        "content", n.get("content"), "isPrivate", n.get("is_private"),
                        "likeCount", store.find("likes", l -> Store.same(l.get("note_book_id"), n.get("noteBookId"))).size(),
                        "isLike", store.first("likes", l -> Store.same(l.get("note_book_id"), n.get("noteBookId"))
                                && Store.same(l.get("user_id"), rq.str("user_id"))) != null ? 1 : 0));
            }
            return Http.ok(map("notes", notes));
        });
        for (String[] k : kinds) {
            String table = k[0];
            String idKey = k[1];
            on("GET", "/api/" + table + "/*/", rq -> {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> r : store.find(table, r -> Store.same(r.get("user_id"), rq.last())
                        && (!rq.has("edition_id") || Store.same(r.get("edition_id"), rq.str("edition_id"))))) {
                    Map<String, Object> item = new LinkedHashMap<>(r);
                    item.put("userId", r.get("user_id"));
                    item.put("editionId", r.get("edition_id"));
                    item.put("isPrivate", r.get("is_private"));
                    item.put("likeCount", store.find("likes", l -> Store.same(l.get("note_book_id"), r.get("_id"))).size());
                    out.add(item);
                }
                return Http.ok(page(out, rq));
            });
            Function<Req, Reply> update = rq -> {
                Map<String, Object> r = store.first(table, x -> Store.same(x.get(idKey), rq.last()));
                if (r == null) {
                    return Http.fail(404, "not found");
                }
                r.putAll(row(rq, "content", "color"));
                return Http.ok(r);
            };
            on("PUT", "/api/" + table + "/*/", update);
            on("PATCH", "/api/" + table + "/*/", update);
            on("DELETE", "/api/" + table + "/*/", rq -> store.remove(table, x -> Store.same(x.get(idKey), rq.last()))
                    ? Http.ok(null) : Http.fail(404, "not found"));
        }
        on("POST", "/api/likes/", rq -> {
            store.insert("likes", row(rq, "user_id", "note_book_id", "note_user_id", "edition_id", "space", "chapter", "sentence"), null);
            Map<String, Object> note = store.first("notebooks", r -> Store.same(r.get("noteBookId"), rq.str("note_book_id")));
            // Liking another user's note leaves a message for that note's writer. Liking your own
            // note does not.
            if (note != null && !Store.same(note.get("user_id"), rq.str("user_id"))) {
                store.insert("messages", map("user_id", note.get("user_id"), "avatar", "", "nickname", rq.str("user_name"),
                        "bookName", rq.str("chapter_name"), "chapter", rq.num("space"), "verse", rq.num("sentence"),
                        // where a tap on the message opens the reader
                        "chapterId", rq.num("chapter"), "space", rq.num("space"), "sentence", rq.num("sentence"),
                        "time", Store.now(), "edition_id", rq.str("edition_id"), "read", false), "messageId");
            }
            return Http.ok(null);
        });
        on("DELETE", "/api/likes/", rq -> {
            store.remove("likes", r -> Store.same(r.get("user_id"), rq.str("user_id")) && Store.same(r.get("note_book_id"), rq.str("note_book_id")));
            return Http.ok(null);
        });
        on("POST", "/api/adRecords/", record("mark_reads"));
        on("POST", "/api/read_count/", record("reads"));
        on("GET", "/api/read_count/*/", rq -> {
            String who = owner(rq, rq.last());
            // Rows owned by the id in the path also count, not only rows of the resolved owner.
            // This includes a device id used before logging in.
            List<Map<String, Object>> reads = store.find("reads", r -> Store.same(r.get("owner"), who) || Store.same(r.get("owner"), rq.last()));
            long week = reads.stream().filter(r -> String.valueOf(r.get("createdAt")).compareTo(
                    LocalDate.now().minusDays(7).toString()) >= 0).count();
            // Chapters are counted as distinct chapter:space pairs. Three reads of 5:2 and one
            // read of 6:1 give readed 2.
            long chapters = reads.stream().map(r -> Store.text(r.get("chapter")) + ":" + Store.text(r.get("space"))).distinct().count();
            return Http.ok(map("times", String.valueOf(reads.size()), "times_week", String.valueOf(week),
                    "readed", String.valueOf(chapters), "read_count", String.valueOf(reads.size())));
        });
        on("POST", "/api/point_book/", rq -> {
            // The row is recorded first so that its duration counts. The rank is 1 plus the number
            // of other users with a larger summed duration: totals of 30 here against 50, 30 and
            // 10 give rank 2.
            record("reading_time").apply(rq);
            long total = store.find("reading_time", r -> Store.same(r.get("user_id"), rq.str("user_id")))
                    .stream().mapToLong(r -> (long) Double.parseDouble(Store.text(r.get("duration")))).sum();
            long longer = store.find("users", r -> true).stream().filter(u -> !Store.same(u.get("user_id"), rq.str("user_id"))
                    && store.find("reading_time", r -> Store.same(r.get("user_id"), u.get("user_id"))).stream()
                    .mapToLong(r -> (long) Double.parseDouble(Store.text(r.get("duration")))).sum() > total).count();
            return Http.ok(map("rank", longer + 1));
        });
        on("POST", "/api/searchs/", record("searches"));
        on("GET", "/api/multiplications/", content("editions"));
        on("POST", "/api/mpusers/", record("edition_users"));
        on("POST", "/api/translation/saveTranslationUser/", record("translators"));
        on("POST", "/api/evaluations/", record("evaluations"));
    }

    private void home() {
        on("GET", "/api/onedays/", content("onedays"));
        on("GET", "/api/utils/apiVersion/", content("modules"));
        on("GET", "/api/utils/pushCopy/", content("push_words"));
        on("GET", "/api/utils/pushCopy/v1.1/", content("push_words"));
        on("GET", "/api/speech_profiles/homepage/", content("voices"));
        on("GET", "/api/new_quiz/", rq -> Http.ok(quizzes(true)));
        on("GET", "/api/information/homepage/newest/", content("devotions"));
        on("GET", "/api/information/homepage/random/", content("devotions"));
        on("GET", "/api/plan_types/homepage/", rq -> Http.ok(allPlans()));
        on("GET", "/api/mood_type/", content("topics"));
        on("GET", "/api/utills/app-switchs/SurveyImprovements/", rq -> Http.ok(store.seed.get("switches")));
        on("GET", "/api/utils/SurveyImprovements/", rq -> Http.ok(Store.text(
                ((Map<?, ?>) store.seed.get("switches")).get("SurveyImprovements"))));
        on("GET", "/api/bgms/", content("bgms"));
        on("GET", "/api/prayer_bg/", content("prayer_backgrounds"));
        on("POST", "/api/prayer_count/", record("prayers"));
        on("GET", "/api/prayer_count/*/", rq -> {
            String who = owner(rq, rq.last());
            List<Map<String, Object>> prayers = store.find("prayers", r -> Store.same(r.get("owner"), who) || Store.same(r.get("owner"), rq.last()));
            // A day is the first ten characters of createdAt, so two prayers on the same day count
            // once.
            long days = prayers.stream().map(r -> String.valueOf(r.get("createdAt")).substring(0, 10)).distinct().count();
            return Http.ok(map("days", days, "total", prayers.size()));
        });
        on("GET", "/api/utils/TrinityVerse/v1.0/", rq -> Http.ok(map("oneDay", store.seedList("onedays"),
                "prayer", List.of(map("_id", 1, "title", "Morning prayer", "content", "Lord, lead me in thy truth this day.", "uba", "prayer", "abTest", "A")),
                "silentPrayer", List.of(map("_id", 1, "title", "Be still", "content", "Be still, and know that I am God.", "uba", "meditation", "abTest", "A")))));
        on("POST", "/api/ubas/collectTrinityVerse/v1.0/", record("trinity_events"));
        on("POST", "/api/utils/collectPushCopyPoint/v1.0/", record("push_copy_events"));
        on("GET", "/api/daily_sentence_background_imgs", rq -> Http.ok(map("count", store.seedList("daily_images").size(),
                "rows", store.seedList("daily_images"))));
        on("GET", "/api/share_background_imgs", rq -> Http.ok(map("count", store.seedList("share_backgrounds").size(),
                "rows", store.seedList("share_backgrounds"))));
        on("GET", "/api/share_imgs/", content("share_images"));
        on("POST", "/api/customimgs/", rq -> {
            Map<String, Object> r = new LinkedHashMap<>(rq.params);
            Map<String, Object> saved = store.insert("custom_images", r, "id");
            saved.put("userId", rq.params.get("user_id"));
            saved.put("imageUrl", rq.params.get("images"));
            saved.put("fontName", rq.params.get("font_name"));
            saved.put("fontSize", rq.params.get("font_size"));
            saved.put("rowSpac", rq.params.get("row_spac"));
            return Http.ok(saved);
        });
        on("GET", "/api/customimgs/*/", rq -> Http.ok(store.find("custom_images", r -> Store.same(r.get("user_id"), rq.last()))));
        on("POST", "/api/imageCollect/saveCollectImage/", rq -> {
            Map<String, Object> r = store.insert("collected_images", new LinkedHashMap<>(rq.params), "id");
            return Http.ok(map("id", Store.text(r.get("id"))));
        });
        on("DELETE", "/api/imageCollect/deleteCollectImage", rq ->
                Http.ok(store.remove("collected_images", r -> Store.same(r.get("id"), rq.str("id")))));
    }

    private void moodAndCheckin() {
        on("GET", "/api/moods/*/", rq -> {
            // Because seedById falls back, an unknown mood type id gets the first seeded mood
            // rather than a 404.
            Map<String, Object> mood = seedById("moods", "modeTypeId", rq.last());
            if (mood == null) {
                return Http.fail(404, "no verse for this mood");
            }
            Map<String, Object> out = new LinkedHashMap<>(mood);
            Map<String, Object> u = user(rq);
            out.put("likeStatus", u != null && store.first("mood_likes", r -> Store.same(r.get("mood_id"), mood.get("moodId"))
                    && Store.same(r.get("user_id"), u.get("user_id"))) != null ? 1 : 0);
            return Http.ok(out);
        });
        on("POST", "/api/mood_like/", rq -> Http.ok(store.insert("mood_likes",
                row(rq, "mode_type_id", "mood_id", "user_id", "mode_type_name"), "mood_like_id")));
        on("DELETE", "/api/mood_like/*/", rq -> Http.ok(store.remove("mood_likes", r -> Store.same(r.get("mood_like_id"), rq.last()))));
        on("POST", "/api/mood_grades/", record("mood_grades"));
        on("GET", "/api/mood_grades/*/", rq -> {
            List<Map<String, Object>> list = new ArrayList<>();
            List<Map<String, Object>> earned = new ArrayList<>();
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> medals = (List<Map<String, Object>>) (List<?>) store.seedList("medals");
            for (Map<String, Object> medal : medals) {
                long done = store.find("mood_grades", r -> Store.same(r.get("user_id"), rq.last())
                        && Store.same(r.get("mode_type_id"), medal.get("id"))).size();
                long total = (long) Double.parseDouble(Store.text(medal.get("totalCount")));
                Map<String, Object> m = new LinkedHashMap<>(medal);
                m.put("finishedCount", done);
                // Progress uses integer division, so 3 done of 7 gives 42. earned holds every
                // medal whose count has been reached, including ones reached on earlier calls.
                m.put("progress", Math.min(100, total == 0 ? 0 : done * 100 / total));
                list.add(m);
                if (done >= total) {
                    earned.add(m);
                }
            }
            return Http.ok(map("newMedal", earned, "list", list));
        });
        on("POST", "/api/mood_feedback/", record("mood_feedback"));
        on("POST", "/api/checkin/", rq -> {
            String who = owner(rq, guestDevice);
            // An owner can check in at most once per day. A repeat returns the history and inserts
            // nothing.
            if (store.first("checkins", r -> Store.same(r.get("owner"), who) && today().equals(r.get("checkin_date"))) == null) {
                store.insert("checkins", map("owner", who, "user_id", rq.str("user_id"), "checkin_date", today(), "status", 1,
                        "is_checkin", 1), null);
                // status 0 tells the app this request made today's check-in (it then shows the encouragement)
                Reply made = checkinHistory(who);
                Map<String, Object> data = (Map<String, Object>) made.data;
                Map<String, Object> row = new LinkedHashMap<>((Map<String, Object>) data.get("check_date"));
                row.put("status", 0);
                data.put("check_date", row);
                return made;
            }
            return checkinHistory(who);
        });
        // a week's check-ins are asked with date_time, by device id (which is left out of the path when the device has none)
        on("GET", "/api/checkin/", rq -> rq.has("date_time") ? checkinWeek(byDevice(rq, rq.str("uuid"))) : checkinHistory(byDevice(rq, rq.str("uuid"))));
        on("GET", "/api/checkin/*/", rq -> checkinWeek(byDevice(rq, rq.last())));
        on("GET", "/api/checkinpoints/*/", rq -> {
            List<Map<String, Object>> points = points(owner(rq, guestDevice));
            return Http.ok(page0(points, rq)).with("total_point", points.size() * 10);
        });
        on("POST", "/api/checkin_feedback/", rq -> Http.ok(store.insert("thoughts", row(rq, "content", "time"), null)));
    }

    /** The point entries of a user or device: 10 a check-in, and 10 a share (the get-points screen's way). */
    private List<Map<String, Object>> points(String who) {
        List<Map<String, Object>> rows = store.find("checkins", r -> Store.same(r.get("owner"), who));
        List<Map<String, Object>> points = new ArrayList<>();
        int run = 0;
        LocalDate before = null;
        for (Map<String, Object> r : rows) {
            // days: the consecutive check-in days that day reached
            LocalDate day = LocalDate.parse(Store.text(r.get("checkin_date")));
            // The run relies on rows being in insertion order. Check-ins on days 1, 2 and 4 give
            // days values of 1, 2 and 1.
            run = before != null && before.plusDays(1).equals(day) ? run + 1 : 1;
            before = day;
            points.add(map("_id", r.get("_id"), "type", 1, "point", 10, "days", run, "describe", "",
                    "createdAt", r.get("createdAt"), "updatedAt", r.get("createdAt")));
        }
        for (Map<String, Object> r : store.find("shares", r -> Store.same(r.get("owner"), who))) {
            points.add(map("_id", r.get("_id"), "type", 2, "point", 10, "days", 0, "describe", "Shared the app",
                    "createdAt", r.get("createdAt"), "updatedAt", r.get("createdAt")));
        }
        points.sort(java.util.Comparator.comparing(p -> Store.text(p.get("createdAt"))));
        return points;
    }

    private Reply checkinHistory(String who) {
        List<Map<String, Object>> rows = store.find("checkins", r -> Store.same(r.get("owner"), who));
        Map<String, Object> last = rows.isEmpty() ? null : dated(rows.get(rows.size() - 1));
        return Http.ok(map("start_date", millis(rows.isEmpty() ? today() : rows.get(0).get("checkin_date")), "check_date", last))
                .with("count", rows.size()).with("days", streak(rows));
    }

    private Reply checkinWeek(String who) {
        List<Map<String, Object>> rows = store.find("checkins", r -> Store.same(r.get("owner"), who));
        boolean todayDone = rows.stream().anyMatch(r -> today().equals(r.get("checkin_date")));
        List<Map<String, Object>> dated = rows.stream().map(BackendServer::dated).collect(java.util.stream.Collectors.toList());
        return Http.ok(map("start_date", millis(rows.isEmpty() ? today() : rows.get(0).get("checkin_date")), "check_date", dated))
                .with("days", streak(rows)).with("is_checkin", todayDone ? 1 : 0)
                .with("total_point", points(who).size() * 10).with("count", rows.size());
    }

    /** A day as the app reads it: the millisecond its day starts on this machine's clock. */
    private static String millis(Object day) {
        return String.valueOf(LocalDate.parse(Store.text(day)).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
    }

    /** A check-in row as the app reads it, its day in milliseconds. */
    private static Map<String, Object> dated(Map<String, Object> row) {
        Map<String, Object> out = new LinkedHashMap<>(row);
        out.put("checkin_date", millis(row.get("checkin_date")));
        return out;
    }

    private static int streak(List<Map<String, Object>> rows) {
        int days = 0;
        LocalDate d = LocalDate.now();
        while (true) {
            String day = d.toString();
            // The count goes back from today. A day without a check-in ends it, so if today is
            // missing the streak is 0 even when yesterday is checked in.
            if (rows.stream().noneMatch(r -> day.equals(r.get("checkin_date")))) {
                return days;
            }
            days++;
            d = d.minusDays(1);
        }
    }

    @SuppressWarnings("unchecked")
    private List<Object> allPlans() {
        List<Object> out = new ArrayList<>();
        for (Object g : store.seedList("plan_groups")) {
            out.addAll((List<Object>) ((Map<String, Object>) g).get("list"));
        }
        return out;
    }

    private void plans() {
        on("GET", "/api/plan_types/", content("plan_groups"));
        on("GET", "/api/plans/*/", this::planDays);
        on("GET", "/api/plan_types/golden", rq -> {
            Object golden = ((Map<?, ?>) store.seed.get("golden_verses")).get(rq.str("plan_type_id"));
            return Http.ok(golden == null ? new ArrayList<>() : golden);
        });
        on("POST", "/api/set_plan/", record("plan_joins"));
        on("POST", "/api/plan_status/", record("plan_status"));
        on("POST", "/api/plan_count/", record("plan_progress"));
        on("POST", "/api/plan_statistics/", record("plan_statistics"));
    }

    /** A plan's days, with the plan itself as plan_details. */
    @SuppressWarnings("unchecked")
    private Reply planDays(Req rq) {
        Map<String, Object> plan = null;
        for (Object p : allPlans()) {
            // There is no break here, so if plan ids repeat, the last matching plan wins.
            if (Store.same(((Map<?, ?>) p).get("plan_id"), rq.last())) {
                plan = (Map<String, Object>) p;
            }
        }
        if (plan == null) {
            return Http.fail(404, "no such plan");
        }
        List<Object> days = new ArrayList<>();
        Object seeded = ((Map<?, ?>) store.seed.get("plan_days")).get(rq.last());
        if (seeded != null) {
            days.addAll((List<?>) seeded);
        }
        return Http.ok(days).with("plan_details", plan);
    }

    @SuppressWarnings("unchecked")
    private void voice() {
        // The _id is chapter*1000 + space, so chapter 3, space 12 gives 3012. The /files/ URL is
        // made full in handle and is answered with the silent WAV.
        on("GET", "/api/utils/voice/", rq -> Http.ok(map("_id", rq.num("chapter") * 1000 + rq.num("space"),
                "chapter", rq.num("chapter"), "space", rq.num("space"), "format", "wav", "language_type", "en",
                "url", "/files/audio/bible_" + rq.num("chapter") + "_" + rq.num("space") + ".wav")));
        on("GET", "/api/speech_profiles/", rq -> {
            List<Object> voices = store.seedList("voices");
            if (rq.has("recommend_today")) {
                // The recommendation changes with the day of the year. An empty voices list makes
                // the modulo throw, and handle turns that into a 500.
                return Http.ok(voices.get(LocalDate.now().getDayOfYear() % voices.size()));
            }
            Map<String, Object> lists = new LinkedHashMap<>();
            for (String kind : new String[]{"playlist", "livro", "plan", "update_list", "passages"}) {
                List<Object> of = new ArrayList<>();
                for (Object v : voices) {
                    if (kind.equals(((Map<?, ?>) v).get("kind")) || "update_list".equals(kind)) {
                        of.add(v);
                    }
                }
                lists.put(kind, of);
            }
            return Http.ok(lists);
        });
        on("GET", "/api/covids/", rq -> Http.ok(map("_id", 1, "result", "")));
        on("GET", "/api/speech_profiles/*/", rq -> {
            if (rq.has("speech_profile_id")) {
                return Http.ok(seedById("voices", "profileId", rq.str("speech_profile_id")));
            }
            List<Map<String, Object>> of = new ArrayList<>();
            for (Object v : store.seedList("voices")) {
                if (Store.same(((Map<?, ?>) v).get("typeId"), rq.last())) {
                    of.add((Map<String, Object>) v);
                }
            }
            return Http.ok(page(of, rq));
        });
        on("GET", "/api/speech_details/*/", rq -> {
            if (rq.has("details_id")) {
                return Http.ok(seedById("voices", "speechId", rq.str("details_id")));
            }
            Map<String, Object> profile = seedById("voices", "profileId", rq.last());
            List<Map<String, Object>> of = new ArrayList<>();
            for (Object v : store.seedList("voices")) {
                if (Store.same(((Map<?, ?>) v).get("profileId"), rq.last())) {
                    of.add((Map<String, Object>) v);
                }
            }
            return Http.ok(map("cover_img", profile == null ? "" : profile.get("cover"),
                    "profile", profile == null ? "" : profile.get("profileName"), "data", page(of, rq)));
        });
        on("POST", "/api/voice_count/", record("voice_plays"));
        on("GET", "/api/voice_count/*/", rq -> counts("voice_plays", owner(rq, rq.last())));
        on("POST", "/api/voice_play_count/", record("voice_play_counts"));
        on("POST", "/api/feedbacks/", record("feedbacks"));
    }

    private Reply counts(String table, String who) {
        List<Map<String, Object>> rows = store.find(table, r -> Store.same(r.get("owner"), who));
        long week = rows.stream().filter(r -> String.valueOf(r.get("createdAt")).compareTo(LocalDate.now().minusDays(7).toString()) >= 0).count();
        return Http.ok(map("count", rows.size(), "week_count", week));
    }

    private void billing() {
        // purchases are kept, never verified: every status is "not paid" (0)
        on("POST", "/api/ad_sub/", rq -> {
            record("ad_subscriptions").apply(rq);
            return Http.ok(map("status", 0));
        });
        on("POST", "/api/pay_sub/", rq -> {
            record("subscriptions").apply(rq);
            return Http.ok(map("status", 0));
        });
        on("GET", "/api/ad_sub/*/", rq -> Http.ok(map("status", 0)));
        on("GET", "/api/pay_sub/*/", rq -> Http.ok(map("status", 0)));
        on("POST", "/api/pay_logs/", record("pay_logs"));
        on("GET", "/api/presentdays/*/", rq -> {
            Map<String, Object> r = store.first("present_days", x -> Store.same(x.get("user_id"), rq.last()));
            return Http.ok(map("days", r == null ? 0 : r.get("days")));
        });
        on("PUT", "/api/presentdays/*/", rq -> {
            Map<String, Object> r = store.first("present_days", x -> Store.same(x.get("user_id"), rq.last()));
            if (r != null) {
                // Only an existing row is reduced, and it never goes below 0: 5 days with
                // used_days 7 gives 0.
                r.put("days", Math.max(0, (long) Double.parseDouble(Store.text(r.get("days"))) - rq.num("used_days")));
            }
            return Http.ok(null);
        });
    }

    private void team() {
        on("POST", "/api/study_group/", rq -> {
            Map<String, Object> group = store.insert("groups", map("leader", rq.str("user_id")), null);
            store.insert("group_members", member(rq.str("user_id"), group.get("_id"), 1), null);
            return Http.ok(map("_id", group.get("_id")));
        });
        on("POST", "/api/invite_team/", rq -> {
            // A user who is already in any team gets that membership back instead of joining a
            // second team.
            Map<String, Object> existing = store.first("group_members", r -> Store.same(r.get("user_id"), rq.str("user_id")));
            if (existing != null) {
                return Http.ok(existing);
            }
            if (store.first("groups", g -> Store.same(g.get("_id"), rq.str("group_id"))) == null) {
                return Http.fail(404, "no such team");
            }
            if (store.find("group_members", r -> Store.same(r.get("group_id"), rq.str("group_id"))).size() >= 3) { // the app's team is three
                return Http.fail(403, "this team is full");
            }
            return Http.ok(store.insert("group_members", member(rq.str("user_id"), rq.str("group_id"), 0), null));
        });
        on("GET", "/api/invite_team/*/", rq -> {
            Map<String, Object> m = store.first("group_members", r -> Store.same(r.get("user_id"), rq.last()));
            return Http.ok(m != null ? m : map("user_id", rq.last(), "group_id", 0)); // no team yet: group id 0
        });
        on("GET", "/api/invite_team/", rq -> {
            if (store.first("groups", g -> Store.same(g.get("_id"), rq.str("group_id"))) == null) {
                return Http.fail(404, "no such team");
            }
            List<Map<String, Object>> members = store.find("group_members", r -> Store.same(r.get("group_id"), rq.str("group_id")));
            long score = store.find("group_points", r -> Store.same(r.get("group_id"), rq.str("group_id")))
                    .stream().mapToLong(r -> (long) Double.parseDouble(Store.text(r.get("point")))).sum();
            return Http.ok(members).with("group_success", members.size() >= 3 ? 1 : 0)
                    .with("total_people", members.size()).with("total_score", score);
        });
        on("GET", "/api/group_task/*/", rq -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : store.find("group_members", r -> Store.same(r.get("group_id"), rq.last()))) {
                Map<String, Object> item = new LinkedHashMap<>(m);
                long checkins = owned("checkins", m.get("user_id"));
                long reads = owned("reads", m.get("user_id"));
                // task 1 is opened by the app as check-in, task 2 as reading
                item.put("progress", List.of(
                        map("_id", 1, "task_name", "Check in", "completed", Math.min(checkins, 7), "task_total_count", 7, "status", checkins >= 7 ? 1 : 0),
                        map("_id", 2, "task_name", "Read a chapter", "completed", Math.min(reads, 7), "task_total_count", 7, "status", reads >= 7 ? 1 : 0)));
                out.add(item);
            }
            return Http.ok(out);
        });
        on("GET", "/api/group_point/*/", rq -> {
            List<Map<String, Object>> got = store.find("group_points", r -> Store.same(r.get("group_id"), rq.last())
                    && Store.same(r.get("user_id"), rq.str("user_id")));
            List<Map<String, Object>> rewards = new ArrayList<>();
            long score = teamScore(rq.last()); // the members' finished task steps
            for (int type = 1; type <= 4; type++) {
                int t = type;
                boolean received = got.stream().anyMatch(r -> Store.same(r.get("reward_type"), t));
                // Reward types 1 to 4 need scores of 5, 10, 15 and 20. A score of 12 unlocks types
                // 1 and 2.
                rewards.add(map("reward_type", t, "point", t * 5, "status", score >= t * 5 ? 1 : 0, "is_receive", received ? 1 : 0));
            }
            return Http.ok(rewards).with("end_time", 0).with("total_score", score);
        });
        on("POST", "/api/group_point/", rq -> {
            store.insert("group_points", row(rq, "user_id", "group_id", "reward_type", "point", "platform"), null);
            // A reward_type of 1 gives "7", 2 gives "14" and 3 gives "21". A type of 4 or more
            // gives "999", and a type below 1 gives "7".
            return Http.ok(map("days", new String[]{"7", "14", "21", "999"}[(int) Math.max(0, Math.min(3, rq.num("reward_type") - 1))],
                    "status", 1));
        });
        on("GET", "/api/max_reward/*/", rq -> {
            long best = store.find("group_points", r -> Store.same(r.get("user_id"), rq.last())).stream()
                    .mapToLong(r -> (long) Double.parseDouble(Store.text(r.get("reward_type")))).max().orElse(0);
            return Http.ok(map("days", best == 0 ? "0" : new String[]{"7", "14", "21", "999"}[(int) Math.min(3, best - 1)], "status", best > 0 ? 1 : 0));
        });
        on("POST", "/api/invitation_accept/", record("invitations"));
        on("POST", "/api/register_deeplink/", record("deeplinks"));
    }

    private long teamScore(String groupId) {
        // Each member adds at most 7 check-ins plus 7 reads, so a team of three scores at most 42.
        return store.find("group_members", r -> Store.same(r.get("group_id"), groupId)).stream()
                .mapToLong(m -> Math.min(7, owned("checkins", m.get("user_id"))) + Math.min(7, owned("reads", m.get("user_id")))).sum();
    }

    /** How many rows of a table one user (or device) owns. */
    private long owned(String table, Object owner) {
        return store.find(table, r -> Store.same(r.get("owner"), owner)).size();
    }

    private Map<String, Object> member(String userId, Object groupId, int leader) {
        Map<String, Object> u = store.first("users", r -> Store.same(r.get("user_id"), userId));
        return map("user_id", userId, "group_id", groupId, "is_leader", leader, "status", 1,
                "user_name", u == null ? "" : u.get("user_name"), "images", u == null ? "" : u.get("images"));
    }

    private void community() {
        on("GET", "/api/messages/*/", rq -> {
            List<Map<String, Object>> rows = store.find("messages", r -> Store.same(r.get("user_id"), rq.last()));
            long unread = rows.stream().filter(r -> Boolean.FALSE.equals(r.get("read"))).count();
            return Http.ok(page(rows, rq)).with("count", unread);
        });
        on("PUT", "/api/messages/*/", rq -> {
            for (Map<String, Object> r : store.find("messages", x -> Store.same(x.get("user_id"), rq.last()))) {
                r.put("read", true);
            }
            return Http.ok(null);
        });
        on("DELETE", "/api/messages/*/", rq -> Http.ok(store.remove("messages", r -> Store.same(r.get("messageId"), rq.last()))));
        on("GET", "/api/stranger_community_storys", rq -> {
            List<Map<String, Object>> stories = new ArrayList<>(store.find("stories", r -> true));
            // The list is reversed so that later-inserted stories come first, before paging.
            java.util.Collections.reverse(stories);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> s : page0(stories, rq)) {
                out.add(story(s, rq.str("user_id")));
            }
            return Http.ok(map("count", stories.size(), "rows", out));
        });
        on("GET", "/api/stranger_community_storys/*", rq -> {
            Map<String, Object> s = store.first("stories", r -> Store.same(r.get("id"), rq.last()));
            if (s == null) {
                return Http.fail(404, "no such story");
            }
            Map<String, Object> out = story(s, rq.str("user_id"));
            return Http.ok(map("story", out, "isPrayed", out.get("isPrayed")));
        });
        on("POST", "/api/stranger_community_storys", rq -> {
            Map<String, Object> s = row(rq, "title", "content", "share_name", "user_id", "age", "tags");
            s.put("type", 0);
            return Http.ok(store.insert("stories", s, "id"));
        });
        on("POST", "/api/stranger_community_storys/shield/", record("shields"));
        on("POST", "/api/stranger_story_prays", rq -> {
            if (store.first("story_prays", r -> Store.same(r.get("story_id"), rq.str("story_id"))
                    && Store.same(r.get("user_id"), rq.str("user_id"))) == null) {
                store.insert("story_prays", row(rq, "user_id", "story_id"), null);
                storyMessage(rq.str("story_id"), 3, rq.str("user_id"), "");
            }
            return Http.ok(null);
        });
        on("GET", "/api/stranger_story_comments", rq -> {
            List<Map<String, Object>> rows = store.find("story_comments", r -> Store.same(r.get("storyId"), rq.str("story_id")));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : page0(rows, rq)) {
                Map<String, Object> item = new LinkedHashMap<>(c);
                long prays = store.find("comment_prays", r -> Store.same(r.get("story_comment_id"), c.get("id"))).size();
                boolean mine = store.first("comment_prays", r -> Store.same(r.get("story_comment_id"), c.get("id"))
                        && Store.same(r.get("user_id"), rq.str("user_id"))) != null;
                item.put("prayCount", prays);
                item.put("likeCount", prays);
                item.put("prayed", mine);
                item.put("liked", mine);
                out.add(item);
            }
            return Http.ok(map("count", rows.size(), "rows", out));
        });
        on("POST", "/api/stranger_story_comments", rq -> {
            Map<String, Object> c = map("storyId", rq.str("story_id"), "userId", rq.str("user_id"), "userName", rq.str("user_name"),
                    "content", rq.str("content"), "createTime", Store.now());
            store.insert("story_comments", c, "id");
            c.put("commentId", c.get("id"));
            storyMessage(rq.str("story_id"), 2, rq.str("user_id"), rq.str("content"));
            return Http.ok(c);
        });
        on("POST", "/api/stranger_story_comment_pray", rq -> {
            store.insert("comment_prays", row(rq, "user_id", "story_id", "story_comment_id"), null);
            return Http.ok(map("story_comment_id", rq.str("story_comment_id"),
                    "pray_count", store.find("comment_prays", r -> Store.same(r.get("story_comment_id"), rq.str("story_comment_id"))).size()));
        });
        on("GET", "/api/story_messages", rq -> {
            List<Map<String, Object>> rows = store.find("story_messages", r -> Store.same(r.get("owner"), rq.str("user_id")));
            return Http.ok(map("count", rows.size(), "rows", page(rows, rq)));
        });
        on("POST", "/api/utils/complaint/", record("complaints"));
        on("GET", "/api/news_recommend/", rq -> {
            List<Object> news = store.seedList("news");
            return Http.ok(news.isEmpty() ? null : news.get(0));
        });
        on("GET", "/api/information/", rq -> {
            if (!rq.has("details_id")) {
                return Http.ok(store.seedList("news"));
            }
            Map<String, Object> item = seedById("news", "_id", rq.str("details_id"));
            if (item == null) {
                return Http.fail(404, "no such article");
            }
            Map<String, Object> out = new LinkedHashMap<>(item);
            List<Map<String, Object>> likes = store.find("news_likes", r -> Store.same(r.get("news_id"), rq.str("details_id")));
            out.put("like", likes.size());
            out.put("is_like", likes.stream().anyMatch(r -> Store.same(r.get("user_id"), rq.str("user_id"))) ? 1 : 0);
            out.put("comments", store.find("news_comments", r -> Store.same(r.get("news_id"), rq.str("details_id"))));
            return Http.ok(out);
        });
        on("POST", "/api/newscounts/", record("news_reads"));
        on("POST", "/api/information_comment/", rq -> {
            // answered as a row of the comment list: with its writer's name and picture
            Map<String, Object> c = store.insert("news_comments", row(rq, "user_id", "comment", "news_id"), null);
            Map<String, Object> u = user(rq);
            c.put("user_name", u == null ? "" : u.get("user_name"));
            c.put("images", u == null ? "" : java.util.Objects.toString(u.get("images"), ""));
            c.put("updatedAt", c.get("createdAt"));
            return Http.ok(c);
        });
        on("PUT", "/api/information_comment/*/", rq -> {
            // This works as a toggle: an existing like is removed, otherwise a like is added, and
            // is_like gives the resulting state.
            boolean liked = store.remove("news_likes", r -> Store.same(r.get("news_id"), rq.last()) && Store.same(r.get("user_id"), rq.str("user_id")));
            if (!liked) {
                store.insert("news_likes", map("news_id", rq.last(), "user_id", rq.str("user_id")), null);
            }
            return Http.ok(map("like", store.find("news_likes", r -> Store.same(r.get("news_id"), rq.last())).size(), "is_like", liked ? 0 : 1));
        });
    }

    private Map<String, Object> story(Map<String, Object> s, String userId) {
        Map<String, Object> out = new LinkedHashMap<>(s);
        out.put("pray_count", store.find("story_prays", r -> Store.same(r.get("story_id"), s.get("id"))).size());
        out.put("comment_count", store.find("story_comments", r -> Store.same(r.get("storyId"), s.get("id"))).size());
        out.put("isPrayed", store.first("story_prays", r -> Store.same(r.get("story_id"), s.get("id"))
                && Store.same(r.get("user_id"), userId)) != null);
        return out;
    }

    private void storyMessage(String storyId, int type, String fromUser, String content) {
        Map<String, Object> s = store.first("stories", r -> Store.same(r.get("id"), storyId));
        // No message is created when someone acts on their own story, or when the story is
        // unknown.
        if (s == null || Store.same(s.get("user_id"), fromUser)) {
            return;
        }
        Map<String, Object> from = store.first("users", r -> Store.same(r.get("user_id"), fromUser));
        store.insert("story_messages", map("owner", Store.text(s.get("user_id")), "type", type, "communityId", s.get("id"),
                "userName", from == null ? "" : from.get("user_name"), "commentUserName", from == null ? "" : from.get("user_name"),
                "commentContent", content, "createTime", Store.now(), "unread", true), "id");
    }

    /** Discover quizzes (level 0) for /api/new_quiz/, the levels for /api/quizs/. */
    private List<Object> quizzes(boolean discover) {
        List<Object> out = new ArrayList<>();
        for (Object q : store.seedList("quizzes")) {
            if ((((Number) ((Map<?, ?>) q).get("level")).intValue() == 0) == discover) {
                out.add(q);
            }
        }
        return out;
    }

    private void misc() {
        on("GET", "/api/quizs/", rq -> rq.has("quiz_version")
                ? Http.ok(map("quiz_version", ((Map<?, ?>) store.seed.get("versions")).get("quiz")))
                : Http.ok(quizzes(false)));
        // the rank: 1 + the users with more points (the 10 a check-in the server keeps) than the asking user or device
        on("GET", "/api/quizs/*/", rq -> {
            String who = byDevice(rq, rq.last());
            List<Map<String, Object>> users = store.find("users", r -> true);
            long points = owned("checkins", who) * 10;
            // The ranking counts only registered users, at 10 points per check-in stored under
            // their user_id. A guest device is scored but never counted in userCount.
            long higher = users.stream().filter(u -> owned("checkins", u.get("user_id")) * 10 > points).count();
            return Http.ok(map("rank", higher + 1, "points", points, "userCount", Math.max(1, users.size())));
        });
        on("GET", "/api/cross_word", rq -> rq.has("version")
                ? Http.ok(map("version", ((Map<?, ?>) store.seed.get("versions")).get("crossword")))
                : Http.ok(store.seedList("crosswords")));
        on("POST", "/api/crossword_feedback/", record("crossword_feedback"));
        on("GET", "/api/surveys/", content("surveys"));
        on("POST", "/api/recruit_editor/", record("editor_applications"));
        // ShareRequest names no device: a guest's share is the device's, as its check-ins are (points count both)
        on("POST", "/api/share/", rq -> {
            Map<String, Object> row = new LinkedHashMap<>(rq.params);
            row.put("owner", owner(rq, guestDevice));
            store.insert("shares", row, null);
            return Http.ok(null);
        });
        on("GET", "/api/share/*/", rq -> counts("shares", owner(rq, rq.last())));
        on("POST", "/api/sharelinks/", record("share_links"));
        on("POST", "/api/get_dynamic_links/", record("dynamic_links"));
        on("GET", "/api/get_dynamic_links/*/", rq -> Http.ok(store.first("dynamic_links", r -> Store.same(r.get("owner"), rq.last()))));
        on("POST", "/api/statistics_open/", record("opens"));
        on("GET", "/api/requestdns/getRequestUrl/", rq -> Http.ok(""));
        // the IP-to-country lookup the app makes at start: this machine is answered as the US
        on("GET", "/json/", rq -> new Reply(200, "success", null).with("countryCode", "US").with("status", "success"));
        // the app's own interstitial ad server: its house ads (pictures under /files/ads/), and their shows and clicks
        on("GET", "/api/ad_defaults/", content("house_ads"));
        on("POST", "/api/ad_defaults/view", record("ad_views"));
        on("POST", "/api/ad_defaults/click", record("ad_clicks"));
    }
}
