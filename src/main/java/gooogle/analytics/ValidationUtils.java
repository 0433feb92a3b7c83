package gooogle.analytics;

import android.net.Uri;

import com.veltabex.thestarmobile.network.model.SSOErrorMessages;

import gooogle.migration.AppStore;

import io.realm.Realm;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Input patterns for the login and register forms, server error texts, and small URL fixes for
 * article content.
 */
public class ValidationUtils {

    private static final String SINGLE_ARTICLE_URL = "https://api.newsapp.example/tsol/app/v5/article?id=";
    private static final Pattern LEAD_SRC = Pattern.compile("src=['\"]([^'\"]+)['\"]");

    private ValidationUtils() {
    }

    public static String getEmailRegex() {
        return "[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}";
    }

    /**
     * At least 8 characters, as the password hint says.
     */
    public static String getPasswordRegex() {
        return ".{8,}";
    }

    /**
     * Digits only; callers check the minimum length themselves.
     */
    public static String getMobileNoRegex() {
        return "[0-9]+";
    }

    /**
     * Returns the display text of the first stored SSO error whose server text is part of the
     * message, or the message itself when none matches.
     */
    public static String modifyErrorMsg(String message, Realm realm) {
        if (message == null) return null;
        for (SSOErrorMessages error : AppStore.CampaignStore.getSSOErrorMessages(realm)) {
            String fromApi = error.getErrorFromApi();
            if (fromApi != null && !fromApi.isEmpty() && message.contains(fromApi)) {
                return error.getErrorToDisplay();
            }
        }
        return message;
    }

    /**
     * The image URL of a lead such as {@code <img src='X'/>}; a lead without a src attribute
     * loses its tags.
     */
    public static String strippedLeadTags(String lead) {
        Matcher matcher = LEAD_SRC.matcher(lead);
        if (matcher.find()) return matcher.group(1);
        return lead.replaceAll("<[^>]*>", "").trim();
    }

    /**
     * Cuts a clicked paywall link down to the value of its last parameter, the tracking id; a
     * link without one is kept whole.
     */
    public static String trimPianoId(String url) {
        if (url == null) return "";
        int index = url.lastIndexOf('=');
        return index < 0 ? url : url.substring(index + 1);
    }

    /**
     * The single-article endpoint for an article guid or link.
     */
    public static String singleArticleUrl(String id) {
        return SINGLE_ARTICLE_URL + Uri.encode(id);
    }

    /**
     * Protocol-relative ("//host/...") and bare ("host/...") URLs get https.
     */
    public static String appendHttpsIfNeeded(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) return url;
        if (url.startsWith("//")) return "https:" + url;
        return "https://" + url;
    }
}
