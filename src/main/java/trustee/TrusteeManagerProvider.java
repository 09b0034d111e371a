package trustee;

import android.content.ComponentCallbacks;

import bk.i;
import bk.q_2;

import app.followme3.TrusteeRepository;

/**
 * Each call to b resolves TrusteeRepository by its class through the container reached from
 * callbacks.
 */
public final class TrusteeManagerProvider extends i implements ak.a_2 {
    public final ComponentCallbacks callbacks;

    public TrusteeManagerProvider(ComponentCallbacks callbacks, xl.a_2 qualifier, ak.a_2 handler) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object b() {
        return i5.a_2.g(this.callbacks).a.g().b(q_2.a(TrusteeRepository.class), null, null);
    }
}
