/*
 * Adapts three callbacks to one RxJava Consumer, and the type chosen at construction decides how
 * target, id and the emitted value are cast and used. Types 0 and 1 update a
 * HomeContactsRepository after a contact request succeeds or fails. Any other type deletes a
 * stored home once a response arrives.
 */
package app.home2;

import app.home.HomeWebSource;
import com.solvedor.com.data.model.home.HomeContact;
import com.solvedor.com.data.model.response.wrapers.ObjectResponseWrapper;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ActionConsumer implements Consumer {
    public final int type;
    public final Object target;
    public final long id;

    public ActionConsumer(Object obj, long id, int type) {
        this.type = type;
        this.target = obj;
        this.id = id;
    }

    @Override
    public final void accept(Object obj) {
        // Each branch casts target to the class its type expects, so a mismatched pair fails with
        // ClassCastException on the first emission.
        switch (this.type) {
            case 0: {
                HomeContactsRepository homeContactsRepository = (HomeContactsRepository) this.target;
                long contactId = this.id;
                HomeContact homeContact = (HomeContact) obj;
                Intrinsics.checkNotNullParameter(homeContactsRepository, "this$0");
                // The emitted contact is not read; success triggers a refresh and then posts
                // status 2 for this contact id.
                homeContactsRepository.refresh();
                homeContactsRepository.postStatus(contactId, 2, null);
                return;
            }
            case 1: {
                HomeContactsRepository homeContactsRepository = (HomeContactsRepository) this.target;
                long contactId = this.id;
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(homeContactsRepository, "this$0");
                // Unlike type 0, this branch does not call postStatus: it builds the Status itself
                // with code 3 and the error and passes it to getStatuses().h.
                homeContactsRepository.getStatuses().h(new HomeContactsRepository.Status(3, contactId, error));
                return;
            }
            default: {
                HomeWebSource homeWebSource = (HomeWebSource) this.target;
                long homeId = this.id;
                ObjectResponseWrapper objectResponseWrapper = (ObjectResponseWrapper) obj;
                Intrinsics.checkNotNullParameter(homeWebSource, "this$0");
                homeWebSource.homeStorage.homeDao.deleteById(homeId);
                return;
            }
        }
    }
}
