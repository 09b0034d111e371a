package followme;

/** Presents one follow-me session, identified by sessionId. */
public final class SessionPresenter {

    public final long sessionId;

    public SessionPresenter(long sessionId) {
        this.sessionId = sessionId;
    }
}
