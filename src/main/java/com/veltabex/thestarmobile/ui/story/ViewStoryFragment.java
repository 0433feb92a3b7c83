/*
 * Shows a full-screen dialog of story cards, one article at a time, with a timed progress bar that
 * steps through the list. Articles come either from the kicker map passed in the arguments or from
 * the "Top Stories" list read from Realm. The static counter indexes the card on screen; it is
 * saved to shared preferences on each step and restored in onResume. StoriesProgressView calls
 * back into onNext, onPrev and onComplete, while tap zones, swipes and buttons pause, step, open,
 * share or bookmark the current article. The static isSharing LiveData pauses the timer while
 * quick commands are shown, and the presenter carries out bookmark changes.
 */
package com.veltabex.thestarmobile.ui.story;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.network.model.ArticlesNewCMS;
import com.veltabex.thestarmobile.ui.adapter.StoryAdapter;
import com.veltabex.thestarmobile.ui.custom.CTADialogActivity;
import com.veltabex.thestarmobile.ui.news.common.ArticleFragment;
import com.veltabex.thestarmobile.ui.quickcommand.QuickCommandDialogFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import gooogle.migration.AppStore.ArticleStore;
import gooogle.migration.AppStore.UserStore;
import gooogle.databinding.FragmentViewStoryBinding;
import com.google.gson.Gson;
import androidx.lifecycle.MutableLiveData;
import androidx.core.view.WindowCompat;
import gooogle.navigation.BottomNavHelper;
import gooogle.listener.QuickCommandListener;
import jp.wasabeef.glide.transformations.BlurTransformation;
import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import jp.shts.android.storiesprogressview.StoriesProgressView;

public class ViewStoryFragment extends DialogFragment implements StoryContract.StoryView, StoriesProgressView.StoriesListener {
    String selectedKicker;
    private static final String selectedKickerKey = "SELECTED_KICKER";
    List<String> kickers;
    static String kickersKey = "KICKERS";
    /**
     * Kicker to article list, read from the arguments; the entry for selectedKicker becomes the
     * story list.
     */
    Map<String, List<ArticleNewCMS>> articlesByKicker;
    static String articlesKey = "ARTICLES";
    static String storyPageKey = "STORY_PAGE";
    List<ArticleNewCMS> currentArticles;
    ArticleNewCMS currentArticle;
    /**
     * The list the progress bar walks through; every index taken from counter is an index into
     * this list.
     */
    List<ArticleNewCMS> articles;

    private StoryContract.Presenter presenter;
    FragmentViewStoryBinding storyBinding;
    private Realm realm;
    /**
     * Index of the story on screen. Being static, it is shared by every instance and survives
     * between them until onDestroy resets it to 0.
     */
    public static int counter = 0;
    long lastTouchDownTime = 0;
    /**
     * Milliseconds a finger must stay down before the release counts as a hold rather than a tap.
     */
    long touchHoldThreshold = 500;
    static long storyDurationMs = 5000L;
    /**
     * Compared with the vertical distance from MotionEvent.getY, so it is in pixels.
     */
    final static long swipeDismissDistance = 300;
    private float touchStartY;
    /**
     * Static, so any component can pause (true) or resume (false) the story timer of the showing
     * instance through onSharingChanged.
     */
    public static MutableLiveData<Boolean> isSharing = new MutableLiveData<>();


    private StoryAdapter.CloseListener dismissListener;

    private final QuickCommandListener quickCommandListener = (cms, position) -> showQuickCommand(cms, position);

    /**
     * Shared by the previous and next tap zones: pressing pauses the timer, and releasing either
     * resumes it or, after a long enough vertical move, closes or opens the story.
     */
    private final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            boolean isLongTouch = false;

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchStartY = event.getY();
                    lastTouchDownTime = System.currentTimeMillis();
                    storyBinding.storyProgressView.pause();
                    // Returning false on the press leaves the event to the view, so a normal tap
                    // still reaches the click listener that reverses or skips.
                    return false;

                case MotionEvent.ACTION_UP:

                    float deltaY = event.getY() - touchStartY;

