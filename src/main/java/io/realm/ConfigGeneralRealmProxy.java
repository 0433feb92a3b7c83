/*
 * Maps a ConfigGeneral model with five boolean and two integer fields onto a seven-column table,
 * and moves those values between plain objects, managed rows, JSON input and native inserts. The
 * nested column-info class looks up each column's key once from the schema, and every getter,
 * setter and insert path uses those keys to reach the row. newProxyInstance fills the context
 * returned by BaseRealm.q.get() before constructing a proxy, and injectProxyState reads column
 * info and row state from that same source; accessors dereference that state, so it must be
 * injected before any field is touched. copyOrUpdate, copy, the insert methods and
 * createDetachedCopy pass a caller-supplied map through each call so that an object met twice
 * resolves to one result. equals and hashCode identify a proxy by realm path, table name and
 * object key rather than by field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.veltabex.thestarmobile.data.db.model.ConfigGeneral;

import gooogle.internal.ColumnInfo;
import gooogle.internal.RealmObjectProxy;
import gooogle.internal.RealmRow;
import gooogle.model.ConfigRealmInterface;
import gooogle.model.ImportFlag;
import gooogle.model.RealmModel3;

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

public class ConfigGeneralRealmProxy extends ConfigGeneral implements RealmObjectProxy, ConfigRealmInterface {

    /**
     * Holds the column key of each of the seven persisted fields, looked up by name in the
     * "ConfigGeneral" object schema. Adding a field to the model needs a key field here, a line in
     * the schema constructor and a line in copy(ColumnInfo, ColumnInfo), plus matching changes in
     * the schema builder, accessors, JSON readers and insert paths.
     */
    static final class ConfigGeneralColumnInfo extends ColumnInfo {
        /**
         * Column key for isBottomStrapEnabled; the six fields below follow the same pattern, each
         * assigned by addColumnDetails in the schema constructor and carried over by copy.
         */
        long isBottomStrapEnabledIndex;
        long isForYouEnabledIndex;
        long topStoriesLimitIndex;
        long offlineLimitIndex;
        long isPodcastEnabledIndex;
        long isLegacyPodcastEnabledIndex;
        long tsm_under_maintenanceIndex;

        /**
         * The count 7 given to super equals the number of addColumnDetails calls below. Each call
         * passes the same string as both the Java name and the column name, so renaming a column
         * means changing both arguments and the schema builder.
         */
        ConfigGeneralColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ConfigGeneral");
            this.isBottomStrapEnabledIndex = this.addColumnDetails("isBottomStrapEnabled", "isBottomStrapEnabled", objectSchemaInfo);
            this.isForYouEnabledIndex = this.addColumnDetails("isForYouEnabled", "isForYouEnabled", objectSchemaInfo);
            this.topStoriesLimitIndex = this.addColumnDetails("topStoriesLimit", "topStoriesLimit", objectSchemaInfo);
            this.offlineLimitIndex = this.addColumnDetails("offlineLimit", "offlineLimit", objectSchemaInfo);
            this.isPodcastEnabledIndex = this.addColumnDetails("isPodcastEnabled", "isPodcastEnabled", objectSchemaInfo);
            this.isLegacyPodcastEnabledIndex = this.addColumnDetails("isLegacyPodcastEnabled", "isLegacyPodcastEnabled", objectSchemaInfo);
            this.tsm_under_maintenanceIndex = this.addColumnDetails("tsm_under_maintenance", "tsm_under_maintenance", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base constructor receives the source and the mutable flag,
         * then copy(src, this) sets the seven key fields declared in this class from src.
         */
        ConfigGeneralColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ConfigGeneralColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ConfigGeneralColumnInfo src = (ConfigGeneralColumnInfo) rawSrc;
            final ConfigGeneralColumnInfo dst = (ConfigGeneralColumnInfo) rawDst;
            dst.isBottomStrapEnabledIndex = src.isBottomStrapEnabledIndex;
            dst.isForYouEnabledIndex = src.isForYouEnabledIndex;
            dst.topStoriesLimitIndex = src.topStoriesLimitIndex;
            dst.offlineLimitIndex = src.offlineLimitIndex;
            dst.isPodcastEnabledIndex = src.isPodcastEnabledIndex;
            dst.isLegacyPodcastEnabledIndex = src.isLegacyPodcastEnabledIndex;
            dst.tsm_under_maintenanceIndex = src.tsm_under_maintenanceIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Assigned in injectProxyState from the context's c(); it stays null until then, and every
     * accessor reads a key from it.
     */
    private ConfigGeneralColumnInfo columnInfo;
    /**
     * Also null until injectProxyState runs; getProxyState returns it as is, and copyOrUpdate and
     * the insert methods call f() and g() on it.
     */
    private ProxyState<ConfigGeneral> proxyState;
    /**
     * Built once during class initialization and handed to every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    ConfigGeneralRealmProxy() {
        proxyState.p();
    }

    @Override
    public void injectProxyState() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.q.get();
        this.columnInfo = (ConfigGeneralColumnInfo) context.c();
        this.proxyState = new ProxyState<ConfigGeneral>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public boolean realmGet$isBottomStrapEnabled() {
        proxyState.f().v();
        return proxyState.g().getBoolean(columnInfo.isBottomStrapEnabledIndex);
    }

    @Override
    public void realmSet$isBottomStrapEnabled(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final RealmRow row = proxyState.g();
            row.getTable().m0(columnInfo.isBottomStrapEnabledIndex, row.getObjectKey(), value, true);

            return;
        }

        proxyState.f().v();
        proxyState.g().setBoolean(columnInfo.isBottomStrapEnabledIndex, value);
    }

    @Override
    public boolean realmGet$isForYouEnabled() {
        proxyState.f().v();
        return proxyState.g().getBoolean(columnInfo.isForYouEnabledIndex);
    }

    @Override
    public void realmSet$isForYouEnabled(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final RealmRow row = proxyState.g();
            row.getTable().m0(columnInfo.isForYouEnabledIndex, row.getObjectKey(), value, true);

            return;
        }

        proxyState.f().v();
        proxyState.g().setBoolean(columnInfo.isForYouEnabledIndex, value);
    }

    @Override
    public int realmGet$topStoriesLimit() {
        proxyState.f().v();
        return (int) proxyState.g().getLong(columnInfo.topStoriesLimitIndex);
    }

    @Override
    public void realmSet$topStoriesLimit(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final RealmRow row = proxyState.g();
            row.getTable().t0(columnInfo.topStoriesLimitIndex, row.getObjectKey(), value, true);

            return;
        }

        proxyState.f().v();
        proxyState.g().setLong(columnInfo.topStoriesLimitIndex, value);
    }

    @Override
    public int realmGet$offlineLimit() {
        proxyState.f().v();
        return (int) proxyState.g().getLong(columnInfo.offlineLimitIndex);
    }

    @Override
    public void realmSet$offlineLimit(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final RealmRow row = proxyState.g();
            row.getTable().t0(columnInfo.offlineLimitIndex, row.getObjectKey(), value, true);

            return;
        }

        proxyState.f().v();
        proxyState.g().setLong(columnInfo.offlineLimitIndex, value);
    }

    @Override
    public boolean realmGet$isPodcastEnabled() {
        proxyState.f().v();
        return proxyState.g().getBoolean(columnInfo.isPodcastEnabledIndex);
    }

    @Override
    public void realmSet$isPodcastEnabled(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final RealmRow row = proxyState.g();
            row.getTable().m0(columnInfo.isPodcastEnabledIndex, row.getObjectKey(), value, true);

            return;
        }

        proxyState.f().v();
        proxyState.g().setBoolean(columnInfo.isPodcastEnabledIndex, value);
    }

    @Override
    public boolean realmGet$isLegacyPodcastEnabled() {
        proxyState.f().v();
        return proxyState.g().getBoolean(columnInfo.isLegacyPodcastEnabledIndex);
    }

    @Override
    public void realmSet$isLegacyPodcastEnabled(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final RealmRow row = proxyState.g();
            row.getTable().m0(columnInfo.isLegacyPodcastEnabledIndex, row.getObjectKey(), value, true);

            return;
        }

        proxyState.f().v();
        proxyState.g().setBoolean(columnInfo.isLegacyPodcastEnabledIndex, value);
    }

    @Override
    public boolean realmGet$tsm_under_maintenance() {
        proxyState.f().v();
        return proxyState.g().getBoolean(columnInfo.tsm_under_maintenanceIndex);
    }

    @Override
    public void realmSet$tsm_under_maintenance(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            final RealmRow row = proxyState.g();
            row.getTable().m0(columnInfo.tsm_under_maintenanceIndex, row.getObjectKey(), value, true);

            return;
        }

        proxyState.f().v();
        proxyState.g().setBoolean(columnInfo.tsm_under_maintenanceIndex, value);
    }

    /**
     * Declares the seven columns in the same order and with the same names as
     * ConfigGeneralColumnInfo; the 7 given to the builder equals the number of d(...) calls. The
     * declared types must agree with the accessors: BOOLEAN for the getBoolean/setBoolean columns,
     * INTEGER for the getLong/setLong ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ConfigGeneral", false, 7, 0);
        builder.d("", "isBottomStrapEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "isForYouEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "topStoriesLimit", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "offlineLimit", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "isPodcastEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "isLegacyPodcastEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "tsm_under_maintenance", RealmFieldType.BOOLEAN, false, false, true);
        return builder.g();
    }

    /**
     * Returns the static field, so every caller receives the same schema object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info by looking up this model's seven columns in the given schema
     * through the ConfigGeneralColumnInfo(OsSchemaInfo) constructor.
     */
    public static ConfigGeneralColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ConfigGeneralColumnInfo(schemaInfo);
    }

    /**
     * "ConfigGeneral" also appears in TableNameHolder, the schema builder and the column-info
     * lookup; all four must stay identical for those lookups to agree.
     */
    public static String getTableName() {
        return "ConfigGeneral";
    }

    /**
     * A static final String initialized from a literal is a compile-time constant, so this form
     * can be used where a constant expression is required, such as an annotation value.
     */
    public static final class TableNameHolder {
        public static final String tableName = "ConfigGeneral";
    }

    /**
     * Gets the object to fill from realm.u3, then copies only the keys present in json; an absent
     * key leaves that field as u3 returned it. An explicit JSON null throws
     * IllegalArgumentException, and fields are checked in this fixed code order, not JSON order,
     * so for {"offlineLimit":null,"isBottomStrapEnabled":true} isBottomStrapEnabled is already set
     * when offlineLimit throws.
     */
    public static ConfigGeneral createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final ConfigGeneral obj = realm.u3(ConfigGeneral.class, true, Collections.emptyList());
        if (json.has("isBottomStrapEnabled")) {
            if (json.isNull("isBottomStrapEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isBottomStrapEnabled' to null.");
            }
            // getBoolean throws JSONException when the value cannot be read as a boolean; the same
            // holds for the other boolean keys below.
            obj.realmSet$isBottomStrapEnabled(json.getBoolean("isBottomStrapEnabled"));
        }
        if (json.has("isForYouEnabled")) {
            if (json.isNull("isForYouEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isForYouEnabled' to null.");
            }
            obj.realmSet$isForYouEnabled(json.getBoolean("isForYouEnabled"));
        }
        if (json.has("topStoriesLimit")) {
            if (json.isNull("topStoriesLimit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'topStoriesLimit' to null.");
            }
            // getInt narrows numbers, so 5.9 is stored as 5, and a numeric string such as "7" is
            // accepted as 7; a value that cannot be read as a number throws JSONException.
            obj.realmSet$topStoriesLimit(json.getInt("topStoriesLimit"));
        }
        if (json.has("offlineLimit")) {
            if (json.isNull("offlineLimit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'offlineLimit' to null.");
            }
            obj.realmSet$offlineLimit(json.getInt("offlineLimit"));
        }
        if (json.has("isPodcastEnabled")) {
            if (json.isNull("isPodcastEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPodcastEnabled' to null.");
            }
            obj.realmSet$isPodcastEnabled(json.getBoolean("isPodcastEnabled"));
        }
        if (json.has("isLegacyPodcastEnabled")) {
            if (json.isNull("isLegacyPodcastEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLegacyPodcastEnabled' to null.");
            }
            obj.realmSet$isLegacyPodcastEnabled(json.getBoolean("isLegacyPodcastEnabled"));
        }
        if (json.has("tsm_under_maintenance")) {
            if (json.isNull("tsm_under_maintenance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tsm_under_maintenance' to null.");
            }
            obj.realmSet$tsm_under_maintenance(json.getBoolean("tsm_under_maintenance"));
        }
        return obj;
    }

    @TargetApi(11)
    public static ConfigGeneral createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final ConfigGeneral obj = new ConfigGeneral();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("isBottomStrapEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isBottomStrapEnabled' to null.");
                }
                obj.realmSet$isBottomStrapEnabled(reader.nextBoolean());
            } else if (name.equals("isForYouEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isForYouEnabled' to null.");
                }
                obj.realmSet$isForYouEnabled(reader.nextBoolean());
            } else if (name.equals("topStoriesLimit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'topStoriesLimit' to null.");
                }
                // Stricter than the JSONObject path: JsonReader.nextInt throws
                // NumberFormatException for 5.9 rather than truncating it, while a quoted "7" is
                // still parsed as 7.
                obj.realmSet$topStoriesLimit(reader.nextInt());
            } else if (name.equals("offlineLimit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'offlineLimit' to null.");
                }
                obj.realmSet$offlineLimit(reader.nextInt());
            } else if (name.equals("isPodcastEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPodcastEnabled' to null.");
                }
                obj.realmSet$isPodcastEnabled(reader.nextBoolean());
            } else if (name.equals("isLegacyPodcastEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLegacyPodcastEnabled' to null.");
                }
                obj.realmSet$isLegacyPodcastEnabled(reader.nextBoolean());
            } else if (name.equals("tsm_under_maintenance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tsm_under_maintenance' to null.");
                }
                obj.realmSet$tsm_under_maintenance(reader.nextBoolean());
            } else {
                // Unknown keys, including nested objects or arrays, are skipped whole, so the
                // reader stays aligned on the next member name and extra payload fields do not
                // break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.o2(obj);
    }

    /**
     * Fills the context with the realm, the row, this model's column info from
     * realm.N0().j(ConfigGeneral.class), false and an empty list before the constructor runs, and
     * calls a() on it only after the proxy exists. injectProxyState reads its state from
     * BaseRealm.q.get(), the source filled here, so the order of g(...), construction and a() must
     * be kept.
     */
    static ConfigGeneralRealmProxy newProxyInstance(BaseRealm realm, RealmRow row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.q.get();
        objectContext.g(realm, row, realm.N0().j(ConfigGeneral.class), false, Collections.emptyList());
        ConfigGeneralRealmProxy obj = new ConfigGeneralRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns object untouched when it is an unfrozen proxy with a non-null realm whose path
     * matches realm's path. Before that path check, a realm whose b differs from realm.b causes
     * IllegalArgumentException, even for a matching path. Frozen proxies, unmanaged objects and
     * proxies from other paths fall through to the cache check and then to copy.
     */
    public static ConfigGeneral copyOrUpdate(Realm realm, ConfigGeneralColumnInfo columnInfo, ConfigGeneral object, boolean update, Map<RealmModel3, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.getProxyState().f() != null) {
                final BaseRealm otherRealm = proxy.getProxyState().f();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.q.get();
        // A hit returns the result recorded earlier in the same pass; copy repeats this check, so
        // direct calls to copy get the same reuse.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ConfigGeneral) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ConfigGeneral copy(Realm realm, ConfigGeneralColumnInfo columnInfo, ConfigGeneral newObject, boolean update, Map<RealmModel3, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ConfigGeneral) cachedRealmObject;
        }
        // Reads all seven values through the source object's getters and passes each to the
        // builder under its column key; the row from builder.S4() is then wrapped by
        // newProxyInstance.
        final Table table = realm.K4(ConfigGeneral.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.i1(columnInfo.isBottomStrapEnabledIndex, newObject.realmGet$isBottomStrapEnabled());
        builder.i1(columnInfo.isForYouEnabledIndex, newObject.realmGet$isForYouEnabled());
        builder.a3(columnInfo.topStoriesLimitIndex, newObject.realmGet$topStoriesLimit());
        builder.a3(columnInfo.offlineLimitIndex, newObject.realmGet$offlineLimit());
        builder.i1(columnInfo.isPodcastEnabledIndex, newObject.realmGet$isPodcastEnabled());
        builder.i1(columnInfo.isLegacyPodcastEnabledIndex, newObject.realmGet$isLegacyPodcastEnabled());
        builder.i1(columnInfo.tsm_under_maintenanceIndex, newObject.realmGet$tsm_under_maintenance());
        ConfigGeneralRealmProxy managedCopy = newProxyInstance(realm, builder.S4());
        // Keyed by the source object, so any later reference to it in the same pass resolves to
        // this managed proxy instead of creating another row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Returns the existing object key without writing when object is an unfrozen proxy from a
     * realm with the same path. Otherwise it creates a new row, maps object to its key in cache
     * and writes all seven fields through the raw table pointer. It does not check cache first, so
     * two calls with the same unmanaged object create two rows.
     */
    public static long insert(Realm realm, ConfigGeneral object, Map<RealmModel3, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).getProxyState().f() != null
                && ((RealmObjectProxy) object).getProxyState().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).getProxyState().g().getObjectKey();
        }
        final Table table = realm.K4(ConfigGeneral.class);
        final long tableNativePtr = table.getNativePtr();
        final ConfigGeneralColumnInfo columnInfo = (ConfigGeneralColumnInfo) realm.N0().j(ConfigGeneral.class);
        final long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // Every native write in the insert paths passes false as the last argument, whereas the
        // accessors' direct table writes pass true.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBottomStrapEnabledIndex, objKey, object.realmGet$isBottomStrapEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isForYouEnabledIndex, objKey, object.realmGet$isForYouEnabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.topStoriesLimitIndex, objKey, object.realmGet$topStoriesLimit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.offlineLimitIndex, objKey, object.realmGet$offlineLimit(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPodcastEnabledIndex, objKey, object.realmGet$isPodcastEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLegacyPodcastEnabledIndex, objKey, object.realmGet$isLegacyPodcastEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.tsm_under_maintenanceIndex, objKey, object.realmGet$tsm_under_maintenance(), false);
        return objKey;
    }

    /**
     * Resolves the table, raw pointer and column info once for the whole batch. An object already
     * in cache is skipped, so a duplicate gets one row: with an empty cache, [a, b, a] yields two
     * rows and cache {a→k1, b→k2}. A same-path unfrozen proxy is mapped to its own key with no
     * write, and any element that is not a ConfigGeneral throws ClassCastException at the cast.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel3> objects, Map<RealmModel3, Long> cache) {
        final Table table = realm.K4(ConfigGeneral.class);
        final long tableNativePtr = table.getNativePtr();
        final ConfigGeneralColumnInfo columnInfo = (ConfigGeneralColumnInfo) realm.N0().j(ConfigGeneral.class);
        ConfigGeneral object = null;
        while (objects.hasNext()) {
            object = (ConfigGeneral) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).getProxyState().f() != null
                    && ((RealmObjectProxy) object).getProxyState().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).getProxyState().g().getObjectKey());
                continue;
            }
            final long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBottomStrapEnabledIndex, objKey, object.realmGet$isBottomStrapEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isForYouEnabledIndex, objKey, object.realmGet$isForYouEnabled(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.topStoriesLimitIndex, objKey, object.realmGet$topStoriesLimit(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.offlineLimitIndex, objKey, object.realmGet$offlineLimit(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPodcastEnabledIndex, objKey, object.realmGet$isPodcastEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLegacyPodcastEnabledIndex, objKey, object.realmGet$isLegacyPodcastEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.tsm_under_maintenanceIndex, objKey, object.realmGet$tsm_under_maintenance(), false);
        }
    }

    /**
     * Same steps as the single-object insert: the existing key for a same-path unfrozen proxy,
     * otherwise a new row with all seven fields written and cached.
     */
    public static long insertObject(Realm realm, ConfigGeneral object, Map<RealmModel3, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).getProxyState().f() != null
                && ((RealmObjectProxy) object).getProxyState().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).getProxyState().g().getObjectKey();
        }
        final Table table = realm.K4(ConfigGeneral.class);
        final long tableNativePtr = table.getNativePtr();
        final ConfigGeneralColumnInfo columnInfo = (ConfigGeneralColumnInfo) realm.N0().j(ConfigGeneral.class);
        final long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBottomStrapEnabledIndex, objKey, object.realmGet$isBottomStrapEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isForYouEnabledIndex, objKey, object.realmGet$isForYouEnabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.topStoriesLimitIndex, objKey, object.realmGet$topStoriesLimit(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.offlineLimitIndex, objKey, object.realmGet$offlineLimit(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPodcastEnabledIndex, objKey, object.realmGet$isPodcastEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLegacyPodcastEnabledIndex, objKey, object.realmGet$isLegacyPodcastEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.tsm_under_maintenanceIndex, objKey, object.realmGet$tsm_under_maintenance(), false);
        return objKey;
    }

    /**
     * Same steps as the bulk insert: skip on a cache hit, map same-path proxies to their own key,
     * and write a new row with all seven fields for every other element.
     */
    public static void insertAllObjects(Realm realm, Iterator<? extends RealmModel3> objects, Map<RealmModel3, Long> cache) {
        final Table table = realm.K4(ConfigGeneral.class);
        final long tableNativePtr = table.getNativePtr();
        final ConfigGeneralColumnInfo columnInfo = (ConfigGeneralColumnInfo) realm.N0().j(ConfigGeneral.class);
        ConfigGeneral object = null;
        while (objects.hasNext()) {
            object = (ConfigGeneral) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).getProxyState().f() != null
                    && ((RealmObjectProxy) object).getProxyState().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).getProxyState().g().getObjectKey());
                continue;
            }
            final long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBottomStrapEnabledIndex, objKey, object.realmGet$isBottomStrapEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isForYouEnabledIndex, objKey, object.realmGet$isForYouEnabled(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.topStoriesLimitIndex, objKey, object.realmGet$topStoriesLimit(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.offlineLimitIndex, objKey, object.realmGet$offlineLimit(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPodcastEnabledIndex, objKey, object.realmGet$isPodcastEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLegacyPodcastEnabledIndex, objKey, object.realmGet$isLegacyPodcastEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.tsm_under_maintenanceIndex, objKey, object.realmGet$tsm_under_maintenance(), false);
        }
    }

    /**
     * Copies the seven field values into a plain ConfigGeneral, tracking depth in cache. It
     * returns null when realmObject is null or currentDepth exceeds maxDepth; with maxDepth 0,
     * depth 0 copies and depth 1 returns null. realmObject must be a RealmObjectProxy, since it is
     * cast to one.
     */
    public static ConfigGeneral createDetachedCopy(ConfigGeneral realmObject, int currentDepth, int maxDepth, Map<RealmModel3, RealmObjectProxy.CacheData<RealmModel3>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel3> cachedObject = cache.get(realmObject);
        final ConfigGeneral unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ConfigGeneral();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel3>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is returned as is. When this visit is
            // shallower, e.g. cached at depth 2 and now reached at depth 1, the same plain object
            // is reused, minDepth drops to 1 and the fields are copied again.
            if (currentDepth >= cachedObject.minDepth) {
                return (ConfigGeneral) cachedObject.object;
            }
            unmanagedObject = (ConfigGeneral) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().f();
        unmanagedObject.realmSet$isBottomStrapEnabled(realmObject.realmGet$isBottomStrapEnabled());
        unmanagedObject.realmSet$isForYouEnabled(realmObject.realmGet$isForYouEnabled());
        unmanagedObject.realmSet$topStoriesLimit(realmObject.realmGet$topStoriesLimit());
        unmanagedObject.realmSet$offlineLimit(realmObject.realmGet$offlineLimit());
        unmanagedObject.realmSet$isPodcastEnabled(realmObject.realmGet$isPodcastEnabled());
        unmanagedObject.realmSet$isLegacyPodcastEnabled(realmObject.realmGet$isLegacyPodcastEnabled());
        unmanagedObject.realmSet$tsm_under_maintenance(realmObject.realmGet$tsm_under_maintenance());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ConfigGeneral = proxy[");
        stringBuilder.append("{isBottomStrapEnabled:");
        stringBuilder.append(realmGet$isBottomStrapEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isForYouEnabled:");
        stringBuilder.append(realmGet$isForYouEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{topStoriesLimit:");
        stringBuilder.append(realmGet$topStoriesLimit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offlineLimit:");
        stringBuilder.append(realmGet$offlineLimit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPodcastEnabled:");
        stringBuilder.append(realmGet$isPodcastEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLegacyPodcastEnabled:");
        stringBuilder.append(realmGet$isLegacyPodcastEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tsm_under_maintenance:");
        stringBuilder.append(realmGet$tsm_under_maintenance());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().getTable().P();
        long rowIndex = proxyState.g().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ConfigGeneralRealmProxy aConfigGeneral = (ConfigGeneralRealmProxy)o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aConfigGeneral.proxyState.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.Z0() != otherRealm.Z0()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.g().getTable().P();
        String otherTableName = aConfigGeneral.proxyState.g().getTable().P();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.g().getObjectKey() != aConfigGeneral.proxyState.g().getObjectKey()) return false;

        return true;
    }
}
