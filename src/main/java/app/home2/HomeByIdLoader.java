package app.home2;

public final class HomeByIdLoader implements ri.g_2 {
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
                final mi.t_2 trusteeSingle = owner.trusteeWebSource.fetchTrustee(t0, false);
                return new bj.w_2<>(trusteeSingle, MappingStep.TRUSTEE_RESULT);
            }

            default: {
                Long t0 = (Long) o;
                return owner.trusteeWebSource.requestTrustee(t0, false).p();
            }
        }
    }
}
