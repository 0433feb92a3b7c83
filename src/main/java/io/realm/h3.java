/*
 * Maps the Bookmark model onto a Realm table. h3 subclasses Bookmark and overrides each
 * realmGet$/realmSet$ accessor, so reads and writes go to a RealmRow through column keys held in
 * the nested ColumnInfo subclass a. p() passes a realm, a row and the Bookmark column info into
 * the object context from BaseRealm.q.get() before constructing a proxy, and b() takes its column
 * info and ProxyState settings from a context got the same way. The static methods bring data in
 * three ways: from JSON (h, i), by copying another Bookmark through an OsObjectBuilder (d, c), and
 * by direct native row writes for insert (l, m and the null-writing variants n, o). f() runs the
 * other way, copying a managed object into a plain Bookmark down to a depth limit. The schema
 * built by g() and the lookups in a must name the same 25 properties in the same order.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.veltabex.thestarmobile.data.db.model.Bookmark;

import gooogle.internal.ColumnInfo;
import gooogle.internal.RealmObjectProxy;
import gooogle.internal.RealmRow;
import gooogle.model.ArticleRealmInterface;
import gooogle.model.ImportFlag;
import gooogle.model.RealmModel3;
import gooogle.util.DateUtils;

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
 * Every persisted Bookmark property accessor is overridden here. The instance fields below hold
 * what those accessors need: the column keys, the ProxyState and three cached list wrappers.
 */
