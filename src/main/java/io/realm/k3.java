/*
 * Maps ConfigHomeBanner objects onto a database table with one boolean column and three nullable
 * string columns. A proxy instance wraps one row, and its getters and setters read and write that
 * row through ProxyState, using column indexes held by the nested ColumnInfo subclass, which looks
 * them up by name in the schema. Static helpers move data the other way: they build rows from a
 * JSONObject, a streaming JsonReader or plain objects, copy plain objects in through
 * OsObjectBuilder, or copy a managed row out into a new plain object. newProxyInstance fills the
 * shared context before constructing a proxy, and b() later takes its column info and state from
 * that context.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.veltabex.thestarmobile.data.db.model.ConfigHomeBanner;

import gooogle.model.BannerRealmInterface;
import gooogle.model.ImportFlag;
import gooogle.model.RealmModel;
import gooogle.internal.ColumnInfo;
import gooogle.internal.RealmObjectProxy;
import gooogle.internal.Row;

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

public class k3 extends ConfigHomeBanner
        implements RealmObjectProxy, BannerRealmInterface {
    
    /**
     * Holds the native column index of each of the four fields so that accessors can address cells
     * by index instead of by name on every call.
     */
    static final class ConfigHomeBannerColumnInfo extends ColumnInfo {
        long enabledIndex;
        long bannerImgPhoneIndex;
        long bannerImgTabletIndex;
        long linkUrlIndex;

        /**
         * Resolves each index by name from the "ConfigHomeBanner" entry of the live schema; the
         * count of 4 passed to super matches the four lookups below, so adding a field means
         * changing both.
         */
        ConfigHomeBannerColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ConfigHomeBanner");
            this.enabledIndex = this.b("enabled", "enabled", objectSchemaInfo);
            this.bannerImgPhoneIndex = this.b("bannerImgPhone", "bannerImgPhone", objectSchemaInfo);
            this.bannerImgTabletIndex = this.b("bannerImgTablet", "bannerImgTablet", objectSchemaInfo);
            this.linkUrlIndex = this.b("linkUrl", "linkUrl", objectSchemaInfo);
        }

        /**
         * Copy constructor used by c(); d() copies the four indexes from src into this new
         * instance, since super only copies the base state.
         */
        ConfigHomeBannerColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new ConfigHomeBannerColumnInfo(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ConfigHomeBannerColumnInfo src = (ConfigHomeBannerColumnInfo) rawSrc;
            final ConfigHomeBannerColumnInfo dst = (ConfigHomeBannerColumnInfo) rawDst;
            dst.enabledIndex = src.enabledIndex;
            dst.bannerImgPhoneIndex = src.bannerImgPhoneIndex;
            dst.bannerImgTabletIndex = src.bannerImgTabletIndex;
            dst.linkUrlIndex = src.linkUrlIndex;
        }
    }

    private static final String EMPTY_STRING = "";

    /**
     * Column indexes for this proxy's row; stays null until b() copies them from the context.
     */
    private ConfigHomeBannerColumnInfo columnInfo;
    /**
     * Row, realm and flags for this proxy; null until b() runs, and every accessor below
     * dereferences it.
     */
    private ProxyState<ConfigHomeBanner> proxyState;

    /**
     * Built once when the class loads, so every call to getExpectedObjectSchemaInfo returns the
     * same instance.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    k3() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        // The context supplies the column info cast to this class's subtype plus the values handed
        // to the four ProxyState setters below, so a context filled for another model class would
        // fail the cast.
        final BaseRealm.RealmObjectContext context = BaseRealm.q.get();
        columnInfo = (ConfigHomeBannerColumnInfo) context.c();
        proxyState = new ProxyState<ConfigHomeBanner>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        @SuppressWarnings("unchecked")
        final k3 otherObj = (k3) o;

        BaseRealm otherRealm = otherObj.proxyState.f();
        BaseRealm ourRealm = proxyState.f();
        String ourPath = ourRealm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-tolerant comparison: two null paths count as equal, and a null on one side only
        // counts as different.
        if (ourPath != null ? !ourPath.equals(otherPath) : otherPath != null) return false;
        if (ourRealm.Z0() != otherRealm.Z0()) return false;
        // Same file and same row are not enough: views of the row taken at different versions
        // compare unequal.
        if (!ourRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String ourTableName = proxyState.g().getTable().P();
        String otherTableName = otherObj.proxyState.g().getTable().P();
        if (ourTableName != null ? !ourTableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared as primitive longs, so equal keys in different tables are
        // already ruled out by the table name check above.
        if (proxyState.g().getObjectKey() != otherObj.proxyState.g().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().getTable().P();
        long rowIndex = proxyState.g().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves, e.g. key 5 gives 5 ^
        // 0 = 5, while a key of 1L << 32 gives 0 ^ 1 = 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bannerImgPhone() {
        // Each getter first calls v() on the owning realm and only then reads the cell at this
        // field's index; the cast to String is a no-op.
        proxyState.f().v();
        return (java.lang.String) proxyState.g().getString(columnInfo.bannerImgPhoneIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bannerImgTablet() {
        proxyState.f().v();
        return (java.lang.String) proxyState.g().getString(columnInfo.bannerImgTabletIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$enabled() {
        proxyState.f().v();
        // The enabled column is read as a primitive boolean, so it has no null case, unlike the
        // three string getters.
        return (boolean) proxyState.g().getBoolean(columnInfo.enabledIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$linkUrl() {
        proxyState.f().v();
        return (java.lang.String) proxyState.g().getString(columnInfo.linkUrlIndex);
    }

    @Override
    public void realmSet$bannerImgPhone(String value) {
        // When i() is true the write goes through the Table with the row's object key, and it is
        // dropped entirely if d() is false; otherwise the row is written directly after the realm
        // check, in both cases null taking the set-null path.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().u0(columnInfo.bannerImgPhoneIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().x0(columnInfo.bannerImgPhoneIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().v();
        if (value == null) {
            proxyState.g().setNull(columnInfo.bannerImgPhoneIndex);
            return;
        }
        proxyState.g().setString(columnInfo.bannerImgPhoneIndex, value);
    }

    @Override
    public void realmSet$bannerImgTablet(String value) {
        // Same two-path write as the phone image setter, aimed at the tablet image column.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().u0(columnInfo.bannerImgTabletIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().x0(columnInfo.bannerImgTabletIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().v();
        if (value == null) {
            proxyState.g().setNull(columnInfo.bannerImgTabletIndex);
            return;
        }
        proxyState.g().setString(columnInfo.bannerImgTabletIndex, value);
    }

    @Override
    public void realmSet$enabled(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // Boolean counterpart of the x0 string write used by the string setters in the same
            // i() branch.
            row.getTable().m0(columnInfo.enabledIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().v();
        proxyState.g().setBoolean(columnInfo.enabledIndex, value);
    }

    @Override
    public void realmSet$linkUrl(String value) {
        // Same two-path write as the image setters, aimed at the link URL column; a null value
        // clears the cell.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().u0(columnInfo.linkUrlIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().x0(columnInfo.linkUrlIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().v();
        if (value == null) {
            proxyState.g().setNull(columnInfo.linkUrlIndex);
            return;
        }
        proxyState.g().setString(columnInfo.linkUrlIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares four properties, matching the four d() calls below and the 4 passed to
        // ColumnInfo's constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ConfigHomeBanner", false, 4, 0);
        // The last flag is true only for enabled and false for the three strings, in line with
        // enabled being rejected when null in both JSON importers.
        builder.d("", "enabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "bannerImgPhone", RealmFieldType.STRING, false, false, false);
        builder.d("", "bannerImgTablet", RealmFieldType.STRING, false, false, false);
        builder.d("", "linkUrl", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    /**
     * Returns the shared schema built at class load, not a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Builds fresh column info against the given schema, resolving indexes by name rather than
     * reusing the static schemaInfo.
     */
    public static ConfigHomeBannerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ConfigHomeBannerColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ConfigHomeBanner";
    }

    /**
     * Creates a new object through u3 with no excluded fields and then sets only the keys present
     * in json; an absent key leaves that field as u3 created it, whereas a JSON null sets a string
     * field to null.
     */
    public static ConfigHomeBanner createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // The cast to BannerRealmInterface below assumes u3 returns an object implementing it,
        // which this proxy class does.
        ConfigHomeBanner obj = realm.u3(ConfigHomeBanner.class, true, excludeFields);
        if (json.has("enabled")) {
            // enabled cannot hold null, so an explicit JSON null is rejected with
            // IllegalArgumentException rather than being read as false.
            if (json.isNull("enabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enabled' to null.");
            } else {
                ((BannerRealmInterface) obj).realmSet$enabled((boolean) json.getBoolean("enabled"));
            }
        }
        if (json.has("bannerImgPhone")) {
            if (json.isNull("bannerImgPhone")) {
                ((BannerRealmInterface) obj).realmSet$bannerImgPhone(null);
            } else {
                ((BannerRealmInterface) obj).realmSet$bannerImgPhone((String) json.getString("bannerImgPhone"));
            }
        }
        if (json.has("bannerImgTablet")) {
            if (json.isNull("bannerImgTablet")) {
                ((BannerRealmInterface) obj).realmSet$bannerImgTablet(null);
            } else {
                ((BannerRealmInterface) obj).realmSet$bannerImgTablet((String) json.getString("bannerImgTablet"));
            }
        }
        if (json.has("linkUrl")) {
            if (json.isNull("linkUrl")) {
                ((BannerRealmInterface) obj).realmSet$linkUrl(null);
            } else {
                ((BannerRealmInterface) obj).realmSet$linkUrl((String) json.getString("linkUrl"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ConfigHomeBanner createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        ConfigHomeBanner obj = new ConfigHomeBanner();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("enabled")) {
                // The null token is consumed before throwing, but parsing still stops here and
                // nothing is passed to the realm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enabled' to null.");
                } else {
                    ((BannerRealmInterface) obj).realmSet$enabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("bannerImgPhone")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A JSON null has to be consumed with skipValue, because nextString on a NULL
                    // token would throw.
                    reader.skipValue();
                    ((BannerRealmInterface) obj).realmSet$bannerImgPhone(null);
                } else {
                    ((BannerRealmInterface) obj).realmSet$bannerImgPhone((String) reader.nextString());
                }
            } else if (name.equals("bannerImgTablet")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BannerRealmInterface) obj).realmSet$bannerImgTablet(null);
                } else {
                    ((BannerRealmInterface) obj).realmSet$bannerImgTablet((String) reader.nextString());
                }
            } else if (name.equals("linkUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((BannerRealmInterface) obj).realmSet$linkUrl(null);
                } else {
                    ((BannerRealmInterface) obj).realmSet$linkUrl((String) reader.nextString());
                }
            } else {
                // Keeps the reader aligned on the next name even when the unknown key holds a
                // nested array or object.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The result is whatever o2 returns for the filled plain object, not obj itself.
        return realm.o2(obj);
    }

    /**
     * Adds one object as a new row and returns its key; a live proxy whose realm has this realm's
     * path is not copied, and its existing key is returned instead.
     */
    public static long insert(Realm realm, ConfigHomeBanner object, Map<RealmModel,Long> cache) {
        // Frozen proxies fall through to the copy path even when they come from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().getObjectKey();
            }
        }
        Table table = realm.K4(ConfigHomeBanner.class);
        long tableNativePtr = table.getNativePtr();
        ConfigHomeBannerColumnInfo columnInfo = (ConfigHomeBannerColumnInfo) realm.N0().j(ConfigHomeBanner.class);
        long objKey = OsObject.createRow(table);
        // The new key is stored in the cache before any field is written, so the caller's map
        // tracks the object even though no nested objects are written here.
        cache.put(object, objKey);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, objKey, ((BannerRealmInterface) object).realmGet$enabled(), false);
        String realmGet$bannerImgPhone = ((BannerRealmInterface) object).realmGet$bannerImgPhone();
        // A null string is simply not written, so the new row keeps that column's default rather
        // than an explicit null; insertOrUpdate writes the null explicitly.
        if (realmGet$bannerImgPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bannerImgPhoneIndex, objKey, realmGet$bannerImgPhone, false);
        }
        String realmGet$bannerImgTablet = ((BannerRealmInterface) object).realmGet$bannerImgTablet();
        if (realmGet$bannerImgTablet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bannerImgTabletIndex, objKey, realmGet$bannerImgTablet, false);
        }
        String realmGet$linkUrl = ((BannerRealmInterface) object).realmGet$linkUrl();
        if (realmGet$linkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUrlIndex, objKey, realmGet$linkUrl, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert that resolves table, pointer and column info once for the whole
     * iterator; each element must be a ConfigHomeBanner or the cast throws.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.K4(ConfigHomeBanner.class);
        long tableNativePtr = table.getNativePtr();
        ConfigHomeBannerColumnInfo columnInfo = (ConfigHomeBannerColumnInfo) realm.N0().j(ConfigHomeBanner.class);
        ConfigHomeBanner object = null;
        while (objects.hasNext()) {
            object = (ConfigHomeBanner) objects.next();
            // An object already in the cache, such as one repeated in the iterator, is skipped, so
            // it produces one row only.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                        // A same-realm proxy just records its existing key and adds no row.
                        cache.put(object, proxy.a().g().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, objKey, ((BannerRealmInterface) object).realmGet$enabled(), false);
                String realmGet$bannerImgPhone = ((BannerRealmInterface) object).realmGet$bannerImgPhone();
                if (realmGet$bannerImgPhone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bannerImgPhoneIndex, objKey, realmGet$bannerImgPhone, false);
                }
                String realmGet$bannerImgTablet = ((BannerRealmInterface) object).realmGet$bannerImgTablet();
                if (realmGet$bannerImgTablet != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bannerImgTabletIndex, objKey, realmGet$bannerImgTablet, false);
                }
                String realmGet$linkUrl = ((BannerRealmInterface) object).realmGet$linkUrl();
                if (realmGet$linkUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkUrlIndex, objKey, realmGet$linkUrl, false);
                }
            }
        }
    }

    /**
     * Apart from the same-realm shortcut, this always creates a fresh row with a new key, so it
     * adds rows exactly as insert does; the difference is that null strings are written as
     * explicit nulls.
     */
    public static long insertOrUpdate(Realm realm, ConfigHomeBanner object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().getObjectKey();
            }
        }
        Table table = realm.K4(ConfigHomeBanner.class);
        long tableNativePtr = table.getNativePtr();
        ConfigHomeBannerColumnInfo columnInfo = (ConfigHomeBannerColumnInfo) realm.N0().j(ConfigHomeBanner.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, objKey, ((BannerRealmInterface) object).realmGet$enabled(), false);
        String realmGet$bannerImgPhone = ((BannerRealmInterface) object).realmGet$bannerImgPhone();
        if (realmGet$bannerImgPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bannerImgPhoneIndex, objKey, realmGet$bannerImgPhone, false);
        } else {
            // Explicit null write, where insert skips the column altogether.
            Table.nativeSetNull(tableNativePtr, columnInfo.bannerImgPhoneIndex, objKey, false);
        }
        String realmGet$bannerImgTablet = ((BannerRealmInterface) object).realmGet$bannerImgTablet();
        if (realmGet$bannerImgTablet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bannerImgTabletIndex, objKey, realmGet$bannerImgTablet, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bannerImgTabletIndex, objKey, false);
        }
        String realmGet$linkUrl = ((BannerRealmInterface) object).realmGet$linkUrl();
        if (realmGet$linkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUrlIndex, objKey, realmGet$linkUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkUrlIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: skips objects already cached, records existing keys for
     * same-realm proxies, and otherwise adds a row with every column written, nulls included.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.K4(ConfigHomeBanner.class);
        long tableNativePtr = table.getNativePtr();
        ConfigHomeBannerColumnInfo columnInfo = (ConfigHomeBannerColumnInfo) realm.N0().j(ConfigHomeBanner.class);
        ConfigHomeBanner object = null;
        while (objects.hasNext()) {
            object = (ConfigHomeBanner) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.a().g().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, objKey, ((BannerRealmInterface) object).realmGet$enabled(), false);
                String realmGet$bannerImgPhone = ((BannerRealmInterface) object).realmGet$bannerImgPhone();
                if (realmGet$bannerImgPhone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bannerImgPhoneIndex, objKey, realmGet$bannerImgPhone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bannerImgPhoneIndex, objKey, false);
                }
                String realmGet$bannerImgTablet = ((BannerRealmInterface) object).realmGet$bannerImgTablet();
                if (realmGet$bannerImgTablet != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bannerImgTabletIndex, objKey, realmGet$bannerImgTablet, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bannerImgTabletIndex, objKey, false);
                }
                String realmGet$linkUrl = ((BannerRealmInterface) object).realmGet$linkUrl();
                if (realmGet$linkUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkUrlIndex, objKey, realmGet$linkUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkUrlIndex, objKey, false);
                }
            }
        }
    }

    /**
     * Copies a managed object's four fields into a new plain ConfigHomeBanner, reusing the
     * instance from the cache when the same object was already copied at this depth or shallower.
     */
    public static ConfigHomeBanner createDetachedCopy(ConfigHomeBanner realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth or for a null object the result is null; e.g. depth 3 with max 2 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ConfigHomeBanner unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ConfigHomeBanner();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at an equal or shallower depth is returned as is; e.g. cached at
            // depth 1 and reached again at depth 2 returns it without refilling.
            if (currentDepth >= cachedObject.a) {
                return (ConfigHomeBanner) cachedObject.b;
            }
            // Reached at a shallower depth than before, e.g. cached at 2 and now at 1, the same
            // instance is kept, its depth lowered to 1, and its fields filled again below.
            unmanagedObject = (ConfigHomeBanner) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        ((BannerRealmInterface) unmanagedObject).realmSet$enabled(((BannerRealmInterface) realmObject).realmGet$enabled());
        ((BannerRealmInterface) unmanagedObject).realmSet$bannerImgPhone(((BannerRealmInterface) realmObject).realmGet$bannerImgPhone());
        ((BannerRealmInterface) unmanagedObject).realmSet$bannerImgTablet(((BannerRealmInterface) realmObject).realmGet$bannerImgTablet());
        ((BannerRealmInterface) unmanagedObject).realmSet$linkUrl(((BannerRealmInterface) realmObject).realmGet$linkUrl());
        return unmanagedObject;
    }

    /**
     * Builds a new managed row from a plain object's four fields in one OsObjectBuilder call and
     * wraps it in a proxy; a cache hit returns the earlier proxy so one object never yields two
     * rows within a single call.
     */
    public static ConfigHomeBanner copy(Realm realm, ConfigHomeBannerColumnInfo columnInfo, ConfigHomeBanner newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ConfigHomeBanner) cachedRealmObject;
        }
        Table table = realm.K4(ConfigHomeBanner.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.i1(columnInfo.enabledIndex, (boolean) ((BannerRealmInterface) newObject).realmGet$enabled());
        builder.K4(columnInfo.bannerImgPhoneIndex, ((BannerRealmInterface) newObject).realmGet$bannerImgPhone());
        builder.K4(columnInfo.bannerImgTabletIndex, ((BannerRealmInterface) newObject).realmGet$bannerImgTablet());
        builder.K4(columnInfo.linkUrlIndex, ((BannerRealmInterface) newObject).realmGet$linkUrl());
        // S4() yields the row that newProxyInstance then wraps in a proxy bound to this realm.
        k3 managedCopy = newProxyInstance(realm, builder.S4());
        // Caching the proxy under the source object lets later references to the same object in
        // this operation reuse it.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Returns a live same-path proxy unchanged, rejects a proxy whose realm differs from this one
     * in field b, and otherwise copies the object in, reusing any proxy already in the cache.
     */
    public static ConfigHomeBanner copyOrUpdate(Realm realm, ConfigHomeBannerColumnInfo columnInfo, ConfigHomeBanner object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // The check uses only b on each realm; it fails with IllegalArgumentException
                // before the path comparison is made.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.q.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ConfigHomeBanner) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Wraps an existing row in a new proxy: the shared context is filled with the realm, row and
     * this class's column info before construction, so that b() can read them, and a() is called
     * afterwards.
     */
    static k3 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.q.get();
        // The column info comes from the realm's schema for ConfigHomeBanner, not from the static
        // schemaInfo.
        context.g(realm, row, realm.N0().j(ConfigHomeBanner.class), false, Collections.emptyList());
        k3 proxy = new k3();
        context.a();
        return proxy;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints a fixed marker and no fields are read from it; otherwise the
        // output looks like ConfigHomeBanner =
        // proxy[{enabled:true},{bannerImgPhone:null},{bannerImgTablet:null},{linkUrl:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ConfigHomeBanner = proxy[");
        stringBuilder.append("{enabled:");
        stringBuilder.append(realmGet$enabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bannerImgPhone:");
        stringBuilder.append(realmGet$bannerImgPhone() != null ? realmGet$bannerImgPhone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bannerImgTablet:");
        stringBuilder.append(realmGet$bannerImgTablet() != null ? realmGet$bannerImgTablet() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkUrl:");
        stringBuilder.append(realmGet$linkUrl() != null ? realmGet$linkUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Name of the model class as used in the schema lookups in this file.
     */
    public static final class SchemaNames {
        public static final String CLASS_NAME = "ConfigHomeBanner";
    }
}
