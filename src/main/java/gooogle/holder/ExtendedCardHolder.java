/*
 * Looks up the eleven child views of one extended card item once, in the constructor, and exposes
 * them as public final fields, so the code that binds the row can set images, text and the three
 * cards without searching the view tree again.
 */
package gooogle.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.veltabex.thestarmobile.R;

public class ExtendedCardHolder extends RecyclerView.ViewHolder {

    public final LinearLayout layout;

    public final CardView card;

    public final ImageView image;

    public final TextView title;

    public final TextView subtitle;

    public final CardView card2;

    public final ImageView icon3;

    public final TextView caption;

    public final CardView card3;

    public final ImageView icon;

    public final TextView label;


    public ExtendedCardHolder(final View itemView) {

        // Fields are assigned in a different order than declared; each lookup stands alone, so
        // order is harmless, but every final field must be assigned exactly once here or the class
        // does not compile.
        super(itemView);
        layout = itemView.findViewById(R.id.extendedCardLayout);
        title = itemView.findViewById(R.id.extendedCardTitle);
        image = itemView.findViewById(R.id.extendedCardImage);
        subtitle = itemView.findViewById(R.id.extendedCardSubtitle);
        card = itemView.findViewById(R.id.extendedCard);
        icon = itemView.findViewById(R.id.extendedCardIcon);
        label = itemView.findViewById(R.id.extendedCardLabel);
        card3 = itemView.findViewById(R.id.extendedCardThird);
        icon3 = itemView.findViewById(R.id.extendedCardThirdIcon);
        caption = itemView.findViewById(R.id.extendedCardCaption);
        card2 = itemView.findViewById(R.id.extendedCardSecond);
    }

}
