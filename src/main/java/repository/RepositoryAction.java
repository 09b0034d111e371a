package repository;

import io.reactivex.functions.Action;

/**
 * Finally step of a trustee change made through the contact presenters: the observed trustee
 * lists are queried again (true is pushed on the repository's trusteeSubject).
 */
public final class RepositoryAction implements Action {
    public final TrusteeRepository repository;
    public final int kind;

    public RepositoryAction(TrusteeRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public void run() {
        repository.trustees.trusteeSubject.onNext(true);
    }
}
