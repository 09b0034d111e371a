package app.di;

import ak.Function2;
import android.content.Context;
import android.content.res.Resources;
import app.followme.notification.FollowMeNotifier;
import app.home2.FollowMeStatusRepository;
import app.home2.LocalizedKeyResolver;
import app.location.LocationTrackingUseCase;
import bk.Lambda;
import bk.Reflection;

/**
 * Produces a FollowMeNotifier. Context comes from the modules built from the Application in
 * KoinStarter.start. Resources and LocalizedKeyResolver come from KoinStarter$DataModule.
 */
public final class ChooseWifiFromDeviceBinding extends Lambda implements Function2 {
    public static final ChooseWifiFromDeviceBinding INSTANCE = new ChooseWifiFromDeviceBinding();

    public ChooseWifiFromDeviceBinding() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        yl.a_2 single = (yl.a_2) obj;
        return new FollowMeNotifier((Context) single.b(Reflection.a(Context.class), null, null), (Resources) single.b(Reflection.a(Resources.class), null, null), (LocalizedKeyResolver) single.b(Reflection.a(LocalizedKeyResolver.class), null, null), (LocationTrackingUseCase) single.b(Reflection.a(LocationTrackingUseCase.class), null, null), (FollowMeStatusRepository) single.b(Reflection.a(FollowMeStatusRepository.class), null, null));
    }
}
