/*
 * Initializer of FollowMeNotifier.timer. It asks the component's Koin root scope for a
 * FollowMeTimer with no qualifier and passes defaultParams, so the definition receives the
 * TimeUpdateHandler that TimerParameters reads from the notifier.
 */
package app.followme.notification;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;

public final class KoinTimerProvider extends Lambda implements Function0 {
    public KoinTimerProvider(KoinComponent component, org.koin.core.qualifier.Qualifier qualifier, Function0 defaultParams) {
        super(0);
        this.component = component;
        this.defaultParams = defaultParams;
  }

  public final KoinComponent component;
  public final Function0 defaultParams;
    @Override
    public final Object invoke() {
        Koin koin = component.getKoin();
        return koin.get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(FollowMeTimer.class), null, defaultParams);
  }
}
