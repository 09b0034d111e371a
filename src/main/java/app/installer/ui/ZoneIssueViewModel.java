/*
 * Backs the zone issue screen: it holds the loaded zone comments, the comment being written, a
 * one-shot navigation result and a lazily fetched zone list from the repository. The constructor
 * starts zoneState from default arguments and loads the comments at once. loadComments can run
 * again, as ResetAction does; each run's result replaces comments and its error goes to
 * errorSubject.
 */
package app.installer.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.MutableLiveData;
import com.solvedor.com.data.model.installers.ZoneIssueComment;
import app.livedata.OneShotLiveData;
import devicesetup.NavigationAction;
import followme.ui.BaseViewModel;
import app.installer.InstallerFlowRepository;

import java.util.List;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ZoneIssueViewModel extends BaseViewModel {

    /**
     * Has no value until the first comments load succeeds.
     */
    public final MutableLiveData<List<ZoneIssueComment>> comments;
    public final OneShotLiveData<NavigationAction>   saveResult;
    public final InstallerFlowRepository             useCase;
    /**
     * Starts from defaults and is reset to defaults by ResetAction.
     */
    public final MutableLiveData<NewCommentData>     zoneState;
    public final Lazy                                zonesLazy;
    /**
     * Aliases under the names the binding and the fragment's callbacks use: error is errorSubject,
     * navigation is saveResult, commentData is zoneState and issueCategories is zonesLazy.
     */
    public final OneShotLiveData<Throwable>          error = this.errorSubject;
    public final OneShotLiveData<NavigationAction>   navigation;
    public final MutableLiveData<NewCommentData>     commentData;
    public final Lazy                                issueCategories;

    /** Runs the request off the main thread and delivers its result on it. */
    public final io.reactivex.Completable applySchedulers(io.reactivex.Completable completable) {
        return view.MapUtils.applySchedulers(completable);
    }

    public ZoneIssueViewModel(InstallerFlowRepository installerFlowRepository) {
        Intrinsics.checkNotNullParameter(installerFlowRepository, "useCase");
        this.useCase = installerFlowRepository;
        this.comments = new MutableLiveData<>();
        // mask 3: both arguments take their defaults
        this.zoneState = new MutableLiveData<>(new NewCommentData(null, null, 3));
        this.saveResult = new OneShotLiveData<>();
        this.navigation = this.saveResult;
        this.commentData = this.zoneState;
        final class ZonesGetter extends Lambda implements Function0 {
            public ZonesGetter() {
                super(0);
            }

            @Override
            public Object invoke() {
                return ZoneIssueViewModel.this.useCase.getZones();
            }
        }
        // useCase.getZones runs only on the first read of zonesLazy or issueCategories; later
        // reads return that same result, and lazy with no mode is synchronized, so concurrent
        // first reads still call it once.
        this.zonesLazy = LazyKt.lazy(new ZonesGetter());
        this.issueCategories = this.zonesLazy;
        // Called last, so every field the load touches already exists.
        loadComments();
    }

    public final void loadComments() {
        final class CommentsUpdater extends Lambda implements Function1 {
            public CommentsUpdater() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                List list = (List) o;
                Intrinsics.checkNotNullParameter(list, "it");
                // Posted rather than set, so delivery off the main thread is allowed; each
                // successful load replaces the whole list.
                ZoneIssueViewModel.this.comments.postValue(list);
                return Unit.INSTANCE;
            }
        }
        // Each call adds a new subscription through addDisposable and leaves earlier loads
        // running, so whichever load finishes last sets comments.
        addDisposable(SubscribersKt.subscribeBy(applyLoadingToSingle(this.useCase.observeZoneComments()), new ErrorRef(this.errorSubject), new CommentsUpdater()));
    }

    /**
     * Adapts errorSubject.postValue as the comment load's error callback.
     */
    public static final class ErrorRef extends FunctionReferenceImpl implements Function1 {
        public ErrorRef(Object receiver) {
            super(1, receiver, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
        }

        @Override
        public Object invoke(Object o) {
            Throwable p1 = (Throwable) o;
            ((OneShotLiveData) this.receiver).postValue(p1);
            return Unit.INSTANCE;
        }
    }
}
