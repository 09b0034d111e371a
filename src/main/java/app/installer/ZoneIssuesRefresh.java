package app.installer;

import app.linkup4.Premises;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Last step of InstallerFlowManager.getZoneIssues. A refreshing load puts the residence just
 * fetched into the flow data, so later steps read the server's copy; a plain load leaves the
 * residence the user picked in place. The fetched residence is passed on either way.
 */
public final class ZoneIssuesRefresh implements Function<Premises, SingleSource<Premises>> {
    public final boolean refresh;
    public final InstallerFlowManager manager;

    public ZoneIssuesRefresh(boolean refresh, InstallerFlowManager manager) {
        this.refresh = refresh;
        this.manager = manager;
    }

    @Override
    public SingleSource<Premises> apply(Premises premises) {
        Intrinsics.checkNotNullParameter(premises, "premises");
        if (this.refresh) {
            this.manager.installerFlowData.residence = premises;
        }
        return Single.just(premises);
    }
}
