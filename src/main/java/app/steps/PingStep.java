package app.steps;

import io.reactivex.functions.Predicate;

/**
 * Steps of the connectivity check that pings a public DNS server.
 */
public final class PingStep {
    /**
     * Lets only a successful ping through, so the check's first result is a reachable server.
     */
    public static final Predicate<Boolean> RESULT = new Predicate<Boolean>() {
        @Override
        public boolean test(Boolean reachable) {
            return Boolean.TRUE.equals(reachable);
        }
    };

    private PingStep() {
    }
}
