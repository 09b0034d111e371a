package app.home2;

import app.dao.FollowMeDao;
import app.dao.UserDao;
import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.followme.FollowMeInvitation;
import com.solvedor.com.data.model.followme.FollowMeType;
import com.solvedor.com.data.model.user.User;

import java.util.List;

public final class FollowMeRepository {
    public final UserDao userDao;

    public final FollowMeDao followMeDao;

    public final app.followme3.FollowMeRepository followMeWebSource;

    public final app.core.FollowMeRepository followMeStorage;
    public final nj.a_2<mi.l_2<List<FollowMeInvitation>>> invitationsSubject = new nj.a_2<>();
    public final nj.a_2<mi.l_2<List<FollowMe>>> followMesSubject;
    public final nj.a_2<Boolean> isLoadingSubject;

    public FollowMeRepository(UserDao userDao2, FollowMeDao followMeDao2, app.followme3.FollowMeRepository followMeRepository, app.core.FollowMeRepository followMeStorage2) {
        a5.c_2.p(userDao2, "userDao");
        a5.c_2.p(followMeDao2, "followMeDao");
        a5.c_2.p(followMeRepository, "followMeWebSource");
        a5.c_2.p(followMeStorage2, "followMeStorage");
        this.userDao = userDao2;
        this.followMeDao = followMeDao2;
        this.followMeWebSource = followMeRepository;
        this.followMeStorage = followMeStorage2;
        this.followMesSubject = new nj.a_2<>();
        // Seeded with FALSE so syncFollowMes always finds a current value and can run on its first
        // call.
        this.isLoadingSubject = nj.a_2.T(Boolean.FALSE);
    }

    /**
     * Waits for the first loading value that passes the predicate, then runs the reload step for
     * id. After that, the follow-me fetched for id is handled, and FollowMeUpdateAction runs with
     * the same id.
     */
    public final mi.a_2 refreshFollowMe(long id) {
        nj.a_2<Boolean> behaviorSubject = this.isLoadingSubject;
        androidx.camera.lifecycle.b_2 predicate = androidx.camera.lifecycle.b_2.B;
        mi.t_2 firstOrError = new aj.u_2<>(behaviorSubject, predicate).u();
        ReloadMapper reloadMapper = new ReloadMapper(this, id);
        mi.a_2 reload = new bj.o_2<>(firstOrError, reloadMapper);
        mi.t_2 followMe = this.followMeWebSource.fetchFollowMe(id);
        FollowMeSessionConsumer sessionConsumer = new FollowMeSessionConsumer(this, 0);
        bj.k_2 flatMap = new bj.k_2<>(followMe, sessionConsumer);
        return reload.c(new wi.k_2<>(flatMap)).h(new FollowMeUpdateAction(this, id, 0));
    }

    public final mi.m_2<FollowMe> findFollowMe(List<FollowMe> list, FollowMeType type) {
        mi.m_2 observable = new aj.c0_2<>(list).M(mj.a_2.c);
        SwitchedCallback callback = new SwitchedCallback(type, 1);
        ri.f_2<Object> emptyConsumer = ti.a_2.d;
        ri.a_2 emptyAction = ti.a_2.c;
        return observable.q(callback, emptyConsumer, emptyAction, emptyAction);
    }

    /**
     * Uses -1 as the user id when there is no current user or the user has no id.
     */
    public final void syncInvitations() {
        User it = userDao.findCurrent();
        Number id = -1;
        if (it != null) {
            Long id2 = it.getId();
            if (id2 != null) {
                id = id2;
            }
        }
        List currInvites = followMeDao.findAll();
        aj.c0_2 observableList = new aj.c0_2<>(currInvites);
        DispatchingCallback callback = new DispatchingCallback(id, 9);
        mi.t_2 single2 = new aj.u_2<>(observableList, callback).Q();
        ResultMapper mapper = ResultMapper.singleOfListAlt;
        mi.t_2 onErrorReturn = new bj.t_2<>(single2, mapper).v(ChainStep.errorToResult);
        FollowMeEventConsumer consumer = new FollowMeEventConsumer(this, 3);
        // The chain is built and started here. Nothing is returned, so callers cannot wait for it.
        new bj.k_2<>(onErrorReturn, consumer).z(ti.a_2.d, ti.a_2.e);
    }

    /**
     * Does nothing while the loading flag is true, so overlapping follow-me syncs are not started.
     */
    public final void syncFollowMes() {
        Object isLoading = this.isLoadingSubject.U();
        // The constructor's FALSE seed guarantees a value here.
        a5.c_2.n(isLoading);
        if (!(Boolean) isLoading) {
            app.followme3.FollowMeRepository followMeRepository = this.followMeWebSource;
            mi.t_2 followMes = followMeRepository.service.fetchFollowMes();
            ri.g_2 mapper = followMeRepository.getMapper();
            mi.t_2 mapped = new bj.t_2<>(followMes, mapper).i(new FollowMeEventConsumer(this, 0));
            FollowMeSyncHandler syncHandler = new FollowMeSyncHandler(this, 0);
            bj.n_2 firstStep = new bj.n_2<>(mapped, syncHandler);
            DispatchingCallback callback = new DispatchingCallback(this, 0);
            bj.n_2 secondStep = new bj.n_2<>(firstStep, callback);
            FollowMeEventConsumer consumer = new FollowMeEventConsumer(this, 1);
            bj.e thirdStep = new bj.e<>(secondStep, consumer);
            ResultMapper listMapper = ResultMapper.singleOfList;
            bj.t_2 single2 = new bj.t_2<>(thirdStep, listMapper);
            SubjectConsumer subjectConsumer = new SubjectConsumer(this, 0);
            bj.k_2 flatMap = new bj.k_2<>(single2, subjectConsumer);
            FollowMeEventConsumer errorConsumer = new FollowMeEventConsumer(this, 2);
            bj.h_2 onError = new bj.h_2<>(flatMap, errorConsumer);
            ResultMapper errorMapper = ResultMapper.singleOfError;
            bj.w_2 onErrorReturn = new bj.w_2<>(onError, errorMapper);
            ViewModelAction action = new ViewModelAction(this, 0);
            new bj.f_2<>(onErrorReturn, action).z(ti.a_2.d, ti.a_2.e);
        }
    }
}
