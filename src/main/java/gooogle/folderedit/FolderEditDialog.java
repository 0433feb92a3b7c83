/*
 * Shows a name field whose title, starting text and save behaviour depend on the folderId and
 * returnNameOnly arguments set by showDialog. A Realm opened in onCreateView and closed in
 * onDestroyView serves the folder lookup, the user token and the stored rename. A save click
 * checks the name, then either hands it back or sends a create or rename request. The request's
 * callback leads to onSaved, which re-enables save and either shows an error or reports and
 * closes.
 */
package gooogle.folderedit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.MyLibraryFolder;
import com.veltabex.thestarmobile.network.model.MessageStatusResponse;
import com.veltabex.thestarmobile.network.model.mylibrary.NewFolderRequest;
import com.veltabex.thestarmobile.network.model.mylibrary.RenameFolderRequest;

import gooogle.analytics.AppUtils;
import gooogle.api.ApiCallback;
import gooogle.api.ApiCalls;
import gooogle.databinding.DialogLibraryNewFolderBinding;
import gooogle.dialog.BaseDialogFragment;
import gooogle.migration.AppStore;

import io.realm.Realm;

/**
 * Asks for a library folder name. Without a folder id the name makes a new folder, with one it
 * renames that folder; the server's message goes to the listener. With returnNameOnly the name
 * itself goes to the listener and the caller makes the folder (add-to-folder flow).
 */
public class FolderEditDialog extends BaseDialogFragment {

    private DialogLibraryNewFolderBinding binding;
    private Realm realm;
    private FolderEditListener listener;

    public static FolderEditDialog showDialog(FragmentManager fragmentManager) {
        return showDialog(fragmentManager, null, false);
    }

    /**
     * The options go into the arguments bundle rather than fields, so they stay with the fragment
     * when it is recreated; a null folderId means a new folder.
     */
    public static FolderEditDialog showDialog(FragmentManager fragmentManager, String folderId, boolean returnNameOnly) {
        FolderEditDialog dialog = new FolderEditDialog();
        Bundle args = new Bundle();
        args.putString("folderId", folderId);
        args.putBoolean("returnNameOnly", returnNameOnly);
        dialog.setArguments(args);
        dialog.show(fragmentManager, "");
        return dialog;
    }

    /**
     * Held only in a field, not in the arguments; each use checks it for null, so a dialog without
     * a listener still saves and closes.
     */
    public void setListener(FolderEditListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window feature is requested here, before the content is set, because Android rejects
        // requestFeature once content has been added.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_library_new_folder, container, false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Closed in onDestroyView; the API callback checks isClosed before writing, since a reply
        // can arrive after that.
        realm = Realm.getDefaultInstance();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String folderId = getArguments().getString("folderId");
        if (folderId == null) {
            binding.tvTitle.setText(R.string.folder_new_title);
        } else {
            binding.tvTitle.setText(R.string.folder_rename_title);
            // If the folder is not stored, the field stays empty and saving still sends a rename
            // for the id.
            MyLibraryFolder folder = AppStore.LibraryFolderStore.getFolder(realm, folderId);
            if (folder != null) {
                binding.etTitle.setText(folder.getFolderName());
            }
        }
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnSave.setOnClickListener(v -> onSaveClicked(folderId));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Colours are applied on each resume rather than once, so a theme change made while the
        // dialog was in the background is shown.
        boolean night = AppStore.ThemePrefs.isNightMode(getContext());
        int text = ContextCompat.getColor(getContext(), night ? android.R.color.white : android.R.color.black);
        binding.rlContent.setBackgroundResource(night ? R.drawable.bg_dialog_curved_darkmode : R.drawable.bg_dialog_curved_white);
        binding.tvTitle.setTextColor(text);
        binding.etTitle.setTextColor(text);
        binding.btnCancel.setBackgroundResource(night ? R.drawable.bg_curved_6_grey : R.drawable.bg_white_border_curved_grey);
        // At night the cancel text uses the same white as the title; by day it uses warmGrey
        // instead of black.
        binding.btnCancel.setTextColor(night ? text : ContextCompat.getColor(getContext(), R.color.warmGrey));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (realm != null) {
            realm.close();
        }
    }

    private void onSaveClicked(String folderId) {
        // Trimmed first, so a name of only spaces, e.g. "  ", becomes empty, shows the error and
        // sends nothing.
        String name = binding.etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            binding.tvError.setText(R.string.folder_name_empty);
            return;
        }
        // This mode skips the network check and the API; the dialog closes even when no listener
        // is set.
        if (getArguments().getBoolean("returnNameOnly")) {
            if (listener != null) {
                listener.onFolderEdited(name);
            }
            dismiss();
            return;
        }
        if (!AppUtils.isNetworkAvailable(getContext())) {
            binding.tvError.setText(R.string.no_internet_message);
            return;
        }
        String token = AppStore.UserStore.getCurrentUser(realm).getToken();
        ApiCallback<MessageStatusResponse> callback = new ApiCallback<MessageStatusResponse>() {
            @Override
            public void onApiSuccess(MessageStatusResponse response) {
                // Only status 200 counts as success; any other status shows the server's message
                // as an error.
                boolean isSuccess = response.getStatus() == 200;
                // A rename also updates the stored folder, so the list shows the new title.
                if (isSuccess && folderId != null && realm != null && !realm.isClosed()) {
                    AppStore.LibraryFolderStore.updateFolderName(realm, folderId, name);
                }
                onSaved(isSuccess, response.getMessage());
            }

            @Override
            public void onApiFailed(Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                onSaved(false, e.getMessage());
            }
        };
        // Save stays disabled until onSaved re-enables it, so repeated taps cannot send a second
        // request while one is running.
        binding.btnSave.setEnabled(false);
        if (folderId == null) {
            ApiCalls.LibraryFolder.createFolderApi(new NewFolderRequest(token, name), callback);
        } else {
            ApiCalls.LibraryFolder.renameFolderApi(new RenameFolderRequest(token, folderId, name), callback);
        }
    }

    /**
     * A failure keeps the dialog open with the message; success closes it and reports the message.
     */
    private void onSaved(boolean isSuccess, String message) {
        // The reply may come after the dialog's view is gone; then nothing is touched.
        if (getContext() == null || binding == null) {
            return;
        }
        binding.btnSave.setEnabled(true);
        if (!isSuccess) {
            binding.tvError.setText(message);
            return;
        }
        // On success the listener gets the server's message, whereas the return-name mode passes
        // the typed name.
        if (listener != null) {
            listener.onFolderEdited(message);
        }
        dismiss();
    }

    /**
     * The text is either the folder name or a server message, depending on the mode the dialog was
     * opened in.
     */
    public interface FolderEditListener {
        void onFolderEdited(String text);
    }
}
