/*
 * Builds one row of an article's quick-command menu: a horizontal row with an icon, a title and a
 * progress bar. The title and icon come from an integer command type plus state passed into one of
 * four constructors. Each constructor stores the article's guid and link and the state its command
 * needs, then calls setupView, which picks the text and icon, applies follow or folder styling and
 * tablet read-offline tinting. A click passes the guid, command type and link to the listener. The
 * public update methods re-derive the text, icon and colors when the follow state, theme or
 * read-offline status changes.
 */
package com.veltabex.thestarmobile.ui.quickcommand;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.data.db.model.BookmarkItem;
import com.veltabex.thestarmobile.network.model.FollowTopicStatusResponse;

import gooogle.analytics.AppUtils;
import gooogle.analytics.IconUtils;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import gooogle.migration.AppStore;

public class CommandItemView extends LinearLayout {

    ImageView iconView;
    TextView titleView;
    ProgressBar progressBar;
    private ArticleNewCMS article;
    private FollowTopicStatusResponse followStatus;
    private String link;
    private String guid;
    /**
     * Selects the command this row represents: values 1 to 9 get specific titles and icons in
     * getTitle and getIcon, and any other value falls back to open-in-browser.
     */
    private int commandType;
    private boolean bookmarked;
    /**
     * A value of 2 means the row offers removal from read offline; otherwise readOfflineStatus
     * drives the icon, text and tint through IconUtils.
     */
    private int readOfflineState;
    private int readOfflineStatus;
    private BookmarkItem bookmarkItem;
    private OnCommandItemClickListener listener;

    /**
     * Follow-topic row. The article must be non-null because its guid and link are read at once. A
     * null followStatus gives an empty title and the not-followed icon.
     */
    public CommandItemView(Context context, ArticleNewCMS article, int commandType, FollowTopicStatusResponse followStatus, OnCommandItemClickListener listener) {
        super(context);
        this.article = article;
        this.guid = article.getGuid();
        this.link = this.article.getLink();
        this.commandType = commandType;
        this.listener = listener;
        this.followStatus = followStatus;
        setupView();
    }

    /**
     * Read-offline row; bookmarked stays false and followStatus stays null.
     */
    public CommandItemView(Context context, ArticleNewCMS article, int commandType, int readOfflineState, int readOfflineStatus, OnCommandItemClickListener listener) {
        super(context);
        this.article = article;
        this.guid = article.getGuid();
        this.link = this.article.getLink();
        this.commandType = commandType;
        this.listener = listener;
        this.readOfflineState = readOfflineState;
        this.readOfflineStatus = readOfflineStatus;
        setupView();
    }

    /**
     * Bookmark row (type 5), where bookmarked picks between the add and remove title and icon; the
     * read-offline values are kept too.
     */
    public CommandItemView(Context context, ArticleNewCMS article, int commandType, boolean bookmarked, int readOfflineState, int readOfflineStatus, OnCommandItemClickListener listener) {
        super(context);
        this.article = article;
        this.guid = article.getGuid();
        this.link = this.article.getLink();
        this.commandType = commandType;
        this.listener = listener;
        this.bookmarked = bookmarked;
        this.readOfflineState = readOfflineState;
        this.readOfflineStatus = readOfflineStatus;
        setupView();
    }

    /**
     * Library-folder row (type 8); readOfflineStatus stays 0, which the tablet tint treats as the
     * default status.
     */
    public CommandItemView(Context context, ArticleNewCMS article, int commandType, int readOfflineState, BookmarkItem bookmarkItem, OnCommandItemClickListener listener) {
        super(context);
        this.article = article;
        this.guid = article.getGuid();
        this.link = this.article.getLink();
        this.commandType = commandType;
        this.listener = listener;
        this.readOfflineState = readOfflineState;
        this.bookmarkItem = bookmarkItem;
        setupView();
    }

