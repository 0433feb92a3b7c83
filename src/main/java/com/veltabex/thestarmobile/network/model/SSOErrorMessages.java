/*
 * Realm-backed model of one error-message mapping, holding an error code, the text to show, the
 * text from the API and the API it came from, all also readable from JSON. The public getters do
 * not read fields directly; they call the realmGet$ accessors from
 * SSOErrorMessagesRealmProxyInterface. A managed Realm proxy subclass can override these
 * accessors, so the same getter returns stored database values for managed objects and plain field
 * values for unmanaged ones. The constructor must run the context injection before any accessor is
 * used on a proxy.
 */
package com.veltabex.thestarmobile.network.model;

import com.google.gson.annotations.SerializedName;
import io.realm.internal.RealmObjectProxy;
import gooogle.proxy.SSOErrorMessagesRealmProxyInterface;

import io.realm.RealmObject;

public class SSOErrorMessages extends RealmObject implements SSOErrorMessagesRealmProxyInterface {

    @SerializedName("errorCode")
    private String errorCode;

    @SerializedName("errorToDisplay")
    private String errorToDisplay;

    @SerializedName("errorFromApi")
    private String errorFromApi;

    @SerializedName("api")
    private String api;

    public SSOErrorMessages() {
        // Managed proxies get their Realm context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Goes through realmGet$errorCode rather than the field, so a managed proxy's override
     * supplies the value; the other three getters do the same.
     */
    public String getErrorCode() {
        return realmGet$errorCode();
    }

    public String getErrorToDisplay() {
        return realmGet$errorToDisplay();
    }

    public String getErrorFromApi() {
        return realmGet$errorFromApi();
    }

    public String getApi() {
        return realmGet$api();
    }

    /**
     * The base versions of these accessors read and write the plain fields, which serve unmanaged
     * objects and Gson-built instances.
     */
    @Override
    public String realmGet$errorCode() {
        return errorCode;
    }

    @Override
    public String realmGet$errorToDisplay() {
        return errorToDisplay;
    }

    @Override
    public String realmGet$errorFromApi() {
        return errorFromApi;
    }

    @Override
    public String realmGet$api() {
        return api;
    }

    @Override
    public void realmSet$errorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public void realmSet$errorToDisplay(String errorToDisplay) {
        this.errorToDisplay = errorToDisplay;
    }

    @Override
    public void realmSet$errorFromApi(String errorFromApi) {
        this.errorFromApi = errorFromApi;
    }

    @Override
    public void realmSet$api(String api) {
        this.api = api;
    }
}
