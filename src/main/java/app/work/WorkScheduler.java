package app.work;

import android.content.Context;

import androidx.work.WorkManager;

/**
 * Schedules and cancels the app's background work by tag. workCanceller cancels all work
 * carrying a tag (WorkManager.cancelAllWorkByTag).
 */
public class WorkScheduler {
    public final WorkCanceller workCanceller;

    public WorkScheduler(Context context) {
        this(new WorkCanceller(context));
    }

    public WorkScheduler(WorkCanceller workCanceller) {
        this.workCanceller = workCanceller;
    }

    /** Cancels the work of one tag through WorkManager. */
    public static class WorkCanceller {
        private final Context context;

        public WorkCanceller(Context context) {
            this.context = context.getApplicationContext();
        }

        /** Cancels every work request that carries tag; returns at once (the cancel is async). */
        public void cancelByTag(String tag) {
            WorkManager.getInstance(context).cancelAllWorkByTag(tag);
        }
    }
}
