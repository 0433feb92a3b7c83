/*
 * Maps the MyLibraryFolder model onto a table of the same name with four columns: three nullable
 * strings (folderId, folderName, catId) and one int (storyCount) that rejects JSON null. The
 * nested column-info class resolves each field's column key from the schema, and every getter and
 * setter reaches the row through proxyState using those keys. Static helpers build the expected
 * schema, fill objects from JSON, copy plain objects in through OsObjectBuilder, write rows
 * directly with native table calls, and make detached copies. newProxyInstance must load the
 * thread's object context before constructing a proxy, because b() reads proxyState and columnInfo
 * from that context.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.veltabex.thestarmobile.data.db.model.MyLibraryFolder;

import gooogle.proxy.MyLibraryFolderRealmProxyInterface;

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

public class MyLibraryFolderRealmProxy extends MyLibraryFolder
    implements gooogle.mp.l, MyLibraryFolderRealmProxyInterface {

    /**
     * Holds the column key of each of the four fields. Keys come either from a schema lookup or
     * from copying another instance with d. super(4) passes the count, which matches the four key
     * fields.
     */
    static final class MyLibraryFolderColumnInfo extends gooogle.mp.c {
        /**
         * Each key is filled by the schema constructor or copied by d, and is then used by the
         * getters, the setters and the native writes in insert and insertOrUpdate.
         */
        long folderIdIndex;
        long folderNameIndex;
        long storyCountIndex;
        long catIdIndex;

        MyLibraryFolderColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            // The class name here must match INTERNAL_CLASS_NAME, getTableName and the name given
            // to the schema builder, or the column lookups below target another schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MyLibraryFolder");
            this.folderIdIndex = b("folderId", "folderId", objectSchemaInfo);
            this.folderNameIndex = b("folderName", "folderName", objectSchemaInfo);
            this.storyCountIndex = b("storyCount", "storyCount", objectSchemaInfo);
            this.catIdIndex = b("catId", "catId", objectSchemaInfo);
        }

        /**
         * Copies another column-info instance: the superclass constructor runs first, then d
         * copies the four keys into this object.
         */
        MyLibraryFolderColumnInfo(gooogle.mp.c src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final gooogle.mp.c c(boolean mutable) {
            return new MyLibraryFolderColumnInfo(this, mutable);
        }

        @Override
        protected final void d(gooogle.mp.c rawSrc, gooogle.mp.c rawDst) {
            final MyLibraryFolderColumnInfo src = (MyLibraryFolderColumnInfo) rawSrc;
            final MyLibraryFolderColumnInfo dst = (MyLibraryFolderColumnInfo) rawDst;
            dst.folderIdIndex = src.folderIdIndex;
            dst.folderNameIndex = src.folderNameIndex;
            dst.storyCountIndex = src.storyCountIndex;
            dst.catIdIndex = src.catIdIndex;
        }
    }

    public static final class ClassNameHelper {
        /**
         * Same string as the schema and table names used elsewhere in this class.
         */
        public static final String INTERNAL_CLASS_NAME = "MyLibraryFolder";
    }

    private static final String NO_ALIAS = "";
    /**
     * Null until b() runs; the constructor and every accessor dereference it, so a proxy built
     * without a prepared object context fails at once.
     */
    private ProxyState<MyLibraryFolder> proxyState;
    private MyLibraryFolderColumnInfo columnInfo;
    /**
     * Built once when the class loads and then shared by every getExpectedObjectSchemaInfo call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    MyLibraryFolderRealmProxy() {
        // the object context has already been injected by the model's constructor
        proxyState.p();
    }

    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MyLibraryFolderColumnInfo) context.c();
        this.proxyState = new ProxyState<MyLibraryFolder>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @SuppressWarnings("cast")
    public String realmGet$folderId() {
        proxyState.f().v();
        return (java.lang.String) proxyState.g().getString(columnInfo.folderIdIndex);
    }

    /**
     * Has two paths. When proxyState.i() is true, it does nothing unless proxyState.d() is true,
     * and it then writes through the row's table by object key. Otherwise it calls
     * proxyState.f().v() and writes on the row itself. In both paths null is written with a
     * separate null call, not as a string.
     */
    public void realmSet$folderId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final gooogle.mp.n row = proxyState.g();
            if (value == null) {
                row.getTable().u0(columnInfo.folderIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().x0(columnInfo.folderIdIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.f().v();
        if (value == null) {
            proxyState.g().setNull(columnInfo.folderIdIndex);
            return;
        }
        proxyState.g().setString(columnInfo.folderIdIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$folderName() {
        proxyState.f().v();
        return (java.lang.String) proxyState.g().getString(columnInfo.folderNameIndex);
    }

    /**
     * Follows the same two-path pattern as the folderId setter, using folderNameIndex.
     */
    public void realmSet$folderName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final gooogle.mp.n row = proxyState.g();
            if (value == null) {
                row.getTable().u0(columnInfo.folderNameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().x0(columnInfo.folderNameIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.f().v();
        if (value == null) {
            proxyState.g().setNull(columnInfo.folderNameIndex);
            return;
        }
        proxyState.g().setString(columnInfo.folderNameIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$storyCount() {
        proxyState.f().v();
        // The stored long is narrowed with (int), which keeps only the low 32 bits; for example,
        // 4294967301 (2^32 + 5) would read back as 5. Values written through the int setter always
        // fit.
        return (int) proxyState.g().getLong(columnInfo.storyCountIndex);
    }

    /**
     * Has no null branch because the argument is a primitive int. The proxyState.i() path writes
     * through the table with t0, and the other path uses setLong.
     */
    public void realmSet$storyCount(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final gooogle.mp.n row = proxyState.g();
            row.getTable().t0(columnInfo.storyCountIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.f().v();
        proxyState.g().setLong(columnInfo.storyCountIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$catId() {
        proxyState.f().v();
        return (java.lang.String) proxyState.g().getString(columnInfo.catIdIndex);
    }

    /**
     * Follows the same two-path pattern as the folderId setter, using catIdIndex.
     */
    public void realmSet$catId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final gooogle.mp.n row = proxyState.g();
            if (value == null) {
                row.getTable().u0(columnInfo.catIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().x0(columnInfo.catIdIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.f().v();
        if (value == null) {
            proxyState.g().setNull(columnInfo.catIdIndex);
            return;
        }
        proxyState.g().setString(columnInfo.catIdIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares four properties, matching the four d calls below.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("", "MyLibraryFolder", false, 4, 0);
        builder.d("", "folderId", RealmFieldType.STRING, false, false, false);
        builder.d("", "folderName", RealmFieldType.STRING, false, false, false);
        // storyCount is the only property whose last flag is true, and it is also the only field
        // backed by a primitive int.
        builder.d("", "storyCount", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "catId", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    /**
     * Returns the schema built once at class load; no new schema is built per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The given schema must contain a MyLibraryFolder object schema, since the constructor looks
     * up each column by name in it.
     */
    public static MyLibraryFolderColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MyLibraryFolderColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "MyLibraryFolder";
    }

    public static MyLibraryFolder createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // obj is obtained from realm.u3 for this class before any JSON key is inspected, so it
        // exists even if a later key makes the method throw.
        MyLibraryFolder obj = realm.u3(MyLibraryFolder.class, true, excludeFields);
        if (json.has("folderId")) {
            if (json.isNull("folderId")) {
                ((MyLibraryFolderRealmProxyInterface) obj).realmSet$folderId(null);
            } else {
                ((MyLibraryFolderRealmProxyInterface) obj).realmSet$folderId((String) json.getString("folderId"));
            }
        }
        if (json.has("folderName")) {
            if (json.isNull("folderName")) {
                ((MyLibraryFolderRealmProxyInterface) obj).realmSet$folderName(null);
            } else {
                ((MyLibraryFolderRealmProxyInterface) obj).realmSet$folderName((String) json.getString("folderName"));
            }
        }
        if (json.has("storyCount")) {
            if (json.isNull("storyCount")) {
                // storyCount is a primitive int with no null state, so JSON null is rejected
                // rather than stored.
                throw new IllegalArgumentException("Trying to set non-nullable field 'storyCount' to null.");
            } else {
                ((MyLibraryFolderRealmProxyInterface) obj).realmSet$storyCount((int) json.getInt("storyCount"));
            }
        }
        if (json.has("catId")) {
            if (json.isNull("catId")) {
                ((MyLibraryFolderRealmProxyInterface) obj).realmSet$catId(null);
            } else {
                ((MyLibraryFolderRealmProxyInterface) obj).realmSet$catId((String) json.getString("catId"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static MyLibraryFolder createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        MyLibraryFolder obj = new MyLibraryFolder();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("folderId")) {
                // skipValue consumes the NULL token before the field is set to null. Without it
                // the next nextName() call would still find a value pending and JsonReader would
                // throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyLibraryFolderRealmProxyInterface) obj).realmSet$folderId(null);
                } else {
                    ((MyLibraryFolderRealmProxyInterface) obj).realmSet$folderId((String) reader.nextString());
                }
            } else if (name.equals("folderName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyLibraryFolderRealmProxyInterface) obj).realmSet$folderName(null);
                } else {
                    ((MyLibraryFolderRealmProxyInterface) obj).realmSet$folderName((String) reader.nextString());
                }
            } else if (name.equals("storyCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before the exception is thrown. The exception
                    // still stops parsing, and the object is never passed to realm.o2.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'storyCount' to null.");
                } else {
                    ((MyLibraryFolderRealmProxyInterface) obj).realmSet$storyCount((int) reader.nextInt());
                }
            } else if (name.equals("catId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyLibraryFolderRealmProxyInterface) obj).realmSet$catId(null);
                } else {
                    ((MyLibraryFolderRealmProxyInterface) obj).realmSet$catId((String) reader.nextString());
                }
            } else {
                // Skips the whole value of an unknown name, including a nested object or array, so
                // the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The returned object is whatever realm.o2 produces from obj, not obj itself.
        return realm.o2(obj);
    }

    /**
     * Loads the thread's object context with the realm, the row and this class's column info from
     * realm.N0().j before the constructor runs, because b() reads those values. objectContext.a()
     * runs only after the proxy exists.
     */
    static MyLibraryFolderRealmProxy newProxyInstance(BaseRealm realm, gooogle.mp.n row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.g(realm, row, realm.N0().j(MyLibraryFolder.class), false, Collections.<String> emptyList());
        MyLibraryFolderRealmProxy obj = new MyLibraryFolderRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * A proxy that is not frozen and that has a realm is checked first. If its realm is on another
     * thread, an exception is thrown. If its realm has the same path, the object is returned
     * unchanged. A proxy from a different path on the same thread, a frozen object or a plain
     * object goes on to the cache check and then to copy.
     */
    public static MyLibraryFolder copyOrUpdate(Realm realm, MyLibraryFolderColumnInfo columnInfo, MyLibraryFolder object, boolean update,
                                               Map<gooogle.hp.s, gooogle.mp.l> cache, Set<gooogle.hp.f> flags) {
        if (object instanceof gooogle.mp.l && !RealmObject.isFrozen(object)) {
            gooogle.mp.l proxy = ((gooogle.mp.l) object);
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = ((gooogle.mp.l) object).a().f();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy already made for it, so an object reached
        // twice during one copy yields one row.
        gooogle.mp.l cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MyLibraryFolder) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks the cache again so that direct callers also get the earlier proxy for a repeated
     * object. It then fills an OsObjectBuilder with the four values, passes builder.S4()'s result
     * to newProxyInstance, and caches the new proxy under the source object.
     */
    public static MyLibraryFolder copy(Realm realm, MyLibraryFolderColumnInfo columnInfo, MyLibraryFolder newObject, boolean update,
                                       Map<gooogle.hp.s, gooogle.mp.l> cache, Set<gooogle.hp.f> flags) {
        gooogle.mp.l cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MyLibraryFolder) cachedRealmObject;
        }

        Table table = realm.K4(MyLibraryFolder.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Strings go through builder.K4 and the int through builder.a3; each value is keyed by the
        // column key from the given columnInfo.
        builder.K4(columnInfo.folderIdIndex, ((MyLibraryFolderRealmProxyInterface) newObject).realmGet$folderId());
        builder.K4(columnInfo.folderNameIndex, ((MyLibraryFolderRealmProxyInterface) newObject).realmGet$folderName());
        builder.a3(columnInfo.storyCountIndex, ((MyLibraryFolderRealmProxyInterface) newObject).realmGet$storyCount());
        builder.K4(columnInfo.catIdIndex, ((MyLibraryFolderRealmProxyInterface) newObject).realmGet$catId());

        MyLibraryFolderRealmProxy realmObject = newProxyInstance(realm, builder.S4());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Returns the existing object key without writing when the object is a non-frozen proxy whose
     * realm has the same path. Otherwise it creates a new row and writes the fields through native
     * calls. Null strings are not written, so those columns keep the new row's initial content,
     * while storyCount is always written.
     */
    public static long insert(Realm realm, MyLibraryFolder object, Map<gooogle.hp.s, Long> cache) {
        if (object instanceof gooogle.mp.l && !RealmObject.isFrozen(object)) {
            gooogle.mp.l proxy = ((gooogle.mp.l) object);
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().getObjectKey();
            }
        }
        Table table = realm.K4(MyLibraryFolder.class);
        long tableNativePtr = table.getNativePtr();
        MyLibraryFolderColumnInfo columnInfo = (MyLibraryFolderColumnInfo) realm.N0().j(MyLibraryFolder.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so the cache already holds the object
        // when its fields are read.
        cache.put(object, objKey);
        String realmGet$folderId = ((MyLibraryFolderRealmProxyInterface) object).realmGet$folderId();
        if (realmGet$folderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.folderIdIndex, objKey, realmGet$folderId, false);
        }
        String realmGet$folderName = ((MyLibraryFolderRealmProxyInterface) object).realmGet$folderName();
        if (realmGet$folderName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.folderNameIndex, objKey, realmGet$folderName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.storyCountIndex, objKey, ((MyLibraryFolderRealmProxyInterface) object).realmGet$storyCount(), false);
        String realmGet$catId = ((MyLibraryFolderRealmProxyInterface) object).realmGet$catId();
        if (realmGet$catId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.catIdIndex, objKey, realmGet$catId, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends gooogle.hp.s> objects, Map<gooogle.hp.s, Long> cache) {
        // Resolves the table, its native pointer and the column info once for the whole batch
        // instead of once per object.
        Table table = realm.K4(MyLibraryFolder.class);
        long tableNativePtr = table.getNativePtr();
        MyLibraryFolderColumnInfo columnInfo = (MyLibraryFolderColumnInfo) realm.N0().j(MyLibraryFolder.class);
        MyLibraryFolder object = null;
        while (objects.hasNext()) {
            object = (MyLibraryFolder) objects.next();
            // Skips objects already in the cache, so an object that appears twice in the iterator,
            // or that was inserted earlier with the same cache, gets only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof gooogle.mp.l && !RealmObject.isFrozen(object)) {
                gooogle.mp.l proxy = ((gooogle.mp.l) object);
                // A managed object from a realm with the same path is recorded under its existing
                // key, and no row is created for it.
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.a().g().getObjectKey());
                    continue;
                }
            }
            // Each object that gets this far gets a fresh row. Fields are written as in the
            // single-object insert, and null strings are left unwritten.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$folderId = ((MyLibraryFolderRealmProxyInterface) object).realmGet$folderId();
            if (realmGet$folderId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.folderIdIndex, objKey, realmGet$folderId, false);
            }
            String realmGet$folderName = ((MyLibraryFolderRealmProxyInterface) object).realmGet$folderName();
            if (realmGet$folderName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.folderNameIndex, objKey, realmGet$folderName, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.storyCountIndex, objKey, ((MyLibraryFolderRealmProxyInterface) object).realmGet$storyCount(), false);
            String realmGet$catId = ((MyLibraryFolderRealmProxyInterface) object).realmGet$catId();
            if (realmGet$catId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.catIdIndex, objKey, realmGet$catId, false);
            }
        }
    }

    /**
     * Follows insert, except that null strings are written explicitly with nativeSetNull. A new
     * row is still created through OsObject.createRow each time; no existing row is looked up by
     * any field.
     */
    public static long insertOrUpdate(Realm realm, MyLibraryFolder object, Map<gooogle.hp.s, Long> cache) {
        if (object instanceof gooogle.mp.l && !RealmObject.isFrozen(object)) {
            gooogle.mp.l proxy = ((gooogle.mp.l) object);
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().getObjectKey();
            }
        }
        Table table = realm.K4(MyLibraryFolder.class);
        long tableNativePtr = table.getNativePtr();
        MyLibraryFolderColumnInfo columnInfo = (MyLibraryFolderColumnInfo) realm.N0().j(MyLibraryFolder.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$folderId = ((MyLibraryFolderRealmProxyInterface) object).realmGet$folderId();
        if (realmGet$folderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.folderIdIndex, objKey, realmGet$folderId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.folderIdIndex, objKey, false);
        }
        String realmGet$folderName = ((MyLibraryFolderRealmProxyInterface) object).realmGet$folderName();
        if (realmGet$folderName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.folderNameIndex, objKey, realmGet$folderName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.folderNameIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.storyCountIndex, objKey, ((MyLibraryFolderRealmProxyInterface) object).realmGet$storyCount(), false);
        String realmGet$catId = ((MyLibraryFolderRealmProxyInterface) object).realmGet$catId();
        if (realmGet$catId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.catIdIndex, objKey, realmGet$catId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.catIdIndex, objKey, false);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends gooogle.hp.s> objects, Map<gooogle.hp.s, Long> cache) {
        // Batch form of insertOrUpdate. It uses the same cache and same-path skips as the batch
        // insert and the same explicit null writes as the single-object insertOrUpdate.
        Table table = realm.K4(MyLibraryFolder.class);
        long tableNativePtr = table.getNativePtr();
        MyLibraryFolderColumnInfo columnInfo = (MyLibraryFolderColumnInfo) realm.N0().j(MyLibraryFolder.class);
        MyLibraryFolder object = null;
        while (objects.hasNext()) {
            object = (MyLibraryFolder) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof gooogle.mp.l && !RealmObject.isFrozen(object)) {
                gooogle.mp.l proxy = ((gooogle.mp.l) object);
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.a().g().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$folderId = ((MyLibraryFolderRealmProxyInterface) object).realmGet$folderId();
            if (realmGet$folderId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.folderIdIndex, objKey, realmGet$folderId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.folderIdIndex, objKey, false);
            }
            String realmGet$folderName = ((MyLibraryFolderRealmProxyInterface) object).realmGet$folderName();
            if (realmGet$folderName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.folderNameIndex, objKey, realmGet$folderName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.folderNameIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.storyCountIndex, objKey, ((MyLibraryFolderRealmProxyInterface) object).realmGet$storyCount(), false);
            String realmGet$catId = ((MyLibraryFolderRealmProxyInterface) object).realmGet$catId();
            if (realmGet$catId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.catIdIndex, objKey, realmGet$catId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.catIdIndex, objKey, false);
            }
        }
    }

    public static MyLibraryFolder createDetachedCopy(MyLibraryFolder realmObject, int currentDepth, int maxDepth, Map<gooogle.hp.s, gooogle.mp.l.a<gooogle.hp.s>> cache) {
        // Returns null when the copy would go past maxDepth or when there is nothing to copy. For
        // example, with maxDepth 0, currentDepth 1 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Looks up this managed object in the cache. A miss creates a new plain object and stores
        // it under currentDepth.
        gooogle.mp.l.a<gooogle.hp.s> cachedObject = (gooogle.mp.l.a) cache.get(realmObject);
        MyLibraryFolder unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MyLibraryFolder();
            cache.put(realmObject, new gooogle.mp.l.a<gooogle.hp.s>(currentDepth, unmanagedObject));
        } else {
            // When currentDepth is at least the cached entry's a, the cached b is returned without
            // copying. A smaller currentDepth reuses b, lowers a to currentDepth and copies the
            // fields again. For example, an entry stored at depth 2 and reached again at depth 1
            // is refilled and recorded at 1, while a visit at depth 3 returns it unchanged.
            if (currentDepth >= cachedObject.a) {
                return (MyLibraryFolder)cachedObject.b;
            }
            unmanagedObject = (MyLibraryFolder) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((gooogle.mp.l) realmObject).a().f();
        ((MyLibraryFolderRealmProxyInterface) unmanagedObject).realmSet$folderId(((MyLibraryFolderRealmProxyInterface) realmObject).realmGet$folderId());
        ((MyLibraryFolderRealmProxyInterface) unmanagedObject).realmSet$folderName(((MyLibraryFolderRealmProxyInterface) realmObject).realmGet$folderName());
        ((MyLibraryFolderRealmProxyInterface) unmanagedObject).realmSet$storyCount(((MyLibraryFolderRealmProxyInterface) realmObject).realmGet$storyCount());
        ((MyLibraryFolderRealmProxyInterface) unmanagedObject).realmSet$catId(((MyLibraryFolderRealmProxyInterface) realmObject).realmGet$catId());
        // All four fields are plain values read through the source's getters, so no nested copy or
        // depth increase happens here.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MyLibraryFolder = proxy[");
        stringBuilder.append("{folderId:");
        // Calls the getter twice for a non-null value, once for the null check and once to append
        // it.
        stringBuilder.append(realmGet$folderId() != null ? realmGet$folderId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{folderName:");
        stringBuilder.append(realmGet$folderName() != null ? realmGet$folderName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storyCount:");
        stringBuilder.append(realmGet$storyCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{catId:");
        stringBuilder.append(realmGet$catId() != null ? realmGet$catId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

}
