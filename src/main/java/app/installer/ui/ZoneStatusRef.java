package app.installer.ui;

import androidx.lifecycle.MutableLiveData;
import com.solvedor.com.data.model.installers.ZoneStatus;

/**
 * Posts each ZoneStatus to the MutableLiveData passed in; postValue may be called from any thread.
 */
public final class ZoneStatusRef extends bk.h_2 implements ak.l_2 {
    public ZoneStatusRef(Object receiver) {
        super(1, receiver, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object j(Object o) {
        ZoneStatus p1 = (ZoneStatus) o;
        ((MutableLiveData) this.r).postValue(p1);
        return qj.n_2.a;
    }
}
