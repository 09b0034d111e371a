package homes;

import app.home2.HomeContactsRepository;
import com.solvedor.com.data.model.home.HomeContact;
import io.reactivex.functions.Consumer;

/**
 * A home contact was saved on the server: the repository rebuilds its contact map and posts status
 * 2 (done) for the contact, with no error. Kind 0 is the only one the callers use.
 */
public final class SaveResultListener implements Consumer<HomeContact> {
    public final HomeContactsRepository repository;
    public final long contactId;
    public final int kind;

    public SaveResultListener(HomeContactsRepository repository, long contactId, int kind) {
        this.repository = repository;
        this.contactId = contactId;
        this.kind = kind;
    }

    @Override
    public void accept(HomeContact contact) {
        this.repository.refresh();
        this.repository.postStatus(this.contactId, 2, null);
    }
}
