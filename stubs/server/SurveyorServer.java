// Stands for the program's server (Configuration.BASE_URL), replaced for runs and tests on this machine.
// JDK only. Run: java stubs/server/SurveyorServer.java [port] [dataFile]   (defaults 8089, stubs/server/data.json)
// Listens on 127.0.0.1 only. Answers the calls of surveyor/SurveyorService2.java from the data file and
// from what it was sent, serves the speed-test points under /speedtest/, and lists what it was sent at
// GET /__received (DELETE /__received clears that list). PUT /__down makes every other call answer 503 until
// DELETE /__down, for tests of what the app does with the server down; PUT /__down?drop closes those calls'
// connections unanswered instead (listed as "dropped"), and PUT /__down?busy answers them 429.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs a local imitation of the app's backend on the JDK's HttpServer: main loads the data file
 * into data, and handle routes each request by method and raw path, checking the /__down switch
 * first, then the speed-test points, then the API calls. Sign-in issues random tokens kept in
 * TOKENS and REFRESH, which bearer checks on later calls. Calls that send something are logged
 * through keep into RECEIVED and read back at /__received. Replies go through send, which writes
 * JSON with the nested Json class; the same class parses the data file and request bodies.
 */
public class SurveyorServer {
    /**
     * The parsed data file, set once in main before the server starts; handlers only read it.
     */
    static Map<String, Object> data;
    /**
     * Shared by the token generator and the speed-test download block.
     */
    static final SecureRandom RANDOM = new SecureRandom();
    /** token -> session {user, expires}; refresh token -> user name. */
    static final Map<String, Object[]> TOKENS = new ConcurrentHashMap<>();
    static final Map<String, String> REFRESH = new ConcurrentHashMap<>();
    /** What the server was sent, by kind, in arrival order. */
    static final Map<String, List<Object>> RECEIVED = new LinkedHashMap<>();
    /**
     * Set by the handler thread that serves /__down and read by every other handler thread, so
     * volatile makes the switch take effect at once.
     */
    static volatile boolean down, drop, busy;
    /**
     * The keys of RECEIVED; keep looks up its list by kind, so every kind passed to keep must be
     * listed here.
     */
    static final String[] KINDS = {"accessRequests", "passwordResets", "supportQueries", "settingsChecks",
            "collections", "images", "uploads", "dropped"};

    public static void main(String[] args) throws Exception {
        // A port argument that is not a number ends start-up with NumberFormatException.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path file = Path.of(args.length > 1 ? args[1] : "stubs/server/data.json");
        // Only when no data file was named: if the default path is missing, data.json in the
        // working directory is tried instead.
        if (args.length < 2 && !Files.exists(file)) file = Path.of("data.json");
        // The file must hold a JSON object, or the cast fails and the server does not start.
        data = asMap(new Json(Files.readString(file)).value());
        // Fills RECEIVED with one empty list per kind before any request can reach keep.
        clearReceived();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", SurveyorServer::handle);
        // A cached pool lets the paced speed-test transfers run beside other calls; without an
        // executor, HttpServer runs every exchange on its single dispatcher thread.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.out.println("SurveyorServer listening on http://127.0.0.1:" + port + " with " + file);
    }

    /**
     * RECEIVED is a plain LinkedHashMap shared by pool threads, so clearing, adding and reading
     * all hold the class lock. Re-putting an existing key keeps its place, so the kinds stay in
     * KINDS order after each clear.
     */
    static synchronized void clearReceived() {
        for (String kind : KINDS) RECEIVED.put(kind, new ArrayList<>());
    }

    static synchronized void keep(String kind, Map<String, Object> entry) {
        // Adds to the caller's map, so entries must be mutable; this is why the dropped branch
        // copies its Map.of into a LinkedHashMap.
        entry.put("time", Instant.now().truncatedTo(ChronoUnit.MILLIS).toString());
        RECEIVED.get(kind).add(entry);
    }

    // ---- routing ----

