package gooogle.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import gooogle.app.ViewIds;

/**
 * Holds the extended card's views; card2 and card3 come from the second and third card IDs, while
 * icon and label come from the unnumbered ones.
 */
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


    /**
     * Lookup order does not matter, as each call searches itemView on its own; a field stays null
     * when its ID is not found, and being final it is never looked up again.
     */
    public ExtendedCardHolder(final View itemView) {

        super(itemView);
        layout = itemView.findViewById(ViewIds.ViewIdValues.extendedCardLayout);
        title = itemView.findViewById(ViewIds.ViewIdValues.extendedCardTitle);
        image = itemView.findViewById(ViewIds.ViewIdValues.extendedCardImage);
        subtitle = itemView.findViewById(ViewIds.ViewIdValues.extendedCardSubtitle);
        card = itemView.findViewById(ViewIds.ViewIdValues.extendedCard);
        icon = itemView.findViewById(ViewIds.ViewIdValues.extendedCardIcon);
        label = itemView.findViewById(ViewIds.ViewIdValues.extendedCardLabel);
        card3 = itemView.findViewById(ViewIds.ViewIdValues.extendedCardThird);
        icon3 = itemView.findViewById(ViewIds.ViewIdValues.extendedCardThirdIcon);
        caption = itemView.findViewById(ViewIds.ViewIdValues.extendedCardCaption);
        card2 = itemView.findViewById(ViewIds.ViewIdValues.extendedCardSecond);
    }

}
