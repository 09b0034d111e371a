/*
 * Creates a FollowMeTimer around an Android Handler supplied by the caller as the first definition
 * parameter; the scope is never used.
 */
package app.di;

import android.os.Handler;
import app.followme.notification.FollowMeTimer;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MainHandlerBinding extends Lambda implements Function2 {
    public static final MainHandlerBinding INSTANCE = new MainHandlerBinding();

    public MainHandlerBinding() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Without a first parameter, the indexed lookup fails before any timer is created.
        Handler handler = (Handler) ((DefinitionParameters) parameters).component1();
        return new FollowMeTimer(handler);
    }
}
