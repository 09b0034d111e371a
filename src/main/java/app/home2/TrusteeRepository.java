package app.home2;

import app.dao.TrusteeDao;
import app.core.TrusteePrefs;
import app.provision.Intrinsics;
import com.solvedor.com.data.model.followme.Trustee;
import observableops.FilteredObservable;
import observableops.MappedObservable;
import singleops.CallableSingle;
import singleops.ResultSingle;
import singleops.SingleToObservable;
import singleops.SingleWithCallback;
import subjects.StreamSubject;
import subjects.TriggerSubject;

import java.util.List;

/**
 * Trustee queries, either one-off or re-run on each refreshSubject emission.
 */
public final class TrusteeRepository {
    public final TrusteeDao trusteeDao;
    public final TrusteePrefs badgeCountStorage;
    public final app.followme3.TrusteeRepository trusteeWebSource;
    public final StreamSubject<Boolean> refreshSubject;

    public TrusteeRepository(TrusteeDao trusteeDao, TrusteePrefs badgeCountStorage, app.followme3.TrusteeRepository trusteeWebSource) {
        Intrinsics.checkNotNullParameter(trusteeDao, "trusteeDao");
        Intrinsics.checkNotNullParameter(badgeCountStorage, "badgeCountStorage");
        Intrinsics.checkNotNullParameter(trusteeWebSource, "trusteeWebSource");
        this.trusteeDao = trusteeDao;
        this.badgeCountStorage = badgeCountStorage;
        this.trusteeWebSource = trusteeWebSource;
        this.refreshSubject = new TriggerSubject<>();
    }

    /**
     * Order: load, flatten into single trustees, filter by predicate, then map and collect. The
     * predicate sees raw Trustee objects. No matches gives an empty list.
     */
    public final <T> reactive.Single<List<T>> queryTrustees(functions.ResultMapper<Trustee, T> mapper, functions.ItemPredicate<Trustee> predicate) {
        return new ResultSingle<>(new MappedObservable(new FilteredObservable(new SingleToObservable(new SingleWithCallback(loadTrustees(), PushHandlerBase.LOADED_STEP), ViewRoot.ITERATE_STEP), predicate), mapper).toList(), PushHandlerBase.RESULT_STEP);
    }

    public final reactive.Single<List<Trustee>> loadTrustees() {
        // Loading goes through the callable, so nothing runs until the Single is subscribed.
        return new CallableSingle(new ServiceTaskCallable(this, 0));
    }

    public final <T> reactive.Observable<List<T>> observeTrustees(functions.ResultMapper<Trustee, T> mapper, functions.ItemPredicate<Trustee> predicate) {
        // Each refresh trigger starts a new query. Results of overlapping refreshes are merged, so
        // they may arrive out of order.
        return refreshSubject.flatMapSingle(new TrusteeListMapper(this, mapper, predicate));
    }
}
