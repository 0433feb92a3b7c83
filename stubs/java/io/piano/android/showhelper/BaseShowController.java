// Stand-in for Piano's BaseShowController: the page it shows is served from Piano's servers, which are not here, so showing does nothing.
package io.piano.android.showhelper;

import androidx.fragment.app.FragmentActivity;

public abstract class BaseShowController<T, V> {
    public void show(FragmentActivity activity) {
    }

    public void close(String data) {
    }
}
