package repository;

import app.home2.SwitchedCallback;
import io.reactivex.functions.Consumer;

/**
 * The success callbacks of the follow-me presenters under the name they import: the same merged
 * callback as app.home2.SwitchedCallback (kind 9: TrusteeContactsPresenter removes the trustee's
 * contact; kind 10: FollowMePresenter takes the loaded session, selects its user and shows the last
 * update time).
 */
public final class CallbackConsumer implements Consumer {
    public final SwitchedCallback callback;

    public CallbackConsumer(Object target, int kind) {
        this.callback = new SwitchedCallback(target, kind);
    }

    @Override
    public void accept(Object value) throws Exception {
        callback.accept(value);
    }
}
