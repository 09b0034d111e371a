package resolvers;

import app.linkup4.LinkupData;
import app.linkup4.LinkupProcessData;
import app.linkup4.SenseLinkupProcessData;
import app.linkup4.TargetDevice;
import app.linkup4.TargetNetwork;
import app.linkup4.TargetSenseDevice;
import com.solvedor.com.linkup.model.DataForSenseLinkup;

/**
 * Static helpers of the link-up screens (R8 merged them under this name).
 */
public final class ViewModelResolver {

    private ViewModelResolver() {
    }

    /**
     * The values the Sense device needs for its link-up, from the link-up data gathered so far:
     * the chosen network and its password, the device token and endpoint of the link-up process,
     * and the device's own access point SSID. Values not gathered yet stay null.
     */
    public static DataForSenseLinkup createSenseLinkupData(LinkupData<?, ?> linkupData) {
        DataForSenseLinkup data = new DataForSenseLinkup();
        TargetNetwork network = linkupData.targetNetwork;
        if (network != null) {
            data.targetSsid = network.ssid;
            data.targetSsidPass = network.pwd;
        }
        LinkupProcessData processData = linkupData.linkupProcessData;
        if (processData instanceof SenseLinkupProcessData) {
            data.deviceToken = ((SenseLinkupProcessData) processData).deviceToken;
            data.endpoint = ((SenseLinkupProcessData) processData).endpoint;
        }
        TargetDevice device = linkupData.targetDevice;
        if (device instanceof TargetSenseDevice) {
            data.deviceSsid = ((TargetSenseDevice) device).deviceSsid;
        }
        return data;
    }
}
