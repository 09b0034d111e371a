/*
 * Koin definition lambda that builds a FollowMeNotifier from five collaborators resolved out of
 * the scope: the Android Context and Resources, a LocalizedKeyResolver, a LocationTrackingUseCase
 * and the app.home2 FollowMeRepository.
 */
package app.di;

import org.koin.core.scope.Scope;
import android.content.Context;
import android.content.res.Resources;
import app.followme.notification.FollowMeNotifier;
import app.home2.FollowMeRepository;
import app.home2.LocalizedKeyResolver;
import app.location.LocationTrackingUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ChooseWifiFromDeviceBinding extends Lambda implements Function2 {
    public static final ChooseWifiFromDeviceBinding INSTANCE = new ChooseWifiFromDeviceBinding();

    public ChooseWifiFromDeviceBinding() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        // The FollowMeRepository requested here is the app.home2 class, not
        // app.core.FollowMeRepository, so it comes from its own definition. Context is served by
        // the androidContext declaration, and Resources by the data module's single.
        return new FollowMeNotifier((Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (Resources) single.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), (LocalizedKeyResolver) single.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null), (LocationTrackingUseCase) single.get(Reflection.getOrCreateKotlinClass(LocationTrackingUseCase.class), null, null), (FollowMeRepository) single.get(Reflection.getOrCreateKotlinClass(FollowMeRepository.class), null, null));
    }
}
