package gooogle.base;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments. Loading and messages are shown over the host activity's content;
 * a fragment that is no longer attached shows nothing.
 */
public class BaseFragment extends Fragment {

    public void showBaseLoading(boolean show) {
        if (getActivity() != null) {
            BaseActivity.showLoading(getActivity(), show);
        }
    }

    public void showBaseMessage(String message) {
        if (getActivity() != null) {
            BaseActivity.showMessage(getActivity(), message);
        }
    }
}
