package gooogle.migration;

import gooogle.model.SchemaMigration;
import gooogle.annotation.NonNull;

import io.realm.b0;
import io.realm.l2;
import io.realm.n2;

import java.util.Date;

/**
 * Each block below handles one stored version. It tests oldVersion for its number, does its work
 * and increments oldVersion, so one call falls through every block from the stored version to the
 * last. E.g. a store at 26 runs blocks 26, 27, 28 and 29 in that order. A version below 0 or above
 * 29 matches no block.
 */
public class RealmSchemaMigration implements SchemaMigration {


    /**
     * These strings also appear as literals below: "VideoDistributions" in block 16,
     * "ArticleNewCMS" in several blocks, and "folderId" in block 22. Changing a constant alone
     * does not change every use.
     */
    private static final String videoDistributionsClass = "VideoDistributions";
    private static final String articleNewCmsClass = "ArticleNewCMS";
    private static final String catIdField = "catId";
    private static final String folderIdField = "folderId";


    /**
     * Upgrades the schema one version at a time, starting from oldVersion.
     */
    @Override
    public void migrate(@NonNull b0 realm, long oldVersion, long newVersion) {

        // One schema object serves every block, so later blocks see whatever earlier blocks did to
        // it.
        n2 schema = realm.N0();

        // The increment sits outside the guarded body, so the version advances whether or not that
        // body runs. Every block keeps this shape.
        if (oldVersion == 0) {
            if (schema.d("Category")) {
                l2 userSchema = schema.h("Category");
                userSchema.c("isCustomizable", boolean.class);
            }
            oldVersion++;
        }
        // From block 2 on, this class is referred to only as "Section", the second name passed to
        // w below. Block 1 must keep running before block 2.
        if (oldVersion == 1) {
            if (schema.d("Category")) {
                l2 categorySchema = schema.h("Category");
                categorySchema.c("sectionId", String.class)
                        .I("category", "sectionName")
                        .I("isCustomizable", "customizable");
                schema.w("Category", "Section");
            }
            oldVersion++;
        }
        if (oldVersion == 2) {
            if (schema.d("Section")) {
                l2 sectionSchema = schema.h("Section");
                sectionSchema.I("sectionId", "sectionUrl");
            }
            oldVersion++;
        }

        if (oldVersion == 3) {
            if (!schema.d("ArticleNewCMS")) {
                schema.e("ArticleNewCMS")
                        .c("articleType", String.class)
                        .i("keywords", String.class)
                        .c("guid", String.class)
                        .c("link", String.class)
                        .c("title", String.class)
                        .c("description", String.class)
                        .c("pubDate", Integer.TYPE)
                        .i("author", String.class)
                        .c("authorlink", String.class)
                        .c("columnist", String.class)
                        .c("columnInfo", String.class)
                        .i("managingEditor", String.class)
                        .c("lead", String.class)
                        .c("leadcaption", String.class)
                        .c("thumbUrl", String.class)
                        .c("section", String.class)
                        .c("partialcontent", String.class)
                        .c("advertisment", String.class)
                        .c("content", String.class)
                        .c("kicker", String.class)
                        .c("catId", String.class)
                        .c("position", Integer.TYPE)
                        .c("isArchive", boolean.class);
            }
            if (schema.d("Bookmark")) {
                l2 bookmarkSchema = schema.h("Bookmark");
                bookmarkSchema.I("premium", "articleType")
                        .c("authorlink", String.class)
                        .c("columnist", String.class)
                        .c("columnInfo", String.class)
                        .F("catId")
                        .i("managingEditor", String.class)
                        .i("keywords", String.class)
                        .c("isArchive", String.class);
            }
            if (schema.d("User")) {
                l2 bookmarkSchema = schema.h("User");
                bookmarkSchema.c("paywallUserId", String.class)
                        .c("cceUserType", String.class)
                        .c("cceUserStatus", String.class);
            }
            // "id" is declared here with Integer.TYPE and "active" with int.class. Block 6 passes
            // "id" again with String.class, and block 15 passes "active" to F. Those blocks rely
            // on this one having run first for stores older than 3.
            if (!schema.d("Topic")) {
                schema.e("Topic")
                        .c("id", Integer.TYPE)
                        .c("name", String.class)
                        .c("followed", Boolean.TYPE)
                        .c("active", int.class);
            }

            if (!schema.d("Columnist")) {
                schema.e("Columnist")
                        .c("id", String.class)
                        .c("name", String.class)
                        .c("columnname", String.class)
                        .c("image", String.class)
                        .c("followed", Boolean.TYPE);
            }

            // The old Article model is dropped.
            if (schema.d("Article"))
                schema.u("Article");

            oldVersion++;
        }

        if (oldVersion == 4) {
            if (!schema.d("Purchase")) {
                schema.e("Purchase")
                        .c("email", String.class)
                        .c("orderId", String.class)
                        .c("purchaseToken", String.class)
                        .c("transactionId", String.class)
                        .c("productId", String.class);
            }
            if (schema.d("User")) {
                l2 bookmarkSchema = schema.h("User");
                bookmarkSchema.c("cceUserId", String.class)
                        .c("subscriptionInfo", String.class);
            }
            if (!schema.d("CxWidgetId")) {
                schema.e("CxWidgetId")
                        .c("idProd", String.class)
                        .c("idTest", String.class)
                        .c("idFooterProd", String.class)
                        .c("idFooterTest", String.class);
            }
            if (!schema.d("CxCampaign")) {
                schema.e("CxCampaign")
                        .c("campaignId", String.class)
                        .c("paywallTitle", String.class)
                        .c("paywallMsg", String.class)
                        .c("paywallImg", String.class);
            }
            if (!schema.d("CxFooter")) {
                schema.e("CxFooter")
                        .c("campaignId", String.class)
                        .c("paywallMsg", String.class);
            }
            if (!schema.d("CxFallbackStatus")) {
                schema.e("CxFallbackStatus")
                        .c("showPaywall", Boolean.TYPE);
            }
            if (!schema.d("CxOverrideStatus")) {
                schema.e("CxOverrideStatus")
                        .c("isPaywallEnabled", Boolean.TYPE)
                        .c("isSubscribeEnabled", Boolean.TYPE);
            }

            if (schema.d("EpaperItem"))
                schema.u("EpaperItem");

            if (!schema.d("OnboardingScreen")) {
                schema.e("OnboardingScreen")
                        .c("id", Integer.TYPE)
                        .c("title", String.class)
                        .c("subtitle", String.class)
                        .c("phoneImgUrl", String.class)
                        .c("tabletImgUrl", String.class);
            }
            if (!schema.d("ConfigGeneral")) {
                schema.e("ConfigGeneral")
                        .c("isBottomStrapEnabled", Boolean.TYPE)
                        .c("isForYouEnabled", Boolean.TYPE)
                        .c("topStoriesLimit", Integer.TYPE)
                        .c("offlineLimit", Integer.TYPE)
                        .c("isPodcastEnabled", Boolean.TYPE)
                        .c("isLegacyPodcastEnabled", Boolean.TYPE);
            }
            oldVersion++;
        }

        if (oldVersion == 5) {
            // "isPaywallEnabled" and "isSubscribeEnabled" are the names declared for this class in
            // block 4.
            if (schema.d("CxOverrideStatus")) {
                schema.h("CxOverrideStatus")
                        .c("paywallType", Integer.TYPE)
                        .F("isPaywallEnabled")
                        .F("isSubscribeEnabled");
            }

            if (!schema.d("ForceUpdate")) {
                schema.e("ForceUpdate")
                        .c("prodVersion", Integer.TYPE)
                        .c("prodHMSVersion", Integer.TYPE)
                        .c("minApi", String.class)
                        .c("forceUpdateTitle", String.class)
                        .c("forceUpdateBody", String.class)
                        .c("isCriticalUpdateAndroid", Boolean.TYPE)
                        .c("isCriticalUpdateHuawei", Boolean.TYPE);
            }

            // The "Topic" passed here is the class declared in block 3, so block 3 must stay ahead
            // of this one.
            if (!schema.d("ParentTopic")) {
                schema.e("ParentTopic")
                        .c("title", String.class)
                        .h("topics", schema.h("Topic"));
            }

            oldVersion++;
        }

        if (oldVersion == 6) {
            if (schema.d("ArticleNewCMS")) {
                schema.h("ArticleNewCMS").i("topic", String.class);
            }

            if (schema.d("Topic")) {
                schema.h("Topic").F("id").c("id", String.class);
            }

            if (!schema.d("BrandActifConfig")) {
                schema.e("BrandActifConfig")
                        .c("campaignStartDate", String.class)
                        .c("campaignEndDate", String.class)
                        .c("isBrandActifEnabled", Boolean.TYPE);
            }

            oldVersion++;
        }

        if (oldVersion == 7) {
            if (!schema.d("BrandActifCampaignDetails")) {
                schema.e("BrandActifCampaignDetails")
                        .c("campaignId", String.class)
                        .c("campaignImg", String.class)
                        .c("campaignText", String.class)
                        .c("campaignUrl", String.class)
                        .c("campaignUrlText", String.class)
                        .c("position", Integer.TYPE);
            }

            if (!schema.d("HiddenCampaigns")) {
                schema.e("HiddenCampaigns")
                        .c("campaignId", String.class);
            }

            // Passes "BrandActifCampaignDetails", declared at the top of this same block, so that
            // declaration must come first. The two names passed to F are the String fields
            // declared for this class in block 6.
            if (schema.d("BrandActifConfig")) {
                schema.h("BrandActifConfig")
                .h("brandActifCampaignDetailsList", schema.h("BrandActifCampaignDetails"))
                .F("campaignStartDate")
                .F("campaignEndDate");
            }
            oldVersion++;
        }

        if (oldVersion == 8) {
            if (schema.d("OnboardingScreen")) {
                l2 l2Schema = schema.h("OnboardingScreen");
                l2Schema.c("enabledPhone", Boolean.TYPE)
                        .c("enabledTablet", Boolean.TYPE);
            }
            if (!schema.d("WhatsNewHighLightDetails")) {
                schema.e("WhatsNewHighlightDetails")
                        .c("screenId", String.class)
                        .c("screenTitle", String.class)
                        .c("screenMessage", String.class)
                        .c("screenImageUrlPhone", String.class)
                        .c("screenImageUrlTablet", String.class)
                        .c("position", Integer.TYPE)
                        .c("isPhoneEnabled", Boolean.TYPE)
                        .c("isTabletEnabled", Boolean.TYPE);
            }
            if (!schema.d("HiddenHighlights")) {
                schema.e("HiddenHighlights")
                        .c("screenId", String.class);
            }
            if (!schema.d("LoginScreen")) {
                schema.e("LoginScreen")
                        .c("screenImgPhone", String.class)
                        .c("screenImgTablet", String.class);
            }

            oldVersion++;
        }

        if (oldVersion == 9) {
            if (!schema.d("SSOErrorMessages")) {
                schema.e("SSOErrorMessages")
                        .c("errorCode", String.class)
                        .c("api", String.class)
                        .c("errorFromApi", String.class)
                        .c("errorToDisplay", String.class);
            }
            oldVersion++;
        }

        if (oldVersion == 10) {
            if (schema.d("ConfigGeneral")) {
                schema.h("ConfigGeneral")
                        .c("tsm_under_maintenance", Boolean.TYPE);
            }
            oldVersion++;
        }

        if (oldVersion == 11) {
            if (schema.d("Purchase")) {
                schema.h("Purchase")
                        .c("currencyCode", String.class)
                        .c("introductoryPrice", String.class)
                        .c("standardPrice", String.class);
            }
            oldVersion++;
        }

        if (oldVersion == 12) {
            if (schema.d("ArticleNewCMS")) {
                schema.h("ArticleNewCMS").c("shorthandlink", String.class);
            }
            oldVersion++;
        }

        if (oldVersion == 13) {
            if (!schema.d("CustomLinkUrlVisibility")) {
                schema.e("CustomLinkUrlVisibility")
                        .c("subscriber", boolean.class)
                        .c("registered", boolean.class)
                        .c("anonymous", boolean.class);
            }
            if (!schema.d("CustomLinkBottomStrapVisibility")) {
                schema.e("CustomLinkBottomStrapVisibility")
                        .c("subscriber", boolean.class)
                        .c("registered", boolean.class)
                        .c("anonymous", boolean.class);
            }

            // The two visibility classes passed to j are declared by the two statements just
            // above, so they must come first.
            if (!schema.d("ProfileCustomLink")) {
                schema.e("ProfileCustomLink")
                        .c("isCustomUrlEnabled", boolean.class)
                        .c("customUrl", String.class)
                        .c("customUrlCopy", String.class)
                        .c("isBottomStrapEnabled", boolean.class)
                        .c("bottomstrapCopy", String.class)
                        .j("customLinkUrlVisibilityList", schema.h("CustomLinkUrlVisibility"))
                        .j("customLinkBottomStrapVisibilityList", schema.h("CustomLinkBottomStrapVisibility"));
            }
            oldVersion++;
        }

        if (oldVersion == 14) {
            if (!schema.d("ConfigSubscribeBanner")) {
                schema.e("ConfigSubscribeBanner")
                        .c("enabled", Boolean.TYPE)
                        .c("img_url_phone", String.class)
                        .c("img_url_tablet", String.class)
                        .c("link_url", String.class);
            }
            oldVersion++;
        }

        if (oldVersion == 15) {
            if (schema.d("User")) {
                schema.h("User").c("provider", String.class);
            }
            if (schema.d("Topic")) {
                schema.h("Topic").F("active");
            }
            oldVersion++;
        }

        // Stores older than 6 still run blocks 6 and 7 before this one, so their statements on
        // these two classes must stay valid even though this block passes both names to u.
        if (oldVersion == 16) {
            if(schema.d("BrandActifConfig")) {
                schema.u("BrandActifConfig");
            }
            if(schema.d("BrandActifCampaignDetails")) {
                schema.u("BrandActifCampaignDetails");
            }
            if (!schema.d(videoDistributionsClass)) {
                schema.e(videoDistributionsClass)
                        .c("platform", String.class)
                        .c("videoId", String.class)
                        .c("accountId", String.class)
                        .c("link", String.class);
            }
            // Refers to "VideoDistributions" by literal, while the statement above uses
            // videoDistributionsClass. Both must hold the same string.
            if (schema.d("Video")) {
                schema.h("Video")
                        .h("distributions", schema.h("VideoDistributions"))
                        .F("platform")
                        .F("videoId")
                        .F("accountId")
                        .F("videoLink");
            }
            oldVersion++;
        }

        if (oldVersion == 17) {
            if (schema.d("Purchase")) {
                schema.h("Purchase").c("purchaseTime",long.class);
            }
            oldVersion++;
        }

        if (oldVersion == 18) {
            if (schema.d(articleNewCmsClass)) {
                schema.h(articleNewCmsClass).c("isExclusive",String.class);
            }
            oldVersion++;
        }

        if (oldVersion == 19) {
            if (!schema.d("ConfigHomeBanner")) {
                schema.e("ConfigHomeBanner")
                        .c("enabled", Boolean.TYPE)
                        .c("bannerImgPhone", String.class)
                        .c("bannerImgTablet", String.class)
                        .c("linkUrl", String.class);
            }
            oldVersion++;
        }

        if (oldVersion == 20) {
            if(!schema.d("ResCovidWidget")) {
                schema.e("ResCovidWidget")
                        .c("totalCases", String.class)
                        .c("dailyCases", String.class)
                        .c("totalRecovered", String.class)
                        .c("dailyRecover", String.class)
                        .c("totalActiveCases", String.class)
                        .c("dailyActiveCases", String.class)
                        .c("totalDeath", String.class)
                        .c("dailyDeath", String.class)
                        .c("lastUpdated", String.class);
            }
            oldVersion++;
        }

        if (oldVersion == 21) {
            if (schema.d("User")) {
                schema.h("User")
                        .c("paymentType", String.class)
                        .c("paymentPending", String.class);
            }
            if (schema.d(articleNewCmsClass)) {
                schema.h(articleNewCmsClass)
                        .c("columnKey",String.class)
                        .c("updatedDate",int.class)
                        .c("readOfflineStatus", int.class)
                        .c("readOfflineDate",Date.class)
                        .c("localUpdateDate",int.class);
            }
            oldVersion++;
        }

        if (oldVersion == 22) {
            // folderIdField and the literal "folderId" used for BookmarkItem below are the same
            // string and must stay equal.
            if(!schema.d("MyLibraryFolder")) {
                schema.e("MyLibraryFolder")
                        .c(folderIdField, String.class)
                        .c("folderName", String.class)
                        .c("storyCount", int.class)
                        .c(catIdField, String.class);
            }

            if(schema.d(articleNewCmsClass)) {
                schema.h(articleNewCmsClass)
                        .c(folderIdField,String.class)
                        .c("clickId",String.class)
                        .c("clickIdTimestamp",long.class);
            }

            if(!schema.d("BookmarkFilter")) {
                schema.e("BookmarkFilter")
                        .c("id",String.class)
                        .c("text",String.class)
                        .c(folderIdField,String.class);
            }

            if (schema.d("User")) {
                schema.h("User")
                        .c("isAdsFree", String.class)
                        .c("currentProductId",String.class)
                        .c("nextProductId",String.class)
                        .c("allowChangePlan",String.class)
                        .c("currentTransactionId",String.class);
            }

            if(!schema.d("BookmarkItem")) {
                schema.e("BookmarkItem")
                        .c("storyid",String.class)
                        .c("folderId",String.class)
                        .c("folderName",String.class);
            }

            if (schema.d("Purchase")) {
                schema.h("Purchase").c("isPremium",boolean.class);
            }

            oldVersion++;
        }

        if(oldVersion == 23) {
            if(schema.d(articleNewCmsClass)) {
                // "clickIdTimestamp" and "clickId" are the names declared in block 22.
                // "clickIdTimestamp" and "clickIdTimeStamp" differ only in the case of the "S".
                if(schema.h(articleNewCmsClass).x("clickIdTimestamp")) schema.h(articleNewCmsClass).F("clickIdTimestamp");
                if(schema.h(articleNewCmsClass).x("clickId")) schema.h(articleNewCmsClass).F("clickId");

                if(!schema.h(articleNewCmsClass).x("clickIdTimeStamp")) {
                    schema.h(articleNewCmsClass).c("clickIdTimeStamp",long.class);
                }

                if(!schema.h(articleNewCmsClass).x("ratingClickId")) {
                    schema.h(articleNewCmsClass).c("ratingClickId",String.class);
                }
            }
            // "storyid" is the spelling declared in block 22. "storyId" differs only in the case
            // of the "I".
            if(schema.d("BookmarkItem") && schema.h("BookmarkItem").x("storyid")) {
                schema.h("BookmarkItem").F("storyid").c("storyId",String.class);
            }
            oldVersion++;
        }

        if(oldVersion == 24) {
            if(schema.d("ArticleNewCMS")) {
                schema.h("ArticleNewCMS").c("contentLength",String.class);
            }
            oldVersion++;
        }

        if(oldVersion == 25) {
            if(schema.d("ResCovidWidget")) {
                 schema.h("ResCovidWidget").c("TotalDoses",String.class)
                .c("DailyDose",String.class)
                .c("DoseLastUpdated",String.class);
            }
            oldVersion++;
        }

        if(oldVersion == 26){
            if(schema.d("ResCovidWidget")) {
                schema.h("ResCovidWidget").c("totalIcuUtilisation",String.class)
                        .c("dailyIcuUtilisation",String.class)
                        .c("totalFullyVaccinated",String.class)
                        .c("dailyFullyVaccinated",String.class);
            }
            oldVersion++;
        }

        // Stores older than 20 still run blocks 20, 25 and 26 on this class before reaching this
        // block, so those blocks must stay valid.
        if(oldVersion == 27){
            if(schema.d("ResCovidWidget")) {
                schema.u("ResCovidWidget");
            }
            oldVersion++;
        }

        if(oldVersion == 28){
            if(schema.d("Section")) {
                schema.h("Section").c("cbSection",String.class)
                        .c("cbViewId",String.class)
                        .c("cbTitle",String.class);
            }
            if(schema.d(articleNewCmsClass)){
                schema.h(articleNewCmsClass).c("cbSection",String.class);
            }
            oldVersion++;
        }

        // Unlike earlier blocks, this one does not increment oldVersion. A block appended after it
        // would not be reached from 29 or below unless the increment is added here.
        if(oldVersion == 29){
            if(schema.d("User")){
                schema.h("User").c("pianoUserType",String.class);
            }
        }
    }

}
