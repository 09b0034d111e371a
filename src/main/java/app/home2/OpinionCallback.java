package app.home2;

import com.solvedor.com.data.model.followme.Trustee;

import io.reactivex.functions.Consumer;

/**
 * After a trustee update succeeds, writes the returned trustee's notify settings to local storage.
 * kind 4 is the only variant the callers use.
 */
public final class OpinionCallback implements Consumer<Object> {
    public final app.followme3.TrusteeRepository repository;
    public final int kind;

    public OpinionCallback(app.followme3.TrusteeRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        Trustee trustee = (Trustee) result;
        // Only the four notify columns of the matching row change.
        this.repository.trusteeStorage.updateNotifySettings(trustee);
    }
}
