package gooogle.analytics;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.veltabex.thestarmobile.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class AccordionHelper {

    private AccordionHelper() {
    }

    /**
     * Flips an accordion section: an expanded one collapses, a collapsed one expands. The title
     * is shown in the accent colour while its section is open.
     */
    public static void setAccordionState(TextView title, ExpandableLayout container, boolean isExpanded, Context context, boolean isNightMode) {
        container.setExpanded(!isExpanded);
        int color = !isExpanded ? R.color.colorAccent : (isNightMode ? R.color.colorWhite : R.color.colorBlack);
        title.setTextColor(ContextCompat.getColor(context, color));
    }
}
