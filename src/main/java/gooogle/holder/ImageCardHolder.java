/*
 * Caches the seven child views of one image card item for a RecyclerView, resolving each by id
 * once in the constructor and exposing them as public final fields to the code that binds the row.
 */
package gooogle.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.veltabex.thestarmobile.R;

public class ImageCardHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout container;

    public final CardView card;

    public final ImageView image;

    public final TextView title;

    public final TextView subtitle;

    public final TextView footer;

    public final ImageView badgeImage;


    public ImageCardHolder(final View itemView) {

        // super must run first so the base holder keeps itemView; each lookup searches only inside
        // that view, and an id absent from its layout leaves the field null.
        super(itemView);
        container = itemView.findViewById(R.id.imageCardContainer);
        card = itemView.findViewById(R.id.imageCard);
        image = itemView.findViewById(R.id.imageCardImage);
        title = itemView.findViewById(R.id.imageCardTitle);
        badgeImage = itemView.findViewById(R.id.imageCardBadge);
        subtitle = itemView.findViewById(R.id.imageCardSubtitle);
        footer = itemView.findViewById(R.id.imageCardFooter);

    }
}
