/*
 * Realm row holding a single campaign id; Realm uses the empty constructor, and the id has no
 * setter, so only the other constructor fixes it.
 */
package com.veltabex.thestarmobile.data.db.model;

import io.realm.RealmObject;

public class HiddenCampaigns extends RealmObject {

    private String campaignId;

    public HiddenCampaigns() {
    }

    public HiddenCampaigns(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getCampaignId() {
        return campaignId;
    }
}
