package app.installer.ui;

import androidx.lifecycle.MutableLiveData;
import com.solvedor.com.data.model.installers.ZoneIssueComment;
import app.livedata.OneShotLiveData;
import devicesetup.NavigationAction;
import followme.ui.BaseViewModel;
import app.installer.InstallerFlowRepository;

import java.util.List;

/**
 * Shows and edits comments on a zone issue, starting with an empty draft.
 */
public final class ZoneIssueViewModel extends BaseViewModel {

    public final MutableLiveData<List<ZoneIssueComment>> comments;
    public final OneShotLiveData<NavigationAction>   saveResult;
    public final InstallerFlowRepository             useCase;
    public final MutableLiveData<NewCommentData>     zoneState;
    public final qj.e                                zonesLazy;

    public ZoneIssueViewModel(InstallerFlowRepository installerFlowRepository) {
        a5.c_2.p(installerFlowRepository, "useCase");
        this.useCase = installerFlowRepository;
        this.comments = new MutableLiveData<>();
        // mask 3: both arguments take their defaults
        this.zoneState = new MutableLiveData<>(new NewCommentData(null, null, 3));
        this.saveResult = new OneShotLiveData<>();
        final class ZonesGetter extends bk.i implements ak.a_2 {
            public ZonesGetter() {
                super(0);
            }

            @Override
            public Object b() {
                return ZoneIssueViewModel.this.useCase.getZones();
            }
        }
        this.zonesLazy = k5.b_2.H(new ZonesGetter());
        // Comments load at construction, so observers need no separate call.
        loadComments();
    }

    /**
     * Can be called again to refresh, as ResetAction does after clearing the draft.
     */
    public final void loadComments() {
        final class CommentsUpdater extends bk.i implements ak.l_2 {
            public CommentsUpdater() {
                super(1);
            }

            @Override
            public Object j(Object o) {
                List list = (List) o;
                a5.c_2.p(list, "it");
                ZoneIssueViewModel.this.comments.postValue(list);
                return qj.n_2.a;
            }
        }
        // The list is posted, so delivery may come from any thread; errors go to errorSubject.
        addDisposable(lj.a_2.f(applyLoadingToSingle(this.useCase.observeZoneComments()), new ErrorRef(this.errorSubject), new CommentsUpdater()));
    }

    public static final class ErrorRef extends bk.h_2 implements ak.l_2 {
        public ErrorRef(Object receiver) {
            super(1, receiver, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
        }

        @Override
        public Object j(Object o) {
            Throwable p1 = (Throwable) o;
            ((OneShotLiveData) this.r).postValue(p1);
            return qj.n_2.a;
        }
    }
}
