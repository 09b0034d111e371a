/*
 * Completion handler for a saved follow-up that does nothing, so success needs no further UI
 * change.
 */
package app.installer.ui;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FollowUpSavedCallback extends Lambda implements Function0 {
    /**
     * One shared instance serves every save, since the handler holds no state.
     */
    public static final FollowUpSavedCallback INSTANCE = new FollowUpSavedCallback();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    public FollowUpSavedCallback() {
        super(0);
    }
}
