package app.linkup.log;

import com.solvedor.com.linkup.model.DeviceType;

/**
 * Keeps the emergency log of a link-up attempt: sendLog stores the log under its work tag and
 * schedules its upload, clearLog cancels the upload and drops the stored log.
 */
public interface EmergencyLogService extends EmergencyLogController {

    void sendLog(String workTag, DeviceType deviceType, String logInfo);

    void clearLog(String workTag);
}
