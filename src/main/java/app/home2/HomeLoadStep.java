/*
 * Holds the steps of HomeRepository's home-list loading in one class that implements both Function
 * and Consumer, with caseId choosing the step. The apply cases fetch homes from the server, save a
 * received list locally, and recover from errors by falling back to the in-memory homesById map or
 * the local data source; the accept cases publish RefreshState.UPDATE on updateSubject or call
 * invalidate when handed a Disposable. One instance's caseId serves both methods, so the same
 * number selects different steps in apply and in accept.
 */
package app.home2;

import app.provision.Intrinsics;
import app.tickets3.MappingFunction;
import com.solvedor.com.data.model.home.Home;
import retrofit.HttpException;
import mi.Single;
import pi.Disposable;
import ri.Consumer;
import ri.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class HomeLoadStep implements Consumer, Function {
    public final int caseId;
    public final HomeRepository owner;

    public HomeLoadStep(HomeRepository homeRepository, int i10) {
        this.caseId = i10;
        this.owner = homeRepository;
    }

    @Override
    public Object apply(Object obj) {
        int i10 = this.caseId;
        HomeRepository homeRepository = this.owner;
        switch (i10) {
            case 0:
                RefreshState refreshState = (RefreshState) obj;
                Intrinsics.checkNotNullParameter(homeRepository, "this$0");
                Intrinsics.checkNotNullParameter(refreshState, "it");
                // The RefreshState value is not inspected; each one triggers a new server fetch
                // whose result goes through homesMapper.
                return new aj.k0(homeRepository.fetchHomesFromServer().F(), MappingFunction.homesMapper);
            case 1:
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(homeRepository, "this$0");
                Intrinsics.checkNotNullParameter(th2, "it");
                // UPDATE is published while the error is being handled, before the fallback chain
                // is built and returned.
                homeRepository.updateSubject.onNext(RefreshState.UPDATE);
                // The fallback starts from homesSubject and goes through ResultMapper.extractList,
                // with a 20-second argument applied last.
                return new yi.p_2<>(new yi.h_2<>(new yi.f_2<>(homeRepository.homesSubject.u(), y.a1_2.z), ResultMapper.extractList), null).C(20L, TimeUnit.SECONDS);
            case 2:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(homeRepository, "this$0");
                Intrinsics.checkNotNullParameter(list, "receivedHomes");
                // Returns the local source's save result, so the chain continues through that
                // save.
                return homeRepository.localDataSource.saveHomes(list);
            default:
                Throwable th3 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(homeRepository, "this$0");
                boolean z10 = th3 instanceof HttpException;
                if (z10) {
                    HttpException httpException = z10 ? (HttpException) th3 : null;
                    int i11 = httpException != null ? httpException.code : 0;
                    // HTTP 304 means the server data is unchanged: when homes are already loaded
                    // the in-memory copy is returned, even if empty; otherwise the local store is
                    // read and passed through HomeCallback.
                    if (304 == i11) {
                        boolean z11 = homeRepository.dataLoaded;
                        Object arrayList = new ArrayList(homeRepository.homesById.values());
                        if (z11) {
                            return new bj.m_2(arrayList, 1);
                        }
                        Single u10 = homeRepository.localDataSource.getHomes();
                        HomeCallback homeCallback = new HomeCallback(homeRepository, 5);
                        Objects.requireNonNull(u10);
                        return new bj.n_2<>(u10, homeCallback);
                    }
                }
                // Any other error, HTTP or not, uses memory when it holds at least one home and
                // the local store when it holds none: with 3 homes in homesById a 500 error yields
                // a list of those 3.
                if (homeRepository.homesById.values().isEmpty()) {
                    return homeRepository.localDataSource.getHomes();
                }
                // Copying into a new ArrayList gives a snapshot that later changes to homesById do
                // not alter.
                Object arrayList2 = new ArrayList(homeRepository.homesById.values());
                return new bj.m_2(arrayList2, 1);
        }
    }

    @Override
    public void accept(Object obj) {
        int i10 = this.caseId;
        HomeRepository homeRepository = this.owner;
        switch (i10) {
            case 0:
                Home home = (Home) obj;
                Intrinsics.checkNotNullParameter(homeRepository, "this$0");
                homeRepository.updateSubject.onNext(RefreshState.UPDATE);
                return;
            case 1:
                RefreshState refreshState = (RefreshState) obj;
                Intrinsics.checkNotNullParameter(homeRepository, "this$0");
                // This case only checks the owner; the RefreshState is ignored.
                return;
            case 2:
                Home home2 = (Home) obj;
                Intrinsics.checkNotNullParameter(homeRepository, "this$0");
                homeRepository.updateSubject.onNext(RefreshState.UPDATE);
                return;
            default:
                Disposable disposable = (Disposable) obj;
                Intrinsics.checkNotNullParameter(homeRepository, "this$0");
                // Receiving a Disposable leads to invalidate(); the Disposable itself is not used.
                homeRepository.invalidate();
                return;
        }
    }
}
