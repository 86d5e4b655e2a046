/*
 * Imitates the app's backend with an in-process HTTP server on a free loopback port. It answers
 * from named tables of JSON rows, which are read from DATA_FILE and extended by tests through add.
 * handle merges a request's query, form or JSON body fields and its lowercased headers into one
 * map, records that map under the request's path, checks the auth-key header except under files/
 * and the YouTube path, and calls the Endpoint registered for the path. Endpoints read rows
 * through select and paged, and the order, attempt, report and test-making ones append rows. start
 * keeps a single server per process.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's backend server (the one behind api.ApiService), which cannot be had here: a small
 * HTTP server on 127.0.0.1 that answers the endpoints the app's jobs call from the data it keeps in memory.
 * The data is a set of named tables of JSON rows, in the form the app's models read; it starts from the data
 * file beside this class ({@link #DATA_FILE}) and tests add to it with {@link #add}. Each endpoint computes its
 * answer from the tables (see the constructor). Every request's form or query fields and headers are kept as a
 * record of its path, so what the app sent can be read back with {@link #records(String)}. Under files/ it hands
 * out the files beside the data file ({@link #FILES_DIR}: app packages, offline packs) as a download server does.
 */
public final class LocalBackend {
    /** The files the server hands out as they are, without the client's key (app packages, offline packs). */
    public static final Path FILES_DIR = Paths.get("stubs", "backend", "files");
    /** The data the server starts with: one JSON object whose members are the tables (arrays of rows). */
    public static final Path DATA_FILE = Paths.get("stubs", "backend", "local-backend.json");
    /** The table of the items on sale of each item type (the payment sheet's item_type). */
    private static final Map<String, String> ITEM_TABLES = Map.of("1", "courses");

    /** The YouTube Data API's path here (the app's youtube.api.url setting points at it). */
    public static final String YOUTUBE_API = "youtube/v3/";
    /** The quota units a YouTube Data API search spends. */
    private static final int YOUTUBE_SEARCH_COST = 100;

    /** The rows of a page that the paged lists answer (their requests give the page's start). */
    private static final int PAGE_SIZE = 10;

    private static LocalBackend running;

    /** Answers a request from its fields: returns the HTTP status and fills the reply. */
    private interface Endpoint {
        int answer(Map<String, String> fields, JsonObject reply);
    }

    private final HttpServer server;
    private final Map<String, List<Map<String, String>>> records = new LinkedHashMap<>();
    private final Map<String, JsonArray> tables = new LinkedHashMap<>();
    private final Map<String, Endpoint> endpoints = new LinkedHashMap<>();

