// Stand-in for the venue backend and SSO sign-in (not the real service).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One local HTTP server on 127.0.0.1 that answers the app's backend calls (content, member, wallet,
 * limits, statements, jackpots), the sign-in pages and token endpoint, and the small endpoints that
 * the SDK stand-ins use (remote config, Dynatrace beacons, marketing inbox). State lives in memory,
 * seeded from backend/data/*.json on the class path.
 */
public final class BackendServer {

    /** System property that sets the port; 0 picks any free port. */
    public static final String PORT_PROPERTY = "backend.port";
    public static final int DEFAULT_PORT = 18080;
    public static final String CLIENT_ID = "app-client";
    public static final String CLIENT_SECRET = "app-secret";
    private static final String TERMS_VERSION = "3";
    private static final long TOKEN_SECONDS = 3600;
    private static final long EXPORT_MILLIS = 3000;

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter DMY_HM = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm", Locale.ENGLISH);
    private static final DateTimeFormatter DAY_DISPLAY = DateTimeFormatter.ofPattern("EEE dd MMM yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter TIME_DISPLAY = DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH);
    private static final Map<String, String> PROPERTY_NAMES = Map.of("SYD", "Sydney", "GOL", "Gold Coast", "BNE", "Brisbane");
    /** Limit keys by the request's duration, for deposit and loss limits. */
    private static final Map<String, String> DEPOSIT_KEYS = Map.of("day", "dailyDeposit");
    private static final Map<String, String> LOSS_KEYS = Map.of("day", "dailyLoss", "week", "weeklyLoss", "month", "monthlyLoss");

    private final HttpServer server;
    private final String base;
    private final JsonObject content;
    private final JsonObject sdk;
    private final Map<String, JsonObject> members = new LinkedHashMap<>();
    private final Map<String, Grant> codes = new HashMap<>();
    private final Map<String, Grant> accessTokens = new HashMap<>();
    private final Map<String, Grant> refreshTokens = new HashMap<>();
    private final Map<String, String> flows = new HashMap<>();
    private final Map<String, String> ssoSessions = new HashMap<>();
    private final Map<String, JsonObject> devices = new HashMap<>();
    private final Map<String, Export> exports = new HashMap<>();
    private final Map<String, JsonObject> otps = new HashMap<>();
    private final Map<String, String> topUpSessions = new HashMap<>();
    private final JsonArray smsOutbox = new JsonArray();
    private final JsonArray feedback = new JsonArray();
    private final Map<String, JsonObject> registrations = new HashMap<>();
    private final List<JsonObject> sfmcEvents = new ArrayList<>();
    private final List<JsonObject> beacons = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final Set<String> failingPaths = new HashSet<>();

    /** A signed-in member's code or token: who, how they signed in, and where the code may go. */
    private record Grant(String member, List<String> amr, String redirectUri, String idToken, long expiresAt) { }

    /** A statement export (PAS by month, or the member's one PDTS). */
    private record Export(String id, String member, String kind, int year, int month, long created) { }

    private static final class ApiError extends RuntimeException {
        final int code;
        final JsonObject body;

        ApiError(int code, JsonObject body) {
            super(body.toString());
            this.code = code;
            this.body = body;
        }
    }

    private record Reply(int code, String type, byte[] body, Map<String, String> headers) { }

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        content = load("content.json");
        sdk = load("sdk.json");
        for (JsonElement m : load("members.json").getAsJsonArray("members")) {
            members.put(str(m.getAsJsonObject(), "memberNumber"), m.getAsJsonObject());
        }
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
    }

    /** The system property through which the SDK stand-ins find this server. */
    public static final String URL_PROPERTY = "stub.server.url";

