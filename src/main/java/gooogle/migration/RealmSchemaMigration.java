/*
 * Upgrades a stored Realm schema step by step, from the version a store was written with up to the
 * newest layout. The single migrate method runs a chain of blocks, each guarded by a test on
 * oldVersion. When a block's test matches, it changes classes and fields through the one
 * DynamicRealm schema and then raises oldVersion by one, so the next block's test matches in turn.
 * A store therefore enters at the block for its own version and passes through every later one in
 * order. Later blocks often rename, retype or remove what earlier blocks created, so the order of
 * the blocks carries meaning.
 */
package gooogle.migration;

import io.realm.RealmMigration;
import androidx.annotation.NonNull;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;

public class RealmSchemaMigration implements RealmMigration {


    /**
     * Used only by block 16's contains and create steps; the list field in that block passes the
     * same class name as a literal, so the two strings must stay equal.
     */
    private static final String videoDistributionsClass = "VideoDistributions";
    /**
     * Used from block 18 on; earlier blocks pass the same class name as a literal, and all of
     * these must name the same class.
     */
    private static final String articleNewCmsClass = "ArticleNewCMS";
    /**
     * Used only for the MyLibraryFolder class created in block 22.
     */
    private static final String catIdField = "catId";
    /**
     * Shared by MyLibraryFolder, ArticleNewCMS and BookmarkFilter in block 22; BookmarkItem in the
     * same block spells "folderId" as a literal instead.
     */
    private static final String folderIdField = "folderId";