    private LocalBackend(int port) throws IOException {
        // The app's settings: the bottom navigation tabs (type, title, position)
        endpoints.put("get/appsettings", (fields, reply) -> {
            JsonObject data = new JsonObject();
            data.add("bottom_navigation", table("bottom_navigation"));
            // Updates, downloads, offline video, crop, version check: the drawer's tiles, each API's current
            // version, and the app's versions with their packages' links
            data.add("nav_drawer", table("nav_drawer"));
            data.add("api_versions", table("api_versions"));
            data.add("app_versions", linked(table("app_versions"), "apk"));
            return ok(reply, data);
        });
        // The app's remote configuration (payments, test pass, class opener): the newest row of its table
        endpoints.put("get/configuration", (fields, reply) -> {
            JsonArray configuration = table("configuration");
            return configuration.isEmpty() ? fail(reply, 404, "No configuration")
                    : ok(reply, configuration.get(configuration.size() - 1));
        });
        // Course lists, filtered by the fields the courses name (exam_id, parent_id, teacher_id, featured, ...)
        endpoints.put("get/courselist", (fields, reply) -> ok(reply, select("courses", fields)));
        endpoints.put("get/get_sub_folder_courses", (fields, reply) -> ok(reply, select("courses", fields)));
        endpoints.put("get/featuredcourselist", (fields, reply) -> {
            fields.put("featured", "1");
            return ok(reply, select("courses", fields));
        });
        endpoints.put("get/course_by_teacher_id", (fields, reply) -> ok(reply, select("courses", fields)));
        // What the user bought: the courses (item type 1) and every purchase with its courses
        endpoints.put("get/mycoursev2", (fields, reply) -> ok(reply, bought(fields.get("userid"), "1")));
        endpoints.put("get/get_all_purchases", (fields, reply) -> {
            JsonArray purchases = select("purchases", fields);
            for (JsonElement purchase : purchases) {
                JsonObject row = purchase.getAsJsonObject();
                row.add("course", "1".equals(text(row, "itemtypeid"))
                        ? select("courses", Map.of("id", text(row, "itemid"))) : new JsonArray());
            }
            return ok(reply, purchases);
        });
        endpoints.put("get/studymaterialbytype", (fields, reply) -> ok(reply, select("study_materials", fields)));
        endpoints.put("get/currentaffairs", (fields, reply) -> ok(reply, select("current_affairs", fields)));
        endpoints.put("get/get_test_termsv2", (fields, reply) -> {
            JsonArray terms = select("test_terms", fields);
            return terms.isEmpty() ? fail(reply, 404, "No terms for this test") : ok(reply, terms.get(0));
        });
        endpoints.put("telegram/fetchTelegramLink", (fields, reply) -> {
            JsonArray links = select("telegram_links", fields);
            return links.isEmpty() ? fail(reply, 404, "No invite link") : ok(reply, links.get(0));
        });
        // Payments: the payment link of the interest form, coupons, orders and QR codes
        endpoints.put("post/generatePaymentLink", this::generatePaymentLink);
        endpoints.put("get/discount_coupon", this::discountCoupon);
        endpoints.put("get/featured_discounts_by_item", (fields, reply) -> {
            JsonArray featured = new JsonArray();
            for (JsonElement coupon : select("coupons", fields)) {
                if ("true".equals(text(coupon.getAsJsonObject(), "featured"))) {
                    featured.add(discount(coupon.getAsJsonObject()));
                }
            }
            return ok(reply, featured);
        });
        endpoints.put("post/createorderv2", (fields, reply) -> openOrder(fields.get("userid"), fields.get("itemtype"),
                fields.get("itemid"), fields.get("coupon_code"), "order", reply));
        endpoints.put("post/create_qr_code", (fields, reply) -> openOrder(fields.get("user_id"), fields.get("item_type"),
                fields.get("item_id"), fields.get("coupon_code"), "qr", reply));

        // Test series, tests, quizzes, creating a test: categories and series by the text searched for, papers with
        // the user's completion, attempts, questions, the end of an attempt (scored), reports, quizzes, OMR tests'
        // files and tests created from the question bank's sections
        endpoints.put("Test_Series/test_series_categories", (fields, reply) ->
                ok(reply, containing(table("test_series_categories"), "name", fields.get("search"))));
        endpoints.put("Test_Series/test_series_by_exam", (fields, reply) -> {
            JsonArray series = containing(select("test_series", fields), "title", fields.get("search"));
            for (JsonElement row : series) {
                row.getAsJsonObject().addProperty("purchased", !select("purchases", Map.of("userid", userOf(fields),
                        "itemtypeid", "2", "itemid", text(row.getAsJsonObject(), "id"))).isEmpty());
            }
            return ok(reply, series);
        });
        endpoints.put("get/test_titleV2", (fields, reply) -> {
            JsonArray papers = select("test_titles", Map.of("testseriesid", fields.getOrDefault("testseriesid", "")));
            for (JsonElement paper : papers) {
                paper.getAsJsonObject().addProperty("completed", !select("test_attempts", Map.of("userid", userOf(fields),
                        "test_title_id", text(paper.getAsJsonObject(), "id"), "completed", "true")).isEmpty());
            }
            return ok(reply, papers);
        });
        endpoints.put("Test_Series/test_attempts_count", (fields, reply) -> {
            JsonObject test = testTitle(fields.get("test_title_id"));
            if (test == null) {
                return fail(reply, 404, "No such test");
            }
            reply.addProperty("attempts", attempts(userOf(fields), text(test, "id")).size());
            reply.addProperty("max_attempts", test.has("max_attempts") ? test.get("max_attempts").getAsInt() : 0);
            return 200;
        });
        endpoints.put("get/test_title_by_id", (fields, reply) -> {
            JsonObject test = testTitle(fields.get("id"));
            return test == null ? fail(reply, 404, "No such test") : ok(reply, test);
        });
        endpoints.put("get/get_live_test", (fields, reply) -> ok(reply, select("test_titles", Map.of("live", "1"))));
        endpoints.put("Test_Series/test_section", (fields, reply) ->
                ok(reply, select("test_questions", Map.of("test_title_id", fields.getOrDefault("test_title_id", "")))));
        endpoints.put("Test_Series/end_test_attemptv4", this::endTestAttempt);
        endpoints.put("Test_Series/report_question", (fields, reply) -> report("question_reports", "test_questions",
                fields.get("question_id"), fields.get("issue"), fields, reply));
        endpoints.put("Test_Series/report_question_quiz", (fields, reply) -> report("quiz_reports", "quizzes",
                fields.get("quiz_id"), fields.get("issue_id"), fields, reply));
        endpoints.put("get/quiztitles", (fields, reply) -> ok(reply, paged(table("quizzes"), fields)));
        // an OMR test's file (its papers, key and solution), handed out like any file under files/ (no Auth-Key asked)
        endpoints.put("files/omr_test", (fields, reply) -> {
            JsonArray sheets = select("omr_tests", Map.of("id", fields.getOrDefault("id", "")));
            if (sheets.isEmpty()) {
                return fail(reply, 404, "No such OMR test");
            }
            sheets.get(0).getAsJsonObject().entrySet().forEach(field -> reply.add(field.getKey(), field.getValue()));
            return 200;
        });
        endpoints.put("Test_maker/get_test_series", (fields, reply) -> ok(reply, table("ct_series")));
        endpoints.put("Test_maker/test_section", (fields, reply) -> {
            JsonArray sections = select("ct_sections", Map.of("test_series_id", fields.getOrDefault("test_series_id", "")));
            for (JsonElement section : sections) {
                section.getAsJsonObject().addProperty("questions",
                        select("test_questions", Map.of("section_id", text(section.getAsJsonObject(), "id"))).size());
            }
            return ok(reply, sections);
        });
        endpoints.put("Test_maker/generate_questions", this::generateTest);

        // Live classes and the class meeting: the classes of the courses the user bought, and the meeting SDK's token
        endpoints.put("get/purchasedlivecourseclassbytypev2", (fields, reply) -> {
            JsonArray classes = new JsonArray();
            for (JsonElement course : bought(fields.get("userid"), "1")) {
                classes.addAll(select("classes", Map.of("courseId", text(course.getAsJsonObject(), "id"))));
            }
            return ok(reply, classes);
        });
        endpoints.put("get/generateZoomSDKToken", this::meetingSdkToken);

        // Updates, downloads, offline video: the classes offered for offline viewing, each with its pack's link
        endpoints.put("get/folder_contentsv2", (fields, reply) -> ok(reply, linked(select("folder_contents", fields), "downloadLink")));

        // YouTube: the API keys the backend hands out with the quota each has left, and the YouTube Data API's
        // search (its requests carry the key instead of the client's Auth-Key), which spends the key's quota
        endpoints.put("youtube/get_random_apikeys", (fields, reply) -> {
            JsonArray keys = new JsonArray();
            for (JsonElement key : table("youtube_api_keys")) {
                if (key.getAsJsonObject().get("quota").getAsInt() > 0) {
                    keys.add(key);
                }
            }
            return ok(reply, keys);
        });
        endpoints.put("youtube/update_apiquota", (fields, reply) -> {
            JsonObject key = youtubeKey(fields.get("api"));
            if (key == null) {
                return fail(reply, 404, "No such key");
            }
            key.addProperty("quota", Integer.parseInt(fields.getOrDefault("quota", "0")));
            return ok(reply, key.deepCopy());
        });
        // Unlike the YouTube Data API, whose search returns the matching videos in items, this
        // search always returns an empty items list and ignores the query and every other field.
        // It only checks the key and subtracts the search cost from its quota.
        endpoints.put(YOUTUBE_API + "search", (fields, reply) -> {
            JsonObject key = youtubeKey(fields.get("key"));
            if (key == null || key.get("quota").getAsInt() < YOUTUBE_SEARCH_COST) {
                JsonObject error = new JsonObject();
                error.addProperty("code", key == null ? 400 : 403);
                error.addProperty("message", key == null ? "API key not valid" : "quotaExceeded");
                reply.add("error", error);
                return error.get("code").getAsInt();
            }
            key.addProperty("quota", key.get("quota").getAsInt() - YOUTUBE_SEARCH_COST);
            reply.addProperty("kind", "youtube#searchListResponse");
            reply.add("items", new JsonArray());
            return 200;
        });

        // App side, merged classes: the lists that page (a page of PAGE_SIZE rows from the request's start),
        // the user's details and the special exams with their count
        endpoints.put("get/test_series_free", (fields, reply) -> ok(reply, paged(select("test_series", Map.of("free", "1")), fields)));
        endpoints.put("get/getposts", (fields, reply) -> ok(reply, paged("-1".equals(fields.get("category_id"))
                ? table("posts") : select("posts", Map.of("category_id", fields.getOrDefault("category_id", ""))), fields)));
        endpoints.put("get/freecourselistnew", (fields, reply) -> ok(reply, paged(select("courses", Map.of("price", "0")), fields)));
        endpoints.put("get/live_classv2", (fields, reply) -> ok(reply, paged(select("classes", Map.of("ytFlag", "0")), fields)));
        endpoints.put("get/recorded_upcoming_course_classv2", (fields, reply) -> {
            Map<String, String> recorded = new LinkedHashMap<>(Map.of("ytFlag", "1"));
            if (!fields.getOrDefault("courseid", "").isEmpty()) {
                recorded.put("courseId", fields.get("courseid"));
            }
            return ok(reply, paged(select("classes", recorded), fields));
        });
        endpoints.put("get/job_notifications", (fields, reply) -> ok(reply, paged("0".equals(fields.get("category"))
                ? table("job_notifications") : select("job_notifications", Map.of("category", fields.getOrDefault("category", ""))), fields)));
        endpoints.put("get/pdfsection", (fields, reply) ->
                ok(reply, paged(select("pdf_notes", Map.of("folder_id", fields.getOrDefault("folder_id", ""))), fields)));
        endpoints.put("get/productlist", (fields, reply) -> ok(reply, paged(table("products"), fields)));
        endpoints.put("get/get_user_dt", (fields, reply) -> {
            JsonArray user = select("users", Map.of("id", fields.getOrDefault("userid", "")));
            return user.isEmpty() ? fail(reply, 404, "No such user") : ok(reply, user);
        });
        endpoints.put("get/examspecialv2", (fields, reply) -> {
            reply.addProperty("total", String.valueOf(table("exam_specials").size()));
            return ok(reply, paged(table("exam_specials"), fields));
        });

        load();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.createContext("/files/", this::serveFile);
        server.start();
    }

