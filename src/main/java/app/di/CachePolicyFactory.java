package app.di;

import app.core.TrusteePrefs;
import app.followme3.HelpMeRepository;
import app.home2.BadgeCountController;

/**
 * Creates the {@link BadgeCountController} single.
 */
public final class CachePolicyFactory extends bk.i implements ak.p_2 {
    public static final CachePolicyFactory INSTANCE = new CachePolicyFactory();

    public CachePolicyFactory() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 $this$single = (yl.a_2)receiver;
        wl.a_2 it = (wl.a_2)parameters;
        a5.c_2.p($this$single, "$this$single");
        a5.c_2.p(it, "it");
        // BadgeCountController takes TrusteePrefs first, then HelpMeRepository. HomeViewModel in
        // turn takes a BadgeCountController as one of its arguments.
        return new BadgeCountController((TrusteePrefs)$this$single.b(bk.q_2.a(TrusteePrefs.class), null, null), (HelpMeRepository)$this$single.b(bk.q_2.a(HelpMeRepository.class), null, null));
    }
}
