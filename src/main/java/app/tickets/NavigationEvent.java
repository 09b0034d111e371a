/*
 * Base of the ticket screen's navigation events. Dismiss is a stateless singleton, and the
 * synthetic constructor only forwards to the no-argument one.
 */
package app.tickets;

public abstract class NavigationEvent {
    public static final class Dismiss extends NavigationEvent {
        public static final Dismiss INSTANCE = new Dismiss();

        public Dismiss() {
            super(null);
        }
    }

    public NavigationEvent() {
    }

    public /* synthetic */ NavigationEvent(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
