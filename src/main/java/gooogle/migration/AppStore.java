/*
 * Static helpers for reading and writing the app's local data. Each nested class covers one kind
 * of model and wraps its Realm queries and transactions, and a few classes hold small
 * SharedPreferences getters and setters. All articles share one ArticleNewCMS table and are split
 * by a catId string, so one guid can be stored as separate copies under categories such as "Read
 * Offline", "Story Rating", "Bookmark" or a feed name. Many refresh methods follow one pattern:
 * query the existing rows on the caller's Realm, then delete them and copy the new list inside one
 * transaction. The columnist, topic and video stores count their pending async writes in static
 * counters and post a TransactionEvent on EventBus when a count drops back to zero. Callers pass
 * an open Realm, and synchronous transactions run on the caller's thread.
 */
package gooogle.migration;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.MyApplication;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.data.db.model.Bookmark;
import com.veltabex.thestarmobile.data.db.model.BookmarkItem;
import com.veltabex.thestarmobile.data.db.model.Columnist;
import com.veltabex.thestarmobile.data.db.model.ConfigGeneral;
import com.veltabex.thestarmobile.data.db.model.ConfigHomeBanner;
import com.veltabex.thestarmobile.data.db.model.ConfigSubscribeBanner;
import com.veltabex.thestarmobile.data.db.model.CxCampaign;
import com.veltabex.thestarmobile.data.db.model.CxFallbackStatus;
import com.veltabex.thestarmobile.data.db.model.CxFooter;
import com.veltabex.thestarmobile.data.db.model.CxOverrideStatus;
import com.veltabex.thestarmobile.data.db.model.CxWidgetId;
import com.veltabex.thestarmobile.data.db.model.FirstLaunchSettings;
import com.veltabex.thestarmobile.data.db.model.GeneralSettings;
import com.veltabex.thestarmobile.data.db.model.HiddenCampaigns;
import com.veltabex.thestarmobile.data.db.model.HiddenHighlights;
import com.veltabex.thestarmobile.data.db.model.LoginScreen;
import com.veltabex.thestarmobile.data.db.model.MyLibraryFolder;
import com.veltabex.thestarmobile.data.db.model.OnboardingScreen;
import com.veltabex.thestarmobile.data.db.model.ParentTopic;
import com.veltabex.thestarmobile.data.db.model.ProfileCustomLink;
import com.veltabex.thestarmobile.data.db.model.Purchase;
import com.veltabex.thestarmobile.data.db.model.Read;
import com.veltabex.thestarmobile.data.db.model.Section;
import com.veltabex.thestarmobile.data.db.model.Topic;
import com.veltabex.thestarmobile.data.db.model.User;
import com.veltabex.thestarmobile.data.db.model.Video;
import com.veltabex.thestarmobile.data.db.model.VideoDistributions;
import com.veltabex.thestarmobile.data.db.model.VideoJson;
import com.veltabex.thestarmobile.data.db.model.WhatsNewHighlightDetails;
import com.veltabex.thestarmobile.network.model.ResUserDetails;
import com.veltabex.thestarmobile.network.model.SSOErrorMessages;
import com.veltabex.thestarmobile.network.model.bookmarklist.BookmarkFilter;
import com.veltabex.thestarmobile.network.model.bookmarksync.BookmarkSyncResponse;
import com.veltabex.thestarmobile.network.model.sso.tsoluserinfo.resp.userdetails.UserDetails;
import com.veltabex.thestarmobile.ui.ssologin.login.LoginActivity;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import gooogle.analytics.ReadOfflineUtils;
import gooogle.analytics.SortFilterPrefs;
import gooogle.api.ApiCallback;
import gooogle.api.ApiCalls;
import gooogle.events.RefreshEvent;
import gooogle.event.TransactionEvent;
import io.realm.Case;
import io.realm.Sort;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Static helpers for Realm and SharedPreferences data access in the app.
 */
public class AppStore {

    /**
     * Holds only static members and nested store classes; the private constructor keeps it from
     * being instantiated.
     */
    private AppStore() {}

