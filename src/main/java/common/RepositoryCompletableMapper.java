package common;

import app.home2.TrusteeRepository;
import io.reactivex.functions.Action;

/**
 * Completion step of a trustee change on the server: the observed trustee queries of the
 * repository run again (true is pushed on trusteeSubject), so the lists show the change.
 */
public final class RepositoryCompletableMapper implements Action {
    public final TrusteeRepository repository;
    public final int kind;

    public RepositoryCompletableMapper(TrusteeRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public void run() {
        repository.trusteeSubject.onNext(true);
    }
}
