package app.installer.ui;

import installer.agreements.AgreementsData;
import androidx.lifecycle.MutableLiveData;

/**
 * Posts each AgreementsData to the MutableLiveData passed in; postValue may be called from any
 * thread.
 */
public final class AccessRequestRef extends bk.h_2 implements ak.l_2 {
    public AccessRequestRef(Object receiver) {
        super(1, receiver, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object j(Object o) {
        AgreementsData p1 = (AgreementsData) o;
        ((MutableLiveData) this.r).postValue(p1);
        return qj.n_2.a;
    }
}
