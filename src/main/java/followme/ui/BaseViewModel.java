package followme.ui;

import androidx.lifecycle.c0_2;

import app.base.BaseFragment;
import app.home2.SwitchCallback;
import app.home2.TaskRunnable;
import app.livedata.OneShotLiveData;
import app.navigation2.EventVisitable;
import com.solvedor.com.navigation.NavigationLiveData;
import devicesetup.ForwardingCallback;

/**
 * Base for screen view models. It holds loading flags, error and navigation streams, and the
 * disposables released in a().
 */
public abstract class BaseViewModel extends c0_2 {
    public pi.b_2 loadDisposable;
    public final OneShotLiveData<Throwable> errorSubject = new OneShotLiveData<>();
    public final androidx.lifecycle.r_2<Boolean> isLoading;
    public final androidx.lifecycle.r_2<Boolean> loadingFlag;
    public final NavigationLiveData<EventVisitable<BaseFragment>> navigator;
    public final NavigationLiveData<EventVisitable<androidx.fragment.app.o_2>> dialogNavigator;
    public pi.a_2 compositeDisposable;

    /**
     * Both loading flags start from the same FALSE value, so observers see "not loading" before
     * any request runs.
     */
    public BaseViewModel() {
        androidx.lifecycle.r_2<Boolean> loading = new androidx.lifecycle.r_2<>();
        Boolean initial = Boolean.FALSE;
        loading.p(initial);
        this.isLoading = loading;
        androidx.lifecycle.r_2<Boolean> flag = new androidx.lifecycle.r_2<>();
        flag.p(initial);
        this.loadingFlag = flag;
        this.navigator = new NavigationLiveData<>();
        this.dialogNavigator = new NavigationLiveData<>();
        this.compositeDisposable = new pi.a_2(0);
    }

    /**
     * Releases the single loadDisposable, if set, and everything registered through addDisposable.
     */
    @Override
    public void a() {
        pi.b_2 aVar = this.loadDisposable;
        if (aVar != null) {
            aVar.f();
        }
        this.compositeDisposable.c();
    }

    /**
     * A null argument is skipped, not added. The argument is returned so callers can assign and
     * register in one expression.
     */
    public final pi.b_2 addDisposable(pi.b_2 disposable) {
        if (disposable != null) {
            this.compositeDisposable.b(disposable);
        }
        return disposable;
    }

    public final void hideLoading() {
        this.isLoading.n(Boolean.FALSE);
    }

    // Shows loading on subscribe and hides it again on completion or error.
    public final mi.a_2 applyLoadingToCompletable(mi.a_2 completable) {
        a5.c_2.p(completable, "<this>");
        mi.s_2 scheduler = oi.a_2.a();
        // ViewModelConsumer case 1 calls showLoading and ResetFlagRunnable case 0 calls
        // hideLoading.
        mi.a_2 result = new wi.l_2(completable, scheduler).m(new ViewModelConsumer(this, 1)).i(new TaskRunnable(this, 9)).h(new ResetFlagRunnable(this, 0));
        // Case 2 hides loading as well, so isLoading ends false on the error path too.
        ViewModelConsumer onError = new ViewModelConsumer(this, 2);
        return new wi.f_2(result, onError);
    }

    public final <T> mi.t_2<T> applyLoadingToSingle(mi.t_2<T> single) {
        a5.c_2.p(single, "<this>");
        return single.i(new SwitchCallback(this, 26)).h(new ForwardingCallback(this, 11));
    }

    /**
     * Unlike the other helpers, ViewModelConsumer case 0 sets loadingFlag, not isLoading.
     */
    public final <T> mi.t_2<T> applyLoadingToObservable(mi.t_2<T> single) {
        mi.t_2<T> result = single.i(new ViewModelConsumer(this, 0));
        SwitchCallback callback = new SwitchCallback(this, 17);
        return new bj.i<>(result, callback);
    }

    public final void showLoading() {
        this.isLoading.n(Boolean.TRUE);
    }
}
