package homefragments;

import app.home3.DeleteItemFragment;
import io.reactivex.functions.Consumer;

/**
 * Consumer of the delete-item screen. Kind 1 runs when the removal request is subscribed and
 * shows the loading state; the request's end hides it again.
 */
public final class DeleteItemConsumer implements Consumer<Object> {
    public final DeleteItemFragment fragment;
    public final int kind;

    public DeleteItemConsumer(DeleteItemFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        fragment.showLoading();
    }
}
