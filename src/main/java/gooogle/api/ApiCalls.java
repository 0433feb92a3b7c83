/*
 * Turns each app request into a call on ApiService and sends every answer back through one shared
 * pipeline. A method builds its body with json(), which serializes a request object with Gson, or
 * with fields(), which builds a JSON object from key/value pairs. It then gets a service from
 * api() and hands the Call to enqueue or enqueueText. The generic enqueue reads the body through a
 * BodyReader, turns non-2xx, null, empty-string and exhausted-stream results into an IOException
 * routed to its own onFailure, and posts the outcome to the main looper through post(). The class
 * holds only constants, so calls share no mutable state and need no set order; the Cxense
 * recommendations skip this pipeline and post their own results.
 */
package gooogle.api;

import android.net.Uri;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.cxense.cxensesdk.CxenseSdk;
import com.cxense.cxensesdk.LoadCallback;
import com.cxense.cxensesdk.model.WidgetContext;
import com.cxense.cxensesdk.model.WidgetItem;
import com.google.gson.Gson;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.network.model.ArticlesNewCMS;
import com.veltabex.thestarmobile.network.model.BookmarkData;
import com.veltabex.thestarmobile.network.model.CountryCodesJson;
import com.veltabex.thestarmobile.network.model.FollowTopicStatusRequest;
import com.veltabex.thestarmobile.network.model.FollowTopicStatusResponse;
import com.veltabex.thestarmobile.network.model.MessageStatusResponse;
import com.veltabex.thestarmobile.network.model.PasswordResetVerification;
import com.veltabex.thestarmobile.network.model.ReqLogin;
import com.veltabex.thestarmobile.network.model.ResCampaigns;
import com.veltabex.thestarmobile.network.model.ResCampaignsErrors;
import com.veltabex.thestarmobile.network.model.ResGetTopics;
import com.veltabex.thestarmobile.network.model.ResSubUpgrade;
import com.veltabex.thestarmobile.network.model.ResUser;
import com.veltabex.thestarmobile.network.model.ResponseBase;
import com.veltabex.thestarmobile.network.model.Sections;
import com.veltabex.thestarmobile.network.model.SubscriptionHistoryResponse;
import com.veltabex.thestarmobile.network.model.SubscriptionUpgradeRequest;
import com.veltabex.thestarmobile.network.model.UrlReq;
import com.veltabex.thestarmobile.network.model.UrlResponse;
import com.veltabex.thestarmobile.network.model.UserThumbResponse;
import com.veltabex.thestarmobile.network.model.VideosJson;
import com.veltabex.thestarmobile.network.model.billinginfo.get.resp.GetBillingResp;
import com.veltabex.thestarmobile.network.model.billinginfo.manage.req.ManageBillingReq;
import com.veltabex.thestarmobile.network.model.billinginfo.manage.resp.ManageBillingResp;
import com.veltabex.thestarmobile.network.model.bookmarksync.BookmarkSyncResponse;
import com.veltabex.thestarmobile.network.model.changepassword.req.ChangePasswordDetails;
import com.veltabex.thestarmobile.network.model.iap.req.RestoreIapReq;
import com.veltabex.thestarmobile.network.model.iap.resp.RestoreIapResponse;
import com.veltabex.thestarmobile.network.model.interuni.req.InterUniShareReq;
import com.veltabex.thestarmobile.network.model.interuni.req.InterUniTrackStoryReq;
import com.veltabex.thestarmobile.network.model.managelogin.PostManageLogin;
import com.veltabex.thestarmobile.network.model.manageprofile.GetProfileResponse;
import com.veltabex.thestarmobile.network.model.manageprofile.UpdateProfile;
import com.veltabex.thestarmobile.network.model.mylibrary.DeleteFolderRequest;
import com.veltabex.thestarmobile.network.model.mylibrary.DeleteFolderResponse;
import com.veltabex.thestarmobile.network.model.mylibrary.EditFolderArticleRequest;
import com.veltabex.thestarmobile.network.model.mylibrary.FolderArticleListRequest;
import com.veltabex.thestarmobile.network.model.mylibrary.FolderArticleListResponse;
import com.veltabex.thestarmobile.network.model.mylibrary.LibraryFolderListRequest;
import com.veltabex.thestarmobile.network.model.mylibrary.LibraryFolderListResponse;
import com.veltabex.thestarmobile.network.model.mylibrary.NewFolderRequest;
import com.veltabex.thestarmobile.network.model.mylibrary.RenameFolderRequest;
import com.veltabex.thestarmobile.network.model.bookmarklist.req.BookmarkListRequest;
import com.veltabex.thestarmobile.network.model.bookmarklist.resp.BookmarkListResponse;
import com.veltabex.thestarmobile.network.model.sponsormessage.SponsorMessageResponse;
import com.veltabex.thestarmobile.network.model.sso.accountverification.req.VerificationDetails;
import com.veltabex.thestarmobile.network.model.sso.accountverification.resp.VerificationResponse;
import com.veltabex.thestarmobile.network.model.sso.createaccountmigration.req.CreateAccountMigrationDetails;
import com.veltabex.thestarmobile.network.model.sso.createaccountmigration.resp.CreateAccountMigrationResponse;
import com.veltabex.thestarmobile.network.model.sso.forgotpassword.req.PasswordResetSSO;
import com.veltabex.thestarmobile.network.model.sso.forgotpassword.resp.ForgotPasswordResponse;
import com.veltabex.thestarmobile.network.model.sso.getuserlist.req.GetUserListDetails;
import com.veltabex.thestarmobile.network.model.sso.getuserlist.resp.GetUserListResponse;
import com.veltabex.thestarmobile.network.model.sso.login.req.LoginDetails;
import com.veltabex.thestarmobile.network.model.sso.login.resp.LoginResponse;
import com.veltabex.thestarmobile.network.model.sso.register.req.RegDetails;
import com.veltabex.thestarmobile.network.model.sso.register.resp.RegisterResponse;
import com.veltabex.thestarmobile.network.model.sso.registerverification.req.RegisterVerificationDetails;
import com.veltabex.thestarmobile.network.model.sso.registerverification.resp.RegisterVerificationResponse;
import com.veltabex.thestarmobile.network.model.sso.resendverification.req.ResendDetails;
import com.veltabex.thestarmobile.network.model.sso.resendverification.resp.ResendVerificationResponse;
import com.veltabex.thestarmobile.network.model.sso.social.resp.EncryptTokenResponse;
import com.veltabex.thestarmobile.network.model.sso.temporarypassword.req.TemporaryPasswordDetails;
import com.veltabex.thestarmobile.network.model.sso.temporarypassword.resp.TemporaryPasswordResponse;
import com.veltabex.thestarmobile.network.model.sso.updateprofile.req.UpdateUserProfileDetails;
import com.veltabex.thestarmobile.network.model.sso.updateprofile.resp.UpdateUserProfileResponse;
import com.veltabex.thestarmobile.network.model.sso.updateuser.req.UpdateUserDetails;
import com.veltabex.thestarmobile.network.model.sso.updateuser.resp.UpdateUserResponse;
import com.veltabex.thestarmobile.network.model.storyrating.req.StoryRatingRequest;
import com.veltabex.thestarmobile.network.model.storyrating.req.StoryRatingSubmit;
import com.veltabex.thestarmobile.network.model.storyrating.resp.StoryRatingResponse;
import com.veltabex.thestarmobile.network.model.storyrating.resp.StoryRatingSubmitResponse;
import com.veltabex.thestarmobile.network.model.transactionhistory.resp.GetTransactionResp;

