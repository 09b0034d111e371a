/*
 * Stateless static helpers with no shared state and no required call order. Each scheduling helper
 * returns the same stream type it receives and leaves values untouched. Of the twenty-five helper
 * names, each with five overloads, twenty-four append subscribeOn(io) and observeOn(main), and
 * only observeOnMain appends just the main-thread hop, so choosing among the other names changes
 * nothing. The three lifecycle methods run one search, and the remaining helpers each wrap a
 * single check or library call.
 */
package view;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.view.View;

import androidx.core.util.Preconditions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.solvedor.com.data.model.followme.Location;
import com.solvedor.com.presentation.view.customview.SettingsView;

import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Top-level helpers of the app that R8 merged into one class (not map-specific). Most of them
 * put an Rx chain on the io scheduler and deliver its results on the main thread; the names
 * differ only because the call sites came from different Kotlin files. The others find the
 * lifecycle owner of a view, check a location and small view/collection helpers.
 */
public final class MapUtils {

    /**
     * No instances; every member is static.
     */
    private MapUtils() {
    }

    // ---- Rx: subscribe on io, observe on the main thread ----
    public static <T> Single<T> applySchedulers(Single<T> source) {
        // subscribeOn(Schedulers.io()) starts the subscription, and so the source's work, on an io
        // pool thread, and observeOn(mainThread()) hands onSuccess or onError to the Android main
        // looper. Nothing runs until someone subscribes, and the source object is left as it was.
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Observable<T> applySchedulers(Observable<T> source) {
        // For an Observable, each onNext is queued and posted to the main thread in order; by
        // default observeOn may deliver an error ahead of items still waiting in that queue.
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Maybe<T> applySchedulers(Maybe<T> source) {
        // A Maybe ends on the main thread with onSuccess, with onComplete when empty, or with
        // onError.
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Flowable<T> applySchedulers(Flowable<T> source) {
        // For a Flowable, observeOn keeps a bounded buffer (Flowable.bufferSize(), 128 unless
        // configured) and requests upstream in batches, so a source that ignores backpressure can
        // fail with MissingBackpressureException.
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static Completable applySchedulers(Completable source) {
        // A Completable carries no value, so the main thread receives only onComplete or onError.
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Single<T> singleOnUi(Single<T> source) {
        // Despite the name, this takes any of the five stream types and does exactly what
        // applySchedulers does; the overload is chosen at compile time from the argument's static
        // type.
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Observable<T> singleOnUi(Observable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Maybe<T> singleOnUi(Maybe<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Flowable<T> singleOnUi(Flowable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static Completable singleOnUi(Completable source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Single<T> single(Single<T> source) {
        // Operators a caller chains after the returned stream run on the main thread, so heavy
        // work belongs upstream of this call.
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Observable<T> single(Observable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Maybe<T> single(Maybe<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Flowable<T> single(Flowable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static Completable single(Completable source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Single<T> applySchedulersCompletable(Single<T> source) {
        // Takes non-Completable streams too and returns the same type with values untouched;
        // nothing is turned into a Completable.
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Observable<T> applySchedulersCompletable(Observable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Maybe<T> applySchedulersCompletable(Maybe<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Flowable<T> applySchedulersCompletable(Flowable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static Completable applySchedulersCompletable(Completable source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Single<T> unwrap(Single<T> source) {
        // Values pass through unchanged; no unwrapping happens, and only the two scheduler
        // operators are added.
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Observable<T> unwrap(Observable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Maybe<T> unwrap(Maybe<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Flowable<T> unwrap(Flowable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static Completable unwrap(Completable source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Single<T> toSingle(Single<T> source) {
        // The result has the input's type: the Observable, Maybe, Flowable and Completable
        // overloads return that type, not a Single.
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Observable<T> toSingle(Observable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Maybe<T> toSingle(Maybe<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Flowable<T> toSingle(Flowable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static Completable toSingle(Completable source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Single<T> toObservable(Single<T> source) {
        // Stacking two of these helpers is allowed. The subscribeOn nearest the source decides
        // where work starts, so the outer one does not move it, while each observeOn adds one more
        // hop to the main thread.
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Observable<T> toObservable(Observable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Maybe<T> toObservable(Maybe<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Flowable<T> toObservable(Flowable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static Completable toObservable(Completable source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Single<T> asObservable(Single<T> source) {
        // For a hot source such as a Subject, items come from whatever thread calls onNext, so
        // subscribeOn(io) changes only where the subscription happens, not where those items
        // originate.
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Observable<T> asObservable(Observable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Maybe<T> asObservable(Maybe<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Flowable<T> asObservable(Flowable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static Completable asObservable(Completable source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Single<T> toCompletable(Single<T> source) {
        // Single and Maybe inputs keep their value and stay Single and Maybe; no conversion to
        // Completable takes place.
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Observable<T> toCompletable(Observable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Maybe<T> toCompletable(Maybe<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Flowable<T> toCompletable(Flowable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static Completable toCompletable(Completable source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Single<T> unwrapResponse(Single<T> source) {
        // Responses are neither inspected nor unwrapped; whatever the source emits reaches the
        // main thread as it is.
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Observable<T> unwrapResponse(Observable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Maybe<T> unwrapResponse(Maybe<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Flowable<T> unwrapResponse(Flowable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static Completable unwrapResponse(Completable source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Single<T> completable(Single<T> source) {
        // Time-based sources such as interval or timer keep ticking on their own scheduler
        // (computation by default); subscribeOn(io) does not move those ticks, and observeOn still
        // brings them to the main thread.
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Observable<T> completable(Observable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Maybe<T> completable(Maybe<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Flowable<T> completable(Flowable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static Completable completable(Completable source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Single<T> observable(Single<T> source) {
        // Because subscription happens on io and delivery is posted to the main looper, the
        // subscriber's callbacks do not run inside the subscribe call, even for a source that
        // finishes at once.
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Observable<T> observable(Observable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Maybe<T> observable(Maybe<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Flowable<T> observable(Flowable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static Completable observable(Completable source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Single<T> observableOnUi(Single<T> source) {
        // The main thread must stay free to drain the queue; while it is blocked, delivered items
        // wait in observeOn's buffer.
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Observable<T> observableOnUi(Observable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Maybe<T> observableOnUi(Maybe<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Flowable<T> observableOnUi(Flowable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static Completable observableOnUi(Completable source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Single<T> completableOnUi(Single<T> source) {
        // Works on every stream type, not only Completable, and adds the same io and main-thread
        // scheduling as its neighbours.
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Observable<T> completableOnUi(Observable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Maybe<T> completableOnUi(Maybe<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Flowable<T> completableOnUi(Flowable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static Completable completableOnUi(Completable source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Single<T> asSafeObservable(Single<T> source) {
        // No error handling is added: an onError from the source reaches the subscriber on the
        // main thread, and a subscribe call without an error consumer sends it to
        // RxJavaPlugins.onError.
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Observable<T> asSafeObservable(Observable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Maybe<T> asSafeObservable(Maybe<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Flowable<T> asSafeObservable(Flowable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static Completable asSafeObservable(Completable source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Single<T> wrapSingle(Single<T> source) {
        // Nothing is wrapped; the call returns the source with a subscribeOn and an observeOn
        // operator appended.
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Observable<T> wrapSingle(Observable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Maybe<T> wrapSingle(Maybe<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Flowable<T> wrapSingle(Flowable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static Completable wrapSingle(Completable source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Single<T> withSchedulers(Single<T> source) {
        // Disposing the returned subscription travels upstream and cancels the io-side work; a
        // subscription that is not disposed keeps calling its callbacks on the main thread until
        // the stream ends.
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Observable<T> withSchedulers(Observable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Maybe<T> withSchedulers(Maybe<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Flowable<T> withSchedulers(Flowable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static Completable withSchedulers(Completable source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Single<T> toSingleResult(Single<T> source) {
        // The returned stream can be subscribed more than once; each subscription is scheduled
        // anew on an io thread, and a cold source repeats its work each time.
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Observable<T> toSingleResult(Observable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Maybe<T> toSingleResult(Maybe<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Flowable<T> toSingleResult(Flowable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static Completable toSingleResult(Completable source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Single<T> prepareSingle(Single<T> source) {
        // Schedulers.io() reuses cached threads and adds more when all are busy, which suits
        // blocking disk or network calls inside the source.
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Observable<T> prepareSingle(Observable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Maybe<T> prepareSingle(Maybe<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Flowable<T> prepareSingle(Flowable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static Completable prepareSingle(Completable source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Single<T> prepare(Single<T> source) {
        // Same chain as prepareSingle and applySchedulers; the shorter name changes nothing about
        // threads or values.
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Observable<T> prepare(Observable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Maybe<T> prepare(Maybe<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Flowable<T> prepare(Flowable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static Completable prepare(Completable source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Single<T> mapResult(Single<T> source) {
        // No mapping is done: a caller's map placed after this call runs on the main thread, and
        // one placed before it runs on the io thread.
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Observable<T> mapResult(Observable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Maybe<T> mapResult(Maybe<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Flowable<T> mapResult(Flowable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static Completable mapResult(Completable source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Single<T> mainThreadSingle(Single<T> source) {
        // Only the results come on the main thread; the source's own work starts on io through
        // subscribeOn.
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Observable<T> mainThreadSingle(Observable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Maybe<T> mainThreadSingle(Maybe<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Flowable<T> mainThreadSingle(Flowable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static Completable mainThreadSingle(Completable source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Single<T> asSingle(Single<T> source) {
        // Returns the input's own type, so a Flowable or Observable stays multi-valued and is not
        // cut down to one item.
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Observable<T> asSingle(Observable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Maybe<T> asSingle(Maybe<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Flowable<T> asSingle(Flowable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static Completable asSingle(Completable source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Single<T> applyCompletableSchedulers(Single<T> source) {
        // The last of the io-plus-main helpers; like applySchedulersCompletable, it accepts all
        // five types and differs from its neighbours in name only.
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Observable<T> applyCompletableSchedulers(Observable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Maybe<T> applyCompletableSchedulers(Maybe<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Flowable<T> applyCompletableSchedulers(Flowable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    public static Completable applyCompletableSchedulers(Completable source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    // ---- Rx: only deliver on the main thread ----
    public static <T> Single<T> observeOnMain(Single<T> source) {
        // Only observeOn is added, so the subscription and the source's work stay on the
        // subscribing thread, or on whatever scheduler the source already uses.
        return source.observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Observable<T> observeOnMain(Observable<T> source) {
        // Items are posted to the main looper even when the subscriber is already on the main
        // thread, so delivery never happens synchronously inside the emitter's call.
        return source.observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Maybe<T> observeOnMain(Maybe<T> source) {
        return source.observeOn(AndroidSchedulers.mainThread());
    }
    public static <T> Flowable<T> observeOnMain(Flowable<T> source) {
        // The same bounded observeOn buffer and batched requests described for applySchedulers
        // apply here.
        return source.observeOn(AndroidSchedulers.mainThread());
    }
    public static Completable observeOnMain(Completable source) {
        return source.observeOn(AndroidSchedulers.mainThread());
    }

    // ---- lifecycle ----

    /** The lifecycle owner of a view: its view-tree owner, else the activity of its context. */
    public static LifecycleOwner findLifecycleOwner(View view) {
        // ViewTreeLifecycleOwner.get checks this view and then its ancestors for an owner attached
        // to the view tree, and such an owner wins over the context.
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(view);
        if (owner != null) {
            return owner;
        }
        // The context may be wrapped several times, for example by a ContextThemeWrapper, so the
        // loop peels off wrappers until one of them is a LifecycleOwner.
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof LifecycleOwner) {
                return (LifecycleOwner) context;
            }
            // getBaseContext moves one layer inward; the loop stops at the first context that is
            // not a ContextWrapper, and that context's type is not checked.
            context = ((ContextWrapper) context).getBaseContext();
        }
        // null when neither the view tree nor any wrapping context supplies an owner, so callers
        // must handle it.
        return null;
    }

    /**
     * Same lookup under another name; a null result passes straight through.
     */
    public static LifecycleOwner getLifecycleOwner(View view) {
        return findLifecycleOwner(view);
    }

    /**
     * A third name for the same lookup, with the same null result when no owner is found.
     */
    public static LifecycleOwner lifecycleOwnerOf(View view) {
        return findLifecycleOwner(view);
    }

    // ---- other helpers ----

    /** A location can be shown when it has both coordinates and they are not both 0. */
    public static boolean isValidLocation(Location location) {
        // A null location or coordinate returns false before any unboxing, because comparing a
        // null Double with 0.0 would throw NullPointerException.
        if (location == null || location.getLatitude() == null || location.getLongitude() == null) {
            return false;
        }
        // Only the exact (0, 0) point fails: (0.0, 12.5) passes, and since -0.0 == 0.0, (-0.0,
        // 0.0) fails too; a NaN coordinate never equals 0.0, so it passes.
        return location.getLatitude() != 0.0 || location.getLongitude() != 0.0;
    }

    public static BitmapDescriptor toBitmapDescriptor(Bitmap bitmap) {
        // fromBitmap needs the Maps SDK initialised first, by a ready map or by MapsInitializer,
        // or it throws.
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /** Binding adapter: a settings row shows the text as its subtitle. */
    public static void setText(SettingsView view, String text) {
        // text is handed over unchanged, null included; any further handling is up to setSubtitle.
        view.setSubtitle(text);
    }

    public static boolean isEmpty(Map<?, ?> map) {
        // null counts as empty, so callers need no separate null check.
        return map == null || map.isEmpty();
    }

    public static void checkArgument(boolean condition, String message) {
        // When condition is false, androidx Preconditions throws IllegalArgumentException with
        // message as its text; when it is true, nothing happens.
        Preconditions.checkArgument(condition, message);
    }
}
