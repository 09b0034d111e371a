/*
 * Completion listener that sendLog attaches to the tag cancellation. When it runs on the
 * controller's executor, it enqueues the new log work. Any exception is reported to Crashlytics as
 * non-fatal rather than being thrown out of the executor thread.
 */
package emergency.linkup;

import com.solvedor.com.linkup.model.DeviceType;

import androidx.work.WorkManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class EmergencyLogTask implements Runnable {
    public final EmergencyLogController controller;
    public final DeviceType deviceType;
    public final String logInfo;
    public final WorkManager workManager;
    public final String workTag;

    public EmergencyLogTask(EmergencyLogController emergencyLogController, String workTag, String logInfo, DeviceType deviceType, WorkManager workManager) {
        this.controller = emergencyLogController;
        this.workTag = workTag;
        this.logInfo = logInfo;
        this.deviceType = deviceType;
        this.workManager = workManager;
    }

    @Override
    public final void run() {
        Thread.currentThread().getName();
        try {
            // Failures here include the initial-delay overflow check and the Data size check; each
            // is logged with a fixed breadcrumb and then recorded.
            this.controller.enqueueWork(this.workTag, this.logInfo, this.deviceType, this.workManager);
        } catch (Exception e) {
            FirebaseCrashlytics logger = FirebaseCrashlytics.getInstance();
            logger.log("LinkupEmergencyLogController startNewWork");
            logger.recordException(e);
        }
    }
}
