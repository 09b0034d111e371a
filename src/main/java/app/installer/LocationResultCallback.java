package app.installer;

import java.lang.ref.WeakReference;

/**
 * Forwards the granted value, but only while the weakly held callback still exists.
 */
public final class LocationResultCallback extends bk.i implements ak.l_2 {

    public final WeakReference<ak.l_2<Boolean, qj.n_2>> reference;

    @Override
    public Object j(Object obj) {
        Boolean granted = (Boolean) obj;
        ak.l_2<Boolean, qj.n_2> callback = this.reference.get();
        if (callback != null) {
            a5.c_2.o(granted, "it");
            callback.j(granted);
        }
        return qj.n_2.a;
    }

    public LocationResultCallback(WeakReference<ak.l_2<Boolean, qj.n_2>> reference) {
        super(1);
        this.reference = reference;
    }
}
