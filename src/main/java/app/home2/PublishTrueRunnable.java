/*
 * An Action that, when run, pushes true into its TrusteeRepository's trusteeSubject. Every caseId
 * value runs the same step, so the number passed to the constructor does not change the effect.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;

public final class PublishTrueRunnable implements Action {

    public final int caseId;
    public final TrusteeRepository owner;
    public PublishTrueRunnable(TrusteeRepository trusteeRepository, int i10) {
        this.caseId = i10;
        this.owner = trusteeRepository;
    }

    @Override
    public final void run() {
        // Each branch checks that owner is non-null and emits true; default covers every caseId
        // other than 0 and 1.
        switch (this.caseId) {
            case 0:
                TrusteeRepository trusteeRepository = owner;
                Intrinsics.checkNotNullParameter(trusteeRepository, "this$0");
                trusteeRepository.trusteeSubject.onNext(true);
                return;
            case 1:
                TrusteeRepository trusteeRepository2 = owner;
                Intrinsics.checkNotNullParameter(trusteeRepository2, "this$0");
                trusteeRepository2.trusteeSubject.onNext(true);
                return;
            default:
                TrusteeRepository trusteeRepository3 = owner;
                Intrinsics.checkNotNullParameter(trusteeRepository3, "this$0");
                trusteeRepository3.trusteeSubject.onNext(true);
                return;
        }
    }
}
