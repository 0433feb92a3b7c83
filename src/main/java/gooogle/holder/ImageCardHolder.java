package gooogle.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import gooogle.app.ViewIds;

/**
 * Holds the image card's child views, looked up once when the holder is created and reused on
 * every rebind.
 */
public class ImageCardHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout container;

    public final CardView card;

    public final ImageView image;

    public final TextView title;

    public final TextView subtitle;

    public final TextView footer;

    public final ImageView badgeImage;


    /**
     * Any ID missing from itemView leaves its field null; the fields are final, so a rebind can
     * never fill it later.
     */
    public ImageCardHolder(final View itemView) {

        super(itemView);
        container = itemView.findViewById(ViewIds.ViewIdValues.imageCardContainer);
        card = itemView.findViewById(ViewIds.ViewIdValues.imageCard);
        image = itemView.findViewById(ViewIds.ViewIdValues.imageCardImage);
        title = itemView.findViewById(ViewIds.ViewIdValues.imageCardTitle);
        badgeImage = itemView.findViewById(ViewIds.ViewIdValues.imageCardBadge);
        subtitle = itemView.findViewById(ViewIds.ViewIdValues.imageCardSubtitle);
        footer = itemView.findViewById(ViewIds.ViewIdValues.imageCardFooter);

    }
}