    /**
     * Must run after the constructor has assigned its fields, because getTitle, getIcon and the
     * styling branches read them.
     */
    private void setupView() {
        inflate(getContext(), R.layout.item_quick_command, this);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The cast holds because setLayoutParams just installed LinearLayout.LayoutParams, a
        // MarginLayoutParams subclass; the 1dp top margin separates stacked rows.
        int topMargin = (int) AppUtils.convertDpToPx(getContext(), 1);
        ((MarginLayoutParams) getLayoutParams()).setMargins(0, topMargin, 0, 0);

        setOrientation(LinearLayout.HORIZONTAL);
        int paddingHorizontal = (int) AppUtils.convertDpToPx(getContext(), 20);
        int paddingVertical = (int) AppUtils.convertDpToPx(getContext(), 12);
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        setBackgroundResource(R.drawable.bg_corners_curved_4_white);
        setGravity(Gravity.CENTER_VERTICAL);

        titleView = findViewById(R.id.tvQuickCommand);
        iconView = findViewById(R.id.ivQuickCommand);
        progressBar = findViewById(R.id.progressBar);

        // The title is set here first because the folder branch below and setSelected both read
        // the text back to add italics.
        titleView.setText(getTitle());
        iconView.setImageDrawable(ContextCompat.getDrawable(getContext(), getIcon()));

        // 2: follow topic
        if (commandType == 2) {
            // setSelected also applies the bold-or-regular font, the tint and the italic topic
            // name, so a followed topic starts out highlighted.
            setSelected(followStatus != null && followStatus.isFollowed());
        }

        // 8: add to / remove from library folder
        if (commandType == 8 && bookmarkItem != null && bookmarkItem.isInFolder()) {
            // Italicizes from the first occurrence of the folder name to the end; if the title
            // were "Remove from Sports" with folder "Sports", the span would cover 12 to 18.
            String folderTitle = titleView.getText().toString();
            SpannableString spannableTitle = new SpannableString(folderTitle);
            int spanStart = folderTitle.indexOf(bookmarkItem.getFolderName());
            int spanEnd = spannableTitle.length();
            spannableTitle.setSpan(new StyleSpan(Typeface.ITALIC), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleView.setText(spannableTitle);
        }

        // Runs after the default colors so that, on tablets, read-offline rows override them.
        applyReadOfflineColors();

        setOnClickListener(view -> onCommandClicked(view));
    }

    /**
     * With no listener a click does nothing, and no spinner appears.
     */
    private void onCommandClicked(View view) {
        if (listener == null)
            return;
        listener.onCommandItemClicked(view, guid, commandType, link);

        // Only follow rows show the spinner, and only when online; it stays until updateFollow
        // calls setLoading(false).
        if (AppUtils.isNetworkAvailable(getContext()) && commandType == 2) {
            setLoading(true);
        }
    }

    /**
     * The null guard covers any call made before setupView has bound the views.
     */
    private void setLoading(boolean isLoading) {
        if (progressBar == null || iconView == null)
            return;
        if (isLoading) {
            iconView.setVisibility(GONE);
            progressBar.setVisibility(VISIBLE);
        } else {
            iconView.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
        }
    }

    /**
     * Tablet read-offline rows not in remove mode (state 2) take a status-based text color; a
     * nonzero status tints the icon with the accent color, and status 0 uses the theme's neutral
     * icon color.
     */
    private void applyReadOfflineColors() {
        // 6: read offline; state 2 shows the remove option instead
        if (AppUtils.isTablet(getContext()) && commandType == 6 && readOfflineState != 2) {
            boolean isNightMode = AppStore.ThemePrefs.isNightMode(getContext());
            titleView.setTextColor(IconUtils.getReadOfflineQuickCommandTextColor(readOfflineStatus, isNightMode, getContext()));
            if (readOfflineStatus != 0) {
                iconView.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorAccent));
            } else {
                int iconColor = isNightMode ? R.color.colorTextNightmode : R.color.quickCommandIcon;
                iconView.setColorFilter(ContextCompat.getColor(getContext(), iconColor));
            }
        }
    }

    /**
     * Maps the command type to a drawable; types 2, 5, 6 and 8 depend on stored state, and unknown
     * types get the browser icon.
     */
    private int getIcon() {
        int resourceId = R.drawable.qc_my_library;
        switch (commandType) {
            case 1:
                resourceId = R.drawable.qc_share_story;
                break;
            case 2:
                resourceId = getFollowTopicIcon();
                break;
            case 3:
                resourceId = R.drawable.qc_more_story;
                break;
            case 4:
                resourceId = R.drawable.qc_fewer_story;
                break;
            case 5:
                resourceId = bookmarked ? R.drawable.qc_remove : R.drawable.qc_bookmark;
                break;
            case 6:
                resourceId = getReadOfflineIcon();
                break;
            case 7:
                resourceId = R.drawable.qc_resize_text;
                break;
            case 8:
                resourceId = (bookmarkItem != null && bookmarkItem.isInFolder()) ? R.drawable.qc_remove : R.drawable.qc_my_library;
                break;
            case 9:
                resourceId = R.drawable.qc_my_library;
                break;
            default:
                resourceId = R.drawable.qc_open_browser;
                break;
        }
        return resourceId;
    }

    /**
     * Unknown command types keep the open-in-browser title, which matches the default icon in
     * getIcon.
     */
    private String getTitle() {
        String title = getContext().getString(R.string.open_in_browser);

        switch (commandType) {
            case 1:
                title = getContext().getString(R.string.share_story);
                break;
            case 2:
                title = getFollowTopicText();
                break;
            case 3:
                title = getContext().getString(R.string.more_stories_like_this);
                break;
            case 4:
                title = getContext().getString(R.string.fewer_stories_like_this);
                break;
            case 5:
                title = getContext().getString(bookmarked ? R.string.remove_from_bookmarks : R.string.add_to_bookmarks);
                break;
            case 6:
                title = getReadOfflineTitle();
                break;
            case 7:
                title = getContext().getString(R.string.resize_text);
                break;
            case 8:
                int resourceId = (bookmarkItem != null && bookmarkItem.isInFolder()) ? R.string.remove_from_s : R.string.btn_add_to_library;
                // The folder name is passed as a format argument. Formatting ignores extra
                // arguments, so one call serves both string resources.
                title = getContext().getString(resourceId, bookmarkItem != null ? bookmarkItem.getFolderName() : null);
                break;
            case 9:
                title = getContext().getString(R.string.move_to_dots);
                break;
        }
        return title;
    }

    private int getFollowTopicIcon() {
        return followStatus != null && followStatus.isFollowed() ? R.drawable.qc_followed : R.drawable.qc_follow_kicker;
    }

    /**
     * Formats the article kicker into either the followed or the follow string, depending on the
     * current status.
     */
    private String getFollowTopicText() {
        if (followStatus == null)
            return "";
        int resourceId = followStatus.isFollowed() ? R.string.followed_s : R.string.follow_s;
        return getContext().getString(resourceId, article.getKicker());
    }

    /**
     * State 2 shows the remove icon; other states take the status-specific icon from IconUtils.
     */
    private int getReadOfflineIcon() {
        int resourceId;
        if (readOfflineState != 2) {
            resourceId = IconUtils.getReadOfflineIcon(readOfflineStatus);
        } else {
            resourceId = R.drawable.qc_remove;
        }
        return resourceId;
    }

    private String getReadOfflineTitle() {
        Context context = getContext();
        String title;
        if (readOfflineState != 2) {
            title = IconUtils.getReadOfflineText(readOfflineStatus, getContext());
        } else {
            title = context.getString(R.string.remove_from_read_offline);
        }
        return title;
    }

    /**
     * Resets the theme colors through updateLightDarkMode first. It then applies the black-weight
     * font and a strong white or black tint when selected, and the regular font and neutral tint
     * when not. Calls made before the views are bound are ignored.
     */
    @Override
    public void setSelected(boolean selected) {
        if (titleView == null || iconView == null)
            return;
        boolean isNightMode = AppStore.ThemePrefs.isNightMode(getContext());
        updateLightDarkMode(isNightMode);

        int fontId = 0;
        int iconColor = 0;
        if (selected) {
            fontId = R.font.lato_black;
            iconColor = isNightMode ? android.R.color.white : android.R.color.black;
        } else {
            fontId = R.font.lato;
            iconColor = isNightMode ? R.color.colorTextNightmode : R.color.quickCommandIcon;
        }
        if (fontId != 0)
            titleView.setTypeface(ResourcesCompat.getFont(getContext(), fontId));
        if (iconColor != 0)
            iconView.setColorFilter(ContextCompat.getColor(getContext(), iconColor));

        // Italicizes from the first space to the end; if the title were "Follow Politics", the
        // span would cover 6 to 15, the topic name.
        if (commandType == 2) {
            String followTopicTitle = titleView.getText().toString();
            SpannableString spannableTitle = new SpannableString(followTopicTitle);
            int spanStart = followTopicTitle.indexOf(" ");
            int spanEnd = spannableTitle.length();
            spannableTitle.setSpan(new StyleSpan(Typeface.ITALIC), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleView.setText(spannableTitle);
        }
    }

    public int getCommandType() {
        return commandType;
    }

    /**
     * Ends the spinner and records the new state in followStatus as "1" or "0". It then rebuilds
     * the title and icon, and only after that calls setSelected, which restyles the new title
     * text.
     */
    public void updateFollow(boolean follow) {
        if (followStatus == null)
            return;
        setLoading(false);
        followStatus.setFollowed(follow ? "1" : "0");
        if (titleView != null)
            titleView.setText(getFollowTopicText());
        if (iconView != null)
            iconView.setImageDrawable(ContextCompat.getDrawable(getContext(), getFollowTopicIcon()));
        setSelected(follow);
    }

    /**
     * Sets the background, text color and icon tint for the theme, then re-applies the tablet
     * read-offline colors that would otherwise be overwritten.
     */
    public void updateLightDarkMode(boolean isNightMode) {
        if (isNightMode) {
            setBackgroundResource(R.drawable.bg_corners_curved_4_lighter_dark_grey);
            titleView.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
            iconView.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorTextNightmode));
        } else {
            setBackgroundResource(R.drawable.bg_corners_curved_4_white);
            titleView.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            iconView.setColorFilter(ContextCompat.getColor(getContext(), R.color.quickCommandIcon));
        }
        applyReadOfflineColors();
    }

    /**
     * Stores the new status and recomputes the title and icon with the read-offline rules,
     * whatever this row's command type is.
     */
    public void updateReadOfflineUI(int readOfflineStatus) {
        this.readOfflineStatus = readOfflineStatus;
        titleView.setText(getReadOfflineTitle());
        iconView.setImageDrawable(ContextCompat.getDrawable(getContext(), getReadOfflineIcon()));
        applyReadOfflineColors();
    }

    /**
     * articleId receives the article's guid, and link receives the article link captured at
     * construction.
     */
    public interface OnCommandItemClickListener {
        void onCommandItemClicked(View view, String articleId, int command, String link);
    }
}
