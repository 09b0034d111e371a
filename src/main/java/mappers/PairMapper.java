package mappers;

import io.reactivex.functions.Function;

import kotlin.Unit;

/**
 * Turns each combined (visibility, badge count) value into a plain refresh signal (Unit); the
 * refresh handler needs only the fact that something changed.
 */
public final class PairMapper implements Function<Object, Unit> {
    public static final PairMapper INSTANCE = new PairMapper();

    private PairMapper() {
    }

    @Override
    public Unit apply(Object value) {
        return Unit.INSTANCE;
    }
}
