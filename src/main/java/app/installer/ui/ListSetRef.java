package app.installer.ui;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * Forwards each list unchanged to setValue, which must run on the main thread.
 */
public final class ListSetRef extends bk.h_2 implements ak.l_2 {
    public ListSetRef(Object receiver) {
        super(1, receiver, MutableLiveData.class, "setValue", "setValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object j(Object o) {
        List p1 = (List) o;
        ((MutableLiveData) this.r).setValue(p1);
        return qj.n_2.a;
    }
}
