// A stand-in for the app's back-end server, for local runs and tests (not the real server).
// This file holds its in-memory state: loaded from a JSON seed file at start, changed by what the
// app posts, and the source of every answer. JSON names and encodings follow
// the app's Retrofit interfaces and models in data/api (booleans as 0/1, necessity codes -1..2, dates
// "yyyy-MM-dd'T'HH:mm:ss'Z'" in UTC).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The server's state. Every public method is synchronized: one lock for everything.
 * The record classes below are read from the seed by Gson; their field names are the JSON keys.
 */
public final class State {

  /** Wire format of every date-time the server sends: UTC, second resolution. */
  static final DateTimeFormatter WIRE =
      DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);

  /** A failure that becomes an HTTP status plus {"status":"error","message":...}. */
  static final class Fail extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int code;

    Fail(int code, String message) {
      super(message);
      this.code = code;
    }
  }

  // ---- records (seed and state) ----

  static final class Company {
    long id;
    String name;
    int camscanner;                                   // 0/1
    List<String> camscanner_imeis = new ArrayList<>(); // server-only: IMEIs the check accepts
  }

  static final class User {
    long id;
    String username;
    String password;                                  // server-only, never sent
    String email;
    String phone;
    int enabled = 1;                                  // 0/1
    long company_id;
    String device_id;
  }

  static final class Status {
    long id;
    long company_id;
    String code;
    String color;
    int complete;
    int canceled;
    int system;
    String created_at;
    String updated_at;
    String deleted_at;
  }

  static final class EventType {
    long id;
    long company_id;
    int system;
    String code;
    int require_image = -1;
    int require_name = -1;
    int require_note = -1;
    int require_signature = -1;
    int require_generic = -1;
    String generic_question;
    String generic_regex;
    String generic_errormessage;
    Long status_id;                                   // null: the type changes no status
    String created_at;
    String updated_at;
  }

  static final class Address {
    long id;
    String name;
    String description;
    String contact;
    String phone;
    String line_one;
    String line_two;
    String town;
    String region;
    String postcode;
    String country;
    double lat;
    double lon;
    int order;
    int primary_address;
  }

  static final class Reference {
    long id;
    String name;
    String value;
  }

  static final class Item {
    long id;
    long moveit_id;
    String description;
    String unit_type;
    int quantity;
    String sub_unit_type;
    int sub_quantity;
    double weight;
    long workorder_id;                                // set at load from the parent
  }

  static final class RequiredEvent {
    long id;
    long workorder_id;                                // set at load from the parent
    long workorder_eventtype_id;
    String created_at;
    String updated_at;
  }

  static final class WorkOrder {
    long id;
    long user_id;
    long status_id;
    String customer;
    String instructions;
    String summary_title;
    String summary;
    String summary2;
    int order;
    String time;                                      // computed at load from day_offset + at
    String trailer;
    String vehicle;
    int require_image = -1;
    int require_name = -1;
    int require_note = -1;
    int require_signature = -1;
    int require_generic = -1;
    String created_at;
    String updated_at;
    List<Address> addresses = new ArrayList<>();
    List<Reference> references = new ArrayList<>();
    List<Item> items = new ArrayList<>();
    List<RequiredEvent> required_events = new ArrayList<>();
    // server-only (seed) fields, removed from answers:
    Integer day_offset;                               // days from today (local date)
    String at = "09:00";                              // local time of day, "HH:mm"
    List<Long> secondary_event_type_ids = new ArrayList<>();
  }

  static final class Seed {
    List<Company> companies = new ArrayList<>();
    List<User> users = new ArrayList<>();
    List<Status> statuses = new ArrayList<>();
    List<EventType> event_types = new ArrayList<>();
    List<WorkOrder> work_orders = new ArrayList<>();
  }

  private static final String[] WORK_ORDER_SERVER_ONLY = {"day_offset", "at", "secondary_event_type_ids"};

  private final Gson gson;
  private final Map<Long, Company> companies = new LinkedHashMap<>();
  private final Map<Long, User> users = new LinkedHashMap<>();
  private final Map<Long, Status> statuses = new LinkedHashMap<>();
  private final Map<Long, EventType> eventTypes = new LinkedHashMap<>();
  private final Map<Long, WorkOrder> workOrders = new LinkedHashMap<>();
  private final Map<Long, Item> items = new LinkedHashMap<>();
  private final List<JsonObject> workOrderEvents = new ArrayList<>();
  private final List<JsonObject> itemEvents = new ArrayList<>();
  private final List<JsonObject> deviceIds = new ArrayList<>();
  private Instant lastStamp = Instant.EPOCH;

  State(Gson gson, Path seedFile) throws IOException {
    this.gson = gson;
    Seed seed;
    try (Reader in = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
      seed = gson.fromJson(in, Seed.class);
    }
    if (seed == null) {
      throw new IllegalStateException("empty seed file " + seedFile);
    }
    load(seed);
  }

  // ---- loading ----

  private void load(Seed seed) {
    String now = stamp();
    LocalDate today = LocalDate.now(ZoneId.systemDefault());
    for (Company c : nn(seed.companies)) {
      c.camscanner_imeis = nn(c.camscanner_imeis);
      put(companies, c.id, c, "company");
    }
    for (User u : nn(seed.users)) {
      need(companies.containsKey(u.company_id), "user " + u.id + ": unknown company_id " + u.company_id);
      put(users, u.id, u, "user");
    }
    for (Status s : nn(seed.statuses)) {
      s.created_at = now;
      s.updated_at = now;
      put(statuses, s.id, s, "status");
    }
    for (EventType t : nn(seed.event_types)) {
      need(t.status_id == null || statuses.containsKey(t.status_id),
          "event type " + t.id + ": unknown status_id " + t.status_id);
      t.created_at = now;
      t.updated_at = now;
      put(eventTypes, t.id, t, "event type");
    }
    Set<Long> addressIds = new HashSet<>();
    Set<Long> referenceIds = new HashSet<>();
    Set<Long> requiredIds = new HashSet<>();
    for (WorkOrder w : nn(seed.work_orders)) {
      User u = users.get(w.user_id);
      need(u != null, "work order " + w.id + ": unknown user_id " + w.user_id);
      need(statuses.containsKey(w.status_id), "work order " + w.id + ": unknown status_id " + w.status_id);
      if (w.day_offset != null) {
        LocalTime at = LocalTime.parse(w.at == null ? "09:00" : w.at);
        w.time = WIRE.format(today.plusDays(w.day_offset).atTime(at).atZone(ZoneId.systemDefault()));
      }
      need(w.time != null, "work order " + w.id + ": needs day_offset (or time)");
      w.created_at = now;
      w.updated_at = now;
      w.addresses = nn(w.addresses);
      w.references = nn(w.references);
      w.items = nn(w.items);
      w.required_events = nn(w.required_events);
      w.secondary_event_type_ids = nn(w.secondary_event_type_ids);
      for (Address a : w.addresses) {
        need(a.id != 0 && addressIds.add(a.id), "address id " + a.id + " is 0 or used twice");
      }
      for (Reference r : w.references) {
        need(referenceIds.add(r.id), "reference id " + r.id + " used twice");
      }
      for (Item i : w.items) {
        i.workorder_id = w.id;
        put(items, i.id, i, "item");
      }
      for (RequiredEvent r : w.required_events) {
        need(requiredIds.add(r.id), "required event id " + r.id + " used twice");
        need(eventTypes.containsKey(r.workorder_eventtype_id),
            "work order " + w.id + ": unknown required event type " + r.workorder_eventtype_id);
        r.workorder_id = w.id;
        r.created_at = now;
        r.updated_at = now;
      }
      for (Long id : w.secondary_event_type_ids) {
        need(eventTypes.containsKey(id), "work order " + w.id + ": unknown secondary event type " + id);
      }
      put(workOrders, w.id, w, "work order");
    }
  }

  private static <T> List<T> nn(List<T> list) {
    return list == null ? new ArrayList<>() : list;
  }

  private static <T> void put(Map<Long, T> map, long id, T value, String what) {
    need(map.put(id, value) == null, what + " id " + id + " used twice");
  }

  private static void need(boolean ok, String message) {
    if (!ok) {
      throw new IllegalStateException("seed: " + message);
    }
  }

  /** A new time stamp, strictly later than the previous one (second resolution). */
  private String stamp() {
    Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
    if (!now.isAfter(lastStamp)) {
      now = lastStamp.plusSeconds(1);
    }
    lastStamp = now;
    return WIRE.format(now);
  }

  // ---- authentication and users ----

  /** The enabled user with that username and password, or null. */
  public synchronized User authenticate(String username, String password) {
    for (User u : users.values()) {
      if (u.enabled == 1 && u.username != null && u.username.equals(username)
          && u.password != null && u.password.equals(password)) {
        return u;
      }
    }
    return null;
  }

  /** POST login: body {"username","password"} ("email" accepted instead of "username"). */
  public synchronized JsonObject login(JsonObject body) {
    String name = str(body, "username");
    if (name == null || name.isEmpty()) {
      name = str(body, "email");
    }
    String password = str(body, "password");
    User found = authenticate(name, password);
    if (found == null && name != null) {
      for (User u : users.values()) {
        if (u.email != null && u.email.equalsIgnoreCase(name)) {
          found = authenticate(u.username, password);
        }
      }
    }
    if (found == null) {
      throw new Fail(401, "Invalid username or password");
    }
    return userJson(found);
  }

  /** PATCH users/{id}: applies device_id only. */
  public synchronized JsonObject patchUser(User caller, long id, JsonObject body) {
    User u = users.get(id);
    if (u == null) {
      throw new Fail(404, "User " + id + " not found");
    }
    if (u.id != caller.id) {
      throw new Fail(403, "You may only update your own user");
    }
    String deviceId = str(body, "device_id");
    if (deviceId != null) {
      u.device_id = deviceId;
      JsonObject d = new JsonObject();
      d.addProperty("user_id", u.id);
      d.addProperty("device_id", deviceId);
      d.addProperty("received_at", WIRE.format(Instant.now()));
      deviceIds.add(d);
    }
    return userJson(u);
  }

  private JsonObject userJson(User u) {
    JsonObject o = gson.toJsonTree(u).getAsJsonObject();
    o.remove("password");
    Company c = companies.get(u.company_id);
    JsonObject co = gson.toJsonTree(c).getAsJsonObject();
    co.remove("camscanner_imeis");
    o.add("company", co);
    return o;
  }

  // ---- statuses and event types ----

  private long companyOf(User caller, Long companyId) {
    if (companyId != null && companyId != caller.company_id) {
      throw new Fail(403, "Company " + companyId + " is not yours");
    }
    return caller.company_id;
  }

  /** GET statuses?company_id= : all the company's statuses, deleted ones included. */
  public synchronized JsonArray statuses(User caller, Long companyId) {
    long company = companyOf(caller, companyId);
    JsonArray out = new JsonArray();
    for (Status s : statuses.values()) {
      if (s.company_id == company) {
        out.add(gson.toJsonTree(s));
      }
    }
    return out;
  }

  /** GET workordereventtypes?company_id= */
  public synchronized JsonArray eventTypes(User caller, Long companyId) {
    long company = companyOf(caller, companyId);
    JsonArray out = new JsonArray();
    for (EventType t : eventTypes.values()) {
      if (t.company_id == company) {
        out.add(eventTypeJson(t));
      }
    }
    return out;
  }

  /** An event type with its status embedded ("status": null when it has none). */
  private JsonObject eventTypeJson(EventType t) {
    JsonObject o = gson.toJsonTree(t).getAsJsonObject();
    Status s = t.status_id == null ? null : statuses.get(t.status_id);
    o.add("status", s == null ? null : gson.toJsonTree(s));
    return o;
  }

  // ---- work orders ----

  private static LocalDate localDate(WorkOrder w) {
    return Instant.parse(w.time).atZone(ZoneId.systemDefault()).toLocalDate();
  }

  /** The caller's work orders whose time falls on a local date in [from, to], by time then order. */
  public synchronized JsonArray workOrders(User caller, LocalDate from, LocalDate to) {
    List<WorkOrder> found = new ArrayList<>();
    for (WorkOrder w : workOrders.values()) {
      LocalDate d = localDate(w);
      if (w.user_id == caller.id && !d.isBefore(from) && !d.isAfter(to)) {
        found.add(w);
      }
    }
    found.sort((a, b) -> a.time.equals(b.time) ? Integer.compare(a.order, b.order) : a.time.compareTo(b.time));
    JsonArray out = new JsonArray();
    for (WorkOrder w : found) {
      out.add(workOrderJson(w));
    }
    return out;
  }

  /** GET workorders/{id} */
  public synchronized JsonObject workOrder(User caller, long id) {
    return workOrderJson(ownWorkOrder(caller, id));
  }

  private WorkOrder ownWorkOrder(User caller, long id) {
    WorkOrder w = workOrders.get(id);
    if (w == null || w.user_id != caller.id) {
      throw new Fail(404, "Work order " + id + " not found");
    }
    return w;
  }

  private JsonObject workOrderJson(WorkOrder w) {
    JsonObject o = gson.toJsonTree(w).getAsJsonObject();
    for (String key : WORK_ORDER_SERVER_ONLY) {
      o.remove(key);
    }
    o.add("status", gson.toJsonTree(statuses.get(w.status_id)));
    JsonArray secondary = new JsonArray();
    for (Long id : w.secondary_event_type_ids) {
      secondary.add(eventTypeJson(eventTypes.get(id)));
    }
    o.add("secondary_events", secondary);
    return o;
  }

  // ---- events ----

  private EventType eventType(User caller, long id) {
    EventType t = eventTypes.get(id);
    if (t == null || t.company_id != caller.company_id) {
      throw new Fail(404, "Event type " + id + " not found");
    }
    return t;
  }

  /**
   * POST workorderevents/validate. When the submitted type completes (its status has complete=1),
   * each listed work order's required event types that have no stored event are reported, the
   * submitted type itself left out. Otherwise, and when nothing is missing, {"status":"success"}.
   */
  public synchronized JsonObject validate(User caller, long eventTypeId, List<Long> workOrderIds) {
    EventType type = eventType(caller, eventTypeId);
    List<WorkOrder> list = new ArrayList<>();
    for (long id : workOrderIds) {
      list.add(ownWorkOrder(caller, id));
    }
    Status status = type.status_id == null ? null : statuses.get(type.status_id);
    JsonArray missing = new JsonArray();
    if (status != null && status.complete == 1) {
      for (WorkOrder w : list) {
        for (RequiredEvent r : w.required_events) {
          if (r.workorder_eventtype_id != type.id && !hasEvent(w.id, r.workorder_eventtype_id)) {
            missing.add(missingJson(eventTypes.get(r.workorder_eventtype_id), w.id));
          }
        }
      }
    }
    JsonObject out = new JsonObject();
    if (missing.size() == 0) {
      out.addProperty("status", "success");
    } else {
      out.addProperty("status", "error");
      JsonObject errors = new JsonObject();
      errors.add("missing_event_types", missing);
      out.add("errors", errors);
    }
    return out;
  }

  private boolean hasEvent(long workOrderId, long eventTypeId) {
    for (JsonObject e : workOrderEvents) {
      if (e.get("workorder_id").getAsLong() == workOrderId
          && e.get("workorder_eventtype_id").getAsLong() == eventTypeId) {
        return true;
      }
    }
    return false;
  }

  /** One entry of errors.missing_event_types: numbers for system/require_*, workorder_id as a string. */
  private static JsonObject missingJson(EventType t, long workOrderId) {
    JsonObject o = new JsonObject();
    o.addProperty("id", t.id);
    o.addProperty("company_id", t.company_id);
    o.addProperty("code", t.code);
    o.addProperty("system", t.system);
    o.addProperty("status_id", t.status_id == null ? 0 : t.status_id);
    o.addProperty("require_note", t.require_note);
    o.addProperty("require_name", t.require_name);
    o.addProperty("require_image", t.require_image);
    o.addProperty("require_signature", t.require_signature);
    o.addProperty("created_at", t.created_at);
    o.addProperty("updated_at", t.updated_at);
    o.addProperty("workorder_id", String.valueOf(workOrderId));
    return o;
  }

  /** A file part as received: the name the client gave it, its media type and its size. */
  static final class FilePart {
    final String filename;
    final String contentType;
    final long size;

    FilePart(String filename, String contentType, long size) {
      this.filename = filename;
      this.contentType = contentType;
      this.size = size;
    }
  }

  /**
   * POST workorderevents: stores the event (text parts plus image1/image2 file names and sizes),
   * applies the event type's status to the work order and bumps its updated_at.
   */
  public synchronized JsonObject storeWorkOrderEvent(User caller, Map<String, String> text,
                                                     Map<String, FilePart> files) {
    long workOrderId = requiredLong(text, "workorder_id");
    long eventTypeId = requiredLong(text, "workorder_eventtype_id");
    WorkOrder w = ownWorkOrder(caller, workOrderId);
    EventType type = eventType(caller, eventTypeId);
    String receivedAt = WIRE.format(Instant.now());
    String datetime = parseDateTime(text.get("datetime"));

    JsonObject e = new JsonObject();
    e.addProperty("id", workOrderEvents.size() + 1);
    e.addProperty("workorder_id", w.id);
    e.addProperty("workorder_eventtype_id", type.id);
    e.addProperty("code", type.code);
    e.addProperty("user_id", optionalLong(text, "user_id", w.user_id));
    e.addProperty("uploaded_by", caller.id);
    e.addProperty("notes", text.get("notes"));
    e.addProperty("signature_name", text.get("signature_name"));
    e.addProperty("generic_value", text.get("generic_value"));
    e.addProperty("datetime", datetime == null ? receivedAt : datetime);
    e.addProperty("lat", optionalDouble(text, "lat"));
    e.addProperty("lon", optionalDouble(text, "lon"));
    e.add("image1", fileJson(files.get("image1")));
    e.add("image2", fileJson(files.get("image2")));
    e.addProperty("received_at", receivedAt);
    applyStatus(w, type);
    // Any stored event changes the work order (its required events), so updated_at moves on.
    w.updated_at = stamp();
    e.addProperty("workorder_status_id", w.status_id);
    e.addProperty("status", "success");
    workOrderEvents.add(e);
    return e;
  }

  private static JsonElement fileJson(FilePart f) {
    if (f == null) {
      return null;
    }
    JsonObject o = new JsonObject();
    o.addProperty("filename", f.filename);
    o.addProperty("content_type", f.contentType);
    o.addProperty("size", f.size);
    return o;
  }

  /**
   * The client's own rule: the new status is the event type's. Viewed/Pending only replace
   * Viewed/Pending; nothing replaces a canceled or complete status.
   */
  private void applyStatus(WorkOrder w, EventType type) {
    Status next = type.status_id == null ? null : statuses.get(type.status_id);
    Status current = statuses.get(w.status_id);
    if (next == null || next.id == current.id) {
      return;
    }
    boolean ok = !isViewedOrPending(next) || isViewedOrPending(current);
    if (current.canceled == 1 || current.complete == 1 || "complete".equals(current.code)) {
      ok = false;
    }
    if (ok) {
      w.status_id = next.id;
    }
  }

  private static boolean isViewedOrPending(Status s) {
    return "Viewed".equalsIgnoreCase(s.code) || "Pending".equalsIgnoreCase(s.code);
  }

  /**
   * POST itemevents: stores the event under a new server id (the client's local id is kept as
   * local_id), copies quantity/sub_quantity/weight onto the item and bumps the work order.
   */
  public synchronized JsonObject storeItemEvent(User caller, JsonObject body) {
    long itemId = body.has("item_id") && !body.get("item_id").isJsonNull() ? body.get("item_id").getAsLong() : 0;
    Item item = items.get(itemId);
    WorkOrder w = item == null ? null : workOrders.get(item.workorder_id);
    if (w == null || w.user_id != caller.id) {
      throw new Fail(404, "Item " + itemId + " not found");
    }
    item.quantity = num(body, "quantity").intValue();
    item.sub_quantity = num(body, "sub_quantity").intValue();
    item.weight = num(body, "weight").doubleValue();
    w.updated_at = stamp();

    JsonObject e = new JsonObject();
    e.addProperty("quantity", item.quantity);
    e.addProperty("sub_quantity", item.sub_quantity);
    e.addProperty("weight", item.weight);
    e.addProperty("lat", num(body, "lat").doubleValue());
    e.addProperty("lon", num(body, "lon").doubleValue());
    e.addProperty("notes", str(body, "notes"));
    e.addProperty("item_id", item.id);
    e.addProperty("id", itemEvents.size() + 1);
    e.addProperty("local_id", num(body, "id").longValue());
    e.addProperty("workorder_id", w.id);
    e.addProperty("uploaded_by", caller.id);
    e.addProperty("received_at", WIRE.format(Instant.now()));
    itemEvents.add(e);
    return e;
  }

  /** POST camscanner/check: success iff the company has camscanner=1 and lists the IMEI. */
  public synchronized JsonObject camscannerCheck(User caller, JsonObject body) {
    Company c = companies.get(caller.company_id);
    String imei = str(body, "imei_id");
    JsonObject out = new JsonObject();
    if (c.camscanner != 1) {
      out.addProperty("status", "error");
      out.addProperty("message", "CamScanner is not enabled for this company");
    } else if (imei == null || !c.camscanner_imeis.contains(imei)) {
      out.addProperty("status", "error");
      out.addProperty("message", "Device not licensed");
    } else {
      out.addProperty("status", "success");
      out.add("message", null);
    }
    return out;
  }

  // ---- read access for tests in the same JVM ----

  /** Copies of the stored work-order events, in arrival order. */
  public synchronized List<JsonObject> workOrderEvents() {
    return copies(workOrderEvents);
  }

  /** Copies of the stored item events, in arrival order. */
  public synchronized List<JsonObject> itemEvents() {
    return copies(itemEvents);
  }

  /** Copies of the stored device-id registrations, in arrival order. */
  public synchronized List<JsonObject> deviceIds() {
    return copies(deviceIds);
  }

  /** A work order as GET workorders/{id} would send it, or null. */
  public synchronized JsonObject workOrderSnapshot(long id) {
    WorkOrder w = workOrders.get(id);
    return w == null ? null : workOrderJson(w);
  }

  private static List<JsonObject> copies(List<JsonObject> list) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject o : list) {
      out.add(o.deepCopy());
    }
    return out;
  }

  // ---- value helpers ----

  private static String str(JsonObject o, String key) {
    JsonElement e = o.get(key);
    return e == null || e.isJsonNull() ? null : e.getAsString();
  }

  private static Number num(JsonObject o, String key) {
    JsonElement e = o.get(key);
    if (e == null || e.isJsonNull()) {
      return 0;
    }
    try {
      return e.getAsBigDecimal();
    } catch (NumberFormatException ex) {
      throw new Fail(400, "'" + key + "' is not a number");
    }
  }

  private static long requiredLong(Map<String, String> form, String key) {
    String v = form.get(key);
    if (v == null || v.trim().isEmpty()) {
      throw new Fail(400, "'" + key + "' is missing");
    }
    try {
      return Long.parseLong(v.trim());
    } catch (NumberFormatException e) {
      throw new Fail(400, "'" + key + "' is not a number");
    }
  }

  private static long optionalLong(Map<String, String> form, String key, long fallback) {
    String v = form.get(key);
    return v == null || v.trim().isEmpty() ? fallback : requiredLong(form, key);
  }

  private static double optionalDouble(Map<String, String> form, String key) {
    String v = form.get(key);
    if (v == null || v.trim().isEmpty()) {
      return 0.0;
    }
    try {
      return Double.parseDouble(v.trim());
    } catch (NumberFormatException e) {
      throw new Fail(400, "'" + key + "' is not a number");
    }
  }

  /**
   * Reads a client date-time leniently (ISO-8601 with Z or an offset, with or without millis;
   * "yyyy-MM-dd HH:mm:ss" or ISO without zone as local time; epoch millis) and gives it in the
   * wire format, or null if it is missing or unreadable.
   */
  static String parseDateTime(String v) {
    if (v == null || v.trim().isEmpty()) {
      return null;
    }
    String s = v.trim();
    try {
      if (s.matches("\\d{10,}")) {
        return WIRE.format(Instant.ofEpochMilli(Long.parseLong(s)));
      }
      if (s.endsWith("Z") || s.matches(".*[+-]\\d\\d:?\\d\\d$")) {
        return WIRE.format(OffsetDateTime.parse(s.replaceAll("([+-]\\d\\d)(\\d\\d)$", "$1:$2")).toInstant());
      }
      return WIRE.format(LocalDateTime.parse(s.replace(' ', 'T')).atZone(ZoneId.systemDefault()));
    } catch (RuntimeException e) {
      return null;
    }
  }
}
