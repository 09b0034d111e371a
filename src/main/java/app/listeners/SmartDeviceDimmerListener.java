/*
 * A dimmer change listener that only keeps the smart device details activity passed to its
 * constructor; it adds no behaviour of its own.
 */
package app.listeners;

import com.solvedor.com.presentation.view.customview.SmartDeviceDimmer;
import com.solvedor.com.presentation.view.home.activities.SmartDeviceDetailsActivity;

public class SmartDeviceDimmerListener implements SmartDeviceDimmer.DimmerChangeListener {
    public final SmartDeviceDetailsActivity activity;

    public SmartDeviceDimmerListener(SmartDeviceDetailsActivity activity) {
        this.activity = activity;
    }

}
