/*
 * Receives a log snapshot under its frame tag and device type, and clears it.
 */
package app.linkup.log;

import com.solvedor.com.linkup.model.DeviceType;

public interface EmergencyLogController {
    void sendLog(String logFrameTag, DeviceType deviceType, String logInfo);
    void clearLog(String logFrameTag);
}
