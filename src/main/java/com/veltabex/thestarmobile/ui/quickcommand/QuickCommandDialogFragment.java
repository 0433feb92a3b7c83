/*
 * Shows a bottom sheet of command rows for one article, chosen by the id and link stored in its
 * arguments. onCreateView creates and starts the presenter. onViewCreated looks up the article,
 * builds the rows in updateView, then requests thumb and follow state; the view methods then
 * select the thumb rows or insert the follow row. Each row click goes to handleCommandClick, which
 * acts through the presenter, opens another screen or dialog, or forwards the click to the
 * caller's listener. Most branches then dismiss the sheet.
 */
package com.veltabex.thestarmobile.ui.quickcommand;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.data.db.model.BookmarkItem;
import com.veltabex.thestarmobile.data.db.model.MyLibraryFolder;
import com.veltabex.thestarmobile.network.model.FollowTopicStatusResponse;
import com.veltabex.thestarmobile.ui.readoffline.dialog.ReadOfflineDialog;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import gooogle.bottomsheet.BaseBottomSheetDialogFragment;
import androidx.core.content.ContextCompat;
import gooogle.navigation.BottomNavHelper;
import gooogle.removearticle.RemoveArticleDialog;
import gooogle.migration.AppStore.ThemePrefs;

import java.util.ArrayList;

public class QuickCommandDialogFragment extends BaseBottomSheetDialogFragment implements QuickCommandContract.QuickCommandView {
    /**
     * Assigned only through setPresenter; onCreateView calls start on it right after constructing
     * the presenter, so it must already be set by then.
     */
    private QuickCommandContract.QuickCommandPresenter presenter;

    /**
     * Argument keys written by createInstance; ARG_FOLDER_ID is also the key of the bundle sent to
     * the choose folder screen.
     */
    private static final String ARG_ID = "id";
    private static final String ARG_TAB = "tab";
    private static final String ARG_IS_KEES_WORLD = "isKeesWorld";
    private static final String ARG_LINK = "link";
    private static final String ARG_FROM_ARTICLE_DETAIL = "fromArticleDetail";
    private static final String ARG_FOLDER_ID = "folderId";