import gooogle.analytics.DeviceUtils;
import gooogle.analytics.ValidationUtils;
import gooogle.network.ApiService;
import gooogle.network.RetrofitProvider;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Static entry points over the Retrofit ApiService, grouped by feature. Each call is sent
 * asynchronously and its ApiCallback runs on the main thread.
 */
public final class ApiCalls {

    /**
     * Sent as the first argument of most ApiService calls; the campaign config, the error
     * messages, the CSS file and token encryption go out without it.
     */
    private static final String API_KEY = "YOUR_API_KEY";
    /**
     * Used by json() for every serialized body; because it names no charset, OkHttp encodes the
     * string as UTF-8 and sends the content type with charset=utf-8 appended.
     */
    private static final MediaType JSON = MediaType.parse("application/json");

    // The endpoints that take their whole URL from the caller (@Url) are reached here.
    private static final String USER_SSO_URL = "https://api.newsapp.example/tsol/sso/userinfo";
    private static final String CAMPAIGNS_URL = "https://api.newsapp.example/tsol/app/config/campaigns.json";
    private static final String ERROR_MESSAGES_URL = "https://api.newsapp.example/tsol/app/config/sso-errors.json";
    private static final String CSS_URL = "https://api.newsapp.example/tsol/app/static/article.css";
    /**
     * getColumnistArticlesApi appends "?author=…&page=…" to this value, so it must not already
     * carry a query string.
     */
    private static final String AUTHOR_STORIES_URL = "https://api.newsapp.example/tsol/app/v5/author/articles";