    /**
     * Opens the shared preferences file named "SharedPreferences" in private mode. ShortcutPrefs
     * reads and writes through this file, while most other prefs helpers here open a separate file
     * named after their own key.
     */
    public static SharedPreferences getPref(Context context) {
        return context.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE);
    }

    /**
     * Field names passed to Realm queries as strings. Realm checks these names only at runtime, so
     * a rename in a model class must be matched here or the queries throw.
     */
    private static final String FOLLOWED_KEY = "followed";
    private static final String COLUMN_NAME_KEY = "columnname";
    private static final String NAME_KEY = "name";
    private static final String ID_KEY = "id";
    /**
     * These three names serve as both the preferences file name and the key inside it, as
     * ThemePrefs uses them.
     */
    private static final String SYSTEM_DEFAULT_KEY = "System_Default";
    private static final String DARK_MODE_KEY = "DarkMode";
    private static final String LIGHT_MODE_KEY = "LightMode";
    private static final String CAMPAIGN_ID_KEY = "campaignId";
    private static final String SCREEN_ID_KEY = "screenId";
    private static final String FOLDER_ID_KEY = "folderId";
    private static final String CAT_ID_KEY = "catId";

    /**
     * Article queries and writes over the ArticleNewCMS table. catId says which list a row belongs
     * to, and position, or readOfflineDate for offline copies, gives its order within that list.
     */
    public static class ArticleStore {

        static int countArticleStories;

        private ArticleStore() {}

        /**
         * Returns the first row with this guid in any category. Copies of one article can sit
         * under several catIds, so the copy returned is not tied to a category; use the catId
         * variants when the category matters.
         */
        public static ArticleNewCMS getArticleByIDNewCMS(Realm realmDb, String guid) {
            return realmDb.where(ArticleNewCMS.class).equalTo("guid", guid).findFirst();
        }

        /**
         * Scans every copy with this guid and returns the first non-empty folderId, or null when
         * no copy has one or no copy exists. Example: if the first copy has an empty folderId and
         * the second has "f1", the result is "f1".
         */
        public static String getArticleFolderId(Realm realmDb, String guid) {
            RealmResults<ArticleNewCMS> articleNewCMS = realmDb.where(ArticleNewCMS.class).equalTo("guid", guid).findAll();
            if (articleNewCMS != null && !articleNewCMS.isEmpty()) {
                for (int i = 0; i < articleNewCMS.size(); i++) {
                    ArticleNewCMS article = articleNewCMS.get(i);
                    if (article != null) {
                        String folderId = article.getFolderId();
                        if (!TextUtils.isEmpty(folderId)) {
                            return folderId;
                        }
                    }
                }
            }
            return null;
        }

        /**
         * Tries an exact link match first and falls back to a case-insensitive substring match
         * only when that finds nothing. With the fallback, a short link can match a longer stored
         * link that contains it.
         */
        public static ArticleNewCMS getArticleByLinkNewCMS(Realm realmDb, String link) {
            ArticleNewCMS article = realmDb.where(ArticleNewCMS.class).equalTo("link", link).findFirst();
            if (article == null) {
                // contains() matches the given link anywhere inside the stored one, so several
                // rows may qualify and findFirst takes whichever Realm returns first.
                article = realmDb.where(ArticleNewCMS.class).contains("link", link, Case.INSENSITIVE).findFirst();
            }
            return article;
        }

        /**
         * Picks the copy of the article stored in one category. This matters because the same guid
         * may be stored under several catIds with different fields, such as offline status or
         * rating click id.
         */
        public static ArticleNewCMS getArticleByIDAndCatIdNewCMS(Realm realmDb, String guid, String catId) {
            return realmDb.where(ArticleNewCMS.class).equalTo("guid", guid).and().equalTo("catId", catId).findFirst();
        }

        /**
         * Same two-step lookup as getArticleByLinkNewCMS, limited to one category: exact link
         * first, then a case-insensitive substring match within that catId.
         */
        public static ArticleNewCMS getArticleByLinkAndCatIdNewCMS(Realm realmDb, String link, String catId) {
            ArticleNewCMS article = realmDb.where(ArticleNewCMS.class).equalTo("catId", catId).equalTo("link", link).findFirst();
            if (article == null) {
                article = realmDb.where(ArticleNewCMS.class).equalTo("catId", catId).contains("link", link, Case.INSENSITIVE).findFirst();
            }
            return article;
        }

        /**
         * Prefers the guid. A non-empty guid is looked up alone, even if it finds nothing, and the
         * link is used only when the guid is null or empty. When both are empty the result is null
         * without a query.
         */
        public static ArticleNewCMS getArticleByIdOrLinkNewCMS(Realm realmDb, String guid, String link) {
            if (!TextUtils.isEmpty(guid)) {
                return getArticleByIDNewCMS(realmDb, guid);
            } else if (!TextUtils.isEmpty(link)) {
                return getArticleByLinkNewCMS(realmDb, link);
            } else return null;
        }

        /**
         * Bookmark state comes from BookmarkItem rows keyed by storyId, not from ArticleNewCMS
         * rows under the "Bookmark" category; the two are kept by different methods.
         */
        public static boolean isBookmarked(Realm realmDb, String articleId) {
            return realmDb.where(BookmarkItem.class).equalTo("storyId", articleId).findFirst() != null;
        }

        /**
         * Deletes every article stored under catId with a manual begin/commit pair on the caller's
         * Realm. It must not be called while that Realm is already in a transaction, because Realm
         * does not allow nested transactions.
         */
        public static void clearSearchResults(Realm realmDb, String catId) {
            RealmResults<ArticleNewCMS> articleNewCMS = realmDb.where(ArticleNewCMS.class).equalTo("catId", catId).findAll();
            realmDb.beginTransaction();
            articleNewCMS.deleteAllFromRealm();
            realmDb.commitTransaction();
        }

        /**
         * Async query: the returned results stay empty until Realm has loaded them, so callers
         * should watch them with a change listener rather than read them right away.
         */
        public static RealmResults<ArticleNewCMS> getSearchResultArticles(Realm realmDb, String catId) {
            return realmDb.where(ArticleNewCMS.class).equalTo("catId", catId).sort("position", Sort.ASCENDING).findAllAsync();
        }

        /**
         * Reads the feed stored under a fixed catId string, sorted by position ascending, as an
         * async query.
         */
        public static RealmResults<ArticleNewCMS> getCxenseForyouASyncNewCMS(Realm realmDb) {
            return realmDb.where(ArticleNewCMS.class).equalTo("catId", "CXENSE FOR YOU").sort("position").findAllAsync();
        }

        /**
         * Looks only at the "Read Offline" copy: first by guid, then by link when the guid is
         * empty or finds nothing. It returns 0 when neither lookup finds a row. A copy made by
         * setReadOffline starts at status 1.
         */
        public static int getReadOfflineStatus(Realm realmDb, String guid, String link) {
            ArticleNewCMS article = null;
            if (!TextUtils.isEmpty(guid)) {
                article = getArticleByIDAndCatIdNewCMS(realmDb, guid, "Read Offline");
            }
            if (article != null) {
                return article.getReadOfflineStatus();
            }
            if (!TextUtils.isEmpty(link)) {
                article = getArticleByLinkAndCatIdNewCMS(realmDb, link, "Read Offline");
            }
            if (article != null) {
                return article.getReadOfflineStatus();
            }
            return 0;
        }

        /**
         * Runs synchronously in one transaction. The guid lookup wins, and the link lookup is
         * tried only when the guid is empty or finds nothing. If neither finds a "Read Offline"
         * copy, no row is created and the status is not stored.
         */
        public static void updateReadOfflineStatus(Realm realmDb, String guid, String link, int status) {
            realmDb.executeTransaction(transactionRealm -> {
                ArticleNewCMS article = null;
                if (!TextUtils.isEmpty(guid)) {
                    article = getArticleByIDAndCatIdNewCMS(transactionRealm, guid, "Read Offline");
                }
                if (article != null) {
                    article.setReadOfflineStatus(status);
                } else if (!TextUtils.isEmpty(link)) {
                    article = getArticleByLinkAndCatIdNewCMS(transactionRealm, link, "Read Offline");
                }
                if (article != null) {
                    article.setReadOfflineStatus(status);
                }
            });
        }

        /**
         * Logs the download with the tracker first, then stores a new copy under "Read Offline".
         * saveArticleCopy gives that copy status 1 and the current time as its offline date.
         */
        public static void setReadOffline(Context context, Realm realmDb, ArticleNewCMS articleNewCMS) {
            AnalyticsTracker.trackReadOfflineDownloadRemove(context, articleNewCMS, true);
            saveArticleCopy(realmDb, articleNewCMS, "Read Offline");
        }

        /**
         * Builds a fresh unmanaged ArticleNewCMS and copies the listed fields one by one, so the
         * stored copy gets its own catId and the source row is left as it was. Fields not listed,
         * such as position, folderId and localUpdateDate, keep their defaults in the copy.
         */
        private static void saveArticleCopy(Realm realmDb, ArticleNewCMS articleNewCMS, String catId) {
            realmDb.executeTransaction(bgRealm -> {
                ArticleNewCMS item = new ArticleNewCMS();
                item.setGuid(articleNewCMS.getGuid());
                item.setArticleType(articleNewCMS.getArticleType());
                item.setColumnInfo(articleNewCMS.getColumnInfo());
                item.setColumnist(articleNewCMS.getColumnist());
                item.setAdvertisment(articleNewCMS.getAdvertisment());
                item.setArchive(articleNewCMS.isArchive());
                item.setAuthor(articleNewCMS.getAuthor());
                item.setAuthorlink(articleNewCMS.getAuthorlink());
                item.setCatId(catId);
                item.setContent(articleNewCMS.getContent());
                item.setDescription(articleNewCMS.getDescription());
                item.setKeywords(articleNewCMS.getKeywords());
                item.setKicker(articleNewCMS.getKicker());
                item.setLead(articleNewCMS.getLead());
                item.setLeadcaption(articleNewCMS.getLeadcaption());
                item.setLink(articleNewCMS.getLink());
                item.setManagingEditor(articleNewCMS.getManagingEditor());
                item.setPartialcontent(articleNewCMS.getPartialcontent());
                item.setPubDate(articleNewCMS.getPubDate());
                item.setSection(articleNewCMS.getSection());
                item.setThumbUrl(articleNewCMS.getThumbUrl());
                item.setTitle(articleNewCMS.getTitle());
                item.setTopic(articleNewCMS.getTopic());
                item.setShorthandlink(articleNewCMS.getShorthandlink());
                item.setIsExclusive(articleNewCMS.getIsExclusive());
                // Only offline copies get status 1 and a timestamp. That timestamp is what
                // getCategoryArticleListSyncSortedPosNewCMS sorts the offline list by.
                if (TextUtils.equals(catId, "Read Offline")) {
                    item.setReadOfflineStatus(1);
                    item.setReadOfflineDate(new Date());
                }
                // Only rating copies keep the click id; saveClickId then overwrites it and adds a
                // timestamp in a second transaction.
                if (TextUtils.equals(catId, "Story Rating")) {
                    item.setRatingClickId(articleNewCMS.getRatingClickId());
                }
                bgRealm.copyToRealm(item);
            });
        }

        /**
         * Records the bookmark as a BookmarkItem with empty folder id and name, which keeps it
         * outside any library folder. No check for an existing item is made here; toggleBookmark
         * makes that check before calling.
         */
        public static void bookmarkArticle(Realm realmDb, ArticleNewCMS articleNewCMS) {
            realmDb.executeTransaction(transactionRealm -> {
                BookmarkItem bookmarkItem = new BookmarkItem();
                bookmarkItem.setStoryId(articleNewCMS.getGuid());
                bookmarkItem.setFolderId("");
                bookmarkItem.setFolderName("");
                transactionRealm.copyToRealm(bookmarkItem);
            });
        }

        /**
         * Runs on a Realm background thread. When isClear is set, every article already under
         * catId is deleted first, then the given article gets catId and is copied in. The passed
         * object is changed in place, and the callbacks run back on the calling thread after the
         * commit or failure.
         */
        public static void saveCxenseSingleArticle(Realm realmDb, ArticleNewCMS articleNewCMS, String catId,
                                                   Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError, boolean isClear) {
            realmDb.executeTransactionAsync(bgRealm -> {
                RealmResults<ArticleNewCMS> currentArticles = bgRealm.where(ArticleNewCMS.class).equalTo(CAT_ID_KEY, catId).findAll();
                if (isClear) {
                    currentArticles.deleteAllFromRealm();
                }
                articleNewCMS.setCatId(catId);
                bgRealm.copyToRealm(articleNewCMS);
            }, onSuccess, onError);
        }

        /**
         * The "For You" list is one of the categories logoutUser deletes, so it is empty after
         * logout until refilled.
         */
        public static RealmResults<ArticleNewCMS> getForyouAsyncNewCMS(Realm realmDb) {
            return realmDb.where(ArticleNewCMS.class).equalTo("catId", "For You").sort("position").findAllAsync();
        }

        /**
         * Deletes only the copy stored under the "Bookmark" category. The BookmarkItem that
         * isBookmarked checks is removed separately by unbookmarkArticle, so callers that want
         * both must call both.
         */
        public static void removeFromBookmarkedArticleList(Realm realmDb, ArticleNewCMS articleNewCMS) {
            realmDb.executeTransaction(transactionRealm -> {
                ArticleNewCMS article = transactionRealm.where(ArticleNewCMS.class).equalTo("catId", "Bookmark").equalTo("guid", articleNewCMS.getGuid()).findFirst();
                if (article != null) {
                    article.deleteFromRealm();
                }
            });
        }

        /**
         * Removes the first BookmarkItem whose storyId equals the article's guid; when none exists
         * the transaction commits with no change.
         */
        public static void unbookmarkArticle(Realm realmDb, ArticleNewCMS articleNewCMS) {
            realmDb.executeTransaction(transactionRealm -> {
                BookmarkItem bookmarkItem = transactionRealm.where(BookmarkItem.class).equalTo("storyId", articleNewCMS.getGuid()).findFirst();
                if (bookmarkItem != null) {
                    bookmarkItem.deleteFromRealm();
                }
            });
        }

        /**
         * Reads the bookmark state outside any transaction, then runs one of the two transactional
         * helpers, so the check and the write happen in separate steps on the caller's thread.
         */
        public static void toggleBookmark(Realm realmDb, ArticleNewCMS articleNewCMS) {
            BookmarkItem bookmarkItem = realmDb.where(BookmarkItem.class).equalTo("storyId", articleNewCMS.getGuid()).findFirst();
            if (bookmarkItem != null) {
                unbookmarkArticle(realmDb, articleNewCMS);
            } else {
                bookmarkArticle(realmDb, articleNewCMS);
            }
        }

        /**
         * Deletes the "Read Offline" copy in a transaction and logs the removal only when
         * isRemoveSource is false. After the commit it calls ReadOfflineUtils.removeArticleOffline
         * with the same id and flag, even when no copy was found.
         */
        public static void removeReadOffline(Context context, Realm realmDb, String articleId, boolean isRemoveSource) {
            realmDb.executeTransaction(transactionRealm -> {
                ArticleNewCMS article = transactionRealm.where(ArticleNewCMS.class).equalTo(CAT_ID_KEY, "Read Offline")
                        .equalTo("guid", articleId).findFirst();
                if (article != null) {
                    if (!isRemoveSource) {
                        AnalyticsTracker.trackReadOfflineDownloadRemove(context, article, false);
                    }
                    article.deleteFromRealm();
                }
            });
            ReadOfflineUtils.removeArticleOffline(articleId, isRemoveSource);
        }

        /**
         * Works as a switch. With no "Read Offline" copy it creates one; with a copy whose status
         * is 1 or 2 it removes it; any other status leaves the copy in place. Example: a copy
         * saved by setReadOffline has status 1, so the next toggle removes it.
         */
        public static void toggleReadOffline(Context context, Realm realmDb, ArticleNewCMS articleNewCMS) {
            String guid = articleNewCMS.getGuid();
            ArticleNewCMS readOfflineArticle = realmDb.where(ArticleNewCMS.class).equalTo(CAT_ID_KEY, "Read Offline").equalTo("guid", guid).findFirst();
            if (readOfflineArticle != null) {
                int readOfflineStatus = readOfflineArticle.getReadOfflineStatus();
                if (readOfflineStatus == 1 || readOfflineStatus == 2) {
                    removeReadOffline(context, realmDb, guid, false);
                }
            } else {
                setReadOffline(context, realmDb, articleNewCMS);
            }
        }

        /**
         * The offline list is ordered newest download first by readOfflineDate, because
         * saveArticleCopy gives those copies no position. Every other category is ordered by
         * position ascending.
         */
        public static RealmResults<ArticleNewCMS> getCategoryArticleListSyncSortedPosNewCMS(Realm realmDb, String catId) {
            if (TextUtils.equals(catId, "Read Offline")) {
                return realmDb.where(ArticleNewCMS.class).equalTo(CAT_ID_KEY, "Read Offline").sort("readOfflineDate", Sort.DESCENDING).findAll();
            } else {
                return realmDb.where(ArticleNewCMS.class).equalTo(CAT_ID_KEY, catId).sort("position", Sort.ASCENDING).findAll();
            }
        }

        /**
         * Unlike the sync variant, this has no special case for "Read Offline"; that category
         * would come back in position order here.
         */
        public static RealmResults<ArticleNewCMS> getCategoryArticleListAsyncSortedPosNewCMS(Realm realmDb, String catId) {
            return realmDb.where(ArticleNewCMS.class).equalTo(CAT_ID_KEY, catId).sort("position", Sort.ASCENDING).findAllAsync();
        }

        /**
         * Caps the list at the count saved by RemoteConfigPrefs, or 50 when none was saved. limit
         * applies after the position sort, so the first N positions are kept.
         */
        public static RealmResults<ArticleNewCMS> getTopStoriesListAsyncSortedPosNewCMS(Realm realmDb, String catId, Context context) {
            return realmDb.where(ArticleNewCMS.class).equalTo(CAT_ID_KEY, catId).sort("position", Sort.ASCENDING).limit(RemoteConfigPrefs.getFirebaseRemoteCount(context)).findAllAsync();
        }

        /**
         * First stores a fresh "Story Rating" copy through saveArticleCopy, then in a second
         * transaction finds the first "Story Rating" row with articleGuid and stamps the click id
         * and timestamp on it. Expects articleGuid to equal the article's guid so the lookup finds
         * a row.
         */
        public static void saveClickId(Realm realmDb, ArticleNewCMS articleNewCMS, String articleGuid, String ratingClickId, long clickIdTimeStamp) {
            saveArticleCopy(realmDb, articleNewCMS, "Story Rating");
            realmDb.executeTransaction(transactionRealm -> {
                ArticleNewCMS article = realmDb.where(ArticleNewCMS.class)
                        .equalTo(CAT_ID_KEY, "Story Rating")
                        .equalTo("guid", articleGuid).findFirst();
                article.setRatingClickId(ratingClickId);
                // This timestamp is what deleteOldStoryRatingClickIds compares with the clock to
                // decide when the rating copy expires.
                article.setClickIdTimeStamp(clickIdTimeStamp);
            });
        }

        /**
         * Returns the stored click id, or an empty string when the article has no "Story Rating"
         * copy.
         */
        public static String getClickId(Realm realmDb, String articleGuid) {
            ArticleNewCMS article = realmDb.where(ArticleNewCMS.class).equalTo(CAT_ID_KEY, "Story Rating")
                    .equalTo("guid", articleGuid).findFirst();
            if (article != null) {
                return article.getRatingClickId();
            } else return "";
        }

        /**
         * Deletes rating copies whose stamp lies 14 or more whole days from now in either
         * direction. Example: a stamp 15 days old gives differenceMillis 1,296,000,000 and
         * daysDiff 15, so the copy is deleted; a stamp 13.9 days old truncates to 13 and is kept.
         */
        public static void deleteOldStoryRatingClickIds(Realm realmDb) {
            realmDb.executeTransaction(transactionRealm -> {
                RealmResults<ArticleNewCMS> articleRatings = transactionRealm.where(ArticleNewCMS.class).equalTo(CAT_ID_KEY, "Story Rating").findAll();
                for (ArticleNewCMS article : articleRatings) {
                    long timeStamp = article.getClickIdTimeStamp();
                    // Math.abs makes a stamp in the future count the same as one in the past. A
                    // stamp of 0 that was never set counts as decades old and is deleted on the
                    // first run.
                    long differenceMillis = Math.abs(System.currentTimeMillis() - timeStamp);
                    // 24*60*60*1000 is 86,400,000 ms per day, which fits in an int. Integer
                    // division drops partial days.
                    long daysDiff = differenceMillis / (24 * 60 * 60 * 1000);
                    if (daysDiff >= 14) {
                        article.deleteFromRealm();
                    }
                }
            });
        }

        /**
         * Writes a "Read Offline" copy with a download date and localUpdateDate chosen by the
         * caller, instead of the current time, and keeps the rating click id. It inserts a new row
         * and leaves any existing offline copy with the same guid in place.
         */
        public static void updateReadOfflineArticle(Realm realmDb, ArticleNewCMS articleNewCMS, int localUpdateDate, Date readOfflineDate) {
            realmDb.executeTransaction(transactionRealm -> {
                ArticleNewCMS item = new ArticleNewCMS();
                item.setGuid(articleNewCMS.getGuid());
                item.setArticleType(articleNewCMS.getArticleType());
                item.setColumnInfo(articleNewCMS.getColumnInfo());
                item.setColumnist(articleNewCMS.getColumnist());
                item.setAdvertisment(articleNewCMS.getAdvertisment());
                item.setArchive(articleNewCMS.isArchive());
                item.setAuthor(articleNewCMS.getAuthor());
                item.setAuthorlink(articleNewCMS.getAuthorlink());
                item.setCatId("Read Offline");
                item.setContent(articleNewCMS.getContent());
                item.setDescription(articleNewCMS.getDescription());
                item.setKeywords(articleNewCMS.getKeywords());
                item.setKicker(articleNewCMS.getKicker());
                item.setLead(articleNewCMS.getLead());
                item.setLeadcaption(articleNewCMS.getLeadcaption());
                item.setLink(articleNewCMS.getLink());
                item.setManagingEditor(articleNewCMS.getManagingEditor());
                item.setPartialcontent(articleNewCMS.getPartialcontent());
                item.setPubDate(articleNewCMS.getPubDate());
                item.setSection(articleNewCMS.getSection());
                item.setThumbUrl(articleNewCMS.getThumbUrl());
                item.setTitle(articleNewCMS.getTitle());
                item.setTopic(articleNewCMS.getTopic());
                item.setShorthandlink(articleNewCMS.getShorthandlink());
                item.setIsExclusive(articleNewCMS.getIsExclusive());
                item.setReadOfflineStatus(1);
                item.setReadOfflineDate(readOfflineDate);
                item.setLocalUpdateDate(localUpdateDate);
                item.setRatingClickId(articleNewCMS.getRatingClickId());
                transactionRealm.copyToRealm(item);
            });
        }

        /**
         * Reads the current rows for catId on the caller's Realm, optionally clears them in a
         * synchronous transaction, then passes the current row count to syncArticleList as the
         * first position. The results are live, so after a clear the count is 0 and numbering
         * restarts. Example: 20 stored rows with isCleared false give new positions 20, 21 and so
         * on.
         */
        public static void realmArticleRefreshListener(Realm realmDb, String catId, boolean isCleared, List<ArticleNewCMS> articleList,
                                                       Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError) {
            RealmResults<ArticleNewCMS> currentArticles = realmDb.where(ArticleNewCMS.class).equalTo(CAT_ID_KEY, catId).findAll();
            realmDb.executeTransaction(bgRealm -> {
                if (isCleared) currentArticles.deleteAllFromRealm();
                // The size is read after the optional delete, inside the same transaction, so it
                // reflects the cleared state.
                syncArticleList(bgRealm, currentArticles.size(), articleList, catId, onSuccess, onError);
            });
        }

        // Numbers the articles from lastPosition and stores those that have both a link and a title.
        private static void syncArticleList(Realm realmDb, int lastPosition, List<ArticleNewCMS> articleList, String catId,
                                            Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError) {
            // The write runs on a background thread. onSuccess and onError report only this async
            // write, not the synchronous clear that came before it.
            realmDb.executeTransactionAsync(bgRealm -> {
                int position = lastPosition;
                // Positions are assigned before filtering, so dropped items leave gaps. Example:
                // lastPosition 5 and three items where the second has no title store positions 5
                // and 7.
                for (ArticleNewCMS item : articleList) {
                    item.setCatId(catId);
                    item.setPosition(position++);
                }
                // Removes through the iterator so the list can change during the loop. The
                // caller's list is edited in place, so it must be mutable, and afterwards it no
                // longer holds the dropped items.
                Iterator<ArticleNewCMS> iterator = articleList.iterator();
                while (iterator.hasNext()) {
                    ArticleNewCMS item = iterator.next();
                    if (item.getLink() == null || item.getTitle() == null) {
                        iterator.remove();
                    }
                }
                bgRealm.copyToRealm(articleList);
            }, onSuccess, onError);
        }
    }

    /**
     * Columnist rows with a followed flag. Lists are de-duplicated by name, and refreshes replace
     * the whole table through a counted async write.
     */
    public static class ColumnistStore {

        private ColumnistStore() {}

        /**
         * Looks up by the id field; when several rows share an id, only the first one found is
         * returned.
         */
        public static Columnist getColumnistByColumnId(Realm realmDb, String id) {
            return realmDb.where(Columnist.class).equalTo(ID_KEY, id).findFirst();
        }

        // Pending async saves; a sync status event is posted once it drops back to zero.
        static int countColumnistStories = 0;

        /**
         * Matches the column name exactly and is case-sensitive, unlike searchColumnist.
         */
        public static Columnist getColumnistByColumnName(Realm realmDb, String name) {
            return realmDb.where(Columnist.class)
                    .equalTo(COLUMN_NAME_KEY, name)
                    .findFirst();
        }

        /**
         * Manual begin/commit, so this must not be called while the Realm is already in a
         * transaction.
         */
        public static void deleteRealmColumnists(Realm realmDb) {
            RealmResults<Columnist> columnists = realmDb.where(Columnist.class).findAll();
            realmDb.beginTransaction();
            columnists.deleteAllFromRealm();
            realmDb.commitTransaction();
        }

        /**
         * distinct("name") keeps one row per name when several columnists share a name, so a list
         * shows each name once.
         */
        public static RealmResults<Columnist> getAllColumnists(Realm realmDb) {
            return realmDb.where(Columnist.class).distinct("name").findAll();
        }

        public static RealmResults<Columnist> getFollowedColumnistsSync(Realm realmDb) {
            return realmDb.where(Columnist.class).equalTo(FOLLOWED_KEY, true).distinct("name").findAll();
        }

        /**
         * Matches the query anywhere in the column name or the name, ignoring case, then keeps
         * only columnists not yet followed. beginGroup and endGroup make the OR apply before the
         * followed filter.
         */
        public static RealmResults<Columnist> searchColumnist(Realm realmDb, String query) {
            return realmDb.where(Columnist.class).beginGroup().contains(COLUMN_NAME_KEY, query, Case.INSENSITIVE).or().contains("name", query, Case.INSENSITIVE).endGroup().equalTo(FOLLOWED_KEY, false).findAll();

        }

        /**
         * Increments the shared counter before starting the async copy. Both the success and error
         * callbacks decrement it, and whichever brings it to zero posts TransactionEvent(true).
         * The event therefore fires once after overlapping saves finish, even if some of them
         * failed.
         */
        static void refreshColumnists(Realm realmDb, List<Columnist> columnistList) {
            countColumnistStories++;
            realmDb.executeTransactionAsync(bgRealm -> {
                syncColumnists(columnistList, bgRealm);
            }, () -> {
                        countColumnistStories--;
                        if (countColumnistStories == 0) {
                            EventBus.getDefault().post(new TransactionEvent(true));
                        }
                    },
                    error -> {
                        countColumnistStories--;
                        if (countColumnistStories == 0) {
                            EventBus.getDefault().post(new TransactionEvent(true));
                        }
                    });
        }

        /**
         * Updates only the first columnist with this id; other rows with the same name keep their
         * own followed flag.
         */
        public static void setFollowColumnistByColumnistId(Realm realmDb, String id, boolean isFollow) {
            realmDb.executeTransaction(bgRealm -> {
                Columnist columnist = bgRealm.where(Columnist.class).equalTo(ID_KEY, id).findFirst();
                if (columnist != null) {
                    columnist.setFollowed(isFollow);
                }
            });
        }

        /**
         * Same de-duplication by name as getAllColumnists, limited to columnists not followed.
         */
        public static RealmResults<Columnist> getNotFollowedColumnists(Realm realmDb) {
            return realmDb.where(Columnist.class).equalTo(FOLLOWED_KEY, false).distinct("name").findAll();
        }

        /**
         * Deletes every columnist synchronously, then from inside that transaction starts the
         * counted async copy of the new list. The table is empty after this commit until the async
         * write finishes.
         */
        public static void refreshColumnist(Realm realmDb, List<Columnist> columnistList) {
            realmDb.executeTransaction(bgRealm -> {
                bgRealm.where(Columnist.class).findAll().deleteAllFromRealm();
                refreshColumnists(bgRealm, columnistList);
            });
        }

        private static void syncColumnists(List<Columnist> columnistList, Realm bgRealm) {
            bgRealm.copyToRealm(columnistList);
        }
    }

    /**
     * Purchase record storage. savePurchase keeps a single row by deleting all rows before
     * copying, and getPurchase reads the first row.
     */
    public static class PurchaseStore {

        private PurchaseStore() {}

        /**
         * The results are queried before the transaction and stay live, so the delete inside it
         * sees every current row.
         */
        public static void clearPurchase(Realm realmDb) {
            RealmResults<Purchase> purchases = realmDb.where(Purchase.class).findAll();
            realmDb.executeTransaction(bgRealm -> purchases.deleteAllFromRealm());
        }

        /**
         * The delete and the copy share one transaction, so readers never see the table empty
         * between them.
         */
        public static void savePurchase(Realm realmDb, Purchase purchase) {
            RealmResults<Purchase> purchases = realmDb.where(Purchase.class).findAll();
            realmDb.executeTransaction(bgRealm -> {
                purchases.deleteAllFromRealm();
                bgRealm.copyToRealm(purchase);
            });
        }

        public static Purchase getPurchase(Realm realmDb) {
            return realmDb.where(Purchase.class).findFirst();
        }

        /**
         * Sets purchaseTime on every Purchase row through Realm's bulk field setter, using the
         * field name as a string; with no rows nothing changes.
         */
        public static void updatePurchaseTime(Realm realmDb, long adClearedEndTime) {
            RealmResults<Purchase> purchaseData = realmDb.where(Purchase.class).findAll();
            realmDb.executeTransaction(transactionRealm -> {
                if (purchaseData == null) return;
                purchaseData.setLong("purchaseTime", adClearedEndTime);
            });
        }
    }

    /**
     * Topics are stored flat in Topic and grouped under ParentTopic rows by title. The followed
     * flag lives on Topic and is set on every row with the same name.
     */
    public static class TopicStore {

        private TopicStore() {}

        /**
         * Deletes parents and topics in one manual transaction, so it must not run inside another
         * transaction.
         */
        public static void deleteRealmTopics(Realm realmDb) {
            RealmResults<ParentTopic> parentTopics = realmDb.where(ParentTopic.class).findAll();
            RealmResults<Topic> topics = realmDb.where(Topic.class).findAll();
            realmDb.beginTransaction();
            parentTopics.deleteAllFromRealm();
            topics.deleteAllFromRealm();
            realmDb.commitTransaction();
        }

        public static Topic getTopicByName(Realm realmDb, String name) {
            return realmDb.where(Topic.class).equalTo("name", name).findFirst();
        }

        // Pending async saves; a sync status event is posted once it drops back to zero.
        static int countTopicsStories = 0;

        /**
         * Expects a ParentTopic with this title to exist. The returned RealmList is managed and
         * live: it reflects later changes and can be used only on this Realm's thread.
         */
        public static RealmList<Topic> getTopicsByParent(Realm realmDb, String parent) {
            return realmDb.where(ParentTopic.class).equalTo("title", parent).findFirst().getTopics();
        }

        /**
         * De-duplicated by name, since the same topic can sit under several parents as separate
         * rows.
         */
        public static RealmResults<Topic> getFollowedTopicsSync(Realm realmDb) {
            return realmDb.where(Topic.class).equalTo(FOLLOWED_KEY, true).distinct("name").findAll();
        }

        /**
         * Case-insensitive substring search over names, one row per name.
         */
        public static RealmResults<Topic> searchTopic(Realm realmDb, String query) {
            return realmDb.where(Topic.class).contains("name", query, Case.INSENSITIVE).distinct("name").findAll();
        }

        public static void saveTopic(Realm realmDb, Topic topic) {
            realmDb.executeTransaction(bgRealm -> {
                bgRealm.copyToRealm(topic);
            });
        }

        /**
         * Each call adds a new ParentTopic through a counted async write and posts
         * TransactionEvent(true) once the counter is back to zero. It does not replace an existing
         * parent with the same title.
         */
        public static void saveTopics(Realm realmDb, List<Topic> topicParentList, String title) {
            countTopicsStories++;
            realmDb.executeTransactionAsync(bgRealm -> {
                syncTopics(bgRealm, topicParentList, title);
            }, () -> {
                        countTopicsStories--;
                        if (countTopicsStories == 0) {
                            EventBus.getDefault().post(new TransactionEvent(true));
                        }
                    },
                    error -> {
                        countTopicsStories--;
                        if (countTopicsStories == 0) {
                            EventBus.getDefault().post(new TransactionEvent(true));
                        }
                    });
        }

        private static void syncTopics(Realm bgRealm, List<Topic> topicParentList, String title) {
            // createObject makes a new managed parent on every call, so saving the same title
            // twice gives two parents with that title.
            ParentTopic parentTopic = bgRealm.createObject(ParentTopic.class);
            parentTopic.setTitle(title);
            // Adding unmanaged Topic objects to a managed RealmList copies them into the Realm as
            // new rows.
            for (Topic topic1 : topicParentList) {
                parentTopic.getTopics().add(topic1);
            }
        }

        /**
         * Matches by name rather than by object, so every Topic row with that name, under any
         * parent, gets the same followed flag.
         */
        public static void setFollowTopic(Realm realmDb, Topic topic, boolean isFollowed) {
            realmDb.executeTransaction(bgRealm -> {
                RealmResults<Topic> topics = bgRealm.where(Topic.class).equalTo("name", topic.getName()).findAll();
                if (topics != null) {
                    for (Topic topic2 : topics) {
                        topic2.setFollowed(isFollowed);
                    }
                }
            });
        }

        /**
         * Leaves out three fixed parent titles, so those groups never appear in this list.
         */
        public static RealmResults<ParentTopic> getAllParentTopics(Realm realmDb) {
            return realmDb.where(ParentTopic.class)
                    .notEqualTo("title", "Current")
                    .notEqualTo("title", "Followed")
                    .notEqualTo("title", "Featured")
                    .findAll();
        }
    }

    public static class FirstLaunchStore {

        private FirstLaunchStore() {}

        /**
         * Returns null when no settings row exists, such as before setFirstLaunch has run.
         */
        public static FirstLaunchSettings getFirstLaunchAvailability(Realm realmDb) {
            return realmDb.where(FirstLaunchSettings.class).findFirst();
        }

        /**
         * Replaces the settings row in two steps: a manual transaction deletes all rows, then a
         * second transaction creates one new row. Between the two commits the table is empty and
         * getFirstLaunchAvailability would return null.
         */
        public static void setFirstLaunch(Realm realmDb, boolean isFirstLaunch) {
            RealmResults<FirstLaunchSettings> onBoarding = realmDb.where(FirstLaunchSettings.class).findAll();
            realmDb.beginTransaction();
            onBoarding.deleteAllFromRealm();
            realmDb.commitTransaction();
            realmDb.executeTransaction(bgRealm -> {
                FirstLaunchSettings firstLaunchSettings = bgRealm.createObject(FirstLaunchSettings.class);
                firstLaunchSettings.setFirstLaunch(isFirstLaunch);
            });
        }
    }

    /**
     * Bookmark lists, the bookmark items synced with the server, bookmark filters and the offline
     * limit preference.
     */
    public static class BookmarkStore {

        private BookmarkStore() {}

        /**
         * Newest first by addedAt.
         */
        public static RealmResults<Bookmark> getBookmarkListSync(Realm realmDb) {
            return realmDb.where(Bookmark.class).sort("addedAt", Sort.DESCENDING).findAll();
        }

        /**
         * Returns an unmanaged copy that the caller can keep or change without touching the stored
         * row; returns null when the story has no item.
         */
        public static BookmarkItem getBookmarkItem(Realm realmDb, String storyId) {
            BookmarkItem bookmarkItem = realmDb.where(BookmarkItem.class).equalTo("storyId", storyId).findFirst();
            if (bookmarkItem != null) {
                return realmDb.copyFromRealm(bookmarkItem);
            }
            return null;
        }

        /**
         * Bookmark filters share the BookmarkFilter table with library folder filters and are told
         * apart by the folderId "Bookmark". The copies returned are unmanaged.
         */
        public static List<BookmarkFilter> getFilters(Realm realmDb) {
            RealmResults<BookmarkFilter> filterRealmResults = realmDb.where(BookmarkFilter.class).equalTo(FOLDER_ID_KEY, "Bookmark").findAll();
            return realmDb.copyFromRealm(filterRealmResults);
        }

        /**
         * Stored in its own preferences file; returns 5 when never set.
         */
        public static int getOfflineLimit(Context context) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("OFFLINE_LIMIT_PREF", Context.MODE_PRIVATE);
            return sharedPreferences.getInt("OFFLINE_LIMIT_PREF", 5);
        }

        public static void setOfflineLimit(Context context, int offlineLimit) {
            context.getSharedPreferences("OFFLINE_LIMIT_PREF", Context.MODE_PRIVATE).edit().putInt("OFFLINE_LIMIT_PREF", offlineLimit).apply();
        }

        /**
         * Deletes Bookmark rows only; BookmarkItem rows are cleared by syncBookmark or logoutUser.
         * Manual begin/commit, so not for use inside a transaction.
         */
        public static void deleteAllBookmarks(Realm realmDb) {
            RealmResults<Bookmark> bookmarks = realmDb.where(Bookmark.class).findAll();
            realmDb.beginTransaction();
            bookmarks.deleteAllFromRealm();
            realmDb.commitTransaction();
        }

        /**
         * Replaces only the filters with folderId "Bookmark"; folder filters stay.
         */
        public static void setFilters(Realm realmDb, List<BookmarkFilter> filterList) {
            RealmResults<BookmarkFilter> filterData = realmDb.where(BookmarkFilter.class).equalTo(FOLDER_ID_KEY, "Bookmark").findAll();
            realmDb.executeTransaction(bgRealm -> {
                replaceBookmarkFilters(filterData, filterList, bgRealm);
            });
        }

        private static void replaceBookmarkFilters(RealmResults<BookmarkFilter> filterData, List<BookmarkFilter> filterList, Realm bgRealm) {
            if (filterData != null) {
                filterData.deleteAllFromRealm();
            }
            bgRealm.copyToRealm(filterList);
        }

        public static RealmResults<BookmarkItem> getBookmarkItemList(Realm realmDb) {
            return realmDb.where(BookmarkItem.class).findAll();
        }

        /**
         * Replaces the whole local BookmarkItem table with the given list. The old rows are
         * queried before the transaction and deleted inside it, so the swap commits at once.
         */
        public static void syncBookmark(Realm realmDb, List<BookmarkItem> bookmarkItem) {
            RealmResults<BookmarkItem> bookmarkItemRealmResults = realmDb.where(BookmarkItem.class).findAll();
            realmDb.executeTransaction(bgRealm -> {
                replaceBookmarkItems(bookmarkItemRealmResults, bookmarkItem, bgRealm);
            });
        }

        private static void replaceBookmarkItems(RealmResults<BookmarkItem> bookmarkItemRealmResults, List<BookmarkItem> bookmarkItem, Realm bgRealm) {
            bookmarkItemRealmResults.deleteAllFromRealm();
            bgRealm.copyToRealm(bookmarkItem);
        }

        /**
         * Reads the token from the first User row, so a user must be logged in. The server list
         * then replaces the local items. On failure a RefreshEvent(false) is posted and the error
         * is recorded.
         */
        public static void updateBookmarkItemList(Realm realmDb) {
            final String userToken = UserStore.getCurrentUser(realmDb).getToken();
            ApiCalls.Bookmarks.getBookmarkSyncList(userToken, new ApiCallback<BookmarkSyncResponse>() {
                @Override
                public void onApiSuccess(BookmarkSyncResponse listResource) {
                    try {
                        syncBookmark(realmDb, listResource.getArticles());
                        // On success no RefreshEvent is posted. The refresh flag is set
                        // instead. An exception during the local write is recorded and swallowed.
                        SortFilterPrefs.setBookmarkListRefresh(MyApplication.getInstance().getApplicationContext(), true);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }

                @Override
                public void onApiFailed(Exception error) {
                    EventBus.getDefault().post(new RefreshEvent(false));
                    FirebaseCrashlytics.getInstance().recordException(error);
                }
            });
        }
    }

    /**
     * Library folder rows and their filters. Folder rows are stored under catId "MY LIBRARY
     * FOLDER", and filters are keyed by folderId.
     */
    public static class LibraryFolderStore {

        private LibraryFolderStore() {}

        /**
         * Returns every folder stored under this catId as live results, in no particular order.
         */
        public static RealmResults<MyLibraryFolder> getFolderList(Realm realmDb, String catId) {
            return realmDb.where(MyLibraryFolder.class).equalTo(CAT_ID_KEY, catId).findAll();
        }

        /**
         * Finds a folder only under the "MY LIBRARY FOLDER" category, so rows with the same
         * folderId in other categories are ignored.
         */
        public static MyLibraryFolder getFolder(Realm realmDb, String folderId) {
            return realmDb.where(MyLibraryFolder.class).equalTo(FOLDER_ID_KEY, folderId).equalTo(CAT_ID_KEY, "MY LIBRARY FOLDER").findFirst();
        }

        /**
         * Returns unmanaged copies of this folder's filters.
         */
        public static List<BookmarkFilter> getFilters(Realm realmDb, String folderId) {
            RealmResults<BookmarkFilter> filterRealmResults = realmDb.where(BookmarkFilter.class).equalTo(FOLDER_ID_KEY, folderId).findAll();
            return realmDb.copyFromRealm(filterRealmResults);
        }

        public static void updateFolderName(Realm realmDb, String folderId, String newFolderName) {
            realmDb.executeTransaction(bgRealm -> {
                renameFolder(folderId, newFolderName, bgRealm);
            });
        }

        /**
         * Renames only when the folder exists; a missing id commits an empty transaction.
         */
        private static void renameFolder(String folderId, String newFolderName, Realm bgRealm) {
            MyLibraryFolder libraryFolder = getFolder(bgRealm, folderId);
            if (libraryFolder != null) {
                libraryFolder.setFolderName(newFolderName);
            }
        }

        /**
         * Turns the id list into an array for Realm's in() filter and returns unmanaged copies of
         * the matching folders. Ids with no stored folder are skipped.
         */
        public static List<MyLibraryFolder> getMultipleFolders(Realm realmDb, ArrayList<String> folderId) {
            String[] folderIdRealm = folderId.toArray(new String[folderId.size()]);
            RealmResults<MyLibraryFolder> folderRealmResults = realmDb.where(MyLibraryFolder.class)
                    .in(FOLDER_ID_KEY, folderIdRealm)
                    .equalTo(CAT_ID_KEY, "MY LIBRARY FOLDER").findAll();
            return realmDb.copyFromRealm(folderRealmResults);
        }

        /**
         * Pages folders into the store. lastPosition 1 marks the first page, which clears the
         * stored folders for catId before copying; any other value appends the page.
         */
        public static void setFolderList(Realm realmDb, ArrayList<MyLibraryFolder> folderListData, int lastPosition, String catId) {
            RealmResults<MyLibraryFolder> folderListRealm = realmDb.where(MyLibraryFolder.class).equalTo(CAT_ID_KEY, catId).findAll();
            realmDb.executeTransaction(bgRealm -> {
                replaceFolders(lastPosition, folderListRealm, folderListData, bgRealm);
            });
        }

        private static void replaceFolders(int lastPosition, RealmResults<MyLibraryFolder> folderListRealm, ArrayList<MyLibraryFolder> folderListData, Realm bgRealm) {
            if (lastPosition == 1) {
                folderListRealm.deleteAllFromRealm();
            }
            bgRealm.copyToRealm(folderListData);
        }

        /**
         * Deletes the articles stored under the folder's derived category id and the folder's
         * filters in one transaction. The folder row itself stays.
         */
        public static void removeArticlesAndFilters(Realm realmDb, String folderId) {
            RealmResults<ArticleNewCMS> localFolderArticles = realmDb.where(ArticleNewCMS.class)
                    .equalTo(CAT_ID_KEY, AppUtils.getFolderArticlesCategoryId(folderId))
                    .findAll();
            RealmResults<BookmarkFilter> folderFilterData = realmDb.where(BookmarkFilter.class).equalTo(FOLDER_ID_KEY, folderId).findAll();
            realmDb.executeTransaction(bgRealm -> {
                deleteAll(localFolderArticles, folderFilterData, bgRealm);
            });
        }

        private static void deleteAll(RealmResults<ArticleNewCMS> localFolderArticles, RealmResults<BookmarkFilter> folderFilterData, Realm bgRealm) {
            if (localFolderArticles != null) {
                localFolderArticles.deleteAllFromRealm();
            }
            if (folderFilterData != null) {
                folderFilterData.deleteAllFromRealm();
            }
        }

        /**
         * Replaces one folder's filters. The delete and the copy commit together, and filters of
         * other folders are untouched.
         */
        public static void setFilters(Realm realmDb, String folderId, List<BookmarkFilter> bookmarkFilters) {
            RealmResults<BookmarkFilter> filterData = realmDb.where(BookmarkFilter.class).equalTo(FOLDER_ID_KEY, folderId).findAll();
            realmDb.executeTransaction(bgRealm -> {
                replaceFilters(filterData, bookmarkFilters, bgRealm);
            });
        }

        private static void replaceFilters(RealmResults<BookmarkFilter> filterData, List<BookmarkFilter> bookmarkFilters, Realm bgRealm) {
            if (filterData != null) {
                filterData.deleteAllFromRealm();
            }
            bgRealm.copyToRealm(bookmarkFilters);
        }
    }

    /**
     * Section rows with a visible flag and a position. Hiding keeps the row, and reordering swaps
     * positions between two rows.
     */
    public static class SectionStore {

        private SectionStore() {}

        /**
         * The section with the lowest position, or null when none are stored.
         */
        public static Section getFirstSection(Realm realmDb) {
            return realmDb.where(Section.class).sort("position").findFirst();
        }

        public static Section getSection(Realm realmDb, String sectionName) {
            return realmDb.where(Section.class).equalTo("sectionName", sectionName).findFirst();
        }

        public static RealmResults<Section> getAllCategories(Realm realmDb) {
            return realmDb.where(Section.class).sort("position").findAll();
        }

        /**
         * Sorting is applied to the results after the query, which gives the same order as sorting
         * inside it.
         */
        public static RealmResults<Section> getAllVisibleCategories(Realm realmDb, boolean isVisible) {
            return realmDb.where(Section.class).equalTo("isVisible", isVisible).findAll().sort("position");
        }

        /**
         * Hides rather than deletes: the section keeps its row and position, and only its visible
         * flag is cleared.
         */
        public static void removeCategory(Realm realmDb, Section section) {
            realmDb.executeTransaction(bgRealm -> {
                hideSection(section, bgRealm);
            });
        }

        /**
         * Sets the visible flag back on the stored section found by name; an unknown name changes
         * nothing.
         */
        public static void addCategory(Realm realmDb, Section section) {
            realmDb.executeTransaction(bgRealm -> {
                showSection(section, bgRealm);
            });
        }

        /**
         * Replaces every section and resets all of them to visible with positions following the
         * list order. Sections hidden or moved locally lose those choices on each refresh.
         */
        public static void refreshCategories(Realm realmDb, List<Section> menusNewCmsList) {
            RealmResults<Section> sectionList = realmDb.where(Section.class).findAll();
            realmDb.executeTransaction(bgRealm -> {
                replaceSections(sectionList, menusNewCmsList, bgRealm);
            });
        }

        private static void replaceSections(RealmResults<Section> sectionList, List<Section> menusNewCmsList, Realm bgRealm) {
            sectionList.deleteAllFromRealm();
            // The server's order is the feed's first order; the editor swaps sections by these positions.
            for (int i = 0; i < menusNewCmsList.size(); i++) {
                // Example: three sections from the server get positions 0, 1 and 2, all visible.
                menusNewCmsList.get(i).setVisible(true);
                menusNewCmsList.get(i).setPosition(i);
            }
            bgRealm.copyToRealm(menusNewCmsList);
        }

        private static void hideSection(Section section, Realm bgRealm) {
            // Looks the section up by name in the transaction's Realm, so the passed section can
            // be unmanaged.
            Section c = bgRealm.where(Section.class).equalTo("sectionName", section.getSectionName()).findFirst();
            if (c != null) {
                c.setVisible(false);
            }
        }

        private static void showSection(Section section, Realm bgRealm) {
            Section c = bgRealm.where(Section.class).equalTo("sectionName", section.getSectionName()).findFirst();
            if (c != null) {
                c.setVisible(true);
            }
        }

        /**
         * Swaps only the two sections at oldPosition and newPosition and does not shift the ones
         * between them. Example: moving 0 to 2 gives the section at 0 position 2 and the one at 2
         * position 0, while position 1 stays. Both positions must exist.
         */
        public static void reArrangeCategories(Realm realmDb, int oldPosition, int newPosition) {
            realmDb.executeTransaction(bgRealm -> {
                swapPositions(oldPosition, newPosition, bgRealm);
            });
        }

        private static void swapPositions(int oldPosition, int newPosition, Realm bgRealm) {
            Section sourceSection = bgRealm.where(Section.class).equalTo("position", oldPosition).findFirst();
            Section targetSection = bgRealm.where(Section.class).equalTo("position", newPosition).findFirst();
            sourceSection.setPosition(newPosition);
            targetSection.setPosition(oldPosition);
        }
    }

    /**
     * Login state is the presence of any User row. Login replaces that row; logout deletes it
     * together with user data.
     */
    public static class UserStore {
        /**
         * Used as both the preferences file name and the key inside it.
         */
        private static final String LOGIN_PROVIDER_KEY = "LOGIN_PROVIDER";

        private UserStore() {}

        /**
         * The first User row, or null when logged out; UserStore keeps at most one row through
         * refreshLogin.
         */
        public static User getCurrentUser(Realm realmDb) {
            return realmDb.where(User.class).findFirst();
        }

        public static boolean isLoggedIn(Realm realmDb) {
            return realmDb.where(User.class).findFirst() != null;
        }

        /**
         * Deletes any existing users in their own transaction, then creates a fresh User from the
         * response in a second one, so afterwards getCurrentUser returns the new user.
         */
        public static void loginUser(Realm realmDb, ResUserDetails userDetails) {
            refreshLogin(realmDb);
            realmDb.executeTransaction(bgRealm -> {
                applyUserDetails(userDetails, bgRealm);
            });
        }

        private static void applyUserDetails(ResUserDetails userDetails, Realm bgRealm) {
            User user = bgRealm.createObject(User.class);
            user.setName(userDetails.getName());
            user.setEmail(userDetails.getEmail());
            user.setToken(userDetails.getToken());
            user.setUserType(userDetails.getUserType());
            user.setTokenExpiry(userDetails.getTokenExpiry());
            user.setPaywallUserId(userDetails.getPaywallUserId());
            user.setCceUserType(userDetails.getCceUserType());
            user.setCceUserStatus(userDetails.getCceUserStatus());
            user.setCceUserId(userDetails.getCceUserId());
            user.setSubscriptionInfo(userDetails.getSubscriptionType());
            user.setPaymentType(userDetails.getPaymentType());
            user.setPaymentPending(userDetails.getPaymentPending());
            user.setIsAdsFree(userDetails.getIsAdsFree());
            user.setCurrentProductId(userDetails.getCurrentProductId());
            user.setNextProductId(userDetails.getNextProductId());
            user.setAllowChangePlan(userDetails.getAllowChangePlan());
            user.setCurrentTransactionId(userDetails.getCurrentTransactionId());
            user.setPianoUserType(userDetails.getPianoUserType());
        }

        /**
         * Same two-step replace as loginUser, but the SSO details fill fewer fields: name, email,
         * token, type, expiry and the three cce fields, with no payment, product or ad fields.
         */
        public static void loginUserSSO(Realm realmDb, UserDetails userDetails) {
            refreshLogin(realmDb);
            realmDb.executeTransaction(bgRealm -> {
                applySsoUserDetails(userDetails, bgRealm);
            });
        }

        private static void applySsoUserDetails(UserDetails userDetails, Realm bgRealm) {
            User user = bgRealm.createObject(User.class);
            user.setName(userDetails.getName());
            user.setEmail(userDetails.getEmail());
            user.setToken(userDetails.getToken());
            user.setUserType(userDetails.getUserType());
            user.setTokenExpiry(userDetails.getTokenExpiry());
            user.setCceUserType(userDetails.getCCEusertype());
            user.setCceUserStatus(userDetails.getCCEuserstatus());
            user.setCceUserId(userDetails.getCCEuserid());
        }

        /**
         * The user, the For You articles, the hidden campaigns and the bookmark items go in one
         * transaction. Bookmarks
         * are deleted afterwards in a second one.
         */
        public static void logoutUser(final Realm realmDb) {
            RealmResults<User> usersResults = realmDb.where(User.class).findAll();
            RealmResults<ArticleNewCMS> forYouArticles = realmDb.where(ArticleNewCMS.class).equalTo(CAT_ID_KEY, "For You").findAll();
            RealmResults<HiddenCampaigns> hiddenCampaignsList = realmDb.where(HiddenCampaigns.class).findAll();
            RealmResults<BookmarkItem> bookmarkItems = realmDb.where(BookmarkItem.class).findAll();
            realmDb.beginTransaction();
            usersResults.deleteAllFromRealm();
            forYouArticles.deleteAllFromRealm();
            hiddenCampaignsList.deleteAllFromRealm();
            bookmarkItems.deleteAllFromRealm();
            realmDb.commitTransaction();
            // Runs as its own transaction after the commit above, because deleteAllBookmarks
            // begins a transaction itself and Realm does not allow nested transactions.
            BookmarkStore.deleteAllBookmarks(realmDb);
        }

        /**
         * Does nothing when no user is stored. Otherwise it clears the saved provider, logs the
         * token with its source, deletes the user data and starts the login screen. No new-task
         * flag is added, so the context must be able to start an activity directly.
         */
        public static void logoutUserAndLogin(Context context, Realm realmDb, String source, String token) {
            User user = realmDb.where(User.class).findFirst();
            if (user != null) {
                setLoginProvider(context, "");
                AnalyticsTracker.logTokenExpiration(source, token);
                logoutUser(realmDb);
                Intent appIntent = new Intent(context, LoginActivity.class);
                context.startActivity(appIntent);
            }
        }

        /**
         * Deletes every User row in a manual transaction. Both login paths call it before writing
         * the new user, and it must not be called inside another transaction.
         */
        public static void refreshLogin(Realm realmDb) {
            RealmResults<User> user = realmDb.where(User.class).findAll();
            realmDb.beginTransaction();
            user.deleteAllFromRealm();
            realmDb.commitTransaction();
        }

        /**
         * Returns true when the flag was never written.
         */
        public static boolean getLogoutFlag(Context context) {
            SharedPreferences pref = context.getSharedPreferences("FLAG_LOGOUT", Context.MODE_PRIVATE);
            return pref.getBoolean("FLAG_LOGOUT", true);
        }

        /**
         * Returns the saved provider only while a user is logged in. With no User row it returns
         * an empty string even if a provider is still saved.
         */
        public static String getLoginProvider(Context context, Realm realmDb) {
            if (isLoggedIn(realmDb)) {
                SharedPreferences pref = context.getSharedPreferences(LOGIN_PROVIDER_KEY, Context.MODE_PRIVATE);
                return pref.getString(LOGIN_PROVIDER_KEY, "");
            }
            return "";
        }

        /**
         * Asynchronous write through apply; logoutUserAndLogin clears the provider by writing an
         * empty name.
         */
        public static void setLoginProvider(Context context, String name) {
            SharedPreferences.Editor pref = context.getSharedPreferences(LOGIN_PROVIDER_KEY, Context.MODE_PRIVATE).edit();
            pref.putString(LOGIN_PROVIDER_KEY, name);
            pref.apply();
        }

        /**
         * Reads the first user outside the transaction and sets its type to "PREMIUM" inside it;
         * with no user the transaction changes nothing.
         */
        public static void setDummyPremium(Realm realmDb) {
            User user = realmDb.where(User.class).findFirst();
            realmDb.executeTransaction(bgRealm -> setPremiumUser(user, bgRealm));
        }

        private static void setPremiumUser(User user, Realm bgRealm) {
            if (user != null) {
                user.setUserType("PREMIUM");
            }
        }
    }

    public static class ReadStore {

        private ReadStore() {}

        /**
         * Loads all Read rows and deletes, in one transaction, those for which AppUtils.isExpired
         * returns true given the row's creation time and duration.
         */
        public static void clearExpiredRead(Realm realmDb, long duration) {
            RealmResults<Read> expiredReads = realmDb.where(Read.class).findAll();
            realmDb.executeTransaction(bgRealm -> {
                deleteExpiredReads(expiredReads, duration, bgRealm);
            });
        }

        private static void deleteExpiredReads(RealmResults<Read> expiredReads, long duration, Realm bgRealm) {
            for (Read read : expiredReads) {
                if (AppUtils.isExpired(read.getCreatedAt(), duration)) {
                    read.deleteFromRealm();
                }
            }
        }
    }

    /**
     * Campaign, onboarding, banner and other remote configuration tables. Each refresh method
     * replaces its whole table with the given data in one transaction, and the getters read the
     * first row or a filtered set.
     */
    public static class CampaignStore {

        private CampaignStore() {}

        /**
         * Screens flagged for tablets; getPhoneOnboardingScreens applies the phone flag instead.
         */
        public static RealmResults<OnboardingScreen> getTabletOnboardingScreens(Realm realmDb) {
            return realmDb.where(OnboardingScreen.class).equalTo("enabledTablet", true).findAll();
        }

        public static RealmResults<OnboardingScreen> getPhoneOnboardingScreens(Realm realmDb) {
            return realmDb.where(OnboardingScreen.class).equalTo("enabledPhone", true).findAll();
        }

        public static RealmResults<OnboardingScreen> getOnboardingScreens(Realm realmDb) {
            return realmDb.where(OnboardingScreen.class).findAll();
        }

        /**
         * Collects the screen ids the user has hidden and leaves them out, then keeps only
         * highlights enabled for this device class, ordered by position. Example: with hidden id
         * "a" on a tablet, a highlight with screenId "a" is left out even if it is enabled for
         * tablets.
         */
        public static RealmResults<WhatsNewHighlightDetails> getWhatsNewHighlights(Context context, Realm realmDb) {
            RealmResults<HiddenHighlights> whatsNewHighlights = realmDb.where(HiddenHighlights.class).findAll();
            if (whatsNewHighlights != null) {
                String[] highlightIds = new String[whatsNewHighlights.size()];
                for (int i = 0; i < whatsNewHighlights.size(); i++) {
                    highlightIds[i] = whatsNewHighlights.get(i).getScreenId();
                }
                // AppUtils.isTablet picks which enabled flag is checked, so a highlight enabled
                // only for phones never shows on a tablet.
                if (AppUtils.isTablet(context)) {
                    return realmDb.where(WhatsNewHighlightDetails.class).not().in(SCREEN_ID_KEY, highlightIds).equalTo("isTabletEnabled", true).sort("position", Sort.ASCENDING).findAll();
                } else {
                    return realmDb.where(WhatsNewHighlightDetails.class).not().in(SCREEN_ID_KEY, highlightIds).equalTo("isPhoneEnabled", true).sort("position", Sort.ASCENDING).findAll();
                }
            } else {
                return realmDb.where(WhatsNewHighlightDetails.class).sort("position", Sort.ASCENDING).findAll();
            }
        }

        /**
         * First campaign with this id, or null when it is not stored.
         */
        public static CxCampaign getCampaign(Realm realmDb, String campaignId) {
            return realmDb.where(CxCampaign.class).equalTo(CAMPAIGN_ID_KEY, campaignId).findFirst();
        }

        public static LoginScreen getLoginScreen(Realm realmDb) {
            return realmDb.where(LoginScreen.class).findFirst();
        }

        /**
         * The old screens are queried before the transaction and deleted inside it together with
         * the copy, so the replace commits at once.
         */
        public static void refreshOnboarding(Realm realmDb, List<OnboardingScreen> onboardingScreens) {
            final RealmResults<OnboardingScreen> onboardingScreenData = realmDb.where(OnboardingScreen.class).findAll();
            realmDb.executeTransaction(bgRealm -> {
                replaceOnboardingScreens(onboardingScreenData, onboardingScreens, bgRealm);
            });
        }

        private static void replaceOnboardingScreens(RealmResults<OnboardingScreen> onboardingScreenData, List<OnboardingScreen> onboardingScreens, Realm bgRealm) {
            onboardingScreenData.deleteAllFromRealm();
            bgRealm.copyToRealm(onboardingScreens);
        }

        public static void refreshLoginScreens(Realm realmDb, List<LoginScreen> loginScreens) {
            final RealmResults<LoginScreen> loginScreenData = realmDb.where(LoginScreen.class).findAll();
            realmDb.executeTransaction(bgRealm -> {
                replaceLoginScreens(loginScreenData, loginScreens, bgRealm);
            });
        }

        private static void replaceLoginScreens(RealmResults<LoginScreen> loginScreenData, List<LoginScreen> loginScreens, Realm bgRealm) {
            loginScreenData.deleteAllFromRealm();
            bgRealm.copyToRealm(loginScreens);
        }

        /**
         * Same full-table replace as refreshOnboarding, for campaigns.
         */
        public static void refreshCampaigns(Realm realmDb, List<CxCampaign> campaigns) {
            final RealmResults<CxCampaign> cxHighlightsData = realmDb.where(CxCampaign.class).findAll();
            realmDb.executeTransaction(bgRealm -> {
                replaceCampaigns(cxHighlightsData, campaigns, bgRealm);
            });
        }

        private static void replaceCampaigns(RealmResults<CxCampaign> cxHighlightsData, List<CxCampaign> campaigns, Realm bgRealm) {
            cxHighlightsData.deleteAllFromRealm();
            bgRealm.copyToRealm(campaigns);
        }

        /**
         * Full-table replace; getOverrideStatus and the paywall toggle then read the first row.
         */
        public static void refreshOverrideStatus(Realm realmDb, List<CxOverrideStatus> cxOverrideStatusList) {
            final RealmResults<CxOverrideStatus> cxOverrideStatusData = realmDb.where(CxOverrideStatus.class).findAll();
            realmDb.executeTransaction(bgRealm -> {
                replaceOverrideStatuses(cxOverrideStatusData, cxOverrideStatusList, bgRealm);
            });
        }

        private static void replaceOverrideStatuses(RealmResults<CxOverrideStatus> cxOverrideStatusData, List<CxOverrideStatus> cxOverrideStatusList, Realm bgRealm) {
            cxOverrideStatusData.deleteAllFromRealm();
            bgRealm.copyToRealm(cxOverrideStatusList);
        }

        /**
         * Full-table replace of highlight details; hidden highlights live in their own table and
         * are not touched.
         */
        public static void refreshWhatsNewDetails(Realm realmDb, List<WhatsNewHighlightDetails> whatsNewHighlightDetailsList) {
            final RealmResults<WhatsNewHighlightDetails> whatNewHighlightData = realmDb.where(WhatsNewHighlightDetails.class).findAll();
            realmDb.executeTransaction(bgRealm -> {
                replaceWhatsNewDetails(whatNewHighlightData, whatsNewHighlightDetailsList, bgRealm);
            });
        }

        private static void replaceWhatsNewDetails(RealmResults<WhatsNewHighlightDetails> whatNewHighlightData, List<WhatsNewHighlightDetails> whatsNewHighlightDetailsList, Realm bgRealm) {
            whatNewHighlightData.deleteAllFromRealm();
            bgRealm.copyToRealm(whatsNewHighlightDetailsList);
        }

        /**
         * Advances the paywall type of the first override status by one step per call, inside a
         * synchronous transaction.
         */
        public static void updateCxOverrideStatusDummy(Realm realmDb) {
            realmDb.executeTransaction(bgRealm -> {
                togglePaywallType(realmDb, bgRealm);
            });
        }

        // Cycles the paywall type through 0..3.
        private static void togglePaywallType(Realm realmDb, Realm bgRealm) {
            // Reads through realmDb rather than bgRealm; both are the same instance here, because
            // executeTransaction passes the Realm it was called on. Expects an override status row
            // to exist.
            CxOverrideStatus cxOverrideStatus = realmDb.where(CxOverrideStatus.class).findFirst();
            int paywallType = cxOverrideStatus.getPaywallType();
            // Example: 1 becomes 2, and 3 wraps to 0.
            if (paywallType < 3) {
                paywallType++;
            } else {
                paywallType = 0;
            }
            cxOverrideStatus.setPaywallType(paywallType);
        }

        /**
         * Adds the campaign to the hidden list by copying the given object in. logoutUser clears
         * this list.
         */
        public static void addHiddenCampaign(Realm realmDb, HiddenCampaigns campaign) {
            RealmResults<HiddenCampaigns> hiddenCampaign = realmDb.where(HiddenCampaigns.class).equalTo(CAMPAIGN_ID_KEY, campaign.getCampaignId()).findAll();
            if (hiddenCampaign != null) {
                realmDb.executeTransaction(bgRealm -> {
                    insertHiddenCampaign(campaign, bgRealm);
                });
            }
        }

        private static void insertHiddenCampaign(HiddenCampaigns campaign, Realm bgRealm) {
            bgRealm.copyToRealm(campaign);
        }

        /**
         * Deletes every hidden row with this campaign id, so duplicates go too.
         */
        public static void removeHiddenCampaign(Realm realmDb, HiddenCampaigns campaign) {
            RealmResults<HiddenCampaigns> hiddenCampaign = realmDb.where(HiddenCampaigns.class).equalTo(CAMPAIGN_ID_KEY, campaign.getCampaignId()).findAll();
            if (hiddenCampaign != null) {
                realmDb.executeTransaction(bgRealm -> {
                    deleteHiddenCampaign(hiddenCampaign, bgRealm);
                });
            }
        }

        private static void deleteHiddenCampaign(RealmResults<HiddenCampaigns> hiddenCampaign, Realm bgRealm) {
            hiddenCampaign.deleteAllFromRealm();
        }

        /**
         * Adds a hidden highlight; getWhatsNewHighlights leaves out any highlight whose screen id
         * is in this table.
         */
        public static void addHiddenHighlight(Realm realmDb, HiddenHighlights hiddenHighlights) {
            RealmResults<HiddenHighlights> hiddenHighlight = realmDb.where(HiddenHighlights.class).equalTo(SCREEN_ID_KEY, hiddenHighlights.getScreenId()).findAll();
            if (hiddenHighlight != null) {
                realmDb.executeTransaction(bgRealm -> {
                    insertHiddenHighlight(hiddenHighlights, bgRealm);
                });
            }
        }

        private static void insertHiddenHighlight(HiddenHighlights hiddenHighlights, Realm bgRealm) {
            bgRealm.copyToRealm(hiddenHighlights);
        }

        /**
         * Deletes every hidden row with this screen id, so the highlight can show again.
         */
        public static void removeHiddenHighlight(Realm realmDb, HiddenHighlights hiddenHighlights) {
            RealmResults<HiddenHighlights> hiddenHighlight = realmDb.where(HiddenHighlights.class).equalTo(SCREEN_ID_KEY, hiddenHighlights.getScreenId()).findAll();
            if (hiddenHighlight != null) {
                realmDb.executeTransaction(bgRealm -> {
                    deleteHiddenHighlight(hiddenHighlight, bgRealm);
                });
            }
        }

        private static void deleteHiddenHighlight(RealmResults<HiddenHighlights> hiddenHighlights, Realm bgRealm) {
            hiddenHighlights.deleteAllFromRealm();
        }

        /**
         * Reads the first general config row, or null before the first refresh.
         */
        public static ConfigGeneral getConfigGeneral(Realm realmDb) {
            return realmDb.where(ConfigGeneral.class).findFirst();
        }

        /**
         * Full-table replace; getConfigGeneral then returns the first of the new rows.
         */
        public static void refreshConfigGeneral(Realm realmDb, List<ConfigGeneral> configGeneralList) {
            final RealmResults<ConfigGeneral> configGeneralData = realmDb.where(ConfigGeneral.class).findAll();
            realmDb.executeTransaction(bgRealm -> {
                replaceConfigGeneral(configGeneralData, configGeneralList, bgRealm);
            });
        }

        private static void replaceConfigGeneral(RealmResults<ConfigGeneral> configGeneralData, List<ConfigGeneral> configGeneralList, Realm bgRealm) {
            configGeneralData.deleteAllFromRealm();
            bgRealm.copyToRealm(configGeneralList);
        }

        /**
         * First footer stored for this campaign id, or null.
         */
        public static CxFooter getFooter(Realm realmDb, String campaignId) {
            return realmDb.where(CxFooter.class).equalTo(CAMPAIGN_ID_KEY, campaignId).findFirst();
        }

        public static void refreshFooters(Realm realmDb, List<CxFooter> cxFooterList) {
            final RealmResults<CxFooter> footerData = realmDb.where(CxFooter.class).findAll();
            realmDb.executeTransaction(bgRealm -> {
                replaceFooters(footerData, cxFooterList, bgRealm);
            });
        }

        private static void replaceFooters(RealmResults<CxFooter> footerData, List<CxFooter> cxFooterList, Realm bgRealm) {
            footerData.deleteAllFromRealm();
            bgRealm.copyToRealm(cxFooterList);
        }

        /**
         * Full-table replace of the error messages that getSSOErrorMessages returns.
         */
        public static void refreshSSOErrorMessages(Realm realmDb, List<SSOErrorMessages> ssoErrorMessages) {
            final RealmResults<SSOErrorMessages> ssoErrorMessagesData = realmDb.where(SSOErrorMessages.class).findAll();
            realmDb.executeTransaction(bgRealm -> {
                replaceSsoErrorMessages(ssoErrorMessagesData, ssoErrorMessages, bgRealm);
            });
        }

        private static void replaceSsoErrorMessages(RealmResults<SSOErrorMessages> ssoErrorMessagesData, List<SSOErrorMessages> ssoErrorMessages, Realm bgRealm) {
            ssoErrorMessagesData.deleteAllFromRealm();
            bgRealm.copyToRealm(ssoErrorMessages);
        }

        public static RealmResults<SSOErrorMessages> getSSOErrorMessages(Realm realmDb) {
            return realmDb.where(SSOErrorMessages.class).findAll();
        }

        /**
         * Takes a single object rather than a list, so after the replace the table holds only that
         * link.
         */
        public static void refreshProfileCustomLinks(Realm realmDb, ProfileCustomLink profileCustomLink) {
            final RealmResults<ProfileCustomLink> profileCustomLinkData = realmDb.where(ProfileCustomLink.class).findAll();
            realmDb.executeTransaction(bgRealm -> {
                replaceProfileCustomLink(profileCustomLinkData, profileCustomLink, bgRealm);
            });
        }

        private static void replaceProfileCustomLink(RealmResults<ProfileCustomLink> profileCustomLinkData, ProfileCustomLink profileCustomLink, Realm bgRealm) {
            profileCustomLinkData.deleteAllFromRealm();
            bgRealm.copyToRealm(profileCustomLink);
        }

        public static ProfileCustomLink getProfileCustomLink(Realm realmDb) {
            return realmDb.where(ProfileCustomLink.class).findFirst();
        }

        /**
         * Full-table replace; getFallbackStatus reads the first row.
         */
        public static void refreshFallbackStatus(Realm realmDb, List<CxFallbackStatus> cxFallbackStatuses) {
            final RealmResults<CxFallbackStatus> cxFallbackStatusesData = realmDb.where(CxFallbackStatus.class).findAll();
            realmDb.executeTransaction(bgRealm -> {
                replaceFallbackStatuses(cxFallbackStatusesData, cxFallbackStatuses, bgRealm);
            });
        }

        /**
         * Full-table replace; getMeteredWidgetId reads the first row.
         */
        public static void refreshWidgetId(Realm realmDb, List<CxWidgetId> cxWidgetId) {
            final RealmResults<CxWidgetId> cxWidgetIdData = realmDb.where(CxWidgetId.class).findAll();
            realmDb.executeTransaction(bgRealm -> {
                replaceWidgetIds(cxWidgetIdData, cxWidgetId, bgRealm);
            });
        }

        private static void replaceWidgetIds(RealmResults<CxWidgetId> cxWidgetIdData, List<CxWidgetId> cxWidgetId, Realm bgRealm) {
            cxWidgetIdData.deleteAllFromRealm();
            bgRealm.copyToRealm(cxWidgetId);
        }

        private static void replaceFallbackStatuses(RealmResults<CxFallbackStatus> cxFallbackStatusesData, List<CxFallbackStatus> cxFallbackStatuses, Realm bgRealm) {
            cxFallbackStatusesData.deleteAllFromRealm();
            bgRealm.copyToRealm(cxFallbackStatuses);
        }

        /**
         * These getters all read the first row of their table and return null when it is empty.
         */
        public static CxOverrideStatus getOverrideStatus(Realm realmDb) {
            return realmDb.where(CxOverrideStatus.class).findFirst();
        }

        public static CxFallbackStatus getFallbackStatus(Realm realmDb) {
            return realmDb.where(CxFallbackStatus.class).findFirst();
        }

        public static CxWidgetId getMeteredWidgetId(Realm realmDb) {
            return realmDb.where(CxWidgetId.class).findFirst();
        }

        public static ConfigHomeBanner getConfigHomeBanner(Realm realmDb) {
            return realmDb.where(ConfigHomeBanner.class).findFirst();
        }

        /**
         * Full-table replace of home banner config; getConfigHomeBanner reads the first row.
         */
        public static void refreshHomeBanner(Realm realmDb, List<ConfigHomeBanner> configHomeBannerList) {
            final RealmResults<ConfigHomeBanner> configHomeBannerData = realmDb.where(ConfigHomeBanner.class).findAll();
            realmDb.executeTransaction(bgRealm -> {
                replaceHomeBanner(configHomeBannerData, configHomeBannerList, bgRealm);
            });
        }

        private static void replaceHomeBanner(RealmResults<ConfigHomeBanner> configHomeBannerData, List<ConfigHomeBanner> configHomeBannerList, Realm bgRealm) {
            configHomeBannerData.deleteAllFromRealm();
            bgRealm.copyToRealm(configHomeBannerList);
        }

        public static ConfigSubscribeBanner getConfigSubscribeBanner(Realm realmDb) {
            return realmDb.where(ConfigSubscribeBanner.class).findFirst();
        }

        /**
         * Full-table replace of subscribe banner config; getConfigSubscribeBanner reads the first
         * row.
         */
        public static void refreshConfigSubscribeBanner(Realm realmDb, List<ConfigSubscribeBanner> configSubscribeBannerList) {
            final RealmResults<ConfigSubscribeBanner> configSubscribeBannerData = realmDb.where(ConfigSubscribeBanner.class).findAll();
            realmDb.executeTransaction(bgRealm -> {
                replaceConfigSubscribeBanner(configSubscribeBannerData, configSubscribeBannerList, bgRealm);
            });
        }

        private static void replaceConfigSubscribeBanner(RealmResults<ConfigSubscribeBanner> configSubscribeBannerData, List<ConfigSubscribeBanner> configSubscribeBannerList, Realm bgRealm) {
            configSubscribeBannerData.deleteAllFromRealm();
            bgRealm.copyToRealm(configSubscribeBannerList);
        }
    }

    public static class RemoteConfigPrefs {

        private RemoteConfigPrefs() {}

        /**
         * The top-stories limit used by getTopStoriesListAsyncSortedPosNewCMS, stored in its own
         * preferences file; returns 50 when never set.
         */
        public static int getFirebaseRemoteCount(Context context) {
            SharedPreferences pref = context.getSharedPreferences("TOP_STORIES_FIREBASE_REMOTE_COUNT", Context.MODE_PRIVATE);
            return pref.getInt("TOP_STORIES_FIREBASE_REMOTE_COUNT", 50);
        }
    }

    /**
     * Video rows built from VideoJson and the paging key of the video feed. Writes go through a
     * counted async transaction that posts TransactionEvent(true) when the counter drops back to
     * zero.
     */
    public static class VideoStore {

        private VideoStore() {}

        /**
         * Paging key of the video feed; returns an empty string when nothing was saved.
         */
        public static String getLastEvaluatedKey(Context context) {
            SharedPreferences pref = context.getSharedPreferences("LAST_EVALUATION_KEY", Context.MODE_PRIVATE);
            return pref.getString("LAST_EVALUATION_KEY", "");
        }

        public static void saveLastEvaluatedKey(Context context, String key) {
            SharedPreferences.Editor pref = context.getSharedPreferences("LAST_EVALUATION_KEY", Context.MODE_PRIVATE).edit();
            pref.putString("LAST_EVALUATION_KEY", key);
            pref.apply();
        }

        public static RealmResults<Video> getAllVideosSync(Realm realmDb) {
            return realmDb.where(Video.class).findAll();
        }

        /**
         * Async query: the results stay empty until Realm has loaded them.
         */
        public static RealmResults<Video> getAllVideosAsync(Realm realmDb) {
            return realmDb.where(Video.class).findAllAsync();
        }


        /**
         * When isLatest is set, the stored videos are deleted in a synchronous transaction before
         * the counted async write adds the new list, so the table is empty between the two.
         * Otherwise the list is appended.
         */
        public static void refreshVideoListJSON(Realm realmDb, List<VideoJson> videoList, boolean isLatest) {
            RealmResults<Video> currentVideos = realmDb.where(Video.class).findAll();
            realmDb.executeTransaction(bgRealm -> {
                replaceVideos(isLatest, currentVideos, videoList, bgRealm);
            });
        }

        // Pending async saves; a sync status event is posted once it drops back to zero.
        static int countVideosStories = 0;

        private static void replaceVideos(boolean isLatest, RealmResults<Video> currentVideos, List<VideoJson> videoList, Realm bgRealm) {
            if (isLatest) {
                currentVideos.deleteAllFromRealm();
            }
            syncVideos(bgRealm, videoList);
        }

        private static void syncVideos(Realm bgRealm, List<VideoJson> videoList) {
            // The counter rises before the async write starts and falls in both callbacks, as in
            // ColumnistStore.refreshColumnists, so one event follows the last pending save.
            countVideosStories++;
            bgRealm.executeTransactionAsync(bgRealm2 -> {
                copyVideos(videoList, bgRealm2);
            }, () -> {
                        countVideosStories--;
                        if (countVideosStories == 0) {
                            EventBus.getDefault().post(new TransactionEvent(true));
                        }
                    }, error -> {
                        countVideosStories--;
                        if (countVideosStories == 0) {
                            EventBus.getDefault().post(new TransactionEvent(true));
                        }
                    });
        }

        /**
         * Creates each Video with createObject and copies the fields by hand. Adding distributions
         * to the managed list copies the unmanaged items into the Realm as new rows.
         */
        private static void copyVideos(List<VideoJson> videoList, Realm bgRealm2) {
            for (VideoJson videoJson : videoList) {
                Video video = bgRealm2.createObject(Video.class);
                video.setVmsId(videoJson.getVmsId());
                video.setUrl(videoJson.getUrl());
                video.setTitle(videoJson.getTitle());
                video.setDesc(videoJson.getDesc());
                video.setPubDate(videoJson.getPubDate());
                video.setDuration(videoJson.getDuration());
                video.setRelatedLink(videoJson.getRelatedLink());
                video.setThumbnail(videoJson.getThumbnail());
                video.setTags(videoJson.getTags());
                for (VideoDistributions videoDistributions : videoJson.getDistributions()) {
                    video.getDistributions().add(videoDistributions);
                }
            }
        }

        public static Video getVideoByID(Realm realmDb, String vmsId) {
            return realmDb.where(Video.class).equalTo("vmsId", vmsId).findFirst();
        }

        /**
         * Builds a related list around the video with vmsId, using offset as the result limit. If
         * that video is stored, up to offset older videos come newest first. When fewer than 5
         * come back, up to offset newer videos, oldest first, are returned instead and the older
         * ones are dropped. Example: offset 10 with 3 older videos returns up to 10 newer ones.
         */
        public static RealmResults<Video> getMoreVideos(Realm realmDb, long offset, String vmsId) {
            Video firstVideoObject = realmDb.where(Video.class).equalTo("vmsId", vmsId).findFirst();
            if (firstVideoObject != null) {
                RealmResults<Video> allVideo = realmDb.where(Video.class)
                        .lessThan("pubDate", firstVideoObject.getPubDate())
                        .sort("pubDate", Sort.DESCENDING)
                        .notEqualTo("vmsId", vmsId)
                        .limit(offset)
                        .findAll();
                // The fallback applies whenever fewer than 5 older videos exist, whatever offset
                // is.
                if (allVideo.size() < 5) {
                    return realmDb.where(Video.class)
                            .greaterThan("pubDate", firstVideoObject.getPubDate())
                            .sort("pubDate", Sort.ASCENDING)
                            .notEqualTo("vmsId", vmsId)
                            .limit(offset)
                            .findAll();
                }
                return allVideo;
            } else {
                // When the video is not stored, returns up to offset other videos with no sort, so
                // their order follows Realm's storage order.
                return realmDb.where(Video.class)
                        .notEqualTo("vmsId", vmsId)
                        .limit(offset)
                        .findAll();
            }
        }

    }

    /**
     * One page number per category, each in its own preferences file named from a fixed prefix
     * plus the catId. Example: catId "News" uses the file "API_PAGE_SHARED_PREF_CONFIG News".
     */
    public static class ApiPagePrefs {

        private ApiPagePrefs() {}

        public static int getPage(Context context, String catId) {
            SharedPreferences pref = context.getSharedPreferences("API_PAGE_SHARED_PREF_CONFIG " + catId, Context.MODE_PRIVATE);
            // The key inside each file ends with a space, and setCurrentPage uses the same key.
            // Returns page 1 when never set.
            return pref.getInt("API_PAGE_SHARED_PREF_CONFIG ", 1);

        }

        public static void setCurrentPage(Context context, int pageNumber, String catId) {
            SharedPreferences.Editor pref = context.getSharedPreferences("API_PAGE_SHARED_PREF_CONFIG " + catId, Context.MODE_PRIVATE).edit();
            pref.putInt("API_PAGE_SHARED_PREF_CONFIG ", pageNumber);
            pref.apply();
        }
    }

    /**
     * Theme flags, each in its own preferences file named after its key. Nothing here keeps the
     * system default, light and dark flags mutually exclusive; each is set on its own.
     */
    public static class ThemePrefs {

        private ThemePrefs() {}

        public static void setSystemDefault(Context context, boolean isSelect) {
            SharedPreferences.Editor pref = context.getSharedPreferences(SYSTEM_DEFAULT_KEY, Context.MODE_PRIVATE).edit();
            pref.putBoolean(SYSTEM_DEFAULT_KEY, isSelect);
            pref.apply();
        }

        public static boolean getSystemDefault(Context context) {
            SharedPreferences pref = context.getSharedPreferences(SYSTEM_DEFAULT_KEY, Context.MODE_PRIVATE);
            return pref.getBoolean(SYSTEM_DEFAULT_KEY, false);
        }

        public static boolean getAppsLightMode(Context context) {
            SharedPreferences pref = context.getSharedPreferences(LIGHT_MODE_KEY, Context.MODE_PRIVATE);
            return pref.getBoolean(LIGHT_MODE_KEY, false);
        }

        public static void setAppsLightMode(Context context, boolean isSelect) {
            SharedPreferences.Editor pref = context.getSharedPreferences(LIGHT_MODE_KEY, Context.MODE_PRIVATE).edit();
            pref.putBoolean(LIGHT_MODE_KEY, isSelect);
            pref.apply();
        }

        public static boolean getAppsDarkMode(Context context) {
            SharedPreferences pref = context.getSharedPreferences(DARK_MODE_KEY, Context.MODE_PRIVATE);
            return pref.getBoolean(DARK_MODE_KEY, false);
        }

        public static void setAppsDarkMode(Context context, boolean isSelect) {
            SharedPreferences.Editor pref = context.getSharedPreferences(DARK_MODE_KEY, Context.MODE_PRIVATE).edit();
            pref.putBoolean(DARK_MODE_KEY, isSelect);
            pref.apply();
        }

        /**
         * Separate night mode flag in its own file, apart from the light and dark flags above;
         * returns false when never set.
         */
        public static boolean isNightMode(Context context) {
            SharedPreferences pref = context.getSharedPreferences("NIGHTMODE_SETTINGS", Context.MODE_PRIVATE);
            return pref.getBoolean("NIGHTMODE_SETTINGS", false);
        }

        public static void setNightmode(Context context, boolean isNightMode) {
            SharedPreferences.Editor pref = context.getSharedPreferences("NIGHTMODE_SETTINGS", Context.MODE_PRIVATE).edit();
            pref.putBoolean("NIGHTMODE_SETTINGS", isNightMode);
            pref.apply();
        }


    }

    public static class TabletSectionPrefs {

        private TabletSectionPrefs() {}

        public static void setTabletSectionCatId(Context context, String catId) {
            SharedPreferences.Editor pref = context.getSharedPreferences("TABLET_SECTIONS_SAVED_STATE_CATID", Context.MODE_PRIVATE).edit();
            pref.putString("TABLET_SECTIONS_SAVED_STATE_CATID", catId);
            pref.apply();
        }

        /**
         * Saved tablet section; returns "Home" when none was stored.
         */
        public static String getTabletSectionCatId(Context context) {
            SharedPreferences pref = context.getSharedPreferences("TABLET_SECTIONS_SAVED_STATE_CATID", Context.MODE_PRIVATE);
            return pref.getString("TABLET_SECTIONS_SAVED_STATE_CATID", "Home");
        }
    }

    /**
     * Single-row text zoom settings, replaced in two steps like FirstLaunchStore.
     */
    public static class GeneralSettingsStore {

        private GeneralSettingsStore() {}

        /**
         * A manual transaction deletes the old rows, then a second transaction creates the new
         * row, so the table is empty between the commits and this must not run inside another
         * transaction.
         */
        public static void saveGeneralSettings(Realm realmDb, int textZoom) {
            RealmResults<GeneralSettings> generalSettings = realmDb.where(GeneralSettings.class).findAll();
            realmDb.beginTransaction();
            generalSettings.deleteAllFromRealm();
            realmDb.commitTransaction();
            realmDb.executeTransaction(bgRealm -> {
                applyTextZoom(textZoom, bgRealm);
            });
        }

        private static void applyTextZoom(int textZoom, Realm bgRealm) {
            GeneralSettings settings = bgRealm.createObject(GeneralSettings.class);
            settings.setTextZoom(textZoom);
        }

        /**
         * The first settings row, or null before the first save.
         */
        public static GeneralSettings getGeneralSettings(Realm realmDb) {
            return realmDb.where(GeneralSettings.class).findFirst();
        }
    }

    /**
     * Keeps one shortcut value under the "shortcuts" key of the shared file from getPref.
     */
    public static class ShortcutPrefs {

        private ShortcutPrefs() {}

        /**
         * Removes the key, after which getShortcut returns an empty string.
         */
        public static void clearShortcut(Context context) {
            AppStore.getPref(context).edit().remove("shortcuts").apply();
        }

        public static void setShortcut(Context context, String value) {
            AppStore.getPref(context).edit().putString("shortcuts", value).apply();
        }

        public static String getShortcut(Context context) {
            return AppStore.getPref(context).getString("shortcuts", "");
        }
    }

}
