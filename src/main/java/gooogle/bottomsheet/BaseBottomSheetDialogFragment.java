package gooogle.bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the app's bottom sheets (the article quick-command sheet). The sheet inflates its own
 * view.
 */
public class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {
}
