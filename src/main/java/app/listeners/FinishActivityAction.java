/*
 * A no-argument Kotlin function object that finishes the held HomeAddressActivity each time it is
 * invoked and returns Unit.
 */
package app.listeners;

import com.solvedor.com.presentation.view.home.activities.HomeAddressActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FinishActivityAction extends Lambda implements Function0 {

    public final HomeAddressActivity activity;

    public FinishActivityAction(HomeAddressActivity activity) {
        // The arity 0 passed to Lambda matches the Function0 interface.
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
