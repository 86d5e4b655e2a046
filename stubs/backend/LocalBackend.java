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
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend server (the one behind api.ApiService), which cannot be had here: a small
 * HTTP server on 127.0.0.1 that keeps its data in memory and answers the endpoints the app's jobs call.
 * Every request's form or query fields are kept as a record of its path, so what the app sent can be read
 * back with {@link #records(String)}.
 */
public final class LocalBackend {
    private static LocalBackend running;

    private final HttpServer server;
    private final Map<String, List<Map<String, String>>> records = new LinkedHashMap<>();
    /** The bottom navigation tabs the server offers: type, title and position of each. */
    private final JsonArray bottomNavigation = new JsonArray();
    /** Each course's group invite link, by "item_type/item_id". */
    private final Map<String, String> telegramLinks = new LinkedHashMap<>();
    /** The price of each item on sale, by "item_type/item_id". */
    private final Map<String, Double> prices = new LinkedHashMap<>();
    /** The coupons: code, "item_type/item_id" it is valid for, percent off and whether it is featured. */
    private final Map<String, String[]> coupons = new LinkedHashMap<>();
    /** The orders opened, in order: "item_type/item_id", coupon code, amount and kind (order or qr). */
    private final List<String[]> orders = new ArrayList<>();

    private LocalBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server once per process on a free port and returns it. */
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

    /** Adds a tab to the list the server hands out. */
    public synchronized void addBottomNavigation(String type, String title, int position) {
        JsonObject tab = new JsonObject();
        tab.addProperty("type", type);
        tab.addProperty("title", title);
        tab.addProperty("position", position);
        bottomNavigation.add(tab);
    }

    public synchronized void addTelegramLink(String itemType, String itemId, String link) {
        telegramLinks.put(itemType + "/" + itemId, link);
    }

    /** Puts an item on sale at a price. */
    public synchronized void addItem(String itemType, String itemId, double price) {
        prices.put(itemType + "/" + itemId, price);
    }

    /** Adds a coupon for one item, taking a percent off its price; a featured one is offered on the payment sheet. */
    public synchronized void addCoupon(String code, String itemType, String itemId, int percentOff, boolean featured) {
        coupons.put(code, new String[]{itemType + "/" + itemId, String.valueOf(percentOff), String.valueOf(featured)});
    }

    /** The orders opened so far: item, coupon code, amount and kind ("order" or "qr") of each. */
    public synchronized List<String[]> orders() {
        return new ArrayList<>(orders);
    }

    /** Forgets all records and data. */
    public synchronized void clear() {
        records.clear();
        telegramLinks.clear();
        prices.clear();
        coupons.clear();
        orders.clear();
        while (!bottomNavigation.isEmpty()) {
            bottomNavigation.remove(0);
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
        Map<String, String> fields = parse(exchange.getRequestURI().getRawQuery());
        String requestBody = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        if (requestBody.startsWith("{")) {
            for (Map.Entry<String, JsonElement> field : new Gson().fromJson(requestBody, JsonObject.class).entrySet()) {
                fields.put(field.getKey(), field.getValue().isJsonNull() ? "" : field.getValue().getAsString());
            }
        } else {
            fields.putAll(parse(requestBody));
        }
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            fields.put("header:" + header.getKey().toLowerCase(), header.getValue().get(0));
        }
        records.computeIfAbsent(path, key -> new ArrayList<>()).add(fields);

        JsonObject reply = new JsonObject();
        int status;
        if (!"AUTH_KEY_PLACEHOLDER".equals(fields.get("header:auth-key"))) {
            status = 401;
            reply.addProperty("message", "Unauthorized");
        } else if (path.equals("post/generatePaymentLink")) {
            status = generatePaymentLink(fields, reply);
        } else if (path.equals("get/discount_coupon")) {
            status = discountCoupon(fields, reply);
        } else if (path.equals("get/featured_discounts_by_item")) {
            status = 200;
            JsonArray featured = new JsonArray();
            for (Map.Entry<String, String[]> coupon : coupons.entrySet()) {
                String item = fields.get("item_type") + "/" + fields.get("item_id");
                if (coupon.getValue()[0].equals(item) && Boolean.parseBoolean(coupon.getValue()[2])) {
                    featured.add(discount(coupon.getKey(), item));
                }
            }
            reply.add("data", featured);
        } else if (path.equals("post/createorderv2")) {
            status = openOrder(fields.get("userid"), fields.get("itemtype") + "/" + fields.get("itemid"), fields.get("coupon_code"), "order", reply);
        } else if (path.equals("post/create_qr_code")) {
            status = openOrder(fields.get("user_id"), fields.get("item_type") + "/" + fields.get("item_id"), fields.get("coupon_code"), "qr", reply);
        } else if (path.equals("get/appsettings")) {
            status = 200;
            JsonObject data = new JsonObject();
            data.add("bottom_navigation", bottomNavigation.deepCopy());
            reply.add("data", data);
        } else if (path.equals("telegram/fetchTelegramLink")) {
            String link = telegramLinks.get(fields.get("item_type") + "/" + fields.get("item_id"));
            status = link == null ? 404 : 200;
            JsonObject data = new JsonObject();
            data.addProperty("invite_link", link);
            reply.add("data", data);
        } else {
            status = 404;
            reply.addProperty("message", "No such endpoint: " + path);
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
            reply.addProperty("message", "user_id, item_id and a positive amount are required");
            return 400;
        }
        int id = records.get("post/generatePaymentLink").size();
        reply.addProperty("message", "Payment link sent to " + fields.get("submitted_phoneno"));
        reply.addProperty("data", url() + "pay/" + id + "?amount=" + amount);
        return 200;
    }

    /** A coupon valid for the item, with the item's price after it. */
    private int discountCoupon(Map<String, String> fields, JsonObject reply) {
        String item = fields.get("item_type") + "/" + fields.get("item_id");
        String[] coupon = coupons.get(fields.getOrDefault("coupon_code", ""));
        if (coupon == null || !coupon[0].equals(item) || !prices.containsKey(item)) {
            reply.addProperty("message", "Invalid coupon code");
            return 400;
        }
        reply.add("data", discount(fields.get("coupon_code"), item));
        return 200;
    }

    private JsonObject discount(String code, String item) {
        JsonObject discount = new JsonObject();
        discount.addProperty("couponCode", code);
        discount.addProperty("discountedPrice", String.valueOf(priceAfter(code, item)));
        return discount;
    }

    private double priceAfter(String code, String item) {
        String[] coupon = code == null ? null : coupons.get(code);
        double price = prices.get(item);
        return coupon != null && coupon[0].equals(item) ? price * (100 - Integer.parseInt(coupon[1])) / 100 : price;
    }

    /** Opens an order (or a QR code to pay it) for a user's item on sale, at its price after the coupon. */
    private int openOrder(String userId, String item, String couponCode, String kind, JsonObject reply) {
        if (userId == null || userId.isEmpty() || !prices.containsKey(item)) {
            reply.addProperty("message", "No such item on sale: " + item);
            return 400;
        }
        String amount = String.valueOf(priceAfter(couponCode, item));
        orders.add(new String[]{item, couponCode == null ? "" : couponCode, amount, kind});
        String id = kind + "_" + orders.size();
        if (kind.equals("qr")) {
            reply.addProperty("data", url() + "qr/" + id);
        } else {
            reply.addProperty("order_id", id);
            reply.addProperty("amount", amount);
        }
        return 200;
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
