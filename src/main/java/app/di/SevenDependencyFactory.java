package app.di;

import app.core.SettingsStore;
import app.home2.BadgeCountController;
import app.home2.HomesRepository;
import app.home2.SocketSubscriptions;
import app.home2.SessionCleaner;
import app.prefs.AuthTokenStore;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import location2.LocationTracker;

/**
 * Returns a SessionCleaner. Three dependencies are held in locals and four are looked up inline.
 * Because arguments evaluate left to right, the lookup order matches the constructor order.
 */
public final class SevenDependencyFactory extends bk.i implements ak.p_2 {
    public static final SevenDependencyFactory INSTANCE = new SevenDependencyFactory();

    public SevenDependencyFactory() {
        super(2);
    }

    @Override
    public Object g(Object receiver, Object params) {
        yl.a_2 $this$single = (yl.a_2) receiver;
        wl.a_2 it = (wl.a_2) params;
        a5.c_2.p($this$single, "$this$single");
        a5.c_2.p(it, "it");
        BadgeCountController badgeCountController = (BadgeCountController) $this$single.b(bk.q_2.a(BadgeCountController.class), null, null);
        DatabaseHelper databaseHelper = (DatabaseHelper) $this$single.b(bk.q_2.a(DatabaseHelper.class), null, null);
        LocationTracker locationTracker = (LocationTracker) $this$single.b(bk.q_2.a(LocationTracker.class), null, null);
        // If any of the seven lookups or casts throws, no SessionCleaner is built.
        return new SessionCleaner(badgeCountController, databaseHelper, locationTracker, (SocketSubscriptions) $this$single.b(bk.q_2.a(SocketSubscriptions.class), null, null), (AuthTokenStore) $this$single.b(bk.q_2.a(AuthTokenStore.class), null, null), (SettingsStore) $this$single.b(bk.q_2.a(SettingsStore.class), null, null), (HomesRepository) $this$single.b(bk.q_2.a(HomesRepository.class), null, null));
    }
}
