/*
 * Supplies a two-page ViewPager2 from one PostManageLogin response. Page 0 lists the response's
 * web devices and page 1 its device infos, each in a ManageLoginDetailsFragment labelled with a
 * kind string.
 */
package gooogle.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.veltabex.thestarmobile.network.model.managelogin.PostManageLogin;
import com.veltabex.thestarmobile.ui.profile.managelogin.ManageLoginDetailsFragment;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class ManageLoginPagerAdapter extends FragmentStateAdapter {

    /**
     * Read only when a page is created, so each page uses the response as it is at that moment.
     */
    private PostManageLogin manageLogin;

    public ManageLoginPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, PostManageLogin manageLogin) {
        super(fragmentManager, lifecycle);
        this.manageLogin = manageLogin;
    }

    @Override
    public int getItemCount() {
        // Always two pages, whatever the response holds, matching the two cases below.
        return 2;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // If building a page throws, for example on a missing response or a failed ArrayList cast,
        // the page is built with an empty list. Any other position returns null.
        switch (position) {
            case 0:
                try {
                    // The raw ArrayList cast needs the getter's list to be an ArrayList at run
                    // time. The second argument labels which kind of device the page shows.
                    return ManageLoginDetailsFragment.newInstance((ArrayList) manageLogin.getResponse().getWebDevice(), "WebDevice");
                } catch (Exception e) {
                    return ManageLoginDetailsFragment.newInstance(new ArrayList(), "WebDevice");
                }
            case 1:
                try {
                    return ManageLoginDetailsFragment.newInstance((ArrayList) manageLogin.getResponse().getDeviceInfos(), "AppDevice");
                } catch (Exception e) {
                    return ManageLoginDetailsFragment.newInstance(new ArrayList(), "AppDevice");
                }
        }
        return null;
    }
}
