/*
 * Maps the Section model onto a database table: a managed instance reads and writes each of its
 * eight properties directly through the row held in proxyState, using the column keys held in
 * SectionColumnInfo. The static helpers move data in and out of that table. JSON objects and
 * streams are parsed into setter calls. Unmanaged objects become rows through copy or through the
 * native insert paths. Managed rows turn back into plain Section objects through
 * createDetachedCopy. newProxyInstance fills the shared object context from
 * BaseRealm.objectContext before constructing a proxy and clears it afterwards, and injectContext
 * reads that context back in between. Identity in equals and hashCode rests on the realm path,
 * table name and object key, not on field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.veltabex.thestarmobile.data.db.model.Section;

import gooogle.model.ImportFlag;
import gooogle.model.RealmModel;
import gooogle.model.SectionAccessor;
import gooogle.internal.ColumnInfo;
import gooogle.internal.RealmObjectProxy;
import gooogle.internal.RealmRow;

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
 * Subclass of Section whose accessors go to a database row instead of Java fields. Each getter,
 * and each setter outside construction, first calls checkIfValid, which throws if the realm can no
 * longer be used from the calling context. Setters called during construction take a separate path
 * that writes through the table with the default flag set.
 */
@SuppressWarnings("all")
public class SectionRealmProxy extends Section
    implements RealmObjectProxy, SectionAccessor {

    /**
     * Holds the table's column keys for the eight persisted properties, resolved by name once per
     * schema so the accessors can reach a cell without a name lookup. The base is sized with 8,
     * matching the number of addColumn calls. Adding a property means updating that count, the
     * field list, this constructor and copy(src, dst) together.
     */
    static final class SectionColumnInfo extends ColumnInfo {
        /**
         * Opaque column identifiers returned by addColumn. In this class they are only passed back
         * into row, table and builder calls.
         */
        long sectionUrlIndex;
        long sectionNameIndex;
        long positionIndex;
        long customizableIndex;
        long cbSectionIndex;
        long cbViewIdIndex;
        long cbTitleIndex;
        long isVisibleIndex;

        SectionColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            // Throws or misbehaves downstream if the schema has no "Section" class, since every
            // addColumn call below reads from this object.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Section");
            // The first two arguments are the Java field name and the stored column name, which
            // are identical for every property here.
            this.sectionUrlIndex = addColumn("sectionUrl", "sectionUrl", objectSchemaInfo);
            this.sectionNameIndex = addColumn("sectionName", "sectionName", objectSchemaInfo);
            this.positionIndex = addColumn("position", "position", objectSchemaInfo);
            this.customizableIndex = addColumn("customizable", "customizable", objectSchemaInfo);
            this.cbSectionIndex = addColumn("cbSection", "cbSection", objectSchemaInfo);
            this.cbViewIdIndex = addColumn("cbViewId", "cbViewId", objectSchemaInfo);
            this.cbTitleIndex = addColumn("cbTitle", "cbTitle", objectSchemaInfo);
            this.isVisibleIndex = addColumn("isVisible", "isVisible", objectSchemaInfo);
        }

        /**
         * The base constructor handles the mutable flag. copy(src, this) then fills the subclass
         * fields, which the base class has no knowledge of.
         */
        SectionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SectionColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either side belongs to another model, so this
            // copy only works between SectionColumnInfo instances.
            final SectionColumnInfo src = (SectionColumnInfo) rawSrc;
            final SectionColumnInfo dst = (SectionColumnInfo) rawDst;
            dst.sectionUrlIndex = src.sectionUrlIndex;
            dst.sectionNameIndex = src.sectionNameIndex;
            dst.positionIndex = src.positionIndex;
            dst.customizableIndex = src.customizableIndex;
            dst.cbSectionIndex = src.cbSectionIndex;
            dst.cbViewIdIndex = src.cbViewIdIndex;
            dst.cbTitleIndex = src.cbTitleIndex;
            dst.isVisibleIndex = src.isVisibleIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until injectContext runs. Every accessor dereferences them, so a proxy
     * used before injection fails with a NullPointerException.
     */
    private SectionColumnInfo columnInfo;
    private ProxyState<Section> proxyState;

    /**
     * Requires proxyState to be set already by injectContext when this body runs. Marking
     * construction finished moves every setter from the default-value path to the checked,
     * direct-row path.
     */
    SectionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void injectContext() {
        if (this.proxyState != null) {
            return;
        }
        // newProxyInstance fills this context right before construction and clears it right after,
        // so it is only meaningful during that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SectionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Section>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$sectionUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.sectionUrlIndex);
    }

    /**
     * Writes in one of two ways. Under construction, the write goes through the table with the
     * default flag true. It is dropped entirely when the context refused defaults, as
     * newProxyInstance arranges, so values assigned while constructing cannot overwrite the row
     * being wrapped. After construction, the realm is checked and the row is written directly, and
     * null clears the cell.
     */
    public void realmSet$sectionUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Row and table come from the context, so this path needs no validity check.
            final RealmRow row = this.proxyState.getRow$realm();

            if (value == null) {
                // The trailing true marks the write as a default value rather than an ordinary
                // change.
                row.getTable().setNull(columnInfo.sectionUrlIndex, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.sectionUrlIndex, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction, a write to a closed realm fails here before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.sectionUrlIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.sectionUrlIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$sectionName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.sectionNameIndex);
    }

    /**
     * Same two-path write as realmSet$sectionUrl, for sectionName, and null likewise clears the
     * cell.
     */
    public void realmSet$sectionName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final RealmRow row = this.proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.sectionNameIndex, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.sectionNameIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.sectionNameIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.sectionNameIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$position() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(columnInfo.positionIndex);
    }

    /**
     * Has no null branch because position is a required column of primitive type.
     * Construction-time writes are still dropped when defaults are refused.
     */
    public void realmSet$position(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final RealmRow row = this.proxyState.getRow$realm();

            row.getTable().setLong(columnInfo.positionIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(columnInfo.positionIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$customizable() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) this.proxyState.getRow$realm().getBoolean(columnInfo.customizableIndex);
    }

    /**
     * Same pattern as realmSet$position: a default-flagged table write during construction, a
     * checked row write afterwards.
     */
    public void realmSet$customizable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final RealmRow row = this.proxyState.getRow$realm();

            row.getTable().setBoolean(columnInfo.customizableIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(columnInfo.customizableIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$cbSection() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.cbSectionIndex);
    }

    /**
     * Same two-path write as realmSet$sectionUrl, for cbSection.
     */
    public void realmSet$cbSection(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final RealmRow row = this.proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.cbSectionIndex, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.cbSectionIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.cbSectionIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.cbSectionIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$cbViewId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.cbViewIdIndex);
    }

    /**
     * Same two-path write as realmSet$sectionUrl, for cbViewId.
     */
    public void realmSet$cbViewId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final RealmRow row = this.proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.cbViewIdIndex, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.cbViewIdIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.cbViewIdIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.cbViewIdIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$cbTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.cbTitleIndex);
    }

    /**
     * Same two-path write as realmSet$sectionUrl, for cbTitle.
     */
    public void realmSet$cbTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final RealmRow row = this.proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.cbTitleIndex, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.cbTitleIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.cbTitleIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.cbTitleIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isVisible() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) this.proxyState.getRow$realm().getBoolean(columnInfo.isVisibleIndex);
    }

    /**
     * Same pattern as realmSet$customizable, for isVisible.
     */
    public void realmSet$isVisible(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final RealmRow row = this.proxyState.getRow$realm();

            row.getTable().setBoolean(columnInfo.isVisibleIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setBoolean(columnInfo.isVisibleIndex, value);
    }

    /**
     * Describes the schema this class expects: 8 persisted and 0 computed properties under the
     * class name "Section". The last three booleans of each property are primary key, indexed and
     * required. No property is a primary key or indexed. Only position, customizable and isVisible
     * are required, which matches the null rejections in both JSON readers and the missing null
     * branches in their setters.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Section", false, 8, 0);
        builder.addPersistedProperty(NO_ALIAS, "sectionUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "sectionName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "position", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "customizable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "cbSection", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "cbViewId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "cbTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isVisible", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the single instance built at class load; each call gets the same object.
        return expectedObjectSchemaInfo;
    }

    public static SectionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves fresh column keys against the given schema on every call, unlike the expected
        // schema info, which is built only once.
        return new SectionColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // This literal, ClassName.NAME, and the names used by the schema builder and column lookup
        // must stay equal.
        return "Section";
    }

    public static final class ClassName {
        public static final String NAME = "Section";
    }

    @SuppressWarnings("cast")
    public static Section createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        final Section obj = realm.createObjectInternal(Section.class, true, excludeFields);
        // has() and isNull() together separate an absent key, which is ignored, from an explicit
        // JSON null.
        if (json.has("sectionUrl")) {
            if (json.isNull("sectionUrl")) {
                obj.realmSet$sectionUrl(null);
            } else {
                obj.realmSet$sectionUrl(json.getString("sectionUrl"));
            }
        }
        if (json.has("sectionName")) {
            if (json.isNull("sectionName")) {
                obj.realmSet$sectionName(null);
            } else {
                obj.realmSet$sectionName(json.getString("sectionName"));
            }
        }
        if (json.has("position")) {
            // Required column: {"position": null} throws here, while a JSON object without the key
            // leaves position untouched.
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                // getInt throws JSONException when the value cannot be read as an int, aborting
                // the rest of the fields.
                obj.realmSet$position(json.getInt("position"));
            }
        }
        if (json.has("customizable")) {
            if (json.isNull("customizable")) {
                // Required column, rejected on explicit null just as position is.
                throw new IllegalArgumentException("Trying to set non-nullable field 'customizable' to null.");
            } else {
                obj.realmSet$customizable(json.getBoolean("customizable"));
            }
        }
        if (json.has("cbSection")) {
            if (json.isNull("cbSection")) {
                obj.realmSet$cbSection(null);
            } else {
                obj.realmSet$cbSection(json.getString("cbSection"));
            }
        }
        if (json.has("cbViewId")) {
            if (json.isNull("cbViewId")) {
                obj.realmSet$cbViewId(null);
            } else {
                obj.realmSet$cbViewId(json.getString("cbViewId"));
            }
        }
        if (json.has("cbTitle")) {
            if (json.isNull("cbTitle")) {
                obj.realmSet$cbTitle(null);
            } else {
                obj.realmSet$cbTitle(json.getString("cbTitle"));
            }
        }
        if (json.has("isVisible")) {
            if (json.isNull("isVisible")) {
                // Required column, rejected on explicit null just as position is.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isVisible' to null.");
            } else {
                obj.realmSet$isVisible(json.getBoolean("isVisible"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Section createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Plain Section, so these setters fill Java fields and touch no row until copyToRealm.
        final Section obj = new Section();
        // The stream must be positioned at the start of an object; beginObject throws otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("sectionUrl")) {
                // peek chooses the path without consuming anything. For a null token, skipValue
                // consumes it so the next nextName call sees the following key.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$sectionUrl(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$sectionUrl(null);
                }
            } else if (name.equals("sectionName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$sectionName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$sectionName(null);
                }
            } else if (name.equals("position")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws if the token cannot be read as an int, ending the parse
                    // before anything is stored.
                    obj.realmSet$position(reader.nextInt());
                } else {
                    // The null is consumed before throwing, so the reader sits past it when the
                    // exception propagates.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                }
            } else if (name.equals("customizable")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$customizable(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'customizable' to null.");
                }
            } else if (name.equals("cbSection")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cbSection(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cbSection(null);
                }
            } else if (name.equals("cbViewId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cbViewId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cbViewId(null);
                }
            } else if (name.equals("cbTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cbTitle(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cbTitle(null);
                }
            } else if (name.equals("isVisible")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isVisible(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isVisible' to null.");
                }
            } else {
                // Unknown property: skipValue discards the whole value, including nested objects
                // or arrays.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, which leaves the reader ready for whatever follows this
        // object.
        reader.endObject();
        // copyToRealm runs only after the whole object has parsed, and it needs an open write
        // transaction.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy. The context is filled with the realm, the row, and that
     * realm's column info, with defaults refused and no excluded fields. The proxy is constructed
     * while the context is set, and the context is cleared right after so a later construction
     * cannot pick up this row.
     */
    static SectionRealmProxy newProxyInstance(BaseRealm otherRealm, RealmRow row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The false refuses default values, so setters invoked during construction leave the
        // stored cells alone.
        context.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(Section.class), false, Collections.<String> emptyList());
        SectionRealmProxy obj = new SectionRealmProxy();
        context.clear();
        return obj;
    }

    /**
     * Resolves the managed object for an input in three steps. A live proxy already in a realm at
     * the same path is returned unchanged. One whose realm is on another thread is rejected.
     * Anything else is looked up in the cache of objects already copied in this operation before
     * copy makes a new row. Frozen proxies skip the first step and go through the cache and copy
     * like unmanaged objects.
     */
    public static Section copyOrUpdate(Realm realm, SectionColumnInfo columnInfo, Section object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.proxyState().getRealm$realm();
                // The thread check comes before the path check, so a proxy from the same file
                // opened on another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and thread means the object already lives here, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // A hit means this input was already copied earlier in the same operation and has a
        // managed counterpart.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Section) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects all eight properties in one OsObjectBuilder and creates the row with every value at
     * once, then wraps that row in a proxy. The input is cached against the new proxy, so a
     * Section reached twice within one operation yields one row, not two.
     */
    public static Section copy(Realm realm, SectionColumnInfo columnInfo, Section newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Section) cachedRealmObject;
        }
        // Reading from newObject works whether it is a plain Section or a proxy, since both expose
        // the realmGet$ accessors.
        Table table = realm.getTable(Section.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.sectionUrlIndex, newObject.realmGet$sectionUrl());
        builder.addString(columnInfo.sectionNameIndex, newObject.realmGet$sectionName());
        builder.addInteger(columnInfo.positionIndex, newObject.realmGet$position());
        builder.addBoolean(columnInfo.customizableIndex, newObject.realmGet$customizable());
        builder.addString(columnInfo.cbSectionIndex, newObject.realmGet$cbSection());
        builder.addString(columnInfo.cbViewIdIndex, newObject.realmGet$cbViewId());
        builder.addString(columnInfo.cbTitleIndex, newObject.realmGet$cbTitle());
        builder.addBoolean(columnInfo.isVisibleIndex, newObject.realmGet$isVisible());
        // The proxy takes its column keys from the realm's schema inside newProxyInstance, not
        // from the columnInfo argument used for the builder.
        SectionRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes straight through the native table and returns the object key without creating a
     * proxy. A live proxy already in a realm at the same path is not duplicated; its existing key
     * is returned. Otherwise each call creates a new row, since the schema marks no primary key
     * that could match an existing row.
     */
    public static long insert(Realm realm, Section object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.proxyState().getRealm$realm() != null && proxy.proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Section.class);
        // The native pointer is read once and reused for every cell write below.
        long tableNativePtr = table.getNativePtr();
        SectionColumnInfo columnInfo = (SectionColumnInfo) realm.getSchema().getColumnInfo(Section.class);
        long objKey = OsObject.createRow(table);
        // Cached before the fields are written, keyed by the input object. The list variants rely
        // on such entries to skip repeats.
        cache.put(object, objKey);

        // A fresh row starts with null strings, so null inputs need no write. The final false
        // marks these as ordinary writes, not defaults.
        String realmGet$sectionUrl = object.realmGet$sectionUrl();
        if (realmGet$sectionUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sectionUrlIndex, objKey, realmGet$sectionUrl, false);
        }

        String realmGet$sectionName = object.realmGet$sectionName();
        if (realmGet$sectionName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sectionNameIndex, objKey, realmGet$sectionName, false);
        }

        // Primitive columns are written unconditionally, including 0 and false.
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objKey, object.realmGet$position(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.customizableIndex, objKey, object.realmGet$customizable(), false);

        String realmGet$cbSection = object.realmGet$cbSection();
        if (realmGet$cbSection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cbSectionIndex, objKey, realmGet$cbSection, false);
        }

        String realmGet$cbViewId = object.realmGet$cbViewId();
        if (realmGet$cbViewId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cbViewIdIndex, objKey, realmGet$cbViewId, false);
        }

        String realmGet$cbTitle = object.realmGet$cbTitle();
        if (realmGet$cbTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cbTitleIndex, objKey, realmGet$cbTitle, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVisibleIndex, objKey, object.realmGet$isVisible(), false);
        return objKey;
    }

    /**
     * Applies the same row writes as insert to each element of an iterator, with the table, native
     * pointer and column info looked up once. Elements already in the cache are skipped, so an
     * object appearing twice yields one row. A live proxy from a realm at the same path is cached
     * with its existing key instead of being copied. Each element is cast to Section, so any other
     * model type in the iterator throws ClassCastException.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Section.class);
        long tableNativePtr = table.getNativePtr();
        SectionColumnInfo columnInfo = (SectionColumnInfo) realm.getSchema().getColumnInfo(Section.class);
        Section object = null;
        while (objects.hasNext()) {
            object = (Section) objects.next();
            // Covers both repeats within this iterator and objects the caller already placed in
            // the cache.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.proxyState().getRealm$realm() != null && proxy.proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each uncached element gets its own new row, and the row's key is cached before its
            // cells are filled.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            String realmGet$sectionUrl = object.realmGet$sectionUrl();
            if (realmGet$sectionUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sectionUrlIndex, objKey, realmGet$sectionUrl, false);
            }

            String realmGet$sectionName = object.realmGet$sectionName();
            if (realmGet$sectionName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sectionNameIndex, objKey, realmGet$sectionName, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objKey, object.realmGet$position(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.customizableIndex, objKey, object.realmGet$customizable(), false);

            String realmGet$cbSection = object.realmGet$cbSection();
            if (realmGet$cbSection != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cbSectionIndex, objKey, realmGet$cbSection, false);
            }

            String realmGet$cbViewId = object.realmGet$cbViewId();
            if (realmGet$cbViewId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cbViewIdIndex, objKey, realmGet$cbViewId, false);
            }

            String realmGet$cbTitle = object.realmGet$cbTitle();
            if (realmGet$cbTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cbTitleIndex, objKey, realmGet$cbTitle, false);
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.isVisibleIndex, objKey, object.realmGet$isVisible(), false);
        }
    }

    /**
     * Follows insert step for step, except that null strings are written as explicit nulls instead
     * of being skipped. With no primary key in the schema, each call that reaches createRow adds a
     * new row rather than updating one.
     */
    public static long insertOrUpdate(Realm realm, Section object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.proxyState().getRealm$realm() != null && proxy.proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Section.class);
        long tableNativePtr = table.getNativePtr();
        SectionColumnInfo columnInfo = (SectionColumnInfo) realm.getSchema().getColumnInfo(Section.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        String realmGet$sectionUrl = object.realmGet$sectionUrl();
        if (realmGet$sectionUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sectionUrlIndex, objKey, realmGet$sectionUrl, false);
        } else {
            // Null inputs are written out explicitly rather than left as the new row's initial
            // value.
            Table.nativeSetNull(tableNativePtr, columnInfo.sectionUrlIndex, objKey, false);
        }

        String realmGet$sectionName = object.realmGet$sectionName();
        if (realmGet$sectionName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sectionNameIndex, objKey, realmGet$sectionName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sectionNameIndex, objKey, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objKey, object.realmGet$position(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.customizableIndex, objKey, object.realmGet$customizable(), false);

        String realmGet$cbSection = object.realmGet$cbSection();
        if (realmGet$cbSection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cbSectionIndex, objKey, realmGet$cbSection, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cbSectionIndex, objKey, false);
        }

        String realmGet$cbViewId = object.realmGet$cbViewId();
        if (realmGet$cbViewId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cbViewIdIndex, objKey, realmGet$cbViewId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cbViewIdIndex, objKey, false);
        }

        String realmGet$cbTitle = object.realmGet$cbTitle();
        if (realmGet$cbTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cbTitleIndex, objKey, realmGet$cbTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cbTitleIndex, objKey, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVisibleIndex, objKey, object.realmGet$isVisible(), false);
        return objKey;
    }

    /**
     * List form of insertOrUpdate. It skips cached elements and same-realm proxies in the same way
     * as insertList, and writes explicit nulls for null strings.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Section.class);
        long tableNativePtr = table.getNativePtr();
        SectionColumnInfo columnInfo = (SectionColumnInfo) realm.getSchema().getColumnInfo(Section.class);
        Section object = null;
        while (objects.hasNext()) {
            object = (Section) objects.next();
            // Cache entries from earlier calls or earlier iterations suppress a second row for the
            // same input.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.proxyState().getRealm$realm() != null && proxy.proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // A row is created for each element that reaches this point, keyed in the cache before
            // its cells are written.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            String realmGet$sectionUrl = object.realmGet$sectionUrl();
            if (realmGet$sectionUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sectionUrlIndex, objKey, realmGet$sectionUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sectionUrlIndex, objKey, false);
            }

            String realmGet$sectionName = object.realmGet$sectionName();
            if (realmGet$sectionName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sectionNameIndex, objKey, realmGet$sectionName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sectionNameIndex, objKey, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objKey, object.realmGet$position(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.customizableIndex, objKey, object.realmGet$customizable(), false);

            String realmGet$cbSection = object.realmGet$cbSection();
            if (realmGet$cbSection != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cbSectionIndex, objKey, realmGet$cbSection, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cbSectionIndex, objKey, false);
            }

            String realmGet$cbViewId = object.realmGet$cbViewId();
            if (realmGet$cbViewId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cbViewIdIndex, objKey, realmGet$cbViewId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cbViewIdIndex, objKey, false);
            }

            String realmGet$cbTitle = object.realmGet$cbTitle();
            if (realmGet$cbTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cbTitleIndex, objKey, realmGet$cbTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cbTitleIndex, objKey, false);
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.isVisibleIndex, objKey, object.realmGet$isVisible(), false);
        }
    }

    /**
     * Builds an unmanaged Section holding the row's current values, or returns null past maxDepth
     * or for null input. The cache maps each managed object to its copy and the smallest depth at
     * which that copy was filled. For example, an object first reached at depth 3 and then at
     * depth 1 is refilled, and minDepth becomes 1. A third visit at depth 2 returns it unchanged.
     */
    public static Section createDetachedCopy(Section realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Section unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Section();
            // Registered at the current depth before the fields are filled.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Same depth or deeper means the earlier fill already went at least as far, so
                // nothing needs redoing.
                return (Section) cachedObject.object;
            }
            unmanagedObject = (Section) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // realmObject must be a managed proxy here; a plain Section fails this cast.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).proxyState().getRealm$realm();
        // unmanagedObject is a plain Section, so these calls set its own fields rather than
        // writing to a row.
        unmanagedObject.realmSet$sectionUrl(realmObject.realmGet$sectionUrl());
        unmanagedObject.realmSet$sectionName(realmObject.realmGet$sectionName());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        unmanagedObject.realmSet$customizable(realmObject.realmGet$customizable());
        unmanagedObject.realmSet$cbSection(realmObject.realmGet$cbSection());
        unmanagedObject.realmSet$cbViewId(realmObject.realmGet$cbViewId());
        unmanagedObject.realmSet$cbTitle(realmObject.realmGet$cbTitle());
        unmanagedObject.realmSet$isVisible(realmObject.realmGet$isVisible());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy that isValid rejects returns this text before any getter could throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Properties follow schema order, with null strings shown as the text null. A row might
        // print as Section =
        // proxy[{sectionUrl:null},{sectionName:News},{position:2},{customizable:true},{cbSection:null},{cbViewId:null},{cbTitle:null},{isVisible:false}].
        StringBuilder stringBuilder = new StringBuilder("Section = proxy[");
        stringBuilder.append("{sectionUrl:");
        // A non-null value is read twice, once for the test and once for the append.
        stringBuilder.append(realmGet$sectionUrl() != null ? realmGet$sectionUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sectionName:");
        stringBuilder.append(realmGet$sectionName() != null ? realmGet$sectionName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customizable:");
        stringBuilder.append(realmGet$customizable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cbSection:");
        stringBuilder.append(realmGet$cbSection() != null ? realmGet$cbSection() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cbViewId:");
        stringBuilder.append(realmGet$cbViewId() != null ? realmGet$cbViewId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cbTitle:");
        stringBuilder.append(realmGet$cbTitle() != null ? realmGet$cbTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isVisible:");
        stringBuilder.append(realmGet$isVisible());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Uses the usual 17 and 31 scheme; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves. Key 5 gives 5, while 4294967297
        // (2^32 + 1) XOR 1 gives 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test means a plain Section never equals a proxy, even with identical
        // values.
        if (o == null || getClass() != o.getClass()) return false;

        SectionRealmProxy aSection = (SectionRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aSection.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-aware comparison, so two realms without a path count as equal on this step.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Realms at the same path can still hold different snapshots, so the version must match
        // too.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSection.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared only after path, state, version and table have all matched,
        // since a key alone does not identify a row across tables.
        if (proxyState.getRow$realm().getObjectKey() != aSection.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
