/*
 * Drives a single article page. start() loads the article, config, footer and paywall type from
 * Realm and pushes them to the view. After that, user actions (bookmark, share, story rating,
 * single-article fetch, recommendations, paywall image, user refresh) each report back to the view
 * from asynchronous callbacks. One Realm instance, opened in the constructor and closed by end(),
 * is shared by every method and callback. The presenter also acts as a PaywallUtils callback:
 * loadBottomStrap passes itself with the tag "BottomStrap", and the strap text comes back through
 * onSuccess or onError. The fields article, footer and paywallType are set only by start(), so
 * methods that read them depend on start() having run.
 */
package com.veltabex.thestarmobile.ui.news.common;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.cxense.cxensesdk.CxenseSdk;
import com.cxense.cxensesdk.LoadCallback;
import com.cxense.cxensesdk.model.WidgetContext;
import com.cxense.cxensesdk.model.WidgetItem;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.data.db.model.Columnist;
import com.veltabex.thestarmobile.data.db.model.ConfigGeneral;
import com.veltabex.thestarmobile.data.db.model.CxFooter;
import com.veltabex.thestarmobile.data.db.model.CxWidgetId;
import com.veltabex.thestarmobile.data.db.model.CxenseArticle;
import com.veltabex.thestarmobile.data.db.model.User;
import com.veltabex.thestarmobile.network.model.ArticlesNewCMS;
import com.veltabex.thestarmobile.network.model.BookmarkData;
import com.veltabex.thestarmobile.network.model.ResUser;
import com.veltabex.thestarmobile.network.model.ResponseBase;
import com.veltabex.thestarmobile.network.model.storyrating.req.StoryRatingRequest;
import com.veltabex.thestarmobile.network.model.storyrating.req.StoryRatingSubmit;
import com.veltabex.thestarmobile.network.model.storyrating.resp.StoryRatingResponse;
import com.veltabex.thestarmobile.network.model.storyrating.resp.StoryRatingSubmitResponse;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import gooogle.analytics.PaywallUtils;

import androidx.annotation.NonNull;

import gooogle.api.ApiCallback;
import gooogle.api.ApiCalls;

import gooogle.migration.AppStore;

import gooogle.common.FollowItem;

import gooogle.network.ApiService;
import gooogle.network.RetrofitProvider;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.internal.EverythingIsNonNull;

public class ArticlePagePresenter implements ArticleContract.ArticlePresenter, PaywallUtils.PaywallCallback {

    /**
     * Content type of the JSON bodies sent with the bookmark and user requests.
     */
    private static final String JSON_MEDIA_TYPE = "application/json";
    /**
     * Passed as the first argument to every ApiService call made here.
     */
    private static final String API_KEY = "YOUR_API_KEY";
    /**
     * Widget whose recommendations loadCxenseRecommendation requests.
     */
    private static final String CX_WIDGET_ID = "YOUR_CX_WIDGET_ID";

    private Context context;
    /**
     * Opened in the constructor and closed only in end().
     */
    private Realm realm;
    private boolean presenterStarted = false;
    /**
     * Despite its name, it holds UserStore.isLoggedIn, not a subscription check. isUserSubscriber
     * asks AppUtils separately.
     */
    private boolean subscriber;
    private ArticleContract.ArticleView view;
    /**
     * Together they form the key used to look the article up in Realm.
     */
    private String articleId, catId;
    /**
     * Unmanaged copy made in start(). It stays null until start() runs.
     */
    private ArticleNewCMS article;
    /**
     * Footer with id "0", whose paywall message is the fallback bottom-strap text.
     */
    private CxFooter footer;
    private int paywallType;
    private boolean iapEnabled;
    /**
     * Follow tags for the current article, appended by loadArticleTags and passed to every
     * showArticle call.
     */
    private ArrayList<FollowItem> articleTags = new ArrayList<>();

