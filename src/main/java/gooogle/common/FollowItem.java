package gooogle.common;

/**
 * A followable topic or columnist shown in a list: the followed-items accordion, the featured
 * topics header and an article's keyword tags. isTopic is true for a topic, false for a columnist.
 */
public class FollowItem {

    private final String id;
    private final String title;
    private final boolean isTopic;

    public FollowItem(String id, String title, boolean isTopic) {
        this.id = id;
        this.title = title;
        this.isTopic = isTopic;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isTopic() {
        return isTopic;
    }
}
