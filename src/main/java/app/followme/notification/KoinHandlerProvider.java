/*
 * Initializer of FollowMeNotifier.locationHandler. It gets the component's Koin instance and asks
 * the root scope for a TimeUpdateHandler with no qualifier. It passes defaultParams, so the
 * definition receives the looper and the FollowMeTimeUpdater that HandlerParameters supplies.
 */
package app.followme.notification;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;

public final class KoinHandlerProvider extends Lambda implements Function0 {
    public KoinHandlerProvider(KoinComponent component, org.koin.core.qualifier.Qualifier qualifier, Function0 defaultParams) {
    super(0);
        this.component = component;
        this.defaultParams = defaultParams;
  }

  public final KoinComponent component;
  public final Function0 defaultParams;
    @Override
    public final Object invoke() {
        Koin koin = component.getKoin();
        return koin.get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(TimeUpdateHandler.class), null, defaultParams);
  }
}
