package gooogle.listener;

import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;

/** Called when the quick command button of an article row is tapped. */
public interface QuickCommandListener {
    void onQuickCommandClicked(ArticleNewCMS article, int position);
}
