package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.veltabex.thestarmobile.data.db.model.CustomLinkBottomStrapVisibility;
import com.veltabex.thestarmobile.data.db.model.CustomLinkUrlVisibility;
import com.veltabex.thestarmobile.data.db.model.ProfileCustomLink;

import gooogle.internal.ColumnInfo;
import gooogle.internal.RealmObjectProxy;
import gooogle.internal.Row;
import gooogle.model.ImportFlag;
import gooogle.model.ProfileCustomLinkRealmProxyInterface;
import gooogle.model.RealmModel;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class so it can stand in for it, while overriding every realmGet$/realmSet$
 * accessor to work on a database row. Within this class the only constructor call is in
 * newProxyInstance, which prepares the thread-local context first; a proxy built any other way has
 * no ProxyState to work with.
 */
public class ProfileCustomLinkRealmProxy extends com.veltabex.thestarmobile.data.db.model.ProfileCustomLink
        implements RealmObjectProxy, ProfileCustomLinkRealmProxyInterface {

    /**
     * Holds the column key of each field for one schema. The same keys are used by every accessor
     * and by the static Table.native* writes, so they must come from the schema of the Realm being
     * read or written, not from another one.
     */
    static final class ProfileCustomLinkColumnInfo extends ColumnInfo {
        long isCustomUrlEnabledIndex; // 字段在Table中的索引位置
        long customUrlIndex; // 字段在Table中的索引位置
        long customUrlCopyIndex; // 字段在Table中的索引位置
        long customLinkUrlVisibilityListIndex; // 字段在Table中的索引位置
        long isBottomStrapEnabledIndex; // 字段在Table中的索引位置
        long bottomstrapCopyIndex; // 字段在Table中的索引位置
        long customLinkBottomStrapVisibilityListIndex; // 字段在Table中的索引位置

        /**
         * Looks up the object schema named "ProfileCustomLink" and registers all seven columns.
         * super(7) gives the base class the column count, so adding a persisted field means
         * raising that number, adding a key field, a line here and a line in copyColumnInfo.
         */
        ProfileCustomLinkColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProfileCustomLink"); // Table名称
            // The same string is passed as both the Java field name and the internal column name,
            // so renaming either side means changing both arguments.
            this.isCustomUrlEnabledIndex = addColumnDetails("isCustomUrlEnabled", "isCustomUrlEnabled", objectSchemaInfo);
            this.customUrlIndex = addColumnDetails("customUrl", "customUrl", objectSchemaInfo);
            this.customUrlCopyIndex = addColumnDetails("customUrlCopy", "customUrlCopy", objectSchemaInfo);
            this.customLinkUrlVisibilityListIndex = addColumnDetails("customLinkUrlVisibilityList", "customLinkUrlVisibilityList", objectSchemaInfo);
            this.isBottomStrapEnabledIndex = addColumnDetails("isBottomStrapEnabled", "isBottomStrapEnabled", objectSchemaInfo);
            this.bottomstrapCopyIndex = addColumnDetails("bottomstrapCopy", "bottomstrapCopy", objectSchemaInfo);
            this.customLinkBottomStrapVisibilityListIndex = addColumnDetails("customLinkBottomStrapVisibilityList", "customLinkBottomStrapVisibilityList", objectSchemaInfo);
        }

        /**
         * Backs copy(mutable). The base constructor copies its own state and copyColumnInfo then
         * carries over the seven keys, so the new instance points at the same columns as src.
         */
        ProfileCustomLinkColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copyColumnInfo(src, this);
        }

        /**
         * Returns a fresh instance rather than this one, so a caller can hold an immutable or a
         * mutable version of the keys independently.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ProfileCustomLinkColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing a ColumnInfo that belongs to another
         * model throws ClassCastException. Every key field must be listed here; a field left out
         * would stay at its default value 0 in each copy.
         */
        @Override
        protected final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            final ProfileCustomLinkColumnInfo srcInfo = (ProfileCustomLinkColumnInfo) src;
            final ProfileCustomLinkColumnInfo dstInfo = (ProfileCustomLinkColumnInfo) dst;
            dstInfo.isCustomUrlEnabledIndex = srcInfo.isCustomUrlEnabledIndex;
            dstInfo.customUrlIndex = srcInfo.customUrlIndex;
            dstInfo.customUrlCopyIndex = srcInfo.customUrlCopyIndex;
            dstInfo.customLinkUrlVisibilityListIndex = srcInfo.customLinkUrlVisibilityListIndex;
            dstInfo.isBottomStrapEnabledIndex = srcInfo.isBottomStrapEnabledIndex;
            dstInfo.bottomstrapCopyIndex = srcInfo.bottomstrapCopyIndex;
            dstInfo.customLinkBottomStrapVisibilityListIndex = srcInfo.customLinkBottomStrapVisibilityListIndex;
        }
    }

    /**
     * The column-info constructor looks the schema up with its own literal of the same name, so
     * the two strings must change together.
     */
    public static final class ClassName { // Table名称
        public static final String className = "ProfileCustomLink";
    }

    private static final String EMPTY_NAME = "";

    /**
     * Assigned only in injectObjectContext, from the context's column info. Every accessor reads
     * its column keys from here, so it must describe the same table as the row held in proxyState.
     */
    private ProfileCustomLinkColumnInfo columnInfo;
    /**
     * Null until injectObjectContext runs. The guard there turns any later call into a no-op, so a
     * proxy stays bound to the row it was first given.
     */
    private ProxyState<ProfileCustomLink> proxyState;

    /**
     * Built once during static initialisation by createExpectedObjectSchemaInfo and then shared by
     * every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The body dereferences proxyState, so it must already be set by the time this body runs; in
     * this class only injectObjectContext assigns it. Marking construction finished switches every
     * realmSet$ method from the default-value path to the direct row write.
     */
    ProfileCustomLinkRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, default-value flag and excluded field names from the thread-local
     * context that newProxyInstance sets. The early return keeps a second call from replacing the
     * row of a proxy that is already bound.
     */
    @Override
    public void injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProfileCustomLinkColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ProfileCustomLink>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isCustomUrlEnabled() {
        // checkIfValid runs before the row is read, so access after the Realm is closed, or from a
        // thread that does not own it, fails here instead of reaching the native row.
        proxyState.getRealm$realm().checkIfValid();
        // The expected schema marks this column required, so the row always holds a boolean and no
        // null check is needed.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCustomUrlEnabledIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$customUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so this may return null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customUrlIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$customUrlCopy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customUrlCopyIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public CustomLinkUrlVisibility realmGet$customLinkUrlVisibilityList() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link comes back as null instead of a proxy. Otherwise realm.get wraps the
        // linked row, found by the object key stored in this column, with default values off and
        // no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.customLinkUrlVisibilityListIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CustomLinkUrlVisibility.class,
                proxyState.getRow$realm().getLink(columnInfo.customLinkUrlVisibilityListIndex),
                false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isBottomStrapEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isBottomStrapEnabledIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bottomstrapCopy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bottomstrapCopyIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public CustomLinkBottomStrapVisibility realmGet$customLinkBottomStrapVisibilityList() {
        proxyState.getRealm$realm().checkIfValid();
        // Same lookup as the URL visibility link, on the bottom-strap link column.
        if (proxyState.getRow$realm().isNullLink(columnInfo.customLinkBottomStrapVisibilityListIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CustomLinkBottomStrapVisibility.class,
                proxyState.getRow$realm().getLink(columnInfo.customLinkBottomStrapVisibilityListIndex),
                false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$isCustomUrlEnabled(boolean value) {
        // Two paths. While the proxy is still under construction the value is written through the
        // table with the final flag true, which marks it as a default value; once construction is
        // finished the value goes through the row, after checkIfValid.
        if (proxyState.isUnderConstruction()) {
            // A call made during construction when the context refuses defaults changes nothing,
            // so the value already in the row is kept. newProxyInstance always sets the context
            // that way.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCustomUrlEnabledIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Runs for every call after the constructor has finished, for example a setter call
            // from application code on a managed object.
            proxyState.getRow$realm().setBoolean(columnInfo.isCustomUrlEnabledIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$customUrl(String value) {
        // Same two-path pattern as the boolean setter, plus a null check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null String is written as a null cell rather than handed to setString; the column
            // is nullable in the expected schema, so this is allowed.
            if (value == null) {
                row.getTable().setNull(columnInfo.customUrlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.customUrlIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.customUrlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.customUrlIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$customUrlCopy(String value) {
        // Same logic as realmSet$customUrl, on the customUrlCopy column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customUrlCopyIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.customUrlCopyIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.customUrlCopyIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.customUrlCopyIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$customLinkUrlVisibilityList(CustomLinkUrlVisibility value) {
        // The cast assumes the proxy belongs to a Realm instance, which copyToRealm further down
        // needs.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // During construction the setter also skips when this field name is in the excluded
            // list. createOrUpdateUsingJsonObject puts it there when the JSON supplies the link,
            // so no default child object is stored only to be replaced moments later.
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("customLinkUrlVisibilityList")) {
                return;
            }
            // A default value that is not yet managed is copied into this Realm first, because a
            // link can only hold the object key of an existing row. As a side effect this creates
            // a child row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.customLinkUrlVisibilityListIndex);
            } else {
                // checkValidObject is called before the value's row key is read and stored in this
                // link column.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.customLinkUrlVisibilityListIndex, row.getObjectKey(),
                        ((RealmObjectProxy) value).getProxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // On this path no copyToRealm happens: value goes to checkValidObject and is then cast
            // to RealmObjectProxy to read its row key.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // Clearing the link leaves the previously linked child row in its table; only this
                // reference is removed.
                proxyState.getRow$realm().nullifyLink(columnInfo.customLinkUrlVisibilityListIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.customLinkUrlVisibilityListIndex,
                        ((RealmObjectProxy) value).getProxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$isBottomStrapEnabled(boolean value) {
        // Same pattern as realmSet$isCustomUrlEnabled, on the bottom-strap flag column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isBottomStrapEnabledIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isBottomStrapEnabledIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$bottomstrapCopy(String value) {
        // Same logic as realmSet$customUrl, on the bottomstrapCopy column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bottomstrapCopyIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.bottomstrapCopyIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.bottomstrapCopyIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.bottomstrapCopyIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$customLinkBottomStrapVisibilityList(CustomLinkBottomStrapVisibility value) {
        // Same two-path logic as realmSet$customLinkUrlVisibilityList, with its own excluded field
        // name and link column.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("customLinkBottomStrapVisibilityList")) {
                return;
            }
            // As with the other link, an unmanaged default is copied into the Realm so that its
            // row key exists before it is stored.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.customLinkBottomStrapVisibilityListIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.customLinkBottomStrapVisibilityListIndex, row.getObjectKey(),
                        ((RealmObjectProxy) value).getProxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.customLinkBottomStrapVisibilityListIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.customLinkBottomStrapVisibilityListIndex,
                        ((RealmObjectProxy) value).getProxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public ProxyState<?> getProxyState() {
        return proxyState;
    }

    /**
     * JSON对象转化为Realm对象(JSONObject)
     */
    @SuppressWarnings("cast")
    public static ProfileCustomLink createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Records which link keys the JSON carries. For
        // {"customUrl":"x","customLinkBottomStrapVisibilityList":{}} the list is
        // ["customLinkBottomStrapVisibilityList"], so the creation step skips that link's default
        // and the link is set once, from the JSON, further down. The capacity of 2 matches the two
        // link fields.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("customLinkUrlVisibilityList")) {
            excludeFields.add("customLinkUrlVisibilityList");
        }
        if (json.has("customLinkBottomStrapVisibilityList")) {
            excludeFields.add("customLinkBottomStrapVisibilityList");
        }
        // Creates the managed row first, with defaults accepted, so every later setter call writes
        // straight into it. A new row is created on every call; update is only passed on to the
        // nested link parsers.
        ProfileCustomLink obj = realm.createObjectInternal(ProfileCustomLink.class, true, excludeFields);
        // Keys absent from the JSON keep whatever creation wrote. An explicit null on this
        // required boolean throws IllegalArgumentException, and by then the row already exists.
        if (json.has("isCustomUrlEnabled")) {
            if (json.isNull("isCustomUrlEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCustomUrlEnabled' to null.");
            } else {
                ((ProfileCustomLinkRealmProxyInterface) obj).realmSet$isCustomUrlEnabled((boolean) json.getBoolean("isCustomUrlEnabled"));
            }
        }
        // A JSON null clears the string column; any other value is read with getString.
        if (json.has("customUrl")) {
            if (json.isNull("customUrl")) {
                ((ProfileCustomLinkRealmProxyInterface) obj).realmSet$customUrl(null);
            } else {
                ((ProfileCustomLinkRealmProxyInterface) obj).realmSet$customUrl((String) json.getString("customUrl"));
            }
        }
        if (json.has("customUrlCopy")) {
            if (json.isNull("customUrlCopy")) {
                ((ProfileCustomLinkRealmProxyInterface) obj).realmSet$customUrlCopy(null);
            } else {
                ((ProfileCustomLinkRealmProxyInterface) obj).realmSet$customUrlCopy((String) json.getString("customUrlCopy"));
            }
        }
        // A JSON null clears the link; an object value is parsed separately and then linked.
        if (json.has("customLinkUrlVisibilityList")) {
            if (json.isNull("customLinkUrlVisibilityList")) {
                ((ProfileCustomLinkRealmProxyInterface) obj).realmSet$customLinkUrlVisibilityList(null);
            } else {
                // The nested object is parsed by the child proxy with the same Realm and update
                // flag, and its result becomes the link target.
                CustomLinkUrlVisibility customLinkUrlVisibilityListObj = CustomLinkUrlVisibilityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("customLinkUrlVisibilityList"), update);
                ((ProfileCustomLinkRealmProxyInterface) obj).realmSet$customLinkUrlVisibilityList(customLinkUrlVisibilityListObj);
            }
        }
        // Same null rule as isCustomUrlEnabled: this column is required as well.
        if (json.has("isBottomStrapEnabled")) {
            if (json.isNull("isBottomStrapEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isBottomStrapEnabled' to null.");
            } else {
                ((ProfileCustomLinkRealmProxyInterface) obj).realmSet$isBottomStrapEnabled((boolean) json.getBoolean("isBottomStrapEnabled"));
            }
        }
        if (json.has("bottomstrapCopy")) {
            if (json.isNull("bottomstrapCopy")) {
                ((ProfileCustomLinkRealmProxyInterface) obj).realmSet$bottomstrapCopy(null);
            } else {
                ((ProfileCustomLinkRealmProxyInterface) obj).realmSet$bottomstrapCopy((String) json.getString("bottomstrapCopy"));
            }
        }
        if (json.has("customLinkBottomStrapVisibilityList")) {
            if (json.isNull("customLinkBottomStrapVisibilityList")) {
                ((ProfileCustomLinkRealmProxyInterface) obj).realmSet$customLinkBottomStrapVisibilityList(null);
            } else {
                // Parsed by the bottom-strap child proxy and linked in the same way as the URL
                // visibility object.
                CustomLinkBottomStrapVisibility customLinkBottomStrapVisibilityListObj = CustomLinkBottomStrapVisibilityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("customLinkBottomStrapVisibilityList"), update);
                ((ProfileCustomLinkRealmProxyInterface) obj).realmSet$customLinkBottomStrapVisibilityList(customLinkBottomStrapVisibilityListObj);
            }
        }
        // Returns the managed object made by createObjectInternal, not a copy of it.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged ProfileCustomLink, then copies the
     * whole thing into the Realm with a single copyToRealm at the end. Unlike the JSONObject path,
     * no ProfileCustomLink row exists while parsing, so an exception thrown midway leaves no row
     * of this type from this call.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static ProfileCustomLink createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Made with new, so obj stays unmanaged until the final copyToRealm; the setters below
        // only fill it in.
        ProfileCustomLink obj = new ProfileCustomLink();
        reader.beginObject();
        // Names can come in any order. A name that appears twice is applied twice, and the later
        // value wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("isCustomUrlEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token before the throw, so the reader is already
                    // past this value when the exception propagates.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCustomUrlEnabled' to null.");
                } else {
                    ((ProfileCustomLinkRealmProxyInterface) obj).realmSet$isCustomUrlEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("customUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProfileCustomLinkRealmProxyInterface) obj).realmSet$customUrl(null);
                } else {
                    ((ProfileCustomLinkRealmProxyInterface) obj).realmSet$customUrl((java.lang.String) reader.nextString());
                }
            } else if (name.equals("customUrlCopy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProfileCustomLinkRealmProxyInterface) obj).realmSet$customUrlCopy(null);
                } else {
                    ((ProfileCustomLinkRealmProxyInterface) obj).realmSet$customUrlCopy((java.lang.String) reader.nextString());
                }
            } else if (name.equals("customLinkUrlVisibilityList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProfileCustomLinkRealmProxyInterface) obj).realmSet$customLinkUrlVisibilityList(null);
                } else {
                    // The child proxy reads the nested object straight from the same reader, which
                    // leaves the reader positioned after it for the next name.
                    CustomLinkUrlVisibility customLinkUrlVisibilityListObj = CustomLinkUrlVisibilityRealmProxy.createUsingJsonStream(realm, reader);
                    ((ProfileCustomLinkRealmProxyInterface) obj).realmSet$customLinkUrlVisibilityList(customLinkUrlVisibilityListObj);
                }
            } else if (name.equals("isBottomStrapEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isBottomStrapEnabled' to null.");
                } else {
                    ((ProfileCustomLinkRealmProxyInterface) obj).realmSet$isBottomStrapEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("bottomstrapCopy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProfileCustomLinkRealmProxyInterface) obj).realmSet$bottomstrapCopy(null);
                } else {
                    ((ProfileCustomLinkRealmProxyInterface) obj).realmSet$bottomstrapCopy((java.lang.String) reader.nextString());
                }
            } else if (name.equals("customLinkBottomStrapVisibilityList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProfileCustomLinkRealmProxyInterface) obj).realmSet$customLinkBottomStrapVisibilityList(null);
                } else {
                    CustomLinkBottomStrapVisibility customLinkBottomStrapVisibilityListObj = CustomLinkBottomStrapVisibilityRealmProxy.createUsingJsonStream(realm, reader);
                    ((ProfileCustomLinkRealmProxyInterface) obj).realmSet$customLinkBottomStrapVisibilityList(customLinkBottomStrapVisibilityListObj);
                }
            } else {
                // Values under unknown names are skipped, so extra keys in the input are ignored
                // rather than rejected.
                reader.skipValue();
            }
        }
        // Closes the object started by beginObject; the reader must be at the end of this object
        // by now.
        reader.endObject();
        // Copies the field values, including the linked objects, into new rows and returns the
        // managed result rather than obj.
        return realm.copyToRealm(obj);
    }

    /**
     * 插入一个新的Realm实体类，因为还有子Realm对象，因此这里会递归调用
     */
    public static long insert(Realm realm, ProfileCustomLink object, Map<RealmModel, Long> cache) {
        // An object that is already managed by a non-frozen Realm at the same file path is not
        // copied: its existing object key is returned, and nothing is written or added to the
        // cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).getProxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).getProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).getProxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ProfileCustomLink.class); // 获取真实的Table
        long tableNativePtr = table.getNativePtr(); // 用于操作底层数据库SharedRealm
        ProfileCustomLinkColumnInfo columnInfo = (ProfileCustomLinkColumnInfo) realm.getSchema().getColumnInfo(ProfileCustomLink.class);
        // One new row on every call; the expected schema declares no primary key, so there is
        // nothing to look an existing row up by.
        long rowIndex = OsObject.createRow(table);
        // The entry is made before the links are followed, so a child that refers back to this
        // object resolves to this row instead of inserting it again.
        cache.put(object, rowIndex); // 映射实体类，在SharedRealm中的真实插入位置
        // Booleans are always written. The final false marks the write as a normal value, not a
        // default.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomUrlEnabledIndex, rowIndex, ((ProfileCustomLinkRealmProxyInterface) object).realmGet$isCustomUrlEnabled(), false);
        String realmGet$customUrl = ((ProfileCustomLinkRealmProxyInterface) object).realmGet$customUrl();
        // A null string is simply not written, so the cell keeps the value a new row starts with;
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$customUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customUrlIndex, rowIndex, realmGet$customUrl, false);
        }
        String realmGet$customUrlCopy = ((ProfileCustomLinkRealmProxyInterface) object).realmGet$customUrlCopy();
        if (realmGet$customUrlCopy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customUrlCopyIndex, rowIndex, realmGet$customUrlCopy, false);
        }
        CustomLinkUrlVisibility realmGet$customLinkUrlVisibilityList = ((ProfileCustomLinkRealmProxyInterface) object).realmGet$customLinkUrlVisibilityList();
        if (realmGet$customLinkUrlVisibilityList != null) {
            // Example: if two ProfileCustomLink objects share one CustomLinkUrlVisibility, the
            // first insert adds the child and caches its key, and the second finds that key here
            // and links to it, so the child table gets one row, not two.
            Long cacheCustomLinkUrlVisibilityList = cache.get(realmGet$customLinkUrlVisibilityList);
            if (cacheCustomLinkUrlVisibilityList == null) {
                cacheCustomLinkUrlVisibilityList = CustomLinkUrlVisibilityRealmProxy.insert(realm, realmGet$customLinkUrlVisibilityList, cache);
            }
            // The link stores the child's object key, whether it came from the cache or from the
            // recursive insert.
            Table.nativeSetLink(tableNativePtr, columnInfo.customLinkUrlVisibilityListIndex, rowIndex, cacheCustomLinkUrlVisibilityList, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBottomStrapEnabledIndex, rowIndex, ((ProfileCustomLinkRealmProxyInterface) object).realmGet$isBottomStrapEnabled(), false);
        String realmGet$bottomstrapCopy = ((ProfileCustomLinkRealmProxyInterface) object).realmGet$bottomstrapCopy();
        if (realmGet$bottomstrapCopy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bottomstrapCopyIndex, rowIndex, realmGet$bottomstrapCopy, false);
        }
        CustomLinkBottomStrapVisibility realmGet$customLinkBottomStrapVisibilityList = ((ProfileCustomLinkRealmProxyInterface) object).realmGet$customLinkBottomStrapVisibilityList();
        if (realmGet$customLinkBottomStrapVisibilityList != null) {
            // Same cache-then-insert step for the bottom-strap child.
            Long cacheCustomLinkBottomStrapVisibilityList = cache.get(realmGet$customLinkBottomStrapVisibilityList);
            if (cacheCustomLinkBottomStrapVisibilityList == null) {
                cacheCustomLinkBottomStrapVisibilityList = CustomLinkBottomStrapVisibilityRealmProxy.insert(realm, realmGet$customLinkBottomStrapVisibilityList, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customLinkBottomStrapVisibilityListIndex, rowIndex, cacheCustomLinkBottomStrapVisibilityList, false);
        }
        // Returns the new row's key, which a parent inserting this object uses as its link target.
        return rowIndex;
    }

    /**
     * 批量插入一系的Realm实体类，因为还有子Realm对象，因此这里会递归调用
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, native pointer and column keys are fetched once for the whole batch, not once
        // per object.
        Table table = realm.getTable(ProfileCustomLink.class);
        long tableNativePtr = table.getNativePtr();
        ProfileCustomLinkColumnInfo columnInfo = (ProfileCustomLinkColumnInfo) realm.getSchema().getColumnInfo(ProfileCustomLink.class);
        ProfileCustomLink object = null;
        while (objects.hasNext()) {
            object = (ProfileCustomLink) objects.next();
            // Objects already in the cache are skipped entirely, for example one inserted earlier
            // in the same batch as another object's child, or one that appears twice in the
            // iterator.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).getProxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).getProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from the same file is only recorded under its existing key,
                    // so later links to it point at that row.
                    cache.put(object, ((RealmObjectProxy) object).getProxyState().getRow$realm().getObjectKey());
                } else {
                    // From here the steps match insert, using the table and keys fetched before
                    // the loop.
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, rowIndex);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomUrlEnabledIndex, rowIndex, ((ProfileCustomLinkRealmProxyInterface) object).realmGet$isCustomUrlEnabled(), false);
                    String realmGet$customUrl = ((ProfileCustomLinkRealmProxyInterface) object).realmGet$customUrl();
                    if (realmGet$customUrl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.customUrlIndex, rowIndex, realmGet$customUrl, false);
                    }
                    String realmGet$customUrlCopy = ((ProfileCustomLinkRealmProxyInterface) object).realmGet$customUrlCopy();
                    if (realmGet$customUrlCopy != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.customUrlCopyIndex, rowIndex, realmGet$customUrlCopy, false);
                    }
                    CustomLinkUrlVisibility realmGet$customLinkUrlVisibilityList = ((ProfileCustomLinkRealmProxyInterface) object).realmGet$customLinkUrlVisibilityList();
                    if (realmGet$customLinkUrlVisibilityList != null) {
                        Long cacheCustomLinkUrlVisibilityList = cache.get(realmGet$customLinkUrlVisibilityList);
                        if (cacheCustomLinkUrlVisibilityList == null) {
                            cacheCustomLinkUrlVisibilityList = CustomLinkUrlVisibilityRealmProxy.insert(realm, realmGet$customLinkUrlVisibilityList, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.customLinkUrlVisibilityListIndex, rowIndex, cacheCustomLinkUrlVisibilityList, false);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isBottomStrapEnabledIndex, rowIndex, ((ProfileCustomLinkRealmProxyInterface) object).realmGet$isBottomStrapEnabled(), false);
                    String realmGet$bottomstrapCopy = ((ProfileCustomLinkRealmProxyInterface) object).realmGet$bottomstrapCopy();
                    if (realmGet$bottomstrapCopy != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.bottomstrapCopyIndex, rowIndex, realmGet$bottomstrapCopy, false);
                    }
                    CustomLinkBottomStrapVisibility realmGet$customLinkBottomStrapVisibilityList = ((ProfileCustomLinkRealmProxyInterface) object).realmGet$customLinkBottomStrapVisibilityList();
                    if (realmGet$customLinkBottomStrapVisibilityList != null) {
                        Long cacheCustomLinkBottomStrapVisibilityList = cache.get(realmGet$customLinkBottomStrapVisibilityList);
                        if (cacheCustomLinkBottomStrapVisibilityList == null) {
                            cacheCustomLinkBottomStrapVisibilityList = CustomLinkBottomStrapVisibilityRealmProxy.insert(realm, realmGet$customLinkBottomStrapVisibilityList, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.customLinkBottomStrapVisibilityListIndex, rowIndex, cacheCustomLinkBottomStrapVisibilityList, false);
                    }
                }
            }
        }
    }

    /**
     * 新增或更新一个Realm实体类，因为还有子Realm对象，因此这里会递归调用
     */
    public static long insertOrUpdate(Realm realm, ProfileCustomLink object, Map<RealmModel, Long> cache) {
        // Same rules as insert, except that each nullable cell and each link is written even when
        // empty. The schema has no primary key, so every call still creates a new row with a fresh
        // key.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).getProxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).getProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).getProxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ProfileCustomLink.class);
        long tableNativePtr = table.getNativePtr();
        ProfileCustomLinkColumnInfo columnInfo = (ProfileCustomLinkColumnInfo) realm.getSchema().getColumnInfo(ProfileCustomLink.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomUrlEnabledIndex, rowIndex, ((ProfileCustomLinkRealmProxyInterface) object).realmGet$isCustomUrlEnabled(), false);
        String realmGet$customUrl = ((ProfileCustomLinkRealmProxyInterface) object).realmGet$customUrl();
        if (realmGet$customUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customUrlIndex, rowIndex, realmGet$customUrl, false);
        } else {
            // The explicit null makes the stored cell match the object's null field rather than
            // depending on a new row's initial value.
            Table.nativeSetNull(tableNativePtr, columnInfo.customUrlIndex, rowIndex, false);
        }
        String realmGet$customUrlCopy = ((ProfileCustomLinkRealmProxyInterface) object).realmGet$customUrlCopy();
        if (realmGet$customUrlCopy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customUrlCopyIndex, rowIndex, realmGet$customUrlCopy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customUrlCopyIndex, rowIndex, false);
        }
        CustomLinkUrlVisibility realmGet$customLinkUrlVisibilityList = ((ProfileCustomLinkRealmProxyInterface) object).realmGet$customLinkUrlVisibilityList();
        if (realmGet$customLinkUrlVisibilityList != null) {
            Long cacheCustomLinkUrlVisibilityList = cache.get(realmGet$customLinkUrlVisibilityList);
            if (cacheCustomLinkUrlVisibilityList == null) {
                // The child goes through its own insertOrUpdate, so the same write-everything
                // behaviour applies one level down.
                cacheCustomLinkUrlVisibilityList = CustomLinkUrlVisibilityRealmProxy.insertOrUpdate(realm, realmGet$customLinkUrlVisibilityList, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customLinkUrlVisibilityListIndex, rowIndex, cacheCustomLinkUrlVisibilityList, false);
        } else {
            // A null child clears the link column explicitly instead of leaving it as it was
            // created.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.customLinkUrlVisibilityListIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBottomStrapEnabledIndex, rowIndex, ((ProfileCustomLinkRealmProxyInterface) object).realmGet$isBottomStrapEnabled(), false);
        String realmGet$bottomstrapCopy = ((ProfileCustomLinkRealmProxyInterface) object).realmGet$bottomstrapCopy();
        if (realmGet$bottomstrapCopy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bottomstrapCopyIndex, rowIndex, realmGet$bottomstrapCopy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bottomstrapCopyIndex, rowIndex, false);
        }
        CustomLinkBottomStrapVisibility realmGet$customLinkBottomStrapVisibilityList = ((ProfileCustomLinkRealmProxyInterface) object).realmGet$customLinkBottomStrapVisibilityList();
        if (realmGet$customLinkBottomStrapVisibilityList != null) {
            Long cacheCustomLinkBottomStrapVisibilityList = cache.get(realmGet$customLinkBottomStrapVisibilityList);
            if (cacheCustomLinkBottomStrapVisibilityList == null) {
                cacheCustomLinkBottomStrapVisibilityList = CustomLinkBottomStrapVisibilityRealmProxy.insertOrUpdate(realm, realmGet$customLinkBottomStrapVisibilityList, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customLinkBottomStrapVisibilityListIndex, rowIndex, cacheCustomLinkBottomStrapVisibilityList, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.customLinkBottomStrapVisibilityListIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * 批量新增或更新一系Realm实体类，因为还有子Realm对象，因此这里会递归调用
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Batch form of insertOrUpdate: lookups are done once, cached objects are skipped, and
        // each new object is written with explicit nulls.
        Table table = realm.getTable(ProfileCustomLink.class);
        long tableNativePtr = table.getNativePtr();
        ProfileCustomLinkColumnInfo columnInfo = (ProfileCustomLinkColumnInfo) realm.getSchema().getColumnInfo(ProfileCustomLink.class);
        ProfileCustomLink object = null;
        while (objects.hasNext()) {
            object = (ProfileCustomLink) objects.next();
            // The cache check comes first, so an object repeated in the iterator, or already
            // written as a child, gets only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).getProxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).getProxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from the same file keeps its own row; only its key is
                    // recorded for later links.
                    cache.put(object, ((RealmObjectProxy) object).getProxyState().getRow$realm().getObjectKey());
                } else {
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, rowIndex);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomUrlEnabledIndex, rowIndex, ((ProfileCustomLinkRealmProxyInterface) object).realmGet$isCustomUrlEnabled(), false);
                    String realmGet$customUrl = ((ProfileCustomLinkRealmProxyInterface) object).realmGet$customUrl();
                    if (realmGet$customUrl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.customUrlIndex, rowIndex, realmGet$customUrl, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.customUrlIndex, rowIndex, false);
                    }
                    String realmGet$customUrlCopy = ((ProfileCustomLinkRealmProxyInterface) object).realmGet$customUrlCopy();
                    if (realmGet$customUrlCopy != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.customUrlCopyIndex, rowIndex, realmGet$customUrlCopy, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.customUrlCopyIndex, rowIndex, false);
                    }
                    CustomLinkUrlVisibility realmGet$customLinkUrlVisibilityList = ((ProfileCustomLinkRealmProxyInterface) object).realmGet$customLinkUrlVisibilityList();
                    if (realmGet$customLinkUrlVisibilityList != null) {
                        Long cacheCustomLinkUrlVisibilityList = cache.get(realmGet$customLinkUrlVisibilityList);
                        if (cacheCustomLinkUrlVisibilityList == null) {
                            cacheCustomLinkUrlVisibilityList = CustomLinkUrlVisibilityRealmProxy.insertOrUpdate(realm, realmGet$customLinkUrlVisibilityList, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.customLinkUrlVisibilityListIndex, rowIndex, cacheCustomLinkUrlVisibilityList, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.customLinkUrlVisibilityListIndex, rowIndex);
                    }
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isBottomStrapEnabledIndex, rowIndex, ((ProfileCustomLinkRealmProxyInterface) object).realmGet$isBottomStrapEnabled(), false);
                    String realmGet$bottomstrapCopy = ((ProfileCustomLinkRealmProxyInterface) object).realmGet$bottomstrapCopy();
                    if (realmGet$bottomstrapCopy != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.bottomstrapCopyIndex, rowIndex, realmGet$bottomstrapCopy, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.bottomstrapCopyIndex, rowIndex, false);
                    }
                    CustomLinkBottomStrapVisibility realmGet$customLinkBottomStrapVisibilityList = ((ProfileCustomLinkRealmProxyInterface) object).realmGet$customLinkBottomStrapVisibilityList();
                    if (realmGet$customLinkBottomStrapVisibilityList != null) {
                        Long cacheCustomLinkBottomStrapVisibilityList = cache.get(realmGet$customLinkBottomStrapVisibilityList);
                        if (cacheCustomLinkBottomStrapVisibilityList == null) {
                            cacheCustomLinkBottomStrapVisibilityList = CustomLinkBottomStrapVisibilityRealmProxy.insertOrUpdate(realm, realmGet$customLinkBottomStrapVisibilityList, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.customLinkBottomStrapVisibilityListIndex, rowIndex, cacheCustomLinkBottomStrapVisibilityList, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.customLinkBottomStrapVisibilityListIndex, rowIndex);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. Example with
     * maxDepth 1: the top object at depth 0 is copied, its two linked objects at depth 1 are
     * copied, and their own links, at depth 2, come back as null.
     */
    public static ProfileCustomLink createDetachedCopy(ProfileCustomLink realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input, or a depth past the limit, yields null, which the caller stores as an
        // empty link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its copy and the shallowest depth at which it was
        // copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProfileCustomLink unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ProfileCustomLink();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth already has at least as much of its
            // subtree, so it is returned as is. Example: an object first met at depth 2 with
            // maxDepth 2 has its links cut; met again at depth 1, minDepth becomes 1 and its links
            // are filled in at depth 2 on this pass.
            if (currentDepth >= cachedObject.minDepth) {
                return (ProfileCustomLink) cachedObject.object;
            }
            unmanagedObject = (ProfileCustomLink) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // realmObject must be a managed proxy here; a plain model object would fail this cast.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).getProxyState().getRealm$realm();
        ProfileCustomLinkRealmProxyInterface unmanagedObjectRealmProxy = (ProfileCustomLinkRealmProxyInterface) unmanagedObject;
        ProfileCustomLinkRealmProxyInterface realmObjectRealmProxy = (ProfileCustomLinkRealmProxyInterface) realmObject;
        // Every value goes through the managed getters, so each read checks that the source Realm
        // is still valid.
        unmanagedObjectRealmProxy.realmSet$isCustomUrlEnabled(realmObjectRealmProxy.realmGet$isCustomUrlEnabled());
        unmanagedObjectRealmProxy.realmSet$customUrl(realmObjectRealmProxy.realmGet$customUrl());
        unmanagedObjectRealmProxy.realmSet$customUrlCopy(realmObjectRealmProxy.realmGet$customUrlCopy());
        // Links recurse at currentDepth + 1 with the shared cache, so an object reachable along
        // two paths is copied once.
        unmanagedObjectRealmProxy.realmSet$customLinkUrlVisibilityList(CustomLinkUrlVisibilityRealmProxy.createDetachedCopy(realmObjectRealmProxy.realmGet$customLinkUrlVisibilityList(), currentDepth + 1, maxDepth, cache));
        unmanagedObjectRealmProxy.realmSet$isBottomStrapEnabled(realmObjectRealmProxy.realmGet$isBottomStrapEnabled());
        unmanagedObjectRealmProxy.realmSet$bottomstrapCopy(realmObjectRealmProxy.realmGet$bottomstrapCopy());
        unmanagedObjectRealmProxy.realmSet$customLinkBottomStrapVisibilityList(CustomLinkBottomStrapVisibilityRealmProxy.createDetachedCopy(realmObjectRealmProxy.realmGet$customLinkBottomStrapVisibilityList(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Writes a new managed row from an unmanaged object. The scalar columns are set in one builder
     * step, and the links are set afterwards through the new proxy. The update flag is only passed
     * on to the children's copyOrUpdate.
     */
    public static ProfileCustomLink copy(Realm realm, ProfileCustomLinkColumnInfo columnInfo, ProfileCustomLink newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied in this operation returns its earlier copy instead of making a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProfileCustomLink) cachedRealmObject;
        }
        Table table = realm.getTable(ProfileCustomLink.class);
        // The builder collects the scalar values only; links need an existing row on this side, so
        // they are added after createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addBoolean(columnInfo.isCustomUrlEnabledIndex, ((ProfileCustomLinkRealmProxyInterface) newObject).realmGet$isCustomUrlEnabled());
        builder.addString(columnInfo.customUrlIndex, ((ProfileCustomLinkRealmProxyInterface) newObject).realmGet$customUrl());
        builder.addString(columnInfo.customUrlCopyIndex, ((ProfileCustomLinkRealmProxyInterface) newObject).realmGet$customUrlCopy());
        builder.addBoolean(columnInfo.isBottomStrapEnabledIndex, ((ProfileCustomLinkRealmProxyInterface) newObject).realmGet$isBottomStrapEnabled());
        builder.addString(columnInfo.bottomstrapCopyIndex, ((ProfileCustomLinkRealmProxyInterface) newObject).realmGet$bottomstrapCopy());
        // createNewObject writes the row, and newProxyInstance wraps it with defaults refused, so
        // the model's defaults cannot overwrite the values just written.
        ProfileCustomLinkRealmProxy realmCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached before the links are followed, so a child that refers back to newObject resolves
        // to realmCopy instead of recursing forever.
        cache.put(newObject, realmCopy);
        CustomLinkUrlVisibility realmGet$customLinkUrlVisibilityList = ((ProfileCustomLinkRealmProxyInterface) newObject).realmGet$customLinkUrlVisibilityList();
        // realmCopy is fully constructed by now, so these setters take the direct row-write path.
        if (realmGet$customLinkUrlVisibilityList == null) {
            ((ProfileCustomLinkRealmProxyInterface) realmCopy).realmSet$customLinkUrlVisibilityList(null);
        } else {
            // The cache is keyed by the original, unmanaged child, so a child shared with an
            // object copied earlier reuses that copy.
            CustomLinkUrlVisibility cachecustomLinkUrlVisibilityList = (CustomLinkUrlVisibility) cache.get(realmGet$customLinkUrlVisibilityList);
            if (cachecustomLinkUrlVisibilityList != null) {
                ((ProfileCustomLinkRealmProxyInterface) realmCopy).realmSet$customLinkUrlVisibilityList(cachecustomLinkUrlVisibilityList);
            } else {
                ((ProfileCustomLinkRealmProxyInterface) realmCopy).realmSet$customLinkUrlVisibilityList(CustomLinkUrlVisibilityRealmProxy.copyOrUpdate(realm, (CustomLinkUrlVisibilityRealmProxy.CustomLinkUrlVisibilityColumnInfo) realm.getSchema().getColumnInfo(CustomLinkUrlVisibility.class), realmGet$customLinkUrlVisibilityList, update, cache, flags));
            }
        }
        CustomLinkBottomStrapVisibility realmGet$customLinkBottomStrapVisibilityList = ((ProfileCustomLinkRealmProxyInterface) newObject).realmGet$customLinkBottomStrapVisibilityList();
        if (realmGet$customLinkBottomStrapVisibilityList == null) {
            ((ProfileCustomLinkRealmProxyInterface) realmCopy).realmSet$customLinkBottomStrapVisibilityList(null);
        } else {
            // Same cache check for the bottom-strap child; on a miss the child's copyOrUpdate
            // creates or reuses its row.
            CustomLinkBottomStrapVisibility cachecustomLinkBottomStrapVisibilityList = (CustomLinkBottomStrapVisibility) cache.get(realmGet$customLinkBottomStrapVisibilityList);
            if (cachecustomLinkBottomStrapVisibilityList != null) {
                ((ProfileCustomLinkRealmProxyInterface) realmCopy).realmSet$customLinkBottomStrapVisibilityList(cachecustomLinkBottomStrapVisibilityList);
            } else {
                ((ProfileCustomLinkRealmProxyInterface) realmCopy).realmSet$customLinkBottomStrapVisibilityList(CustomLinkBottomStrapVisibilityRealmProxy.copyOrUpdate(realm, (CustomLinkBottomStrapVisibilityRealmProxy.CustomLinkBottomStrapVisibilityColumnInfo) realm.getSchema().getColumnInfo(CustomLinkBottomStrapVisibility.class), realmGet$customLinkBottomStrapVisibilityList, update, cache, flags));
            }
        }
        return realmCopy;
    }

    /**
     * Builds column keys from the given schema; the result is only valid for Realms that use that
     * schema.
     */
    public static ProfileCustomLinkColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProfileCustomLinkColumnInfo(schemaInfo);
    }

    public static ProfileCustomLink copyOrUpdate(Realm realm, ProfileCustomLinkColumnInfo columnInfo, ProfileCustomLink object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are never returned as they are; they always fall through and get copied
        // into this Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).getProxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).getProxyState().getRealm$realm();
                // A managed object from a Realm opened on another thread is rejected with
                // IllegalArgumentException before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object that is already managed in the same file is returned unchanged;
                // nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext threadRef = BaseRealm.objectContext.get();
        // An object already copied during this operation returns that copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProfileCustomLink) cachedRealmObject;
        }
        // Every other case, an unmanaged object or one from another file on this thread, gets a
        // new row through copy.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a proxy bound to an existing row. The order matters: the thread-local context must
     * be set before the constructor so that injectObjectContext can read it.
     */
    static ProfileCustomLinkRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
        // Defaults are refused and no fields are excluded, so setters called during construction
        // cannot change the row.
        threadContext.set(realm, row, realm.getSchema().getColumnInfo(ProfileCustomLink.class), false, Collections.<String>emptyList());
        ProfileCustomLinkRealmProxy rab = new ProfileCustomLinkRealmProxy();
        // Cleared right after construction, so a later construction on this thread cannot bind to
        // the same row by accident.
        threadContext.clear();
        return rab;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments give the class name, a non-embedded type, 7 persisted properties and 0
        // computed ones; the 7 must match the properties added below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", ClassName.className, false, 7, 0);
        // The last argument marks the column required, which matches the IllegalArgumentException
        // that both JSON readers throw on a null value.
        builder.addPersistedProperty("", "isCustomUrlEnabled", RealmFieldType.BOOLEAN, false, false, true);
        // Strings pass false as the last argument, so they are nullable, which is why the setters
        // can write null cells.
        builder.addPersistedProperty("", "customUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customUrlCopy", RealmFieldType.STRING, false, false, false);
        // A link property names its target class, here CustomLinkUrlVisibility, whose table the
        // link's object keys point into.
        builder.addPersistedLinkProperty("", "customLinkUrlVisibilityList", RealmFieldType.OBJECT, "CustomLinkUrlVisibility");
        builder.addPersistedProperty("", "isBottomStrapEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "bottomstrapCopy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "customLinkBottomStrapVisibilityList", RealmFieldType.OBJECT, "CustomLinkBottomStrapVisibility");

        return builder.build();
    }

    public static String getTableName() {
        return ClassName.className;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // Checked first because the getters below would throw on an object that is deleted or
        // whose Realm is closed.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Links print only the target type name, never its fields, so toString never walks linked
        // objects. Example: "ProfileCustomLink =
        // proxy[{isCustomUrlEnabled:true},{customUrl:null},...]".
        return "ProfileCustomLink = proxy[" +
                "{isCustomUrlEnabled:" + realmGet$isCustomUrlEnabled() + "}" +
                "," +
                "{customUrl:" + (realmGet$customUrl() != null ? realmGet$customUrl(): "null") + "}" +
                "," +
                "{customUrlCopy:" + (realmGet$customUrlCopy() != null ? realmGet$customUrlCopy(): "null") + "}" +
                "," +
                "{customLinkUrlVisibilityList:" + (realmGet$customLinkUrlVisibilityList() != null ? "CustomLinkUrlVisibility": "null") + "}" +
                "," +
                "{isBottomStrapEnabled:" + realmGet$isBottomStrapEnabled() + "}" +
                "," +
                "{bottomstrapCopy:" + (realmGet$bottomstrapCopy() != null ? realmGet$bottomstrapCopy(): "null") + "}" +
                "," +
                "{customLinkBottomStrapVisibilityList:" + (realmGet$customLinkBottomStrapVisibilityList() != null ? "CustomLinkBottomStrapVisibility": "null") + "}" +
                "]";
    }

    /**
     * Identity comes from the Realm path, table name and object key, not from column values, so
     * the hash stays the same while fields change. The key is folded into 32 bits: for objectKey
     * 2^32 + 1, XOR with its upper half 1 gives 2^32, which casts to int 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 mixing; a null path or table name counts as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they point to the same row of the same table, in the same
     * file, at the same version, and are both frozen or both live.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a plain unmanaged ProfileCustomLink never equals a proxy,
        // even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        ProfileCustomLinkRealmProxy aProfileCustomLink = (ProfileCustomLinkRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aProfileCustomLink.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are treated as different.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;

        // Proxies reading the same row at different versions compare unequal, even if the row's
        // values did not change between those versions.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProfileCustomLink.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: the same table but a different object key means a different row.
        if (proxyState.getRow$realm().getObjectKey() != aProfileCustomLink.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
