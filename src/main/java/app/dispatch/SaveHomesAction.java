package app.dispatch;

import app.dashboard2.HomeRepository;
import com.solvedor.com.data.model.home.Home;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Merged Single source of the home storage. Kind 9: stores every home of the list with its related
 * rows (HomeRepository.deleteHome) and emits the same list; a database error fails the Single.
 */
public final class SaveHomesAction implements SingleOnSubscribe<List<Home>> {

    public final HomeRepository repository;

    public final List<Home> homes;

    public final int kind;

    public SaveHomesAction(HomeRepository repository, List<Home> homes, int kind) {
        this.repository = repository;
        this.homes = homes;
        this.kind = kind;
    }

    @Override
    public void subscribe(SingleEmitter<List<Home>> emitter) {
        Intrinsics.checkNotNullParameter(this.repository, "this$0");
        Intrinsics.checkNotNullParameter(this.homes, "$homes");
        try {
            for (Home home : this.homes) {
                this.repository.deleteHome(home);
            }
            emitter.onSuccess(this.homes);
        } catch (Exception e) {
            e.printStackTrace();
            emitter.onError(e);
        }
    }
}
