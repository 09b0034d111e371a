/*
 * Serves three presenter callbacks from one class, chosen by the id fixed at construction: id 0
 * takes an error, id 1 takes a newly picked color and sends it to the device, and any other id
 * hides the progress indicator. The color path updates the stored setting first and hands the old
 * color to ColorErrorHandler, which writes it back if the command fails.
 */
package app.device.details;

import com.solvedor.com.data.model.home.ColorHSV;

import app.base.BaseActivity;
import app.followme3.SmartDeviceCommands;
import app.presentation.DetailsView;

public final class ColorResultConsumer implements io.reactivex.functions.Consumer {
    public final int id;
    public final SmartDevicePresenter presenter;

    public ColorResultConsumer(SmartDevicePresenter presenter, int id) {
        this.id = id;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 0:
                BaseDeviceDetailsPresenter baseDeviceDetailsPresenter = this.presenter;
                Throwable th = (Throwable) obj;
                // Busy is cleared even when no view is attached; only showing the exception needs
                // the view.
                baseDeviceDetailsPresenter.setBusy(false);
                DetailsView detailsView = baseDeviceDetailsPresenter.view;
                if (detailsView != null) {
                    ((BaseActivity) detailsView).showException(th);
                    return;
                }
                return;
            case 1:
                SmartDevicePresenter smartDevicePresenter = this.presenter;
                ColorHSV colorHSV = (ColorHSV) obj;
                io.reactivex.disposables.Disposable action = smartDevicePresenter.commandRequest;
                if (action != null) {
                    // Cancels the previous command request, so each new color pick replaces one
                    // still running.
                    action.dispose();
                }
                // The current color is read before it is overwritten, so it can be passed to the
                // error handler.
                ColorHSV colorHSV2 = (ColorHSV) smartDevicePresenter.deviceSettings.getSetting(6).getValue().get();
                smartDevicePresenter.deviceSettings.setSettingValue(6, colorHSV);
                String str = smartDevicePresenter.serialNumber;
                int i = colorHSV.hue;
                // Example: hue 180 and saturation 0.5 give 180*254/360 = 127 and (int)(0.5*254) =
                // 127, so the payload is 7F7F0000.
                float f = colorHSV.saturation;
                // Hue and saturation are scaled to 0..254 and sent as hex; the old color is restored on failure
                smartDevicePresenter.commandRequest = smartDevicePresenter.runCommand(SmartDeviceCommands.sendCommand(str, "color", 6, String.format("%02X", (i * 254) / 360) + String.format("%02X", (int) (f * 254.0f)) + "0000").doOnError(new ColorErrorHandler(smartDevicePresenter, colorHSV2)));
                return;
            default:
                BaseDeviceDetailsPresenter baseDeviceDetailsPresenter2 = this.presenter;
                baseDeviceDetailsPresenter2.setProgressVisible(false);
                return;
        }
    }
}
