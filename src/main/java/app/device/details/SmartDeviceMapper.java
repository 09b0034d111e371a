/*
 * Maps the SmartDevice returned by SmartDevicePresenter's device request to GatewayDeviceSettings.
 * Each apply call also stores the device on the presenter, so the presenter's device field holds
 * the last device mapped. The id, flag and string source given at construction are reused for
 * every call.
 */
package app.device.details;

import app.dao.LocalizedStringDao;
import device.settings.GatewayDeviceSettings;
import io.reactivex.functions.Function;
import com.solvedor.com.data.model.gateway.SmartDevice;

public final class SmartDeviceMapper implements Function {
    public final boolean canUpdatePreferences;
    public final String detailsSmartDeviceId;
    public final LocalizedStringDao localizedStrings;
    public final SmartDevicePresenter presenter;

    public SmartDeviceMapper(SmartDevicePresenter smartDevicePresenter, String str, boolean z, LocalizedStringDao localizedStringDao) {
        this.presenter = smartDevicePresenter;
        this.detailsSmartDeviceId = str;
        this.canUpdatePreferences = z;
        this.localizedStrings = localizedStringDao;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        SmartDevicePresenter smartDevicePresenter = this.presenter;
        SmartDevice it = (SmartDevice) obj;
        // The presenter field is written before the settings object is built, so it is set even if
        // the GatewayDeviceSettings constructor throws.
        smartDevicePresenter.device = it;
        return new GatewayDeviceSettings(it, this.detailsSmartDeviceId, this.canUpdatePreferences, this.localizedStrings);
    }
}