    /**
     * Fixed page size sent with every video request; getVideosApi gives callers no way to change
     * it.
     */
    private static final int VIDEOS_PER_PAGE = 10;
    /**
     * Given to the Cxense SDK by getCxenseArticlesApi and used nowhere else.
     */
    private static final String CX_FORYOU_WIDGET_ID = "YOUR_CX_FORYOU_WIDGET_ID";

    /**
     * Every member is static, so the private constructor keeps the class from being instantiated.
     */
    private ApiCalls() {}

    /**
     * Sends only the API key; the caller supplies nothing but the callback.
     */
    public static void getSectionsApi(ApiCallback<Sections> callback) {
        enqueue(api().getSections(API_KEY), callback);
    }

    /**
     * Email and token go out as a two-key JSON object from fields(); the same pair is used by the
     * profile, billing, subscription, manage-login and transaction-history calls.
     */
    public static void getUserApi(String email, String token, ApiCallback<ResUser> callback) {
        enqueue(api().getUser(API_KEY, fields("email", email, "token", token)), callback);
    }

    /**
     * Exchanges an SSO access token for the app user, sending this device's details with it.
     */
    public static void getUserSSOApi(Context context, String token, ApiCallback<ResUser> callback) {
        // ReqLogin takes the token, two fixed platform strings, the OS release, device, brand and
        // model from Build, the installed version name and the device id; appVersion returns null
        // when the package lookup fails, so that argument can be null.
        ReqLogin request = new ReqLogin(token, "android", "Android", Build.VERSION.RELEASE, Build.DEVICE,
                Build.BRAND, Build.MODEL, appVersion(context), DeviceUtils.getDeviceId(context));
        // The body is the Gson form of request, so the field names of ReqLogin decide the JSON
        // keys.
        enqueue(api().getUserSSO(USER_SSO_URL, API_KEY, json(request)), callback);
    }

    /**
     * Neither this call nor the error-message call below sends the API key; each reaches a fixed
     * configuration URL.
     */
    public static void getRemoteConfigApi(ApiCallback<ResCampaigns> callback) {
        enqueue(api().getCampaignDetails(CAMPAIGNS_URL), callback);
    }

    public static void getRemoteConfigErrorMessagesApi(ApiCallback<ResCampaignsErrors> callback) {
        enqueue(api().getCampaignErrorMessages(ERROR_MESSAGES_URL), callback);
    }

    public static void getCountryCodes(ApiCallback<CountryCodesJson> callback) {
        enqueue(api().getCountryCodes(API_KEY), callback);
    }

    public static void getSubscriptionSponsorMessage(String token, ApiCallback<SponsorMessageResponse> callback) {
        enqueue(api().postSponsoredText(API_KEY, fields("token", token)), callback);
    }

    /**
     * This call and the SSO calls after it serialize the whole details object with json(); under
     * Gson's default settings any null field is left out of the body.
     */
    public static void postResendVerificationCodeApi(ResendDetails details, ApiCallback<ResendVerificationResponse> callback) {
        enqueue(api().postResendVerification(API_KEY, json(details)), callback);
    }

    public static void postRegisterVerificationApi(RegisterVerificationDetails details, ApiCallback<RegisterVerificationResponse> callback) {
        enqueue(api().postRegisterVerification(API_KEY, json(details)), callback);
    }

    public static void postCreateAccountMigrationApi(CreateAccountMigrationDetails details, ApiCallback<CreateAccountMigrationResponse> callback) {
        enqueue(api().postCreateAccountMigration(API_KEY, json(details)), callback);
    }

    public static void postUpdateUser(UpdateUserDetails details, ApiCallback<UpdateUserResponse> callback) {
        enqueue(api().postUpdateUser(API_KEY, json(details)), callback);
    }

    public static void postUpdateProfile(UpdateUserProfileDetails details, ApiCallback<UpdateUserProfileResponse> callback) {
        enqueue(api().postSSOUpdateProfile(API_KEY, json(details)), callback);
    }

    public static void postChangePasswordApi(ChangePasswordDetails details, ApiCallback<ResponseBase> callback) {
        enqueue(api().postChangePassword(API_KEY, json(details)), callback);
    }

