package app.di;

import android.content.Context;
import geo.LocationClientProvider;
import location2.FusedLocationTracker;

/**
 * Creates the {@link FusedLocationTracker} single.
 */
public final class NotificationChannelFactory extends bk.i implements ak.p_2 {
    public static final NotificationChannelFactory INSTANCE = new NotificationChannelFactory();

    public NotificationChannelFactory() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 $this$single = (yl.a_2)receiver;
        wl.a_2 it = (wl.a_2)parameters;
        a5.c_2.p($this$single, "$this$single");
        a5.c_2.p(it, "it");
        // Context is requested by type like any other dependency, rather than taken from a5.c_2.e.
        // LocationClientProvider follows in second position.
        return new FusedLocationTracker((Context)$this$single.b(bk.q_2.a(Context.class), null, null), (LocationClientProvider)$this$single.b(bk.q_2.a(LocationClientProvider.class), null, null));
    }
}
