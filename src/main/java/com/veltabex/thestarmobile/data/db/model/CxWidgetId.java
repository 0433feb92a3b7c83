/*
 * Holds four id strings as a Realm object, in two prod/test pairs: a general pair and a
 * footer-message-campaign pair. Gson fills them from id_prod, id_test and the two
 * footer_message_campaigns keys. Each getter reads through its realmGet$ accessor so a managed
 * proxy can serve the stored value. Nothing here picks between prod and test; callers choose the
 * getter.
 */
package com.veltabex.thestarmobile.data.db.model;

import com.google.gson.annotations.SerializedName;
import gooogle.model.CxWidgetIdRealmInterface;
import io.realm.internal.RealmObjectProxy;

import io.realm.RealmObject;

public class CxWidgetId extends RealmObject implements CxWidgetIdRealmInterface {
    @SerializedName("id_prod")
    private String idProd;

    @SerializedName("id_test")
    private String idTest;

    /**
     * The field names shorten the JSON keys, so footer_message_campaigns_id_prod and
     * footer_message_campaigns_id_test become idFooterProd and idFooterTest.
     */
    @SerializedName("footer_message_campaigns_id_prod")
    private String idFooterProd;

    @SerializedName("footer_message_campaigns_id_test")
    private String idFooterTest;

    public CxWidgetId() {
        // managed proxies set up their realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getIdFooterProd() {
        return realmGet$idFooterProd();
    }

    public String getIdFooterTest() {
        return realmGet$idFooterTest();
    }

    public String getIdProd() {
        return realmGet$idProd();
    }

    public String getIdTest() {
        return realmGet$idTest();
    }

    @Override
    public String realmGet$idFooterProd() {
        return idFooterProd;
    }

    @Override
    public String realmGet$idFooterTest() {
        return idFooterTest;
    }

    @Override
    public String realmGet$idProd() {
        return idProd;
    }

    @Override
    public String realmGet$idTest() {
        return idTest;
    }

    @Override
    public void realmSet$idFooterProd(String idFooterProd) {
        this.idFooterProd = idFooterProd;
    }

    @Override
    public void realmSet$idFooterTest(String idFooterTest) {
        this.idFooterTest = idFooterTest;
    }

    @Override
    public void realmSet$idProd(String idProd) {
        this.idProd = idProd;
    }

    @Override
    public void realmSet$idTest(String idTest) {
        this.idTest = idTest;
    }
}
