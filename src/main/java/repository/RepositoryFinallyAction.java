package repository;

import io.reactivex.functions.Action;

/**
 * Merged finally action of the trustee repository; the variant picks the step.
 * 1: the trustee request ended: the observed trustee queries are re-run.
 */
public final class RepositoryFinallyAction implements Action {
    public final TrusteeRepository repository;
    public final int variant;

    public RepositoryFinallyAction(TrusteeRepository repository, int variant) {
        this.repository = repository;
        this.variant = variant;
    }

    @Override
    public void run() throws Exception {
        switch (variant) {
            case 1:
                repository.trustees.trusteeSubject.onNext(Boolean.TRUE);
                break;
            default:
                throw new IllegalStateException("RepositoryFinallyAction variant " + variant + " is not written");
        }
    }
}