    @BindView(R.id.nsvContent)
    NestedScrollView nsvQuickCommand;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.llQuickCommands)
    LinearLayout llQuickCommands;
    @BindView(R.id.placeSnackBar)
    CoordinatorLayout snackBar;

    /**
     * Set by the caller through setListener and may stay null, so each forward checks for null and
     * the sheet still dismisses.
     */
    private CommandItemView.OnCommandItemClickListener listener;

    /**
     * Given to every row built here, so all row clicks go through handleCommandClick; unlike
     * listener it is never null.
     */
    private final CommandItemView.OnCommandItemClickListener commandClickListener = (commandView, articleId, commandType, articleLink) -> {
        handleCommandClick(commandView, articleId, commandType, articleLink);
    };

    public QuickCommandDialogFragment() {
    }

    /**
     * Opens the choose folder screen for this one article. The folder comes from the bookmark item
     * when it is in a folder, otherwise from the folder argument, which is null for the
     * newInstance overloads that take no folder id.
     */
    private void navigateToChooseFolder() {
        BookmarkItem bookmarkItem = presenter.getLibraryBookmarkItem();

        String articleId = getArguments().getString(ARG_ID);
        ArrayList<String> articleIds = new ArrayList<>();
        articleIds.add(articleId);

       String folderId = bookmarkItem != null
                && bookmarkItem.isInFolder()
                ? bookmarkItem.getFolderId() : getArguments().getString(ARG_FOLDER_ID);

        Bundle data = new Bundle();
        data.putString(ARG_FOLDER_ID, folderId);
        data.putStringArrayList("articleID", articleIds);

        BottomNavHelper.navigate(R.id.chooseFolderFragment, data);
    }

    /**
     * True only for command 6 when the fragment has arguments and the presenter reports read
     * offline status 2.
     */
    private boolean isReadOfflineAllowed(int commandType) {
        return commandType == 6
                && getArguments() != null
                && presenter.getReadOfflineStatus() == 2;
    }

    /**
     * Dispatches a row click by command type; the article is looked up again on every click, and a
     * type with no case does nothing.
     */
    private void handleCommandClick(View commandView, String guid, int commandType, String link) {
        // Without a network only commands 0 and 7, and an already downloaded read offline, go on
        if (!AppUtils.isNetworkAvailable(getContext()) &&
                !isReadOfflineAllowed(commandType) &&
                commandType != 0 &&
                commandType != 7) {
            // The snackbar appears inside this sheet, which stays open.
            showErrorMessage(getString(R.string.no_internet_message));
            return;
        }

        // Defaults to 0 when the argument is absent; it is passed on to the follow and thumb
        // calls.
        int tab = getArguments().getInt(ARG_TAB, 0);

        ArticleNewCMS article = presenter.getArticleWithIdAndLink(getContext(), guid, link);
        switch (commandType) {

            // Types 1 and 5 are handled by the caller: the click is forwarded unchanged and the
            // sheet closes.
            case 1:
            case 5:
                if (listener != null) {
                    listener.onCommandItemClicked(commandView, guid, commandType, link);
                }
                dismiss();
                break;

            // No dismiss here, so the sheet stays open and its follow row can be refreshed through
            // updateFollowItem.
            case 2:
                presenter.postFollowUnfollowTopicColumnist(getContext(), tab);
                break;

            // Types 3 and 4 post isMore as true and false; the sheet stays open so
            // showMoreStoriesSelected or showFewerStoriesSelected can mark the matching row.
            case 3:
                presenter.postUserThumb(getContext(), true, tab);
                break;

            case 4:
                presenter.postUserThumb(getContext(), false, tab);
                break;

            // Without a subscription the read offline dialog replaces this sheet. Subscribers on a
            // phone get the click forwarded to the caller. On a tablet the presenter toggles the
            // state here, and the sheet stays open until updateReadOfflineUI sees status 0 or 2.
            case 6:
                boolean isSubscriber = presenter.isUserSubscriber();

                if (!isSubscriber) {
                    ReadOfflineDialog.show(getParentFragmentManager());
                    dismiss();
                } else {
                    if (!AppUtils.isTablet(getContext())) {
                        if (listener != null) {
                            listener.onCommandItemClicked(commandView, guid, commandType, link);
                        }
                        dismiss();
                        return;
                    }
                    presenter.toggleReadOffline(getContext());
                }
                break;

            // Opens the article link in any app that handles ACTION_VIEW. An empty link returns
            // before dismiss, so the sheet stays open. resolveActivity keeps startActivity from
            // throwing when no app can take the URI.
            case 0:
                AnalyticsTracker.trackOpenInBrowser(getContext(), article);
                String articleLink = article.getLink();
                if (TextUtils.isEmpty(articleLink)) return;
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(articleLink));
                if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                    startActivity(intent);
                }
                dismiss();
                break;

            case 7:
                if (listener != null) {
                    listener.onCommandItemClicked(commandView, guid, commandType, link);
                }
                dismiss();
                break;

            // Offers removal when the article is in a folder, otherwise lets the user choose one.
            // With no bookmark item from the presenter, one is built from the folder named by the
            // argument.
            case 8:
                BookmarkItem bookmarkItem = presenter.getLibraryBookmarkItem();
                String folderId = getArguments().getString(ARG_FOLDER_ID);

                if (bookmarkItem == null) {
                    MyLibraryFolder folder = presenter.getFolder(folderId);
                    if(folder != null) {
                        bookmarkItem = new BookmarkItem(guid, folder.getFolderId(), folder.getFolderName());
                    }
                }

                if (bookmarkItem == null || !bookmarkItem.isInFolder()) {
                    navigateToChooseFolder();
                } else {
                    String id = getArguments().getString(ARG_ID);
                    ArrayList<String> articleIds = new ArrayList<>();
                    articleIds.add(id);
                    RemoveArticleDialog.showDialog(getParentFragmentManager(), bookmarkItem.getFolderId(), articleIds, false);
                }

                dismiss();
                break;
            // Moves the article to another folder through the same choose folder screen.
            case 9:
                navigateToChooseFolder();

                dismiss();
                break;
        }

    }

    /**
     * The only place that writes every argument key; the public newInstance overloads fill in
     * defaults for the values they do not take.
     */
    private static QuickCommandDialogFragment createInstance(String guid, int tab, boolean isKeesWorld,
                                                             String link, boolean fromArticleDetail, String folderId) {
        QuickCommandDialogFragment dialogFragment = new QuickCommandDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_ID, guid);
        bundle.putInt(ARG_TAB, tab);
        bundle.putBoolean(ARG_IS_KEES_WORLD, isKeesWorld);
        bundle.putString(ARG_LINK, link);
        bundle.putBoolean(ARG_FROM_ARTICLE_DETAIL, fromArticleDetail);
        bundle.putString(ARG_FOLDER_ID, folderId);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * Styles the sheet background and close icon for night or day mode, then passes the mode to
     * every command row. It runs from onResume, after onViewCreated has added the rows.
     */
    private void applyNightMode() {
        boolean isNightMode = ThemePrefs.isNightMode(getContext());
        if (isNightMode) {
            nsvQuickCommand.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_curved_top_night_mode));
            ivClose.setColorFilter(ContextCompat.getColor(getContext(),
                    R.color.colorTextNightmode));
        } else {
            nsvQuickCommand.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_curved_top_day_mode));
            ivClose.setColorFilter(ContextCompat.getColor(getContext(),
                    R.color.text_grey));
        }
        int childCount = llQuickCommands.getChildCount();
        if (childCount <= 0) {
            return;
        }
        for (int i = 0; i < childCount; i++) {
            View quickCommandView = llQuickCommands.getChildAt(i);
            if (quickCommandView instanceof CommandItemView) {
                ((CommandItemView) quickCommandView).updateLightDarkMode(isNightMode);
            }
        }
    }

    /**
     * Marks one thumb row as selected and clears the other. It scans all rows, keeping the last
     * row of type 3 and of type 4, and returns if either is missing or the fragment is being
     * removed.
     */
    private void updateStorySelection(boolean selectMore) {
        if (isRemoving()) {
            return;
        }
        int childCount = llQuickCommands.getChildCount();
        CommandItemView viewMore = null;
        CommandItemView viewFewer = null;
        for (int i = 0; i < childCount; i++) {
            View commandView = llQuickCommands.getChildAt(i);
            if (commandView instanceof CommandItemView) {
                CommandItemView commandItemView = (CommandItemView) commandView;
                int commandType = commandItemView.getCommandType();
                if (commandType == 3) {
                    viewMore = commandItemView;
                } else if (commandType == 4) {
                    viewFewer = commandItemView;
                }
            }
        }

        if (viewMore == null || viewFewer == null) {
            return;
        }

        if (selectMore) {
            viewMore.setSelected(true);
            viewFewer.setSelected(false);
        } else {
            viewMore.setSelected(false);
            viewFewer.setSelected(true);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound before the presenter is created, since the view methods it serves read
        // the bound fields.
        View view = inflater.inflate(R.layout.layout_quick_command, container, false);
        ButterKnife.bind(this, view);
        // The new object is not stored here; the presenter field is filled through setPresenter,
        // and the next line starts it.
        new QuickCommandPresenter(this);
        presenter.start();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pairs with start in onCreateView; the null check covers a view destroyed before a
        // presenter was set.
        super.onDestroyView();
        if (presenter != null) {
            presenter.end();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        applyNightMode();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // With neither an id nor a link there is nothing to look up, so the sheet closes at once;
        // for example newInstance(null, 1, "") dismisses here.
        String guid = getArguments().getString(ARG_ID);
        String link = getArguments().getString(ARG_LINK);

        if (TextUtils.isEmpty(guid) && TextUtils.isEmpty(link)) {
            dismiss();
            return;
        }

        // Rows are built before the thumb and follow requests, because their replies select or
        // insert rows in llQuickCommands; an article that is not found closes the sheet through
        // searchNoResult.
        ArticleNewCMS article = presenter.getArticleWithIdAndLink(getContext(), guid, link);
        if (article != null) {
            updateView(article);

            presenter.getUserThumb(getContext());
            presenter.getFollowTopicStatus(getContext());
        } else {
            searchNoResult();
        }
    }

    /**
     * Bound to the close icon by the binding class, which calls this through a debounced click
     * listener.
     */
    @OnClick(R.id.ivClose)
    public void ocClose() {
        dismiss();
    }

    @Override
    public void setPresenter(QuickCommandContract.QuickCommandPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * This sheet shows no loading state.
     */
    @Override
    public void showLoading(boolean active) {

    }

    /**
     * snackBar is null after the views are unbound, so messages that arrive later are dropped.
     */
    @Override
    public void showErrorMessage(String message) {
        if (snackBar != null) {
            AppUtils.makeSnackbar(snackBar, message, getContext(), false, true);
        }
    }

    public void searchNoResult() {
        dismiss();
    }

    /**
     * Adds the follow row only while the sheet still has a context and bound views, and only when
     * getShowFollowButton is not 0.
     */
    @Override
    public void showFollowTopic(FollowTopicStatusResponse followTopicStatus) {
        if (getContext() == null || isRemoving() || followTopicStatus == null
                || (followTopicStatus.getShowFollowButton() == 0)
                || llQuickCommands == null) {
            return;
        }
        String guid = getArguments().getString(ARG_ID);
        String link = getArguments().getString(ARG_LINK);

        if (TextUtils.isEmpty(guid) && TextUtils.isEmpty(link)) {
            dismiss();
            return;
        }
        ArticleNewCMS article = presenter.getArticleWithIdAndLink(getContext(), guid, link);
        CommandItemView followCommand = new CommandItemView(getContext(), article,
                2, followTopicStatus, commandClickListener);
        // Index 2 places the row after the open link and share rows that updateView adds first,
        // ahead of the thumb rows; addView throws if fewer than two rows exist.
        llQuickCommands.addView(followCommand, 2);
    }

    @Override
    public void updateFollowItem(boolean isFollow) {
        if (llQuickCommands == null) {
            return;
        }
        int childCount = llQuickCommands.getChildCount();
        if (childCount <= 0) {
            return;
        }
        for (int i = 0; i < childCount; i++) {
            View quickCommandView = llQuickCommands.getChildAt(i);
            if (quickCommandView instanceof CommandItemView) {
                CommandItemView commandItemView = (CommandItemView) quickCommandView;
                int commandType = commandItemView.getCommandType();
                if (commandType == 2) {
                    commandItemView.updateFollow(isFollow);
                    break;
                }
            }
        }
    }

    @Override
    public void updateReadOfflineUI() {
        if (llQuickCommands == null) {
            return;
        }
        int childCount = llQuickCommands.getChildCount();
        if (childCount <= 0) {
            return;
        }

        int status = presenter.getReadOfflineStatus();

        for (int i = 0; i < childCount; i++) {
            View quickCommandView = llQuickCommands.getChildAt(i);
            if (quickCommandView instanceof CommandItemView) {
                CommandItemView commandItemView = (CommandItemView) quickCommandView;
                int commandType = commandItemView.getCommandType();
                if (commandType == 6) {
                    commandItemView.updateReadOfflineUI(status);
                }
            }
        }
        if (status == 0 || status == 2) {
            llQuickCommands.post(this::dismiss);
        }
    }

    /**
     * Types 1, 5, 7, and 6 for subscribers on a phone, reach the caller only when this has been
     * set.
     */
    public void setListener(CommandItemView.OnCommandItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Builds the rows in display order: open link, share and the two thumb rows always come first.
     * The rows after them depend on the tab, on whether the sheet was opened from article detail,
     * on subscription and bookmark state, and on the kind of article.
     */
    public void updateView(ArticleNewCMS article) {
        int tab = getArguments().getInt(ARG_TAB, 0);
        String bookmarkFolderId = getArguments().getString(ARG_FOLDER_ID);
        boolean isKeesWorld = getArguments().getBoolean(ARG_IS_KEES_WORLD, false);
        boolean fromArticleDetail = getArguments().getBoolean(ARG_FROM_ARTICLE_DETAIL, false);
        int readOfflineStatus = presenter.getReadOfflineStatus();
        boolean isBookmarked = presenter.isBookmarked();
        BookmarkItem bookmarkItem = presenter.getLibraryBookmarkItem();
        boolean isSubscriber = presenter.isUserSubscriber();

        // When the presenter has no bookmark for this article, one is built from the folder
        // argument so that types 8 and 9 can still target that folder.
        if (bookmarkItem == null) {
            MyLibraryFolder folder = presenter.getFolder(bookmarkFolderId);
            if(folder != null) {
                bookmarkItem = new BookmarkItem(article.getGuid(), folder.getFolderId(), folder.getFolderName());
            }
        }

        CommandItemView openUrlCommandView = new CommandItemView(getContext(), article,
                0, tab, readOfflineStatus, commandClickListener);
        llQuickCommands.addView(openUrlCommandView);

        CommandItemView shareCommandView = new CommandItemView(getContext(), article,
                1, tab, readOfflineStatus, commandClickListener);
        llQuickCommands.addView(shareCommandView);

        CommandItemView followView = new CommandItemView(getContext(), article,
                3, tab, readOfflineStatus, commandClickListener);
        llQuickCommands.addView(followView);

        followView = new CommandItemView(getContext(), article,
                4, tab, readOfflineStatus, commandClickListener);
        llQuickCommands.addView(followView);

        // Example: outside article detail, a subscriber on tab 3 whose bookmark is in a folder
        // gets rows 0, 1, 3, 4, 5, 8, 9; tab 2 gets 0, 1, 3, 4, 6; any other tab stops at the four
        // common rows.
        if (!fromArticleDetail) {
            if (tab == 2) {
                CommandItemView moyaItem = new CommandItemView(getContext(), article, 6,
                        tab, readOfflineStatus, commandClickListener);
                llQuickCommands.addView(moyaItem);
            } else if (tab == 3) {
                CommandItemView bookmarkView = new CommandItemView(getContext(), article,
                        5, isBookmarked, tab, readOfflineStatus, commandClickListener);
                llQuickCommands.addView(bookmarkView);

                if(isSubscriber) {
                    CommandItemView deleteBookmarkCommand = new CommandItemView(getContext(), article,
                            8, tab, bookmarkItem, commandClickListener);
                    llQuickCommands.addView(deleteBookmarkCommand);

                    // Type 9 appears only when there is a current folder to move the article out
                    // of.
                    if (bookmarkItem != null && bookmarkItem.isInFolder()) {
                        CommandItemView changeBookmarkFolder = new CommandItemView(getContext(), article,
                                9, tab, bookmarkItem, commandClickListener);
                        llQuickCommands.addView(changeBookmarkFolder);
                    }
                }

            }
        } else {
            // Example: from article detail on tab 1, with isKeesWorld false and an article that is
            // neither shorthand nor live blog, the rows are 0, 1, 3, 4, 5, 6, 7.
            if (tab != 2 && !isKeesWorld) {
                CommandItemView bookmarkView = new CommandItemView(getContext(), article,
                        5, isBookmarked, tab, readOfflineStatus, commandClickListener);
                llQuickCommands.addView(bookmarkView);

                // Here removal also needs tab 3, a subscription, and either an existing bookmark
                // or a folder argument.
                if(tab == 3 && isSubscriber && (isBookmarked || !TextUtils.isEmpty(bookmarkFolderId))) {
                    CommandItemView deleteBookmarkCommand = new CommandItemView(getContext(), article,
                            8, tab, bookmarkItem, commandClickListener);
                    llQuickCommands.addView(deleteBookmarkCommand);

                    if (bookmarkItem != null && bookmarkItem.isInFolder()) {
                        CommandItemView changeBookmarkFolder = new CommandItemView(getContext(), article,
                                9, tab, bookmarkItem, commandClickListener);
                        llQuickCommands.addView(changeBookmarkFolder);
                    }
                }
            }
            if (tab != 3 && !article.isShortHandOrLiveBlog()) {
                CommandItemView moyaItem = new CommandItemView(getContext(), article, 6,
                        tab, readOfflineStatus, commandClickListener);
                llQuickCommands.addView(moyaItem);
            }
            if (!article.isShortHand()) {
                CommandItemView readOfflineView = new CommandItemView(getContext(), article,
                        7, tab, readOfflineStatus, commandClickListener);
                llQuickCommands.addView(readOfflineView);
            }
        }
    }

    @Override
    public void showMoreStoriesSelected() {
        updateStorySelection(true);
    }

    @Override
    public void showFewerStoriesSelected() {
        updateStorySelection(false);
    }

    /**
     * isKeesWorld and fromArticleDetail are false, and folderId is null.
     */
    public static QuickCommandDialogFragment newInstance(String guid, int tab, String link) {
        return createInstance(guid, tab, false, link, false, null);
    }

    /**
     * The same defaults, plus a folder id that types 8 and 9 and the choose folder screen fall
     * back to.
     */
    public static QuickCommandDialogFragment newInstance(String guid, int tab, String link, String folderId) {
        return createInstance(guid, tab, false, link, false, folderId);
    }

    /**
     * Lets the caller set isKeesWorld and fromArticleDetail; folderId stays null, so the folder
     * commands depend on the presenter's bookmark item.
     */
    public static QuickCommandDialogFragment newInstance(String guid, int tab, boolean isKeesWorld, String link, boolean fromArticleDetail) {
        return createInstance(guid, tab, isKeesWorld, link, fromArticleDetail, null);
    }
}
