package app.device.details;

import com.solvedor.com.data.model.home.ColorHSV;

/**
 * Restores setting 6 to the color read by ColorResultConsumer before it applied the new one.
 */
public final class ColorErrorHandler implements ri.f_2 {
    public final SmartDevicePresenter presenter;
    public final ColorHSV previousColor;

    public ColorErrorHandler(SmartDevicePresenter smartDevicePresenter, ColorHSV colorHSV) {
        this.presenter = smartDevicePresenter;
        this.previousColor = colorHSV;
    }

    @Override
    public final void d(Object obj) {
        this.presenter.deviceSettings.setSettingValue(6, this.previousColor);
    }
}
