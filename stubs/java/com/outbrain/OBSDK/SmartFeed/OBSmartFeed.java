// Stand-in for the Outbrain SDK's SmartFeed: Outbrain's recommendation service is not here, so the feed stays empty.
package com.outbrain.OBSDK.SmartFeed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.outbrain.OBSDK.SmartFeed.Theme.SFTheme;

public class OBSmartFeed {
    public OBSmartFeed(String url, String widgetId, RecyclerView recyclerView, OBSmartFeedListener listener) {
    }

    /** Asks for the first recommendations; none come here. */
    public void start() {
    }

    public int getSmartFeedItemCount() {
        return 0;
    }

    public boolean isSmartFeedPosition(int position, int offset) {
        return false;
    }

    public boolean isSmartFeedViewType(int viewType) {
        return false;
    }

    public int getItemViewType(int position, int offset) {
        return 0;
    }

    public boolean canLoadMore() {
        return false;
    }

    public void loadMore() {
    }

    public void setDarkMode(boolean darkMode) {
    }

    public void setFeedTheme(SFTheme theme) {
    }

    public void setCustomLayout(SFItemData.SFItemType itemType, int layoutResId) {
    }

    /** Never reached here: an empty feed has no rows to create. */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int offset) {
    }
}
