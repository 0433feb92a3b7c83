// Stand-in for the Outbrain SDK's SmartFeed item data: Outbrain's recommendation service is not here, so only the item types are needed.
package com.outbrain.OBSDK.SmartFeed;

public class SFItemData {
    public enum SFItemType {
        SINGLE_ITEM,
        STRIP_THUMBNAIL_ITEM,
        GRID_THREE_ITEMS_IN_LINE
    }
}
