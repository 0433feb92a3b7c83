package gooogle.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.veltabex.thestarmobile.ui.edit.EditCategoryFragment;
import com.veltabex.thestarmobile.ui.profile.billingInfo.BillingInfoFragment;
import com.veltabex.thestarmobile.ui.profile.changepassword.ChangePasswordFragment;
import com.veltabex.thestarmobile.ui.profile.contactsupport.ContactSupportFragment;
import com.veltabex.thestarmobile.ui.profile.managelogin.ManageLoginFragment;
import com.veltabex.thestarmobile.ui.profile.manageprofile.ManageProfileFragment;
import com.veltabex.thestarmobile.ui.profile.subscribehistory.SubscribeHistoryFragment;
import com.veltabex.thestarmobile.ui.profile.tablet.textresize.TextResizeFragment;
import com.veltabex.thestarmobile.ui.profile.transactionhistory.TransactionHistoryFragment;
import com.veltabex.thestarmobile.ui.profile.transactionhistory.invoice.TaxInvoiceFragment;
import com.veltabex.thestarmobile.ui.settings.SettingsFragment;
import com.veltabex.thestarmobile.ui.subscribe.SubscribeFragment;

/**
 * The twelve pages of the tablet profile, chosen by index from the side menu: 0 manage profile,
 * 1 change password, 2 manage login, 3 subscribe, 4 subscription info, 5 transaction history,
 * 6 tax invoice, 7 billing info, 8 edit news feed, 9 settings, 10 text size, 11 contact support.
 */
public class ProfilePagerAdapter extends FragmentStatePagerAdapter {

    private boolean iconBackGone;
    private String statementId;
    private String taxId;

    public ProfilePagerAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Whether the subscribe page hides its back icon.
     */
    public void setIconBackGone(boolean iconBackGone) {
        this.iconBackGone = iconBackGone;
    }

    /**
     * The invoice page is built from these; after a change the owner calls notifyDataSetChanged
     * and the page is made again.
     */
    public void setTaxDetails(String statementId, String taxId) {
        this.statementId = statementId;
        this.taxId = taxId;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0: return ManageProfileFragment.newInstance();
            case 1: return ChangePasswordFragment.newInstance();
            case 2: return ManageLoginFragment.newInstance();
            case 3: return SubscribeFragment.newInstance(iconBackGone);
            case 4: return SubscribeHistoryFragment.newInstance();
            case 5: return TransactionHistoryFragment.newInstance();
            case 6: return TaxInvoiceFragment.newInstance(statementId, taxId);
            case 7: return BillingInfoFragment.newInstance();
            case 8: return EditCategoryFragment.newInstance();
            case 9: return SettingsFragment.newInstance();
            case 10: return TextResizeFragment.newInstance();
            default: return ContactSupportFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return 12;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Only the invoice page depends on changing data.
        return object instanceof TaxInvoiceFragment ? POSITION_NONE : POSITION_UNCHANGED;
    }
}
