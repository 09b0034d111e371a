package app.actions;

import app.dashboard2.HomeRepository;
import com.solvedor.com.data.model.home.Home;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

import java.sql.SQLException;

/**
 * Local side of HomeRepository.observeHome(homeId): removes the stored home with this id and
 * completes, or fails with the database error. The remote repository calls it from removeHome(id).
 */
public final class ObserveHomeAction implements CompletableOnSubscribe {

    public final HomeRepository repository;

    public final long homeId;

    public ObserveHomeAction(HomeRepository repository, long homeId) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.homeId = homeId;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        try {
            Home home = this.repository.homeDao.findById(Long.valueOf(this.homeId));
            // A home that is not stored leaves nothing to remove; the action still completes.
            if (home != null) {
                this.repository.homeDao.dao.delete(home);
                this.repository.homeDao.broadcastChange();
            }
            emitter.onComplete();
        } catch (SQLException e) {
            e.printStackTrace();
            emitter.onError(e);
        }
    }
}