    static void handle(HttpExchange ex) {
        // The raw path keeps percent-escapes, so an escaped slash inside a name stays in one
        // segment for the patterns below, and each captured group is decoded on its own.
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getRawPath();
        try {
            Matcher m;
            // Tested before the down checks, so the switch can always be turned off again;
            // /__received stays reachable while down, but the speed-test points do not.
            if (path.equals("/__down")) {
                // Any method other than PUT turns the switch off. The query must be exactly drop
                // or busy: PUT /__down?drop gives down and drop true and busy false, while PUT
                // /__down?x only answers 503.
                down = method.equals("PUT");
                drop = down && "drop".equals(ex.getRequestURI().getQuery());
                busy = down && "busy".equals(ex.getRequestURI().getQuery());
                send(ex, 200, Map.of("down", down));
            }
            else if (down && drop && !path.equals("/__received")) { keep("dropped", new LinkedHashMap<>(Map.of("path", path))); ex.close(); }
            else if (down && !path.equals("/__received")) send(ex, busy ? 429 : 503, Map.of("error", busy ? "busy" : "down"));
            else if (path.startsWith("/speedtest/")) { speedTest(ex, method, path); }
            else if (path.equals("/__received")) {
                if (method.equals("DELETE")) { clearReceived(); send(ex, 200, Map.of("cleared", true)); }
                else synchronized (SurveyorServer.class) { send(ex, 200, RECEIVED); }
            }
            else if (is(method, "GET", path, "/SurveyorAPI/v1/Authenticate/?")) authenticate(ex);
            else if (is(method, "POST", path, "/SurveyorAPI/v1/Authenticate/Refresh/?")) refresh(ex);
            else if (is(method, "GET", path, "/SurveyorAPI/v1/UserDetail/?")) {
                Map<String, Object> user = bearer(ex);
                if (user != null) send(ex, 200, user.get("details"));
            }
            else if (is(method, "GET", path, "/SurveyorAPI/v1/Tenancies/?")) {
                Map<String, Object> user = bearer(ex);
                if (user != null) send(ex, 200, user.getOrDefault("tenancies", List.of()));
            }
            else if (is(method, "GET", path, "/SurveyorAPI/Departments/?")) send(ex, 200, data.getOrDefault("departments", List.of()));
            else if (is(method, "POST", path, "/SurveyorAPI/v1/AccessRequest/?")) {
                Map<String, Object> entry = describeBody(ex, readBody(ex.getRequestBody()));
                keep("accessRequests", entry);
                send(ex, 200, null);
            }
            else if ((m = match(method, "POST", path, "/SurveyorAPI/v1/ResetPassword/([^/]+)")) != null) {
                // URLDecoder turns a plus into a space, so plus signs are escaped first to survive
                // as themselves: a+b becomes a%2Bb and decodes back to a+b.
                String name = URLDecoder.decode(m.group(1).replace("+", "%2B"), StandardCharsets.UTF_8);
                boolean known = findUser(name) != null;
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("userName", name);
                entry.put("known", known);
                keep("passwordResets", entry);
                send(ex, known ? 200 : 404, known ? null : Map.of("error", "unknown user " + name));
            }
            else if (is(method, "POST", path, "/SurveyorAPI/v1/Support/?")) {
                Map<String, Object> user = bearer(ex);
                // bearer has already sent 401 here; return still passes through the finally block,
                // which closes the exchange.
                if (user == null) return;
                Map<String, Object> entry = describeBody(ex, readBody(ex.getRequestBody()));
                entry.put("user", user.get("userName"));
                keep("supportQueries", entry);
                send(ex, 200, null);
            }
            else if ((m = match(method, "GET", path, "/SurveyorSettings/v1/update/([^/]+)")) != null) {
                Map<String, Object> user = bearer(ex);
                if (user == null) return;
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("user", user.get("userName"));
                entry.put("installationId", URLDecoder.decode(m.group(1), StandardCharsets.UTF_8));
                keep("settingsChecks", entry);
                // The user's team value is turned into a string key, so a numeric team 3 (parsed
                // as a Long) finds the entry "3" under teams; a user without a team looks up
                // "null".
                Object team = asMap(data.getOrDefault("teams", Map.of())).get(String.valueOf(user.get("team")));
                if (team == null) send(ex, 404, Map.of("error", "no team settings for " + user.get("userName")));
                else send(ex, 200, team);
            }
            else if ((m = match(method, "GET", path, "/SurveyorAPI/v1/SiteCoverage/([^/]+)/([^/]+)")) != null) {
                if (bearer(ex) == null) return;
                String site = URLDecoder.decode(m.group(1), StandardCharsets.UTF_8);
                String generation = URLDecoder.decode(m.group(2), StandardCharsets.UTF_8);
                Object perSite = asMap(data.getOrDefault("siteCoverage", Map.of())).get(site);
                // Two-level lookup, site then generation; a miss at either level gives the same
                // 404.
                Object geoJson = perSite == null ? null : asMap(perSite).get(generation);
                if (geoJson == null) send(ex, 404, Map.of("error", "no coverage for site " + site + " " + generation));
                else send(ex, 200, geoJson);
            }
            else if ((m = match(method, "POST", path, "/SurveyorCollection/v1/Image/([^/]+)/([^/]+)/([^/]+)")) != null) {
                Map<String, Object> user = bearer(ex);
                if (user == null) return;
                byte[] body = readBody(ex.getRequestBody());
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("user", user.get("userName"));
                entry.put("surveyUid", URLDecoder.decode(m.group(1), StandardCharsets.UTF_8));
                // Unlike the other two path parts, the tenancy id is kept as it stands in the raw
                // path, without decoding.
                entry.put("tenancyId", m.group(2));
                entry.put("imageUid", URLDecoder.decode(m.group(3), StandardCharsets.UTF_8));
                entry.put("contentType", ex.getRequestHeaders().getFirst("Content-Type"));
                entry.put("bytes", body.length);
                keep("images", entry);
                send(ex, 200, null);
            }
            else if ((m = match(method, "POST", path, "/SurveyorCollection/v1/([^/]+)")) != null) {
                Map<String, Object> user = bearer(ex);
                if (user == null) return;
                Map<String, Object> entry = describeBody(ex, readBody(ex.getRequestBody()));
                entry.put("user", user.get("userName"));
                entry.put("operatorId", m.group(1));
                keep("collections", entry);
                send(ex, 200, null);
            }
            else send(ex, 404, Map.of("error", "no such call: " + method + " " + path));
        } catch (Exception e) {
            System.out.println("  error: " + e);
            // When the failure came after the headers were sent, send throws again, and that
            // second error is dropped so the exchange can still be closed.
            try { send(ex, 500, Map.of("error", String.valueOf(e))); } catch (Exception ignored) { }
        } finally {
            ex.close();
        }
    }

