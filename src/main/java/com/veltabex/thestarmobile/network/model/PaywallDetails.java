package com.veltabex.thestarmobile.network.model;

import gooogle.fq.c;

/**
 * Each box has an enable flag plus two HTML strings, one of them suffixed NonLogin.
 */
public class PaywallDetails extends ResponseBase {

    @c(value = "freeBoxEnable")
    private boolean freeBoxEnable;

    @c(value = "freeBoxHTML")
    private String freeBoxHTML;

    @c(value = "freeBoxHTMLNonLogin")
    private String freeBoxHTMLNonLogin;

    @c(value = "freeMeteredBoxEnable")
    private boolean freeMeteredBoxEnable;

    @c(value = "freeMeteredBoxHTML")
    private String freeMeteredBoxHTML;

    @c(value = "freeMeteredBoxHTMLNonLogin")
    private String freeMeteredBoxHTMLNonLogin;

    /**
     * Primitive fields read 0 or false when never assigned, so an absent value looks the same as
     * an explicit zero or false.
     */
    @c(value = "freeMeteredTotal")
    private int freeMeteredTotal;

    @c(value = "meteredBoxEnable")
    private boolean meteredBoxEnable;

    @c(value = "meteredBoxHTML")
    private String meteredBoxHTML;

    @c(value = "meteredBoxHTMLNonLogin")
    private String meteredBoxHTMLNonLogin;

    /**
     * Boxed, unlike the other flags. The getter can return null, and unboxing that into a boolean
     * throws NullPointerException.
     */
    @c(value = "openAllFreeMeteredStory")
    private Boolean openAllFreeMeteredStory;

    @c(value = "openAllStory")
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

    public Boolean isOpenAllFreeMeteredStory() {
        return openAllFreeMeteredStory;
    }

    public boolean isOpenAllStory() {
        return openAllStory;
    }
}
