package homes;

import app.home2.HomeContactsRepository;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * A home contact's save request started: the repository posts status 1 (in process) for the
 * contact, with no error. Kind 0 is the only one the callers use.
 */
public final class SaveStartListener implements Consumer<Disposable> {
    public final HomeContactsRepository repository;
    public final long contactId;
    public final int kind;

    public SaveStartListener(HomeContactsRepository repository, long contactId, int kind) {
        this.repository = repository;
        this.contactId = contactId;
        this.kind = kind;
    }

    @Override
    public void accept(Disposable disposable) {
        this.repository.postStatus(this.contactId, 1, null);
    }
}
