package gooogle.bookmark;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.bookmark.bookmarklist.BookmarkListFragment;
import com.veltabex.thestarmobile.ui.bookmark.mylibrary.MyLibraryFragment;

import gooogle.migration.AppStore;

import io.realm.Realm;

/**
 * The two tabs of the bookmark screen: the bookmark list (its title counts the stored bookmarks)
 * and the library folders. The Realm belongs to the hosting fragment.
 */
public class BookmarkPagerAdapter extends FragmentPagerAdapter {

    private final Context context;
    private final Realm realm;
    private String bookmarkTitle;

    public BookmarkPagerAdapter(@NonNull FragmentManager fm, int behavior, Context context, Realm realm) {
        super(fm, behavior);
        this.context = context;
        this.realm = realm;
        bookmarkTitle = countTitle();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return position == 0 ? BookmarkListFragment.getInstance() : MyLibraryFragment.getInstance();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? bookmarkTitle : context.getString(R.string.my_library_header);
    }

    /**
     * Recounts the bookmarks after the list changed and redraws the tab titles.
     */
    public void updateBookmarkTitle() {
        bookmarkTitle = countTitle();
        notifyDataSetChanged();
    }

    private String countTitle() {
        if (realm == null || realm.isClosed()) {
            return context.getString(R.string.bookmarks_header);
        }
        return context.getString(R.string.bookmarks_header_count, AppStore.BookmarkStore.getBookmarkItemList(realm).size());
    }
}
