package app.home2;

/**
 * Signal sent through the home repositories' update subjects: each UPDATE asks for a fresh load from
 * the server. The update subjects carry ChangeAction values, so UPDATE is ChangeAction.UPDATE.
 */
public final class RefreshState {
    public static final ChangeAction UPDATE = ChangeAction.UPDATE;

    private RefreshState() {
    }
}
