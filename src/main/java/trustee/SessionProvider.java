package trustee;

import android.content.ComponentCallbacks;

import bk.i;
import bk.q_2;

import app.dao.TrusteeDao;

/**
 * Each call to b resolves TrusteeDao by its class through the container reached from callbacks.
 */
public final class SessionProvider extends i implements ak.a_2 {
    public final ComponentCallbacks callbacks;

    public SessionProvider(ComponentCallbacks callbacks, xl.a_2 qualifier, ak.a_2 handler) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object b() {
        return i5.a_2.g(this.callbacks).a.g().b(q_2.a(TrusteeDao.class), null, null);
    }
}