    public static void postGetProfileDetails(String email, String token, ApiCallback<GetProfileResponse> callback) {
        enqueue(api().postGetProfile(API_KEY, fields("email", email, "token", token)), callback);
    }

    /**
     * Not the same endpoint as postUpdateProfile above: this method calls
     * ApiService.postUpdateProfile, while the method named postUpdateProfile calls
     * postSSOUpdateProfile.
     */
    public static void updateProfile(UpdateProfile profile, ApiCallback<ResponseBase> callback) {
        enqueue(api().postUpdateProfile(API_KEY, json(profile)), callback);
    }

    public static void getBillingInfo(String email, String token, ApiCallback<GetBillingResp> callback) {
        enqueue(api().postGetBilling(API_KEY, fields("email", email, "token", token)), callback);
    }

    public static void updateBillingInfo(ManageBillingReq request, ApiCallback<ManageBillingResp> callback) {
        enqueue(api().postManageBilling(API_KEY, json(request)), callback);
    }

    public static void getSubscription(String email, String token, ApiCallback<SubscriptionHistoryResponse> callback) {
        enqueue(api().postSubscriptionHistory(API_KEY, fields("email", email, "token", token)), callback);
    }

    /**
     * Both this and webManageCard answer with a page URL for the given order.
     */
    public static void unSubscribe(String token, String cceUserId, String orderId, ApiCallback<UrlResponse> callback) {
        // UrlReq bundles token, cceUserId and orderId in that order; webManageCard sends the
        // identical body and differs only in the endpoint.
        enqueue(api().postUnSubscribe(API_KEY, json(new UrlReq(token, cceUserId, orderId))), callback);
    }

    public static void webManageCard(String token, String cceUserId, String orderId, ApiCallback<UrlResponse> callback) {
        enqueue(api().postWebManageCard(API_KEY, json(new UrlReq(token, cceUserId, orderId))), callback);
    }

    /**
     * Article list requests; each one answers with ArticlesNewCMS except the Cxense call, which
     * answers with widget items.
     */
    public static final class Articles {

        /**
         * "Popular" reads the most-popular list, which has no pages; any other section reads the
         * given page of its own URL.
         */
        public static void getArticlesBySectionApi(String catId, String sectionUrl, int page, ApiCallback<ArticlesNewCMS> callback) {
            // The match is exact and case-sensitive, so "popular" takes the paged branch; on this
            // branch page is ignored.
            if ("Popular".equals(catId)) {
                enqueue(api().getPopular(API_KEY), callback);
            } else {
                // Picks the separator from what the URL already holds: "section/news" with page 2
                // becomes "section/news?page=2", and "section/news?lang=en" becomes
                // "section/news?lang=en&page=2". sectionUrl must not be null here, because
                // contains is called on it.
                String url = sectionUrl + (sectionUrl.contains("?") ? "&" : "?") + "page=" + page;
                enqueue(api().getArticleJsonNewCMS(API_KEY, url), callback);
            }
        }

        public static void getSingleArticleApi(String id, ApiCallback<ArticlesNewCMS> callback) {
            // ValidationUtils.singleArticleUrl turns the id into the request URL before the call
            // is made.
            enqueue(api().getSingleArticle(API_KEY, ValidationUtils.singleArticleUrl(id)), callback);
        }

        public static void getForyouArticlesApi(String token, int page, ApiCallback<ArticlesNewCMS> callback) {
            // page travels as a JSON number rather than a string, because fields() hands Gson the
            // boxed int.
            enqueue(api().getForYou(API_KEY, fields("token", token, "page", page)), callback);
        }

        /**
         * No count is sent, so the server's page size applies.
         */
        public static void getSearchedArticlesApi(String query, int page, ApiCallback<ArticlesNewCMS> callback) {
            // The query is passed unchanged, and page is turned into a String before the call.
            enqueue(api().getSearchArticlesJson(API_KEY, query, null, String.valueOf(page)), callback);
        }

        public static void getTopicArticlesApi(String topic, int count, int page, ApiCallback<ArticlesNewCMS> callback) {
            enqueue(api().getTopicStories(API_KEY, topic, count, page), callback);
        }

        public static void getColumnistArticlesApi(String authorId, int page, ApiCallback<ArticlesNewCMS> callback) {
            // Uri.encode escapes the author id so that spaces or reserved characters cannot split
            // the query: for page 3, "a b&c" gives "?author=a%20b%26c&page=3".
            String url = AUTHOR_STORIES_URL + "?author=" + Uri.encode(authorId) + "&page=" + page;
            enqueue(api().getAuthorStories(API_KEY, url), callback);
        }

