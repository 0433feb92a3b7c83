/*
 * Maps the model CustomLinkBottomStrapVisibility onto a Realm table of three non-null booleans
 * (subscriber, registered and anonymous) and carries the ways an instance enters or leaves that
 * table. On the schema side, a static expected schema is paired with a nested column info that
 * turns the three field names into column keys. A managed proxy reads and writes its row through
 * those keys. Objects reach the table by copy, insert or JSON, and leave it as unmanaged detached
 * copies. A proxy only works once b() has copied realm, row and column info from the thread's
 * object context, which newProxyInstance loads.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.veltabex.thestarmobile.data.db.model.CustomLinkBottomStrapVisibility;

import gooogle.internal.ColumnInfo;
import gooogle.internal.RealmObjectProxy;
import gooogle.model.CustomLinkBottomStrapVisibilityRealmProxyInterface;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomLinkBottomStrapVisibilityRealmProxy extends CustomLinkBottomStrapVisibility
    implements RealmObjectProxy, CustomLinkBottomStrapVisibilityRealmProxyInterface {

    /**
     * Holds the column key of each of the three fields; the proxy's getters and setters find their
     * column only through these keys.
     */
    static final class CustomLinkBottomStrapVisibilityColumnInfo extends ColumnInfo {
        long subscriberIndex;
        long registeredIndex;
        long anonymousIndex;

        /**
         * Fills the three keys from the schema entry named "CustomLinkBottomStrapVisibility",
         * passing each field name twice; that name is the same one the schema builder below
         * registers.
         */
        CustomLinkBottomStrapVisibilityColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CustomLinkBottomStrapVisibility");
            this.subscriberIndex = this.b("subscriber", "subscriber", objectSchemaInfo);
            this.registeredIndex = this.b("registered", "registered", objectSchemaInfo);
            this.anonymousIndex = this.b("anonymous", "anonymous", objectSchemaInfo);
        }

        /**
         * Copy constructor: after the base class copies from src with the given mutability, d
         * copies the three column keys, so the new instance starts with src's keys.
         */
        CustomLinkBottomStrapVisibilityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        /**
         * Produces a copy with the requested mutability through the copy constructor, which
         * carries over all three keys.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new CustomLinkBottomStrapVisibilityColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be instances of this nested class, since the casts throw
         * ClassCastException otherwise. A field added to the model needs its key copied here too,
         * or copies would keep the default value for it.
         */
        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CustomLinkBottomStrapVisibilityColumnInfo src = (CustomLinkBottomStrapVisibilityColumnInfo) rawSrc;
            final CustomLinkBottomStrapVisibilityColumnInfo dst = (CustomLinkBottomStrapVisibilityColumnInfo) rawDst;
            dst.subscriberIndex = src.subscriberIndex;
            dst.registeredIndex = src.registeredIndex;
            dst.anonymousIndex = src.anonymousIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized, then shared through getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until b() fills them, and the getters, setters, hashCode and equals
     * all dereference them.
     */
    private CustomLinkBottomStrapVisibilityColumnInfo columnInfo;
    private ProxyState<CustomLinkBottomStrapVisibility> proxyState;

    CustomLinkBottomStrapVisibilityRealmProxy() {
        proxyState.p();
    }

    /**
     * Returns at once when proxyState is already set, so later calls leave the proxy bound to its
     * first realm and row. Otherwise it takes column info, realm, row and the other state from the
     * thread's object context, which newProxyInstance loads before constructing the proxy.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.q.get();
        // A context holding another class's column info would fail this cast with
        // ClassCastException.
        this.columnInfo = (CustomLinkBottomStrapVisibilityColumnInfo) realmObjectContext.c();
        this.proxyState = new ProxyState<CustomLinkBottomStrapVisibility>(this);
        proxyState.r(realmObjectContext.e());
        proxyState.s(realmObjectContext.f());
        proxyState.o(realmObjectContext.b());
        proxyState.q(realmObjectContext.d());
    }

    /**
     * Calls v() on the proxy's realm, then reads the boolean at the stored subscriber key on the
     * proxy's row; the registered and anonymous getters follow the same pattern.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$subscriber() {
        proxyState.f().v();
        return (boolean) proxyState.g().getBoolean(columnInfo.subscriberIndex);
    }

    /**
     * Two paths, picked by proxyState.i(): one writes through the row's table using the row's
     * object key, and the other sets the value on the row directly, after the same realm call the
     * getter makes.
     */
    @Override
    public void realmSet$subscriber(boolean value) {
        if (proxyState.i()) {
            // Still under construction: the value is only written when defaults are accepted.
            if (!proxyState.d()) {
                return;
            }
            final gooogle.internal.RealmRow row = proxyState.g();
            row.getTable().m0(columnInfo.subscriberIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.f().v();
            proxyState.g().setBoolean(columnInfo.subscriberIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$registered() {
        proxyState.f().v();
        return (boolean) proxyState.g().getBoolean(columnInfo.registeredIndex);
    }

    /**
     * Same shape as realmSet$subscriber, keyed by registeredIndex; the three setters should be
     * kept in step.
     */
    @Override
    public void realmSet$registered(boolean value) {
        if (proxyState.i()) {
            // Still under construction: the value is only written when defaults are accepted.
            if (!proxyState.d()) {
                return;
            }
            final gooogle.internal.RealmRow row = proxyState.g();
            row.getTable().m0(columnInfo.registeredIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.f().v();
            proxyState.g().setBoolean(columnInfo.registeredIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$anonymous() {
        proxyState.f().v();
        return (boolean) proxyState.g().getBoolean(columnInfo.anonymousIndex);
    }

    /**
     * Same shape as realmSet$subscriber, keyed by anonymousIndex.
     */
    @Override
    public void realmSet$anonymous(boolean value) {
        if (proxyState.i()) {
            // Still under construction: the value is only written when defaults are accepted.
            if (!proxyState.d()) {
                return;
            }
            final gooogle.internal.RealmRow row = proxyState.g();
            row.getTable().m0(columnInfo.anonymousIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.f().v();
            proxyState.g().setBoolean(columnInfo.anonymousIndex, value);
        }
    }

    /**
     * Exposes the proxy state; copyOrUpdate, insert and insertOrUpdate call it on incoming proxies
     * to reach their realm and row.
     */
    @Override
    @SuppressWarnings("unused")
    public ProxyState<?> a() { return proxyState; }

    /**
     * Declares the expected table: class "CustomLinkBottomStrapVisibility" with three BOOLEAN
     * properties in the order subscriber, registered, anonymous, each with the same flag triple.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo()  {
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b(NO_ALIAS, "CustomLinkBottomStrapVisibility", false, 3, 0);
        RealmFieldType fieldType = RealmFieldType.BOOLEAN;
        builder.d("", "subscriber", fieldType, false, false, true);
        builder.d("", "registered", fieldType, false, false, true);
        builder.d("", "anonymous", fieldType, false, false, true);
        return builder.g();
    }

    /**
     * Builds fresh column info from a schema through the name-lookup constructor of the nested
     * class.
     */
    public static CustomLinkBottomStrapVisibilityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomLinkBottomStrapVisibilityColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The class-name literal here also appears in the schema builder, the column info lookup and
     * ClassNameHolder, and all four must stay identical.
     */
    @SuppressWarnings("all")
    public static String getSimpleClassName() {
        return "CustomLinkBottomStrapVisibility";
    }

    public static final class ClassNameHolder {
        public static final String CLASS_NAME = "CustomLinkBottomStrapVisibility";
    }

    /**
     * Order matters: the context is loaded with realm, row, the column info registered for the
     * model class and an empty list before the constructor runs, and objectContext.a() is called
     * only afterwards.
     */
    static CustomLinkBottomStrapVisibilityRealmProxy newProxyInstance(BaseRealm realm, gooogle.internal.RealmRow row) {
        // The new proxy picks up realm, row and column info from the thread's object context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.q.get();
        objectContext.g(realm, row, realm.N0().j(CustomLinkBottomStrapVisibility.class), false, Collections.emptyList());
        CustomLinkBottomStrapVisibilityRealmProxy proxyObject = new CustomLinkBottomStrapVisibilityRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * An unfrozen proxy whose realm has the same path as the target is returned itself. A proxy
     * whose realm has a different b field raises IllegalArgumentException before the path check is
     * reached. Frozen objects, unmanaged objects and proxies from another path reach the cache
     * lookup, which returns an earlier copy or falls through to copy. Example: one unmanaged
     * instance passed twice with a shared cache yields one managed copy.
     */
    public static CustomLinkBottomStrapVisibility copyOrUpdate(Realm realm,
            CustomLinkBottomStrapVisibilityColumnInfo columnInfo, CustomLinkBottomStrapVisibility object,
            boolean update, Map<gooogle.model.RealmModel3, RealmObjectProxy> cache,
            Set<gooogle.model.ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.q.get();
        RealmObjectProxy realmObject = cache.get(object);
        if (realmObject != null) {
            return (CustomLinkBottomStrapVisibility) realmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads the three values through newObject's own getters, so the source may be unmanaged or a
     * proxy from another realm. The builder creates the row with all values at once, and
     * newProxyInstance wraps it. Caching after creation makes a later request for the same source
     * return this copy instead of another row.
     */
    public static CustomLinkBottomStrapVisibility copy(Realm realm,
            CustomLinkBottomStrapVisibilityColumnInfo columnInfo, CustomLinkBottomStrapVisibility newObject,
            boolean update, Map<gooogle.model.RealmModel3, RealmObjectProxy> cache,
            Set<gooogle.model.ImportFlag> flags) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (CustomLinkBottomStrapVisibility) realmObject;
        }

        Table table = realm.K4(CustomLinkBottomStrapVisibility.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.i1(columnInfo.subscriberIndex, newObject.realmGet$subscriber());
        builder.i1(columnInfo.registeredIndex, newObject.realmGet$registered());
        builder.i1(columnInfo.anonymousIndex, newObject.realmGet$anonymous());

        CustomLinkBottomStrapVisibilityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.S4());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * An unfrozen proxy already in this realm (same path) is not inserted again; its existing
     * object key is returned. Otherwise a new row is made, recorded in cache under the object, and
     * its three booleans are written straight through the table's native pointer.
     */
    public static long insert(Realm realm, CustomLinkBottomStrapVisibility object, Map<gooogle.model.RealmModel3, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().getObjectKey();
            }
        }
        final Table table = realm.K4(CustomLinkBottomStrapVisibility.class);
        long tableNativePtr = table.getNativePtr();
        CustomLinkBottomStrapVisibilityColumnInfo columnInfo = (CustomLinkBottomStrapVisibilityColumnInfo) realm.N0().j(CustomLinkBottomStrapVisibility.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.subscriberIndex, objKey, object.realmGet$subscriber(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.registeredIndex, objKey, object.realmGet$registered(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.anonymousIndex, objKey, object.realmGet$anonymous(), false);
        return objKey;
    }

    /**
     * Column info and the native pointer are fetched once for the whole batch. Objects already in
     * cache are skipped, so a repeated instance gets one row. Same-realm proxies are cached with
     * their own key and get no new row. Example: iterating [x, y, x] of unmanaged objects with an
     * empty cache creates two rows and leaves two cache entries.
     */
    public static void insert(Realm realm, Iterator<? extends gooogle.model.RealmModel3> objects, Map<gooogle.model.RealmModel3, Long> cache) {
        final Table table = realm.K4(CustomLinkBottomStrapVisibility.class);
        long tableNativePtr = table.getNativePtr();
        CustomLinkBottomStrapVisibilityColumnInfo columnInfo = (CustomLinkBottomStrapVisibilityColumnInfo) realm.N0().j(CustomLinkBottomStrapVisibility.class);
        CustomLinkBottomStrapVisibility object = null;
        while (objects.hasNext()) {
            object = (CustomLinkBottomStrapVisibility) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.a().g().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.subscriberIndex, objKey, object.realmGet$subscriber(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.registeredIndex, objKey, object.realmGet$registered(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.anonymousIndex, objKey, object.realmGet$anonymous(), false);
        }
    }

    /**
     * Takes the same steps as the single insert: the existing key for same-path proxies, otherwise
     * a new row with all three booleans written; no branch here searches for an existing row.
     */
    public static long insertOrUpdate(Realm realm, CustomLinkBottomStrapVisibility object, Map<gooogle.model.RealmModel3, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().getObjectKey();
            }
        }
        final Table table = realm.K4(CustomLinkBottomStrapVisibility.class);
        long tableNativePtr = table.getNativePtr();
        CustomLinkBottomStrapVisibilityColumnInfo columnInfo = (CustomLinkBottomStrapVisibilityColumnInfo) realm.N0().j(CustomLinkBottomStrapVisibility.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.subscriberIndex, objKey, object.realmGet$subscriber(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.registeredIndex, objKey, object.realmGet$registered(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.anonymousIndex, objKey, object.realmGet$anonymous(), false);
        return objKey;
    }

    /**
     * Same loop as the bulk insert: skip cached objects, key same-realm proxies, otherwise create
     * one new row per object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends gooogle.model.RealmModel3> objects, Map<gooogle.model.RealmModel3, Long> cache) {
        final Table table = realm.K4(CustomLinkBottomStrapVisibility.class);
        long tableNativePtr = table.getNativePtr();
        CustomLinkBottomStrapVisibilityColumnInfo columnInfo = (CustomLinkBottomStrapVisibilityColumnInfo) realm.N0().j(CustomLinkBottomStrapVisibility.class);
        CustomLinkBottomStrapVisibility object = null;
        while (objects.hasNext()) {
            object = (CustomLinkBottomStrapVisibility) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.a().g().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.subscriberIndex, objKey, object.realmGet$subscriber(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.registeredIndex, objKey, object.realmGet$registered(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.anonymousIndex, objKey, object.realmGet$anonymous(), false);
        }
    }

    /**
     * Creates the managed object first through realm.u3 with an empty exclude list, then applies
     * only the keys present in json, so absent keys leave the object's values as they are. A key
     * present with JSON null throws IllegalArgumentException, as the fields are primitive
     * booleans. getBoolean also accepts the strings "true" and "false" in any case, so
     * {"registered":"TRUE"} sets registered to true, while other types raise JSONException.
     */
    public static CustomLinkBottomStrapVisibility createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        CustomLinkBottomStrapVisibility obj = realm.u3(CustomLinkBottomStrapVisibility.class, true, excludeFields);
        if (json.has("subscriber")) {
            if (json.isNull("subscriber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subscriber' to null.");
            } else {
                obj.realmSet$subscriber((boolean) json.getBoolean("subscriber"));
            }
        }
        if (json.has("registered")) {
            if (json.isNull("registered")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'registered' to null.");
            } else {
                obj.realmSet$registered((boolean) json.getBoolean("registered"));
            }
        }
        if (json.has("anonymous")) {
            if (json.isNull("anonymous")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'anonymous' to null.");
            } else {
                obj.realmSet$anonymous((boolean) json.getBoolean("anonymous"));
            }
        }
        return obj;
    }

    /**
     * Fills a new unmanaged instance from a streamed JSON object, then passes it to realm.o2 and
     * returns that call's result. Unknown names are skipped, and a repeated name overwrites the
     * earlier value. A null value is consumed with skipValue before the IllegalArgumentException,
     * leaving the reader past that value. nextBoolean accepts only a JSON boolean token.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CustomLinkBottomStrapVisibility createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final CustomLinkBottomStrapVisibility obj = new CustomLinkBottomStrapVisibility();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("subscriber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'subscriber' to null.");
                } else {
                    obj.realmSet$subscriber((boolean) reader.nextBoolean());
                }
            } else if (name.equals("registered")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'registered' to null.");
                } else {
                    obj.realmSet$registered((boolean) reader.nextBoolean());
                }
            } else if (name.equals("anonymous")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'anonymous' to null.");
                } else {
                    obj.realmSet$anonymous((boolean) reader.nextBoolean());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.o2(obj);
    }

    /**
     * Returns null for a null input or once currentDepth exceeds maxDepth; with maxDepth 0, a call
     * at depth 0 copies and one at depth 1 returns null. The cache maps each source to its
     * unmanaged copy and the depth that copy was made at. A source that gets past the cache must
     * be a RealmObjectProxy, since the cast below throws otherwise.
     */
    public static CustomLinkBottomStrapVisibility createDetachedCopy(CustomLinkBottomStrapVisibility realmObject,
        int currentDepth, int maxDepth, Map<gooogle.model.RealmModel3, RealmObjectProxy.CacheData<gooogle.model.RealmModel3>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<gooogle.model.RealmModel3> cachedObject = cache.get(realmObject);
        CustomLinkBottomStrapVisibility unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CustomLinkBottomStrapVisibility();
            cache.put(realmObject, new RealmObjectProxy.CacheData<gooogle.model.RealmModel3>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (CustomLinkBottomStrapVisibility) cachedObject.b;
            }
            // Example: a copy cached at depth 2 and met again at depth 1 is refilled and its
            // recorded depth lowered to 1, while the same copy met at depth 3 is returned
            // unchanged.
            unmanagedObject = (CustomLinkBottomStrapVisibility) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Each pass that reaches here copies all three values, including the refill of a copy
        // already in the cache.
        unmanagedObject.realmSet$subscriber(realmObject.realmGet$subscriber());
        unmanagedObject.realmSet$registered(realmObject.realmGet$registered());
        unmanagedObject.realmSet$anonymous(realmObject.realmGet$anonymous());
        return unmanagedObject;
    }

    /**
     * An invalid object short-circuits to "Invalid object" before any getter touches the row. A
     * valid one renders as, for example, CustomLinkBottomStrapVisibility =
     * proxy[{subscriber:true},{registered:false},{anonymous:true}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CustomLinkBottomStrapVisibility = proxy[");
        stringBuilder.append("{subscriber:");
        stringBuilder.append(realmGet$subscriber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{registered:");
        stringBuilder.append(realmGet$registered());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{anonymous:");
        stringBuilder.append(realmGet$anonymous());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from realm path, table name and object key, which equal proxies always share, so they
     * hash alike; field values play no part, so changing a boolean keeps the hash. A null path or
     * table name contributes 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().getTable().P();
        long rowIndex = proxyState.g().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the key's two 32-bit halves by XOR before the int cast: key 0x100000002 gives 1 ^
        // 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Only another instance of this exact proxy class can be equal, because the getClass check
     * rejects subclasses and unmanaged models. Two proxies match when their realms share path,
     * Z0() value and version ID, and their rows share table name and object key; the boolean
     * values themselves are never compared. A null path or table name equals only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CustomLinkBottomStrapVisibilityRealmProxy aCustomLinkBottomStrapVisibility = (CustomLinkBottomStrapVisibilityRealmProxy)o;

        BaseRealm otherRealm = aCustomLinkBottomStrapVisibility.proxyState.f();
        BaseRealm thisRealm = proxyState.f();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.Z0() != otherRealm.Z0()) return false;
        if (!thisRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().getTable().P();
        String otherTableName = aCustomLinkBottomStrapVisibility.proxyState.g().getTable().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().getObjectKey() != aCustomLinkBottomStrapVisibility.proxyState.g().getObjectKey()) return false;

        return true;
    }
}
