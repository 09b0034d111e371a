package app.mappers;

import java.util.List;

import io.reactivex.Notification;
import io.reactivex.functions.Function;

/**
 * Map steps of the follow-me screen's streams: each takes the Notification a repository subject
 * holds and gives the list inside it. SESSION_ITEMS (follow-me sessions) runs after an isOnNext
 * filter. FOLLOWING_ITEMS (the user's own invitations) runs unfiltered: an error notification is
 * thrown again, so the stream's error handler shows it.
 */
public final class SessionMappers implements Function<Object, Object> {
    public static final SessionMappers SESSION_ITEMS = new SessionMappers(0);
    public static final SessionMappers FOLLOWING_ITEMS = new SessionMappers(1);

    public final int kind;

    public SessionMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        Notification notification = (Notification) obj;
        if (kind != 0 && notification.isOnError()) {
            Throwable error = notification.getError();
            if (error instanceof Exception) {
                throw (Exception) error;
            }
            throw new RuntimeException(error);
        }
        return (List) notification.getValue();
    }
}
