/*
 * Shows a confirmation dialog for removing articles from a folder; the folder id, article ids and
 * an all-checked flag travel in the fragment arguments set by showDialog. onCreateView creates and
 * starts a RemoveArticlePresenter, and onDestroyView ends it. Delete checks the network and hands
 * the ids to the presenter, which reports back through showLoading and showMessage. showMessage
 * shows a snackbar, sets refresh flags on success, notifies either the listener or the event bus,
 * and dismisses.
 */
package gooogle.removearticle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.veltabex.thestarmobile.R;

import gooogle.analytics.AppUtils;
import gooogle.analytics.SortFilterPrefs;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import gooogle.base.BaseFragment;
import androidx.core.content.ContextCompat;
import gooogle.databinding.DialogLibraryRemoveArticleBinding;
import gooogle.dialog.BaseDialogFragment;
import gooogle.events.library.RefreshEvent;
import gooogle.migration.AppStore;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class RemoveArticleDialog extends BaseDialogFragment implements RemoveArticleContract.View2 {

    private DialogLibraryRemoveArticleBinding binding;
    private RemoveArticleContract.Presenter presenter;
    private RemoveCompletedListener listener;

    /**
     * The keys "folderId", "id" and "isAllChecked" are read back by onCreateView, onDeleteClicked
     * and showMessage. setListener is called on the returned instance; with no listener,
     * showMessage posts a RefreshEvent instead.
     */
    public static RemoveArticleDialog showDialog(FragmentManager fragmentManager, String folderId, ArrayList<String> ids, boolean isAllChecked) {
        RemoveArticleDialog dialog = new RemoveArticleDialog();
        Bundle args = new Bundle();
        args.putString("folderId", folderId);
        args.putStringArrayList("id", ids);
        args.putBoolean("isAllChecked", isAllChecked);
        dialog.setArguments(args);
        dialog.show(fragmentManager, "");
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before onViewCreated and onResume, which both dereference it.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_library_remove_article, container, false);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Arguments come from showDialog; a dialog created without them fails here with a
        // NullPointerException.
        String folderId = getArguments().getString("folderId");
        // the presenter also registers itself through setPresenter
        presenter = new RemoveArticlePresenter(this, folderId);
        // start opens the Realm instance that removeArticleFromFolder reads the user token from.
        presenter.start();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null)
            presenter.end();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Colours are reapplied on every resume so a theme change shows on return; in light mode
        // the delete button keeps its layout text colour.
        if (AppStore.ThemePrefs.isNightMode(getContext())) {
            int white = ContextCompat.getColor(getContext(), android.R.color.white);

            binding.rlContent.setBackgroundResource(R.drawable.bg_dialog_curved_darkmode);
            binding.tvTitle.setTextColor(white);
            binding.tvDesc.setTextColor(white);
            binding.btnCancel.setBackgroundResource(R.drawable.bg_curved_6_grey);
            binding.btnCancel.setTextColor(white);
            binding.btnDelete.setTextColor(white);

        } else {
            int black = ContextCompat.getColor(getContext(), android.R.color.black);

            binding.rlContent.setBackgroundResource(R.drawable.bg_dialog_curved_white);
            binding.tvTitle.setTextColor(black);
            binding.tvDesc.setTextColor(black);
            binding.btnCancel.setBackgroundResource(R.drawable.bg_white_border_curved_grey);
            binding.btnCancel.setTextColor(ContextCompat.getColor(getContext(), R.color.warmGrey));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.btnCancel.setOnClickListener(view1 -> onCancelClicked(view1));
        binding.btnDelete.setOnClickListener(view2 -> onDeleteClicked(view2));
    }

    private void onDeleteClicked(View view2) {
        // Without network only a toast appears, the dialog stays open and the presenter is not
        // called.
        if (!AppUtils.isNetworkAvailable(view2.getContext())) {
            Toast.makeText(getContext(), getString(R.string.no_internet_message), Toast.LENGTH_LONG).show();
        } else {
            ArrayList<String> ids = getArguments().getStringArrayList("id");
            presenter.removeArticleFromFolder(ids);
        }
    }

    private void onCancelClicked(View view1) {
        dismiss();
    }

    @Override
    public void showLoading(boolean isLoading) {
        // Loading is delegated to the parent fragment, which must be a BaseFragment; with no
        // parent fragment nothing is shown.
        if (getParentFragment() != null)
            ((BaseFragment) getParentFragment()).showBaseLoading(isLoading);
    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void setPresenter(RemoveArticleContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String message, boolean isError) {
        // When detached, it returns before the snackbar, the flags, the notification and the
        // dismiss.
        if (getContext() == null)
            return;

        if (getParentFragment() != null)
            AppUtils.makeSnackbar(message, getContext(), true, isError);
        // On success both refresh flags are set for the library and article folder screens.
        if (!isError) {
            SortFilterPrefs.setLibraryRefresh(getContext(), true);
            SortFilterPrefs.setArticleFolderRefresh(getContext(), true);
        }
        boolean isAllChecked = getArguments().getBoolean("isAllChecked", false);
        // Exactly one notification is sent, carrying isAllChecked, and it is sent for errors as
        // well.
        if (listener != null) {
            listener.onRemoveCompleted(isError,isAllChecked);
        } else {
            EventBus.getDefault().post(new RefreshEvent(isAllChecked));

        }
        dismiss();
    }

    public void setListener(RemoveCompletedListener listener) {
        this.listener = listener;
    }

    /**
     * Called once by showMessage with the outcome of the removal.
     */
    public interface RemoveCompletedListener{
        void onRemoveCompleted(boolean isError, boolean isAllChecked);
    }
}