        /**
         * Recommendations come from the Cxense widget, not from the app API.
         */
        public static void getCxenseArticlesApi(ApiCallback<List<WidgetItem>> callback) {
            // The widget context is built from a fixed site address, so every request asks for the
            // same page's recommendations.
            WidgetContext widgetContext = new WidgetContext.Builder("https://www.newsportal.example/").build();
            // Both outcomes are posted to the main looper, as in enqueue; unlike enqueue, an empty
            // or null item list still reaches onApiSuccess.
            CxenseSdk.getInstance().loadWidgetRecommendations(CX_FORYOU_WIDGET_ID, widgetContext, new LoadCallback<List<WidgetItem>>() {
                @Override
                public void onSuccess(List<WidgetItem> items) {
                    post(() -> callback.onApiSuccess(items));
                }

                @Override
                public void onError(Throwable throwable) {
                    // asException passes an Exception through as it is and wraps any other
                    // Throwable.
                    post(() -> callback.onApiFailed(asException(throwable)));
                }
            });
        }
    }

    public static final class Topics {

        public static void getUserFollowedTopicsApi(String token, ApiCallback<ResGetTopics> callback) {
            enqueue(api().getTopics(API_KEY, fields("token", token)), callback);
        }

        public static void postFollowUnfollowTopics(boolean follow, String token, String topic, ApiCallback<ResponseBase> callback) {
            RequestBody body = fields("token", token, "topic", topic);
            // Both endpoints get the same body, and follow only decides which ApiService method
            // builds the single call.
            enqueue(follow ? api().followTopic(API_KEY, body) : api().unfollowTopic(API_KEY, body), callback);
        }
    }

    public static final class Columnists {

        public static void getUserFollowedColumnistsApi(String token, ApiCallback<com.veltabex.thestarmobile.network.model.Columnists> callback) {
            enqueue(api().getColumnists(API_KEY, fields("token", token)), callback);
        }

        public static void postFollowUnfollowColumnist(boolean follow, String token, String authorId, ApiCallback<ResponseBase> callback) {
            // The author id is sent under the key "author_id" next to the token.
            RequestBody body = fields("token", token, "author_id", authorId);
            enqueue(follow ? api().followColumnist(API_KEY, body) : api().unfollowColumnist(API_KEY, body), callback);
        }
    }

    public static final class Videos {

        public static void getVideosApi(String lastEvaluatedKey, ApiCallback<VideosJson> callback) {
            // lastEvaluatedKey is passed through unchanged alongside the fixed count of 10.
            enqueue(api().getVideoJson(API_KEY, VIDEOS_PER_PAGE, lastEvaluatedKey), callback);
        }
    }

    public static final class CssFile {

        public static void getCssFile(ApiCallback<String> callback) {
            // enqueueText reads the whole stylesheet into a String; an empty file counts as a
            // failure and reaches onApiFailed.
            enqueueText(api().getCssStyleFile(CSS_URL), callback);
        }
    }

    public static final class PianoPaywall {

        /**
         * Answers with the paywall HTML for the given paywall URL.
         */
        public static void postPianoPaywall(String url, ApiCallback<String> callback) {
            // Only the paywall URL goes in the body; an empty HTML answer fails in the same way as
            // an empty stylesheet.
            enqueueText(api().postPianoPaywall(API_KEY, fields("url", url)), callback);
        }
    }

    public static final class Login {

        public static void postLoginApi(LoginDetails details, ApiCallback<LoginResponse> callback) {
            enqueue(api().postUserLogin(API_KEY, json(details)), callback);
        }
    }

    public static final class UserList {

        public static void postGetUserListApi(GetUserListDetails details, ApiCallback<GetUserListResponse> callback) {
            enqueue(api().postGetUserList(API_KEY, json(details)), callback);
        }
    }

    public static final class AccountVerification {

        public static void postAccountVerificationApi(VerificationDetails details, ApiCallback<VerificationResponse> callback) {
            enqueue(api().postAccountVerification(API_KEY, json(details)), callback);
        }
    }

    public static final class EncryptToken {

        public static void postEncryptToken(String accessToken, ApiCallback<EncryptTokenResponse> callback) {
            // The only body-carrying call here that sends no API key; the access token is sent
            // under the key "text".
            enqueue(api().postEncryptToken(fields("text", accessToken)), callback);
        }
    }

