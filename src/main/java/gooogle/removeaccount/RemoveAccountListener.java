package gooogle.removeaccount;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Click and check handlers that fragment_remove_account binds to its back button, submit button
 * and the two checkboxes.
 */
public interface RemoveAccountListener {

    void ocBack(View view);

    void ocSubmitRemoveAccount(View view);

    void onCheckedChangedTnc(CompoundButton btn, boolean isChecked);

    void onCheckedChangedUnsubscribe(CompoundButton btn, boolean isChecked);
}
