/*
 * Binds the ForceUpdate model to a Realm table: each proxy instance wraps one stored row through a
 * ProxyState, and its getters and setters read and write the columns whose indexes are held in
 * ForceUpdateColumnInfo. Static helpers describe the expected seven-column schema, build managed
 * objects from JSON, copy or insert unmanaged objects into a realm, and make detached copies back
 * out of one. newProxyInstance fills a thread-local object context just before calling the
 * constructor and clears it right after, and b() reads that context to bind the realm, row and
 * column indexes, so binding only works while that context is set. equals and hashCode treat two
 * proxies as the same object when realm path, table name and object key match, and equals also
 * needs the same frozen state and version.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.veltabex.thestarmobile.data.db.model.ForceUpdate;

import gooogle.internal.ColumnInfo;
import gooogle.internal.RealmObjectProxy;
import gooogle.internal.Row;
import gooogle.model.ForceUpdateRealmInterface;
import gooogle.model.ImportFlag;
import gooogle.model.RealmModel;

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

/**
 * Subclass of ForceUpdate whose accessors go to a stored row instead of the superclass fields; its
 * per-instance state is columnInfo and proxyState, both filled by b().
 */
public class ForceUpdateRealmProxy extends ForceUpdate
    implements RealmObjectProxy, ForceUpdateRealmInterface {

    /**
     * Holds one column index for each of the seven persisted fields, looked up by name in the
     * "ForceUpdate" object schema; every accessor and insert helper passes these indexes to the
     * row or table.
     */
    static final class ForceUpdateColumnInfo extends ColumnInfo {
        long prodVersionIndex;
        long prodHMSVersionIndex;
        long minApiIndex;
        long forceUpdateTitleIndex;
        long forceUpdateBodyIndex;
        long isCriticalUpdateAndroidIndex;
        long isCriticalUpdateHuaweiIndex;

        ForceUpdateColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 matches the seven addColumnDetails calls below and the seven properties in
            // createExpectedObjectSchemaInfo, so adding a field means changing all three places
            // together.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ForceUpdate");
            // Each call passes the Java field name and the column name, identical here, and
            // returns the index that name has in the given schema.
            this.prodVersionIndex = addColumnDetails("prodVersion", "prodVersion", objectSchemaInfo);
            this.prodHMSVersionIndex = addColumnDetails("prodHMSVersion", "prodHMSVersion", objectSchemaInfo);
            this.minApiIndex = addColumnDetails("minApi", "minApi", objectSchemaInfo);
            this.forceUpdateTitleIndex = addColumnDetails("forceUpdateTitle", "forceUpdateTitle", objectSchemaInfo);
            this.forceUpdateBodyIndex = addColumnDetails("forceUpdateBody", "forceUpdateBody", objectSchemaInfo);
            this.isCriticalUpdateAndroidIndex = addColumnDetails("isCriticalUpdateAndroid", "isCriticalUpdateAndroid", objectSchemaInfo);
            this.isCriticalUpdateHuaweiIndex = addColumnDetails("isCriticalUpdateHuawei", "isCriticalUpdateHuawei", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the superclass constructor handles the shared details and
         * mutability, then copyColumnInfoFrom fills the seven index fields.
         */
        ForceUpdateColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The superclass cannot know this subclass's fields, so without this call the seven
            // indexes of the copy would stay 0.
            copyColumnInfoFrom(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ForceUpdateColumnInfo(this, mutable);
        }

        @Override
        protected final void copyColumnInfoFrom(ColumnInfo other, ColumnInfo dest) {
            // Both casts assume each argument is a ForceUpdateColumnInfo; column info of another
            // model throws ClassCastException here.
            final ForceUpdateColumnInfo src = (ForceUpdateColumnInfo) other;
            final ForceUpdateColumnInfo dst = (ForceUpdateColumnInfo) dest;
            dst.prodVersionIndex = src.prodVersionIndex;
            dst.prodHMSVersionIndex = src.prodHMSVersionIndex;
            dst.minApiIndex = src.minApiIndex;
            dst.forceUpdateTitleIndex = src.forceUpdateTitleIndex;
            dst.forceUpdateBodyIndex = src.forceUpdateBodyIndex;
            dst.isCriticalUpdateAndroidIndex = src.isCriticalUpdateAndroidIndex;
            dst.isCriticalUpdateHuaweiIndex = src.isCriticalUpdateHuaweiIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Column indexes of the realm this proxy reads from; stays null until b() runs.
     */
    private ForceUpdateColumnInfo columnInfo;
    /**
     * Links this proxy to its realm and row; b() uses null here as its test for "not yet bound".
     */
    private ProxyState<ForceUpdate> proxyState;
    /**
     * Built once when the class loads, so every getExpectedObjectSchemaInfo call returns this same
     * instance.
     */
    private static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * After this call the setters stop taking their under-construction branch and write to the row
     * with a realm validity check.
     */
    ForceUpdateRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void b() {
        // Makes the method idempotent: once bound, a later call keeps the existing state instead
        // of rebinding to whatever the thread-local context holds at that time.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local; newProxyInstance sets it just before constructing the proxy
        // and clears it just after, so this must run in between to see the right realm and row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ForceUpdateColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ForceUpdate>(this);
        proxyState.setRealm(context.getRealm());
        proxyState.setRow(context.getRow());
        // This flag decides whether setter calls made while the proxy is under construction write
        // to the row or are dropped.
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$prodVersion() {
        // The validity check runs before the read, so a realm that is no longer usable fails here
        // rather than on the row access.
        proxyState.getRealm().checkIfValid();
        // The column is a 64-bit integer and the cast keeps only the low 32 bits, so a stored
        // 4294967297 reads back as 1.
        return (int) proxyState.getRow().getLong(columnInfo.prodVersionIndex);
    }

    @Override
    public void realmSet$prodVersion(int value) {
        // Setter calls during construction count as default values: they are ignored unless the
        // context accepted defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            // Writes through the table by object key with the last argument true, marking it as a
            // default value, and skips the validity check used after construction.
            row.getTable().setLong(columnInfo.prodVersionIndex, row.getObjectKey(), value, true);
            return;
        }
        // Once construction is finished every write checks that the realm is still valid before
        // touching the row.
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.prodVersionIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$prodHMSVersion() {
        proxyState.getRealm().checkIfValid();
        // Same 32-bit narrowing as prodVersion: only the low 32 bits of the stored long come back.
        return (int) proxyState.getRow().getLong(columnInfo.prodHMSVersionIndex);
    }

    @Override
    public void realmSet$prodHMSVersion(int value) {
        // Same construction rule as the other setters: dropped unless defaults are accepted,
        // otherwise written as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setLong(columnInfo.prodHMSVersionIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.prodHMSVersionIndex, value);
    }

    @Override
    public String realmGet$minApi() {
        proxyState.getRealm().checkIfValid();
        // minApi is declared not required in the schema, so this getter can return null.
        return proxyState.getRow().getString(columnInfo.minApiIndex);
    }

    @Override
    public void realmSet$minApi(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            // A null value goes through setNull since setString only carries text; the column is
            // nullable, so null is accepted.
            if (value == null) {
                row.getTable().setNull(columnInfo.minApiIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.minApiIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        // After construction a null value also goes through setNull on the row, after the validity
        // check above.
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.minApiIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.minApiIndex, value);
    }

    @Override
    public String realmGet$forceUpdateTitle() {
        proxyState.getRealm().checkIfValid();
        // Nullable string column, so this may return null.
        return proxyState.getRow().getString(columnInfo.forceUpdateTitleIndex);
    }

    @Override
    public void realmSet$forceUpdateTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            // Null takes the setNull branch; forceUpdateTitle is nullable in the schema.
            if (value == null) {
                row.getTable().setNull(columnInfo.forceUpdateTitleIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.forceUpdateTitleIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.forceUpdateTitleIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.forceUpdateTitleIndex, value);
    }

    @Override
    public String realmGet$forceUpdateBody() {
        proxyState.getRealm().checkIfValid();
        // Nullable string column, so this may return null.
        return proxyState.getRow().getString(columnInfo.forceUpdateBodyIndex);
    }

    @Override
    public void realmSet$forceUpdateBody(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            // Null takes the setNull branch; forceUpdateBody is nullable in the schema.
            if (value == null) {
                row.getTable().setNull(columnInfo.forceUpdateBodyIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.forceUpdateBodyIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.forceUpdateBodyIndex);
            return;
        }
        proxyState.getRow().setString(columnInfo.forceUpdateBodyIndex, value);
    }

    @Override
    public boolean realmGet$isCriticalUpdateAndroid() {
        proxyState.getRealm().checkIfValid();
        // Boolean column marked required, so a value is always present and there is no null case
        // to handle.
        return proxyState.getRow().getBoolean(columnInfo.isCriticalUpdateAndroidIndex);
    }

    @Override
    public void realmSet$isCriticalUpdateAndroid(boolean value) {
        // Boolean setters follow the same construction rule as the others: ignored unless defaults
        // are accepted, otherwise a default write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setBoolean(columnInfo.isCriticalUpdateAndroidIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setBoolean(columnInfo.isCriticalUpdateAndroidIndex, value);
    }

    @Override
    public boolean realmGet$isCriticalUpdateHuawei() {
        proxyState.getRealm().checkIfValid();
        // Required boolean column; never null.
        return proxyState.getRow().getBoolean(columnInfo.isCriticalUpdateHuaweiIndex);
    }

    @Override
    public void realmSet$isCriticalUpdateHuawei(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setBoolean(columnInfo.isCriticalUpdateHuaweiIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setBoolean(columnInfo.isCriticalUpdateHuaweiIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // An empty internal name, the class name, not embedded, and room for seven persisted and
        // zero computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ForceUpdate", false, 7, 0);
        // The three trailing flags are primary key, indexed and required; the int and boolean
        // fields are required while the string fields are not, which is why only strings accept
        // null elsewhere in this class.
        builder.addPersistedProperty("", "prodVersion", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "prodHMSVersion", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "minApi", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "forceUpdateTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "forceUpdateBody", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isCriticalUpdateAndroid", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isCriticalUpdateHuawei", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single instance built when the class loads rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_OBJECT_SCHEMA_INFO;
    }

    public static ForceUpdateColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds fresh column info from the given schema each call; the indexes depend on that
        // schema, not on a cached one.
        return new ForceUpdateColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Same text as ClassName.CLASS_NAME and the name used for the schema and column lookups
        // above.
        return "ForceUpdate";
    }

    public static final class ClassName {
        public static final String CLASS_NAME = "ForceUpdate";
    }

    /**
     * Creates a managed object first and then sets only the keys present in the JSON; absent keys
     * keep whatever the new row got at creation. Null for an int or boolean key throws, and null
     * for a string key stores null.
     */
    public static ForceUpdate createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclude list means no field is skipped when the new row receives its default
        // values.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true argument lets default values be applied while the managed object is created.
        ForceUpdate obj = realm.createObjectInternal(ForceUpdate.class, true, excludeFields);
        // Example: {"prodVersion":5} sets prodVersion to 5 and leaves every other column as
        // created; {"prodVersion":null} throws here after the object above was already created.
        if (json.has("prodVersion")) {
            if (json.isNull("prodVersion")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'prodVersion' to null.");
            } else {
                // org.json getInt also accepts a numeric string such as "5" and throws
                // JSONException for text that is not a number.
                obj.realmSet$prodVersion(json.getInt("prodVersion"));
            }
        }
        if (json.has("prodHMSVersion")) {
            if (json.isNull("prodHMSVersion")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'prodHMSVersion' to null.");
            } else {
                obj.realmSet$prodHMSVersion(json.getInt("prodHMSVersion"));
            }
        }
        if (json.has("minApi")) {
            if (json.isNull("minApi")) {
                obj.realmSet$minApi(null);
            } else {
                obj.realmSet$minApi(json.getString("minApi"));
            }
        }
        if (json.has("forceUpdateTitle")) {
            if (json.isNull("forceUpdateTitle")) {
                obj.realmSet$forceUpdateTitle(null);
            } else {
                obj.realmSet$forceUpdateTitle(json.getString("forceUpdateTitle"));
            }
        }
        if (json.has("forceUpdateBody")) {
            if (json.isNull("forceUpdateBody")) {
                obj.realmSet$forceUpdateBody(null);
            } else {
                obj.realmSet$forceUpdateBody(json.getString("forceUpdateBody"));
            }
        }
        // Booleans are required columns, so a JSON null is rejected like the int fields rather
        // than stored.
        if (json.has("isCriticalUpdateAndroid")) {
            if (json.isNull("isCriticalUpdateAndroid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCriticalUpdateAndroid' to null.");
            } else {
                obj.realmSet$isCriticalUpdateAndroid(json.getBoolean("isCriticalUpdateAndroid"));
            }
        }
        if (json.has("isCriticalUpdateHuawei")) {
            if (json.isNull("isCriticalUpdateHuawei")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCriticalUpdateHuawei' to null.");
            } else {
                obj.realmSet$isCriticalUpdateHuawei(json.getBoolean("isCriticalUpdateHuawei"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ForceUpdate createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is built unmanaged and only copied into the realm after the whole JSON object
        // is read, so a thrown exception means this call has written nothing to the realm.
        ForceUpdate obj = new ForceUpdate();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("prodVersion")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception, so the reader has already
                    // moved past the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'prodVersion' to null.");
                } else {
                    obj.realmSet$prodVersion(reader.nextInt());
                }
            } else if (name.equals("prodHMSVersion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'prodHMSVersion' to null.");
                } else {
                    obj.realmSet$prodHMSVersion(reader.nextInt());
                }
            } else if (name.equals("minApi")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // For nullable strings the null token is consumed and null is stored on the
                    // unmanaged object.
                    obj.realmSet$minApi(null);
                } else {
                    obj.realmSet$minApi(reader.nextString());
                }
            } else if (name.equals("forceUpdateTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$forceUpdateTitle(null);
                } else {
                    obj.realmSet$forceUpdateTitle(reader.nextString());
                }
            } else if (name.equals("forceUpdateBody")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$forceUpdateBody(null);
                } else {
                    obj.realmSet$forceUpdateBody(reader.nextString());
                }
            } else if (name.equals("isCriticalUpdateAndroid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCriticalUpdateAndroid' to null.");
                } else {
                    obj.realmSet$isCriticalUpdateAndroid(reader.nextBoolean());
                }
            } else if (name.equals("isCriticalUpdateHuawei")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCriticalUpdateHuawei' to null.");
                } else {
                    obj.realmSet$isCriticalUpdateHuawei(reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // objects or arrays, so extra fields do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The caller receives the managed copy returned here, not the unmanaged obj built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object unchanged when it is already a live proxy of a realm at the same path,
     * rejects live proxies from a realm on another thread, and otherwise returns a copy cached
     * earlier in this operation or makes a new one.
     */
    public static ForceUpdate copyOrUpdate(Realm realm, ForceUpdateColumnInfo columnInfo, ForceUpdate object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and fall through to the cache lookup or a fresh copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().getRealm() != null) {
                BaseRealm _realm = realmObjectProxy.a().getRealm();
                // The thread check comes before the path check, so an object from another thread
                // is rejected even when its realm uses the same file.
                if (_realm.threadId != realm.threadId) {
                    throw new java.lang.IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this realm, so no copy is made.
                if (_realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier in the same operation, so an object
        // reached twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ForceUpdate) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all seven values through the source's getters, hands them to one OsObjectBuilder,
     * creates the row in one step and wraps it in a new proxy.
     */
    public static ForceUpdate copy(Realm realm, ForceUpdateColumnInfo columnInfo, ForceUpdate newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is also reachable directly, so it repeats the cache lookup done in copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ForceUpdate) cachedRealmObject;
        }

        Table table = realm.getTable(ForceUpdate.class);
        // The import flags are passed on to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.prodVersionIndex, newObject.realmGet$prodVersion());
        builder.addInteger(columnInfo.prodHMSVersionIndex, newObject.realmGet$prodHMSVersion());
        builder.addString(columnInfo.minApiIndex, newObject.realmGet$minApi());
        builder.addString(columnInfo.forceUpdateTitleIndex, newObject.realmGet$forceUpdateTitle());
        builder.addString(columnInfo.forceUpdateBodyIndex, newObject.realmGet$forceUpdateBody());
        builder.addBoolean(columnInfo.isCriticalUpdateAndroidIndex, newObject.realmGet$isCriticalUpdateAndroid());
        builder.addBoolean(columnInfo.isCriticalUpdateHuaweiIndex, newObject.realmGet$isCriticalUpdateHuawei());

        // createNewObject always adds a new row; no field is declared as a primary key, so no
        // existing row is looked up or updated.
        Row row = builder.createNewObject();
        ForceUpdateRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching the copy before returning lets later references to the same source in this
        // operation resolve to this row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes the object's values into a new row through the native table setters and returns that
     * row's key; a live object already managed by a realm at the same path returns its existing
     * key and adds nothing.
     */
    public static long insert(Realm realm, ForceUpdate object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().getRealm() != null && objectProxy.a().getRealm().getPath().equals(realm.getPath())) {
                return objectProxy.a().getRow().getObjectKey();
            }
        }
        Table table = realm.getTable(ForceUpdate.class);
        long tableNativePtr = table.getNativePtr();
        ForceUpdateColumnInfo columnInfo = (ForceUpdateColumnInfo) realm.getSchema().getColumnInfo(ForceUpdate.class);
        // The row is created before any field is written, and its key is cached at once so a
        // repeat reference to this object maps to it.
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        // The last argument false marks these writes as real values rather than defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.prodVersionIndex, objectKey, object.realmGet$prodVersion(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.prodHMSVersionIndex, objectKey, object.realmGet$prodHMSVersion(), false);
        String realmGet$minApi = object.realmGet$minApi();
        // A null string is not written, so that column keeps the value the new row was created
        // with.
        if (realmGet$minApi != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.minApiIndex, objectKey, realmGet$minApi, false);
        }
        String realmGet$forceUpdateTitle = object.realmGet$forceUpdateTitle();
        if (realmGet$forceUpdateTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.forceUpdateTitleIndex, objectKey, realmGet$forceUpdateTitle, false);
        }
        String realmGet$forceUpdateBody = object.realmGet$forceUpdateBody();
        if (realmGet$forceUpdateBody != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.forceUpdateBodyIndex, objectKey, realmGet$forceUpdateBody, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCriticalUpdateAndroidIndex, objectKey, object.realmGet$isCriticalUpdateAndroid(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCriticalUpdateHuaweiIndex, objectKey, object.realmGet$isCriticalUpdateHuawei(), false);
        return objectKey;
    }

    /**
     * Same per-object work as insert for each element of the iterator, looking up the table,
     * native pointer and column info once for the whole list.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ForceUpdate.class);
        long tableNativePtr = table.getNativePtr();
        ForceUpdateColumnInfo columnInfo = (ForceUpdateColumnInfo) realm.getSchema().getColumnInfo(ForceUpdate.class);
        ForceUpdate object = null;
        while (objects.hasNext()) {
            object = (ForceUpdate) objects.next();
            // Objects already in the cache, from earlier in this list or from earlier calls
            // sharing the map, are skipped, so a duplicate in the iterator produces one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                // A live object already stored in a realm at this path only has its existing key
                // recorded, and no row is added.
                if (objectProxy.a().getRealm() != null && objectProxy.a().getRealm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.a().getRow().getObjectKey());
                    continue;
                }
            }
            long objectKey = OsObject.createRow(table);
            cache.put(object, objectKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.prodVersionIndex, objectKey, object.realmGet$prodVersion(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.prodHMSVersionIndex, objectKey, object.realmGet$prodHMSVersion(), false);
            String realmGet$minApi = object.realmGet$minApi();
            if (realmGet$minApi != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.minApiIndex, objectKey, realmGet$minApi, false);
            }
            String realmGet$forceUpdateTitle = object.realmGet$forceUpdateTitle();
            if (realmGet$forceUpdateTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.forceUpdateTitleIndex, objectKey, realmGet$forceUpdateTitle, false);
            }
            String realmGet$forceUpdateBody = object.realmGet$forceUpdateBody();
            if (realmGet$forceUpdateBody != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.forceUpdateBodyIndex, objectKey, realmGet$forceUpdateBody, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCriticalUpdateAndroidIndex, objectKey, object.realmGet$isCriticalUpdateAndroid(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCriticalUpdateHuaweiIndex, objectKey, object.realmGet$isCriticalUpdateHuawei(), false);
        }
    }

    /**
     * Same flow as insert, except a null string is written explicitly with nativeSetNull instead
     * of being skipped; each call that gets past the managed-object check still creates a new row.
     */
    public static long insertOrUpdate(Realm realm, ForceUpdate object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().getRealm() != null && objectProxy.a().getRealm().getPath().equals(realm.getPath())) {
                return objectProxy.a().getRow().getObjectKey();
            }
        }
        Table table = realm.getTable(ForceUpdate.class);
        long tableNativePtr = table.getNativePtr();
        ForceUpdateColumnInfo columnInfo = (ForceUpdateColumnInfo) realm.getSchema().getColumnInfo(ForceUpdate.class);
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.prodVersionIndex, objectKey, object.realmGet$prodVersion(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.prodHMSVersionIndex, objectKey, object.realmGet$prodHMSVersion(), false);
        String realmGet$minApi = object.realmGet$minApi();
        if (realmGet$minApi != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.minApiIndex, objectKey, realmGet$minApi, false);
        } else {
            // Writing null explicitly, rather than skipping, means the column is set to null even
            // where the new row started with another value.
            Table.nativeSetNull(tableNativePtr, columnInfo.minApiIndex, objectKey, false);
        }
        String realmGet$forceUpdateTitle = object.realmGet$forceUpdateTitle();
        if (realmGet$forceUpdateTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.forceUpdateTitleIndex, objectKey, realmGet$forceUpdateTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.forceUpdateTitleIndex, objectKey, false);
        }
        String realmGet$forceUpdateBody = object.realmGet$forceUpdateBody();
        if (realmGet$forceUpdateBody != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.forceUpdateBodyIndex, objectKey, realmGet$forceUpdateBody, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.forceUpdateBodyIndex, objectKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCriticalUpdateAndroidIndex, objectKey, object.realmGet$isCriticalUpdateAndroid(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCriticalUpdateHuaweiIndex, objectKey, object.realmGet$isCriticalUpdateHuawei(), false);
        return objectKey;
    }

    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ForceUpdate.class);
        long tableNativePtr = table.getNativePtr();
        ForceUpdateColumnInfo columnInfo = (ForceUpdateColumnInfo) realm.getSchema().getColumnInfo(ForceUpdate.class);
        ForceUpdate object = null;
        while (objects.hasNext()) {
            object = (ForceUpdate) objects.next();
            // Cached objects are skipped, so each distinct object produces at most one row per
            // shared cache.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.a().getRealm() != null && objectProxy.a().getRealm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.a().getRow().getObjectKey());
                    continue;
                }
            }
            long objectKey = OsObject.createRow(table);
            cache.put(object, objectKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.prodVersionIndex, objectKey, object.realmGet$prodVersion(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.prodHMSVersionIndex, objectKey, object.realmGet$prodHMSVersion(), false);
            String realmGet$minApi = object.realmGet$minApi();
            if (realmGet$minApi != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.minApiIndex, objectKey, realmGet$minApi, false);
            } else {
                // Same explicit null as in insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.minApiIndex, objectKey, false);
            }
            String realmGet$forceUpdateTitle = object.realmGet$forceUpdateTitle();
            if (realmGet$forceUpdateTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.forceUpdateTitleIndex, objectKey, realmGet$forceUpdateTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.forceUpdateTitleIndex, objectKey, false);
            }
            String realmGet$forceUpdateBody = object.realmGet$forceUpdateBody();
            if (realmGet$forceUpdateBody != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.forceUpdateBodyIndex, objectKey, realmGet$forceUpdateBody, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.forceUpdateBodyIndex, objectKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCriticalUpdateAndroidIndex, objectKey, object.realmGet$isCriticalUpdateAndroid(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCriticalUpdateHuaweiIndex, objectKey, object.realmGet$isCriticalUpdateHuawei(), false);
        }
    }

    /**
     * Builds an unmanaged ForceUpdate holding the values of a managed one, returning null when
     * past maxDepth or given null, and reusing a cached copy when it was already made at the same
     * or a lower depth.
     */
    public static ForceUpdate createDetachedCopy(ForceUpdate realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: currentDepth 3 with maxDepth 2 returns null, and so does a null realmObject at
        // any depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ForceUpdate unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ForceUpdate();
            // The copy is cached, keyed by the managed source, before its fields are filled, so a
            // later visit to the same source within this call finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object cached at minDepth 1 and reached again at depth 2 is returned
                // as is; reached at depth 0 it is refilled below and minDepth becomes 0.
                return (ForceUpdate) cachedObject.object;
            }
            unmanagedObject = (ForceUpdate) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().getRealm();
        // Each getter on the managed source checks its realm's validity, so this copy fails if
        // that realm can no longer be used.
        unmanagedObject.realmSet$prodVersion(realmObject.realmGet$prodVersion());
        unmanagedObject.realmSet$prodHMSVersion(realmObject.realmGet$prodHMSVersion());
        unmanagedObject.realmSet$minApi(realmObject.realmGet$minApi());
        unmanagedObject.realmSet$forceUpdateTitle(realmObject.realmGet$forceUpdateTitle());
        unmanagedObject.realmSet$forceUpdateBody(realmObject.realmGet$forceUpdateBody());
        unmanagedObject.realmSet$isCriticalUpdateAndroid(realmObject.realmGet$isCriticalUpdateAndroid());
        unmanagedObject.realmSet$isCriticalUpdateHuawei(realmObject.realmGet$isCriticalUpdateHuawei());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Validity is checked first so a removed row or unusable realm gives fixed text instead of
        // an exception from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: ForceUpdate =
        // proxy[{prodVersion:5},{prodHMSVersion:3},{minApi:null},{forceUpdateTitle:null},{forceUpdateBody:null},{isCriticalUpdateAndroid:true},{isCriticalUpdateHuawei:false}].
        StringBuilder stringBuilder = new StringBuilder("ForceUpdate = proxy[");
        stringBuilder.append("{prodVersion:");
        stringBuilder.append(realmGet$prodVersion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prodHMSVersion:");
        stringBuilder.append(realmGet$prodHMSVersion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minApi:");
        // Each string getter is called twice, once for the null test and once for the value, and
        // null prints as the text "null".
        stringBuilder.append(realmGet$minApi() != null ? realmGet$minApi() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{forceUpdateTitle:");
        stringBuilder.append(realmGet$forceUpdateTitle() != null ? realmGet$forceUpdateTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{forceUpdateBody:");
        stringBuilder.append(realmGet$forceUpdateBody() != null ? realmGet$forceUpdateBody() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCriticalUpdateAndroid:");
        stringBuilder.append(realmGet$isCriticalUpdateAndroid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCriticalUpdateHuawei:");
        stringBuilder.append(realmGet$isCriticalUpdateHuawei());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Uses realm path, table name and object key, all of which equals also compares, so two
        // equal proxies always hash alike; frozen state and version are left out, which keeps that
        // rule intact.
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long objectKey = proxyState.getRow().getObjectKey();

        // Standard 17 and 31 fold: each part shifts the running result and adds its own hash, with
        // 0 for a null name.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its high and low halves; for key 5 both
        // halves give 5 ^ 0 = 5.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so an unmanaged ForceUpdate is never equal to a proxy
        // even with identical values.
        if (o == null || getClass() != o.getClass()) return false;
        ForceUpdateRealmProxy aForceUpdate = (ForceUpdateRealmProxy)o;

        BaseRealm otherRealm = aForceUpdate.proxyState.getRealm();
        BaseRealm realm = proxyState.getRealm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, a null and a non-null do not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen and a live instance, or instances at different versions, can show different
        // data for one row, so they are not treated as equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow().getTable().getName();
        String tableName2 = aForceUpdate.proxyState.getRow().getTable().getName();
        // Null-safe table name comparison with the same rule as the paths.
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // With realm, frozen state, version and table all matching, the same object key means the
        // same stored row.
        if (proxyState.getRow().getObjectKey() != aForceUpdate.proxyState.getRow().getObjectKey()) return false;

        return true;
    }

    /**
     * Sets the thread-local context to this realm, row and model column info, with defaults
     * rejected and no excluded fields, builds the proxy, then clears the context.
     */
    static ForceUpdateRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false for accepting defaults means setter calls made during construction are dropped, so
        // the row's stored values are not overwritten.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ForceUpdate.class), false, Collections.<String>emptyList());
        ForceUpdateRealmProxy obj = new ForceUpdateRealmProxy();
        // Clearing right after construction keeps this realm and row from being picked up by a
        // later proxy built on the same thread.
        objectContext.clear();
        return obj;
    }
}
