/*
 * Collects the app's remote configuration from one response: feature highlights, widget IDs,
 * override and fallback statuses, campaigns, footer messages, force-update entries, onboarding and
 * login screens, home and subscribe banners, general settings and profile custom links. Gson fills
 * each field from its key. The getters pass the parsed objects on without change.
 */
package com.veltabex.thestarmobile.network.model;

import com.google.gson.Gson;
import com.veltabex.thestarmobile.data.db.model.ConfigGeneral;
import com.veltabex.thestarmobile.data.db.model.ConfigHomeBanner;
import com.veltabex.thestarmobile.data.db.model.ConfigSubscribeBanner;
import com.veltabex.thestarmobile.data.db.model.CxCampaign;
import com.veltabex.thestarmobile.data.db.model.CxFallbackStatus;
import com.veltabex.thestarmobile.data.db.model.CxFooter;
import com.veltabex.thestarmobile.data.db.model.CxOverrideStatus;
import com.veltabex.thestarmobile.data.db.model.CxWidgetId;
import com.veltabex.thestarmobile.data.db.model.ForceUpdate;
import com.veltabex.thestarmobile.data.db.model.LoginScreen;
import com.veltabex.thestarmobile.data.db.model.OnboardingScreen;
import com.veltabex.thestarmobile.data.db.model.ProfileCustomLink;
import com.veltabex.thestarmobile.data.db.model.WhatsNewHighlightDetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResCampaigns extends ResponseBase {

    @SerializedName("config_new_features_highlight")
    private List<WhatsNewHighlightDetails> whatsNewDetails;

    /**
     * The key "widgetID" is camelCase, unlike the snake_case keys around it, and must match the
     * JSON spelling exactly.
     */
    @SerializedName("widgetID")
    private List<CxWidgetId> cxWidgetIds;

    @SerializedName("cce_override_status")
    private List<CxOverrideStatus> cxOverrideStatuses;

    @SerializedName("cce_fallback_status")
    private List<CxFallbackStatus> cxFallbackStatuses;

    @SerializedName("campaigns")
    private List<CxCampaign> cxCampaigns;

    @SerializedName("footer_message_campaigns")
    private List<CxFooter> cxFooters;

    @SerializedName("force_update")
    private List<ForceUpdate> forceUpdates;

    @SerializedName("onboarding_screens")
    private List<OnboardingScreen> onboardingScreenList;

    @SerializedName("config_home_banner")
    private List<ConfigHomeBanner> configHomeBanners;

    @SerializedName("login_screen")
    private List<LoginScreen> loginScreens;

    /**
     * Unlike its neighbours, this key maps to a single ProfileCustomLink object. The JSON must
     * therefore hold an object here; Gson rejects an array.
     */
    @SerializedName("config_profile_customlink")
    private ProfileCustomLink profileCustomLinks;

    @SerializedName("config_general")
    private List<ConfigGeneral> configGenerals;

    @SerializedName("config_subscribe_banner")
    private List<ConfigSubscribeBanner> configSubscribeBanners;

    public static String toJson(ResCampaigns resCampaigns) {
        return new Gson().toJson(resCampaigns);
    }

    /**
     * Getters return whatever Gson set. A key missing from the response leaves its field null, so
     * callers check before iterating.
     */
    public List<ConfigGeneral> getConfigGenerals() {
        return configGenerals;
    }

    public List<ConfigHomeBanner> getConfigHomeBanners() {
        return configHomeBanners;
    }

    /**
     * Although the name is singular, it returns the whole configSubscribeBanners list.
     */
    public List<ConfigSubscribeBanner> getConfigSubscribeBanner() {
        return configSubscribeBanners;
    }

    public List<CxCampaign> getCxCampaigns() {
        return cxCampaigns;
    }

    public List<CxFallbackStatus> getCxFallbackStatuses() {
        return cxFallbackStatuses;
    }

    public List<CxFooter> getCxFooters() {
        return cxFooters;
    }

    public List<CxOverrideStatus> getCxOverrideStatuses() {
        return cxOverrideStatuses;
    }

    public List<CxWidgetId> getCxWidgetIds() {
        return cxWidgetIds;
    }

    public List<ForceUpdate> getForceUpdates() {
        return forceUpdates;
    }

    public List<LoginScreen> getLoginScreens() {
        return loginScreens;
    }

    public List<OnboardingScreen> getOnboardingScreenList() {
        return onboardingScreenList;
    }

    public ProfileCustomLink getProfileCustomLinks() {
        return profileCustomLinks;
    }

    public List<WhatsNewHighlightDetails> getWhatsNewDetails() {
        return whatsNewDetails;
    }
}