    /** Starts a server with fresh state on the given port (0 = any free port) and names it in stub.server.url. */
    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            System.setProperty(URL_PROPERTY, s.url());
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not listen on port " + port, e);
        }
    }

    /** Starts a server on the port named by the backend.port system property (default 18080). */
    public static BackendServer start() {
        return start(Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT));
    }

    /** Sets a remote config value (JSON text) that /remote-config serves from now on, as a console change would. */
    public void remoteConfig(String key, String json) {
        sdk.getAsJsonObject("remoteConfig").add(key, JsonParser.parseString(json));
    }

    /** Makes requests to the path answer 500 (fails true) or be served again (fails false), as a failing backend would. */
    public synchronized void failing(String path, boolean fails) {
        if (fails) failingPaths.add(path); else failingPaths.remove(path);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The server's address without a trailing slash, e.g. http://127.0.0.1:18080. */
    public String url() {
        return base;
    }

    /** The Dynatrace beacons (left user actions) received so far, oldest first. */
    public List<JsonObject> beacons() {
        return List.copyOf(beacons);
    }

    /** The device registrations received so far, by device id (or push token). */
    public Map<String, JsonObject> devices() {
        return Map.copyOf(devices);
    }

    public void stop() {
        server.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT));
        System.out.println("backend stand-in listening on " + s.url());
    }

    private JsonObject load(String name) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/data/" + name)) {
            if (in == null) throw new IOException("missing resource backend/data/" + name);
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base);
            return JsonParser.parseString(text).getAsJsonObject();
        }
    }

    // ---------------------------------------------------------------- request plumbing

    private static final class Req {
        final String method;
        final String path;
        final Map<String, String> query;
        final HttpExchange ex;
        final String body;
        final String[] groups;

        Req(HttpExchange ex, String body) {
            this.ex = ex;
            this.method = ex.getRequestMethod();
            this.path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            this.query = parseForm(ex.getRequestURI().getRawQuery());
            this.body = body;
            this.groups = new String[4];
        }

        String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(body);
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // falls through to the error below
            }
            throw error(400, "APIG.417", "Invalid request body");
        }

        Map<String, String> form() {
            Map<String, String> all = new HashMap<>(query);
            all.putAll(parseForm(body));
            return all;
        }

        boolean is(String m, String pattern) {
            if (!method.equals(m)) return false;
            Matcher matcher = Pattern.compile(pattern).matcher(path);
            if (!matcher.matches()) return false;
            for (int i = 1; i <= matcher.groupCount(); i++) groups[i - 1] = decode(matcher.group(i));
            return true;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try (InputStream in = ex.getRequestBody()) {
            Req r = new Req(ex, new String(in.readAllBytes(), StandardCharsets.UTF_8));
            synchronized (this) {
                reply = route(r);
            }
        } catch (ApiError e) {
            reply = json(e.code, e.body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = json(500, status("500", "Stand-in error: " + e));
        }
        reply.headers().forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        ex.getResponseHeaders().set("Content-Type", reply.type());
        byte[] body = reply.body();
        ex.sendResponseHeaders(reply.code(), body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    private Reply route(Req r) {
        if (failingPaths.contains(r.path)) throw error(500, "500", "Stand-in failure: " + r.path);
        // Health check and SDK stand-ins
        if (r.is("GET", "/healthcheck")) return json(200, obj("status", "UP", "time", LocalDateTime.now().toString()));
        if (r.is("GET", "/remote-config")) return remoteConfig();
        if (r.is("POST", "/dynatrace/beacon")) return json(200, obj("received", beacons.add(r.json()) ? beacons.size() : 0));
        if (r.is("GET", "/sfmc/inbox")) return inbox(r);
        if (r.is("POST", "/sfmc/inbox/read")) return inboxRead(r);
        if (r.is("POST", "/sfmc/registration")) return sfmcRegistration(r);
        if (r.is("GET", "/sfmc/registration")) return json(200, registrations.getOrDefault(first(r.q("deviceId"), ""), new JsonObject()));
        if (r.is("POST", "/sfmc/analytics")) return json(200, obj("received", sfmcEvents.add(r.json()) ? sfmcEvents.size() : 0));
        if (r.is("GET", "/sms/outbox")) return json(200, obj("messages", smsOutbox));
        // Sign-in
        if (r.is("GET", "/as/authorize")) return authorizePage(r.form(), null, 200);
        if (r.is("POST", "/as/authorize")) return authorize(r);
        if (r.is("GET", "/as/resume")) return resume(r);
        if (r.is("POST", "/as/token")) return token(r);
        if (r.is("GET", "/as/signoff")) return signOff(r);
        if (r.is("GET", "/members/v10/me/userinfo")) return userInfo(r);
        // Content (no sign-in needed)
        if (r.is("GET", "/content/nocontent")) return content("nocontent", r);
        if (r.is("GET", "/content/events")) return events("events", r);
        if (r.is("GET", "/content/events/moments")) return events("moments", r);
        if (r.is("GET", "/content/promotions/([^/]+)")) return content("promotions", r, "_cat", r.groups[0]);
        if (r.is("GET", "/content/hotels")) return content("hotels", r);
        if (r.is("GET", "/content/stores")) return content("stores", r);
        if (r.is("GET", "/content/venues/([^/]+)")) return content("venues", r, "_cat", r.groups[0]);
        if (r.is("GET", "/content/casino-games")) return content("casino-games", r);
        if (r.is("GET", "/content/guests/join-now")) return content("join-now", r);
        if (r.is("GET", "/content/app/footer")) return content("footer", r);
        if (r.is("GET", "/content/page/gift_card")) return content("gift-cards", r);
        if (r.is("GET", "/content/kyc")) return content("kyc", r);
        if (r.is("GET", "/content/loyalty/dashboard")) return content("loyalty-dashboard", r, "_prog", r.q("prog_type"));
        if (r.is("GET", "/content/safer-gambling")) return content("safer-gambling", r);
        if (r.is("GET", "/content/faqs")) return content("faqs", r, "_prog", r.q("prog_type"), "_type", r.q("type"));
        if (r.is("GET", "/api/rest/ref/v1/country")) return content("countries", r);
        if (r.is("GET", "/api/rest/ref/v1/occupation")) return content("occupations", r);
        if (r.is("GET", "/api/rest/ref/v1/occupationCategory")) return content("occupation-categories", r);
        if (r.is("GET", "/api/rest/ref/v1/occupationType")) return content("occupation-types", r);
        if (r.is("GET", "/biometrics/content")) return content("biometrics", r);
        if (r.is("GET", "/digitalwallet/v10/wallet/onboarding/content")) return content("wallet-onboarding", r);
        if (r.is("GET", "/digitalwallet/v10/wallet/welcome/content")) return content("wallet-welcome", r);
        if (r.is("GET", "/digitalwallet/v10/wallet/faq/content")) return content("wallet-faqs", r);
        if (r.is("GET", "/digitalwallet/v10/wallet/selfexclusion/content")) return content("self-exclusion", r);
        if (r.is("GET", "/digitalwallet/v10/wallet/takeabreak/content")) return content("take-a-break", r);
        if (r.is("GET", "/digitalwallet/v10/wallet/closewallet/content")) return content("close-wallet", r);
        if (r.is("GET", "/signup/v2/addresses")) return addressSearch(r);
        if (r.is("GET", "/signup/v2/addresses/format")) return addressFormat(r);
        if (r.is("POST", "/signup/v2/mobile")) return mobileUnique(r);
        if (r.is("POST", "/patrons/device/details")) return deviceDetails(r);
        if (r.is("POST", "/digitalwallet/v2/members/todo")) return offboardingFeedback(r);
        // Web pages, redirect targets and images
        if (r.is("GET", "/img/([^/]+)\\.png")) return png(r.groups[0]);
        if (r.is("GET", "/web/wallet/topup")) {
            return html(200, "<form method='post'><input type='hidden' name='session' value='" + escape(first(r.q("session"), "")) + "'>"
                    + "<label>Amount <input name='amount'></label><button type='submit'>Top up</button></form>"
                    + "<a href='" + base + "/web/wallet/topup/cancel?appaction=wtcancel'>Cancel</a>");
        }
        if (r.is("POST", "/web/wallet/topup")) return topUp(r);
        if (r.method.equals("GET") && (r.path.startsWith("/web") || r.path.startsWith("/app") || r.path.startsWith("/pass"))) {
            return html(200, "<h1>" + escape(r.path) + "</h1><p>Local stand-in page.</p>");
        }
        if (MEMBER_PATHS.matcher(r.path).lookingAt()) return memberRoute(r, member(r));
        throw error(404, "404", "No such endpoint: " + r.method + " " + r.path);
    }

    private static final Pattern MEMBER_PATHS =
            Pattern.compile("/(customers|api/rest/digitalcard|api/rest/loyalty|api/rest/customer|patrons|auth-methods|digitalwallet|limits|pas|reports)/");

    /** Routes that answer for the bearer's member. */
    private Reply memberRoute(Req r, JsonObject m) {
        if (r.is("GET", "/customers/v10/me/accountprofile")) return json(200, m.get("profile"));
        if (r.is("GET", "/customers/v10/me/loyaltyprofile")) return json(200, loyalty(m));
        if (r.is("GET", "/customers/v10/me/loyalty/dashboard")) return dashboard(r, m);
        if (r.is("GET", "/customers/v10/me/benefits/dashboard")) return dashboardBenefits(r, m);
        if (r.is("POST", "/api/rest/digitalcard/v10/pass/android")) return digitalCard(r, m);
        if (r.is("GET", "/api/rest/loyalty/v10/hosts")) return hosts(m);
        if (r.is("GET", "/api/rest/loyalty/v10/benefits")) return json(200, obj("benefitsList", m.get("benefits"), "messages", new JsonArray()));
        if (r.is("GET", "/api/rest/loyalty/v10/incentives")) return vouchers(m);
        if (r.is("GET", "/patrons/promos/v10/contests")) return content("draws", r);
        if (r.is("GET", "/patrons/jackpot/v10/list")) return jackpots(r, m);
        if (r.is("GET", "/patrons/jackpot/v10/details")) return jackpotDetail(r, m);
        if (r.is("POST", "/patrons/favourites/v10/jackpot")) return favourite(r, m, true);
        if (r.is("DELETE", "/patrons/favourites/v10/jackpot")) return favourite(r, m, false);
        if (r.is("POST", "/patrons/jackpot/v10/thresholds")) return threshold(r, m);
        if (r.is("PUT", "/api/rest/customer/v10/profile")) return updateProfile(r, m);
        if (r.is("POST", "/auth-methods/v10/pin/validate")) return validatePin(r, m);
        if (r.is("PUT", "/auth-methods/v10/pin")) return changePin(r, m, false);
        if (r.is("POST", "/auth-methods/v10/pin")) return changePin(r, m, true);
        if (r.is("GET", "/digitalwallet/v10/members/me/status")) return json(200, walletStatus(m));
        if (r.is("GET", "/digitalwallet/v10/onboarding/members/me/step")) return json(200, obj("statusCode", "200", "statusMessage", "OK", "step", str(wallet(m), "step")));
        if (r.is("POST", "/digitalwallet/v10/onboarding/members/me/event")) return walletEvent(r, m);
        if (r.is("GET", "/digitalwallet/v10/members/me/balances")) return balances(r, m);
        if (r.is("POST", "/digitalwallet/v10/members/me/funds-transfers")) return fundsTransfer(r, m);
        if (r.is("GET", "/digitalwallet/v10/members/me/transactions")) return transactions(r, m);
        if (r.is("GET", "/digitalwallet/v10/members/me/active-asset/([^/]*)")) return activeAsset(r.groups[0], m);
        if (r.is("GET", "/digitalwallet/v10/members/me/transfers/url")) return topUpUrl(m);
        if (r.is("PATCH", "/digitalwallet/v10/members/me/offboarding")) return offboarding(r, m);
        if (r.is("PATCH", "/digitalwallet/v10/members/me/takeabreak")) return takeABreak(r, m);
        if (r.is("GET", "/limits/v10/patrons/status")) return limitsStatus(m);
        if (r.is("GET", "/limits/v10/patrons/sgh/details/([^/]+)")) return limitsDetail(r.groups[0], m);
        if (r.is("POST", "/limits/v10/patrons/deposit")) return setLimits(r, m, DEPOSIT_KEYS);
        if (r.is("POST", "/limits/v10/patrons/loss")) return setLimits(r, m, LOSS_KEYS);
        if (r.is("GET", "/pas/v10/content")) return content("pas", r);
        if (r.is("POST", "/pas/v10/exports")) return createExport(r, m, "pas");
        if (r.is("GET", "/pas/v10/exports/([^/]+)/status")) return json(200, exportStatus(export(r.groups[0], m)));
        if (r.is("GET", "/pas/v10/exports/([^/]+)/file")) return exportFile(export(r.groups[0], m), m);
        if (r.is("GET", "/reports/v10/content/pdts")) return content("pdts", r);
        if (r.is("POST", "/reports/v10/exports/pdts")) return createExport(r, m, "pdts");
        if (r.is("GET", "/reports/v10/exports/pdts/status")) return json(200, exportStatus(export("pdts-" + str(m, "memberNumber"), m)));
        if (r.is("GET", "/reports/v10/exports/pdts/file")) return exportFile(export("pdts-" + str(m, "memberNumber"), m), m);
        throw error(404, "404", "No such endpoint: " + r.method + " " + r.path);
    }

    // ---------------------------------------------------------------- sign-in

    private JsonObject member(Req r) {
        String auth = r.header("Authorization");
        Grant g = auth != null && auth.startsWith("Bearer ") ? accessTokens.get(auth.substring(7).trim()) : null;
        if (g == null || g.expiresAt() < System.currentTimeMillis()) {
            JsonObject body = status("403", "The access token is missing, invalid or expired");
            body.addProperty("error", "invalid_token");
            body.addProperty("error_description", "Access token is missing, invalid or expired");
            throw new ApiError(403, body);
        }
        return members.get(g.member());
    }

    private Grant grant(Req r) {
        member(r);
        return accessTokens.get(r.header("Authorization").substring(7).trim());
    }

    /** The form for sign-in, PIN sign-in and the hosted account pages (acr_values email, mobile, password). */
    private Reply authorizePage(Map<String, String> p, String message, int code) {
        // This stub checks only client_id and whether redirect_uri is present. response_type is
        // copied into the form but never checked, unlike OAuth 2.0, under which an authorization
        // server must answer a missing or unsupported response_type with an error.
        if (!CLIENT_ID.equals(p.get("client_id")) || p.get("redirect_uri") == null) {
            return html(400, "<h1>Invalid request</h1><p>Unknown client or missing redirect_uri.</p>");
        }
        String acr = p.getOrDefault("acr_values", "");
        StringBuilder f = new StringBuilder("<form method='post' action='/as/authorize'>");
        p.forEach((k, v) -> {
            if (List.of("client_id", "redirect_uri", "response_type", "scope", "acr_values", "state", "page").contains(k)) {
                f.append("<input type='hidden' name='").append(escape(k)).append("' value='").append(escape(v)).append("'>");
            }
        });
        f.append("<label>Member number <input name='memberNumber'></label>");
        f.append(acr.equals("pin") ? "<label>PIN <input name='pin' type='password'></label>" : "<label>Password <input name='password' type='password'></label>");
        if (acr.equals("email")) f.append("<label>New email <input name='newEmail'></label>");
        if (acr.equals("mobile")) f.append("<label>New mobile <input name='newMobile'></label>");
        if (acr.equals("password")) f.append("<label>New password <input name='newPassword' type='password'></label>");
        f.append("<button type='submit'>Continue</button></form><p><a href='").append(base).append("/web/sign-up'>Join now</a></p>");
        return html(code, (message == null ? "" : "<p class='error'>" + escape(message) + "</p>") + f);
    }

    private Reply authorize(Req r) {
        Map<String, String> p = r.form();
        String redirect = p.get("redirect_uri");
        if (!CLIENT_ID.equals(p.get("client_id")) || redirect == null) return authorizePage(p, null, 400);
        String acr = p.getOrDefault("acr_values", "");
        String number = p.get("memberNumber");
        JsonObject m;
        List<String> amr;
        if (number == null || number.isBlank()) {
            // The hosted account pages reuse the SSO session cookie instead of asking again
            m = members.get(ssoSessions.get(cookie(r, "SSO_SESSION")));
            if (m == null) return authorizePage(p, "Please sign in", 401);
            amr = List.of("pwd", "mfa");
        } else {
            m = members.get(number.trim());
            boolean pin = acr.equals("pin");
            String secret = p.getOrDefault(pin ? "pin" : "password", "");
            if (m == null || !secret.equals(str(m, pin ? "pin" : "password"))) {
                return redirect(redirect + sep(redirect) + "error=access_denied&error_description=" + enc("Invalid member number or " + (pin ? "PIN" : "password")));
            }
            if (pin && m.get("excluded").getAsBoolean()) {
                return redirect(redirect + sep(redirect) + "error=access_denied&error_description=" + enc("User is excluded"));
            }
            amr = List.of(pin ? "pin" : "pwd", "mfa");
        }
        String problem = applyAccountChange(acr, p, m);
        if (problem != null) return authorizePage(p, problem, 400);
        String sid = ssoSessions.entrySet().stream().filter(e -> e.getValue().equals(str(m, "memberNumber"))).map(Map.Entry::getKey).findFirst().orElse(random());
        ssoSessions.put(sid, str(m, "memberNumber"));
        String code = random();
        codes.put(code, new Grant(str(m, "memberNumber"), amr, redirect, null, System.currentTimeMillis() + 300_000));
        String flow = random();
        String state = p.get("state");
        flows.put(flow, redirect + sep(redirect) + "code=" + code + (state == null ? "" : "&state=" + enc(state)));
        Reply reply = redirect(base + "/as/resume?flow=" + flow);
        reply.headers().put("Set-Cookie", "SSO_SESSION=" + sid + "; Path=/; HttpOnly");
        return reply;
    }

    /** The hosted account pages' changes; returns a message when the new value is refused. */
    private String applyAccountChange(String acr, Map<String, String> p, JsonObject m) {
        JsonObject profile = m.getAsJsonObject("profile");
        switch (acr) {
            case "email" -> {
                String email = p.getOrDefault("newEmail", "").trim();
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return "Enter a valid email address";
                JsonObject e = obj("type", "EMAIL", "email", email, "isVerified", false, "isContactable", true, "verificationPending", true, "isInvalid", false);
                upsert(profile, "emailsList", e);
            }
            case "mobile" -> {
                String digits = p.getOrDefault("newMobile", "").replaceAll("[\\s+]", "");
                if (!digits.matches("0?4\\d{8}|614\\d{8}")) return "Enter a valid Australian mobile number";
                String local = digits.substring(digits.length() - 9);
                upsert(profile, "phonesList", obj("type", "MOBILE", "countryCode", "61", "areaCode", "", "localNumber", local,
                        "internationalNumber", "+61" + local, "isContactable", true, "isInvalid", false));
            }
            case "password" -> {
                String pw = p.getOrDefault("newPassword", "");
                if (pw.length() < 8 || !pw.matches(".*\\d.*") || pw.equals(str(m, "password"))) {
                    return "Use at least 8 characters with a number, different from your current password";
                }
                m.addProperty("password", pw);
            }
            default -> { }
        }
        return null;
    }

    private Reply resume(Req r) {
        String target = flows.remove(r.q("flow"));
        return target == null ? html(400, "<h1>Unknown or used sign-in flow</h1>") : redirect(target);
    }

    private Reply token(Req r) {
        String auth = r.header("Authorization");
        String expected = "Basic " + Base64.getEncoder().encodeToString((CLIENT_ID + ":" + CLIENT_SECRET).getBytes(StandardCharsets.UTF_8));
        if (!expected.equals(auth)) return oauthError(401, "invalid_client", "Client authentication failed");
        Map<String, String> p = parseForm(r.body);
        Grant g;
        if ("authorization_code".equals(p.get("grant_type"))) {
            g = codes.remove(p.getOrDefault("code", ""));
            if (g == null || g.expiresAt() < System.currentTimeMillis()) return oauthError(400, "invalid_grant", "Authorization code is invalid or expired");
            if (!g.redirectUri().equals(p.get("redirect_uri"))) return oauthError(400, "invalid_grant", "redirect_uri does not match");
        } else if ("refresh_token".equals(p.get("grant_type"))) {
            g = refreshTokens.remove(p.getOrDefault("refresh_token", ""));
            if (g == null) return oauthError(400, "invalid_grant", "Refresh token is invalid");
        } else {
            return oauthError(400, "unsupported_grant_type", "Unsupported grant_type");
        }
        String access = random();
        String refresh = random();
        // The id_token here is a random opaque string, unlike OpenID Connect, where an ID token is
        // a JWT carrying claims. userInfo only compares it as text with the x-id-token header.
        String id = random();
        Grant issued = new Grant(g.member(), g.amr(), null, id, System.currentTimeMillis() + TOKEN_SECONDS * 1000);
        accessTokens.put(access, issued);
        refreshTokens.put(refresh, issued);
        return json(200, obj("access_token", access, "refresh_token", refresh, "id_token", id, "token_type", "Bearer",
                "expires_in", TOKEN_SECONDS, "scope", p.getOrDefault("scope", "openid"), "api.user.subject", g.member()));
    }

    private Reply signOff(Req r) {
        ssoSessions.remove(cookie(r, "SSO_SESSION"));
        String target = r.q("TargetResource");
        Reply reply = target == null ? html(200, "<h1>Signed out</h1>") : redirect(target);
        reply.headers().put("Set-Cookie", "SSO_SESSION=; Path=/; Max-Age=0");
        return reply;
    }

    private Reply userInfo(Req r) {
        Grant g = grant(r);
        String idToken = r.header("x-id-token");
        if (idToken != null && !idToken.isEmpty() && !idToken.equals(g.idToken())) {
            JsonObject body = status("403", "ID token does not belong to this session");
            body.addProperty("error", "invalid_token");
            throw new ApiError(403, body);
        }
        JsonObject m = members.get(g.member());
        JsonObject p = m.getAsJsonObject("profile");
        JsonObject email = find(p.getAsJsonArray("emailsList"), "EMAIL");
        JsonObject mobile = find(p.getAsJsonArray("phonesList"), "MOBILE");
        JsonArray amr = new JsonArray();
        g.amr().forEach(amr::add);
        return json(200, obj("birthdate", str(m, "birthdate"), "customerNumber", str(m, "memberNumber"),
                "email", email == null ? null : str(email, "email"), "phone_number", mobile == null ? null : str(mobile, "internationalNumber").replace("+", ""),
                "email_verified", email != null && email.get("isVerified").getAsBoolean(), "family_name", str(p, "lastName"),
                "given_name", str(p, "firstName"), "isExcluded", m.get("excluded").getAsBoolean(), "roles", m.get("roles"), "amr", amr));
    }

    // ---------------------------------------------------------------- content

    private Reply content(String kind, Req r, String... extra) {
        JsonObject c = content.getAsJsonObject(kind);
        if (c.has("raw")) return json(200, c.get("raw"));
        JsonArray items = filter(c.getAsJsonArray("items"), r, extra);
        return json(200, c.has("wrap") ? obj(c.get("wrap").getAsString(), items) : items);
    }

    /** Keeps the items whose _loc/_tier/_lang/... match the query, and strips the filter keys. */
    private JsonArray filter(JsonArray items, Req r, String... extra) {
        Map<String, String> want = new HashMap<>();
        want.put("_loc", first(r.q("loc"), r.q("property"), r.q("state")));
        want.put("_tier", r.q("tier"));
        want.put("_lang", r.q("lang"));
        for (int i = 0; i + 1 < extra.length; i += 2) want.put(extra[i], extra[i + 1]);
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            boolean keep = true;
            for (Map.Entry<String, JsonElement> f : item.entrySet()) {
                if (!f.getKey().startsWith("_")) continue;
                String v = want.get(f.getKey());
                // Items for a tier or a type only come when the query names one: a guest (no tier) doesn't get member content
                if (v == null ? f.getKey().equals("_tier") || f.getKey().equals("_type") : !matches(f.getValue(), v)) keep = false;
            }
            if (!keep) continue;
            JsonObject copy = new JsonObject();
            item.entrySet().stream().filter(f -> !f.getKey().startsWith("_")).forEach(f -> copy.add(f.getKey(), f.getValue().deepCopy()));
            out.add(copy);
        }
        return out;
    }

    private static boolean matches(JsonElement allowed, String value) {
        if (allowed.isJsonArray()) {
            for (JsonElement a : allowed.getAsJsonArray()) if (a.getAsString().equalsIgnoreCase(value)) return true;
            return false;
        }
        return allowed.getAsString().equalsIgnoreCase(value);
    }

    /** Events and moments, with the category list counted from the items returned. */
    private Reply events(String kind, Req r) {
        JsonArray items = filter(content.getAsJsonObject(kind).getAsJsonArray("items"), r, "_prog", r.q("program"), "_period", r.q("period"));
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonElement e : items) {
            JsonArray subs = e.getAsJsonObject().getAsJsonArray("event_sub_categories");
            if (subs != null) for (JsonElement s : subs) counts.merge(s.getAsString(), 1, Integer::sum);
        }
        JsonArray categories = new JsonArray();
        int weight = 0;
        for (Map.Entry<String, Integer> c : counts.entrySet()) {
            String name = Character.toUpperCase(c.getKey().charAt(0)) + c.getKey().substring(1);
            categories.add(obj("name", name, "value", c.getKey(), "weight", ++weight, "count", c.getValue()));
        }
        return json(200, obj("events_list", items, "categories_list", categories));
    }

    private Reply addressSearch(Req r) {
        String country = first(r.q("country"), "AUS");
        String[] words = first(r.q("query"), "").toLowerCase(Locale.ROOT).split("[\\s,]+");
        JsonArray results = new JsonArray();
        for (JsonElement e : content.getAsJsonObject("addresses").getAsJsonArray("items")) {
            JsonObject a = e.getAsJsonObject();
            String line = addressLine(a);
            boolean all = str(a, "country").equalsIgnoreCase(country);
            for (String w : words) all &= line.toLowerCase(Locale.ROOT).contains(w);
            if (all) results.add(obj("suggestion", line, "format", base + "/signup/v2/addresses/format?country=" + enc(country) + "&id=" + enc(str(a, "id"))));
        }
        return json(200, obj("count", results.size(), "results", results));
    }

    private Reply addressFormat(Req r) {
        for (JsonElement e : content.getAsJsonObject("addresses").getAsJsonArray("items")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "id").equals(r.q("id"))) {
                JsonArray parts = new JsonArray();
                for (String k : List.of("addressLine1", "addressLine2", "locality", "province", "postalCode", "country")) parts.add(obj(k, str(a, k)));
                return json(200, obj("address", parts));
            }
        }
        throw error(404, "404", "Address not found");
    }

    private static String addressLine(JsonObject a) {
        String line2 = str(a, "addressLine2");
        return (line2.isEmpty() ? "" : line2 + ", ") + str(a, "addressLine1") + ", " + str(a, "locality") + " " + str(a, "province") + " " + str(a, "postalCode");
    }

    private Reply mobileUnique(Req r) {
        JsonObject b = r.json();
        String number = str(b, "mobileNumber").replaceAll("\\D", "").replaceFirst("^0", "");
        if (number.isEmpty()) throw error(400, "APIG.416", "Invalid mobile number");
        boolean taken = members.values().stream().anyMatch(m -> {
            JsonObject phone = find(m.getAsJsonObject("profile").getAsJsonArray("phonesList"), "MOBILE");
            return phone != null && str(phone, "localNumber").replaceFirst("^0", "").equals(number);
        });
        return json(200, obj("status", taken ? "No" : "Yes"));
    }

    private Reply deviceDetails(Req r) {
        JsonObject d = r.json();
        String key = first(opt(d, "starDeviceId"), opt(d, "deviceToken"), "unknown");
        d.addProperty("receivedAt", LocalDateTime.now().toString());
        devices.put(key, d);
        return json(200, obj("error", new JsonArray(), "statusCode", "200", "statusMessage", "Device " + key + " registered"));
    }

    private Reply offboardingFeedback(Req r) {
        JsonObject b = r.json();
        if (opt(b, "reason") == null) throw error(400, "APIG.417", "A reason is required");
        feedback.add(b);
        return json(200, obj("response", "Feedback received"));
    }

    // ---------------------------------------------------------------- member profile and loyalty

    private JsonObject loyalty(JsonObject m) {
        JsonObject l = m.getAsJsonObject("loyalty").deepCopy();
        JsonObject p = m.getAsJsonObject("profile");
        l.addProperty("memberId", str(m, "memberNumber"));
        l.addProperty("customerNumber", str(m, "memberNumber"));
        l.addProperty("firstName", str(p, "firstName"));
        l.addProperty("lastName", str(p, "lastName"));
        l.add("loyaltyTier", p.get("loyaltyTier"));
        return l;
    }

    private Reply dashboard(Req r, JsonObject m) {
        JsonObject l = m.getAsJsonObject("loyalty");
        String property = first(r.q("property"), str(l, "homeProperty"));
        Map<String, String> q = Map.of("_loc", property, "_tier", str(l, "currentTier"));
        JsonArray sections = new JsonArray();
        for (JsonElement e : content.getAsJsonObject("dashboard").getAsJsonArray("items")) {
            JsonObject s = e.getAsJsonObject();
            if (s.has("_loc") && !matches(s.get("_loc"), q.get("_loc")) || s.has("_tier") && !matches(s.get("_tier"), q.get("_tier"))) continue;
            JsonObject copy = new JsonObject();
            s.entrySet().stream().filter(f -> !f.getKey().startsWith("_")).forEach(f -> copy.add(f.getKey(), f.getValue().deepCopy()));
            switch (str(s, "type")) {
                case "points" -> copy.addProperty("value", String.format(Locale.ENGLISH, "%,.0f", l.getAsJsonObject("pointsInfo").get("balance").getAsDouble()));
                case "tier" -> copy.addProperty("value", String.format(Locale.ENGLISH, "%,.0f", l.get("pointsToNextTier").getAsDouble()));
                default -> { }
            }
            sections.add(copy);
        }
        return json(200, obj("memberId", str(m, "memberNumber"), "programType", str(l, "programType"), "location", property,
                "tier", str(l, "currentTier"), "sectionList", sections, "error", obj("statusCode", "200", "statusMessage", "OK", "errorDetails", null)));
    }

    private Reply dashboardBenefits(Req r, JsonObject m) {
        JsonObject l = m.getAsJsonObject("loyalty");
        String program = first(r.q("program"), str(l, "programType"));
        JsonArray sections = new JsonArray();
        for (JsonElement e : content.getAsJsonObject("dashboard-benefits").getAsJsonArray("items")) {
            JsonObject s = e.getAsJsonObject();
            if (s.has("_prog") && !matches(s.get("_prog"), program)) continue;
            JsonObject copy = s.deepCopy();
            copy.remove("_prog");
            sections.add(copy);
        }
        return json(200, obj("memberId", str(m, "memberNumber"), "programType", program, "location", first(r.q("property"), str(l, "homeProperty")),
                "tier", str(l, "currentTier"), "sectionList", sections, "error", obj("error", "")));
    }

    private Reply digitalCard(Req r, JsonObject m) {
        JsonObject req = r.json();
        JsonObject l = m.getAsJsonObject("loyalty");
        JsonObject p = m.getAsJsonObject("profile");
        String tier = str(l, "currentTier").toLowerCase(Locale.ROOT);
        String passId = str(m, "memberNumber") + "-" + tier + "-" + Integer.toHexString(loyalty(m).hashCode());
        JsonObject android = obj("qrdata", str(m, "memberNumber"),
                "textContent", arr(obj("termsofUse", "Card remains the property of the venue.", "termsofUseSocial", "Player card terms apply.")),
                "url", base + "/pass/save/" + passId);
        return json(200, obj("android", android, "cardImage", base + "/img/card-" + tier + ".png",
                "casinoDollars", String.format(Locale.ENGLISH, "$%.2f", l.get("spendableBalance").getAsDouble()),
                "compBalance", String.format(Locale.ENGLISH, "$%.2f", l.get("compBalance").getAsDouble()),
                "imageCasinoDollars", base + "/img/casino-dollars.png", "imageComp", base + "/img/comp.png", "imagePoints", base + "/img/points.png",
                "memberId", str(m, "memberNumber"), "name", str(p, "firstName") + " " + str(p, "lastName"),
                "pointBalance", String.format(Locale.ENGLISH, "%.0f", l.getAsJsonObject("pointsInfo").get("balance").getAsDouble()),
                "salutation", first(opt(req, "salutation"), str(p, "title"))));
    }

    /** The member's hosts; a success carries no statusMessage (the hosts screen reads one as a failure). */
    private Reply hosts(JsonObject m) {
        return json(200, obj("memberNumber", Integer.parseInt(str(m, "memberNumber")), "lastVerifiedDateTimeUTC", LocalDateTime.now().toString(),
                "hosts", m.get("hosts"), "statusCode", "200"));
    }

    private Reply vouchers(JsonObject m) {
        JsonArray list = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("vouchers")) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            LocalDate expiry = LocalDate.parse(str(v, "expiry"), DMY);
            if (expiry.isBefore(LocalDate.now()) || v.get("balance").getAsDouble() <= 0) continue;
            v.addProperty("balanceDisplay", money(v.get("balance").getAsDouble()));
            v.addProperty("expiryDisplay", expiry.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)));
            v.addProperty("expiry", str(v, "expiry") + " 23:59:59"); // the API's date and time (dd/MM/yyyy HH:mm:ss)
            list.add(v);
        }
        JsonObject p = m.getAsJsonObject("profile");
        return json(200, obj("firstName", str(p, "firstName"), "lastName", str(p, "lastName"), "memberId", str(m, "memberNumber"),
                "property", str(p, "homePropertyId"), "incentivesList", list));
    }

    /** One PUT for marketing preferences, mailing address, phone and KYC details: only what the body carries changes. */
    private Reply updateProfile(Req r, JsonObject m) {
        JsonObject b = r.json();
        JsonObject profile = m.getAsJsonObject("profile");
        for (String list : List.of("addressesList", "phonesList", "emailsList")) {
            if (!b.has(list) || !b.get(list).isJsonArray()) continue;
            for (JsonElement e : b.getAsJsonArray(list)) {
                JsonObject entry = e.getAsJsonObject().deepCopy();
                boolean delete = entry.has("delete") && entry.get("delete").getAsBoolean();
                entry.remove("delete");
                if (list.equals("phonesList") && !delete && !str(entry, "localNumber").replaceAll("\\s", "").matches("\\d{6,10}")) {
                    throw error(400, "APIG.416", "Invalid phone number");
                }
                if (list.equals("addressesList") && !delete) {
                    if (str(entry, "addressLine1").isBlank() || "AU".equalsIgnoreCase(str(entry, "country")) && !str(entry, "postcode").matches("\\d{4}")) {
                        throw error(400, "APIG.417", "Invalid address");
                    }
                }
                JsonArray current = profile.getAsJsonArray(list);
                JsonObject existing = find(current, str(entry, "type"));
                if (delete) {
                    if (existing != null) current.remove(existing);
                } else {
                    if (existing != null) entry.entrySet().forEach(f -> existing.add(f.getKey(), f.getValue()));
                    else current.add(withDefaults(list, entry));
                }
            }
        }
        if (b.has("channelPreference") && b.get("channelPreference").isJsonObject()) profile.add("channelPreference", b.get("channelPreference"));
        for (String k : List.of("countryOfCitizenship", "hasCentrelinkConcessionCard", "occupation")) {
            if (b.has(k) && !b.get(k).isJsonNull()) profile.add(k, b.get(k));
        }
        if (b.has("primaryAddress") && b.get("primaryAddress").isJsonObject()) {
            JsonObject a = withDefaults("addressesList", b.getAsJsonObject("primaryAddress").deepCopy());
            if (str(a, "type").equals("R")) a.addProperty("type", "RESIDENTIAL_ADDRESS");
            profile.add("primaryAddress", a);
            upsert(profile, "addressesList", a);
        }
        if (b.has("attestationDateTime")) {
            profile.addProperty("verificationStatus", "Verified");
            m.getAsJsonObject("loyalty").addProperty("isProfileDetailsInvalid", false);
        }
        return json(200, obj("statusCode", "200", "statusMsg", "Profile updated"));
    }

    private static JsonObject withDefaults(String list, JsonObject entry) {
        if (!entry.has("isInvalid")) entry.addProperty("isInvalid", false);
        if (list.equals("phonesList") && !entry.has("internationalNumber")) {
            entry.addProperty("internationalNumber", "+" + str(entry, "countryCode") + str(entry, "localNumber").replaceFirst("^0", ""));
        }
        if (list.equals("emailsList")) {
            if (!entry.has("isVerified")) entry.addProperty("isVerified", false);
            if (!entry.has("verificationPending")) entry.addProperty("verificationPending", true);
        }
        return entry;
    }

    private Reply validatePin(Req r, JsonObject m) {
        if (!str(r.json(), "pin").equals(str(m, "pin"))) throw error(400, "APIG.403", "Incorrect PIN");
        return json(200, obj("statusCode", "200", "statusMsg", "PIN validated"));
    }

    /** PUT {oldPin, newPin} or POST {newPin, password}. */
    private Reply changePin(Req r, JsonObject m, boolean withPassword) {
        JsonObject b = r.json();
        if (withPassword) {
            if (!str(b, "password").equals(str(m, "password"))) throw error(400, "APIG.414", "Incorrect password");
        } else if (!str(b, "oldPin").equals(str(m, "pin"))) {
            throw error(400, "APIG.411", "Current PIN is incorrect");
        }
        String pin = str(b, "newPin");
        boolean sequence = "0123456789".contains(pin) || "9876543210".contains(pin);
        if (!pin.matches("\\d{4}") || pin.chars().distinct().count() == 1 || sequence || pin.equals(str(m, "pin"))) {
            throw error(400, "APIG.413", "The new PIN doesn't meet the PIN rules");
        }
        m.addProperty("pin", pin);
        return json(200, obj("statusCode", "200", "statusMsg", "PIN updated"));
    }

    // ---------------------------------------------------------------- jackpots

    private JsonObject jackpot(String id) {
        for (JsonElement e : content.getAsJsonObject("jackpots").getAsJsonArray("items")) {
            if (str(e.getAsJsonObject(), "jackpotId").equals(id)) return e.getAsJsonObject();
        }
        throw error(404, "404", "Jackpot " + id + " not found");
    }

    private Reply jackpots(Req r, JsonObject m) {
        JsonArray list = new JsonArray();
        double total = 0;
        LocalDateTime since = LocalDateTime.now().minusDays(30);
        for (JsonElement e : content.getAsJsonObject("jackpots").getAsJsonArray("items")) {
            JsonObject j = e.getAsJsonObject();
            if (r.q("loc") != null && !matches(j.get("_loc"), r.q("loc"))) continue;
            list.add(obj("jackpotId", str(j, "jackpotId"), "jackpotName", str(j, "jackpotName"), "headerImageLink", str(j, "headerImageLink"),
                    "prefix", str(j, "prefix"), "suffix", str(j, "suffix"), "hidePayout", j.get("hidePayout").getAsBoolean(),
                    "favourite", contains(m.getAsJsonArray("favourites"), str(j, "jackpotId")), "amount", str(j, "amount")));
            for (JsonElement p : j.getAsJsonArray("latestPayouts")) {
                if (LocalDateTime.parse(str(p.getAsJsonObject(), "date"), DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")).isAfter(since)) {
                    total += Double.parseDouble(str(p.getAsJsonObject(), "amount"));
                }
            }
        }
        return json(200, obj("last30DaysTotal", String.format(Locale.ENGLISH, "%.2f", total), "last30DaysTotalDisplay", money(total),
                "jackpotsList", list, "error", null));
    }

    private Reply jackpotDetail(Req r, JsonObject m) {
        JsonObject j = jackpot(first(r.q("jackpotId"), ""));
        JsonObject d = j.deepCopy();
        d.remove("_loc");
        JsonObject thresholds = m.getAsJsonObject("thresholds");
        String limit = thresholds.has(str(j, "jackpotId")) ? thresholds.get(str(j, "jackpotId")).getAsString() : "0";
        d.addProperty("favourite", contains(m.getAsJsonArray("favourites"), str(j, "jackpotId")));
        d.addProperty("amountDisplay", money(Double.parseDouble(str(j, "amount"))));
        d.addProperty("lastHitAmountDisplay", money(Double.parseDouble(str(j, "lastHitAmount"))));
        d.addProperty("limit", limit);
        d.addProperty("limitDisplay", limit.equals("0") ? "" : money(Double.parseDouble(limit)));
        d.addProperty("minLimitDisplay", money(Double.parseDouble(str(j, "minLimit"))));
        d.addProperty("maxLimitDisplay", money(Double.parseDouble(str(j, "maxLimit"))));
        d.addProperty("lastUpdateDatetime", LocalDateTime.now().format(DMY_HM));
        for (JsonElement p : d.getAsJsonArray("latestPayouts")) {
            p.getAsJsonObject().addProperty("displayAmount", money(Double.parseDouble(str(p.getAsJsonObject(), "amount"))));
        }
        return json(200, obj("jackpotsList", arr(d)));
    }

    private Reply favourite(Req r, JsonObject m, boolean add) {
        String id = str(r.json(), "id");
        jackpot(id);
        JsonArray favs = m.getAsJsonArray("favourites");
        boolean present = contains(favs, id);
        if (add && !present) favs.add(id);
        if (!add && present) favs.remove(new com.google.gson.JsonPrimitive(id));
        return json(200, obj("statusCode", "200", "statusMessage", add ? "Favourite added" : "Favourite removed"));
    }

    private Reply threshold(Req r, JsonObject m) {
        JsonObject b = r.json();
        JsonObject j = jackpot(str(b, "jackpotId"));
        int value = b.has("threshold") ? b.get("threshold").getAsInt() : -1;
        JsonObject thresholds = m.getAsJsonObject("thresholds");
        if (value == 0) {
            thresholds.remove(str(j, "jackpotId"));
            return json(200, obj("statusCode", "200", "statusMessage", "Alert removed"));
        }
        if (value < Integer.parseInt(str(j, "minLimit")) || value > Integer.parseInt(str(j, "maxLimit"))) {
            throw error(400, "APIG.417", "Alert amount must be between " + str(j, "minLimit") + " and " + str(j, "maxLimit"));
        }
        thresholds.addProperty(str(j, "jackpotId"), value);
        return json(200, obj("statusCode", "200", "statusMessage", "Alert set"));
    }

    // ---------------------------------------------------------------- wallet

    private static JsonObject wallet(JsonObject m) {
        return m.getAsJsonObject("wallet");
    }

    private JsonObject walletStatus(JsonObject m) {
        JsonObject w = wallet(m);
        long now = System.currentTimeMillis();
        String status = str(w, "status");
        long until = w.has("until") ? w.get("until").getAsLong() : 0;
        if (status.equals("takeabreak") && until <= now) w.addProperty("status", status = "active");
        if (status.equals("pendingclosure") && until <= now) w.addProperty("status", status = "closed");
        boolean timed = status.equals("takeabreak") || status.equals("pendingclosure");
        LocalDateTime expiry = timed ? LocalDateTime.ofEpochSecond(until / 1000, 0, java.time.ZoneOffset.UTC) : null;
        return obj("status", status, "expiry", expiry == null ? "" : expiry.toString(),
                "expiryDisplay", expiry == null ? "" : expiry.format(DateTimeFormatter.ofPattern("dd MMM yyyy h:mm a", Locale.ENGLISH)),
                "latestTerms", str(w, "latestTerms"));
    }

    private static boolean walletUsable(JsonObject m) {
        String s = str(wallet(m), "status");
        return s.equals("active") || s.equals("dailylimit");
    }

    /** Onboarding: accept terms, send and verify an SMS code, then register the wallet. */
    private Reply walletEvent(Req r, JsonObject m) {
        JsonObject b = r.json();
        String event = first(opt(b, "eventType"), opt(b, "stepName"), "");
        JsonObject p = b.has("payload") && b.get("payload").isJsonObject() ? b.getAsJsonObject("payload") : new JsonObject();
        JsonObject w = wallet(m);
        String reference = "";
        String token = "";
        switch (event) {
            case "TCS" -> {
                w.addProperty("latestTerms", first(opt(p, "policyVersion"), TERMS_VERSION));
                if (!walletUsable(m)) {
                    w.addProperty("status", "onboarding");
                    w.addProperty("step", "VERIFY_PHONE_NUMBER");
                }
            }
            case "SEND_VERIFY_CODE" -> {
                String phone = first(opt(p, "phoneNumber"), "").replaceAll("\\D", "");
                if (!phone.matches("0?4\\d{8}|614\\d{8}")) throw error(400, "APIG.416", "Invalid mobile number");
                reference = random();
                String code = String.format("%06d", RANDOM.nextInt(1_000_000));
                otps.put(reference, obj("member", str(m, "memberNumber"), "phone", phone, "code", code, "tries", 0));
                smsOutbox.add(obj("phone", phone, "referenceId", reference, "code", code));
                w.addProperty("step", "PHONE_VERIFY_CODE");
            }
            case "PHONE_VERIFY_CODE" -> {
                reference = first(opt(p, "referenceId"), "");
                JsonObject otp = otps.get(reference);
                if (otp == null || !str(otp, "member").equals(str(m, "memberNumber"))) throw error(400, "APIG.417", "Unknown verification request");
                int tries = otp.get("tries").getAsInt();
                if (tries >= 3) throw error(400, "APIG.429", "Too many attempts; request a new code");
                if (!str(otp, "code").equals(first(opt(p, "code"), ""))) {
                    otp.addProperty("tries", tries + 1);
                    throw error(400, tries + 1 >= 3 ? "APIG.429" : "APIG.415", "Incorrect verification code");
                }
                otps.remove(reference);
                w.addProperty("mobile", "+61" + str(otp, "phone").substring(str(otp, "phone").length() - 9));
                w.addProperty("step", "REGISTER_ACCOUNT");
            }
            case "REGISTER_ACCOUNT" -> {
                if (!str(w, "step").equals("REGISTER_ACCOUNT")) throw error(400, "APIG.417", "Mobile number not verified yet");
                w.addProperty("status", "active");
                w.addProperty("step", "WALLET_DASHBOARD");
                String home = str(m.getAsJsonObject("profile"), "homePropertyId");
                if (balance(m, home) == null) w.getAsJsonArray("balances").add(obj("accountName", "DigiPay wallet", "accountType", "Wallet", "property", home, "amount", 0.0));
                token = random();
            }
            default -> throw error(400, "APIG.417", "Unknown onboarding event " + event);
        }
        return json(200, obj("referenceId", reference, "statusCode", "200", "statusMessage", "OK", "token", token));
    }

    private static JsonObject balance(JsonObject m, String property) {
        for (JsonElement e : wallet(m).getAsJsonArray("balances")) {
            JsonObject b = e.getAsJsonObject();
            if (str(b, "accountType").equals("Wallet") && str(b, "property").equalsIgnoreCase(property)) return b;
        }
        return null;
    }

    private Reply balances(Req r, JsonObject m) {
        JsonArray list = new JsonArray();
        for (JsonElement e : wallet(m).getAsJsonArray("balances")) {
            JsonObject b = e.getAsJsonObject();
            if (r.q("property") != null && !str(b, "property").equalsIgnoreCase(r.q("property"))) continue;
            double amount = b.get("amount").getAsDouble();
            list.add(obj("accountName", str(b, "accountName"), "currentBalance", money(amount), "property", str(b, "property"),
                    "accountType", str(b, "accountType"), "currentBalanceUnformatted", String.format(Locale.ENGLISH, "%.2f", amount)));
        }
        return json(200, obj("balances", list));
    }

    private Reply fundsTransfer(Req r, JsonObject m) {
        JsonObject b = r.json();
        if (!walletUsable(m)) throw error(400, "APIG.439", "Transfers are unavailable for this wallet");
        JsonObject asset = wallet(m).getAsJsonObject("asset");
        if (asset == null || !str(asset, "assetId").equals(str(b, "assetId")) || !str(asset, "property").equalsIgnoreCase(str(b, "property"))) {
            throw error(400, "APIG.420", "No membership card is inserted in that machine");
        }
        double amount = parseMoney(str(b, "amount"));
        JsonObject bal = balance(m, str(b, "property"));
        if (!(amount > 0)) throw error(400, "APIG.417", "Invalid amount");
        if (bal == null || bal.get("amount").getAsDouble() < amount) throw error(400, "APIG.428", "Insufficient wallet balance");
        bal.addProperty("amount", bal.get("amount").getAsDouble() - amount);
        addTransaction(m, "Transfer to " + str(asset, "gameName"), "Withdrawal", str(b, "property"), -amount);
        return json(200, obj("assetId", str(asset, "assetId"), "gameName", str(asset, "gameName"), "statusCode", "200", "statusMessage", "Transferred " + money(amount)));
    }

    private static void addTransaction(JsonObject m, String description, String type, String property, double amount) {
        JsonArray list = wallet(m).getAsJsonArray("transactions");
        list.add(obj("transactionId", "T-" + (9001 + list.size()) + "-" + RANDOM.nextInt(1000), "description", description, "typeEsb", type,
                "accountType", "Wallet", "property", property, "amount", amount, "executionDateRaw", LocalDateTime.now().withNano(0).toString()));
    }

    private Reply transactions(Req r, JsonObject m) {
        List<JsonObject> picked = new ArrayList<>();
        LocalDate from = r.q("from_date") == null ? null : LocalDate.parse(r.q("from_date").substring(0, 10));
        LocalDate to = r.q("to_date") == null ? null : LocalDate.parse(r.q("to_date").substring(0, 10));
        for (JsonElement e : wallet(m).getAsJsonArray("transactions")) {
            JsonObject t = e.getAsJsonObject();
            LocalDateTime when = LocalDateTime.parse(str(t, "executionDateRaw"));
            double abs = Math.abs(t.get("amount").getAsDouble());
            if (r.q("property") != null && !str(t, "property").equalsIgnoreCase(r.q("property"))) continue;
            if (r.q("accountType") != null && !str(t, "accountType").equalsIgnoreCase(r.q("accountType"))) continue;
            if (r.q("type") != null && !r.q("type").equalsIgnoreCase("ALL") && !str(t, "typeEsb").equalsIgnoreCase(r.q("type"))) continue;
            if (from != null && when.toLocalDate().isBefore(from) || to != null && when.toLocalDate().isAfter(to)) continue;
            if (r.q("min_amount") != null && abs < Double.parseDouble(r.q("min_amount"))) continue;
            if (r.q("max_amount") != null && abs > Double.parseDouble(r.q("max_amount"))) continue;
            picked.add(t);
        }
        picked.sort((a, b) -> str(b, "executionDateRaw").compareTo(str(a, "executionDateRaw")));
        int pageSize = Math.max(1, Integer.parseInt(first(r.q("pageSize"), "20")));
        int page = Math.max(1, Integer.parseInt(first(r.q("page"), "1")));
        int pages = Math.max(1, (picked.size() + pageSize - 1) / pageSize);
        List<JsonObject> slice = picked.subList(Math.min(picked.size(), (page - 1) * pageSize), Math.min(picked.size(), page * pageSize));
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject t : slice) {
            LocalDateTime when = LocalDateTime.parse(str(t, "executionDateRaw"));
            double amount = t.get("amount").getAsDouble();
            groups.computeIfAbsent(when.format(DAY_DISPLAY), k -> new JsonArray()).add(obj("description", str(t, "description"),
                    "amountDisplay", (amount < 0 ? "-" : "") + money(Math.abs(amount)), "amountDisplayUnformatted", amount,
                    "propertyDisplay", PROPERTY_NAMES.getOrDefault(str(t, "property"), str(t, "property")), "executionDateRaw", str(t, "executionDateRaw"),
                    "typeEsb", str(t, "typeEsb"), "timeDisplay", when.format(TIME_DISPLAY), "transactionId", str(t, "transactionId"),
                    "primaryKey", str(t, "transactionId"), "dateDisplay", when.format(DAY_DISPLAY)));
        }
        JsonArray out = new JsonArray();
        groups.forEach((day, list) -> out.add(obj("dateDisplay", day, "transactions", list)));
        return json(200, obj("transactionGroups", out, "meta", obj("totalRecords", String.valueOf(picked.size()), "totalPages", String.valueOf(pages),
                "pageTransactions", String.valueOf(slice.size())), "statusCode", "200", "statusMessage", "OK"));
    }

    private Reply activeAsset(String property, JsonObject m) {
        JsonObject asset = wallet(m).getAsJsonObject("asset");
        if (asset == null || !str(asset, "property").equalsIgnoreCase(property)) throw error(404, "APIG.420", "No membership card is inserted in a machine");
        return json(200, asset);
    }

    private Reply topUpUrl(JsonObject m) {
        if (!walletUsable(m)) throw error(400, "APIG.439", "Top up is unavailable for this wallet");
        String session = random();
        topUpSessions.put(session, str(m, "memberNumber"));
        return json(200, obj("URL", base + "/web/wallet/topup?session=" + session));
    }

    /** The top-up page's form post: credits the wallet within the daily deposit limit. */
    private Reply topUp(Req r) {
        Map<String, String> p = r.form();
        JsonObject m = members.get(topUpSessions.get(p.getOrDefault("session", "")));
        if (m == null) return html(403, "<h1>Top up session expired</h1>");
        double amount = parseMoney(p.getOrDefault("amount", ""));
        String property = first(p.get("property"), str(m.getAsJsonObject("profile"), "homePropertyId"));
        if (!(amount > 0)) return html(400, "<h1>Enter an amount</h1>");
        JsonObject limit = currentLimit(m, "dailyDeposit");
        if (limit != null && "True".equals(str(limit, "optInFlag")) && !str(limit, "limit").isEmpty()
                && (used(m, "dailyDeposit") + amount) * 100 > Double.parseDouble(str(limit, "limit"))) {
            return html(400, "<h1>This top up is over your daily deposit limit</h1>");
        }
        JsonObject bal = balance(m, property);
        if (bal == null) return html(400, "<h1>No wallet at this property</h1>");
        bal.addProperty("amount", bal.get("amount").getAsDouble() + amount);
        addTransaction(m, "Top up", "Deposit", property, amount);
        // the app leaves the page on this action (WalletTopUpFragment.handleAppAction)
        return redirect(base + "/web/wallet/topup/done?appaction=wtdone");
    }

    private Reply offboarding(Req r, JsonObject m) {
        JsonObject b = r.json();
        JsonObject w = wallet(m);
        String action = str(b, "action");
        walletStatus(m);
        if (action.equals("deactivate") && walletUsable(m)) {
            long at = b.get("expiryDate").getAsLong();
            w.addProperty("until", at < 100_000_000_000L ? at * 1000 : at);
            w.addProperty("status", "pendingclosure");
        } else if (action.equals("reactivate") && str(w, "status").equals("pendingclosure")) {
            w.addProperty("status", "active");
            w.remove("until");
        } else {
            throw error(400, "APIG.417", "Cannot " + action + " a wallet that is " + str(w, "status"));
        }
        return json(200, obj("statusCode", "200", "statusMessage", "Wallet " + action + "d", "status", str(w, "status")));
    }

    private Reply takeABreak(Req r, JsonObject m) {
        int days = r.json().has("days") ? r.json().get("days").getAsInt() : 0;
        walletStatus(m);
        if (!walletUsable(m)) throw error(400, "APIG.417", "A break can only start from an active wallet");
        if (days < 1 || days > 365) throw error(400, "APIG.417", "A break lasts 1 to 365 days");
        JsonObject w = wallet(m);
        w.addProperty("status", "takeabreak");
        w.addProperty("until", System.currentTimeMillis() + days * 86_400_000L);
        return json(200, obj("expiryDate", str(walletStatus(m), "expiry")));
    }

    // ---------------------------------------------------------------- limits

    /** The member's limit, with a pending increase applied once its cooling-off time has passed. */
    private static JsonObject currentLimit(JsonObject m, String key) {
        JsonObject l = m.getAsJsonObject("limits").getAsJsonObject(key);
        if (l != null && l.has("coolingOffTimestamp") && l.get("coolingOffTimestamp").getAsLong() <= System.currentTimeMillis()) {
            l.addProperty("limit", str(l, "coolingOffLimit"));
            l.addProperty("optInFlag", "True");
            l.remove("coolingOffLimit");
            l.remove("coolingOffTimestamp");
        }
        return l;
    }

    /** Dollars used against a limit in its current period: deposits, or net losses on transfers to games. */
    private static double used(JsonObject m, String key) {
        LocalDate today = LocalDate.now();
        LocalDate start = key.startsWith("weekly") ? today.minusDays(today.getDayOfWeek().getValue() - 1)
                : key.startsWith("monthly") ? today.withDayOfMonth(1) : today;
        double sum = 0;
        for (JsonElement e : wallet(m).getAsJsonArray("transactions")) {
            JsonObject t = e.getAsJsonObject();
            if (LocalDateTime.parse(str(t, "executionDateRaw")).toLocalDate().isBefore(start)) continue;
            double amount = t.get("amount").getAsDouble();
            boolean topUp = str(t, "description").equals("Top up");
            if (key.equals("dailyDeposit") && topUp) sum += amount;
            if (key.endsWith("Loss") && !topUp) sum -= amount;
        }
        return Math.max(0, sum);
    }

    private Reply limitsStatus(JsonObject m) {
        JsonArray list = new JsonArray();
        for (String key : m.getAsJsonObject("limits").keySet()) {
            JsonObject l = currentLimit(m, key);
            boolean cooling = l.has("coolingOffTimestamp");
            list.add(obj("type", key.endsWith("Deposit") ? "Deposit" : "Loss", "duration", durationOf(key), "optInFlag", str(l, "optInFlag"),
                    "coolingOffOptInFlag", cooling ? "True" : "False",
                    "coolingOffEffectiveDate", cooling ? LocalDateTime.ofEpochSecond(l.get("coolingOffTimestamp").getAsLong() / 1000, 0, java.time.ZoneOffset.UTC).toString() : ""));
        }
        return json(200, obj("patronId", str(m, "memberNumber"), "limits", list));
    }

    private static String durationOf(String key) {
        return key.startsWith("weekly") ? "Week" : key.startsWith("monthly") ? "Month" : "Day";
    }

    private Reply limitsDetail(String type, JsonObject m) {
        JsonObject ranges = content.getAsJsonObject("limit-ranges").getAsJsonObject("raw");
        JsonObject out = new JsonObject();
        for (String key : List.of("dailyDeposit", "dailyLoss", "weeklyLoss", "monthlyLoss")) {
            if (!type.equals("all") && !type.equals(key)) continue;
            JsonObject l = currentLimit(m, key);
            if (l == null) continue;
            String limit = str(l, "limit");
            double used = used(m, key);
            double cap = limit.isEmpty() ? 0 : Double.parseDouble(limit) / 100;
            int percent = cap > 0 ? (int) Math.min(100, Math.round(used * 100 / cap)) : 0;
            JsonObject range = ranges.getAsJsonObject(key);
            out.add(key, obj("total", String.format(Locale.ENGLISH, "%.2f", used), "totalDisplay", money(used), "percent", String.valueOf(percent),
                    "colour", percent >= 90 ? "#D32F2F" : percent >= 50 ? "#F9A825" : "#2E7D32", "textColour", "#000000",
                    "limit", limit, "limitDisplay", limit.isEmpty() ? "" : money(cap), "duration", durationOf(key), "durationDisplay", durationOf(key).toLowerCase(Locale.ROOT),
                    "resetTime", "", "resetTimeDisplay", "", "coolingOffLimit", first(opt(l, "coolingOffLimit"), ""),
                    "coolingOffTimestamp", l.has("coolingOffTimestamp") ? str(l, "coolingOffTimestamp") : "", "limitStatus", limit.isEmpty() ? "NotSet" : "Set",
                    "minValue", str(range, "minValue"), "maxValue", str(range, "maxValue"), "balance", String.format(Locale.ENGLISH, "%.2f", Math.max(0, cap - used)),
                    "balanceDisplay", money(Math.max(0, cap - used)), "actualBalanceDisplay", money(cap - used), "optInFlag", str(l, "optInFlag"),
                    "totalWinLossDisplay", money(used), "limitUsedDisplay", money(used)));
        }
        return json(200, out);
    }

    /** Sets deposit or loss limits; an increase of a set limit waits 24 hours (cooling off). */
    private Reply setLimits(Req r, JsonObject m, Map<String, String> keys) {
        JsonObject b = r.json();
        if (!b.has("limits") || !b.get("limits").isJsonArray() || b.getAsJsonArray("limits").isEmpty()) throw error(400, "APIG.417", "No limits given");
        JsonObject ranges = content.getAsJsonObject("limit-ranges").getAsJsonObject("raw");
        for (JsonElement e : b.getAsJsonArray("limits")) {
            JsonObject item = e.getAsJsonObject();
            String key = keys.get(str(item, "duration").toLowerCase(Locale.ROOT));
            if (key == null) throw error(400, "APIG.417", "Unknown limit duration " + str(item, "duration"));
            boolean optIn = "True".equalsIgnoreCase(str(item, "optInFlag"));
            JsonObject current = currentLimit(m, key);
            if (current == null) m.getAsJsonObject("limits").add(key, current = obj("limit", "", "optInFlag", "NULL"));
            if (!optIn) {
                current.addProperty("limit", "");
                current.addProperty("optInFlag", "False");
                continue;
            }
            long cents;
            try {
                cents = Long.parseLong(str(item, "limit"));
            } catch (NumberFormatException ex) {
                throw error(400, "APIG.417", "Invalid limit amount");
            }
            JsonObject range = ranges.getAsJsonObject(key);
            // the range is in dollars, as the app reads it; limits come in cents
            if (cents < Long.parseLong(str(range, "minValue")) * 100 || cents > Long.parseLong(str(range, "maxValue")) * 100) {
                throw error(400, "APIG.417", "The limit must be between " + money(Long.parseLong(str(range, "minValue")))
                        + " and " + money(Long.parseLong(str(range, "maxValue"))));
            }
            String old = str(current, "limit");
            if ("True".equals(str(current, "optInFlag")) && !old.isEmpty() && cents > Long.parseLong(old)) {
                current.addProperty("coolingOffLimit", String.valueOf(cents));
                current.addProperty("coolingOffTimestamp", System.currentTimeMillis() + 86_400_000L);
            } else {
                current.addProperty("limit", String.valueOf(cents));
                current.addProperty("optInFlag", "True");
                current.remove("coolingOffLimit");
                current.remove("coolingOffTimestamp");
            }
        }
        return json(200, obj("statusCode", "200", "statusMessage", "Limits updated"));
    }

    // ---------------------------------------------------------------- statements

    private Reply createExport(Req r, JsonObject m, String kind) {
        JsonObject b = r.json();
        int year = b.has("year") ? b.get("year").getAsInt() : 0;
        int month = b.has("month") ? b.get("month").getAsInt() : 0;
        YearMonth now = YearMonth.now();
        if (month < 1 || month > 12 || year < 2000 || YearMonth.of(year, month).isAfter(now) || YearMonth.of(year, month).isBefore(now.minusMonths(24))) {
            throw error(400, "APIG.417", "Statements are available for the last 24 months");
        }
        String id = kind.equals("pdts") ? "pdts-" + str(m, "memberNumber") : "pas-" + random().substring(0, 12);
        Export e = new Export(id, str(m, "memberNumber"), kind, year, month, System.currentTimeMillis());
        exports.put(id, e);
        JsonObject s = exportStatus(e);
        return json(200, obj("id", id, "status", str(s, "status"), "percentComplete", s.get("percentComplete").getAsInt(), "createdDateTime", str(s, "createdDateTime")));
    }

    private Export export(String id, JsonObject m) {
        Export e = exports.get(id);
        if (e == null || !e.member().equals(str(m, "memberNumber"))) throw error(404, "APIG.417", "No such statement");
        return e;
    }

    /** Progress follows the time since the export was asked for. */
    private static JsonObject exportStatus(Export e) {
        long elapsed = System.currentTimeMillis() - e.created();
        int percent = (int) Math.min(100, elapsed * 100 / EXPORT_MILLIS);
        String status = percent >= 100 ? "Succeeded" : percent == 0 ? "NotStarted" : "Running";
        return obj("id", e.id(), "status", status, "percentComplete", percent,
                "reportName", e.kind().toUpperCase(Locale.ROOT) + "_" + e.year() + "_" + String.format("%02d", e.month()) + ".pdf",
                "createdDateTime", LocalDateTime.ofEpochSecond(e.created() / 1000, 0, java.time.ZoneOffset.UTC).toString());
    }

    private Reply exportFile(Export e, JsonObject m) {
        JsonObject s = exportStatus(e);
        if (!str(s, "status").equals("Succeeded")) throw error(409, "APIG.417", "The statement is not ready yet");
        JsonObject p = m.getAsJsonObject("profile");
        List<String> lines = new ArrayList<>();
        lines.add((e.kind().equals("pas") ? "Player activity statement " : "Detailed transaction statement ") + String.format("%02d/%d", e.month(), e.year()));
        lines.add("Member " + str(m, "memberNumber") + " - " + str(p, "firstName") + " " + str(p, "lastName"));
        double net = 0;
        for (JsonElement t : wallet(m).getAsJsonArray("transactions")) {
            JsonObject tx = t.getAsJsonObject();
            LocalDateTime when = LocalDateTime.parse(str(tx, "executionDateRaw"));
            if (when.getYear() != e.year() || when.getMonthValue() != e.month()) continue;
            double amount = tx.get("amount").getAsDouble();
            net += amount;
            lines.add(when.format(DMY) + "  " + str(tx, "description") + "  " + (amount < 0 ? "-" : "") + money(Math.abs(amount)));
        }
        lines.add("Net for the month: " + (net < 0 ? "-" : "") + money(Math.abs(net)));
        Reply reply = new Reply(200, "application/pdf", pdf(lines), new HashMap<>());
        reply.headers().put("Content-Disposition", "attachment; filename=\"" + str(s, "reportName") + "\"");
        return reply;
    }

    /** A one-page PDF with the given lines in Helvetica. */
    private static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 790 Td 14 TL\n");
        for (String l : lines) text.append('(').append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        text.append("ET");
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) out.append(String.format("%010d 00000 n \n", o));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---------------------------------------------------------------- SDK stand-ins

    private Reply remoteConfig() {
        JsonObject out = new JsonObject();
        sdk.getAsJsonObject("remoteConfig").entrySet().forEach(e ->
                out.addProperty(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
        return json(200, out);
    }

    /** The contact's messages and those for everyone, with the contact's read state. */
    private Reply inbox(Req r) {
        String contact = first(r.q("contactKey"), "");
        JsonArray list = new JsonArray();
        for (JsonElement e : sdk.getAsJsonArray("inbox")) {
            JsonObject msg = e.getAsJsonObject();
            if (msg.has("contactKey") && !str(msg, "contactKey").equals(contact)) continue;
            JsonObject out = msg.deepCopy();
            out.remove("messageId");
            out.remove("contactKey");
            out.remove("readBy");
            out.addProperty("id", inboxId(msg));
            out.addProperty("requestId", "req-" + str(msg, "messageId"));
            out.addProperty("read", msg.has("readBy") && contains(msg.getAsJsonArray("readBy"), contact));
            list.add(out);
        }
        return json(200, list);
    }

    private static String inboxId(JsonObject msg) {
        return Base64.getEncoder().encodeToString((str(msg, "messageId") + ":1").getBytes(StandardCharsets.UTF_8));
    }

    private Reply inboxRead(Req r) {
        JsonObject b = r.json();
        for (JsonElement e : sdk.getAsJsonArray("inbox")) {
            JsonObject msg = e.getAsJsonObject();
            if (!inboxId(msg).equals(str(b, "id")) && !str(msg, "messageId").equals(str(b, "id"))) continue;
            if (!msg.has("readBy")) msg.add("readBy", new JsonArray());
            if (!contains(msg.getAsJsonArray("readBy"), str(b, "contactKey"))) msg.getAsJsonArray("readBy").add(str(b, "contactKey"));
            return json(200, obj("id", str(b, "id"), "read", true));
        }
        throw error(404, "404", "No message " + str(b, "id"));
    }

    private Reply sfmcRegistration(Req r) {
        JsonObject b = r.json();
        if (opt(b, "deviceId") == null) throw error(400, "400", "deviceId is required");
        registrations.put(str(b, "deviceId"), b);
        return json(200, obj("deviceId", str(b, "deviceId"), "contactKey", str(b, "contactKey")));
    }

    /** A small solid-colour PNG; the colour comes from the name so that pictures tell apart. */
    private static Reply png(String name) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 40, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (name.hashCode() & 0x7F7F7F);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 40; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Reply(200, "image/png", out.toByteArray(), new HashMap<>());
    }

    // ---------------------------------------------------------------- helpers

    private static Reply json(int code, Object body) {
        return new Reply(code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8), new HashMap<>());
    }

    private static Reply html(int code, String body) {
        String page = "<!doctype html><html><head><meta charset='utf-8'><title>Local stand-in</title></head><body>" + body + "</body></html>";
        return new Reply(code, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8), new HashMap<>());
    }

    private static Reply redirect(String location) {
        Reply r = new Reply(302, "text/html; charset=utf-8", new byte[0], new HashMap<>());
        r.headers().put("Location", location);
        return r;
    }

    private static Reply oauthError(int code, String error, String description) {
        return json(code, obj("error", error, "error_description", description));
    }

    private static JsonObject status(String code, String message) {
        return obj("statusCode", code, "statusMessage", message, "statusMsg", message);
    }

    private static ApiError error(int http, String code, String message) {
        return new ApiError(http, status(code, message));
    }

    /** Builds a JSON object from key, value pairs. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static JsonArray arr(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String opt(JsonObject o, String key) {
        String s = str(o, key);
        return s.isEmpty() ? null : s;
    }

    private static String first(String... values) {
        for (String v : values) if (v != null) return v;
        return null;
    }

    private static JsonObject find(JsonArray list, String type) {
        if (list == null) return null;
        for (JsonElement e : list) if (str(e.getAsJsonObject(), "type").equals(type)) return e.getAsJsonObject();
        return null;
    }

    private static void upsert(JsonObject profile, String list, JsonObject entry) {
        JsonArray current = profile.getAsJsonArray(list);
        JsonObject existing = find(current, str(entry, "type"));
        if (existing != null) current.remove(existing);
        current.add(entry);
    }

    private static boolean contains(JsonArray list, String value) {
        for (JsonElement e : list) if (e.getAsString().equals(value)) return true;
        return false;
    }

    private static double parseMoney(String s) {
        try {
            return Double.parseDouble(s.replaceAll("[$,\\s]", ""));
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private static String money(double amount) {
        return String.format(Locale.ENGLISH, "$%,.2f", amount);
    }

    private static String random() {
        byte[] b = new byte[18];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static String sep(String url) {
        return url.contains("?") ? "&" : "?";
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private static String decode(String s) {
        return s == null ? null : URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace("'", "&#39;").replace("\"", "&quot;");
    }

    private static String cookie(Req r, String name) {
        String header = r.header("Cookie");
        if (header == null) return "";
        for (String c : header.split(";\\s*")) if (c.startsWith(name + "=")) return c.substring(name.length() + 1);
        return "";
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i < 0) out.putIfAbsent(decode(pair), "");
            else out.putIfAbsent(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
        }
        return out;
    }
}
