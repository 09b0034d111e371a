/*
 * A shared no-argument Kotlin function that does nothing and returns Unit; HelpMeEnableHandler
 * hands it to DeviceOfflineAction.
 */
package app.helpme2;

public final class NoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
