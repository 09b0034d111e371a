/*
 * Callback contract that takes one ExtendedProblemDevice per call.
 */
package app.installer.report;

import com.solvedor.com.data.model.installers.ExtendedProblemDevice;

public interface ProblemDeviceListener {
    public abstract void onProblemDevice(ExtendedProblemDevice problemDevice);
}
