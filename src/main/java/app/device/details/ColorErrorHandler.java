/*
 * Error callback for a color command: it keeps the presenter and the color passed at construction,
 * and on any error writes that color back into setting 6, ignoring the error object itself.
 */
package app.device.details;

import com.solvedor.com.data.model.home.ColorHSV;

public final class ColorErrorHandler implements io.reactivex.functions.Consumer {
    public final SmartDevicePresenter presenter;
    public final ColorHSV previousColor;

    public ColorErrorHandler(SmartDevicePresenter smartDevicePresenter, ColorHSV colorHSV) {
        this.presenter = smartDevicePresenter;
        this.previousColor = colorHSV;
    }

    @Override
    public final void accept(Object obj) {
        this.presenter.deviceSettings.setSettingValue(6, this.previousColor);
    }
}
