package com.veltabex.thestarmobile;

import com.veltabex.thestarmobile.network.model.Sort;

/**
 * App-wide constants. Sort ids travel to the bookmark and library-folder APIs as "sort".
 */
public final class AppConstants {

    private AppConstants() {
    }

    public static final class SortOptions {
        public static final Sort BOOKMARKED_DATE = new Sort("bd", R.string.sort_bookmarked_date);
        public static final Sort EXPIRE_DATE = new Sort("ed", R.string.sort_expire_date);
        public static final Sort PUBLISH_DATE = new Sort("pd", R.string.sort_publish_date);
        public static final Sort STORY_ADDED_DATE = new Sort("sad", R.string.sort_story_added_date);
    }

    public static final class FolderSortOptions {
        public static final Sort FOLDER_CREATION = new Sort("fc", R.string.sort_folder_creation);
        public static final Sort ALPHABETICAL = new Sort("alphabetical", R.string.sort_alphabetical);
    }

    public static final class BillingConstants {
        /**
         * True while a Google Play purchase started from the subscribe page is in progress.
         */
        public static boolean isGoogleBillingFlow = false;
    }

    public static final class PianoConstants {
        public static final String PUBLISHER_AID = "YOUR_PIANO_AID";
    }
}