    static boolean is(String method, String want, String path, String regex) {
        // String.matches must cover the whole path, and the trailing /? in the patterns accepts
        // the path with or without a final slash.
        return method.equals(want) && path.matches(regex);
    }

    static Matcher match(String method, String want, String path, String regex) {
        // The pattern is compiled on each call and the matcher is returned, so the caller can read
        // its capture groups; null means a different method or path.
        Matcher m = Pattern.compile(regex).matcher(path);
        return method.equals(want) && m.matches() ? m : null;
    }

    // ---- sign-in and tokens ----

    static Map<String, Object> findUser(String name) {
        // Returns the first user whose userName equals the name, or null when there is none or the
        // data file has no users list.
        for (Object u : (List<?>) data.getOrDefault("users", List.of())) {
            if (name.equals(asMap(u).get("userName"))) return asMap(u);
        }
        return null;
    }

    static void authenticate(HttpExchange ex) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        // The scheme is compared ignoring case, so basic and BASIC are accepted too.
        if (auth != null && auth.regionMatches(true, 0, "Basic ", 0, 6)) {
            String pair;
            try {
                pair = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                // Text that is not Base64 gives an empty pair, which has no colon and so ends in
                // 401.
                pair = "";
            }
            int colon = pair.indexOf(':');
            // Splits at the first colon only, so a password may contain colons: ann:p:w gives user
            // ann and password p:w.
            Map<String, Object> user = colon < 0 ? null : findUser(pair.substring(0, colon));
            // A user entry without a password gives null, which equals no string, so that user can
            // never sign in.
            if (user != null && pair.substring(colon + 1).equals(user.get("password"))) {
                send(ex, 200, issueToken((String) user.get("userName")));
                return;
            }
        }
        send(ex, 401, Map.of("error", "wrong user name or password"));
    }

    static void refresh(HttpExchange ex) throws IOException {
        Object body = parseOrNull(readBody(ex.getRequestBody()));
        Object given = body instanceof Map ? asMap(body).get("refreshToken") : null;
        // remove makes each refresh token single-use; the access token issued with it stays in
        // TOKENS and works until its own expiry. A body that is not a JSON object, or lacks
        // refreshToken, gives 401.
        String userName = given == null ? null : REFRESH.remove(String.valueOf(given));
        if (userName == null) send(ex, 401, Map.of("error", "unknown refresh token"));
        else send(ex, 200, issueToken(userName));
    }

    /** A new random token and refresh token for the user, in the shape of app/login/LoginModelSerializer. */
    static Map<String, Object> issueToken(String userName) {
        // JSON integers are parsed as Long and the default is an Integer, so both are read through
        // Number.
        long lifetime = ((Number) data.getOrDefault("tokenLifetimeSeconds", 3600)).longValue();
        // The fraction of a second is dropped, so the stored expiry can fall up to a second before
        // now plus the lifetime; the same instant is both checked by bearer and reported to the
        // client.
        Instant expires = Instant.now().plusSeconds(lifetime).truncatedTo(ChronoUnit.SECONDS);
        String token = randomToken(), refreshToken = randomToken();
        TOKENS.put(token, new Object[]{userName, expires});
        REFRESH.put(refreshToken, userName);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("token", token);
        answer.put("refreshtoken", refreshToken);
        answer.put("tokenexpirationtime", expires.toString()); // ISO-8601 UTC, e.g. 2025-01-31T12:00:00Z
        return answer;
    }

    static String randomToken() {
        // 24 random bytes give exactly 32 URL-safe Base64 characters with no padding, so the token
        // fits in a header or a JSON string unchanged.
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** The user behind "Authorization: Bearer <token>", or null after answering 401. */
    static Map<String, Object> bearer(HttpExchange ex) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        // The scheme is compared ignoring case; an unknown or expired token falls through to the
        // 401.
        if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
            Object[] session = TOKENS.get(auth.substring(7).trim());
            // The session holds only the user name, so the user is looked up afresh in data each
            // time.
            if (session != null && Instant.now().isBefore((Instant) session[1])) return findUser((String) session[0]);
        }
        send(ex, 401, Map.of("error", "a valid bearer token is needed"));
        return null;
    }

    // ---- speed test points ----

    static void speedTest(HttpExchange ex, String method, String path) throws IOException {
        Map<String, String> query = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        // Pairs without =, or with an empty name, are skipped; names are kept raw and only values
        // are decoded.
        if (raw != null) for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) query.put(kv.substring(0, eq), URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
        Map<String, Object> speed = asMap(data.getOrDefault("speedTest", Map.of()));
        if (path.equals("/speedtest/download")) {
            // A bytes parameter overrides the data file's downloadBytes, which defaults to
            // 10,000,000; a value that is not a number ends in the 500 answer from handle.
            long size = query.containsKey("bytes") ? Long.parseLong(query.get("bytes"))
                    : ((Number) speed.getOrDefault("downloadBytes", 10_000_000)).longValue();
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
            ex.getResponseHeaders().set("Cache-Control", "no-store");
            System.out.println(method + " " + ex.getRequestURI() + " -> 200, " + size + " bytes");
            // A length of 0 would mean a chunked response for HttpServer, so an empty download is
            // sent as -1, with no body at all.
            ex.sendResponseHeaders(200, size == 0 ? -1 : size);
            byte[] block = new byte[64 * 1024];
            // One random block is filled once and written again and again.
            RANDOM.nextBytes(block);
            OutputStream out = ex.getResponseBody(); // closed by ex.close() in handle
            try {
                // Paced like a link of about 50 Mbit/s (64 KB each 10 ms), so the transfer takes
                // the time that the engine's speed samples measure.
                for (long left = size; left > 0; left -= block.length) { out.write(block, 0, (int) Math.min(block.length, left)); Thread.sleep(10); }
            } catch (IOException clientWentAway) { /* the engine stops reading when its time is up */ }
            catch (InterruptedException stopped) { Thread.currentThread().interrupt(); }
        } else if (path.equals("/speedtest/upload") && method.equals("POST")) {
            long count = 0;
            boolean complete = false;
            byte[] buffer = new byte[64 * 1024];
            InputStream in = ex.getRequestBody();
            try {
                // Read at the download's pace (64 KB each 10 ms): a body read at once ends before
                // the engine's first speed sample (250 ms), and the upload then measures 0.
                for (int n; (n = in.read(buffer)) != -1; count += n) if ((count + n) / buffer.length > count / buffer.length) Thread.sleep(10);
                complete = true;
            } catch (IOException clientWentAway) { /* the engine cancels its call when its time is up */ }
            catch (InterruptedException stopped) { Thread.currentThread().interrupt(); }
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("bytes", count);
            entry.put("complete", complete);
            keep("uploads", entry);
            System.out.println(method + " " + path + " read " + count + " bytes" + (complete ? "" : " (cut off by the client)"));
            // An upload cut off by the client gets no answer; handle's finally block just closes
            // the exchange.
            if (complete) send(ex, 200, Map.of("bytes", count));
        } else if (path.equals("/speedtest/ping")) {
            // HEAD is answered with headers only, using the no-body length -1.
            if (method.equals("HEAD")) ex.sendResponseHeaders(200, -1);
            else send(ex, 200, Map.of("time", Instant.now().toString()));
        } else {
            send(ex, 404, Map.of("error", "no such speed-test point: " + path));
        }
    }

    // ---- bodies ----

    static byte[] readBody(InputStream in) throws IOException {
        // Closing the request body here means the stream has been read to its end before any
        // answer is sent.
        try (in) { return in.readAllBytes(); }
    }

    static Object parseOrNull(byte[] body) {
        // Every RuntimeException of the parser counts as not JSON, including index errors on
        // truncated text and overflowing integers; a body holding just null also comes back as
        // null.
        try { return new Json(new String(body, StandardCharsets.UTF_8)).value(); } catch (RuntimeException e) { return null; }
    }

    /** What was sent, as kept for /__received: JSON as JSON, multipart as its parts, anything else by size. */
    static Map<String, Object> describeBody(HttpExchange ex, byte[] body) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("contentType", type);
        entry.put("bytes", body.length);
        // Takes the boundary with or without quotes, ending at a quote or semicolon.
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type == null ? "" : type);
        if (type != null && type.startsWith("multipart/") && boundary.find()) {
            Map<String, Object> fields = new LinkedHashMap<>();
            List<Object> files = new ArrayList<>();
            // Since each byte becomes one char, content.length() below is a byte count, and a
            // field's bytes can be restored exactly before decoding them as UTF-8.
            String text = new String(body, StandardCharsets.ISO_8859_1); // one char per byte
            // Splitting on the delimiter also yields the preamble and the closing piece after the
            // last boundary; neither holds a blank line, so both are skipped below.
            for (String part : text.split("--" + Pattern.quote(boundary.group(1)))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String headers = part.substring(0, split);
                String content = part.substring(split + 4);
                // Drops the CRLF that comes before the next delimiter and belongs to it, not to
                // the part.
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                Matcher partType = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(headers);
                // Parts without a name are left out; a part with a filename is kept as a file
                // entry by size, any other as a text field.
                if (!name.find()) continue;
                if (fileName.find()) {
                    Map<String, Object> file = new LinkedHashMap<>();
                    file.put("name", name.group(1));
                    file.put("filename", fileName.group(1));
                    file.put("contentType", partType.find() ? partType.group(1) : null);
                    file.put("bytes", content.length());
                    files.add(file);
                } else {
                    fields.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
            entry.put("fields", fields);
            entry.put("files", files);
        } else {
            Object json = parseOrNull(body);
            if (json != null) entry.put("json", json);
            else if (body.length <= 64 * 1024) entry.put("text", new String(body, StandardCharsets.UTF_8));
        }
        return entry;
    }

    /** Sends value as JSON (null: an empty body); ${BASE_URL} in the data file becomes this server's address. */
    static void send(HttpExchange ex, int code, Object value) throws IOException {
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code);
        if (value == null) {
            // No value means an empty body, sent with length -1; a Map.of value cannot be null, so
            // errors always carry a body.
            ex.sendResponseHeaders(code, -1);
            return;
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
        // The placeholder is replaced in the finished JSON text, so it must appear in a string
        // without characters that write escapes.
        byte[] bytes = Json.write(value).replace("${BASE_URL}", base).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> asMap(Object o) { return (Map<String, Object>) o; }

    /** A small JSON reader (objects keep their order) and writer. */
    static final class Json {
        final String s;
        /**
         * The read position, shared by all the parsing methods; each one leaves it just after what
         * it consumed.
         */
        int i;

        Json(String s) { this.s = s; }

        Object value() {
            Object v = read();
            ws();
            // The whole text must be one value with only whitespace around it.
            if (i != s.length()) throw new IllegalArgumentException("trailing text at " + i);
            return v;
        }

        void ws() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }

        Object read() {
            ws();
            if (i >= s.length()) throw new IllegalArgumentException("unexpected end");
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                i++; ws();
                // Handles {} before the loop, which expects a key.
                if (s.charAt(i) == '}') { i++; return map; }
                while (true) {
                    ws();
                    // Keys must be quoted strings; a duplicate key keeps the last value.
                    String key = string();
                    ws(); expect(':');
                    map.put(key, read());
                    ws();
                    // The character after a member is consumed whatever it is; anything but } or ,
                    // is then rejected with the position already past it.
                    if (s.charAt(i++) == '}') return map;
                    if (s.charAt(i - 1) != ',') throw new IllegalArgumentException("expected , at " + i);
                }
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                i++; ws();
                if (s.charAt(i) == ']') { i++; return list; }
                while (true) {
                    list.add(read());
                    ws();
                    if (s.charAt(i++) == ']') return list;
                    if (s.charAt(i - 1) != ',') throw new IllegalArgumentException("expected , at " + i);
                }
            }
            if (c == '"') return string();
            // Literals are matched by prefix, so trueX leaves X for the caller, where it fails as
            // trailing text or a missing comma.
            if (s.startsWith("true", i)) { i += 4; return Boolean.TRUE; }
            if (s.startsWith("false", i)) { i += 5; return Boolean.FALSE; }
            if (s.startsWith("null", i)) { i += 4; return null; }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String num = s.substring(start, i);
            if (num.isEmpty()) throw new IllegalArgumentException("unexpected " + c + " at " + i);
            // Whole numbers become Long and the rest Double: 42 gives 42L and 1.5e3 gives 1500.0;
            // a whole number beyond the long range throws NumberFormatException.
            if (num.matches("-?\\d+")) return Long.parseLong(num);
            return Double.parseDouble(num);
        }

        void expect(char c) {
            if (i >= s.length() || s.charAt(i) != c) throw new IllegalArgumentException("expected " + c + " at " + i);
            i++;
        }

        String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (true) {
                // Text that ends before the closing quote throws StringIndexOutOfBoundsException,
                // which parseOrNull treats as not JSON.
                char c = s.charAt(i++);
                if (c == '"') return b.toString();
                if (c != '\\') { b.append(c); continue; }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': b.append('\n'); break;
                    case 't': b.append('\t'); break;
                    case 'r': b.append('\r'); break;
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    // Takes the next four hex digits as one char, so a character outside the basic
                    // plane arrives as two escapes that form a surrogate pair.
                    case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                    // Any other escaped character stands for itself, as \/ gives / and \" gives ".
                    default: b.append(e);
                }
            }
        }

        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(v, b);
            return b.toString();
        }

        static void write(Object v, StringBuilder b) {
            // These are written through their toString: a Long 3 as 3 and a Double 1500 as 1500.0.
            if (v == null || v instanceof Boolean || v instanceof Number) { b.append(v); return; }
            if (v instanceof Map) {
                b.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    if (!first) b.append(',');
                    first = false;
                    // Keys are written as JSON strings whatever their type, through
                    // String.valueOf.
                    write(String.valueOf(e.getKey()), b);
                    b.append(':');
                    write(e.getValue(), b);
                }
                b.append('}');
                return;
            }
            if (v instanceof List) {
                b.append('[');
                for (int k = 0; k < ((List<?>) v).size(); k++) {
                    if (k > 0) b.append(',');
                    write(((List<?>) v).get(k), b);
                }
                b.append(']');
                return;
            }
            // Any other object, such as a String or Instant, is written as its toString in quotes.
            String str = v.toString();
            b.append('"');
            for (char c : str.toCharArray()) {
                if (c == '"' || c == '\\') b.append('\\').append(c);
                else if (c == '\n') b.append("\\n");
                else if (c == '\r') b.append("\\r");
                else if (c == '\t') b.append("\\t");
                else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                else b.append(c);
            }
            b.append('"');
        }
    }
}
