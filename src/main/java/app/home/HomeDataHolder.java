package app.home;

import app.dao.HomeObservableDao;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs the local home DAO with the web source; both must be non-null.
 */
public final class HomeDataHolder {
    public final HomeObservableDao homeDao;

    public final HomeWebSource homeWebSource;

    public HomeDataHolder(HomeObservableDao homeDao, HomeWebSource homeWebSource) {
        Intrinsics.checkNotNullParameter(homeDao, "homeDao");
        Intrinsics.checkNotNullParameter(homeWebSource, "homeWebSource");
        this.homeDao = homeDao;
        this.homeWebSource = homeWebSource;
    }
}
