package app.home2;

import io.reactivex.subjects.PublishSubject;

/** Collects the errors of a screen's streams as ErrorEvents on getErrors(). */
public final class ErrorHandler {

    /** An error with its kind and the id of the item it concerns (-1 for none). */
    public static final class ErrorEvent {
        public final int type;
        public final long id;
        public final Throwable error;

        public ErrorEvent(int type, long id, Throwable error) {
            this.type = type;
            this.id = id;
            this.error = error;
        }
    }

    public final PublishSubject<ErrorEvent> errors = PublishSubject.create();

    public PublishSubject<ErrorEvent> getErrors() {
        return errors;
    }
}
