/*
 * Pages installer log entries into the Android Paging library, using page numbers as keys.
 * loadInitial and loadAfter delegate to loadPage, which subscribes to a repository Single, reports
 * failures through errorLiveData and passes each successful PagedData to a key-computing callback.
 * The requested page's list then reaches Paging. Each subscription is added to the shared
 * CompositeDisposable and kept as lastDisposable, so cancelLoading can invalidate the source and
 * stop the latest request. There is no backward paging.
 */
package installer.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import app.home2.SwitchedCallback;
import app.installer.InstallerFlowRepository;
import app.installer.report.CallbackDispatcher;
import app.livedata.OneShotLiveData;

import com.solvedor.com.data.model.response.InstallerLogData;
import com.solvedor.com.data.model.response.wrapers.PagedData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import view.MapUtils;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.single.SingleDoOnEvent;
import io.reactivex.rxkotlin.SubscribersKt;

public final class InstallerLogDataSource
extends PageKeyedDataSource<Integer, InstallerLogData> {

    /**
     * The same instance goes to every source the factory makes, so clearing it cancels all of
     * their requests.
     */
    public final CompositeDisposable compositeDisposable;
    public final InstallerFlowRepository installerUseCase;
    /**
     * Each failed request posts its Throwable here with postValue, which LiveData allows from
     * background threads.
     */
    public final OneShotLiveData<Throwable> errorLiveData;
    public final MutableLiveData<Boolean> loadingState;
    /**
     * The error stream under the name the view model's SELECTED_VALUE mapping reads.
     */
    public final OneShotLiveData<Throwable> value;
    /**
     * Overwritten by every loadPage call, so only the newest request can be stopped by
     * cancelLoading.
     */
    public Disposable lastDisposable;

    public InstallerLogDataSource(CompositeDisposable compositeDisposable,
                                  InstallerFlowRepository installerUseCase) {
        super();
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(installerUseCase, "installerUseCase");
        this.compositeDisposable = compositeDisposable;
        this.installerUseCase = installerUseCase;
        this.errorLiveData = new OneShotLiveData<>();
        this.loadingState = new MutableLiveData<>();
        // The same object, not a copy, so observers of value and of errorLiveData see identical
        // events.
        this.value = this.errorLiveData;
    }

    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params,
                            PageKeyedDataSource.LoadInitialCallback<Integer, InstallerLogData> callback) {
        // The first request is page 1 with requestedLoadSize items.
        loadPage(1, params.requestedLoadSize, new InstallerLogInitialCallback(callback));
    }

    /**
     * Does nothing. The initial result carries a null previous key, so Paging never needs an
     * earlier page.
     */
    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams<Integer> params,
                           PageKeyedDataSource.LoadCallback<Integer, InstallerLogData> callback) { }
    @Override
    public void loadAfter(PageKeyedDataSource.LoadParams<Integer> params,
                          PageKeyedDataSource.LoadCallback<Integer, InstallerLogData> callback) {
        // The key comes from the previous callback's next page number. The null check fails fast
        // before the unboxing that follows.
        Object key = params.key;
        Intrinsics.checkNotNullExpressionValue(key, "params.key");
        int page = ((Number)key).intValue();
        loadPage(page, params.requestedLoadSize,
                new InstallerLogLoadCallback(page, callback));
    }

    /**
     * Starts one request per call, with no ordering between concurrent calls. onLoaded is reached
     * only on success, and failures go to errorLiveData instead.
     */
    public final void loadPage(
            int page,
            int limit,
            Function1<? super PagedData<InstallerLogData>, Unit> onLoaded
    ) {
        Single single = MapUtils.applySchedulers(installerUseCase.getInstallerLogs(page, limit))
                .doOnSubscribe(new SwitchedCallback(this, 19));
        // SingleDoOnEvent runs this dispatcher when the request ends, on success and on error
        // alike.
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this, 6);
        // Errors are routed to InstallerLogErrorPoster and results to InstallerLogResultConsumer.
        // The subscription is kept in lastDisposable and also registered with the composite, so
        // either can cancel it.
        Disposable disposable = lastDisposable = SubscribersKt.subscribeBy(
                new SingleDoOnEvent<>(single, callbackDispatcher),
                new InstallerLogErrorPoster(errorLiveData),
                new InstallerLogResultConsumer(onLoaded));
        this.compositeDisposable.add(disposable);
    }

    /**
     * Invalidation goes first so that Paging abandons this source and the factory creates a
     * replacement. The dispose step then keeps the last request from delivering into the abandoned
     * source, and it is skipped if no request was ever started.
     */
    public final void cancelLoading() {
        super.invalidate();
        Disposable disposable = lastDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    private static final class InstallerLogInitialCallback
            extends Lambda<Unit>
            implements Function1<PagedData<InstallerLogData>, Unit> {

        private final PageKeyedDataSource.LoadInitialCallback<Integer, InstallerLogData> callback;

        @Override
        public Unit invoke(PagedData<InstallerLogData> pagedData) {
            PagedData<InstallerLogData> it = pagedData;
            Intrinsics.checkNotNullParameter(it, "it");
            Integer nextPage = null;
            // When the server reports two or more pages, the next key is set to 3 whatever the
            // load size. Otherwise it is null and paging ends after the first load.
            if (it.getPages() > 1) {
                nextPage = 3;
            }
            this.callback.onResult(it.getList(), null, nextPage);
            return Unit.INSTANCE;
        }

        InstallerLogInitialCallback(PageKeyedDataSource.LoadInitialCallback<Integer, InstallerLogData> callback) {
            super(1);
            this.callback = callback;
        }
    }

    private static final class InstallerLogLoadCallback
            extends Lambda<Unit>
            implements Function1<PagedData<InstallerLogData>, Unit> {

        private final int page;
        private final PageKeyedDataSource.LoadCallback<Integer, InstallerLogData> callback;

        @Override
        public Unit invoke(PagedData<InstallerLogData> pagedData) {
            PagedData<InstallerLogData> it = pagedData;
            Intrinsics.checkNotNullParameter(it, "it");
            Integer nextPage = null;
            // Example: page 2 of 4 yields next key 3, while page 4 of 4 yields null, which stops
            // further loadAfter calls.
            if (page < it.getPages()) {
                nextPage = page + 1;
            }
            this.callback.onResult(it.getList(), nextPage);
            return Unit.INSTANCE;
        }

        InstallerLogLoadCallback(
                int page,
                PageKeyedDataSource.LoadCallback<Integer, InstallerLogData> callback
        ) {
            super(1);
            this.page = page;
            this.callback = callback;
        }
    }

    /**
     * Unwraps the wildcard-typed onLoaded so that subscribeBy can call it. The constructor's cast
     * has no runtime effect because generic types are erased.
     */
    private static final class InstallerLogResultConsumer
            extends Lambda<Unit>
            implements Function1<PagedData<InstallerLogData>, Unit> {

        private final Function1<PagedData<InstallerLogData>, Unit> callback;

        @Override
        public Unit invoke(PagedData<InstallerLogData> pagedData) {
            PagedData<InstallerLogData> obj = pagedData;
            Function1<PagedData<InstallerLogData>, Unit> function1 = this.callback;
            Intrinsics.checkNotNullExpressionValue(obj, "it");
            function1.invoke(obj);
            return Unit.INSTANCE;
        }

        InstallerLogResultConsumer(Function1<? super PagedData<InstallerLogData>, Unit> function1) {
            super(1);
            this.callback = (Function1<PagedData<InstallerLogData>, Unit>) (Function1) function1;
        }
    }

    /**
     * A function reference bound to errorLiveData as its receiver, so invoking it posts the
     * Throwable there.
     */
    private static final class InstallerLogErrorPoster
            extends FunctionReference
            implements Function1 {

        @Override
        public Object invoke(Object throwable) {
            Throwable p0 = (Throwable) throwable;
            ((OneShotLiveData) this.receiver).postValue(p0);
            return Unit.INSTANCE;
        }

        InstallerLogErrorPoster(OneShotLiveData<Throwable> errorLiveData) {
            super(1, errorLiveData,
                    OneShotLiveData.class,
                    "postValue",
                    "postValue(Ljava/lang/Object;)V",
                    0);
        }
    }
}
