/*
 * Holds the five views of one article card row for a RecyclerView, looking each up once by id in
 * the constructor so binding code reaches them through public final fields without searching the
 * view tree again.
 */
package gooogle.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.veltabex.thestarmobile.R;

public class ArticleCardHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout container;

    public final CardView card;

    public final ImageView image;

    public final TextView title;

    public final TextView subtitle;

    public ArticleCardHolder(final View itemView) {

        super(itemView);
        // findViewById returns null when the inflated row lacks that id, leaving the field null.
        container = itemView.findViewById(R.id.articleContainer);
        card = itemView.findViewById(R.id.articleCard);
        image = itemView.findViewById(R.id.articleImage);
        title = itemView.findViewById(R.id.articleTitle);
        subtitle = itemView.findViewById(R.id.articleSubtitle);
    }

}
