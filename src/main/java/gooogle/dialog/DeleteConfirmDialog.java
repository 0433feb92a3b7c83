/*
 * Shows a custom-layout dialog that counts the bookmark ids in its arguments and offers cancel and
 * delete. The window loses its title and background while the view is inflated, the text and
 * buttons are wired in onViewCreated, and the day or night colours are applied in onResume.
 */
package gooogle.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.veltabex.thestarmobile.R;

import gooogle.databinding.BookmarkedDeleteArticlesDialogBinding;
import gooogle.migration.AppStore;

import java.util.ArrayList;

/**
 * Asks before the checked bookmarks (ids under "id") are removed. The dialog does no removal
 * itself: the delete button calls the listener, which removes and then dismisses; cancel only
 * closes.
 */
public class DeleteConfirmDialog extends BaseDialogFragment {

    private BookmarkedDeleteArticlesDialogBinding binding;
    private View.OnClickListener listener;

    public static DeleteConfirmDialog showDialog(FragmentManager fragmentManager, ArrayList<String> ids) {
        DeleteConfirmDialog dialog = new DeleteConfirmDialog();
        Bundle args = new Bundle();
        // The ids travel in the arguments Bundle under "id"; onViewCreated reads them back to
        // count them.
        args.putStringArrayList("id", ids);
        dialog.setArguments(args);
        dialog.show(fragmentManager, "");
        return dialog;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_bookmarked_delete_articles, container, false);
        // The title feature has to be requested before the dialog's content is set, so it happens
        // here while the view is inflated; the transparent background lets the curved drawable on
        // rlContent show its shape.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArrayList<String> ids = getArguments().getStringArrayList("id");
        binding.tvTitle.setText(R.string.remove_from_bookmarks);
        // A null list counts as 0; with three ids the string's placeholder gets 3.
        binding.tvDesc.setText(getString(R.string.d_articles_selected, ids == null ? 0 : ids.size()));
        binding.btnCancel.setOnClickListener(v -> dismiss());
        // The dialog stays open after this tap; dismissing is up to the listener, and with no
        // listener the tap does nothing.
        binding.btnDelete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same colours as the folder dialogs; reapplied on every resume.
        boolean night = AppStore.ThemePrefs.isNightMode(getContext());
        // Night mode uses white text on the dark background; day uses black, except the cancel
        // button's text, which is warm grey on its bordered background.
        int text = ContextCompat.getColor(getContext(), night ? android.R.color.white : android.R.color.black);
        binding.rlContent.setBackgroundResource(night ? R.drawable.bg_dialog_curved_darkmode : R.drawable.bg_dialog_curved_white);
        binding.tvTitle.setTextColor(text);
        binding.tvDesc.setTextColor(text);
        binding.btnCancel.setBackgroundResource(night ? R.drawable.bg_curved_6_grey : R.drawable.bg_white_border_curved_grey);
        binding.btnCancel.setTextColor(night ? text : ContextCompat.getColor(getContext(), R.color.warmGrey));
    }
}
