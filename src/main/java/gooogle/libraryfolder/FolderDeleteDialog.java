/*
 * Confirmation dialog for deleting library folders whose ids arrive in its arguments. onCreateView
 * inflates the layout, builds a FolderDeletePresenter that registers itself through setPresenter,
 * and starts it, so the presenter is ready when onViewCreated asks it for the folder names and
 * wires the buttons. A delete click checks the network and then calls deleteFolders. On success
 * the dialog swaps to its completion panel, notifies the listener and closes itself three seconds
 * later. onDestroyView cancels that pending close and ends the presenter.
 */
package gooogle.libraryfolder;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.MyLibraryFolder;

import gooogle.analytics.AppUtils;
import gooogle.databinding.LibraryDeleteFoldersDialogBinding;
import gooogle.base.BaseFragment;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import gooogle.migration.AppStore;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

public class FolderDeleteDialog extends DialogFragment implements FolderDeleteContract.View2 {
    private FolderDeleteContract.Presenter presenter;
    private LibraryDeleteFoldersDialogBinding binding;
    /**
     * Holds only the delayed dismiss posted in deleteFoldersSuccess, which is why onDestroyView
     * can clear all of its callbacks.
     */
    private Handler handler = new Handler();

    /**
     * Optional; when no listener was set, a successful delete only changes this dialog.
     */
    private FolderDeleteListener listener;

    /**
     * With no network the request is never sent; only a toast is shown and the dialog stays open
     * for another try.
     */
    private void confirmDelete(ArrayList id, View view) {
        if (AppUtils.isNetworkAvailable(view.getContext())) {
            presenter.deleteFolders(id);
        } else showErrorMessage(getString(R.string.no_internet_message));
    }

    /**
     * The ids are stored under the key "id", which onViewCreated reads back to list the folders
     * and to build the delete request. The dialog is shown with an empty tag.
     */
    public static FolderDeleteDialog showDialog(FragmentManager fragmentManager,
                                                ArrayList<String> id) {
        FolderDeleteDialog dialog = new FolderDeleteDialog();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("id", id);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, "");
        return dialog;
    }

    @Override
    public void deleteFoldersSuccess(ArrayList<String> id) {
        // The returned ids are not used here; the panel switch depends only on the call arriving.
        binding.llContent.setVisibility(View.GONE);
        binding.nsvComplete.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onDeleteSuccess();
        }
        // Closes the dialog 3000 ms after the completion panel appears, unless onDestroyView
        // removes the callback first.
        handler.postDelayed(this::dismiss, 3000);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_library_delete_folders, container, false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            //remove the title at theme
            if (dialog.getWindow() != null) {
                // Window.requestFeature has to run before content is added to the window, and this
                // runs before the returned view becomes the dialog's content.
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
        // The result is not kept because the constructor calls setPresenter on this dialog.
        // start() must follow before onViewCreated, since it opens the Realm that getAllFolders
        // reads.
        new FolderDeletePresenter(this);
        presenter.start();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the pending dismiss so it cannot run against a destroyed view.
        handler.removeCallbacksAndMessages(null);
        if (presenter != null) {
            presenter.end();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a theme change made while the dialog was hidden is applied when
        // it returns. Only the night branch recolours btnDelete; the day branch leaves it with its
        // layout colour.
        if (AppStore.ThemePrefs.isNightMode(getContext())) {
            int colorWhite = ContextCompat.getColor(getContext(), android.R.color.white);
            binding.rlContent.setBackgroundResource(R.drawable.bg_dialog_curved_darkmode);
            binding.tvTitle.setTextColor(colorWhite);
            binding.tvDesc.setTextColor(colorWhite);
            binding.btnCancel.setBackgroundResource(R.drawable.bg_curved_6_grey);
            binding.btnCancel.setTextColor(colorWhite);
            binding.btnDelete.setTextColor(colorWhite);
            binding.tvCompleteTitle.setTextColor(colorWhite);
            binding.tvCompleteDesc.setTextColor(colorWhite);
        } else {
            int colorBlack = ContextCompat.getColor(getContext(), android.R.color.black);
            binding.rlContent.setBackgroundResource(R.drawable.bg_dialog_curved_white);
            binding.tvTitle.setTextColor(colorBlack);
            binding.tvDesc.setTextColor(colorBlack);
            binding.btnCancel.setBackgroundResource(R.drawable.bg_white_border_curved_grey);
            binding.btnCancel.setTextColor(ContextCompat.getColor(getContext(), R.color.warmGrey));
            binding.tvCompleteTitle.setTextColor(colorBlack);
            binding.tvCompleteDesc.setTextColor(colorBlack);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() == null) dismiss();
        ArrayList id = getArguments().getStringArrayList("id");
        List<MyLibraryFolder> list = presenter.getAllFolders(id);
        StringBuilder titles = new StringBuilder();

        // Quotes each name and puts a comma between names. Folders A and B give "A", "B"; a single
        // folder gives "A"; an empty list gives an empty string.
        for (int i = 0; i < list.size(); i++) {
            MyLibraryFolder folder = list.get(i);
            titles.append("\"");
            titles.append(folder.getFolderName());
            titles.append("\"");
            if (i < list.size() - 1) titles.append(", ");
        }
        binding.tvDesc.setText(getString(R.string.delete_folders_desc, titles.toString()));
        binding.btnCancel.setOnClickListener(this::onCancelClick);
        // The lambda captures the same id list used for the description, so the request deletes
        // exactly the folders named on screen.
        binding.btnDelete.setOnClickListener(v -> confirmDelete(id, v));
    }

    @Override
    public void showErrorMessage(String message) {
        // Skips the toast when the fragment is detached and has no context.
        if(getContext() != null)
            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoading(boolean toggle) {
        // Loading is shown by the parent fragment. With no parent nothing is shown, and a parent
        // that is not a BaseFragment makes the cast throw ClassCastException.
        if (getParentFragment() == null) return;
        ((BaseFragment) getParentFragment()).showBaseLoading(toggle);
    }

    @Override
    public void setPresenter(FolderDeleteContract.Presenter presenter) {
        this.presenter = presenter;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    public void setListener(FolderDeleteListener listener) {
        this.listener = listener;
    }

    /**
     * Called once, when the server confirms the delete and before the dialog closes.
     */
    public interface FolderDeleteListener {
        void onDeleteSuccess();
    }
}
