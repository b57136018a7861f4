// A stand-in for the app's back-end server, for local runs and tests (not the real server).
// Plain JDK HTTP server plus Gson. It serves every route under /api/ on 127.0.0.1, answers from
// the in-memory State (loaded from a JSON seed file) and stores what the app posts.
// Contract: the app's Retrofit interfaces in data/api. Auth: HTTP Basic with the user's username/password
// on every route but POST login; errors are {"status":"error","message":...}.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes each request through handle, which splits the path after /api/, lets route pick a State
 * method by HTTP method and path segments, and turns the result or any failure into a JSON body
 * with a status code. route checks the Basic credentials through caller before every route except
 * POST login, so a missing or bad header ends in 401 there. Form, multipart and JSON bodies are
 * parsed here and handed to State, which keeps all data under its own lock.
 */
public final class StubServer {

  private static final String PREFIX = "/api/";
  private static final Pattern NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
  private static final Pattern FILENAME = Pattern.compile(";\\s*filename=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
  private static final Pattern BOUNDARY = Pattern.compile("boundary=(?:\"([^\"]+)\"|([^;\\s]+))", Pattern.CASE_INSENSITIVE);
  private static final Pattern INDEXED = Pattern.compile("workorder_id(?:\\[(\\d*)\\])?");

  private final HttpServer http;
  private final ExecutorService pool;
  private final State state;
  private final Gson gson;
  private volatile boolean verbose;

  private StubServer(HttpServer http, ExecutorService pool, State state, Gson gson) {
    this.http = http;
    this.pool = pool;
    this.state = state;
    this.gson = gson;
  }

  /** Loads the seed and starts serving on 127.0.0.1:port (0 picks a free port). */
  public static StubServer start(int port, String seedPath) throws IOException {
    return start(port, Paths.get(seedPath));
  }

  /** Loads the seed and starts serving on 127.0.0.1:port (0 picks a free port). */
  public static StubServer start(int port, Path seedPath) throws IOException {
    Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    State state = new State(gson, seedPath);
    HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
    ExecutorService pool = Executors.newCachedThreadPool(r -> {
      Thread t = new Thread(r, "stub-server");
      t.setDaemon(true);
      return t;
    });
    StubServer server = new StubServer(http, pool, state, gson);
    http.createContext("/", server::handle);
    http.setExecutor(pool);
    http.start();
    return server;
  }

  /** Stops serving at once. */
  public void stop() {
    http.stop(0);
    pool.shutdownNow();
  }

  public int port() {
    return http.getAddress().getPort();
  }

  /** The base URL the app uses, e.g. http://localhost:8080/api/ */
  public String baseUrl() {
    return "http://localhost:" + port() + PREFIX;
  }

  /** The live state, for tests in the same JVM that want to look at what was posted. */
  public State state() {
    return state;
  }

  /** Log one line per request on stderr. */
  public StubServer verbose(boolean on) {
    this.verbose = on;
    return this;
  }

  /** args[0] = seed path (default stubs/server/seed.json), args[1] = port (default 8080). */
  public static void main(String[] args) throws IOException {
    String seed = args.length > 0 ? args[0] : "stubs/server/seed.json";
    int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
    StubServer server = start(port, seed).verbose(true);
    System.err.println("stub server: " + server.baseUrl() + " (seed " + seed + ")");
    // The pool threads are daemons; keep the JVM alive until it is killed.
    try {
      Thread.currentThread().join();
    } catch (InterruptedException e) {
      server.stop();
    }
  }

  // ---- request handling ----

  private static final class Request {
    String method;
    List<String> path;                 // segments after /api/
    Map<String, String> query;
    Headers headers;
    byte[] body;
  }

  private void handle(HttpExchange ex) throws IOException {
    int code;
    JsonElement out;
    Request req = new Request();
    try {
      req.method = ex.getRequestMethod().toUpperCase();
      req.headers = ex.getRequestHeaders();
      req.query = parseForm(ex.getRequestURI().getRawQuery());
      req.body = ex.getRequestBody().readAllBytes();
      String raw = ex.getRequestURI().getRawPath();
      if (!raw.startsWith(PREFIX)) {
        throw new State.Fail(404, "No route " + raw);
      }
      req.path = new ArrayList<>();
      for (String s : raw.substring(PREFIX.length()).split("/")) {
        if (!s.isEmpty()) {
          req.path.add(URLDecoder.decode(s, StandardCharsets.UTF_8));
        }
      }
      out = route(req);
      // A stored event answers 201 Created; everything else that succeeds, 200.
      boolean created = req.method.equals("POST") && req.path.size() == 1
          && (req.path.get(0).equals("workorderevents") || req.path.get(0).equals("itemevents"));
      code = created ? 201 : 200;
    } catch (State.Fail f) {
      code = f.code;
      out = error(f.getMessage());
      // A failed login answers 401 without the Basic challenge header; every other 401 comes from
      // caller and carries it.
      if (f.code == 401 && !isLogin(req)) {
        ex.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"api\"");
      }
    } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
      code = 400;
      out = error("Bad request: " + e.getMessage());
    } catch (RuntimeException e) {
      code = 500;
      out = error("Server error: " + e);
      e.printStackTrace();
    }
    byte[] bytes = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
    if (verbose) {
      System.err.println(req.method + " " + ex.getRequestURI() + " -> " + code);
    }
    ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    ex.sendResponseHeaders(code, bytes.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(bytes);
    }
  }

  private static boolean isLogin(Request r) {
    return r.path != null && r.path.size() == 1 && r.path.get(0).equals("login");
  }

  private JsonElement route(Request r) {
    List<String> p = r.path;
    String m = r.method;
    if (isLogin(r) && m.equals("POST")) {
      return state.login(jsonBody(r));
    }
    State.User user = caller(r);
    String first = p.isEmpty() ? "" : p.get(0);
    if (m.equals("PATCH") && p.size() == 2 && first.equals("users")) {
      return state.patchUser(user, id(p.get(1)), jsonBody(r));
    }
    if (m.equals("GET") && p.size() == 1 && first.equals("statuses")) {
      return state.statuses(user, optionalId(r.query.get("company_id")));
    }
    if (m.equals("GET") && p.size() == 1 && first.equals("workordereventtypes")) {
      return state.eventTypes(user, optionalId(r.query.get("company_id")));
    }
    if (m.equals("GET") && first.equals("workorders")) {
      if (p.size() == 2 && p.get(1).equals("byuser")) {
        return state.workOrders(user, date(r.query.get("startdate"), "startdate"),
            date(r.query.get("enddate"), "enddate"));
      }
      if (p.size() == 3 && p.get(1).equals("bydate")) {
        LocalDate day = date(p.get(2), "date");
        return state.workOrders(user, day, day);
      }
      if (p.size() == 2) {
        return state.workOrder(user, id(p.get(1)));
      }
    }
    if (m.equals("POST") && first.equals("workorderevents")) {
      if (p.size() == 2 && p.get(1).equals("validate")) {
        return validate(user, parseForm(new String(r.body, StandardCharsets.ISO_8859_1)));
      }
      if (p.size() == 1) {
        return workOrderEvent(user, r);
      }
    }
    if (m.equals("POST") && p.size() == 1 && first.equals("itemevents")) {
      return state.storeItemEvent(user, jsonBody(r));
    }
    if (m.equals("POST") && p.size() == 2 && first.equals("camscanner") && p.get(1).equals("check")) {
      return state.camscannerCheck(user, jsonBody(r));
    }
    throw new State.Fail(404, "No route " + m + " " + PREFIX + String.join("/", p));
  }

  /** The user named by the HTTP Basic credentials, else 401. */
  private State.User caller(Request r) {
    String auth = r.headers.getFirst("Authorization");
    if (auth != null && auth.regionMatches(true, 0, "Basic ", 0, 6)) {
      String decoded;
      try {
        decoded = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
      } catch (IllegalArgumentException e) {
        decoded = "";
      }
      int colon = decoded.indexOf(':');
      if (colon >= 0) {
        State.User u = state.authenticate(decoded.substring(0, colon), decoded.substring(colon + 1));
        if (u != null) {
          return u;
        }
      }
      throw new State.Fail(401, "Invalid username or password");
    }
    throw new State.Fail(401, "Authentication required");
  }

  private JsonElement validate(State.User user, Map<String, String> form) {
    String type = form.get("workorder_eventtype_id");
    if (type == null || type.trim().isEmpty()) {
      throw new State.Fail(400, "'workorder_eventtype_id' is missing");
    }
    // workorder_id[0], workorder_id[1], ... in index order; a plain workorder_id is taken too.
    TreeMap<Integer, Long> ids = new TreeMap<>();
    for (Map.Entry<String, String> e : form.entrySet()) {
      Matcher mm = INDEXED.matcher(e.getKey());
      if (mm.matches() && !e.getValue().trim().isEmpty()) {
        // An unindexed workorder_id takes the next index after the entries seen so far. For
        // example, if workorder_id[0] is already stored it lands at 1, and a later workorder_id[1]
        // then overwrites it.
        int index = mm.group(1) == null || mm.group(1).isEmpty() ? ids.size() : Integer.parseInt(mm.group(1));
        ids.put(index, id(e.getValue().trim()));
      }
    }
    if (ids.isEmpty()) {
      throw new State.Fail(400, "'workorder_id[0]' is missing");
    }
    return state.validate(user, id(type.trim()), new ArrayList<>(ids.values()));
  }

  private JsonElement workOrderEvent(State.User user, Request r) {
    String type = r.headers.getFirst("Content-Type");
    Map<String, String> text = new LinkedHashMap<>();
    Map<String, State.FilePart> files = new LinkedHashMap<>();
    if (type != null && type.toLowerCase().startsWith("multipart/")) {
      parseMultipart(type, r.body, text, files);
    } else {
      text.putAll(parseForm(new String(r.body, StandardCharsets.ISO_8859_1)));
    }
    return state.storeWorkOrderEvent(user, text, files);
  }

  // ---- parsing helpers ----

  /**
   * A simple multipart/form-data reader. Parts named image1/image2, or any part with a filename,
   * are files (name, media type and size kept); the others are UTF-8 text.
   */
  static void parseMultipart(String contentType, byte[] body, Map<String, String> text,
                             Map<String, State.FilePart> files) {
    Matcher bm = BOUNDARY.matcher(contentType);
    if (!bm.find()) {
      throw new State.Fail(400, "multipart without boundary");
    }
    String boundary = bm.group(1) != null ? bm.group(1) : bm.group(2);
    // ISO-8859-1 maps each byte to one char, so binary content survives the round trip.
    String all = new String(body, StandardCharsets.ISO_8859_1);
    String delimiter = "--" + boundary;
    int pos = all.indexOf(delimiter);
    while (pos >= 0) {
      int start = pos + delimiter.length();
      // A delimiter followed by -- is the closing one, so the loop stops there and nothing after
      // it is read.
      if (all.startsWith("--", start)) {
        break;                                             // closing delimiter
      }
      int next = all.indexOf("\r\n" + delimiter, start);
      if (next < 0) {
        throw new State.Fail(400, "multipart body is cut short");
      }
      String part = all.substring(start, next);
      if (part.startsWith("\r\n")) {
        part = part.substring(2);
      }
      int split = part.indexOf("\r\n\r\n");
      String head = split < 0 ? part : part.substring(0, split);
      String content = split < 0 ? "" : part.substring(split + 4);
      String name = null;
      String filename = null;
      String partType = null;
      for (String line : head.split("\r\n")) {
        int colon = line.indexOf(':');
        if (colon < 0) {
          continue;
        }
        String key = line.substring(0, colon).trim().toLowerCase();
        String value = line.substring(colon + 1).trim();
        if (key.equals("content-disposition")) {
          Matcher nm = NAME.matcher(value);
          name = nm.find() ? nm.group(1) : null;
          Matcher fm = FILENAME.matcher(value);
          filename = fm.find() ? fm.group(1) : null;
        } else if (key.equals("content-type")) {
          partType = value;
        }
      }
      if (name != null) {
        byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
        if (filename != null || name.equals("image1") || name.equals("image2")) {
          files.put(name, new State.FilePart(filename, partType, bytes.length));
        } else {
          text.put(name, new String(bytes, StandardCharsets.UTF_8));
        }
      }
      // next points at the CRLF before the delimiter, so skipping those two chars puts pos on that
      // delimiter for the next pass.
      pos = next + 2;
    }
  }

  /** application/x-www-form-urlencoded (or a raw query string) into an ordered map. */
  static Map<String, String> parseForm(String raw) {
    Map<String, String> out = new LinkedHashMap<>();
    if (raw == null || raw.isEmpty()) {
      return out;
    }
    for (String pair : raw.split("&")) {
      if (pair.isEmpty()) {
        continue;
      }
      int eq = pair.indexOf('=');
      String key = eq < 0 ? pair : pair.substring(0, eq);
      String value = eq < 0 ? "" : pair.substring(eq + 1);
      out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
    }
    return out;
  }

  private static JsonObject jsonBody(Request r) {
    String s = new String(r.body, StandardCharsets.UTF_8).trim();
    if (s.isEmpty()) {
      throw new State.Fail(400, "JSON body expected");
    }
    JsonElement e = JsonParser.parseString(s);
    if (!e.isJsonObject()) {
      throw new State.Fail(400, "JSON object expected");
    }
    return e.getAsJsonObject();
  }

  private static long id(String s) {
    try {
      return Long.parseLong(s);
    } catch (NumberFormatException e) {
      // A path id that is not a number answers 404, as an unknown id would, while optionalId
      // answers 400 for the same input.
      throw new State.Fail(404, "No such id: " + s);
    }
  }

  private static Long optionalId(String s) {
    if (s == null || s.trim().isEmpty()) {
      return null;
    }
    try {
      return Long.parseLong(s.trim());
    } catch (NumberFormatException e) {
      throw new State.Fail(400, "Not a number: " + s);
    }
  }

  private static LocalDate date(String s, String what) {
    if (s == null || s.isEmpty()) {
      throw new State.Fail(400, "'" + what + "' is missing (yyyy-MM-dd)");
    }
    try {
      return LocalDate.parse(s);
    } catch (DateTimeParseException e) {
      throw new State.Fail(400, "'" + what + "' is not a date (yyyy-MM-dd): " + s);
    }
  }

  private static JsonObject error(String message) {
    JsonObject o = new JsonObject();
    o.addProperty("status", "error");
    o.addProperty("message", message);
    return o;
  }
}
