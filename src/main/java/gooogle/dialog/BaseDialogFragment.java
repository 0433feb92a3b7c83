package gooogle.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's centred dialogs (sort/filter, read offline, remove article, delete confirm).
 * Each dialog inflates its own view and styles its own window.
 */
public class BaseDialogFragment extends DialogFragment {
}