                    // Swiping down closes the stories, swiping up opens the current article
                    if (Math.abs(deltaY) > swipeDismissDistance) {
                        if (deltaY > 0) {
                            dismiss();
                        } else {
                            currentArticle = articles.get(counter);
                            int articleSize = articles.size();
                            String nextArticleGuid;

                            // Opening the current article also passes the guid of the next one; on
                            // the last card the current guid is used again, e.g. counter 4 of 5
                            // articles gives index 4.
                            if ((counter + 1) < articleSize) {
                                nextArticleGuid = articles.get(counter + 1).getGuid();
                            }else {
                                nextArticleGuid = articles.get(counter).getGuid();
                            }
                            SharedPreferences prefs = getContext().getSharedPreferences("EDITORS_PICK", Context.MODE_PRIVATE);
                            // Marked true before opening the article; onResume sets it back to
                            // false when the stories come into view again.
                            prefs.edit().putBoolean("OPENING_STORY_ARTICLE", true).apply();

                            AnalyticsTracker.trackOpenTopStories(getContext(), "Top Stories",articles.get(counter));

                            if(AppUtils.isTablet(getContext())){
                                loadArticle(currentArticle,nextArticleGuid);
                            }else {
                                launchArticle(currentArticle.getGuid(), "Top Stories", counter);
                            }

                        }
                    }

                    long currentTime = System.currentTimeMillis();
                    // A hold longer than 500 ms returns true, consuming the release so the click
                    // does not fire; e.g. an 800 ms hold only pauses and resumes, while a 200 ms
                    // tap also skips or reverses.
                    isLongTouch = (currentTime - lastTouchDownTime) > touchHoldThreshold ? true : false;
                    storyBinding.storyProgressView.resume();