    public static final class Register {

        public static void postRegisterApi(RegDetails details, ApiCallback<RegisterResponse> callback) {
            enqueue(api().postUserRegister(API_KEY, json(details)), callback);
        }
    }

    public static final class ForgotPassword {

        public static void postForgotPassword(PasswordResetSSO details, ApiCallback<ForgotPasswordResponse> callback) {
            enqueue(api().postForgotPassword(API_KEY, json(details)), callback);
        }

        public static void postForgotPasswordResend(PasswordResetSSO details, ApiCallback<ForgotPasswordResponse> callback) {
            // The resend uses the same PasswordResetSSO details as the first request, and the
            // confirm step takes a PasswordResetVerification; all three answer with
            // ForgotPasswordResponse.
            enqueue(api().resendEmailForgotPassword(API_KEY, json(details)), callback);
        }

        public static void postForgotPasswordConfirm(PasswordResetVerification details, ApiCallback<ForgotPasswordResponse> callback) {
            enqueue(api().confirmForgotPassword(API_KEY, json(details)), callback);
        }
    }

    public static final class TemporaryPassword {

        public static void postTemporaryPassword(TemporaryPasswordDetails details, ApiCallback<TemporaryPasswordResponse> callback) {
            enqueue(api().postTemporaryPassword(API_KEY, json(details)), callback);
        }
    }

    public static final class ManageLogin {

        public static void postManageLogin(String email, String token, ApiCallback<PostManageLogin> callback) {
            enqueue(api().postManageLogin(API_KEY, fields("email", email, "token", token)), callback);
        }

        public static void deleteManageLogin(String email, String token, String session, ApiCallback<ResponseBase> callback) {
            // session names the login to remove, alongside the same email and token that
            // postManageLogin sends to list them.
            enqueue(api().deleteManageLogin(API_KEY, fields("email", email, "token", token, "session", session)), callback);
        }
    }

    public static final class TransactionHistory {

        public static void getTransactionHistory(String email, String token, ApiCallback<GetTransactionResp> callback) {
            enqueue(api().postGetTransactionHistory(API_KEY, fields("email", email, "token", token)), callback);
        }
    }

    public static final class TransactionApi {

        /**
         * Answers with the invoice HTML of one order.
         */
        public static void getTaxInvoice(String email, String token, String orderId, ApiCallback<String> callback) {
            // order_id is added to the email and token; ResponseBody.string reads the whole
            // invoice HTML into memory before the callback runs.
            enqueueText(api().postGetInvoice(API_KEY, fields("email", email, "token", token, "order_id", orderId)), callback);
        }
    }

    public static final class IapRestore {

        public static void postRestoreApi(RestoreIapReq request, ApiCallback<RestoreIapResponse> callback) {
            enqueue(api().postIAPRestore(API_KEY, json(request)), callback);
        }
    }

    public static final class SubscriptionUpgrade {

        public static void upgradeSubscription(SubscriptionUpgradeRequest request, ApiCallback<ResSubUpgrade> callback) {
            // The request object is handed to ApiService as it is, so the Retrofit instance's
            // converter serializes it rather than json(); the story rating, follow-status,
            // inter-university and library folder calls work the same way.
            enqueue(api().subscriptionUpgrade(API_KEY, request), callback);
        }
    }

    public static final class StoryRating {

        public static void postRetrieveStoryRating(StoryRatingRequest request, ApiCallback<StoryRatingResponse> callback) {
            enqueue(api().getStoryRating(API_KEY, request), callback);
        }

        public static void postSubmitStoryRating(StoryRatingSubmit request, ApiCallback<StoryRatingSubmitResponse> callback) {
            enqueue(api().postStoryRating(API_KEY, request), callback);
        }
    }

    public static final class StoryFeedback {

        public static void getFollowTopicStatus(FollowTopicStatusRequest request, ApiCallback<FollowTopicStatusResponse> callback) {
            enqueue(api().getFollowTopicStatus(API_KEY, request), callback);
        }

        /**
         * The device id goes in the token field; thumbs are "1" for more and "0" for fewer.
         */
        public static void getMoreFewerStories(String deviceId, String email, String guid, String link, boolean archive, ApiCallback<UserThumbResponse> callback) {
            // archive goes out as a JSON boolean true or false, while postMoreFewerStories sends
            // userthumbs as the string "1" or "0".
            enqueue(api().getMoreFewerStories(API_KEY, fields("token", deviceId, "email", email, "guid", guid,
                    "link", link, "archive", archive)), callback);
        }

