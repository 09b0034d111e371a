/*
 * Rx consumer that writes each emitted trustee list to the trustee storage of the repository it
 * was built with.
 */
package app.home2;

import com.solvedor.com.data.model.followme.Trustee;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Saves a fetched trustee list to local storage (variant 6 of the merged callback).
 */
public final class StringResourcePayload implements Consumer<Object> {
    public final app.followme3.TrusteeRepository repository;
    public final int kind;

    public StringResourcePayload(app.followme3.TrusteeRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object result) {
        // A value that is not a List throws ClassCastException here; the type of its elements is
        // not checked by this cast.
        List<Trustee> trustees = (List<Trustee>) result;
        this.repository.trusteeStorage.saveTrustees(trustees);
    }
}
