/*
 * Row view that shows one folder name with an icon and follows the light or dark theme. Each
 * constructor stores the name and then calls initView. initView inflates the row layout into this
 * LinearLayout, sets full-width layout params with a 12 dp top margin, fills in the title and
 * applies the theme colours. updateLightDarkMode can be called again later to reapply the colours.
 */
package gooogle.libraryfolder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltabex.thestarmobile.R;

import gooogle.analytics.AppUtils;
import androidx.core.content.ContextCompat;
import androidx.annotation.Nullable;
import gooogle.migration.AppStore;

public class FolderSuccessItemView extends LinearLayout {

    private TextView titleView;
    private ImageView iconView;
    private String folderName;

    public FolderSuccessItemView(Context context, String folderName) {
        super(context);
        // The name has to be stored before initView, which reads it into the title.
        this.folderName = folderName;
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.item_folder_success_delete, this);
        // Inside this class LayoutParams resolves to LinearLayout.LayoutParams, inherited from the
        // superclass. The 12 dp top margin is converted to pixels for the current display.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0,
                AppUtils.convertDpToPx(getContext(), 12.0F),
                0, 0);
        setLayoutParams(params);
        titleView = findViewById(R.id.tvFolderTitle);
        titleView.setText(folderName);
        iconView = findViewById(R.id.ivIcon);

        updateLightDarkMode();
    }

    public void updateLightDarkMode() {
        // Returns without effect if it is called before the child views are found.
        if (getContext() == null
                || titleView == null
                || iconView == null) return;

        boolean isNightMode = AppStore.ThemePrefs.isNightMode(getContext());
        int colorRes = isNightMode ? android.R.color.white : android.R.color.black;
        titleView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        // Only night mode tints the icon. In day mode the icon's colour filter is left as it was.
        if (isNightMode) {
            iconView.setColorFilter(ContextCompat.getColor(getContext(), android.R.color.white));
        }
    }

    public FolderSuccessItemView(Context context, @Nullable AttributeSet attrs, String folderName) {
        super(context, attrs);
        this.folderName = folderName;
        initView();
    }

    public FolderSuccessItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, String folderName) {
        super(context, attrs, defStyleAttr);
        this.folderName = folderName;
        initView();
    }

    public FolderSuccessItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, String folderName) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.folderName = folderName;
        initView();
    }
}
