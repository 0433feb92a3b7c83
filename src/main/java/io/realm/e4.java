/*
 * Maps the Purchase model onto a Realm table of ten columns and lets code read and write one row
 * through a Purchase-typed proxy. The nested class b resolves each column's key from the schema,
 * and g builds that schema once. The static helpers cover each way data enters or leaves the
 * table: d and c copy an object in, f copies a managed one back out as a detached Purchase, h and
 * i parse JSON, and l, m, n and o insert rows with native table calls, storing each object's key
 * in a caller's cache. p fills the thread's object context and builds a proxy for a row;
 * realm$injectObjectContext takes the realm, row and column info from that context into b and a_4,
 * which every getter and setter then uses.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.veltabex.thestarmobile.data.db.model.Purchase;

import gooogle.model.ImportFlag;
import gooogle.model.PurchaseRealmProxyInterface;
import gooogle.model.RealmModel;
import gooogle.mp.ColumnInfo;
import gooogle.mp.RealmObjectProxy;
import gooogle.mp.Row;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance stands for one row of the Purchase table; its overridden getters and setters read
 * and write that row through the proxy state rather than through any field of the Purchase object
 * itself.
 */
public class e4 extends Purchase
    implements RealmObjectProxy, PurchaseRealmProxyInterface {

  /**
   * Caches the column key of each Purchase property for one schema, so accessors index the row by
   * a long key instead of looking up a name on every call; e through n follow the property order
   * email, orderId, purchaseToken, transactionId, productId, currencyCode, introductoryPrice,
   * standardPrice, purchaseTime, isPremium.
   */
  static final class b extends ColumnInfo {
    long e;
    long f;
    long g;
    long h;
    long i;
    long j;
    long k;
    long l;
    long m;
    long n;

    b(OsSchemaInfo schemaInfo) {
      // The capacity passed up is the number of columns registered below, ten, and should change
      // together with them.
      super(10);
      // Every key comes from the "Purchase" object schema, the same class name that k and a.a
      // return.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Purchase");
      this.e = addColumnDetails("email", "email", objectSchemaInfo);
      this.f = addColumnDetails("orderId", "orderId", objectSchemaInfo);
      this.g = addColumnDetails("purchaseToken", "purchaseToken", objectSchemaInfo);
      this.h = addColumnDetails("transactionId", "transactionId", objectSchemaInfo);
      this.i = addColumnDetails("productId", "productId", objectSchemaInfo);
      this.j = addColumnDetails("currencyCode", "currencyCode", objectSchemaInfo);
      this.k = addColumnDetails("introductoryPrice", "introductoryPrice", objectSchemaInfo);
      this.l = addColumnDetails("standardPrice", "standardPrice", objectSchemaInfo);
      this.m = addColumnDetails("purchaseTime", "purchaseTime", objectSchemaInfo);
      this.n = addColumnDetails("isPremium", "isPremium", objectSchemaInfo);
    }

    /**
     * Builds a copy of another column info with the chosen mutability, then takes its ten keys
     * through copy(src, dst).
     */
    b(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Lets the base class take a snapshot of these keys, with its mutability chosen by the caller.
     */
    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new b(this, mutable);
    }

    /**
     * Both arguments are cast to b, so passing column info of another model throws
     * ClassCastException; a column added to the constructor must also be copied here, or copies
     * would lose its key.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final b src = (b) rawSrc;
      final b dst = (b) rawDst;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
      dst.i = src.i;
      dst.j = src.j;
      dst.k = src.k;
      dst.l = src.l;
      dst.m = src.m;
      dst.n = src.n;
    }
  }

  /**
   * Passed as the first argument of every schema builder call in g.
   */
  private static final String c = "";
  /**
   * Built once when the class loads and handed out by j, so every caller shares the same schema
   * object.
   */
  private static final OsObjectSchemaInfo d = g();

  /**
   * Column keys for the row this proxy wraps, set in realm$injectObjectContext; every accessor
   * indexes the row through it.
   */
  private b a_4;
  /**
   * Holds the realm, the row and the construction flags for this proxy; it stays null until
   * realm$injectObjectContext fills it, which is how that method detects a second call.
   */
  private ProxyState<Purchase> b;

  /**
   * Marks construction finished, so setter calls from here on take the normal write path instead
   * of the under-construction branch.
   */
  e4() {
    b.setConstructionFinished();
  }

  /**
   * Builds a new managed row from an unmanaged Purchase: a proxy already made for the same source
   * in this copy is returned first, otherwise all ten values are written through one
   * OsObjectBuilder and the row is wrapped by p.
   */
  public static Purchase c(Realm realm, b columnInfo, Purchase object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A graph that reaches the same source object twice maps both references to one managed row
    // instead of creating two.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Purchase) cachedRealmObject;
    }

    Table table = realm.getTable(Purchase.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.e, object.realmGet$email());
    // String values may be null here; the builder receives them as they are.
    builder.addString(columnInfo.f, object.realmGet$orderId());
    builder.addString(columnInfo.g, object.realmGet$purchaseToken());
    builder.addString(columnInfo.h, object.realmGet$transactionId());
    builder.addString(columnInfo.i, object.realmGet$productId());
    builder.addString(columnInfo.j, object.realmGet$currencyCode());
    builder.addString(columnInfo.k, object.realmGet$introductoryPrice());
    builder.addString(columnInfo.l, object.realmGet$standardPrice());
    // purchaseTime and isPremium are primitives, so a value is always written for them, zero or
    // false when never set.
    builder.addInteger(columnInfo.m, object.realmGet$purchaseTime());
    builder.addBoolean(columnInfo.n, object.realmGet$isPremium());

    // Create the underlying object and cache it
    Row row = builder.createNewObject();
    e4 realmObjectCopy = p(realm, row);
    // Cached under the source object so later lookups for the same source during this copy hit the
    // check at the top.
    cache.put(object, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Entry point for copying a Purchase into a Realm: a live proxy of another thread is rejected, a
   * live proxy of the same Realm file is returned unchanged, and anything else is copied through
   * c. Frozen objects and proxies with no realm skip these checks and are always copied.
   */
  public static Purchase d(Realm realm, b columnInfo, Purchase object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // The thread check comes before the path check, so a proxy from another thread throws even
        // when it belongs to the same file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        // Same file and same thread means the object is already managed here, so no copy is made.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Repeats the cache lookup so a second reference to the same source returns the proxy made for
    // the first one.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Purchase) cachedRealmObject;
    } else {
      return c(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Copies a managed Purchase into a new detached Purchase, stopping once currentDepth passes
   * maxDepth. The cache maps each managed object to its copy and the smallest depth it was reached
   * at. Example: with maxDepth 0, depth 0 copies and depth 1 returns null; an entry cached at
   * depth 2 and met again at depth 1 reuses the same copy, refills it and lowers minDepth to 1,
   * while met again at depth 3 it is returned as is.
   */
  public static Purchase f(Purchase realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // A null input returns null rather than an empty copy.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Purchase unmanagedObject;
    if (cachedObject == null) {
      // Cached before its fields are filled, so a reference met during filling would find this
      // copy.
      unmanagedObject = new Purchase();
      // Not cached yet: create a new unmanaged instance and cache it.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached copy if it was made at the same or a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (Purchase) cachedObject.object;
      }
      unmanagedObject = (Purchase) cachedObject.object;
      // Recorded so a later visit at this depth or deeper returns the copy without filling it
      // again.
      cachedObject.minDepth = currentDepth;
    }
    // The cast requires a managed proxy; an unmanaged Purchase passed here throws
    // ClassCastException.
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Each value is read through the proxy getters, so every read first checks that the Realm is
    // still valid.
    unmanagedObject.realmSet$email(realmObject.realmGet$email());
    unmanagedObject.realmSet$orderId(realmObject.realmGet$orderId());
    unmanagedObject.realmSet$purchaseToken(realmObject.realmGet$purchaseToken());
    unmanagedObject.realmSet$transactionId(realmObject.realmGet$transactionId());
    unmanagedObject.realmSet$productId(realmObject.realmGet$productId());
    unmanagedObject.realmSet$currencyCode(realmObject.realmGet$currencyCode());
    unmanagedObject.realmSet$introductoryPrice(realmObject.realmGet$introductoryPrice());
    unmanagedObject.realmSet$standardPrice(realmObject.realmGet$standardPrice());
    unmanagedObject.realmSet$purchaseTime(realmObject.realmGet$purchaseTime());
    unmanagedObject.realmSet$isPremium(realmObject.realmGet$isPremium());

    return unmanagedObject;
  }

  /**
   * Declares the table for the class: ten persisted properties, eight strings, one integer and one
   * boolean, none of them a primary key or indexed.
   */
  private static OsObjectSchemaInfo g() {
    // The counts given here, ten persisted and zero computed, have to match the properties added
    // below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(c, "Purchase", false, 10, 0);
    builder.addPersistedProperty(c, "email", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(c, "orderId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(c, "purchaseToken", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(c, "transactionId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(c, "productId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(c, "currencyCode", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(c, "introductoryPrice", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(c, "standardPrice", RealmFieldType.STRING, false, false, false);
    // Only purchaseTime and isPremium are marked required, matching the JSON readers, which reject
    // null for these two and accept it for every string.
    builder.addPersistedProperty(c, "purchaseTime", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty(c, "isPremium", RealmFieldType.BOOLEAN, false, false, true);

    return builder.build();
  }

  /**
   * Returns the schema built once at class load by g, not a new one per call.
   */
  public static OsObjectSchemaInfo j() {
    return d;
  }

  /**
   * Resolves column keys anew against the given schema on each call; nothing is cached here.
   */
  public static b e(OsSchemaInfo schemaInfo) {
    return new b(schemaInfo);
  }

  /**
   * The table's class name, the same string used in b, g, toString and a.a.
   */
  public static String k() {
    return "Purchase";
  }

  /**
   * Creates a managed Purchase and fills it from a JSONObject. A key that is missing leaves its
   * column as created, and an explicit null clears a string column. For example, {"orderId": null}
   * sets orderId to null and leaves the rest untouched, while {"purchaseTime": null} throws
   * IllegalArgumentException.
   */
  public static Purchase h(Realm realm, JSONObject json,
      boolean update)
      throws JSONException {
    // The row is created before any key is read, so this must run inside a write transaction, and
    // an exception further down leaves the row partly filled in that transaction.
    Purchase obj = realm.createObjectInternal(Purchase.class, true, Collections.<String> emptyList());
    // has and isNull are checked separately, so an absent key and a key set to null lead to
    // different results.
    if (json.has("email")) {
      if (json.isNull("email")) {
        obj.realmSet$email(null);
      } else {
        // getString throws JSONException if the value cannot be read as a string.
        obj.realmSet$email((String) json.getString("email"));
      }
    }
    if (json.has("orderId")) {
      if (json.isNull("orderId")) {
        obj.realmSet$orderId(null);
      } else {
        obj.realmSet$orderId((String) json.getString("orderId"));
      }
    }
    if (json.has("purchaseToken")) {
      if (json.isNull("purchaseToken")) {
        obj.realmSet$purchaseToken(null);
      } else {
        obj.realmSet$purchaseToken((String) json.getString("purchaseToken"));
      }
    }
    if (json.has("transactionId")) {
      if (json.isNull("transactionId")) {
        obj.realmSet$transactionId(null);
      } else {
        obj.realmSet$transactionId((String) json.getString("transactionId"));
      }
    }
    if (json.has("productId")) {
      if (json.isNull("productId")) {
        obj.realmSet$productId(null);
      } else {
        obj.realmSet$productId((String) json.getString("productId"));
      }
    }
    if (json.has("currencyCode")) {
      if (json.isNull("currencyCode")) {
        obj.realmSet$currencyCode(null);
      } else {
        obj.realmSet$currencyCode((String) json.getString("currencyCode"));
      }
    }
    if (json.has("introductoryPrice")) {
      if (json.isNull("introductoryPrice")) {
        obj.realmSet$introductoryPrice(null);
      } else {
        obj.realmSet$introductoryPrice((String) json.getString("introductoryPrice"));
      }
    }
    if (json.has("standardPrice")) {
      if (json.isNull("standardPrice")) {
        obj.realmSet$standardPrice(null);
      } else {
        obj.realmSet$standardPrice((String) json.getString("standardPrice"));
      }
    }
    if (json.has("purchaseTime")) {
      if (json.isNull("purchaseTime")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'purchaseTime' to null.");
      } else {
        // getLong throws JSONException when the value cannot be read as a number.
        obj.realmSet$purchaseTime((long) json.getLong("purchaseTime"));
      }
    }
    if (json.has("isPremium")) {
      if (json.isNull("isPremium")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isPremium' to null.");
      } else {
        // getBoolean throws JSONException when the value cannot be read as a boolean.
        obj.realmSet$isPremium((boolean) json.getBoolean("isPremium"));
      }
    }
    return obj;
  }

  /**
   * Streams one JSON object into an unmanaged Purchase and only at the end copies it into the
   * Realm, so a parse failure part-way writes nothing. Keys may come in any order; when a key
   * repeats, the later value wins, so {"email":"x","email":"y"} stores "y".
   */
  @TargetApi(11)
  public static Purchase i(Realm realm, JsonReader reader) throws IOException {
    // Kept unmanaged while parsing, so the setters write plain fields and no transaction is
    // touched until copyToRealm.
    final Purchase obj = new Purchase();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("email")) {
        // peek comes first because nextString on a JSON null throws; the null branch consumes the
        // token with skipValue instead.
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$email((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$email((String) null);
        }
      } else if (name.equals("orderId")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$orderId((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$orderId((String) null);
        }
      } else if (name.equals("purchaseToken")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$purchaseToken((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$purchaseToken((String) null);
        }
      } else if (name.equals("transactionId")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$transactionId((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$transactionId((String) null);
        }
      } else if (name.equals("productId")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$productId((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$productId((String) null);
        }
      } else if (name.equals("currencyCode")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$currencyCode((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$currencyCode((String) null);
        }
      } else if (name.equals("introductoryPrice")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$introductoryPrice((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$introductoryPrice((String) null);
        }
      } else if (name.equals("standardPrice")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$standardPrice((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$standardPrice((String) null);
        }
      } else if (name.equals("purchaseTime")) {
        // The null token is skipped before throwing, so the reader is already past the bad value
        // when the exception leaves this method.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'purchaseTime' to null.");
        } else {
          // nextLong throws if the token cannot be read as a long.
          obj.realmSet$purchaseTime((long) reader.nextLong());
        }
      } else if (name.equals("isPremium")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isPremium' to null.");
        } else {
          // nextBoolean throws if the token is not a boolean.
          obj.realmSet$isPremium((boolean) reader.nextBoolean());
        }
      } else {
        // Names that match no property are skipped with their whole value, so extra keys don't
        // stop the parse.
        reader.skipValue();
      }
    }
    // Consumes the closing brace, leaving the reader positioned after this object for the caller.
    reader.endObject();
    // The managed copy is returned, not obj; this call needs an open write transaction.
    return realm.copyToRealm(obj);
  }

  /**
   * Inserts one Purchase with native table calls and returns its object key. A live proxy of the
   * same Realm file is not written again; its existing key comes back. Null strings are skipped,
   * so those columns keep whatever value the new row starts with.
   */
  public static long l(Realm realm, Purchase object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      // A live proxy from another Realm file, or one with no realm, falls through and gets a new
      // row.
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(Purchase.class);
    long tableNativePtr = table.getNativePtr();
    b columnInfo = (b) realm.getSchema().getColumnInfo(Purchase.class);
    long objKey = OsObject.createRow(table);
    // The key is cached before any value is written.
    cache.put(object, objKey);
    String realmGet$email = object.realmGet$email();
    // Only non-null strings are written; compare n, which clears the column instead.
    if (realmGet$email != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$email, false);
    }
    String realmGet$orderId = object.realmGet$orderId();
    if (realmGet$orderId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$orderId, false);
    }
    String realmGet$purchaseToken = object.realmGet$purchaseToken();
    if (realmGet$purchaseToken != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$purchaseToken, false);
    }
    String realmGet$transactionId = object.realmGet$transactionId();
    if (realmGet$transactionId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$transactionId, false);
    }
    String realmGet$productId = object.realmGet$productId();
    if (realmGet$productId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$productId, false);
    }
    String realmGet$currencyCode = object.realmGet$currencyCode();
    if (realmGet$currencyCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$currencyCode, false);
    }
    String realmGet$introductoryPrice = object.realmGet$introductoryPrice();
    if (realmGet$introductoryPrice != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$introductoryPrice, false);
    }
    String realmGet$standardPrice = object.realmGet$standardPrice();
    if (realmGet$standardPrice != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$standardPrice, false);
    }
    // The two primitive columns are written on every insert.
    Table.nativeSetLong(tableNativePtr, columnInfo.m, objKey, object.realmGet$purchaseTime(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.n, objKey, object.realmGet$isPremium(), false);
    return objKey;
  }

  /**
   * Batch form of l: the table pointer and column info are fetched once, and an object already in
   * the cache is skipped. Example: an iterator yielding p1, p1, p2 writes two rows, because the
   * second p1 finds its key cached by the first.
   */
  public static void m(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Purchase.class);
    long tableNativePtr = table.getNativePtr();
    b columnInfo = (b) realm.getSchema().getColumnInfo(Purchase.class);
    Purchase object = null;
    while (objects.hasNext()) {
      object = (Purchase) objects.next();
      // The cache may hold keys from earlier calls too, so objects inserted then are not written
      // again.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          final RealmObjectProxy proxy = (RealmObjectProxy) object;
          // A live proxy already in this Realm file is only recorded with its existing key;
          // continue skips writing any columns for it.
          if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        // A new row for each object not found in the cache or already in this file.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$email, false);
        }
        String realmGet$orderId = object.realmGet$orderId();
        if (realmGet$orderId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$orderId, false);
        }
        String realmGet$purchaseToken = object.realmGet$purchaseToken();
        if (realmGet$purchaseToken != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$purchaseToken, false);
        }
        String realmGet$transactionId = object.realmGet$transactionId();
        if (realmGet$transactionId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$transactionId, false);
        }
        String realmGet$productId = object.realmGet$productId();
        if (realmGet$productId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$productId, false);
        }
        String realmGet$currencyCode = object.realmGet$currencyCode();
        if (realmGet$currencyCode != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$currencyCode, false);
        }
        String realmGet$introductoryPrice = object.realmGet$introductoryPrice();
        if (realmGet$introductoryPrice != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$introductoryPrice, false);
        }
        String realmGet$standardPrice = object.realmGet$standardPrice();
        if (realmGet$standardPrice != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$standardPrice, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.m, objKey, object.realmGet$purchaseTime(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, objKey, object.realmGet$isPremium(), false);
      }
    }
  }

  /**
   * Same flow as l, except that every null string is written as an explicit null with
   * nativeSetNull instead of being skipped, so each column is set on every insert.
   */
  public static long n(Realm realm, Purchase object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(Purchase.class);
    long tableNativePtr = table.getNativePtr();
    b columnInfo = (b) realm.getSchema().getColumnInfo(Purchase.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    String realmGet$email = object.realmGet$email();
    if (realmGet$email != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$email, false);
    } else {
      // The null branch that separates this method from l.
      Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
    }
    String realmGet$orderId = object.realmGet$orderId();
    if (realmGet$orderId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$orderId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
    }
    String realmGet$purchaseToken = object.realmGet$purchaseToken();
    if (realmGet$purchaseToken != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$purchaseToken, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
    }
    String realmGet$transactionId = object.realmGet$transactionId();
    if (realmGet$transactionId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$transactionId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
    }
    String realmGet$productId = object.realmGet$productId();
    if (realmGet$productId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$productId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
    }
    String realmGet$currencyCode = object.realmGet$currencyCode();
    if (realmGet$currencyCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$currencyCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
    }
    String realmGet$introductoryPrice = object.realmGet$introductoryPrice();
    if (realmGet$introductoryPrice != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$introductoryPrice, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
    }
    String realmGet$standardPrice = object.realmGet$standardPrice();
    if (realmGet$standardPrice != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$standardPrice, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.m, objKey, object.realmGet$purchaseTime(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.n, objKey, object.realmGet$isPremium(), false);
    return objKey;
  }

  /**
   * Batch form of n, with the same cache and same-file rules as m; string columns whose value is
   * null are set to null.
   */
  public static void o(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Purchase.class);
    long tableNativePtr = table.getNativePtr();
    b columnInfo = (b) realm.getSchema().getColumnInfo(Purchase.class);
    Purchase object = null;
    while (objects.hasNext()) {
      object = (Purchase) objects.next();
      // Objects already in the cache, including ones seen earlier in this iterator, are skipped.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          final RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$email, false);
        } else {
          // As in n, a null string clears the column rather than leaving it as created.
          Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String realmGet$orderId = object.realmGet$orderId();
        if (realmGet$orderId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$orderId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String realmGet$purchaseToken = object.realmGet$purchaseToken();
        if (realmGet$purchaseToken != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$purchaseToken, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        String realmGet$transactionId = object.realmGet$transactionId();
        if (realmGet$transactionId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$transactionId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        String realmGet$productId = object.realmGet$productId();
        if (realmGet$productId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$productId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        String realmGet$currencyCode = object.realmGet$currencyCode();
        if (realmGet$currencyCode != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$currencyCode, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
        }
        String realmGet$introductoryPrice = object.realmGet$introductoryPrice();
        if (realmGet$introductoryPrice != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$introductoryPrice, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
        }
        String realmGet$standardPrice = object.realmGet$standardPrice();
        if (realmGet$standardPrice != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$standardPrice, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.m, objKey, object.realmGet$purchaseTime(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, objKey, object.realmGet$isPremium(), false);
      }
    }
  }

  /**
   * Wraps an existing row in a new proxy. The thread's object context is filled before
   * construction and cleared after it, so it holds this realm and row only while the proxy is
   * being built; realm$injectObjectContext reads its values from that same context.
   */
  static e4 p(BaseRealm realm, Row row) {
    // The new proxy is bound to the given row; default values are not accepted
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Default values are refused here, so any setter called while the proxy is under construction
    // returns at its first check and the row's stored values stay as they are.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(Purchase.class), false, Collections.<String>emptyList());
    e4 obj = new e4();
    // Cleared so a later construction on this thread cannot pick up this realm and row.
    objectContext.clear();
    return obj;
  }

  /**
   * Copies the column info, realm, row, default-value flag and excluded fields out of the thread's
   * object context into this proxy; only the first call has any effect.
   */
  @Override
  public void realm$injectObjectContext() {
    // A proxy state that is already set marks the proxy as injected, so the context is not read
    // again.
    if (b != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The context's column info must be a b; any other kind throws ClassCastException.
    a_4 = (b) context.getColumnInfo();
    b = new ProxyState<Purchase>(this);
    b.setRealm$realm(context.getRealm());
    b.setRow$realm(context.getRow());
    b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    b.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Exposes the proxy state to the static helpers, which compare its realm path and read its row
   * key.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return b;
  }

  /**
   * checkIfValid runs before the row is read, so a closed Realm or access from the wrong thread
   * fails here instead of reading a stale row.
   */
  @Override
  public String realmGet$email() {
    b.getRealm$realm().checkIfValid();
    return b.getRow$realm().getString(a_4.e);
  }

  /**
   * Has two paths. During construction the value is written only if default values were accepted,
   * through the table with the row's key; afterwards the Realm is checked and the row is written
   * directly. A null value clears the column in both paths.
   */
  @Override
  public void realmSet$email(String value) {
    // Under construction, a proxy built by p refuses default values, so this branch returns
    // without writing.
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a_4.e, row.getObjectKey(), true);
      } else {
        row.getTable().setString(a_4.e, row.getObjectKey(), value, true);
      }
      return;
    }

    // Normal path: validity is checked before every write, which also needs an open write
    // transaction.
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a_4.e);
      return;
    }
    b.getRow$realm().setString(a_4.e, value);
  }

  /**
   * Reads column f of the bound row after the validity check.
   */
  @Override
  public String realmGet$orderId() {
    b.getRealm$realm().checkIfValid();
    return b.getRow$realm().getString(a_4.f);
  }

  /**
   * Same two paths as realmSet$email, writing column f.
   */
  @Override
  public void realmSet$orderId(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a_4.f, row.getObjectKey(), true);
      } else {
        row.getTable().setString(a_4.f, row.getObjectKey(), value, true);
      }
      return;
    }

    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a_4.f);
      return;
    }
    b.getRow$realm().setString(a_4.f, value);
  }

  /**
   * Reads column g of the bound row.
   */
  @Override
  public String realmGet$purchaseToken() {
    b.getRealm$realm().checkIfValid();
    return b.getRow$realm().getString(a_4.g);
  }

  /**
   * Same two paths as realmSet$email, on column g.
   */
  @Override
  public void realmSet$purchaseToken(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a_4.g, row.getObjectKey(), true);
      } else {
        row.getTable().setString(a_4.g, row.getObjectKey(), value, true);
      }
      return;
    }

    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a_4.g);
      return;
    }
    b.getRow$realm().setString(a_4.g, value);
  }

  /**
   * Reads column h of the bound row.
   */
  @Override
  public String realmGet$transactionId() {
    b.getRealm$realm().checkIfValid();
    return b.getRow$realm().getString(a_4.h);
  }

  /**
   * Same two paths as realmSet$email, on column h.
   */
  @Override
  public void realmSet$transactionId(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a_4.h, row.getObjectKey(), true);
      } else {
        row.getTable().setString(a_4.h, row.getObjectKey(), value, true);
      }
      return;
    }

    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a_4.h);
      return;
    }
    b.getRow$realm().setString(a_4.h, value);
  }

  /**
   * Reads column i of the bound row.
   */
  @Override
  public String realmGet$productId() {
    b.getRealm$realm().checkIfValid();
    return b.getRow$realm().getString(a_4.i);
  }

  /**
   * Same two paths as realmSet$email, on column i.
   */
  @Override
  public void realmSet$productId(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a_4.i, row.getObjectKey(), true);
      } else {
        row.getTable().setString(a_4.i, row.getObjectKey(), value, true);
      }
      return;
    }

    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a_4.i);
      return;
    }
    b.getRow$realm().setString(a_4.i, value);
  }

  /**
   * Reads column j of the bound row.
   */
  @Override
  public String realmGet$currencyCode() {
    b.getRealm$realm().checkIfValid();
    return b.getRow$realm().getString(a_4.j);
  }

  /**
   * Same two paths as realmSet$email, on column j.
   */
  @Override
  public void realmSet$currencyCode(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a_4.j, row.getObjectKey(), true);
      } else {
        row.getTable().setString(a_4.j, row.getObjectKey(), value, true);
      }
      return;
    }

    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a_4.j);
      return;
    }
    b.getRow$realm().setString(a_4.j, value);
  }

  /**
   * Reads column k, stored as a string like every price column here.
   */
  @Override
  public String realmGet$introductoryPrice() {
    b.getRealm$realm().checkIfValid();
    return b.getRow$realm().getString(a_4.k);
  }

  /**
   * Same two paths as realmSet$email, on column k.
   */
  @Override
  public void realmSet$introductoryPrice(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a_4.k, row.getObjectKey(), true);
      } else {
        row.getTable().setString(a_4.k, row.getObjectKey(), value, true);
      }
      return;
    }

    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a_4.k);
      return;
    }
    b.getRow$realm().setString(a_4.k, value);
  }

  /**
   * Reads column l, also stored as a string.
   */
  @Override
  public String realmGet$standardPrice() {
    b.getRealm$realm().checkIfValid();
    return b.getRow$realm().getString(a_4.l);
  }

  /**
   * Same two paths as realmSet$email, on column l.
   */
  @Override
  public void realmSet$standardPrice(String value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a_4.l, row.getObjectKey(), true);
      } else {
        row.getTable().setString(a_4.l, row.getObjectKey(), value, true);
      }
      return;
    }

    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a_4.l);
      return;
    }
    b.getRow$realm().setString(a_4.l, value);
  }

  /**
   * Reads the required integer column m; it is never null.
   */
  @Override
  public long realmGet$purchaseTime() {
    b.getRealm$realm().checkIfValid();
    return (long) b.getRow$realm().getLong(a_4.m);
  }

  /**
   * Has no null branch because a long cannot be null; otherwise it follows the same construction
   * and normal paths as the string setters.
   */
  @Override
  public void realmSet$purchaseTime(long value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      row.getTable().setLong(a_4.m, row.getObjectKey(), value, true);
      return;
    }

    b.getRealm$realm().checkIfValid();
    b.getRow$realm().setLong(a_4.m, (long) value);
  }

  /**
   * Reads the required boolean column n.
   */
  @Override
  public boolean realmGet$isPremium() {
    b.getRealm$realm().checkIfValid();
    return (boolean) b.getRow$realm().getBoolean(a_4.n);
  }

  /**
   * Like realmSet$purchaseTime, a primitive with only the construction and normal write paths.
   */
  @Override
  public void realmSet$isPremium(boolean value) {
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = b.getRow$realm();
      row.getTable().setBoolean(a_4.n, row.getObjectKey(), value, true);
      return;
    }

    b.getRealm$realm().checkIfValid();
    b.getRow$realm().setBoolean(a_4.n, (boolean) value);
  }

  /**
   * Returns "Invalid object" for a deleted row or closed Realm instead of throwing. Otherwise it
   * lists every column in schema order, for example Purchase =
   * proxy[{email:null},{orderId:null},...,{purchaseTime:0},{isPremium:false}]; each non-null
   * string getter is called twice, once for the test and once for the value.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Purchase = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("email:");
    stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("orderId:");
    stringBuilder.append(realmGet$orderId() != null ? realmGet$orderId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("purchaseToken:");
    stringBuilder.append(realmGet$purchaseToken() != null ? realmGet$purchaseToken() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("transactionId:");
    stringBuilder.append(realmGet$transactionId() != null ? realmGet$transactionId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("productId:");
    stringBuilder.append(realmGet$productId() != null ? realmGet$productId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("currencyCode:");
    stringBuilder.append(realmGet$currencyCode() != null ? realmGet$currencyCode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("introductoryPrice:");
    stringBuilder.append(realmGet$introductoryPrice() != null ? realmGet$introductoryPrice() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("standardPrice:");
    stringBuilder.append(realmGet$standardPrice() != null ? realmGet$standardPrice() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("purchaseTime:");
    stringBuilder.append(realmGet$purchaseTime());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("isPremium:");
    stringBuilder.append(realmGet$isPremium());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Combines realm path, table name and object key with the usual 17 and 31 scheme; equals
   * compares these three and more, so objects equal by equals always get equal hash codes.
   */
  @Override
  public int hashCode() {
    String realmName = b.getRealm$realm().getPath();
    String tableName = b.getRow$realm().getTable().getName();
    long objKey = b.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by xoring its halves; for objKey 5 the upper half is 0, so
    // the term added is 5.
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they share the class, realm path, frozen state, Realm version,
   * table name and object key; a frozen snapshot and a live proxy of the same row therefore
   * differ.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    e4 aPurchase = (e4)o;

    String path = b.getRealm$realm().getPath();
    String otherPath = aPurchase.b.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    if (b.getRealm$realm().isFrozen() != aPurchase.b.getRealm$realm().isFrozen()) return false;
    // Comparing version IDs means proxies of one row read at different Realm versions are not
    // equal.
    if (!b.getRealm$realm().sharedRealm.getVersionID().equals(aPurchase.b.getRealm$realm().sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = b.getRow$realm().getTable().getName();
    String otherTableName = aPurchase.b.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Checked last; identical keys count only once the realm, version and table have matched.
    if (b.getRow$realm().getObjectKey() != aPurchase.b.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * Holds the table's class name "Purchase" as a constant, the same value k returns.
   */
  public static final class a {
    public static final String a = "Purchase";
  }
}
