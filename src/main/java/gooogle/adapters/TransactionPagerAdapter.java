/*
 * Supplies a ViewPager2 with three transaction-history tabs, each a TransactionDetailsFragment
 * built from one platform list of the response given at construction. The pager asks getItemCount
 * for the page count and then calls createFragment per position as needed, and every tab receives
 * the same token.
 */
package gooogle.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.veltabex.thestarmobile.network.model.transactionhistory.resp.GetTransactionResp;
import com.veltabex.thestarmobile.ui.profile.transactionhistory.TransactionDetailsFragment;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class TransactionPagerAdapter extends FragmentStateAdapter {

    /**
     * The Android, iOS and Web lists of this response feed tabs 0, 1 and 2; a null response or
     * inner response makes createFragment throw IllegalStateException.
     */
    private GetTransactionResp transactionResp;
    private String token;

    public TransactionPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle,
                                   GetTransactionResp resp, String token) {
        super(fragmentManager, lifecycle);
        this.transactionResp = resp;
        this.token = token;
    }


    @Override
    public int getItemCount() {
        // Fixed at three so the pager only requests positions 0 to 2, the cases createFragment
        // builds.
        return 3;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Any exception while reading the response or its lists is rethrown with the tab position
        // and the original cause.
        try {
            switch (position) {
                case 0:
                    // The raw ArrayList cast throws ClassCastException if the list is another List
                    // type, which the catch below wraps.
                    return TransactionDetailsFragment.newInstance((ArrayList) transactionResp.getResponse().getAndroid(),
                            "Android", token);
                case 1:
                    return TransactionDetailsFragment.newInstance((ArrayList) transactionResp.getResponse().getIos(),
                            "iOS", token);
                case 2:
                    return TransactionDetailsFragment.newInstance((ArrayList) transactionResp.getResponse().getWeb(),
                            "Web", token);
                default:
                    return null;
            }
        } catch (Exception e) {
            throw new IllegalStateException("Unable to create transaction tab " + position, e);
        }
    }


}
