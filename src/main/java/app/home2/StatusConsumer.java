package app.home2;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Posts a status event of a home-contacts repository when a request starts. Kind 1 posts status 1
 * (IN_PROCESS) for the id, with no error.
 */
public final class StatusConsumer implements Consumer {
    public final HomeContactsRepository repository;
    public final long id;
    public final int kind;

    public StatusConsumer(HomeContactsRepository repository, long id, int kind) {
        this.repository = repository;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        repository.postStatus(id, 1, null);
    }
}
