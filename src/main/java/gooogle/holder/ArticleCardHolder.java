package gooogle.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import gooogle.app.ViewIds;

/**
 * Caches the card's child views once per holder, so binding a recycled row needs no further
 * lookups.
 */
public class ArticleCardHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout container;

    public final CardView card;

    public final ImageView image;

    public final TextView title;

    public final TextView subtitle;

    /**
     * itemView must be inflated from a layout holding these IDs; findViewById returns null for any
     * that are absent.
     */
    public ArticleCardHolder(final View itemView) {

        super(itemView);
        container = itemView.findViewById(ViewIds.ViewIdValues.articleContainer);
        card = itemView.findViewById(ViewIds.ViewIdValues.articleCard);
        image = itemView.findViewById(ViewIds.ViewIdValues.articleImage);
        title = itemView.findViewById(ViewIds.ViewIdValues.articleTitle);
        subtitle = itemView.findViewById(ViewIds.ViewIdValues.articleSubtitle);
    }

}
