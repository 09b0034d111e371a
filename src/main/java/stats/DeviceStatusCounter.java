package stats;

import com.solvedor.com.domain.model.Imp;
import com.solvedor.com.domain.model.Wld;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Device status counts for the installer's apartment and common-area cells: the same count as
 * app.util2.AppUtils.countItems (online, warning and offline devices over imps and wlds).
 */
public final class DeviceStatusCounter {

    private DeviceStatusCounter() {
    }

    public static void countItems(AtomicInteger onlineCount, AtomicInteger warningCount, AtomicInteger offlineCount,
                                  Collection<Imp> imps, List<Wld> wlds) {
        app.util2.AppUtils.countItems(onlineCount, warningCount, offlineCount, imps, wlds);
    }
}
