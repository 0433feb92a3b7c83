package gooogle.removeaccount;

import android.content.Context;

/**
 * The binding variable of fragment_remove_account: the theme the screen was built for.
 */
public class RemoveAccountViewObject {

    private final Context context;
    private final boolean isNightMode;

    public RemoveAccountViewObject(Context context, boolean isNightMode) {
        this.context = context;
        this.isNightMode = isNightMode;
    }
}
