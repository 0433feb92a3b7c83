package gooogle.articlefolder;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.data.db.model.Section;
import com.veltabex.thestarmobile.network.model.ArticlesNewCMS;

import gooogle.api.ApiCallback;
import gooogle.api.ApiCalls;
import gooogle.home.HomePresenterImpl;
import gooogle.migration.AppStore;

import io.realm.RealmResults;

/**
 * Owns one Realm between start() and end(). Articles are fetched per section and stored; the
 * tablet list reads them from the store. Sections, plan and config come as on the phone home.
 */
public class ArticleFolderPresenter extends HomePresenterImpl implements ArticleFolderContract.Presenter {

    private final ArticleFolderContract.View view;
    private final Context context;

    public ArticleFolderPresenter(ArticleFolderContract.View view, Context context) {
        super(view::setConfigGeneral);
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }

    /**
     * Position of the saved tablet section among the visible sections, 0 when it is not there.
     */
    @Override
    public int getLastSelectedSectionPos() {
        String catId = AppStore.TabletSectionPrefs.getTabletSectionCatId(context);
        RealmResults<Section> sections = getVisibleSections();
        for (int i = 0; i < sections.size(); i++) {
            if (sections.get(i).getSectionName().equals(catId)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void getArticle(String catId, int page, boolean overwrite) {
        Section section = AppStore.SectionStore.getSection(realm, catId);
        String sectionUrl = section != null ? section.getSectionUrl() : null;
        // The page is recorded before the request, so lazy loading asks for the next one.
        AppStore.ApiPagePrefs.setCurrentPage(context, page, catId);
        view.finishLoading(false);
        ApiCalls.Articles.getArticlesBySectionApi(catId, sectionUrl, page, new ApiCallback<ArticlesNewCMS>() {
            @Override
            public void onApiSuccess(ArticlesNewCMS result) {
                try {
                    AppStore.ArticleStore.realmArticleRefreshListener(realm, catId, overwrite, result.getArticles(),
                            this::onDone, error -> onDone());
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    onDone();
                }
            }

            @Override
            public void onApiFailed(Exception e) {
                AppStore.ApiPagePrefs.setCurrentPage(context, page - 1, catId);
                onDone();
            }

            private void onDone() {
                view.showLazyLoading(false);
                view.finishLoading(true);
            }
        });
    }
}
