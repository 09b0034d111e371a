package app.home.dashboard;

import app.navigation2.OpenScreenWithData;
import com.solvedor.com.data.model.notification.NotificationContactHome;
import com.solvedor.com.navigation.NavigationLiveData;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Function1 that receives a NotificationContactHome and posts an OpenScreenWithData built from it
 * to the held HomeViewModel's dialogNavigator, then returns Unit. It serves as the success
 * callback of a notification contact lookup.
 */
public final class NotificationContactCallback extends Lambda implements Function1 {
    public final HomeViewModel dashboard;

    public NotificationContactCallback(HomeViewModel homeViewModel) {
        super(1);
        this.dashboard = homeViewModel;
    }

    @Override
    public Object invoke(Object p1) {

        NotificationContactHome notificationContactHome = (NotificationContactHome) p1;
        NavigationLiveData navigationLiveData = this.dashboard.dialogNavigator;

        // A null emission throws here, so no navigation event is built from null.
        Intrinsics.checkNotNullExpressionValue(notificationContactHome, "notificationContactHome");
        navigationLiveData.postValue(new OpenScreenWithData(notificationContactHome));
        return Unit.INSTANCE;
    }
}
