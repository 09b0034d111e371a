/*
 * Provides trustee lists as Rx streams, either once or again each time refreshSubject emits.
 * loadTrustees wraps the load in ServiceTaskCallable, which runs only when subscribed.
 * queryTrustees flattens that list, filters it with a predicate and maps each kept trustee,
 * keeping their order. observeTrustees turns each refresh signal into a new query through
 * TrusteeListMapper. Several members are second names for the same object or call.
 */
package app.home2;

import app.dao.TrusteeDao;
import app.core.TrusteePrefs;
import kotlin.jvm.internal.Intrinsics;
import com.solvedor.com.data.model.followme.Trustee;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.internal.operators.observable.ObservableToListSingle;
import io.reactivex.internal.operators.single.SingleFlatMapIterableObservable;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

public final class TrusteeRepository {
    public final TrusteeDao trusteeDao;
    public final TrusteePrefs badgeCountStorage;
    public final app.followme3.TrusteeRepository trusteeWebSource;
    /**
     * A subject with no replay: only refresh signals sent after observeTrustees has been
     * subscribed trigger a query.
     */
    public final PublishSubject<Boolean> refreshSubject;
    /**
     * The same subject as refreshSubject: pushing true re-runs the observed trustee queries.
     */
    public final PublishSubject<Boolean> trusteeSubject;
    /** The same web source as trusteeWebSource (the name the presenters use). */
    public final app.followme3.TrusteeRepository dataSource;
    /** The same store as badgeCountStorage (the name the presenters use). */
    public final TrusteePrefs trusteesStore;

    public TrusteeRepository(TrusteeDao trusteeDao, TrusteePrefs badgeCountStorage, app.followme3.TrusteeRepository trusteeWebSource) {
        Intrinsics.checkNotNullParameter(trusteeDao, "trusteeDao");
        Intrinsics.checkNotNullParameter(badgeCountStorage, "badgeCountStorage");
        Intrinsics.checkNotNullParameter(trusteeWebSource, "trusteeWebSource");
        this.trusteeDao = trusteeDao;
        this.badgeCountStorage = badgeCountStorage;
        this.trusteeWebSource = trusteeWebSource;
        this.refreshSubject = PublishSubject.create();
        // The aliases are assigned, not created, so pushing to either subject name reaches the
        // same observers.
        this.trusteeSubject = this.refreshSubject;
        this.dataSource = trusteeWebSource;
        this.trusteesStore = badgeCountStorage;
    }

    public final <T> Single<List<T>> queryTrustees(Function<? super Trustee, T> mapper, Predicate<? super Trustee> predicate) {
        // Example: trustees [a, b, c] with a predicate that keeps b and c give [mapper(b),
        // mapper(c)]. If none pass, the result is an empty list, not an error.
        return loadTrustees().flattenAsObservable(trustees -> trustees).filter(predicate).map(mapper).toList();
    }

    /** Same as queryTrustees. */
    public final <T> Single<List<T>> getTrustees(Function<? super Trustee, T> mapper, Predicate<? super Trustee> predicate) {
        return queryTrustees(mapper, predicate);
    }

    public final Single<List<Trustee>> loadTrustees() {
        // SingleFromCallable defers the work until subscription, so each subscriber triggers its
        // own load.
        return new SingleFromCallable(new ServiceTaskCallable(this, 0));
    }

    public final <T> Observable<List<T>> observeTrustees(Function<? super Trustee, T> mapper, Predicate<? super Trustee> predicate) {
        // flatMapSingle runs queries concurrently, so after quick refreshes the results can arrive
        // in a different order from the signals. An error in any query ends the stream.
        return refreshSubject.flatMapSingle(new TrusteeListMapper(this, mapper, predicate));
    }

    /** The same query as queryTrustees. */
    public final <T> Single<List<T>> load(Function<? super Trustee, T> mapper, Predicate<? super Trustee> predicate) {
        return queryTrustees(mapper, predicate);
    }

    /** The same stream as observeTrustees. */
    public final <T> Observable<List<T>> observe(Function<? super Trustee, T> mapper, Predicate<? super Trustee> predicate) {
        return observeTrustees(mapper, predicate);
    }
}
