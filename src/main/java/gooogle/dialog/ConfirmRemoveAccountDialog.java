/*
 * Shows a two-button alert that asks the user to confirm removing the account. The positive button
 * runs the Runnable given to setListener; either button closes the dialog.
 */
package gooogle.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.veltabex.thestarmobile.R;

/**
 * Last question before an account removal request is sent: the listener runs only when the user
 * confirms; cancelling just closes.
 */
public class ConfirmRemoveAccountDialog extends BaseDialogFragment {

    private Runnable listener;

    public static ConfirmRemoveAccountDialog showDialog(FragmentManager fragmentManager) {
        ConfirmRemoveAccountDialog dialog = new ConfirmRemoveAccountDialog();
        dialog.show(fragmentManager, "");
        return dialog;
    }

    /**
     * Setting this after showDialog returns is enough, because the listener is read only when the
     * positive button is tapped; while it is null, confirming just closes the dialog.
     */
    public void setListener(Runnable listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.remove_account_confirm_title)
                .setMessage(R.string.remove_account_confirm_message)
                .setPositiveButton(R.string.remove, (dialog, which) -> {
                    if (listener != null) {
                        listener.run();
                    }
                })
                .setNegativeButton(R.string.cancel_button, null)
                .create();
    }
}