        public static void postMoreFewerStories(String deviceId, String email, String guid, String kicker, String link, boolean archive, boolean more, ApiCallback<ResponseBody> callback) {
            // The result type is the raw ResponseBody, so enqueue's exhausted() check applies: a
            // 2xx answer with an empty body reaches onApiFailed rather than onApiSuccess.
            enqueue(api().postMoreFewerStories(API_KEY, fields("token", deviceId, "email", email, "guid", guid,
                    "kicker", kicker, "link", link, "archive", archive, "userthumbs", more ? "1" : "0")), callback);
        }
    }

    public static final class InterUniApi {

        public static void postLoginApi(String token, String time, ApiCallback<ResponseBase> callback) {
            // The caller's time string is sent under the key "timeapicalled".
            enqueue(api().postInterUniLogin(API_KEY, fields("token", token, "timeapicalled", time)), callback);
        }

        public static void postShareApi(String token, String time, String url, String storyId, String app, String archive, ApiCallback<ResponseBase> callback) {
            // archive is passed through as the caller's string; InterUniShareReq takes the six
            // values in the order shown.
            enqueue(api().postInterUniShare(API_KEY, new InterUniShareReq(token, time, url, storyId, app, archive)), callback);
        }

        /**
         * Archive travels as "1" or "0", as for shares.
         */
        public static void postTrackStoryApi(String token, String time, ArticleNewCMS article, String contentLength, String timeSpent, ApiCallback<ResponseBase> callback) {
            // article must not be null, since its link, guid and archive flag are read from it;
            // isArchive() true becomes "1" and false becomes "0".
            InterUniTrackStoryReq request = new InterUniTrackStoryReq(token, time, article.getLink(), article.getGuid(),
                    article.isArchive() ? "1" : "0", contentLength, timeSpent);
            enqueue(api().postInterUniTrackStory(API_KEY, request), callback);
        }
    }

    public static final class Bookmarks {

        public static void getBookmarkSyncList(String token, ApiCallback<BookmarkSyncResponse> callback) {
            // The one-argument BookmarkData carries only the token, unlike the add and remove
            // forms below.
            enqueue(api().getBookmarkSyncList(API_KEY, json(new BookmarkData(token))), callback);
        }

        public static void getBookmarkListApi(BookmarkListRequest request, ApiCallback<BookmarkListResponse> callback) {
            enqueue(api().getBookmarks(API_KEY, json(request)), callback);
        }

        /**
         * Adds one bookmark (BookmarkData's add form: the article's id, link, kicker, section and headline).
         */
        public static void addBookmarkApi(String token, ArticleNewCMS article, ApiCallback<ResponseBase> callback) {
            enqueue(api().addRemoveBookmark(API_KEY, json(new BookmarkData(token, article))), callback);
        }

        /**
         * Removes one bookmark (BookmarkData's remove form: guid and archive flag only).
         */
        public static void removeBookmarkApi(String token, String guid, boolean isArchive, ApiCallback<ResponseBase> callback) {
            enqueue(api().addRemoveBookmark(API_KEY, json(new BookmarkData(token, guid, isArchive))), callback);
        }
    }

    public static final class LibraryFolder {

        public static void getMyLibraryFolderList(LibraryFolderListRequest request, ApiCallback<LibraryFolderListResponse> callback) {
            enqueue(api().getLibraryFolderList(API_KEY, request), callback);
        }

        public static void getLibraryFolderArticleListApi(FolderArticleListRequest request, ApiCallback<FolderArticleListResponse> callback) {
            enqueue(api().getLibraryFolderArticleList(API_KEY, request), callback);
        }

        public static void addOrMoveFolderArticleApi(EditFolderArticleRequest request, boolean isNewFolder, ApiCallback<MessageStatusResponse> callback) {
            // isNewFolder only chooses the endpoint; the same request object goes to either one.
            enqueue(isNewFolder ? api().addOrMoveArticleToNewFolder(API_KEY, request)
                    : api().addOrMoveArticleToFolder(API_KEY, request), callback);
        }

        public static void deleteLibraryFoldersApi(DeleteFolderRequest request, ApiCallback<DeleteFolderResponse> callback) {
            enqueue(api().deleteLibraryFolders(API_KEY, request), callback);
        }

