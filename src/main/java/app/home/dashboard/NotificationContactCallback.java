package app.home.dashboard;

import app.navigation2.OpenScreenWithData;
import com.solvedor.com.data.model.notification.NotificationContactHome;
import com.solvedor.com.navigation.NavigationLiveData;

/**
 * For each notification contact home received, posts an OpenScreenWithData navigation to the
 * dashboard's dialog navigator.
 */
public final class NotificationContactCallback extends bk.i implements ak.l_2 {
    public final HomeViewModel dashboard;

    public NotificationContactCallback(HomeViewModel homeViewModel) {
        super(1);
        this.dashboard = homeViewModel;
    }

    @Override
    public Object j(Object p1) {

        NotificationContactHome notificationContactHome = (NotificationContactHome) p1;
        NavigationLiveData navigationLiveData = this.dashboard.dialogNavigator;

        a5.c_2.o(notificationContactHome, "notificationContactHome");
        navigationLiveData.n(new OpenScreenWithData(notificationContactHome));
        return qj.n_2.a;
    }
}
