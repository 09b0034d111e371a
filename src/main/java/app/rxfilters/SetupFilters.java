package app.rxfilters;

import com.solvedor.com.linkup.model.responses.v3.StatusResponse;

import io.reactivex.functions.Predicate;

/**
 * Filters of the Sense link-up chains.
 */
public final class SetupFilters implements Predicate<StatusResponse.Status> {

    /** Lets through a device status that is resolved (StatusResponse.Status.isResolved). */
    public static final SetupFilters STATUS_READY = new SetupFilters();

    @Override
    public boolean test(StatusResponse.Status status) {
        return status.isResolved();
    }
}
