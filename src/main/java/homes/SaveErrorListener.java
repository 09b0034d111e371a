package homes;

import app.home2.HomeContactsRepository;
import io.reactivex.functions.Consumer;

/**
 * A home contact's save request failed: the repository posts status 3 (error) for the contact with
 * the error. Kind 0 is the only one the callers use.
 */
public final class SaveErrorListener implements Consumer<Throwable> {
    public final HomeContactsRepository repository;
    public final long contactId;
    public final int kind;

    public SaveErrorListener(HomeContactsRepository repository, long contactId, int kind) {
        this.repository = repository;
        this.contactId = contactId;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        this.repository.postStatus(this.contactId, 3, error);
    }
}
