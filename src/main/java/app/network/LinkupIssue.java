package app.network;

/**
 * A link-up problem shown in the issues list; id names the problem for the navigator that
 * opens its fix.
 */
public final class LinkupIssue {
    public final int id;
    public final String title;

    public LinkupIssue(int id, String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public String toString() {
        return "LinkupIssue(id=" + id + ", title=" + title + ")";
    }
}
