package linkup;

import io.reactivex.subjects.BehaviorSubject;

import com.solvedor.com.linkup.model.responses.v3.StatusResponse;

/**
 * Polls a device's link-up status. Each poll result arrives in onStatus: a status goes to
 * statuses, an error ends the stream with that error.
 */
public final class StatusPoller {

    public final BehaviorSubject<StatusResponse.Status> statuses = BehaviorSubject.create();

    public void onStatus(StatusResponse.Status status, Throwable error) {
        if (error != null) {
            statuses.onError(error);
        } else if (status != null) {
            statuses.onNext(status);
        }
    }
}