public class h3 extends Bookmark
    implements RealmObjectProxy, ArticleRealmInterface {

    /**
     * Holds one long column key per Bookmark property, resolved by property name against the
     * "Bookmark" object schema. Fields e through C follow the property order in g(), and each
     * getter/setter pair below reads exactly one of them.
     */
    static final class a extends ColumnInfo {
        /**
         * articleType column; f through i hold guid, link, title and description in the same order
         * as the schema.
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        /**
         * pubDate column, the only INTEGER property; its accessors use getLong/setLong rather than
         * the string calls.
         */
        long j;
        /**
         * author column, the first of the three STRING_LIST properties; realmGet$author wraps it
         * in a RealmList instead of reading a scalar.
         */
        long k;
        long l;
        long m;
        long n;
        long o;
        long p;
        long q;
        long r;
        long s;
        long t;
        long u;
        long v;
        long w;
        /**
         * keywords column, the second STRING_LIST property, cached by the proxy in field d.
         */
        long x;
        long y;
        long z;
        long A;
        /**
         * managingEditor column, the third STRING_LIST property, cached by the proxy in field e.
         */
        long B;
        /**
         * addedAt column, the only DATE property; its getter tests isNull before getDate.
         */
        long C;

        /**
         * Each lookup passes the property name twice, once per name argument, so every column uses
         * the same name on the Java side and the schema side. The "Bookmark" string here must
         * match the class name given to the builder in g() and returned by k().
         */
        a(OsSchemaInfo schemaInfo) {
            // The 25 here matches the number of properties resolved below and the count passed to
            // the schema builder in g(), so adding a property means raising all three.
            super(25);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Bookmark");
            this.e = b("articleType", "articleType", objectSchemaInfo);
            this.f = b("guid", "guid", objectSchemaInfo);
            this.g = b("link", "link", objectSchemaInfo);
            this.h = b("title", "title", objectSchemaInfo);
            this.i = b("description", "description", objectSchemaInfo);
            this.j = b("pubDate", "pubDate", objectSchemaInfo);
            this.k = b("author", "author", objectSchemaInfo);
            this.l = b("lead", "lead", objectSchemaInfo);
            this.m = b("leadcaption", "leadcaption", objectSchemaInfo);
            this.n = b("thumbDefault", "thumbDefault", objectSchemaInfo);
            this.o = b("thumbUrl", "thumbUrl", objectSchemaInfo);
            this.p = b("section", "section", objectSchemaInfo);
            this.q = b("content", "content", objectSchemaInfo);
            this.r = b("contentLifestyle", "contentLifestyle", objectSchemaInfo);
            this.s = b("lotamebehavior", "lotamebehavior", objectSchemaInfo);
            this.t = b("kicker", "kicker", objectSchemaInfo);
            this.u = b("partialcontent", "partialcontent", objectSchemaInfo);
            this.v = b("advertisment", "advertisment", objectSchemaInfo);
            this.w = b("isArchive", "isArchive", objectSchemaInfo);
            this.x = b("keywords", "keywords", objectSchemaInfo);
            this.y = b("authorlink", "authorlink", objectSchemaInfo);
            this.z = b("columnist", "columnist", objectSchemaInfo);
            this.A = b("columnInfo", "columnInfo", objectSchemaInfo);
            this.B = b("managingEditor", "managingEditor", objectSchemaInfo);
            this.C = b("addedAt", "addedAt", objectSchemaInfo);
        }

        /**
         * After super copies the base state, d(src, this) copies all 25 keys, so the new instance
         * resolves the same columns as src.
         */
        a(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        /**
         * Produces a copy with the requested mutability through the copy constructor, so the
         * copied keys come from d().
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new h3.a(this, mutable);
        }

        /**
         * Both arguments must really be h3.a or the casts throw ClassCastException. A key left out
         * of this list stays 0 in the copy, the default for a long field, so each new column needs
         * a line here as well as in the constructor.
         */
        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final h3.a src = (h3.a) rawSrc;
            final h3.a dst = (h3.a) rawDst;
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
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
            dst.s = src.s;
            dst.t = src.t;
            dst.u = src.u;
            dst.v = src.v;
            dst.w = src.w;
            dst.x = src.x;
            dst.y = src.y;
            dst.z = src.z;
            dst.A = src.A;
            dst.B = src.B;
            dst.C = src.C;
        }
    }

    /**
     * Exposes the table class name as a constant; k(), g() and the lookup in a spell out the same
     * literal.
     */
    public static final class b {
        public static final String a = "Bookmark";
    }

    private static final String f = "";
    /**
     * Built once when the class is initialised, by calling g(); j() returns this one instance on
     * every call.
     */
    private static final OsObjectSchemaInfo g = g();

    /**
     * Column keys for this proxy, set in b(). Every accessor dereferences this field, so an
     * accessor called before b() has run throws NullPointerException.
     */
    private h3.a a_4;
    /**
     * Per-proxy state, created once in b(). Its f(), g(), i(), d() and e() results steer every
     * accessor below.
     */
    private ProxyState<Bookmark> b;
    /**
     * Lazily built wrapper for the author list, reused on later realmGet$author calls so that each
     * call returns the same RealmList instance.
     */
    private RealmList<String> c_3;
    /**
     * Cached keywords wrapper, built the same way as c_3.
     */
    private RealmList<String> d;
    /**
     * Cached managingEditor wrapper, built the same way as c_3.
     */
    private RealmList<String> e;

    h3() {
        b.p();
    }

    // Binds this proxy to the realm, row and column info held by the current thread's object context.
    @Override
    public void b() {
        // The early return means a second call changes nothing once the ProxyState exists; the
        // column info and ProxyState settings from the first binding stay in place.
        if (this.b != null) {
            return;
        }
        // The column info and the four ProxyState settings all come from this one context object.
        // This is the same kind of context that p() passes the realm and row into before it
        // creates a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.q.get();
        // The cast assumes the context carries h3.a column info; any other ColumnInfo subclass
        // here throws ClassCastException.
        this.a_4 = (h3.a) context.c();
        // The ProxyState must exist before the four setter calls that follow, since each of them
        // dereferences b.
        this.b = new ProxyState<Bookmark>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    /**
     * Returns the ProxyState created in b(), or null before binding. d(), l(), m(), n() and o()
     * call this on a Bookmark to learn which realm and row it already belongs to.
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * b.f().v() runs before the row is read, here and in every getter and list accessor. The
     * string comes from column a_4.e and may be null.
     */
    @Override
    public String realmGet$articleType() {
        b.f().v();
        return b.g().getString(a_4.e);
    }

    /**
     * Two write paths. When b.i() is true, the value goes through the row's Table by object key,
     * and it is dropped without error if b.d() is false. Otherwise b.f().v() runs and the row
     * itself is written. On both paths null takes its own call, separate from the string writer.
     */
    @Override
    public void realmSet$articleType(String value) {
        // b.i() picks the Table path, which skips b.f().v().
        if (b.i()) {
            // A false b.d() ends the call with no write and no exception, so a caller gets no
            // signal that the value was ignored.
            if (!b.d()) {
                return;
            }
            final RealmRow row = b.g();
            // Null uses u0 and a non-null string uses x0, each given the column key, the row's
            // object key and true.
            if (value == null) {
                row.getTable().u0(a_4.e, row.getObjectKey(), true);
                return;
            }
            row.getTable().x0(a_4.e, row.getObjectKey(), value, true);
            return;
        }
        // The direct row path, taken whenever b.i() is false.
        b.f().v();
        // Null goes to setNull, since the string writer is never handed null.
        if (value == null) {
            b.g().setNull(a_4.e);
            return;
        }
        b.g().setString(a_4.e, value);
    }

    /**
     * Reads guid from column a_4.f; null is possible.
     */
    @Override
    public String realmGet$guid() {
        b.f().v();
        return b.g().getString(a_4.f);
    }

    /**
     * Same two-path write as realmSet$articleType, targeting column a_4.f.
     */
    @Override
    public void realmSet$guid(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final RealmRow row = b.g();
            if (value == null) {
                row.getTable().u0(a_4.f, row.getObjectKey(), true);
                return;
            }
            row.getTable().x0(a_4.f, row.getObjectKey(), value, true);
            return;
        }
        b.f().v();
        if (value == null) {
            b.g().setNull(a_4.f);
            return;
        }
        b.g().setString(a_4.f, value);
    }

    /**
     * Reads link from column a_4.g.
     */
    @Override
    public String realmGet$link() {
        b.f().v();
        return b.g().getString(a_4.g);
    }

    /**
     * Writes link to column a_4.g through the same Table-or-row choice as the other string
     * setters.
     */
    @Override
    public void realmSet$link(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final RealmRow row = b.g();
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
     * Reads title from column a_4.h.
     */
    @Override
    public String realmGet$title() {
        b.f().v();
        return b.g().getString(a_4.h);
    }

    /**
     * Writes title to column a_4.h. A false b.d() on the Table path leaves the old title in place.
     */
    @Override
    public void realmSet$title(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final RealmRow row = b.g();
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
     * Reads description from column a_4.i.
     */
    @Override
    public String realmGet$description() {
        b.f().v();
        return b.g().getString(a_4.i);
    }

    /**
     * Writes description to column a_4.i through the same pattern.
     */
    @Override
    public void realmSet$description(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final RealmRow row = b.g();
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
     * Returns a primitive long, so unlike the string getters there is no null case. This is why
     * both JSON importers throw on a null pubDate.
     */
    @Override
    public long realmGet$pubDate() {
        b.f().v();
        return b.g().getLong(a_4.j);
    }

    /**
     * There is no null branch because the parameter is a long. The Table path writes through t0
     * and the row path through setLong.
     */
    @Override
    public void realmSet$pubDate(long value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final RealmRow row = b.g();
            row.getTable().t0(a_4.j, row.getObjectKey(), value, true);
            return;
        }
        b.f().v();
        b.g().setLong(a_4.j, value);
    }

    /**
     * The RealmList is built from the row's STRING_LIST column on first use and kept in c_3, so
     * all callers share one list object per proxy.
     */
    @Override
    public RealmList<String> realmGet$author() {
        b.f().v();
        // use the cached value if available
        if (c_3 != null) {
            return c_3;
        } else {
            OsList osList = b.g().getValueList(a_4.k, RealmFieldType.STRING_LIST);
            c_3 = new RealmList<String>(String.class, osList, b.f());
            return c_3;
        }
    }

    /**
     * Unlike the scalar setters, the Table path does not return after its checks. It falls through
     * to the normal list write when b.d() is true and "author" is not in b.e(). The literal
     * checked is the same one h() puts in its excludeFields list.
     */
    @Override
    public void realmSet$author(RealmList<String> value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            // If b.e() contains "author", the call does nothing.
            if (b.e().contains("author")) {
                return;
            }
        }
        b.f().v();
        // The list is fetched fresh from the row rather than through c_3, so the write goes to the
        // row's column directly.
        OsList osList = b.g().getValueList(a_4.k, RealmFieldType.STRING_LIST);
        // P() runs before the null test, so a null value still gets P() and then returns with no
        // items appended.
        osList.P();
        if (value == null) {
            return;
        }
        // Items are appended in iteration order. A null element goes through j() and any other
        // through n(), so ["a", null] makes one n() call followed by one j() call.
        for (String item : value) {
            if (item == null) {
                osList.j();
            } else {
                osList.n(item);
            }
        }
    }

    /**
     * Reads lead from column a_4.l, the first string after the author list in schema order.
     */
    @Override
    public String realmGet$lead() {
        b.f().v();
        return b.g().getString(a_4.l);
    }

    /**
     * Writes lead to column a_4.l with the shared two-path pattern.
     */
    @Override
    public void realmSet$lead(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final RealmRow row = b.g();
            if (value == null) {
                row.getTable().u0(a_4.l, row.getObjectKey(), true);
                return;
            }
            row.getTable().x0(a_4.l, row.getObjectKey(), value, true);
            return;
        }
        b.f().v();
        if (value == null) {
            b.g().setNull(a_4.l);
            return;
        }
        b.g().setString(a_4.l, value);
    }

    /**
     * Reads leadcaption from column a_4.m.
     */
    @Override
    public String realmGet$leadcaption() {
        b.f().v();
        return b.g().getString(a_4.m);
    }

    /**
     * Writes leadcaption to column a_4.m.
     */
    @Override
    public void realmSet$leadcaption(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final RealmRow row = b.g();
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
     * Reads thumbDefault from column a_4.n.
     */
    @Override
    public String realmGet$thumbDefault() {
        b.f().v();
        return b.g().getString(a_4.n);
    }

    /**
     * Writes thumbDefault to column a_4.n; null and non-null values take separate calls on both
     * paths.
     */
    @Override
    public void realmSet$thumbDefault(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final RealmRow row = b.g();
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
     * Reads thumbUrl from column a_4.o.
     */
    @Override
    public String realmGet$thumbUrl() {
        b.f().v();
        return b.g().getString(a_4.o);
    }

    /**
     * Writes thumbUrl to column a_4.o.
     */
    @Override
    public void realmSet$thumbUrl(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final RealmRow row = b.g();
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
     * Reads section from column a_4.p.
     */
    @Override
    public String realmGet$section() {
        b.f().v();
        return b.g().getString(a_4.p);
    }

    /**
     * Writes section to column a_4.p.
     */
    @Override
    public void realmSet$section(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final RealmRow row = b.g();
            if (value == null) {
                row.getTable().u0(a_4.p, row.getObjectKey(), true);
                return;
            }
            row.getTable().x0(a_4.p, row.getObjectKey(), value, true);
            return;
        }
        b.f().v();
        if (value == null) {
            b.g().setNull(a_4.p);
            return;
        }
        b.g().setString(a_4.p, value);
    }

    /**
     * Reads content from column a_4.q.
     */
    @Override
    public String realmGet$content() {
        b.f().v();
        return b.g().getString(a_4.q);
    }

    /**
     * Writes content to column a_4.q through the same Table-or-row choice.
     */
    @Override
    public void realmSet$content(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final RealmRow row = b.g();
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
     * Reads contentLifestyle from column a_4.r.
     */
    @Override
    public String realmGet$contentLifestyle() {
        b.f().v();
        return b.g().getString(a_4.r);
    }

    /**
     * Writes contentLifestyle to column a_4.r.
     */
    @Override
    public void realmSet$contentLifestyle(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final RealmRow row = b.g();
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
     * Reads the string in column a_4.s.
     */
    @Override
    public String realmGet$lotamebehavior() {
        b.f().v();
        return b.g().getString(a_4.s);
    }

    /**
     * Writes column a_4.s with the shared string-setter pattern.
     */
    @Override
    public void realmSet$lotamebehavior(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final RealmRow row = b.g();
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
     * Reads kicker from column a_4.t.
     */
    @Override
    public String realmGet$kicker() {
        b.f().v();
        return b.g().getString(a_4.t);
    }

    /**
     * Writes kicker to column a_4.t.
     */
    @Override
    public void realmSet$kicker(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final RealmRow row = b.g();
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
     * Reads partialcontent from column a_4.u.
     */
    @Override
    public String realmGet$partialcontent() {
        b.f().v();
        return b.g().getString(a_4.u);
    }

    /**
     * Writes partialcontent to column a_4.u.
     */
    @Override
    public void realmSet$partialcontent(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final RealmRow row = b.g();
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

    /**
     * Reads advertisment from column a_4.v.
     */
    @Override
    public String realmGet$advertisment() {
        b.f().v();
        return b.g().getString(a_4.v);
    }

    /**
     * Writes advertisment to column a_4.v.
     */
    @Override
    public void realmSet$advertisment(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final RealmRow row = b.g();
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
     * isArchive is stored as a string, not a boolean, so callers get text or null back from column
     * a_4.w.
     */
    @Override
    public String realmGet$isArchive() {
        b.f().v();
        return b.g().getString(a_4.w);
    }

    /**
     * Writes isArchive to column a_4.w as a string; no boolean conversion happens here.
     */
    @Override
    public void realmSet$isArchive(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final RealmRow row = b.g();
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
     * Builds the keywords RealmList from column a_4.x on first use and keeps it in d for later
     * calls.
     */
    @Override
    public RealmList<String> realmGet$keywords() {
        b.f().v();
        // use the cached value if available
        if (d != null) {
            return d;
        } else {
            OsList osList = b.g().getValueList(a_4.x, RealmFieldType.STRING_LIST);
            d = new RealmList<String>(String.class, osList, b.f());
            return d;
        }
    }

    /**
     * Same rules as realmSet$author. The Table path continues only when b.d() is true and
     * "keywords" is absent from b.e(), and P() is applied before the null test.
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
        OsList osList = b.g().getValueList(a_4.x, RealmFieldType.STRING_LIST);
        osList.P();
        if (value == null) {
            return;
        }
        // A null element goes through j(), others through n(), in the order the source list yields
        // them.
        for (String item : value) {
            if (item == null) {
                osList.j();
            } else {
                osList.n(item);
            }
        }
    }

    /**
     * Reads authorlink from column a_4.y.
     */
    @Override
    public String realmGet$authorlink() {
        b.f().v();
        return b.g().getString(a_4.y);
    }

    /**
     * Writes authorlink to column a_4.y.
     */
    @Override
    public void realmSet$authorlink(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final RealmRow row = b.g();
            if (value == null) {
                row.getTable().u0(a_4.y, row.getObjectKey(), true);
                return;
            }
            row.getTable().x0(a_4.y, row.getObjectKey(), value, true);
            return;
        }
        b.f().v();
        if (value == null) {
            b.g().setNull(a_4.y);
            return;
        }
        b.g().setString(a_4.y, value);
    }

    /**
     * Reads columnist from column a_4.z.
     */
    @Override
    public String realmGet$columnist() {
        b.f().v();
        return b.g().getString(a_4.z);
    }

    /**
     * Writes columnist to column a_4.z.
     */
    @Override
    public void realmSet$columnist(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final RealmRow row = b.g();
            if (value == null) {
                row.getTable().u0(a_4.z, row.getObjectKey(), true);
                return;
            }
            row.getTable().x0(a_4.z, row.getObjectKey(), value, true);
            return;
        }
        b.f().v();
        if (value == null) {
            b.g().setNull(a_4.z);
            return;
        }
        b.g().setString(a_4.z, value);
    }

    /**
     * Reads the columnInfo property from column a_4.A; despite the name, it is a plain string
     * column like the others.
     */
    @Override
    public String realmGet$columnInfo() {
        b.f().v();
        return b.g().getString(a_4.A);
    }

    /**
     * Writes the columnInfo property to column a_4.A.
     */
    @Override
    public void realmSet$columnInfo(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final RealmRow row = b.g();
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
     * Builds the managingEditor RealmList from column a_4.B on first use and caches it in e.
     */
    @Override
    public RealmList<String> realmGet$managingEditor() {
        b.f().v();
        // use the cached value if available
        if (e != null) {
            return e;
        } else {
            OsList osList = b.g().getValueList(a_4.B, RealmFieldType.STRING_LIST);
            e = new RealmList<String>(String.class, osList, b.f());
            return e;
        }
    }

    /**
     * Same rules as the other list setters, with "managingEditor" as the name checked against
     * b.e().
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
        OsList osList = b.g().getValueList(a_4.B, RealmFieldType.STRING_LIST);
        osList.P();
        if (value == null) {
            return;
        }
        // Elements are appended one by one, nulls through j() and others through n().
        for (String item : value) {
            if (item == null) {
                osList.j();
            } else {
                osList.n(item);
            }
        }
    }

    /**
     * Unlike the string getters, null is tested with isNull before getDate is asked for a value.
     */
    @Override
    public Date realmGet$addedAt() {
        b.f().v();
        if (b.g().isNull(a_4.C)) {
            return null;
        }
        return b.g().getDate(a_4.C);
    }

    /**
     * Date values go through n0 on the Table path and setDate on the row path. Null takes the same
     * null calls as the strings.
     */
    @Override
    public void realmSet$addedAt(Date value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final RealmRow row = b.g();
            if (value == null) {
                row.getTable().u0(a_4.C, row.getObjectKey(), true);
                return;
            }
            row.getTable().n0(a_4.C, row.getObjectKey(), value, true);
            return;
        }
        b.f().v();
        if (value == null) {
            b.g().setNull(a_4.C);
            return;
        }
        b.g().setDate(a_4.C, value);
    }

    /**
     * Builds the schema for the "Bookmark" class: 22 scalar properties through d() and the three
     * string lists author, keywords and managingEditor through f(). The order matches the column
     * lookups in a, and the result is built once into the static field g.
     */
    private static OsObjectSchemaInfo g() {
        // The 25 is the property count, 22 scalar plus 3 lists, and must match super(25) in a.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("", "Bookmark", false, 25, 0);
        builder.d("", "articleType", RealmFieldType.STRING, false, false, false);
        builder.d("", "guid", RealmFieldType.STRING, false, false, false);
        builder.d("", "link", RealmFieldType.STRING, false, false, false);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "description", RealmFieldType.STRING, false, false, false);
        // pubDate is the only INTEGER property and the only one whose last flag is true; it is
        // also the only property the JSON importers refuse to set to null.
        builder.d("", "pubDate", RealmFieldType.INTEGER, false, false, true);
        // List properties take four arguments instead of six, with the element type given as
        // STRING_LIST.
        builder.f("", "author", RealmFieldType.STRING_LIST, false);
        builder.d("", "lead", RealmFieldType.STRING, false, false, false);
        builder.d("", "leadcaption", RealmFieldType.STRING, false, false, false);
        builder.d("", "thumbDefault", RealmFieldType.STRING, false, false, false);
        builder.d("", "thumbUrl", RealmFieldType.STRING, false, false, false);
        builder.d("", "section", RealmFieldType.STRING, false, false, false);
        builder.d("", "content", RealmFieldType.STRING, false, false, false);
        builder.d("", "contentLifestyle", RealmFieldType.STRING, false, false, false);
        builder.d("", "lotamebehavior", RealmFieldType.STRING, false, false, false);
        builder.d("", "kicker", RealmFieldType.STRING, false, false, false);
        builder.d("", "partialcontent", RealmFieldType.STRING, false, false, false);
        builder.d("", "advertisment", RealmFieldType.STRING, false, false, false);
        builder.d("", "isArchive", RealmFieldType.STRING, false, false, false);
        builder.f("", "keywords", RealmFieldType.STRING_LIST, false);
        builder.d("", "authorlink", RealmFieldType.STRING, false, false, false);
        builder.d("", "columnist", RealmFieldType.STRING, false, false, false);
        builder.d("", "columnInfo", RealmFieldType.STRING, false, false, false);
        builder.f("", "managingEditor", RealmFieldType.STRING_LIST, false);
        // addedAt is the only DATE property; the insert methods store it as getTime()
        // milliseconds.
        builder.d("", "addedAt", RealmFieldType.DATE, false, false, false);
        return builder.g();
    }

    /**
     * Returns the schema built at class initialisation; every caller gets the same instance.
     */
    public static OsObjectSchemaInfo j() {
        return g;
    }

    /**
     * Creates new column info resolved against schemaInfo; each call does a fresh lookup rather
     * than reusing an earlier one.
     */
    public static h3.a e(OsSchemaInfo schemaInfo) {
        return new h3.a(schemaInfo);
    }

    /**
     * Returns the class name, which must stay equal to b.a and to the names used in g() and a.
     */
    public static String k() {
        return "Bookmark";
    }

    /**
     * Fills a new object from a JSONObject. An absent key leaves the property untouched, an
     * explicit JSON null writes null, and any other value is read as a string, a long or a date.
     * The three list properties are handed to ProxyUtils.h along with update, which is used
     * nowhere else in this method.
     */
    public static Bookmark h(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // A capacity of 3 covers every list property. The list holds the names of those lists that
        // appear in json and is passed to realm.u3 when the object is obtained.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("author")) {
            excludeFields.add("author");
        }
        if (json.has("keywords")) {
            excludeFields.add("keywords");
        }
        if (json.has("managingEditor")) {
            excludeFields.add("managingEditor");
        }
        // realm.u3 runs before any field is read, so a JSONException from a later getString or
        // getLong is thrown after that call has already happened.
        Bookmark obj = realm.u3(Bookmark.class, true, excludeFields);

        // Pattern for each string key: has() separates absent from present, isNull() separates
        // JSON null from a value, and getString() coerces other JSON values to text, so a numeric
        // 5 arrives as "5".
        if (json.has("articleType")) {
            if (json.isNull("articleType")) {
                obj.realmSet$articleType(null);
            } else {
                obj.realmSet$articleType((String) json.getString("articleType"));
            }
        }
        if (json.has("guid")) {
            if (json.isNull("guid")) {
                obj.realmSet$guid(null);
            } else {
                obj.realmSet$guid((String) json.getString("guid"));
            }
        }
        if (json.has("link")) {
            if (json.isNull("link")) {
                obj.realmSet$link(null);
            } else {
                obj.realmSet$link((String) json.getString("link"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description((String) json.getString("description"));
            }
        }
        // pubDate is a long with no null form, so a JSON null is rejected with
        // IllegalArgumentException instead of being stored.
        if (json.has("pubDate")) {
            if (json.isNull("pubDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pubDate' to null.");
            } else {
                // getLong also coerces numeric strings, so "1500" becomes 1500L; a non-numeric
                // string throws JSONException.
                obj.realmSet$pubDate((long) json.getLong("pubDate"));
            }
        }
        // The author list is not read inline. The list from the getter, the json object, the key
        // and update all go to ProxyUtils.h, which runs whether or not the key is present.
        ProxyUtils.h(realm, obj.realmGet$author(), json, "author", update);
        if (json.has("lead")) {
            if (json.isNull("lead")) {
                obj.realmSet$lead(null);
            } else {
                obj.realmSet$lead((String) json.getString("lead"));
            }
        }
        if (json.has("leadcaption")) {
            if (json.isNull("leadcaption")) {
                obj.realmSet$leadcaption(null);
            } else {
                obj.realmSet$leadcaption((String) json.getString("leadcaption"));
            }
        }
        if (json.has("thumbDefault")) {
            if (json.isNull("thumbDefault")) {
                obj.realmSet$thumbDefault(null);
            } else {
                obj.realmSet$thumbDefault((String) json.getString("thumbDefault"));
            }
        }
        if (json.has("thumbUrl")) {
            if (json.isNull("thumbUrl")) {
                obj.realmSet$thumbUrl(null);
            } else {
                obj.realmSet$thumbUrl((String) json.getString("thumbUrl"));
            }
        }
        if (json.has("section")) {
            if (json.isNull("section")) {
                obj.realmSet$section(null);
            } else {
                obj.realmSet$section((String) json.getString("section"));
            }
        }
        if (json.has("content")) {
            if (json.isNull("content")) {
                obj.realmSet$content(null);
            } else {
                obj.realmSet$content((String) json.getString("content"));
            }
        }
        if (json.has("contentLifestyle")) {
            if (json.isNull("contentLifestyle")) {
                obj.realmSet$contentLifestyle(null);
            } else {
                obj.realmSet$contentLifestyle((String) json.getString("contentLifestyle"));
            }
        }
        if (json.has("lotamebehavior")) {
            if (json.isNull("lotamebehavior")) {
                obj.realmSet$lotamebehavior(null);
            } else {
                obj.realmSet$lotamebehavior((String) json.getString("lotamebehavior"));
            }
        }
        if (json.has("kicker")) {
            if (json.isNull("kicker")) {
                obj.realmSet$kicker(null);
            } else {
                obj.realmSet$kicker((String) json.getString("kicker"));
            }
        }
        if (json.has("partialcontent")) {
            if (json.isNull("partialcontent")) {
                obj.realmSet$partialcontent(null);
            } else {
                obj.realmSet$partialcontent((String) json.getString("partialcontent"));
            }
        }
        if (json.has("advertisment")) {
            if (json.isNull("advertisment")) {
                obj.realmSet$advertisment(null);
            } else {
                obj.realmSet$advertisment((String) json.getString("advertisment"));
            }
        }
        // isArchive is read with getString, so a JSON boolean true is stored as the text "true".
        if (json.has("isArchive")) {
            if (json.isNull("isArchive")) {
                obj.realmSet$isArchive(null);
            } else {
                obj.realmSet$isArchive((String) json.getString("isArchive"));
            }
        }
        // Keywords are handled by ProxyUtils.h in the same way as author, at the same position
        // relative to the schema order.
        ProxyUtils.h(realm, obj.realmGet$keywords(), json, "keywords", update);
        if (json.has("authorlink")) {
            if (json.isNull("authorlink")) {
                obj.realmSet$authorlink(null);
            } else {
                obj.realmSet$authorlink((String) json.getString("authorlink"));
            }
        }
        if (json.has("columnist")) {
            if (json.isNull("columnist")) {
                obj.realmSet$columnist(null);
            } else {
                obj.realmSet$columnist((String) json.getString("columnist"));
            }
        }
        if (json.has("columnInfo")) {
            if (json.isNull("columnInfo")) {
                obj.realmSet$columnInfo(null);
            } else {
                obj.realmSet$columnInfo((String) json.getString("columnInfo"));
            }
        }
        // managingEditor is the last list and is handled like author and keywords.
        ProxyUtils.h(realm, obj.realmGet$managingEditor(), json, "managingEditor", update);
        // addedAt accepts two JSON forms. A string goes through DateUtils.stringToDate; anything
        // else is read with getLong as milliseconds since the epoch, so 86400000 gives a Date one
        // day after the epoch.
        if (json.has("addedAt")) {
            if (json.isNull("addedAt")) {
                obj.realmSet$addedAt(null);
            } else {
                // json.get is used instead of a typed getter so the value's runtime type can
                // choose between the string and the number form.
                Object timestamp = json.get("addedAt");
                if (timestamp instanceof String) {
                    obj.realmSet$addedAt(DateUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$addedAt(new Date(json.getLong("addedAt")));
                }
            }
        }
        // Returns the object from realm.u3 with every present key applied.
        return obj;
    }

    @TargetApi(11)
    public static Bookmark i(Realm realm, JsonReader reader)
        throws IOException {
        // A plain Bookmark, not a proxy, so these setters are Bookmark's own and none of the proxy
        // write paths above run during parsing.
        Bookmark obj = new Bookmark();
        // beginObject and the matching endObject require the input to be one JSON object; an array
        // or a bare value at the top makes the reader throw.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("articleType")) {
                // peek() comes first so that a JSON null is consumed with skipValue; nextString
                // would throw on a null token.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$articleType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$articleType(null);
                }
            } else if (name.equals("guid")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$guid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$guid(null);
                }
            } else if (name.equals("link")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$link((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$link(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$description(null);
                }
            } else if (name.equals("pubDate")) {
                // A null pubDate is consumed first and then rejected. nextLong also throws
                // NumberFormatException for a value that does not fit in a long.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$pubDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pubDate' to null.");
                }
            } else if (name.equals("author")) {
                // The whole author array is read by ProxyUtils.e and passed to realmSet$author.
                // There is no peek here, so handling of a null token is left to that call.
                obj.realmSet$author(ProxyUtils.e(String.class, reader));
            } else if (name.equals("lead")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$lead((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$lead(null);
                }
            } else if (name.equals("leadcaption")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$leadcaption((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$leadcaption(null);
                }
            } else if (name.equals("thumbDefault")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$thumbDefault((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$thumbDefault(null);
                }
            } else if (name.equals("thumbUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$thumbUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$thumbUrl(null);
                }
            } else if (name.equals("section")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$section((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$section(null);
                }
            } else if (name.equals("content")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$content((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$content(null);
                }
            } else if (name.equals("contentLifestyle")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$contentLifestyle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$contentLifestyle(null);
                }
            } else if (name.equals("lotamebehavior")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$lotamebehavior((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$lotamebehavior(null);
                }
            } else if (name.equals("kicker")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$kicker((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$kicker(null);
                }
            } else if (name.equals("partialcontent")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$partialcontent((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$partialcontent(null);
                }
            } else if (name.equals("advertisment")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$advertisment((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$advertisment(null);
                }
            } else if (name.equals("isArchive")) {
                if (reader.peek() != JsonToken.NULL) {
                    // As in h(), isArchive is taken as a string; nextString also returns a JSON
                    // number as text.
                    obj.realmSet$isArchive((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$isArchive(null);
                }
            } else if (name.equals("keywords")) {
                // keywords goes through ProxyUtils.e in the same way as author.
                obj.realmSet$keywords(ProxyUtils.e(String.class, reader));
            } else if (name.equals("authorlink")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$authorlink((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$authorlink(null);
                }
            } else if (name.equals("columnist")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$columnist((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$columnist(null);
                }
            } else if (name.equals("columnInfo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$columnInfo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$columnInfo(null);
                }
            } else if (name.equals("managingEditor")) {
                // managingEditor goes through ProxyUtils.e in the same way as author.
                obj.realmSet$managingEditor(ProxyUtils.e(String.class, reader));
            } else if (name.equals("addedAt")) {
                // Three forms for addedAt: a JSON null sets null, a number is taken as
                // milliseconds since the epoch, and any other token is read as a string for
                // DateUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$addedAt(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // Only timestamps of 0 or more are stored. A negative number such as -5 is
                    // consumed but leaves addedAt as it was.
                    if (timestamp > -1) {
                        obj.realmSet$addedAt(new Date(timestamp));
                    }
                } else {
                    // A non-numeric, non-null token reaches nextString here, so a JSON boolean or
                    // a nested object makes the reader throw.
                    obj.realmSet$addedAt(DateUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Unrecognised names have their value skipped whole, including nested objects and
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The realm is used only here, after the whole object has been read, so a parse error
        // earlier never reaches realm.o2.
        return realm.o2(obj);
    }

    // Wraps the given row in a new proxy using the current thread's object context.
    static h3 p(BaseRealm realm, RealmRow row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.q.get();
        // The third argument is the same column-info lookup that l() casts to h3.a. The realm and
        // row are passed to the context before the proxy is constructed, the false and the empty
        // list follow them, and objectContext.a() is called on the same context once new h3() has
        // returned.
        objectContext.g(realm, row, realm.N0().j(Bookmark.class), false, Collections.<String>emptyList());
        h3 proxy = new h3();
        objectContext.a();
        return proxy;
    }

    /**
     * Returns a Bookmark for realm. An unfrozen proxy whose realm has the same path is returned
     * unchanged, an object already in cache returns its earlier result, and anything else is
     * copied by c().
     */
    public static Bookmark d(Realm realm, h3.a columnInfo, Bookmark object, boolean update, Map<RealmModel3,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects that are not proxies skip these checks and go on to the cache
        // lookup and c().
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // The realms' b fields are compared before the paths, so a proxy whose realm has a
                // different b value is refused with IllegalArgumentException even when the paths
                // match.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already belongs to this realm, so no copy is made and
                // update has no effect.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadContext = BaseRealm.q.get();
        // cache maps source objects to results made earlier in the same operation, so one source
        // passed twice gives one result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Bookmark) cachedRealmObject;
        }

        return c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies every property of newObject into a new row through an OsObjectBuilder built on the
     * Bookmark table and flags, wraps that row with p(), and records the mapping in cache. Only
     * newObject's getters are called, so it may be a plain Bookmark or a proxy from another realm.
     */
    public static Bookmark c(Realm realm, h3.a columnInfo, Bookmark newObject, boolean update, Map<RealmModel3,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check from d() because c() is public and may be called without d().
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Bookmark) cachedRealmObject;
        }

        Table table = realm.K4(Bookmark.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Each call pairs a column key from columnInfo with a value. Strings use K4, pubDate uses
        // c3, the three lists use L4 and addedAt uses S1, so changing a property's type means
        // changing which builder call it uses.
        builder.K4(columnInfo.e, newObject.realmGet$articleType());
        builder.K4(columnInfo.f, newObject.realmGet$guid());
        builder.K4(columnInfo.g, newObject.realmGet$link());
        builder.K4(columnInfo.h, newObject.realmGet$title());
        builder.K4(columnInfo.i, newObject.realmGet$description());
        builder.c3(columnInfo.j, newObject.realmGet$pubDate());
        builder.L4(columnInfo.k, newObject.realmGet$author());
        builder.K4(columnInfo.l, newObject.realmGet$lead());
        builder.K4(columnInfo.m, newObject.realmGet$leadcaption());
        builder.K4(columnInfo.n, newObject.realmGet$thumbDefault());
        builder.K4(columnInfo.o, newObject.realmGet$thumbUrl());
        builder.K4(columnInfo.p, newObject.realmGet$section());
        builder.K4(columnInfo.q, newObject.realmGet$content());
        builder.K4(columnInfo.r, newObject.realmGet$contentLifestyle());
        builder.K4(columnInfo.s, newObject.realmGet$lotamebehavior());
        builder.K4(columnInfo.t, newObject.realmGet$kicker());
        builder.K4(columnInfo.u, newObject.realmGet$partialcontent());
        builder.K4(columnInfo.v, newObject.realmGet$advertisment());
        builder.K4(columnInfo.w, newObject.realmGet$isArchive());
        builder.L4(columnInfo.x, newObject.realmGet$keywords());
        builder.K4(columnInfo.y, newObject.realmGet$authorlink());
        builder.K4(columnInfo.z, newObject.realmGet$columnist());
        builder.K4(columnInfo.A, newObject.realmGet$columnInfo());
        builder.L4(columnInfo.B, newObject.realmGet$managingEditor());
        builder.S1(columnInfo.C, newObject.realmGet$addedAt());

        // builder.S4() is called once, after every column has been given a value, and p() wraps
        // whatever it returns.
        h3 realmObject = p(realm, builder.S4());
        // Keyed by the source object, so a later lookup with the same source in this cache gets
        // this proxy instead of running the builder again.
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * Writes object into a new row with direct native calls and returns the row's object key. An
     * unfrozen proxy already in a realm with the same path returns its existing key and writes
     * nothing. Null strings, a null addedAt and null lists are not written at all; n() differs by
     * writing those as null.
     */
    public static long l(Realm realm, Bookmark object, Map<RealmModel3, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).a().f() != null
            && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            // In this case no cache entry is added, unlike m(), which records the existing key.
            return ((RealmObjectProxy) object).a().g().getObjectKey();
        }
        Table table = realm.K4(Bookmark.class);
        // tableNativePtr and columnInfo are fetched once and reused for every native call below.
        long tableNativePtr = table.getNativePtr();
        h3.a columnInfo = (h3.a) realm.N0().j(Bookmark.class);
        // The row is created and recorded in cache before any field is written, so cache holds its
        // key even if a later write throws.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // Each string is read from the getter once into a local, then written only when non-null;
        // the final false is passed on every native write in this method.
        String realmGet$articleType = object.realmGet$articleType();
        if (realmGet$articleType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$articleType, false);
        }
        String realmGet$guid = object.realmGet$guid();
        if (realmGet$guid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$guid, false);
        }
        String realmGet$link = object.realmGet$link();
        if (realmGet$link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$link, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$title, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$description, false);
        }
        // pubDate is written unconditionally because a long always has a value; a pubDate of 0 is
        // written as 0, not skipped.
        Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, object.realmGet$pubDate(), false);

        RealmList<java.lang.String> realmGet$author = object.realmGet$author();
        if (realmGet$author != null) {
            // A new OsList is bound to the new row's author column through table.U(objKey). Items
            // are appended in order, null elements through j() and others through n().
            OsList authorOsList = new OsList(table.U(objKey), columnInfo.k);
            for (java.lang.String authorItem : realmGet$author) {
                if (authorItem == null) {
                    authorOsList.j();
                } else {
                    authorOsList.n((java.lang.String) authorItem);
                }
            }
        }

        // String writes continue in schema order; the list columns sit between them at their
        // schema positions.
        String realmGet$lead = object.realmGet$lead();
        if (realmGet$lead != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$lead, false);
        }
        String realmGet$leadcaption = object.realmGet$leadcaption();
        if (realmGet$leadcaption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, realmGet$leadcaption, false);
        }
        String realmGet$thumbDefault = object.realmGet$thumbDefault();
        if (realmGet$thumbDefault != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, realmGet$thumbDefault, false);
        }
        String realmGet$thumbUrl = object.realmGet$thumbUrl();
        if (realmGet$thumbUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, objKey, realmGet$thumbUrl, false);
        }
        String realmGet$section = object.realmGet$section();
        if (realmGet$section != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, objKey, realmGet$section, false);
        }
        String realmGet$content = object.realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, objKey, realmGet$content, false);
        }
        String realmGet$contentLifestyle = object.realmGet$contentLifestyle();
        if (realmGet$contentLifestyle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, objKey, realmGet$contentLifestyle, false);
        }
        String realmGet$lotamebehavior = object.realmGet$lotamebehavior();
        if (realmGet$lotamebehavior != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, objKey, realmGet$lotamebehavior, false);
        }
        String realmGet$kicker = object.realmGet$kicker();
        if (realmGet$kicker != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, objKey, realmGet$kicker, false);
        }
        String realmGet$partialcontent = object.realmGet$partialcontent();
        if (realmGet$partialcontent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, objKey, realmGet$partialcontent, false);
        }
        String realmGet$advertisment = object.realmGet$advertisment();
        if (realmGet$advertisment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, objKey, realmGet$advertisment, false);
        }
        String realmGet$isArchive = object.realmGet$isArchive();
        if (realmGet$isArchive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, objKey, realmGet$isArchive, false);
        }

        RealmList<java.lang.String> realmGet$keywords = object.realmGet$keywords();
        if (realmGet$keywords != null) {
            // keywords is copied item by item in the same way as author, and only when the source
            // list is non-null.
            OsList keywordsOsList = new OsList(table.U(objKey), columnInfo.x);
            for (java.lang.String keywordsItem : realmGet$keywords) {
                if (keywordsItem == null) {
                    keywordsOsList.j();
                } else {
                    keywordsOsList.n((java.lang.String) keywordsItem);
                }
            }
        }

        String realmGet$authorlink = object.realmGet$authorlink();
        if (realmGet$authorlink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.y, objKey, realmGet$authorlink, false);
        }
        String realmGet$columnist = object.realmGet$columnist();
        if (realmGet$columnist != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.z, objKey, realmGet$columnist, false);
        }
        String realmGet$columnInfo = object.realmGet$columnInfo();
        if (realmGet$columnInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.A, objKey, realmGet$columnInfo, false);
        }

        RealmList<java.lang.String> realmGet$managingEditor = object.realmGet$managingEditor();
        if (realmGet$managingEditor != null) {
            // managingEditor is copied in the same way, again only when non-null.
            OsList managingEditorOsList = new OsList(table.U(objKey), columnInfo.B);
            for (java.lang.String managingEditorItem : realmGet$managingEditor) {
                if (managingEditorItem == null) {
                    managingEditorOsList.j();
                } else {
                    managingEditorOsList.n((java.lang.String) managingEditorItem);
                }
            }
        }

        java.util.Date realmGet$addedAt = object.realmGet$addedAt();
        if (realmGet$addedAt != null) {
            // Stored as getTime(), milliseconds since the epoch, so new Date(1000) is written as
            // 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.C, objKey, realmGet$addedAt.getTime(), false);
        }
        // Returns the key of the row just created, the same value placed in cache above.
        return objKey;
    }

    /**
     * Batch form of l() over an iterator. Each object not yet in cache either gets a new row or,
     * if it is an unfrozen proxy in a realm with the same path, just has its existing key recorded
     * in cache. The table, pointer and column info are looked up once for the whole batch. Nothing
     * is returned; callers read the keys from cache.
     */
    public static void m(Realm realm, Iterator<? extends RealmModel3> objects, Map<RealmModel3, Long> cache) {
        Table table = realm.K4(Bookmark.class);
        long tableNativePtr = table.getNativePtr();
        h3.a columnInfo = (h3.a) realm.N0().j(Bookmark.class);
        Bookmark object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields a RealmModel3 that is not
            // a Bookmark.
            object = (Bookmark) objects.next();
            // Objects already in cache are skipped, so an iterator that yields the same object
            // twice creates one row for it.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).a().f() != null
                    && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                    // Unlike l(), the existing key is recorded, so later occurrences of the same
                    // object are skipped as well.
                    cache.put(object, ((RealmObjectProxy) object).a().g().getObjectKey());
                    continue;
                }
                // From here the field writes follow l() exactly: null strings are skipped, pubDate
                // is always written and lists are copied only when non-null.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$articleType = object.realmGet$articleType();
                if (realmGet$articleType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$articleType, false);
                }
                String realmGet$guid = object.realmGet$guid();
                if (realmGet$guid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$guid, false);
                }
                String realmGet$link = object.realmGet$link();
                if (realmGet$link != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$link, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$title, false);
                }
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$description, false);
                }
                // pubDate is always written, 0 included.
                Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, object.realmGet$pubDate(), false);

                RealmList<java.lang.String> realmGet$author = object.realmGet$author();
                if (realmGet$author != null) {
                    // A list handle is made only when the source list is non-null; a null author
                    // list leaves the column without any list write.
                    OsList authorOsList = new OsList(table.U(objKey), columnInfo.k);
                    for (java.lang.String authorItem : realmGet$author) {
                        if (authorItem == null) {
                            authorOsList.j();
                        } else {
                            authorOsList.n((java.lang.String) authorItem);
                        }
                    }
                }

                String realmGet$lead = object.realmGet$lead();
                if (realmGet$lead != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$lead, false);
                }
                String realmGet$leadcaption = object.realmGet$leadcaption();
                if (realmGet$leadcaption != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, realmGet$leadcaption, false);
                }
                String realmGet$thumbDefault = object.realmGet$thumbDefault();
                if (realmGet$thumbDefault != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, realmGet$thumbDefault, false);
                }
                String realmGet$thumbUrl = object.realmGet$thumbUrl();
                if (realmGet$thumbUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.o, objKey, realmGet$thumbUrl, false);
                }
                String realmGet$section = object.realmGet$section();
                if (realmGet$section != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.p, objKey, realmGet$section, false);
                }
                String realmGet$content = object.realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.q, objKey, realmGet$content, false);
                }
                String realmGet$contentLifestyle = object.realmGet$contentLifestyle();
                if (realmGet$contentLifestyle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.r, objKey, realmGet$contentLifestyle, false);
                }
                String realmGet$lotamebehavior = object.realmGet$lotamebehavior();
                if (realmGet$lotamebehavior != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s, objKey, realmGet$lotamebehavior, false);
                }
                String realmGet$kicker = object.realmGet$kicker();
                if (realmGet$kicker != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.t, objKey, realmGet$kicker, false);
                }
                String realmGet$partialcontent = object.realmGet$partialcontent();
                if (realmGet$partialcontent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.u, objKey, realmGet$partialcontent, false);
                }
                String realmGet$advertisment = object.realmGet$advertisment();
                if (realmGet$advertisment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.v, objKey, realmGet$advertisment, false);
                }
                String realmGet$isArchive = object.realmGet$isArchive();
                if (realmGet$isArchive != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.w, objKey, realmGet$isArchive, false);
                }

                RealmList<java.lang.String> realmGet$keywords = object.realmGet$keywords();
                if (realmGet$keywords != null) {
                    // keywords follows the same conditional copy as author.
                    OsList keywordsOsList = new OsList(table.U(objKey), columnInfo.x);
                    for (java.lang.String keywordsItem : realmGet$keywords) {
                        if (keywordsItem == null) {
                            keywordsOsList.j();
                        } else {
                            keywordsOsList.n((java.lang.String) keywordsItem);
                        }
                    }
                }

                String realmGet$authorlink = object.realmGet$authorlink();
                if (realmGet$authorlink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.y, objKey, realmGet$authorlink, false);
                }
                String realmGet$columnist = object.realmGet$columnist();
                if (realmGet$columnist != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.z, objKey, realmGet$columnist, false);
                }
                String realmGet$columnInfo = object.realmGet$columnInfo();
                if (realmGet$columnInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.A, objKey, realmGet$columnInfo, false);
                }

                RealmList<java.lang.String> realmGet$managingEditor = object.realmGet$managingEditor();
                if (realmGet$managingEditor != null) {
                    // managingEditor follows the same conditional copy as author.
                    OsList managingEditorOsList = new OsList(table.U(objKey), columnInfo.B);
                    for (java.lang.String managingEditorItem : realmGet$managingEditor) {
                        if (managingEditorItem == null) {
                            managingEditorOsList.j();
                        } else {
                            managingEditorOsList.n((java.lang.String) managingEditorItem);
                        }
                    }
                }

                java.util.Date realmGet$addedAt = object.realmGet$addedAt();
                if (realmGet$addedAt != null) {
                    // addedAt is stored in milliseconds through getTime() and skipped when null.
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.C, objKey, realmGet$addedAt.getTime(), false);
                }
            }
        }
    }

    /**
     * Like l(), but every column is written. Null strings and a null addedAt go through
     * nativeSetNull, and each list gets P() before any items, even when the source list is null.
     * Each column's final write therefore comes from object instead of being left out.
     */
    public static long n(Realm realm, Bookmark object, Map<RealmModel3, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).a().f() != null
            && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            // An unfrozen proxy in a realm with the same path returns its key without a cache
            // entry and without any writes, just as in l().
            return ((RealmObjectProxy) object).a().g().getObjectKey();
        }
        Table table = realm.K4(Bookmark.class);
        long tableNativePtr = table.getNativePtr();
        h3.a columnInfo = (h3.a) realm.N0().j(Bookmark.class);
        long objKey = OsObject.createRow(table);
        // cache receives the key before any field write, as in l().
        cache.put(object, objKey);
        String realmGet$articleType = object.realmGet$articleType();
        if (realmGet$articleType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$articleType, false);
        } else {
            // A null articleType is written as null rather than skipped; this is the difference
            // from l().
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String realmGet$guid = object.realmGet$guid();
        if (realmGet$guid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$guid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String realmGet$link = object.realmGet$link();
        if (realmGet$link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$link, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        // pubDate is written unconditionally, with no null branch, as in every other writer here.
        Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, object.realmGet$pubDate(), false);
        // The list handle is made and P() is called on it before the source list is read, so a
        // null author list still gets P() and no appended items.
        OsList authorOsList = new OsList(table.U(objKey), columnInfo.k);
        authorOsList.P();
        RealmList<java.lang.String> realmGet$author = object.realmGet$author();
        if (realmGet$author != null) {
            for (java.lang.String authorItem : realmGet$author) {
                if (authorItem == null) {
                    authorOsList.j();
                } else {
                    authorOsList.n((java.lang.String) authorItem);
                }
            }
        }

        // Every string column from here on follows the same set-or-setNull choice.
        String realmGet$lead = object.realmGet$lead();
        if (realmGet$lead != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$lead, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
        }
        String realmGet$leadcaption = object.realmGet$leadcaption();
        if (realmGet$leadcaption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, realmGet$leadcaption, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
        }
        String realmGet$thumbDefault = object.realmGet$thumbDefault();
        if (realmGet$thumbDefault != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, realmGet$thumbDefault, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
        }
        String realmGet$thumbUrl = object.realmGet$thumbUrl();
        if (realmGet$thumbUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, objKey, realmGet$thumbUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, objKey, false);
        }
        String realmGet$section = object.realmGet$section();
        if (realmGet$section != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, objKey, realmGet$section, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, objKey, false);
        }
        String realmGet$content = object.realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, objKey, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, objKey, false);
        }
        String realmGet$contentLifestyle = object.realmGet$contentLifestyle();
        if (realmGet$contentLifestyle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, objKey, realmGet$contentLifestyle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, objKey, false);
        }
        String realmGet$lotamebehavior = object.realmGet$lotamebehavior();
        if (realmGet$lotamebehavior != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, objKey, realmGet$lotamebehavior, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, objKey, false);
        }
        String realmGet$kicker = object.realmGet$kicker();
        if (realmGet$kicker != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, objKey, realmGet$kicker, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, objKey, false);
        }
        String realmGet$partialcontent = object.realmGet$partialcontent();
        if (realmGet$partialcontent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, objKey, realmGet$partialcontent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, objKey, false);
        }
        String realmGet$advertisment = object.realmGet$advertisment();
        if (realmGet$advertisment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, objKey, realmGet$advertisment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, objKey, false);
        }
        String realmGet$isArchive = object.realmGet$isArchive();
        if (realmGet$isArchive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, objKey, realmGet$isArchive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, objKey, false);
        }
        // keywords gets the same P()-then-append treatment as author.
        OsList keywordsOsList = new OsList(table.U(objKey), columnInfo.x);
        keywordsOsList.P();
        RealmList<java.lang.String> realmGet$keywords = object.realmGet$keywords();
        if (realmGet$keywords != null) {
            for (java.lang.String keywordsItem : realmGet$keywords) {
                if (keywordsItem == null) {
                    keywordsOsList.j();
                } else {
                    keywordsOsList.n((java.lang.String) keywordsItem);
                }
            }
        }

        String realmGet$authorlink = object.realmGet$authorlink();
        if (realmGet$authorlink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.y, objKey, realmGet$authorlink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.y, objKey, false);
        }
        String realmGet$columnist = object.realmGet$columnist();
        if (realmGet$columnist != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.z, objKey, realmGet$columnist, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.z, objKey, false);
        }
        String realmGet$columnInfo = object.realmGet$columnInfo();
        if (realmGet$columnInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.A, objKey, realmGet$columnInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.A, objKey, false);
        }
        // managingEditor gets the same P()-then-append treatment as author.
        OsList managingEditorOsList = new OsList(table.U(objKey), columnInfo.B);
        managingEditorOsList.P();
        RealmList<java.lang.String> realmGet$managingEditor = object.realmGet$managingEditor();
        if (realmGet$managingEditor != null) {
            for (java.lang.String managingEditorItem : realmGet$managingEditor) {
                if (managingEditorItem == null) {
                    managingEditorOsList.j();
                } else {
                    managingEditorOsList.n((java.lang.String) managingEditorItem);
                }
            }
        }

        java.util.Date realmGet$addedAt = object.realmGet$addedAt();
        if (realmGet$addedAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.C, objKey, realmGet$addedAt.getTime(), false);
        } else {
            // A null addedAt is written as null, not left out as in l().
            Table.nativeSetNull(tableNativePtr, columnInfo.C, objKey, false);
        }
        // Returns the new row's key.
        return objKey;
    }

    /**
     * Batch form of n(). It uses the same skip rules as m() for objects in cache and same-path
     * proxies, and writes every column as n() does, with nulls written and P() applied to every
     * list.
     */
    public static void o(Realm realm, Iterator<? extends RealmModel3> objects, Map<RealmModel3, Long> cache) {
        Table table = realm.K4(Bookmark.class);
        long tableNativePtr = table.getNativePtr();
        h3.a columnInfo = (h3.a) realm.N0().j(Bookmark.class);
        Bookmark object = null;
        while (objects.hasNext()) {
            object = (Bookmark) objects.next();
            // An object already in cache is skipped, so each distinct object gets at most one new
            // row per call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).a().f() != null
                    && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                    // The existing key is recorded in cache and the loop moves on to the next
                    // object without writing.
                    cache.put(object, ((RealmObjectProxy) object).a().g().getObjectKey());
                    continue;
                }
                // The row is created and cached before its fields are written.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$articleType = object.realmGet$articleType();
                if (realmGet$articleType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$articleType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
                }
                String realmGet$guid = object.realmGet$guid();
                if (realmGet$guid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$guid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
                }
                String realmGet$link = object.realmGet$link();
                if (realmGet$link != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$link, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
                }
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, object.realmGet$pubDate(), false);
                // P() runs on the author list before any items, whether or not the source list is
                // null.
                OsList authorOsList = new OsList(table.U(objKey), columnInfo.k);
                authorOsList.P();
                RealmList<java.lang.String> realmGet$author = object.realmGet$author();
                if (realmGet$author != null) {
                    for (java.lang.String authorItem : realmGet$author) {
                        if (authorItem == null) {
                            authorOsList.j();
                        } else {
                            authorOsList.n((java.lang.String) authorItem);
                        }
                    }
                }

                String realmGet$lead = object.realmGet$lead();
                if (realmGet$lead != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$lead, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
                }
                String realmGet$leadcaption = object.realmGet$leadcaption();
                if (realmGet$leadcaption != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, realmGet$leadcaption, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
                }
                String realmGet$thumbDefault = object.realmGet$thumbDefault();
                if (realmGet$thumbDefault != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, realmGet$thumbDefault, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
                }
                String realmGet$thumbUrl = object.realmGet$thumbUrl();
                if (realmGet$thumbUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.o, objKey, realmGet$thumbUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.o, objKey, false);
                }
                String realmGet$section = object.realmGet$section();
                if (realmGet$section != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.p, objKey, realmGet$section, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.p, objKey, false);
                }
                String realmGet$content = object.realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.q, objKey, realmGet$content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.q, objKey, false);
                }
                String realmGet$contentLifestyle = object.realmGet$contentLifestyle();
                if (realmGet$contentLifestyle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.r, objKey, realmGet$contentLifestyle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.r, objKey, false);
                }
                String realmGet$lotamebehavior = object.realmGet$lotamebehavior();
                if (realmGet$lotamebehavior != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s, objKey, realmGet$lotamebehavior, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.s, objKey, false);
                }
                String realmGet$kicker = object.realmGet$kicker();
                if (realmGet$kicker != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.t, objKey, realmGet$kicker, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.t, objKey, false);
                }
                String realmGet$partialcontent = object.realmGet$partialcontent();
                if (realmGet$partialcontent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.u, objKey, realmGet$partialcontent, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.u, objKey, false);
                }
                String realmGet$advertisment = object.realmGet$advertisment();
                if (realmGet$advertisment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.v, objKey, realmGet$advertisment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.v, objKey, false);
                }
                String realmGet$isArchive = object.realmGet$isArchive();
                if (realmGet$isArchive != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.w, objKey, realmGet$isArchive, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.w, objKey, false);
                }
                // keywords gets P() and then the source items, if any.
                OsList keywordsOsList = new OsList(table.U(objKey), columnInfo.x);
                keywordsOsList.P();
                RealmList<java.lang.String> realmGet$keywords = object.realmGet$keywords();
                if (realmGet$keywords != null) {
                    for (java.lang.String keywordsItem : realmGet$keywords) {
                        if (keywordsItem == null) {
                            keywordsOsList.j();
                        } else {
                            keywordsOsList.n((java.lang.String) keywordsItem);
                        }
                    }
                }

                String realmGet$authorlink = object.realmGet$authorlink();
                if (realmGet$authorlink != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.y, objKey, realmGet$authorlink, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.y, objKey, false);
                }
                String realmGet$columnist = object.realmGet$columnist();
                if (realmGet$columnist != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.z, objKey, realmGet$columnist, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.z, objKey, false);
                }
                String realmGet$columnInfo = object.realmGet$columnInfo();
                if (realmGet$columnInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.A, objKey, realmGet$columnInfo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.A, objKey, false);
                }
                // managingEditor gets P() and then the source items, if any.
                OsList managingEditorOsList = new OsList(table.U(objKey), columnInfo.B);
                managingEditorOsList.P();
                RealmList<java.lang.String> realmGet$managingEditor = object.realmGet$managingEditor();
                if (realmGet$managingEditor != null) {
                    for (java.lang.String managingEditorItem : realmGet$managingEditor) {
                        if (managingEditorItem == null) {
                            managingEditorOsList.j();
                        } else {
                            managingEditorOsList.n((java.lang.String) managingEditorItem);
                        }
                    }
                }

                java.util.Date realmGet$addedAt = object.realmGet$addedAt();
                if (realmGet$addedAt != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.C, objKey, realmGet$addedAt.getTime(), false);
                } else {
                    // A null addedAt is explicitly set to null.
                    Table.nativeSetNull(tableNativePtr, columnInfo.C, objKey, false);
                }
            }
        }
    }

    /**
     * Copies a managed Bookmark into a new plain Bookmark, or refreshes an earlier copy, and
     * returns null when realmObject is null or currentDepth is past maxDepth. With maxDepth 0, a
     * call at depth 0 copies and a call at depth 1 returns null. realmObject must be a
     * RealmObjectProxy, since it is cast to one when its realm is read.
     */
    public static Bookmark f(Bookmark realmObject, int currentDepth, int maxDepth, Map<RealmModel3, RealmObjectProxy.CacheData<RealmModel3>> cache) {
        // Depth is tested before the cache, so an object beyond maxDepth returns null even if a
        // copy exists.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel3> cachedObject = cache.get(realmObject);
        Bookmark unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Bookmark();
            // Reference the Bookmark unmanaged object in cache for later updates
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel3>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as it is
            if (currentDepth >= cachedObject.a) {
                return (Bookmark) cachedObject.b;
            }
            // Reuse cached object and update it below to ensure the cache is not stale
            unmanagedObject = (Bookmark) cachedObject.b;
            // Example: an object cached at depth 2 and now reached at depth 1 fails 1 >= 2, so the
            // same copy is refilled below and its recorded depth drops to 1.
            cachedObject.a = currentDepth;
        }

        // Get imported Realm from imported object
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // Populate the unmanaged object with the field values.
        unmanagedObject.realmSet$articleType(realmObject.realmGet$articleType());
        // Scalars are copied by value, and strings are passed as the same immutable String
        // references.
        unmanagedObject.realmSet$guid(realmObject.realmGet$guid());
        unmanagedObject.realmSet$link(realmObject.realmGet$link());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        // pubDate is copied as a primitive long, so the copy cannot get a null here.
        unmanagedObject.realmSet$pubDate(realmObject.realmGet$pubDate());

        // Deep copy of author
        unmanagedObject.realmSet$author(new RealmList<java.lang.String>());
        // A fresh RealmList is set first and then filled with addAll, so the copy holds its own
        // list object rather than the source's.
        unmanagedObject.realmGet$author().addAll(realmObject.realmGet$author());

        unmanagedObject.realmSet$lead(realmObject.realmGet$lead());
        unmanagedObject.realmSet$leadcaption(realmObject.realmGet$leadcaption());
        unmanagedObject.realmSet$thumbDefault(realmObject.realmGet$thumbDefault());
        unmanagedObject.realmSet$thumbUrl(realmObject.realmGet$thumbUrl());
        unmanagedObject.realmSet$section(realmObject.realmGet$section());
        unmanagedObject.realmSet$content(realmObject.realmGet$content());
        unmanagedObject.realmSet$contentLifestyle(realmObject.realmGet$contentLifestyle());
        unmanagedObject.realmSet$lotamebehavior(realmObject.realmGet$lotamebehavior());
        unmanagedObject.realmSet$kicker(realmObject.realmGet$kicker());
        unmanagedObject.realmSet$partialcontent(realmObject.realmGet$partialcontent());
        unmanagedObject.realmSet$advertisment(realmObject.realmGet$advertisment());
        unmanagedObject.realmSet$isArchive(realmObject.realmGet$isArchive());

        // Deep copy of keywords
        unmanagedObject.realmSet$keywords(new RealmList<java.lang.String>());
        // keywords gets its own new list in the same way.
        unmanagedObject.realmGet$keywords().addAll(realmObject.realmGet$keywords());

        unmanagedObject.realmSet$authorlink(realmObject.realmGet$authorlink());
        unmanagedObject.realmSet$columnist(realmObject.realmGet$columnist());
        unmanagedObject.realmSet$columnInfo(realmObject.realmGet$columnInfo());

        // Deep copy of managingEditor
        unmanagedObject.realmSet$managingEditor(new RealmList<java.lang.String>());
        // managingEditor gets its own new list in the same way.
        unmanagedObject.realmGet$managingEditor().addAll(realmObject.realmGet$managingEditor());

        // addedAt is passed as the Date reference returned by the getter; no clone is made here.
        unmanagedObject.realmSet$addedAt(realmObject.realmGet$addedAt());

        // Returns the same instance that cache now maps realmObject to, so repeated calls at the
        // same or greater depth get this object back.
        return unmanagedObject;
    }

    /**
     * Lists every property in schema order as {name:value}, with null values printed as the text
     * null and each list shown only by its size; two authors print as
     * {author:RealmList<String>[2]}. An invalid object returns "Invalid object" without touching
     * the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Bookmark = proxy[");
        stringBuilder.append("{articleType:");
        // Each string getter runs twice, once for the null test and once for the value, so every
        // string field costs two row reads.
        stringBuilder.append(realmGet$articleType() != null ? realmGet$articleType() : "null");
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
        // pubDate is appended as a number with no null test, since it is a long.
        stringBuilder.append(realmGet$pubDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{author:");
        // Only the size is shown, not the list items, so long author lists print in constant
        // space.
        stringBuilder.append("RealmList<String>[").append(realmGet$author().size()).append("]");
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
        stringBuilder.append("{thumbDefault:");
        stringBuilder.append(realmGet$thumbDefault() != null ? realmGet$thumbDefault() : "null");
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
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentLifestyle:");
        stringBuilder.append(realmGet$contentLifestyle() != null ? realmGet$contentLifestyle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lotamebehavior:");
        stringBuilder.append(realmGet$lotamebehavior() != null ? realmGet$lotamebehavior() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{kicker:");
        stringBuilder.append(realmGet$kicker() != null ? realmGet$kicker() : "null");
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
        stringBuilder.append("{isArchive:");
        stringBuilder.append(realmGet$isArchive() != null ? realmGet$isArchive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{keywords:");
        stringBuilder.append("RealmList<String>[").append(realmGet$keywords().size()).append("]");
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
        stringBuilder.append("{addedAt:");
        // A Date is appended through its own toString.
        stringBuilder.append(realmGet$addedAt() != null ? realmGet$addedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, the table name and the object key with the 17/31 scheme, so proxies
     * that are equal under equals() share a hash. The key's two 32-bit halves are XORed: objKey
     * 0x100000002 has high half 1 and low half 2 and folds to 3.
     */
    @Override
    public int hashCode() {
        String realmName = b.f().getPath();
        String tableName = b.g().getTable().P();
        long objKey = b.g().getObjectKey();

        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are the same class, share the realm path, agree on Z0(),
     * see the same version ID, and point at the same table name and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass() comparison means a plain Bookmark never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        h3 aBookmark = (h3)o;

        BaseRealm realm = b.f();
        BaseRealm otherRealm = aBookmark.b.f();

        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe comparison: two null paths count as equal, while one null and one non-null
        // path do not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        if (realm.Z0() != otherRealm.Z0()) {
            return false;
        }
        // Different version IDs make two proxies of the same row unequal even though hashCode
        // gives them the same value, which the hash contract allows.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = b.g().getTable().P();
        String otherTableName = aBookmark.b.g().getTable().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, after every realm-level and table-level test has passed.
        return b.g().getObjectKey() == aBookmark.b.g().getObjectKey();
    }

}
