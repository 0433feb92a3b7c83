package gooogle.articlefolder;

import com.veltabex.thestarmobile.data.db.model.ConfigGeneral;
import com.veltabex.thestarmobile.data.db.model.Section;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

import io.realm.RealmResults;

/**
 * Pairs the tablet home screen (section drawer, article list and detail pane) with its presenter.
 */
public interface ArticleFolderContract {

    interface View extends BaseView<Presenter> {

        void showLazyLoading(boolean show);

        /**
         * false when a request starts, true once it has finished (saved or failed).
         */
        void finishLoading(boolean finish);

        void setConfigGeneral(ConfigGeneral configGeneral);
    }

    interface Presenter extends PresenterLifecycle {

        RealmResults<Section> getVisibleSections();

        int getLastSelectedSectionPos();

        /**
         * Fetches one page of the section's articles and stores them; overwrite replaces the
         * stored list (page 1 or a refresh), otherwise the page is appended.
         */
        void getArticle(String catId, int page, boolean overwrite);

        boolean isSubscriber();

        boolean isAdsFree();

        String changePaywallType();
    }
}
