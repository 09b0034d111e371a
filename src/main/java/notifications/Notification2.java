package notifications;

/**
 * Content of a stream notification besides a plain value.
 */
public final class Notification2 {
    private Notification2() {
    }

    /**
     * A failure: the stream ended with error.
     */
    public static final class Failure {
        public final Throwable error;

        public Failure(Throwable error) {
            this.error = error;
        }
    }
}
