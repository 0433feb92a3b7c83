/*
 * Builds one page per Realm Section, in the order of the results. A section named exactly "Videos"
 * gets a video list page, and every other section gets an article list page for its name.
 */
package gooogle.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.veltabex.thestarmobile.data.db.model.Section;
import com.veltabex.thestarmobile.ui.news.articlelist.ArticleListFragment;
import com.veltabex.thestarmobile.ui.news.videolist.VideoListFragment;

import androidx.annotation.NonNull;

import io.realm.RealmResults;

public class SectionPagerAdapter extends FragmentStatePagerAdapter {

    private RealmResults<Section> sections;

    public SectionPagerAdapter(FragmentManager fm, RealmResults<Section> sections) {
        // 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page reaches the resumed
        // state.
        super(fm, 1);
        this.sections = sections;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The match is exact and case-sensitive.
        if (sections.get(position).getSectionName().equals("Videos")){
            return VideoListFragment.newInstance();
        } else {
            return ArticleListFragment.newInstance(sections.get(position).getSectionName(), true);
        }
    }

    @Override
    public int getCount() {
        // The page count follows the size of the results.
        return sections.size();
    }

}
