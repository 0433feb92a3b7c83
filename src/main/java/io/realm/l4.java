/*
 * Stores WhatsNewHighlightDetails objects as rows of an eight-column Realm table: five string
 * columns (screen id, title, message, phone image URL, tablet image URL), two booleans and an
 * integer position. The nested column-info class looks up each property's column key in the schema
 * once. Each accessor on a managed instance then reads or writes its row through those keys.
 * Static helpers copy plain objects into a realm, either through an object builder or through raw
 * native table setters. Other helpers copy managed rows back out to plain objects down to a depth
 * limit, describe the table schema, and fill objects from JSON. Equality and hashing depend on
 * realm path, table name and object key, never on field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.veltabex.thestarmobile.data.db.model.WhatsNewHighlightDetails;

import gooogle.model.ImportFlag;
import gooogle.model.RealmModel;
import gooogle.model.WhatsNewHighlightDetailsProxyInterface;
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
 * Managed subclass of the model. Every getter and setter works on the bound row, not on the
 * inherited fields, so an instance is usable only after injectObjectContext has set both the
 * column keys and the state object.
 */
public class l4 extends WhatsNewHighlightDetails
        implements RealmObjectProxy, WhatsNewHighlightDetailsProxyInterface{

    /**
     * Holds one column key per property, in declaration order: e is screenId, f screenTitle, g
     * screenMessage, h and i the phone and tablet image URLs, j and k the two booleans, and l
     * position. Passing 8 to super matches those eight keys.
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

        /**
         * Looks up the "WhatsNewHighlightDetails" object schema and asks addColumnDetails for the
         * key of each property by name. The accessors and every static copy helper index columns
         * through the keys stored here, so a property added to the schema needs a field and a line
         * here as well.
         */
        b(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("WhatsNewHighlightDetails");
            this.e = this.addColumnDetails("screenId", "screenId", objectSchemaInfo);
            this.f = this.addColumnDetails("screenTitle", "screenTitle", objectSchemaInfo);
            this.g = this.addColumnDetails("screenMessage", "screenMessage", objectSchemaInfo);
            this.h = this.addColumnDetails("screenImageUrlPhone", "screenImageUrlPhone", objectSchemaInfo);
            this.i = this.addColumnDetails("screenImageUrlTablet", "screenImageUrlTablet", objectSchemaInfo);
            this.j = this.addColumnDetails("isPhoneEnabled", "isPhoneEnabled", objectSchemaInfo);
            this.k = this.addColumnDetails("isTabletEnabled", "isTabletEnabled", objectSchemaInfo);
            this.l = this.addColumnDetails("position", "position", objectSchemaInfo);
        }

        /**
         * Builds a copy with the requested mutability, then transfers all eight keys so that the
         * copy addresses exactly the same columns as src.
         */
        b(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Routes the base class's copy request to the copy constructor, so copies keep the
            // subclass type and its eight keys.
            return new b(this, mutable);
        }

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
        }
    }

    private static final String c = "";
    /**
     * Built once, when the class is initialised, by g(), and handed out unchanged by j(). All
     * callers therefore share one schema description.
     */
    private static final OsObjectSchemaInfo d = g();

    /**
     * Column keys used by every accessor of this instance. They are assigned in
     * injectObjectContext from the context's column info.
     */
    private b a_4;
    /**
     * The object returned by getProxyState. It stays null until injectObjectContext runs, and that
     * null check is what makes injection happen only once per instance.
     */
    private o1<WhatsNewHighlightDetails> b;


    l4() {
        b.p();
    }

    @Override
    public void injectObjectContext() {
        if (this.b != null) {
            return;
        }

        // Reads the context that p() filled just before construction. The column info, realm, row
        // and the other values handed to the state object all come from there, so a proxy built
        // without that preparation has nothing to bind to.
        final io.realm.a.h context = io.realm.a.q.get();
        this.a_4 = (b) context.c();
        // The state object is created with this instance as its argument before any of its setters
        // are called, so the four values that follow are stored on the new state.
        this.b = new o1<WhatsNewHighlightDetails>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    public String realmGet$screenId() {
        // Each getter calls v() on the object from f() before touching the row. Here the value is
        // then read from the screenId column through key e.
        b.f().v();
        return b.g().getString(a_4.e);
    }

    @Override
    public void realmSet$screenId(String value) {
        // There are two write paths. When the state's i() is true, the value goes directly to the
        // row's table, addressed by column key and object key, with a final true argument. If d()
        // is false on that path as well, the call returns without writing anything.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                // On the table path, null goes through u0 and a non-null string goes through x0,
                // both given the same column and object key.
                row.getTable().u0(a_4.e, row.getObjectKey(), true);
            } else {
                row.getTable().x0(a_4.e, row.getObjectKey(), value, true);
            }
            return;
        }

        // On the ordinary path, the same f().v() call the getters make runs before the write. A
        // null value is stored with setNull, not setString, because the column accepts null.
        b.f().v();
        if (value == null) {
            b.g().setNull(a_4.e);
        } else {
            b.g().setString(a_4.e, value);
        }
    }

    @Override
    public String realmGet$screenTitle() {
        b.f().v();
        // Reads screenTitle through column key f. Like every getter here, it can return null,
        // because the column accepts null.
        return b.g().getString(a_4.f);
    }

    @Override
    public void realmSet$screenTitle(String value) {
        // Same two-path write as realmSet$screenId, aimed at column key f.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().u0(a_4.f, row.getObjectKey(), true);
            } else {
                row.getTable().x0(a_4.f, row.getObjectKey(), value, true);
            }
            return;
        }

        b.f().v();
        if (value == null) {
            b.g().setNull(a_4.f);
        } else {
            b.g().setString(a_4.f, value);
        }
    }

    @Override
    public String realmGet$screenMessage() {
        b.f().v();
        // Reads screenMessage through column key g.
        return b.g().getString(a_4.g);
    }

    @Override
    public void realmSet$screenMessage(String value) {
        // Same two-path write as the other string setters, aimed at column key g.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().u0(a_4.g, row.getObjectKey(), true);
            } else {
                row.getTable().x0(a_4.g, row.getObjectKey(), value, true);
            }
            return;
        }

        b.f().v();
        if (value == null) {
            b.g().setNull(a_4.g);
        } else {
            b.g().setString(a_4.g, value);
        }
    }

    @Override
    public String realmGet$screenImageUrlPhone() {
        b.f().v();
        // Reads the phone image URL through column key h.
        return b.g().getString(a_4.h);
    }

    @Override
    public void realmSet$screenImageUrlPhone(String value) {
        // Same two-path write as the other string setters, aimed at column key h.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().u0(a_4.h, row.getObjectKey(), true);
            } else {
                row.getTable().x0(a_4.h, row.getObjectKey(), value, true);
            }
            return;
        }

        b.f().v();
        if (value == null) {
            b.g().setNull(a_4.h);
        } else {
            b.g().setString(a_4.h, value);
        }
    }

    @Override
    public String realmGet$screenImageUrlTablet() {
        b.f().v();
        // Reads the tablet image URL through column key i.
        return b.g().getString(a_4.i);
    }

    @Override
    public void realmSet$screenImageUrlTablet(String value) {
        // Same two-path write as the other string setters, aimed at column key i.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().u0(a_4.i, row.getObjectKey(), true);
            } else {
                row.getTable().x0(a_4.i, row.getObjectKey(), value, true);
            }
            return;
        }

        b.f().v();
        if (value == null) {
            b.g().setNull(a_4.i);
        } else {
            b.g().setString(a_4.i, value);
        }
    }

    @Override
    public boolean realmGet$isPhoneEnabled() {
        b.f().v();
        // Reads the isPhoneEnabled flag through column key j. A primitive boolean is returned, so
        // this column has no null case.
        return b.g().getBoolean(a_4.j);
    }

    @Override
    public void realmSet$isPhoneEnabled(boolean value) {
        // Boolean setters have no null branch. On the table path the value goes through m0 at
        // column key j; otherwise it goes through setBoolean.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.getTable().m0(a_4.j, row.getObjectKey(), value, true);
            return;
        }

        b.f().v();
        b.g().setBoolean(a_4.j, value);
    }

    @Override
    public boolean realmGet$isTabletEnabled() {
        b.f().v();
        // Reads the isTabletEnabled flag through column key k.
        return b.g().getBoolean(a_4.k);
    }

    @Override
    public void realmSet$isTabletEnabled(boolean value) {
        // Same boolean write as realmSet$isPhoneEnabled, aimed at column key k.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.getTable().m0(a_4.k, row.getObjectKey(), value, true);
            return;
        }

        b.f().v();
        b.g().setBoolean(a_4.k, value);
    }

    @Override
    public int realmGet$position() {
        b.f().v();
        // Position is stored as a 64-bit integer and narrowed to int here. For values written by
        // the setter below, which only accepts int, the cast gives back the same number.
        return (int) b.g().getLong(a_4.l);
    }

    @Override
    public void realmSet$position(int value) {
        // On the table path, position goes through t0 at column key l; otherwise setLong widens
        // the int to a long.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.getTable().t0(a_4.l, row.getObjectKey(), value, true);
            return;
        }

        b.f().v();
        b.g().setLong(a_4.l, value);
    }

    @Override
    public o1<?> getProxyState() {
        // Returns the state object set up in injectObjectContext. It is null before injection, and
        // the static helpers call f() and g() on it to find the realm and the row.
        return b;
    }

    // Builds a managed proxy for the given row through the shared object context.
    static l4 p(io.realm.a realm, Row row) {
        final io.realm.a.h objectContext = io.realm.a.q.get();
        // The order matters here. The context is filled with the realm, the row and this class's
        // column info before the constructor runs, because injectObjectContext reads them back
        // from the context. a() is called on the context only after the new proxy exists.
        objectContext.g(realm, row, realm.N0().j(WhatsNewHighlightDetails.class), false, Collections.emptyList());
        l4 obj = new l4();
        objectContext.a();
        return obj;
    }


    /**
     * Returns a managed version of object. A non-frozen proxy whose realm has the same path is
     * returned unchanged. If its realm's b field differs from this realm's b field, an
     * IllegalArgumentException is thrown. A source already in the cache returns its earlier copy.
     * Anything else goes to c() for a fresh row.
     */
    public static WhatsNewHighlightDetails d(r1 realm, b columnInfo, WhatsNewHighlightDetails object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !k2.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.getProxyState().f() != null) {
                final io.realm.a otherRealm = objectProxy.getProxyState().f();
                // A mismatch is reported as the object belonging to a Realm instance on another
                // thread. This check runs before the path comparison, so it applies even when both
                // paths are the same.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final io.realm.a.h objectContext = io.realm.a.q.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WhatsNewHighlightDetails) cachedRealmObject;
        }

        return c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row from newObject's eight current values. If the same source object appears
     * again in the same cache, the first copy is reused. For example, a source that appears twice
     * in one list ends up as one row, not two.
     */
    public static WhatsNewHighlightDetails c(r1 realm, b columnInfo, WhatsNewHighlightDetails newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WhatsNewHighlightDetails) cachedRealmObject;
        }

        // The builder targets this model's table and receives the caller's flags. Each value is
        // added under its column key, and the object is created by S4() only after all eight
        // values are set.
        OsObjectBuilder builder = new OsObjectBuilder(realm.K4(WhatsNewHighlightDetails.class), flags);

        builder.K4(columnInfo.e, newObject.realmGet$screenId());
        builder.K4(columnInfo.f, newObject.realmGet$screenTitle());
        builder.K4(columnInfo.g, newObject.realmGet$screenMessage());
        builder.K4(columnInfo.h, newObject.realmGet$screenImageUrlPhone());
        builder.K4(columnInfo.i, newObject.realmGet$screenImageUrlTablet());
        builder.i1(columnInfo.j, newObject.realmGet$isPhoneEnabled());
        builder.i1(columnInfo.k, newObject.realmGet$isTabletEnabled());
        builder.a3(columnInfo.l, newObject.realmGet$position());

        l4 realmObject = p(realm, builder.S4());
        // The source is cached only after its row exists. The caller's map therefore pairs each
        // source object with its managed copy.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Inserts object as a new row through native setters and returns its object key. An object
     * that is already managed, not frozen, and in a realm with the same path is not copied; its
     * existing key is returned instead.
     */
    public static long l(r1 realm, WhatsNewHighlightDetails object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !k2.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.getProxyState().f() != null && objectProxy.getProxyState().f().getPath().equals(realm.getPath())) {
                return objectProxy.getProxyState().g().getObjectKey();
            }
        }
        Table table = realm.K4(WhatsNewHighlightDetails.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.N0().j(WhatsNewHighlightDetails.class);
        long objKey = OsObject.createRow(table);
        // The new key is recorded in the cache before any field is written, so the caller's map
        // already holds it when the field writes run.
        cache.put(object, objKey);
        String realmGet$screenId = object.realmGet$screenId();
        // Null strings are skipped here, so those columns keep whatever the new row already holds.
        // The variant n() writes null explicitly in the same case.
        if (realmGet$screenId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$screenId, false);
        }
        String realmGet$screenTitle = object.realmGet$screenTitle();
        if (realmGet$screenTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$screenTitle, false);
        }
        String realmGet$screenMessage = object.realmGet$screenMessage();
        if (realmGet$screenMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$screenMessage, false);
        }
        String realmGet$screenImageUrlPhone = object.realmGet$screenImageUrlPhone();
        if (realmGet$screenImageUrlPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$screenImageUrlPhone, false);
        }
        String realmGet$screenImageUrlTablet = object.realmGet$screenImageUrlTablet();
        if (realmGet$screenImageUrlTablet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$screenImageUrlTablet, false);
        }
        // Booleans and position are primitives, so they are written for every object, with no null
        // check.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, objKey, object.realmGet$isPhoneEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, objKey, object.realmGet$isTabletEnabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, objKey, object.realmGet$position(), false);
        return objKey;
    }

    /**
     * Inserts many objects through one table handle and one column-info lookup. Objects already
     * present in the cache are skipped entirely, so a repeated object in the iterator produces
     * only one row.
     */
    public static void m(r1 realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.K4(WhatsNewHighlightDetails.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.N0().j(WhatsNewHighlightDetails.class);
        WhatsNewHighlightDetails object = null;
        while (objects.hasNext()) {
            object = (WhatsNewHighlightDetails) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !k2.isFrozen(object)) {
                    final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // Managed objects from a realm with the same path are not copied. Their
                    // existing object key goes into the cache, so the caller still gets a key for
                    // every object.
                    if (objectProxy.getProxyState().f() != null && objectProxy.getProxyState().f().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.getProxyState().g().getObjectKey());
                        continue;
                    }
                }
                // Each remaining object gets a new row and a cache entry. Its fields are then
                // written the same way as in l(), with null strings left unwritten.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$screenId = object.realmGet$screenId();
                if (realmGet$screenId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$screenId, false);
                }
                String realmGet$screenTitle = object.realmGet$screenTitle();
                if (realmGet$screenTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$screenTitle, false);
                }
                String realmGet$screenMessage = object.realmGet$screenMessage();
                if (realmGet$screenMessage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$screenMessage, false);
                }
                String realmGet$screenImageUrlPhone = object.realmGet$screenImageUrlPhone();
                if (realmGet$screenImageUrlPhone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$screenImageUrlPhone, false);
                }
                String realmGet$screenImageUrlTablet = object.realmGet$screenImageUrlTablet();
                if (realmGet$screenImageUrlTablet != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$screenImageUrlTablet, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.j, objKey, object.realmGet$isPhoneEnabled(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.k, objKey, object.realmGet$isTabletEnabled(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.l, objKey, object.realmGet$position(), false);
            }
        }
    }

    /**
     * Same as l(), except that a null string is written as an explicit null. This matters when the
     * row should end up with null in every column that has no value.
     */
    public static long n(r1 realm, WhatsNewHighlightDetails object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !k2.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.getProxyState().f() != null && objectProxy.getProxyState().f().getPath().equals(realm.getPath())) {
                return objectProxy.getProxyState().g().getObjectKey();
            }
        }
        Table table = realm.K4(WhatsNewHighlightDetails.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.N0().j(WhatsNewHighlightDetails.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$screenId = object.realmGet$screenId();
        if (realmGet$screenId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$screenId, false);
        } else {
            // Explicit null. For example, an object with screenTitle null and screenId "a" ends up
            // with "a" in column e and null in column f.
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String realmGet$screenTitle = object.realmGet$screenTitle();
        if (realmGet$screenTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$screenTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String realmGet$screenMessage = object.realmGet$screenMessage();
        if (realmGet$screenMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$screenMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        String realmGet$screenImageUrlPhone = object.realmGet$screenImageUrlPhone();
        if (realmGet$screenImageUrlPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$screenImageUrlPhone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        String realmGet$screenImageUrlTablet = object.realmGet$screenImageUrlTablet();
        if (realmGet$screenImageUrlTablet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$screenImageUrlTablet, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, objKey, object.realmGet$isPhoneEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k, objKey, object.realmGet$isTabletEnabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, objKey, object.realmGet$position(), false);
        return objKey;
    }

    /**
     * Batch form of n(). The cache and managed-object handling is the same as in m(), but null
     * strings are written as explicit nulls.
     */
    public static void o(r1 realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.K4(WhatsNewHighlightDetails.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.N0().j(WhatsNewHighlightDetails.class);
        WhatsNewHighlightDetails object = null;
        while (objects.hasNext()) {
            object = (WhatsNewHighlightDetails) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !k2.isFrozen(object)) {
                    final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.getProxyState().f() != null && objectProxy.getProxyState().f().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.getProxyState().g().getObjectKey());
                        continue;
                    }
                }
                // A new row is created for each object not already cached and not already managed
                // in this realm. Its key is cached before the fields are written.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$screenId = object.realmGet$screenId();
                if (realmGet$screenId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$screenId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
                }
                String realmGet$screenTitle = object.realmGet$screenTitle();
                if (realmGet$screenTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$screenTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
                }
                String realmGet$screenMessage = object.realmGet$screenMessage();
                if (realmGet$screenMessage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$screenMessage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
                }
                String realmGet$screenImageUrlPhone = object.realmGet$screenImageUrlPhone();
                if (realmGet$screenImageUrlPhone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$screenImageUrlPhone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
                }
                String realmGet$screenImageUrlTablet = object.realmGet$screenImageUrlTablet();
                if (realmGet$screenImageUrlTablet != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$screenImageUrlTablet, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.j, objKey, object.realmGet$isPhoneEnabled(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.k, objKey, object.realmGet$isTabletEnabled(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.l, objKey, object.realmGet$position(), false);
            }
        }
    }

    /**
     * Copies a managed row into a plain WhatsNewHighlightDetails. It returns null for a null input
     * or when currentDepth exceeds maxDepth. For example, with maxDepth 0, depth 0 is copied but
     * depth 1 returns null. The cache maps each source to one copy and the smallest depth it was
     * reached at.
     */
    public static WhatsNewHighlightDetails f(WhatsNewHighlightDetails realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WhatsNewHighlightDetails unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WhatsNewHighlightDetails();
            // A new copy is cached together with the depth it was first reached at. Any later
            // visit at the same or greater depth returns that copy unchanged.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was reached at a greater depth; then refill it.
            if (currentDepth >= cachedObject.minDepth) {
                return (WhatsNewHighlightDetails)cachedObject.object;
            }
            unmanagedObject = (WhatsNewHighlightDetails)cachedObject.object;
            // When the source is reached at a smaller depth than before, the cached copy is
            // refilled and minDepth is lowered. For example, a copy first made at depth 2 and met
            // again at depth 1 is rewritten, and minDepth becomes 1.
            cachedObject.minDepth = currentDepth;
        }
        // realmObject must be a proxy, because this cast throws ClassCastException for a plain
        // model instance.
        r1 realm = (r1) ((RealmObjectProxy) realmObject).getProxyState().f();

        // All eight values are read through the managed getters and stored through the plain
        // object's setters, so the result no longer depends on the row.
        unmanagedObject.realmSet$screenId(realmObject.realmGet$screenId());
        unmanagedObject.realmSet$screenTitle(realmObject.realmGet$screenTitle());
        unmanagedObject.realmSet$screenMessage(realmObject.realmGet$screenMessage());
        unmanagedObject.realmSet$screenImageUrlPhone(realmObject.realmGet$screenImageUrlPhone());
        unmanagedObject.realmSet$screenImageUrlTablet(realmObject.realmGet$screenImageUrlTablet());
        unmanagedObject.realmSet$isPhoneEnabled(realmObject.realmGet$isPhoneEnabled());
        unmanagedObject.realmSet$isTabletEnabled(realmObject.realmGet$isTabletEnabled());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());

        return unmanagedObject;
    }

    public static OsObjectSchemaInfo j() {
        // Gives callers the schema description built once by g().
        return d;
    }

    public static b e(OsSchemaInfo schemaInfo) {
        // Each call builds a new column-info holder, resolving the column keys again from the
        // given schema.
        return new b(schemaInfo);
    }

    public static String k() {
        // The table's class name. The same string appears in the schema, in the column-info lookup
        // and in the nested constant class.
        return "WhatsNewHighlightDetails";
    }

    private static OsObjectSchemaInfo g() {
        // Describes the "WhatsNewHighlightDetails" table. The count 8 matches the eight properties
        // added below, in the same order as the column-info fields.
        final OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b(
                "",
                "WhatsNewHighlightDetails",
                false, 8, 0);
        // String properties end with false as their last flag, while the two booleans and position
        // end with true. This matches the JSON readers, which accept null only for the string
        // fields.
        builder.d("", "screenId", RealmFieldType.STRING,
                false, false, false);
        builder.d("", "screenTitle", RealmFieldType.STRING,
                false, false, false);
        builder.d("", "screenMessage", RealmFieldType.STRING,
                false, false, false);
        builder.d("", "screenImageUrlPhone", RealmFieldType.STRING,
                false, false, false);
        builder.d("", "screenImageUrlTablet", RealmFieldType.STRING,
                false, false, false);
        builder.d("", "isPhoneEnabled", RealmFieldType.BOOLEAN,
                false, false, true);
        builder.d("", "isTabletEnabled", RealmFieldType.BOOLEAN,
                false, false, true);
        builder.d("", "position", RealmFieldType.INTEGER,
                false, false, true);
        return builder.g();
    }

    /**
     * Creates a managed object through realm.u3 and then sets only the properties whose keys
     * appear in json. Absent keys leave the new object's values as they were when it was created.
     * The update argument is not read.
     */
    public static WhatsNewHighlightDetails h(r1 realm, JSONObject json, boolean update)
            throws JSONException {
        final WhatsNewHighlightDetails obj = realm.u3(WhatsNewHighlightDetails.class, true, Collections.<String>emptyList());
        // has() and isNull() are checked separately. A missing key is left untouched, while a key
        // whose value is JSON null sets the string to null.
        if (json.has("screenId")) {
            if (json.isNull("screenId")) {
                obj.realmSet$screenId(null);
            } else {
                obj.realmSet$screenId(json.getString("screenId"));
            }
        }
        if (json.has("screenTitle")) {
            if (json.isNull("screenTitle")) {
                obj.realmSet$screenTitle(null);
            } else {
                obj.realmSet$screenTitle(json.getString("screenTitle"));
            }
        }
        if (json.has("screenMessage")) {
            if (json.isNull("screenMessage")) {
                obj.realmSet$screenMessage(null);
            } else {
                obj.realmSet$screenMessage(json.getString("screenMessage"));
            }
        }
        if (json.has("screenImageUrlPhone")) {
            if (json.isNull("screenImageUrlPhone")) {
                obj.realmSet$screenImageUrlPhone(null);
            } else {
                obj.realmSet$screenImageUrlPhone(json.getString("screenImageUrlPhone"));
            }
        }
        if (json.has("screenImageUrlTablet")) {
            if (json.isNull("screenImageUrlTablet")) {
                obj.realmSet$screenImageUrlTablet(null);
            } else {
                obj.realmSet$screenImageUrlTablet(json.getString("screenImageUrlTablet"));
            }
        }
        // Explicit null for a boolean or for position throws IllegalArgumentException, because
        // these properties cannot hold null.
        if (json.has("isPhoneEnabled")) {
            if (json.isNull("isPhoneEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPhoneEnabled' to null.");
            } else {
                obj.realmSet$isPhoneEnabled(json.getBoolean("isPhoneEnabled"));
            }
        }
        if (json.has("isTabletEnabled")) {
            if (json.isNull("isTabletEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isTabletEnabled' to null.");
            } else {
                obj.realmSet$isTabletEnabled(json.getBoolean("isTabletEnabled"));
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                // JSONObject.getInt also accepts numeric strings, so {"position":"3"} stores 3. A
                // value that is not numeric raises JSONException.
                obj.realmSet$position(json.getInt("position"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a new plain WhatsNewHighlightDetails. It then hands that object
     * to realm.o2 and returns whatever o2 returns, so nothing is handed to the realm until the
     * whole object has been read.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static WhatsNewHighlightDetails i(r1 realm, JsonReader reader)
            throws IOException {
        final WhatsNewHighlightDetails obj = new WhatsNewHighlightDetails();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("screenId")) {
                // peek() is checked before reading a value. A JSON null is consumed with skipValue
                // so that the reader stays aligned, and then it is applied as a null string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$screenId(null);
                } else {
                    obj.realmSet$screenId(reader.nextString());
                }
            } else if (name.equals("screenTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$screenTitle(null);
                } else {
                    obj.realmSet$screenTitle(reader.nextString());
                }
            } else if (name.equals("screenMessage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$screenMessage(null);
                } else {
                    obj.realmSet$screenMessage(reader.nextString());
                }
            } else if (name.equals("screenImageUrlPhone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$screenImageUrlPhone(null);
                } else {
                    obj.realmSet$screenImageUrlPhone(reader.nextString());
                }
            } else if (name.equals("screenImageUrlTablet")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$screenImageUrlTablet(null);
                } else {
                    obj.realmSet$screenImageUrlTablet(reader.nextString());
                }
            } else if (name.equals("isPhoneEnabled")) {
                // The null token is consumed before throwing, so the reader stays positioned after
                // the bad value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPhoneEnabled' to null.");
                } else {
                    obj.realmSet$isPhoneEnabled(reader.nextBoolean());
                }
            } else if (name.equals("isTabletEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isTabletEnabled' to null.");
                } else {
                    obj.realmSet$isTabletEnabled(reader.nextBoolean());
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    obj.realmSet$position(reader.nextInt());
                }
            } else {
                // Unknown names have their values skipped, whatever their shape, so extra JSON
                // fields are ignored.
                reader.skipValue();
            }
        }
        // endObject requires the reader to be at the closing brace, which the loop guarantees once
        // hasNext returns false.
        reader.endObject();
        return realm.o2(obj);
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only if they share the same realm path, the same Z0() result, the
        // same version ID, the same table name and the same object key. Field values are never
        // compared.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        l4 aWhatsNewHighlightDetails = (l4)o;

        io.realm.a realm = b.f();
        io.realm.a otherRealm = aWhatsNewHighlightDetails.b.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // A null path on both sides counts as a match, while a null path on only one side does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.Z0() != otherRealm.Z0()) return false;
        // Version IDs must match, so the same row seen through realm instances at different
        // versions compares unequal.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = b.g().getTable().P();
        String otherTableName = aWhatsNewHighlightDetails.b.g().getTable().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, once the realm and table checks have matched.
        if (b.g().getObjectKey() != aWhatsNewHighlightDetails.b.g().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same path, table name and object key that equals compares, so equal proxies
        // always get equal hashes. The version is left out, which keeps the hash stable across
        // versions.
        String realmName = b.f().getPath();
        String tableName = b.g().getTable().P();
        long rowIndex = b.g().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high half into its low half. For
        // example, key 5 contributes 5, and key 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // A proxy whose row is no longer valid prints "Invalid object" and never reaches the
        // getters below.
        if (!k2.isValid(this)) {
            return "Invalid object";
        }
        // Null strings are printed as the text "null". Each property appears as {name:value}, in
        // schema order.
        return "WhatsNewHighlightDetails = proxy[" +
                "{screenId:" +
                (realmGet$screenId() != null ? realmGet$screenId() : "null") +
                "}" +
                "," +
                "{screenTitle:" +
                (realmGet$screenTitle() != null ? realmGet$screenTitle() : "null") +
                "}" +
                "," +
                "{screenMessage:" +
                (realmGet$screenMessage() != null ? realmGet$screenMessage() : "null") +
                "}" +
                "," +
                "{screenImageUrlPhone:" +
                (realmGet$screenImageUrlPhone() != null ? realmGet$screenImageUrlPhone() : "null") +
                "}" +
                "," +
                "{screenImageUrlTablet:" +
                (realmGet$screenImageUrlTablet() != null ? realmGet$screenImageUrlTablet() : "null") +
                "}" +
                "," +
                "{isPhoneEnabled:" +
                realmGet$isPhoneEnabled() +
                "}" +
                "," +
                "{isTabletEnabled:" +
                realmGet$isTabletEnabled() +
                "}" +
                "," +
                "{position:" +
                realmGet$position() +
                "}" +
                "]";
    }


    /**
     * Exposes the table's class name as a constant, the same string that k() returns.
     */
    public static final class a {
        public static final String a = "WhatsNewHighlightDetails";
    }
}
