package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stands in for the app's remote API: the hosts named in gooogle/network/ApiService.java
 * (api., gateway., login. and sso.newsapp.example). It listens on 127.0.0.1; when the system
 * property api.server names it, RetrofitProvider sends those hosts' requests here with their path
 * kept, so requests are routed by method and path. Users, tokens, bookmarks, library folders,
 * follows, thumbs, ratings and reported shares live in memory; fixed content (sections, articles, videos, audio,
 * topics, authors, countries, products, remote config, SSO error texts, CSS, paywall and invoice
 * HTML, seed users) comes from stubs/resources/api-seed.json. Like the real API, every known route
 * answers HTTP 200 and puts the outcome in the body (status, error, error_code).
 *
 * The code leaves these URLs to its callers (@Url); they are served at:
 * getUserSSO POST /tsol/sso/userinfo, campaigns GET /tsol/app/config/campaigns.json, SSO errors
 * GET /tsol/app/config/sso-errors.json, CSS GET /tsol/app/static/article.css, single article
 * GET /tsol/app/v5/article?id=guid-or-path, section pages GET section_url + &page=N[&count=],
 * author stories GET /tsol/app/v5/author/articles?author=id&page=N.
 */
public class LocalApiServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String API = "/tsol/app/";
    private static final String BOOKMARK = API + "v11/user/bookmark";
    private static final String GATEWAY = "/staging/";
    private static final String ARWEN = "/api/arwen/users/";
    private static final String BAD_LOGIN = "[Bad Request] - Incorrect username or password.";
    private static final String NOT_FOUND = "[Bad Request] - User not found.";
    private static final String BAD_CODE = "[Bad Request] - Invalid verification code provided, please try again.";

    /** Users by lower-case email; each holds its own bookmarks, folders, follows and sessions. */
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** Every token handed out (gateway, encrypted and app tokens) to the email it stands for. */
    public final Map<String, String> tokens = new HashMap<>();
    /** Stars by (user's CCE id or guest click id) + "/" + story id. */
    public final Map<String, Integer> ratings = new HashMap<>();
    /** "1" (more like this) or "0" (fewer) by (email or device id) + "/" + story id. */
    public final Map<String, String> thumbs = new HashMap<>();
    /** The mails the app sent through the mail endpoint (support feedback), as posted. */
    public final List<JsonObject> mails = new ArrayList<>();
    /** Shares reported by the app: story id + " via " + the chosen app's package. */
    public final List<String> shares = new ArrayList<>();

    /** The seed data answered from; a test may change it (e.g. the remote config) and put it back. */
    public final JsonObject seed;
    private final List<JsonObject> articles = new ArrayList<>();
    private final Map<String, String> topicNames = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    private int seq;

    private interface Route {
        Object answer(Req r);
    }

    /** Ends a handler early with the given answer (an unknown token, a missing subscription). */
    private static final class Refusal extends RuntimeException {
        final Object answer;

        Refusal(Object answer) {
            super(null, null, false, false);
            this.answer = answer;
        }
    }

    private LocalApiServer() throws IOException {
        try (Reader in = new InputStreamReader(LocalApiServer.class.getResourceAsStream("/api-seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            addUser(e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : seed.getAsJsonArray("articles")) {
            articles.add(e.getAsJsonObject());
        }
        for (Map.Entry<String, JsonElement> group : seed.getAsJsonObject("topics").entrySet()) {
            for (JsonElement t : group.getValue().getAsJsonArray()) {
                topicNames.put(str(t.getAsJsonObject(), "id"), str(t.getAsJsonObject(), "name"));
            }
        }
        content();
        sso();
        account();
        library();
        feedback();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.createContext("/", this::handle);
    }

    /** A started server on a free port of 127.0.0.1, with the seed state. */
    public static LocalApiServer start() throws IOException {
        LocalApiServer server = new LocalApiServer();
        server.http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start().url());
    }

    private void on(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    private void handle(HttpExchange ex) throws IOException {
        Object answer;
        int code = 200;
        String path = ex.getRequestURI().getPath();
        try {
            Req r = new Req(ex);
            Route route = routes.get(r.method + " " + path);
            if (route == null) {
                code = 404;
                answer = status(404, "No endpoint " + r.method + " " + path);
            } else {
                synchronized (this) {
                    answer = route.answer(r);
                }
            }
        } catch (Refusal refusal) {
            answer = refusal.answer;
        } catch (RuntimeException e) {
            answer = status(400, "Bad request: " + e.getMessage());
        }
        boolean text = answer instanceof String;
        byte[] out = (text ? (String) answer : GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        String type = !text ? "application/json" : path.endsWith(".css") ? "text/css" : "text/html";
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    // ---- articles, sections, media and configuration

    private void content() {
        on("GET", API + "v11/sections", r -> obj("sections", seed.get("sections")));
        on("GET", API + "v5/section", r -> articles(r, a -> "Home".equals(r.s("id")) || str(a, "section").equals(r.s("id"))));
        on("GET", API + "v5/mostpopular", r -> {
            List<JsonObject> popular = new ArrayList<>();
            for (JsonElement guid : seed.getAsJsonArray("popular")) {
                popular.addAll(filter(a -> str(a, "guid").equals(guid.getAsString())));
            }
            return page(r, popular);
        });
        on("GET", API + "v5/article", r -> {
            String id = r.s("id");
            JsonObject found = articles(r, a -> !blank(id) && (id.equals(str(a, "guid")) || str(a, "link").endsWith(id)));
            return found.getAsJsonArray("articles").size() == 0 ? with(found, "status", 404, "message", "No such article") : found;
        });
        on("POST", API + "v5/search", r -> {
            String q = lower(r.s("query"));
            return articles(r, a -> !q.isEmpty() && (lower(str(a, "title")).contains(q) || lower(str(a, "description")).contains(q)));
        });
        on("POST", API + "v5/user/foryou", r -> {
            JsonObject u = r.user();
            return articles(r, a -> part(u, "authors").has(str(a, "columnKey"))
                    || part(u, "topics").keySet().stream().anyMatch(t -> hasTopic(a, t)));
        });
        on("POST", API + "v5/topic/articles", r -> articles(r, a -> hasTopic(a, r.s("topic"))));
        on("GET", API + "v5/author/articles", r -> articles(r, a -> str(a, "columnKey").equals(r.s("author"))));
        on("GET", API + "v10/videos", r -> {
            List<JsonObject> all = objects(seed.getAsJsonArray("videos"));
            int from = 0;
            for (int i = 0; i < all.size(); i++) {
                if (str(all.get(i), "vms_id").equals(r.s("last_evaluated_key"))) from = i + 1;
            }
            int to = Math.min(all.size(), from + Math.max(1, r.i(10, "per_page")));
            String next = to < all.size() ? str(all.get(to - 1), "vms_id") : "";
            return obj("status", "200", "msg", "success", "videos", slice(all, from, to - from), "last_evaluated_key", next);
        });
        on("GET", API + "audio", r -> obj("status", 200, "audios", seed.get("audio")));
        on("GET", API + "country", r -> obj("country", seed.get("countries")));
        on("POST", API + "mail/send", r -> {
            if (!r.body.has("personalizations") || blank(r.s("content"))) return status(400, "A mail needs a recipient and content.");
            mails.add(r.body);
            return status(200, "Mail sent.");
        });
        on("GET", API + "v13/product", r -> obj("products", seed.get("products")));
        on("GET", API + "config/campaigns.json", r -> with(seed.getAsJsonObject("remoteConfig").deepCopy(), "status", 200));
        on("GET", API + "config/sso-errors.json", r -> obj("status", 200, "ssoError", seed.get("ssoErrors")));
        on("GET", API + "static/article.css", r -> str(seed, "css"));
        on("POST", API + "gethtml", r -> {
            String paywall = r.s("paywall") != null ? r.s("paywall") : r.raw.trim();
            return str(seed, "paywallHtml").replace("{paywall}", paywall.replace("&", "&amp;").replace("<", "&lt;"));
        });
        on("POST", API + "v11/user/sponsor", r -> {
            JsonObject u = r.find();
            return obj("sponsor_message", u != null && premium(u) ? str(seed, "sponsorMessage") : "");
        });
        on("POST", API + "v5/topic", r -> {
            JsonObject u = r.user();
            JsonObject groups = new JsonObject();
            for (Map.Entry<String, JsonElement> group : seed.getAsJsonObject("topics").entrySet()) {
                groups.add(group.getKey(), followed(group.getValue().getAsJsonArray(), part(u, "topics")));
            }
            return with(status(200, "success"), "topics", groups);
        });
        on("POST", API + "v5/author", r -> with(status(200, "success"), "authors",
                followed(seed.getAsJsonArray("authors"), part(r.user(), "authors"))));
        on("POST", API + "v5/topic/follow", r -> follow(r, "topics", r.s("topic"), true));
        on("POST", API + "v5/topic/unfollow", r -> follow(r, "topics", r.s("topic"), false));
        on("POST", API + "v5/author/follow", r -> follow(r, "authors", r.s("author_id"), true));
        on("POST", API + "v5/author/unfollow", r -> follow(r, "authors", r.s("author_id"), false));
        on("POST", API + "v10/topic/followkicker", r -> {
            JsonObject u = r.user();
            String key = r.s("key");
            boolean columnist = r.i(0, "isColumnist") == 1;
            String id = null;
            for (Map.Entry<String, String> t : columnist ? authorNames().entrySet() : topicNames.entrySet()) {
                if (t.getKey().equals(key) || t.getValue().equalsIgnoreCase(key)) id = t.getKey();
            }
            if (id == null) return obj("status", "404", "message", "No feed for " + key, "showFollowButton", 0, "followed", "0");
            boolean followed = part(u, columnist ? "authors" : "topics").has(id);
            return obj("status", "200", "message", "success", "feedID", id, "followed", followed ? "1" : "0", "showFollowButton", 1);
        });
    }

    private JsonObject articles(Req r, Predicate<JsonObject> which) {
        return page(r, filter(which));
    }

    private JsonObject page(Req r, List<JsonObject> list) {
        int size = Math.max(1, r.i(10, "count", "size")), page = Math.max(1, r.i(1, "page"));
        return with(status(200, "success"), "articles", slice(list, (page - 1) * size, size));
    }

    private List<JsonObject> filter(Predicate<JsonObject> which) {
        return articles.stream().filter(which).collect(Collectors.toList());
    }

    private boolean hasTopic(JsonObject article, String topic) {
        String name = topicNames.getOrDefault(topic, topic);
        for (JsonElement t : article.getAsJsonArray("topic")) {
            if (t.getAsString().equalsIgnoreCase(name)) return true;
        }
        return false;
    }

    private Map<String, String> authorNames() {
        Map<String, String> names = new HashMap<>();
        for (JsonObject a : objects(seed.getAsJsonArray("authors"))) names.put(str(a, "id"), str(a, "name"));
        return names;
    }

    /** Copies of the items, each with "followed" taken from the user's set. */
    private static JsonArray followed(JsonArray items, JsonObject set) {
        JsonArray out = new JsonArray();
        for (JsonObject item : objects(items)) out.add(with(item.deepCopy(), "followed", set.has(str(item, "id"))));
        return out;
    }

    private Object follow(Req r, String kind, String id, boolean follow) {
        JsonObject set = part(r.user(), kind);
        boolean known = "topics".equals(kind) ? topicNames.containsKey(id) : authorNames().containsKey(id);
        if (!known) return status(404, "Unknown " + kind + " id " + id);
        if (follow) set.addProperty(id, true);
        else set.remove(id);
        return status(200, follow ? "Followed" : "Unfollowed");
    }

    // ---- sign-in, registration, passwords and migration

    private void sso() {
        on("POST", GATEWAY + "login", r -> {
            JsonObject u = r.account();
            if (u != null && bool(u, "legacy")) return err("[Bad Request] - UserMigration: this account must be migrated first.");
            if (u == null || !str(u, "password").equals(r.s("password"))) return err(BAD_LOGIN);
            if (!bool(u, "confirmed")) {
                return obj("body", obj("username", str(u, "email"), "message", "[Bad Request] - User is not confirmed. UNCONFIRMED"));
            }
            return obj("body", signIn(u));
        });
        on("POST", GATEWAY + "get-list", r -> {
            JsonObject u = r.account();
            JsonArray list = new JsonArray();
            if (u != null) {
                list.add(obj("username", str(u, "email"), "email", str(u, "email"), "first", str(u, "first_name"),
                        "name", name(u), "phone", str(u, "mobile"), "source", "newsportal", "migrationFlag", !bool(u, "legacy")));
                if (u.has("other_accounts")) list.addAll(u.getAsJsonArray("other_accounts"));
            }
            return obj("body", list);
        });
        on("POST", GATEWAY + "validate", r -> {
            JsonObject u = r.account();
            if (u == null || !str(u, "password").equals(r.s("password"))) return err(BAD_LOGIN);
            return obj("body", obj("email", str(u, "email"), "message", "login success"));
        });
        on("POST", GATEWAY + "admin-create-user", r -> {
            JsonObject u = r.account();
            if (u == null || !bool(u, "legacy")) return err("[Bad Request] - There is no account to migrate for this email.");
            if (blank(r.s("password"))) return err("[Bad Request] - Password is required.");
            with(u, "password", r.s("password"), "legacy", false, "confirmed", true);
            return obj("body", signIn(u));
        });
        on("POST", GATEWAY + "migration-flag", r -> {
            JsonObject u = r.account();
            if (u == null) return err(NOT_FOUND);
            u.addProperty("legacy", false);
            return obj("body", obj("message", "Migration flag updated", "status", "200"));
        });
        on("POST", GATEWAY + "register", r -> {
            String email = lower(r.s("email"));
            if (!email.contains("@")) return err("[Bad Request] - Invalid email address format.");
            if (users.containsKey(email)) return err("[Bad Request] - Error on get user by email - Email exists in user pool");
            JsonObject u = addUser(obj("email", email, "password", r.s("password"), "first_name", r.s("firstname"),
                    "last_name", r.s("lastname"), "mobile", r.s("mobileNo"), "user_type", "REGISTERED",
                    "is_ads_free", "false", "confirmed", false, "legacy", false));
            return obj("body", obj("userConfirmed", false, "userSub", str(u, "cce_id"), "user", obj("username", email)));
        });
        on("POST", GATEWAY + "register-confirm", r -> {
            JsonObject u = r.account();
            if (u == null) return err(NOT_FOUND);
            if (!str(seed, "verifyCode").equals(r.s("code", "confirmationCode", "verificationCode"))) return err(BAD_CODE);
            u.addProperty("confirmed", true);
            return obj("body", obj("message", "SUCCESS", "userinfo", obj("sub", str(u, "cce_id"), "email", str(u, "email"),
                    "email_verified", "true", "name", str(u, "first_name"), "family_name", str(u, "last_name"),
                    "custom:mobile_number", str(u, "mobile"))));
        });
        on("POST", GATEWAY + "resend-register", r -> codeSent(r.account()));
        Route forgot = r -> {
            JsonObject u = r.account();
            return codeSent(u == null || bool(u, "legacy") ? null : u);
        };
        on("POST", GATEWAY + "forget-password", forgot);
        on("POST", GATEWAY + "forget-password-resend", forgot);
        on("POST", GATEWAY + "forget-password-confirm", r -> {
            JsonObject u = r.account();
            if (u == null || bool(u, "legacy")) return err(NOT_FOUND);
            if (!str(seed, "verifyCode").equals(r.s("code", "resetCode", "confirmationCode", "verificationCode"))) return err(BAD_CODE);
            String password = r.s("password", "newPassword");
            if (blank(password)) return err("[Bad Request] - Password is required.");
            u.addProperty("password", password);
            return obj("body", new JsonObject());
        });
        on("POST", "/tsol/sso/temppassword", r -> {
            JsonObject u = r.account();
            if (u == null) return status(402, "No account uses this email.");
            return bool(u, "legacy") ? status(200, "A temporary password was sent to " + str(u, "email"))
                    : status(400, "This account resets its password with a verification code.");
        });
        on("POST", "/api/encrypt-text", r -> {
            String token = r.s("accessToken", "access_token", "token", "text");
            String email = tokens.get(token != null ? token : r.raw.trim());
            return email == null ? err("[Bad Request] - Invalid token.") : obj("encryptTxt", issue(users.get(email), "enc"));
        });
        on("POST", "/tsol/sso/userinfo", r -> {
            JsonObject u = r.find();
            if (u == null) return obj("status", 400, "error_code", 1002, "message", "Your session has ended. Please log in again.");
            String token = issue(u, "app");
            String device = blank(r.s("brand")) ? r.s("device") : r.s("brand") + " " + r.s("model");
            part(u, "sessions").add(token, obj("token", token, "device_name", device, "platform_name",
                    blank(r.s("os_name")) ? "Android" : r.s("os_name"), "browser_name", "App", "login_date", LocalDate.now().toString()));
            boolean named = !blank(str(u, "first_name")) && !blank(str(u, "last_name"));
            return with(status(named ? 200 : 201, "success"), "user_details", details(u, token));
        });
        on("POST", "/tsol/sso/updateprofile", r -> {
            JsonObject u = r.find();
            if (u == null) return err("[Bad Request] - Invalid token.");
            with(u, "first_name", r.s("firstName"), "last_name", r.s("lastName"), "country_code", r.s("countryCode"), "mobile", r.s("mobileNumber"));
            return obj("message", "Profile updated.");
        });
    }

    private JsonObject signIn(JsonObject u) {
        String email = str(u, "email"), jwt = issue(u, "jwt");
        return obj("username", email, "authenticationFlowType", "USER_PASSWORD_AUTH", "signInUserSession", obj(
                "accessToken", obj("jwtToken", jwt, "payload", obj("username", email, "sub", str(u, "cce_id"), "token_use", "access")),
                "idToken", obj("jwtToken", issue(u, "id"), "payload", obj("email", email, "name", str(u, "first_name"),
                        "family_name", str(u, "last_name"), "custom:mobile_number", str(u, "mobile"))),
                "refreshToken", obj("token", UUID.randomUUID().toString())));
    }

    private static JsonObject codeSent(JsonObject u) {
        if (u == null) return err(NOT_FOUND);
        String email = str(u, "email");
        return obj("body", obj("CodeDeliveryDetails", obj("Destination", email.charAt(0) + "***" + email.substring(email.indexOf('@')),
                "DeliveryMedium", "EMAIL", "AttributeName", "email")));
    }

    // ---- the signed-in user: profile, password, sessions, subscription, billing

    private void account() {
        on("POST", API + "user", r -> with(status(200, "success"), "user_details", details(r.user(), r.s("token"))));
        on("POST", API + "user/logout", r -> {
            part(r.user(), "sessions").remove(r.s("token"));
            tokens.remove(r.s("token"));
            return status(200, "Logged out");
        });
        on("POST", API + "v10/user/profile", r -> {
            JsonObject u = r.user(), p = part(u, "profile");
            JsonArray interests = new JsonArray();
            for (Map.Entry<String, JsonElement> i : seed.getAsJsonObject("interests").entrySet()) {
                String k = i.getKey();
                interests.add(obj("interestid", k, "interestname", i.getValue().getAsString(), "status", p.has(k) ? str(p, k) : "0"));
            }
            return with(status(200, "success"), "response", obj("firstName", str(u, "first_name"), "lastName", str(u, "last_name"),
                    "mobileNumber", str(u, "mobile"), "dob", str(p, "dob"), "gender", str(p, "gender"), "icno", str(p, "ic_no"),
                    "street", str(p, "street"), "postalCode", str(p, "postal_code"), "state", str(p, "state"),
                    "country", str(p, "country"), "optout", str(p, "optout"), "interest", interests, "IsInterUni", false));
        });
        on("POST", ARWEN + "update_profile", r -> {
            JsonObject u = r.user(), p = part(u, "profile");
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
                if (!e.getKey().equals("token")) p.add(e.getKey(), e.getValue());
            }
            with(u, "first_name", r.s("first_name"), "last_name", r.s("last_name"), "mobile", r.s("mobile_number"));
            return status(200, "Profile updated.");
        });
        on("POST", ARWEN + "change_password", r -> {
            JsonObject u = r.find();
            if (u == null) return status(400, "Invalid token.");
            String now = r.s("currentPassword", "current_password"), next = r.s("newPassword", "new_password");
            if (!str(u, "password").equals(now)) return status(401, "The current password is incorrect.");
            if (blank(next) || !next.equals(r.s("confirmPassword", "confirm_password"))) return status(402, "The new passwords do not match.");
            if (next.equals(now)) return status(403, "The new password must differ from the current one.");
            u.addProperty("password", next);
            return status(200, "Password changed.");
        });
        on("POST", ARWEN + "get_billing", r -> {
            JsonObject u = r.user();
            return with(status(200, "success"), "billing_details", with(part(u, "billing").deepCopy(), "email", str(u, "email")));
        });
        on("POST", ARWEN + "manage_billing", r -> {
            JsonObject u = r.user();
            String[] keys = {"billing_name", "billing_contact", "billing_address"}, labels = {"Name", "Contact Number", "Address"};
            boolean clear = blank(r.s(keys[0])) && blank(r.s(keys[1])) && blank(r.s(keys[2]));
            for (int i = 0; i < keys.length; i++) {
                String v = r.s(keys[i]);
                if (!clear && blank(v)) return status(401 + i, labels[i] + " is required.");
                if (v != null && v.length() > 255) return status(404 + i, labels[i] + " should not exceed 255 characters.");
            }
            u.add("billing", obj("billingname", r.s(keys[0]), "billingcontact", r.s(keys[1]), "billingaddress", r.s(keys[2])));
            return status(200, clear ? "Billing info cleared." : "Billing info updated.");
        });
        on("POST", ARWEN + "web_manage_card", r -> with(status(200, "success"), "url",
                "https://www.newsportal.example/account/card?user=" + str(r.user(), "cce_id")));
        on("POST", API + "v10/user/unsubscribe", r -> with(status(200, "success"), "url",
                "https://www.newsportal.example/account/unsubscribe?user=" + str(r.user(), "cce_id")));
        on("POST", ARWEN + "get_transaction", r -> with(status(200, "success"), "response",
                obj("android", list(r.user(), "transactions"), "ios", new JsonArray(), "web", new JsonArray())));
        on("POST", ARWEN + "view_invoice", r -> {
            JsonObject u = r.find();
            String ref = r.s("transRef", "trans_ref", "ref", "order_id", "orderid");
            for (JsonObject t : u == null ? List.<JsonObject>of() : objects(list(u, "transactions"))) {
                if (!str(t, "order_id").equals(ref)) continue;
                String html = str(seed, "invoiceHtml").replace("{name}", str(part(u, "billing"), "billingname")).replace("{email}", str(u, "email"));
                for (String k : t.keySet()) html = html.replace("{" + k + "}", str(t, k));
                return html;
            }
            return "<html><body><p>No invoice for this transaction.</p></body></html>";
        });
        on("POST", ARWEN + "get_subscription", r -> {
            JsonArray subscriptions = list(r.user(), "subscriptions");
            return subscriptions.size() == 0 ? status(401, "Subscription info not found")
                    : with(status(200, "success"), "response", obj("data", subscriptions));
        });
        on("POST", API + "user/session", r -> {
            JsonArray app = new JsonArray(), web = new JsonArray();
            for (JsonObject s : objects(part(r.user(), "sessions"))) {
                boolean onApp = "App".equals(str(s, "browser_name"));
                s = s.deepCopy();
                // the asking device's own session is marked, as "<name><br/>Active now"
                if (str(s, "token").equals(r.s("token"))) s.addProperty(onApp ? "platform_name" : "browser_name",
                        str(s, onApp ? "platform_name" : "browser_name") + "<br/>Active now");
                (onApp ? app : web).add(s);
            }
            return with(status(200, "success"), "response", obj("app_devices", app, "web_devices", web));
        });
        on("DELETE", API + "user/session", r -> {
            String session = r.s("session", "session_token", "sessionToken");
            if (part(r.user(), "sessions").remove(session) == null) return status(404, "No such session.");
            tokens.remove(session);
            return status(200, "Signed out of the device.");
        });
        on("POST", API + "v5/payment/success", r -> purchase(r.user(), r.s("product_id"), r.s("transaction_id", "order_id")));
        on("POST", API + "v5/payment/restore", r -> purchase(r.user(), r.s("productId"), r.s("transactionId")));
        on("POST", API + "v5/payment/change", r -> {
            JsonObject u = r.user();
            if (!premium(u)) return obj("status", 403, "message", "No subscription to change.", "errors", "not subscribed");
            if (product(r.s("next_subscription_product_id")) == null) return obj("status", 403, "message", "Unknown product.", "errors", "product");
            u.addProperty("next_product_id", r.s("next_subscription_product_id"));
            return obj("status", 200, "message", "Your plan changes at the next renewal.");
        });
    }

    private JsonObject details(JsonObject u, String token) {
        JsonObject d = new JsonObject();
        for (String k : new String[] {"email", "first_name", "last_name", "mobile", "user_type", "is_ads_free",
                "current_product_id", "current_transaction_id", "next_product_id", "PaymentType"}) {
            if (u.has(k)) d.add(k, u.get(k));
        }
        boolean premium = premium(u);
        String cce = str(u, "cce_id");
        return with(d, "name", name(u), "token", token, "token_expiry", System.currentTimeMillis() / 1000 + 30 * 86400,
                "CCE_user_id", cce, "userID", cce, "paywalluserid", cce, "CCE_user_status", "Active",
                "CCE_user_type", premium ? "Subscriber" : "Registered", "piano_usertype", premium ? "subscriber" : "registered",
                "provider", "Email", "allow_change_plan", String.valueOf(premium), "paymentPending", String.valueOf("true".equals(str(u, "payment_pending"))),
                "subscriptionType", premium ? "app" : "");
    }

    private JsonObject purchase(JsonObject u, String productId, String orderId) {
        JsonObject product = product(productId);
        if (product == null) return obj("status", 403, "message", "This product cannot be bought here.", "errors", "product_id " + productId);
        if (blank(orderId)) return obj("status", 403, "message", "The purchase has no order id.", "errors", "order_id");
        with(u, "user_type", "PREMIUM", "is_ads_free", String.valueOf(str(product, "type").startsWith("adsfree")),
                "current_product_id", productId, "current_transaction_id", orderId, "PaymentType", "android");
        JsonArray subscriptions = list(u, "subscriptions");
        for (JsonObject s : objects(subscriptions)) {
            if (str(s, "order_id").equals(orderId)) return obj("status", 200, "message", "Subscription restored.");
        }
        LocalDate today = LocalDate.now();
        LocalDate renewal = today.plusMonths(str(product, "type").endsWith("yearly") ? 12 : 1);
        subscriptions.add(obj("order_id", orderId, "package_name", str(product, "name"), "package_price", str(product, "price"),
                "package_start_date", today.toString(), "renewal_status", "Active", "auto_recurring", true, "is_expired", false,
                "allow_change_plan", true, "expired_in", ChronoUnit.DAYS.between(today, renewal) + " days",
                "next_renewal", renewal.toString(), "unsubscribe_link", "", "manage_link", ""));
        list(u, "transactions").add(obj("order_id", orderId, "amount", str(product, "price"), "order_date", today.toString(),
                "order_time", "00:00", "package_name", str(product, "name"), "payment_method", "Google Play",
                "status", "Successful", "invoice_link", "Y"));
        return obj("status", 200, "message", "Subscription active.");
    }

    private JsonObject product(String productId) {
        for (JsonObject p : objects(seed.getAsJsonArray("products"))) {
            if (str(p, "os").equals("android") && str(p, "product_id").equals(productId)) return p;
        }
        return null;
    }

    // ---- bookmarks and library folders

    private void library() {
        on("POST", BOOKMARK + "/add", r -> {
            JsonObject marks = part(r.user(), "bookmarks");
            String id = r.s("storyid");
            if (blank(id)) return status(400, "storyid is required.");
            if ("1".equals(r.s("isRemove"))) {
                return marks.remove(id) == null ? status(404, "Not bookmarked.") : status(200, "Bookmark removed.");
            }
            marks.add(id, obj("storyid", id, "folderId", "", "kicker", r.s("kicker"), "headline", r.s("headline"),
                    "storyUrl", r.s("storyUrl"), "section", r.s("section"), "isarchive", r.s("isarchive"), "addedAt", ++seq));
            return status(200, "Bookmark added.");
        });
        on("POST", BOOKMARK + "/sync", r -> {
            JsonObject u = r.user();
            JsonArray items = new JsonArray();
            for (JsonObject b : objects(part(u, "bookmarks"))) {
                JsonElement folder = part(u, "folders").get(str(b, "folderId"));
                items.add(obj("storyid", str(b, "storyid"), "folderId", str(b, "folderId"),
                        "folderName", folder == null ? "" : str(folder.getAsJsonObject(), "foldername")));
            }
            return obj("status", 200, "articles", items);
        });
        on("POST", BOOKMARK, r -> bookmarks(r, r.user(), b -> true));
        on("POST", BOOKMARK + "/folder/articles", r -> {
            JsonObject u = r.subscriber();
            String folder = r.s("folderId");
            if (!part(u, "folders").has(folder)) return status(404, "No such folder.");
            return bookmarks(r, u, b -> str(b, "folderId").equals(folder));
        });
        on("POST", BOOKMARK + "/folder", r -> {
            JsonObject u = r.subscriber();
            List<JsonObject> folders = sorted(objects(part(u, "folders")), r.s("sort"), "foldername");
            JsonArray out = new JsonArray();
            int size = Math.max(1, r.i(20, "count")), page = Math.max(1, r.i(1, "page"));
            for (JsonObject f : objects(slice(folders, (page - 1) * size, size))) {
                long stories = objects(part(u, "bookmarks")).stream().filter(b -> str(b, "folderId").equals(str(f, "folderID"))).count();
                out.add(obj("folderID", str(f, "folderID"), "foldername", str(f, "foldername"), "storycount", stories));
            }
            return obj("status", 200, "message", "success", "folders", out);
        });
        on("POST", BOOKMARK + "/folder/add", r -> {
            String problem = newFolder(r.subscriber(), r.s("folderName"));
            return problem.startsWith("f-") ? status(200, "Folder created.") : status(400, problem);
        });
        on("POST", BOOKMARK + "/folder/rename", r -> {
            JsonObject u = r.subscriber();
            JsonElement folder = part(u, "folders").get(r.s("folderId"));
            String name = r.s("newFolderName");
            if (folder == null) return status(404, "No such folder.");
            if (blank(name) || folderNamed(u, name)) return status(400, blank(name) ? "A folder needs a name." : "A folder with this name exists.");
            folder.getAsJsonObject().addProperty("foldername", name);
            return status(200, "Folder renamed.");
        });
        on("DELETE", BOOKMARK + "/folder", r -> {
            JsonObject u = r.subscriber();
            JsonArray deleted = new JsonArray();
            for (JsonElement id : r.body.has("folderId") ? r.body.getAsJsonArray("folderId") : new JsonArray()) {
                if (part(u, "folders").remove(id.getAsString()) == null) continue;
                deleted.add(id);
                moveOut(u, b -> str(b, "folderId").equals(id.getAsString()));
            }
            return with(status(deleted.size() == 0 ? 404 : 200, deleted.size() + " folder(s) deleted."), "foldersDeleted", deleted);
        });
        on("DELETE", BOOKMARK + "/folder/story", r -> {
            JsonObject u = r.subscriber();
            String folder = r.s("folderId");
            List<String> ids = strings(r.body.getAsJsonArray("articlesId"));
            int moved = moveOut(u, b -> str(b, "folderId").equals(folder) && ids.contains(str(b, "storyid")));
            return status(moved == 0 ? 404 : 200, moved + " story(ies) removed from the folder.");
        });
        on("POST", BOOKMARK + "/move", r -> move(r.subscriber(), r.s("folderId"), r));
        on("POST", BOOKMARK + "/move/newfolder", r -> {
            JsonObject u = r.subscriber();
            String id = newFolder(u, r.s("newFolderName"));
            return id.startsWith("f-") ? move(u, id, r) : status(400, id);
        });
    }

    private JsonObject bookmarks(Req r, JsonObject u, Predicate<JsonObject> which) {
        List<JsonObject> marks = objects(part(u, "bookmarks")).stream().filter(which).collect(Collectors.toList());
        JsonArray filters = new JsonArray();
        marks.stream().map(b -> str(b, "section")).filter(s -> !s.isEmpty()).distinct().forEach(s -> filters.add(obj("id", s, "text", s)));
        String section = r.s("filterid");
        if (!blank(section)) marks.removeIf(b -> !str(b, "section").equals(section));
        if ("pd".equals(r.s("sort"))) marks.sort(Comparator.comparingLong(b -> -filter(a -> str(a, "guid").equals(str(b, "storyid")))
                .stream().mapToLong(a -> a.get("pubDate").getAsLong()).findFirst().orElse(0)));
        else sorted(marks, r.s("sort"), "headline");
        int size = Math.max(1, r.i(10, "count")), page = Math.max(1, r.i(1, "page"));
        JsonArray out = new JsonArray();
        for (JsonObject b : objects(slice(marks, (page - 1) * size, size))) {
            List<JsonObject> found = filter(a -> str(a, "guid").equals(str(b, "storyid")));
            JsonObject a = found.isEmpty() ? obj("guid", str(b, "storyid"), "title", str(b, "headline"), "kicker", str(b, "kicker"),
                    "link", str(b, "storyUrl"), "section", str(b, "section"), "isArchive", "true".equals(str(b, "isarchive")))
                    : found.get(0).deepCopy();
            out.add(with(a, "folderId", str(b, "folderId")));
        }
        return obj("status", 200, "message", "success", "articles", out, "filter", filters, "page", page,
                "storycount", marks.size(), "totalpage", (marks.size() + size - 1) / size);
    }

    /** Puts the request's articlesId into the folder, bookmarking the ones not yet bookmarked. */
    private JsonObject move(JsonObject u, String folderId, Req r) {
        if (!part(u, "folders").has(folderId)) return status(404, "No such folder.");
        JsonObject marks = part(u, "bookmarks");
        for (String id : strings(r.body.getAsJsonArray("articlesId"))) {
            if (!marks.has(id)) {
                List<JsonObject> found = filter(a -> str(a, "guid").equals(id));
                if (found.isEmpty()) return status(404, "No story " + id);
                JsonObject a = found.get(0);
                marks.add(id, obj("storyid", id, "kicker", str(a, "kicker"), "headline", str(a, "title"), "storyUrl", str(a, "link"),
                        "section", str(a, "section"), "isarchive", str(a, "isArchive"), "addedAt", ++seq));
            }
            marks.getAsJsonObject(id).addProperty("folderId", folderId);
        }
        return status(200, "Moved to " + str(part(u, "folders").getAsJsonObject(folderId), "foldername") + ".");
    }

    /** Takes the matching bookmarks out of their folder (they stay bookmarked); returns how many. */
    private int moveOut(JsonObject u, Predicate<JsonObject> which) {
        int n = 0;
        for (JsonObject b : objects(part(u, "bookmarks"))) {
            if (which.test(b)) {
                b.addProperty("folderId", "");
                n++;
            }
        }
        return n;
    }

    /** The new folder's id (it starts with "f-"), or why it could not be made. */
    private String newFolder(JsonObject u, String name) {
        if (blank(name)) return "A folder needs a name.";
        if (folderNamed(u, name)) return "A folder with this name exists.";
        String id = "f-" + (++seq);
        part(u, "folders").add(id, obj("folderID", id, "foldername", name.trim(), "addedAt", seq));
        return id;
    }

    private boolean folderNamed(JsonObject u, String name) {
        return objects(part(u, "folders")).stream().anyMatch(f -> str(f, "foldername").equalsIgnoreCase(name.trim()));
    }

    /** Newest first unless the sort id asks for oldest first or for names. */
    private static List<JsonObject> sorted(List<JsonObject> list, String sort, String nameKey) {
        String s = lower(sort);
        Comparator<JsonObject> order = Comparator.comparingInt(o -> o.get("addedAt").getAsInt());
        if (s.contains("name") || s.contains("alpha") || s.contains("title")) order = Comparator.comparing(o -> lower(str(o, nameKey)));
        else if (!s.contains("old") && !s.contains("asc")) order = order.reversed();
        list.sort(order);
        return list;
    }

    // ---- ratings, thumbs and reading records

    private void feedback() {
        on("POST", API + "v5/article/rating", r -> {
            String story = r.s("story_id");
            JsonObject u = r.find();
            String who = u != null ? str(u, "cce_id") : clickId(r.s("star_array"), story);
            return with(status(200, "success"), "user_engagement", engagement(story, who));
        });
        on("POST", API + "v5/article/rate", r -> {
            String story = r.s("article_id");
            int stars = r.i(0, "star_count");
            if (blank(story) || stars < 1 || stars > 5) return status(400, "A story id and 1 to 5 stars are needed.");
            JsonObject u = r.find();
            String who = u != null ? str(u, "cce_id") : blank(r.s("update_id")) ? "click-" + (++seq) : r.s("update_id");
            ratings.put(who + "/" + story, stars);
            return obj("user_engagement", engagement(story, who));
        });
        on("POST", API + "v10/user/thumbs", r -> obj("userthumbs", thumbs.getOrDefault(reader(r), "")));
        on("POST", API + "v10/user/thumbs/add", r -> {
            String more = lower(r.s("more", "thumbs", "userthumbs", "isMore"));
            thumbs.put(reader(r), more.equals("1") || more.equals("true") ? "1" : "0");
            return status(200, "Saved.");
        });
        Route record = r -> {
            r.user();
            return status(200, "Recorded.");
        };
        on("POST", API + "user/interuni/login", record);
        on("POST", API + "user/interuni/share", r -> {
            r.user();
            shares.add(r.s("story_id") + " via " + r.s("share"));
            return status(200, "Recorded.");
        });
        on("POST", API + "user/interuni/read", record);
    }

    /** The story's rating question, the share of raters who gave 4 or 5 stars, and the stars of who. */
    private JsonObject engagement(String story, String who) {
        int all = 0, liked = 0;
        for (Map.Entry<String, Integer> e : ratings.entrySet()) {
            if (!e.getKey().endsWith("/" + story)) continue;
            all++;
            if (e.getValue() >= 4) liked++;
        }
        Integer own = who == null ? null : ratings.get(who + "/" + story);
        return obj("question", "How useful was this article?", "enabled", 1,
                "result", (all == 0 ? "" : String.valueOf(100 * liked / all)) + "% of our readers find this article useful",
                "clicked", obj("id", who, "star", own == null ? 0 : own));
    }

    /** A guest's click id from the star_array text {'guid':{'id': 'clickId'}}, or null. */
    private static String clickId(String starArray, String story) {
        if (blank(starArray)) return null;
        JsonElement entry = JsonParser.parseString(starArray).getAsJsonObject().get(story);
        return entry == null ? null : str(entry.getAsJsonObject(), "id");
    }

    private static String reader(Req r) {
        String who = blank(r.s("email")) ? r.s("device_id", "deviceId", "deviceid") : lower(r.s("email"));
        return who + "/" + r.s("guid", "storyid", "story_id");
    }

    // ---- state and JSON helpers

    private JsonObject addUser(JsonObject u) {
        u.addProperty("cce_id", "CCE" + (1001 + users.size()));
        users.put(lower(str(u, "email")), u);
        return u;
    }

    private String issue(JsonObject u, String kind) {
        String token = kind + "-" + UUID.randomUUID();
        tokens.put(token, lower(str(u, "email")));
        return token;
    }

    private static boolean premium(JsonObject u) {
        return "PREMIUM".equals(str(u, "user_type"));
    }

    private static String name(JsonObject u) {
        return (str(u, "first_name") + " " + str(u, "last_name")).trim();
    }

    /** The user's named member object (bookmarks, folders, topics, authors, sessions ...), made when first used. */
    private static JsonObject part(JsonObject u, String name) {
        if (!u.has(name)) u.add(name, new JsonObject());
        return u.getAsJsonObject(name);
    }

    private static JsonArray list(JsonObject u, String name) {
        if (!u.has(name)) u.add(name, new JsonArray());
        return u.getAsJsonArray(name);
    }

    private static List<JsonObject> objects(JsonElement items) {
        List<JsonObject> out = new ArrayList<>();
        Iterable<JsonElement> all = items.isJsonArray() ? items.getAsJsonArray() : items.getAsJsonObject().entrySet()
                .stream().map(Map.Entry::getValue).collect(Collectors.toList());
        for (JsonElement e : all) out.add(e.getAsJsonObject());
        return out;
    }

    private static List<String> strings(JsonArray items) {
        List<String> out = new ArrayList<>();
        if (items != null) for (JsonElement e : items) out.add(e.getAsString());
        return out;
    }

    private static JsonArray slice(List<JsonObject> list, int from, int count) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, from); i < list.size() && i - from < count; i++) out.add(list.get(i));
        return out;
    }

    private static JsonObject obj(Object... pairs) {
        return with(new JsonObject(), pairs);
    }

    /** Adds key/value pairs; a null value leaves the key as it was. */
    private static JsonObject with(JsonObject o, Object... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) o.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        }
        return o;
    }

    private static JsonObject status(int status, String message) {
        return obj("status", status, "message", message);
    }

    private static JsonObject err(String error) {
        return obj("error", error);
    }

    private static String str(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String lower(String s) {
        return s == null ? "" : s.trim().toLowerCase(Locale.ROOT);
    }

    /** One request: its method, query, raw body and the body read as JSON (empty when it is not). */
    private final class Req {
        final String method, raw;
        final Map<String, String> query = new HashMap<>();
        final JsonObject body;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            String q = ex.getRequestURI().getRawQuery();
            for (String pair : q == null ? new String[0] : q.split("&")) {
                int eq = pair.indexOf('=');
                query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
            try (InputStream in = ex.getRequestBody()) {
                raw = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            body = raw.trim().startsWith("{") ? JsonParser.parseString(raw).getAsJsonObject() : new JsonObject();
        }

        /** The first of the keys found in the body, then the query, trimmed; null when none is. */
        String s(String... keys) {
            for (String k : keys) {
                JsonElement v = body.get(k);
                if (v != null && !v.isJsonNull()) return (v.isJsonPrimitive() ? v.getAsString() : v.toString()).trim();
                if (query.containsKey(k)) return query.get(k).trim();
            }
            return null;
        }

        int i(int fallback, String... keys) {
            try {
                return Integer.parseInt(s(keys));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The user the request's token stands for, or null. */
        JsonObject find() {
            String token = s("token", "access_token", "accessToken");
            return token == null || !tokens.containsKey(token) ? null : users.get(tokens.get(token));
        }

        /** As find(), but an unknown token ends the request with status 401. */
        JsonObject user() {
            JsonObject u = find();
            if (u == null) throw new Refusal(status(401, "Invalid token."));
            return u;
        }

        /** As user(), but only a PREMIUM user passes (library folders are for subscribers). */
        JsonObject subscriber() {
            JsonObject u = user();
            if (!premium(u)) throw new Refusal(status(403, "Library folders are for subscribers."));
            return u;
        }

        /** The user named by the body's email (or username, id, searchKey), or null. */
        JsonObject account() {
            return users.get(lower(s("email", "username", "id", "searchKey")));
        }

        private String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }
}