    /** Starts the server once per process on a free port, with the data file's data, and returns it. */
    public static synchronized LocalBackend start() throws IOException {
        if (running == null) {
            running = new LocalBackend(0);
        }
        return running;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized List<Map<String, String>> records(String path) {
        return new ArrayList<>(records.getOrDefault(path, new ArrayList<>()));
    }

    /** Adds a row (a JSON object, as the data file writes it) to a table. */
    public synchronized void add(String table, String row) {
        tables.computeIfAbsent(table, name -> new JsonArray()).add(new Gson().fromJson(row, JsonObject.class));
    }

    /** A copy of a table's rows, e.g. "orders", which the payment endpoints write. */
    public synchronized JsonArray table(String table) {
        return tables.getOrDefault(table, new JsonArray()).deepCopy();
    }

    /** Forgets all records and data. */
    public synchronized void clear() {
        records.clear();
        tables.clear();
    }

    /** Forgets all records and data and reads the data file again. */
    public synchronized void reset() throws IOException {
        clear();
        load();
    }

    private void load() throws IOException {
        try (Reader in = Files.newBufferedReader(DATA_FILE, StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> table : new Gson().fromJson(in, JsonObject.class).entrySet()) {
                tables.put(table.getKey(), table.getValue().getAsJsonArray());
            }
        }
    }

    /**
     * The rows of a table that match the fields: a field filters the rows when some row of the table names it
     * (a row that lacks it holds ""); other fields (paging, headers) are ignored.
     */
    private JsonArray select(String table, Map<String, String> fields) {
        JsonArray rows = table(table);
        JsonArray selected = new JsonArray();
        for (JsonElement row : rows) {
            boolean matches = true;
            for (Map.Entry<String, String> field : fields.entrySet()) {
                if (named(rows, field.getKey()) && !text(row.getAsJsonObject(), field.getKey()).equals(field.getValue())) {
                    matches = false;
                }
            }
            if (matches) {
                selected.add(row);
            }
        }
        return selected;
    }

    /** The page of the rows that the request's start (an offset, 0 when it names none) begins: PAGE_SIZE rows at most. */
    private static JsonArray paged(JsonArray rows, Map<String, String> fields) {
        int start = Integer.parseInt(fields.getOrDefault("start", "0"));
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(rows.size(), start + PAGE_SIZE); i++) {
            page.add(rows.get(i));
        }
        return page;
    }

