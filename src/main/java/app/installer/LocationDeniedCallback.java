package app.installer;

import java.lang.ref.WeakReference;

/**
 * Every error is reported as false. Nothing is reported once the callback has been collected.
 */
public final class LocationDeniedCallback extends bk.i implements ak.l_2 {

    public final WeakReference<ak.l_2<Boolean, qj.n_2>> reference;

    @Override
    public Object j(Object obj) {
        Throwable it = (Throwable) obj;
        a5.c_2.p(it, "it");
        ak.l_2<Boolean, qj.n_2> callback = this.reference.get();
        if (callback != null) {
            callback.j(Boolean.FALSE);
        }
        return qj.n_2.a;
    }

    public LocationDeniedCallback(WeakReference<ak.l_2<Boolean, qj.n_2>> reference) {
        super(1);
        this.reference = reference;
    }
}
