package gooogle.event;

/**
 * EventBus event: the stored copy of an article was deleted or updated.
 */
public class ArticleRefreshEvent {
    private final String articleId;
    private final boolean deleted;
    private final boolean updated;

    public ArticleRefreshEvent(String articleId, boolean deleted, boolean updated) {
        this.articleId = articleId;
        this.deleted = deleted;
        this.updated = updated;
    }

    public String getArticleId() {
        return articleId;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isUpdated() {
        return updated;
    }
}
