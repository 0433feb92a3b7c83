/*
 * Backs ParentTopic objects with a Realm row that holds a nullable string title and a list of
 * links to Topic rows. The nested b records the native column keys for both fields, looked up by
 * name in the schema that g() builds, and the title and topics accessors read and write the row
 * through those keys. Static helpers copy unmanaged objects into a Realm (c, d), build objects
 * from JSON (h, i), insert rows by raw native calls (l, m, n, o) and make unmanaged copies down to
 * a depth limit (f). An instance gets its state from a per-thread context, which p() fills before
 * construction and b() reads.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.veltabex.thestarmobile.data.db.model.ParentTopic;
import com.veltabex.thestarmobile.data.db.model.Topic;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class c4 extends ParentTopic
    implements gooogle.mp.l, gooogle.hp.v0 {

    /**
     * Holds the native column keys of the ParentTopic table: e for title and f for topics, each
     * resolved by name from the ParentTopic object schema.
     */
    static final class b extends gooogle.mp.c {
        long e;
        long f;

        b(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ParentTopic");
            this.e = b("title", "title", objectSchemaInfo);
            this.f = b("topics", "topics", objectSchemaInfo);
        }

        /**
         * Copies both column keys from src, so the new instance matches it; mutable is passed up
         * unchanged.
         */
        b(gooogle.mp.c src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final gooogle.mp.c c(boolean mutable) {
            return new c4.b(this, mutable);
        }

        /**
         * Overwrites both keys of dst with those of src; either argument that is not a c4.b makes
         * the cast throw ClassCastException.
         */
        @Override
        protected final void d(gooogle.mp.c rawSrc, gooogle.mp.c rawDst) {
            final c4.b src = (c4.b) rawSrc;
            final c4.b dst = (c4.b) rawDst;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    public static final class a {
        public static final String a = "ParentTopic";
    }

    private static final String d = "";
    /**
     * Built once when the class loads, by g(), and handed out by j().
     */
    private static final OsObjectSchemaInfo e = g();

    /**
     * Column keys taken from the thread context in b(); null until b() has run.
     */
    private b a_4;
    /**
     * Set only in b(); once it is non-null, later calls to b() return at once and keep the first
     * state.
     */
    private o1<ParentTopic> b;
    /**
     * Cached list view, created on the first call to realmGet$topics and returned on every later
     * call.
     */
    private c2<Topic> c;

    c4() {
        b.p();
    }

    /**
     * Takes the column info and four further values from the per-thread context, so that context
     * must already hold this object's data, as p() arranges before calling the constructor.
     */
    @Override
    public void b() {
        if (this.b != null) {
            return;
        }
        final io.realm.a.h context = io.realm.a.q.get();
        this.a_4 = (b) context.c();
        this.b = new o1<ParentTopic>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        b.f().v();
        return (java.lang.String) b.g().getString(a_4.e);
    }

    @Override
    public void realmSet$title(String value) {
        // Two paths: when b.i() holds, the write goes through the row's Table (u0 for null, x0 for
        // a value) and is skipped outright when b.d() is false; otherwise the row is written
        // directly.
        if (b.i()) {
            // default value of the field is used
            if (!b.d()) {
                return;
            }
            final gooogle.mp.n row = b.g();
            if (value == null) {
                row.getTable().u0(a_4.e, row.getObjectKey(), true);
            } else {
                row.getTable().x0(a_4.e, row.getObjectKey(), value, true);
            }
            return;
        }

        b.f().v();
        // A null title goes through setNull, so setString is never handed null.
        if (value == null) {
            b.g().setNull(a_4.e);
            return;
        }
        b.g().setString(a_4.e, value);
    }

    @Override
    public c2<Topic> realmGet$topics() {
        b.f().v();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            OsList osList = b.g().getModelList(a_4.f);
            c = new c2<Topic>(Topic.class, osList, b.f());
            return c;
        }
    }

    @Override
    public void realmSet$topics(c2<Topic> value) {
        if (b.i()) {
            // default value of the field is used
            if (!b.d()) {
                return;
            }
            // Leaves the list alone when b.e() contains "topics"; h() puts that name in its
            // exclude list whenever its JSON has the key.
            if (b.e().contains("topics")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final r1 realm = (r1) b.f();
                final c2<Topic> original = value;
                value = new c2<Topic>();
                for (Topic item : original) {
                    // Null items and items that k2.isManaged accepts are kept as they are; every
                    // other item is passed through realm.o2 first and the result is added.
                    if (item == null || k2.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.o2(item));
                    }
                }
            }
        }

        b.f().v();
        OsList links = b.g().getModelList(a_4.f);
        // objects is 0 for a null value, so neither loop below adds anything in that case.
        int objects = (value != null) ? value.size() : 0;

        //For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if((value == null) || (value.size() != links.g0())){
            // Sizes differ or value is null: the native list is emptied, then each item's object
            // key is appended in order, and a null value leaves the list empty. Example: 3 items
            // against 5 stored links removes all 5, then appends 3.
            links.P();
            if (value == null) {
                return;
            }

            for (int i = 0; i < objects; i++) {
                Topic linkedObject = value.get(i);
                // b.c runs on each item before its key is read; each item is cast to gooogle.mp.l,
                // so an item of another type throws ClassCastException.
                b.c(linkedObject);
                links.m(((gooogle.mp.l) linkedObject).a().g().getObjectKey());
            }
        } else {
            // Equal sizes: each position i is overwritten in place with d0 instead of clearing
            // first. Example: 2 items against 2 links sets index 0, then index 1.
            for (int i = 0; i < objects; i++) {
                Topic linkedObject = value.get(i);
                b.c(linkedObject);
                links.d0(i, ((gooogle.mp.l) linkedObject).a().g().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object yields a fixed marker without reading any column. Otherwise the result
        // has the form ParentTopic = proxy[{title:x},{topics:RealmList<Topic>[2]}], where the list
        // is shown only by its size.
        if (!k2.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ParentTopic = proxy[");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{topics:");
        stringBuilder.append("RealmList<Topic>[").append(realmGet$topics().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public o1<?> a() {
        return b;
    }

    /**
     * Mixes the file path, table name and object key with multiplier 31. A null path or table name
     * adds 0, and the long key is folded by xoring its high and low 32 bits. Objects that equals
     * accepts share all three values, so they get the same hash.
     */
    @Override
    public int hashCode() {
        String path = b.f().getPath();
        String tableName = b.g().getTable().P();
        long rowIndex = b.g().getObjectKey();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they have the same class, Realm path, Z0() value,
        // version ID, table name and object key.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        c4 aParentTopic = (c4)o;

        io.realm.a realm = b.f();
        io.realm.a otherRealm = aParentTopic.b.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.Z0() != otherRealm.Z0()) {
            return false;
        }
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) { return false; }

        String tableName = b.g().getTable().P();
        String otherTableName = aParentTopic.b.g().getTable().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.g().getObjectKey() != aParentTopic.b.g().getObjectKey()) return false;

        return true;
    }

    /**
     * Describes one class named ParentTopic with two properties: title as a STRING and topics as a
     * LIST whose elements link to the Topic class.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.b builder = 
            new OsObjectSchemaInfo.b("", "ParentTopic", false, 2, 0);
        builder.d("", "title", RealmFieldType.STRING,
                false, false, false);
        builder.b("", "topics", RealmFieldType.LIST,
                "Topic");
        return builder.g();
    }

    public static OsObjectSchemaInfo j() {
        return e;
    }

    /**
     * Resolves the column keys for the given schema into a new b, the form that c and d take as
     * columnInfo.
     */
    public static b e(OsSchemaInfo schemaInfo) {
        return new b(schemaInfo);
    }

    public static String k() {
        return "ParentTopic";
    }

    /**
     * Copies an unmanaged ParentTopic into realm. The cache maps each source to its copy, so a
     * source already copied is returned as is. The copy is stored in the cache before the topics
     * are walked, so later lookups of newObject in the same cache find it. The title goes in
     * through OsObjectBuilder. Each topic comes from the cache when a copy exists and from h4.d
     * otherwise.
     */
    public static ParentTopic c(r1 realm, b columnInfo, ParentTopic newObject, boolean update, Map<gooogle.hp.s, gooogle.mp.l> cache, Set<gooogle.hp.f> flags) {
        gooogle.mp.l cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ParentTopic) cachedRealmObject;
        }

        Table table = realm.K4(ParentTopic.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.K4(columnInfo.e, newObject.realmGet$title());
        c4 managedCopy = p(realm, builder.S4());
        cache.put(newObject, managedCopy);

        c2<Topic> topicsUnmanagedList = newObject.realmGet$topics();
        if (topicsUnmanagedList != null) {
            c2<Topic> topicsManagedList = managedCopy.realmGet$topics();
            // Cleared first so the managed list ends up holding exactly one entry per source item,
            // in source order.
            topicsManagedList.clear();
            for (int i = 0; i < topicsUnmanagedList.size(); i++) {
                Topic topicsUnmanagedItem = topicsUnmanagedList.get(i);
                Topic cachedTopic = (Topic) cache.get(topicsUnmanagedItem);
                if (cachedTopic != null) {
                    topicsManagedList.add(cachedTopic);
                } else {
                    topicsManagedList.add(h4.d(realm, (h4.b) realm.N0().j(Topic.class), topicsUnmanagedItem, update, cache, flags));
                }
            }
        }
        return managedCopy;
    }

    /**
     * Returns object itself when it is an unfrozen gooogle.mp.l whose Realm has the same path as
     * realm. Such an object whose Realm's b differs from realm.b throws IllegalArgumentException
     * instead. Any other object is taken from the cache if present, otherwise copied by c; update
     * is only passed along.
     */
    public static ParentTopic d(r1 realm, b columnInfo, ParentTopic object, boolean update, Map<gooogle.hp.s, gooogle.mp.l> cache, Set<gooogle.hp.f> flags) {
        if (object instanceof gooogle.mp.l && !k2.isFrozen(object)) {
            gooogle.mp.l proxy = (gooogle.mp.l) object;
            if (proxy.a().f() != null) {
                final io.realm.a otherRealm = proxy.a().f();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final io.realm.a.h objectContext = io.realm.a.q.get();
        gooogle.mp.l cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ParentTopic) cachedRealmObject;
        }
        return c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Fills the per-thread context with realm, row and the ParentTopic column info before the
     * constructor runs, because b() reads its state from that context; a() is called on the
     * context once the object exists.
     */
    static c4 p(io.realm.a realm, gooogle.mp.n row) {
        final io.realm.a.h objectContext = io.realm.a.q.get();
        objectContext.g(realm, row, realm.N0().j(ParentTopic.class), false, Collections.emptyList());
        c4 obj = new c4();
        objectContext.a();
        return obj;
    }

    /**
     * Creates the object first, listing "topics" as an excluded field when the JSON has that key,
     * and then sets only the keys that are present. A JSON null sets that field to null. For an
     * array, the existing list is cleared and each element, built by h4.h, is appended in JSON
     * order.
     */
    public static ParentTopic h(r1 realm, JSONObject json, boolean update) throws JSONException {
        ArrayList<String> excludeFields = new ArrayList<String>(1);
        if (json.has("topics")) {
            excludeFields.add("topics");
        }
        ParentTopic obj = realm.u3(ParentTopic.class, true, excludeFields);
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("topics")) {
            if (json.isNull("topics")) {
                obj.realmSet$topics(null);
            } else {
                obj.realmGet$topics().clear();
                JSONArray array = json.getJSONArray("topics");
                for (int i = 0; i < array.length(); i++) {
                    Topic item = h4.h(realm, array.getJSONObject(i), update);
                    obj.realmGet$topics().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from reader into a new unmanaged ParentTopic and copies it in with
     * realm.o2 only after endObject. Unknown names are skipped. A null title or topics sets that
     * field to null. Topic array elements are built by h4.i and appended in order.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ParentTopic i(r1 realm, JsonReader reader) throws IOException {
        ParentTopic obj = new ParentTopic();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("topics")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$topics(null);
                } else {
                    obj.realmSet$topics(new c2<Topic>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Topic item = h4.i(realm, reader);
                        obj.realmGet$topics().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.o2(obj);
    }

    /**
     * Returns the existing key when object is an unfrozen gooogle.mp.l of a Realm with this path.
     * Otherwise it creates a row and stores its key in cache before walking the topics, so repeat
     * lookups in the same pass find it. A null title is not written at all. Each topic key comes
     * from the cache or from h4.l and is appended.
     */
    public static long l(r1 realm, ParentTopic object, Map<gooogle.hp.s,Long> cache) {
        if (object instanceof gooogle.mp.l && !k2.isFrozen(object)
                && ((gooogle.mp.l)object).a().f() != null
                && ((gooogle.mp.l)object).a().f().getPath().equals(realm.getPath())) {
            return ((gooogle.mp.l)object).a().g().getObjectKey();
        }
        Table table = realm.K4(ParentTopic.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.N0().j(ParentTopic.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$title, false);
        }

        c2<Topic> topicsList = object.realmGet$topics();
        if (topicsList != null) {
            OsList topicsOsList = new OsList(table.U(objKey), columnInfo.f);
            for (Topic topicsItem : topicsList) {
                Long cacheItemIndextopics = cache.get(topicsItem);
                if (cacheItemIndextopics == null) {
                    cacheItemIndextopics = h4.l(realm, topicsItem, cache);
                }
                topicsOsList.m(cacheItemIndextopics);
            }
        }
        return objKey;
    }

    /**
     * Applies the steps of l to each object from the iterator, looking up the table and column
     * info once for the batch. Objects already in cache are skipped. Same-path proxies have their
     * existing key recorded rather than returned.
     */
    public static void m(r1 realm, Iterator<? extends gooogle.hp.s> objects, Map<gooogle.hp.s,Long> cache) {
        Table table = realm.K4(ParentTopic.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.N0().j(ParentTopic.class);
        ParentTopic object = null;
        while (objects.hasNext()) {
            object = (ParentTopic) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof gooogle.mp.l && !k2.isFrozen(object)
                    && ((gooogle.mp.l)object).a().f() != null
                    && ((gooogle.mp.l)object).a().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((gooogle.mp.l)object).a().g().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$title, false);
            }

            c2<Topic> topicsList = object.realmGet$topics();
            if (topicsList != null) {
                OsList topicsOsList = new OsList(table.U(objKey), columnInfo.f);
                for (Topic topicsItem : topicsList) {
                    Long cacheItemIndextopics = cache.get(topicsItem);
                    if (cacheItemIndextopics == null) {
                        cacheItemIndextopics = h4.l(realm, topicsItem, cache);
                    }
                    topicsOsList.m(cacheItemIndextopics);
                }
            }
        }
    }

    /**
     * Differs from l in two ways: a null title is written as an explicit null, and the topics list
     * is overwritten to match the source, with missing keys coming from h4.n.
     */
    public static long n(r1 realm, ParentTopic object, Map<gooogle.hp.s,Long> cache) {
        if (object instanceof gooogle.mp.l && !k2.isFrozen(object)
                && ((gooogle.mp.l)object).a().f() != null
                && ((gooogle.mp.l)object).a().f().getPath().equals(realm.getPath())) {
            return ((gooogle.mp.l)object).a().g().getObjectKey();
        }
        Table table = realm.K4(ParentTopic.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.N0().j(ParentTopic.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }

        OsList topicsOsList = new OsList(table.U(objKey), columnInfo.f);
        c2<Topic> topicsList = object.realmGet$topics();
        if (topicsList != null && topicsList.size() == topicsOsList.g0()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = topicsList.size();
            for (int i = 0; i < objects; i++) {
                Topic topicsItem = topicsList.get(i);
                Long cacheItemIndextopics = cache.get(topicsItem);
                if (cacheItemIndextopics == null) {
                    cacheItemIndextopics = h4.n(realm, topicsItem, cache);
                }
                topicsOsList.d0(i, cacheItemIndextopics);
            }
        } else {
            // Sizes differ or the source is null: the list is emptied, then keys are appended, and
            // a null source leaves it empty.
            topicsOsList.P();
            if (topicsList != null) {
                for (Topic topicsItem : topicsList) {
                    Long cacheItemIndextopics = cache.get(topicsItem);
                    if (cacheItemIndextopics == null) {
                        cacheItemIndextopics = h4.n(realm, topicsItem, cache);
                    }
                    topicsOsList.m(cacheItemIndextopics);
                }
            }
        }
        return objKey;
    }

    /**
     * Batch form of n over the iterator, with the same cache skip and same-path key recording as
     * m.
     */
    public static void o(r1 realm, Iterator<? extends gooogle.hp.s> objects, Map<gooogle.hp.s,Long> cache) {
        Table table = realm.K4(ParentTopic.class);
        long tableNativePtr = table.getNativePtr();
        b columnInfo = (b) realm.N0().j(ParentTopic.class);
        ParentTopic object = null;
        while (objects.hasNext()) {
            object = (ParentTopic) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof gooogle.mp.l && !k2.isFrozen(object)
                    && ((gooogle.mp.l)object).a().f() != null
                    && ((gooogle.mp.l)object).a().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((gooogle.mp.l)object).a().g().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }

            OsList topicsOsList = new OsList(table.U(objKey), columnInfo.f);
            c2<Topic> topicsList = object.realmGet$topics();
            if (topicsList != null && topicsList.size() == topicsOsList.g0()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int size = topicsList.size();
                for (int i = 0; i < size; i++) {
                    Topic topicsItem = topicsList.get(i);
                    Long cacheItemIndextopics = cache.get(topicsItem);
                    if (cacheItemIndextopics == null) {
                        cacheItemIndextopics = h4.n(realm, topicsItem, cache);
                    }
                    topicsOsList.d0(i, cacheItemIndextopics);
                }
            } else {
                topicsOsList.P();
                if (topicsList != null) {
                    for (Topic topicsItem : topicsList) {
                        Long cacheItemIndextopics = cache.get(topicsItem);
                        if (cacheItemIndextopics == null) {
                            cacheItemIndextopics = h4.n(realm, topicsItem, cache);
                        }
                        topicsOsList.m(cacheItemIndextopics);
                    }
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy of realmObject; a depth past maxDepth or a null object gives null.
     * cache maps each source to its copy and the depth the copy was made at. A copy met again at
     * the same or a greater depth is returned as is. One met at a smaller depth is refilled, so
     * its list reaches further. Example: maxDepth 1 and depth 0 copies the title and passes each
     * Topic to h4.f at depth 1.
     */
    public static ParentTopic f(ParentTopic realmObject, int currentDepth, int maxDepth, Map<gooogle.hp.s, gooogle.mp.l.a<gooogle.hp.s>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        gooogle.mp.l.a<gooogle.hp.s> cachedObject = cache.get(realmObject);
        ParentTopic unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ParentTopic();
            cache.put(realmObject, new gooogle.mp.l.a<gooogle.hp.s>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (ParentTopic)cachedObject.b;
            }
            unmanagedObject = (ParentTopic)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        r1 thisRealm = (r1) ((gooogle.mp.l) realmObject).a().f();
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        // Deep copy of topics
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$topics(null);
        } else {
            c2<Topic> managedtopicsList = realmObject.realmGet$topics();
            c2<Topic> unmanagedtopicsList = new c2<Topic>();
            unmanagedObject.realmSet$topics(unmanagedtopicsList);
            int nextDepth = currentDepth + 1;
            int size = managedtopicsList.size();
            for (int i = 0; i < size; i++) {
                Topic item = h4.f(managedtopicsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtopicsList.add(item);
            }
        }
        return unmanagedObject;
    }
}