    private static boolean named(JsonArray rows, String key) {
        for (JsonElement row : rows) {
            if (row.getAsJsonObject().has(key)) {
                return true;
            }
        }
        return false;
    }

    private static String text(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The row of youtube_api_keys holding that key (the table itself, which the quota endpoints change), or null. */
    private JsonObject youtubeKey(String api) {
        for (JsonElement key : tables.getOrDefault("youtube_api_keys", new JsonArray())) {
            if (text(key.getAsJsonObject(), "api").equals(api)) {
                return key.getAsJsonObject();
            }
        }
        return null;
    }

    /** The items of a type (rows of its table) that the user bought. */
    private JsonArray bought(String userId, String itemType) {
        JsonArray items = new JsonArray();
        String table = ITEM_TABLES.getOrDefault(itemType, "");
        for (JsonElement purchase : select("purchases", Map.of("userid", userId == null ? "" : userId, "itemtypeid", itemType))) {
            items.addAll(select(table, Map.of("id", text(purchase.getAsJsonObject(), "itemid"))));
        }
        return items;
    }

    /** The item on sale of that type and id, or null. */
    private JsonObject item(String itemType, String itemId) {
        JsonArray items = select(ITEM_TABLES.getOrDefault(String.valueOf(itemType), ""), Map.of("id", itemId == null ? "" : itemId));
        return items.isEmpty() ? null : items.get(0).getAsJsonObject();
    }

    /** The rows, each member named key that names one of the server's files ("files/...") made a link to it. */
    private JsonArray linked(JsonArray rows, String key) {
        for (JsonElement row : rows) {
            if (text(row.getAsJsonObject(), key).startsWith("files/")) {
                row.getAsJsonObject().addProperty(key, url() + text(row.getAsJsonObject(), key));
            }
        }
        return rows;
    }

    /** Hands out a file of FILES_DIR by its name under files/; a name that no file has is an endpoint's (files/omr_test). */
    private void serveFile(HttpExchange exchange) throws IOException {
        Path file = FILES_DIR.resolve(exchange.getRequestURI().getPath().substring("/files/".length())).normalize();
        if (!file.startsWith(FILES_DIR) || !Files.isRegularFile(file)) {
            handle(exchange);
            return;
        }
        byte[] body = Files.readAllBytes(file);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static int ok(JsonObject reply, JsonElement data) {
        reply.add("data", data);
        return 200;
    }

    private static int fail(JsonObject reply, int status, String message) {
        reply.addProperty("message", message);
        return status;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
        Map<String, String> fields = parse(exchange.getRequestURI().getRawQuery());
        String requestBody = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        if (requestBody.startsWith("{")) {
            for (Map.Entry<String, JsonElement> field : new Gson().fromJson(requestBody, JsonObject.class).entrySet()) {
                JsonElement value = field.getValue();
                fields.put(field.getKey(), value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        } else {
            fields.putAll(parse(requestBody));
        }
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            fields.put("header:" + header.getKey().toLowerCase(), header.getValue().get(0));
        }
        records.computeIfAbsent(path, key -> new ArrayList<>()).add(new LinkedHashMap<>(fields));

        JsonObject reply = new JsonObject();
        Endpoint endpoint = endpoints.get(path);
        int status;
        if (!"AUTH_KEY_PLACEHOLDER".equals(fields.get("header:auth-key")) && !path.startsWith("files/")
                && !path.startsWith(YOUTUBE_API)) {
            status = fail(reply, 401, "Unauthorized");
        } else if (endpoint == null) {
            status = fail(reply, 404, "No such endpoint: " + path);
        } else {
            status = endpoint.answer(fields, reply);
        }
        reply.addProperty("status", status);
        byte[] body = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A payment link for the user's item: needs the user, the item and a positive amount. */
    private int generatePaymentLink(Map<String, String> fields, JsonObject reply) {
        String amount = fields.getOrDefault("amount", "");
        if (fields.getOrDefault("user_id", "").isEmpty() || fields.getOrDefault("item_id", "").isEmpty()
                || !amount.matches("\\d+(\\.\\d+)?") || Double.parseDouble(amount) <= 0) {
            return fail(reply, 400, "user_id, item_id and a positive amount are required");
        }
        int id = records.get("post/generatePaymentLink").size();
        reply.addProperty("message", "Payment link sent to " + fields.get("submitted_phoneno"));
        return ok(reply, new Gson().toJsonTree(url() + "pay/" + id + "?amount=" + amount));
    }

    /** A coupon valid for the item, with the item's price after it. */
    private int discountCoupon(Map<String, String> fields, JsonObject reply) {
        JsonArray coupons = select("coupons", Map.of("couponCode", fields.getOrDefault("coupon_code", "")));
        JsonObject coupon = coupons.isEmpty() ? null : coupons.get(0).getAsJsonObject();
        if (coupon == null || !text(coupon, "item_type").equals(fields.get("item_type"))
                || !text(coupon, "item_id").equals(fields.get("item_id")) || item(fields.get("item_type"), fields.get("item_id")) == null) {
            return fail(reply, 400, "Invalid coupon code");
        }
        return ok(reply, discount(coupon));
    }

    private JsonObject discount(JsonObject coupon) {
        JsonObject discount = new JsonObject();
        discount.addProperty("couponCode", text(coupon, "couponCode"));
        discount.addProperty("discountedPrice", String.valueOf(priceAfter(text(coupon, "couponCode"),
                text(coupon, "item_type"), text(coupon, "item_id"))));
        return discount;
    }

    /** The item's price, less the coupon's percent off when the coupon is for that item. */
    private double priceAfter(String code, String itemType, String itemId) {
        double price = Double.parseDouble(text(item(itemType, itemId), "price"));
        for (JsonElement coupon : select("coupons", Map.of("couponCode", code == null ? "" : code, "item_type", itemType, "item_id", itemId))) {
            price = price * (100 - coupon.getAsJsonObject().get("percent_off").getAsInt()) / 100;
        }
        return price;
    }

    /** Opens an order (or a QR code to pay it) for a user's item on sale, at its price after the coupon. */
    private int openOrder(String userId, String itemType, String itemId, String couponCode, String kind, JsonObject reply) {
        if (userId == null || userId.isEmpty() || item(itemType, itemId) == null) {
            return fail(reply, 400, "No such item on sale: " + itemType + "/" + itemId);
        }
        String amount = String.valueOf(priceAfter(couponCode, itemType, itemId));
        JsonObject order = new JsonObject();
        order.addProperty("id", kind + "_" + (table("orders").size() + 1));
        order.addProperty("userid", userId);
        order.addProperty("item_type", itemType);
        order.addProperty("item_id", itemId);
        order.addProperty("coupon_code", couponCode == null ? "" : couponCode);
        order.addProperty("amount", amount);
        add("orders", order.toString());
        if (kind.equals("qr")) {
            return ok(reply, new Gson().toJsonTree(url() + "qr/" + text(order, "id")));
        }
        reply.addProperty("order_id", text(order, "id"));
        reply.addProperty("amount", amount);
        return 200;
    }

    // Test series, tests, quizzes, creating a test

    /** The user a request is for: its user_id or userid field, else its User-ID header. */
    private static String userOf(Map<String, String> fields) {
        for (String key : new String[] {"user_id", "userid", "header:user-id"}) {
            if (!fields.getOrDefault(key, "").isEmpty()) {
                return fields.get(key);
            }
        }
        return "";
    }

    /** The rows whose text under the key holds the text searched for (any case); all of them for no text. */
    private static JsonArray containing(JsonArray rows, String key, String search) {
        JsonArray found = new JsonArray();
        for (JsonElement row : rows) {
            if (search == null || text(row.getAsJsonObject(), key).toLowerCase().contains(search.trim().toLowerCase())) {
                found.add(row);
            }
        }
        return found;
    }

    private JsonObject testTitle(String id) {
        JsonArray tests = select("test_titles", Map.of("id", id == null ? "" : id));
        return tests.isEmpty() ? null : tests.get(0).getAsJsonObject();
    }

    private JsonArray attempts(String userId, String testId) {
        return select("test_attempts", Map.of("userid", userId, "test_title_id", testId));
    }

    /** Scores an attempt: an answer scores when it is the question's right option; the attempt is kept. */
    private int endTestAttempt(Map<String, String> fields, JsonObject reply) {
        JsonObject test = testTitle(fields.get("test_title_id"));
        if (test == null || userOf(fields).isEmpty() || !fields.getOrDefault("answers", "").startsWith("[")) {
            return fail(reply, 400, "user_id, a test and its answers are required");
        }
        JsonArray questions = select("test_questions", Map.of("test_title_id", text(test, "id")));
        int score = 0;
        for (JsonElement answer : new Gson().fromJson(fields.get("answers"), JsonArray.class)) {
            for (JsonElement question : questions) {
                if (text(question.getAsJsonObject(), "id").equals(text(answer.getAsJsonObject(), "question_id"))
                        && !text(answer.getAsJsonObject(), "answer").isEmpty()
                        && text(question.getAsJsonObject(), "answer").equals(text(answer.getAsJsonObject(), "answer"))) {
                    score++;
                }
            }
        }
        JsonObject attempt = new JsonObject();
        attempt.addProperty("userid", userOf(fields));
        attempt.addProperty("test_title_id", text(test, "id"));
        attempt.addProperty("score", score);
        attempt.addProperty("total", questions.size());
        attempt.addProperty("answers", fields.get("answers"));
        attempt.addProperty("completed", true);
        add("test_attempts", attempt.toString());
        reply.addProperty("score", score);
        reply.addProperty("total", questions.size());
        return 200;
    }

    /** Keeps a report of an issue with an item (a question or a quiz) that the table holds. */
    private int report(String reports, String items, String itemId, String issue, Map<String, String> fields, JsonObject reply) {
        if (select(items, Map.of("id", itemId == null ? "" : itemId)).isEmpty() || issue == null || issue.isEmpty()) {
            return fail(reply, 400, "An existing item and an issue are required");
        }
        JsonObject row = new JsonObject();
        fields.forEach((key, value) -> {
            if (!key.startsWith("header:")) {
                row.addProperty(key, value);
            }
        });
        add(reports, row.toString());
        reply.addProperty("message", "Report submitted");
        return 200;
    }

    /**
     * Creates a test from the question bank: the number of questions asked for from each section, in the series
     * and time given; the page's token must come with it.
     */
    private int generateTest(Map<String, String> fields, JsonObject reply) {
        if (fields.getOrDefault("header:x-recaptcha-token", "").isBlank()) {
            return fail(reply, 403, "The check page's token is required");
        }
        if (select("ct_series", Map.of("id", fields.getOrDefault("testSeriesId", ""))).isEmpty()
                || !fields.getOrDefault("time", "").matches("\\d+") || !fields.getOrDefault("selectedQuestions", "").startsWith("[")) {
            return fail(reply, 400, "A test series, a time and the questions are required");
        }
        String testId = String.valueOf(table("test_titles").size() + 1);
        JsonArray questions = new JsonArray();
        for (JsonElement chosen : new Gson().fromJson(fields.get("selectedQuestions"), JsonArray.class)) {
            JsonArray bank = select("test_questions", Map.of("section_id", text(chosen.getAsJsonObject(), "section_id")));
            int count = Integer.parseInt(text(chosen.getAsJsonObject(), "questions"));
            if (count > bank.size()) {
                return fail(reply, 400, "The section holds only " + bank.size() + " questions");
            }
            for (int i = 0; i < count; i++) {
                JsonObject question = bank.get(i).getAsJsonObject();
                question.addProperty("id", testId + "-" + (questions.size() + 1));
                question.addProperty("test_title_id", testId);
                question.remove("section_id");
                questions.add(question);
            }
        }
        JsonObject test = new JsonObject();
        test.addProperty("id", testId);
        test.addProperty("ct_series_id", fields.get("testSeriesId"));
        test.addProperty("title", "My test " + testId);
        test.addProperty("time", fields.get("time"));
        test.addProperty("testType", "online");
        add("test_titles", test.toString());
        for (JsonElement question : questions) {
            add("test_questions", question.toString());
        }
        return ok(reply, test);
    }

    /** A token for the meeting SDK: a JWT (HS256) over the SDK key of the meeting_sdk table, valid two hours from now. */
    private int meetingSdkToken(Map<String, String> fields, JsonObject reply) {
        JsonArray sdk = table("meeting_sdk");
        if (sdk.isEmpty()) {
            return fail(reply, 404, "No meeting SDK key");
        }
        JsonObject row = sdk.get(0).getAsJsonObject();
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = new JsonObject();
        claims.addProperty("appKey", text(row, "sdk_key"));
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + 7200);
        claims.addProperty("tokenExp", now + 7200);
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        String unsigned = base64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(text(row, "sdk_secret").getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            JsonObject data = new JsonObject();
            data.addProperty("jwt", unsigned + "." + base64.encodeToString(mac.doFinal(unsigned.getBytes(StandardCharsets.UTF_8))));
            return ok(reply, data);
        } catch (GeneralSecurityException e) {
            return fail(reply, 500, e.getMessage());
        }
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return fields;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
