/*
 * Shows the saved read-offline articles in a list, or an empty placeholder when there are none.
 * onCreateView creates and starts a ReadOfflinePresenter, onViewCreated asks it to load, and the
 * answer through showReadOfflineArticles feeds a new ReadOfflineAdapter. A row's quick command
 * opens a dialog whose chosen command is routed to removal or sharing, and removal comes back
 * through updateList.
 */
package com.veltabex.thestarmobile.ui.readoffline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.ui.adapter.phone.ReadOfflineAdapter;
import com.veltabex.thestarmobile.ui.quickcommand.QuickCommandDialogFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import gooogle.base.BaseFragment;
import androidx.core.content.ContextCompat;
import gooogle.migration.AppStore.ThemePrefs;
import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import gooogle.analytics.SpannableUtils;

import io.realm.Realm;
import io.realm.RealmResults;

public class ReadOfflineFragment extends BaseFragment implements ReadOfflineContract.View {

    /**
     * The inflated layout; it is passed to the adapter and to AppUtils.checkThemeChange, and
     * refreshFragment sets it back to null.
     */
    private View rootView = null;
    /**
     * Set only through setPresenter, which the presenter's constructor calls.
     */
    private ReadOfflineContract.Presenter presenter;
    private Unbinder unbinder;

    @BindView(R.id.llReadOfflineContainer)
    LinearLayout llReadOfflineContainer;
    @BindView(R.id.layoutToolbar)
    FrameLayout layoutToolbar;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.srlReadOffline)
    SwipeRefreshLayout srlReadOffline;
    @BindView(R.id.srlReadOfflineEmpty)
    SwipeRefreshLayout srlReadOfflineEmpty;
    @BindView(R.id.layoutReadOfflineEmpty)
    FrameLayout layoutReadOfflineEmpty;
    @BindView(R.id.tvEmptyTitle)
    TextView tvEmptyTitle;
    @BindView(R.id.tvEmptyMessage)
    TextView tvEmptyMessage;
    @BindView(R.id.layoutReadOfflineList)
    LinearLayout layoutReadOfflineList;
    @BindView(R.id.rvReadOffline)
    RecyclerView rvReadOffline;

    public ReadOfflineFragment() {
    }

    /**
     * The row position is captured in the listener so the command chosen in the dialog acts on the
     * row it was opened from.
     */
    private void showQuickCommandDialog(ArticleNewCMS article, int position) {
        QuickCommandDialogFragment fragment = QuickCommandDialogFragment.
                newInstance(article.getGuid(), 2, article.getLink());
        fragment.setListener((sender, articleGuid, command, articleLink) -> onQuickCommandSelected(position, sender, articleGuid, command, articleLink));
        fragment.show(getChildFragmentManager(), "");
    }

    private void handleArticleAction(String articleGuid, int command, int position) {
        // command 6 removes the article from read offline, command 1 shares it
        if (command == 6) {
            presenter.removeReadOffline(getContext(), articleGuid, position);
        } else if (command == 1) {
            // The article is looked up again by guid in the presenter's Realm, and the same object
            // feeds both the analytics event and the share call.
            ArticleNewCMS article = presenter.getSingleArticle(articleGuid);
            AnalyticsTracker.trackArticleShareSuccessGA360(getContext(), article, getString(R.string.ga360_read_offline));
            AppUtils.shareArticle(getContext(), article.getSection(), article.getTitle(), article.getLink(), article.getGuid(), article.isArchive());
        }
    }

    /**
     * Backgrounds take color resource ids, while setTextColor needs a resolved color value, which
     * is why only the text color goes through ContextCompat.
     */
    private void applyTheme() {
        int backgroundColorRes;
        int backgroundColorResTb;
        int colorText;
        if (ThemePrefs.isNightMode(getContext())) {
            backgroundColorRes = R.color.nightModeBackgroundDarkGray;
            backgroundColorResTb = R.color.nightModeLighterDarkGray;
            colorText = ContextCompat.getColor(getContext(), android.R.color.white);
        } else {
            backgroundColorRes = R.color.dayModeBackgroundColor;
            backgroundColorResTb = android.R.color.white;
            colorText = ContextCompat.getColor(getContext(), android.R.color.black);
        }
        llReadOfflineContainer.setBackgroundResource(backgroundColorRes);
        layoutToolbar.setBackgroundResource(backgroundColorResTb);
        tvToolbarTitle.setTextColor(colorText);

        tvEmptyTitle.setTextColor(colorText);
        // If AppUtils reports a theme change for rootView, the fragment is refreshed so the layout
        // is built again under the new theme.
        if (AppUtils.checkThemeChange(rootView)) {
            refreshFragment();
        }
    }

    private void setupListeners() {
        // Both swipe layouts reload through the same presenter call, so pull to refresh works
        // whether the list or the empty state is showing.
        srlReadOffline.setOnRefreshListener(presenter::getReadOfflineArticles);
        srlReadOfflineEmpty.setOnRefreshListener(presenter::getReadOfflineArticles);
        tvEmptyMessage.setText(SpannableUtils.getStringWithImageBetween(getContext(), getString(R.string.read_offline_empty_message_part_1),
                getString(R.string.read_offline_empty_message_part_2), R.drawable.ic_download_small));
    }

    private void refreshFragment() {
        AppUtils.refreshFragment(getChildFragmentManager(), this);
        rootView = null;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The same rootView that gets tagged here is later handed to AppUtils.checkThemeChange in
        // applyTheme.
        rootView = inflater.inflate(R.layout.fragment_read_offline, container, false);
        AppUtils.setViewTag(rootView);
        unbinder = ButterKnife.bind(this, rootView);
        // The presenter constructor calls setPresenter on this view, which fills the presenter
        // field before the next line uses it. A presenter left from an earlier view is ended first.
        if (presenter != null)
            presenter.end();
        new ReadOfflinePresenter (this);
        // start opens the Realm that every later presenter query uses, so it must run before
        // onViewCreated loads the list.
        presenter.start();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Ending the presenter closes its Realm, which also backs the results already handed to
        // the adapter.
        if (presenter != null)
            presenter.end();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets every bound view field to null, which is why showEmptyPlaceholder and
        // updateList check for null views.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (presenter != null)
            presenter.pause();

    }

    @Override
    public void onResume() {
        super.onResume();

        // Running this on every resume lets a night mode switch made elsewhere take effect when
        // the user comes back.
        AppUtils.setTheme(getContext());
        applyTheme();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);
        setupListeners();

        presenter.getReadOfflineArticles();

        AnalyticsTracker.trackScreenNamePageTypeGA360(getContext(), getContext().getString(R.string.ga360_read_offline), getContext().getString(R.string.ga360_read_offline));
    }

    public void showEmptyPlaceholder(boolean showEmpty) {

        if (layoutReadOfflineEmpty != null && layoutReadOfflineList != null) {
            if (showEmpty) {
                layoutReadOfflineEmpty.setVisibility(View.VISIBLE);
                layoutReadOfflineList.setVisibility(View.GONE);
            } else {
                layoutReadOfflineEmpty.setVisibility(View.GONE);
                layoutReadOfflineList.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showReadOfflineArticles(RealmResults<ArticleNewCMS> articles, Realm realm) {

        // Both spinners stop before any branch so a refresh also ends when the result is empty.
        srlReadOffline.setRefreshing(false);
        srlReadOfflineEmpty.setRefreshing(false);

        // On a null or empty result only the placeholder is shown; the adapter already set on the
        // list is kept.
        if (articles == null || articles.isEmpty()) {
            showEmptyPlaceholder(true);
            return;
        }

        showEmptyPlaceholder(false);

        // A new adapter is built on each load, with showQuickCommandDialog as its quick command
        // callback.
        ReadOfflineAdapter adapter = new ReadOfflineAdapter(this, articles, realm, rootView,this::showQuickCommandDialog);
        rvReadOffline.setAdapter(adapter);

        // On tablets the adapter loads the first article at once.
        if (AppUtils.isTablet(getContext())) {
            adapter.loadArticle(getContext(), articles.first(), true);
        }
    }

    @Override
    public void updateList(int position) {

        // Skips the update if the views were unbound or no list has been loaded yet.
        if (rvReadOffline == null || rvReadOffline.getAdapter() == null) {
            return;
        }

        RecyclerView.Adapter adapter = rvReadOffline.getAdapter();
        // The placeholder follows the adapter's count after the change; for example a count of 0
        // shows the empty state and hides the list.
        adapter.notifyItemChanged(position);
        showEmptyPlaceholder(adapter.getItemCount() <= 0);

    }

    @Override
    public void setPresenter(ReadOfflineContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(String message) {
        showBaseMessage(message);
    }

    @Override
    public void showLoading(boolean show) {
        showBaseLoading(show);
    }

    private void onQuickCommandSelected(int position, View sender, String articleGuid, int command, String articleLink) {
        handleArticleAction(articleGuid, command, position);
    }
}
