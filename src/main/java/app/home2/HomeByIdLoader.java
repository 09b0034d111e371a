/*
 * Turns a trustee id into a web request through the owner's trusteeWebSource. Kind 0 fetches the
 * trustee and resumes any error through MappingStep.TRUSTEE_RESULT; any other kind requests it and
 * ends quietly on error.
 */
package app.home2;

import io.reactivex.functions.Function;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleResumeNext;

public final class HomeByIdLoader implements Function {
    public final int kind;
    public final TrusteeRepository owner;

    public HomeByIdLoader(TrusteeRepository owner, int t) {
        this.kind = t;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0: {
                Long t0 = (Long) o;
                final Single trusteeSingle = owner.trusteeWebSource.fetchTrustee(t0, false);
                return new SingleResumeNext<>(trusteeSingle, MappingStep.TRUSTEE_RESULT);
            }

            default: {
                Long t0 = (Long) o;
                // onErrorComplete turns a failed request into a plain completion, so the caller
                // sees no error.
                return owner.trusteeWebSource.requestTrustee(t0, false).onErrorComplete();
            }
        }
    }
}
