/*
 * Holds one campaign's paywall content as a Realm object: campaign id, title, message and image
 * URL. Gson fills it from campaign_id, paywall_title, paywall_msg and paywall_image. Getters,
 * setters and the four-argument constructor all route through the realmGet$/realmSet$ accessors.
 * On a managed proxy, reads and writes therefore reach the stored row; on an unmanaged instance
 * they reach the fields.
 */
package com.veltabex.thestarmobile.data.db.model;

import com.google.gson.annotations.SerializedName;
import gooogle.model.CxCampaignRealmInterface;
import io.realm.internal.RealmObjectProxy;

import io.realm.RealmObject;

public class CxCampaign extends RealmObject implements CxCampaignRealmInterface {

    @SerializedName("campaign_id")
    private String campaignId;

    @SerializedName("paywall_title")
    private String paywallTitle;

    @SerializedName("paywall_msg")
    private String paywallMsg;

    /**
     * The JSON key is paywall_image, but the field, getter and setter all use the shorter name
     * paywallImg.
     */
    @SerializedName("paywall_image")
    private String paywallImg;

    /**
     * The parameter order is id, title, message, image. Each value is written through its accessor
     * after the proxy context step, so a proxy instance stores it.
     */
    public CxCampaign(String campaignId, String paywallTitle, String paywallMsg, String paywallImg) {
        // managed proxies set up their realm context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$campaignId(campaignId);
        realmSet$paywallTitle(paywallTitle);
        realmSet$paywallMsg(paywallMsg);
        realmSet$paywallImg(paywallImg);
    }

    /**
     * This form leaves all four Strings null until Gson, Realm or the setters fill them.
     */
    public CxCampaign() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCampaignId() {
        return realmGet$campaignId();
    }

    public String getPaywallImg() {
        return realmGet$paywallImg();
    }

    public String getPaywallMsg() {
        return realmGet$paywallMsg();
    }

    public String getPaywallTitle() {
        return realmGet$paywallTitle();
    }

    public void setCampaignId(String campaignId) {
        realmSet$campaignId(campaignId);
    }

    public void setPaywallImg(String paywallImg) {
        realmSet$paywallImg(paywallImg);
    }

    public void setPaywallMsg(String paywallMsg) {
        realmSet$paywallMsg(paywallMsg);
    }

    /**
     * Setters also pass through realmSet$. On a managed object, Realm requires this inside a write
     * transaction.
     */
    public void setPaywallTitle(String paywallTitle) {
        realmSet$paywallTitle(paywallTitle);
    }

    @Override
    public String realmGet$campaignId() {
        return campaignId;
    }

    @Override
    public String realmGet$paywallImg() {
        return paywallImg;
    }

    @Override
    public String realmGet$paywallMsg() {
        return paywallMsg;
    }

    @Override
    public String realmGet$paywallTitle() {
        return paywallTitle;
    }

    @Override
    public void realmSet$campaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    @Override
    public void realmSet$paywallImg(String paywallImg) {
        this.paywallImg = paywallImg;
    }

    @Override
    public void realmSet$paywallMsg(String paywallMsg) {
        this.paywallMsg = paywallMsg;
    }

    @Override
    public void realmSet$paywallTitle(String paywallTitle) {
        this.paywallTitle = paywallTitle;
    }
}
