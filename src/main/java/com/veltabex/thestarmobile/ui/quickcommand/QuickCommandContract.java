/*
 * Declares the two sides of the quick command sheet. The view gets follow, thumb selection and
 * read offline updates. The presenter answers article, bookmark, folder, subscription and read
 * offline status queries and posts the user's actions. QuickCommandDialogFragment is the view, and
 * it calls start and end on the presenter.
 */
package com.veltabex.thestarmobile.ui.quickcommand;

import android.content.Context;

import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.data.db.model.BookmarkItem;
import com.veltabex.thestarmobile.data.db.model.MyLibraryFolder;
import com.veltabex.thestarmobile.network.model.FollowTopicStatusResponse;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

public class QuickCommandContract {
    public interface QuickCommandView extends BaseView<QuickCommandPresenter> {

        void showFollowTopic(FollowTopicStatusResponse followTopicStatus);

        void updateFollowItem(boolean follow);

        void showMoreStoriesSelected();

        void showFewerStoriesSelected();

        void updateReadOfflineUI();
    }

    public interface QuickCommandPresenter extends PresenterLifecycle {
        void getUserThumb(Context context);

        /**
         * The fragment calls this with the id and link from its arguments and treats a null result
         * as nothing to show.
         */
        ArticleNewCMS getArticleWithIdAndLink(Context context, String articleId, String link);

        void postUserThumb(Context context, boolean isMore, int tab);

        void getFollowTopicStatus(Context context);

        void postFollowUnfollowTopicColumnist(Context context, int tab);

        void toggleReadOffline(Context context);

        boolean isUserSubscriber();

        int getReadOfflineStatus();

        boolean isBookmarked();

        BookmarkItem getLibraryBookmarkItem();

        MyLibraryFolder getFolder(String folderId);
    }
}
