/*
 * Holds a footer campaign id and its paywall message as a Realm object that Gson fills from
 * campaign_id and paywall_msg. The two getters read through their realmGet$ accessors so a managed
 * proxy can serve stored values. There are no public setters, so the fields change only through
 * realmSet$ calls.
 */
package com.veltabex.thestarmobile.data.db.model;

import com.google.gson.annotations.SerializedName;
import gooogle.model.CxFooterRealmInterface;
import io.realm.internal.RealmObjectProxy;

import io.realm.RealmObject;

public class CxFooter extends RealmObject implements CxFooterRealmInterface {
    @SerializedName("campaign_id")
    private String campaignId;

    @SerializedName("paywall_msg")
    private String paywallMsg;

    public CxFooter() {
        // managed proxies set up their realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCampaignId() {
        return realmGet$campaignId();
    }

    public String getPaywallMsg() {
        return realmGet$paywallMsg();
    }

    @Override
    public String realmGet$campaignId() {
        return campaignId;
    }

    @Override
    public String realmGet$paywallMsg() {
        return paywallMsg;
    }

    @Override
    public void realmSet$campaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    @Override
    public void realmSet$paywallMsg(String paywallMsg) {
        this.paywallMsg = paywallMsg;
    }
}
