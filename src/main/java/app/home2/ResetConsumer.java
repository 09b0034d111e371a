package app.home2;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs with a Disposable and posts status 1 with contact id -1.
 */
public final class ResetConsumer implements Consumer {
    public final int type;
    public final HomeContactsRepository repository;

    public ResetConsumer(HomeContactsRepository homeContactsRepository, int type) {
        this.type = type;
        this.repository = homeContactsRepository;
    }

    @Override
    public final void accept(Object obj) {
        // Both branches do the same thing, so type does not change the outcome.
        switch (this.type) {
            case 0:
                HomeContactsRepository homeContactsRepository = this.repository;
                Disposable disposable = (Disposable) obj;
                Intrinsics.checkNotNullParameter(homeContactsRepository, "this$0");
                homeContactsRepository.postStatus(-1L, 1, null);
                return;
            default:
                HomeContactsRepository homeContactsRepository2 = this.repository;
                Disposable disposable2 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(homeContactsRepository2, "this$0");
                homeContactsRepository2.postStatus(-1L, 1, null);
                return;
        }
    }
}
