/*
 * Maps the OnboardingScreen model onto a database table. The proxy subclass overrides every
 * realmGet$/realmSet$ accessor, so reads and writes go to a stored row instead of Java fields.
 * Static helpers declare the seven-column schema and resolve column keys into
 * OnboardingScreenColumnInfo. They also move data into and out of the database from JSON objects,
 * JSON streams, object copies, bulk inserts and detached copies. A proxy gets its realm, row and
 * column keys from BaseRealm.objectContext in realm$injectObjectContext; newProxy fills that
 * context just before construction and clears it right after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.veltabex.thestarmobile.data.db.model.OnboardingScreen;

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

import gooogle.internal.ColumnInfo;
import gooogle.internal.RealmObjectProxy;
import gooogle.internal.Row;
import gooogle.model.ImportFlag;
import gooogle.model.OnboardingScreenRealmProxyInterface;
import gooogle.model.RealmModel;

public class OnboardingScreenRealmProxy extends OnboardingScreen
        implements RealmObjectProxy, OnboardingScreenRealmProxyInterface {

    private static final String tablePrefix = "";
    /**
     * Built once when the class loads and handed out unchanged by getSchemaInfo, so every caller
     * of that method shares this one instance.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    /**
     * Lets the static helpers, which only see the RealmObjectProxy interface, find out which realm
     * and row an object belongs to.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Holds the column key of each of the seven properties, looked up by name in the
     * "OnboardingScreen" object schema; every accessor and insert helper addresses the row with
     * these keys rather than with property names.
     */
    static final class OnboardingScreenColumnInfo extends ColumnInfo {
        long idIndex;
        long titleIndex;
        long subtitleIndex;
        long phoneImgUrlIndex;
        long tabletImgUrlIndex;
        long enabledPhoneIndex;
        long enabledTabletIndex;

        OnboardingScreenColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 7 equals the number of addColumnDetails calls below, so adding a
            // property means raising both.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OnboardingScreen");
            // Each call takes the Java field name and the stored column name (identical for every
            // property here) and returns the key that the matching field keeps.
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.titleIndex = this.addColumnDetails("title", "title", objectSchemaInfo);
            this.subtitleIndex = this.addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
            this.phoneImgUrlIndex = this.addColumnDetails("phoneImgUrl", "phoneImgUrl", objectSchemaInfo);
            this.tabletImgUrlIndex = this.addColumnDetails("tabletImgUrl", "tabletImgUrl", objectSchemaInfo);
            this.enabledPhoneIndex = this.addColumnDetails("enabledPhone", "enabledPhone", objectSchemaInfo);
            this.enabledTabletIndex = this.addColumnDetails("enabledTablet", "enabledTablet", objectSchemaInfo);
        }

        /**
         * Copies all seven keys field by field; both arguments are cast, so passing any other
         * ColumnInfo subtype throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final OnboardingScreenRealmProxy.OnboardingScreenColumnInfo src1 = (OnboardingScreenRealmProxy.OnboardingScreenColumnInfo)src;
            final OnboardingScreenRealmProxy.OnboardingScreenColumnInfo dst1 = (OnboardingScreenRealmProxy.OnboardingScreenColumnInfo)dst;
            dst1.idIndex = src1.idIndex;
            dst1.titleIndex = src1.titleIndex;
            dst1.subtitleIndex = src1.subtitleIndex;
            dst1.phoneImgUrlIndex = src1.phoneImgUrlIndex;
            dst1.tabletImgUrlIndex = src1.tabletImgUrlIndex;
            dst1.enabledPhoneIndex = src1.enabledPhoneIndex;
            dst1.enabledTabletIndex = src1.enabledTabletIndex;
        }

        /**
         * Used by copy(boolean): the superclass constructor receives src and the mutable flag,
         * then copy(src, this) fills in the seven keys so the new instance mirrors src.
         */
        OnboardingScreenColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        /**
         * Returns a new column info carrying the same keys as this one, with mutable passed
         * through to the superclass.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OnboardingScreenRealmProxy.OnboardingScreenColumnInfo(this, mutable);
        }
    }

    /**
     * Holds the model's table name, the same literal used by the schema builder, getClassName and
     * the column-info lookup.
     */
    public static final class ClassName {
        public static final String CLASS_NAME = "OnboardingScreen";
    }

    /**
     * Set only by realm$injectObjectContext; every accessor reads keys from it, so it must be
     * filled before any getter or setter runs.
     */
    private OnboardingScreenColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs, and that method relies on the null to decide
     * whether to inject; once set it ties this proxy to its realm, row, default-value flag and
     * excluded fields.
     */
    private ProxyState<OnboardingScreen> proxyState;

    /**
     * Marks construction as finished, so setter calls after this point take the checked row-write
     * path instead of the construction path.
     */
    OnboardingScreenRealmProxy() {

        proxyState.setConstructionFinished();
    }

    /**
     * Copies the pending object context into this proxy; because of the null check on proxyState,
     * a second call is a no-op and the first realm and row stay in place.
     */
    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // newProxy fills this context before it constructs the proxy and clears it afterwards, so
        // the values read here are the ones meant for this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OnboardingScreenColumnInfo) context.getColumnInfo();
        // The raw ProxyState casts let the setters accept the realm, row, default flag and
        // excluded fields taken from the context.
        this.proxyState = new ProxyState<OnboardingScreen>(this);
        ((ProxyState)this.proxyState).setRealm$realm(context.getRealm());
        ((ProxyState)this.proxyState).setRow$realm(context.getRow());
        ((ProxyState)this.proxyState).setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        ((ProxyState)this.proxyState).setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still usable before reading the id column from the row.
     */
    @Override
    public int realmGet$id() {
        ((BaseRealm)proxyState.getRealm$realm()).checkIfValid();
        // The column is read as a long and narrowed to int, keeping only the low 32 bits; a stored
        // 4294967297 would come back as 1.
        return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.idIndex);
    }

    /**
     * Two paths: while the proxy is under construction, a write goes through the table by object
     * key with a final true argument, and only if default values are accepted; once built, the
     * realm is checked and the row is written directly.
     */
    @Override
    public void realmSet$id(int value) {
        if (this.proxyState.isUnderConstruction()) {
            // With default values refused during construction, the call is dropped: the value is
            // neither stored nor rejected.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.idIndex, row.getObjectKey(), value, true);
        } else {
            ((BaseRealm)this.proxyState.getRealm$realm()).checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.idIndex, value);
        }
    }

    /**
     * A null result means the column holds null, which the schema allows for this string.
     */
    @Override
    public String realmGet$title() {
        ((BaseRealm)this.proxyState.getRealm$realm()).checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.titleIndex);
    }

    /**
     * Follows the two-path pattern of realmSet$id, plus a null split: a null value is written with
     * setNull instead of setString, on either path.
     */
    @Override
    public void realmSet$title(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.titleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.titleIndex, row.getObjectKey(), value, true);
            }
        } else {
            ((BaseRealm)this.proxyState.getRealm$realm()).checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.titleIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.titleIndex, value);
            }
        }
    }

    /**
     * Reads the subtitle column in the same way as realmGet$title.
     */
    @Override
    public String realmGet$subtitle() {
        ((BaseRealm)this.proxyState.getRealm$realm()).checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.subtitleIndex);
    }

    /**
     * Same construction and null handling as realmSet$title, applied to the subtitle column.
     */
    @Override
    public void realmSet$subtitle(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.subtitleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.subtitleIndex, row.getObjectKey(), value, true);
            }
        } else {
            ((BaseRealm)this.proxyState.getRealm$realm()).checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.subtitleIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.subtitleIndex, value);
            }
        }
    }

    /**
     * Reads the phoneImgUrl column in the same way as realmGet$title; null comes back when the
     * column holds null.
     */
    @Override
    public String realmGet$phoneImgUrl() {
        ((BaseRealm)this.proxyState.getRealm$realm()).checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.phoneImgUrlIndex);
    }

    /**
     * Same construction and null handling as realmSet$title, applied to the phoneImgUrl column.
     */
    @Override
    public void realmSet$phoneImgUrl(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.phoneImgUrlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.phoneImgUrlIndex, row.getObjectKey(), value, true);
            }
        } else {
            ((BaseRealm)this.proxyState.getRealm$realm()).checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.phoneImgUrlIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.phoneImgUrlIndex, value);
            }
        }
    }

    /**
     * Reads the tabletImgUrl column in the same way as realmGet$title.
     */
    @Override
    public String realmGet$tabletImgUrl() {
        ((BaseRealm)this.proxyState.getRealm$realm()).checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.tabletImgUrlIndex);
    }

    /**
     * Same construction and null handling as realmSet$title, applied to the tabletImgUrl column.
     */
    @Override
    public void realmSet$tabletImgUrl(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.tabletImgUrlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.tabletImgUrlIndex, row.getObjectKey(), value, true);
            }
        } else {
            ((BaseRealm)this.proxyState.getRealm$realm()).checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.tabletImgUrlIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.tabletImgUrlIndex, value);
            }
        }
    }

    /**
     * Reads the enabledPhone boolean column after the validity check.
     */
    @Override
    public boolean realmGet$enabledPhone() {
        ((BaseRealm)this.proxyState.getRealm$realm()).checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.enabledPhoneIndex);
    }

    /**
     * Same two-path pattern as realmSet$id, using setBoolean; there is no null branch because the
     * primitive parameter cannot be null.
     */
    @Override
    public void realmSet$enabledPhone(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.enabledPhoneIndex, row.getObjectKey(), value, true);
        } else {
            ((BaseRealm)this.proxyState.getRealm$realm()).checkIfValid();
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.enabledPhoneIndex, value);
        }
    }

    /**
     * Reads the enabledTablet boolean column after the validity check.
     */
    @Override
    public boolean realmGet$enabledTablet() {
        ((BaseRealm)this.proxyState.getRealm$realm()).checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.enabledTabletIndex);
    }

    /**
     * Same two-path pattern as realmSet$enabledPhone, applied to the enabledTablet column.
     */
    @Override
    public void realmSet$enabledTablet(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(this.columnInfo.enabledTabletIndex, row.getObjectKey(), value, true);
        } else {
            ((BaseRealm)this.proxyState.getRealm$realm()).checkIfValid();
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.enabledTabletIndex, value);
        }
    }

    /**
     * Declares the seven persisted properties in the same order as the column-info lookups, and
     * the 7 passed to the builder equals that count. Only id, enabledPhone and enabledTablet pass
     * true as the last flag, and those are exactly the three fields the JSON readers refuse to set
     * to null.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(tablePrefix, "OnboardingScreen", false, 7, 0);
        builder.addPersistedProperty(tablePrefix, "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(tablePrefix, "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(tablePrefix, "subtitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(tablePrefix, "phoneImgUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(tablePrefix, "tabletImgUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(tablePrefix, "enabledPhone", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(tablePrefix, "enabledTablet", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Builds a fresh column info that resolves keys against the given schema; copy and
     * copyOrUpdate take such an object as a parameter and index rows with its keys.
     */
    public static OnboardingScreenColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OnboardingScreenColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Returns the same table name held in ClassName.CLASS_NAME.
     */
    public static String getClassName() {
        return "OnboardingScreen";
    }

    /**
     * Creates the managed object first, then applies only the keys present in json, so absent keys
     * leave the new row as it was created. A null for id, enabledPhone or enabledTablet throws
     * IllegalArgumentException after the object already exists, while a null for any of the four
     * strings stores null.
     */
    @SuppressWarnings("cast")
    public static OnboardingScreen createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        OnboardingScreen obj = realm.createObjectInternal(OnboardingScreen.class, true, Collections.emptyList());
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }

            // getInt coerces numbers and numeric strings, so 3.7 arrives as 3 and "12" as 12; a
            // value that is not numeric throws JSONException.
            int id = json.getInt("id");
            obj.realmSet$id(id);
        }

        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title((String)null);
            } else {
                obj.realmSet$title((String)json.getString("title"));
            }
        }

        if (json.has("subtitle")) {
            if (json.isNull("subtitle")) {
                obj.realmSet$subtitle((String)null);
            } else {
                obj.realmSet$subtitle((String)json.getString("subtitle"));
            }
        }

        if (json.has("phoneImgUrl")) {
            if (json.isNull("phoneImgUrl")) {
                obj.realmSet$phoneImgUrl((String)null);
            } else {
                obj.realmSet$phoneImgUrl((String)json.getString("phoneImgUrl"));
            }
        }

        if (json.has("tabletImgUrl")) {
            if (json.isNull("tabletImgUrl")) {
                obj.realmSet$tabletImgUrl((String)null);
            } else {
                obj.realmSet$tabletImgUrl((String)json.getString("tabletImgUrl"));
            }
        }

        if (json.has("enabledPhone")) {
            if (json.isNull("enabledPhone")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enabledPhone' to null.");
            }

            // getBoolean accepts a JSON boolean or the strings "true" and "false" in any case;
            // anything else throws JSONException.
            boolean enabledPhone = json.getBoolean("enabledPhone");
            obj.realmSet$enabledPhone(enabledPhone);
        }

        if (json.has("enabledTablet")) {
            if (json.isNull("enabledTablet")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enabledTablet' to null.");
            }

            boolean enabledTablet = json.getBoolean("enabledTablet");
            obj.realmSet$enabledTablet(enabledTablet);
        }

        return obj;
    }

    /**
     * Fills a plain OnboardingScreen, whose setters touch ordinary fields, and copies it into the
     * realm only after the whole JSON object has been consumed. A parse error or rejected null
     * therefore throws before anything reaches the realm.
     */
    @TargetApi(11)
    public static OnboardingScreen createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        OnboardingScreen obj = new OnboardingScreen();

        reader.beginObject();

        // Keys may come in any order; each recognised name dispatches to its setter, and a
        // repeated key overwrites the earlier value.
        while(reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek must come before nextInt: on a null token the value is skipped first, so
                // the reader sits past it, and only then is the field rejected because id cannot
                // be null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }

                int id = reader.nextInt();
                obj.realmSet$id(id);
            } else if (name.equals("title")) {
                // A JSON null for a string is consumed with skipValue and stored as null, since
                // these four columns accept it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title((String)null);
                } else {
                    String title = reader.nextString();
                    obj.realmSet$title(title);
                }
            } else if (name.equals("subtitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$subtitle((String)null);
                } else {
                    String subtitle = reader.nextString();
                    obj.realmSet$subtitle(subtitle);
                }
            } else if (name.equals("phoneImgUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$phoneImgUrl((String)null);
                } else {
                    String phoneImgUrl = reader.nextString();
                    obj.realmSet$phoneImgUrl(phoneImgUrl);
                }
            } else if (name.equals("tabletImgUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$tabletImgUrl((String)null);
                } else {
                    String tabletImgUrl = reader.nextString();
                    obj.realmSet$tabletImgUrl(tabletImgUrl);
                }
            } else if (name.equals("enabledPhone")) {
                // Same handling as id: the null token is consumed, then the non-nullable boolean
                // is rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enabledPhone' to null.");
                }

                boolean enabledPhone = reader.nextBoolean();
                obj.realmSet$enabledPhone(enabledPhone);
            } else if (name.equals("enabledTablet")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enabledTablet' to null.");
                }

                boolean enabledTablet = reader.nextBoolean();
                obj.realmSet$enabledTablet(enabledTablet);
            } else {
                // Unknown names have their whole value skipped, nested objects included, so extra
                // keys are ignored without error.
                reader.skipValue();
            }
        }

        reader.endObject();
        // Returns the managed copy made by copyToRealm, not the local obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the same instance when it is already a live, non-frozen proxy of a realm at the same
     * path. Otherwise it returns an earlier copy from cache, or makes a new one through copy,
     * passing update and flags along.
     */
    public static OnboardingScreen copyOrUpdate(Realm realm, OnboardingScreenColumnInfo columnInfo, OnboardingScreen object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this block and are copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // is rejected even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // Same thread and same path means the object already lives in this realm, so it is
                // returned as is rather than duplicated.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext localContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        Object cachedRealmObject = cache.get(object);
        // Checking cache first keeps one managed copy per source object when the same object is
        // reached more than once in a single copy operation.
        return cachedRealmObject != null ? (OnboardingScreen)cachedRealmObject : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all seven values through the source's getters, which works for unmanaged objects and
     * for proxies of other realms. It adds them to one OsObjectBuilder, creates the row in one
     * step, and wraps it with newProxy.
     */
    @SuppressWarnings("cast")
    public static OnboardingScreen copy(Realm realm, OnboardingScreenColumnInfo columnInfo, OnboardingScreen newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache lookup because copy can also be called directly, without copyOrUpdate.
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (OnboardingScreen)((RealmObjectProxy)realmObject);
        } else {
            Table table = realm.getTable(OnboardingScreen.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
            builder.addString(columnInfo.titleIndex, newObject.realmGet$title());
            builder.addString(columnInfo.subtitleIndex, newObject.realmGet$subtitle());
            builder.addString(columnInfo.phoneImgUrlIndex, newObject.realmGet$phoneImgUrl());
            builder.addString(columnInfo.tabletImgUrlIndex, newObject.realmGet$tabletImgUrl());
            builder.addBoolean(columnInfo.enabledPhoneIndex, newObject.realmGet$enabledPhone());
            builder.addBoolean(columnInfo.enabledTabletIndex, newObject.realmGet$enabledTablet());
            realmObject = newProxy(realm, builder.createNewObject());
            // Recording the source here means a later request for the same source returns this
            // proxy from the branch above instead of creating a second row.
            cache.put(newObject, (RealmObjectProxy)realmObject);
            return (OnboardingScreen)realmObject;
        }
    }

    /**
     * Returns the object key of the row that holds object: a live proxy of this realm gives its
     * existing key, and anything else gets a new row filled from its getters.
     */
    public static long insert(Realm realm, OnboardingScreen object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(OnboardingScreen.class);
        // The native table pointer is fetched once and reused for every column write of the new
        // row.
        long tableNativePtr = table.getNativePtr();
        OnboardingScreenColumnInfo columnInfo = (OnboardingScreenColumnInfo)realm.getSchema().getColumnInfo(OnboardingScreen.class);
        long rowIndex = OsObject.createRow(table);
        // The source is mapped to its new row key as soon as the row exists, before the column
        // writes.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        String realmGet$title = object.realmGet$title();
        // A null string is not written at all, so the column keeps whatever the new row started
        // with.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }

        String realmGet$subtitle = object.realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
        }

        String realmGet$phoneImgUrl = object.realmGet$phoneImgUrl();
        if (realmGet$phoneImgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneImgUrlIndex, rowIndex, realmGet$phoneImgUrl, false);
        }

        String realmGet$tabletImgUrl = object.realmGet$tabletImgUrl();
        if (realmGet$tabletImgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tabletImgUrlIndex, rowIndex, realmGet$tabletImgUrl, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledPhoneIndex, rowIndex, object.realmGet$enabledPhone(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledTabletIndex, rowIndex, object.realmGet$enabledTablet(), false);
        return rowIndex;
    }

    /**
     * Writes a batch using one table handle and one column-info lookup for the whole iterator.
     * Objects already in cache, including repeats within the same iterator, are skipped, so each
     * distinct object yields at most one row.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OnboardingScreen.class);
        long tableNativePtr = table.getNativePtr();
        OnboardingScreenColumnInfo columnInfo = (OnboardingScreenColumnInfo)realm.getSchema().getColumnInfo(OnboardingScreen.class);

        while(objects.hasNext()) {
            OnboardingScreen object = (OnboardingScreen)objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live proxy of this realm contributes its existing key and no new row.
                        cache.put(object, (Long)objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }

                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }

                String realmGet$subtitle = object.realmGet$subtitle();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
                }

                String realmGet$phoneImgUrl = object.realmGet$phoneImgUrl();
                if (realmGet$phoneImgUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneImgUrlIndex, rowIndex, realmGet$phoneImgUrl, false);
                }

                String realmGet$tabletImgUrl = object.realmGet$tabletImgUrl();
                if (realmGet$tabletImgUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tabletImgUrlIndex, rowIndex, realmGet$tabletImgUrl, false);
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledPhoneIndex, rowIndex, object.realmGet$enabledPhone(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledTabletIndex, rowIndex, object.realmGet$enabledTablet(), false);
            }
        }

    }

    /**
     * Same flow as insert, except that a null string is written as an explicit null instead of
     * being skipped.
     */
    public static long insertOrUpdate(Realm realm, OnboardingScreen object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(OnboardingScreen.class);
        long tableNativePtr = table.getNativePtr();
        OnboardingScreenColumnInfo columnInfo = (OnboardingScreenColumnInfo)realm.getSchema().getColumnInfo(OnboardingScreen.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // columnIndex carries the key only for the id write and the last boolean write; the other
        // columns take their key straight from columnInfo.
        long columnIndex = columnInfo.idIndex;
        Table.nativeSetLong(tableNativePtr, columnIndex, rowIndex, object.realmGet$id(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            // Writing null explicitly sets the column to null even where insert would leave it
            // untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }

        String realmGet$subtitle = object.realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowIndex, false);
        }

        String realmGet$phoneImgUrl = object.realmGet$phoneImgUrl();
        if (realmGet$phoneImgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneImgUrlIndex, rowIndex, realmGet$phoneImgUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneImgUrlIndex, rowIndex, false);
        }

        String realmGet$tabletImgUrl = object.realmGet$tabletImgUrl();
        if (realmGet$tabletImgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tabletImgUrlIndex, rowIndex, realmGet$tabletImgUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tabletImgUrlIndex, rowIndex, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledPhoneIndex, rowIndex, object.realmGet$enabledPhone(), false);
        columnIndex = columnInfo.enabledTabletIndex;
        Table.nativeSetBoolean(tableNativePtr, columnIndex, rowIndex, object.realmGet$enabledTablet(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache-based skipping as insertList; null strings
     * are written as explicit nulls, as in insertOrUpdate.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(OnboardingScreen.class);
        long tableNativePtr = table.getNativePtr();
        OnboardingScreenColumnInfo columnInfo = (OnboardingScreenColumnInfo)realm.getSchema().getColumnInfo(OnboardingScreen.class);

        while(objects.hasNext()) {
            OnboardingScreen object = (OnboardingScreen)objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, (Long)objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }

                // Each object not yet cached gets a fresh row from createRow, and its key goes
                // into cache before the columns are written.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                long columnIndex = columnInfo.idIndex;
                Table.nativeSetLong(tableNativePtr, columnIndex, rowIndex, object.realmGet$id(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }

                String realmGet$subtitle = object.realmGet$subtitle();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowIndex, false);
                }

                String realmGet$phoneImgUrl = object.realmGet$phoneImgUrl();
                if (realmGet$phoneImgUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneImgUrlIndex, rowIndex, realmGet$phoneImgUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phoneImgUrlIndex, rowIndex, false);
                }

                String realmGet$tabletImgUrl = object.realmGet$tabletImgUrl();
                if (realmGet$tabletImgUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tabletImgUrlIndex, rowIndex, realmGet$tabletImgUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tabletImgUrlIndex, rowIndex, false);
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledPhoneIndex, rowIndex, object.realmGet$enabledPhone(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledTabletIndex, rowIndex, object.realmGet$enabledTablet(), false);
            }
        }

    }

    /**
     * Fills the context before construction so realm$injectObjectContext can read the realm, row
     * and column keys, and clears it afterwards so a later construction cannot pick up this row.
     * The false refuses default values, so setter calls during construction store nothing.
     */
    static OnboardingScreenRealmProxy newProxy(BaseRealm realmContext, Row row) {
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        objectContext.set(realmContext, row, realmContext.getSchema().getColumnInfo(OnboardingScreen.class), false, Collections.emptyList());
        OnboardingScreenRealmProxy obj = new OnboardingScreenRealmProxy();
        objectContext.clear();
        return (OnboardingScreenRealmProxy)obj;
    }

    /**
     * Returns null when currentDepth exceeds maxDepth or realmObject is null; with maxDepth 0,
     * depth 0 is copied and depth 1 gives null. The cache maps each managed object to its
     * unmanaged copy and the smallest depth at which it was copied.
     */
    public static OnboardingScreen createDetachedCopy(OnboardingScreen realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
            OnboardingScreen unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new OnboardingScreen();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                // A copy made at depth 1 is reused for a request at depth 1 or 2. A request at
                // depth 0 refills the same instance and lowers minDepth to 0, so an object reached
                // by a shorter path is copied with more remaining depth.
                if (currentDepth >= cachedObject.minDepth) {
                    return (OnboardingScreen)cachedObject.object;
                }

                unmanagedObject = (OnboardingScreen)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            Realm realm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
            // Each value is read through the managed getter and written through the unmanaged
            // instance's setter, so the result carries its own copy of all seven columns.
            unmanagedObject.realmSet$id(realmObject.realmGet$id());
            unmanagedObject.realmSet$title(realmObject.realmGet$title());
            unmanagedObject.realmSet$subtitle(realmObject.realmGet$subtitle());
            unmanagedObject.realmSet$phoneImgUrl(realmObject.realmGet$phoneImgUrl());
            unmanagedObject.realmSet$tabletImgUrl(realmObject.realmGet$tabletImgUrl());
            unmanagedObject.realmSet$enabledPhone(realmObject.realmGet$enabledPhone());
            unmanagedObject.realmSet$enabledTablet(realmObject.realmGet$enabledTablet());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Returns "Invalid object" once the proxy is no longer valid, instead of reading columns from
     * it. Otherwise it prints every column, e.g. OnboardingScreen =
     * proxy[{id:3},{title:null},{subtitle:null},{phoneImgUrl:null},{tabletImgUrl:null},{enabledPhone:true},{enabledTablet:false}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("OnboardingScreen = proxy[");
            stringBuilder.append("{id:");
            stringBuilder.append(this.realmGet$id());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{title:");
            // The getter runs twice, reading the row twice; a null column prints the word null.
            stringBuilder.append(this.realmGet$title() != null ? this.realmGet$title() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{subtitle:");
            stringBuilder.append(this.realmGet$subtitle() != null ? this.realmGet$subtitle() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{phoneImgUrl:");
            stringBuilder.append(this.realmGet$phoneImgUrl() != null ? this.realmGet$phoneImgUrl() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{tabletImgUrl:");
            stringBuilder.append(this.realmGet$tabletImgUrl() != null ? this.realmGet$tabletImgUrl() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{enabledPhone:");
            stringBuilder.append(this.realmGet$enabledPhone());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{enabledTablet:");
            stringBuilder.append(this.realmGet$enabledTablet());
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    /**
     * Hashes realm path, table name and object key, three of the values equals compares, so
     * proxies that are equal always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getObjectKey();
        // Starts at 17 and multiplies by 31 before adding each part; a null path or table name
        // contributes 0.
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves: key 5 gives 5, while key
        // 4294967297 gives 4294967297 ^ 1 = 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Two proxies are equal only when they share realm path (two null paths also match), frozen
     * state, version, table name and object key. Field values are never compared, so two rows with
     * identical content stay unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            OnboardingScreenRealmProxy aOnboardingScreen = (OnboardingScreenRealmProxy)obj;
            BaseRealm realm = this.proxyState.getRealm$realm();
            BaseRealm otherRealm = aOnboardingScreen.proxyState.getRealm$realm();
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            // A frozen view and a live view of the same row are unequal, even at the same version.
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            } else if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            } else {
                String tableName = this.proxyState.getRow$realm().getTable().getName();
                String otherTableName = aOnboardingScreen.proxyState.getRow$realm().getTable().getName();
                if (tableName != null) {
                    if (!tableName.equals(otherTableName)) {
                        return false;
                    }
                } else if (otherTableName != null) {
                    return false;
                }

                // The last test is the row key, once path, state, version and table have all
                // matched.
                return this.proxyState.getRow$realm().getObjectKey() == aOnboardingScreen.proxyState.getRow$realm().getObjectKey();
            }
        } else {
            return false;
        }
    }
}
