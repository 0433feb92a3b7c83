/*
 * Maps the ArticleNewCMS model onto a Realm table. f3 extends the model class and serves every
 * realmGet$/realmSet$ call by reading or writing a Row, while its static methods describe the
 * 36-column schema and move data into and out of the store. Column keys are resolved once into the
 * nested column info a, which each proxy keeps in a_4. The schema is built once by g() and kept in
 * h. Unmanaged objects enter the store through d()/c() (staged on an OsObjectBuilder), through the
 * l/m/n/o insert methods (writing to the native table pointer), or through the JSON readers h()
 * and i(); f() produces a detached copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;

import gooogle.internal.ColumnInfo;
import gooogle.internal.RealmObjectProxy;
import gooogle.internal.Row;
import gooogle.realm.ArticleNewCMSRealmProxyInterface;
import gooogle.model.ImportFlag;
import gooogle.model.RealmModel;
import gooogle.util.JsonUtils;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy subclass of ArticleNewCMS. Each overridden accessor goes to the bound row instead of the
 * superclass fields, and the four string lists are cached in RealmList fields once built. A new
 * model property has to be added in every one of these places: the schema builder g(), the key
 * fields, constructor and d() of a, c(), l(), m(), n(), o(), both JSON readers, f(), toString and
 * a getter/setter pair.
 */
