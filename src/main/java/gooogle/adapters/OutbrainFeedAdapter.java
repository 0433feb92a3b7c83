/*
 * Sends the item count, view types, holder creation and binding of a RecyclerView to an Outbrain
 * smart feed widget. On every bind it reapplies the night or day item layouts. setOBSmartFeed must
 * be called before the RecyclerView queries the adapter, because every adapter method uses widget.
 * The constructor's context is used only to read the night-mode setting and to build the dark
 * theme.
 */
package gooogle.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.outbrain.OBSDK.SmartFeed.OBSmartFeed;
import com.outbrain.OBSDK.SmartFeed.SFItemData;
import com.outbrain.OBSDK.SmartFeed.Theme.DarkSFTheme;
import com.veltabex.thestarmobile.R;

import androidx.annotation.NonNull;
import gooogle.migration.AppStore;

public class OutbrainFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private OBSmartFeed widget;

    public OutbrainFeedAdapter(Context ctx) {
        this.context = ctx;
    }

    /**
     * The feed starts at the first row; the adapter places no rows of its own before it.
     */
    private static final int BASE_OFFSET = 0;

    @Override
    public int getItemViewType(int position) {
        // Positions the widget reports as feed positions are asked with offset 0. Any other
        // position is asked with the offset moved on by the widget's feed item count.
        if (widget.isSmartFeedPosition(position, BASE_OFFSET)) {
            return widget.getItemViewType(position, BASE_OFFSET);
        } else {
            int nativeListSize = widget.getSmartFeedItemCount();
            return widget.getItemViewType(position, BASE_OFFSET + nativeListSize);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Theme and custom layouts are set on every bind, so a night-mode switch affects rows
        // bound after it. Each branch sets custom layouts for the same three item types.
        if (AppStore.ThemePrefs.isNightMode(context)) {
            widget.setFeedTheme(new DarkSFTheme(context));
            widget.setCustomLayout(SFItemData.SFItemType.SINGLE_ITEM,
                    R.layout.outbrain_sfeed_single_item_nightmode_custom);
            widget.setCustomLayout(SFItemData.SFItemType.STRIP_THUMBNAIL_ITEM,
                    R.layout.outbrain_sfeed_strip_thumnbnail_nightmode_custom);
            widget.setCustomLayout(SFItemData.SFItemType.GRID_THREE_ITEMS_IN_LINE,
                    R.layout.outbrain_sfeed_single_rec_in_line_nightmode_custom);
        } else {
            // Apply Original OB
            widget.setDarkMode(false);
            widget.setCustomLayout(SFItemData.SFItemType.SINGLE_ITEM,
                    R.layout.outbrain_sfeed_single_item_custom);
            widget.setCustomLayout(SFItemData.SFItemType.STRIP_THUMBNAIL_ITEM,
                    R.layout.outbrain_sfeed_strip_thumnbnail_custom);
            widget.setCustomLayout(SFItemData.SFItemType.GRID_THREE_ITEMS_IN_LINE,
                    R.layout.outbrain_sfeed_single_rec_in_line_custom);
        }
        // More items are requested only while binding positions 4 to 9 and only when the widget
        // says it can load more. Binding position 5 asks; positions 3 and 10 do not.
        if (widget.canLoadMore() && position > 3 && position < 10) {
            widget.loadMore();
        }
        if (widget.isSmartFeedPosition(position, BASE_OFFSET)) {
            widget.onBindViewHolder(holder, position, BASE_OFFSET);
        } else {
            widget.onBindViewHolder(holder, position, BASE_OFFSET);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (widget.isSmartFeedViewType(viewType)) {
            return widget.onCreateViewHolder(parent, viewType);
        } else {
            return widget.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the widget's feed item count alone.
        return widget.getSmartFeedItemCount();
    }

    public void setOBSmartFeed(OBSmartFeed widget) {
        this.widget = widget;
    }
}
