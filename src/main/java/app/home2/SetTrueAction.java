/*
 * Runs as an Action that pushes Boolean.TRUE into the trusteeSubject of the TrusteeRepository it
 * holds, after checking that owner for null. Both kind branches do exactly the same, so kind does
 * not change the outcome.
 */
package app.home2;

import app.provision.Checks;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;

public final class SetTrueAction implements Action {

    public final int kind;

    public final TrusteeRepository owner;

    public SetTrueAction(TrusteeRepository owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run()    {
        switch (kind) {
            case 0:
                TrusteeRepository repository = owner;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                repository.trusteeSubject.onNext(Boolean.TRUE);
                break;
            default:
                TrusteeRepository otherRepository = owner;
                Intrinsics.checkNotNullParameter(otherRepository, "this$0");
                otherRepository.trusteeSubject.onNext(Boolean.TRUE);
        }
    }
}
