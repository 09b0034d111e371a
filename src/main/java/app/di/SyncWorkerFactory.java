package app.di;

import app.dao.LocalizedStringDao;
import app.auth.SmsHelper;

/**
 * Creates the {@link SmsHelper} single.
 */
public final class SyncWorkerFactory extends bk.i implements ak.p_2 {
    public static final SyncWorkerFactory INSTANCE = new SyncWorkerFactory();

    public SyncWorkerFactory() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 $this$single = (yl.a_2)receiver;
        wl.a_2 it = (wl.a_2)parameters;
        a5.c_2.p($this$single, "$this$single");
        a5.c_2.p(it, "it");
        // Each call builds a new SmsHelper whose only dependency is LocalizedStringDao, cast to
        // that type before construction.
        return new SmsHelper((LocalizedStringDao)$this$single.b(bk.q_2.a(LocalizedStringDao.class), null, null));
    }
}