                    return isLongTouch;
            }
            return false;

        }
    };

    /**
     * Observer of isSharing: true pauses the progress bar, false resumes it.
     */
    private void onSharingChanged(Boolean isShowingQuickShare) {
        if (isShowingQuickShare) {
            storyBinding.storyProgressView.pause();
        }
        else if (!isShowingQuickShare) {
            storyBinding.storyProgressView.resume();
        }
    }

    /**
     * Action 1 shares the article with share analytics and action 5 toggles its bookmark. The
     * article is always the one at counter; offline, it only shows the no-internet message.
     */
    private void performStoryAction(int articleAction, String articleId, int position) {

        if (!AppUtils.isNetworkAvailable(getContext())) {
            showErrorMessage(getString(R.string.no_internet_message));
            return;
        }

        ArticleNewCMS cms = articles.get(counter);

        if (cms == null) {
            return;
        }

        if (articleAction == 1) {

            AnalyticsTracker.trackBookmarkListingContentSelectGA360(getContext(), position, cms);
            AnalyticsTracker.trackArticleShareSuccessGA360(getContext(), cms, getString(R.string.share_story));
            AppUtils.shareArticle(getContext(), cms.getSection(), cms.getTitle(), cms.getLink(), cms.getGuid(), cms.isArchive());

        } else if (articleAction == 5) {
            onClickBookmark(cms);
        }
    }

    /**
     * A signed-in user gets the bookmark toggled through the presenter, based on the bookmark
     * state stored in Realm; a guest is sent to the sign-in prompt; offline only a snackbar is
     * shown.
     */
    public void onClickBookmark(ArticleNewCMS article) {
        if (AppUtils.isNetworkAvailable(getContext())) {
            if (UserStore.getCurrentUser(realm) != null) {
                if (ArticleStore.isBookmarked(realm, article.getGuid())) {
                    presenter.removeBookmarkSync(article);
                } else {
                    presenter.addBookmarkSync(article);
                }
            } else {
                CTADialogActivity.start(getContext(), getString(R.string.ga360_itemlist_welcome_popup_from_bookmark));
            }

        } else {
            AppUtils.makeSnackbar(getString(R.string.no_internet_message), getContext(), true, false);
        }
    }

    /**
     * Fills the card for the article at counter: two image views, kicker, exclusive tag, title,
     * publish time and padlock.
     */
    private void showCurrentStory() {

        String leadPihak3;

        // A lead that contains "image" is an img tag, and stripping its opening and closing text
        // leaves the bare image URL; any other lead falls back to the thumbnail.
        if (articles.get(counter).getLead() != null && articles.get(counter).getLead().contains("image")) {
            leadPihak3 = articles.get(counter).getLead().replace("<img src=\"", "");
            leadPihak3 = leadPihak3.replace("\" />", "");
        } else {
            leadPihak3 = articles.get(counter).getThumbUrl();
        }

        // A lead naming the default image has no real picture, so the thumbnail wins even over the
        // tag parsed above.
        if (articles.get(counter).getLead() != null && articles.get(counter).getLead().contains("default_image")) {
            leadPihak3 = articles.get(counter).getThumbUrl();
        }

        // Asks for the large rendition by swapping the "/medium/" path segment for "/large/".
        Uri uri = Uri.parse(leadPihak3.replace("/medium/", "/large/"));

        MultiTransformation<Bitmap> transformation = new MultiTransformation<>(new BlurTransformation(5, 5), new CenterCrop());
        // The same picture is loaded twice: blurred and centre-cropped into storyImage as a
        // backdrop, and fitted whole into storyImage2 on top.
        Glide.with(this)
                .asBitmap()
                .apply(RequestOptions.bitmapTransform(transformation))
                .load(uri)
                .into(storyBinding.storyImage);

        Glide.with(this)
                .asBitmap()
                .apply(new RequestOptions().fitCenter())
                .load(uri)
                .into(storyBinding.storyImage2);

        storyBinding.setStoryKicker(articles.get(counter).getKicker());
        // The exclusive tag shows only when the flag is exactly the string "True".
        if(Objects.equals(articles.get(counter).getIsExclusive(), "True")){
            storyBinding.storyExclusiveTag.setVisibility(View.VISIBLE);
        }else {
            storyBinding.storyExclusiveTag.setVisibility(View.GONE);
        }

        storyBinding.setStoryTitle(articles.get(counter).getTitle());

        int publishedDate = articles.get(counter).getPubDate();
        String publishedTimeText = AppUtils.publishedTimeTSM(publishedDate);

        storyBinding.setStoryDateTime(publishedTimeText);

        // Premium and Metered articles show the padlock; any other type, including null, hides it.
        if("Premium".equals(articles.get(counter).getArticleType()) ||
                "Metered".equals(articles.get(counter).getArticleType())) {
            storyBinding.storyPadlock.setVisibility(View.VISIBLE);
        }
        else {
            storyBinding.storyPadlock.setVisibility(View.GONE);
        }

    }

    /**
     * The list must be an ArrayList and the map Serializable, or the casts throw
     * ClassCastException. With a selected kicker set, onViewCreated reads its stories from this
     * map.
     */
    public static ViewStoryFragment newInstance(String selectedKicker,
                                                List<String> kickers,
                                                Map<String, List<ArticleNewCMS>> articlesByKicker)
    {
        ViewStoryFragment fragment = new ViewStoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString(selectedKickerKey, selectedKicker);
        bundle.putStringArrayList(kickersKey, (ArrayList<String>)kickers);
        bundle.putSerializable(articlesKey, (Serializable)articlesByKicker);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores the articles as Gson JSON; no selected kicker is set, so onViewCreated reads its
     * stories from Realm.
     */
    public static ViewStoryFragment newInstance(ArticlesNewCMS articles) {
        ViewStoryFragment fragment = new ViewStoryFragment();
        Bundle args = new Bundle();
        String json = new Gson().toJson(articles);
        args.putString(articlesKey, json);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setPresenter(StoryContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading(boolean isLoading) {
    }

    @Override
    public void showErrorMessage(String errorMessageText) {
        AppUtils.makeSnackbar(errorMessageText, getContext(), false, true);
    }

    @Override
    public void showSnackbar(String errorMessageText, boolean isNoInternetAvailable) {
        AppUtils.makeSnackbar(storyBinding.placeSnackBar, errorMessageText, getContext(), true, isNoInternetAvailable);
    }
    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }
    /**
     * The listener set here is called from onDismiss before the dialog is torn down.
     */
    public void DismissListener(StoryAdapter.CloseListener listener) {
        this.dismissListener = listener;
    }

    private void launchArticle(String articleId, String section, int artPos) {
        navigateToArticle(articleId, section, artPos);
    }

    /**
     * Offline, shows a snackbar and stays on the stories; otherwise navigates to the article pager
     * with the position, article id, category and the selected kicker.
     */
    private void navigateToArticle(String articleId, String section, int artPos) {

        if (!AppUtils.isNetworkAvailable(getContext())) {
            showSnackbar(getString(R.string.cannot_load_article), true);
            return;
        }

        Bundle args = new Bundle();
        args.putInt("articlePosition", artPos);
        args.putString("articleID", articleId);
        args.putString("catId", section);
        args.putString("articleListCatId", selectedKicker);
        BottomNavHelper.navigate(R.id.article_viewpager, args);
    }

    /**
     * Tablet path: puts the article fragment in the detail container of the parent fragment
     * manager, allowing state loss, then closes the stories.
     */
    public void loadArticle(ArticleNewCMS article, String section) {

        ArticleFragment articleFragment = ArticleFragment.newInstance
                (article.getGuid(), article.getCatId(), true, false, false, true, false, section, 0);
        getParentFragmentManager().beginTransaction().replace(R.id.item_detail_container, articleFragment).commitAllowingStateLoss();
        dismiss();

    }

    private void onQuickCommandAction(int position, View view, String articleID, int articleAction, String articleTitle) {
        performStoryAction(articleAction, articleID, position);
    }

    /**
     * Opens the quick command dialog for the article; its callback comes back through
     * onQuickCommandAction with the adapter position captured here.
     */
    private void showQuickCommand(ArticleNewCMS article, final int adapterPos) {
        QuickCommandDialogFragment dialog = QuickCommandDialogFragment.newInstance(article.getGuid(), 5, article.getLink());
        dialog.setListener((view, articleID, articleAction, articleTitle) -> onQuickCommandAction(adapterPos, view, articleID, articleAction, articleTitle));
        dialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull android.view.LayoutInflater inflater,
                             @Nullable android.view.ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        storyBinding = (FragmentViewStoryBinding) DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_view_story,
                container,
                false);
        return storyBinding.getRoot();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onViewCreated(
            @NonNull android.view.View view,
            @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        // Lets the story content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false);

        realm = Realm.getDefaultInstance();

        new StoryPresenter(requireContext(), this);
        // start is called right after the presenter is built, so the presenter must already have
        // been assigned through setPresenter by then.
        presenter.start();

        Bundle args = getArguments();
        if (args != null) {
            selectedKicker = args.getString(selectedKickerKey);
        }

        if (selectedKicker != null) {
            // In this branch the lists come from the arguments, and articles is set to
            // currentArticles. The Realm branch below fills articles from the database instead.
            kickers = args.getStringArrayList(kickersKey);
            articlesByKicker = (Map<String, List<ArticleNewCMS>>)args.getSerializable(articlesKey);
            currentArticles = articlesByKicker.get(selectedKicker);
            articles = currentArticles;
        }
        else {
            // No selected kicker means the stories are the "Top Stories" category from Realm,
            // copied out of Realm as plain objects.
            RealmResults<ArticleNewCMS> articlesListCMS = ArticleStore.getCategoryArticleListSyncSortedPosNewCMS(
                    realm, "Top Stories");

            articles = realm.copyFromRealm(articlesListCMS);
            // The selected kicker is taken from the article at counter, which is the saved index
            // if an earlier instance left counter set.
            selectedKicker = articles.get(counter).getKicker();

            if (counter == 0) {
                // Only when counter is still 0 is the page index read from the arguments;
                // Bundle.getInt gives 0 when the key is absent.
                counter = args.getInt(storyPageKey);
            }

        }

        AnalyticsTracker.trackScreenNameGA360(getContext(), "TOP STORIES");
    }


    @Override
    public void onResume() {
        super.onResume();

        // Clears the flag set when an article was opened and restores the saved position. A stored
        // index out of range falls back to 0, e.g. 7 with 5 articles becomes 0.
        SharedPreferences prefs = getContext().getSharedPreferences("EDITORS_PICK", Context.MODE_PRIVATE);
        if (prefs != null) {
            prefs.edit().putBoolean("OPENING_STORY_ARTICLE", false).apply();
            int counterP = prefs.getInt("STORY_CURRENT_POS", -1);
            if (counterP > -1 && counterP < articles.size()) {
                counter = counterP;
            }
            else {
                counter = 0;
            }
        }

        // The progress bar needs the count, duration and listener set before startStories begins
        // at counter.
        storyBinding.storyProgressView.setStoriesCount(articles.size());
        storyBinding.storyProgressView.setStoryDuration(storyDurationMs);
        storyBinding.storyProgressView.setStoriesListener(this);
        storyBinding.storyProgressView.startStories(counter);
        showCurrentStory();
        setupListenerAndObserver();
    }

    public void setupListenerAndObserver(){

        // Tapping the previous zone steps the bar back and tapping the next zone skips forward;
        // the shared touch listener handles pauses, holds and swipes on both.
        storyBinding.prevStory.setOnClickListener(this::pauseStoryProgress);

        storyBinding.prevStory.setOnTouchListener(touchListener);
        storyBinding.nextStory.setOnClickListener(this::resumeStoryProgress);
        storyBinding.nextStory.setOnTouchListener(touchListener);
        storyBinding.openStoryBtn.setOnClickListener(this::onOpenStoryClick);
        storyBinding.closeStory.setOnClickListener(this::onCloseClick);
        storyBinding.btnQuickCommand.setOnClickListener(this::onQuickCommandClick);
        isSharing.observe(this, this::onSharingChanged);

        // Starts with sharing off so the observer resumes the timer.
        isSharing.setValue(false);

    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        if (dialog != null)
        {
            // Stretches the dialog window to the full screen in both directions.
            dialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onNext() {

        // Saves the new position and logs the browse event before showing the card.
        counter++;

        // Past the last story nothing is shown, e.g. 5 articles and counter 4 becomes 5; the
        // progress bar then reports completion, which dismisses.
        if (counter == articles.size()) {
            return;
        }

        SharedPreferences prefs = getContext().getSharedPreferences("EDITORS_PICK", Context.MODE_PRIVATE);
        prefs.edit().putInt("STORY_CURRENT_POS", counter).apply();

        ArticleNewCMS article = articles.get(counter);

        AnalyticsTracker.trackBrowseTopStories(getContext(), "Top Stories",article.getKicker(), article.getGuid(), article.getTitle());


        showCurrentStory();
    }

    @Override
    public void onPrev() {

        // On the first story the index stays at 0 and nothing changes.
        if ((counter - 1) < 0) {
            return;
        }

        counter--;

        SharedPreferences prefs = getContext().getSharedPreferences("EDITORS_PICK", Context.MODE_PRIVATE);
        prefs.edit().putInt("STORY_CURRENT_POS", counter).apply();

        ArticleNewCMS article = articles.get(counter);

        AnalyticsTracker.trackBrowseTopStories(getContext(), "Top Stories",article.getKicker(), article.getGuid(), article.getTitle());


        showCurrentStory();
    }

    @Override
    public void onComplete() {
        dismiss();
    }

    private void pauseStoryProgress(View view) {
        storyBinding.storyProgressView.reverse();
    }

    private void resumeStoryProgress(View view) {
        storyBinding.storyProgressView.skip();
    }

    private void onOpenStoryClick(View view) {
        currentArticle = articles.get(counter);

        // The next guid, or the current one on the last card, as in the swipe-up path of the touch
        // listener.
        String nextArticleGuid = articles.get((counter + 1) < articles.size() ? counter + 1 : counter).getGuid();
        AnalyticsTracker.trackOpenTopStories(getContext(), "Top Stories",articles.get(counter));

        if(AppUtils.isTablet(getContext())){
            loadArticle(currentArticle,nextArticleGuid);
        }else {
            navigateToArticle(currentArticle.getGuid(), "Top Stories", counter);
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onQuickCommandClick(View view) {

        // The timer is paused before the network check and resumed if the device is offline.
        isSharing.setValue(true);

        if (!AppUtils.isNetworkAvailable(getContext())) {
            showErrorMessage(getString(R.string.no_internet_message));
            isSharing.setValue(false);
            return;
        }

        ArticleNewCMS cms = articles.get(counter);

        if (cms != null && quickCommandListener != null) {
            quickCommandListener.onQuickCommandClicked(cms, counter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the Realm opened in onViewCreated and stops the presenter with the view.
        realm.close();
        presenter.end();
    }

    @Override
    public void onDestroy() {
        // Resets the shared index so a later instance does not start from this one's position
        // unless the preferences restore it.
        counter = 0;
        super.onDestroy();
        storyBinding.storyProgressView.destroy();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {

        // The close listener is told before the superclass finishes dismissing.
        if (dismissListener != null) {
            dismissListener.handleClose(dialog);
        }
        super.onDismiss(dialog);
    }

}
