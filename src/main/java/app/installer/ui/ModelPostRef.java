package app.installer.ui;

import androidx.lifecycle.MutableLiveData;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;

/**
 * Posts each UniversalDeviceModel to the MutableLiveData passed in; postValue may be called from
 * any thread.
 */
public final class ModelPostRef extends bk.h_2 implements ak.l_2 {
    public ModelPostRef(Object receiver) {
        super(1, receiver, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object j(Object o) {
        UniversalDeviceModel p1 = (UniversalDeviceModel) o;
        ((MutableLiveData) this.r).postValue(p1);
        return qj.n_2.a;
    }
}
