package removal;

import io.reactivex.Completable;

/** Removes an item once the user's password confirms it. */
public interface RemoveItemHandler {

    Completable remove(String password);
}
