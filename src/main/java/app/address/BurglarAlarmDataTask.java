/*
 * Builds the motion-alarm card data for one home when called, using the home, NotificationHelper
 * and label given at construction. It reports whether the home has a burglar alarm, whether the
 * home is enabled, whether any of its imps is connected, the motion message from
 * NotificationHelper.buildMessage, and the label.
 */
package app.address;

import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.data.model.home.HomeKt;
import com.solvedor.com.domain.model.Imp;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.Callable;

import cards.SenseMotionCardData;
import kotlin.jvm.internal.Intrinsics;

public final class BurglarAlarmDataTask implements Callable {
    public final Home home;
    public final NotificationHelper owner;
    public final String label;

    public BurglarAlarmDataTask(Home home, NotificationHelper owner, String label) {
        this.home = home;
        this.owner = owner;
        this.label = label;
    }

    @Override
    public final Object call() {
        boolean anyConnected;
        Home home = this.home;
        NotificationHelper notificationHelper = this.owner;
        String label = this.label;
        Intrinsics.checkNotNullParameter(home, "$this_constructBurglarAlarmData");
        Intrinsics.checkNotNullParameter(notificationHelper, "this$0");
        // True only when HomeKt.findBurglarAlarm returns a non-null result for this home.
        boolean burglarAlarmCanBeEnabled = HomeKt.findBurglarAlarm(home) != null;
        boolean isBurglarAlarmEnabled = home.isEnabled();
        String burglarText = notificationHelper.buildMessage(home);
        Collection<Imp> imps = home.getImps();
        boolean hasConnectedImp = false;
        // A null or empty imp collection leaves hasConnectedImp false. Otherwise the loop stops at
        // the first connected imp; for example, with imps [disconnected, connected] it ends on the
        // second one with true.
        if (!(imps == null || imps.isEmpty())) {
            // The collection is read from the home a second time, and checkNotNull throws if that
            // second read returns null.
            Collection<Imp> allImps = home.getImps();
            Intrinsics.checkNotNull(allImps);
            Iterator<Imp> iterator = allImps.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    anyConnected = false;
                    break;
                }
                Imp imp = iterator.next();
                if (imp.isConnected()) {
                    anyConnected = true;
                    break;
                }
            }
            if (anyConnected) {
                hasConnectedImp = true;
            }
        }
        return new SenseMotionCardData(burglarAlarmCanBeEnabled, isBurglarAlarmEnabled, hasConnectedImp, burglarText, label);
    }
}
