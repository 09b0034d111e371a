/*
 * Schedules a delayed upload of an emergency log entry through WorkManager, first cancelling any
 * earlier work under the same tag. sendLog cancels work tagged workTag on WorkManager's background
 * executor. When that cancel operation completes, an EmergencyLogTask runs on this controller's
 * executor and calls enqueueWork. enqueueWork saves the log text in preferences under a key built
 * from the tag, then enqueues a one-time request that carries the device type and tag, needs a
 * connected network and waits four minutes. clearLog cancels by tag the same way and then hands
 * off to DispatchRunnable.
 */
package emergency.linkup;

import android.content.Context;

import androidx.work.Data;

import com.solvedor.com.data.sources.web.linkup.log.EmergencyLinkupLoggingWork;
import com.solvedor.com.linkup.model.DeviceType;

import app.prefs.AppPreferencesSource;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.OperationImpl;

import app.dispatch.DispatchRunnable;
import app.dispatch.TagRunnable;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.utils.CancelWorkRunnable;

import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class EmergencyLogController implements app.linkup.log.EmergencyLogService {
    public final Context context;
    /**
     * Every completion listener this class attaches runs here, one at a time, in the order they
     * are handed over; finalize shuts it down.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final AppPreferencesSource preferences;

    public EmergencyLogController(Context context, AppPreferencesSource appPreferencesSource) {
        this.context = context;
        this.preferences = appPreferencesSource;
    }

    @Override
    public void sendLog(String workTag, DeviceType deviceType, String logInfo) {
        // The application context is passed so the singleton lookup is not tied to a shorter-lived
        // context.
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(this.context.getApplicationContext());
        CancelWorkRunnable task = CancelWorkRunnable.forTag(workTag, workManager);
        workManager.getWorkTaskExecutor().executeOnBackgroundThread(task);
        // The listener fires only after the cancel operation has a result, so the new request is
        // enqueued after older work under this tag has been cancelled and cannot cancel the new
        // work.
        task.getOperation().getResult().addListener(new EmergencyLogTask(this, workTag, logInfo, deviceType, workManager), this.executor);
    }

    @Override
    public void clearLog(String workTag) {
        // Unlike sendLog, this passes the stored context as it is.
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(this.context);
        CancelWorkRunnable task = CancelWorkRunnable.forTag(workTag, workManager);
        workManager.getWorkTaskExecutor().executeOnBackgroundThread(task);
        // Once the cancellation finishes, the tag and this controller go to DispatchRunnable on
        // the same serial executor.
        task.getOperation().getResult().addListener(new DispatchRunnable(workTag, this, 10), this.executor);
    }

    public final void enqueueWork(String workTag, String logInfo, DeviceType deviceType, WorkManager workManager) {
        AppPreferencesSource appPreferencesSource = this.preferences;
        // Remove and put target the same key in one editor and are written asynchronously by
        // apply; tag "abc" gives key "sfty.property_emergency_log_abc".
        appPreferencesSource.getPreferences().edit().remove("sfty.property_emergency_log_" + workTag).putString("sfty.property_emergency_log_" + workTag, logInfo).apply();
        HashMap hashMap = new HashMap();
        hashMap.put("device_type", deviceType.getTypeCode());
        hashMap.put("work_tag", workTag);
        Data inputData = new Data(hashMap);
        // The bytes are discarded; serializing makes WorkManager throw if the input data exceeds
        // its size limit, and that exception reaches the caller's catch.
        Data.toByteArrayInternal(inputData);
        Constraints.Builder constraintsBuilder = new Constraints.Builder();
        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
        Constraints constraints = constraintsBuilder.build();
        WorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(EmergencyLinkupLoggingWork.class);
        requestBuilder.setInputData(inputData);
        requestBuilder.setConstraints(constraints);
        requestBuilder.addTag(workTag);
        TimeUnit unit = TimeUnit.MINUTES;
        requestBuilder.setInitialDelay(4L, unit);
        // Four minutes is 240000 ms, so this throws only when the clock is within that distance of
        // Long.MAX_VALUE; EmergencyLogTask catches the exception.
        if (Long.MAX_VALUE - System.currentTimeMillis() <= unit.toMillis(4L)) {
            throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
        }
        // After the enqueue operation completes, a TagRunnable for this tag runs on the
        // controller's executor.
        workManager.enqueue((OneTimeWorkRequest) requestBuilder.build()).getResult().addListener(new TagRunnable(workTag, 8), this.executor);
    }

    @Override
    public final void finalize() {
        // Listeners already queued still run after shutdown, but new submissions to the executor
        // are rejected.
        this.executor.shutdown();
    }
}