public
class f3
extends ArticleNewCMS
implements RealmObjectProxy,
        ArticleNewCMSRealmProxyInterface
{
    /**
     * Column info for ArticleNewCMS: one long column key per persisted property, in schema order.
     * The proxy's accessors and the insert methods address columns only through these keys, so a
     * key assigned to the wrong field makes that property read and write another column without
     * any error.
     */
    static final class a
    extends ColumnInfo {
        /**
         * Key fields run in schema order: e articleType, f keywords, g guid, h link, i title, j
         * description, k pubDate, l author, m authorlink, n columnist, o columnInfo, p
         * managingEditor.
         */
        long e;
        
        /**
         * f, l, p and z hold the keys of the four string-list columns; the list getters and
         * setters pass them to getValueList, and the insert methods pass them to new OsList(...).
         */
        long f;
        
        long g;
        
        long h;
        
        long i;
        
        long j;
        
        long k;
        
        long l;
        
        long m;
        
        long n;
        
        /**
         * o is the key of the property named columnInfo, which shares its name with the columnInfo
         * parameter of c(), l() and others, so an expression there such as columnInfo.o reads this
         * field and not the property.
         */
        long o;
        
        long p;
        
        /**
         * q lead, r leadcaption, s thumbUrl, t section, u partialcontent, v advertisment, w
         * content, x kicker, y isArchive, z topic.
         */
        long q;
        
        long r;
        
        long s;
        
        long t;
        
        long u;
        
        long v;
        
        long w;
        
        long x;
        
        long y;
        
        long z;
        
        long A;
        
        long B;
        
        long C;
        
        long D;
        
        long E;
        
        long F;
        
        long G;
        
        long H;
        
        long I;
        
        long J;
        
        long K;
        
        long L;
        
        long M;
        
        /**
         * N, for clickIdTimeStamp, is the 36th and last key. A new property needs a field after
         * it, an assignment in the constructor, a copy line in d() and a higher count in
         * super(...).
         */
        long N;

        a(OsSchemaInfo schemaInfo)
        {
            // 36 equals the number of key fields above and the property count passed to the schema
            // builder in g(); all three must change together.
            super(36);
            // The object schema is fetched once by its class name through b() on the OsSchemaInfo,
            // and every key lookup below reads from that single instance.
            final OsObjectSchemaInfo objectSchemaInfo = (schemaInfo).b("ArticleNewCMS");
            // Each lookup passes the same property string for both name arguments plus the object
            // schema; the long that comes back becomes this field's column key.
            this.e = b("articleType",
                    "articleType", objectSchemaInfo);
            this.f = b("keywords",
                    "keywords", objectSchemaInfo);
            this.g = b("guid", "guid",
                    objectSchemaInfo);
            this.h = b("link", "link",
                    objectSchemaInfo);
            this.i = b("title",
                    "title", objectSchemaInfo);
            this.j = b("description",
                    "description", objectSchemaInfo);
            this.k = b("pubDate",
                    "pubDate", objectSchemaInfo);
            this.l = b("author", "author",
                    objectSchemaInfo);
            this.m = b("authorlink",
                    "authorlink", objectSchemaInfo);
            this.n = b("columnist",
                    "columnist", objectSchemaInfo);
            this.o = b("columnInfo",
                    "columnInfo", objectSchemaInfo);
            this.p = b("managingEditor",
                    "managingEditor", objectSchemaInfo);
            this.q = b("lead", "lead",
                    objectSchemaInfo);
            this.r = b("leadcaption",
                    "leadcaption", objectSchemaInfo);
            this.s = b("thumbUrl",
                    "thumbUrl", objectSchemaInfo);
            this.t = b("section",
                    "section", objectSchemaInfo);
            this.u = b("partialcontent",
                    "partialcontent", objectSchemaInfo);
            this.v = b("advertisment",
                    "advertisment", objectSchemaInfo);
            this.w = b("content",
                    "content", objectSchemaInfo);
            this.x = b("kicker", "kicker",
                    objectSchemaInfo);
            this.y = b("isArchive",
                    "isArchive", objectSchemaInfo);
            this.z = b("topic", "topic",
                    objectSchemaInfo);
            this.A = b("shorthandlink",
                    "shorthandlink", objectSchemaInfo);
            this.B = b("isExclusive",
                    "isExclusive", objectSchemaInfo);
            this.C = b("columnKey",
                    "columnKey", objectSchemaInfo);
            this.D = b("updatedDate",
                    "updatedDate", objectSchemaInfo);
            this.E = b("folderId",
                    "folderId", objectSchemaInfo);
            this.F = b("contentLength",
                    "contentLength", objectSchemaInfo);
            this.G = b("cbSection",
                    "cbSection", objectSchemaInfo);
            this.H = b("catId", "catId",
                    objectSchemaInfo);
            this.I = b("position",
                    "position", objectSchemaInfo);
            this.J = b("readOfflineStatus",
                    "readOfflineStatus", objectSchemaInfo);
            this.K = b("readOfflineDate",
                    "readOfflineDate", objectSchemaInfo);
            this.L = b("localUpdateDate",
                    "localUpdateDate", objectSchemaInfo);
            this.M = b("ratingClickId",
                    "ratingClickId", objectSchemaInfo);
            this.N = b("clickIdTimeStamp",
                    "clickIdTimeStamp", objectSchemaInfo);
        }

        /**
         * Copies all 36 keys from src into dst. Both arguments are cast to a first, so handing in
         * any other ColumnInfo subclass throws ClassCastException before any key is copied.
         */
        @Override()
        protected final void d(
                final ColumnInfo src,
                final ColumnInfo dst)
        {
            final a srcInfo = (a) src;
            final a dstInfo = (a) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
            dstInfo.o = srcInfo.o;
            dstInfo.p = srcInfo.p;
            dstInfo.q = srcInfo.q;
            dstInfo.r = srcInfo.r;
            dstInfo.s = srcInfo.s;
            dstInfo.t = srcInfo.t;
            dstInfo.u = srcInfo.u;
            dstInfo.v = srcInfo.v;
            dstInfo.w = srcInfo.w;
            dstInfo.x = srcInfo.x;
            dstInfo.y = srcInfo.y;
            dstInfo.z = srcInfo.z;
            dstInfo.A = srcInfo.A;
            dstInfo.B = srcInfo.B;
            dstInfo.C = srcInfo.C;
            dstInfo.D = srcInfo.D;
            dstInfo.E = srcInfo.E;
            dstInfo.F = srcInfo.F;
            dstInfo.G = srcInfo.G;
            dstInfo.H = srcInfo.H;
            dstInfo.I = srcInfo.I;
            dstInfo.J = srcInfo.J;
            dstInfo.K = srcInfo.K;
            dstInfo.L = srcInfo.L;
            dstInfo.M = srcInfo.M;
            // Last copy line. A key field left out of this list would stay 0 in every instance
            // made by the copy constructor, and therefore in every copy returned by c().
            dstInfo.N = srcInfo.N;
        }

        /**
         * Copy constructor behind c(). super(src, mutable) handles the base state, then d(src,
         * this) fills the 36 subclass keys from src.
         */
        a(final ColumnInfo src,
                final boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        /**
         * Returns a new instance carrying this instance's keys; mutable is forwarded unchanged to
         * the superclass constructor.
         */
        @Override()
        protected final ColumnInfo c(final boolean mutable) {
            return new a(this, mutable);
        }
    }
    private static final String g = "";

    /**
     * Built once during class initialisation by g(). j() hands back this same instance on every
     * call, so every caller shares one schema description.
     */
    private static final OsObjectSchemaInfo h = g();

    /**
     * Column info bound in b(). It stays null until then, so an accessor called before b() has run
     * fails when it reaches a_4 or b.
     */
    private a a_4;

    /**
     * Cached author list, wrapping the row's list column l. It is created on the first
     * realmGet$author() call and returned unchanged afterwards.
     */
    private RealmList<String> d;

    /**
     * Cached keywords list for column f, created lazily in realmGet$keywords() and reused on later
     * calls.
     */
    private RealmList<String> c_3;

    /**
     * Cached managingEditor list for column p, created lazily in realmGet$managingEditor() and
     * reused on later calls.
     */
    private RealmList<String> e;

    /**
     * Cached topic list for column z, created lazily in realmGet$topic() and reused on later
     * calls.
     */
    private RealmList<String> f;

    /**
     * State of this proxy. As the typed locals in d() and the setters show, f() on it yields the
     * owning BaseRealm and g() yields the backing Row. Every accessor goes through it.
     */
    private ProxyState<ArticleNewCMS> b;

    // The proxy state is injected through b() while the superclass is constructed.
    f3() {
        // In p(), the thread context is loaded with g(...) before new f3() runs and a() is called
        // on it only afterwards, so b() reads from that prepared context during this constructor.
        b.p();
    }

    /**
     * Describes the ArticleNewCMS table: 36 properties in the same order as the keys in a. Scalar
     * columns go through d(...) with a field type and three flags. The four string lists keywords,
     * author, managingEditor and topic go through f(...) with one flag.
     */
    private static OsObjectSchemaInfo g() {
        // 36 is the property count. It must match super(36) in a and the number of d(...) and
        // f(...) calls below.
        final OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b(
                "", "ArticleNewCMS", false, 36, 0 );
        builder.d("", "articleType",
                RealmFieldType.STRING, false, false, false);
        builder.f("", "keywords",
                RealmFieldType.STRING_LIST, false);
        builder.d("", "guid",
                RealmFieldType.STRING, false, false, false);
        builder.d("", "link",
                RealmFieldType.STRING, false, false, false);
        builder.d("", "title",
                RealmFieldType.STRING, false, false, false);
        builder.d("", "description",
                RealmFieldType.STRING, false, false, false);
        // The last flag is true for exactly seven columns, pubDate, isArchive, updatedDate,
        // position, readOfflineStatus, localUpdateDate and clickIdTimeStamp. These are also the
        // fields whose JSON null both readers reject with IllegalArgumentException.
        builder.d("", "pubDate",
                RealmFieldType.INTEGER, false, false, true);
        builder.f("", "author",
                RealmFieldType.STRING_LIST, false);
        builder.d("", "authorlink",
                RealmFieldType.STRING, false, false, false);
        builder.d("", "columnist",
                RealmFieldType.STRING, false, false, false);
        builder.d("", "columnInfo",
                RealmFieldType.STRING, false, false, false);
        builder.f("", "managingEditor",
                RealmFieldType.STRING_LIST, false);
        builder.d("", "lead",
                RealmFieldType.STRING, false, false, false);
        builder.d("", "leadcaption",
                RealmFieldType.STRING, false, false, false);
        builder.d("", "thumbUrl",
                RealmFieldType.STRING, false, false, false);
        builder.d("", "section",
                RealmFieldType.STRING, false, false, false);
        builder.d("", "partialcontent",
                RealmFieldType.STRING, false, false, false);
        builder.d("", "advertisment",
                RealmFieldType.STRING, false, false, false);
        builder.d("", "content",
                RealmFieldType.STRING, false, false, false);
        builder.d("", "kicker",
                RealmFieldType.STRING, false, false, false);
        builder.d("", "isArchive",
                RealmFieldType.BOOLEAN, false, false, true);
        builder.f("", "topic",
                RealmFieldType.STRING_LIST, false);
        builder.d("", "shorthandlink",
                RealmFieldType.STRING, false, false, false);
        // isExclusive is a STRING column despite its name. It is read and written as a String
        // everywhere in this class, never as a boolean.
        builder.d("", "isExclusive",
                RealmFieldType.STRING, false, false, false);
        builder.d("", "columnKey",
                RealmFieldType.STRING, false, false, false);
        builder.d("", "updatedDate",
                RealmFieldType.INTEGER, false, false, true);
        builder.d("", "folderId",
                RealmFieldType.STRING, false, false, false);
        builder.d("", "contentLength",
                RealmFieldType.STRING, false, false, false);
        builder.d("", "cbSection",
                RealmFieldType.STRING, false, false, false);
        builder.d("", "catId",
                RealmFieldType.STRING, false, false, false);
        builder.d("", "position",
                RealmFieldType.INTEGER, false, false, true);
        builder.d("", "readOfflineStatus",
                RealmFieldType.INTEGER, false, false, true);
        // readOfflineDate is the only DATE column, and its last flag is false.
        // realmSet$readOfflineDate and n() do store null into it.
        builder.d("", "readOfflineDate",
                RealmFieldType.DATE, false, false, false);
        builder.d("", "localUpdateDate",
                RealmFieldType.INTEGER, false, false, true);
        builder.d("", "ratingClickId",
                RealmFieldType.STRING, false, false, false);
        // clickIdTimeStamp is the one INTEGER column the model exposes as long. The other five
        // INTEGER columns are read back as int.
        builder.d("", "clickIdTimeStamp",
                RealmFieldType.INTEGER, false, false, true);
        // g() on the builder produces the finished OsObjectSchemaInfo that is kept in h.
        return builder.g();
    }

    /**
     * Returns the schema built once into h; no builder runs per call.
     */
    public static OsObjectSchemaInfo j() {
        return h;
    }

    /**
     * Resolves a new set of column keys against the given schema on every call. The result is not
     * cached here.
     */
    public static a e(
            final OsSchemaInfo schemaInfo) {
        return new a(schemaInfo);
    }

    /**
     * Class and table name for this model, the same literal used by a's schema lookup, by g() and
     * by b.a.
     */
    public static String k() {
        return "ArticleNewCMS";
    }

    /**
     * Wraps an existing row in a new proxy. The per-thread context from BaseRealm.q is loaded with
     * the realm, the row, the column info looked up for ArticleNewCMS, false and an empty list
     * before construction, and a() is called on it afterwards. b() copies its values out of that
     * context while the constructor runs.
     */
    static f3 p(
            final BaseRealm baseRealm, final Row row) {
        final BaseRealm.h realmThreadContext = BaseRealm.q.get();
        // Always empty here. h() builds a list of the same kind that is non-empty when the JSON
        // carries list keys.
        final List<String> excludeFields = Collections.emptyList();
        realmThreadContext.g(baseRealm, row, baseRealm.N0().j(
                ArticleNewCMS.class), false, excludeFields);
        final f3 obj = new f3();
        // Called only after the proxy exists, so the constructor still sees the values that g(...)
        // placed in the context.
        realmThreadContext.a();
        return obj;
    }

    /**
     * Returns a managed ArticleNewCMS for object. An unfrozen proxy already attached to a realm at
     * the same path is returned untouched. One whose realm's b differs from this realm's b throws
     * IllegalArgumentException. Otherwise a proxy already produced for the same source in cache is
     * reused, and only then is a new row written through c().
     */
    public static ArticleNewCMS d(final Realm realm,
            final a columnInfo,
            final ArticleNewCMS object, final boolean update,
            final Map<RealmModel,RealmObjectProxy> cache,
            final Set<ImportFlag> flags) {
        // Frozen objects skip these checks entirely and go on to the cache and c(), even when they
        // come from this same realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy otherProxy = (RealmObjectProxy) object;
            if (otherProxy.a().f() != null) {
                final BaseRealm otherRealm = otherProxy.a().f();
                // The two realms' b fields are compared with !=. Per the message, a mismatch means
                // the object belongs to a realm on another thread.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same path means the object is already stored where it is wanted, so the original
                // proxy is returned and nothing is copied. A different path on the same thread
                // falls through to the copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.h threadContext = BaseRealm.q.get();
        // cache maps source objects to the proxies created for them earlier in the same run, so an
        // object reached twice ends up as one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ArticleNewCMS) cachedRealmObject;
        }
        // update is passed on unchanged; c() stages every field and returns a new proxy.
        return c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from every field of newObject and returns its proxy. All 36 values are
     * staged on an OsObjectBuilder bound to the ArticleNewCMS table and the flags. The builder's
     * S4() result is the row handed to p(). The source-to-proxy pair is then recorded in cache so
     * later calls reuse it.
     */
    public static ArticleNewCMS c(final Realm realm,
            final a columnInfo,
            final ArticleNewCMS newObject, final boolean update,
            final Map<RealmModel,RealmObjectProxy> cache,
            final Set<ImportFlag> flags) {
        // Checked here as well because c() is public and can be called without going through d().
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ArticleNewCMS) cachedRealmObject;
        }
        final Table table = realm.K4(ArticleNewCMS.class);
        // flags goes straight to the builder; it is the only option from the caller that reaches
        // the row creation.
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // String columns are staged with K4, the four list columns with L4, the int columns with
        // a3, isArchive with i1, readOfflineDate with S1 and the long clickIdTimeStamp with c3.
        // The columnInfo key chosen on each line decides which column receives the getter's value.
        builder.K4(columnInfo.e, newObject.realmGet$articleType());
        builder.L4(columnInfo.f, newObject.realmGet$keywords());
        builder.K4(columnInfo.g, newObject.realmGet$guid());
        builder.K4(columnInfo.h, newObject.realmGet$link());
        builder.K4(columnInfo.i, newObject.realmGet$title());
        builder.K4(columnInfo.j, newObject.realmGet$description());
        builder.a3(columnInfo.k, newObject.realmGet$pubDate());
        builder.L4(columnInfo.l, newObject.realmGet$author());
        builder.K4(columnInfo.m, newObject.realmGet$authorlink());
        builder.K4(columnInfo.n, newObject.realmGet$columnist());
        builder.K4(columnInfo.o, newObject.realmGet$columnInfo());
        builder.L4(columnInfo.p, newObject.realmGet$managingEditor());
        builder.K4(columnInfo.q, newObject.realmGet$lead());
        builder.K4(columnInfo.r, newObject.realmGet$leadcaption());
        builder.K4(columnInfo.s, newObject.realmGet$thumbUrl());
        builder.K4(columnInfo.t, newObject.realmGet$section());
        builder.K4(columnInfo.u, newObject.realmGet$partialcontent());
        builder.K4(columnInfo.v, newObject.realmGet$advertisment());
        builder.K4(columnInfo.w, newObject.realmGet$content());
        builder.K4(columnInfo.x, newObject.realmGet$kicker());
        builder.i1(columnInfo.y, newObject.realmGet$isArchive());
        builder.L4(columnInfo.z, newObject.realmGet$topic());
        builder.K4(columnInfo.A, newObject.realmGet$shorthandlink());
        builder.K4(columnInfo.B, newObject.realmGet$isExclusive());
        builder.K4(columnInfo.C, newObject.realmGet$columnKey());
        builder.a3(columnInfo.D, newObject.realmGet$updatedDate());
        builder.K4(columnInfo.E, newObject.realmGet$folderId());
        builder.K4(columnInfo.F, newObject.realmGet$contentLength());
        builder.K4(columnInfo.G, newObject.realmGet$cbSection());
        builder.K4(columnInfo.H, newObject.realmGet$catId());
        builder.a3(columnInfo.I, newObject.realmGet$position());
        builder.a3(columnInfo.J, newObject.realmGet$readOfflineStatus());
        builder.S1(columnInfo.K, newObject.realmGet$readOfflineDate());
        builder.a3(columnInfo.L, newObject.realmGet$localUpdateDate());
        builder.K4(columnInfo.M, newObject.realmGet$ratingClickId());
        // c3 instead of a3 because this getter returns long; every other integer value staged here
        // is an int.
        builder.c3(columnInfo.N, newObject.realmGet$clickIdTimeStamp());

        // The builder's S4() result is passed to p() as the row, so the caller gets a bound proxy
        // back, never newObject itself.
        final f3 realmObject = p(realm, builder.S4());
        // Stored before returning, so a later visit to newObject in the same run hits the cache
        // check at the top of d() or c().
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * Creates a managed ArticleNewCMS and fills it from a JSONObject. Absent keys leave fields as
     * created. Present keys overwrite them: a JSON null clears a nullable field and throws
     * IllegalArgumentException for the seven primitive ones. A throw partway through leaves the
     * fields set so far in place on the already created object.
     */
    public static ArticleNewCMS h(final Realm realm, final JSONObject json,
            final boolean update) throws JSONException {
        // Capacity 4 matches the four list columns that can be added. The list collects the names
        // of list keys that json actually carries.
        final List<String> excludeFields = new ArrayList<>(4);
        if (json.has("keywords")) {
            excludeFields.add("keywords");
        }
        if (json.has("author")) {
            excludeFields.add("author");
        }
        if (json.has("managingEditor")) {
            excludeFields.add("managingEditor");
        }
        if (json.has("topic")) {
            excludeFields.add("topic");
        }
        // The object is created before any field is read, with true and the exclude list.
        // ProxyUtils.h is later called for all four list columns whether or not json has the key.
        final ArticleNewCMS obj = realm.u3(ArticleNewCMS.class, true, excludeFields);
        // Pattern for every nullable string below: an absent key leaves the field alone, a JSON
        // null stores null, and any other value goes through getString, which in org.json also
        // turns a number such as 12 into the text "12".
        if (json.has("articleType")) {
            if (json.isNull("articleType")) {
                obj.realmSet$articleType(null);
            } else {
                obj.realmSet$articleType(json.getString("articleType"));
            }
        }
        // update is forwarded only to the four list calls; no scalar branch reads it.
        ProxyUtils.h(realm, obj.realmGet$keywords(), json, "keywords", update);
        if (json.has("guid")) {
            if (json.isNull("guid")) {
                obj.realmSet$guid(null);
            } else {
                obj.realmSet$guid(json.getString("guid"));
            }
        }
        if (json.has("link")) {
            if (json.isNull("link")) {
                obj.realmSet$link(null);
            } else {
                obj.realmSet$link(json.getString("link"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description(json.getString("description"));
            }
        }
        // Non-nullable int. An explicit JSON null throws before anything is written, so pubDate
        // keeps its previous value. getInt also accepts a numeric string and truncates fractions,
        // so 12.9 is stored as 12.
        if (json.has("pubDate")) {
            if (json.isNull("pubDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pubDate' to null.");
            }
            obj.realmSet$pubDate(json.getInt("pubDate"));
        }
        // Second of the four list columns; like keywords, it is handed to ProxyUtils.h together
        // with json, its key and update.
        ProxyUtils.h(realm, obj.realmGet$author(), json, "author", update);
        if (json.has("authorlink")) {
            if (json.isNull("authorlink")) {
                obj.realmSet$authorlink(null);
            } else {
                obj.realmSet$authorlink(json.getString("authorlink"));
            }
        }
        if (json.has("columnist")) {
            if (json.isNull("columnist")) {
                obj.realmSet$columnist(null);
            } else {
                obj.realmSet$columnist(json.getString("columnist"));
            }
        }
        if (json.has("columnInfo")) {
            if (json.isNull("columnInfo")) {
                obj.realmSet$columnInfo(null);
            } else {
                obj.realmSet$columnInfo(json.getString("columnInfo"));
            }
        }
        ProxyUtils.h(realm, obj.realmGet$managingEditor(), json, "managingEditor", update);
        if (json.has("lead")) {
            if (json.isNull("lead")) {
                obj.realmSet$lead(null);
            } else {
                obj.realmSet$lead(json.getString("lead"));
            }
        }
        if (json.has("leadcaption")) {
            if (json.isNull("leadcaption")) {
                obj.realmSet$leadcaption(null);
            } else {
                obj.realmSet$leadcaption(json.getString("leadcaption"));
            }
        }
        if (json.has("thumbUrl")) {
            if (json.isNull("thumbUrl")) {
                obj.realmSet$thumbUrl(null);
            } else {
                obj.realmSet$thumbUrl(json.getString("thumbUrl"));
            }
        }
        if (json.has("section")) {
            if (json.isNull("section")) {
                obj.realmSet$section(null);
            } else {
                obj.realmSet$section(json.getString("section"));
            }
        }
        if (json.has("partialcontent")) {
            if (json.isNull("partialcontent")) {
                obj.realmSet$partialcontent(null);
            } else {
                obj.realmSet$partialcontent(json.getString("partialcontent"));
            }
        }
        if (json.has("advertisment")) {
            if (json.isNull("advertisment")) {
                obj.realmSet$advertisment(null);
            } else {
                obj.realmSet$advertisment(json.getString("advertisment"));
            }
        }
        if (json.has("content")) {
            if (json.isNull("content")) {
                obj.realmSet$content(null);
            } else {
                obj.realmSet$content(json.getString("content"));
            }
        }
        if (json.has("kicker")) {
            if (json.isNull("kicker")) {
                obj.realmSet$kicker(null);
            } else {
                obj.realmSet$kicker(json.getString("kicker"));
            }
        }
        // getBoolean accepts a JSON boolean or the strings "true" and "false" in any letter case;
        // any other value throws JSONException.
        if (json.has("isArchive")) {
            if (json.isNull("isArchive")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isArchive' to null.");
            }
            obj.realmSet$isArchive(json.getBoolean("isArchive"));
        }
        ProxyUtils.h(realm, obj.realmGet$topic(), json, "topic", update);
        if (json.has("shorthandlink")) {
            if (json.isNull("shorthandlink")) {
                obj.realmSet$shorthandlink(null);
            } else {
                obj.realmSet$shorthandlink(json.getString("shorthandlink"));
            }
        }
        // isExclusive is read with getString, so a JSON true arrives as the string "true".
        if (json.has("isExclusive")) {
            if (json.isNull("isExclusive")) {
                obj.realmSet$isExclusive(null);
            } else {
                obj.realmSet$isExclusive(json.getString("isExclusive"));
            }
        }
        if (json.has("columnKey")) {
            if (json.isNull("columnKey")) {
                obj.realmSet$columnKey(null);
            } else {
                obj.realmSet$columnKey(json.getString("columnKey"));
            }
        }
        // Same rule as pubDate: null throws, and a JSON number is narrowed to int by getInt.
        if (json.has("updatedDate")) {
            if (json.isNull("updatedDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatedDate' to null.");
            }
            obj.realmSet$updatedDate(json.getInt("updatedDate"));
        }
        if (json.has("folderId")) {
            if (json.isNull("folderId")) {
                obj.realmSet$folderId(null);
            } else {
                obj.realmSet$folderId(json.getString("folderId"));
            }
        }
        if (json.has("contentLength")) {
            if (json.isNull("contentLength")) {
                obj.realmSet$contentLength(null);
            } else {
                obj.realmSet$contentLength(json.getString("contentLength"));
            }
        }
        if (json.has("cbSection")) {
            if (json.isNull("cbSection")) {
                obj.realmSet$cbSection(null);
            } else {
                obj.realmSet$cbSection(json.getString("cbSection"));
            }
        }
        if (json.has("catId")) {
            if (json.isNull("catId")) {
                obj.realmSet$catId(null);
            } else {
                obj.realmSet$catId(json.getString("catId"));
            }
        }
        // position follows the same non-nullable int rule; an absent key keeps the value the
        // object was created with.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            }
            obj.realmSet$position(json.getInt("position"));
        }
        // readOfflineStatus follows the same non-nullable int rule as position.
        if (json.has("readOfflineStatus")) {
            if (json.isNull("readOfflineStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'readOfflineStatus' to null.");
            }
            obj.realmSet$readOfflineStatus(json.getInt("readOfflineStatus"));
        }
        // readOfflineDate takes three shapes: null clears it, a string goes through JsonUtils.b,
        // and any other value is read with getLong as epoch milliseconds. For example, 86400000
        // becomes one day after 1970-01-01 UTC.
        if (json.has("readOfflineDate")) {
            if (json.isNull("readOfflineDate")) {
                obj.realmSet$readOfflineDate(null);
            } else {
                final Object timestamp = json.get("readOfflineDate");
                if (timestamp instanceof String) {
                    obj.realmSet$readOfflineDate(JsonUtils.b((String) timestamp));
                } else {
                    obj.realmSet$readOfflineDate(new Date(json.getLong("readOfflineDate")));
                }
            }
        }
        // localUpdateDate follows the same non-nullable int rule as pubDate.
        if (json.has("localUpdateDate")) {
            if (json.isNull("localUpdateDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'localUpdateDate' to null.");
            }
            obj.realmSet$localUpdateDate(json.getInt("localUpdateDate"));
        }
        if (json.has("ratingClickId")) {
            if (json.isNull("ratingClickId")) {
                obj.realmSet$ratingClickId(null);
            } else {
                obj.realmSet$ratingClickId(json.getString("ratingClickId"));
            }
        }
        // clickIdTimeStamp is the one primitive read with getLong, so 3000000000 is kept intact
        // here, while getInt on the int fields would wrap it to -1294967296.
        if (json.has("clickIdTimeStamp")) {
            if (json.isNull("clickIdTimeStamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'clickIdTimeStamp' to null.");
            }
            obj.realmSet$clickIdTimeStamp(json.getLong("clickIdTimeStamp"));
        }
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged ArticleNewCMS and hands the result to realm.o2.
     * Names are matched exactly and case-sensitively. Unknown names are skipped, and a repeated
     * name overwrites the earlier value. realm is used only in the final o2 call, after the
     * closing brace has been consumed.
     */
    @TargetApi(11)
    public static ArticleNewCMS i(final Realm realm, final JsonReader reader)
            throws IOException {
        // A plain model object, not an f3, so the overriding setters in this class do not run for
        // it.
        final ArticleNewCMS obj = new ArticleNewCMS();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("articleType")) {
                // String fields peek first, so a JSON null is consumed with skipValue and stored
                // as null. nextString also accepts a number token and returns its text.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$articleType(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$articleType(null);
                }
            } else if (name.equals("keywords")) {
                // List fields are read by ProxyUtils.e with String.class, and the result replaces
                // any list set earlier for this name.
                obj.realmSet$keywords(ProxyUtils.e(String.class, reader));
            } else if (name.equals("guid")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$guid(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$guid(null);
                }
            } else if (name.equals("link")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$link(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$link(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$description(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$description(null);
                }
            } else if (name.equals("pubDate")) {
                // The null token is skipped before the throw so the reader has moved past the
                // value, but the exception still ends the read of this object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pubDate' to null.");
                }
                // nextInt also parses a quoted number such as "42". A non-integral or out-of-range
                // number throws NumberFormatException.
                obj.realmSet$pubDate(reader.nextInt());
            } else if (name.equals("author")) {
                obj.realmSet$author(ProxyUtils.e(String.class, reader));
            } else if (name.equals("authorlink")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$authorlink(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$authorlink(null);
                }
            } else if (name.equals("columnist")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$columnist(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$columnist(null);
                }
            } else if (name.equals("columnInfo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$columnInfo(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$columnInfo(null);
                }
            } else if (name.equals("managingEditor")) {
                obj.realmSet$managingEditor(ProxyUtils.e(String.class, reader));
            } else if (name.equals("lead")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$lead(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$lead(null);
                }
            } else if (name.equals("leadcaption")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$leadcaption(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$leadcaption(null);
                }
            } else if (name.equals("thumbUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$thumbUrl(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$thumbUrl(null);
                }
            } else if (name.equals("section")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$section(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$section(null);
                }
            } else if (name.equals("partialcontent")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$partialcontent(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$partialcontent(null);
                }
            } else if (name.equals("advertisment")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$advertisment(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$advertisment(null);
                }
            } else if (name.equals("content")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$content(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$content(null);
                }
            } else if (name.equals("kicker")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$kicker(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$kicker(null);
                }
            } else if (name.equals("isArchive")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isArchive' to null.");
                }
                // nextBoolean accepts only a literal true or false token; a quoted "true" throws
                // IllegalStateException.
                obj.realmSet$isArchive(reader.nextBoolean());
            } else if (name.equals("topic")) {
                obj.realmSet$topic(ProxyUtils.e(String.class, reader));
            } else if (name.equals("shorthandlink")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shorthandlink(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$shorthandlink(null);
                }
            } else if (name.equals("isExclusive")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isExclusive(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$isExclusive(null);
                }
            } else if (name.equals("columnKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$columnKey(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$columnKey(null);
                }
            } else if (name.equals("updatedDate")) {
                // updatedDate uses the same peek-then-throw rule as pubDate before nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updatedDate' to null.");
                }
                obj.realmSet$updatedDate(reader.nextInt());
            } else if (name.equals("folderId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$folderId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$folderId(null);
                }
            } else if (name.equals("contentLength")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$contentLength(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$contentLength(null);
                }
            } else if (name.equals("cbSection")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cbSection(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cbSection(null);
                }
            } else if (name.equals("catId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$catId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$catId(null);
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                }
                obj.realmSet$position(reader.nextInt());
            } else if (name.equals("readOfflineStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'readOfflineStatus' to null.");
                }
                obj.realmSet$readOfflineStatus(reader.nextInt());
            } else if (name.equals("readOfflineDate")) {
                // readOfflineDate: a null token clears the field, a NUMBER token is epoch
                // milliseconds, and any other token is read as a string for JsonUtils.b.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$readOfflineDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only values above -1 are stored. 0 gives 1970-01-01T00:00Z, while -1 or
                    // -5000 leave the field as the new object had it.
                    if (timestamp > -1L) {
                        obj.realmSet$readOfflineDate(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$readOfflineDate(JsonUtils.b(reader.nextString()));
                }
            } else if (name.equals("localUpdateDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'localUpdateDate' to null.");
                }
                obj.realmSet$localUpdateDate(reader.nextInt());
            } else if (name.equals("ratingClickId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$ratingClickId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$ratingClickId(null);
                }
            } else if (name.equals("clickIdTimeStamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'clickIdTimeStamp' to null.");
                }
                // nextLong keeps the full 64-bit range, so 3000000000 is accepted here but would
                // make nextInt throw for position.
                obj.realmSet$clickIdTimeStamp(reader.nextLong());
            } else {
                // An unknown name is skipped together with its whole value, including any nested
                // object or array.
                reader.skipValue();
            }
        }
        // endObject is reached only after every property has parsed. If any step throws first, obj
        // is never passed to the realm.
        reader.endObject();
        // o2 receives the unmanaged object, and its result, not obj, is what the caller gets.
        return realm.o2(obj);
    }

    /**
     * Inserts object as a new row through direct native setters and returns the row key. An
     * unfrozen proxy from a realm at the same path just yields its existing key. Null strings, a
     * null date and null lists are skipped, so those columns keep whatever createRow gave them.
     * The primitives are always written. The new key goes into cache before any field is written.
     */
    public static long l(final Realm realm, final ArticleNewCMS object,
            final Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // Reuse depends on the path alone; unlike d(), no thread comparison is made here.
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().getPath().equals(realm.getPath())) {
                return realmObjectProxy.a().g().getObjectKey();
            }
        }
        // Table, native pointer and column info are fetched on every call; m() fetches them once
        // for a whole iterator.
        final Table table = realm.K4(ArticleNewCMS.class);
        final long tableNativePtr = table.getNativePtr();
        final a columnInfo = (a) realm.N0().j(ArticleNewCMS.class);
        // createRow always adds a row and no existing row is looked up. l() does not consult cache
        // on entry, so calling it twice with the same unmanaged object adds two rows.
        final long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        final String realmGet$articleType = object.realmGet$articleType();
        if (realmGet$articleType != null) {
            // Strings are written only when non-null, so a null articleType leaves the column as
            // createRow left it.
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$articleType, false);
        }
        final RealmList<String> realmGet$keywords = object.realmGet$keywords();
        if (realmGet$keywords != null) {
            // The list column is opened as an OsList over the row from U(rowIndex) and key f.
            // Items are visited in order: null ones go through j(), others through n(item). For
            // example, ["a", null] results in n("a") then j().
            final OsList keywordsOsList = new OsList(table.U(rowIndex), columnInfo.f);
            for (java.lang.String keywordsItem : realmGet$keywords) {
                if (keywordsItem == null) {
                    keywordsOsList.j();
                }
                else {
                    keywordsOsList.n(keywordsItem);
                }
            }
        }
        final String realmGet$guid = object.realmGet$guid();
        if (realmGet$guid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$guid, false);
        }
        final String realmGet$link = object.realmGet$link();
        if (realmGet$link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$link, false);
        }
        final String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$title, false);
        }
        final String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$description, false);
        }
        // Primitive columns have no null case and are written unconditionally, including a default
        // of 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$pubDate(), false);
        final RealmList<String> realmGet$author = object.realmGet$author();
        if (realmGet$author != null) {
            final OsList authorOsList = new OsList(table.U(rowIndex), columnInfo.l);
            for (java.lang.String authorItem : realmGet$author) {
                if (authorItem == null) {
                    authorOsList.j();
                }
                else {
                    authorOsList.n(authorItem);
                }
            }
        }
        final String realmGet$authorlink = object.realmGet$authorlink();
        if (realmGet$authorlink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$authorlink, false);
        }
        final String realmGet$columnist = object.realmGet$columnist();
        if (realmGet$columnist != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$columnist, false);
        }
        final String realmGet$columnInfo = object.realmGet$columnInfo();
        if (realmGet$columnInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$columnInfo, false);
        }
        final RealmList<String> realmGet$managingEditor = object.realmGet$managingEditor();
        if (realmGet$managingEditor != null) {
            final OsList managingEditorOsList = new OsList(table.U(rowIndex), columnInfo.p);
            for (java.lang.String managingEditorItem : realmGet$managingEditor) {
                if (managingEditorItem == null) {
                    managingEditorOsList.j();
                }
                else {
                    managingEditorOsList.n(managingEditorItem);
                }
            }
        }
        final String realmGet$lead = object.realmGet$lead();
        if (realmGet$lead != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$lead, false);
        }
        final String realmGet$leadcaption = object.realmGet$leadcaption();
        if (realmGet$leadcaption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$leadcaption, false);
        }
        final String realmGet$thumbUrl = object.realmGet$thumbUrl();
        if (realmGet$thumbUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$thumbUrl, false);
        }
        final String realmGet$section = object.realmGet$section();
        if (realmGet$section != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$section, false);
        }
        final String realmGet$partialcontent = object.realmGet$partialcontent();
        if (realmGet$partialcontent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$partialcontent, false);
        }
        final String realmGet$advertisment = object.realmGet$advertisment();
        if (realmGet$advertisment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$advertisment, false);
        }
        final String realmGet$content = object.realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$content, false);
        }
        final String realmGet$kicker = object.realmGet$kicker();
        if (realmGet$kicker != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$kicker, false);
        }
        // isArchive is written as a boolean every time, false included.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.y, rowIndex, object.realmGet$isArchive(), false);
        final RealmList<String> realmGet$topic = object.realmGet$topic();
        if (realmGet$topic != null) {
            final OsList topicOsList = new OsList(table.U(rowIndex), columnInfo.z);
            for (java.lang.String topicItem : realmGet$topic) {
                if (topicItem == null) {
                    topicOsList.j();
                }
                else {
                    topicOsList.n(topicItem);
                }
            }
        }
        final String realmGet$shorthandlink = object.realmGet$shorthandlink();
        if (realmGet$shorthandlink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.A, rowIndex, realmGet$shorthandlink, false);
        }
        final String realmGet$isExclusive = object.realmGet$isExclusive();
        if (realmGet$isExclusive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.B, rowIndex, realmGet$isExclusive, false);
        }
        final String realmGet$columnKey = object.realmGet$columnKey();
        if (realmGet$columnKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.C, rowIndex, realmGet$columnKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.D, rowIndex, object.realmGet$updatedDate(), false);
        final String realmGet$folderId = object.realmGet$folderId();
        if (realmGet$folderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.E, rowIndex, realmGet$folderId, false);
        }
        final String realmGet$contentLength = object.realmGet$contentLength();
        if (realmGet$contentLength != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.F, rowIndex, realmGet$contentLength, false);
        }
        final String realmGet$cbSection = object.realmGet$cbSection();
        if (realmGet$cbSection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.G, rowIndex, realmGet$cbSection, false);
        }
        final String realmGet$catId = object.realmGet$catId();
        if (realmGet$catId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.H, rowIndex, realmGet$catId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.I, rowIndex, object.realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.J, rowIndex, object.realmGet$readOfflineStatus(), false);
        final java.util.Date realmGet$readOfflineDate = object.realmGet$readOfflineDate();
        if (realmGet$readOfflineDate != null) {
            // Dates are stored through nativeSetTimestamp with getTime(), the milliseconds since
            // 1970; a Date built from 1000 is written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.K, rowIndex, realmGet$readOfflineDate.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.L, rowIndex, object.realmGet$localUpdateDate(), false);
        final String realmGet$ratingClickId = object.realmGet$ratingClickId();
        if (realmGet$ratingClickId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.M, rowIndex, realmGet$ratingClickId, false);
        }
        // clickIdTimeStamp is passed as its full long; the int getters above are widened to long
        // by the call.
        Table.nativeSetLong(tableNativePtr, columnInfo.N, rowIndex, object.realmGet$clickIdTimeStamp(), false);
        // The returned key is the same value stored in cache for object.
        return rowIndex;
    }

    /**
     * Bulk form of l(). Table, pointer and column info are resolved once. Each object not yet in
     * cache is either mapped to its existing key (unfrozen proxy from a realm at the same path) or
     * inserted into a new row with l()'s rules for nulls. Objects already in cache are skipped, so
     * a duplicate in the iterator yields one row. Nothing is returned; callers read the keys from
     * cache.
     */
    public static void m(final Realm realm,
            final java.util.Iterator<? extends RealmModel> objects,
            final Map<RealmModel,Long> cache) {
        final Table table = realm.K4(ArticleNewCMS.class);
        final long tableNativePtr = table.getNativePtr();
        final a columnInfo = (a) realm.N0().j(ArticleNewCMS.class);
        while (objects.hasNext()) {
            // Every element is cast to ArticleNewCMS, so an element of another model type throws
            // ClassCastException.
            final ArticleNewCMS object = (ArticleNewCMS) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().getPath().equals(realm.getPath())) {
                        // Cached before continue, so a later duplicate of this proxy fails the
                        // containsKey test and is skipped.
                        cache.put(object, realmObjectProxy.a().g().getObjectKey());
                        continue;
                    }
                }
                final long rowIndex = OsObject.createRow(table);
                // Cached before any field is written, so the key is already in the map if a later
                // native call throws.
                cache.put(object, rowIndex);
                final String realmGet$articleType = object.realmGet$articleType();
                if (realmGet$articleType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$articleType, false);
                }
                final RealmList<String> realmGet$keywords = object.realmGet$keywords();
                if (realmGet$keywords != null) {
                    final OsList keywordsOsList = new OsList(table.U(rowIndex), columnInfo.f);
                    for (java.lang.String keywordsItem : realmGet$keywords) {
                        if (keywordsItem == null) {
                            keywordsOsList.j();
                        }
                        else {
                            keywordsOsList.n(keywordsItem);
                        }
                    }
                }
                final String realmGet$guid = object.realmGet$guid();
                if (realmGet$guid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$guid, false);
                }
                final String realmGet$link = object.realmGet$link();
                if (realmGet$link != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$link, false);
                }
                final String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$title, false);
                }
                final String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$description, false);
                }
                // Written as in l(): primitive columns always, strings, the date and lists only
                // when non-null.
                Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$pubDate(), false);
                final RealmList<String> realmGet$author = object.realmGet$author();
                if (realmGet$author != null) {
                    final OsList authorOsList = new OsList(table.U(rowIndex), columnInfo.l);
                    for (java.lang.String authorItem : realmGet$author) {
                        if (authorItem == null) {
                            authorOsList.j();
                        }
                        else {
                            authorOsList.n(authorItem);
                        }
                    }
                }
                final String realmGet$authorlink = object.realmGet$authorlink();
                if (realmGet$authorlink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$authorlink, false);
                }
                final String realmGet$columnist = object.realmGet$columnist();
                if (realmGet$columnist != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$columnist, false);
                }
                final String realmGet$columnInfo = object.realmGet$columnInfo();
                if (realmGet$columnInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$columnInfo, false);
                }
                final RealmList<String> realmGet$managingEditor = object.realmGet$managingEditor();
                if (realmGet$managingEditor != null) {
                    final OsList managingEditorOsList = new OsList(table.U(rowIndex), columnInfo.p);
                    for (java.lang.String managingEditorItem : realmGet$managingEditor) {
                        if (managingEditorItem == null) {
                            managingEditorOsList.j();
                        }
                        else {
                            managingEditorOsList.n(managingEditorItem);
                        }
                    }
                }
                final String realmGet$lead = object.realmGet$lead();
                if (realmGet$lead != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$lead, false);
                }
                final String realmGet$leadcaption = object.realmGet$leadcaption();
                if (realmGet$leadcaption != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$leadcaption, false);
                }
                final String realmGet$thumbUrl = object.realmGet$thumbUrl();
                if (realmGet$thumbUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$thumbUrl, false);
                }
                final String realmGet$section = object.realmGet$section();
                if (realmGet$section != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$section, false);
                }
                final String realmGet$partialcontent = object.realmGet$partialcontent();
                if (realmGet$partialcontent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$partialcontent, false);
                }
                final String realmGet$advertisment = object.realmGet$advertisment();
                if (realmGet$advertisment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$advertisment, false);
                }
                final String realmGet$content = object.realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$content, false);
                }
                final String realmGet$kicker = object.realmGet$kicker();
                if (realmGet$kicker != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$kicker, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.y, rowIndex, object.realmGet$isArchive(), false);
                final RealmList<String> realmGet$topic = object.realmGet$topic();
                if (realmGet$topic != null) {
                    final OsList topicOsList = new OsList(table.U(rowIndex), columnInfo.z);
                    for (java.lang.String topicItem : realmGet$topic) {
                        if (topicItem == null) {
                            topicOsList.j();
                        }
                        else {
                            topicOsList.n(topicItem);
                        }
                    }
                }
                final String realmGet$shorthandlink = object.realmGet$shorthandlink();
                if (realmGet$shorthandlink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.A, rowIndex, realmGet$shorthandlink, false);
                }
                final String realmGet$isExclusive = object.realmGet$isExclusive();
                if (realmGet$isExclusive != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.B, rowIndex, realmGet$isExclusive, false);
                }
                final String realmGet$columnKey = object.realmGet$columnKey();
                if (realmGet$columnKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.C, rowIndex, realmGet$columnKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.D, rowIndex, object.realmGet$updatedDate(), false);
                final String realmGet$folderId = object.realmGet$folderId();
                if (realmGet$folderId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.E, rowIndex, realmGet$folderId, false);
                }
                final String realmGet$contentLength = object.realmGet$contentLength();
                if (realmGet$contentLength != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.F, rowIndex, realmGet$contentLength, false);
                }
                final String realmGet$cbSection = object.realmGet$cbSection();
                if (realmGet$cbSection != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.G, rowIndex, realmGet$cbSection, false);
                }
                final String realmGet$catId = object.realmGet$catId();
                if (realmGet$catId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.H, rowIndex, realmGet$catId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.I, rowIndex, object.realmGet$position(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.J, rowIndex, object.realmGet$readOfflineStatus(), false);
                final java.util.Date realmGet$readOfflineDate = object.realmGet$readOfflineDate();
                if (realmGet$readOfflineDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.K, rowIndex, realmGet$readOfflineDate.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.L, rowIndex, object.realmGet$localUpdateDate(), false);
                final String realmGet$ratingClickId = object.realmGet$ratingClickId();
                if (realmGet$ratingClickId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.M, rowIndex, realmGet$ratingClickId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.N, rowIndex, object.realmGet$clickIdTimeStamp(), false);
            }
        }
    }

    /**
     * Like l(), this creates a new row and returns its key, and reuses a same-path proxy's key in
     * the same way. The difference is that every nullable column is written explicitly: null
     * strings and a null date become nativeSetNull. Each list's OsList has P() called before
     * filling, even when the model's list is null.
     */
    public static long n(final Realm realm, final ArticleNewCMS object,
            final Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().getPath().equals(realm.getPath())) {
                return realmObjectProxy.a().g().getObjectKey();
            }
        }
        final Table table = realm.K4(ArticleNewCMS.class);
        final long tableNativePtr = table.getNativePtr();
        final a columnInfo = (a) realm.N0().j(ArticleNewCMS.class);
        // createRow runs unconditionally here too. The row is not looked up by any field, so two
        // calls for the same unmanaged object with separate caches give two rows.
        final long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        final String realmGet$articleType = object.realmGet$articleType();
        if (realmGet$articleType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$articleType, false);
        } else {
            // This else branch is what separates n() from l(): a null articleType is stored as
            // null explicitly instead of being left untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        // The OsList is opened and P() is called before the model list is checked, so a null
        // keywords list still goes through P() and nothing further is added.
        OsList keywordsOsList = new OsList(table.U(rowIndex), columnInfo.f);
        keywordsOsList.P();
        final RealmList<String> realmGet$keywords = object.realmGet$keywords();
        if (realmGet$keywords != null) {
            for (java.lang.String keywordsItem : realmGet$keywords) {
                if (keywordsItem == null) {
                    keywordsOsList.j();
                }
                else {
                    keywordsOsList.n(keywordsItem);
                }
            }
        }
        final String realmGet$guid = object.realmGet$guid();
        if (realmGet$guid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$guid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        final String realmGet$link = object.realmGet$link();
        if (realmGet$link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$link, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        final String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        final String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        // pubDate, like the other primitives, is written whatever its value, exactly as in l().
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$pubDate(), false);
        OsList authorOsList = new OsList(table.U(rowIndex), columnInfo.l);
        authorOsList.P();
        final RealmList<String> realmGet$author = object.realmGet$author();
        if (realmGet$author != null) {
            for (java.lang.String authorItem : realmGet$author) {
                if (authorItem == null) {
                    authorOsList.j();
                }
                else {
                    authorOsList.n(authorItem);
                }
            }
        }
        final String realmGet$authorlink = object.realmGet$authorlink();
        if (realmGet$authorlink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$authorlink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        final String realmGet$columnist = object.realmGet$columnist();
        if (realmGet$columnist != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$columnist, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        final String realmGet$columnInfo = object.realmGet$columnInfo();
        if (realmGet$columnInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$columnInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        OsList managingEditorOsList = new OsList(table.U(rowIndex), columnInfo.p);
        managingEditorOsList.P();
        final RealmList<String> realmGet$managingEditor = object.realmGet$managingEditor();
        if (realmGet$managingEditor != null) {
            for (java.lang.String managingEditorItem : realmGet$managingEditor) {
                if (managingEditorItem == null) {
                    managingEditorOsList.j();
                }
                else {
                    managingEditorOsList.n(managingEditorItem);
                }
            }
        }
        final String realmGet$lead = object.realmGet$lead();
        if (realmGet$lead != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$lead, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        final String realmGet$leadcaption = object.realmGet$leadcaption();
        if (realmGet$leadcaption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$leadcaption, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        final String realmGet$thumbUrl = object.realmGet$thumbUrl();
        if (realmGet$thumbUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$thumbUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        final String realmGet$section = object.realmGet$section();
        if (realmGet$section != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$section, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        final String realmGet$partialcontent = object.realmGet$partialcontent();
        if (realmGet$partialcontent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$partialcontent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        final String realmGet$advertisment = object.realmGet$advertisment();
        if (realmGet$advertisment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$advertisment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }
        final String realmGet$content = object.realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
        }
        final String realmGet$kicker = object.realmGet$kicker();
        if (realmGet$kicker != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$kicker, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.y, rowIndex, object.realmGet$isArchive(), false);
        OsList topicOsList = new OsList(table.U(rowIndex), columnInfo.z);
        topicOsList.P();
        final RealmList<String> realmGet$topic = object.realmGet$topic();
        if (realmGet$topic != null) {
            for (java.lang.String topicItem : realmGet$topic) {
                if (topicItem == null) {
                    topicOsList.j();
                }
                else {
                    topicOsList.n(topicItem);
                }
            }
        }
        final String realmGet$shorthandlink = object.realmGet$shorthandlink();
        if (realmGet$shorthandlink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.A, rowIndex, realmGet$shorthandlink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.A, rowIndex, false);
        }
        final String realmGet$isExclusive = object.realmGet$isExclusive();
        if (realmGet$isExclusive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.B, rowIndex, realmGet$isExclusive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.B, rowIndex, false);
        }
        final String realmGet$columnKey = object.realmGet$columnKey();
        if (realmGet$columnKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.C, rowIndex, realmGet$columnKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.C, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.D, rowIndex, object.realmGet$updatedDate(), false);
        final String realmGet$folderId = object.realmGet$folderId();
        if (realmGet$folderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.E, rowIndex, realmGet$folderId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.E, rowIndex, false);
        }
        final String realmGet$contentLength = object.realmGet$contentLength();
        if (realmGet$contentLength != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.F, rowIndex, realmGet$contentLength, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.F, rowIndex, false);
        }
        final String realmGet$cbSection = object.realmGet$cbSection();
        if (realmGet$cbSection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.G, rowIndex, realmGet$cbSection, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.G, rowIndex, false);
        }
        final String realmGet$catId = object.realmGet$catId();
        if (realmGet$catId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.H, rowIndex, realmGet$catId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.H, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.I, rowIndex, object.realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.J, rowIndex, object.realmGet$readOfflineStatus(), false);
        final java.util.Date realmGet$readOfflineDate = object.realmGet$readOfflineDate();
        if (realmGet$readOfflineDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.K, rowIndex, realmGet$readOfflineDate.getTime(), false);
        } else {
            // A null readOfflineDate is written as null here, the same outcome as
            // realmSet$readOfflineDate(null).
            Table.nativeSetNull(tableNativePtr, columnInfo.K, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.L, rowIndex, object.realmGet$localUpdateDate(), false);
        final String realmGet$ratingClickId = object.realmGet$ratingClickId();
        if (realmGet$ratingClickId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.M, rowIndex, realmGet$ratingClickId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.M, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.N, rowIndex, object.realmGet$clickIdTimeStamp(), false);
        // Same key as stored into cache above.
        return rowIndex;
    }

    /**
     * Bulk form of n(). Table and column info are resolved once, and objects already in cache are
     * skipped. Unfrozen same-path proxies are mapped to their existing keys. Every other object is
     * written into a new row with explicit nulls and with P() on each list before filling. Keys
     * are reported only through cache.
     */
    public static void o(final Realm realm,
            final java.util.Iterator<? extends RealmModel> objects,
            final Map<RealmModel,Long> cache) {
        final Table table = realm.K4(ArticleNewCMS.class);
        final long tableNativePtr = table.getNativePtr();
        final a columnInfo = (a) realm.N0().j(ArticleNewCMS.class);
        while (objects.hasNext()) {
            final ArticleNewCMS object = (ArticleNewCMS) objects.next();
            // Membership in cache, not equality of contents, decides skipping: two distinct
            // objects with identical fields both get rows.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.a().g().getObjectKey());
                        continue;
                    }
                }
                final long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                final String realmGet$articleType = object.realmGet$articleType();
                if (realmGet$articleType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$articleType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }
                // P() runs on each new row's list before any item is added, as in n().
                OsList keywordsOsList = new OsList(table.U(rowIndex), columnInfo.f);
                keywordsOsList.P();
                final RealmList<String> realmGet$keywords = object.realmGet$keywords();
                if (realmGet$keywords != null) {
                    for (java.lang.String keywordsItem : realmGet$keywords) {
                        if (keywordsItem == null) {
                            keywordsOsList.j();
                        }
                        else {
                            keywordsOsList.n(keywordsItem);
                        }
                    }
                }
                final String realmGet$guid = object.realmGet$guid();
                if (realmGet$guid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$guid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                final String realmGet$link = object.realmGet$link();
                if (realmGet$link != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$link, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                final String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                final String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$pubDate(), false);
                OsList authorOsList = new OsList(table.U(rowIndex), columnInfo.l);
                authorOsList.P();
                final RealmList<String> realmGet$author = object.realmGet$author();
                if (realmGet$author != null) {
                    for (java.lang.String authorItem : realmGet$author) {
                        if (authorItem == null) {
                            authorOsList.j();
                        }
                        else {
                            authorOsList.n(authorItem);
                        }
                    }
                }
                final String realmGet$authorlink = object.realmGet$authorlink();
                if (realmGet$authorlink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$authorlink, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                }
                final String realmGet$columnist = object.realmGet$columnist();
                if (realmGet$columnist != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$columnist, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
                }
                final String realmGet$columnInfo = object.realmGet$columnInfo();
                if (realmGet$columnInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$columnInfo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
                }
                OsList managingEditorOsList = new OsList(table.U(rowIndex), columnInfo.p);
                managingEditorOsList.P();
                final RealmList<String> realmGet$managingEditor = object.realmGet$managingEditor();
                if (realmGet$managingEditor != null) {
                    for (java.lang.String managingEditorItem : realmGet$managingEditor) {
                        if (managingEditorItem == null) {
                            managingEditorOsList.j();
                        }
                        else {
                            managingEditorOsList.n(managingEditorItem);
                        }
                    }
                }
                final String realmGet$lead = object.realmGet$lead();
                if (realmGet$lead != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$lead, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
                }
                final String realmGet$leadcaption = object.realmGet$leadcaption();
                if (realmGet$leadcaption != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$leadcaption, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
                }
                final String realmGet$thumbUrl = object.realmGet$thumbUrl();
                if (realmGet$thumbUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$thumbUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
                }
                final String realmGet$section = object.realmGet$section();
                if (realmGet$section != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$section, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
                }
                final String realmGet$partialcontent = object.realmGet$partialcontent();
                if (realmGet$partialcontent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$partialcontent, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
                }
                final String realmGet$advertisment = object.realmGet$advertisment();
                if (realmGet$advertisment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.v, rowIndex, realmGet$advertisment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
                }
                final String realmGet$content = object.realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
                }
                final String realmGet$kicker = object.realmGet$kicker();
                if (realmGet$kicker != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$kicker, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.y, rowIndex, object.realmGet$isArchive(), false);
                OsList topicOsList = new OsList(table.U(rowIndex), columnInfo.z);
                topicOsList.P();
                final RealmList<String> realmGet$topic = object.realmGet$topic();
                if (realmGet$topic != null) {
                    for (java.lang.String topicItem : realmGet$topic) {
                        if (topicItem == null) {
                            topicOsList.j();
                        }
                        else {
                            topicOsList.n(topicItem);
                        }
                    }
                }
                final String realmGet$shorthandlink = object.realmGet$shorthandlink();
                if (realmGet$shorthandlink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.A, rowIndex, realmGet$shorthandlink, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.A, rowIndex, false);
                }
                final String realmGet$isExclusive = object.realmGet$isExclusive();
                if (realmGet$isExclusive != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.B, rowIndex, realmGet$isExclusive, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.B, rowIndex, false);
                }
                final String realmGet$columnKey = object.realmGet$columnKey();
                if (realmGet$columnKey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.C, rowIndex, realmGet$columnKey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.C, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.D, rowIndex, object.realmGet$updatedDate(), false);
                final String realmGet$folderId = object.realmGet$folderId();
                if (realmGet$folderId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.E, rowIndex, realmGet$folderId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.E, rowIndex, false);
                }
                final String realmGet$contentLength = object.realmGet$contentLength();
                if (realmGet$contentLength != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.F, rowIndex, realmGet$contentLength, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.F, rowIndex, false);
                }
                final String realmGet$cbSection = object.realmGet$cbSection();
                if (realmGet$cbSection != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.G, rowIndex, realmGet$cbSection, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.G, rowIndex, false);
                }
                final String realmGet$catId = object.realmGet$catId();
                if (realmGet$catId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.H, rowIndex, realmGet$catId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.H, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.I, rowIndex, object.realmGet$position(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.J, rowIndex, object.realmGet$readOfflineStatus(), false);
                final java.util.Date realmGet$readOfflineDate = object.realmGet$readOfflineDate();
                if (realmGet$readOfflineDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.K, rowIndex, realmGet$readOfflineDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.K, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.L, rowIndex, object.realmGet$localUpdateDate(), false);
                final String realmGet$ratingClickId = object.realmGet$ratingClickId();
                if (realmGet$ratingClickId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.M, rowIndex, realmGet$ratingClickId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.M, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.N, rowIndex, object.realmGet$clickIdTimeStamp(), false);
            }
        }
    }

    /**
     * Builds an unmanaged ArticleNewCMS holding realmObject's values. It returns null past
     * maxDepth or for null input. cache maps each source to its copy and the depth at which that
     * copy was made. Each list gets a new RealmList filled with addAll, so the copy's lists hold
     * their own elements.
     */
    public static ArticleNewCMS f(final ArticleNewCMS realmObject,
            final int currentDepth, final int maxDepth,
            final Map<RealmModel,RealmObjectProxy.a<RealmModel>> cache) {
        // With maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null. The check
        // runs before the cache lookup, so nothing is returned past the limit.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.a<RealmModel> cachedObject = cache.get(realmObject);
        final ArticleNewCMS unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ArticleNewCMS();
            // Recorded before any field is copied, with currentDepth as the depth at which this
            // copy was made.
            cache.put(realmObject, new RealmObjectProxy.a<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was first reached at a greater depth.
            if (currentDepth >= cachedObject.a) {
                return (ArticleNewCMS) cachedObject.b;
            }
            // Example: first reached at depth 3, reached again at depth 1. The same instance is
            // kept, its recorded depth drops to 1, and every field below is copied into it again.
            unmanagedObject = (ArticleNewCMS) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // realmObject must be a RealmObjectProxy; an unmanaged ArticleNewCMS passed in throws
        // ClassCastException here.
        final Realm sourceRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        final ArticleNewCMS unmanagedCopy = unmanagedObject;
        final ArticleNewCMS realmSource = realmObject;
        unmanagedCopy.realmSet$articleType(realmSource.realmGet$articleType());

        // Deep copy of keywords
        unmanagedCopy.realmSet$keywords(new RealmList<java.lang.String>());
        // addAll places the source's elements into the new unmanaged list; null elements are added
        // as null.
        unmanagedCopy.realmGet$keywords().addAll(realmSource.realmGet$keywords());

        unmanagedCopy.realmSet$guid(realmSource.realmGet$guid());
        unmanagedCopy.realmSet$link(realmSource.realmGet$link());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$pubDate(realmSource.realmGet$pubDate());

        // Deep copy of author
        unmanagedCopy.realmSet$author(new RealmList<java.lang.String>());
        unmanagedCopy.realmGet$author().addAll(realmSource.realmGet$author());

        unmanagedCopy.realmSet$authorlink(realmSource.realmGet$authorlink());
        unmanagedCopy.realmSet$columnist(realmSource.realmGet$columnist());
        unmanagedCopy.realmSet$columnInfo(realmSource.realmGet$columnInfo());

        // Deep copy of managingEditor
        unmanagedCopy.realmSet$managingEditor(new RealmList<java.lang.String>());
        unmanagedCopy.realmGet$managingEditor().addAll(realmSource.realmGet$managingEditor());

        unmanagedCopy.realmSet$lead(realmSource.realmGet$lead());
        unmanagedCopy.realmSet$leadcaption(realmSource.realmGet$leadcaption());
        unmanagedCopy.realmSet$thumbUrl(realmSource.realmGet$thumbUrl());
        unmanagedCopy.realmSet$section(realmSource.realmGet$section());
        unmanagedCopy.realmSet$partialcontent(realmSource.realmGet$partialcontent());
        unmanagedCopy.realmSet$advertisment(realmSource.realmGet$advertisment());
        unmanagedCopy.realmSet$content(realmSource.realmGet$content());
        unmanagedCopy.realmSet$kicker(realmSource.realmGet$kicker());
        // Primitive values are copied by value, so the copy keeps them after the source row
        // changes.
        unmanagedCopy.realmSet$isArchive(realmSource.realmGet$isArchive());

        // Deep copy of topic
        unmanagedCopy.realmSet$topic(new RealmList<java.lang.String>());
        unmanagedCopy.realmGet$topic().addAll(realmSource.realmGet$topic());

        unmanagedCopy.realmSet$shorthandlink(realmSource.realmGet$shorthandlink());
        unmanagedCopy.realmSet$isExclusive(realmSource.realmGet$isExclusive());
        unmanagedCopy.realmSet$columnKey(realmSource.realmGet$columnKey());
        unmanagedCopy.realmSet$updatedDate(realmSource.realmGet$updatedDate());
        unmanagedCopy.realmSet$folderId(realmSource.realmGet$folderId());
        unmanagedCopy.realmSet$contentLength(realmSource.realmGet$contentLength());
        unmanagedCopy.realmSet$cbSection(realmSource.realmGet$cbSection());
        unmanagedCopy.realmSet$catId(realmSource.realmGet$catId());
        unmanagedCopy.realmSet$position(realmSource.realmGet$position());
        unmanagedCopy.realmSet$readOfflineStatus(realmSource.realmGet$readOfflineStatus());
        // readOfflineDate is assigned whatever the getter returns, null included.
        unmanagedCopy.realmSet$readOfflineDate(realmSource.realmGet$readOfflineDate());
        unmanagedCopy.realmSet$localUpdateDate(realmSource.realmGet$localUpdateDate());
        unmanagedCopy.realmSet$ratingClickId(realmSource.realmGet$ratingClickId());
        unmanagedCopy.realmSet$clickIdTimeStamp(realmSource.realmGet$clickIdTimeStamp());

        // The instance recorded in cache, whether new or reused.
        return unmanagedObject;
    }

    /**
     * Lists every property as {name:value} inside "ArticleNewCMS = proxy[...]", starting for
     * example "ArticleNewCMS = proxy[{articleType:null},{keywords:RealmList<String>[2]},". Null
     * strings print as the text null, and list columns show only their size. An object that fails
     * RealmObject.isValid prints "Invalid object" without touching any column.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ArticleNewCMS").append(" = proxy[");
        stringBuilder.append("{articleType:");
        // The getter runs twice per nullable field, once for the null test and once for the value.
        stringBuilder.append(realmGet$articleType() != null ? realmGet$articleType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{keywords:");
        // Only the size is printed. Calling realmGet$keywords() here also creates and caches the
        // keywords list on first use.
        stringBuilder.append("RealmList<String>[").append(realmGet$keywords().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{guid:");
        stringBuilder.append(realmGet$guid() != null ? realmGet$guid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{link:");
        stringBuilder.append(realmGet$link() != null ? realmGet$link() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pubDate:");
        stringBuilder.append(realmGet$pubDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{author:");
        stringBuilder.append("RealmList<String>[").append(realmGet$author().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{authorlink:");
        stringBuilder.append(realmGet$authorlink() != null ? realmGet$authorlink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{columnist:");
        stringBuilder.append(realmGet$columnist() != null ? realmGet$columnist() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{columnInfo:");
        stringBuilder.append(realmGet$columnInfo() != null ? realmGet$columnInfo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{managingEditor:");
        stringBuilder.append("RealmList<String>[").append(realmGet$managingEditor().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lead:");
        stringBuilder.append(realmGet$lead() != null ? realmGet$lead() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{leadcaption:");
        stringBuilder.append(realmGet$leadcaption() != null ? realmGet$leadcaption() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbUrl:");
        stringBuilder.append(realmGet$thumbUrl() != null ? realmGet$thumbUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{section:");
        stringBuilder.append(realmGet$section() != null ? realmGet$section() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{partialcontent:");
        stringBuilder.append(realmGet$partialcontent() != null ? realmGet$partialcontent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{advertisment:");
        stringBuilder.append(realmGet$advertisment() != null ? realmGet$advertisment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kicker:");
        stringBuilder.append(realmGet$kicker() != null ? realmGet$kicker() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isArchive:");
        // Primitive values are appended directly and have no null case.
        stringBuilder.append(realmGet$isArchive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{topic:");
        stringBuilder.append("RealmList<String>[").append(realmGet$topic().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shorthandlink:");
        stringBuilder.append(realmGet$shorthandlink() != null ? realmGet$shorthandlink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isExclusive:");
        stringBuilder.append(realmGet$isExclusive() != null ? realmGet$isExclusive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{columnKey:");
        stringBuilder.append(realmGet$columnKey() != null ? realmGet$columnKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedDate:");
        stringBuilder.append(realmGet$updatedDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{folderId:");
        stringBuilder.append(realmGet$folderId() != null ? realmGet$folderId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentLength:");
        stringBuilder.append(realmGet$contentLength() != null ? realmGet$contentLength() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cbSection:");
        stringBuilder.append(realmGet$cbSection() != null ? realmGet$cbSection() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{catId:");
        stringBuilder.append(realmGet$catId() != null ? realmGet$catId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{readOfflineStatus:");
        stringBuilder.append(realmGet$readOfflineStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{readOfflineDate:");
        // A non-null date is appended with Date.toString, in the default time zone.
        stringBuilder.append(realmGet$readOfflineDate() != null ? realmGet$readOfflineDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localUpdateDate:");
        stringBuilder.append(realmGet$localUpdateDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ratingClickId:");
        stringBuilder.append(realmGet$ratingClickId() != null ? realmGet$ratingClickId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clickIdTimeStamp:");
        stringBuilder.append(realmGet$clickIdTimeStamp());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the ProxyState held in b. d(), l(), m(), n() and o() use it on other proxies to
     * compare realm paths and read object keys.
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    // Binds this proxy to the realm, row and column info of the current thread context.
    @Override
    public void b() {
        // Returns early once b is set, so an existing ProxyState and its column info are never
        // replaced.
        if (b != null) {
            return;
        }
        // The current thread's context, which p() loads before constructing the proxy.
        final BaseRealm.h context = BaseRealm.q.get();
        // c() on the context supplies the column info. The cast fails if the context holds column
        // info for another model.
        a_4 = (a) context.c();
        // The new state is built around this proxy and then receives four values from the context
        // before any accessor can use it.
        b = new ProxyState<>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    /**
     * Two proxies are equal only when they have the same class, the same realm path, matching Z0()
     * results, equal version IDs, the same table name from P() and the same object key. An
     * unmanaged ArticleNewCMS is never equal to a proxy, because getClass() differs.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        f3 aArticleNewCMS = (f3)o;

        BaseRealm realm = b.f();
        BaseRealm otherRealm = aArticleNewCMS.b.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Paths compare null-safely: two null paths count as equal, while one null path does not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        if (realm.Z0() != otherRealm.Z0()) {
            return false;
        }

        // Version IDs must match, so proxies of the same row read at different realm versions are
        // unequal.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName1 = b.g().getTable().P();
        String tableName2 = aArticleNewCMS.b.g().getTable().P();
        // Table names also compare null-safely, like the paths above.
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // Object keys are longs compared with !=; equal keys in the same table mean the same row.
        if (b.g().getObjectKey() != aArticleNewCMS.b.g().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Each scalar getter calls v() on the owning realm first and then reads the row at its key
     * from a_4; advertisment reads key v.
     */
    @Override
    public String realmGet$advertisment() {
        b.f().v();
        return b.g().getString(a_4.v);
    }

    /**
     * articleType reads key e.
     */
    @Override
    public String realmGet$articleType() {
        b.f().v();
        return b.g().getString(a_4.e);
    }

    /**
     * Built once. The first call wraps the row's value list for key l in a RealmList and stores it
     * in d, and later calls return that same instance after v() runs.
     */
    @Override
    public RealmList<String> realmGet$author() {
        b.f().v();
        if (d != null) {
            return d;
        }
        OsList osList = b.g().getValueList(a_4.l, RealmFieldType.STRING_LIST);
        d = new RealmList<>(String.class, osList, b.f());
        return d;
    }

    /**
     * authorlink reads key m.
     */
    @Override
    public String realmGet$authorlink() {
        b.f().v();
        return b.g().getString(a_4.m);
    }

    /**
     * catId reads key H.
     */
    @Override
    public String realmGet$catId() {
        b.f().v();
        return b.g().getString(a_4.H);
    }

    /**
     * cbSection reads key G.
     */
    @Override
    public String realmGet$cbSection() {
        b.f().v();
        return b.g().getString(a_4.G);
    }

    /**
     * clickIdTimeStamp reads key N with getLong and returns it without narrowing.
     */
    @Override
    public long realmGet$clickIdTimeStamp() {
        b.f().v();
        return b.g().getLong(a_4.N);
    }

    /**
     * columnInfo reads key o, the property of that name, not the a_4 object.
     */
    @Override
    public String realmGet$columnInfo() {
        b.f().v();
        return b.g().getString(a_4.o);
    }

    /**
     * columnKey reads key C.
     */
    @Override
    public String realmGet$columnKey() {
        b.f().v();
        return b.g().getString(a_4.C);
    }

    /**
     * columnist reads key n.
     */
    @Override
    public String realmGet$columnist() {
        b.f().v();
        return b.g().getString(a_4.n);
    }

    /**
     * content reads key w.
     */
    @Override
    public String realmGet$content() {
        b.f().v();
        return b.g().getString(a_4.w);
    }

    /**
     * contentLength reads key F as a String, not a number.
     */
    @Override
    public String realmGet$contentLength() {
        b.f().v();
        return b.g().getString(a_4.F);
    }

    /**
     * description reads key j.
     */
    @Override
    public String realmGet$description() {
        b.f().v();
        return b.g().getString(a_4.j);
    }

    /**
     * folderId reads key E.
     */
    @Override
    public String realmGet$folderId() {
        b.f().v();
        return b.g().getString(a_4.E);
    }

    /**
     * guid reads key g.
     */
    @Override
    public String realmGet$guid() {
        b.f().v();
        return b.g().getString(a_4.g);
    }

    /**
     * isArchive reads key y with getBoolean; the column has no null case.
     */
    @Override
    public boolean realmGet$isArchive() {
        b.f().v();
        return b.g().getBoolean(a_4.y);
    }

    /**
     * isExclusive reads key B as a String.
     */
    @Override
    public String realmGet$isExclusive() {
        b.f().v();
        return b.g().getString(a_4.B);
    }

    /**
     * Same lazy caching as realmGet$author(), for key f into c_3.
     */
    @Override
    public RealmList<String> realmGet$keywords() {
        b.f().v();
        if (c_3 != null) {
            return c_3;
        }
        OsList osList = b.g().getValueList(a_4.f, RealmFieldType.STRING_LIST);
        c_3 = new RealmList<>(String.class, osList, b.f());
        return c_3;
    }

    /**
     * kicker reads key x.
     */
    @Override
    public String realmGet$kicker() {
        b.f().v();
        return b.g().getString(a_4.x);
    }

    /**
     * lead reads key q.
     */
    @Override
    public String realmGet$lead() {
        b.f().v();
        return b.g().getString(a_4.q);
    }

    /**
     * leadcaption reads key r.
     */
    @Override
    public String realmGet$leadcaption() {
        b.f().v();
        return b.g().getString(a_4.r);
    }

    /**
     * link reads key h.
     */
    @Override
    public String realmGet$link() {
        b.f().v();
        return b.g().getString(a_4.h);
    }

    /**
     * The stored long is narrowed with an (int) cast, so a stored 4294967301 (2^32 + 5) reads back
     * as 5. Values written through realmSet$localUpdateDate always round-trip.
     */
    @Override
    public int realmGet$localUpdateDate() {
        b.f().v();
        return (int) b.g().getLong(a_4.L);
    }

    /**
     * Same lazy caching as realmGet$author(), for key p into e.
     */
    @Override
    public RealmList<String> realmGet$managingEditor() {
        b.f().v();
        if (e != null) {
            return e;
        }
        OsList osList = b.g().getValueList(a_4.p, RealmFieldType.STRING_LIST);
        e = new RealmList<>(String.class, osList, b.f());
        return e;
    }

    /**
     * partialcontent reads key u.
     */
    @Override
    public String realmGet$partialcontent() {
        b.f().v();
        return b.g().getString(a_4.u);
    }

    @Override
    public int realmGet$position() {
        b.f().v();
        return (int) b.g().getLong(a_4.I);
    }

    /**
     * pubDate reads key k and narrows it to int; a value stored beyond int range wraps.
     */
    @Override
    public int realmGet$pubDate() {
        b.f().v();
        return (int) b.g().getLong(a_4.k);
    }

    /**
     * ratingClickId reads key M.
     */
    @Override
    public String realmGet$ratingClickId() {
        b.f().v();
        return b.g().getString(a_4.M);
    }

    /**
     * isNull is checked first, so a null column returns null without calling getDate.
     */
    @Override
    public Date realmGet$readOfflineDate() {
        b.f().v();
        if (b.g().isNull(a_4.K)) {
            return null;
        }
        return b.g().getDate(a_4.K);
    }

    /**
     * readOfflineStatus reads key J and narrows it to int.
     */
    @Override
    public int realmGet$readOfflineStatus() {
        b.f().v();
        return (int) b.g().getLong(a_4.J);
    }

    /**
     * section reads key t.
     */
    @Override
    public String realmGet$section() {
        b.f().v();
        return b.g().getString(a_4.t);
    }

    /**
     * shorthandlink reads key A.
     */
    @Override
    public String realmGet$shorthandlink() {
        b.f().v();
        return b.g().getString(a_4.A);
    }

    /**
     * thumbUrl reads key s.
     */
    @Override
    public String realmGet$thumbUrl() {
        b.f().v();
        return b.g().getString(a_4.s);
    }

    /**
     * title reads key i.
     */
    @Override
    public String realmGet$title() {
        b.f().v();
        return b.g().getString(a_4.i);
    }

    /**
     * Same lazy caching as realmGet$author(), for key z into f.
     */
    @Override
    public RealmList<String> realmGet$topic() {
        b.f().v();
        if (f != null) {
            return f;
        }
        OsList osList = b.g().getValueList(a_4.z, RealmFieldType.STRING_LIST);
        f = new RealmList<>(String.class, osList, b.f());
        return f;
    }

    /**
     * updatedDate reads key D and narrows it to int.
     */
    @Override
    public int realmGet$updatedDate() {
        b.f().v();
        return (int) b.g().getLong(a_4.D);
    }

    /**
     * Pattern for every nullable scalar setter. When b.i() is true, nothing happens if b.d() is
     * false; otherwise the row's Table gets u0 for null or x0 for a value, with the key, the
     * object key and true. When b.i() is false, the realm's v() runs first and the Row's setNull
     * or setString is used. advertisment writes key v.
     */
    @Override
    public void realmSet$advertisment(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().u0(a_4.v, row.getObjectKey(), true);
                return;
            }
            row.getTable().x0(a_4.v, row.getObjectKey(), value, true);
            return;
        }
        b.f().v();
        if (value == null) {
            b.g().setNull(a_4.v);
            return;
        }
        b.g().setString(a_4.v, value);
    }

    /**
     * articleType writes key e, with the same two branches and null handling as
     * realmSet$advertisment.
     */
    @Override
    public void realmSet$articleType(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().u0(a_4.e, row.getObjectKey(), true);
                return;
            }
            row.getTable().x0(a_4.e, row.getObjectKey(), value, true);
            return;
        }
        b.f().v();
        if (value == null) {
            b.g().setNull(a_4.e);
            return;
        }
        b.g().setString(a_4.e, value);
    }

    /**
     * List setter. When b.i() is true, it returns without writing if b.d() is false or if b.e()
     * contains "author". Otherwise the row's list for key l has P() called. A null value stops
     * right there; non-null items are added in order with n(item), and null items with j().
     */
    @Override
    public void realmSet$author(RealmList<String> value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            if (b.e().contains("author")) {
                return;
            }
        }
        b.f().v();
        OsList osList = b.g().getValueList(a_4.l, RealmFieldType.STRING_LIST);
        osList.P();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.j();
                continue;
            }
            osList.n(item);
        }
    }

    /**
     * authorlink writes key m; null goes through u0 or setNull.
     */
    @Override
    public void realmSet$authorlink(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().u0(a_4.m, row.getObjectKey(), true);
                return;
            }
            row.getTable().x0(a_4.m, row.getObjectKey(), value, true);
            return;
        }
        b.f().v();
        if (value == null) {
            b.g().setNull(a_4.m);
            return;
        }
        b.g().setString(a_4.m, value);
    }

    /**
     * catId writes key H.
     */
    @Override
    public void realmSet$catId(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().u0(a_4.H, row.getObjectKey(), true);
                return;
            }
            row.getTable().x0(a_4.H, row.getObjectKey(), value, true);
            return;
        }
        b.f().v();
        if (value == null) {
            b.g().setNull(a_4.H);
            return;
        }
        b.g().setString(a_4.H, value);
    }

    /**
     * cbSection writes key G.
     */
    @Override
    public void realmSet$cbSection(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().u0(a_4.G, row.getObjectKey(), true);
                return;
            }
            row.getTable().x0(a_4.G, row.getObjectKey(), value, true);
            return;
        }
        b.f().v();
        if (value == null) {
            b.g().setNull(a_4.G);
            return;
        }
        b.g().setString(a_4.G, value);
    }

    /**
     * Primitive setter with no null branch. When b.i() holds, the Table's t0 receives the key,
     * object key, value and true; otherwise setLong runs after v(). clickIdTimeStamp writes key N.
     */
    @Override
    public void realmSet$clickIdTimeStamp(long value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.getTable().t0(a_4.N, row.getObjectKey(), value, true);
            return;
        }
        b.f().v();
        b.g().setLong(a_4.N, value);
    }

    /**
     * Writes the columnInfo property at key o; it has no effect on a_4.
     */
    @Override
    public void realmSet$columnInfo(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().u0(a_4.o, row.getObjectKey(), true);
                return;
            }
            row.getTable().x0(a_4.o, row.getObjectKey(), value, true);
            return;
        }
        b.f().v();
        if (value == null) {
            b.g().setNull(a_4.o);
            return;
        }
        b.g().setString(a_4.o, value);
    }

    /**
     * columnKey writes key C.
     */
    @Override
    public void realmSet$columnKey(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().u0(a_4.C, row.getObjectKey(), true);
                return;
            }
            row.getTable().x0(a_4.C, row.getObjectKey(), value, true);
            return;
        }
        b.f().v();
        if (value == null) {
            b.g().setNull(a_4.C);
            return;
        }
        b.g().setString(a_4.C, value);
    }

    /**
     * columnist writes key n.
     */
    @Override
    public void realmSet$columnist(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().u0(a_4.n, row.getObjectKey(), true);
                return;
            }
            row.getTable().x0(a_4.n, row.getObjectKey(), value, true);
            return;
        }
        b.f().v();
        if (value == null) {
            b.g().setNull(a_4.n);
            return;
        }
        b.g().setString(a_4.n, value);
    }

    /**
     * content writes key w.
     */
    @Override
    public void realmSet$content(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().u0(a_4.w, row.getObjectKey(), true);
                return;
            }
            row.getTable().x0(a_4.w, row.getObjectKey(), value, true);
            return;
        }
        b.f().v();
        if (value == null) {
            b.g().setNull(a_4.w);
            return;
        }
        b.g().setString(a_4.w, value);
    }

    /**
     * contentLength writes key F as text.
     */
    @Override
    public void realmSet$contentLength(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().u0(a_4.F, row.getObjectKey(), true);
                return;
            }
            row.getTable().x0(a_4.F, row.getObjectKey(), value, true);
            return;
        }
        b.f().v();
        if (value == null) {
            b.g().setNull(a_4.F);
            return;
        }
        b.g().setString(a_4.F, value);
    }

    /**
     * description writes key j.
     */
    @Override
    public void realmSet$description(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().u0(a_4.j, row.getObjectKey(), true);
                return;
            }
            row.getTable().x0(a_4.j, row.getObjectKey(), value, true);
            return;
        }
        b.f().v();
        if (value == null) {
            b.g().setNull(a_4.j);
            return;
        }
        b.g().setString(a_4.j, value);
    }

    /**
     * folderId writes key E.
     */
    @Override
    public void realmSet$folderId(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().u0(a_4.E, row.getObjectKey(), true);
                return;
            }
            row.getTable().x0(a_4.E, row.getObjectKey(), value, true);
            return;
        }
        b.f().v();
        if (value == null) {
            b.g().setNull(a_4.E);
            return;
        }
        b.g().setString(a_4.E, value);
    }

    /**
     * guid writes key g.
     */
    @Override
    public void realmSet$guid(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().u0(a_4.g, row.getObjectKey(), true);
                return;
            }
            row.getTable().x0(a_4.g, row.getObjectKey(), value, true);
            return;
        }
        b.f().v();
        if (value == null) {
            b.g().setNull(a_4.g);
            return;
        }
        b.g().setString(a_4.g, value);
    }

    /**
     * isArchive writes key y. The b.i() branch goes through the Table's m0; the other branch uses
     * setBoolean after v().
     */
    @Override
    public void realmSet$isArchive(boolean value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.getTable().m0(a_4.y, row.getObjectKey(), value, true);
            return;
        }
        b.f().v();
        b.g().setBoolean(a_4.y, value);
    }

    /**
     * isExclusive writes key B as a string, so null is accepted and stored as null.
     */
    @Override
    public void realmSet$isExclusive(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().u0(a_4.B, row.getObjectKey(), true);
                return;
            }
            row.getTable().x0(a_4.B, row.getObjectKey(), value, true);
            return;
        }
        b.f().v();
        if (value == null) {
            b.g().setNull(a_4.B);
            return;
        }
        b.g().setString(a_4.B, value);
    }

    /**
     * Same flow as realmSet$author(), for key f; it is skipped under b.i() when b.e() contains
     * "keywords".
     */
    @Override
    public void realmSet$keywords(RealmList<String> value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            if (b.e().contains("keywords")) {
                return;
            }
        }
        b.f().v();
        OsList osList = b.g().getValueList(a_4.f, RealmFieldType.STRING_LIST);
        osList.P();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.j();
                continue;
            }
            osList.n(item);
        }
    }

    /**
     * kicker writes key x.
     */
    @Override
    public void realmSet$kicker(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().u0(a_4.x, row.getObjectKey(), true);
                return;
            }
            row.getTable().x0(a_4.x, row.getObjectKey(), value, true);
            return;
        }
        b.f().v();
        if (value == null) {
            b.g().setNull(a_4.x);
            return;
        }
        b.g().setString(a_4.x, value);
    }

    /**
     * lead writes key q.
     */
    @Override
    public void realmSet$lead(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().u0(a_4.q, row.getObjectKey(), true);
                return;
            }
            row.getTable().x0(a_4.q, row.getObjectKey(), value, true);
            return;
        }
        b.f().v();
        if (value == null) {
            b.g().setNull(a_4.q);
            return;
        }
        b.g().setString(a_4.q, value);
    }

    /**
     * leadcaption writes key r.
     */
    @Override
    public void realmSet$leadcaption(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().u0(a_4.r, row.getObjectKey(), true);
                return;
            }
            row.getTable().x0(a_4.r, row.getObjectKey(), value, true);
            return;
        }
        b.f().v();
        if (value == null) {
            b.g().setNull(a_4.r);
            return;
        }
        b.g().setString(a_4.r, value);
    }

    /**
     * link writes key h.
     */
    @Override
    public void realmSet$link(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().u0(a_4.h, row.getObjectKey(), true);
                return;
            }
            row.getTable().x0(a_4.h, row.getObjectKey(), value, true);
            return;
        }
        b.f().v();
        if (value == null) {
            b.g().setNull(a_4.h);
            return;
        }
        b.g().setString(a_4.h, value);
    }

    /**
     * localUpdateDate writes key L. The int is widened to long for both t0 and setLong, so every
     * int value round-trips.
     */
    @Override
    public void realmSet$localUpdateDate(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.getTable().t0(a_4.L, row.getObjectKey(), value, true);
            return;
        }
        b.f().v();
        b.g().setLong(a_4.L, value);
    }

    /**
     * Same flow as realmSet$author(), for key p; it is skipped under b.i() when b.e() contains
     * "managingEditor".
     */
    @Override
    public void realmSet$managingEditor(RealmList<String> value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            if (b.e().contains("managingEditor")) {
                return;
            }
        }
        b.f().v();
        OsList osList = b.g().getValueList(a_4.p, RealmFieldType.STRING_LIST);
        osList.P();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.j();
                continue;
            }
            osList.n(item);
        }
    }

    /**
     * partialcontent writes key u.
     */
    @Override
    public void realmSet$partialcontent(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().u0(a_4.u, row.getObjectKey(), true);
                return;
            }
            row.getTable().x0(a_4.u, row.getObjectKey(), value, true);
            return;
        }
        b.f().v();
        if (value == null) {
            b.g().setNull(a_4.u);
            return;
        }
        b.g().setString(a_4.u, value);
    }

    @Override
    public void realmSet$position(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.getTable().t0(a_4.I, row.getObjectKey(), value, true);
            return;
        }
        b.f().v();
        b.g().setLong(a_4.I, value);
    }

    /**
     * pubDate writes key k through t0 or setLong.
     */
    @Override
    public void realmSet$pubDate(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.getTable().t0(a_4.k, row.getObjectKey(), value, true);
            return;
        }
        b.f().v();
        b.g().setLong(a_4.k, value);
    }

    /**
     * ratingClickId writes key M.
     */
    @Override
    public void realmSet$ratingClickId(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().u0(a_4.M, row.getObjectKey(), true);
                return;
            }
            row.getTable().x0(a_4.M, row.getObjectKey(), value, true);
            return;
        }
        b.f().v();
        if (value == null) {
            b.g().setNull(a_4.M);
            return;
        }
        b.g().setString(a_4.M, value);
    }

    /**
     * Date setter for key K. Null goes through u0 or setNull as for strings, while a non-null Date
     * goes through the Table's n0 or the Row's setDate.
     */
    @Override
    public void realmSet$readOfflineDate(Date value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().u0(a_4.K, row.getObjectKey(), true);
                return;
            }
            row.getTable().n0(a_4.K, row.getObjectKey(), value, true);
            return;
        }
        b.f().v();
        if (value == null) {
            b.g().setNull(a_4.K);
            return;
        }
        b.g().setDate(a_4.K, value);
    }

    /**
     * readOfflineStatus writes key J through t0 or setLong.
     */
    @Override
    public void realmSet$readOfflineStatus(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.getTable().t0(a_4.J, row.getObjectKey(), value, true);
            return;
        }
        b.f().v();
        b.g().setLong(a_4.J, value);
    }

    /**
     * section writes key t.
     */
    @Override
    public void realmSet$section(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().u0(a_4.t, row.getObjectKey(), true);
                return;
            }
            row.getTable().x0(a_4.t, row.getObjectKey(), value, true);
            return;
        }
        b.f().v();
        if (value == null) {
            b.g().setNull(a_4.t);
            return;
        }
        b.g().setString(a_4.t, value);
    }

    /**
     * shorthandlink writes key A.
     */
    @Override
    public void realmSet$shorthandlink(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().u0(a_4.A, row.getObjectKey(), true);
                return;
            }
            row.getTable().x0(a_4.A, row.getObjectKey(), value, true);
            return;
        }
        b.f().v();
        if (value == null) {
            b.g().setNull(a_4.A);
            return;
        }
        b.g().setString(a_4.A, value);
    }

    /**
     * thumbUrl writes key s.
     */
    @Override
    public void realmSet$thumbUrl(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().u0(a_4.s, row.getObjectKey(), true);
                return;
            }
            row.getTable().x0(a_4.s, row.getObjectKey(), value, true);
            return;
        }
        b.f().v();
        if (value == null) {
            b.g().setNull(a_4.s);
            return;
        }
        b.g().setString(a_4.s, value);
    }

    /**
     * title writes key i.
     */
    @Override
    public void realmSet$title(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().u0(a_4.i, row.getObjectKey(), true);
                return;
            }
            row.getTable().x0(a_4.i, row.getObjectKey(), value, true);
            return;
        }
        b.f().v();
        if (value == null) {
            b.g().setNull(a_4.i);
            return;
        }
        b.g().setString(a_4.i, value);
    }

    /**
     * Same flow as realmSet$author(), for key z; it is skipped under b.i() when b.e() contains
     * "topic".
     */
    @Override
    public void realmSet$topic(RealmList<String> value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            if (b.e().contains("topic")) {
                return;
            }
        }
        b.f().v();
        OsList osList = b.g().getValueList(a_4.z, RealmFieldType.STRING_LIST);
        osList.P();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.j();
                continue;
            }
            osList.n(item);
        }
    }

    /**
     * updatedDate writes key D through t0 or setLong.
     */
    @Override
    public void realmSet$updatedDate(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.getTable().t0(a_4.D, row.getObjectKey(), value, true);
            return;
        }
        b.f().v();
        b.g().setLong(a_4.D, value);
    }

    /**
     * Holds the model's class name as a compile-time constant, the same literal that k() returns.
     */
    public static final class b {
        public static final String a = "ArticleNewCMS";
    }
}
