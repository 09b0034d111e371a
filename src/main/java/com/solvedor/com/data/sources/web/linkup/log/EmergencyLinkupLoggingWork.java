/*
 * WorkManager job that redelivers an emergency log kept in app preferences. doWork reads the
 * work_tag input and loads the JSON saved for that tag. It uses the device_type input to send the
 * JSON through the SENSE or WLD repository, then blocks for the result. Confirmed delivery deletes
 * the stored log and returns success; every other path returns retry, so WorkManager runs the job
 * again. The repositories and preferences come lazily from Koin through the three provider
 * classes, which reach Koin through getKoin.
 */
package com.solvedor.com.data.sources.web.linkup.log;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.JsonObject;
import com.solvedor.com.linkup.model.DeviceType;

import kotlin.Lazy;

import org.koin.core.KoinComponent;
import org.koin.core.Koin;

import app.home2.ImpRepository;
import app.home2.SocketWldRepository;

import kotlin.NoWhenBranchMatchedException;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import json.JsonParsing;

import kotlin.LazyKt;

import app.prefs.AppPreferencesSource;

import io.reactivex.Completable;

public final class EmergencyLinkupLoggingWork extends Worker implements KoinComponent {
    /**
     * Each is looked up in Koin's root scope on first getValue, so a run that never reaches a send
     * never resolves that repository.
     */
    public final Lazy wldRepository;
    public final Lazy impRepository;
    public final Lazy preferencesSource;

    public EmergencyLinkupLoggingWork(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        this.wldRepository = LazyKt.lazy(3, new WldLoggerProvider(this, null, null));
        this.impRepository = LazyKt.lazy(3, new SenseLoggerProvider(this, null, null));
        this.preferencesSource = LazyKt.lazy(3, new PreferenceStoreProvider(this, null, null));
    }

    @Override
    public Koin getKoin() {
        // The provider lambdas call this to reach Koin, so all three lazies depend on it.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public ListenableWorker.Result doWork() {
        String workTag = getInputData().getString("work_tag");
        String payload = null;
        if (workTag != null) {
            AppPreferencesSource source = (AppPreferencesSource) preferencesSource.getValue();
            // The key is the fixed prefix plus the tag, e.g. tag 7f2 reads
            // sfty.property_emergency_log_7f2; an absent tag or entry leaves payload null and the
            // job retries.
            payload = source.getPreferences().getString("sfty.property_emergency_log_" + workTag, null);
        }
        ListenableWorker.Result result;
        if (payload != null) {
            try {
                // A payload that is not a JSON object fails this cast; the exception is caught and
                // the job retries with the stored log intact.
                JsonObject log = (JsonObject) JsonParsing.parse(payload);
                DeviceType.Companion companion = DeviceType.Companion;
                // A missing device_type is passed as 0; any type other than SENSE or WLD throws
                // NoWhenBranchMatchedException and is retried.
                DeviceType type = companion.fromCode(getInputData().getInt("device_type", 0));
                Completable completion;
                switch (type) {
                    case SENSE:
                        completion = ((ImpRepository) impRepository.getValue()).sendImpRequest(log);
                        break;
                    case WLD:
                        completion = ((SocketWldRepository) wldRepository.getValue()).sendFrameLog(log);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Waits up to 30 seconds; a null error means the log was delivered
                Throwable error = completion.blockingGet(30L, TimeUnit.SECONDS);
                Objects.toString(error);
                if (error == null) {
                    ((AppPreferencesSource) preferencesSource.getValue()).removeEmergencyLog(workTag);
                    result = ListenableWorker.Result.success();
                } else {
                    result = ListenableWorker.Result.retry();
                }
            } catch (Exception e) {
                e.toString();
                result = ListenableWorker.Result.retry();
            }
        } else {
            result = ListenableWorker.Result.retry();
        }
        return result;
    }
}