    /**
     * Upgrades the schema one version at a time, starting from oldVersion.
     */
    @Override
    public void migrate(@NonNull DynamicRealm realm, long oldVersion, long newVersion) {

        // Every block changes this same schema object, so a class or field made by an earlier
        // block in this call is already visible to the contains and hasField tests of later
        // blocks.
        RealmSchema schema = realm.getSchema();

        // Entry point of the chain. newVersion is never read, so which steps run depends only on
        // oldVersion. For example, a store at version 27 skips blocks 0 to 26, drops
        // ResCovidWidget, becomes 28, adds the cb fields, becomes 29 and gains pianoUserType. A
        // store at 0 runs all thirty blocks.
        if (oldVersion == 0) {
            if (schema.contains("Category")) {
                RealmObjectSchema userSchema = schema.get("Category");
                // The isCustomizable field added here is renamed by block 1, so this block has to
                // run before that one.
                userSchema.addField("isCustomizable", boolean.class);
            }
            // The increment sits outside the contains guard, so the version still advances when
            // the class is missing. Every block up to 28 follows this pattern.
            oldVersion++;
        }
        // From block 2 on, this class is referred to only as "Section", the second name passed to
        // rename below. Block 1 must keep running before block 2.
        if (oldVersion == 1) {
            if (schema.contains("Category")) {
                RealmObjectSchema categorySchema = schema.get("Category");
                // renameField needs the old name to be present: "isCustomizable" comes from block
                // 0. The new sectionId field is renamed again in block 2.
                categorySchema.addField("sectionId", String.class)
                        .renameField("category", "sectionName")
                        .renameField("isCustomizable", "customizable");
                // The class is renamed only after its fields are changed, because categorySchema
                // was fetched under the old name.
                schema.rename("Category", "Section");
            }
            oldVersion++;
        }
        if (oldVersion == 2) {
            if (schema.contains("Section")) {
                RealmObjectSchema sectionSchema = schema.get("Section");
                // The renamed field keeps its stored values under the new name, unlike the
                // remove-then-add steps in later blocks.
                sectionSchema.renameField("sectionId", "sectionUrl");
            }
            oldVersion++;
        }

        if (oldVersion == 3) {
            // The class is created only when absent, so a store that already has it keeps its own
            // layout here. pubDate and position use Integer.TYPE, the primitive int type.
            if (!schema.contains("ArticleNewCMS")) {
                schema.create("ArticleNewCMS")
                        .addField("articleType", String.class)
                        .addRealmListField("keywords", String.class)
                        .addField("guid", String.class)
                        .addField("link", String.class)
                        .addField("title", String.class)
                        .addField("description", String.class)
                        .addField("pubDate", Integer.TYPE)
                        .addRealmListField("author", String.class)
                        .addField("authorlink", String.class)
                        .addField("columnist", String.class)
                        .addField("columnInfo", String.class)
                        .addRealmListField("managingEditor", String.class)
                        .addField("lead", String.class)
                        .addField("leadcaption", String.class)
                        .addField("thumbUrl", String.class)
                        .addField("section", String.class)
                        .addField("partialcontent", String.class)
                        .addField("advertisment", String.class)
                        .addField("content", String.class)
                        .addField("kicker", String.class)
                        .addField("catId", String.class)
                        .addField("position", Integer.TYPE)
                        .addField("isArchive", boolean.class);
            }
            if (schema.contains("Bookmark")) {
                RealmObjectSchema bookmarkSchema = schema.get("Bookmark");
                // premium is renamed rather than dropped, so its values carry over into
                // articleType. catId is removed from this class, although ArticleNewCMS just above
                // declares its own catId.
                bookmarkSchema.renameField("premium", "articleType")
                        .addField("authorlink", String.class)
                        .addField("columnist", String.class)
                        .addField("columnInfo", String.class)
                        .removeField("catId")
                        .addRealmListField("managingEditor", String.class)
                        .addRealmListField("keywords", String.class)
                        .addField("isArchive", String.class);
            }
            if (schema.contains("User")) {
                // The local variable holds the User schema despite its name. The three String
                // fields added here are extended by blocks 4, 15, 21, 22 and 29.
                RealmObjectSchema bookmarkSchema = schema.get("User");
                bookmarkSchema.addField("paywallUserId", String.class)
                        .addField("cceUserType", String.class)
                        .addField("cceUserStatus", String.class);
            }
            // "id" is declared here with Integer.TYPE and "active" with int.class. Block 6 passes
            // "id" again with String.class, and block 15 passes "active" to removeField. Those blocks rely
            // on this one having run first for stores older than 3.
            if (!schema.contains("Topic")) {
                schema.create("Topic")
                        .addField("id", Integer.TYPE)
                        .addField("name", String.class)
                        .addField("followed", Boolean.TYPE)
                        .addField("active", int.class);
            }

            // Unlike Topic, this class declares id as a String from the start.
            if (!schema.contains("Columnist")) {
                schema.create("Columnist")
                        .addField("id", String.class)
                        .addField("name", String.class)
                        .addField("columnname", String.class)
                        .addField("image", String.class)
                        .addField("followed", Boolean.TYPE);
            }

            // The old Article model is dropped.
            if (schema.contains("Article"))
                schema.remove("Article");

            // All of block 3 is applied together, before block 4.
            oldVersion++;
        }

        if (oldVersion == 4) {
            // Purchase is extended later by blocks 11, 17 and 22. Each of those checks contains
            // first, so they do nothing if this class is missing.
            if (!schema.contains("Purchase")) {
                schema.create("Purchase")
                        .addField("email", String.class)
                        .addField("orderId", String.class)
                        .addField("purchaseToken", String.class)
                        .addField("transactionId", String.class)
                        .addField("productId", String.class);
            }
            // Adds two more String fields to User, after the three added in block 3.
            if (schema.contains("User")) {
                RealmObjectSchema bookmarkSchema = schema.get("User");
                bookmarkSchema.addField("cceUserId", String.class)
                        .addField("subscriptionInfo", String.class);
            }
            if (!schema.contains("CxWidgetId")) {
                schema.create("CxWidgetId")
                        .addField("idProd", String.class)
                        .addField("idTest", String.class)
                        .addField("idFooterProd", String.class)
                        .addField("idFooterTest", String.class);
            }
            if (!schema.contains("CxCampaign")) {
                schema.create("CxCampaign")
                        .addField("campaignId", String.class)
                        .addField("paywallTitle", String.class)
                        .addField("paywallMsg", String.class)
                        .addField("paywallImg", String.class);
            }
            if (!schema.contains("CxFooter")) {
                schema.create("CxFooter")
                        .addField("campaignId", String.class)
                        .addField("paywallMsg", String.class);
            }
            if (!schema.contains("CxFallbackStatus")) {
                schema.create("CxFallbackStatus")
                        .addField("showPaywall", Boolean.TYPE);
            }
            // The two booleans declared here are dropped by block 5, which replaces them with
            // paywallType.
            if (!schema.contains("CxOverrideStatus")) {
                schema.create("CxOverrideStatus")
                        .addField("isPaywallEnabled", Boolean.TYPE)
                        .addField("isSubscribeEnabled", Boolean.TYPE);
            }

            // EpaperItem is dropped together with all of its stored objects.
            if (schema.contains("EpaperItem"))
                schema.remove("EpaperItem");

            if (!schema.contains("OnboardingScreen")) {
                schema.create("OnboardingScreen")
                        .addField("id", Integer.TYPE)
                        .addField("title", String.class)
                        .addField("subtitle", String.class)
                        .addField("phoneImgUrl", String.class)
                        .addField("tabletImgUrl", String.class);
            }
            // Block 10 later adds tsm_under_maintenance to this class.
            if (!schema.contains("ConfigGeneral")) {
                schema.create("ConfigGeneral")
                        .addField("isBottomStrapEnabled", Boolean.TYPE)
                        .addField("isForYouEnabled", Boolean.TYPE)
                        .addField("topStoriesLimit", Integer.TYPE)
                        .addField("offlineLimit", Integer.TYPE)
                        .addField("isPodcastEnabled", Boolean.TYPE)
                        .addField("isLegacyPodcastEnabled", Boolean.TYPE);
            }
            oldVersion++;
        }

        if (oldVersion == 5) {
            if (schema.contains("CxOverrideStatus")) {
                // paywallType is added before the two booleans are removed. Their values are not
                // converted into it, so existing rows start with the default int.
                schema.get("CxOverrideStatus")
                        .addField("paywallType", Integer.TYPE)
                        .removeField("isPaywallEnabled")
                        .removeField("isSubscribeEnabled");
            }

            if (!schema.contains("ForceUpdate")) {
                schema.create("ForceUpdate")
                        .addField("prodVersion", Integer.TYPE)
                        .addField("prodHMSVersion", Integer.TYPE)
                        .addField("minApi", String.class)
                        .addField("forceUpdateTitle", String.class)
                        .addField("forceUpdateBody", String.class)
                        .addField("isCriticalUpdateAndroid", Boolean.TYPE)
                        .addField("isCriticalUpdateHuawei", Boolean.TYPE);
            }

            // topics is a list of links to Topic objects, so it needs the Topic class schema.
            // Block 3 creates that class for stores older than 4.
            if (!schema.contains("ParentTopic")) {
                schema.create("ParentTopic")
                        .addField("title", String.class)
                        .addRealmListField("topics", schema.get("Topic"));
            }

            oldVersion++;
        }

        if (oldVersion == 6) {
            if (schema.contains("ArticleNewCMS")) {
                // Adds a list of plain Strings, not a link to the Topic class.
                schema.get("ArticleNewCMS").addRealmListField("topic", String.class);
            }

            if (schema.contains("Topic")) {
                // This retypes id from int to String by removing the field and adding it again, so
                // existing id values are not carried over.
                schema.get("Topic").removeField("id").addField("id", String.class);
            }

            // Block 7 removes this class's two date fields and links it to the campaign details,
            // and block 16 drops the class entirely.
            if (!schema.contains("BrandActifConfig")) {
                schema.create("BrandActifConfig")
                        .addField("campaignStartDate", String.class)
                        .addField("campaignEndDate", String.class)
                        .addField("isBrandActifEnabled", Boolean.TYPE);
            }

            oldVersion++;
        }

        if (oldVersion == 7) {
            // Block 7 creates this class first because BrandActifConfig in the same block needs it
            // for its list field.
            if (!schema.contains("BrandActifCampaignDetails")) {
                schema.create("BrandActifCampaignDetails")
                        .addField("campaignId", String.class)
                        .addField("campaignImg", String.class)
                        .addField("campaignText", String.class)
                        .addField("campaignUrl", String.class)
                        .addField("campaignUrlText", String.class)
                        .addField("position", Integer.TYPE);
            }

            // This class holds only a campaign id; block 16 leaves it in place while removing both
            // BrandActif classes.
            if (!schema.contains("HiddenCampaigns")) {
                schema.create("HiddenCampaigns")
                        .addField("campaignId", String.class);
            }

            // Passes "BrandActifCampaignDetails", declared at the top of this same block, so that
            // declaration must come first. The two names passed to removeField are the String fields
            // declared for this class in block 6.
            if (schema.contains("BrandActifConfig")) {
                schema.get("BrandActifConfig")
                .addRealmListField("brandActifCampaignDetailsList", schema.get("BrandActifCampaignDetails"))
                .removeField("campaignStartDate")
                .removeField("campaignEndDate");
            }
            oldVersion++;
        }

        if (oldVersion == 8) {
            // Extends the OnboardingScreen class created in block 4 with two per-device flags.
            if (schema.contains("OnboardingScreen")) {
                RealmObjectSchema l2Schema = schema.get("OnboardingScreen");
                l2Schema.addField("enabledPhone", Boolean.TYPE)
                        .addField("enabledTablet", Boolean.TYPE);
            }
            if (!schema.contains("WhatsNewHighLightDetails")) {
                schema.create("WhatsNewHighlightDetails")
                        .addField("screenId", String.class)
                        .addField("screenTitle", String.class)
                        .addField("screenMessage", String.class)
                        .addField("screenImageUrlPhone", String.class)
                        .addField("screenImageUrlTablet", String.class)
                        .addField("position", Integer.TYPE)
                        .addField("isPhoneEnabled", Boolean.TYPE)
                        .addField("isTabletEnabled", Boolean.TYPE);
            }
            // Same one-field shape as HiddenCampaigns from block 7, keyed by screenId.
            if (!schema.contains("HiddenHighlights")) {
                schema.create("HiddenHighlights")
                        .addField("screenId", String.class);
            }
            // Created only when absent; it has two image fields, one per device type.
            if (!schema.contains("LoginScreen")) {
                schema.create("LoginScreen")
                        .addField("screenImgPhone", String.class)
                        .addField("screenImgTablet", String.class);
            }

            oldVersion++;
        }

        if (oldVersion == 9) {
            // Block 9 makes only this one class.
            if (!schema.contains("SSOErrorMessages")) {
                schema.create("SSOErrorMessages")
                        .addField("errorCode", String.class)
                        .addField("api", String.class)
                        .addField("errorFromApi", String.class)
                        .addField("errorToDisplay", String.class);
            }
            oldVersion++;
        }

        if (oldVersion == 10) {
            // Field on the ConfigGeneral class created in block 4.
            if (schema.contains("ConfigGeneral")) {
                schema.get("ConfigGeneral")
                        .addField("tsm_under_maintenance", Boolean.TYPE);
            }
            oldVersion++;
        }

        if (oldVersion == 11) {
            // Three String price fields on the Purchase class from block 4.
            if (schema.contains("Purchase")) {
                schema.get("Purchase")
                        .addField("currencyCode", String.class)
                        .addField("introductoryPrice", String.class)
                        .addField("standardPrice", String.class);
            }
            oldVersion++;
        }

        if (oldVersion == 12) {
            if (schema.contains("ArticleNewCMS")) {
                // Block 12 adds only this one field.
                schema.get("ArticleNewCMS").addField("shorthandlink", String.class);
            }
            oldVersion++;
        }

        if (oldVersion == 13) {
            if (!schema.contains("CustomLinkUrlVisibility")) {
                // This class and the next have the same three boolean fields. Both must exist
                // before ProfileCustomLink links to them.
                schema.create("CustomLinkUrlVisibility")
                        .addField("subscriber", boolean.class)
                        .addField("registered", boolean.class)
                        .addField("anonymous", boolean.class);
            }
            if (!schema.contains("CustomLinkBottomStrapVisibility")) {
                schema.create("CustomLinkBottomStrapVisibility")
                        .addField("subscriber", boolean.class)
                        .addField("registered", boolean.class)
                        .addField("anonymous", boolean.class);
            }

            // The two visibility classes passed to addRealmObjectField are declared by the two statements just
            // above, so they must come first.
            if (!schema.contains("ProfileCustomLink")) {
                // addRealmObjectField makes a single-object link, so each ProfileCustomLink points
                // to at most one object of each visibility class.
                schema.create("ProfileCustomLink")
                        .addField("isCustomUrlEnabled", boolean.class)
                        .addField("customUrl", String.class)
                        .addField("customUrlCopy", String.class)
                        .addField("isBottomStrapEnabled", boolean.class)
                        .addField("bottomstrapCopy", String.class)
                        .addRealmObjectField("customLinkUrlVisibilityList", schema.get("CustomLinkUrlVisibility"))
                        .addRealmObjectField("customLinkBottomStrapVisibilityList", schema.get("CustomLinkBottomStrapVisibility"));
            }
            oldVersion++;
        }

        if (oldVersion == 14) {
            // Block 14 creates only this class, with snake_case field names.
            if (!schema.contains("ConfigSubscribeBanner")) {
                schema.create("ConfigSubscribeBanner")
                        .addField("enabled", Boolean.TYPE)
                        .addField("img_url_phone", String.class)
                        .addField("img_url_tablet", String.class)
                        .addField("link_url", String.class);
            }
            oldVersion++;
        }

        if (oldVersion == 15) {
            if (schema.contains("User")) {
                schema.get("User").addField("provider", String.class);
            }
            // Removes the active field declared in block 3, together with its values.
            if (schema.contains("Topic")) {
                schema.get("Topic").removeField("active");
            }
            oldVersion++;
        }

        // Stores older than 6 still run blocks 6 and 7 before this one, so their statements on
        // these two classes must stay valid even though this block passes both names to remove.
        if (oldVersion == 16) {
            if(schema.contains("BrandActifConfig")) {
                schema.remove("BrandActifConfig");
            }
            if(schema.contains("BrandActifCampaignDetails")) {
                schema.remove("BrandActifCampaignDetails");
            }
            // Created before the Video step below, because that step's list field needs this
            // class's schema.
            if (!schema.contains(videoDistributionsClass)) {
                schema.create(videoDistributionsClass)
                        .addField("platform", String.class)
                        .addField("videoId", String.class)
                        .addField("accountId", String.class)
                        .addField("link", String.class);
            }
            if (schema.contains("Video")) {
                // The list is added before the four old fields are removed. Their values are not
                // copied into VideoDistributions objects; the old videoLink field corresponds to
                // that class's link field.
                schema.get("Video")
                        .addRealmListField("distributions", schema.get("VideoDistributions"))
                        .removeField("platform")
                        .removeField("videoId")
                        .removeField("accountId")
                        .removeField("videoLink");
            }
            oldVersion++;
        }

        if (oldVersion == 17) {
            if (schema.contains("Purchase")) {
                // Primitive long, unlike the String fields added to Purchase in blocks 4 and 11.
                schema.get("Purchase").addField("purchaseTime",long.class);
            }
            oldVersion++;
        }

        if (oldVersion == 18) {
            if (schema.contains(articleNewCmsClass)) {
                // Stored as a String, not a boolean.
                schema.get(articleNewCmsClass).addField("isExclusive",String.class);
            }
            oldVersion++;
        }

        if (oldVersion == 19) {
            // Same shape as ConfigSubscribeBanner from block 14, but with camelCase names.
            if (!schema.contains("ConfigHomeBanner")) {
                schema.create("ConfigHomeBanner")
                        .addField("enabled", Boolean.TYPE)
                        .addField("bannerImgPhone", String.class)
                        .addField("bannerImgTablet", String.class)
                        .addField("linkUrl", String.class);
            }
            oldVersion++;
        }

        if (oldVersion == 20) {
            // Blocks 25 and 26 add fields to this class, and block 27 removes it. A store older
            // than 20 therefore creates it, grows it and drops it in one call.
            if(!schema.contains("ResCovidWidget")) {
                schema.create("ResCovidWidget")
                        .addField("totalCases", String.class)
                        .addField("dailyCases", String.class)
                        .addField("totalRecovered", String.class)
                        .addField("dailyRecover", String.class)
                        .addField("totalActiveCases", String.class)
                        .addField("dailyActiveCases", String.class)
                        .addField("totalDeath", String.class)
                        .addField("dailyDeath", String.class)
                        .addField("lastUpdated", String.class);
            }
            oldVersion++;
        }

        if (oldVersion == 21) {
            if (schema.contains("User")) {
                schema.get("User")
                        .addField("paymentType", String.class)
                        .addField("paymentPending", String.class);
            }
            if (schema.contains(articleNewCmsClass)) {
                // readOfflineDate is a Date field; the other three new numeric fields are
                // primitive ints.
                schema.get(articleNewCmsClass)
                        .addField("columnKey",String.class)
                        .addField("updatedDate",int.class)
                        .addField("readOfflineStatus", int.class)
                        .addField("readOfflineDate",Date.class)
                        .addField("localUpdateDate",int.class);
            }
            oldVersion++;
        }

        if (oldVersion == 22) {
            // The folder id and category id field names come from the class constants.
            if(!schema.contains("MyLibraryFolder")) {
                schema.create("MyLibraryFolder")
                        .addField(folderIdField, String.class)
                        .addField("folderName", String.class)
                        .addField("storyCount", int.class)
                        .addField(catIdField, String.class);
            }

            if(schema.contains(articleNewCmsClass)) {
                // clickId and clickIdTimestamp added here are removed again by block 23.
                schema.get(articleNewCmsClass)
                        .addField(folderIdField,String.class)
                        .addField("clickId",String.class)
                        .addField("clickIdTimestamp",long.class);
            }

            // Links a filter to a folder through folderId, with id and text of its own.
            if(!schema.contains("BookmarkFilter")) {
                schema.create("BookmarkFilter")
                        .addField("id",String.class)
                        .addField("text",String.class)
                        .addField(folderIdField,String.class);
            }

            // Five more String fields on User, including isAdsFree, which is stored as text.
            if (schema.contains("User")) {
                schema.get("User")
                        .addField("isAdsFree", String.class)
                        .addField("currentProductId",String.class)
                        .addField("nextProductId",String.class)
                        .addField("allowChangePlan",String.class)
                        .addField("currentTransactionId",String.class);
            }

            // The storyid field is replaced by storyId in block 23.
            if(!schema.contains("BookmarkItem")) {
                schema.create("BookmarkItem")
                        .addField("storyid",String.class)
                        .addField("folderId",String.class)
                        .addField("folderName",String.class);
            }

            if (schema.contains("Purchase")) {
                // Block 22 applies all seven of these changes before block 23 runs.
                schema.get("Purchase").addField("isPremium",boolean.class);
            }

            oldVersion++;
        }

        if(oldVersion == 23) {
            if(schema.contains(articleNewCmsClass)) {
                // Unlike most blocks, every step here checks hasField first, so a missing field is
                // not removed and an existing field is not added twice. For example, if clickId is
                // already gone, that removal is skipped and the rest still run.
                if(schema.get(articleNewCmsClass).hasField("clickIdTimestamp")) schema.get(articleNewCmsClass).removeField("clickIdTimestamp");
                if(schema.get(articleNewCmsClass).hasField("clickId")) schema.get(articleNewCmsClass).removeField("clickId");

                if(!schema.get(articleNewCmsClass).hasField("clickIdTimeStamp")) {
                    // This name differs from the removed clickIdTimestamp only in the case of one
                    // letter. Values stored under the removed field are not carried over.
                    schema.get(articleNewCmsClass).addField("clickIdTimeStamp",long.class);
                }

                if(!schema.get(articleNewCmsClass).hasField("ratingClickId")) {
                    schema.get(articleNewCmsClass).addField("ratingClickId",String.class);
                }
            }
            if(schema.contains("BookmarkItem") && schema.get("BookmarkItem").hasField("storyid")) {
                // Removing and re-adding the field drops existing storyid values instead of
                // keeping them under storyId.
                schema.get("BookmarkItem").removeField("storyid").addField("storyId",String.class);
            }
            oldVersion++;
        }

        if(oldVersion == 24) {
            if(schema.contains("ArticleNewCMS")) {
                // contentLength is kept as a String, like several numeric-looking fields in this
                // class.
                schema.get("ArticleNewCMS").addField("contentLength",String.class);
            }
            oldVersion++;
        }

        if(oldVersion == 25) {
            if(schema.contains("ResCovidWidget")) {
                 // The first three of seven fields that blocks 25 and 26 add to the class from
                 // block 20.
                 schema.get("ResCovidWidget").addField("TotalDoses",String.class)
                .addField("DailyDose",String.class)
                .addField("DoseLastUpdated",String.class);
            }
            oldVersion++;
        }

        if(oldVersion == 26){
            if(schema.contains("ResCovidWidget")) {
                // Four more String fields; block 27 then removes the whole class.
                schema.get("ResCovidWidget").addField("totalIcuUtilisation",String.class)
                        .addField("dailyIcuUtilisation",String.class)
                        .addField("totalFullyVaccinated",String.class)
                        .addField("dailyFullyVaccinated",String.class);
            }
            oldVersion++;
        }

        if(oldVersion == 27){
            if(schema.contains("ResCovidWidget")) {
                // Removes the class and all of its stored data. Blocks 20, 25 and 26 still run
                // first for older stores, so their statements must stay valid.
                schema.remove("ResCovidWidget");
            }
            oldVersion++;
        }

        if(oldVersion == 28){
            // The same cbSection name is added to both Section and ArticleNewCMS.
            if(schema.contains("Section")) {
                schema.get("Section").addField("cbSection",String.class)
                        .addField("cbViewId",String.class)
                        .addField("cbTitle",String.class);
            }
            if(schema.contains(articleNewCmsClass)){
                schema.get(articleNewCmsClass).addField("cbSection",String.class);
            }
            oldVersion++;
        }

        if(oldVersion == 29){
            // This is the final block, and it does not increment oldVersion. Any block added after
            // it would also need this block to raise the version so that the new block's test can
            // match.
            if(schema.contains("User")){
                schema.get("User").addField("pianoUserType",String.class);
            }
        }
    }

}
