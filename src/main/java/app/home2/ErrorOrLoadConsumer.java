/*
 * Posts a status for one contact id to a HomeContactsRepository. Type 0 handles a Throwable and
 * posts status 3 with that error. Any other type handles the Disposable given at subscription and
 * posts status 1.
 */
package app.home2;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorOrLoadConsumer implements Consumer {
    public final int type;
    public final HomeContactsRepository repository;
    public final long id;

    public ErrorOrLoadConsumer(HomeContactsRepository homeContactsRepository, long id, int type) {
        this.type = type;
        this.repository = homeContactsRepository;
        this.id = id;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                HomeContactsRepository homeContactsRepository = this.repository;
                long contactId = this.id;
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(homeContactsRepository, "this$0");
                // Type 0 must receive a Throwable; any other value fails the cast above.
                homeContactsRepository.postStatus(contactId, 3, error);
                return;
            default:
                HomeContactsRepository homeContactsRepository2 = this.repository;
                long contactId2 = this.id;
                Disposable disposable = (Disposable) obj;
                Intrinsics.checkNotNullParameter(homeContactsRepository2, "this$0");
                // Runs when the subscription starts, before any result arrives, and posts no
                // error.
                homeContactsRepository2.postStatus(contactId2, 1, null);
                return;
        }
    }
}
