/*
 * Base for the screen view models. It holds two loading flags, one error stream that is shared
 * under three field names, and two navigation streams. It also tracks Rx subscriptions so that
 * onCleared can end them. Subclasses pass each subscription to addDisposable and wrap requests
 * with the applyLoading helpers. Those helpers switch isLoading or loadingFlag through small
 * callback objects, each built from this view model and a case number. dialogNavigator and
 * navigationEvents are a single object.
 */
package followme.ui;

import androidx.lifecycle.ViewModel;

import app.base.BaseFragment;
import app.home2.SwitchCallback;
import app.home2.TaskRunnable;
import app.livedata.OneShotLiveData;
import app.navigation2.EventVisitable;
import com.solvedor.com.navigation.NavigationLiveData;
import devicesetup.ForwardingCallback;

public abstract class BaseViewModel extends ViewModel {
    /**
     * Disposed in onCleared separately from compositeDisposable, so a subscription kept only here
     * still ends with the view model.
     */
    public io.reactivex.disposables.Disposable loadDisposable;
    public final OneShotLiveData<Throwable> errorSubject = new OneShotLiveData<>();
    /** The same error stream as errorSubject, under the name most callers use. */
    public final OneShotLiveData<Throwable> errorEvent = errorSubject;
    /** The same error stream again, under the name the merged callbacks use. */
    public final OneShotLiveData<Throwable> errors = errorSubject;
    /**
     * Starts false; showLoading and hideLoading post to it. Because postValue is used, two quick
     * posts can reach observers as only the last one (true then false shows just false).
     */
    public final androidx.lifecycle.MediatorLiveData<Boolean> isLoading;
    /**
     * Starts false and is set to true on subscribe by ViewModelConsumer case 0 inside
     * applyLoadingToObservable; nothing shown here sets it back.
     */
    public final androidx.lifecycle.MediatorLiveData<Boolean> loadingFlag;
    public final NavigationLiveData<EventVisitable<BaseFragment>> navigator;
    public final NavigationLiveData<EventVisitable<androidx.fragment.app.FragmentActivity>> dialogNavigator;
    /** The activity navigation commands under the name list holders use (= dialogNavigator). */
    public final NavigationLiveData<EventVisitable<androidx.fragment.app.FragmentActivity>> navigationEvents;
    public io.reactivex.disposables.CompositeDisposable compositeDisposable;

    public BaseViewModel() {
        androidx.lifecycle.MediatorLiveData<Boolean> loading = new androidx.lifecycle.MediatorLiveData<>();
        Boolean initial = Boolean.FALSE;
        // setValue here, rather than postValue, makes false visible before any request starts;
        // LiveData requires this call to run on the main thread.
        loading.setValue(initial);
        this.isLoading = loading;
        androidx.lifecycle.MediatorLiveData<Boolean> flag = new androidx.lifecycle.MediatorLiveData<>();
        flag.setValue(initial);
        this.loadingFlag = flag;
        this.navigator = new NavigationLiveData<>();
        this.dialogNavigator = new NavigationLiveData<>();
        this.navigationEvents = this.dialogNavigator;
        this.compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
    }

    /** Screen navigation commands for the fragment. */
    public final NavigationLiveData<EventVisitable<BaseFragment>> getNavigator() {
        return navigator;
    }

    /** Navigation commands that open dialogs or screens from the activity. */
    public final NavigationLiveData<EventVisitable<androidx.fragment.app.FragmentActivity>> getDialogNavigator() {
        return dialogNavigator;
    }

    @Override
    public void onCleared() {
        io.reactivex.disposables.Disposable aVar = this.loadDisposable;
        if (aVar != null) {
            aVar.dispose();
        }
        // clear() disposes every added subscription but leaves the composite usable, unlike
        // dispose().
        this.compositeDisposable.clear();
    }

    /**
     * A null argument is skipped yet still returned, so callers can assign and register in one
     * expression, as in addDisposable(field = subscribeBy(...)).
     */
    public final io.reactivex.disposables.Disposable addDisposable(io.reactivex.disposables.Disposable disposable) {
        if (disposable != null) {
            this.compositeDisposable.add(disposable);
        }
        return disposable;
    }

    public final void hideLoading() {
        this.isLoading.postValue(Boolean.FALSE);
    }

    // Shows loading on subscribe and hides it again on completion or error.
    public final io.reactivex.Completable applyLoadingToCompletable(io.reactivex.Completable completable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completable, "<this>");
        io.reactivex.Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        // Results are observed on the main thread. Subscribe shows loading (ViewModelConsumer case
        // 1), dispose runs TaskRunnable case 9, and completion hides loading (ResetFlagRunnable
        // case 0).
        io.reactivex.Completable result = new io.reactivex.internal.operators.completable.CompletableObserveOn(completable, scheduler).doOnSubscribe(new ViewModelConsumer(this, 1)).doOnDispose(new TaskRunnable(this, 9)).doOnComplete(new ResetFlagRunnable(this, 0));
        ViewModelConsumer onError = new ViewModelConsumer(this, 2);
        // CompletableDoOnEvent calls ViewModelConsumer case 2 (hideLoading) on both completion and
        // error, so a completing source hides loading twice.
        return new io.reactivex.internal.operators.completable.CompletableDoOnEvent(result, onError);
    }

    public final <T> io.reactivex.Single<T> applyLoadingToSingle(io.reactivex.Single<T> single) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "<this>");
        // Subscribe goes to SwitchCallback case 26, and success or error goes to
        // ForwardingCallback case 11.
        return single.doOnSubscribe(new SwitchCallback(this, 26)).doOnEvent(new ForwardingCallback(this, 11));
    }

    public final <T> io.reactivex.Single<T> applyLoadingToObservable(io.reactivex.Single<T> single) {
        // Takes a Single despite its name: on subscribe it sets loadingFlag to true, and the
        // outcome goes to SwitchCallback case 17.
        io.reactivex.Single<T> result = single.doOnSubscribe(new ViewModelConsumer(this, 0));
        SwitchCallback callback = new SwitchCallback(this, 17);
        return new io.reactivex.internal.operators.single.SingleDoOnEvent<>(result, callback);
    }

    /** Shows loading while the request runs (applyLoadingToSingle). */
    public final <T> io.reactivex.Single<T> withProgress(io.reactivex.Single<T> single) {
        return applyLoadingToSingle(single);
    }

    public final void showLoading() {
        this.isLoading.postValue(Boolean.TRUE);
    }
}
