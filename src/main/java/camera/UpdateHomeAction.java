package camera;

import app.dashboard2.HomeRepository;
import com.solvedor.com.data.model.home.Home;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

/**
 * Merged Single source of the home storage. Kind 3: stores one home with its related rows
 * (HomeRepository.deleteHome) and emits it; a database error fails the Single.
 */
public final class UpdateHomeAction implements SingleOnSubscribe<Home> {

    public final HomeRepository repository;

    public final Home home;

    public final int kind;

    public UpdateHomeAction(HomeRepository repository, Home home, int kind) {
        this.repository = repository;
        this.home = home;
        this.kind = kind;
    }

    @Override
    public void subscribe(SingleEmitter<Home> emitter) {
        Intrinsics.checkNotNullParameter(this.repository, "this$0");
        Intrinsics.checkNotNullParameter(this.home, "$home");
        try {
            this.repository.deleteHome(this.home);
            emitter.onSuccess(this.home);
        } catch (Exception e) {
            e.printStackTrace();
            emitter.onError(e);
        }
    }
}