    /**
     * Registers itself with the view before storing ids, so the view can call back at once. The
     * Realm opened here must later be closed through end().
     */
    ArticlePagePresenter(ArticleContract.ArticleView view, Context context, String aId, String articleCatId) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
        this.articleId = aId;
        catId = articleCatId;
        realm = Realm.getDefaultInstance();
    }

    @Override
    public boolean isAdsFree() {
        return AppUtils.isUserAdsFree(realm);
    }

    /**
     * Refreshes the login flag and, only if start() has already loaded the article, reloads the
     * bottom strap and re-renders the article for the current user. The existing tag list is
     * reused, not rebuilt.
     */
    @Override
    public void onCCECall() {
        subscriber = AppStore.UserStore.isLoggedIn(realm);
        if (article != null) {
            loadBottomStrap();
            User user = AppStore.UserStore.getCurrentUser(realm);
            view.showArticle(article,realm,user, false, null, articleTags);
        }
    }

    /**
     * Asks the Cxense SDK for recommendations keyed by articleId and turns each returned widget
     * item into a CxenseArticle. Items that fail are skipped one at a time, and the view is called
     * only when at least one item survives. SDK errors, and a NullPointerException while building
     * the context, produce no view update.
     */
    @Override
    public void loadCxenseRecommendation(String articleId) {
        WidgetContext widgetContext;
        try {
            widgetContext = new WidgetContext.Builder(articleId).build();
            CxenseSdk cxenseSdk = CxenseSdk.getInstance();
            cxenseSdk.loadWidgetRecommendations(CX_WIDGET_ID, widgetContext, new LoadCallback<List<WidgetItem>>() {
                @Override
                public void onSuccess(@NonNull List<WidgetItem> widgetItems) {
                    if(widgetItems.isEmpty()){
                    }else{
                        String imageUrl;
                        String articleTitle;
                        String kicker;
                        String articleUrl;
                        String articlePublishTime;
                        ArrayList<CxenseArticle> cxenseArticles = new ArrayList<>();
                        for (int i = 0; i < widgetItems.size(); i++){
                            try {
                                // Calling toString on a missing property throws
                                // NullPointerException. The catch below then skips only this item
                                // and the loop continues.
                                imageUrl = widgetItems.get(i).getProperties().get("og-image").toString();
                                articleTitle = widgetItems.get(i).getTitle();
                                kicker = widgetItems.get(i).getProperties().get("category1").toString();
                                articleUrl = widgetItems.get(i).getProperties().get("og-url").toString();
                                articlePublishTime = widgetItems.get(i).getProperties().get("publishtime").toString();
                                // An item is kept only when all five values are plain Strings. For
                                // example, a numeric publishtime passes toString above but is
                                // rejected here.
                                if (hasValidProperties(widgetItems.get(i))){
                                    // The category list is read from Realm again for every kept
                                    // item.
                                    cxenseArticles.add(new CxenseArticle(imageUrl, articleTitle, kicker, articleUrl, articlePublishTime,  AppStore.SectionStore.getAllCategories(realm)));
                                }
                            } catch (NullPointerException e){
                            }
                        }
                        if(!cxenseArticles.isEmpty()){
                            view.showCxenseStories (realm, catId, cxenseArticles);
                        }
                    }
                }
                @Override
                public void onError(@NonNull Throwable throwable) {
                }
            });
        }catch (NullPointerException e){
        }
    }

    /**
     * Compares each value's runtime class with String exactly. It runs only after the caller's
     * toString calls succeeded, so none of these values is null here.
     */
    private boolean hasValidProperties (WidgetItem widgetItem){
        boolean hasValidTitle = widgetItem.getTitle().getClass().equals(String.class);
        boolean hasValidImageUrl = widgetItem.getProperties().get("og-image").getClass().equals(String.class);
        boolean hasValidCategory = widgetItem.getProperties().get("category1").getClass().equals(String.class);
        boolean hasValidArticleUrl = widgetItem.getProperties().get("og-url").getClass().equals(String.class);
        boolean hasValidDateTime = widgetItem.getProperties().get("publishtime").getClass().equals(String.class);

        return hasValidTitle && hasValidImageUrl && hasValidCategory && hasValidArticleUrl && hasValidDateTime;
    }

    /**
     * Looks the article up in Realm afresh (this local shadows the field). A logged-in user
     * toggles the bookmark on the server: remove if already bookmarked, otherwise track the click
     * and add. A logged-out user is tracked and shown the sign-in call to action instead. Click
     * tracking runs only on the add path and the logged-out path.
     */
    @Override
    public void onBookmarked(View v) {
        ArticleNewCMS article = AppStore.ArticleStore.getArticleByIDAndCatIdNewCMS(realm, articleId, catId);
        User loggedInUser = AppStore.UserStore.getCurrentUser(realm);
        if (loggedInUser != null) {
            boolean isBookmarked = AppStore.ArticleStore.isBookmarked(realm, articleId);
            if (isBookmarked) {
                ArticleNewCMS articleNewCMS = AppStore.ArticleStore.getArticleByIDAndCatIdNewCMS(realm, articleId, catId);
                removeBookmark(articleNewCMS);
            } else {
                if (article != null) {
                    AnalyticsTracker.trackInArticleBookmarkClickGA360(context, article.getGuid(), article.getTitle(), article.getKicker(), AppUtils.authorsArrayToString(article.getAuthor()), context.getString(R.string.ga360_content_type_article), true);
                    addBookmark(AppStore.ArticleStore.getArticleByIDAndCatIdNewCMS(realm, articleId, catId), v);
                }
            }
        } else {
            if (article != null) {
                AnalyticsTracker.trackInArticleBookmarkClickGA360(context, article.getGuid(), article.getTitle(), article.getKicker(), AppUtils.authorsArrayToString(article.getAuthor()), context.getString(R.string.ga360_content_type_article), true);
            }
            view.showCTA();
        }
    }

    /**
     * The caller has already checked that a user is logged in, so loggedInUser is expected to be
     * non-null. The whole article is serialised with the user token into the request body.
     */
    private void addBookmark(ArticleNewCMS articleNewCMS, View v) {
        final User loggedInUser = AppStore.UserStore.getCurrentUser(realm);
        String token = loggedInUser.getToken();
        BookmarkData bookmarkData = new BookmarkData(token, articleNewCMS);
        String bookmarkDataString = BookmarkData.toJson(bookmarkData);
        RequestBody requestBody = RequestBody.create(MediaType.parse(JSON_MEDIA_TYPE), bookmarkDataString);
        RetrofitProvider.getRetrofitJsonInstance().create(ApiService.class).addRemoveBookmark(API_KEY,requestBody).enqueue(new Callback<ResponseBase>() {
            @Override
            @EverythingIsNonNull
            public void onResponse(Call<ResponseBase> call, Response<ResponseBase> response) {
                try {
                    ResponseBase responseBase = response.body();
                    // Retrofit returns a null body for unsuccessful HTTP responses, which throws
                    // here and is recorded by the catch below.
                    if (responseBase.getStatus() == 200) {
                        AnalyticsTracker.trackArticleListingBookmarkClickGA360(context, articleNewCMS, context.getString(R.string.ga360_content_type_article), true);
                        AppUtils.makeSnackbar(context.getResources().getString(R.string.msg_bookmark_added), context, true, false);
                        // The local bookmark flag and list change only after the server confirms
                        // with 200, so local state follows the server.
                        AppStore.ArticleStore.toggleBookmark(realm, articleNewCMS);
                        AppStore.BookmarkStore.updateBookmarkItemList(realm);
                    } else if (responseBase.getStatus() == 401) {
                        // A 401 status logs the user out and sends them to login, passing the
                        // request URL and "401".
                        AppStore.UserStore.logoutUserAndLogin(context,realm,call.request().url().toString(),"401");
                    } else if (responseBase.getMessage() != null) {
                        Toast toast = Toast.makeText(context, R.string.api_fail, Toast.LENGTH_SHORT);
                        toast.show();
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            @Override
            @EverythingIsNonNull
            public void onFailure(Call<ResponseBase> call, Throwable t) {
                Toast toast = Toast.makeText(context, R.string.api_fail, Toast.LENGTH_SHORT);
                toast.show();
                FirebaseCrashlytics.getInstance().recordException(t);
            }
        });
    }

    /**
     * Same flow as addBookmark, except the payload carries only the guid and the archive flag, and
     * tracking reports false.
     */
    private void removeBookmark(ArticleNewCMS articleNewCMS) {
        final User loggedInUser = AppStore.UserStore.getCurrentUser(realm);
        String token = loggedInUser.getToken();
        BookmarkData bookmarkData = new BookmarkData(token, articleNewCMS.getGuid(), articleNewCMS.isArchive());
        String bookmarkDataString = BookmarkData.toJson(bookmarkData);
        RequestBody requestBody = RequestBody.create(MediaType.parse(JSON_MEDIA_TYPE), bookmarkDataString);
        RetrofitProvider.getRetrofitJsonInstance().create(ApiService.class).addRemoveBookmark(API_KEY,requestBody).enqueue(new Callback<ResponseBase>() {
            @Override
            @EverythingIsNonNull
            public void onResponse(Call<ResponseBase> call, Response<ResponseBase> response) {
                try {
                    ResponseBase responseBase = response.body();
                    if (responseBase.getStatus() == 200) {
                        AnalyticsTracker.trackArticleListingBookmarkClickGA360(context, articleNewCMS, context.getString(R.string.ga360_content_type_article), false);
                        AppUtils.makeSnackbar(context.getResources().getString(R.string.msg_bookmark_removed), context, true, false);
                        AppStore.ArticleStore.toggleBookmark(realm, articleNewCMS);
                        AppStore.BookmarkStore.updateBookmarkItemList(realm);
                    } else if (responseBase.getStatus() == 401) {
                        AppStore.UserStore.logoutUserAndLogin(context,realm,call.request().url().toString(),"401");
                    } else if (responseBase.getMessage() != null) {
                        Toast toast = Toast.makeText(context, R.string.api_fail, Toast.LENGTH_SHORT);
                        toast.show();
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            @Override
            @EverythingIsNonNull
            public void onFailure(Call<ResponseBase> call, Throwable t) {
                Toast toast = Toast.makeText(context, R.string.api_fail, Toast.LENGTH_SHORT);
                toast.show();
                FirebaseCrashlytics.getInstance().recordException(t);
            }
        });
    }

    @Override
    public void onShare() {
        // Category, title and link come from this fresh lookup, while guid and archive flag come
        // from the field set by start().
        ArticleNewCMS article = AppStore.ArticleStore.getArticleByIDAndCatIdNewCMS(realm, articleId, catId);
        if (article != null) {
            AnalyticsTracker.trackShareSuccess(context, article.getCatId(), article.getGuid(), article.getTitle(), article.getKicker(), AppUtils.authorsArrayToString(article.getAuthor()), context.getString(R.string.ga360_itemlist_article));
            AppUtils.shareArticle(context,article.getCatId(), article.getTitle(), article.getLink(), this.article.getGuid(), this.article.isArchive());
        }
    }

    /**
     * Anonymous users are identified by the click id stored for this article, and logged-in users
     * by their token; the unused one is sent as "". Reads the article field without a null check,
     * so start() must have run.
     */
    @Override
    public void submitStoryRating(int rating, long timeStamp) {
        String userToken = "";
        String clickId = "";
        boolean isLoggedIn = AppStore.UserStore.isLoggedIn(realm);
        if (!isLoggedIn) {
            clickId = AppStore.ArticleStore.getClickId(realm, article.getGuid());
        }else {
            final User user = AppStore.UserStore.getCurrentUser(realm);
            userToken = user.getToken();
        }
        // DateFormat accepts the boxed millisecond value as a Number and formats it in the default
        // time zone. The pattern ends with a space, so the string sent keeps a trailing space.
        String dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ").format(timeStamp);
        StoryRatingSubmit storyRatingSubmit = new StoryRatingSubmit(
                userToken,
                article.getGuid(),
                rating,
                article.isArchive(),
                article.getLink(),
                dateTime,
                clickId);
        ApiCalls.StoryRating.postSubmitStoryRating(storyRatingSubmit, new ApiCallback<StoryRatingSubmitResponse>() {
            @Override
            public void onApiSuccess(StoryRatingSubmitResponse response) {
                // For anonymous users the returned click id is saved with the timestamp, so a
                // later getStoryRating can send it back. Any incomplete response resets the bar to
                // empty text and 0 stars.
                if (response != null && response.getUserEngagement() != null) {
                    if (!AppStore.UserStore.isLoggedIn(realm)) {
                        AppStore.ArticleStore.saveClickId(realm, article,article.getGuid(), response.getUserEngagement().getClicked().getId(), timeStamp);
                    }
                    view.updateRatingBar(response.getUserEngagement().getQuestion(), response.getUserEngagement().getResult(), response.getUserEngagement().getClicked().getStar());
                } else {
                    view.updateRatingBar("", "", 0 );
                }
            }

            @Override
            public void onApiFailed(Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        });

    }

    /**
     * When offline, disables the rating bar without making a request. Otherwise it sends the token
     * or click id and enables the bar only when the response allows it.
     */
    @Override
    public void getStoryRating() {
        if (!AppUtils.isNetworkAvailable(context)) {
            view.setupRatingBar(false, null);
        } else {
            String userToken = "";
            String clickId = "";
            boolean isLoggedIn = AppStore.UserStore.isLoggedIn(realm);
            if (isLoggedIn) {
                final User user = AppStore.UserStore.getCurrentUser(realm);
                userToken = user.getToken();
            } else {
                clickId = AppStore.ArticleStore.getClickId(realm, article.getGuid());
                if (clickId != null) {
                    // Wraps the stored id in a map keyed by the article guid. For example, guid
                    // "abc" with click id "42" becomes {'abc':{'id': '42'}}.
                    clickId = "{'" + article.getGuid() + "':{'id': '" + clickId + "'}}";
                } else {
                    clickId = "";
                }
            }
            StoryRatingRequest storyRatingRequest = new StoryRatingRequest(userToken, article.getSection(), article.getGuid(), article.isArchive(), clickId);
            ApiCalls.StoryRating.postRetrieveStoryRating(storyRatingRequest, new ApiCallback<StoryRatingResponse>() {
                @Override
                public void onApiSuccess(StoryRatingResponse response) {
                    // A 402 status or a missing engagement block disables the bar. Otherwise the
                    // bar is enabled only when getIsEnabled equals 1.
                    if (response != null && response.getStatus() != 402 && response.getUserEngagement() != null) {
                        boolean isEnabled = response.getUserEngagement().getIsEnabled() == 1;
                        view.setupRatingBar(isEnabled, response.getUserEngagement());
                    }else {
                        view.setupRatingBar(false, null);
                    }
                }

                @Override
                public void onApiFailed(Exception e) {
                    view.setupRatingBar(false, null);
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            });
        }
    }

    /**
     * The contract calls this flag showRestricted; here it is forwarded as the archive flag to
     * goToSingleArticle. A null id does nothing. A fetched non-empty list is written to Realm
     * under the section "Notification", and only after that write completes does the page open the
     * first article.
     */
    @Override
    public void getSingleArticle(String id, boolean isArchive) {
        if(id != null){
            view.setLoading(true);
            ApiCalls.Articles.getSingleArticleApi(id, new ApiCallback<ArticlesNewCMS>() {
                @Override
                public void onApiSuccess(ArticlesNewCMS articlesNewCMS) {

                    try {
                        if (articlesNewCMS.getArticles().isEmpty() == false){
                            // The open or error lambda runs only after the Realm refresh finishes,
                            // so the target article exists locally before the view navigates to
                            // it.
                            AppStore.ArticleStore.realmArticleRefreshListener(realm, "Notification", true, articlesNewCMS.getArticles(), () -> openArticle(articlesNewCMS, isArchive), error -> showError(error));
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }

                @Override
                public void onApiFailed(Exception e) {
                    view.setLoading(false);
                    view.showErrorMessage(context.getResources().getString(R.string.api_fail));
                }

                private void showError(Throwable error) {
                    view.setLoading(false);
                    view.showErrorMessage(context.getString(R.string.api_fail));
                }

                private void openArticle(ArticlesNewCMS articlesNewCMS, boolean isArchive) {
                    view.setLoading(false);
                    view.goToSingleArticle(articlesNewCMS.getArticles().get(0).getGuid(), "Notification", isArchive);
                }
            });
        }

    }

    /**
     * Looks the id up within the current category. The view always gets exactly one result: the
     * preview when found, dismissal when missing or when the lookup throws.
     */
    @Override
    public void getNextArticleDetails(String id) {
        try {
            ArticleNewCMS article = AppStore.ArticleStore.getArticleByIDAndCatIdNewCMS(realm, id, catId);
            if (article != null){
                view.showSwipeNextContainer(article);
            } else {
                view.dismissSwipeNextContainer();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            view.dismissSwipeNextContainer();
        }
    }

    @Override
    public boolean isPresenterStarted() {
        return presenterStarted;
    }

    @Override
    public Realm getRealm() {
        return realm;
    }

    @Override
    public boolean isUserSubscriber() {
        return AppUtils.isUserSubscriber(realm);
    }

    /**
     * Also re-run by onCheckUser after a user refresh. The paywall click behaviour is set before
     * showArticle, and follow tags are built only for logged-in users.
     */
    @Override
    public void start() {
        presenterStarted = true;
        ConfigGeneral configGeneral = AppStore.CampaignStore.getConfigGeneral(realm);
        view.setConfigGeneral(configGeneral);
        view.setLoading(true);
        // copyFromRealm yields an unmanaged object, so later callbacks read a detached snapshot
        // rather than a live Realm row.
        article = realm.copyFromRealm(AppStore.ArticleStore.getArticleByIDAndCatIdNewCMS(realm, articleId, catId));
        footer = AppStore.CampaignStore.getFooter(realm,"0");
        paywallType = AppStore.CampaignStore.getOverrideStatus(realm).getPaywallType();
        iapEnabled = PaywallUtils.isIAPEnabled(realm);
        subscriber = AppStore.UserStore.isLoggedIn(realm);
        view.setBottomStrapClickBehavior(paywallType);
        if (subscriber){
            loadArticleTags();
        }
        view.showArticle(article, realm, AppStore.UserStore.getCurrentUser(realm), false, null , articleTags);
    }

    /**
     * Chooses the test or production footer widget with AppUtils.isDev. It hands this presenter to
     * PaywallUtils under the tag "BottomStrap", which onSuccess and onError check. It dereferences
     * article, so it must run after start(); onCCECall guards for this.
     */
    private void loadBottomStrap() {
        CxWidgetId cxWidgetId = AppStore.CampaignStore.getMeteredWidgetId(realm);
        String widgetId = AppUtils.isDev() ?  cxWidgetId.getIdFooterTest(): cxWidgetId.getIdFooterProd();
        PaywallUtils.checkArticlePaywall(article,realm,this, "BottomStrap", widgetId , null);
    }

    /**
     * Shows the first item's description as the strap. A null description leaves the strap
     * unchanged. Any exception, such as an empty list, falls back to the footer's paywall message
     * and shows the strap.
     */
    @Override
    public void onSuccess(List<WidgetItem> widgetItems, String from) {
        if ("BottomStrap".equals(from)){
            try {
                if (widgetItems.get(0).getProperties().get("description") != null) {
                    view.setBottomStrap(widgetItems.get(0).getProperties().get("description").toString());
                    view.setBottomStrapVisibility(true);
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                view.setBottomStrap(footer.getPaywallMsg());
                view.setBottomStrapVisibility(true);
            }
        }
    }

    /**
     * Sets the footer message but leaves visibility unchanged. A failure such as a null footer is
     * swallowed.
     */
    @Override
    public void onError(String from) {
        if("BottomStrap".equals(from)){
            try {
                view.setBottomStrap(footer.getPaywallMsg());
            } catch (Exception e) {
            }
        }
    }

    /**
     * Sends only for logged-in users, stamped with the current time. A successful result is
     * ignored, and a failure is only recorded.
     */
    @Override
    public void sendInterUniTrackStory(ArticleNewCMS articleNewCMS, String trackingSource, String contentDetails) {
        if (AppStore.UserStore.isLoggedIn(realm)) {
            final User user = AppStore.UserStore.getCurrentUser(realm);
            String currentTime = AppUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");
            ApiCalls.InterUniApi.postTrackStoryApi(user.getToken(), currentTime, articleNewCMS, trackingSource, contentDetails, new ApiCallback<ResponseBase>() {
                @Override
                public void onApiSuccess(ResponseBase responseBase) {
                }

                @Override
                public void onApiFailed(Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            });
        }
    }

    /**
     * Shows the returned image only when it is non-null and the user is either not a subscriber or
     * on the standard plan. A failure is only logged.
     */
    @Override
    public void getPaywall(String paywall) {
        ApiCalls.PianoPaywall.postPianoPaywall(paywall, new ApiCallback<String>() {

            @Override
            public void onApiSuccess(String paywallImage) {
                if (paywallImage != null) {
                    if (!isUserSubscriber() || AppUtils.isUserStandardPlan(realm)) {
                        view.preparePaywall(paywallImage);
                    }
                }
            }

            @Override
            public void onApiFailed(Exception e) {
                Log.d("ZZZ","Failed"+e);

            }
        });
    }

    /**
     * Each topic becomes a tag with an empty id and flag true. The columnist is resolved by column
     * name to obtain its id and gets flag false; if no such columnist is stored, no tag is added.
     * An exception stops the loop but keeps the tags added so far.
     */
    private void loadArticleTags() {
        try {
            if (article.getTopic() != null && !article.getTopic().isEmpty()){
                for (String topic : article.getTopic()){
                    articleTags.add(new FollowItem("", topic,true));
                }
            }
            if (article.getColumnist() != null && !article.getColumnist().equals("")){
                Columnist columnist = AppStore.ColumnistStore.getColumnistByColumnName(realm,article.getColumnist());
                if (columnist != null){
                    articleTags.add(new FollowItem(columnist.getId(), columnist.getColumnName(),false));
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Does nothing for logged-out users. The token is sent with a leading space inside the quotes,
     * so token "t1" yields {"token":" t1"}.
     */
    @Override
    public void onCheckUser() {
        if (AppStore.UserStore.isLoggedIn(realm)) {
            // Refreshes the stored user, then restarts the presenter either way
            RetrofitProvider.getRetrofitJsonInstance().create(ApiService.class)
                    .getUser(API_KEY, RequestBody.create(
                            MediaType.parse("application/json"),
                            "{"+"\"token\":" +
                                    "\"" + " " + AppStore.UserStore.getCurrentUser(realm).getToken() + "\""
            + "}"))
                    .enqueue(new Callback<ResUser>() {
                        @Override
                        public void onResponse(@NonNull Call<ResUser> call, @NonNull Response<ResUser> response) {
                            ResUser res = response.body();
                            // The refreshed user is saved before start(), so start() reads the
                            // updated login state and user.
                            AppStore.UserStore.loginUser(realm, res.getResUserDetails());
                            start();
                        }

                        @Override
                        public void onFailure(@NonNull Call<ResUser> call, @NonNull Throwable t) {
                            FirebaseCrashlytics.getInstance().recordException(t);
                            start();
                        }
                    });
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void end() {
        // Every method here uses this Realm, so none should run after end().
        realm.close();
    }

    @Override
    public boolean isIAPEnabled() {
        // Value cached by start(); false before start() runs.
        return iapEnabled;
    }
}
