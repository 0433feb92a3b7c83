/*
 * Derives the current user's type and status from the Realm user record and turns them into a
 * category map and context parameters for a Cxense widget context built around the article link.
 * isIAPEnabled reads the campaign override's paywall type.
 */
package gooogle.analytics;

import com.cxense.cxensesdk.model.ContextParameter;
import com.cxense.cxensesdk.model.WidgetContext;
import com.cxense.cxensesdk.model.WidgetItem;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.data.db.model.User;

import gooogle.migration.AppStore;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaywallUtils {

    /**
     * The map and the parameter list both carry usertype, status when present, and testgroup only
     * when pianoId is exactly "CCE ABTest" and a variant is given; pianoId must be non-null.
     */
    public static void checkArticlePaywall(ArticleNewCMS article, Realm realm, PaywallCallback callback, String pianoId, String articleId, String experiementVariant) {
        String userType = getUserType(realm);
        String userStatus = getUserStatus(realm);

        Map<String, String> map = new HashMap<>();
        map.put("usertype", userType);
        if (userStatus != null) {
            map.put("status", userStatus);
        }

        ArrayList<ContextParameter> paramsList = new ArrayList<>();
        paramsList.add(new ContextParameter("usertype", userType));
        if (userStatus != null) {
            paramsList.add(new ContextParameter("status", userStatus));
        }
        if (pianoId.equals("CCE ABTest")) {
            if (experiementVariant != null) {
                map.put("testgroup", experiementVariant);
                paramsList.add(new ContextParameter("testgroup", experiementVariant));
            }
        }

        // Every occurrence of "uat" in the link, not only in the host, becomes "www".
        new WidgetContext.Builder(article.getLink().replace("uat", "www"))
                .referrer("https://www.news-portal.example/")
                .categories(map)
                .parameters(paramsList).build();
    }

    public interface PaywallCallback {

        void onError(String errorCode);

        void onSuccess(List<WidgetItem> widgetItems, String errorCode);
    }

    public static String getUserStatus(Realm realm) {
        String status;
        User currentUser = AppStore.UserStore.getCurrentUser(realm);
        // An empty status counts as none, so no status entry is added; getCceUserStatus must not
        // return null here.
        if (currentUser != null && !currentUser.getCceUserStatus().isEmpty()) {
            status = currentUser.getCceUserStatus();
        } else {
            status = null;
        }
        return status;
    }

    public static String getUserType(Realm realm) {
        String userType;
        User currentUser = AppStore.UserStore.getCurrentUser(realm);
        if (currentUser != null) {
            // A stored type "registered" gives "registered android"; with no current user the
            // result is "anonymous android".
            userType = currentUser.getCceUserType() + " android";
        } else {
            userType = "anonymous android";
        }
        return userType;
    }

    public static boolean isIAPEnabled(Realm realm){
        int paywallType = AppStore.CampaignStore.getOverrideStatus(realm).getPaywallType();
        // True only for types 2 and 3; getOverrideStatus must return a non-null object.
        return paywallType == 2 || paywallType == 3;
    }

}
