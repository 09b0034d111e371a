/*
 * Turns a list of Wi-Fi scan items into a settings hint on a LocationSettingsViewModel. From the
 * items' statuses it picks a message key and the matching Android settings action, then publishes
 * the list itself.
 */
package linkup2;

import app.network.WifiScanItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

public final class LocationIssueHandler extends Lambda implements Function1 {
    public final LocationSettingsViewModel viewModel;

    public LocationIssueHandler(LocationSettingsViewModel $receiver) {
        super(1);
        this.viewModel = $receiver;
    }

    @Override
    public Object invoke(Object p1) {
        List issue = (List) p1;
        LocationSettingsViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullExpressionValue(issue, "issue");
        // True when any reported item has status 0.
        boolean hasZeroStatus = false;
        if (!issue.isEmpty()) {
            Iterator scanItem = issue.iterator();
            while (scanItem.hasNext()) {
                if (((WifiScanItem) scanItem.next()).status == 0) {
                    hasZeroStatus = true;
                    break;
                }
            }
        }
        if (hasZeroStatus) {
            int size = issue.size();
            // size counts every item, not only those with status 0. A single item with status 0
            // leads to location settings, while statuses [0, 2] lead to general settings. A list
            // with no status 0, including an empty one, leads to Wi-Fi settings.
            if (size == 1) {
                viewModel.settingsMessage.setValue("go_to_location_settings");
                viewModel.settingsAction = "android.settings.LOCATION_SOURCE_SETTINGS";
            }
            else {
                viewModel.settingsMessage.setValue("go_to_settings");
                viewModel.settingsAction = "android.settings.SETTINGS";
            }
        }
        else {
            viewModel.settingsMessage.setValue("go_to_wifi_settings");
            viewModel.settingsAction = "android.settings.WIFI_SETTINGS";
        }
        // issues is set last, so its observers find settingsMessage and settingsAction already
        // updated. Because it uses setValue, this handler has to run on the main thread.
        this.viewModel.issues.setValue(issue);
        return Unit.INSTANCE;
    }
}
