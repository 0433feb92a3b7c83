package com.veltabex.thestarmobile.ui.story;

import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

/**
 * Pairs the top-stories viewer with its presenter.
 */
public interface StoryContract {

    interface StoryView extends BaseView<Presenter> {

        /** isNoInternetAvailable marks the message as the offline notice. */
        void showSnackbar(String message, boolean isNoInternetAvailable);
    }

    interface Presenter extends PresenterLifecycle {

        void addBookmarkSync(ArticleNewCMS article);

        void removeBookmarkSync(ArticleNewCMS article);
    }
}
