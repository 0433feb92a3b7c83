/*
 * Shows a category's stored articles as swipeable full-screen pages and keeps those pages in step
 * with article refresh events. The fragment reads its arguments, then setupPager opens a Realm,
 * copies the category's articles into a plain list and hands that list to the inner
 * ArticlePagerAdapter. The fragment and the adapter share this one list, so the page-change
 * listener, the removal and update paths, and getItem all index the same data. Refresh events
 * arrive through EventBus only between onStart and onStop. They either remove a page or reload one
 * from the store, and both paths rebuild every page.
 */
package com.veltabex.thestarmobile.ui.news.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.ui.news.articlelist.ArticleListFragment;

import gooogle.base.BaseFragment;
import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import gooogle.migration.AppStore;
import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import gooogle.event.ArticleRefreshEvent;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArticleFragmentViewPager extends BaseFragment {
    @BindView(R.id.viewPagerArticle)
    ViewPager viewPagerArticle;
    /**
     * Index of the page to open first, read from the "articlePosition" argument; it defaults to 0
     * when the argument is absent.
     */
    private int articlePosition;
    /**
     * Realm opened by setupPager and closed in onDestroy; updateList also reads through it.
     */
    private Realm realm;
    private String categoryId;
    private String articleListCatId;
    private boolean isNotification;
    private Unbinder unbinder;
    /**
     * Swipe-tracking state used by the page-change listener: set while a user drag is in progress,
     * then used once to send one analytics event for the page the drag lands on.
     */
    private boolean swiping;
    private boolean pendingSwipeTrack;
    private String swipeDirection = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_article_viewpager, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);

        if (getArguments() != null) {
            articlePosition = getArguments().getInt("articlePosition", 0);
            categoryId = getArguments().getString("catId");
            isNotification = getArguments().getBoolean("isNotf", false);
            articleListCatId = getArguments().getString("articleListCatId");
        }

        // Runs before the pager is built, on every view creation.
        ArticleListFragment.reloadArticleListing(true, false);

        setupPager();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means refresh events reach the pager
        // only while the fragment is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        if (realm != null) {
            realm.close();
        }

        if (unbinder != null) {
            unbinder.unbind();
        }

        super.onDestroy();
    }

    private void setupPager() {
        // Closes any Realm from an earlier call before a new default instance is opened, so
        // instances are not leaked when setupPager runs again.
        if (realm != null) {
            realm.close();
        }
        RealmResults rs = AppStore.ArticleStore.getCategoryArticleListSyncSortedPosNewCMS(realm = Realm.getDefaultInstance(), categoryId);
        // The results are copied out of Realm into a detached list, so the adapter can remove and
        // replace entries without a write transaction.
        final List<ArticleNewCMS> articles = realm.copyFromRealm(rs);

        // With no articles there is nothing to page through, so the screen leaves by popping the
        // navigation back stack.
        if (articles.isEmpty()) {
            Navigation.findNavController(getView()).popBackStack();
            return;
        }

        if (!articles.isEmpty()) {
            // Behavior 1 is FragmentStatePagerAdapter's resume-only-current-fragment mode, so only
            // the visible article fragment reaches the resumed state.
            ArticlePagerAdapter adapter = new ArticlePagerAdapter(getChildFragmentManager(), 1, articles, 0);
            viewPagerArticle.setAdapter(adapter);
            // ViewPager clamps a position outside the range to the first or last page.
            viewPagerArticle.setCurrentItem(articlePosition, true);
        }

        viewPagerArticle.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // A swipe that starts a drag arms pendingSwipeTrack; it stays armed until a page
                // is selected.
                swiping = AppUtils.checkForSwipeMotion(state, swiping);
                if (swiping) {
                    pendingSwipeTrack = true;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pendingSwipeTrack) {
                    swipeDirection = AppUtils.checkSwipeDirection(positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (pendingSwipeTrack) {
                    // The index is valid here because the listener and the adapter read the same
                    // list object.
                    ArticleNewCMS articleNewCMS = articles.get(position);
                    String author = AppUtils.authorsArrayToString(articleNewCMS.getAuthor());
                    String paywallStatus = AppUtils.parseLeadForTracking(articleNewCMS, viewPagerArticle.getContext());
                    AnalyticsTracker.trackSwipeToArticle(viewPagerArticle.getContext(), articleNewCMS.getGuid(), articleNewCMS.getTitle(), articleNewCMS.getKicker(), author, paywallStatus, swipeDirection);
                    // Disarms tracking, so at most one event is sent for each armed swipe.
                    pendingSwipeTrack = false;
                }
            }
        });
    }

    /**
     * Returns true for the CXENSE, Notification and For You categories, whose ids are matched as
     * substrings, or for an empty list. In that case the pager shows one page and gives no next
     * article.
     */
    private boolean isSingleArticleMode(List<ArticleNewCMS> articles) {
        return categoryId.contains("CXENSE") ||
                categoryId.contains("Notification") ||
                categoryId.contains("For You") ||
                articles.isEmpty();
    }

    /**
     * Delivered on the main thread, so the adapter and ViewPager are changed on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshArticleList(ArticleRefreshEvent event) {

        String articleId = event.getArticleId();
        boolean isDeleted = event.isDeleted();
        boolean isUpdated = event.isUpdated();

        PagerAdapter adapter = viewPagerArticle.getAdapter();
        ArticlePagerAdapter articlePagerAdapter = null;
        if (adapter instanceof ArticlePagerAdapter) {
            articlePagerAdapter = (ArticlePagerAdapter) adapter;
        }
        // There is no adapter when setupPager left early on an empty list, so the event is
        // ignored.
        if (articlePagerAdapter == null) {
            return;
        }

        if (isDeleted) {
            articlePagerAdapter.removeFragment(articleId);
        } else if (isUpdated) {
            articlePagerAdapter.updateList(articleId);
        }
    }

    private class ArticlePagerAdapter extends FragmentStatePagerAdapter {

        private List<ArticleNewCMS> articles;
        private int pageFlags;

        public ArticlePagerAdapter(@NonNull FragmentManager fm, int behavior, List<ArticleNewCMS> articles, int pageFlags) {
            super(fm, behavior);
            this.articles = articles;
            this.pageFlags = pageFlags;
        }

        /**
         * Returns the guid of the article after position, or "" in single-article mode, on the
         * last page or when that guid is null. Example: with five articles, position 2 gives the
         * guid at index 3, and position 4 gives "".
         */
        private String getNextGuid(int position, List<ArticleNewCMS> articles) {
            String nextGuid = "";

            if (isSingleArticleMode(articles)) {
                return nextGuid;
            }

            int nextPosition = position + 1;
            if (nextPosition < articles.size()) {
                nextGuid = articles.get(nextPosition).getGuid() != null ? articles.get(nextPosition).getGuid() : "";
            }

            return nextGuid;
        }

        /**
         * Moves the pager on one page with animation and does nothing on the last page.
         */
        private void goToNextPage(int position) {
            int nextPosition = position + 1;
            if (nextPosition < articles.size()) {
                viewPagerArticle.setCurrentItem(nextPosition, true);
            }
        }

        @Override
        public int getCount() {

            if (isSingleArticleMode(articles)) {
                return 1;
            } else {
                return articles.size();
            }
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            String nextGuid = getNextGuid(position, articles);

            // For You pages show the article named by the fragment's "articleID" argument, not an
            // entry from the list.
            String articleId = categoryId.contains("For You") ? getArguments().getString("articleID") : articles.get(position).getGuid();

            ArticleFragment instance = ArticleFragment.newInstance(articleId, categoryId, true, isNotification, false, false, false, nextGuid, pageFlags);
            // The callback captures this page's position; it stays correct because every page is
            // rebuilt when the data changes.
            instance.setArticleListener(() -> goToNextPage(position));

            return instance;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reporting POSITION_NONE for every fragment makes notifyDataSetChanged destroy and
            // recreate all pages, so they pick up removals and replacements.
            return POSITION_NONE;
        }

        /**
         * Removes the first article whose guid matches; TextUtils.equals treats two nulls as
         * equal. Removing the last article closes the screen rather than showing an empty pager.
         */
        public void removeFragment(String itemGuid) {

            int deleted = -1;
            for (int i = 0; i < articles.size(); i++) {
                if (TextUtils.equals(articles.get(i).getGuid(), itemGuid)) {
                    deleted = i;
                    break;
                }
            }
            // The article is not part of this pager
            if (deleted < 0) {
                return;
            }
            articles.remove(deleted);
            if (articles.isEmpty()) {
                Navigation.findNavController(getView()).popBackStack();
                return;
            }
            notifyDataSetChanged();
        }

        public void updateList(String itemGuid) {

            int updated = -1;
            for (int i = 0; i < articles.size(); i++) {
                if (TextUtils.equals(articles.get(i).getGuid(), itemGuid)) {
                    updated = i;
                    break;
                }
            }
            // The article is not part of this pager
            if (updated < 0) {
                return;
            }
            // Reloads the article from the store under the "Read Offline" category and puts it
            // back at the same index before all pages are refreshed.
            ArticleNewCMS articleByIDAndCatIdNewCMS = AppStore.ArticleStore.getArticleByIDAndCatIdNewCMS(realm, itemGuid, "Read Offline");
            articles.set(updated, articleByIDAndCatIdNewCMS);
            notifyDataSetChanged();
        }
    }

    public interface OnNextStoryClickedListener {
        void onNextStoryClicked();
    }
}