        public static void removeArticleFromFolder(EditFolderArticleRequest request, ApiCallback<MessageStatusResponse> callback) {
            enqueue(api().removeArticleFromFolder(API_KEY, request), callback);
        }

        public static void createFolderApi(NewFolderRequest request, ApiCallback<MessageStatusResponse> callback) {
            enqueue(api().createLibraryFolder(API_KEY, request), callback);
        }

        public static void renameFolderApi(RenameFolderRequest request, ApiCallback<MessageStatusResponse> callback) {
            enqueue(api().renameLibraryFolder(API_KEY, request), callback);
        }
    }

    private static ApiService api() {
        // Builds a new ApiService proxy from the provider's Retrofit instance on each call; api()
        // keeps no reference to it.
        return RetrofitProvider.getRetrofitJsonInstance().create(ApiService.class);
    }

    private static RequestBody json(Object body) {
        // Creates a new Gson for every body; with default settings null fields and null map values
        // are left out of the JSON.
        return RequestBody.create(JSON, new Gson().toJson(body));
    }

    /**
     * A JSON object of the given key and value pairs; null values are left out.
     */
    private static RequestBody fields(Object... keysAndValues) {
        // LinkedHashMap keeps insertion order, so keys appear in the JSON in the order given; if a
        // key appears twice, the last value wins but stays at the first position.
        Map<Object, Object> body = new LinkedHashMap<>();
        // Reads the arguments in pairs: fields("token", t, "page", 2) gives {"token":t,"page":2}.
        // The number of arguments must be even, because an odd count reads index i + 1 past the
        // end and throws ArrayIndexOutOfBoundsException before any request is sent.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            body.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return json(body);
    }

    private static String appVersion(Context context) {
        try {
            // Flag 0 asks for no extra package data; versionName itself may also be null.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns null instead of throwing, so getUserSSOApi still sends its request with no
            // version.
            return null;
        }
    }

    /**
     * Unlike java.util.function.Function, read may throw IOException, which enqueue catches and
     * sends down its failure path.
     */
    private interface BodyReader<B, T> {
        T read(B body) throws IOException;
    }

    private static <T> void enqueue(Call<T> call, ApiCallback<T> callback) {
        // Identity reader: the body converted by Retrofit is the result as it stands.
        enqueue(call, callback, body -> body);
    }

    private static void enqueueText(Call<ResponseBody> call, ApiCallback<String> callback) {
        // ResponseBody.string reads the raw body fully into a String, which then goes through the
        // same empty check as any other result.
        enqueue(call, callback, ResponseBody::string);
    }

    /**
     * Success needs a 2xx answer with a non-empty body; everything else reaches onApiFailed.
     */
    private static <B, T> void enqueue(Call<B> call, ApiCallback<T> callback, BodyReader<B, T> reader) {
        call.enqueue(new Callback<B>() {
            @Override
            public void onResponse(Call<B> call, Response<B> response) {
                try {
                    // A non-2xx code or a null body gives null without calling the reader, so the
                    // reader only sees a real body; for example HTTP 404 leads to the IOException
                    // "No usable answer: HTTP 404".
                    T result = response.isSuccessful() && response.body() != null ? reader.read(response.body()) : null;
                    // "".equals only matches String results, and the exhausted() test only applies
                    // when T is ResponseBody, as in postMoreFewerStories.
                    if (result == null || "".equals(result)
                            || result instanceof ResponseBody && ((ResponseBody) result).source().exhausted()) {
                        // Throwing here lets the catch below route this case through onFailure, so
                        // every failure takes one path to onApiFailed.
                        throw new IOException("No usable answer: HTTP " + response.code());
                    }
                    post(() -> callback.onApiSuccess(result));
                } catch (IOException e) {
                    // IOExceptions raised by the reader, such as from ResponseBody.string, also
                    // land here together with the empty-result case.
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call<B> call, Throwable t) {
                // Transport errors from Retrofit and the cases passed on from onResponse both end
                // here and reach the callback on the main thread.
                post(() -> callback.onApiFailed(asException(t)));
            }
        });
    }

    private static Exception asException(Throwable t) {
        // Lets the callback's Exception parameter carry Errors and other non-Exception throwables;
        // an Exception is returned as it is.
        return t instanceof Exception ? (Exception) t : new Exception(t);
    }

    private static void post(Runnable runnable) {
        // Uses a new Handler on the main looper for each post; the runnable runs on a later turn
        // of the main loop, even when post is called from the main thread.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
