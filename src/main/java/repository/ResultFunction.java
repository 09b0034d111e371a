package repository;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Merged flatMap function of the trustee presenters; the variant picks the step.
 * 1: after a trustee was added, reloads the trustee list and then emits the added contact.
 */
public final class ResultFunction implements Function<Object, SingleSource<?>> {
    public final Object target;
    public final int variant;

    public ResultFunction(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public SingleSource<?> apply(final Object result) throws Exception {
        switch (variant) {
            case 1: {
                app.home2.TrusteeRepository trustees = ((TrusteeRepository) target).trustees;
                return trustees.dataSource.fetchTrustees(trustees.trusteesStore)
                        .map(list -> result);
            }
            default:
                throw new IllegalStateException("ResultFunction variant " + variant + " is not written");
        }
    }
}
