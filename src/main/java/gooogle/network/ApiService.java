/*
 * Declares the app's HTTP endpoints for Retrofit, which builds the implementation at run time from
 * the annotations. Each method makes one request: the verb and address come from its annotation,
 * the API key goes in the x-api-key header, and the payload is either a raw RequestBody or a typed
 * model. Relative paths resolve against the base URL of the Retrofit instance that creates the
 * proxy, such as the ones RetrofitProvider builds. Absolute addresses in an annotation replace
 * that base, and @Url parameters take the whole address from the caller. Every method returns an
 * unstarted Call, so nothing is sent until the caller runs execute or enqueue.
 */
package gooogle.network;

import com.veltabex.thestarmobile.data.db.model.RegistrationResponse;
import com.veltabex.thestarmobile.network.model.ArticlesNewCMS;
import com.veltabex.thestarmobile.network.model.Columnists;
import com.veltabex.thestarmobile.network.model.CountryCodesJson;
import com.veltabex.thestarmobile.network.model.FollowTopicStatusRequest;
import com.veltabex.thestarmobile.network.model.FollowTopicStatusResponse;
import com.veltabex.thestarmobile.network.model.MessageStatusResponse;
import com.veltabex.thestarmobile.network.model.ResAudios;
import com.veltabex.thestarmobile.network.model.ResCampaigns;
import com.veltabex.thestarmobile.network.model.ResCampaignsErrors;
import com.veltabex.thestarmobile.network.model.ResFBUser;
import com.veltabex.thestarmobile.network.model.ResGetTopics;
import com.veltabex.thestarmobile.network.model.ResMagicLink;
import com.veltabex.thestarmobile.network.model.ResOrderPaid;
import com.veltabex.thestarmobile.network.model.ResProducts;
import com.veltabex.thestarmobile.network.model.ResSubUpgrade;
import com.veltabex.thestarmobile.network.model.ResUpdateProfile;
import com.veltabex.thestarmobile.network.model.ResUser;
import com.veltabex.thestarmobile.network.model.ResponseBase;
import com.veltabex.thestarmobile.network.model.Sections;
import com.veltabex.thestarmobile.network.model.SubscriptionHistoryResponse;
import com.veltabex.thestarmobile.network.model.SubscriptionUpgradeRequest;
import com.veltabex.thestarmobile.network.model.UrlResponse;
import com.veltabex.thestarmobile.network.model.UserThumbResponse;
import com.veltabex.thestarmobile.network.model.VideosJson;
import com.veltabex.thestarmobile.network.model.billinginfo.get.resp.GetBillingResp;
import com.veltabex.thestarmobile.network.model.billinginfo.manage.resp.ManageBillingResp;
import com.veltabex.thestarmobile.network.model.bookmarklist.resp.BookmarkListResponse;
import com.veltabex.thestarmobile.network.model.bookmarksync.BookmarkSyncResponse;
import com.veltabex.thestarmobile.network.model.iap.resp.RestoreIapResponse;
import com.veltabex.thestarmobile.network.model.interuni.req.InterUniShareReq;
import com.veltabex.thestarmobile.network.model.interuni.req.InterUniTrackStoryReq;
import com.veltabex.thestarmobile.network.model.managelogin.PostManageLogin;
import com.veltabex.thestarmobile.network.model.manageprofile.GetProfileResponse;
import com.veltabex.thestarmobile.network.model.mylibrary.DeleteFolderRequest;
import com.veltabex.thestarmobile.network.model.mylibrary.DeleteFolderResponse;
import com.veltabex.thestarmobile.network.model.mylibrary.EditFolderArticleRequest;
import com.veltabex.thestarmobile.network.model.mylibrary.FolderArticleListRequest;
import com.veltabex.thestarmobile.network.model.mylibrary.FolderArticleListResponse;
import com.veltabex.thestarmobile.network.model.mylibrary.LibraryFolderListRequest;
import com.veltabex.thestarmobile.network.model.mylibrary.LibraryFolderListResponse;
import com.veltabex.thestarmobile.network.model.mylibrary.NewFolderRequest;
import com.veltabex.thestarmobile.network.model.mylibrary.RenameFolderRequest;
import com.veltabex.thestarmobile.network.model.netcore.ResNcBody;
import com.veltabex.thestarmobile.network.model.sponsormessage.SponsorMessageResponse;
import com.veltabex.thestarmobile.network.model.sso.accountverification.resp.VerificationResponse;
import com.veltabex.thestarmobile.network.model.sso.createaccountmigration.resp.CreateAccountMigrationResponse;
import com.veltabex.thestarmobile.network.model.sso.forgotpassword.resp.ForgotPasswordResponse;
import com.veltabex.thestarmobile.network.model.sso.getuserdetails.resp.GetUserDetailsResponse;
import com.veltabex.thestarmobile.network.model.sso.getuserlist.resp.GetUserListResponse;
import com.veltabex.thestarmobile.network.model.sso.login.resp.LoginResponse;
import com.veltabex.thestarmobile.network.model.sso.register.resp.RegisterResponse;
import com.veltabex.thestarmobile.network.model.sso.registerverification.resp.RegisterVerificationResponse;
import com.veltabex.thestarmobile.network.model.sso.resendverification.resp.ResendVerificationResponse;
import com.veltabex.thestarmobile.network.model.sso.social.resp.EncryptTokenResponse;
import com.veltabex.thestarmobile.network.model.sso.temporarypassword.resp.TemporaryPasswordResponse;
import com.veltabex.thestarmobile.network.model.sso.updateprofile.resp.UpdateUserProfileResponse;
import com.veltabex.thestarmobile.network.model.sso.updateuser.resp.UpdateUserResponse;
import com.veltabex.thestarmobile.network.model.storyrating.req.StoryRatingRequest;
import com.veltabex.thestarmobile.network.model.storyrating.req.StoryRatingSubmit;
import com.veltabex.thestarmobile.network.model.storyrating.resp.StoryRatingResponse;
import com.veltabex.thestarmobile.network.model.storyrating.resp.StoryRatingSubmitResponse;
import com.veltabex.thestarmobile.network.model.transactionhistory.resp.GetTransactionResp;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {


    /**
     * The path has no leading slash, so it is appended to the base path: with the provider's base
     * ending in tsol/app/, this becomes tsol/app/v11/sections. A leading slash would resolve from
     * the host root and drop that base path.
     */
    @GET("v11/sections")
    Call<Sections> getSections(@Header("x-api-key") String apiKey);

    @GET("country")
    Call<CountryCodesJson> getCountryCodes(@Header("x-api-key") String apiKey);

    @POST("mail/send")
    Call<ResponseBase> sendMail(@Header("x-api-key") String apiKey, @Body RequestBody requestBody);

    @GET("audio")
    Call<ResAudios> getAudio(@Header("x-api-key") String apiKey);

    @POST("user")
    Call<ResUser> getUser(@Header("x-api-key") String apiKey, @Body RequestBody requestBody);

    /**
     * Returns the same ResUser model as getUser, but the caller supplies the whole address. A
     * relative value still resolves against the base URL, while an absolute one replaces it.
     */
    @POST
    Call<ResUser> getUserSSO(@Url String url, @Header("x-api-key") String apiKey, @Body RequestBody requestBody);

    @POST("user/email/resetpassword")
    Call<ResponseBase> resetPassword(@Header("x-api-key") String apiKey, @Body RequestBody requestBody);

    @POST("user/fb/update")
    Call<ResUpdateProfile> updateFb(@Header("x-api-key") String apiKey, @Body RequestBody requestBody);

    @POST("user/logout")
    Call<ResponseBase> logoutUser(@Header("x-api-key") String apiKey, @Body RequestBody requestBody);

    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * An absolute address in the annotation ignores the Retrofit base URL. The host still ends in
     * the suffix that RetrofitProvider's interceptor checks, so setting the api.server property
     * redirects this call and the other absolute calls on that host.
     */
    @POST("https://api.newsapp.example/tsol/app/v5/user/foryou")
    Call<ArticlesNewCMS> getForYou(@Header("x-api-key") String apiKey, @Body RequestBody requestBody);

    @GET("https://api.newsapp.example/tsol/app/v5/mostpopular")
    Call<ArticlesNewCMS> getPopular(@Header("x-api-key") String apiKey);

    @POST("https://api.newsapp.example/tsol/app/v5/topic")
    Call<ResGetTopics> getTopics(@Header("x-api-key") String apiKey, @Body RequestBody requestBody);

    @GET
    Call<ArticlesNewCMS> getAuthorStories(@Header("x-api-key") String apiKey, @Url String fileUrl);

    /**
     * A POST that carries only query parameters, so Retrofit sends an empty body for it. For
     * example, topic "politics", count 10 and page 2 are appended as
     * ?topic=politics&count=10&page=2, with each value URL-encoded.
     */
    @POST("https://api.newsapp.example/tsol/app/v5/topic/articles")
    Call<ArticlesNewCMS> getTopicStories(@Header("x-api-key") String apiKey, @Query("topic") String topic, @Query("count") int count, @Query("page") int page);

    @GET
    Call<ArticlesNewCMS> getArticleJsonNewCMS(@Header("x-api-key") String apiKey, @Url String fileUrl);

    @GET
    Call<ArticlesNewCMS> getSingleArticle(@Header("x-api-key") String apiKey, @Url String fileUrl);

    /**
     * Count and page are Strings here, unlike the int paging in getTopicStories. A null value is
     * left out of the query string entirely rather than being sent as an empty parameter.
     */
    @POST("https://api.newsapp.example/tsol/app/v5/search")
    Call<ArticlesNewCMS> getSearchArticlesJson(@Header("x-api-key") String apiKey, @Query("query") String omQuery, @Query("count") String count, @Query("page") String page);

    /**
     * Sends no API key. The result is returned unconverted so the caller can read the stylesheet
     * text as is.
     */
    @GET
    Call<ResponseBody> getCssStyleFile(@Url String fileUrl);

    /**
     * Sends no API key, and the caller supplies the full address. The JSON body is mapped into
     * ResCampaigns by the Gson converter.
     */
    @GET
    Call<ResCampaigns> getCampaignDetails(@Url String fileUrl);

    /**
     * Follows the same pattern as getCampaignDetails, but maps the body into the error-message
     * model instead.
     */
    @GET
    Call<ResCampaignsErrors> getCampaignErrorMessages(@Url String fileUrl);

    @GET("https://api.newsapp.example/tsol/app/v13/product")
    Call<ResProducts> getProduct(@Header("x-api-key") String apiKey);

    @POST("user/email/login")
    Call<ResUser> emailLogin(@Header("x-api-key") String apiKey, @Body RequestBody requestBody);

    @POST("user/email/register")
    Call<RegistrationResponse> emailRegistration(@Header("x-api-key") String apiKey, @Body RequestBody requestBody);

    @POST("https://api.newsapp.example/tsol/app/v5/payment/success")
    Call<ResOrderPaid> orderPaid(@Header("x-api-key") String apiKey, @Body RequestBody requestBody);

    /**
     * The typed request object is serialized to JSON by the converter factory. This works on the
     * Gson instance; the scalars instance has no converter for it.
     */
    @POST("https://api.newsapp.example/tsol/app/v5/payment/change")
    Call<ResSubUpgrade> subscriptionUpgrade(@Header("x-api-key") String apiKey, @Body SubscriptionUpgradeRequest request);

    @POST("https://api.newsapp.example/tsol/app/v5/payment/restore")
    Call<RestoreIapResponse> postIAPRestore(@Header("x-api-key") String apiKey, @Body RequestBody requestBody);

    @POST("https://api.newsapp.example/tsol/app/v10/user/unsubscribe")
    Call<UrlResponse> postUnSubscribe(@Header("x-api-key") String apiKey, @Body RequestBody requestBody);

    /**
     * Sends no API key header. Its host does not end in the suffix the interceptor checks, so the
     * api.server redirect never applies to this call.
     */
    @POST("https://api.netcoresmartech.com/apiv2")
    Call<ResNcBody> signUpNewsLetterNetcore(@Body RequestBody requestBody);

    @POST("https://api.newsapp.example/tsol/app/v5/author")
    Call<Columnists> getColumnists(@Header("x-api-key") String apiKey, @Body RequestBody requestBody);

    @POST("https://api.newsapp.example/tsol/app/v5/author/follow")
    Call<ResponseBase> followColumnist(@Header("x-api-key") String apiKey, @Body RequestBody requestBody);

    @POST("https://api.newsapp.example/tsol/app/v5/author/unfollow")
    Call<ResponseBase> unfollowColumnist(@Header("x-api-key") String apiKey, @Body RequestBody requestBody);

    @POST("https://api.newsapp.example/tsol/app/v5/topic/follow")
    Call<ResponseBase> followTopic(@Header("x-api-key") String apiKey, @Body RequestBody requestBody);

    @POST("https://api.newsapp.example/tsol/app/v5/topic/unfollow")
    Call<ResponseBase> unfollowTopic(@Header("x-api-key") String apiKey, @Body RequestBody requestBody);

    /**
     * Unlike most methods here, the address is passed after the header, and both come from the
     * caller. The ResponseBase result leaves any typed detail to the shared base model.
     */
    @POST
    Call<ResponseBase> resendVerificationEmail(@Header("x-api-key") String retrofitApiKey, @Url String url, @Body RequestBody requestBody);

    /**
     * Sends no API key header, only the raw body.
     */
    @POST("https://api.newsapp.example/tsol/app/user/newsletter")
    Call<ResponseBase> verifyNewsletter(@Body RequestBody requestBody);

    /**
     * A relative path, so it resolves under the base path like getSections. per_page is always
     * sent. A null last_evaluated_key drops that parameter, which lets the first page omit it.
     */
    @GET("v10/videos")
    Call<VideosJson> getVideoJson(@Header("x-api-key") String apiKey, @Query("per_page") int per_page, @Query("last_evaluated_key") String last_evaluated_key);

    @POST("https://api.newsapp.example/tsol/app/user/profile")
    Call<ResMagicLink> getMagicLink(@Header("x-api-key") String apiKey, @Body RequestBody requestBody);

    @POST("https://api.newsapp.example/tsol/app/v10/user/thumbs")
    Call<UserThumbResponse> getMoreFewerStories(@Header("x-api-key") String apiKey, @Body RequestBody requestBody);

    @POST("https://api.newsapp.example/tsol/app/v11/user/sponsor")
    Call<SponsorMessageResponse> postSponsoredText(@Header("x-api-key") String apiKey, @Body RequestBody requestBody);

    /**
     * Takes a typed FollowTopicStatusRequest rather than a raw body, so it needs the Gson
     * converter to build the request.
     */
    @POST("https://api.newsapp.example/tsol/app/v10/topic/followkicker")
    Call<FollowTopicStatusResponse> getFollowTopicStatus(@Header("x-api-key") String apiKey, @Body FollowTopicStatusRequest request);

    /**
     * Uses the same address as deleteManageLogin: POST and DELETE on one path are told apart only
     * by the verb.
     */
    @POST("https://api.newsapp.example/tsol/app/user/session")
    Call<PostManageLogin> postManageLogin(@Header("x-api-key") String apiKey, @Body RequestBody requestBody);

    @HTTP(method = "DELETE", path = "https://api.newsapp.example/tsol/app/user/session", hasBody = true)
    Call<ResponseBase> deleteManageLogin(@Header("x-api-key") String apiKey, @Body RequestBody requestBody);

    /**
     * The same add endpoint is called for both adding and removing a bookmark. The body decides
     * which action the server takes.
     */
    @POST("https://api.newsapp.example/tsol/app/v11/user/bookmark/add")
    Call<ResponseBase> addRemoveBookmark(@Header("x-api-key") String apiKey, @Body RequestBody requestBody);

    @POST("https://api.newsapp.example/tsol/app/v11/user/bookmark/sync")
    Call<BookmarkSyncResponse> getBookmarkSyncList(@Header("x-api-key") String apiKey, @Body RequestBody requestBody);

    @POST("https://api.newsapp.example/tsol/app/v11/user/bookmark")
    Call<BookmarkListResponse> getBookmarks(@Header("x-api-key") String apiKey, @Body RequestBody requestBody);

    @POST("https://api.newsapp.example/tsol/app/v11/user/bookmark/folder/add")
    Call<MessageStatusResponse> createLibraryFolder(@Header("x-api-key") String apiKey, @Body NewFolderRequest request);

    @POST("https://api.newsapp.example/tsol/app/v11/user/bookmark/folder/rename")
    Call<MessageStatusResponse> renameLibraryFolder(@Header("x-api-key") String apiKey, @Body RenameFolderRequest request);

    @POST("https://api.newsapp.example/tsol/app/v11/user/bookmark/folder")
    Call<LibraryFolderListResponse> getLibraryFolderList(@Header("x-api-key") String apiKey, @Body LibraryFolderListRequest request);

    @POST("https://api.newsapp.example/tsol/app/v11/user/bookmark/folder/articles")
    Call<FolderArticleListResponse> getLibraryFolderArticleList(@Header("x-api-key") String apiKey, @Body FolderArticleListRequest request);

    /**
     * This is a DELETE with a typed body, so it has the same hasBody requirement as
     * deleteManageLogin. It returns a DeleteFolderResponse instead of the MessageStatusResponse
     * used by the other folder edits.
     */
    @HTTP(method = "DELETE", path = "https://api.newsapp.example/tsol/app/v11/user/bookmark/folder", hasBody = true)
    Call<DeleteFolderResponse> deleteLibraryFolders(@Header("x-api-key") String apiKey, @Body DeleteFolderRequest request);

    /**
     * Removes a story from a folder through a bodied DELETE. It shares the
     * EditFolderArticleRequest shape with the two move calls below.
     */
    @HTTP(method = "DELETE", path = "https://api.newsapp.example/tsol/app/v11/user/bookmark/folder/story", hasBody = true)
    Call<MessageStatusResponse> removeArticleFromFolder(@Header("x-api-key") String apiKey, @Body EditFolderArticleRequest request);

    /**
     * Shares its request type with addOrMoveArticleToNewFolder. The two differ only in the
     * endpoint path, so the path alone picks between an existing folder and a new one.
     */
    @POST("https://api.newsapp.example/tsol/app/v11/user/bookmark/move")
    Call<MessageStatusResponse> addOrMoveArticleToFolder(@Header("x-api-key") String apiKey, @Body EditFolderArticleRequest request);

    @POST("https://api.newsapp.example/tsol/app/v11/user/bookmark/move/newfolder")
    Call<MessageStatusResponse> addOrMoveArticleToNewFolder(@Header("x-api-key") String apiKey, @Body EditFolderArticleRequest request);

    /**
     * Returns the response unconverted so the caller gets the HTML text as is. This works with
     * either provider instance.
     */
    @POST("https://api.newsapp.example/tsol/app/gethtml")
    Call<ResponseBody> postPianoPaywall(@Header("x-api-key") String apiKey, @Body RequestBody requestBody);

    /**
     * Uses the same thumbs resource as getMoreFewerStories, but under the add path. It returns a
     * raw body instead of UserThumbResponse.
     */
    @POST("https://api.newsapp.example/tsol/app/v10/user/thumbs/add")
    Call<ResponseBody> postMoreFewerStories(@Header("x-api-key") String apiKey, @Body RequestBody requestBody);

    // rating APIs
    @POST("https://api.newsapp.example/tsol/app/v5/article/rating")
    Call<StoryRatingResponse> getStoryRating(@Header("x-api-key") String apiKey, @Body StoryRatingRequest request);


    /**
     * Submits a rating with a typed body. getStoryRating reads ratings from a separate path and
     * uses its own request type.
     */
    @POST("https://api.newsapp.example/tsol/app/v5/article/rate")
    Call<StoryRatingSubmitResponse> postStoryRating(@Header("x-api-key") String apiKey, @Body StoryRatingSubmit request);

    /**
     * Sends no API key. The handshake payload is passed as a raw body.
     */
    @POST("https://sso.newsapp.example/api/encrypt-text")
    Call<EncryptTokenResponse> postEncryptToken(@Body RequestBody handshakePayload);

    /**
     * The calls from here through postGetUserDetails target a separate gateway host, apart from
     * postTemporaryPassword, which uses the main API host. The gateway host shares the
     * interceptor's suffix, so api.server redirects these calls too.
     */
    @POST("https://gateway.newsapp.example/staging/login")
    Call<LoginResponse> postUserLogin(@Header("x-api-key") String retrofitApiKey, @Body RequestBody requestBody);

    /**
     * The forget-password calls have three steps: the initial request, a resend and a confirm. All
     * three return the same ForgotPasswordResponse model.
     */
    @POST("https://gateway.newsapp.example/staging/forget-password")
    Call<ForgotPasswordResponse> postForgotPassword(@Header("x-api-key") String retrofitApiKey, @Body RequestBody requestBody);

    @POST("https://gateway.newsapp.example/staging/forget-password-resend")
    Call<ForgotPasswordResponse> resendEmailForgotPassword(@Header("x-api-key") String retrofitApiKey, @Body RequestBody requestBody);

    @POST("https://gateway.newsapp.example/staging/forget-password-confirm")
    Call<ForgotPasswordResponse> confirmForgotPassword(@Header("x-api-key") String retrofitApiKey, @Body RequestBody requestBody);

    @POST("https://gateway.newsapp.example/staging/register")
    Call<RegisterResponse> postUserRegister(@Header("x-api-key") String retrofitApiKey, @Body RequestBody requestBody);

    @POST("https://gateway.newsapp.example/staging/register-confirm")
    Call<RegisterVerificationResponse> postRegisterVerification(@Header("x-api-key") String retrofitApiKey, @Body RequestBody requestBody);

    @POST("https://gateway.newsapp.example/staging/resend-register")
    Call<ResendVerificationResponse> postResendVerification(@Header("x-api-key") String retrofitApiKey, @Body RequestBody requestBody);

    @POST("https://gateway.newsapp.example/staging/admin-create-user")
    Call<CreateAccountMigrationResponse> postCreateAccountMigration(@Header("x-api-key") String retrofitApiKey, @Body RequestBody requestBody);

    @POST("https://gateway.newsapp.example/staging/migration-flag")
    Call<UpdateUserResponse> postUpdateUser(@Header("x-api-key") String retrofitApiKey, @Body RequestBody requestBody);

    @POST("https://gateway.newsapp.example/staging/validate")
    Call<VerificationResponse> postAccountVerification(@Header("x-api-key") String retrofitApiKey, @Body RequestBody requestBody);

    @POST("https://gateway.newsapp.example/staging/get-list")
    Call<GetUserListResponse> postGetUserList(@Header("x-api-key") String retrofitApiKey, @Body RequestBody requestBody);

    @POST("https://api.newsapp.example/tsol/sso/temppassword")
    Call<TemporaryPasswordResponse> postTemporaryPassword(@Header("x-api-key") String retrofitApiKey, @Body RequestBody requestBody);

    @POST("https://gateway.newsapp.example/staging/get-user-details")
    Call<GetUserDetailsResponse> postGetUserDetails(@Header("x-api-key") String retrofitApiKey, @Body RequestBody requestBody);

    /**
     * This call and the other login-host calls below take the key as a parameter named
     * retrofitApiKey. The header name stays x-api-key.
     */
    @POST("https://login.newsapp.example/api/arwen/users/change_password")
    Call<ResponseBase> postChangePassword(@Header("x-api-key") String retrofitApiKey, @Body RequestBody body);

    @POST("https://login.newsapp.example/api/arwen/users/get_billing")
    Call<GetBillingResp> postGetBilling(@Header("x-api-key") String retrofitApiKey, @Body RequestBody body);

    @POST("https://login.newsapp.example/api/arwen/users/manage_billing")
    Call<ManageBillingResp> postManageBilling(@Header("x-api-key") String retrofitApiKey, @Body RequestBody body);

    @POST("https://login.newsapp.example/api/arwen/users/web_manage_card")
    Call<UrlResponse> postWebManageCard(@Header("x-api-key") String retrofitApiKey, @Body RequestBody body);

    /**
     * Returns the raw body so the caller decides how to read the invoice content. No converter is
     * involved.
     */
    @POST("https://login.newsapp.example/api/arwen/users/view_invoice")
    Call<ResponseBody> postGetInvoice(@Header("x-api-key") String retrofitApiKey, @Body RequestBody body);

    @POST("https://login.newsapp.example/api/arwen/users/get_transaction")
    Call<GetTransactionResp> postGetTransactionHistory(@Header("x-api-key") String retrofitApiKey, @Body RequestBody body);

    /**
     * A relative path again, unlike the absolute addresses around it. It therefore resolves
     * against the Retrofit instance's base URL.
     */
    @POST("user/fb/login")
    Call<ResFBUser> fbLogin(@Header("x-api-key") String retrofitApiKey, @Body RequestBody body);

    @POST("user/fb/register")
    Call<RegistrationResponse> fbRegistration(@Header("x-api-key") String retrofitApiKey, @Body RequestBody body);

    @POST("https://api.newsapp.example/tsol/app/user/interuni/login")
    Call<ResponseBase> postInterUniLogin(@Header("x-api-key") String retrofitApiKey, @Body RequestBody body);

    /**
     * Takes a typed InterUniShareReq. The login call just above it takes a raw body instead.
     */
    @POST("https://api.newsapp.example/tsol/app/user/interuni/share")
    Call<ResponseBase> postInterUniShare(@Header("x-api-key") String retrofitApiKey, @Body InterUniShareReq body);

    @POST("https://api.newsapp.example/tsol/app/user/interuni/read")
    Call<ResponseBase> postInterUniTrackStory(@Header("x-api-key") String retrofitApiKey, @Body InterUniTrackStoryReq body);

    @POST("https://login.newsapp.example/api/arwen/users/update_profile")
    Call<ResponseBase> postUpdateProfile(@Header("x-api-key") String retrofitApiKey, @Body RequestBody body);

    @POST("https://login.newsapp.example/api/arwen/users/get_subscription")
    Call<SubscriptionHistoryResponse> postSubscriptionHistory(@Header("x-api-key") String retrofitApiKey, @Body RequestBody body);

    /**
     * Sends the same kind of profile update as postUpdateProfile, but to a path on the main API
     * host. It returns its own UpdateUserProfileResponse model.
     */
    @POST("https://api.newsapp.example/tsol/sso/updateprofile")
    Call<UpdateUserProfileResponse> postSSOUpdateProfile(@Header("x-api-key") String retrofitApiKey, @Body RequestBody body);

    /**
     * Posts a raw body and maps the reply into GetProfileResponse. It is a separate endpoint from
     * getMagicLink, which posts to a profile path without a version segment.
     */
    @POST("https://api.newsapp.example/tsol/app/v10/user/profile")
    Call<GetProfileResponse> postGetProfile(@Header("x-api-key") String retrofitApiKey, @Body RequestBody requestBody);

}
