package jobs;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/** Creates a plain job (kotlinx's Job(parent)); mask and marker are Kotlin default-argument leftovers. */
public final class JobFactory {

    private JobFactory() {
    }

    public static Job createJob(Job parent, int mask, Object marker) {
        return new JobImpl(parent);
    }
}
