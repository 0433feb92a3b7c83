/*
 * Carries paywall settings parsed by Gson: three box kinds, each with an enable flag and a pair of
 * HTML strings (one keyed with a NonLogin suffix), plus a free metered total and two open-all
 * flags. There are no setters, so values only come from deserialization.
 */
package com.veltabex.thestarmobile.network.model;

import com.google.gson.annotations.SerializedName;

public class PaywallDetails extends ResponseBase {

    /**
     * Primitive flags read false when their key is missing from the response.
     */
    @SerializedName(value = "freeBoxEnable")
    private boolean freeBoxEnable;

    @SerializedName(value = "freeBoxHTML")
    private String freeBoxHTML;

    @SerializedName(value = "freeBoxHTMLNonLogin")
    private String freeBoxHTMLNonLogin;

    @SerializedName(value = "freeMeteredBoxEnable")
    private boolean freeMeteredBoxEnable;

    @SerializedName(value = "freeMeteredBoxHTML")
    private String freeMeteredBoxHTML;

    @SerializedName(value = "freeMeteredBoxHTMLNonLogin")
    private String freeMeteredBoxHTMLNonLogin;

    /**
     * Stays 0 when the key is absent, since an int cannot be null.
     */
    @SerializedName(value = "freeMeteredTotal")
    private int freeMeteredTotal;

    @SerializedName(value = "meteredBoxEnable")
    private boolean meteredBoxEnable;

    @SerializedName(value = "meteredBoxHTML")
    private String meteredBoxHTML;

    @SerializedName(value = "meteredBoxHTMLNonLogin")
    private String meteredBoxHTMLNonLogin;

    /**
     * Unlike the other flags this is a Boolean, so a missing key leaves it null rather than false.
     */
    @SerializedName(value = "openAllFreeMeteredStory")
    private Boolean openAllFreeMeteredStory;

    @SerializedName(value = "openAllStory")
    private boolean openAllStory;

    public String getFreeBoxHTML() {
        return freeBoxHTML;
    }

    public String getFreeBoxHTMLNonLogin() {
        return freeBoxHTMLNonLogin;
    }

    public String getFreeMeteredBoxHTML() {
        return freeMeteredBoxHTML;
    }

    public String getFreeMeteredBoxHTMLNonLogin() {
        return freeMeteredBoxHTMLNonLogin;
    }

    public int getFreeMeteredTotal() {
        return freeMeteredTotal;
    }

    public String getMeteredBoxHTML() {
        return meteredBoxHTML;
    }

    public String getMeteredBoxHTMLNonLogin() {
        return meteredBoxHTMLNonLogin;
    }

    public boolean isFreeBoxEnable() {
        return freeBoxEnable;
    }

    public boolean isFreeMeteredBoxEnable() {
        return freeMeteredBoxEnable;
    }

    public boolean isMeteredBoxEnable() {
        return meteredBoxEnable;
    }

    /**
     * May return null; unboxing it straight into a boolean then throws NullPointerException, so
     * check it first.
     */
    public Boolean isOpenAllFreeMeteredStory() {
        return openAllFreeMeteredStory;
    }

    public boolean isOpenAllStory() {
        return openAllStory;
    }
}
