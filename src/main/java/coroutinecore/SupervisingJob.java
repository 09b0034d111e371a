package coroutinecore;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/**
 * A supervisor job (as kotlinx's SupervisorJob()): the failure of a child does not cancel it or
 * its other children.
 */
public class SupervisingJob extends JobImpl {

    public SupervisingJob(Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
